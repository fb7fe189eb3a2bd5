/*
 * Shows FaqViewModel's questions in a vertical list: initViews hands the binding the view model
 * and a linear layout manager, and observeData builds an adapter from each list the view model
 * publishes.
 */
package com.braderel.android.ui.menu.frequentlyaskedquestions

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FaqFragmentBinding
import app.qa.list.FrequentlyAskedQuestionsBase
import app.qa.list.QuestionAnswerAdapter

/** Frequently asked questions, each an expandable row. */
class FrequentlyAskedQuestionsFragment : FrequentlyAskedQuestionsBase() {

    override val viewModel: FaqViewModel by viewModels()

    private fun faqBinding(): FaqFragmentBinding = binding as FaqFragmentBinding

    override fun initViews() {
        super.initViews()
        faqBinding().setViewModel(viewModel)
        faqBinding().recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun observeData() {
        super.observeData()
        viewModel.questions.observe(viewLifecycleOwner) {
            // A new adapter is made for each emission, so every list replaces all rows at once.
            faqBinding().recyclerView.adapter = QuestionAnswerAdapter(it)
        }
    }
}
