/*
 * Directions holder with no actions; the private constructor prevents instances.
 */
package app.home.videorecipes

class VideoRecipePageFragmentDirections private constructor() {
    companion object
}
