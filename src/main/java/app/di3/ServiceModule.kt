/*
 * Binds service interfaces to concrete implementations for Hilt, mostly as singletons built from
 * the application Context and PreferenceManager. Several bindings consume others from the same
 * module: the HEIC converter takes the FileUtils binding, messaging takes the analytics binding,
 * and the premium state manager gathers the RevenueCat helper, the event bus, analytics and the
 * scope qualified as APPLICATION_SCOPE. PreferenceManager and MiscellaneousRepository are not
 * provided here, so the graph has to get them from another module.
 */
package app.di3

import android.content.Context
import app.analytics.AnalyticsUtils
import app.analytics.FirebaseAnalyticsTracker
import app.dateformat.DateFormatter
import app.dateformat.DateFormatterImpl
import app.download.state.AppUpdateManager2
import app.download.state.AppUpdater
import app.heic.HeicConverter
import app.logging.AppLogger
import app.logging.CrashlyticsHelper
import app.logging.FileUtils
import app.messaging.MessagingUtil
import app.messaging.MessagingUtilImpl
import app.notifications3.EventBus
import app.repository.MiscellaneousRepository
import app.session.PreferenceManager
import app.shortcuts.ShortcutManager
import app.shortcuts.ShortcutPublisher
import app.support.ResourceFileHelper
import app.billing.RevenueCatHelper
import app.premium.state.PremiumStateManager
import com.braderel.android.core.eventbus.EventBusImpl
import com.braderel.android.utils.heic.HeicConverterImpl
import com.braderel.android.utils.premiumstate.PremiumStateManagerImpl
import com.braderel.android.utils.revenuecat.RevenueCatHelperImpl
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import inappmessaging.InAppMessagingManager
import inappmessaging.InAppMessagingUtil
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * Provides application-wide services and managers.
 * This includes utilities like analytics, file helpers, notifications, and premium status management.
 */
class ServiceModule {

    @Provides
    @Singleton
    fun provideDateFormatter(preferenceManager: PreferenceManager): DateFormatter =
        DateFormatterImpl(preferenceManager)

    @Provides
    @Singleton
    fun provideFileUtils(@ApplicationContext context: Context): FileUtils =
        ResourceFileHelper(context)

    /**
     * No instance is created here; the binding hands out AppLogger as an expression, the same
     * reference on each call.
     */
    @Provides
    @Singleton
    fun provideCrashlyticsHelper(): CrashlyticsHelper = AppLogger

    /**
     * Shares the singleton AnalyticsUtils from provideAnalytics with the premium state manager.
     */
    @Provides
    @Singleton
    fun provideMessagingUtil(
        @ApplicationContext context: Context, preferenceManager: PreferenceManager,
        analyticsUtils: AnalyticsUtils
    ): MessagingUtil =
        MessagingUtilImpl(context, preferenceManager, analyticsUtils)

    @Provides
    @Singleton
    fun provideAppUpdateManager(@ApplicationContext context: Context): AppUpdateManager2 =
        AppUpdater(context)

    /**
     * The FileUtils argument is the ResourceFileHelper from provideFileUtils, so both use one
     * singleton.
     */
    @Provides
    @Singleton
    fun provideHeicConverter(
        @ApplicationContext context: Context,
        fileUtils: FileUtils
    ): HeicConverter =
        HeicConverterImpl(context, fileUtils)

    @Provides
    @Singleton
    fun provideAnalytics(@ApplicationContext context: Context): AnalyticsUtils =
        FirebaseAnalyticsTracker(context)

    @Provides
    fun provideShortcut(@ApplicationContext context: Context): ShortcutManager =
        ShortcutPublisher(context)

    /**
     * One EventBusImpl for the whole component, the same instance that is passed to the premium
     * state manager.
     */
    @Provides
    @Singleton
    fun provideEventBus(): EventBus = EventBusImpl()

    @Singleton
    @Provides
    fun provideInAppMessagingUtil(): InAppMessagingUtil {
        return InAppMessagingManager()
    }

    @Provides
    @Singleton
    fun provideRevenueCatHelper(
        @ApplicationContext context: Context,
        preferenceManager: PreferenceManager,
        miscellaneousRepository: MiscellaneousRepository
    ): RevenueCatHelper {
        return RevenueCatHelperImpl(context, preferenceManager, miscellaneousRepository)
    }

    /**
     * Dagger resolves RevenueCatHelper, EventBus and AnalyticsUtils before this runs, so their
     * singletons exist first; the coroutine scope comes from whichever binding carries the
     * APPLICATION_SCOPE qualifier.
     */
    @Provides
    @Singleton
    fun providePremiumStatusManager(
        preferenceManager: PreferenceManager,
        revenueCatHelper: RevenueCatHelper,
        miscellaneousRepository: MiscellaneousRepository,
        eventBus: EventBus,
        analyticsUtils: AnalyticsUtils,
        @Named(Identifiers.APPLICATION_SCOPE) coroutineScope: CoroutineScope
    ): PremiumStateManager {
        return PremiumStateManagerImpl(
            preferenceManager,
            revenueCatHelper,
            miscellaneousRepository,
            eventBus,
            analyticsUtils,
            coroutineScope,
        )
    }
}
