/*
 * Routes a DeeplinkType either to a NavController destination or to a callback supplied by the
 * caller. handleDeeplink first checks a replaceable list of ignored types. It then branches on the
 * sealed subtype: most subtypes navigate to a fixed destination, with their fields packed into a
 * Bundle, while some go straight to the callback. GraphHandle navigates by its Uri, and
 * Unsupported is logged. The ignored list is the only state kept between calls, so
 * setIgnoredDeepLinks must run before handleDeeplink for the filter to apply.
 */
package app.deeplink

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptions
import app.support.DeepLinkLogger
import com.braderel.android.R

class DeeplinkHandler {

    /**
     * Entries are matched with equals, so data classes match only when their fields are equal:
     * PostList("a") does not filter PostList("b"). Data objects such as NotificationSettings match
     * as a single instance.
     */
    private val ignoredDeepLinks = mutableListOf<DeeplinkType>()

    /**
     * The callback receives every filtered type, plus ExternalBrowser, PelviRel, PelviRelFollowing
     * and Unsupported. It is never called for a GraphHandle whose navigation fails.
     */
    fun handleDeeplink(deeplinkType: DeeplinkType, navController: NavController, onCustomDeeplinkHandle: (DeeplinkType) -> Unit) {

        // This check runs before the when, so a filtered type never navigates, even when it has a
        // navigation branch of its own.
        if (ignoredDeepLinks.contains(deeplinkType)) {
            onCustomDeeplinkHandle.invoke(deeplinkType)
            return
        }

        when(deeplinkType) {
            is PostList -> navController.navigate(R.id.to_nested_post_list, bundleOf("postListDeepLink" to deeplinkType.deeplink))
            is PostDetail -> {

                // Only the post detail branch sets custom enter, exit and pop animations; every
                // other branch passes no NavOptions.
                val options = NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_right_to_left)
                .setExitAnim(R.anim.fade_out)
                .setPopEnterAnim(R.anim.slide_in_left_to_right)
                .setPopExitAnim(R.anim.slide_out_left_to_right)
                .build()

                // The three ids are passed through unchanged, including zero or negative values,
                // along with the fixed isFromDeeplink flag.
                val bundle = Bundle()
                bundle.putBoolean("isFromDeeplink", true)
                bundle.putInt("postId", deeplinkType.postId)
                bundle.putInt("commentId", deeplinkType.commentId)
                bundle.putInt("photoId", deeplinkType.photoId)
                navController.navigate(R.id.to_post_detail, bundle, options)
            }
            is Search -> navController.navigate(R.id.action_homePageFragment_to_navigation_search, bundleOf("keywordArg" to null, "ingredientsArg" to null, "searchDeepLink" to deeplinkType.deeplink))
            is InAppBrowser -> navController.navigate(R.id.to_inAppBrowser, bundleOf("url" to deeplinkType.url))
            is SolleVik -> navController.navigate(R.id.to_dynamic_screen, bundleOf("urlPath" to deeplinkType.urlPath))
            is NotificationSettings -> navController.navigate(R.id.to_notificationSettings)
            is PremiumRevenueCat -> navController.navigate(R.id.to_paywall)
            is PremiumRevenueCatSupport -> navController.navigate(R.id.to_paywall_support)
            is InAppBrowserModal -> navController.navigate(R.id.to_modal_in_app_browser, bundleOf("url" to deeplinkType.url))
            is Subscription -> navController.navigate(R.id.to_subscription, bundleOf("url" to deeplinkType.url))
            is ExternalBrowser -> onCustomDeeplinkHandle.invoke(deeplinkType)
            is PelviRel -> onCustomDeeplinkHandle.invoke(deeplinkType)
            is PelviRelFollowing -> onCustomDeeplinkHandle.invoke(deeplinkType)
            is GraphHandle -> {

                // Navigating by Uri throws when no destination in the graph matches. The error is
                // logged and swallowed, so the caller sees no failure.
                try {
                    val graphString = deeplinkType.uri.toString()
                    val currentDestination = navController.currentDestination
                    // This is a substring test on the whole URI string, so longer paths or query
                    // strings still match. It applies only when my-recipes is already the current
                    // destination.
                    if(graphString.contains("nytapp://my-recipes") == true && currentDestination?.id == R.id.navigation_my_recipes){
                        // Single-top stops a second copy from stacking. Popping to the start
                        // destination, non-inclusively and with saveState, and then using
                        // setRestoreState keeps the back-stack state and brings it back.
                        val navOptions = NavOptions.Builder().setLaunchSingleTop(true)
                            .setRestoreState(true)
                            .setPopUpTo(
                                navController.graph.findStartDestination().id,
                                inclusive = false,
                                saveState = true
                            ).build()

                        navController.navigate(deeplinkType.uri, navOptions)
                    } else {
                        navController.navigate(deeplinkType.uri)
                    }
                } catch (error: Throwable) {
                    val deeplink = deeplinkType.uri.toString()
                    DeepLinkLogger.logInvalidDeepLink(deeplink)
                }
            }
            is Unsupported -> {

                // Logged first, then still forwarded so the caller can react to the unrecognized
                // link.
                DeepLinkLogger.logInvalidDeepLink(deeplinkType.deeplink)

                onCustomDeeplinkHandle.invoke(deeplinkType)
            }
        }
    }

    /**
     * Replaces the list rather than appending to it; passing an empty list turns filtering off.
     */
    fun setIgnoredDeepLinks(deepLinkTypes: List<DeeplinkType>) {
       ignoredDeepLinks.clear()
       ignoredDeepLinks.addAll(deepLinkTypes)
    }
}
