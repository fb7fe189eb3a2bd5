/*
 * Asks the user once to open a power-manager settings screen for the app, unless a stored
 * preference says to skip the check. It walks PowerManagerConstants.POWERMANAGER_INTENTS in order,
 * shows an AlertDialog for the first intent that some activity can resolve, and stops there. The
 * skipProtectedAppCheck flag in the uygulamaVerileri preferences is set to true when no intent
 * resolves; otherwise it follows the dialog's checkbox. Once the flag is true, later calls return
 * at once.
 */
package com.braderel.android.utils.cropoverlay.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;

import java.util.List;

public class PowerManagerUtils {


    public static void startPowerSaverIntent(final Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("uygulamaVerileri", 0);
        final android.content.SharedPreferences.Editor editor = sharedPreferences.edit();

        boolean skipProtectedAppCheck = sharedPreferences.getBoolean(
                "skipProtectedAppCheck", false);

        if (skipProtectedAppCheck) {
            return;
        }

        // Show the dialog for the first power manager screen available on this device
        for (final Intent intent : PowerManagerConstants.POWERMANAGER_INTENTS) {
            // Only the first resolvable intent gets a dialog; the return after show() ends the
            // loop.
            if (isCallable(context, intent)) {
                final AppCompatCheckBox dontShowAgain = new AppCompatCheckBox(context);
                dontShowAgain.setText("Bir daha gösterme");
                // Writes the checkbox state on every toggle, so unchecking before the dialog
                // closes turns the skip off again; the flag is stored even if the user cancels.
                dontShowAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView,
                                                 boolean isChecked) {
                        editor.putBoolean("skipProtectedAppCheck",
                                isChecked);
                        editor.apply();
                    }
                });

                new AlertDialog.Builder(context)
                        .setTitle("Pil Optimizasyon Ayarı")
                        .setMessage(
                                "Nefis Yemek Tarifleri uygulaması için pil optimizasyonunu kapatınız. Aksi halde uygulama kendiliğinden kapanma gibi sorunlar yaşayabilir.")
                        .setView(dontShowAgain)
                        .setPositiveButton("AYARLARA GİT",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The intent is final and captured by the listener, so the
                                        // button opens the same screen that was resolved.
                                        context.startActivity(intent);
                                    }
                                })
                        .setNegativeButton(android.R.string.cancel, null).show();
                return;
            }
        }
        // No power manager screen is available on this device, so skip the check from now on
        editor.putBoolean("skipProtectedAppCheck", true);
        editor.apply();
    }

    private static boolean isCallable(Context context, Intent intent) {
        if (intent == null || context == null) {
            return false;
        }

        try {
            // Returns true only if at least one activity matches with MATCH_DEFAULT_ONLY; any
            // exception from the package manager counts as not callable.
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
            return list.size() > 0;
        } catch (Exception e) {
            return false;
        }
    }

}
