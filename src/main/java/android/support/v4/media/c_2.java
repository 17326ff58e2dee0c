package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

/** media's MediaDescriptionCompat.Api23Impl under its obfuscated name: the framework description's media URI. */
final class c_2 {
    static Uri a(MediaDescription description) { return description.getMediaUri(); }
}
