/*
 * Writes one competition field into a card binding when invoked, with field choosing which view.
 * CompetitionViewHolder decides visibility and invokes it only for a non-empty value.
 */
package app.competition

import api.response.SendRecipeResponse
import app.databinding.CardItemBinding6
import app.ui2.loadImage

class CompetitionFieldBinder(
 private   val binding: CardItemBinding6,
   private val competition: SendRecipeResponse.Competition,
   private val field: Int
) : () -> Unit {

    // field: 0 = image, 1 = description, anything else = title
    override fun invoke(){
        when (field) {
            0 -> binding.ivCompetitionImage.loadImage(competition.image)
            1 -> binding.titleText.text = competition.description
            else -> binding.subtitleText.text = competition.title
        }
    }

}
