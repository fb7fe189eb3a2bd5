/*
 * Hilt view-model component that creates one ViewModelProvider per view model and hands them,
 * keyed by class name, to Hilt's view-model factory through the entry point its base class
 * implements. The constructor first stores the singleton component and the SavedStateHandle, then
 * creates 79 providers in field order. Each provider receives the singleton component, this
 * component and its own index from 0 to 78. getHiltViewModelMap builds a new map over those same
 * provider objects on every call, with entries in index order, while getHiltViewModelAssistedMap
 * returns an empty map. The activity-retained component parameter is accepted but not kept.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import di.ViewModelProvider;

import java.util.Map;

/**
 * Hilt builds a ViewModelComponent for each view model it creates and passes in that view model's
 * SavedStateHandle, so one instance of this class, with all 79 of its providers, serves a single
 * view model.
 */
public final class ViewModelFactoryMap extends ViewModelComponentBase {
   /**
    * Passed as the first argument to every provider, so all providers share this one
    * application-wide component.
    */
   public final AppComponent singletonComponent;
   /**
    * Public and final: providers receive this component as their second argument and can read the
    * handle from it, and it is assigned before any provider exists.
    */
   public final SavedStateHandle savedStateHandle;
   /**
    * Index 0, registered under h9.AccountSettingsViewModel rather than under a class whose name
    * matches the field.
    */
   public final ViewModelProvider newRecipeHolderViewModelProvider;
   public final ViewModelProvider addToBookViewModelProvider;
   public final ViewModelProvider authorsPageViewModelProvider;
   /**
    * Index 3, registered under app.authors.AuthorsTabViewModel, while authorsPageViewModelProvider
    * at index 2 maps to AuthorsPageViewModel.
    */
   public final ViewModelProvider authorsViewModelProvider;
   public final ViewModelProvider baseTextEntryViewModelProvider;
   public final ViewModelProvider blockedUsersViewModelProvider;
   public final ViewModelProvider calendarViewModelProvider;
   /**
    * Index 7; its key is app.detail.CookingPreferenceViewModel, which is not the class behind
    * detailCommentsViewModelProvider in the same package.
    */
   public final ViewModelProvider detailViewModelProvider;
   public final ViewModelProvider categoriesViewModelProvider;
   /**
    * Index 9, registered under app.ui.sheets.CategorySelectionViewModel, separate from
    * categoriesViewModelProvider at index 8.
    */
   public final ViewModelProvider sheetsViewModelProvider;
   /**
    * Index 10, paired with changeLanguageViewModelProvider at index 27: both target a class named
    * LanguageViewModel, this one in package app.language and that one in the menu's changeLanguage
    * package.
    */
   public final ViewModelProvider languageViewModelProvider;
   public final ViewModelProvider changePasswordViewModelProvider;
   /**
    * Index 12; its key is app.detail.AppPreferenceViewModel.
    */
   public final ViewModelProvider detailCommentsViewModelProvider;
   public final ViewModelProvider commentsMadeViewModelProvider;
   /**
    * Index 14; its key is app.hilt.customercenter.SocialMediaHelper, the only key whose simple
    * name does not end in ViewModel, and it is separate from socialMediaViewModelProvider at index
    * 67.
    */
   public final ViewModelProvider customerCenterViewModelProvider;
   public final ViewModelProvider deleteAccountViewModelProvider;
   /**
    * Index 16, mapped to SolleVikViewModel in the sollevik package.
    */
   public final ViewModelProvider solleVikViewModelProvider;
   public final ViewModelProvider editUserNameViewModelProvider;
   public final ViewModelProvider emailViewModelProvider;
   /**
    * Index 19, registered under FaqViewModel in the frequentlyaskedquestions package.
    */
   public final ViewModelProvider frequentlyAskedQuestionsViewModelProvider;
   public final ViewModelProvider historyViewModelProvider;
   /**
    * Index 21; its key is app.home.InterestedPostsViewModel, while homeViewModelProvider at index
    * 22 maps to HomeViewModel.
    */
   public final ViewModelProvider homePageViewModelProvider;
   public final ViewModelProvider homeViewModelProvider;
   public final ViewModelProvider iMadeItTooAllViewModelProvider;
   /**
    * Index 24, mapped to IxlaLioViewModel in the imadeittoo fragments package, next to
    * IMadeItTooAllViewModel at index 23.
    */
   public final ViewModelProvider ixlaLioViewModelProvider;
   public final ViewModelProvider inAppBrowserViewModelProvider;
   public final ViewModelProvider incomingCommentsPageViewModelProvider;
   /**
    * Index 27; see languageViewModelProvider for the other LanguageViewModel key.
    */
   public final ViewModelProvider changeLanguageViewModelProvider;
   public final ViewModelProvider logOutViewModelProvider;
   public final ViewModelProvider loginViewModelProvider;
   public final ViewModelProvider mainAuthViewModelProvider;
   public final ViewModelProvider mainViewModelProvider;
   public final ViewModelProvider membershipAgreementViewModelProvider;
   public final ViewModelProvider menuViewModelProvider;
   public final ViewModelProvider messageWithEditorViewModelProvider;
   /**
    * Index 35, registered under preferences.PreferencesViewModel.
    */
   public final ViewModelProvider migrationViewModelProvider;
   public final ViewModelProvider myRecipesPageViewModelProvider;
   public final ViewModelProvider myRecipesViewModelProvider;
   public final ViewModelProvider newRecipeViewModelProvider;
   public final ViewModelProvider notificationPageViewModelProvider;
   public final ViewModelProvider notificationSettingsViewModelProvider;
   public final ViewModelProvider notificationsViewModelProvider;
   public final ViewModelProvider onboardingViewModelProvider;
   public final ViewModelProvider payWallViewModelProvider;
   public final ViewModelProvider postListMainViewModelProvider;
   public final ViewModelProvider postListPageViewModelProvider;
   /**
    * Index 46, registered under app.profile.di.ProfileAboutViewModel.
    */
   public final ViewModelProvider profileContentViewModelProvider;
   public final ViewModelProvider profileEditViewModelProvider;
   public final ViewModelProvider profileFollowDetailViewModelProvider;
   public final ViewModelProvider profilePelviRelViewModelProvider;
   public final ViewModelProvider profileRecipesViewModelProvider;
   public final ViewModelProvider profileViewModelProvider;
   public final ViewModelProvider readyToStartViewModelProvider;
   /**
    * Index 53; its key is in the pelvirel.detail package, beside PelviRelViewModel at index 54,
    * not in the detail package used by the recipe-detail providers.
    */
   public final ViewModelProvider recipeBookDetailViewModelProvider;
   public final ViewModelProvider pelviRelViewModelProvider;
   public final ViewModelProvider recipeCommentsViewModelProvider;
   public final ViewModelProvider recipeDetailPageViewModelProvider;
   public final ViewModelProvider recipeDetailTriersViewModelProvider;
   public final ViewModelProvider recipeDetailViewModelProvider;
   public final ViewModelProvider recipeReplyViewModelProvider;
   public final ViewModelProvider registerViewModelProvider;
   public final ViewModelProvider reportAbuseViewModelProvider;
   public final ViewModelProvider searchFilterViewModelProvider;
   public final ViewModelProvider searchIngredientsViewModelProvider;
   public final ViewModelProvider searchResultsViewModelProvider;
   public final ViewModelProvider searchViewModelProvider;
   /**
    * Index 66, registered under app.support2.ShowcaseViewModel.
    */
   public final ViewModelProvider settingsViewModelProvider;
   public final ViewModelProvider socialMediaViewModelProvider;
   /**
    * Index 68, registered under app.sorting.SortViewModel.
    */
   public final ViewModelProvider sortingViewModelProvider;
   public final ViewModelProvider suggestRecipeViewModelProvider;
   public final ViewModelProvider taxonomySelectionViewModelProvider;
   public final ViewModelProvider ticketViewModelProvider;
   /**
    * Index 72, mapped to GalleNexPageViewModel in the home package.
    */
   public final ViewModelProvider galleNexPageViewModelProvider;
   public final ViewModelProvider trierCommentsViewModelProvider;
   public final ViewModelProvider triersDetailViewModelProvider;
   public final ViewModelProvider userNameSettingsViewModelProvider;
   public final ViewModelProvider usersViewModelProvider;
   /**
    * Index 77, registered under app.home.videorecipes.VideoRecipePageViewModel.
    */
   public final ViewModelProvider videoRecipesViewModelProvider;
   /**
    * Index 78, the last one: the 79 fields from newRecipeHolderViewModelProvider to here match the
    * 79 map entries and the size hint given to the map builder.
    */
   public final ViewModelProvider whatToCookTodayViewModelProvider;

