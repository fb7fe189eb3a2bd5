/*
 * Declares an empty class with no members or behavior.
 */
package app.view.filter

class EmptyHolder
