/*
 * Application-level dependency container for a Dagger Hilt setup. It holds the application,
 * service and cooking modules plus one Provider field per application-scoped dependency. Most
 * fields are backed by an index into SwitchingProvider, whose get builds that dependency by
 * reading other provider fields of this component. Objects are built when a provider is asked for
 * them, not by the constructor itself. injectApplicationClass resolves several providers and hands
 * them to the application object, and the two builder methods start child components.
 */
package app.di2;

import app.billing.RevenueCatHelper;
import app.disk.ValueHelpers;
import app.di3.NewRecipeStep3Component;
import app.di3.ServiceModule;
import app.logging.FileUtils;
import app.premium.state.PremiumStateManager;
import app.session.PreferenceManager;
import app.ui.base.ActivityLifecycleTracker;

import com.google.common.collect.ImmutableSet;
import com.braderel.android.ApplicationClass;

import app.di2.ActivityRetainedComponentBuilder;
import app.di2.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Provider;

import java.util.Set;

public final class AppComponent extends ApplicationComponentBase {
    public final Provider bookRepositoryProvider;
    public final Provider bookServiceProvider;
    /**
     * Held as the raw SwitchingProvider for case 1 with no caching wrapper, so each get returns a
     * new ImageViewBindingsComponentBuilder; the provider itself, not an instance, is what the
     * application receives.
     */
    public final SwitchingProvider bindingComponentProvider;
    public final Provider preferenceManagerProvider;
    public final Provider fileUtilsProvider;
    public final Provider revenueCatHelperProvider;
    public final Provider miscellaneousServiceProvider;
    public final Provider miscellaneousRepositoryProvider;
    public final Provider retrofitProvider;
    public final Provider networkMonitorProvider;
    public final Provider crashlyticsHelperProvider;
    public final Provider hostSelectionInterceptorProvider;
    public final Provider crashlyticsLogInterceptorProvider;
    public final Provider eventBusProvider;
    public final Provider analyticsProvider;
    public final Provider applicationScopeProvider;
    public final Provider premiumStateManagerProvider;
    public final Provider inAppMessagingUtilProvider;
    public final Provider uiHelperProvider;
    public final Provider shortcutProvider;
    public final Provider appUpdateManagerProvider;
    public final Provider adManagerProvider;
    public final Provider messagingUtilProvider;
    public final Provider renleZaListenerProvider;
    public final Provider imageHelperProvider;
    public final Provider heicConverterProvider;
    public final Provider menuDaoProvider;
    public final Provider appDatabaseProvider;
    public final Provider menuServiceProvider;
    public final Provider menuRepositoryProvider;
    public final Provider userRepositoryProvider;
    public final Provider userServiceProvider;
    public final Provider triersPhotoDaoProvider;
    public final Provider postServiceProvider;
    public final Provider postRepositoryProvider;
    public final Provider dateFormatterProvider;
    public final Provider categoriesServiceProvider;
    public final Provider categoriesRepositoryProvider;
    public final Provider apiCacheDaoProvider;
    public final Provider homeServiceProvider;
    public final Provider homeRepositoryProvider;
    public final Provider authServiceProvider;
    public final Provider authRepositoryProvider;
    public final Provider commentsServiceProvider;
    public final Provider commentsRepositoryProvider;
    public final Provider recipeServiceProvider;
    public final Provider recipeDetailRepositoryProvider;
    public final Provider myRecipesServiceProvider;
    public final Provider myRecipesRepositoryProvider;
    public final Provider subscriptionServiceProvider;
    public final Provider subscriptionRepositoryProvider;
    public final Provider postListServiceProvider;
    public final Provider postListRepositoryProvider;
    public final Provider ingredientServiceProvider;
    public final Provider ingredientRepositoryProvider;
    public final Provider searchServiceProvider;
    public final Provider daoProvider;
    public final Provider searchRepositoryProvider;
    /**
     * Points back to this instance; builders and SwitchingProvider reach the shared provider
     * fields through it.
     */
    public final AppComponent component;
    /**
     * Source of the application Context that SwitchingProvider passes to most context-dependent
     * cases.
     */
    public final ApplicationContextModule applicationModule;
    /**
     * Instance module passed as the first argument to many provide methods, such as file
     * utilities, analytics, event bus and premium state.
     */
    public final ServiceModule utilsModule;
    /**
     * Read by SwitchingProvider case 21 to build the composite listener.
     */
    public final NewRecipeStep3Component cookingModule;

