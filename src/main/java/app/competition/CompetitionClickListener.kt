package app.competition

/**
 * Told when the join button of a competition row is pressed.
 */
interface CompetitionClickListener {
    fun onCompetitionClicked(competitionId: Int)
}
