/*
 * Text helpers for text views: colors from resources or theme attributes, link handling, and a
 * reply label whose localized user-name part is colored.
 */
package app.ui2

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.localization.LocalizationManager
import app.support.ColorUtils
import com.braderel.domain.model.Comment

internal fun AppCompatTextView.changeTextColor(colorId: Int) {
    this.setTextColor(ContextCompat.getColor(context, colorId))
}

internal fun AppCompatTextView.changeTextColorWithAttr(colorMainAttr: Int) {
    this.setTextColor(ColorUtils.getColorWithAttribute(this.context, colorMainAttr))
}

internal fun TextView.setLinkClickListener(onClick: (String) -> Unit) {
    // Replaces any existing `movementMethod` with `TextViewLinkClickListener`.
    this.setLinkTextColor(ContextCompat.getColor(context, app.R.color.green_primary_400))
    this.movementMethod = TextViewLinkClickListener(this, onClick)
}

internal fun AppCompatTextView.setReplyTextWithSpannable(
    comment: Comment,
    context: Context,
) {
    // Localized user-name text, filled with the author's user name or an empty string when it is
    // null.
    val placeHolder =
        LocalizationManager.getLocalize(
            "Menu.userNamePlaceHolder",
            comment.author.userName.orEmpty(),
        )
    val replyText = LocalizationManager.getLocalize("RecipeDetail.replyComment")
    val completeString = "$placeHolder $replyText"
    val spannable = SpannableString(completeString)

    // The color is resolved from the passed `context`'s theme, not necessarily the view's own
    // context.
    val colorMainAttr = ColorUtils.getColorWithAttribute(context, app.R.attr.colorMainOnDarkSurface)
    // Only the user-name part, characters 0 to `placeHolder.length`, is colored; the space and
    // reply text keep the view's color, and text inserted at the span's edges is not included.
    spannable.setSpan(
        ForegroundColorSpan(colorMainAttr),
        0,
        placeHolder.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    this.text = spannable
}