    public AppComponent(
            ApplicationContextModule applicationModule,
            NewRecipeStep3Component cookingModule,
            ServiceModule utilsModule) {
        // Save direct modules
        this.applicationModule = applicationModule;
        this.component = this;
        this.utilsModule = utilsModule;
        this.cookingModule = cookingModule;

        // Assignments are ordered so every provider field is set after the fields its case reads.
        // For example, Retrofit (6) comes after cases 7 to 10, the miscellaneous service (5) after
        // Retrofit, its repository (4) after that, and RevenueCatHelper (3) after the repository.
        // Cases read those fields when get runs, so a provider resolved before a field it needs
        // was assigned would see null.
        this.preferenceManagerProvider = ValueHelpers.providerOf(this,0);
        this.bindingComponentProvider = new SwitchingProvider(this,1);
        this.fileUtilsProvider = ValueHelpers.providerOf(this,2);
        // SingleCheck caches the NetworkMonitor after the first get but without locking, so racing
        // first calls may each build one; the monitor is shared by cases 6, 38 and 45.
        this.networkMonitorProvider = dagger.internal.SingleCheck.provider(new SwitchingProvider(this,7));
        this.crashlyticsHelperProvider = ValueHelpers.providerOf(this,8);
        this.hostSelectionInterceptorProvider = ValueHelpers.providerOf(this,9);
        this.crashlyticsLogInterceptorProvider = ValueHelpers.providerOf(this,10);
        this.retrofitProvider = ValueHelpers.providerOf(this,6);
        this.miscellaneousServiceProvider = ValueHelpers.providerOf(this,5);
        this.miscellaneousRepositoryProvider = ValueHelpers.providerOf(this,4);
        this.revenueCatHelperProvider = ValueHelpers.providerOf(this,3);
        this.eventBusProvider = ValueHelpers.providerOf(this,12);
        this.analyticsProvider = ValueHelpers.providerOf(this,13);
        this.applicationScopeProvider = ValueHelpers.providerOf(this,14);
        this.premiumStateManagerProvider = ValueHelpers.providerOf(this,11);
        this.inAppMessagingUtilProvider = ValueHelpers.providerOf(this,15);
        this.uiHelperProvider = ValueHelpers.providerOf(this,16);
        this.shortcutProvider = ValueHelpers.providerOf(this,17);
        this.appUpdateManagerProvider = ValueHelpers.providerOf(this,18);
        this.adManagerProvider = ValueHelpers.providerOf(this,19);
        this.messagingUtilProvider = ValueHelpers.providerOf(this,20);
        this.renleZaListenerProvider = ValueHelpers.providerOf(this,21);
        this.imageHelperProvider = ValueHelpers.providerOf(this,22);
        this.heicConverterProvider = ValueHelpers.providerOf(this,23);
        // From here the service, repository, DAO and database providers are wrapped in
        // DoubleCheck, which builds each object at most once per component using thread-safe
        // locking.
        this.bookServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,25));
        this.bookRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,24));
        this.menuServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,27));
        // The database provider is assigned before menuDaoProvider (28) because that case reads
        // it; the same holds for the triers-photo (34) and API cache (40) DAOs below.
        this.appDatabaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,29));
        this.menuDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,28));
        this.menuRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,26));
        this.userServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,31));
        this.userRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,30));
        this.postServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,33));
        this.triersPhotoDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,34));
        this.postRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,32));
        this.dateFormatterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,35));
        this.categoriesServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,37));
        this.categoriesRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,36));
        this.homeServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,39));
        this.apiCacheDaoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,40));
        this.homeRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,38));
        this.authServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,42));
        this.authRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,41));
        this.commentsServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,44));
        this.commentsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,43));
        this.recipeServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,46));
        this.recipeDetailRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,45));
        this.myRecipesServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,48));
        this.myRecipesRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this,47));
        // The subscription, post-list, ingredient and search providers use ValueHelpers.providerOf
        // again; each repository field is still assigned after the service it reads, and for
        // search also after the DAO.
        this.subscriptionServiceProvider = ValueHelpers.providerOf(this,50);
        this.subscriptionRepositoryProvider = ValueHelpers.providerOf(this,49);
        this.postListServiceProvider = ValueHelpers.providerOf(this,52);
        this.postListRepositoryProvider = ValueHelpers.providerOf(this,51);
        this.ingredientServiceProvider = ValueHelpers.providerOf(this,54);
        this.ingredientRepositoryProvider = ValueHelpers.providerOf(this,53);
        this.searchServiceProvider = ValueHelpers.providerOf(this,56);
        this.daoProvider = ValueHelpers.providerOf(this,57);
        this.searchRepositoryProvider = ValueHelpers.providerOf(this,55);
    }

    /**
     * Returns an empty immutable set, so this component contributes no values here.
     */
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return ImmutableSet.of();
    }

    @Override
    public void injectApplicationClass(ApplicationClass mainApplication) {
        // Each get resolves a dependency chain. revenueCatHelperProvider runs case 3, which needs
        // the preference manager (0) and the miscellaneous repository (4). That repository needs
        // its service (5), which needs Retrofit (6), which pulls in the network monitor,
        // CrashlyticsHelper and both interceptors (7 to 10). premiumStateManagerProvider then
        // needs several of those, plus the event bus, analytics and coroutine scope (12 to 14).
        ApplicationClassInjector.injectPreferenceManager(mainApplication, (PreferenceManager) preferenceManagerProvider.get());
        ApplicationClassInjector.injectBindingComponentProvider(mainApplication, bindingComponentProvider);
        ApplicationClassInjector.injectFileUtils(mainApplication, (FileUtils) fileUtilsProvider.get());
        ApplicationClassInjector.injectRevenueCatHelper(mainApplication, (RevenueCatHelper) revenueCatHelperProvider.get());
        // A new ActivityLifecycleTracker is created on every call rather than taken from a
        // provider.
        ApplicationClassInjector.injectLifecycleCallback(mainApplication, new ActivityLifecycleTracker());
        ApplicationClassInjector.injectPremiumStateManager(mainApplication, (PremiumStateManager) premiumStateManagerProvider.get());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The child builder receives this component so retained-activity components reach the same
        // application-scoped providers.
        return new ActivityRetainedComponentBuilderImpl(component);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Unlike the retained builder, this one is created without a reference to the component.
        return new ServiceComponentBuilderImpl();
    }
}
