/*
 * Immutable value of three flags for the consent screen: whether a request is loading, the current
 * consent, and the consent value read at start. Equality and hashing cover all three fields, so a
 * state built again with the same flags compares equal to the earlier one.
 */
package biometric;

import layout.SpacerLayout;

public final class BiometricDataManagmentState {
    public final boolean loading;
    public final boolean isActivePermission;
    public final boolean initData;

    public BiometricDataManagmentState(boolean loading, boolean isActivePermission, boolean initData) {
        this.loading = loading;
        this.isActivePermission = isActivePermission;
        this.initData = initData;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BiometricDataManagmentState)) {
            return false;
        } else {
            BiometricDataManagmentState state = (BiometricDataManagmentState) other;
            if (this.loading != state.loading) {
                return false;
            } else if (this.isActivePermission != state.isActivePermission) {
                return false;
            } else {
                return this.initData == state.initData;
            }
        }
    }

    @Override
    public int hashCode() {
        // For loading false, Boolean.hashCode gives 1237, so result starts at 1237 * 31 = 38347
        // before the other two flags are folded in.
        int result = Boolean.hashCode(this.loading) * 31;
        result = SpacerLayout.combineHash(this.isActivePermission, result, 31);
        return Boolean.hashCode(this.initData) + result;
    }

    @Override
    public String toString() {
        return "BiometricDataManagmentState(loading=" + this.loading + ", isActivePermission=" + this.isActivePermission + ", initData=" + this.initData + ")";
    }
}
