/*
 * Callbacks for a moving item: one per position change, then one when the move ends.
 */
package app.recipe.imageselection;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public interface ItemMoveListener {
    public void onItemMoved(int oldPosition, int newPosition);

    public void onItemMoveCompleted();
}
