package start;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;
import app.databinding.ButtonRowBinding;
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
        while (!control.isClickable() && control != root && control.getParent() instanceof View) {
            control = (View) control.getParent();
        }
        control.performClick();
    }

    private static View withWord(View view, String word) {
        if (view instanceof android.widget.TextView && view.isShown()
                && (word.contentEquals(((android.widget.TextView) view).getText()) || word.contentEquals(String.valueOf(((android.widget.TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withWord(((android.view.ViewGroup) view).getChildAt(i), word);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static PreferenceManager preferences() {
        ApplicationClass app = ApplicationProvider.getApplicationContext();
        return (PreferenceManager) ((AppComponent) app.generatedComponent()).preferenceManagerProvider.get();
    }

    /** Menu tab → profile row → e-mail sign-in; returns the login sheet, filled and sent. */
    public static LoginDialog sendLogin(Activity activity, String user, String password) throws InterruptedException {
        activity.findViewById(R.id.navMenu).performClick();
        tapWord(await(activity, MenuFragment.class).requireView(), "Giriş yap veya üye ol");
        MainAuthDialog auth = await(activity, MainAuthDialog.class);
        ((ButtonRowBinding) auth.getBinding()).second.performClick();
        LoginDialog login = await(activity, LoginDialog.class);
        FragmentAuthBinding form = login.getBinding();
        // The form sends passwordField as the user name or e-mail and emailField as the password.
        form.passwordField.setText(user);
        form.emailField.setText(password);
        form.loginButton.performClick();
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
