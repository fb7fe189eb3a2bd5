package app.ui.hilt2;

public abstract class ModuleHolder {
    /**
     * Shared instance, created once when the class loads.
     */
    public static final AppNavDirections companion=new AppNavDirections();
}
