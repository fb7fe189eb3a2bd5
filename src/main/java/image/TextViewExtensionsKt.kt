/*
 * Extension helpers that fill an AppCompatTextView from HTML, with or without tappable links, or
 * with an @-prefixed user name.
 */
@file:JvmName("TextViewExtensionsKt")

package image

import android.text.method.LinkMovementMethod
import androidx.appcompat.widget.AppCompatTextView
import app.ui2.getHtmlText

fun AppCompatTextView.loadHtml(body: String?) {
    // A null or empty body leaves the current text untouched.
    if (!body.isNullOrEmpty()) {
        text = body.getHtmlText()
        movementMethod = LinkMovementMethod.getInstance()
    }
}

fun AppCompatTextView.loadHtmlWithoutMovement(body: String?) {
    if (!body.isNullOrEmpty()) {
        text = body.getHtmlText()
        // movementMethod is left unset
    }
}

fun AppCompatTextView.setUserName(userName: String?) {
    // A null name is rendered as the text @null.
    text = "@$userName"
}
