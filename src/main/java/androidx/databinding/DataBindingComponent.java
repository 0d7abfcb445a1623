package androidx.databinding;

/**
 * The app-level data-binding component (generated in a data-binding build). The app's binding adapters are
 * all static, so it holds no instance adapters.
 */
public interface DataBindingComponent {
}
