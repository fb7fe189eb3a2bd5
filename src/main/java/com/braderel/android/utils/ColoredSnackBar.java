/*
 * Static helpers that paint a snackbar's view background in one fixed colour and return the same
 * snackbar, so a call can wrap Snackbar.make and be followed by show().
 */
package com.braderel.android.utils;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Colours a snackbar's background by the kind of message: alert (red), info (blue), confirm
 * (green), login (orange) and screen (the cooking-mode notice, dark).
 */
public class ColoredSnackBar {

    /**
     * Packed ARGB colour values with full alpha, passed directly to setBackgroundColor rather than
     * looked up as resources.
     */
    private static final int RED = 0xFFE8452C;
    private static final int BLUE = 0xFF1E6FD9;
    private static final int GREEN = 0xFF4CAF50;
    private static final int ORANGE = 0xFFFF9800;
    private static final int DARK = 0xFF323232;

    private static View getSnackBarLayout(Snackbar snackbar) {
        // A null snackbar passes through: no colour is set and null is returned.
        if (snackbar != null) {
            return snackbar.getView();
        }
        return null;
    }

    private static Snackbar colorSnackBar(Snackbar snackbar, int colorId) {
        View snackBarView = getSnackBarLayout(snackbar);
        if (snackBarView != null) {
            // Replaces any background drawable that is not a plain colour, such as a shaped one,
            // with a flat colour.
            snackBarView.setBackgroundColor(colorId);
        }
        return snackbar;
    }

    public static Snackbar alert(Snackbar snackbar) {
        return colorSnackBar(snackbar, RED);
    }

    public static Snackbar info(Snackbar snackbar) {
        return colorSnackBar(snackbar, BLUE);
    }

    public static Snackbar confirm(Snackbar snackbar) {
        return colorSnackBar(snackbar, GREEN);
    }

    public static Snackbar login(Snackbar snackbar) {
        return colorSnackBar(snackbar, ORANGE);
    }

    public static Snackbar screen(Snackbar snackbar) {
        return colorSnackBar(snackbar, DARK);
    }
}
