/*
 * Holds one shared CenteredSmoothScroller instance and declares no other members.
 */
package app.myrecipes.page;

public final class StaticInstanceHolderQ implements CenteredSmoothScroller {
    public static final StaticInstanceHolderQ instance = new StaticInstanceHolderQ();
}
