package start;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import app.databinding.FragmentAuthBinding;
import app.di2.AppComponent;
import app.session.PreferenceManager;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.ui.auth.MainAuthDialog;
import com.braderel.android.ui.auth.login.LoginDialog;
import com.braderel.android.ui.menu.MenuFragment;

/** Test steps shared by the screens' tests: finding the shown screen and signing in as a user does. */
public final class Screens {

    private Screens() {
    }

    /** Waits until a resumed fragment of the type (in the nav host or any fragment's children) has its view. */
    public static <T extends Fragment> T await(Activity activity, Class<T> type) throws InterruptedException {
        Fragment[] found = new Fragment[1];
        boolean shown = StartProgram.waitFor(() -> {
            found[0] = find(((FragmentActivity) activity).getSupportFragmentManager(), type);
            return found[0] != null && found[0].isResumed() && found[0].getView() != null;
        }, 10000);
        if (!shown) {
            throw new AssertionError(type.getSimpleName() + " did not show; shown: " + shown(((FragmentActivity) activity).getSupportFragmentManager()));
        }
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f) && !f.isRemoving()) {
                return f;
            }
            Fragment child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static String shown(FragmentManager manager) {
        StringBuilder out = new StringBuilder();
        for (Fragment f : manager.getFragments()) {
            out.append(f.getClass().getSimpleName()).append('[').append(shown(f.getChildFragmentManager())).append("] ");
        }
        return out.toString();
    }

    /** The destination the nav host shows. */
    public static int destination(Activity activity) {
        return navHost(activity).getNavController().getCurrentDestination().getId();
    }

    /** The fragment the nav host shows. */
    public static Fragment current(Activity activity) {
        return navHost(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static NavHostFragment navHost(Activity activity) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) {
                return (NavHostFragment) f;
            }
        }
        throw new AssertionError("no nav host");
    }

    /** The non-empty texts of the text views under view, in layout order. */
    public static java.util.List<String> texts(View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        } else if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().length() > 0) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        return out;
    }

    /** Taps the control under root that shows the word (as its text or hint): the view itself, or the row holding a label that shows it. */
    public static void tapWord(View root, String word) {
        View control = withWord(root, word);
        if (control == null) {
            throw new AssertionError("nothing shows " + word + "; shown: " + texts(root));
        }
        reachable(control, word);
        while (!control.isClickable() && control != root && control.getParent() instanceof View) {
            control = (View) control.getParent();
        }
        tap(control);
    }

    /** Taps the view as a user does: fails unless it is shown, enabled, has a size and lies in its window (scrolled to, where a scrolling parent holds it). A view that listens to touches, not clicks, gets the finger down and up at its centre. */
    public static void tap(View view) {
        if (!reachable(view, "").isEnabled()) throw new AssertionError(view.getClass().getSimpleName() + " #" + idName(view) + " is disabled");
        if (view.hasOnClickListeners() || org.robolectric.Shadows.shadowOf(view).getOnTouchListener() == null) {
            view.performClick();
            return;
        }
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        }
    }

    /** Types into the field as a user does: fails unless the field is reachable (see reachable). */
    public static void type(android.widget.TextView field, String text) {
        reachable(field, "");
        field.setText(text);
    }

    /** The view, once a user can see it: shown, not see-through, not 0 px, and (after its scrolling parents bring it in) inside its window; else fails. */
    public static View reachable(View view, String word) {
        String name = view.getClass().getSimpleName() + (view.getId() != View.NO_ID ? " #" + idName(view) : "") + (word.isEmpty() ? "" : " (" + word + ")");
        if (!view.isShown()) throw new AssertionError(name + " is hidden");
        if (seeThrough(view)) throw new AssertionError(name + " is see-through (alpha 0)");
        if (view.getWidth() == 0 || view.getHeight() == 0) throw new AssertionError(name + " has no size: " + view.getWidth() + "x" + view.getHeight() + " px");
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        if (!inWindow(view)) {
            View window = view.getRootView();
            int[] at = new int[2];
            view.getLocationInWindow(at);
            throw new AssertionError(name + " lies outside the window (" + window.getWidth() + "x" + window.getHeight() + " px) at " + at[0] + "," + at[1]);
        }
        return view;
    }

    private static boolean seeThrough(View view) {
        for (View seen = view; seen != null; seen = seen.getParent() instanceof View ? (View) seen.getParent() : null) {
            if (seen.getAlpha() == 0) return true;
        }
        return false;
    }

    private static String idName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return String.valueOf(view.getId());
        }
    }

    private static View withWord(View root, String word) {
        return shownText(root, text -> word.contentEquals(text.getText()) || word.contentEquals(String.valueOf(text.getHint())));
    }

    /** The shown text view under root that matches: the first that lies in the window and is not see-through, else the first at all (a user scrolls to it). */
    public static View shownText(View root, java.util.function.Predicate<android.widget.TextView> match) {
        java.util.List<View> found = new java.util.ArrayList<>();
        collect(root, match, found);
        for (View view : found) {
            if (inWindow(view) && !seeThrough(view)) return view;
        }
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, java.util.function.Predicate<android.widget.TextView> match, java.util.List<View> found) {
        if (!view.isShown()) return;
        if (view instanceof android.widget.TextView && match.test((android.widget.TextView) view)) found.add(view);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), match, found);
            }
        }
    }

    /** Whether some of the view lies inside its window (not clipped away by a parent, such as a pager's other page). */
    public static boolean inWindow(View view) {
        android.graphics.Rect seen = new android.graphics.Rect();
        View window = view.getRootView();
        return view.getGlobalVisibleRect(seen) && seen.intersect(0, 0, window.getWidth(), window.getHeight());
    }

    public static PreferenceManager preferences() {
        ApplicationClass app = ApplicationProvider.getApplicationContext();
        return (PreferenceManager) ((AppComponent) app.generatedComponent()).preferenceManagerProvider.get();
    }

    /** Menu tab → profile row → e-mail sign-in; returns the login sheet, filled and sent. */
    public static LoginDialog sendLogin(Activity activity, String user, String password) throws InterruptedException {
        tap(activity.findViewById(R.id.navMenu));
        tapWord(await(activity, MenuFragment.class).requireView(), "Giriş yap veya üye ol");
        tapWord(await(activity, MainAuthDialog.class).requireView(), "E-posta ile giriş yap");
        LoginDialog login = await(activity, LoginDialog.class);
        FragmentAuthBinding form = login.getBinding();
        // The form sends passwordField as the user name or e-mail and emailField as the password.
        type(form.passwordField, user);
        type(form.emailField, password);
        tapWord(login.requireView(), "Giriş yap");
        return login;
    }

    /** Signs in through the login sheet and waits until the session is stored and the menu tab shows again. */
    public static void signIn(Activity activity, String login, String password) throws InterruptedException {
        sendLogin(activity, login, password);
        if (!StartProgram.waitFor(() -> preferences().isLogin() && destination(activity) == R.id.menuFragment, 10000)) {
            throw new AssertionError("sign-in did not finish");
        }
    }

    /** Taps the row showing the text in a popup list (PowerMenu and other popup windows), once the popup has laid its rows out. */
    public static void clickPopupItem(String text) throws InterruptedException {
        if (!StartProgram.waitFor(() -> tapPopupItem(text), 10000)) {
            throw new AssertionError("no popup row shows " + text);
        }
    }

    private static boolean tapPopupItem(String text) {
        java.util.List<View> roots = org.robolectric.util.ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        for (int i = roots.size() - 1; i >= 0; i--) {
            android.widget.AdapterView<?> list = findList(roots.get(i));
            if (list == null) continue;
            for (int position = 0; position < list.getChildCount(); position++) {
                if (hasText(list.getChildAt(position), text)) {
                    list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
                    return true;
                }
            }
        }
        return false;
    }

    private static android.widget.AdapterView<?> findList(View view) {
        if (view instanceof android.widget.AdapterView) return (android.widget.AdapterView<?>) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.AdapterView<?> found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    public static View view(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }
}
