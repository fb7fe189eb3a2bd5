/*
 * Feeds a list of BookColor entries to BookColorViewHolder rows in a RecyclerView. Each holder
 * also reads a lock flag and a book title from the adapter during bind. Because of that, each
 * setter calls notifyDataSetChanged so that every visible row binds again. A row click reports
 * that row's index through onBookClicked.
 */
package app.pelvirel

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageGalleryBinding
import com.braderel.android.ui.pelvirel.BookColor

class PelviRelAdapter(val onBookClicked: (Int) -> Unit) : RecyclerView.Adapter<BookColorViewHolder>() {
    private var contentList = listOf<BookColor>()

    override fun getItemCount(): Int {
        return contentList.size
    }

    /**
     * Read by every BookColorViewHolder.bind call. Change it through updateLockVisibility so that
     * the rows are rebound.
     */
    var lockVisible = false
    private var bookTitle = ""

    fun getBookTitle(): String = bookTitle

    @SuppressLint("NotifyDataSetChanged")
    fun setBookTitle(name: String) {
        bookTitle = name
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setContentList(list: List<BookColor>) {
        contentList = list
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateLockVisibility(visible: Boolean, position: Int) {
        lockVisible = visible
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: BookColorViewHolder,
        position: Int
    ) {
        holder.bind(contentList[position], position)
        // The listener captures the position the row had when it was bound. The click reports that
        // index, not a value looked up at click time.
        holder.binding.bookContainer.setOnClickListener { onBookClicked(position) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookColorViewHolder {
        return BookColorViewHolder(
            this, ImageGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }

}
