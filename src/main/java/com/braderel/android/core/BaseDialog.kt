/*
 * Base for data-bound dialogs: it inflates the given layout, binds the view model to the layout's
 * `vm` variable and sizes the window to three quarters of the screen width. Arguments reach
 * initExtras before the dialog is built. The view is inflated and bound in onCreateView. In
 * onViewCreated, pending bindings are flushed, then the subclass hooks run, then the view model's
 * loading flow and view events are observed. The loading state drives the host activity's loading
 * indicator. Each lifecycle callback logs the runtime class name.
 */
package com.braderel.android.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.braderel.android.BR
import com.braderel.android.core.markers.ViewEvent
import com.braderel.android.ext.safeCollectWithLifecycle
import app.ui2.observeEvent
import app.logging.AppLogger
import app.support.ScreenUtils

/**
 * Subclasses pass the layout that onCreateView inflates; its root becomes the dialog content.
 */
abstract class BaseDialog(
    @LayoutRes
    private val layoutResId: Int
) : DialogFragment() {

    /**
     * Set in onCreateView and never cleared, so reading it before inflation throws, and after
     * onDestroyView it still refers to the old view.
     */
    lateinit var binding: ViewDataBinding

    abstract val viewModel: BaseViewModel

    /**
     * Prefixes the runtime class name so logs from different dialog subclasses can be told apart,
     * then writes to both Logcat and AppLogger.
     */
    fun logLifecycle(s: String) {
        val message = "${this::class.simpleName} $s"
        Log.d("Lifecycle Dialogs: ", message)
        AppLogger.log(message)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        logLifecycle("onAttach")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Runs only when arguments were supplied, and before the dialog exists, so subclasses can
        // read extras before any view work.
        arguments?.let {
            initExtras(it)
        }
        val dialog = super.onCreateDialog(savedInstanceState)

        return dialog
    }

    open fun initExtras(extras: Bundle) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        val v = binding.root
        // If the layout declares no `vm` variable, setVariable returns false and the view model is
        // simply not bound.
        binding.setVariable(BR.vm, viewModel)
        // Ties binding observation to the view lifecycle so bound expressions stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return v
    }

    override fun onDestroy() {
        super.onDestroy()
        logLifecycle("onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        logLifecycle("onDestroyView")
    }

    override fun onDetach() {
        super.onDetach()
        logLifecycle("onDetach")
    }

    fun onLoadingStateChanged(isLoading: Boolean) {
        (activity as? BaseActivity<*, *>)?.apply {
            if (isLoading) showLoading() else hideLoading()
        }
    }

    override fun onPause() {
        super.onPause()
        logLifecycle("onPause")
    }

    override fun onResume() {
        super.onResume()
        logLifecycle("onResume")
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart so the dialog window exists; when there is no dialog, nothing
        // is resized.
        dialog?.let {
            val width = ScreenUtils.getScreenWidth(it.window)

            // For example, a screen width of 1080 gives a window width of 810; height follows the
            // content.
            val widthWithRatio = (width * 0.75).toInt()

            it.window?.setLayout(widthWithRatio, WindowManager.LayoutParams.WRAP_CONTENT)

            // A transparent window background lets only the layout's own background show around
            // the content.
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    override fun onStop() {
        super.onStop()
        logLifecycle("onStop")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Flushes the view model values into the views first, so the hooks below see bound state.
        binding.executePendingBindings()
        initViews()
        initListeners()
        observeData()
        // Collection follows viewLifecycleOwner, so it stops when the dialog's view is destroyed.
        viewModel.loading.safeCollectWithLifecycle(viewLifecycleOwner, action = ::onLoadingStateChanged)
        observeEvent(viewModel.viewEvent, ::onViewEvent)
    }

    // Dialogs ignore view events.
    private fun onViewEvent(viewEvent: ViewEvent) {}

    open fun observeData() {}

    open fun initViews() {}

    open fun initListeners() {}

}
