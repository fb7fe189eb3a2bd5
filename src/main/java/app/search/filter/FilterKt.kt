package app.search.filter

import com.braderel.domain.model.FilterChild

/**
 * Appends this list and all nested children to [flattenList] in tree order,
 * giving each child a depth one below the last item already in the list.
 */
fun List<FilterChild>.extractChildren(flattenList: MutableList<FilterChild>): List<FilterChild> {
    // lastDepth is read once before the loop, so siblings share a depth even after a nested call
    // appends deeper items. Example: top level gets 1 and their children get 2.
    val lastDepth = if (flattenList.isNotEmpty()) {
        flattenList.last().depth
    } else {
        0
    }
    for (child in this) {
        child.depth = lastDepth + 1
        flattenList.add(child)
        if (!child.children.isNullOrEmpty()) {
            child.children?.extractChildren(flattenList)
        }
    }
    // Returns the same list that was passed in.
    return flattenList
}

fun List<FilterChild>.flattenFilter(): List<FilterChild> {
    return extractChildren(mutableListOf())
}
