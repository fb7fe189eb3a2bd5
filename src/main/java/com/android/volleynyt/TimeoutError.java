/*
 * A VolleyError subclass that adds no fields or constructors of its own.
 */
package com.android.volleynyt;

public class TimeoutError extends VolleyError {
}
