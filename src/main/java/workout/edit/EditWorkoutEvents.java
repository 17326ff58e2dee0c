/*
 * Immutable set of three event flags for the edit workout screen: loading, changes saved, and
 * error in changes. It has value equality, so setting an equal event on a MutableStateFlow does
 * not count as a new value.
 */
package workout.edit;

import androidx.health.platform.client.proto.s0_2;

import layout.SpacerLayout;

public final class EditWorkoutEvents {

    public final boolean loading;
    public final boolean successChanges;
    public final boolean errorInChanges;

    /**
     * Each bit of priority forces one flag to false, whatever was passed: 1 clears loading, 2
     * clears successChanges and 4 clears errorInChanges. Example: priority 6 keeps loading as
     * given and clears the other two, and priority 7 makes all three false.
     */
    public EditWorkoutEvents(boolean simulate, boolean logoutState, boolean loggetTraceInter, int priority) {
        boolean bool2sim = (priority & 1) != 0 ? false : simulate;
        boolean boolactual2 = (priority & 2) != 0 ? false : logoutState;
        boolean delete = (priority & 4) != 0 ? false : loggetTraceInter;
        this.loading = bool2sim;
        this.successChanges = boolactual2;
        this.errorInChanges = delete;
    }

    // Only the loading flag, as ActionDispatcher posts it before a load.
    public EditWorkoutEvents(boolean loading) {
        this(loading, false, false, 6);
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EditWorkoutEvents)) return false;
        EditWorkoutEvents modifications = (EditWorkoutEvents) obj;
        boolean a99 = modifications.loading;
        if (this.loading != a99) return false;
        a99 = modifications.successChanges;
        if (this.successChanges != a99) return false;
        a99 = modifications.errorInChanges;
        return this.errorInChanges == a99;
    }

    @Override
    public final int hashCode() {
        // Combines the three flags in field order with factor 31, over the same fields that equals
        // compares.
        int returnInt = Boolean.hashCode(this.loading) * 31;
        returnInt = SpacerLayout.combineHash(this.successChanges, returnInt, 31);
        returnInt += Boolean.hashCode(this.errorInChanges);
        return returnInt;
    }

    @Override
    public final String toString() {
        StringBuilder finalString = new StringBuilder("EditWorkoutEvents(loading=");
        finalString.append(this.loading);
        finalString.append(", successChanges=");
        finalString.append(successChanges);
        finalString.append(", errorInChanges=");
        return s0_2.m(finalString, errorInChanges, ")");
    }
}
