/*
 * Runs the contact form. Picked photos and videos are added to uriList and shown three to a row,
 * and the category comes back from the categories sheet as a fragment result. The two buttons go
 * to TicketClickListener, kind 1 for send and kind 0 for picking attachments. Picking asks first
 * for the media permissions of the running Android version and opens the picker only if every one
 * is granted. The category line becomes clickable once the view model's categories arrive.
 */
package com.braderel.android.ui.menu.contact

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ListScreenBinding2
import app.detail.MultiActionClickListener
import app.localization.LocalizationManager
import com.braderel.android.R
import com.braderel.domain.model.response.CategoryResponse
import app.support.VideoCompressor
import app.ticket.HiltTicketFragment
import app.ticket.PhotoAdapter
import app.ticket.TicketClickListener
import app.ui2.setFragmentResultListener

/** The contact form. */
class TicketFragment : HiltTicketFragment() {

    companion object {
        /** The categories sheet hands the chosen category back under this key, as "category". */
        const val CATEGORY_REQUEST_KEY = "categoryRequestKey"

        /** The permissions the media picker needs on this Android version. */
        @JvmStatic
        fun permissions(): Array<String> =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 on, images and videos each need their own read permission.
                // Before that, one storage permission covers both.
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
    }

    @JvmField
    var videoCompressorManager: VideoCompressor? = null

    public override val viewModel: TicketViewModel by viewModels()

    /**
     * The adapter reads this same list, so each change to it has to be followed by a notify call,
     * as the picker callback does.
     */
    val uriList = ArrayList<Uri>()

    var selectedCategory: CategoryResponse? = null

    var screenType: String = "contactScreen"

    override val binding: ListScreenBinding2
        get() = super.binding as ListScreenBinding2

    /** The picked attachments, three to a row, each with its delete button. */
    private val photoAdapter = PhotoAdapter(uriList, {}, { _, _ -> })

    /**
     * Launchers are registered while the fragment is being constructed, since registration has to
     * happen before the fragment starts. A cancelled pick returns null and adds nothing.
     */
    val openGalleryLauncher: ActivityResultLauncher<PickVisualMediaRequest> =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            uri?.let {
                uriList.add(it)
                // The new item is always last. For example, the third pick inserts at index 2.
                photoAdapter.notifyItemInserted(uriList.lastIndex)
            }
        }

    /**
     * If any permission is denied, the picker stays closed and nothing else happens.
     */
    val requestPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.all { it }) {
                openGalleryLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)
                )
            }
        }

    override fun initViews() {
        super.initViews()
        binding.itemList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.itemList.adapter = photoAdapter
        binding.root.findViewById<Toolbar>(R.id.toolbar_08db).title = LocalizationManager.getLocalize("RatingInfo.contactButtonTitle")
        binding.descriptionText.hint = LocalizationManager.getLocalize("RecipeCategory.Select")
    }

    /** Send checks and submits the form; the second button picks attachments. */
    override fun initListeners() {
        super.initListeners()
        binding.primaryButton.setOnClickListener(TicketClickListener(this, 1))
        binding.secondaryButton.setOnClickListener(TicketClickListener(this, 0))
        // BundleCompat reads the Parcelable in a way that works on every API level. A result
        // without "category" sets null and clears the line's text.
        setFragmentResultListener(CATEGORY_REQUEST_KEY) { _, bundle ->
            selectedCategory = BundleCompat.getParcelable(bundle, "category", CategoryResponse::class.java)
            binding.descriptionText.text = selectedCategory?.name
        }
    }

    /** Once the categories arrive, the category line opens them in the sheet (MultiActionClickListener kind 13). */
    override fun observeData() {
        super.observeData()
        viewModel.listResponse.observe(viewLifecycleOwner) { categories ->
            binding.descriptionText.setOnClickListener(MultiActionClickListener(binding, 13, this, categories))
        }
    }
}
