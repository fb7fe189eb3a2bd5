/*
 * Displays competitions as cards in a RecyclerView and renders the selected state. Each card is
 * first bound by CompetitionViewHolder.bind, and onBindViewHolder then overrides the buttons when
 * isCompetitionSelected is true. The adapter owns the mutable competitions list.
 * CompetitionClickAction edits that list in place and refreshes it with notifyDataSetChanged, so
 * the items and getItemCount change together.
 */
package app.competition

import com.braderel.android.R
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import api.response.SendRecipeResponse
import app.databinding.CardItemBinding6
import app.localization.LocalizationManager
import app.ui2.hide
import app.ui2.show
import androidx.core.content.ContextCompat

class CompetitionAdapter(
    val competitions: MutableList<SendRecipeResponse.Competition>

) : RecyclerView.Adapter<CompetitionViewHolder>() {
    var selectedCompetition: SendRecipeResponse.Competition? = null
    var clickListener: CompetitionClickListener? = null
    var detailsClickListener: CompetitionDetailsListener? = null

    /**
     * Replaces the whole list and redraws every row. The argument must be a different object from
     * competitions, because clear() runs first and would empty it before addAll.
     */
    fun addAllCompetitions(competitions: List<SendRecipeResponse.Competition>) {
        this.competitions.clear()
        this.competitions.addAll(competitions)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = competitions.size

    override fun onBindViewHolder(holder: CompetitionViewHolder, position: Int) {
        val competition = competitions[position]
        holder.bind(competition)

        // This runs after holder.bind, so these settings win over the ones bind applied. The early
        // return keeps the details button hidden for the selected card.
        if (competition.isCompetitionSelected == true) {
            holder.binding.buttonCompetitionDetails.hide()

            holder.binding.buttonJoinCompetition.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.competition_join_background
                )
            )

            holder.binding.buttonJoinCompetition.text =
                LocalizationManager.getLocalize("RecipeInformation.joinButtonSelectedTitle")

            // A non-blank active color from the server replaces the text color from bind, and
            // below it replaces the resource background set above.
            competition.colors?.joinButtonActiveTextColor.takeIf { !it.isNullOrBlank() }
                ?.also{

                    val parsedColor = Color.parseColor(it)
                    holder.binding.buttonJoinCompetition.setTextColor(parsedColor)

                }

            competition.colors?.joinButtonActiveBgColor.takeIf { !it.isNullOrBlank() }
                ?.also {
                    val parsedColor = Color.parseColor(it)
                    holder.binding.buttonJoinCompetition.setBackgroundColor(
                        parsedColor
                    )
                }



            return
        }
        // Shown again for unselected cards because a recycled holder may have hidden it for a
        // selected one.
        holder.binding.buttonCompetitionDetails.show()


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompetitionViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself.
        val binding = CardItemBinding6.inflate(LayoutInflater.from(parent.context), parent, false)
        return CompetitionViewHolder(this, binding)
    }
}
