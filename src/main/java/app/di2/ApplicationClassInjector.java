/*
 * Static member-injection helpers that write each injected dependency straight into a field of an
 * ApplicationClass instance, one dependency per call. The lifecycle tracker is the only one
 * accepted without being stored.
 */
package app.di2;

import app.billing.RevenueCatHelper;
import app.logging.FileUtils;
import app.premium.state.PremiumStateManager;
import app.session.PreferenceManager;
import app.ui.base.ActivityLifecycleTracker;
import com.braderel.android.ApplicationClass;

public abstract class ApplicationClassInjector {
   public static void injectBindingComponentProvider(ApplicationClass instance, javax.inject.Provider bindingComponentProvider) {
      // The provider is stored without calling get(), so no binding component is built at this
      // point.
      instance.bindingComponentProvider = bindingComponentProvider;
   }

   public static void injectFileUtils(ApplicationClass instance, FileUtils fileUtils) {
      instance.fileUtils = fileUtils;
   }

   public static void injectLifecycleCallback(ApplicationClass instance, ActivityLifecycleTracker lifecycleTracker) {
      // The lifecycle callback is not kept on the application.
   }

   public static void injectPreferenceManager(ApplicationClass instance, PreferenceManager preferenceManager) {
      instance.preferenceManager = preferenceManager;
   }

   public static void injectPremiumStateManager(ApplicationClass instance, PremiumStateManager premiumStateManager) {
      instance.premiumStateManager = premiumStateManager;
   }

   public static void injectRevenueCatHelper(ApplicationClass instance, RevenueCatHelper revenueCatHelper) {
      instance.revenueCatHelper = revenueCatHelper;
   }
}
