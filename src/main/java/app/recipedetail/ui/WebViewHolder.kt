package app.recipedetail.ui

import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView

/**
 * A block of plain HTML content shown in a WebView. FACTORY builds the holder for a parent.
 */
class WebViewHolder(val webView: WebView) : RecyclerView.ViewHolder(webView) {

    fun bind(content: String) {
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null)
    }

    fun interface Factory {
        fun create(parent: ViewGroup): WebViewHolder
    }

    companion object {
        @JvmField
        val FACTORY = Factory { parent ->
            val webView = WebView(parent.context)
            webView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            WebViewHolder(webView)
        }
    }
}
