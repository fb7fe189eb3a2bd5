package app.myrecipes.ui

/**
 * What the My recipes screen shows: the first page of recipes with its tabs, nothing, or an error.
 */
interface ResultState
