/*
 * Fills in the dependencies of fragments, dialogs and bottom sheets that already exist: each
 * inject method takes one screen and passes values to static injector helpers. Most values are
 * read on the spot from provider fields of singletonComponent. The RecyclerView pools come from
 * three provider fields of this class, which wrap their delegates in DoubleCheck so that each
 * field hands out one object for the life of this instance. Full-screen fragments go through
 * BaseFragmentInjector for a deeplink handler and an in-app messaging util, most dialogs and
 * sheets go through BaseDialogInjector for the deeplink handler alone, and some inject methods set
 * nothing at all.
 */
package app.di2;

import app.support.RenleZaClickDispatcher;
import com.braderel.android.utils.nytadmanager.NytAdManager;
import app.session.PreferenceManager;
import app.logging.FileUtils;
import app.messaging.MessagingUtil;
import app.support.VideoCompressor;
import app.premium.state.PremiumStateManager;
import androidx.recyclerview.widget.RecyclerView;

import app.aboutapp.AboutAppInjector;
import app.ui.base.BaseDialogInjector;
import app.ui.base.BaseFragmentInjector;
import app.di3.AppVersionProvider;
import app.inappbrowser.hilt.InAppBrowserBottomSheetInjector;
import app.inappbrowser.hilt.InAppBrowserFragmentInjector;
import app.menu.di.MenuFragmentInjector;
import app.sollevik.SolleVikInjector;
import app.home.HomeFragmentInjector;
import app.postlist.adapters.NytAdInjector;
import app.recipedetail.RecipeDetailFragmentInjector;
import app.detail.RecipeDetailInjector;
import app.hilt.profileedit.ProfileEditInjector;
import app.hilt.notifications.NotificationSettingsInjector;
import app.support.RecyclerPoolCache;
import app.recipe.imageedit.FileUtilsInjector;
import newrecipe.photos.callbacks.NewRecipeStep2Injector;
import app.search.results.SearchResultsNytAdInjector;
import app.search.results.FilterBottomSheetInjector;
import app.ticket.TicketFragmentInjector;
import app.ui.suggestrecipe.SuggestRecipeInjector;
import searchingredients.SearchIngredientsMembersInjector;
import app.userimage.EditUserNameInjector;

