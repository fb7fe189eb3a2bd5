/*
 * Wraps Google sign-in around an activity result launcher. onCreate registers the launcher against
 * the owner's lifecycle. startLoginFlow builds a sign-in client that asks for an ID token and the
 * e-mail, then launches its intent. The launcher's callback turns the returned intent into an
 * account and hands it, or the error, to the callback.
 */
package com.braderel.android.ui.auth

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.auth.nav.SignInCallback
import com.braderel.android.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

/**
 * Google sign-in for the auth dialog. The result launcher is registered when the owner is created;
 * startLoginFlow opens the sign-in intent and the outcome goes to the callback.
 */
class GoogleSignInObserver(
    private val context: Context,
    private val registry: ActivityResultRegistry,
    private val callback: SignInCallback
) : DefaultLifecycleObserver {

    /**
     * Set only in onCreate, so calling startLoginFlow before the owner is created throws.
     */
    private lateinit var signInLauncher: ActivityResultLauncher<android.content.Intent>

    override fun onCreate(owner: LifecycleOwner) {
        // Tying the registration to the owner lets the registry unregister it when the owner is
        // destroyed.
        signInLauncher = registry.register(KEY, owner, ActivityResultContracts.StartActivityForResult()) { result ->
            val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
            try {
                val account = task.getResult(ApiException::class.java)
                // Fields missing from the account are passed on as empty strings.
                callback.onSignInSuccess(account?.idToken ?: "", account?.email ?: "", account?.displayName ?: "")
            } catch (e: ApiException) {
                callback.onSignInError(e)
            }
        }
    }

    fun startLoginFlow() {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(context.getString(R.string.google_singin_client_id))
            .requestEmail()
            .build()
        val client = GoogleSignIn.getClient(context, options)
        signInLauncher.launch(client.signInIntent)
    }

    companion object {
        private const val KEY = "google_sign_in"
    }
}
