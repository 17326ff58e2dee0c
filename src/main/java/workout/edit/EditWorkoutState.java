/*
 * Immutable form data for the edit workout screen: the name, an optional media Uri and the
 * favourite flag, with value equality and a readable toString. The no-argument form is the empty
 * state: an empty name, no Uri and not favourite.
 */
package workout.edit;

import android.net.Uri;

import androidx.health.platform.client.proto.s0_2;

import app.ui3.AppUtils;

public final class EditWorkoutState {
    public final String name;
    public final Uri uriData;
    public final boolean isFavorite;

    public EditWorkoutState() {
        this("", null, false);
    }

    /**
     * name must not be null; the Uri may be null.
     */
    public EditWorkoutState(String namestring, Uri iduri, boolean data45b) {
        super();
        AppUtils.checkParameterNotNull(namestring, "name");

        this.name = namestring;
        this.uriData = iduri;
        this.isFavorite = data45b;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EditWorkoutState)) return false;
            EditWorkoutState state = (EditWorkoutState) obj;
            String toolState = state.name;
            // Fields are compared in order and the first difference returns false; names and Uris
            // use null-safe equality.
            if (!AppUtils.equalsNullSafe(this.name, toolState)) return false;
                Uri uriToolState = state.uriData;
                if (!AppUtils.equalsNullSafe(this.uriData, uriToolState)) return false;
                    boolean boolmg69 = state.isFavorite;
                    return this.isFavorite == boolmg69;
    }

    @Override
    public final int hashCode() {
        int falno7 = this.name.hashCode() * 31;
        Uri uri = this.uriData;
        // A null Uri adds 0, in line with equals treating two null Uris as equal.
        falno7 = (falno7 + (uri == null ? 0 : uri.hashCode())) * 31;
        falno7 += Boolean.hashCode(this.isFavorite);
        return falno7;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("EditWorkoutState(name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", uriData=");
        stringBuilder.append(uriData);
        stringBuilder.append(", isFavorite=");
        return s0_2.m(stringBuilder, isFavorite, ")");
    }
}
