// Stand-in for the data-binding runtime's DataBindingComponent: the component passed through generated bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
