/*
 * Gives typed access to the two RelativeLayouts with ids in the pre-splash layout and static
 * factories that inflate R.layout.activity_pre_splash or bind an existing view of it. The
 * overloads without a component argument delegate to the deprecated ones with
 * DataBindingUtil.getDefaultComponent(), and those call into ViewDataBinding.
 * ActivityPreSplashBindingImpl supplies the two views.
 */
package galvabex.galvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galvabex.galvabex.R;

public abstract class ActivityPreSplashBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rtBottom;

    @NonNull
    public final RelativeLayout rtTop;

    /**
     * rtBottom comes before rtTop here; ActivityPreSplashBindingImpl passes bindings[2] and
     * bindings[1] in that order, matching its id table.
     */
    protected ActivityPreSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RelativeLayout rtBottom, RelativeLayout rtTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rtBottom = rtBottom;
        this.rtTop = rtTop;
    }

    @NonNull
    public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // With attachToRoot false, a non-null root still supplies layout params for the inflated
        // view without adding it to root.
        return (ActivityPreSplashBinding)ViewDataBinding.<ActivityPreSplashBinding>inflateInternal(inflater, R.layout.activity_pre_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPreSplashBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return (ActivityPreSplashBinding)ViewDataBinding.<ActivityPreSplashBinding>inflateInternal(inflater, R.layout.activity_pre_splash, null, false, component);
    }

    public static ActivityPreSplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPreSplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the mapper builds an ActivityPreSplashBindingImpl for a view
        // tagged layout/activity_pre_splash_0 and throws for any other tag.
        return (ActivityPreSplashBinding)bind(component, view, R.layout.activity_pre_splash);
    }
}
