/*
 * Immutable snapshot of the workout editor screen: loading and error flags, a pending permission
 * request, the chosen image URI, a copy of the template and a saved-confirmation flag. The
 * constructor takes a mask so callers can choose a default for each field. equals and hashCode
 * cover all six fields, so two states with the same content compare equal.
 */
package app.workout;

import android.net.Uri;

import androidx.health.platform.client.proto.s0_2;

import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import common.PermissionRequest;

import layout.SpacerLayout;

import app.ui3.AppUtils;

public final class WorkoutUiState {
    public final Uri imageUri;
    public final MyWorkoutTemplate myWorkoutData;
    public final boolean onSavedWorkoutConfirm;
    public final PermissionRequest permissions;
    public final boolean saveError;
    public final boolean loading;

    // Each set bit of the mask replaces the matching argument with its default value.
    public WorkoutUiState(boolean loading, boolean saveError, PermissionRequest permissions, Uri imageUri, MyWorkoutTemplate myWorkoutData, boolean onSavedWorkoutConfirm, int mask) {
        // Bits 1, 2, 4, 8, 16 and 32 cover the fields in argument order. Mask 63 takes every
        // default, and mask 32 resets only the confirmation.
        if ((mask & 1) != 0) {
            loading = false;
        }
        if ((mask & 2) != 0) {
            saveError = false;
        }
        if ((mask & 4) != 0) {
            permissions = null;
        }
        if ((mask & 8) != 0) {
            imageUri = null;
        }
        if ((mask & 16) != 0) {
            myWorkoutData = new MyWorkoutTemplate(null, false, null, 7, null);
        }
        // The check runs after the defaults are filled in, so null passes only when bit 16
        // supplies a blank template.
        AppUtils.checkParameterNotNull(myWorkoutData, "myWorkoutData");
        if ((mask & 32) != 0) {
            onSavedWorkoutConfirm = false;
        }
        this.loading = loading;
        this.saveError = saveError;
        this.permissions = permissions;
        this.imageUri = imageUri;
        this.myWorkoutData = myWorkoutData;
        this.onSavedWorkoutConfirm = onSavedWorkoutConfirm;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkoutUiState)) {
            return false;
        }
        WorkoutUiState workoutUiState = (WorkoutUiState) obj;
        if (this.loading != workoutUiState.loading || this.saveError != workoutUiState.saveError) {
            return false;
        }
        PermissionRequest permissionRequest = this.permissions;
        PermissionRequest permissionRequest2 = workoutUiState.permissions;
        // The permission request is compared by reference, while the URI and the template are
        // compared through equalsNullSafe.
        return permissionRequest == permissionRequest2 && AppUtils.equalsNullSafe(this.imageUri, workoutUiState.imageUri) && AppUtils.equalsNullSafe(this.myWorkoutData, workoutUiState.myWorkoutData) && this.onSavedWorkoutConfirm == workoutUiState.onSavedWorkoutConfirm;
    }

    @Override
    public final int hashCode() {
        // From the permission request on, each field's hash is added and the total is multiplied
        // by 31. The confirmation flag is added last, with no multiply.
        int loadingHash = Boolean.hashCode(this.loading) * 31;
        int hash = SpacerLayout.combineHash(this.saveError, loadingHash, 31);
        PermissionRequest permissionRequest = this.permissions;
        int permissionsHash = (hash + (permissionRequest == null ? 0 : permissionRequest.hashCode())) * 31;
        Uri uri = this.imageUri;
        int imageUriHash = (permissionsHash + (uri != null ? uri.hashCode() : 0)) * 31;
        // No null check is needed here because the constructor rejects a null template.
        int dataHash = (this.myWorkoutData.hashCode() + imageUriHash) * 31;
        return Boolean.hashCode(this.onSavedWorkoutConfirm) + dataHash;
    }

    @Override
    public final String toString() {
        // Lists the six fields in constructor order.
        StringBuilder sb2 = new StringBuilder("StateSaveWorkoutUI(loading=");
        sb2.append(this.loading);
        sb2.append(", saveError=");
        sb2.append(this.saveError);
        sb2.append(", permissions=");
        sb2.append(this.permissions);
        sb2.append(", imageUri=");
        sb2.append(this.imageUri);
        sb2.append(", myWorkoutData=");
        sb2.append(this.myWorkoutData);
        sb2.append(", onSavedWorktoutConfirm=");
        return s0_2.m(sb2, this.onSavedWorkoutConfirm, ")");
    }
}
