/*
 * Hilt providers that assemble the app's HTTP stack. Data flows from Gson into
 * GsonConverterFactory, from the interceptors into OkHttpClient, and from the client plus a
 * Converter.Factory into Retrofit. Retrofit asks for a Converter.Factory, which this module does
 * not bind directly. All providers here are app-wide singletons except the HTTP logging
 * interceptor and the OkHttpClient, which are rebuilt on each injection.
 */
package app.di

import android.content.Context
import app.logging.ConnectivityDetector
import app.logging.CrashlyticsHelper
import app.network.ApiHeaderInterceptor
import app.network.BaseUrlInterceptor
import app.network.LoggingInterceptor
import app.network.UploadProgressInterceptor
import app.http.ChainBuilder
import app.prefs.AppPreferences
import app.session.PreferenceManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.braderel.domain.model.HomePageBlock
import com.braderel.domain.model.apienums.MessageType
import com.braderel.domain.typeadapters.HomePageBlockDeserializer
import com.braderel.domain.typeadapters.MessageTypeDeserializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
internal object NetworkModule {

  /**
   * One LoggingInterceptor wrapping the CrashlyticsHelper is shared across the app.
   */
  @Provides
  @Singleton
  fun provideCrashlyticsLogInterceptor(crashlyticsHelper: CrashlyticsHelper): LoggingInterceptor = LoggingInterceptor(crashlyticsHelper)

  @Provides
  @Singleton
  fun provideGson(): Gson {
    val gsonBuilder = GsonBuilder()
    // With these registrations, Gson calls HomePageBlockDeserializer whenever it parses a
    // HomePageBlock and MessageTypeDeserializer for a MessageType, while other types keep Gson's
    // default reflective parsing.
    gsonBuilder.registerTypeAdapter(HomePageBlock::class.java, HomePageBlockDeserializer())
    gsonBuilder.registerTypeAdapter(
      MessageType::class.java, MessageTypeDeserializer()
    )
    
    return gsonBuilder.create()
  }

  @Provides
  @Singleton
  fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

  /**
   * The interceptor gets the preferences and the default base URL at construction, and it is the
   * first interceptor added to the client.
   */
  @Provides
  @Singleton
  fun provideHostSelectionInterceptor(preferenceManager: PreferenceManager, defaultBaseUrl: String): BaseUrlInterceptor = BaseUrlInterceptor(preferenceManager, defaultBaseUrl)

  /**
   * Bundles connectivity state, app version, user agent, preferences and crash logging into one
   * interceptor that the client runs second.
   */
  @Provides
  @Singleton
  fun provideNytInterceptor(connectivityDetector: ConnectivityDetector, context: Context, versionName: String, userAgent: String, preferenceManager: PreferenceManager, crashlyticsHelper: CrashlyticsHelper): ApiHeaderInterceptor {
    return ApiHeaderInterceptor(
      connectivityDetector, context, versionName, userAgent, preferenceManager, crashlyticsHelper
    )
  }

  /**
   * Logs full request and response bodies when enabled, nothing otherwise.
   */
  @Provides
  fun providesHttpLoggingInterceptor(isDebug: Boolean): HttpLoggingInterceptor {
    // Unscoped, so each injection gets a fresh instance whose level is fixed from isDebug at
    // creation.
    val httpLoggingInterceptor = HttpLoggingInterceptor()
    httpLoggingInterceptor.level =
      if (isDebug) {
        HttpLoggingInterceptor.Level.BODY
      } else {
        HttpLoggingInterceptor.Level.NONE
      }
    return httpLoggingInterceptor
  }

  /**
   * Unscoped: each request for an OkHttpClient builds a new client, together with a new
   * ChainBuilder interceptor and a new UploadProgressInterceptor. The singleton Retrofit below
   * therefore holds exactly one client.
   */
  @Provides
  fun provideOkHttpClient(isDebug: Boolean, interceptor: Interceptor, nytInterceptor: ApiHeaderInterceptor, hostTypeSelectionInterceptor: BaseUrlInterceptor  , crashlyticsLogInterceptor: LoggingInterceptor, context: Context): OkHttpClient {
    // All four limits are 60 seconds. The callTimeout caps the whole call, so a slow connect
    // followed by a slow read still cannot exceed 60 seconds in total.
    val builder = OkHttpClient.Builder()
      .connectTimeout(60, TimeUnit.SECONDS)
      .readTimeout(60, TimeUnit.SECONDS)
      .writeTimeout(60, TimeUnit.SECONDS)
      .callTimeout(60, TimeUnit.SECONDS)

    // Application interceptors run in the order they are added. Each one sees the request produced
    // by the ones before it, so the host step comes first, then headers, then the ChainBuilder
    // interceptor.
    builder.addInterceptor(hostTypeSelectionInterceptor)
    builder.addInterceptor(nytInterceptor)
    builder.addInterceptor(ChainBuilder(context).build())

    // These come after the header and host steps, so they see the request those steps produced.
    builder.addInterceptor(crashlyticsLogInterceptor)
    builder.addInterceptor(interceptor)
    // Added last, so it sits closest to the network among the application interceptors.
    builder.addInterceptor(UploadProgressInterceptor())
      

    return builder.build()
  }

  /**
   * The base URL is chosen once, when this singleton is created. Toggling isMockServerEnabled
   * later does not affect this Retrofit. The cast requires the PreferenceManager to be an
   * AppPreferences; any other implementation throws ClassCastException here.
   */
  @Provides
  @Singleton
  fun provideRetrofit(baseUrl: String, okHttpClient: OkHttpClient, converterFactory: Converter.Factory, mockUrl: String, preferenceManager: PreferenceManager): Retrofit = Retrofit.Builder()
      .baseUrl(
        if ((preferenceManager as AppPreferences).isMockServerEnabled) {
          mockUrl
        } else {
          baseUrl
        }
      )
    .client(okHttpClient)
    .addConverterFactory(converterFactory)
    .build()

}
