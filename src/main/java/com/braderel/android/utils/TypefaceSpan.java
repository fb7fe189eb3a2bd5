/*
 * Applies one font to a span for both measuring and drawing, so line breaks match the drawn text.
 * Each font name is loaded from assets at most once through a static map, and every later span
 * with that name reuses the same Typeface.
 */
package com.braderel.android.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import java.util.HashMap;
import java.util.Map;

/**
 * Sets a font from assets/fonts on a span of text. Fonts are loaded once and kept.
 */
public class TypefaceSpan extends MetricAffectingSpan {

    /**
     * Keyed by the exact name passed in, and entries are only ever added, never removed.
     */
    private static final Map<String, Typeface> sTypefaceCache = new HashMap<>();

    private Typeface mTypeface;

    public TypefaceSpan(Context context, String typefaceName) {
        mTypeface = sTypefaceCache.get(typefaceName);
        if (mTypeface == null) {
            // The name is a file under fonts: "a.ttf" is read from "fonts/a.ttf".
            mTypeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(),
                    String.format("fonts/%s", typefaceName));
            sTypefaceCache.put(typefaceName, mTypeface);
        }
    }

    @Override
    public void updateMeasureState(TextPaint p) {
        p.setTypeface(mTypeface);
        // The OR keeps the flags already on the paint. The same two steps run in updateDrawState,
        // so measured and drawn text agree.
        p.setFlags(p.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTypeface(mTypeface);
        tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}
