package app.scroll2;

import com.braderel.android.core.BaseFragment;

/**
 * Base fragment for screens that can scroll their content to the top.
 */
public abstract class ScrollableScreen extends BaseFragment implements Scrollable {

    /**
     * Passes the layout id straight to BaseFragment; subclasses still implement scrollToTop.
     */
    public ScrollableScreen(int layoutId) {
        super(layoutId);
    }
}
