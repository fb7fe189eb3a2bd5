/*
 * Builds one new object per get() call, picked by the int index that the constructor fixes for the
 * instance's whole life. The switch maps each index from 0 to 78 to exactly one constructor call.
 * It fills the arguments by calling get() on provider fields of appComponent and by reading
 * savedStateHandle and singletonComponent from viewModelComponent. Every provider result is cast
 * to the parameter type, so a provider that yields the wrong kind of object fails with
 * ClassCastException only when its own case runs. An index outside 0 to 78 ends in AssertionError,
 * and neither component is null-checked before a case dereferences it.
 */
package di;

import h9.AccountSettingsViewModel;
import app.analytics.AnalyticsUtils;
import app.authors.AuthorsTabViewModel;
import app.billing.RevenueCatHelper;
import calendar.CalendarViewModel;
import app.hilt.customercenter.SocialMediaHelper;
import app.data.dao.TriersPhotoDao;
import app.dateformat.DateFormatter;
import app.detail.AppPreferenceViewModel;
import app.detail.CookingPreferenceViewModel;
import app.notifications3.EventBus;
import app.logging.FileUtils;
import app.di2.AppComponent;
import app.di2.ViewModelFactoryMap;
import dagger.internal.Provider;
import app.home.InterestedPostsViewModel;
import app.onboarding.OnBoardingViewModel;
import preferences.PreferencesViewModel;
import app.premium.state.PremiumStateManager;
import app.profile.di.ProfileAboutViewModel;
import readytostart.ReadyToStartViewModel;
import app.repository.AuthRepository;
import app.repository.RecipeBookRepository;
import app.repository.CategoryListRepository;
import app.repository.CommentsRepository;
import app.repository.CategoryRepository;
import app.repository.IngredientRepository;
import app.repository.ProfileRepository;
import app.repository.MiscellaneousRepository;
import app.repository.MyRecipesRepository;
import app.repository.PostRepository;
import app.repository.RecipeRepository;
import app.repository.NotificationRepository;
import app.repository.SearchRepository;
import com.braderel.domain.repository.SubscriptionRepository;
import app.repository.UserRepository;
import app.search.filter.SearchFilterViewModel;
import app.session.PreferenceManager;
import app.ui.sheets.CategorySelectionViewModel;
import app.support2.ShowcaseViewModel;
import app.sorting.SortViewModel;
import app.support.VideoCompressor;
import com.braderel.domain.usecase.HomePageUseCase;
import app.home.videorecipes.VideoRecipePageViewModel;
import com.braderel.android.ui.auth.MainAuthViewModel;
import com.braderel.android.ui.auth.login.LoginViewModel;
import com.braderel.android.ui.auth.register.RegisterViewModel;
import com.braderel.android.ui.auth.username.edit.EditUserNameViewModel;
import com.braderel.android.ui.categories.CategoriesViewModel;
import com.braderel.android.ui.detail.RecipeDetailViewModel;
import com.braderel.android.ui.detail.basetextentry.BaseTextEntryViewModel;
import com.braderel.android.ui.detail.comments.RecipeCommentsViewModel;
import com.braderel.android.ui.detail.comments.reportabuse.ReportAbuseViewModel;
import com.braderel.android.ui.detail.recipe.RecipeDetailPageViewModel;
import com.braderel.android.ui.detail.recipe.addbook.AddToBookViewModel;
import com.braderel.android.ui.detail.recipe.reply.RecipeReplyViewModel;
import com.braderel.android.ui.detail.triers.RecipeDetailTriersViewModel;
import com.braderel.android.ui.detail.triers.detail.TriersDetailViewModel;
import com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsViewModel;
import com.braderel.android.ui.sollevik.SolleVikViewModel;
import com.braderel.android.ui.home.HomeViewModel;
import com.braderel.android.ui.home.gallenex.GalleNexPageViewModel;
import com.braderel.android.ui.home.viewholder.whattocook.WhatToCookTodayViewModel;
import com.braderel.android.ui.inappbrowser.InAppBrowserViewModel;
import com.braderel.android.ui.main.MainViewModel;
import com.braderel.android.ui.menu.accountmanagement.DeleteAccountViewModel;
import com.braderel.android.ui.menu.accountsettings.email.EmailViewModel;
import com.braderel.android.ui.menu.accountsettings.password.ChangePasswordViewModel;
import com.braderel.android.ui.menu.accountsettings.username.UserNameSettingsViewModel;
import com.braderel.android.ui.menu.authors.AuthorsPageViewModel;
import com.braderel.android.ui.menu.blockedusers.BlockedUsersViewModel;
import com.braderel.android.ui.menu.changeLanguage.LanguageViewModel;
import com.braderel.android.ui.menu.commentsmade.CommentsMadeViewModel;
import com.braderel.android.ui.menu.contact.TicketViewModel;
import com.braderel.android.ui.menu.dialog.LogOutViewModel;
import com.braderel.android.ui.menu.frequentlyaskedquestions.FaqViewModel;
import com.braderel.android.ui.menu.history.HistoryViewModel;
import com.braderel.android.ui.menu.incomingcomments.page.IncomingCommentsPageViewModel;
import com.braderel.android.ui.menu.membershipagreement.MembershipAgreementViewModel;
import com.braderel.android.ui.menu.notificationsettings.NotificationSettingsViewModel;
import com.braderel.android.ui.menu.socialmedia.SocialMediaViewModel;
import com.braderel.android.ui.menu.users.UsersViewModel;
import com.braderel.android.ui.menu.MenuViewModel;
import com.braderel.android.ui.myrecipes.MyRecipesViewModel;
import com.braderel.android.ui.myrecipes.messaging.MessageWithEditorViewModel;
import com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel;
import com.braderel.android.ui.myrecipes.newrecipe.category.taxonomy.TaxonomySelectionViewModel;
import com.braderel.android.ui.myrecipes.page.MyRecipesPageViewModel;
import com.braderel.android.ui.notifications.NotificationsViewModel;
import com.braderel.android.ui.notifications.page.NotificationPageViewModel;
import com.braderel.android.ui.postlist.PostListMainViewModel;
import com.braderel.android.ui.postlist.page.PostListPageViewModel;
import com.braderel.android.ui.profile.ProfileViewModel;
import com.braderel.android.ui.profile.detail.ProfileFollowDetailViewModel;
import com.braderel.android.ui.profile.tabs.imadeittoo.fragments.iMadeItAll.IMadeItTooAllViewModel;
import com.braderel.android.ui.profile.tabs.imadeittoo.fragments.ixlalio.IxlaLioViewModel;
import com.braderel.android.ui.profile.tabs.pelvirel.ProfilePelviRelViewModel;
import com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesViewModel;
import com.braderel.android.ui.profileedit.ProfileEditViewModel;
import com.braderel.android.ui.pelvirel.PelviRelViewModel;
import com.braderel.android.ui.pelvirel.detail.RecipeBookDetailViewModel;
import com.braderel.android.ui.search.SearchViewModel;
import com.braderel.android.ui.search.results.SearchResultsViewModel;
import com.braderel.android.ui.search.suggestrecipe.SuggestRecipeViewModel;
import com.braderel.android.ui.search.suggestrecipe.searchingredients.SearchIngredientsViewModel;
import com.braderel.android.ui.subscription.revenuecat.PayWallViewModel;
import com.braderel.android.utils.nytadmanager.NytAdManager;

