package androidx.databinding;

/**
 * The interface the data-binding compiler generates; this app has no @BindingAdapter instances,
 * so it is empty.
 */
public interface DataBindingComponent {
}
