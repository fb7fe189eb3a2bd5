package app.menu.di;

/**
 * Holds one shared MenuFragmentDirections instance, created when this class is first initialized.
 */
public abstract class MenuModuleHolder {
    public static final MenuFragmentDirections Companion = new MenuFragmentDirections();
}
