/*
 * Sets a text view's typeface from the font name in its MobilliumTextView styleable attribute,
 * resolved through FontCacheHelper, whenever the view is built with XML attributes.
 */
package com.braderel.android.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.braderel.android.R;
import com.braderel.android.utils.FontCacheHelper;

public class MobilliumTextView extends AppCompatTextView {

    public MobilliumTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, context);
    }

    public MobilliumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, context);
    }

    public MobilliumTextView(Context context) {
        super(context);
        init(null, context);
    }

    private void init(AttributeSet attrs, Context context) {
        // A text view made in code has null attrs and keeps its default typeface.
        if (attrs != null) {
            setTypefaces(attrs, context);
        }
    }

    private void setTypefaces(AttributeSet attrs, Context context) {
        // Index 0 is the styleable's first attribute; recycle runs after the read to return the
        // TypedArray for reuse.
        TypedArray arr
                = context.obtainStyledAttributes(attrs, R.styleable.MobilliumTextView, 0, 0);
        final Typeface typeface = FontCacheHelper.getFontOrGenerateOne(arr.getString(0), context);
        setTypeface(typeface);
        arr.recycle();
    }
}
