package app.search.ui;

public abstract class SearchModule {

    public static boolean provide() {
        return true;
    }
}
