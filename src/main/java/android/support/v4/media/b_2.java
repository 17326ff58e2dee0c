/*
 * Static pass-throughs that read a framework MediaDescription's fields. Each method takes the
 * description and returns the framework getter's value as it stands.
 */
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;

/** media's MediaDescriptionCompat.Api21Impl under its obfuscated name: the framework description's getters. */
final class b_2 {
    static String g(MediaDescription description) { return description.getMediaId(); }
    static CharSequence i(MediaDescription description) { return description.getTitle(); }
    static CharSequence h(MediaDescription description) { return description.getSubtitle(); }
    static CharSequence c(MediaDescription description) { return description.getDescription(); }
    /**
     * The icon comes as both a bitmap and a URI; a caller that wants either form reads both.
     */
    static Bitmap e(MediaDescription description) { return description.getIconBitmap(); }
    static Uri f(MediaDescription description) { return description.getIconUri(); }
    static Bundle d(MediaDescription description) { return description.getExtras(); }
}
