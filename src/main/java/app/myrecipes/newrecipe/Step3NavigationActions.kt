/*
 * Declares an empty singleton object with no members.
 */
package app.myrecipes.newrecipe

object Step3NavigationActions
