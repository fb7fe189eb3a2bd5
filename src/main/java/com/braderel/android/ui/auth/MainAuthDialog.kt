/*
 * Offers the sign-in choices and receives the Google result. onCreate reads the arguments into the
 * view model and attaches a GoogleSignInObserver to the dialog's lifecycle, and initListeners
 * binds the buttons. A successful Google sign-in passes its ID token to the view model, while a
 * failure shows an error message.
 */
package com.braderel.android.ui.auth

import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.auth.nav.AuthClickListener
import app.auth.nav.AuthNavigationCallback
import app.auth.nav.FacebookLoginCallback
import app.auth.nav.MainAuthDialogBase
import app.auth.nav.SignInCallback
import app.databinding.ButtonRowBinding
import com.braderel.domain.model.FragmentResult
import com.braderel.domain.model.apienums.MessageType
import com.facebook.CallbackManager

/**
 * The sign-in choice sheet: Google (first button), e-mail login (second), Facebook (third) and
 * registration (fourth). Social sign-ins are finished by the view model.
 */
class MainAuthDialog : MainAuthDialogBase(), SignInCallback {

    override val viewModel: MainAuthViewModel by viewModels()

    val callbackManager: CallbackManager = CallbackManager.Factory.create()

    val facebookLoginCallback = FacebookLoginCallback(this)

    lateinit var observer: GoogleSignInObserver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { viewModel.fetchExtras(it) }
        // Uses the activity's result registry with this dialog as the callback. Adding the
        // observer to the dialog's lifecycle makes its onCreate register the launcher.
        observer = GoogleSignInObserver(requireContext(), requireActivity().activityResultRegistry, this)
        lifecycle.addObserver(observer)
    }

    override fun initListeners() {
        super.initListeners()
        (binding as ButtonRowBinding).apply {
            // The first and third buttons share AuthClickListener with indices 0 and 1. The second
            // and fourth build an AuthNavigationCallback with 0 and 1 on each tap.
            first.setOnClickListener(AuthClickListener(this@MainAuthDialog, 0))
            second.setOnClickListener { AuthNavigationCallback(this@MainAuthDialog, 0).invoke(it) }
            third.setOnClickListener(AuthClickListener(this@MainAuthDialog, 1))
            fourth.setOnClickListener { AuthNavigationCallback(this@MainAuthDialog, 1).invoke(it) }
        }
    }

    /** Closed without signing in: the screen that started the auth flow gets its cancel result. */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The result goes on the activity's fragment manager under the key auth; if the dialog is
        // no longer attached, nothing is sent.
        activity?.supportFragmentManager?.setFragmentResult("auth", bundleOf("fragment_result" to FragmentResult.RESULT_CANCELED))
    }

    override fun onSignInSuccess(token: String, email: String, name: String) {
        // Only the ID token is used; the view model shows loading while it sends the token to the
        // auth repository.
        viewModel.googleSignIn(token)
    }

    override fun onSignInError(exception: Exception) {
        // An exception with no localized message is shown with empty text.
        showMessage(MessageType.ERROR, exception.localizedMessage ?: "")
    }
}
