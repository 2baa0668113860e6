package androidx.databinding;

/**
 * The data-binding compiler generates this interface for an app; the runtime does not ship it.
 * The app declares no binding adapters on instances, so it has no members.
 */
public interface DataBindingComponent {
}
