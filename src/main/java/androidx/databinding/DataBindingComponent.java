package androidx.databinding;

/** Generated per app by the data-binding compiler (getters for @BindingAdapter holders): this app's has none. */
public interface DataBindingComponent {
}
