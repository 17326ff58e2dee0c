/*
 * Immutable snapshot of the invited-user lookup: a non-null list of users plus loading and error
 * flags. Equality compares both flags by value and the lists with AppUtils.equalsNullSafe, and
 * hashCode mixes the same three fields.
 */
package biometric;

import hashing.HashUtils;

import java.util.List;

import app.ui3.AppUtils;

public final class UserInvitedCorporateState {
    public final boolean loading;

    public final List userInvitedList;

    public final boolean error;

    public UserInvitedCorporateState(List userInvitedList, boolean loading, boolean error) {
        // The list is checked before any field is assigned; an empty list such as
        // EmptyItemList.INSTANCE stands in for no users.
        AppUtils.checkParameterNotNull(userInvitedList, "userInvitedList");
        this.loading = loading;
        this.userInvitedList = userInvitedList;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserInvitedCorporateState)) {
            return false;
        } else {
            UserInvitedCorporateState state = (UserInvitedCorporateState)other;
            if (this.loading != state.loading) {
                return false;
            } else if (!AppUtils.equalsNullSafe(this.userInvitedList, state.userInvitedList)) {
                return false;
            } else {
                return this.error == state.error;
            }
        }
    }

    @Override
    public int hashCode() {
        // For loading true, 1231 * 31 = 38161 seeds the hash before the list and the error flag
        // are combined.
        int result = Boolean.hashCode(this.loading) * 31;
        result = HashUtils.combineHash(this.userInvitedList, result, 31);
        return Boolean.hashCode(this.error) + result;
    }

    @Override
    public String toString() {
        return "UserInvitedCorporateState(loading=" + this.loading + ", userInvitedList=" + this.userInvitedList + ", error=" + this.error + ")";
    }
}
