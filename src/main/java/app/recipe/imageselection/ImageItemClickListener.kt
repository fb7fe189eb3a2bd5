/*
 * Click handler for an image card. With ACTION_PREVIEW it opens a full-screen, untitled dialog
 * showing the item's image, which closes on an outside tap or through its close view. With any
 * other action value it reports a retry request for the item to the adapter's item event listener.
 */
package app.recipe.imageselection

import android.app.Dialog
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.toDrawable
import app.recipe.imageedit.DialogDismissClickListener
import app.ui2.loadImage
import com.braderel.android.R
import com.braderel.android.view.customlayout.recipe.imageselection.ImageItem

/**
 * Action codes for ImageItemClickListener. Only ACTION_PREVIEW is matched explicitly, so
 * ACTION_TRY_AGAIN and any other value go to the retry branch.
 */
const val ACTION_PREVIEW = 0
const val ACTION_TRY_AGAIN = 1

class ImageItemClickListener(private val adapter: ImageItemsAdapter,private val imageItem: ImageItem,private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            ACTION_PREVIEW -> {
                // The !! throws if the click arrives with a null view.
                val context = v!!.context
                val imageUri = imageItem.imageUri

                Dialog(context).apply {
                    // requestWindowFeature has to run before setContentView, as the platform
                    // Dialog requires.
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.custom_image_preview_dialog)
                    window?.apply {
                        // A transparent window background and a MATCH_PARENT layout let the
                        // dialog's own layout cover the whole screen.
                        setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
                        setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    }

                    val imageView = findViewById<AppCompatImageView>(R.id.image)

                    imageView.loadImage(imageUri)
                    setCanceledOnTouchOutside(true)

                    findViewById<View>(R.id.close).setOnClickListener(DialogDismissClickListener(this, 1))

                    show()
                }

            }

            else -> {
                // Does nothing when no listener has been set on the adapter.
                adapter.itemEventListener?.onTryAgainClick(imageItem)
            }
        }
    }
}
