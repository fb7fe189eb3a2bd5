package com.braderel.android.ui.menu.contact

import android.net.Uri
import androidx.fragment.app.viewModels
import com.braderel.domain.model.response.CategoryResponse
import app.support.VideoCompressor
import app.ticket.HiltTicketFragment

/** The contact form. */
class TicketFragment : HiltTicketFragment() {

    @JvmField
    var videoCompressorManager: VideoCompressor? = null

    public override val viewModel: TicketViewModel by viewModels()

    val uriList = ArrayList<Uri>()

    var selectedCategory: CategoryResponse? = null

    var screenType: String = "contactScreen"
}
