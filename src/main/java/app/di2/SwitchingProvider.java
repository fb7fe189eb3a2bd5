/*
 * Single Provider type whose get builds one dependency of the application graph, chosen by the
 * index fixed at construction. Each case calls a module's static provide method or a constructor.
 * Its inputs come from the application Context, the component's module instances, or other
 * provider fields of AppComponent. Asking for one object therefore resolves everything it needs
 * through those fields. No caching happens here: how often a case runs depends on how AppComponent
 * wraps the provider (DoubleCheck, SingleCheck, ValueHelpers.providerOf or not at all).
 */
package app.di2;

import app.analytics.AnalyticsUtils;
import app.billing.RevenueCatHelper;
import app.connectivity.NetworkMonitor;
import app.data.dao.ApiCacheDao;
import app.data.dao.GenericDao;
import app.data.dao.MenuDao;
import app.data.dao.TriersPhotoDao;
import app.database.di.ApiCacheDaoModule;
import app.database.di.AppDatabaseModule;
import app.database.di.DaoModule;
import app.database.di.MenuDaoModule;
import app.database.di.PreferenceManagerModule;
import app.database.di.TriersPhotoDaoModule;
import app.deeplink.DeeplinkHandler;
import app.di.AuthServiceModule;
import app.di.BookServiceModule;
import app.di.CategoriesServiceModule;
import app.di.CommentsServiceModule;
import app.di.CrashlyticsInterceptorModule;
import app.di.GsonConverterFactoryModule;
import app.di.GsonModule;
import app.di.HomeServiceModule;
import app.di.HostSelectionInterceptorModule;
import app.di.HttpLoggingInterceptorModule;
import app.di.IngredientServiceModule;
import app.di.MenuServiceModule;
import app.di.MiscellaneousServiceModule;
import app.di.MyRecipesServiceModule;
import app.di.NytInterceptorModule;
import app.di.OkHttpClientModule;
import app.di.PostListServiceModule;
import app.di.PostServiceModule;
import app.di.RecipeServiceModule;
import app.di.RetrofitModule;
import app.di.SearchServiceModule;
import app.di.SubscriptionServiceModule;
import app.di.UserServiceModule;
import app.di3.AnalyticsModule;
import app.di3.AppConfigModule;
import app.di3.AppUpdateModule;
import app.di3.AppVersionProvider;
import app.di3.ApplicationScopeModule;
import app.di3.RenleZaModule;
import app.di3.CrashlyticsModule;
import app.di3.DateFormatterModule;
import app.di3.EventBusModule;
import app.di3.FileUtilsModule;
import app.di3.HeicModule;
import app.di3.InAppMessagingModule;
import app.di3.MessagingModule;
import app.di3.MockUrlModule;
import app.di3.PremiumModule;
import app.di3.RevenueCatModule;
import app.di3.ShortcutModule;
import app.di3.UrlModule;
import app.di3.UserAgentModule;
import app.logging.ConnectivityDetector;
import app.logging.CrashlyticsHelper;
import app.logging.FileUtils;
import app.network.BaseUrlInterceptor;
import app.network.LoggingInterceptor;
import app.network.api.AccountApi;
import app.network.api.CategoryApi;
import app.network.api.CollectionApi;
import app.network.api.CommentApi;
import app.network.api.ContentApi;
import app.network.api.FeedApi;
import app.network.api.HomeApi;
import app.network.api.IngredientApi;
import app.network.api.PostApi;
import app.network.api.PostInteractionApi;
import app.network.api.ScreenApi;
import app.network.api.SearchApi;
import app.network.api.SubscriptionApi;
import app.network.api.SystemApi;
import app.network.api.UserService;
import app.notifications3.EventBus;
import app.premium.state.PremiumStateManager;
import app.repository.MiscellaneousRepository;
import app.repository.modules.AuthRepositoryModule;
import app.repository.modules.BookRepositoryModule;
import app.repository.modules.CategoriesRepositoryModule;
import app.repository.modules.CommentsRepositoryModule;
import app.repository.modules.HomeRepositoryModule;
import app.repository.modules.IngredientRepositoryModule;
import app.repository.modules.MenuRepositoryModule;
import app.repository.modules.MiscellaneousRepositoryModule;
import app.repository.modules.MyRecipesRepositoryModule;
import app.repository.modules.PostListRepositoryModule;
import app.repository.modules.PostRepositoryModule;
import app.repository.modules.RecipeDetailRepositoryModule;
import app.repository.modules.SearchRepositoryModule;
import app.repository.modules.SubscriptionRepositoryModule;
import app.repository.modules.UserRepositoryModule;
import app.session.PreferenceManager;
import app.support.VideoCompressor;
import com.braderel.android.utils.nytadmanager.NytAdManager;
import com.braderel.cache.database.NytDatabase;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Retrofit;

