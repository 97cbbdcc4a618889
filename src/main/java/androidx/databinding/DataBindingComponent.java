package androidx.databinding;

/**
 * The component that binding adapters would be looked up on. The layouts use no binding adapters,
 * so it declares nothing.
 */
public interface DataBindingComponent {
}
