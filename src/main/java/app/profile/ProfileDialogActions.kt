/*
 * Stateless factory for the NavDirections the profile screens navigate with, so one instance can
 * be reused freely. Actions without arguments wrap a fixed action id. The others build a dedicated
 * direction object from their parameters or pass the parameters on unchanged to
 * NavDirectionsFactory. No call validates its arguments; each simply forwards them to the
 * direction it returns.
 */
package app.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di2.NavDirectionsFactory
import com.braderel.android.R
import com.braderel.android.ui.profile.detail.ProfileFollowDetailPageType
import com.braderel.android.ui.profile.dialogs.imagepreview.FullScreenImagePreviewDialog
import com.braderel.android.ui.pelvirel.BookColor
import com.braderel.domain.model.UserCollection
import com.braderel.domain.model.response.ProfileResponse

/**
 * Profile modüllerinde sıkça kullandığımız NavDirections'ları tek yerden üreten yardımcı sınıf.
 */
class ProfileDialogActions {

    /**
     * Actions without arguments are wrapped in ActionOnlyNavDirections around the navigation action id
     * alone.
     */
    fun actionProfileFragmentToAccountSettingsFragment(): NavDirections =

        ActionOnlyNavDirections(R.id.action_profileFragment_to_accountSettingsFragment)

    /**
     * With no argument the edit screen receives a null profile.
     */
    fun actionProfileFragmentToProfileEditFragment(
        profileDetail: ProfileResponse? = null
    ): NavDirections =
 ProfileEditAction(profile = profileDetail)


    /**
     * The bundle for these arguments is only built when the returned directions' arguments are
     * read, so any failure to store book surfaces then.
     */
    fun actionProfileFragmentToPelviRelBottomSheet(
        colors: Array<BookColor>,
        book: UserCollection?
    ): NavDirections = PelviRelSheetDirections(colors, book)

    fun actionProfileFragmentToSocialMediaFragment(): NavDirections =

        ActionOnlyNavDirections(R.id.action_profileFragment_to_socialMediaFragment)

    fun actionProfileFragmentToProfileSubscribeNotificationDialog(): NavDirections =

        ActionOnlyNavDirections(R.id.action_profileFragment_to_profileSubscribeNotificationDialog)

    /**
     * Omitting transformType gives TransformType.NONE.
     */
    fun actionProfileFragmentToFullScreenImagePreviewDialog(
        imageUrl: String,
        transformType: FullScreenImagePreviewDialog.TransformType = FullScreenImagePreviewDialog.TransformType.NONE
    ): NavDirections = FullScreenImagePreviewAction(imageUrl, transformType)

    /**
     * followerCount is already a String and is passed through unformatted, in the same order as
     * the parameters.
     */
    fun actionProfileFragmentToProfileFollowDetailFragment(
        pageType: ProfileFollowDetailPageType,
        followerCount: String,
        profileId: Int
    ): NavDirections = ProfileFollowDetailAction(
        pageType,
        followerCount,
        profileId
    )

    /**
     * The -1 defaults for totalBooks and selectedRecipeId are forwarded unchanged to
     * NavDirectionsFactory.
     */
    fun actionGlobalRecipeBookDetailFragment(
        book: UserCollection? = null,
        totalBooks: Int = -1,
        selectedRecipeId: Int = -1
    ): NavDirections =
        NavDirectionsFactory.actionGlobalRecipeBookDetailFragment(
            book,
            totalBooks,
            selectedRecipeId
        )

    /**
     * reportUserId and objectType go to NavDirectionsFactory unchanged.
     */
    fun actionGlobalReportAbuse(reportUserId: Int, objectType: String): NavDirections =
        NavDirectionsFactory.actionGlobalReportAbuse(reportUserId, objectType)

    /**
     * The reportAbuse flag is the only value passed to the blocked users action.
     */
    fun toBlockedUsers(reportAbuse: Boolean): NavDirections = ToBlockedUsersAction(reportAbuse)
}
