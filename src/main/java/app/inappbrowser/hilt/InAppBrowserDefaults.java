/*
 * Keeps a single SubscriptionNavigator, built with a null argument, in a static field.
 */
package app.inappbrowser.hilt;

public abstract class InAppBrowserDefaults {
	public static final SubscriptionNavigator shared = new SubscriptionNavigator(null);
}
