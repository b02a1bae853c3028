// Stand-in for the AndroidX data-binding runtime (not served here): the component type, empty because no binding adapter is declared.
package androidx.databinding;

public interface DataBindingComponent {
}
