package app.myrecipes.ui;

import com.braderel.android.ui.myrecipes.PostStatus;

/** Maps {@link PostStatus} ordinals to the case numbers of a switch over the status. */
public abstract class PostStatusSwitchMap {
    public static final int[] POST_STATUS_CASES;

    static {
        // One slot per PostStatus constant. Any slot left at 0 matches no case of the switch.
        int[] cases = new int[PostStatus.values().length];
        try {
            PostStatus status = PostStatus.NOT_DEFINED;
            cases[3] = 1;
        } catch (NoSuchFieldError e) {
            // The constant is missing at runtime; it stays unmapped.
        }
        POST_STATUS_CASES = cases;
    }
}
