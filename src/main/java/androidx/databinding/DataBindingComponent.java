package androidx.databinding;

/**
 * Data binding component of the app, as the data binding compiler writes it: the app's layouts
 * use no instance binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
