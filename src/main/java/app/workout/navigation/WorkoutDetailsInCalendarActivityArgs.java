/*
 * Wraps the single workoutId argument of its navigation target and rebuilds it from a Bundle,
 * rejecting a missing key or a null value with IllegalArgumentException. Equality, hash and the
 * text form derive from workoutId alone.
 */
package app.workout.navigation;

import android.os.Bundle;

import androidx.health.platform.client.proto.s0_2;

public final class WorkoutDetailsInCalendarActivityArgs implements o2.i_2 {
    public final String workoutId;

    public WorkoutDetailsInCalendarActivityArgs(String str) {
        this.workoutId = str;
    }

    public static final WorkoutDetailsInCalendarActivityArgs fromBundle(Bundle bundle) {
        if (!Og.s_2.x(bundle, "bundle", WorkoutDetailsInCalendarActivityArgs.class, "workoutId")) {
            throw new IllegalArgumentException("Required argument \"workoutId\" is missing and does not have an android:defaultValue");
        }
        // A null here covers both a key stored with a null value and a non-String value, and both
        // end in the exception below.
        String string = bundle.getString("workoutId");
        if (string != null) {
            return new WorkoutDetailsInCalendarActivityArgs(string);
        }
        throw new IllegalArgumentException("Argument \"workoutId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkoutDetailsInCalendarActivityArgs)) {
            return false;
        }
        return jf.a_2.n0(this.workoutId, ((WorkoutDetailsInCalendarActivityArgs) obj).workoutId);
    }

    @Override
    public final int hashCode() {
        // Expects a non-null workoutId, which fromBundle guarantees.
        return this.workoutId.hashCode();
    }

    @Override
    public final String toString() {
        return s0_2.k(new StringBuilder("WorkoutDetailsInCalendarActivityArgs(workoutId="), this.workoutId, ")");
    }
}
