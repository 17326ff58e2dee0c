/*
 * Typed navigation arguments for a session's exercise list: a required Session plus two image URL
 * strings. fromBundle validates the Bundle step by step and throws on the first problem. The URL
 * values may be null, but their keys must be present. equals, hashCode and toString cover all
 * three fields.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.health.platform.client.proto.s0_2;

import app.ui3.AppUtils;

import com.zalnerix.common.entities.api.training.Session;

import helpers.CallbackFactory;

import java.io.Serializable;

import navigation.NavArguments;

public final class CalendarExerciseListDetailsFragmentArgs implements NavArguments {

    public final Session session;
    public final String urlImage;
    public final String urlImageBackground;

    public CalendarExerciseListDetailsFragmentArgs(Session session, String urlImage, String urlImageBackground) {
        this.session = session;
        this.urlImage = urlImage;
        this.urlImageBackground = urlImageBackground;
    }

    /**
     * The checks run in this order: session key present, Session type Parcelable or Serializable,
     * session value non-null, then the urlImage key, then the urlImageBackground key. For example,
     * a Bundle with a session but no urlImage key fails on urlImage even if urlImageBackground is
     * there.
     */
    public static final CalendarExerciseListDetailsFragmentArgs fromBundle(final Bundle bundle) {
        if (!CallbackFactory.containsArgument(bundle, "bundle", CalendarExerciseListDetailsFragmentArgs.class, "session")) {
            throw new IllegalArgumentException("Required argument \"session\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(Session.class) || Serializable.class.isAssignableFrom(Session.class)) {
            final Session session = (Session) bundle.get("session");
            if (session != null) {
                // Only the key's presence is required, not its value: a key mapped to null yields
                // a null URL and is accepted.
                if (bundle.containsKey("urlImage")) {
                    final String urlImage = bundle.getString("urlImage");
                    if (bundle.containsKey("urlImageBackground")) {
                        final String urlImageBackground = bundle.getString("urlImageBackground");
                        return new CalendarExerciseListDetailsFragmentArgs(session, urlImage, urlImageBackground);
                    }
                    throw new IllegalArgumentException("Required argument \"urlImageBackground\" is missing and does not have an android:defaultValue");
                } else {
                    throw new IllegalArgumentException("Required argument \"urlImage\" is missing and does not have an android:defaultValue");
                }
            }
            throw new IllegalArgumentException("Argument \"session\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(Session.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarExerciseListDetailsFragmentArgs)) {
            return false;
        }
        final CalendarExerciseListDetailsFragmentArgs that = (CalendarExerciseListDetailsFragmentArgs) o;
        // Each field is compared null-safely, so two args with equal sessions and null URLs are
        // equal.
        if (!AppUtils.equalsNullSafe(this.session, that.session)) {
            return false;
        }
        if (!AppUtils.equalsNullSafe(this.urlImage, that.urlImage)) {
            return false;
        }
        if (!AppUtils.equalsNullSafe(this.urlImageBackground, that.urlImageBackground)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination, with 0 for a null URL. With both URLs null the
        // result is session.hashCode() * 961, since ((s * 31) + 0) * 31 + 0 = s * 961.
        return (((session.hashCode() * 31) + (urlImage == null ? 0 : urlImage.hashCode())) * 31) + (urlImageBackground == null ? 0 : urlImageBackground.hashCode());
    }

    @Override
    public final String toString() {
        return s0_2.k(new StringBuilder("CalendarExerciseListDetailsFragmentArgs(session=").append(session).append(", urlImage=").append(urlImage).append(", urlImageBackground="), urlImageBackground, ")");
    }
}
