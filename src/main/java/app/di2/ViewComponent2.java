/*
 * Concrete, empty view-with-fragment component that ViewComponentBuilder2 instantiates.
 */
package app.di2;

public final class ViewComponent2 extends ViewComponentBase {
}
