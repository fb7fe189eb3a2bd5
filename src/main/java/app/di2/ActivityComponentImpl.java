/*
 * Activity-level Hilt component that fills the members of the two activity types it handles, using
 * providers held by the application component. It also builds the fragment, view and ViewModel
 * child components, and it reports which ViewModel classes are registered. It sits below the
 * application and activity-retained components it is given, and above the fragment and view
 * components it builds. Each child builder receives references to every ancestor, so a child can
 * resolve bindings from any level. ViewModel creation goes through getHiltInternalFactoryFactory,
 * which pairs the key map from getViewModelKeys with a ViewModel component builder. Every method
 * that returns an object creates a new one, so nothing returned here is cached.
 */
package app.di2;

import com.google.common.collect.ImmutableMap;
import com.braderel.android.ui.detail.RecipeDetailActivity;
import com.braderel.android.ui.main.MainActivity;
import com.braderel.android.utils.nytadmanager.NytAdManager;
import app.accountmanagement.DeleteAccountModule_DeleteAccountTabType_ProvideFactory;
import app.addbook.AddToBookFeatureModule_DetailTabType_ProvideFactory;
import app.auth.AuthFeatureModule_MainAuthTabType_ProvideFactory;
import app.authors.AuthorsFeatureToggle_Component_ProvideFactory;
import app.authors.AuthorsPageFeatureToggle_Component_ProvideFactory;
import app.authstep.ContextFixModule_Component_ProvideFactory;
import app.blockedusers.BlockedUsersFeatureGate_Component_ProvideFactory;
import app.buildinfo.BuildAvailability_Component_ProvideFactory;
import app.categories.CategoriesFeatureFlags_Component_ProvideFactory;
import app.commentsmade.FeatureFlagProvider_Component_ProvideFactory;
import app.customercenter.CustomerCenterFeatureModule_FragmentTag_ProvideFactory;
import app.deeplink.DeeplinkHandler;
import app.detail.DetailFeatureModule_DetailTabType_ProvideFactory;
import app.download.state.AppUpdateManager2;
import app.sollevik.SolleVikModule_SolleVikConfig_ProvideFactory;
import app.editormessaging.MessageWithEditorFeatureModule_EditorsMessageScreenType_ProvideFactory;
import app.email.EmailFragmentModule_EmailTabType_ProvideFactory;
import app.faq.FaqFeatureModule_FaqSource_ProvideFactory;
import app.history.HistoryFeatureProvider_Component_ProvideFactory;
import app.home.FeatureGate_Component_ProvideFactory;
import app.home.PremiumGate_Component_ProvideFactory;
import app.homecards.WhatToCookFeatureModule_Component_ProvideFactory;
import app.imadeitall.IMadeItAllFeatureModule_IMadeItAllTab_ProvideFactory;
import app.imadeitphotos.IxlaLioModule_Component_ProvideFactory;
import app.inappbrowser.RuntimeAvailability_Component_ProvideFactory;
import app.incomingcomments.IncomingCommentsFeatureModule_IncomingComments_ProvideFactory;
import app.injection.MainActivityInjector;
import app.injection.MainFeatureFlags_Component_ProvideFactory;
import app.language.FeatureModule_LanguageTabType_ProvideFactory;
import app.language.ScreenModule_ChooseLanguageTabType_ProvideFactory;
import app.login.LoginFeatureProvider_Component_ProvideFactory;
import app.logout.LogOutFeatureModule_SignOutFragmentTag_ProvideFactory;
import app.membershipagreement.MembershipAgreementModule_MembershipAgreement_ProvideFactory;
import app.menu.MenuFeatureFlagModule_FeatureFlag_ProvideFactory;
import app.messaging.MessagingUtil;
import app.myrecipes.MyRecipesFeatureFlags_Component_ProvideFactory;
import app.myrecipespage.MyRecipesContextFixProvider_Component_ProvideFactory;
import app.newrecipe.NewRecipeFeatureModule_NewRecipeTabType_ProvideFactory;
import app.notificationlist.FragmentGetContextFixModule_PlaceholderClassName_ProvideFactory;
import app.notificationpage.NotificationPageFeatureFlags_Component_ProvideFactory;
import app.notifications.NotificationsFeatureGate_Component_ProvideFactory;
import app.notificationsettings.NotificationsFeatureModule_NotificationTabType_ProvideFactory;
import app.password.ChangePasswordFeatureModule_PasswordTabType_ProvideFactory;
import app.paywall.PayWallFeatureToggle_Component_ProvideFactory;
import app.postlist.FragmentFlags_Component_ProvideFactory;
import app.postlistpage.ReleaseFeatureFlags_Component_ProvideFactory;
import app.profile.ProfileContextFixFlag_Component_ProvideFactory;
import app.profileabout.ProfileAboutFeatureModule_ProfileAboutScreenType_ProvideFactory;
import app.profileedit.ProfileEditModule_ProfileEditTabType_ProvideFactory;
import app.profilefollow.ProfileFollowDetailFeatureModule_FollowDetailTabType_ProvideFactory;
import app.profilerecipebooks.ProfilePelviRelFeatureModule_ProfilePelviRelScreen_ProvideFactory;
import app.profilerecipes.ProfileRecipesTabModule_ProfileTabType_ProvideFactory;
import app.readytostart.ReadyToStartFeatureModule_ReadyToStartTabType_ProvideFactory;
import app.recipebookdetail.RecipeBookFeatureToggle_Component_ProvideFactory;
import app.pelvirel.PelviRelFeatureModule_PelviRelTabType_ProvideFactory;
import app.recipecomments.RecipeCommentsFeatureToggle_Component_ProvideFactory;
import app.recipedetail.AlwaysEnabledProvider_Component_ProvideFactory;
import app.recipedetail.RecipeDetailActivityInjector;
import app.recipeform.DefaultFlagProvider_Component_ProvideFactory;
import app.recipepage.FeatureAvailability_Component_ProvideFactory;
import app.recipepage.PhotoAvailability_Component_ProvideFactory;
import app.recipepage.ReviewAvailability_Component_ProvideFactory;
import app.register.RegisterFeatureModule_RegisterTabType_ProvideFactory;
import app.reply.RecipeReplyFeatureToggle_Component_ProvideFactory;
import app.reportabuse.ReportAbuseFeatureModule_ReportAbuseScreen_ProvideFactory;
import app.search.SearchModule_SearchTabType_ProvideFactory;
import app.searchingredients.SearchIngredientsModule_SearchIngredients_ProvideFactory;
import app.searchresults.FeatureFlagModule_Component_ProvideFactory;
import app.searchtab.SearchFeatureModule_SearchTab_ProvideFactory;
import app.shortcuts.ShortcutManager;
import app.socialmedia.FeatureToggleModule_FeatureToggle_ProvideFactory;
import app.sorting.SortingFeatureProvider_Component_ProvideFactory;
import app.suggestrecipe.SuggestRecipeFeatureFlags_Component_ProvideFactory;
import app.taxonomy.TaxonomySelectionFeatureModule_RecipeNormalFlow_ProvideFactory;
import app.textentry.FragmentContextFixFlags_Component_ProvideFactory;
import app.ticket.TicketFeatureModule_TicketScreenType_ProvideFactory;
import app.gallenex.TrendContextFixFlag_Component_ProvideFactory;
import app.triercomments.TrierCommentsFeatureGate_Component_ProvideFactory;
import app.triers.ContextFixFlagProvider_Component_ProvideFactory;
import app.triersdetail.DefaultProvider_Component_ProvideFactory;
import app.ui.base.BaseActivityInjector;
import app.username.AlwaysTrueProvider_Component_ProvideFactory;
import app.usernamesettings.UserNameSettingsModule_UserNameSettingsTabType_ProvideFactory;
import app.users.SendRecipeTermsDialogCompanion_Component_ProvideFactory;
import app.whattocook.CalendarFeatureModule_CalendarTabType_ProvideFactory;
import app.whattocook.WhatToCookTodayFeatureModule_Component_ProvideFactory;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import app.di2.ViewComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import inappmessaging.InAppMessagingUtil;

