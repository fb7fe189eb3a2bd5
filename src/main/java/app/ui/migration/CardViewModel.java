package app.ui.migration;

import androidx.lifecycle.ViewModel;

/**
 * The view model variable of the button_card2 layout (ButtonCardBindingImpl). The binding
 * accepts it under variable id 7 and reads nothing from it.
 */
public class CardViewModel extends ViewModel {
}
