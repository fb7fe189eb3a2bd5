/*
 * A stateless singleton CalendarBase subtype; every reference is the same instance.
 */
package calendar

data object RandomPostError : CalendarBase()
