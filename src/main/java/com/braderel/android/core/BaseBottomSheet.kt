/*
 * Connects a data-bound bottom sheet to its BaseViewModel. onCreateView inflates the layout and
 * binds vm; onViewCreated runs the observeData, initViews and initListeners hooks, then subscribes
 * to the view model's loading state, navigation events and view events. Loading and messages go to
 * the host BaseActivity, navigation goes through this sheet's NavController, and startAuthFlow
 * listens for the "auth" fragment result before opening the sign-in screen.
 */
package com.braderel.android.core

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.callbacks.ViewClickHandler
import app.deeplink.DeeplinkHandler
import app.deeplink.DeeplinkParser
import app.logging.AppLogger
import app.recipedetail.ui.ScreenCallbackDispatcher
import app.ui2.observeEvent
import app.ui2.setFragmentResultListener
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
import com.braderel.domain.model.FragmentResult
import com.braderel.domain.model.apienums.MessageType
import com.braderel.domain.model.response.base.ResultMessage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/**
 * Base for data-bound bottom sheets. The layout's variable vm is bound to viewModel, and the view
 * model's loading, navigation and view events are carried out as BaseFragment does for screens.
 */
abstract class BaseBottomSheet(
    @LayoutRes
    private val layoutResId: Int
) : BottomSheetDialogFragment() {

    /**
     * Injected field, read only in handleDeeplink.
     */
    @Inject
    lateinit var deeplinkHandler: DeeplinkHandler

    /**
     * Null outside the view lifecycle; cleared in onDestroyView so the sheet holds no binding
     * after its views are gone.
     */
    private var _binding: ViewDataBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    open val binding: ViewDataBinding
        get() = _binding ?: throw IllegalStateException("Binding is only valid between onCreateView and onDestroyView")

    /**
     * Lets callers check before reading binding, which throws while this is false.
     */
    val isInitializedBinding: Boolean
        get() = _binding != null

    /**
     * Its value is bound into the layout in onCreateView, so it must be ready before the view is
     * created.
     */
    abstract val viewModel: BaseViewModel

    /**
     * The behavior of the sheet's dialog; null while there is no dialog.
     */
    @Suppress("UNCHECKED_CAST")
    val behavior: BottomSheetBehavior<View>?
        get() = (dialog as? BottomSheetDialog)?.behavior as BottomSheetBehavior<View>?

    /**
     * Set while an auth flow started here waits for its result.
     */
    var isAuthFlowStarted = false

    /**
     * Writes to Logcat and AppLogger, prefixed with the concrete class name.
     */
    fun log(s: String) {
        val message = "${this::class.simpleName} $s"
        Log.d("BaseBottomSheet", message)
        AppLogger.log(message)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutResId, container, false)
        // Tied to the view's lifecycle, so LiveData in the layout stops updating once the view is
        // destroyed.
        _binding?.lifecycleOwner = viewLifecycleOwner
        _binding?.setVariable(BR.vm, viewModel)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Applies vm's values to the views before the hooks below read or change them.
        binding.executePendingBindings()
        // The hooks run in this order, before the view model observers are registered.
        observeData()
        initViews()
        initListeners()

        viewModel.apply {
            loading.safeCollectWithLifecycle(viewLifecycleOwner, action = ::onLoadingStateChanged)
            this@BaseBottomSheet.observeEvent(navigationEvent) { navEvent ->
                when (navEvent) {
                    is NavigateTo -> this@BaseBottomSheet.navigate(navEvent.id, navEvent.extras, navEvent.returnToDestination)
                    is NavigateDirections -> this@BaseBottomSheet.navigate(navEvent.directions)
                    is NavigateBack -> {
                        val result = navEvent.result
                        if (result != null) {
                            // The pair is (requestKey, bundle), as
                            // BaseViewModel.navigateBackWithResult builds it, hence second and
                            // then first.
                            this@BaseBottomSheet.navigateBackWithResult(navEvent.destination, result.second, result.first)
                        } else {
                            this@BaseBottomSheet.navigateBack(navEvent.destination)
                        }
                    }
                    is OpenDeeplink -> handleDeeplink(navEvent.deeplink)
                    is StartAuthFlow -> this@BaseBottomSheet.startAuthFlow()
                }
            }
            this@BaseBottomSheet.observeEvent(viewEvent, this@BaseBottomSheet::onViewEvent)
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
        log("onDestroyView")
    }

    open fun onViewEvent(viewEvent: ViewEvent) {
        // A connection error without a type shows the DEFAULT dialog.
        when (viewEvent) {
            is ResultMessageEvent -> showResultMessage(viewEvent.resultMessage)
            is MessageResEvent -> showMessage(viewEvent.type, getString(viewEvent.messageRes))
            is ConnectionErrorEvent -> showConnectionErrorMessage(viewEvent.type ?: ConnectionErrorDialog.Type.DEFAULT)
            is MessageEvent -> showMessage(viewEvent.type, viewEvent.message)
        }
    }

    /**
     * Loading shows the host BaseActivity's dialog; under any other activity the change is
     * ignored.
     */
    open fun onLoadingStateChanged(isLoading: Boolean) {
        (activity as? BaseActivity<*, *>)?.apply {
            if (isLoading) showLoading() else hideLoading()
        }
    }

    fun navigate(directions: NavDirections) {
        // A failed navigation leaves the sheet in place.
        try {
            findNavController().navigate(directions)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With returnToDestination the current destination is added to args as returnDestinationArg.
     */
    fun navigate(destinationId: Int, args: Bundle?, returnToDestination: Boolean) {
        // Unlike navigate(directions), a failure here is not caught and reaches the caller.
        val navController = findNavController()
        if (returnToDestination) {
            val currentId = navController.currentDestination?.id
            // A given args bundle is changed in place; without one, a new bundle is made.
            val arguments = args ?: bundleOf()
            if (currentId != null) {
                // With no current destination the navigation still happens, just without the
                // return argument.
                arguments.putInt("returnDestinationArg", currentId)
            }
            navController.navigate(destinationId, arguments)
        } else {
            navController.navigate(destinationId, args)
        }
    }

    fun navigateBack(destinationId: Int? = null) {
        if (destinationId != null) {
            // Pops down to destinationId and keeps it on the stack; nothing is popped if it is not
            // on the back stack.
            findNavController().popBackStack(destinationId, false)
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * The result is set on the activity's fragment manager, where the requesting screen listens.
     */
    fun navigateBackWithResult(destinationId: Int?, result: Bundle, requestKey: String) {
        // Set before the pop, so it is pending when the screen below starts listening again.
        activity?.supportFragmentManager?.setFragmentResult(requestKey, result)
        navigateBack(destinationId)
    }

    fun showMessage(messageType: MessageType, message: String) {
        (activity as? BaseActivity<*, *>)?.showMessage(message, messageType)
    }

    fun showResultMessage(resultMessage: ResultMessage) {
        (activity as? BaseActivity<*, *>)?.showResultMessage(resultMessage)
    }

    open fun showConnectionErrorMessage(type: ConnectionErrorDialog.Type) {
        val dialog = ConnectionErrorDialog(type)
        // A new dialog is built on each call and shown only while this sheet is visible, under its
        // child fragment manager.
        if (!dialog.isAdded && isVisible) {
            dialog.show(childFragmentManager, "ConnectionErrorDialog")
        }
    }

    open fun openBrowser(url: String) {
        // Throws ActivityNotFoundException if no app can open the URL.
        requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Links the graph cannot open (the browser, profiles, unsupported ones) are handled by
     * ViewClickHandler.
     */
    fun handleDeeplink(deeplink: String) {
        val onCustomDeeplink = ViewClickHandler(24, this, deeplink)
        // The parsed link is resolved against this sheet's NavController; ViewClickHandler gets
        // whatever the callback receives.
        deeplinkHandler.handleDeeplink(DeeplinkParser.parse(deeplink), findNavController()) {
            onCustomDeeplink.invoke(it)
        }
    }

    /**
     * Opens the sign-in flow once; its "auth" result goes to authFlowSucceed or authFlowCanceled.
     */
    fun startAuthFlow() {
        // The flag is not cleared in this class, so later calls do nothing unless it is reset from
        // outside.
        if (!isAuthFlowStarted) {
            isAuthFlowStarted = true
            setFragmentResultListener("auth") { requestKey, bundle ->
                val result = BundleCompat.getParcelable(bundle, "fragment_result", FragmentResult::class.java)
                ScreenCallbackDispatcher(this, 13).invoke(requestKey, bundle, result)
            }
            // returnToDestination true puts this sheet's destination into the auth screen's
            // arguments.
            navigate(R.id.authFragment, null, true)
        }
    }

    /**
     * Casts the host with as, so a host that is not a BaseActivity throws ClassCastException here.
     */
    open fun authFlowSucceed() {
        AppLogger.log("User logged in")
        (requireActivity() as BaseActivity<*, *>).authFlowSucceeded()
    }

    open fun authFlowCanceled() {
        AppLogger.log("Auth flow canceled")
    }

    open fun onCloseClicked() {
        dismiss()
    }

    /**
     * Empty hooks for subclasses, called from onViewCreated after the pending bindings run.
     */
    open fun observeData() {}

    open fun initViews() {}

    open fun initListeners() {}
}
