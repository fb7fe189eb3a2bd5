/*
 * Base for navigation fragments that inflate a data-binding layout, bind the view model as `vm`
 * and turn the view model's navigation and view events into navigation, messages, dialogs and the
 * sign-in flow. onCreate passes arguments through initExtras to the view model and records the
 * window's soft input mode, which onDestroy restores. The binding lives only between onCreateView
 * and onDestroyView. onViewCreated runs observeData, initViews and initListeners, then subscribes
 * to loading, navigation and view events. A keyboard listener can be attached on demand; onPause
 * detaches it.
 */
package com.braderel.android.core

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment as NavigationFragment
import com.braderel.android.BR
import com.braderel.android.R
import com.braderel.android.core.events.ConnectionErrorEvent
import com.braderel.android.core.events.MessageEvent
import com.braderel.android.core.events.MessageResEvent
import com.braderel.android.core.events.NavigateBack
import com.braderel.android.core.events.NavigateDirections
import com.braderel.android.core.events.NavigateTo
import com.braderel.android.core.events.OpenDeeplink
import com.braderel.android.core.events.ResultMessageEvent
import com.braderel.android.core.events.StartAuthFlow
import com.braderel.android.core.markers.ViewEvent
import com.braderel.android.ext.safeCollectWithLifecycle
import com.braderel.android.ui.dialog.connectionerror.ConnectionErrorDialog
import com.braderel.android.utils.inappmessaging.InAppMessagingEvents
import app.deeplink.DeeplinkHandler
import app.deeplink.DeeplinkParser
import app.ui2.observeEvent
import app.ui2.setFragmentResultListener
import inappmessaging.InAppMessagingManager
import inappmessaging.InAppMessagingUtil
import javax.inject.Inject
import app.logging.AppLogger

