package start;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import apiserver.ApiServer;
import com.braderel.android.R;
import com.braderel.android.ui.auth.MainAuthDialog;
import com.braderel.android.ui.auth.login.LoginDialog;
import com.braderel.android.ui.detail.recipe.RecipeDetailPageFragment;
import com.braderel.android.ui.menu.MenuFragment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * A phone of 360 x 740 dp, started as the README starts the app, walked by touch through the screens within three
 * touches of the start: on each, every shown control and text outside a scrolling list has a size, lies in the
 * window and is the first view a touch at its centre meets.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class PhoneWalkTest {

    private final List<String> faults = new ArrayList<>();

    @Test
    public void theScreensWithinThreeTouchesOfTheStartFitThePhone() throws Exception {
        // As in StartProgram: the native graphics runtime is set up on the test's thread first.
        android.graphics.Bitmap warm = android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888);
        warm.copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4));
        warm.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, new java.io.ByteArrayOutputStream());
        ApiServer server = new ApiServer().start(18080);
        try {
            Activity activity = StartProgram.launch(server, false);
            StartProgram.waitFor(() -> Screens.shownText(activity.getWindow().getDecorView(), t -> "Stuffed peppers".contentEquals(t.getText())) != null, 10000);
            fits("home");
            Screens.tapWord(activity.getWindow().getDecorView(), "Stuffed peppers");
            Screens.await(activity, RecipeDetailPageFragment.class);
            settle();
            fits("recipe");
            for (String tab : new String[] {"Yorumlar", "Etkileşimler"}) {
                Screens.tapWord(activity.findViewById(R.id.recipeDetailTabs), tab);
                settle();
                fits("recipe " + tab);
            }
            // Back leaves the tabs for the recipe's first tab, then the recipe for home.
            for (int press = 0; press < 3 && Screens.destination(activity) != R.id.homeFragment; press++) {
                ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                settle();
            }
            for (int tab : new int[] {R.id.navBooks, R.id.navMyRecipes, R.id.navNotifications, R.id.navMenu}) {
                Screens.tap(activity.findViewById(tab));
                settle();
                fits(activity.getResources().getResourceEntryName(tab));
            }
            Screens.tapWord(Screens.await(activity, MenuFragment.class).requireView(), "Giriş yap veya üye ol");
            settle();
            fits("sign-in choices");
            Screens.tapWord(Screens.await(activity, MainAuthDialog.class).requireView(), "E-posta ile giriş yap");
            LoginDialog login = Screens.await(activity, LoginDialog.class);
            settle();
            fits("e-mail sign-in");
            Screens.type(login.getBinding().passwordField, "ada@example.com");
            Screens.type(login.getBinding().emailField, "ada12345");
            Screens.tapWord(login.requireView(), "Giriş yap");
            StartProgram.waitFor(() -> Screens.preferences().isLogin() && Screens.destination(activity) == R.id.menuFragment, 10000);
            settle();
            fits("menu signed in");
            for (int tab : new int[] {R.id.navBooks, R.id.navMyRecipes, R.id.navNotifications}) {
                Screens.tap(activity.findViewById(tab));
                settle();
                fits(activity.getResources().getResourceEntryName(tab) + " signed in");
            }
            assertTrue(String.join("\n", faults), faults.isEmpty());
        } finally {
            server.stop();
        }
    }

    private static void settle() throws InterruptedException {
        StartProgram.waitFor(() -> false, 1500);
    }

    /** Notes the faults of the top window: a shown control or text without a size, or outside a scrolling list one off the window or that a touch at its centre misses. */
    private void fits(String screen) {
        List<View> windows = ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        View window = windows.get(windows.size() - 1);
        List<String> found = new ArrayList<>();
        check(window, window, found);
        for (String fault : found) {
            faults.add(screen + ": " + fault);
        }
    }

    private static void check(View window, View view, List<String> faults) {
        if (!view.isShown() || view.getClass().getName().contains("AndroidComposeView")) {
            return;
        }
        boolean content = view instanceof TextView ? ((TextView) view).length() > 0 || ((TextView) view).getHint() != null
                : view instanceof ImageView ? ((ImageView) view).getDrawable() != null : view.isClickable() && !scrolls(view, false);
        Rect seen = new Rect();
        boolean inWindow = view.getGlobalVisibleRect(seen) && seen.intersect(0, 0, window.getWidth(), window.getHeight());
        if (content) {
            String name = name(view) + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "");
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is 0 px");
            } else if (!inWindow && !within(view, true)) {
                faults.add(name + " lies off the screen");
            } else if (inWindow && view.isClickable() && !within(view, false) && !reaches(window, seen.centerX(), seen.centerY(), view)) {
                faults.add(name + " is covered: a touch at its centre meets " + name(touched(window, seen.centerX(), seen.centerY())));
            }
        } else if (scrolls(view, false) && inWindow && !within(view, false)) {
            // The end of a list that is not itself scrolled must be reachable: no control of another part lies over it.
            View hit = touched(window, seen.centerX(), seen.bottom - 2);
            if (hit != null && !reaches(window, seen.centerX(), seen.bottom - 2, view)) {
                faults.add(name(view) + " ends under " + name(hit));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(window, ((ViewGroup) view).getChildAt(i), faults);
            }
        }
    }

    private static String name(View view) {
        if (view == null) {
            return "nothing";
        }
        String id = "";
        try {
            id = view.getId() != View.NO_ID ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        } catch (RuntimeException generated) {
            id = " #" + view.getId();
        }
        return view.getClass().getSimpleName() + id;
    }

    /** A list or page that moves its children: vertically (a user scrolls a child into the window), or with sideways pages too. */
    private static boolean scrolls(View view, boolean sideways) {
        return view instanceof android.widget.AbsListView || view instanceof android.widget.ScrollView || view instanceof androidx.core.widget.NestedScrollView
                || view instanceof androidx.recyclerview.widget.RecyclerView && (sideways || view.canScrollVertically(1) || view.canScrollVertically(-1)
                        || !((androidx.recyclerview.widget.RecyclerView) view).getLayoutManager().canScrollHorizontally())
                || sideways && (view instanceof android.widget.HorizontalScrollView || view instanceof androidx.viewpager2.widget.ViewPager2
                        || view instanceof androidx.viewpager.widget.ViewPager);
    }

    private static boolean within(View view, boolean sideways) {
        for (android.view.ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (scrolls((View) parent, sideways)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view that a touch at (x, y) meets first is the control or one of its own children. */
    private static boolean reaches(View window, int x, int y, View control) {
        for (View hit = touched(window, x, y); hit != null; hit = hit.getParent() instanceof View ? (View) hit.getParent() : null) {
            if (hit == control) {
                return true;
            }
        }
        return false;
    }

    /** The deepest clickable or scrolling view at (x, y), taken as a touch takes it: the last drawn child first. */
    private static View touched(View view, int x, int y) {
        Rect box = new Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(box) || !box.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup && !view.getClass().getName().contains("AndroidComposeView")) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                children.add(group.getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View child : children) {
                View hit = touched(child, x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() || scrolls(view, true) ? view : null;
    }
}
