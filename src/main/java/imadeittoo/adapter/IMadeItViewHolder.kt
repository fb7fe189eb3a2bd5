package imadeittoo.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.DispatchingClickListener
import app.callbacks5.CallbackDispatcher
import app.ui2.loadImage
import com.braderel.domain.model.response.IMadeItItem

/**
 * One "I made it too" photo: a tap opens the recipe through the adapter, a long press opens the
 * item's menu through onPowerMenuClicked.
 */
class IMadeItViewHolder(
    private val adapter: IMadeItAdapter,
    private val imageView: AppCompatImageView,
    val onPowerMenuClicked: (IMadeItItem, View) -> Unit
) : RecyclerView.ViewHolder(imageView) {

    fun bind(item: IMadeItItem) {
        imageView.loadImage(item.featuredImage?.url)
        imageView.setOnClickListener(DispatchingClickListener(24, adapter, item))
        imageView.setOnLongClickListener { view ->
            CallbackDispatcher(10, this, item).invoke(view)
            true
        }
    }
}
