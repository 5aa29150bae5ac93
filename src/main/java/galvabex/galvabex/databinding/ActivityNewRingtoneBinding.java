/*
 * Holds the six id-bearing views of the new ringtone layout, two ImageViews, two RelativeLayouts,
 * a RecyclerView and a TextView, as final public fields. The static inflate and bind methods
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_new_ringtone, substituting the default component wherever none is given.
 * ActivityNewRingtoneBindingImpl is the class those calls produce, and it fills the fields through
 * the constructor.
 */
package galvabex.galvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galvabex.galvabex.R;

public abstract class ActivityNewRingtoneBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final RelativeLayout rtBottom;

    @NonNull
    public final RelativeLayout rtTop;

    @NonNull
    public final RecyclerView rvNewRingtoneList;

    @NonNull
    public final TextView tvSelectAlarm;

    /**
     * Views arrive in field-name order; ActivityNewRingtoneBindingImpl picks each one out of its
     * bindings array by index to match, e.g. ivClose from bindings[2].
     */
    protected ActivityNewRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView ivClose, ImageView ivTick, RelativeLayout rtBottom,
                                         RelativeLayout rtTop, RecyclerView rvNewRingtoneList,
                                         TextView tvSelectAlarm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivTick = ivTick;
        this.rtBottom = rtBottom;
        this.rtTop = rtTop;
        this.rvNewRingtoneList = rvNewRingtoneList;
        this.tvSelectAlarm = tvSelectAlarm;
    }

    @NonNull
    public static ActivityNewRingtoneBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewRingtoneBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot,
                                                     @Nullable Object component) {
        return (ActivityNewRingtoneBinding)ViewDataBinding.<ActivityNewRingtoneBinding>inflateInternal(inflater, R.layout.activity_new_ringtone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityNewRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewRingtoneBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        // A null parent with attach false yields a detached root that the caller adds to a
        // hierarchy itself, for example as an activity's content view.
        return (ActivityNewRingtoneBinding)ViewDataBinding.<ActivityNewRingtoneBinding>inflateInternal(inflater, R.layout.activity_new_ringtone, null, false, component);
    }

    public static ActivityNewRingtoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolved through the mapper, which throws IllegalArgumentException for a view tagged for
        // any other layout and RuntimeException for a view with no tag.
        return (ActivityNewRingtoneBinding)bind(component, view, R.layout.activity_new_ringtone);
    }
}
