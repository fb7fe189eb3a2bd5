package app.myrecipes.newrecipe

/** The companion of SendRecipeTermsDialog, as its Java callers name its type. */
open class SendRecipeTermsCompanion