/**
 * Implementing Provider of Object lets one class stand behind 79 different products, so the value
 * get() returns is typed only as Object. A caller must cast it to the class its index selects: an
 * instance built with index 22 returns a HomeViewModel, one built with index 66 returns a
 * ShowcaseViewModel. A mismatched cast there fails at the caller, not here.
 */
public final class ViewModelProvider implements Provider<Object> {

    /**
     * Supplies the shared dependencies read by every case except 3, 9, 14, 52, 66 and 70. Each
     * read calls get() on a provider field at the moment that argument is evaluated, and this
     * class keeps none of the results. So whether two objects built here share a repository
     * depends only on how that provider's get() behaves.
     */
    public final AppComponent appComponent;

    /**
     * Source of the per-screen values: savedStateHandle, and the singletonComponent used to build
     * HomePageUseCase. Objects that take savedStateHandle depend on this component as well as on
     * appComponent.
     */
    public final ViewModelFactoryMap viewModelComponent;

    /**
     * Chooses the one switch case this instance serves. Being final, it makes a given instance
     * build the same class on every call. Valid values run from 0 to 78 with no gaps. The
     * constructor does not check the range, so a bad value is noticed only when get() reaches the
     * default branch.
     */
    public final int index;

    /**
     * Stores the three arguments as given, with no null or range checks. No dependency is resolved
     * here, so building an instance costs nothing until get() runs, and a null component or bad
     * index surfaces only then.
     */
    public ViewModelProvider(AppComponent appComponent, ViewModelFactoryMap viewModelComponent, int index) {
        this.appComponent = appComponent;
        this.viewModelComponent = viewModelComponent;
        this.index = index;
    }

