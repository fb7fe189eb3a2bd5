/*
 * Turns recipe ingredient groups or preparation steps into plain text, places it on the system
 * clipboard and then reports the recipe name to a callback. Both methods start with the recipe
 * name on its own line (empty if the name is null) and replace the current clip. onComplete runs
 * only after the clip has been set.
 */
package app.support

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.ui2.getHtmlText
import com.braderel.domain.model.recipedetail.Preparation

class ClipboardHelper {
    fun copyIngredients(
        context: Context,
        recipeName: String?,
        groups: List<Pair<String?, List<String>>>,
        onComplete: (String) -> Unit
    ) {
        var clipDataText = "${recipeName ?: ""}\n"

        for (pair in groups) {
            var currentCategory = pair.first
            val currentDescriptions = pair.second

            // Null, empty and whitespace-only categories print no header line; every other
            // category is passed through getHtmlText before it is written.
            if (!currentCategory.isNullOrEmpty()) {
                if (currentCategory.isBlank()) {
                    currentCategory = null
                }
                if (currentCategory != null) {
                    clipDataText += "${currentCategory.getHtmlText()}\n"
                }
            }

            currentDescriptions.forEach {
                clipDataText += "* $it\n"
            }

            // A blank line follows each group, so "Cake" with one group ["Flour"] gives "Cake\n*
            // Flour\n\n"; an empty list gives only the name line.
            clipDataText += "\n"
        }
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("recipe", clipDataText)
        clipboardManager.setPrimaryClip(clipData)
        onComplete(recipeName ?: "")
    }

    fun copyPreparation(
        context: Context,
        recipeName: String?,
        preparation: Preparation,
        onComplete: (String) -> Unit
    ) {
        var clipDataText = "${recipeName ?: ""}\n"
        // Steps are numbered from 1 in list order. A step with null content keeps its number with
        // empty text, and a null step list copies only the name line.
        var order = 1
        preparation.steps?.forEach {
            // Order matters: "&amp;" is decoded before the hex-entity strip, so "Salt &amp;
            // pepper&#x1F600;" becomes "Salt & pepper".
            val data =
                it.content?.replace("&#x2b50;&#xfe0f;", "")?.replace("&amp;", "&")?.replace(
                    Regex("&#x[0-9a-fA-F]+;"),
                    ""
                ) ?: ""
            clipDataText += "${order}. $data\n"
            order++
        }
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("recipe", clipDataText)
        clipboardManager.setPrimaryClip(clipData)
        onComplete(recipeName ?: "")
    }
}
