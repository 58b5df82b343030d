/*
 * Maps a gender value ("male" to 1, anything else including null to 2) and passes it with the
 * Google account's display name, id and email to LoginHelper.login.
 */
package com.gardebex.ad_oversea

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import app.listeners.LoginHelper
import app.util3.DebugLog

class GoogleLoginAccountCallback(private val callback: LoginHelper, private val account: GoogleSignInAccount) :
    (Any?) -> Unit {
    override fun invoke(gender: Any?) {
        val genderInt = if ((gender as String?)=="male") 1 else 2
        callback.login(1, genderInt, account.displayName, account.id, account.email)
        DebugLog.logWithTag("devlog","google login in result ${account.id} " +
                "name = ${account.displayName}")
    }
}
