package android.support.v4.media.session;

import android.os.Bundle;

/** media's MediaSessionCompat.unparcelWithClassLoader under its obfuscated name. */
public final class b_2 {
    public static Bundle a(Bundle bundle) { return MediaSessionCompat.unparcelWithClassLoader(bundle); }
}
