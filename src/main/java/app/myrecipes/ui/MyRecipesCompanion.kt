/*
 * Declares an empty public class with no members or behavior.
 */
package app.myrecipes.ui

public class MyRecipesCompanion
