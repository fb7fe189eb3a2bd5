package com.braderel.android.utils.tokenautocomplete;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.MultiAutoCompleteTextView;

/**
 * A text field that turns completions into tokens (chips). The subclass says how a token looks
 * (getViewForObject) and what free text becomes (defaultObject); the token's view is drawn into
 * the text as an image. TokenListener is the interface of those that follow the tokens.
 */
public abstract class TokenCompleteTextView extends MultiAutoCompleteTextView {

    public interface TokenListener {
        void onTokenAdded(Object token);

        void onTokenRemoved(Object token);
    }

    private final Tokenizer tokenizer = new CommaTokenizer();
    private Object selectedObject;

    public TokenCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTokenizer(tokenizer);
    }

    /** The view that shows the token for this object. */
    protected abstract View getViewForObject(Object object);

    /** The object made from text typed without picking a completion. */
    protected abstract Object defaultObject(String completionText);

    @Override
    protected CharSequence convertSelectionToString(Object object) {
        selectedObject = object;
        return super.convertSelectionToString(object);
    }

    @Override
    protected void replaceText(CharSequence text) {
        Object object = selectedObject != null ? selectedObject : defaultObject(text.toString());
        selectedObject = null;
        Editable editable = getText();
        int end = getSelectionEnd();
        int start = tokenizer.findTokenStart(editable, end);
        editable.replace(start, end, buildSpanForObject(object, text));
    }

    private CharSequence buildSpanForObject(Object object, CharSequence text) {
        View view = getViewForObject(object);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 1), View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getMeasuredWidth(), 1), Math.max(view.getMeasuredHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());

        String shown = TextUtils.isEmpty(text) ? " " : text.toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(shown);
        builder.setSpan(new TokenImageSpan(drawable), 0, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(", ");
        return builder;
    }

    private static class TokenImageSpan extends ImageSpan {
        TokenImageSpan(BitmapDrawable drawable) {
            super(drawable);
        }
    }
}
