package androidx.databinding;

/**
 * The app's binding component, as the data-binding compiler generates it when no binding adapter
 * needs an instance: it declares no getters.
 */
public interface DataBindingComponent {
}
