package app.postlist;

/**
 * The type of PostListFragment's shared bottomSheetComponent field, which PaginationStateProbe
 * reads before it answers; it asks for no members.
 */
public interface BottomSheetComponent {
}
