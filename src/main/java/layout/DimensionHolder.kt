/*
 * Declares an empty class with no members or behaviour.
 */
package layout

class DimensionHolder
