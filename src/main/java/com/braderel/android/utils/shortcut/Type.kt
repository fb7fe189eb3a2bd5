package com.braderel.android.utils.shortcut

/** The kind of an app shortcut; its id becomes the shortcut's id. */
enum class Type(val id: String)
