/*
 * Sets an edit field's typeface from the font name in its MobilliumEdittext styleable attribute,
 * resolved through FontCacheHelper, whenever the view is built with XML attributes.
 */
package com.braderel.android.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.braderel.android.R;
import com.braderel.android.utils.FontCacheHelper;

public class MobilliumEditText extends AppCompatEditText {

    public MobilliumEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, context);
    }

    public MobilliumEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, context);
    }

    public MobilliumEditText(Context context) {
        super(context);
        init(null, context);
    }

    private void init(AttributeSet attrs, Context context) {
        // A field made in code has null attrs and keeps its default typeface.
        if (attrs != null) {
            setTypeface(attrs, context);
        }
    }

    private void setTypeface(AttributeSet attrs, Context context) {
        TypedArray arr
                = context.obtainStyledAttributes(attrs, R.styleable.MobilliumEdittext, 0, 0);
        final Typeface typeface = FontCacheHelper.getFontOrGenerateOne(arr.getString(0), context);
        // This call takes a single Typeface, so it resolves to the TextView method rather than the
        // two-argument overload around it, and does not recurse.
        setTypeface(typeface);
        arr.recycle();
    }
}
