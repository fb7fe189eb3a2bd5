/*
 * Holds one shared CenteredSmoothScroller instance and declares no other members.
 */
package app.myrecipes.page;

public final class StaticInstanceHolderP implements CenteredSmoothScroller {
    public static final StaticInstanceHolderP instance = new StaticInstanceHolderP();
}
