package app.myrecipes.newrecipe

/** What step 3 of the wizard shows. */
interface StepCategoryUiState
