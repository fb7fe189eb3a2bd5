package app.navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/**
 * Pops the back stack to destinationId, or one step when it is null; with nothing left to pop the
 * activity finishes (as BaseFragment.navigateBack does).
 */
fun Fragment.navigateBack(destinationId: Int? = null) {
    if (destinationId != null) {
        findNavController().popBackStack(destinationId, false)
    } else if (!findNavController().popBackStack()) {
        requireActivity().finish()
    }
}
