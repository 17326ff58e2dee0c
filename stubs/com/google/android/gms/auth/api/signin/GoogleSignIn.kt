// Stand-in for Google Sign-In (play-services-auth), which no registry here serves: a sign-in
// service is not rebuilt, so no account is ever signed in on this machine.
package com.google.android.gms.auth.api.signin

import android.content.Context
import com.google.android.gms.common.api.Scope

/** A signed-in Google account and the scopes it granted. */
class GoogleSignInAccount(val grantedScopes: Set<Scope>)

/** Options of an API that asks for [impliedScopes]. */
interface GoogleSignInOptionsExtension {
    val impliedScopes: List<Scope>
}

object GoogleSignIn {
    /** The last account signed in on this device: none, as nothing signs in here. */
    @JvmStatic
    fun getLastSignedInAccount(context: Context): GoogleSignInAccount? = null
}