   /**
    * Every provider is created up front, so building this component costs 79 provider allocations
    * even when only one view model is requested; activityRetainedComponent reaches no field and no
    * provider.
    */
   public ViewModelFactoryMap(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
      // Both shared fields are assigned before the first provider is created, so every provider is
      // constructed after singletonComponent and savedStateHandle hold their values.
      this.singletonComponent = singletonComponent;
      this.savedStateHandle = savedStateHandle;
      // This component reaches each provider while the constructor is still running: provider
      // fields below the one being built are still null then, so a provider reading its siblings
      // from this during its own construction would see null.
      this.newRecipeHolderViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 0);
      // Every provider gets the same two components, so the index is the only argument that tells
      // them apart, and reusing an index would make two providers identical at construction.
      // Indices follow the order of the put calls: index 1 is AddToBookViewModel, 2 is
      // AuthorsPageViewModel, 3 is AuthorsTabViewModel.
      this.addToBookViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 1);
      this.authorsPageViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 2);
      this.authorsViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 3);
      this.baseTextEntryViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 4);
      this.blockedUsersViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 5);
      this.calendarViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 6);
      this.detailViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 7);
      this.categoriesViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 8);
      this.sheetsViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 9);
      // Indices 10 and 27 both lead to classes named LanguageViewModel, so match an index to its
      // map key by package as well as name.
      this.languageViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 10);
      this.changePasswordViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 11);
      this.detailCommentsViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 12);
      this.commentsMadeViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 13);
      this.customerCenterViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 14);
      this.deleteAccountViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 15);
      this.solleVikViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 16);
      this.editUserNameViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 17);
      this.emailViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 18);
      this.frequentlyAskedQuestionsViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 19);
      this.historyViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 20);
      this.homePageViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 21);
      // Indices 21 and 22 are neighbours but map to InterestedPostsViewModel and HomeViewModel.
      this.homeViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 22);
      this.iMadeItTooAllViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 23);
      this.ixlaLioViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 24);
      this.inAppBrowserViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 25);
      this.incomingCommentsPageViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 26);
      this.changeLanguageViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 27);
      this.logOutViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 28);
      this.loginViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 29);
      this.mainAuthViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 30);
      this.mainViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 31);
      this.membershipAgreementViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 32);
      this.menuViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 33);
      this.messageWithEditorViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 34);
      this.migrationViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 35);
      this.myRecipesPageViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 36);
      this.myRecipesViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 37);
      this.newRecipeViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 38);
      this.notificationPageViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 39);
      this.notificationSettingsViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 40);
      this.notificationsViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 41);
      this.onboardingViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 42);
      this.payWallViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 43);
      this.postListMainViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 44);
      this.postListPageViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 45);
      this.profileContentViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 46);
      this.profileEditViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 47);
      this.profileFollowDetailViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 48);
      // Index 49 is the profile tab's ProfilePelviRelViewModel; index 54 below is the
      // PelviRelViewModel in its own package.
      this.profilePelviRelViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 49);
      this.profileRecipesViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 50);
      this.profileViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 51);
      this.readyToStartViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 52);
      this.recipeBookDetailViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 53);
      this.pelviRelViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 54);
      this.recipeCommentsViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 55);
      this.recipeDetailPageViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 56);
      this.recipeDetailTriersViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 57);
      // Index 58 is RecipeDetailViewModel; its neighbours 56 and 57 are RecipeDetailPageViewModel
      // and RecipeDetailTriersViewModel.
      this.recipeDetailViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 58);
      this.recipeReplyViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 59);
      this.registerViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 60);
      this.reportAbuseViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 61);
      this.searchFilterViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 62);
      this.searchIngredientsViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 63);
      this.searchResultsViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 64);
      this.searchViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 65);
      this.settingsViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 66);
      this.socialMediaViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 67);
      this.sortingViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 68);
      this.suggestRecipeViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 69);
      this.taxonomySelectionViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 70);
      this.ticketViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 71);
      this.galleNexPageViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 72);
      this.trierCommentsViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 73);
      this.triersDetailViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 74);
      this.userNameSettingsViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 75);
      this.usersViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 76);
      this.videoRecipesViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 77);
      // Index 78 is the last, so indices run from 0 to 78 with no gaps: 79 providers for the
      // builder's expected size of 79.
      this.whatToCookTodayViewModelProvider = new ViewModelProvider(this.singletonComponent, this, 78);
   }

   /**
    * Returns an empty ImmutableMap, so no view model here is created through Hilt's
    * assisted-injection map; each one is found only through getHiltViewModelMap.
    */
   public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.of();
   }

   // Maps view model class names to the providers that create them.
   public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names stored as strings; LazyClassKeyMap answers a lookup
      // by Class through that class's name, so a key must match the view model's name exactly or
      // that class gets no provider. ImmutableMap's build() throws on a duplicate key, so the two
      // LanguageViewModel entries coexist only because their packages differ. Each raw cast to
      // javax.inject.Provider is checked at run time when this method runs, and it throws
      // ClassCastException for a provider type that does not implement that interface.
      return dagger.internal.LazyClassKeyMap.of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(79)
         .put("h9.AccountSettingsViewModel", (javax.inject.Provider) this.newRecipeHolderViewModelProvider)
         .put("com.braderel.android.ui.detail.recipe.addbook.AddToBookViewModel", (javax.inject.Provider) this.addToBookViewModelProvider)
         .put("com.braderel.android.ui.menu.authors.AuthorsPageViewModel", (javax.inject.Provider) this.authorsPageViewModelProvider)
         .put("app.authors.AuthorsTabViewModel", (javax.inject.Provider) this.authorsViewModelProvider)
         .put("com.braderel.android.ui.detail.basetextentry.BaseTextEntryViewModel", (javax.inject.Provider) this.baseTextEntryViewModelProvider)
         .put("com.braderel.android.ui.menu.blockedusers.BlockedUsersViewModel", (javax.inject.Provider) this.blockedUsersViewModelProvider)
         .put("calendar.CalendarViewModel", (javax.inject.Provider) this.calendarViewModelProvider)
         .put("app.detail.CookingPreferenceViewModel", (javax.inject.Provider) this.detailViewModelProvider)
         .put("com.braderel.android.ui.categories.CategoriesViewModel", (javax.inject.Provider) this.categoriesViewModelProvider)
         .put("app.ui.sheets.CategorySelectionViewModel", (javax.inject.Provider) this.sheetsViewModelProvider)
         .put("app.language.LanguageViewModel", (javax.inject.Provider) this.languageViewModelProvider)
         .put(
            "com.braderel.android.ui.menu.accountsettings.password.ChangePasswordViewModel", (javax.inject.Provider) this.changePasswordViewModelProvider
         )
         .put("app.detail.AppPreferenceViewModel", (javax.inject.Provider) this.detailCommentsViewModelProvider)
         .put("com.braderel.android.ui.menu.commentsmade.CommentsMadeViewModel", (javax.inject.Provider) this.commentsMadeViewModelProvider)
         .put("app.hilt.customercenter.SocialMediaHelper", (javax.inject.Provider) this.customerCenterViewModelProvider)
         .put("com.braderel.android.ui.menu.accountmanagement.DeleteAccountViewModel", (javax.inject.Provider) this.deleteAccountViewModelProvider)
         .put("com.braderel.android.ui.sollevik.SolleVikViewModel", (javax.inject.Provider) this.solleVikViewModelProvider)
         .put("com.braderel.android.ui.auth.username.edit.EditUserNameViewModel", (javax.inject.Provider) this.editUserNameViewModelProvider)
         .put("com.braderel.android.ui.menu.accountsettings.email.EmailViewModel", (javax.inject.Provider) this.emailViewModelProvider)
         .put(
            "com.braderel.android.ui.menu.frequentlyaskedquestions.FaqViewModel", (javax.inject.Provider) this.frequentlyAskedQuestionsViewModelProvider
         )
         .put("com.braderel.android.ui.menu.history.HistoryViewModel", (javax.inject.Provider) this.historyViewModelProvider)
         .put("app.home.InterestedPostsViewModel", (javax.inject.Provider) this.homePageViewModelProvider)
         .put("com.braderel.android.ui.home.HomeViewModel", (javax.inject.Provider) this.homeViewModelProvider)
         .put(
            "com.braderel.android.ui.profile.tabs.imadeittoo.fragments.iMadeItAll.IMadeItTooAllViewModel",
            (javax.inject.Provider) this.iMadeItTooAllViewModelProvider
         )
         .put(
            "com.braderel.android.ui.profile.tabs.imadeittoo.fragments.ixlalio.IxlaLioViewModel",
            (javax.inject.Provider) this.ixlaLioViewModelProvider
         )
         .put("com.braderel.android.ui.inappbrowser.InAppBrowserViewModel", (javax.inject.Provider) this.inAppBrowserViewModelProvider)
         .put(
            "com.braderel.android.ui.menu.incomingcomments.page.IncomingCommentsPageViewModel",
            (javax.inject.Provider) this.incomingCommentsPageViewModelProvider
         )
         .put("com.braderel.android.ui.menu.changeLanguage.LanguageViewModel", (javax.inject.Provider) this.changeLanguageViewModelProvider)
         .put("com.braderel.android.ui.menu.dialog.LogOutViewModel", (javax.inject.Provider) this.logOutViewModelProvider)
         .put("com.braderel.android.ui.auth.login.LoginViewModel", (javax.inject.Provider) this.loginViewModelProvider)
         .put("com.braderel.android.ui.auth.MainAuthViewModel", (javax.inject.Provider) this.mainAuthViewModelProvider)
         .put("com.braderel.android.ui.main.MainViewModel", (javax.inject.Provider) this.mainViewModelProvider)
         .put(
            "com.braderel.android.ui.menu.membershipagreement.MembershipAgreementViewModel", (javax.inject.Provider) this.membershipAgreementViewModelProvider
         )
         .put("com.braderel.android.ui.menu.MenuViewModel", (javax.inject.Provider) this.menuViewModelProvider)
         .put(
            "com.braderel.android.ui.myrecipes.messaging.MessageWithEditorViewModel",
            (javax.inject.Provider) this.messageWithEditorViewModelProvider
         )
         .put("preferences.PreferencesViewModel", (javax.inject.Provider) this.migrationViewModelProvider)
         .put(
            "com.braderel.android.ui.myrecipes.page.MyRecipesPageViewModel",
            (javax.inject.Provider) this.myRecipesPageViewModelProvider
         )
         .put("com.braderel.android.ui.myrecipes.MyRecipesViewModel", (javax.inject.Provider) this.myRecipesViewModelProvider)
         .put("com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel", (javax.inject.Provider) this.newRecipeViewModelProvider)
         .put(
            "com.braderel.android.ui.notifications.page.NotificationPageViewModel",
            (javax.inject.Provider) this.notificationPageViewModelProvider
         )
         .put(
            "com.braderel.android.ui.menu.notificationsettings.NotificationSettingsViewModel",
            (javax.inject.Provider) this.notificationSettingsViewModelProvider
         )
         .put(
            "com.braderel.android.ui.notifications.NotificationsViewModel",
            (javax.inject.Provider) this.notificationsViewModelProvider
         )
         .put("app.onboarding.OnBoardingViewModel", (javax.inject.Provider) this.onboardingViewModelProvider)
         .put("com.braderel.android.ui.subscription.revenuecat.PayWallViewModel", (javax.inject.Provider) this.payWallViewModelProvider)
         .put("com.braderel.android.ui.postlist.PostListMainViewModel", (javax.inject.Provider) this.postListMainViewModelProvider)
         .put("com.braderel.android.ui.postlist.page.PostListPageViewModel", (javax.inject.Provider) this.postListPageViewModelProvider)
         .put("app.profile.di.ProfileAboutViewModel", (javax.inject.Provider) this.profileContentViewModelProvider)
         .put("com.braderel.android.ui.profileedit.ProfileEditViewModel", (javax.inject.Provider) this.profileEditViewModelProvider)
         .put(
            "com.braderel.android.ui.profile.detail.ProfileFollowDetailViewModel",
            (javax.inject.Provider) this.profileFollowDetailViewModelProvider
         )
         .put(
            "com.braderel.android.ui.profile.tabs.pelvirel.ProfilePelviRelViewModel",
            (javax.inject.Provider) this.profilePelviRelViewModelProvider
         )
         .put("com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesViewModel", (javax.inject.Provider) this.profileRecipesViewModelProvider)
         .put("com.braderel.android.ui.profile.ProfileViewModel", (javax.inject.Provider) this.profileViewModelProvider)
         .put("readytostart.ReadyToStartViewModel", (javax.inject.Provider) this.readyToStartViewModelProvider)
         .put(
            "com.braderel.android.ui.pelvirel.detail.RecipeBookDetailViewModel",
            (javax.inject.Provider) this.recipeBookDetailViewModelProvider
         )
         .put("com.braderel.android.ui.pelvirel.PelviRelViewModel", (javax.inject.Provider) this.pelviRelViewModelProvider)
         .put(
            "com.braderel.android.ui.detail.comments.RecipeCommentsViewModel",
            (javax.inject.Provider) this.recipeCommentsViewModelProvider
         )
         .put(
            "com.braderel.android.ui.detail.recipe.RecipeDetailPageViewModel",
            (javax.inject.Provider) this.recipeDetailPageViewModelProvider
         )
         .put(
            "com.braderel.android.ui.detail.triers.RecipeDetailTriersViewModel",
            (javax.inject.Provider) this.recipeDetailTriersViewModelProvider
         )
         .put("com.braderel.android.ui.detail.RecipeDetailViewModel", (javax.inject.Provider) this.recipeDetailViewModelProvider)
         .put(
            "com.braderel.android.ui.detail.recipe.reply.RecipeReplyViewModel",
            (javax.inject.Provider) this.recipeReplyViewModelProvider
         )
         .put("com.braderel.android.ui.auth.register.RegisterViewModel", (javax.inject.Provider) this.registerViewModelProvider)
         .put(
            "com.braderel.android.ui.detail.comments.reportabuse.ReportAbuseViewModel",
            (javax.inject.Provider) this.reportAbuseViewModelProvider
         )
         .put("app.search.filter.SearchFilterViewModel", (javax.inject.Provider) this.searchFilterViewModelProvider)
         .put(
            "com.braderel.android.ui.search.suggestrecipe.searchingredients.SearchIngredientsViewModel",
            (javax.inject.Provider) this.searchIngredientsViewModelProvider
         )
         .put(
            "com.braderel.android.ui.search.results.SearchResultsViewModel",
            (javax.inject.Provider) this.searchResultsViewModelProvider
         )
         .put("com.braderel.android.ui.search.SearchViewModel", (javax.inject.Provider) this.searchViewModelProvider)
         .put("app.support2.ShowcaseViewModel", (javax.inject.Provider) this.settingsViewModelProvider)
         .put("com.braderel.android.ui.menu.socialmedia.SocialMediaViewModel", (javax.inject.Provider) this.socialMediaViewModelProvider)
         .put("app.sorting.SortViewModel", (javax.inject.Provider) this.sortingViewModelProvider)
         .put(
            "com.braderel.android.ui.search.suggestrecipe.SuggestRecipeViewModel", (javax.inject.Provider) this.suggestRecipeViewModelProvider
         )
         .put(
            "com.braderel.android.ui.myrecipes.newrecipe.category.taxonomy.TaxonomySelectionViewModel",
            (javax.inject.Provider) this.taxonomySelectionViewModelProvider
         )
         .put("com.braderel.android.ui.menu.contact.TicketViewModel", (javax.inject.Provider) this.ticketViewModelProvider)
         .put(
            "com.braderel.android.ui.home.gallenex.GalleNexPageViewModel",
            (javax.inject.Provider) this.galleNexPageViewModelProvider
         )
         .put(
            "com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsViewModel",
            (javax.inject.Provider) this.trierCommentsViewModelProvider
         )
         .put(
            "com.braderel.android.ui.detail.triers.detail.TriersDetailViewModel",
            (javax.inject.Provider) this.triersDetailViewModelProvider
         )
         .put(
            "com.braderel.android.ui.menu.accountsettings.username.UserNameSettingsViewModel",
            (javax.inject.Provider) this.userNameSettingsViewModelProvider
         )
         .put("com.braderel.android.ui.menu.users.UsersViewModel", (javax.inject.Provider) this.usersViewModelProvider)
         .put("app.home.videorecipes.VideoRecipePageViewModel", (javax.inject.Provider) this.videoRecipesViewModelProvider)
         .put(
            "com.braderel.android.ui.home.viewholder.whattocook.WhatToCookTodayViewModel",
            (javax.inject.Provider) this.whatToCookTodayViewModelProvider
         )
         .build());
   }
}
