package calendar

/**
 * The failure the what-to-cook-today block last met: a day's posts or a random pick.
 */
sealed class CalendarBase
