/*
 * Holds one chip's label, its editable display name and its value tag.
 */
package app.posts

data class ChipItemModel(
    val label: String,
    var name: String,
    val value: String
)
