/*
 * Builds the filter sheet in code. A vertical list holds one FilterParentView for each group in
 * the navigation arguments, followed by an apply button, all inside a ScrollView. The groups are
 * copied once into filterParents, which filterParents() also returns. The apply button passes the
 * fragment to FilterSheetActionListener with kind 1.
 */
package com.braderel.android.ui.pelvirel.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import app.lantafen.FilterParentView
import app.lantafen.FilterSheetActionListener
import app.lantafen.RecipeBookFilterBottomSheetFragmentArgs
import com.braderel.domain.model.FilterParent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import app.localization.LocalizationManager

/**
 * The filter sheet of a recipe book: the book's filter groups, each with its options; applying
 * sends the selected ones back under "filterRequestKey".
 */
class RecipeBookFilterBottomSheetFragment : BottomSheetDialogFragment() {

    val args: Lazy<RecipeBookFilterBottomSheetFragmentArgs> = navArgs()

    // The search bar binding (search box with its clear button) that DispatchingClickListener kind 28 reads.
    var binding: app.databinding.CommentListBinding? = null

    /**
     * Built on first use from the argument array and kept for the fragment's life, so a recreated
     * view gets the same FilterParent objects.
     */
    val filterParents: ArrayList<FilterParent> by lazy {
        ArrayList(args.value.filterList.toList())
    }

    fun filterParents(): List<FilterParent> = filterParents

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // Each group view starts from its FilterParent with null and false as its other initial
        // data.
        filterParents.forEach { parent ->
            content.addView(FilterParentView(context, null).apply { setInitialData(parent, null, false) })
        }
        content.addView(MaterialButton(context).apply {
            text = LocalizationManager.getLocalize("Search.filterApply")
            setOnClickListener(FilterSheetActionListener(this@RecipeBookFilterBottomSheetFragment, 1))
        })
        // A ScrollView holds only one child, so the groups and the button are collected in the
        // LinearLayout first.
        return ScrollView(context).apply { addView(content) }
    }
}