public final class SwitchingProvider implements Provider {
   /**
    * Selects the case in get; it is final, so a given instance always builds the same kind of
    * object.
    */
   public final int index;
   /**
    * Read when get runs, not at construction, so the component's provider fields need only be
    * assigned before the first get.
    */
   public final AppComponent component;

   public SwitchingProvider(AppComponent component, int index) {
      this.component = component;
      this.index = index;
   }

   public Object get() {
      switch (this.index) {
         case 0:
            // The Context comes from the application module; Gson is taken from
            // GsonModule.provideGson here rather than from a provider field.
            return PreferenceManagerModule.providePreferenceManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule), GsonModule.provideGson());
         case 1:
            // Builds a new builder on each call; AppComponent keeps this provider unwrapped, so no
            // instance is shared.
            return new ImageViewBindingsComponentBuilder(this.component);
         case 2:
            return FileUtilsModule.provideFileUtils(this.component.utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule));
         case 3:
            // Depends on case 4, so resolving the RevenueCatHelper also builds the miscellaneous
            // service (5) and Retrofit (6).
            return RevenueCatModule.provideRevenueCatHelper(this.component.utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule), (PreferenceManager)this.component.preferenceManagerProvider.get(), (MiscellaneousRepository)this.component.miscellaneousRepositoryProvider.get());
         case 4:
            return MiscellaneousRepositoryModule.provideMiscellaneousRepository((SystemApi)this.component.miscellaneousServiceProvider.get());
         case 5:
            return MiscellaneousServiceModule.provideMiscellaneousService((Retrofit)this.component.retrofitProvider.get());
         case 6:
            // Assembles Retrofit from a base URL, an OkHttpClient, a Gson converter factory, a
            // mock URL and the preference manager. The client receives the debug flag twice: once
            // directly and once for the HTTP logging interceptor. It also gets the
            // NytInterceptorModule interceptor, built from the network monitor (7), context,
            // version name, user agent, preference manager and CrashlyticsHelper (8). The
            // host-selection (9) and Crashlytics log (10) interceptors are added too. The network
            // monitor is cast to ConnectivityDetector, so case 7's NetworkMonitor must be one.
            return RetrofitModule.provideRetrofit(UrlModule.provideBaseUrl(), OkHttpClientModule.provideOkHttpClient(AppConfigModule.INSTANCE.provideIsDebug(), HttpLoggingInterceptorModule.providesHttpLoggingInterceptor(AppConfigModule.INSTANCE.provideIsDebug()), NytInterceptorModule.provideNytInterceptor((ConnectivityDetector)this.component.networkMonitorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule), AppVersionProvider.provideVersionName(), UserAgentModule.provideUserAgent(AppVersionProvider.provideVersionName()), (PreferenceManager)this.component.preferenceManagerProvider.get(), (CrashlyticsHelper)this.component.crashlyticsHelperProvider.get()), (BaseUrlInterceptor)this.component.hostSelectionInterceptorProvider.get(), (LoggingInterceptor)this.component.crashlyticsLogInterceptorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule)), GsonConverterFactoryModule.provideGsonConverterFactory(GsonModule.provideGson()), MockUrlModule.provideMockUrl(), (PreferenceManager)this.component.preferenceManagerProvider.get());
         case 7:
            // AppComponent wraps this in SingleCheck, so the monitor is normally built once and
            // shared by cases 6, 38 and 45.
            return new NetworkMonitor(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule));
         case 8:
            return CrashlyticsModule.provideCrashlyticsHelper(this.component.utilsModule);
         case 9:
            // Receives the same base URL that case 6 passes to Retrofit, together with the
            // preference manager.
            return HostSelectionInterceptorModule.provideHostSelectionInterceptor((PreferenceManager)this.component.preferenceManagerProvider.get(), UrlModule.provideBaseUrl());
         case 10:
            // Reuses the CrashlyticsHelper from case 8, the same one handed to the interceptor
            // built in case 6.
            return CrashlyticsInterceptorModule.provideCrashlyticsLogInterceptor((CrashlyticsHelper)this.component.crashlyticsHelperProvider.get());
         case 11:
            // Needs seven inputs: the utilities module, the preference manager (0),
            // RevenueCatHelper (3), the miscellaneous repository (4), the event bus (12),
            // analytics (13) and the application coroutine scope (14). AppComponent assigns all of
            // these fields before premiumStateManagerProvider.
            return PremiumModule.providePremiumStatusManager(this.component.utilsModule, (PreferenceManager)this.component.preferenceManagerProvider.get(), (RevenueCatHelper)this.component.revenueCatHelperProvider.get(), (MiscellaneousRepository)this.component.miscellaneousRepositoryProvider.get(), (EventBus)this.component.eventBusProvider.get(), (AnalyticsUtils)this.component.analyticsProvider.get(), (CoroutineScope)this.component.applicationScopeProvider.get());
         case 12:
            return EventBusModule.provideEventBus(this.component.utilsModule);
         case 13:
            return AnalyticsModule.provideAnalytics(this.component.utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule));
         case 14:
            return ApplicationScopeModule.provideApplicationScope();
         case 15:
            return InAppMessagingModule.provideInAppMessagingUtil(this.component.utilsModule);
         case 16:
            return new DeeplinkHandler();
         case 17:
            return ShortcutModule.provideShortcut(this.component.utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule));
         case 18:
            return AppUpdateModule.provideAppUpdateManager(this.component.utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule));
         case 19:
            // Depends on premium state (11), so building it also resolves the RevenueCatHelper and
            // network chain behind that case.
            return new NytAdManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule), (PreferenceManager)this.component.preferenceManagerProvider.get(), (PremiumStateManager)this.component.premiumStateManagerProvider.get());
         case 20:
            return MessagingModule.provideMessagingUtil(this.component.utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule), (PreferenceManager)this.component.preferenceManagerProvider.get(), (AnalyticsUtils)this.component.analyticsProvider.get());
         case 21:
            // The only case that reads the cooking module.
            return RenleZaModule.provideRenleZaCompositeListener(this.component.cookingModule);
         case 22:
            return new VideoCompressor(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule));
         case 23:
            // Takes FileUtils from case 2, so it gets whatever fileUtilsProvider returns.
            return HeicModule.provideHeicConverter(this.component.utilsModule, ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule), (FileUtils)this.component.fileUtilsProvider.get());
         case 24:
            // From here most repositories read a service from the next case up (24 reads 25, 26
            // reads 27), and every service case builds its API from the Retrofit of case 6.
            return BookRepositoryModule.provideBookRepository((CollectionApi)this.component.bookServiceProvider.get());
         case 25:
            return BookServiceModule.provideBookService((Retrofit)this.component.retrofitProvider.get());
         case 26:
            // Besides its service (27), it reads the menu DAO (28) and a user agent built from the
            // app version name, the same helpers case 6 uses.
            return MenuRepositoryModule.provideMenuRepository((ContentApi)this.component.menuServiceProvider.get(), (MenuDao)this.component.menuDaoProvider.get(), (PreferenceManager)this.component.preferenceManagerProvider.get(), UserAgentModule.provideUserAgent(AppVersionProvider.provideVersionName()));
         case 27:
            return MenuServiceModule.provideMenuService((Retrofit)this.component.retrofitProvider.get());
         case 28:
            // Every DAO case (28, 34, 40, 57) takes the database from case 29, which AppComponent
            // wraps in DoubleCheck, so they share one NytDatabase.
            return MenuDaoModule.provideMenuDao((NytDatabase)this.component.appDatabaseProvider.get());
         case 29:
            // Built from the application context; the DoubleCheck wrapper means this runs at most
            // once per component.
            return AppDatabaseModule.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(this.component.applicationModule));
         case 30:
            return UserRepositoryModule.provideUserRepository((UserService)this.component.userServiceProvider.get(), (PreferenceManager)this.component.preferenceManagerProvider.get());
         case 31:
            return UserServiceModule.provideUserService((Retrofit)this.component.retrofitProvider.get());
         case 32:
            return PostRepositoryModule.providePostRepository((PostInteractionApi)this.component.postServiceProvider.get(), (TriersPhotoDao)this.component.triersPhotoDaoProvider.get(), (PreferenceManager)this.component.preferenceManagerProvider.get());
         case 33:
            return PostServiceModule.providePostService((Retrofit)this.component.retrofitProvider.get());
         case 34:
            return TriersPhotoDaoModule.provideTriersPhotoDao((NytDatabase)this.component.appDatabaseProvider.get());
         case 35:
            return DateFormatterModule.provideDateFormatter(this.component.utilsModule, (PreferenceManager)this.component.preferenceManagerProvider.get());
         case 36:
            return CategoriesRepositoryModule.provideCategoriesRepository((CategoryApi)this.component.categoriesServiceProvider.get());
         case 37:
            return CategoriesServiceModule.provideCategoriesService((Retrofit)this.component.retrofitProvider.get());
         case 38:
            // Combines its API (39), the base URL, the preference manager, the network monitor (7)
            // and the API cache DAO (40); case 45 reads the same cache DAO.
            return HomeRepositoryModule.provideHomeRepository((HomeApi)this.component.homeServiceProvider.get(), UrlModule.provideBaseUrl(), (PreferenceManager)this.component.preferenceManagerProvider.get(), (ConnectivityDetector)this.component.networkMonitorProvider.get(), (ApiCacheDao)this.component.apiCacheDaoProvider.get());
         case 39:
            return HomeServiceModule.provideHomeService((Retrofit)this.component.retrofitProvider.get());
         case 40:
            return ApiCacheDaoModule.provideApiCacheDao((NytDatabase)this.component.appDatabaseProvider.get());
         case 41:
            return AuthRepositoryModule.provideAuthRepository((AccountApi)this.component.authServiceProvider.get(), (PreferenceManager)this.component.preferenceManagerProvider.get());
         case 42:
            return AuthServiceModule.provideAuthService((Retrofit)this.component.retrofitProvider.get());
         case 43:
            return CommentsRepositoryModule.provideCommentsRepository((CommentApi)this.component.commentsServiceProvider.get());
         case 44:
            return CommentsServiceModule.provideCommentsService((Retrofit)this.component.retrofitProvider.get());
         case 45:
            // Like case 38, it reads the network monitor and the API cache DAO, and it also takes
            // a Gson from GsonModule.
            return RecipeDetailRepositoryModule.provideRecipeDetailRepository((ScreenApi)this.component.recipeServiceProvider.get(), (PreferenceManager)this.component.preferenceManagerProvider.get(), (ApiCacheDao)this.component.apiCacheDaoProvider.get(), GsonModule.provideGson(), (ConnectivityDetector)this.component.networkMonitorProvider.get(), UrlModule.provideBaseUrl());
         case 46:
            return RecipeServiceModule.provideRecipeService((Retrofit)this.component.retrofitProvider.get());
         case 47:
            return MyRecipesRepositoryModule.provideMyRecipesRepository((PostApi)this.component.myRecipesServiceProvider.get());
         case 48:
            return MyRecipesServiceModule.provideMyRecipesService((Retrofit)this.component.retrofitProvider.get());
         case 49:
            return SubscriptionRepositoryModule.provideSubscriptionRepository((SubscriptionApi)this.component.subscriptionServiceProvider.get());
         case 50:
            return SubscriptionServiceModule.provideSubscriptionService((Retrofit)this.component.retrofitProvider.get());
         case 51:
            return PostListRepositoryModule.providePostListRepository((FeedApi)this.component.postListServiceProvider.get(), (PreferenceManager)this.component.preferenceManagerProvider.get());
         case 52:
            return PostListServiceModule.providePostListService((Retrofit)this.component.retrofitProvider.get());
         case 53:
            return IngredientRepositoryModule.provideIngredientRepository((IngredientApi)this.component.ingredientServiceProvider.get());
         case 54:
            return IngredientServiceModule.provideIngredientService((Retrofit)this.component.retrofitProvider.get());
         case 55:
            // Reads its service (56) and the generic DAO (57); AppComponent assigns both fields
            // before searchRepositoryProvider.
            return SearchRepositoryModule.provideSearchRepository((SearchApi)this.component.searchServiceProvider.get(), (GenericDao)this.component.daoProvider.get(), (PreferenceManager)this.component.preferenceManagerProvider.get());
         case 56:
            return SearchServiceModule.provideSearchService((Retrofit)this.component.retrofitProvider.get());
         case 57:
            return DaoModule.provideDao((NytDatabase)this.component.appDatabaseProvider.get());
         default:
            // Reached only for an index that no case covers; the index is used as the error
            // message.
            throw new AssertionError(this.index);
      }
   }
}