abstract class BaseFragment(
    @LayoutRes
    private val layoutResId: Int
) : NavigationFragment() {

    /**
     * triggerInAppMessagingEvent casts this to InAppMessagingManager, so another injected
     * implementation would throw ClassCastException there.
     */
    @Inject
    lateinit var inAppMessagingUtil: InAppMessagingUtil

    /**
     * Non-null only from onCreateView until onDestroyView; binding and isInitializedBinding read
     * it.
     */
    private var _binding: ViewDataBinding? = null

    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    open val binding: ViewDataBinding
        get() = _binding ?: throw IllegalStateException("Binding is only valid between onCreateView and onDestroyView")

    /**
     * Set by startAuthFlow and reset when the "auth" result arrives, so a second call during the
     * flow does nothing.
     */
    var authFlowStarted = false

    abstract val viewModel: BaseViewModel

    /**
     * Keeps the global layout listener from being added twice and tells onPause whether there is
     * one to remove.
     */
    private var keyboardListenerAttached = false

    /**
     * Holds the soft input mode seen in onCreate; null when no activity window was available then.
     */
    private var originalSoftInputMode: Int? = null

    open fun authFlowCanceled() {
        AppLogger.log("Auth flow canceled")
    }

    /**
     * Runs on every layout pass of the bound root while attached and reports keyboard state each
     * time, not only on changes.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        Log.d("asdf", "asdf")

        val windowVisibleDisplayFrame = Rect()
        // Without an activity window, neither keyboard hook is called.
        val defaultDisplay = activity?.window?.windowManager?.defaultDisplay ?: return@OnGlobalLayoutListener
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame)
        // A non-zero height difference means the keyboard covers part of the screen.
        val heightDiff = defaultDisplay.height - windowVisibleDisplayFrame.bottom
        // For example, a display height of 2400 with a visible frame bottom of 1500 gives 900, so
        // onShowKeyboard(900) is called; equal values call onHideKeyboard.
        if (heightDiff == 0) {
            this@BaseFragment.onHideKeyboard()
        } else {
            this@BaseFragment.onShowKeyboard(heightDiff)
        }

    }

    /**
     * Needs the binding from onCreateView; because onPause removes the listener, call this again
     * after each resume to keep getting keyboard callbacks.
     */
    open fun attachKeyboardListeners() {
        if (keyboardListenerAttached) return

        _binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(
            globalLayoutListener
        )
        keyboardListenerAttached = true
    }

    open fun authFlowSucceed() {
        AppLogger.log("User logged in")
        (requireActivity() as BaseActivity<*, *>).authFlowSucceeded()
    }

    open fun onHideKeyboard() {
        Log.d("BaseFragment", "onHideKeyboard: asdf")
    }

    open fun onShowKeyboard(keyboardHeight: Int) {
        Log.d("BaseFragment", "onShowKeyboard: $keyboardHeight")
    }

    fun log(s: String) {
        // The hash code tells instances of the same class apart in Logcat; the AppLogger line
        // omits it.
        val msg = "${this::class.simpleName}(${hashCode()}) > $s"
        Log.d("BaseFragment", msg)
        AppLogger.log("${javaClass.simpleName} $s")
    }

    open fun onBottomBarItemReselected() {}

    fun canHandleDeeplink(deeplink: String): Boolean {
        // Action and MIME type are null, so matching uses only the URI against the current
        // navigation graph.
        val request = NavDeepLinkRequest(Uri.parse(deeplink), null, null)
        return findNavController().graph.matchDeepLink(request) != null
    }

    fun handleDeeplink(deeplink: String) {
        val deeplinkType = DeeplinkParser.parse(deeplink)
        // The handler gets the parsed deep link, the nav controller and a check that reports
        // whether this graph can match the raw link.
        deeplinkHandler.handleDeeplink(deeplinkType, findNavController()) {
            canHandleDeeplink(deeplink)
        }
    }

    open fun initExtras(extras: Bundle) {
        // Subclasses that override without calling super skip fetchExtras.
        viewModel.fetchExtras(extras)
    }

    val isInitializedBinding: Boolean
        get() = _binding != null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        log("onAttach")
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Extras reach the view model in onCreate, before any view exists, so observers set up
        // later see them.
        arguments?.let { initExtras(it) }
        // Stored so onDestroy can undo any soft input mode change made while this fragment was
        // shown.
        originalSoftInputMode = activity?.window?.attributes?.softInputMode
        log("onCreate")
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutResId, container, false)
        _binding?.lifecycleOwner = viewLifecycleOwner
        _binding?.setVariable(BR.vm, viewModel)
        log("onCreateView")
        return _binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the mode recorded in onCreate; nothing happens if none was recorded or the
        // activity is gone.
        originalSoftInputMode?.let { mode ->
            activity?.window?.setSoftInputMode(mode)
        }
        log("onDestroy")
    }

    override fun onDestroyView() {
        log("onDestroyView")
        // Cleared before super.onDestroyView; from here on, binding throws until the next
        // onCreateView.
        _binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        log("onDetach")
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        log("onPause")
        // Detaching here avoids layout callbacks while paused and resets the flag so
        // attachKeyboardListeners can add the listener again.
        if (keyboardListenerAttached) {
            _binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
            keyboardListenerAttached = false
        }
    }

    override fun onResume() {
        super.onResume()
        log("onResume")
    }

    override fun onStart() {
        super.onStart()
        log("onStart")
    }

    override fun onStop() {
        super.onStop()
        log("onStop")
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pushes bound values into views before the hooks run; here observeData runs before
        // initViews, unlike in BaseDialog.
        binding.executePendingBindings()
        observeData()
        initViews()
        initListeners()

        viewModel.apply {
            loading.safeCollectWithLifecycle(viewLifecycleOwner, action = ::onLoadingStateChanged)
            // Each navigation event kind maps to one call; the subscription is tied to this
            // fragment through observeEvent.
            this@BaseFragment.observeEvent(navigationEvent) { navEvent ->
                when (navEvent) {
                    is NavigateTo -> this@BaseFragment.navigate(navEvent.id, navEvent.extras, navEvent.returnToDestination)
                    is NavigateDirections -> this@BaseFragment.navigate(navEvent.directions)
                    is NavigateBack -> {
                        val result = navEvent.result
                        if (result != null) {
                            // The result's second value is passed before its first.
                            this@BaseFragment.navigateBackWithResult(navEvent.destination, result.second, result.first)
                        } else {
                            this@BaseFragment.navigateBack(navEvent.destination)
                        }
                    }
                    is OpenDeeplink -> handleDeeplink(navEvent.deeplink)
                    is StartAuthFlow -> this@BaseFragment.startAuthFlow()
                }
            }
            this@BaseFragment.observeEvent(viewEvent, this@BaseFragment::onViewEvent)
        }
    }

    /**
     * Event types not listed here are ignored unless a subclass overrides this.
     */
    open fun onViewEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            is ResultMessageEvent -> {
                showResultMessage(viewEvent.resultMessage)
            }
            is MessageResEvent -> {
                showMessage(viewEvent.type, viewEvent.messageRes)
            }
            is ConnectionErrorEvent -> {
                // A null type falls back to the default dialog style.
                showConnectionErrorMessage(viewEvent.type ?: ConnectionErrorDialog.Type.DEFAULT)
            }
            is MessageEvent -> {
                showMessage(viewEvent.type, viewEvent.message)
            }
        }
    }

    open fun openBrowser(url: String) {
        // startActivity throws ActivityNotFoundException if no app can open the URL.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url));
        requireActivity().startActivity(intent)
    }

    open fun showConnectionErrorMessage(type: ConnectionErrorDialog.Type) {
        // Retry first runs the callback's default behavior, then hands the dialog to
        // connectionErrorRetry so subclasses can act on it.
        val dialog = ConnectionErrorDialog(type).apply {
            callbacks = object : ConnectionErrorDialog.Callbacks {
                override fun onRetryClick() {
                    super.onRetryClick()
                    connectionErrorRetry(this@apply)
                }
            }
        }
        // Shown as a child dialog only while this fragment is visible; otherwise the error is
        // dropped.
        if (!dialog.isAdded && isVisible) {
            dialog.show(childFragmentManager, "ConnectionErrorDialog")
        }
    }

    open fun connectionErrorRetry(dialog: ConnectionErrorDialog) {}

    fun startAuthFlow() {
        // Only one flow runs at a time: the "auth" result (signed in or closed) ends it, so the
        // next call starts a new one.
        if (!authFlowStarted) {
            authFlowStarted = true
            // The listener is registered before navigating, so the "auth" result reaches it.
            setFragmentResultListener("auth") { requestKey: String?, bundle: Bundle? ->
                authFlowStarted = false
                // Throws if the result bundle is null; the result is read under the
                // "fragment_result" key.
                val result = androidx.core.os.BundleCompat.getParcelable(bundle!!, "fragment_result", com.braderel.domain.model.FragmentResult::class.java)
                app.recipedetail.ui.ScreenCallbackDispatcher(this, 15).invoke(requestKey, bundle, result)
            }
            // Navigation to the auth screen starts only after the guard flag and result listener
            // are in place.
            navigate(R.id.authFragment, null, true)
        }
    }

    open fun observeData() {}

    open fun initViews() {}

    open fun initListeners() {}

    open fun triggerInAppMessagingEvent(eventType: InAppMessagingEvents) {
        (inAppMessagingUtil as InAppMessagingManager).triggerInAppMessagingEvent(eventType)
    }
}