import java.util.Map;

/**
 * All state is the two parent references set in the constructor plus a self-reference. An instance
 * therefore holds no per-call data, and its inject and builder methods can be called repeatedly
 * with the same outcome.
 */
public final class ActivityComponentImpl extends ActivityComponentBase implements app.recipedetail.NewRecipeStep3Component {
    /**
     * Application-wide component. Every member injected below is read from one of its provider
     * fields, and it is passed unchanged to each child builder.
     */
    public final AppComponent singletonComponent;

    /**
     * Parent component that this class never reads from directly. It is only passed on to the
     * fragment, view and ViewModel builders so they can reach bindings held at that level.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Alias of this instance, passed as the activity-level parent to the fragment and view
     * builders. The ViewModel builder does not receive it.
     */
    public final ActivityComponentImpl activityComponent = this;

    /**
     * Stores the parents only. No provider is called and no member is created until an inject or
     * builder method runs.
     */
    public ActivityComponentImpl(
            AppComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Delegates to the private method that performs the member assignments. MainActivity receives
     * six members in total.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        injectMainActivity2(mainActivity);
    }

    /**
     * Same delegation for RecipeDetailActivity, which receives only two members: the in-app
     * messaging helper and the deeplink handler.
     */
    @Override
    public void injectRecipeDetailActivity(RecipeDetailActivity recipeDetailActivity) {
        injectRecipeDetailActivity2(recipeDetailActivity);
    }

