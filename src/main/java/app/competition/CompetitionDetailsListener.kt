package app.competition

/**
 * Told when the details button of a competition row is pressed, with the competition's deep link.
 */
interface CompetitionDetailsListener {
    fun onCompetitionDetailsClicked(deepLink: String)
}
