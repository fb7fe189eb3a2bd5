/*
 * Runnable holding the arguments for one of two deferred calls, chosen by mode. The Context
 * constructor sets mode 0, and run passes context, account id, listener and timestamp to
 * InMobiSdk.a. The metric constructor sets mode 1, and run passes metric type, timestamp, log
 * entry and account id to AnalyticsClient.d. target and payload are typed Object and cast back in
 * run, so their types must match the mode.
 */
package app.sdk.init;

import android.content.Context;

import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.vungle.ads.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.LogEntry;

public final class SdkInitRunnable implements Runnable {

    // 0 runs the InMobi initialization, anything else logs a Vungle metric.
    public final int mode;
    /**
     * Context in mode 0, metric type otherwise.
     */
    public final Object target;
    /**
     * Initialization listener in mode 0, log entry otherwise.
     */
    public final Object payload;
    public final long timestamp;
    public final String accountId;

    public SdkInitRunnable(Context context, String accountId, SdkInitializationListener sdkInitializationListener, long timestamp) {
        this.mode = 0;
        this.target = context;
        this.accountId = accountId;
        this.payload = sdkInitializationListener;
        this.timestamp = timestamp;
    }

    public SdkInitRunnable(Sdk.SDKMetric.SDKMetricType metricType, long timestamp, LogEntry logEntry, String accountId) {
        this.mode = 1;
        this.target = metricType;
        this.timestamp = timestamp;
        this.payload = logEntry;
        this.accountId = accountId;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                InMobiSdk.a((Context) this.target, this.accountId, (SdkInitializationListener) this.payload, this.timestamp);
                return;
            // Any mode other than 0 takes this branch; the constructors set only 0 or 1.
            default:
                LogEntry logEntry = (LogEntry) this.payload;
                String accountId = this.accountId;
                AnalyticsClient.d((Sdk.SDKMetric.SDKMetricType) this.target, this.timestamp, logEntry, accountId);
                return;
        }
    }
}
