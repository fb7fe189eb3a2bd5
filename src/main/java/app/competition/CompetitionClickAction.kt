/*
 * Serves as a View click callback for two unrelated rows, chosen by kind. Kind 0 selects a
 * competition in CompetitionAdapter, and kind 1 forwards a user-collection row to BookClickHost's
 * listener. The private constructor is reached only through the two public ones, which pair each
 * kind with its host and target types, so the casts in invoke hold.
 */
package app.competition

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.response.SendRecipeResponse
import app.pelvirel.BookClickHost
import com.braderel.domain.model.UserCollection

class CompetitionClickAction private constructor(
    private val kind: Int,
    private val host: RecyclerView.Adapter<*>,
    private val target: Any?,
    private val idOrPosition: Int
) : (View) -> Unit {

    constructor(
        host: CompetitionAdapter,
        competition: SendRecipeResponse.Competition,
        competitionId: Int
    ) : this(0, host, competition, competitionId)

    // Opens the "more" menu of a user collection row
    constructor(
        host: BookClickHost,
        position: Int,
        collection: UserCollection
    ) : this(1, host, collection, position)

    override fun invoke(it: View) {
        when (kind) {
            0 -> {
                val adapter = host as CompetitionAdapter
                val competition = target as SendRecipeResponse.Competition
                val competitionId = idOrPosition

                // selectedCompetition is set just above, so list ends up holding only the clicked
                // competition. For example, three cards with the second clicked leave competitions
                // as that single item, drawn in its selected state.
                adapter.selectedCompetition = competition
                competition.isCompetitionSelected = true
                val list: MutableList<SendRecipeResponse.Competition> = mutableListOf()
                val selectedCompetition = adapter.selectedCompetition
                val competitions = adapter.competitions
                if (selectedCompetition != null) {
                    list.add(selectedCompetition)
                }
                else list.addAll(competitions)

                // list is a separate object, so clearing the adapter's own list here does not lose
                // its contents.
                competitions.clear()
                competitions.addAll(list)
                adapter.notifyDataSetChanged()

                adapter.apply {
                    notifyDataSetChanged()
                    // This passes the competition id given at construction, not an adapter position.
                    clickListener?.onCompetitionClicked(competitionId)
                }
            }
            else -> {
                (host as BookClickHost).listener?.onMoreClicked(idOrPosition, target as UserCollection)
            }
        }
    }
}
