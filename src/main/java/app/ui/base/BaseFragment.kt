package app.ui.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.ui2.applyStatusBarInsets
import app.ui2.setStatusBarIconsLight
import com.braderel.android.core.BaseActivity
import com.braderel.domain.model.apienums.MessageType
import com.braderel.domain.model.response.base.ResultMessage

/**
 * Base Fragment with Navigation Components
 */
abstract class BaseFragment : Fragment() {

    /**
     * Navigate to a destination using NavDirections
     */
    fun navigate(directions: NavDirections) {
        // Any exception from the controller lookup or from navigate() is caught here, so a failed
        // navigation leaves the current screen in place. The Int-based overloads below do not
        // catch.
        try {
            findNavController().navigate(directions)
        } catch (e: Exception) {
            // Navigation failures are only logged
            e.printStackTrace()
        }
    }

    /**
     * Navigate back
     * @param destinationId destination to pop back to (optional)
     */
    fun navigateBack(destinationId: Int? = null) {
        // With inclusive false the target destination stays on top. If it is not on the back
        // stack, nothing is popped and the activity is not finished.
        if (destinationId != null) {
            findNavController().popBackStack(destinationId, false)
        } else {
            // Finish the activity when there is nothing left to pop
            if (!findNavController().popBackStack()) {
                // popBackStack() returns false only when nothing could be popped.
                requireActivity().finish()
            }
        }
    }

    /**
     * Navigate back with data passed via Bundle
     */
    fun navigateBackWithResult(destinationId: Int?, result: Bundle, requestKey: String) {
        // Set result on the activity's fragment manager
        activity?.supportFragmentManager?.setFragmentResult(requestKey, result)

        // Navigate back
        if (destinationId != null) {
            // If the fragment is detached, activity is null and no result is set, but the pop
            // still runs.
            findNavController().popBackStack(destinationId, false)
        } else {
            // Unlike navigateBack, an empty back stack here does not finish the activity.
            findNavController().popBackStack()
        }
    }

    /**
     * Override this method to handle loading state changes
     */
    open fun onLoadingStateChanged(isLoading: Boolean) {
        (activity as? BaseActivity<*, *>)?.apply {
            // Hosts that are not a BaseActivity ignore loading changes.
            if (isLoading) showLoading() else hideLoading()
        }
    }

    open fun statusBarPolicy(): StatusBarPolicy = StatusBarPolicy.MatchSurface

    override fun onResume() {
        super.onResume()
        // This runs on every resume so the status bar icons match this screen again after
        // returning from another one.
        when (val policy = statusBarPolicy()) {
            is StatusBarPolicy.ThemeDefault -> Unit
            is StatusBarPolicy.FromProvider -> {
                policy.appBarBackgroundColor()?.let { color ->
                    val lumaLuminance = ColorUtils.calculateLuminance(color)
                    // Relative luminance runs from 0 (black) to 1 (white). White gives 1.0 and
                    // passes true; black gives 0.0 and passes false. A null colour leaves the
                    // status bar untouched.
                    setStatusBarIconsLight(lumaLuminance > 0.5)
                }
            }
            is StatusBarPolicy.MatchSurface -> {
                // Only a plain ColorDrawable yields a colour. Gradients, images, no background or
                // a null view fall back to the theme attribute.
                val surfaceColor = when (val background = view?.background) {
                    is ColorDrawable -> background.color
                    else -> TypedValue().let {
                        // Fall back to a colour attribute of the activity theme
                        activity?.theme?.resolveAttribute(com.braderel.android.R.attr.colorStatusBarSurface, it, true)
                        // If the attribute is not resolved, data stays 0, which gives luminance 0.
                        it.data
                    }
                }
                val luminance = ColorUtils.calculateLuminance(surfaceColor)
                setStatusBarIconsLight(luminance > 0.5)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Apply status bar padding by default; fragments may opt out
        view.applyStatusBarInsets(shouldApplyStatusBarPadding())
    }

    /**
     * Override to avoid applying automatic status bar padding for fragments with custom layouts
     */
    open fun shouldApplyStatusBarPadding(): Boolean = true

    /**
     * Navigate to destination
     */
    fun navigate(destinationId: Int) {
        findNavController().navigate(destinationId)
    }

    /**
     * Navigate to destination with arguments Bundle
     */
    fun navigate(destinationId: Int, args: Bundle?) {
        findNavController().navigate(destinationId, args)
    }

    /**
     * Navigate to destination with arguments, optionally adding the current destination ID
     * as "returnDestinationArg"
     */
    fun navigate(destinationId: Int, args: Bundle?, returnToDestination: Boolean) {
        // The caller's Bundle is modified in place.
        if (args != null && returnToDestination) {
            findNavController().currentDestination?.let {
                // Without a current destination the key is not added.
                args.putInt("returnDestinationArg", it.id)
            }
            navigate(destinationId, args)
        } else if (args == null && returnToDestination) {
            val currentId = findNavController().currentDestination?.id
            // Without a current destination the key is stored with a null value.
            navigate(destinationId, bundleOf("returnDestinationArg" to currentId))
        } else if (args != null) {
            navigate(destinationId, args)
        } else {
            navigate(destinationId)
        }
    }

    /**
     * Helper method to show messages
     */
    fun showMessage(messageType: MessageType, messageResId: Int) {
        // Both getString and requireActivity throw when the fragment is not attached. A host that
        // is not a BaseActivity drops the message.
        showMessage(messageType, getString(messageResId))
    }

    /**
     * Helper method to show messages
     */
    fun showMessage(messageType: MessageType, message: String) {
        (requireActivity() as? BaseActivity<*, *>)?.showMessage(message, messageType)
    }

    /**
     * Helper method to show result messages
     */
    fun showResultMessage(resultMessage: ResultMessage) {
        (requireActivity() as? BaseActivity<*, *>)?.showResultMessage(resultMessage)
    }

}
