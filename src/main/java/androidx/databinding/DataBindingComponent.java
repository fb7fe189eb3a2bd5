package androidx.databinding;

/** Generated per app by the data-binding compiler (getters for @BindingAdapter holders); no binding adapter here needs one. */
public interface DataBindingComponent {
}