import com.braderel.android.ui.auth.MainAuthDialog;
import com.braderel.android.ui.auth.login.LoginDialog;
import com.braderel.android.ui.auth.login.migration.MigrationFragment;
import com.braderel.android.ui.auth.register.RegisterFragment;
import com.braderel.android.ui.auth.register.readytostart.ReadyToStartFragment;
import com.braderel.android.ui.auth.register.termsofservice.TermsOfServiceDialog;
import com.braderel.android.ui.auth.username.edit.ChooseImageDialog;
import com.braderel.android.ui.auth.username.edit.EditUserNameFragment;
import com.braderel.android.ui.categories.CategoriesMainFragment;
import com.braderel.android.ui.categories.page.CategoriesFragment;
import com.braderel.android.ui.detail.RecipeDetailFragment;
import com.braderel.android.ui.detail.basetextentry.BaseTextEntryDialog;
import com.braderel.android.ui.detail.comments.RecipeDetailCommentsFragment;
import com.braderel.android.ui.detail.comments.reportabuse.ReportAbuseDialog;
import com.braderel.android.ui.detail.recipe.CameraPermissionDeniedDialog;
import com.braderel.android.ui.detail.recipe.ChangeTrierImageDialog;
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment;
import com.braderel.android.ui.detail.recipe.addbook.AddToBookDialog;
import com.braderel.android.ui.detail.recipe.reply.RecipeReplyDialog;
import com.braderel.android.ui.detail.triers.RecipeDetailTriersFragment;
import com.braderel.android.ui.detail.triers.detail.PhotoDeleteDialog;
import com.braderel.android.ui.detail.triers.detail.TriersDetailDialog;
import com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsDialog;
import com.braderel.android.ui.dialog.ForgotMyPasswordDialog;
import com.braderel.android.ui.dialog.connectionerror.ConnectionErrorDialog;
import com.braderel.android.ui.sollevik.SolleVikFragment;
import com.braderel.android.ui.home.HomeFragment;
import com.braderel.android.ui.home.HomeLiveNewsFragment;
import com.braderel.android.ui.home.RatingInfoDialog;
import com.braderel.android.ui.home.gallenex.GalleNexPageFragment;
import com.braderel.android.ui.home.videorecipes.VideoRecipePageFragment;
import com.braderel.android.ui.inappbrowser.InAppBrowserBottomSheet;
import com.braderel.android.ui.inappbrowser.InAppBrowserFragment;
import com.braderel.android.ui.menu.MenuFragment;
import com.braderel.android.ui.menu.aboutapp.AboutAppFragment;
import com.braderel.android.ui.menu.accountmanagement.DeleteAccountFragment;
import com.braderel.android.ui.menu.accountsettings.AccountSettingsFragment;
import com.braderel.android.ui.menu.accountsettings.email.EmailFragment;
import com.braderel.android.ui.menu.accountsettings.password.ChangePasswordFragment;
import com.braderel.android.ui.menu.accountsettings.username.UserNameSettingsFragment;
import com.braderel.android.ui.menu.authors.AuthorsFragment;
import com.braderel.android.ui.menu.authors.AuthorsPageFragment;
import com.braderel.android.ui.menu.blockedusers.BlockedUsersFragment;
import com.braderel.android.ui.menu.changeLanguage.LanguageFragment;
import com.braderel.android.ui.menu.commentsmade.CommentsMadeFragment;
import com.braderel.android.ui.menu.contact.TicketFragment;
import com.braderel.android.ui.menu.contact.bottomsheet.CategoriesBottomSheetFragment;
import com.braderel.android.ui.menu.dialog.LogOutDialog;
import com.braderel.android.ui.menu.frequentlyaskedquestions.FrequentlyAskedQuestionsFragment;
import com.braderel.android.ui.menu.history.HistoryFragment;
import com.braderel.android.ui.menu.incomingcomments.IncomingCommentsFragment;
import com.braderel.android.ui.menu.incomingcomments.page.IncomingCommentsPageFragment;
import com.braderel.android.ui.menu.membershipagreement.MembershipAgreementFragment;
import com.braderel.android.ui.menu.notificationsettings.NotificationSettingsFragment;
import com.braderel.android.ui.menu.notificationsettings.ShowNotificationDialog;
import com.braderel.android.ui.menu.socialmedia.SocialMediaFragment;
import com.braderel.android.ui.menu.users.UsersFragment;
import com.braderel.android.ui.myrecipes.MyRecipesFragment;
import com.braderel.android.ui.myrecipes.RecipeInfoDialog;
import com.braderel.android.ui.myrecipes.messaging.MessageWithEditorFragment;
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeFragment;
import com.braderel.android.ui.myrecipes.newrecipe.category.NewRecipeStep3Fragment;
import com.braderel.android.ui.myrecipes.newrecipe.category.categoryselection.CategorySelectionDialog;
import com.braderel.android.ui.myrecipes.newrecipe.category.taxonomy.TaxonomySelectionDialog;
import com.braderel.android.ui.myrecipes.newrecipe.editphotos.CancelEditPhotoDialog;
import com.braderel.android.ui.myrecipes.newrecipe.editphotos.ImageEditBottomSheetFragment;
import com.braderel.android.ui.myrecipes.newrecipe.recipeinfo.NewRecipeStep1Fragment;
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.NewRecipeStep2Fragment;
import com.braderel.android.ui.myrecipes.newrecipe.recipephotos.RecipePhotoEditDialog;
import com.braderel.android.ui.myrecipes.newrecipe.util.DidYouSavedDialog;
import com.braderel.android.ui.myrecipes.page.MyRecipesPageFragment;
import com.braderel.android.ui.notifications.NotificationsFragment;
import com.braderel.android.ui.notifications.page.NotificationPageFragment;
import com.braderel.android.ui.onboarding.OnBoardingFragment;
import com.braderel.android.ui.onboarding.page.OnBoardingPageFragment;
import com.braderel.android.ui.postlist.PostListsMainFragment;
import com.braderel.android.ui.postlist.page.PostListFragment;
import com.braderel.android.ui.profile.ProfileFragment;
import com.braderel.android.ui.profile.detail.ProfileFollowDetailFragment;
import com.braderel.android.ui.profile.dialogs.notification.ProfileSubscribeNotificationDialog;
import com.braderel.android.ui.profile.tabs.about.ProfileAboutTabFragment;
import com.braderel.android.ui.profile.tabs.imadeittoo.fragments.iMadeItAll.IMadeItTooAllFragment;
import com.braderel.android.ui.profile.tabs.imadeittoo.fragments.ixlalio.IxlaLioFragment;
import com.braderel.android.ui.profile.tabs.pelvirel.ProfilePelviRelFragment;
import com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesTabFragment;
import com.braderel.android.ui.profileedit.ProfileEditFragment;
import com.braderel.android.ui.profileedit.ProfileOptionSheetFragment;
import com.braderel.android.ui.pelvirel.RecipeBookBottomSheetFragment;
import com.braderel.android.ui.pelvirel.PelviRelFragment;
import com.braderel.android.ui.pelvirel.PelviRelHostFragment;
import com.braderel.android.ui.pelvirel.detail.RecipeBookDetailFragment;
import com.braderel.android.ui.search.FirstTimeInfoDialog;
import com.braderel.android.ui.search.SearchFragment;
import com.braderel.android.ui.search.SearchIngredientsBottomSheetFragment;
import com.braderel.android.ui.search.results.FilterBottomSheetFragment;
import com.braderel.android.ui.search.results.SearchResultsFragment;
import com.braderel.android.ui.search.results.filter.SearchFilterDialog;
import com.braderel.android.ui.search.results.sort.SortingDialog;
import com.braderel.android.ui.search.suggestrecipe.SuggestRecipeFragment;
import com.braderel.android.ui.search.suggestrecipe.searchingredients.SearchIngredientsFragment;
import com.braderel.android.ui.subscription.customercenter.CustomerCenterFragment;
import com.braderel.android.ui.subscription.revenuecat.PayWallFragment;
import com.braderel.android.ui.tooltips.RenleZaDialog;

public final class FragmentComponentImpl extends FragmentComponent implements app.lantafen.NewRecipeStep3Component {
    /**
     * Source of every non-pool value injected below, reached through its provider fields:
     * uiHelperProvider, inAppMessagingUtilProvider, preferenceManagerProvider, adManagerProvider,
     * fileUtilsProvider and a few that serve one screen each. Each injection calls get() on those
     * providers at that moment and never copies them into fields here, so a screen receives
     * whatever they return at injection time.
     */
    public final AppComponent singletonComponent;
    /**
     * Held only to forward getHiltInternalFactoryFactory; no inject method reads it.
     */
    public final ActivityComponentImpl activityComponent;

