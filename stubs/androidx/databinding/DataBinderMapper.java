// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which is not
// served here: a small working replacement, written from the calls of the kept binding classes.
package androidx.databinding;

import android.view.View;

/**
 * Makes the binding of a layout from its inflated root view, or returns null for a layout it does
 * not know.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