    /**
     * Returns a fresh builder on each call. The caller must still supply the fragment through the
     * builder's fragment method before build(); otherwise the requirement check in build() throws
     * IllegalStateException.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }

    /**
     * Also a new builder per call. It is given the same three ancestors as the fragment builder,
     * so view components can resolve bindings from the application, retained and activity levels.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent);
    }

    /**
     * Builds the factory used to create ViewModels from two parts: the registered ViewModel keys
     * and a builder for ViewModel components. That builder receives only the application and
     * retained components, not this activity component. As a result, ViewModel components built
     * from it cannot draw on anything bound at activity level.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // getViewModelKeys runs inside this call, so the full key map is rebuilt each time this
        // factory is requested.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
    }

    /**
     * Returns every ViewModel class registered here, keyed by fully qualified class name. Each
     * Boolean value comes from a separate static provide() call. These calls are evaluated eagerly
     * while the map is built, so all 79 of them run on every invocation.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        // The expected size of 79 matches the number of put calls below and only presizes the
        // builder. Guava's build() throws IllegalArgumentException if two puts share a key string,
        // so each class name must appear once; the two LanguageViewModel entries differ by package
        // and do not collide. LazyClassKeyMap resolves a lookup by Class through that class's
        // name. For example, looking up com.braderel.android.ui.search.SearchViewModel returns the
        // value from SearchModule_SearchTabType_ProvideFactory.provide(), while a class not listed
        // yields null.
        return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(79)
                .put("h9.AccountSettingsViewModel", DetailFeatureModule_DetailTabType_ProvideFactory.provide())
                .put("com.braderel.android.ui.detail.recipe.addbook.AddToBookViewModel", AddToBookFeatureModule_DetailTabType_ProvideFactory.provide())
                .put("com.braderel.android.ui.menu.authors.AuthorsPageViewModel", AuthorsFeatureToggle_Component_ProvideFactory.provide())
                .put("app.authors.AuthorsTabViewModel", AuthorsPageFeatureToggle_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.detail.basetextentry.BaseTextEntryViewModel", FragmentContextFixFlags_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.menu.blockedusers.BlockedUsersViewModel", BlockedUsersFeatureGate_Component_ProvideFactory.provide())
                .put("calendar.CalendarViewModel", CalendarFeatureModule_CalendarTabType_ProvideFactory.provide())
                .put("app.detail.CookingPreferenceViewModel", ReviewAvailability_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.categories.CategoriesViewModel", CategoriesFeatureFlags_Component_ProvideFactory.provide())
                .put("app.ui.sheets.CategorySelectionViewModel", DefaultFlagProvider_Component_ProvideFactory.provide())
                .put("app.language.LanguageViewModel", FeatureModule_LanguageTabType_ProvideFactory.provide())
                .put("com.braderel.android.ui.menu.accountsettings.password.ChangePasswordViewModel", ChangePasswordFeatureModule_PasswordTabType_ProvideFactory.provide())
                .put("app.detail.AppPreferenceViewModel", PhotoAvailability_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.menu.commentsmade.CommentsMadeViewModel", FeatureFlagProvider_Component_ProvideFactory.provide())
                .put("app.hilt.customercenter.SocialMediaHelper", CustomerCenterFeatureModule_FragmentTag_ProvideFactory.provide())
                .put("com.braderel.android.ui.menu.accountmanagement.DeleteAccountViewModel", DeleteAccountModule_DeleteAccountTabType_ProvideFactory.provide())
                .put("com.braderel.android.ui.sollevik.SolleVikViewModel", SolleVikModule_SolleVikConfig_ProvideFactory.provide())
                .put("com.braderel.android.ui.auth.username.edit.EditUserNameViewModel", AlwaysTrueProvider_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.menu.accountsettings.email.EmailViewModel", EmailFragmentModule_EmailTabType_ProvideFactory.provide())
                .put("com.braderel.android.ui.menu.frequentlyaskedquestions.FaqViewModel", FaqFeatureModule_FaqSource_ProvideFactory.provide())
                .put("com.braderel.android.ui.menu.history.HistoryViewModel", HistoryFeatureProvider_Component_ProvideFactory.provide())
                .put("app.home.InterestedPostsViewModel", FeatureGate_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.home.HomeViewModel", PremiumGate_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.profile.tabs.imadeittoo.fragments.iMadeItAll.IMadeItTooAllViewModel", IMadeItAllFeatureModule_IMadeItAllTab_ProvideFactory.provide())
                .put("com.braderel.android.ui.profile.tabs.imadeittoo.fragments.ixlalio.IxlaLioViewModel", IxlaLioModule_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.inappbrowser.InAppBrowserViewModel", RuntimeAvailability_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.menu.incomingcomments.page.IncomingCommentsPageViewModel", IncomingCommentsFeatureModule_IncomingComments_ProvideFactory.provide())
                .put("com.braderel.android.ui.menu.changeLanguage.LanguageViewModel", ScreenModule_ChooseLanguageTabType_ProvideFactory.provide())
                .put("com.braderel.android.ui.menu.dialog.LogOutViewModel", LogOutFeatureModule_SignOutFragmentTag_ProvideFactory.provide())
                .put("com.braderel.android.ui.auth.login.LoginViewModel", LoginFeatureProvider_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.auth.MainAuthViewModel", AuthFeatureModule_MainAuthTabType_ProvideFactory.provide())
                .put("com.braderel.android.ui.main.MainViewModel", MainFeatureFlags_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.menu.membershipagreement.MembershipAgreementViewModel", MembershipAgreementModule_MembershipAgreement_ProvideFactory.provide())
                .put("com.braderel.android.ui.menu.MenuViewModel", MenuFeatureFlagModule_FeatureFlag_ProvideFactory.provide())
                .put("com.braderel.android.ui.myrecipes.messaging.MessageWithEditorViewModel", MessageWithEditorFeatureModule_EditorsMessageScreenType_ProvideFactory.provide())
                .put("preferences.PreferencesViewModel", ContextFixModule_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.myrecipes.page.MyRecipesPageViewModel", MyRecipesContextFixProvider_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.myrecipes.MyRecipesViewModel", MyRecipesFeatureFlags_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.myrecipes.newrecipe.NewRecipeViewModel", NewRecipeFeatureModule_NewRecipeTabType_ProvideFactory.provide())
                .put("com.braderel.android.ui.notifications.page.NotificationPageViewModel", NotificationPageFeatureFlags_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.menu.notificationsettings.NotificationSettingsViewModel", NotificationsFeatureModule_NotificationTabType_ProvideFactory.provide())
                .put("com.braderel.android.ui.notifications.NotificationsViewModel", NotificationsFeatureGate_Component_ProvideFactory.provide())
                .put("app.onboarding.OnBoardingViewModel", FragmentGetContextFixModule_PlaceholderClassName_ProvideFactory.provide())
                .put("com.braderel.android.ui.subscription.revenuecat.PayWallViewModel", PayWallFeatureToggle_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.postlist.PostListMainViewModel", FragmentFlags_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.postlist.page.PostListPageViewModel", ReleaseFeatureFlags_Component_ProvideFactory.provide())
                .put("app.profile.di.ProfileAboutViewModel", ProfileAboutFeatureModule_ProfileAboutScreenType_ProvideFactory.provide())
                .put("com.braderel.android.ui.profileedit.ProfileEditViewModel", ProfileEditModule_ProfileEditTabType_ProvideFactory.provide())
                .put("com.braderel.android.ui.profile.detail.ProfileFollowDetailViewModel", ProfileFollowDetailFeatureModule_FollowDetailTabType_ProvideFactory.provide())
                .put("com.braderel.android.ui.profile.tabs.pelvirel.ProfilePelviRelViewModel", ProfilePelviRelFeatureModule_ProfilePelviRelScreen_ProvideFactory.provide())
                .put("com.braderel.android.ui.profile.tabs.recipes.ProfileRecipesViewModel", ProfileRecipesTabModule_ProfileTabType_ProvideFactory.provide())
                .put("com.braderel.android.ui.profile.ProfileViewModel", ProfileContextFixFlag_Component_ProvideFactory.provide())
                .put("readytostart.ReadyToStartViewModel", ReadyToStartFeatureModule_ReadyToStartTabType_ProvideFactory.provide())
                .put("com.braderel.android.ui.pelvirel.detail.RecipeBookDetailViewModel", RecipeBookFeatureToggle_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.pelvirel.PelviRelViewModel", PelviRelFeatureModule_PelviRelTabType_ProvideFactory.provide())
                .put("com.braderel.android.ui.detail.comments.RecipeCommentsViewModel", RecipeCommentsFeatureToggle_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.detail.recipe.RecipeDetailPageViewModel", FeatureAvailability_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.detail.triers.RecipeDetailTriersViewModel", ContextFixFlagProvider_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.detail.RecipeDetailViewModel", AlwaysEnabledProvider_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.detail.recipe.reply.RecipeReplyViewModel", RecipeReplyFeatureToggle_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.auth.register.RegisterViewModel", RegisterFeatureModule_RegisterTabType_ProvideFactory.provide())
                .put("com.braderel.android.ui.detail.comments.reportabuse.ReportAbuseViewModel", ReportAbuseFeatureModule_ReportAbuseScreen_ProvideFactory.provide())
                .put("app.search.filter.SearchFilterViewModel", SearchFeatureModule_SearchTab_ProvideFactory.provide())
                .put("com.braderel.android.ui.search.suggestrecipe.searchingredients.SearchIngredientsViewModel", SearchIngredientsModule_SearchIngredients_ProvideFactory.provide())
                .put("com.braderel.android.ui.search.results.SearchResultsViewModel", FeatureFlagModule_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.search.SearchViewModel", SearchModule_SearchTabType_ProvideFactory.provide())
                .put("app.support2.ShowcaseViewModel", BuildAvailability_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.menu.socialmedia.SocialMediaViewModel", FeatureToggleModule_FeatureToggle_ProvideFactory.provide())
                .put("app.sorting.SortViewModel", SortingFeatureProvider_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.search.suggestrecipe.SuggestRecipeViewModel", SuggestRecipeFeatureFlags_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.myrecipes.newrecipe.category.taxonomy.TaxonomySelectionViewModel", TaxonomySelectionFeatureModule_RecipeNormalFlow_ProvideFactory.provide())
                .put("com.braderel.android.ui.menu.contact.TicketViewModel", TicketFeatureModule_TicketScreenType_ProvideFactory.provide())
                .put("com.braderel.android.ui.home.gallenex.GalleNexPageViewModel", TrendContextFixFlag_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.detail.triers.detail.comments.TrierCommentsViewModel", TrierCommentsFeatureGate_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.detail.triers.detail.TriersDetailViewModel", DefaultProvider_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.menu.accountsettings.username.UserNameSettingsViewModel", UserNameSettingsModule_UserNameSettingsTabType_ProvideFactory.provide())
                .put("com.braderel.android.ui.menu.users.UsersViewModel", SendRecipeTermsDialogCompanion_Component_ProvideFactory.provide())
                .put("app.home.videorecipes.VideoRecipePageViewModel", WhatToCookFeatureModule_Component_ProvideFactory.provide())
                .put("com.braderel.android.ui.home.viewholder.whattocook.WhatToCookTodayViewModel", WhatToCookTodayFeatureModule_Component_ProvideFactory.provide())
                .build());
    }

    /**
     * Assigns members in a fixed order: the BaseActivityInjector member first, then MainActivity's
     * own members through MainActivityInjector. Each value is fetched from an
     * application-component provider at call time. Whether the activity gets a shared or a new
     * instance therefore depends on how that provider is built. Each cast narrows the provider's
     * result to the member type, so a provider returning another type fails here with
     * ClassCastException.
     */
    private void injectMainActivity2(MainActivity mainActivity) {
        // Base-class member. It is injected the same way in the RecipeDetailActivity path below,
        // so both activities share this setup step.
        BaseActivityInjector.injectInAppMessagingUtil(mainActivity, (InAppMessagingUtil) singletonComponent.inAppMessagingUtilProvider.get());
        // The deeplink handler comes from the provider named uiHelperProvider.
        // RecipeDetailActivity reads the same provider, so changing it changes deeplink handling
        // for both activities.
        MainActivityInjector.injectDeeplinkHandler(mainActivity, (DeeplinkHandler) singletonComponent.uiHelperProvider.get());
        MainActivityInjector.injectShortcutProvider(mainActivity, (ShortcutManager) singletonComponent.shortcutProvider.get());
        // The value from appUpdateManagerProvider must be an AppUpdateManager2 for this cast to
        // succeed.
        MainActivityInjector.injectUpdateManager(mainActivity, (AppUpdateManager2) singletonComponent.appUpdateManagerProvider.get());
        // The ad manager is set only for MainActivity. RecipeDetailActivity receives no ad manager
        // from this component.
        MainActivityInjector.injectNytAdManager(mainActivity, (NytAdManager) singletonComponent.adManagerProvider.get());
        // MessagingUtil is a separate member from the InAppMessagingUtil set on the first line.
        // MainActivity receives both, while RecipeDetailActivity receives only the latter.
        MainActivityInjector.injectMessagingUtils(mainActivity, (MessagingUtil) singletonComponent.messagingUtilProvider.get());
    }

    /**
     * Sets a subset of MainActivity's members: the same base-class helper, plus a deeplink handler
     * from the same provider, set through RecipeDetailActivityInjector instead of
     * MainActivityInjector. The shortcut, update, ad and messaging managers are not set for this
     * activity.
     */
    private void injectRecipeDetailActivity2(RecipeDetailActivity recipeDetailActivity) {
        BaseActivityInjector.injectInAppMessagingUtil(recipeDetailActivity, (InAppMessagingUtil) singletonComponent.inAppMessagingUtilProvider.get());
        RecipeDetailActivityInjector.injectDeeplinkHandler(recipeDetailActivity, (DeeplinkHandler) singletonComponent.uiHelperProvider.get());
    }
}
