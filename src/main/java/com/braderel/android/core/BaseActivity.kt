package com.braderel.android.core

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ProgressBar
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import com.braderel.android.BR
import com.braderel.domain.model.apienums.MessageType
import com.braderel.domain.model.response.base.ResultMessage
import app.logging.AppLogger
import inappmessaging.InAppMessagingUtil
import javax.inject.Inject

/**
 * Base for the data-bound activities of the app. The layout is set in onCreate and its variable
 * vm is bound to viewModel. Fragments reach the activity through it for loading, messages, the
 * end of an auth flow and deep links.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel>(
    @LayoutRes
    private val layoutResId: Int
) : AppCompatActivity() {

    @Inject
    lateinit var inAppMessagingUtil: InAppMessagingUtil

    lateinit var binding: B

    abstract val viewModel: VM

    lateinit var navController: NavController

    private var loadingDialog: Dialog? = null

    /**
     * Set while an auth flow was started from a destination that should be opened once the flow
     * succeeds.
     */
    private var goToDestination = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutResId)
        binding.lifecycleOwner = this
        binding.setVariable(BR.vm, viewModel)
        log("onCreate")
    }

    fun log(s: String) {
        val message = "${this::class.simpleName} $s"
        Log.d("BaseActivity", message)
        AppLogger.log(message)
    }

    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = Dialog(this).apply {
                setContentView(ProgressBar(this@BaseActivity))
                setCancelable(false)
            }
        }
        loadingDialog?.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    fun showMessage(message: String, messageType: MessageType) {
        AppLogger.log("$messageType: $message")
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    fun showResultMessage(resultMessage: ResultMessage) {
        Toast.makeText(this, resultMessage.toString(), Toast.LENGTH_LONG).show()
    }

    fun shouldGoToDestination() {
        goToDestination = true
    }

    fun clearShouldGoToDestination() {
        goToDestination = false
    }

    /**
     * Called by fragments when the auth flow they started ends with a signed-in user.
     */
    open fun authFlowSucceeded() {
        log("authFlowSucceeded, goToDestination = $goToDestination")
        goToDestination = false
    }

    /**
     * Opens the intent's deep link in this activity's navigation graph.
     */
    open fun handleDeeplink(intent: Intent) {
        navController.handleDeepLink(intent)
    }

    /**
     * Starts the app again from its launcher activity, in a new task; "app_restarting" lets the
     * new instance start while this one is still finishing (ActivityLifecycleTracker).
     */
    fun restartApp() {
        val intent = packageManager.getLaunchIntentForPackage(packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("app_restarting", true)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
        log("onDestroy")
    }
}
