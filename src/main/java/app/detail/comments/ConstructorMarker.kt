/*
 * Declares an empty class with no members or state.
 */
package app.detail.comments

class ConstructorMarker
