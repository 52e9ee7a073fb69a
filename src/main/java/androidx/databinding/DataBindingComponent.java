package androidx.databinding;

/**
 * The app's binding component, which the data binding compiler generates: it carries instance
 * binding adapters, and the app's layouts use none, so it has no members.
 */
public interface DataBindingComponent {
}
