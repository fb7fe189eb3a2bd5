/*
 * NavDirectionsHolder has no members and holds no state.
 */
package app.ui.hilt2

class NavDirectionsHolder {
    
}