    /**
     * Returns a freshly constructed object on each call, since every case ends in a new
     * expression, and nothing is cached between calls. Java evaluates constructor arguments left
     * to right, so the provider get() calls inside one case run in the order the arguments are
     * written. For case 2, for example, menuRepositoryProvider is asked before
     * userRepositoryProvider, and preferenceManagerProvider last.
     */
    @Override
    public Object get() {
        // The switch reads these local copies, not the fields. Both fields are final, so the
        // copies always hold the same references as the fields.
        AppComponent appComponent = this.appComponent;
        ViewModelFactoryMap viewModelComponent = this.viewModelComponent;
        // Every case returns directly, so none falls through into the next. The comment after each
        // case label names the class built, which is the only record here of which index yields
        // which type. Renumbering a case would silently change what an existing index produces.
        switch (index) {
            // This case and the seven cases 7, 12, 35, 42, 46, 68 and 77 each take only
            // PreferenceManager, so among those eight cases only the class constructed differs.
            case 0: // h9.AccountSettingsViewModel
                return new AccountSettingsViewModel(
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            // RecipeBookRepository always comes from bookRepositoryProvider, here and in cases 49,
            // 53, 54 and 56.
            case 1: // com.braderel.android.ui.detail.recipe.addbook.AddToBookViewModel
                return new AddToBookViewModel(
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        (RecipeBookRepository) appComponent.bookRepositoryProvider.get());
            case 2: // com.braderel.android.ui.menu.authors.AuthorsPageViewModel
                // Mixes two sources. Three arguments come from appComponent, and savedStateHandle
                // sits third. ProfileRepository is taken from menuRepositoryProvider here and in
                // every other case that passes one.
                return new AuthorsPageViewModel(
                        (ProfileRepository) appComponent.menuRepositoryProvider.get(),
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        viewModelComponent.savedStateHandle,
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            // Needs only savedStateHandle, so this object depends on viewModelComponent alone and
            // on nothing from appComponent.
            case 3: // app.authors.AuthorsTabViewModel
                return new AuthorsTabViewModel(
                        viewModelComponent.savedStateHandle);
            case 4: // com.braderel.android.ui.detail.basetextentry.BaseTextEntryViewModel
                // RecipeRepository is taken from postRepositoryProvider in every case that passes
                // it (4, 56, 57, 59, 73, 74 and 78). PostRepository is a separate type taken from
                // postListRepositoryProvider, and only in cases 44 and 45, so the two provider
                // names do not line up with the two type names.
                return new BaseTextEntryViewModel(
                        (RecipeRepository) appComponent.postRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 5: // com.braderel.android.ui.menu.blockedusers.BlockedUsersViewModel
                // savedStateHandle comes last here, after the two appComponent values. This is the
                // same order as cases 25, 34, 38, 53, 59 and 62, where it also follows every
                // appComponent argument.
                return new BlockedUsersViewModel(
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        viewModelComponent.savedStateHandle);
            case 6: // calendar.CalendarViewModel
                // Only this case and case 78 read dateFormatterProvider. Here the DateFormatter is
                // the sole argument.
                return new CalendarViewModel(
                        (DateFormatter) appComponent.dateFormatterProvider.get());
            case 7: // app.detail.CookingPreferenceViewModel
                return new CookingPreferenceViewModel(
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 8: // com.braderel.android.ui.categories.CategoriesViewModel
                // The only case that reads categoriesRepositoryProvider, whose result is cast to
                // CategoryListRepository. CategoryRepository is a different type and comes from
                // homeRepositoryProvider in every case that needs it, so the two must not be mixed
                // up when adding arguments.
                return new CategoriesViewModel(
                        (CategoryListRepository) appComponent.categoriesRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            // Like case 3, this case uses only viewModelComponent.savedStateHandle.
            case 9: // app.ui.sheets.CategorySelectionViewModel
                return new CategorySelectionViewModel(
                        viewModelComponent.savedStateHandle);
            case 10: // app.language.LanguageViewModel
                // Written with its full package name because the simple name LanguageViewModel is
                // already imported for
                // com.braderel.android.ui.menu.changeLanguage.LanguageViewModel, which case 27
                // builds. Two classes with one simple name cannot both be imported, so dropping
                // the prefix here would build the other class.
                return new app.language.LanguageViewModel(
                        (CategoryRepository) appComponent.homeRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 11: // com.braderel.android.ui.menu.accountsettings.password.ChangePasswordViewModel
                // Takes AuthRepository, UserRepository and PreferenceManager in that order, the
                // same list as case 17. Case 75 and case 47 put UserRepository before
                // AuthRepository, so copying an argument list between these cases needs the order
                // checked against each constructor.
                return new ChangePasswordViewModel(
                        (AuthRepository) appComponent.authRepositoryProvider.get(),
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 12: // app.detail.AppPreferenceViewModel
                return new AppPreferenceViewModel(
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 13: // com.braderel.android.ui.menu.commentsmade.CommentsMadeViewModel
                return new CommentsMadeViewModel(
                        (ProfileRepository) appComponent.menuRepositoryProvider.get(),
                        (CommentsRepository) appComponent.commentsRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        (MiscellaneousRepository) appComponent.miscellaneousRepositoryProvider.get());
            case 14: // app.hilt.customercenter.SocialMediaHelper
                // Reads neither component and passes no arguments, as cases 52 and 66 do. So this
                // case works even if every provider field would fail.
                return new SocialMediaHelper();
            case 15: // com.braderel.android.ui.menu.accountmanagement.DeleteAccountViewModel
                // UserRepository then PreferenceManager, the same two-argument list as cases 18,
                // 40 and 67.
                return new DeleteAccountViewModel(
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            // Uses four appComponent providers and no savedStateHandle. The CategoryRepository in
            // last place comes straight from appComponent.homeRepositoryProvider, not through
            // viewModelComponent.singletonComponent as in cases 22 and 43.
            case 16: // com.braderel.android.ui.sollevik.SolleVikViewModel
                // recipeDetailRepositoryProvider is cast to NotificationRepository wherever it is
                // used in this switch. miscellaneousRepositoryProvider is always cast to
                // MiscellaneousRepository, and CommentsRepository comes from a different provider.
                return new SolleVikViewModel(
                        (NotificationRepository) appComponent.recipeDetailRepositoryProvider.get(),
                        (MiscellaneousRepository) appComponent.miscellaneousRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        (CategoryRepository) appComponent.homeRepositoryProvider.get());
            case 17: // com.braderel.android.ui.auth.username.edit.EditUserNameViewModel
                // Same three providers in the same order as case 11, differing only in the class
                // built.
                return new EditUserNameViewModel(
                        (AuthRepository) appComponent.authRepositoryProvider.get(),
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 18: // com.braderel.android.ui.menu.accountsettings.email.EmailViewModel
                return new EmailViewModel(
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 19: // com.braderel.android.ui.menu.frequentlyaskedquestions.FaqViewModel
                // Needs only ProfileRepository, as case 32 does.
                return new FaqViewModel(
                        (ProfileRepository) appComponent.menuRepositoryProvider.get());
            case 20: // com.braderel.android.ui.menu.history.HistoryViewModel
                // NotificationRepository then PreferenceManager, the same pair as case 41.
                return new HistoryViewModel(
                        (NotificationRepository) appComponent.recipeDetailRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 21: // app.home.InterestedPostsViewModel
                // CategoryRepository then PreferenceManager. Case 72 passes the same two types in
                // the reverse order, so the two argument lists are not interchangeable even though
                // their types match.
                return new InterestedPostsViewModel(
                        (CategoryRepository) appComponent.homeRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 22: // com.braderel.android.ui.home.HomeViewModel
                // Takes eight arguments and gets a CategoryRepository by two routes. One is passed
                // directly from appComponent.homeRepositoryProvider in first place. The other is
                // wrapped in a HomePageUseCase built from
                // viewModelComponent.singletonComponent.homeRepositoryProvider. The use case
                // object is new on each call. It is built last, after the seven appComponent
                // reads, because arguments are evaluated left to right. This is also the only case
                // that reads adManagerProvider.
                return new HomeViewModel(
                        (CategoryRepository) appComponent.homeRepositoryProvider.get(),
                        (ProfileRepository) appComponent.menuRepositoryProvider.get(),
                        (MiscellaneousRepository) appComponent.miscellaneousRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        (EventBus) appComponent.eventBusProvider.get(),
                        (NytAdManager) appComponent.adManagerProvider.get(),
                        (PremiumStateManager) appComponent.premiumStateManagerProvider.get(),
                        new HomePageUseCase(
                                (CategoryRepository) viewModelComponent.singletonComponent.homeRepositoryProvider.get()));
            case 23: // com.braderel.android.ui.profile.tabs.imadeittoo.fragments.iMadeItAll.IMadeItTooAllViewModel
                // Three appComponent providers and no savedStateHandle. MyRecipesRepository comes
                // from myRecipesRepositoryProvider, as in every other case that passes it (34, 36,
                // 37, 38 and 58).
                return new IMadeItTooAllViewModel(
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        (MyRecipesRepository) appComponent.myRecipesRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 24: // com.braderel.android.ui.profile.tabs.imadeittoo.fragments.ixlalio.IxlaLioViewModel
                // savedStateHandle comes first, followed by UserRepository and PreferenceManager.
                // Case 48 uses the same order.
                return new IxlaLioViewModel(
                        viewModelComponent.savedStateHandle,
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 25: // com.braderel.android.ui.inappbrowser.InAppBrowserViewModel
                // Three arguments, with savedStateHandle last and MiscellaneousRepository first.
                return new InAppBrowserViewModel(
                        (MiscellaneousRepository) appComponent.miscellaneousRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        viewModelComponent.savedStateHandle);
            case 26: // com.braderel.android.ui.menu.incomingcomments.page.IncomingCommentsPageViewModel
                // The first three types match case 13 (ProfileRepository, CommentsRepository,
                // PreferenceManager). Here savedStateHandle is inserted before the
                // MiscellaneousRepository that closes both lists.
                return new IncomingCommentsPageViewModel(
                        (ProfileRepository) appComponent.menuRepositoryProvider.get(),
                        (CommentsRepository) appComponent.commentsRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        viewModelComponent.savedStateHandle,
                        (MiscellaneousRepository) appComponent.miscellaneousRepositoryProvider.get());
            case 27: // com.braderel.android.ui.menu.changeLanguage.LanguageViewModel
                // The only case that reads fileUtilsProvider. Its first two arguments match the
                // fully qualified LanguageViewModel in case 10.
                return new LanguageViewModel(
                        (CategoryRepository) appComponent.homeRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        (FileUtils) appComponent.fileUtilsProvider.get());
            case 28: // com.braderel.android.ui.menu.dialog.LogOutViewModel
                // Four arguments, all from appComponent: AuthRepository, PreferenceManager,
                // RevenueCatHelper and EventBus, with no UserRepository or savedStateHandle.
                return new LogOutViewModel(
                        (AuthRepository) appComponent.authRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        (RevenueCatHelper) appComponent.revenueCatHelperProvider.get(),
                        (EventBus) appComponent.eventBusProvider.get());
            case 29: // com.braderel.android.ui.auth.login.LoginViewModel
                // Cases 29 and 30 pass identical argument lists, the same six providers in the
                // same order, and differ only in the class built. A dependency added to one of
                // them does not reach the other unless it is added there too.
                return new LoginViewModel(
                        (AuthRepository) appComponent.authRepositoryProvider.get(),
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        (RevenueCatHelper) appComponent.revenueCatHelperProvider.get(),
                        (PremiumStateManager) appComponent.premiumStateManagerProvider.get(),
                        (EventBus) appComponent.eventBusProvider.get());
            case 30: // com.braderel.android.ui.auth.MainAuthViewModel
                return new MainAuthViewModel(
                        (AuthRepository) appComponent.authRepositoryProvider.get(),
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        (RevenueCatHelper) appComponent.revenueCatHelperProvider.get(),
                        (PremiumStateManager) appComponent.premiumStateManagerProvider.get(),
                        (EventBus) appComponent.eventBusProvider.get());
            case 31: // com.braderel.android.ui.main.MainViewModel
                // Five appComponent providers and no savedStateHandle. PremiumStateManager comes
                // last, as in case 33.
                return new MainViewModel(
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        (EventBus) appComponent.eventBusProvider.get(),
                        (MiscellaneousRepository) appComponent.miscellaneousRepositoryProvider.get(),
                        (CategoryRepository) appComponent.homeRepositoryProvider.get(),
                        (PremiumStateManager) appComponent.premiumStateManagerProvider.get());
            case 32: // com.braderel.android.ui.menu.membershipagreement.MembershipAgreementViewModel
                return new MembershipAgreementViewModel(
                        (ProfileRepository) appComponent.menuRepositoryProvider.get());
            case 33: // com.braderel.android.ui.menu.MenuViewModel
                // Five arguments, all from appComponent. PremiumStateManager is last, the same
                // position it has in case 31.
                return new MenuViewModel(
                        (CategoryRepository) appComponent.homeRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        (ProfileRepository) appComponent.menuRepositoryProvider.get(),
                        (EventBus) appComponent.eventBusProvider.get(),
                        (PremiumStateManager) appComponent.premiumStateManagerProvider.get());
            case 34: // com.braderel.android.ui.myrecipes.messaging.MessageWithEditorViewModel
                // savedStateHandle comes after both appComponent values, the same order as case 38
                // with the same three types.
                return new MessageWithEditorViewModel(
                        (MyRecipesRepository) appComponent.myRecipesRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        viewModelComponent.savedStateHandle);
            case 35: // preferences.PreferencesViewModel
                return new PreferencesViewModel(
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            // savedStateHandle sits in the middle here, while case 38 passes it last. Its position
            // is fixed by each constructor.
            case 36: // com.braderel.android.ui.myrecipes.page.MyRecipesPageViewModel
                return new MyRecipesPageViewModel(
                        (MyRecipesRepository) appComponent.myRecipesRepositoryProvider.get(),
                        viewModelComponent.savedStateHandle,
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 37: // com.braderel.android.ui.myrecipes.MyRecipesViewModel
                // Takes MyRecipesRepository alone, unlike cases 34, 36 and 38, which also pass
                // PreferenceManager and savedStateHandle.
                return new MyRecipesViewModel(
                        (MyRecipesRepository) appComponent.myRecipesRepositoryProvider.get());
            case 38: // com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel
                return new NewRecipeViewModel(
                        (MyRecipesRepository) appComponent.myRecipesRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        viewModelComponent.savedStateHandle);
            case 39: // com.braderel.android.ui.notifications.page.NotificationPageViewModel
                // Four appComponent providers. Like cases 20 and 41, NotificationRepository comes
                // from recipeDetailRepositoryProvider and is first.
                return new NotificationPageViewModel(
                        (NotificationRepository) appComponent.recipeDetailRepositoryProvider.get(),
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        (EventBus) appComponent.eventBusProvider.get());
            case 40: // com.braderel.android.ui.menu.notificationsettings.NotificationSettingsViewModel
                return new NotificationSettingsViewModel(
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 41: // com.braderel.android.ui.notifications.NotificationsViewModel
                return new NotificationsViewModel(
                        (NotificationRepository) appComponent.recipeDetailRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 42: // app.onboarding.OnBoardingViewModel
                return new OnBoardingViewModel(
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 43: // com.braderel.android.ui.subscription.revenuecat.PayWallViewModel
                // The only case that reads subscriptionRepositoryProvider and analyticsProvider.
                // Like case 22, it builds a new HomePageUseCase from
                // viewModelComponent.singletonComponent.homeRepositoryProvider as its last
                // argument. Unlike case 22, it passes no CategoryRepository from appComponent.
                return new PayWallViewModel(
                        (PremiumStateManager) appComponent.premiumStateManagerProvider.get(),
                        (RevenueCatHelper) appComponent.revenueCatHelperProvider.get(),
                        (SubscriptionRepository) appComponent.subscriptionRepositoryProvider.get(),
                        (AnalyticsUtils) appComponent.analyticsProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        new HomePageUseCase(
                                (CategoryRepository) viewModelComponent.singletonComponent.homeRepositoryProvider.get()));
            case 44: // com.braderel.android.ui.postlist.PostListMainViewModel
                // PostListMainViewModel and PostListPageViewModel in case 45 both take
                // PostRepository and savedStateHandle. Only this one adds PreferenceManager, and
                // it puts that first.
                return new PostListMainViewModel(
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        (PostRepository) appComponent.postListRepositoryProvider.get(),
                        viewModelComponent.savedStateHandle);
            case 45: // com.braderel.android.ui.postlist.page.PostListPageViewModel
                // Two arguments, PostRepository then savedStateHandle, with no PreferenceManager.
                return new PostListPageViewModel(
                        (PostRepository) appComponent.postListRepositoryProvider.get(),
                        viewModelComponent.savedStateHandle);
            case 46: // app.profile.di.ProfileAboutViewModel
                return new ProfileAboutViewModel(
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 47: // com.braderel.android.ui.profileedit.ProfileEditViewModel
                // UserRepository comes before AuthRepository, the order of case 75 rather than
                // cases 11 and 17, and savedStateHandle sits third.
                return new ProfileEditViewModel(
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        (AuthRepository) appComponent.authRepositoryProvider.get(),
                        viewModelComponent.savedStateHandle,
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            // savedStateHandle comes first for ProfileFollowDetailViewModel and for case 49, but
            // second for cases 50 and 51.
            case 48: // com.braderel.android.ui.profile.detail.ProfileFollowDetailViewModel
                return new ProfileFollowDetailViewModel(
                        viewModelComponent.savedStateHandle,
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 49: // com.braderel.android.ui.profile.tabs.pelvirel.ProfilePelviRelViewModel
                return new ProfilePelviRelViewModel(
                        viewModelComponent.savedStateHandle,
                        (RecipeBookRepository) appComponent.bookRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        (EventBus) appComponent.eventBusProvider.get());
            case 50: // com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesViewModel
                return new ProfileRecipesViewModel(
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        viewModelComponent.savedStateHandle,
                        (UserRepository) appComponent.userRepositoryProvider.get());
            case 51: // com.braderel.android.ui.profile.ProfileViewModel
                return new ProfileViewModel(
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        viewModelComponent.savedStateHandle,
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        (EventBus) appComponent.eventBusProvider.get());
            case 52: // readytostart.ReadyToStartViewModel
                // No arguments and no component reads, as in cases 14 and 66.
                return new ReadyToStartViewModel();
            case 53: // com.braderel.android.ui.pelvirel.detail.RecipeBookDetailViewModel
                // The three types match case 54, but savedStateHandle is last here and second
                // there.
                return new RecipeBookDetailViewModel(
                        (RecipeBookRepository) appComponent.bookRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        viewModelComponent.savedStateHandle);
            case 54: // com.braderel.android.ui.pelvirel.PelviRelViewModel
                // RecipeBookRepository, then savedStateHandle, then PreferenceManager.
                return new PelviRelViewModel(
                        (RecipeBookRepository) appComponent.bookRepositoryProvider.get(),
                        viewModelComponent.savedStateHandle,
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 55: // com.braderel.android.ui.detail.comments.RecipeCommentsViewModel
                // Four arguments, with savedStateHandle third, between the two repositories and
                // PreferenceManager.
                return new RecipeCommentsViewModel(
                        (CommentsRepository) appComponent.commentsRepositoryProvider.get(),
                        (MiscellaneousRepository) appComponent.miscellaneousRepositoryProvider.get(),
                        viewModelComponent.savedStateHandle,
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            // MiscellaneousRepository is passed in both the first and fifth places. Each comes from its
            // own get() call on miscellaneousRepositoryProvider. Whether the two arguments are the
            // same object depends on that provider, not on this class.
            case 56: // com.braderel.android.ui.detail.recipe.RecipeDetailPageViewModel
                // The eight arguments are positional, and the MiscellaneousRepository in first and fifth
                // place has the same type. Swapping either of them with the other would still
                // compile and go unnoticed.
                return new RecipeDetailPageViewModel(
                        (MiscellaneousRepository) appComponent.miscellaneousRepositoryProvider.get(),
                        (NotificationRepository) appComponent.recipeDetailRepositoryProvider.get(),
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        (RecipeRepository) appComponent.postRepositoryProvider.get(),
                        (MiscellaneousRepository) appComponent.miscellaneousRepositoryProvider.get(),
                        (RecipeBookRepository) appComponent.bookRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        (EventBus) appComponent.eventBusProvider.get());
            case 57: // com.braderel.android.ui.detail.triers.RecipeDetailTriersViewModel
                // savedStateHandle sits between RecipeRepository and PreferenceManager. Case 59
                // has the same three types with savedStateHandle moved last.
                return new RecipeDetailTriersViewModel(
                        (RecipeRepository) appComponent.postRepositoryProvider.get(),
                        viewModelComponent.savedStateHandle,
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 58: // com.braderel.android.ui.detail.RecipeDetailViewModel
                // The only case that passes both NotificationRepository and MyRecipesRepository.
                // savedStateHandle is third.
                return new RecipeDetailViewModel(
                        (NotificationRepository) appComponent.recipeDetailRepositoryProvider.get(),
                        (MyRecipesRepository) appComponent.myRecipesRepositoryProvider.get(),
                        viewModelComponent.savedStateHandle,
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 59: // com.braderel.android.ui.detail.recipe.reply.RecipeReplyViewModel
                // Same three types as case 57, but here savedStateHandle comes after
                // PreferenceManager.
                return new RecipeReplyViewModel(
                        (RecipeRepository) appComponent.postRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        viewModelComponent.savedStateHandle);
            // RegisterViewModel takes RevenueCatHelper and EventBus but not PremiumStateManager,
            // unlike cases 29 and 30.
            case 60: // com.braderel.android.ui.auth.register.RegisterViewModel
                // Beside the set shared with cases 29 and 30, adds MiscellaneousRepository in
                // second place, which those two cases lack.
                return new RegisterViewModel(
                        (AuthRepository) appComponent.authRepositoryProvider.get(),
                        (MiscellaneousRepository) appComponent.miscellaneousRepositoryProvider.get(),
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        (RevenueCatHelper) appComponent.revenueCatHelperProvider.get(),
                        (EventBus) appComponent.eventBusProvider.get());
            case 61: // com.braderel.android.ui.detail.comments.reportabuse.ReportAbuseViewModel
                // UserRepository, savedStateHandle, PreferenceManager. This is the order of the
                // first three arguments of case 51, while case 50 reverses the outer two.
                return new ReportAbuseViewModel(
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        viewModelComponent.savedStateHandle,
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 62: // app.search.filter.SearchFilterViewModel
                // PreferenceManager then savedStateHandle. No repository is passed.
                return new SearchFilterViewModel(
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        viewModelComponent.savedStateHandle);
            case 63: // com.braderel.android.ui.search.suggestrecipe.searchingredients.SearchIngredientsViewModel
                // IngredientRepository alone, the same single argument as case 69.
                return new SearchIngredientsViewModel(
                        (IngredientRepository) appComponent.ingredientRepositoryProvider.get());
            case 64: // com.braderel.android.ui.search.results.SearchResultsViewModel
                // searchRepositoryProvider is read only here and in case 65. Here SearchRepository
                // is last, after savedStateHandle.
                return new SearchResultsViewModel(
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        viewModelComponent.savedStateHandle,
                        (SearchRepository) appComponent.searchRepositoryProvider.get());
            case 65: // com.braderel.android.ui.search.SearchViewModel
                // The only case that reads both searchRepositoryProvider and
                // ingredientRepositoryProvider. savedStateHandle comes last.
                return new SearchViewModel(
                        (SearchRepository) appComponent.searchRepositoryProvider.get(),
                        (IngredientRepository) appComponent.ingredientRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        viewModelComponent.savedStateHandle);
            // No dependencies. A new ShowcaseViewModel is returned on each call.
            case 66: // app.support2.ShowcaseViewModel
                return new ShowcaseViewModel();
            case 67: // com.braderel.android.ui.menu.socialmedia.SocialMediaViewModel
                // UserRepository then PreferenceManager, the same list as cases 15, 18 and 40.
                return new SocialMediaViewModel(
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 68: // app.sorting.SortViewModel
                return new SortViewModel(
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 69: // com.braderel.android.ui.search.suggestrecipe.SuggestRecipeViewModel
                // Identical to case 63 in its single IngredientRepository argument.
                return new SuggestRecipeViewModel(
                        (IngredientRepository) appComponent.ingredientRepositoryProvider.get());
            // Like cases 3 and 9, this case uses only savedStateHandle.
            case 70: // com.braderel.android.ui.myrecipes.newrecipe.category.taxonomy.TaxonomySelectionViewModel
                return new TaxonomySelectionViewModel(
                        viewModelComponent.savedStateHandle);
            case 71: // com.braderel.android.ui.menu.contact.TicketViewModel
                // The only case that reads imageHelperProvider. Its result is cast to
                // VideoCompressor, so that provider must yield a VideoCompressor or this case
                // throws ClassCastException.
                return new TicketViewModel(
                        (ProfileRepository) appComponent.menuRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        (VideoCompressor) appComponent.imageHelperProvider.get());
            case 72: // com.braderel.android.ui.home.gallenex.GalleNexPageViewModel
                // PreferenceManager then CategoryRepository, the reverse of case 21.
                return new GalleNexPageViewModel(
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        (CategoryRepository) appComponent.homeRepositoryProvider.get());
            case 73: // com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsViewModel
                // Same four arguments and order as case 74 minus TriersPhotoDao, which case 74
                // places between savedStateHandle and PreferenceManager.
                return new TrierCommentsViewModel(
                        (RecipeRepository) appComponent.postRepositoryProvider.get(),
                        (CategoryRepository) appComponent.homeRepositoryProvider.get(),
                        viewModelComponent.savedStateHandle,
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            // The only case that reads triersPhotoDaoProvider. It takes five arguments, with
            // savedStateHandle in third place.
            case 74: // com.braderel.android.ui.detail.triers.detail.TriersDetailViewModel
                return new TriersDetailViewModel(
                        (RecipeRepository) appComponent.postRepositoryProvider.get(),
                        (CategoryRepository) appComponent.homeRepositoryProvider.get(),
                        viewModelComponent.savedStateHandle,
                        (TriersPhotoDao) appComponent.triersPhotoDaoProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 75: // com.braderel.android.ui.menu.accountsettings.username.UserNameSettingsViewModel
                // UserRepository before AuthRepository, the opposite of cases 11 and 17 for the
                // same three types.
                return new UserNameSettingsViewModel(
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        (AuthRepository) appComponent.authRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 76: // com.braderel.android.ui.menu.users.UsersViewModel
                // Four arguments, with savedStateHandle third, after ProfileRepository and
                // UserRepository.
                return new UsersViewModel(
                        (ProfileRepository) appComponent.menuRepositoryProvider.get(),
                        (UserRepository) appComponent.userRepositoryProvider.get(),
                        viewModelComponent.savedStateHandle,
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            case 77: // app.home.videorecipes.VideoRecipePageViewModel
                // PreferenceManager alone, the last of the eight cases with that single argument.
                return new VideoRecipePageViewModel(
                        (PreferenceManager) appComponent.preferenceManagerProvider.get());
            // This case reads dateFormatterProvider, as case 6 does. savedStateHandle comes last
            // here, unlike its position in most other cases.
            case 78: // com.braderel.android.ui.home.viewholder.whattocook.WhatToCookTodayViewModel
                // Besides case 56, the only case that passes both NotificationRepository and
                // RecipeRepository. It is also the longest list that ends with savedStateHandle.
                return new WhatToCookTodayViewModel(
                        (NotificationRepository) appComponent.recipeDetailRepositoryProvider.get(),
                        (RecipeRepository) appComponent.postRepositoryProvider.get(),
                        (PreferenceManager) appComponent.preferenceManagerProvider.get(),
                        (DateFormatter) appComponent.dateFormatterProvider.get(),
                        viewModelComponent.savedStateHandle);
            default:
                // The int is boxed and handed to the AssertionError(Object) constructor, so the
                // message is just the number as text. For example, index 79 gives "79" and index
                // -1 gives "-1". AssertionError is an Error, not an Exception, so a catch of
                // Exception around get() does not stop it.
                throw new AssertionError(index);
        }
    }
}
