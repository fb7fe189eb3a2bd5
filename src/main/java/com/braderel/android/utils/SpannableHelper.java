/*
 * Joins an ordered array of text pieces into one styled CharSequence and puts it on a TextView as
 * text or on an EditText as hint. The Builder fills a SpanModel with pieces, underline flag, font
 * and click listener, and into or intoETHint stores the target view and runs createSpannable
 * immediately, so every other Builder call must come first. Each piece marked as span is styled
 * over its whole length, while unmarked pieces pass through plain. Font, underline and listener
 * are set once on the model and apply to every marked piece; color is chosen per piece.
 */
package com.braderel.android.utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class SpannableHelper {

    /**
     * Makes one SpannableString per piece in array order and concatenates them with
     * TextUtils.concat, which keeps each piece's spans. spanStrings must be set, since its length
     * is read first, and either the TextView or the EditText must be set.
     */
    public static void createSpannable(Context context, SpanModel spanModel) {

        SpannableString[] stringHolder = new SpannableString[spanModel.getSpanStrings().length];

        for (int i = 0; i < spanModel.getSpanStrings().length; i++) {
            SpanString spanString = spanModel.getSpanStrings()[i];
            SpannableString spannablePiece = new SpannableString(spanString.getText());

            if (spanString.isSpan()) {

                // spanColor is a color resource id resolved through ContextCompat, and 0 means no
                // color; SpanString("x", true, 0) is styled but keeps the default color.
                if (spanString.getSpanColor() != 0) {
                    spannablePiece.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, spanString.getSpanColor())), 0, spanString.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (spanModel.getSpanFont() != null) {
                    spannablePiece.setSpan(new TypefaceSpan(context, spanModel.getSpanFont()), 0,
                            spanString.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (spanModel.isUnderlined()) {
                    spannablePiece.setSpan(new UnderlineSpan(), 0, spanString.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // ClickableSpan's default drawing applies the link color and an underline, so
                // updateDrawState reapplies the piece's color and the model's underline flag to
                // keep the look set above.
                if (spanModel.getSpanClickListener() != null) {
                    spannablePiece.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            if (spanString.getSpanColor() != 0) {
                                ds.setColor(ContextCompat.getColor(context, spanString.getSpanColor()));
                            }

                            ds.setUnderlineText(spanModel.isUnderlined());
                        }

                        @Override
                        public void onClick(View widget) {
                            // Passes the model's TextView, not the clicked widget, to the
                            // listener; in hint mode that TextView is null.
                            spanModel.getSpanClickListener().onSpanClicked(spanModel.getTextView());
                        }
                    }, 0, spanString.getText().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            stringHolder[i] = spannablePiece;

        }

        // The TextView wins whenever it is set; LinkMovementMethod is what routes taps on a
        // ClickableSpan to onClick, and the hint branch sets no movement method.
        if(spanModel.getTextView() != null) {
            spanModel.getTextView().setText(TextUtils.concat(stringHolder));
            spanModel.getTextView().setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // Reached only when no TextView is set, so editText must be non-null here.
            spanModel.getEditText().setHint(TextUtils.concat(stringHolder));
        }

    }

    /**
     * One Builder holds a single SpanModel, so repeated terminal calls reuse it; after into(tv), a
     * later intoETHint(et) still writes to tv because the TextView stays set and is checked first.
     */
    public static class Builder {

        protected SpanModel spanModel;
        protected Context context;

        public Builder(Context context) {
            this.context = context;
            spanModel = new SpanModel();
        }

        /**
         * Pieces are shown in argument order, each keeping its own isSpan flag and color.
         */
        public Builder spanStrings(SpanString... spanStrings) {
            spanModel.setSpanStrings(spanStrings);
            return this;
        }

        public Builder spanUnderline(boolean isUnderlined) {
            spanModel.setUnderlined(isUnderlined);
            return this;
        }

        public Builder spanListener(SpanClickListener spanClickListener) {
            spanModel.setSpanClickListener(spanClickListener);
            return this;
        }

        public Builder spanFont(String font) {
            spanModel.setSpanFont(font);
            return this;
        }

        public void into(TextView textView) {
            spanModel.setTextView(textView);
            SpannableHelper.createSpannable(context, spanModel);
        }

        public void intoETHint(EditText editText) {
            spanModel.setEditText(editText);
            SpannableHelper.createSpannable(context, spanModel);
        }

    }

    public interface SpanClickListener {
        void onSpanClicked(TextView textView);
    }

    /**
     * Settings shared by all pieces, read by createSpannable; only one of the two target views is
     * used per run.
     */
    public static class SpanModel {

        protected SpanString[] spanStrings;
        protected SpanClickListener spanClickListener;
        protected TextView textView;
        protected EditText editText;
        protected String spanFont;
        protected boolean isUnderlined;

        public TextView getTextView() {
            return textView;
        }

        public void setTextView(TextView textView) {
            this.textView = textView;
        }

        public void setEditText(EditText editText) {
            this.editText = editText;
        }

        public EditText getEditText() {
            return editText;
        }

        public SpanClickListener getSpanClickListener() {
            return spanClickListener;
        }

        public void setSpanClickListener(SpanClickListener spanClickListener) {
            this.spanClickListener = spanClickListener;
        }

        public SpanString[] getSpanStrings() {
            return spanStrings;
        }

        public void setSpanStrings(SpanString[] spanStrings) {
            this.spanStrings = spanStrings;
        }

        public String getSpanFont() {
            return spanFont;
        }

        public void setSpanFont(String spanFont) {
            this.spanFont = spanFont;
        }

        public boolean isUnderlined() {
            return isUnderlined;
        }

        public void setUnderlined(boolean underlined) {
            isUnderlined = underlined;
        }
    }

    /**
     * One text piece: isSpan defaults to false and spanColor to 0, so the one-argument constructor
     * gives plain text and the two-argument one gives styling without a color.
     */
    public static class SpanString {

        protected int spanColor;
        private String text;
        private boolean isSpan;

        public SpanString(String text) {
            this.text = text;
        }

        public SpanString(String text, boolean isSpan) {
            this.text = text;
            this.isSpan = isSpan;
        }

        public SpanString(String text, boolean isSpan, int spanColor) {
            this.text = text;
            this.isSpan = isSpan;
            this.spanColor = spanColor;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isSpan() {
            return isSpan;
        }

        public void setSpan(boolean span) {
            isSpan = span;
        }

        public int getSpanColor() {
            return spanColor;
        }

        public void setSpanColor(int spanColor) {
            this.spanColor = spanColor;
        }
    }
}
