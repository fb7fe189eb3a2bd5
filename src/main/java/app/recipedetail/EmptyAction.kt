/*
 * A NavigationAction that carries no data, shared as a single instance.
 */
package app.recipedetail

object EmptyAction : NavigationAction()
