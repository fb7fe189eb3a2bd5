/*
 * Lets ListAdapter compute list changes for MenuComments. Two items count as the same entry when
 * their post ids match. Their contents count as equal when the post title, the image and every
 * comment match in order.
 */
package app.comments2

import androidx.recyclerview.widget.DiffUtil
import api.response.MenuComments

class CommentDiffCallback : DiffUtil.ItemCallback<MenuComments>() {

    /**
     * 判斷兩個項目是否代表同一個物件（例如透過 ID）。
     * 用於 RecyclerView 有效追蹤列表中物件的位置。
     */
    override fun areItemsTheSame(oldItem: MenuComments, newItem: MenuComments): Boolean {
        return oldItem.post.id == newItem.post.id
    }

    /**
     * 判斷兩個項目是否包含相同的資料。
     * 此方法僅在 areItemsTheSame() 回傳 true 時才會被呼叫。
     */
    override fun areContentsTheSame(
        oldItem: MenuComments,
        newItem: MenuComments,
    ): Boolean {
        // Sizes are compared first because zip stops at the shorter list and would miss extra
        // items. Comments are compared with their own equals.
        return oldItem.post.title == newItem.post.title
                && oldItem.post.image == newItem.post.image
                && oldItem.list.size == newItem.list.size
                && oldItem.list.zip(newItem.list).none { (first, second) -> first != second }
    }
}
