package androidx.databinding;

/**
 * The component that data binding's annotation processor generates for an app. This app's layouts
 * use no instance binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