    /**
     * A raw dagger.internal.Provider, so get() returns Object and each reader casts. HomeFragment,
     * SolleVikFragment and RecipeDetailPageFragment read it, and because of DoubleCheck all three
     * receive the same RecyclerPoolCache object from one instance of this class.
     */
    public final dagger.internal.Provider genericListPoolProvider;
    /**
     * Read by RecipeDetailPageFragment alone, so the pool it yields is not shared with the home or
     * SolleVik lists, even though its use sites cast it to the same type as recyclerPoolProvider.
     */
    public final dagger.internal.Provider recipeDetailPoolProvider;
    /**
     * Read by HomeFragment and SolleVikFragment, which therefore share one RecycledViewPool per
     * instance of this class. A shared pool lets a view holder recycled by one list be reused by
     * the other, so a view type id must mean the same layout in both adapters for that reuse to
     * stay valid.
     */
    public final dagger.internal.Provider recyclerPoolProvider;

    /**
     * Builds only the three pool wrappers. DoubleCheck calls its delegate on the first get(), so
     * no pool object exists until a screen that asks for one is injected.
     */
    public FragmentComponentImpl(AppComponent singletonComponent,
        ActivityRetainedComponentImpl activityRetainedComponent,
        ActivityComponentImpl activityComponent) {
      // Both parents are assigned first. Every inject method dereferences singletonComponent, so a
      // null here would not fail now but would throw NullPointerException at the first injection.
      this.singletonComponent = singletonComponent;
      this.activityComponent = activityComponent;
      // Each pool field wraps its own SingletonSwitchingProvider, and the only difference between them is
      // the int passed in (0, 1, 2). The use sites cast genericListPoolProvider to
      // RecyclerPoolCache, and the other two to RecyclerView.RecycledViewPool. Anything that
      // changes what a field yields must keep those types, because a mismatch is not caught at
      // compile time.
      this.genericListPoolProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(0));
      // Index 1 feeds only recipeDetailPoolProvider. DoubleCheck locks around the first get(), so
      // two screens injected at the same time still end up with one pool object.
      this.recipeDetailPoolProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(1));
      // Index 2 backs the only pool field read by two screens, HomeFragment and SolleVikFragment.
      this.recyclerPoolProvider = dagger.internal.DoubleCheck.provider(new SingletonSwitchingProvider(2));
    }

    /**
     * Forwarded unchanged, so fragments built through this component get their Hilt ViewModel
     * factories from the same InternalFactoryFactory as the activity that hosts them; nothing
     * fragment-specific is added at this level.
     */
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * The menu is the only screen that reads premiumStateManagerProvider, and it gets that value
     * after the two base members.
     */
    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
      // uiHelperProvider supplies the deeplink handler to every screen that takes one, fragments
      // and dialogs alike, so changing what it returns changes deeplink handling across all of
      // them at once.
      BaseFragmentInjector.injectDeeplinkHandler(menuFragment, singletonComponent.uiHelperProvider.get());
      // The in-app messaging util is set only through BaseFragmentInjector; no dialog or sheet in
      // this class receives it.
      BaseFragmentInjector.injectInAppMessagingUtil(menuFragment, singletonComponent.inAppMessagingUtilProvider.get());
      // The cast is checked at run time: if the provider yields another type, this line throws
      // ClassCastException when the menu is injected instead of failing the build.
      MenuFragmentInjector.injectPremiumStateManager(menuFragment, (PremiumStateManager) singletonComponent.premiumStateManagerProvider.get());
    }

    /**
     * Takes only the two base members, like most full-screen fragments here.
     */
    @Override
    public void injectAuthorsFragment(AuthorsFragment authorsFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(authorsFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(authorsFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    /**
     * Same two members as AuthorsFragment; AuthorsPageFragment further down takes the same pair.
     */
    @Override
    public void injectUsersFragment(UsersFragment usersFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(usersFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(usersFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    /**
     * Empty body, so a call leaves the dialog as constructed; it does not even receive the
     * deeplink handler that most dialogs get.
     */
    @Override
    public void injectRatingInfoDialog(RatingInfoDialog ratingInfoDialog) {
    }

    @Override
    public void injectSocialMediaFragment(SocialMediaFragment socialMediaFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(socialMediaFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(socialMediaFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    /**
     * Besides the base pair, the ticket screen gets a VideoCompressor read from
     * imageHelperProvider, the only use of that provider in this class; whatever that provider
     * returns must stay castable to VideoCompressor or this injection throws ClassCastException.
     */
    @Override
    public void injectTicketFragment(TicketFragment ticketFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(ticketFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(ticketFragment, singletonComponent.inAppMessagingUtilProvider.get());
      TicketFragmentInjector.injectVideoCompressorManager(ticketFragment, (VideoCompressor) singletonComponent.imageHelperProvider.get());
    }

    /**
     * Bottom sheets and dialogs go through BaseDialogInjector, which here sets only the deeplink
     * handler, so this sheet gets no in-app messaging util.
     */
    @Override
    public void injectCategoriesBottomSheetFragment(
        CategoriesBottomSheetFragment categoriesBottomSheetFragment) {
      BaseDialogInjector.injectDeeplinkHandler(categoriesBottomSheetFragment, singletonComponent.uiHelperProvider.get());
    }

    @Override
    public void injectAboutAppFragment(AboutAppFragment aboutAppFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(aboutAppFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(aboutAppFragment, singletonComponent.inAppMessagingUtilProvider.get());
      // The preference manager goes in after the two base members. Home, SuggestRecipe,
      // SearchIngredients, SolleVik and the filter bottom sheet read the same provider.
      AboutAppInjector.injectPreferenceManager(aboutAppFragment, singletonComponent.preferenceManagerProvider.get());
    }

    @Override
    public void injectFrequentlyAskedQuestionsFragment(
        FrequentlyAskedQuestionsFragment frequentlyAskedQuestionsFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(frequentlyAskedQuestionsFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(frequentlyAskedQuestionsFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectHistoryFragment(HistoryFragment historyFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(historyFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(historyFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    /**
     * LogOutDialog is one of the screens whose inject method sets nothing, not even the deeplink
     * handler.
     */
    @Override
    public void injectLogOutDialog(LogOutDialog logOutDialog) {
    }

    @Override
    public void injectAccountSettingsFragment(AccountSettingsFragment accountSettingsFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(accountSettingsFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(accountSettingsFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectCommentsMadeFragment(CommentsMadeFragment commentsMadeFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(commentsMadeFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(commentsMadeFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    /**
     * Another sheet served by BaseDialogInjector with the deeplink handler alone.
     */
    @Override
    public void injectProfileOptionSheetFragment(
        ProfileOptionSheetFragment profileOptionSheetFragment) {
      BaseDialogInjector.injectDeeplinkHandler(profileOptionSheetFragment, singletonComponent.uiHelperProvider.get());
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(deleteAccountFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(deleteAccountFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    /**
     * Notification settings are the only screen fed from messagingUtilProvider; the value is cast
     * to MessagingUtil and passed through NotificationSettingsInjector after the base pair.
     */
    @Override
    public void injectNotificationSettingsFragment(
        NotificationSettingsFragment notificationSettingsFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(notificationSettingsFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(notificationSettingsFragment, singletonComponent.inAppMessagingUtilProvider.get());
      NotificationSettingsInjector.injectMessagingUtils(notificationSettingsFragment, (MessagingUtil) singletonComponent.messagingUtilProvider.get());
    }

    /**
     * ShowNotificationDialog is injected with nothing, so a call leaves it as constructed.
     */
    @Override
    public void injectShowNotificationDialog(ShowNotificationDialog showNotificationDialog) {
    }

    @Override
    public void injectIMadeItTooAllFragment(IMadeItTooAllFragment iMadeItTooAllFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(iMadeItTooAllFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(iMadeItTooAllFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectIxlaLioFragment(IxlaLioFragment ixlaLioFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(ixlaLioFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(ixlaLioFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(changePasswordFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(changePasswordFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    /**
     * EditUserNameFragment is one of four screens that read fileUtilsProvider, along with
     * ImageEditBottomSheetFragment, NewRecipeStep2Fragment and ProfileEditFragment. Three of them
     * cast the value to FileUtils, and each of the four goes through a different injector class.
     */
    @Override
    public void injectEditUserNameFragment(EditUserNameFragment editUserNameFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(editUserNameFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(editUserNameFragment, singletonComponent.inAppMessagingUtilProvider.get());
      EditUserNameInjector.injectFileUtils(editUserNameFragment, (FileUtils) singletonComponent.fileUtilsProvider.get());
    }

    /**
     * The image chooser dialog receives nothing, although EditUserNameFragment, from the same
     * package, gets FileUtils.
     */
    @Override
    public void injectChooseImageDialog(ChooseImageDialog chooseImageDialog) {
    }

    @Override
    public void injectEmailFragment(EmailFragment emailFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(emailFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(emailFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectUserNameSettingsFragment(
        UserNameSettingsFragment userNameSettingsFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(userNameSettingsFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(userNameSettingsFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectMessageWithEditorFragment(
        MessageWithEditorFragment messageWithEditorFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(messageWithEditorFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(messageWithEditorFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    /**
     * ConnectionErrorDialog, RenleZaDialog and the two subscription screens below all have empty
     * bodies.
     */
    @Override
    public void injectConnectionErrorDialog(ConnectionErrorDialog connectionErrorDialog) {
    }

    /**
     * Nothing is injected; the click dispatcher that both recipe detail screens receive from
     * renleZaListenerProvider is not passed to this dialog.
     */
    @Override
    public void injectRenleZaDialog(RenleZaDialog renleZaDialog) {
    }

    /**
     * PayWallFragment is a fragment yet gets neither base member, unlike the full-screen fragments
     * that go through BaseFragmentInjector.
     */
    @Override
    public void injectPayWallFragment(PayWallFragment payWallFragment) {
    }

    /**
     * Same as PayWallFragment: an empty body, so the customer center screen receives no deeplink
     * handler or messaging util from this component.
     */
    @Override
    public void injectCustomerCenterFragment(CustomerCenterFragment customerCenterFragment) {
    }

    /**
     * The auth dialogs take only the deeplink handler through BaseDialogInjector.
     */
    @Override
    public void injectMainAuthDialog(MainAuthDialog mainAuthDialog) {
      BaseDialogInjector.injectDeeplinkHandler(mainAuthDialog, singletonComponent.uiHelperProvider.get());
    }

    @Override
    public void injectLoginDialog(LoginDialog loginDialog) {
      BaseDialogInjector.injectDeeplinkHandler(loginDialog, singletonComponent.uiHelperProvider.get());
    }

    /**
     * RegisterFragment and ReadyToStartFragment are fragments, so they receive both base members,
     * unlike the auth dialogs around them.
     */
    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(registerFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(registerFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectTermsOfServiceDialog(TermsOfServiceDialog termsOfServiceDialog) {
      BaseDialogInjector.injectDeeplinkHandler(termsOfServiceDialog, singletonComponent.uiHelperProvider.get());
    }

    @Override
    public void injectReadyToStartFragment(ReadyToStartFragment readyToStartFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(readyToStartFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(readyToStartFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectMigrationFragment(MigrationFragment migrationFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(migrationFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(migrationFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    /**
     * Empty, unlike LoginDialog, which receives the deeplink handler.
     */
    @Override
    public void injectForgotMyPasswordDialog(ForgotMyPasswordDialog forgotMyPasswordDialog) {
    }

    @Override
    public void injectMembershipAgreementFragment(
        MembershipAgreementFragment membershipAgreementFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(membershipAgreementFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(membershipAgreementFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    /**
     * LanguageFragment is a full-screen fragment with an empty inject method, so it gets no
     * deeplink handler or messaging util from this component.
     */
    @Override
    public void injectLanguageFragment(LanguageFragment languageFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(searchFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(searchFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    /**
     * HomeFragment takes the largest set here: the base pair, preferences, the ad manager and two
     * pools, in the same order SolleVikFragment receives them.
     */
    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(homeFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(homeFragment, singletonComponent.inAppMessagingUtilProvider.get());
      // Cast to PreferenceManager and checked only at run time, like the other preference reads in
      // this class.
      HomeFragmentInjector.injectPreferenceManager(homeFragment, (PreferenceManager) singletonComponent.preferenceManagerProvider.get());
      // Cast to NytAdManager and checked only at run time, like every other adManagerProvider read
      // in this class.
      HomeFragmentInjector.injectNytAdManager(homeFragment, (NytAdManager) singletonComponent.adManagerProvider.get());
      // The RecyclerPoolCache comes from this class's own field, not from singletonComponent, so
      // its caching happens in the DoubleCheck wrapper that this component instance owns; a new
      // FragmentComponentImpl builds a new wrapper.
      HomeFragmentInjector.injectGenericListPoolManager(homeFragment, (RecyclerPoolCache) genericListPoolProvider.get());
      // The home page pool comes from recyclerPoolProvider, the same field that
      // SolleVikFragment reads. RecipeDetailPageFragment reads recipeDetailPoolProvider
      // instead.
      HomeFragmentInjector.injectHomePagePool(homeFragment, (RecyclerView.RecycledViewPool) recyclerPoolProvider.get());
    }

    @Override
    public void injectCategoriesFragment(CategoriesFragment categoriesFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(categoriesFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(categoriesFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    /**
     * FirstTimeInfoDialog receives nothing from this component.
     */
    @Override
    public void injectFirstTimeInfoDialog(FirstTimeInfoDialog firstTimeInfoDialog) {
    }

    /**
     * SuggestRecipeFragment and SearchIngredientsFragment each add only preferences to the base
     * pair, cast to PreferenceManager.
     */
    @Override
    public void injectSuggestRecipeFragment(SuggestRecipeFragment suggestRecipeFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(suggestRecipeFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(suggestRecipeFragment, singletonComponent.inAppMessagingUtilProvider.get());
      SuggestRecipeInjector.injectPreferenceManager(suggestRecipeFragment, (PreferenceManager) singletonComponent.preferenceManagerProvider.get());
    }

    @Override
    public void injectSearchIngredientsFragment(SearchIngredientsFragment searchIngredientsFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(searchIngredientsFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(searchIngredientsFragment, singletonComponent.inAppMessagingUtilProvider.get());
      SearchIngredientsMembersInjector.injectPreferenceManager(searchIngredientsFragment, (PreferenceManager) singletonComponent.preferenceManagerProvider.get());
    }

    @Override
    public void injectCategoriesMainFragment(CategoriesMainFragment categoriesMainFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(categoriesMainFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(categoriesMainFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectSortingDialog(SortingDialog sortingDialog) {
      BaseDialogInjector.injectDeeplinkHandler(sortingDialog, singletonComponent.uiHelperProvider.get());
    }

    /**
     * The detail host gets the ad manager and the click dispatcher but no pool; both pools go to
     * RecipeDetailPageFragment instead.
     */
    @Override
    public void injectRecipeDetailFragment(RecipeDetailFragment recipeDetailFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(recipeDetailFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(recipeDetailFragment, singletonComponent.inAppMessagingUtilProvider.get());
      RecipeDetailFragmentInjector.injectNytAdManager(recipeDetailFragment, (NytAdManager) singletonComponent.adManagerProvider.get());
      // RecipeDetailPageFragment also reads renleZaListenerProvider, so both detail screens
      // take their listener from the same provider.
      RecipeDetailFragmentInjector.injectRenleZaCompositeListener(recipeDetailFragment, (RenleZaClickDispatcher) singletonComponent.renleZaListenerProvider.get());
    }

    /**
     * The ingredients sheet gets nothing here, while SearchIngredientsFragment receives
     * preferences.
     */
    @Override
    public void injectSearchIngredientsBottomSheetFragment(
        SearchIngredientsBottomSheetFragment searchIngredientsBottomSheetFragment) {
    }

    /**
     * SolleVikFragment takes the same set as HomeFragment: preferences, ad manager, the
     * generic list pool and the pool from recyclerPoolProvider.
     */
    @Override
    public void injectSolleVikFragment(SolleVikFragment solleVikFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(solleVikFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(solleVikFragment, singletonComponent.inAppMessagingUtilProvider.get());
      SolleVikInjector.injectPreferenceManager(solleVikFragment, (PreferenceManager) singletonComponent.preferenceManagerProvider.get());
      SolleVikInjector.injectNytAdManager(solleVikFragment, (NytAdManager) singletonComponent.adManagerProvider.get());
      SolleVikInjector.injectGenericListPoolManager(solleVikFragment, (RecyclerPoolCache) genericListPoolProvider.get());
      // This is the same provider that feeds HomeFragment's page pool, passed through a method
      // named injectPool. The injector method's name does not decide which pool the fragment gets;
      // recyclerPoolProvider.get() does.
      SolleVikInjector.injectPool(solleVikFragment, (RecyclerView.RecycledViewPool) recyclerPoolProvider.get());
    }

    @Override
    public void injectTaxonomySelectionDialog(TaxonomySelectionDialog taxonomySelectionDialog) {
      BaseDialogInjector.injectDeeplinkHandler(taxonomySelectionDialog, singletonComponent.uiHelperProvider.get());
    }

    /**
     * The image edit sheet is one of two dialogs with an extra member: besides the deeplink
     * handler it gets FileUtils through FileUtilsInjector.
     */
    @Override
    public void injectImageEditBottomSheetFragment(
        ImageEditBottomSheetFragment imageEditBottomSheetFragment) {
      BaseDialogInjector.injectDeeplinkHandler(imageEditBottomSheetFragment, singletonComponent.uiHelperProvider.get());
      FileUtilsInjector.injectFileUtils(imageEditBottomSheetFragment, (FileUtils) singletonComponent.fileUtilsProvider.get());
    }

    @Override
    public void injectNewRecipeStep1Fragment(NewRecipeStep1Fragment newRecipeStep1Fragment) {
      BaseFragmentInjector.injectDeeplinkHandler(newRecipeStep1Fragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(newRecipeStep1Fragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectCategorySelectionDialog(CategorySelectionDialog categorySelectionDialog) {
      BaseDialogInjector.injectDeeplinkHandler(categorySelectionDialog, singletonComponent.uiHelperProvider.get());
    }

    /**
     * Of the three new-recipe steps, only step 2 receives members beyond the base pair; steps 1
     * and 3 get just that pair.
     */
    @Override
    public void injectNewRecipeStep3Fragment(NewRecipeStep3Fragment newRecipeStep3Fragment) {
      BaseFragmentInjector.injectDeeplinkHandler(newRecipeStep3Fragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(newRecipeStep3Fragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    /**
     * DidYouSavedDialog and CancelEditPhotoDialog, both from the new-recipe packages, receive
     * nothing.
     */
    @Override
    public void injectDidYouSavedDialog(DidYouSavedDialog didYouSavedDialog) {
    }

    @Override
    public void injectCancelEditPhotoDialog(CancelEditPhotoDialog cancelEditPhotoDialog) {
    }

    /**
     * Step 2 is the only screen fed from heicConverterProvider. Both of its extra values are
     * passed without a cast, while the other three screens that read fileUtilsProvider cast it to
     * FileUtils.
     */
    @Override
    public void injectNewRecipeStep2Fragment(NewRecipeStep2Fragment newRecipeStep2Fragment) {
      BaseFragmentInjector.injectDeeplinkHandler(newRecipeStep2Fragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(newRecipeStep2Fragment, singletonComponent.inAppMessagingUtilProvider.get());
      NewRecipeStep2Injector.injectFileUtils(newRecipeStep2Fragment, singletonComponent.fileUtilsProvider.get());
      NewRecipeStep2Injector.injectHeicConverter(newRecipeStep2Fragment, singletonComponent.heicConverterProvider.get());
    }

    @Override
    public void injectNewRecipeFragment(NewRecipeFragment newRecipeFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(newRecipeFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(newRecipeFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    /**
     * RecipeDetailPageFragment reads the same generic list pool field as HomeFragment and
     * SolleVikFragment. Its RecycledViewPool comes from recipeDetailPoolProvider, which is a
     * separate field from recyclerPoolProvider.
     */
    @Override
    public void injectRecipeDetailPageFragment(RecipeDetailPageFragment recipeDetailPageFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(recipeDetailPageFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(recipeDetailPageFragment, singletonComponent.inAppMessagingUtilProvider.get());
      // Cast to RenleZaClickDispatcher exactly as in RecipeDetailFragment, though the two detail
      // screens pass it through different injector classes: RecipeDetailInjector here and
      // RecipeDetailFragmentInjector there.
      RecipeDetailInjector.injectRenleZaCompositeListener(recipeDetailPageFragment, (RenleZaClickDispatcher) singletonComponent.renleZaListenerProvider.get());
      // This ad manager and RecipeDetailFragment's come from one provider; whether both screens
      // get the same object depends on that provider, since this class adds no caching to it.
      RecipeDetailInjector.injectNytAdManager(recipeDetailPageFragment, (NytAdManager) singletonComponent.adManagerProvider.get());
      RecipeDetailInjector.injectGenericListPoolManager(recipeDetailPageFragment, (RecyclerPoolCache) genericListPoolProvider.get());
      // Unlike HomeFragment's page pool, this RecycledViewPool is cast from
      // recipeDetailPoolProvider; reading recyclerPoolProvider here instead would make the detail
      // lists share view holders with the home and SolleVik lists.
      RecipeDetailInjector.injectRecipeDetailPool(recipeDetailPageFragment, (RecyclerView.RecycledViewPool) recipeDetailPoolProvider.get());
    }

    @Override
    public void injectMyRecipesPageFragment(MyRecipesPageFragment myRecipesPageFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(myRecipesPageFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(myRecipesPageFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectMyRecipesFragment(MyRecipesFragment myRecipesFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(myRecipesFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(myRecipesFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    /**
     * Search results take the ad manager through SearchResultsNytAdInjector but no pool.
     */
    @Override
    public void injectSearchResultsFragment(SearchResultsFragment searchResultsFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(searchResultsFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(searchResultsFragment, singletonComponent.inAppMessagingUtilProvider.get());
      SearchResultsNytAdInjector.injectNytAdManager(searchResultsFragment, (NytAdManager) singletonComponent.adManagerProvider.get());
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(profileFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(profileFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    /**
     * ChangeTrierImageDialog, CameraPermissionDeniedDialog and RecipePhotoEditDialog all have
     * empty bodies.
     */
    @Override
    public void injectChangeTrierImageDialog(ChangeTrierImageDialog changeTrierImageDialog) {
    }

    @Override
    public void injectCameraPermissionDeniedDialog(
        CameraPermissionDeniedDialog cameraPermissionDeniedDialog) {
    }

    @Override
    public void injectRecipePhotoEditDialog(RecipePhotoEditDialog recipePhotoEditDialog) {
    }

    /**
     * The filter sheet is the only dialog or sheet that receives preferences, and
     * BaseDialogInjector is never called for it, so unlike most sheets here it gets no deeplink
     * handler.
     */
    @Override
    public void injectFilterBottomSheetFragment(FilterBottomSheetFragment filterBottomSheetFragment) {
      FilterBottomSheetInjector.injectPreferenceManager(filterBottomSheetFragment, (PreferenceManager) singletonComponent.preferenceManagerProvider.get());
    }

    @Override
    public void injectSearchFilterDialog(SearchFilterDialog searchFilterDialog) {
      BaseDialogInjector.injectDeeplinkHandler(searchFilterDialog, singletonComponent.uiHelperProvider.get());
    }

    @Override
    public void injectRecipeDetailTriersFragment(
        RecipeDetailTriersFragment recipeDetailTriersFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(recipeDetailTriersFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(recipeDetailTriersFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    /**
     * The trier and comment dialogs from here to AddToBookDialog take only the deeplink handler;
     * PhotoDeleteDialog among them takes nothing.
     */
    @Override
    public void injectTrierCommentsDialog(TrierCommentsDialog trierCommentsDialog) {
      BaseDialogInjector.injectDeeplinkHandler(trierCommentsDialog, singletonComponent.uiHelperProvider.get());
    }

    @Override
    public void injectPhotoDeleteDialog(PhotoDeleteDialog photoDeleteDialog) {
    }

    @Override
    public void injectTriersDetailDialog(TriersDetailDialog triersDetailDialog) {
      BaseDialogInjector.injectDeeplinkHandler(triersDetailDialog, singletonComponent.uiHelperProvider.get());
    }

    @Override
    public void injectReportAbuseDialog(ReportAbuseDialog reportAbuseDialog) {
      BaseDialogInjector.injectDeeplinkHandler(reportAbuseDialog, singletonComponent.uiHelperProvider.get());
    }

    @Override
    public void injectRecipeReplyDialog(RecipeReplyDialog recipeReplyDialog) {
      BaseDialogInjector.injectDeeplinkHandler(recipeReplyDialog, singletonComponent.uiHelperProvider.get());
    }

    @Override
    public void injectBaseTextEntryDialog(BaseTextEntryDialog baseTextEntryDialog) {
      BaseDialogInjector.injectDeeplinkHandler(baseTextEntryDialog, singletonComponent.uiHelperProvider.get());
    }

    /**
     * AddToBookDialog gets the deeplink handler only; the book screens under PelviRel further down
     * are fragments and get the base pair.
     */
    @Override
    public void injectAddToBookDialog(AddToBookDialog addToBookDialog) {
      BaseDialogInjector.injectDeeplinkHandler(addToBookDialog, singletonComponent.uiHelperProvider.get());
    }

    /**
     * Empty body; RecipeInfoDialog receives nothing from this component.
     */
    @Override
    public void injectRecipeInfoDialog(RecipeInfoDialog recipeInfoDialog) {
    }

    /**
     * PostListFragment gets only the base pair; the ad manager is given to PostListsMainFragment
     * instead.
     */
    @Override
    public void injectPostListFragment(PostListFragment postListFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(postListFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(postListFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectProfileRecipesTabFragment(
        ProfileRecipesTabFragment profileRecipesTabFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(profileRecipesTabFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(profileRecipesTabFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectPostListsMainFragment(PostListsMainFragment postListsMainFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(postListsMainFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(postListsMainFragment, singletonComponent.inAppMessagingUtilProvider.get());
      // The ad manager reaches this screen through NytAdInjector. Home, SolleVik,
      // SearchResults and both recipe detail screens get the same adManagerProvider value through
      // their own injectors.
      NytAdInjector.injectNytAdManager(postListsMainFragment, (NytAdManager) singletonComponent.adManagerProvider.get());
    }

    @Override
    public void injectProfileSubscribeNotificationDialog(
        ProfileSubscribeNotificationDialog profileSubscribeNotificationDialog) {
      BaseDialogInjector.injectDeeplinkHandler(profileSubscribeNotificationDialog, singletonComponent.uiHelperProvider.get());
    }

    /**
     * ProfileEditFragment's FileUtils comes from the same provider, with the same cast, as
     * EditUserNameFragment's, but through ProfileEditInjector.
     */
    @Override
    public void injectProfileEditFragment(ProfileEditFragment profileEditFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(profileEditFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(profileEditFragment, singletonComponent.inAppMessagingUtilProvider.get());
      ProfileEditInjector.injectFileUtils(profileEditFragment, (FileUtils) singletonComponent.fileUtilsProvider.get());
    }

    /**
     * From here through AuthorsPageFragment, every full-screen fragment takes the base pair and
     * nothing else.
     */
    @Override
    public void injectGalleNexPageFragment(GalleNexPageFragment galleNexPageFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(galleNexPageFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(galleNexPageFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectPelviRelHostFragment(PelviRelHostFragment pelviRelHostFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(pelviRelHostFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(pelviRelHostFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectPelviRelFragment(PelviRelFragment pelviRelFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(pelviRelFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(pelviRelFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectRecipeBookDetailFragment(RecipeBookDetailFragment recipeBookDetailFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(recipeBookDetailFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(recipeBookDetailFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    /**
     * The only sheet in that run; it gets just the deeplink handler.
     */
    @Override
    public void injectRecipeBookBottomSheetFragment(
        RecipeBookBottomSheetFragment recipeBookBottomSheetFragment) {
      BaseDialogInjector.injectDeeplinkHandler(recipeBookBottomSheetFragment, singletonComponent.uiHelperProvider.get());
    }

    @Override
    public void injectProfileFollowDetailFragment(
        ProfileFollowDetailFragment profileFollowDetailFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(profileFollowDetailFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(profileFollowDetailFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectProfileAboutTabFragment(ProfileAboutTabFragment profileAboutTabFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(profileAboutTabFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(profileAboutTabFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectRecipeDetailCommentsFragment(RecipeDetailCommentsFragment recipeDetailCommentsFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(recipeDetailCommentsFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(recipeDetailCommentsFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectNotificationPageFragment(NotificationPageFragment notificationPageFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(notificationPageFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(notificationPageFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectVideoRecipePageFragment(VideoRecipePageFragment videoRecipePageFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(videoRecipePageFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(videoRecipePageFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectHomeLiveNewsFragment(HomeLiveNewsFragment homeLiveNewsFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(homeLiveNewsFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(homeLiveNewsFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectOnBoardingFragment(OnBoardingFragment onBoardingFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(onBoardingFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(onBoardingFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectProfilePelviRelFragment(ProfilePelviRelFragment profilePelviRelFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(profilePelviRelFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(profilePelviRelFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectIncomingCommentsPageFragment(
        IncomingCommentsPageFragment incomingCommentsPageFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(incomingCommentsPageFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(incomingCommentsPageFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectOnBoardingPageFragment(OnBoardingPageFragment onBoardingPageFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(onBoardingPageFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(onBoardingPageFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectNotificationsFragment(NotificationsFragment notificationsFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(notificationsFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(notificationsFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectIncomingCommentsFragment(IncomingCommentsFragment incomingCommentsFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(incomingCommentsFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(incomingCommentsFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectBlockedUsersFragment(BlockedUsersFragment blockedUsersFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(blockedUsersFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(blockedUsersFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    @Override
    public void injectAuthorsPageFragment(AuthorsPageFragment authorsPageFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(authorsPageFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(authorsPageFragment, singletonComponent.inAppMessagingUtilProvider.get());
    }

    /**
     * Both in-app browser screens receive the version name returned by the static
     * AppVersionProvider.provideVersionName(). It is called at each injection rather than read
     * from a provider field, so no DoubleCheck caching applies to it.
     */
    @Override
    public void injectInAppBrowserBottomSheet(InAppBrowserBottomSheet inAppBrowserBottomSheet) {
      BaseDialogInjector.injectDeeplinkHandler(inAppBrowserBottomSheet, singletonComponent.uiHelperProvider.get());
      InAppBrowserBottomSheetInjector.injectVersionName(inAppBrowserBottomSheet, AppVersionProvider.provideVersionName());
    }

    /**
     * The fragment form gets the base pair plus the same version name as the sheet.
     */
    @Override
    public void injectInAppBrowserFragment(InAppBrowserFragment inAppBrowserFragment) {
      BaseFragmentInjector.injectDeeplinkHandler(inAppBrowserFragment, singletonComponent.uiHelperProvider.get());
      BaseFragmentInjector.injectInAppMessagingUtil(inAppBrowserFragment, singletonComponent.inAppMessagingUtilProvider.get());
      InAppBrowserFragmentInjector.injectVersionName(inAppBrowserFragment, AppVersionProvider.provideVersionName());
    }

    /**
     * Returns a new ViewComponentBuilder2 on each call, so no builder state carries over from one
     * view to the next; it is the Hilt builder for components of views created inside fragments of
     * this component.
     */
    @Override
    public dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewComponentBuilder2();
    }
}
