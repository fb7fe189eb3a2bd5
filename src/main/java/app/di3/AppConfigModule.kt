/*
 * Supplies fixed configuration to Hilt's singleton component, keyed by named qualifiers. The
 * version string feeds the user agent, and the user agent is the only input of the single shared
 * ImageLoaderHelper, so changing one value changes what the next one receives.
 */
package app.di3

import app.network.ApiHeaderInterceptor
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import image.ImageLoaderHelper
import javax.inject.Named
import javax.inject.Singleton

/**
 * Provides all core application-level configuration dependencies.
 * This includes network URLs, user agents, and debug flags.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppConfigModule {

    @Provides
    fun provideIsDebug(): Boolean {
        // This Boolean binding has no qualifier, so it is what any unqualified Boolean injection
        // receives.
        return false
    }

    @Provides
    @Named(Identifiers.BASE_URL)
    fun provideBaseUrl(): String {
        return "https://api.recipes.example/api/v2/"
    }

    @Provides
    @Named(Identifiers.MOCK_URL)
    fun provideMockUrl(): String {
        return "https://mock.recipes.example/"
    }

    @Named(Identifiers.VERSION_NAME)
    @Provides
    fun provideVersionName(): String {
        return "RecipesAndroidApp/1.1.9-google"
    }

    @Provides
    @Named(Identifiers.USER_AGENT)
    fun provideUserAgent(@Named(Identifiers.VERSION_NAME) version: String): String {
        // When the http.agent system property is null, the middle part is interpolated as the text
        // null.
        return "$version ${System.getProperty("http.agent")?.let {
            ApiHeaderInterceptor.manipulateUserAgent(
                it
            )
        }} okhttp/5.0.0"
    }

    @Provides
    @Singleton
    fun provideImageViewBindings(@Named(Identifiers.USER_AGENT) userAgent: String): ImageLoaderHelper =
        ImageLoaderHelper(userAgent)
}
