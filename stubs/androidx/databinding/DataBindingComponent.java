// Stand-in for the androidx data binding runtime (not served by a registry): the component
// that generated bindings pass on; this app declares no binding adapters needing one.
package androidx.databinding;

public interface DataBindingComponent {
}
