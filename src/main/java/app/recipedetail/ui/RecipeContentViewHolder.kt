/*
 * Shows a recipe block's HTML content in a WebView. onBind configures the web settings and
 * attaches a RecipeWebViewClient. That client reveals the web view when loading ends and hands
 * every link to onUrlClick. onBind then wraps the block content in a small HTML page and loads it.
 */
package app.recipedetail.ui

import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WebViewBindingBase
import com.braderel.android.R
import com.braderel.domain.model.recipedetail.RecipeDetailResponse

class RecipeContentViewHolder(
    val binding: WebViewBindingBase,
    val onUrlClick: ((String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created lazily on the first bind and reused on later binds of the same holder.
     */
    private lateinit var webViewClient: RecipeWebViewClient
    private lateinit var webChromeClient: WebChromeClient

    @SuppressLint("SetJavaScriptEnabled", "ClickableViewAccessibility")
    fun onBind(recipe: RecipeDetailResponse.Block?) {
        if (!::webViewClient.isInitialized) {
            webViewClient = RecipeWebViewClient(this)
        }
        if (!::webChromeClient.isInitialized) {
            webChromeClient = WebChromeClient()
        }
        with(binding) {
            this.webView.settings.apply {
                // Every load fetches from the network rather than the cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                loadsImagesAutomatically = true
                loadWithOverviewMode = true
                javaScriptEnabled = true
                allowFileAccess = false
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                domStorageEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
            }

            this.webView.webViewClient = webViewClient
            this.webView.webChromeClient = webChromeClient

            // The HTML page is passed as the format argument of the recipe_content string
            // resource, and its inline style colours links inside strong elements red.
            val content = root.context.getString(
                R.string.recipe_content,
                "<html><head><style>strong a { color: red; }</style></head><body>${recipe?.data?.content.toString()}</body></html>"
            )

            // With a null base URL, relative links in the content resolve against about:blank.
            this.webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        }
    }
}
