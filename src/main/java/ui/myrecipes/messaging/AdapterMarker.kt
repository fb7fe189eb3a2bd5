/*
 * Declares an empty class with no members or behavior.
 */
package ui.myrecipes.messaging

class AdapterMarker
