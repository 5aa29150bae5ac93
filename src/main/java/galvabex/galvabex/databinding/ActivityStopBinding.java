/*
 * Binding for R.layout.activity_stop that declares no view fields, so callers reach its views only
 * through getRoot(). The static inflate and bind factories delegate to ViewDataBinding, which
 * builds ActivityStopBindingImpl for this layout. The non-deprecated overloads fill in
 * DataBindingUtil's default component.
 */
package galvabex.galvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galvabex.galvabex.R;

public abstract class ActivityStopBinding extends ViewDataBinding {

    /**
     * Only the base state is stored; the subclass passes 0 for _localFieldCount.
     */
    protected ActivityStopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityStopBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Root supplies layout params when non-null, and the tree is
        // added to it only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStopBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        // The binding mapper returns the concrete class for R.layout.activity_stop; the cast
        // narrows it.
        return (ActivityStopBinding)ViewDataBinding.<ActivityStopBinding>inflateInternal(inflater, R.layout.activity_stop, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStopBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStopBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // A null root and false attachToRoot give a detached tree.
        return (ActivityStopBinding)ViewDataBinding.<ActivityStopBinding>inflateInternal(inflater, R.layout.activity_stop, null, false, component);
    }

    public static ActivityStopBinding bind(@NonNull View view) {
        // Wraps views already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStopBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the mapper which binding class to create for the view.
        return (ActivityStopBinding)bind(component, view, R.layout.activity_stop);
    }
}
