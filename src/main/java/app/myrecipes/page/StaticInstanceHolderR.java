/*
 * Holds one shared CenteredSmoothScroller instance and declares no other members.
 */
package app.myrecipes.page;

public final class StaticInstanceHolderR implements CenteredSmoothScroller {
    public static final StaticInstanceHolderR instance = new StaticInstanceHolderR();
}
