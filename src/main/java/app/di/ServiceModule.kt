/*
 * Exposes each Retrofit API interface as an app-wide singleton, all created from the single
 * Retrofit instance. Every service therefore shares its base URL, OkHttpClient and converter
 * factory. Retrofit.create returns a proxy that turns interface method calls into HTTP requests.
 * Several provider names differ from the type they return; for example, provideBookService returns
 * CollectionApi. Hilt binds on return type, so look providers up by their interface.
 */
package app.di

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
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal object ServiceModule {

  /**
   * Singleton scope keeps one proxy per interface, so repeated injections share it instead of
   * calling create again.
   */
  @Provides
  @Singleton
  fun provideAuthService(retrofit: Retrofit): AccountApi = retrofit.create(AccountApi::class.java)

  @Provides
  @Singleton
  fun provideBookService(retrofit: Retrofit): CollectionApi = retrofit.create(CollectionApi::class.java)

  @Provides
  @Singleton
  fun provideCategoriesService(retrofit: Retrofit): CategoryApi = retrofit.create(CategoryApi::class.java)

  @Provides
  @Singleton
  fun provideCommentsService(retrofit: Retrofit): CommentApi = retrofit.create(CommentApi::class.java)

  @Provides
  @Singleton
  fun provideHomeService(retrofit: Retrofit): HomeApi = retrofit.create(HomeApi::class.java)

  @Provides
  @Singleton
  fun provideIngredientService(retrofit: Retrofit): IngredientApi = retrofit.create(IngredientApi::class.java)

  /**
   * Returns ContentApi despite the menu name; consumers inject ContentApi.
   */
  @Provides
  @Singleton
  fun provideMenuService(retrofit: Retrofit): ContentApi = retrofit.create(ContentApi::class.java)

  @Provides
  @Singleton
  fun provideMiscellaneousService(retrofit: Retrofit): SystemApi = retrofit.create(SystemApi::class.java)

  /**
   * Returns PostApi despite the recipes name.
   */
  @Provides
  @Singleton
  fun provideMyRecipesService(retrofit: Retrofit): PostApi = retrofit.create(PostApi::class.java)

  @Provides
  @Singleton
  fun providePostListService(retrofit: Retrofit): FeedApi = retrofit.create(FeedApi::class.java)

  @Provides
  @Singleton
  fun providePostService(retrofit: Retrofit): PostInteractionApi = retrofit.create(PostInteractionApi::class.java)

  /**
   * Returns ScreenApi despite the recipe name.
   */
  @Provides
  @Singleton
  fun provideRecipeService(retrofit: Retrofit): ScreenApi = retrofit.create(ScreenApi::class.java)

  @Provides
  @Singleton
  fun provideSearchService(retrofit: Retrofit): SearchApi = retrofit.create(SearchApi::class.java)

  @Provides
  @Singleton
  fun provideSubscriptionService(retrofit: Retrofit): SubscriptionApi = retrofit.create(SubscriptionApi::class.java)

  /**
   * UserService is the only interface here not named with an Api suffix; it is created the same
   * way as the rest.
   */
  @Provides
  @Singleton
  fun provideUserService(retrofit: Retrofit): UserService = retrofit.create(UserService::class.java)
  
}
