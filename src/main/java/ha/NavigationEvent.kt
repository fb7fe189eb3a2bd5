package ha

/**
 * The profile's books tab states that show no list.
 */
sealed class NavigationEvent : PelviRelState {
    object RecipeBookEmpty : NavigationEvent()
}
