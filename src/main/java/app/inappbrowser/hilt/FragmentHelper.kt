/*
 * Declares an empty class with no body, members or state.
 */
package app.inappbrowser.hilt

class FragmentHelper
