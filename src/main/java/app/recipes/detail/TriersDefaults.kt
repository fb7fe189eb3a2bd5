/*
 * Empty class with a private constructor, so it cannot be instantiated.
 */
package app.recipes.detail

class TriersDefaults private constructor()
