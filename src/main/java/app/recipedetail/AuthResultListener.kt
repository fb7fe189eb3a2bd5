/*
 * Reacts to the auth fragment result. On RESULT_OK it does one of two things: when
 * shouldCreateCollection is set, it adds a new recipe book from the stored image URL; otherwise it
 * replays the stored intent as a deep link. After either outcome it clears the auth listener on
 * the activity's fragment manager, so later results under that key no longer reach it.
 */
package app.recipedetail

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.braderel.android.core.BaseActivity
import com.braderel.android.ui.detail.RecipeDetailActivity
import com.braderel.android.ui.main.MainActivity
import com.braderel.android.ui.main.MainViewModel
import com.braderel.domain.model.FragmentResult
import androidx.core.os.BundleCompat

/**
 * Handles the "auth" fragment result for the detail (mode 0) or main screen.
 */
class AuthResultListener : FragmentResultListener {
  /**
   * 0 is the detail screen; any other value is treated as the main screen.
   */
  private val mode: Int
  /**
   * Cast to RecipeDetailActivity when mode is 0 and to MainActivity otherwise; a mismatched
   * activity throws when the result arrives.
   */
  private val target: Any?
  private val argument: Any?
  private val flag: Boolean
  /** An Intent. */
  private val extras: Cloneable?

  constructor(
    shouldCreateCollection: Boolean,
    activity: BaseActivity<*, *>,
    recipeBookImageUrl: String?,
    intent: Intent,
    mode: Int
  ) {
    this.mode = mode
    this.flag = shouldCreateCollection
    this.target = activity
    this.argument = recipeBookImageUrl
    this.extras = intent
  }

  override fun onFragmentResult(requestKey: String, result: Bundle) {
    val intent = extras as Intent?
    val shouldCreateCollection = flag
    // Any other value, including a missing entry that reads as null, skips both actions but still
    // clears the listener.
    val fragmentResult = BundleCompat.getParcelable(result, "fragment_result", FragmentResult::class.java)
    when(mode) {
      0 -> {
        val activity = target as RecipeDetailActivity
        when {
          fragmentResult == FragmentResult.RESULT_OK && shouldCreateCollection -> {
            activity.addNewRecipeBook(argument as String)
          }

          fragmentResult == FragmentResult.RESULT_OK -> {
            activity.navController.handleDeepLink(intent)
          }
        }
        activity.supportFragmentManager.clearFragmentResultListener("auth")
      }

      else -> {
        val activity = target as MainActivity
        when {
          fragmentResult == FragmentResult.RESULT_OK && shouldCreateCollection -> {
            activity.addNewRecipeBook(argument as String)
          }

          fragmentResult == FragmentResult.RESULT_OK -> {
            // Only the main screen marks deep-link navigation as completed in its view model.
            activity.navController.handleDeepLink(intent)
            (activity.viewModel as MainViewModel).setDeeplinkNavigationCompleted()
          }
        }
        activity.supportFragmentManager.clearFragmentResultListener("auth")
      }
    }
  }
}
