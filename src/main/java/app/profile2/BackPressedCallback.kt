package app.profile2

/** A profile recipes tab state that carries the loaded list (RecipeListResult). */
interface BackPressedCallback : TabDescriptor
