/*
 * A class with only a private constructor and no members.
 */
package app.recipedetail

class RecipeDetailCompanion private constructor()
