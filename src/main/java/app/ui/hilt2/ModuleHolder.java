package app.ui.hilt2;

public abstract class ModuleHolder {
    /**
     * Shared instance, created once when the class loads, with a null argument.
     */
    public static final AppNavDirections companion=new AppNavDirections(null);
}
