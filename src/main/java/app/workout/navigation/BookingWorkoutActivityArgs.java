/*
 * Holds the single navigation argument for the booking workout screen and rebuilds it from a
 * Bundle. fromBundle throws a separate exception for a missing key, a type that cannot be stored
 * in a bundle, and a null value. Equality, hashing and the text form depend only on
 * accessToWorkout.
 */
package app.workout.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.zalnerix.common.entities.uimodel.timetablebooking.AccessToWorkout;

import java.io.Serializable;

public final class BookingWorkoutActivityArgs implements o2.i_2 {
    public final AccessToWorkout accessToWorkout;

    static {
        int stable = AccessToWorkout.$stable;
    }

    public BookingWorkoutActivityArgs(AccessToWorkout accessToWorkout) {
        this.accessToWorkout = accessToWorkout;
    }

    public static final BookingWorkoutActivityArgs fromBundle(Bundle bundle) {
        // A false result from the Og.s_2.x check counts as a missing key, so the error is raised
        // before any value is read.
        if (!Og.s_2.x(bundle, "bundle", BookingWorkoutActivityArgs.class, "accessToWorkout")) {
            throw new IllegalArgumentException("Required argument \"accessToWorkout\" is missing and does not have an android:defaultValue");
        }
        // The test is on the class itself, so it gives the same answer on every call; a type that
        // is neither Parcelable nor Serializable ends in UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(AccessToWorkout.class) || Serializable.class.isAssignableFrom(AccessToWorkout.class)) {
            AccessToWorkout accessToWorkout = (AccessToWorkout) bundle.get("accessToWorkout");
            if (accessToWorkout != null) {
                return new BookingWorkoutActivityArgs(accessToWorkout);
            }
            throw new IllegalArgumentException("Argument \"accessToWorkout\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(AccessToWorkout.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingWorkoutActivityArgs)) {
            return false;
        }
        return jf.a_2.n0(this.accessToWorkout, ((BookingWorkoutActivityArgs) obj).accessToWorkout);
    }

    @Override
    public final int hashCode() {
        // Expects a non-null accessToWorkout, which fromBundle guarantees by rejecting null
        // values.
        return this.accessToWorkout.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("BookingWorkoutActivityArgs(accessToWorkout=");
        sb2.append(this.accessToWorkout);
        sb2.append(")");
        return sb2.toString();
    }
}
