package androidx.databinding;

/**
 * What the data-binding compiler writes into an app that declares binding adapters; this app
 * declares none. databinding-runtime refers to it but does not ship it.
 */
public interface DataBindingComponent {
}
