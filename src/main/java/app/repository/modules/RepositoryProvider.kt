/*
 * Maps each repository interface to one constructor call of its implementation, passing through
 * the APIs, DAOs, preferences and strings it is given. The object holds no state and builds a new
 * instance on every call, so any sharing is up to the caller. Several pairs don't match by name:
 * BookRepositoryImpl serves RecipeBookRepository, CategoriesRepositoryImpl serves
 * CategoryListRepository, HomeRepositoryImpl serves CategoryRepository and MenuRepositoryImpl
 * serves ProfileRepository. Likewise PostListRepositoryImpl serves PostRepository,
 * PostRepositoryImpl serves RecipeRepository and RecipeDetailRepositoryImpl serves
 * NotificationRepository, so check here before editing an implementation.
 */
package app.repository.modules

import app.data.dao.ApiCacheDao
import app.data.dao.GenericDao
import app.data.dao.MenuDao
import app.data.dao.TriersPhotoDao
import app.logging.ConnectivityDetector
import app.network.api.AccountApi
import app.network.api.CategoryApi
import app.network.api.CollectionApi
import app.network.api.CommentApi
import app.network.api.ContentApi
import app.network.api.FeedApi
import app.network.api.HomeApi
import app.network.api.IngredientApi
import app.network.api.PostApi
import app.network.api.PostInteractionApi
import app.network.api.ScreenApi
import app.network.api.SearchApi
import app.network.api.SubscriptionApi
import app.network.api.SystemApi
import app.network.api.UserService
import app.repository.AuthRepository
import app.repository.CategoryListRepository
import app.repository.CategoryRepository
import app.repository.CommentsRepository
import app.repository.IngredientRepository
import app.repository.MiscellaneousRepository
import app.repository.MyRecipesRepository
import app.repository.NotificationRepository
import app.repository.PostRepository
import app.repository.ProfileRepository
import app.repository.RecipeBookRepository
import app.repository.RecipeRepository
import app.repository.SearchRepository
import app.repository.UserRepository
import app.session.PreferenceManager
import com.braderel.data.repository.AuthRepositoryImpl
import com.braderel.data.repository.BookRepositoryImpl
import com.braderel.data.repository.CategoriesRepositoryImpl
import com.braderel.data.repository.CommentsRepositoryImpl
import com.braderel.data.repository.HomeRepositoryImpl
import com.braderel.data.repository.IngredientRepositoryImpl
import com.braderel.data.repository.MenuRepositoryImpl
import com.braderel.data.repository.MiscellaneousRepositoryImpl
import com.braderel.data.repository.MyRecipesRepositoryImpl
import com.braderel.data.repository.PostListRepositoryImpl
import com.braderel.data.repository.PostRepositoryImpl
import com.braderel.data.repository.RecipeDetailRepositoryImpl
import com.braderel.data.repository.SearchRepositoryImpl
import com.braderel.data.repository.SubscriptionRepositoryImpl
import com.braderel.data.repository.UserRepositoryImpl
import com.braderel.domain.repository.SubscriptionRepository
import com.google.gson.Gson

/**
 * Builds the repositories behind the *RepositoryModule factories, one implementation for each.
 */
object RepositoryProvider {

    /**
     * Auth is one of the repositories that also receive the PreferenceManager, so its
     * implementation can read and write the stored session values.
     */
    fun provideAuthRepository(accountApi: AccountApi, preferenceManager: PreferenceManager): AuthRepository =
        AuthRepositoryImpl(accountApi, preferenceManager)

    fun provideBookRepository(collectionApi: CollectionApi): RecipeBookRepository =
        BookRepositoryImpl(collectionApi)

    fun provideCategoriesRepository(categoryApi: CategoryApi): CategoryListRepository =
        CategoriesRepositoryImpl(categoryApi)

    fun provideCommentsRepository(commentApi: CommentApi): CommentsRepository =
        CommentsRepositoryImpl(commentApi)

    /**
     * Passes the base URL, connectivity detector and API cache DAO in this order.
     * provideRecipeDetailRepository takes the same three inputs but puts baseUrl last, so keep
     * each argument list aligned with its own constructor.
     */
    fun provideHomeRepository(
        homeApi: HomeApi,
        baseUrl: String,
        preferenceManager: PreferenceManager,
        connectivityDetector: ConnectivityDetector,
        apiCacheDao: ApiCacheDao
    ): CategoryRepository =
        HomeRepositoryImpl(homeApi, baseUrl, preferenceManager, connectivityDetector, apiCacheDao)

    fun provideIngredientRepository(ingredientApi: IngredientApi): IngredientRepository =
        IngredientRepositoryImpl(ingredientApi)

    /**
     * The last argument is the user agent that SwitchingProvider hands to the menu module.
     */
    fun provideMenuRepository(
        contentApi: ContentApi,
        menuDao: MenuDao,
        preferenceManager: PreferenceManager,
        userAgent: String
    ): ProfileRepository =
        MenuRepositoryImpl(contentApi, menuDao, preferenceManager, userAgent)

    /**
     * The miscellaneous, my-recipes, ingredient, comments, categories and book repositories each
     * need only their API.
     */
    fun provideMiscellaneousRepository(systemApi: SystemApi): MiscellaneousRepository =
        MiscellaneousRepositoryImpl(systemApi)

    fun provideMyRecipesRepository(postApi: PostApi): MyRecipesRepository =
        MyRecipesRepositoryImpl(postApi)

    /**
     * The feed list also receives the PreferenceManager, as do the auth, menu, post, recipe
     * detail, search and user repositories.
     */
    fun providePostListRepository(feedApi: FeedApi, preferenceManager: PreferenceManager): PostRepository =
        PostListRepositoryImpl(feedApi, preferenceManager)

    /**
     * Pairs the remote PostInteractionApi with the TriersPhotoDao, matching RecipeRepository's mix
     * of network calls and stored photos.
     */
    fun providePostRepository(
        postInteractionApi: PostInteractionApi,
        triersPhotoDao: TriersPhotoDao,
        preferenceManager: PreferenceManager
    ): RecipeRepository =
        PostRepositoryImpl(postInteractionApi, triersPhotoDao, preferenceManager)

    /**
     * Built from ScreenApi, this is the only provider here that passes Gson; it shares the cache
     * DAO, connectivity detector and base URL inputs with the home repository.
     */
    fun provideRecipeDetailRepository(
        screenApi: ScreenApi,
        preferenceManager: PreferenceManager,
        apiCacheDao: ApiCacheDao,
        gson: Gson,
        connectivityDetector: ConnectivityDetector,
        baseUrl: String
    ): NotificationRepository =
        RecipeDetailRepositoryImpl(screenApi, preferenceManager, apiCacheDao, gson, connectivityDetector, baseUrl)

    /**
     * GenericDao is the only DAO given to the search implementation.
     */
    fun provideSearchRepository(
        searchApi: SearchApi,
        genericDao: GenericDao,
        preferenceManager: PreferenceManager
    ): SearchRepository =
        SearchRepositoryImpl(searchApi, genericDao, preferenceManager)

    /**
     * SubscriptionRepository is imported from the domain package, unlike the other interfaces
     * here, which come from app.repository.
     */
    fun provideSubscriptionRepository(subscriptionApi: SubscriptionApi): SubscriptionRepository =
        SubscriptionRepositoryImpl(subscriptionApi)

    /**
     * The user implementation is given UserService rather than an Api-named interface.
     */
    fun provideUserRepository(userService: UserService, preferenceManager: PreferenceManager): UserRepository =
        UserRepositoryImpl(userService, preferenceManager)
}
