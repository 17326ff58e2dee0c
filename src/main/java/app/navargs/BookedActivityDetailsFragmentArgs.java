/*
 * Typed navigation arguments holding one required BookedActivity. fromBundle reads it from a
 * Bundle under the key "data" and rejects a missing or null value. equals, hashCode and toString
 * all work off that single field.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import app.ui3.AppUtils;

import com.zalnerix.common.entities.api.training.BookedActivity;

import helpers.CallbackFactory;

import java.io.Serializable;

import navigation.NavArguments;

public final class BookedActivityDetailsFragmentArgs implements NavArguments {

    public final BookedActivity data;

    public BookedActivityDetailsFragmentArgs(BookedActivity data) {
        this.data = data;
    }

    /**
     * Checks run in this order: the key must be present, BookedActivity must be Parcelable or
     * Serializable, and the stored value must be non-null. Each failure throws with its own
     * message.
     */
    public static final BookedActivityDetailsFragmentArgs fromBundle(final Bundle bundle) {
        if (!CallbackFactory.containsArgument(bundle, "bundle", BookedActivityDetailsFragmentArgs.class, "data")) {
            throw new IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue");
        }

        // This test depends only on the class, so it gives the same outcome on every call, before
        // the value is even read.
        if (Parcelable.class.isAssignableFrom(BookedActivity.class) || Serializable.class.isAssignableFrom(BookedActivity.class)) {
            final BookedActivity data = (BookedActivity) bundle.get("data");
            if (data != null) {
                return new BookedActivityDetailsFragmentArgs(data);
            }
            throw new IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.");
        }

        throw new UnsupportedOperationException(BookedActivity.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookedActivityDetailsFragmentArgs)) {
            return false;
        }
        final BookedActivityDetailsFragmentArgs that = (BookedActivityDetailsFragmentArgs) o;
        if (!AppUtils.equalsNullSafe(this.data, that.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equal data gives equal hashes, which keeps this consistent with equals, since equals
        // compares only this field.
        return data.hashCode();
    }

    @Override
    public final String toString() {
        return "BookedActivityDetailsFragmentArgs(data=" + data + ")";
    }
}
