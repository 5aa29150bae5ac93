// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which is not
// served here: a small working replacement, written from the calls of the kept binding classes.
package androidx.databinding;

/**
 * The app declares no binding adapters of its own, so a component holds nothing.
 */
public interface DataBindingComponent {
}
