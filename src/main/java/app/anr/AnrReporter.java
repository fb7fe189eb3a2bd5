/*
 * Uploads stored ANR reports and starts the watchdog. enable flips the started flag first, sends
 * reports only when automatic app-event logging is on, then starts AnrWatchdog; sendANRReports
 * loads report files, keeps the valid ones, sorts them and sends at most five. Both methods return
 * at once when CrashShield flags the class, and pass any throwable to CrashShield.
 */
package app.anr;

import kotlin.ranges.RangesKt;

import com.facebook.FacebookSdk;
import com.facebook.internal.Utility;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import comparators.SwitchComparator;

import crash.shield.CrashShield;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public abstract class AnrReporter {
    public static final AtomicBoolean started = new AtomicBoolean(false);

    public static final synchronized void enable() {
        if (CrashShield.isObjectCrashing(AnrReporter.class)) {
            return;
        }
        try {
            // getAndSet makes this a one-time setup: a second call returns here, and so does a
            // call after an earlier one threw, because the flag was already set.
            if (started.getAndSet(true)) {
                return;
            }
            if (FacebookSdk.getAutoLogAppEventsEnabled()) {
                sendANRReports();
            }
            AnrWatchdog.start();
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, AnrReporter.class);
        }
    }

    public static final void sendANRReports() {
        List sortedWith;
        if (CrashShield.isObjectCrashing(AnrReporter.class)) {
            return;
        }
        try {
            // When data processing is restricted, nothing is read or sent.
            if (Utility.isDataProcessingRestricted()) {
                return;
            }
            File[] listAnrReportFiles = InstrumentUtility.listAnrReportFiles();
            ArrayList arrayList = new ArrayList(listAnrReportFiles.length);
            for (File file : listAnrReportFiles) {
                arrayList.add(InstrumentData.Builder.load(file));
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = arrayList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                Object next = it2.next();
                if (((InstrumentData) next).isValid()) {
                    arrayList2.add(next);
                }
            }
            sortedWith = CollectionsKt.sortedWith(arrayList2, new SwitchComparator(25));
            // Only the first five sorted reports are sent.
            JSONArray jSONArray = new JSONArray();
            // min keeps the range inside the list: with 8 valid reports indices 0 to 4 are sent,
            // with 2 only 0 and 1, and with none the array stays empty.
            Iterator it3 = RangesKt.until(0, Math.min(sortedWith.size(), 5)).iterator();
            while (it3.hasNext()) {
                jSONArray.put(sortedWith.get(((IntIterator) it3).nextInt()));
            }
            // The callback gets the whole sorted list, not just the reports placed in the array.
            InstrumentUtility.sendReports("anr_reports", jSONArray, new AnrSendCallback(sortedWith, 0));
        } catch (Throwable th) {
            CrashShield.handleThrowable(th, AnrReporter.class);
        }
    }
}
