/*
 * Tracks open screens in a static, app-wide Vector of ActivityStackModel entries, ordered from
 * oldest to newest, and finishes them on demand. addToActivityStack appends each new entry. Once
 * more than six entries are held, it finishes the oldest one that is neither the main screen nor
 * the login screen. For a fixed set of screen types it first increments a shared-preferences
 * counter. The other methods finish and remove one entry by id, finish all entries, or query the
 * stack, and both restart methods clear everything before launching a fresh screen.
 */
package com.braderel.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.braderel.android.ActivityFullScreenGallery;
import com.braderel.android.ActivityGiris;
import com.braderel.android.ActivityKayitListele;
import com.braderel.android.ActivityMainFragmentHolder;
import com.braderel.android.ActivityProfileMy;
import com.braderel.android.ActivityProfileOtherNew;
import com.braderel.android.ActivityTarifDefteri;
import com.braderel.android.ActivityUserDefterListele;
import com.braderel.android.ActivityUserListele;
import com.braderel.android.ActivityWebView;
import com.braderel.android.ActivityYorumlar;
import com.braderel.android.ApplicationClass;
import com.braderel.android.models.ActivityStackModel;

import java.util.Vector;

public class ActivityStack {

    /**
     * Shared by every caller: index 0 is the earliest entry still held and the last index is the
     * most recent.
     */
    public static Vector<ActivityStackModel> v_activity = new Vector<ActivityStackModel>();

    public static boolean addToActivityStack(ActivityStackModel model) {

        // Only these screen types advance the counter; other activities are added without touching
        // it.
        if (model.getActivity() instanceof ActivityTarifDefteri
                || model.getActivity() instanceof ActivityFullScreenGallery
                || model.getActivity() instanceof ActivityProfileOtherNew
                || model.getActivity() instanceof ActivityProfileMy
                || model.getActivity() instanceof ActivityUserListele
                || model.getActivity() instanceof ActivityUserDefterListele
                || model.getActivity() instanceof ActivityYorumlar
                || model.getActivity() instanceof ActivityWebView
                || model.getActivity() instanceof ActivityKayitListele

        ) {
            setInterstitialAdFormula(model.getActivity());
        }
        v_activity.add(model);
        // When the stack grows too large, finish the oldest activity that is not the main or login screen
        if (v_activity.size() > 6) {
            // Scans from the oldest entry and returns after the first removal, so each call trims
            // at most one screen. For example, with seven entries where index 0 is the main
            // screen, index 1 is finished and the size drops back to six.
            for (int i = 0; i < v_activity.size(); i++) {
                if ((!v_activity.elementAt(i).getUniqeId().contains("MainFragment")) &&
                        (!v_activity.elementAt(i).getUniqeId().contains("Giris"))) {
                    v_activity.elementAt(i).getActivity().finish();
                    (v_activity.get(i)).setActivity(null);
                    v_activity.removeElementAt(i);
                    Log.d("Activity :" + i, "finished...");
                    return true;
                }
            }

        }
        // False means nothing was finished: either there are six or fewer entries, or every entry
        // is a main or login screen.
        return false;
    }


    /**
     * Ids are matched exactly and case-sensitively, and the loop stops at the first match, so
     * later entries with the same id stay in the stack.
     */
    public static boolean clearThisActivity(String thisUniqueId) {
        for (int i = 0; i < v_activity.size(); i++) {
            Log.d("NYT Servis", v_activity.elementAt(i).getUniqeId());
            if (v_activity.elementAt(i).getUniqeId().equals(thisUniqueId)) {
                Log.d("NYT Servis", "Cleared");
                v_activity.elementAt(i).getActivity().finish();
                (v_activity.get(i)).setActivity(null);
                v_activity.removeElementAt(i);
                return true;
            }
        }
        return false;
    }

    public static void clearActivityStack() {
        // Every tracked activity is finished before the vector is emptied in one step, so no
        // removal shifts indices while the loop runs.
        for (int i = 0; i < v_activity.size(); i++) {
            v_activity.elementAt(i).getActivity().finish();
            Log.d("Activity :" + i, "finished...");
        }
        v_activity.clear();

    }


    public static boolean isExist(String uniqeId) {
        // Checks only the entry just below the newest one and compares ids ignoring case. With
        // three entries it looks at index 1; with fewer than two it returns false.
        if (v_activity.size() > 1 && v_activity.elementAt(v_activity.size() - 2).getUniqeId().equalsIgnoreCase(uniqeId)) {
            Log.d("NYT Servis", uniqeId + " BULUNDU");

            return true;

        } else {

            return false;

        }
    }

    public static boolean isInTheStack(@SuppressWarnings("rawtypes") Class cls) {


        for (int i = 0; i < v_activity.size(); i++) {
            // Compares full class names ignoring case, so an instance of a subclass of cls does
            // not count as a match.
            if (v_activity.elementAt(i).getActivity().getClass().getName().equalsIgnoreCase(cls.getName())) {
                return true;
            }
        }
        return false;


    }

    public static void restartApp() {
        clearActivityStack();
        Intent startIntent = new Intent(ApplicationClass.getContext(), ActivityMainFragmentHolder.class);
        // NEW_TASK is required because the launch goes through the application context rather than
        // an activity.
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        ApplicationClass.getContext().startActivity(startIntent);
    }

    public static void restartAppFromLogin() {
        clearActivityStack();
        Intent startIntent = new Intent(ApplicationClass.getContext(), ActivityGiris.class);
        startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ApplicationClass.getContext().startActivity(startIntent);

    }
    private static void setInterstitialAdFormula(Activity activity) {

        SharedPreferences mSharedPrefs = ApplicationClass.getmSharedPrefs(activity.getApplication());
        // Starts from 1 when no value is stored, so the first qualifying screen writes 2.
        int adCounter = mSharedPrefs.getInt("adCounter", 1);

        try {
            // commit writes synchronously. Any exception is printed and swallowed, so adding to
            // the stack still goes ahead.
            ApplicationClass.getmPrefsEditor(activity.getApplication()).putInt("adCounter", (adCounter + 1)).commit();
            Log.d("Counter", ApplicationClass.getmSharedPrefs(activity.getApplication()).getInt("adCounter", 5) + "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
