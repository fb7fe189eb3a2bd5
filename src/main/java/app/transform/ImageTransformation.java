package app.transform;

import androidx.databinding.DataBindingComponent;

/**
 * Adds no members of its own to DataBindingComponent.
 */
public interface ImageTransformation extends DataBindingComponent {
}
