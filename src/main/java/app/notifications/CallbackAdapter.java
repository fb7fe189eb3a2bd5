package app.notifications;

import accessibility.CommandArguments;
import accessibility.ViewCommand;

import android.graphics.Canvas;
import android.view.View;

import app.notifications2.NotificationPageCompanion;
import app.ui.shared.LambdaSwitch;
import arch.ValueFunction;
import extractor.SeekTimestampConverter;
import extractor.StreamMetadata;
import menu.MenuItemClickListener;
import com.braderel.android.ui.pelvirel.powermenu.CustomPowerMenuItem;
import reactive.ValueFilter;
import reactive.ValueMapper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.util.ApsMraidHandler;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.applovin.impl.f5_2;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.facebook.login.A_2;
import com.google.ads.mediation.unity.UnityMediationAdapter;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;
import com.google.firebase.inappmessaging.internal.ProxyAnalyticsConnector;
import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.braderel.android.ui.notifications.NotificationsFragment;
import com.braderel.android.ui.notifications.page.NotificationPageFragment;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.yandex.div.core.view2.divs.widgets.DivPagerView;
import com.yandex.div.internal.widget.indicator.PagerIndicatorView;

import java.util.concurrent.CountDownLatch;

/**
 * One adapter for many single-method callback interfaces. Each method casts function to the type
 * it needs, so a mismatched function throws ClassCastException only when that method is called.
 */
public final class CallbackAdapter implements MenuItemClickListener, OnRefreshListener, DivPagerView.OnItemsUpdatedCallback, DTBMRAIDCloseButtonListener,
        EventListener.Factory, SeekTimestampConverter, ApsAsyncUtil.ApsExecutionListener, ApsAsyncUtil.ApsReturnRunnable, ValueFunction,
        com.applovin.impl.sdk.c_2.b_2, A_2, IUnityAdsTokenListener, SynchronizationGuard.CriticalSection, ViewCommand,
        CanvasCompat.CanvasOperation, Deferred.DeferredHandler, Continuation, ValueMapper, ValueFilter, SuccessContinuation,
        Transformer {
    public final Object function;
    public final int type;

    /**
     * type picks the target in methods that switch on it. Methods without a switch ignore it.
     */
    public CallbackAdapter(Object obj, int type) {
        this.type = type;
        this.function = obj;
    }

    @Override
    public final Object apply(Object obj) {
        // Types 9 and 26 have their own targets. Every other value falls through to the
        // EventGDTLogger call.
        switch (this.type) {
            case 9:
                return com.applovin.impl.sdk.ad.b_2.I((com.applovin.impl.sdk.ad.e_2) this.function, (f5_2) obj);
            case 26:
                return RateLimiterClient.g((RateLimiterClient) this.function, (RateLimitProto.RateLimit) obj);
            default:
                return EventGDTLogger.a((EventGDTLogger) this.function, (SessionEvent) obj);
        }
    }

    @Override
    public final void a(com.applovin.impl.sdk.c_2.a_2 event) {
        com.applovin.impl.sdk.d_2.b((com.applovin.impl.sdk.d_2) this.function, event);
    }

    public final void b() {
        PagerIndicatorView.a((PagerIndicatorView) this.function);
    }

    @Override
    public final EventListener create(Call call) {
        return Util.a((EventListener) this.function, call);
    }

    @Override
    public final Object execute() {
        // Types 13, 14 and 15 are explicit. Any other value runs WorkInitializer, so an unexpected
        // type does not fail here.
        switch (this.type) {
            case 13:
                return ((EventStore) this.function).cleanUp();
            case 14:
                return ((ClientHealthMetricsStore) this.function).loadClientMetrics();
            case 15:
                return Uploader.c((Uploader) this.function);
            default:
                return WorkInitializer.a((WorkInitializer) this.function);
        }
    }

    @Override
    public final void handle(Provider provider) {
        // Types 20 and 21 are explicit. All other values go to ProxyAnalyticsConnector.
        switch (this.type) {
            case 20:
                CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.function, provider);
                return;
            case 21:
                RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.function, provider);
                return;
            default:
                ProxyAnalyticsConnector.a((ProxyAnalyticsConnector) this.function, provider);
                return;
        }
    }

    @Override
    public final void onExecutionCompleted(ApsResult apsResult, Object obj) {
        Aps.a((ApsInitializationListener) this.function, apsResult, (AdRegistration) obj);
    }

    @Override
    public final void onItemClick(int position, Object obj) {
        // position is ignored; only the menu item's type decides the action.
        CustomPowerMenuItem menuItem = (CustomPowerMenuItem) obj;
        int initMarker = NotificationsFragment.initMarker;
        int ordinal = menuItem.getMenuItemType().ordinal();
        NotificationsFragment notificationsFragment = (NotificationsFragment) this.function;
        // Ordinal 6 marks every notification read, with a LambdaSwitch of type 16 as the callback.
        // Ordinal 7 opens notification settings. Other ordinals do nothing, so reordering the enum
        // changes which items act.
        if (ordinal == 6) {
            notificationsFragment.getViewModel().readAllNotifications(new LambdaSwitch(notificationsFragment, 16));
        } else if (ordinal == 7) {
            notificationsFragment.navigate(NotificationsNavigation.navActions.actionNotificationsFragmentToNotificationSettings());
        }
    }

    @Override
    public final void onRefresh() {
        // Refresh is delegated to the page's view model, which owns the reload.
        NotificationPageCompanion companion = NotificationPageFragment.Companion;
        ((NotificationPageFragment) this.function).getViewModel().refreshPage();
    }

    @Override
    public final void onUnityAdsTokenReady(String str) {
        UnityMediationAdapter.a((SignalCallbacks) this.function, str);
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        // The command arguments are not used; only the view is passed on.
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) this.function, view);
    }

    @Override
    public final Object run() {
        return ApsAsyncUtil.e(this.function);
    }

    @Override
    public final boolean test(Object obj) {
        return CampaignCacheClient.c((CampaignCacheClient) this.function, (FetchEligibleCampaignsResponse) obj);
    }

    @Override
    public final Task then(Object obj) {
        return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.function, (ConfigContainer) obj);
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        // Maps a time in microseconds to a sample number, not to another time value, despite the
        // method name.
        return ((StreamMetadata) this.function).getSampleNumber(timeUs);
    }

    @Override
    public final void useCustomButtonUpdated() {
        // Type 3 targets ApsMraidHandler; any other value targets ApsInterstitialActivity.
        switch (this.type) {
            case 3:
                ApsMraidHandler.e((ApsMraidHandler) this.function);
                return;
            default:
                ApsInterstitialActivity.a((ApsInterstitialActivity) this.function);
                return;
        }
    }

    @Override
    public final void run(Canvas canvas) {
        // Type 18 draws through MaskableFrameLayout; every other value goes to NavigationView.
        switch (this.type) {
            case 18:
                MaskableFrameLayout.b((MaskableFrameLayout) this.function, canvas);
                return;
            default:
                NavigationView.a((NavigationView) this.function, canvas);
                return;
        }
    }

    @Override
    public final Object then(Task task) {
        // Overload of then taking a Task, distinct from the SuccessContinuation then(Object).
        // Types 22 and 23 are explicit; the rest use FirebaseRemoteConfig.
        switch (this.type) {
            case 22:
                return SessionReportingCoordinator.b((SessionReportingCoordinator) this.function, task);
            case 23:
                return Utils.b((CountDownLatch) this.function, task);
            default:
                return FirebaseRemoteConfig.d((Task) this.function, task);
        }
    }
}
