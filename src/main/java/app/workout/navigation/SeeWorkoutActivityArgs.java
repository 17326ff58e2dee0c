/*
 * Carries the six arguments of one navigation target and rebuilds them from a Bundle. workoutId
 * and destination are required, while the four flags fall back to fixed defaults when their keys
 * are absent. equals, hashCode and toString all use every field, so two instances read from
 * bundles holding the same values compare equal.
 */
package app.workout.navigation;

import android.os.Bundle;

import androidx.health.platform.client.proto.s0_2;

public final class SeeWorkoutActivityArgs implements o2.i_2 {
    public final String workoutId;
    /**
     * Required: fromBundle rejects a bundle without this key instead of accepting the zero that
     * getInt would return.
     */
    public final int destination;
    public final boolean finalizeAvailable;
    public final boolean isActiveEvent;
    public final boolean reassignActiveTraining;
    public final boolean isEditAvailable;

    public SeeWorkoutActivityArgs(String workoutId, int destination, boolean finalizeAvailable, boolean isActiveEvent, boolean reassignActiveTraining, boolean isEditAvailable) {
        this.workoutId = workoutId;
        this.destination = destination;
        this.finalizeAvailable = finalizeAvailable;
        this.isActiveEvent = isActiveEvent;
        this.reassignActiveTraining = reassignActiveTraining;
        this.isEditAvailable = isEditAvailable;
    }

    public static final SeeWorkoutActivityArgs fromBundle(Bundle bundle) {
        boolean finalizeAvailable;
        boolean isActiveEvent;
        boolean reassignActiveTraining;
        boolean isEditAvailable;
        // The checks run in order, so a bundle lacking both workoutId and destination reports
        // workoutId first.
        if (!Og.s_2.x(bundle, "bundle", SeeWorkoutActivityArgs.class, "workoutId")) {
            throw new IllegalArgumentException("Required argument \"workoutId\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("workoutId");
        // getString returns null both for a key stored with a null value and for a non-String
        // value, and both are rejected here.
        if (string == null) {
            throw new IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.");
        }
        if (bundle.containsKey("destination")) {
            int destination = bundle.getInt("destination");
            // Defaults for absent keys are finalizeAvailable true, isActiveEvent true,
            // reassignActiveTraining false and isEditAvailable true. Example: a bundle holding
            // only workoutId and destination 3 yields (workoutId, 3, true, true, false, true).
            if (bundle.containsKey("finalizeAvailable")) {
                finalizeAvailable = bundle.getBoolean("finalizeAvailable");
            } else {
                finalizeAvailable = true;
            }
            if (bundle.containsKey("isActiveEvent")) {
                isActiveEvent = bundle.getBoolean("isActiveEvent");
            } else {
                isActiveEvent = true;
            }
            if (bundle.containsKey("reassignActiveTraining")) {
                reassignActiveTraining = bundle.getBoolean("reassignActiveTraining");
            } else {
                reassignActiveTraining = false;
            }
            if (bundle.containsKey("isEditAvailable")) {
                isEditAvailable = bundle.getBoolean("isEditAvailable");
            } else {
                isEditAvailable = true;
            }
            return new SeeWorkoutActivityArgs(string, destination, finalizeAvailable, isActiveEvent, reassignActiveTraining, isEditAvailable);
        }
        throw new IllegalArgumentException("Required argument \"destination\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeeWorkoutActivityArgs)) {
            return false;
        }
        SeeWorkoutActivityArgs seeWorkoutActivityArgs = (SeeWorkoutActivityArgs) obj;
        // A difference in any one of the six fields makes the arguments unequal; workoutId goes
        // through jf.a_2.n0, and the rest compare as primitives.
        if (!jf.a_2.n0(this.workoutId, seeWorkoutActivityArgs.workoutId) || this.destination != seeWorkoutActivityArgs.destination || this.finalizeAvailable != seeWorkoutActivityArgs.finalizeAvailable || this.isActiveEvent != seeWorkoutActivityArgs.isActiveEvent || this.reassignActiveTraining != seeWorkoutActivityArgs.reassignActiveTraining || this.isEditAvailable != seeWorkoutActivityArgs.isEditAvailable) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, and each helper call receives the running value
        // and 31. Every field used by equals also feeds the hash. Expects a non-null workoutId,
        // which fromBundle enforces.
        int hashCode = this.workoutId.hashCode() * 31;
        int destination = this.destination;
        return Boolean.hashCode(this.isEditAvailable) + r.n_2.f(this.reassignActiveTraining, r.n_2.f(this.isActiveEvent, r.n_2.f(this.finalizeAvailable, A3.y_2.e(destination, hashCode, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SeeWorkoutActivityArgs(workoutId=");
        sb2.append(this.workoutId);
        sb2.append(", destination=");
        sb2.append(this.destination);
        sb2.append(", finalizeAvailable=");
        sb2.append(this.finalizeAvailable);
        sb2.append(", isActiveEvent=");
        sb2.append(this.isActiveEvent);
        sb2.append(", reassignActiveTraining=");
        sb2.append(this.reassignActiveTraining);
        sb2.append(", isEditAvailable=");
        return s0_2.m(sb2, this.isEditAvailable, ")");
    }
}
