package androidx.databinding;

/**
 * The component interface the data-binding compiler generates for an app; it is empty because the
 * app declares no instance binding adapters.
 */
public interface DataBindingComponent {
}
