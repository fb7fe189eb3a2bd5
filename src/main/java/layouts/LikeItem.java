package layouts;

/**
 * The item variable of the like row (like_item). The row's binding reads no member of it.
 */
public final class LikeItem {
}
