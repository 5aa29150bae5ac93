/*
 * Binding for R.layout.activity_splash that exposes one view, frmContainer, the FrameLayout at the
 * root of the layout. The static inflate and bind factories delegate to ViewDataBinding, which
 * constructs ActivitySplashBindingImpl; the non-deprecated overloads substitute DataBindingUtil's
 * default component.
 */
package galvabex.galvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galvabex.galvabex.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    /**
     * Filled from slot 0, so this field and getRoot() refer to the same FrameLayout.
     */
    @NonNull
    public final FrameLayout frmContainer;

    /**
     * The subclass passes 0 for _localFieldCount, and frmContainer is the only view stored.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout frmContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frmContainer = frmContainer;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. Root supplies layout params when non-null, and the view is
        // added to it only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        // The binding mapper picks the concrete class registered for R.layout.activity_splash; the
        // cast narrows the generic result.
        return (ActivitySplashBinding)ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Inflates detached: no parent and no attachment.
        return (ActivitySplashBinding)ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a splash view tree that already exists instead of inflating a new one.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
