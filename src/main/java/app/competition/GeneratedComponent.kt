package app.competition

import app.databinding.CardItemBinding6

/**
 * Applies one parsed server colour to a competition row, chosen by [kind]: 0 the title and
 * subtitle text, 1 the details button background, 2 the details button text, 3 the join button
 * background, 4 the join button text.
 */
class GeneratedComponent(
    private val binding: CardItemBinding6,
    private val kind: Int
) : (Int) -> Unit {

    override fun invoke(color: Int) {
        when (kind) {
            0 -> {
                binding.titleText.setTextColor(color)
                binding.subtitleText.setTextColor(color)
            }
            1 -> binding.buttonCompetitionDetails.setBackgroundColor(color)
            2 -> binding.buttonCompetitionDetails.setTextColor(color)
            3 -> binding.buttonJoinCompetition.setBackgroundColor(color)
            else -> binding.buttonJoinCompetition.setTextColor(color)
        }
    }
}
