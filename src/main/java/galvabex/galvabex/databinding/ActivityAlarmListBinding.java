/*
 * Exposes the id-bearing views of the alarm list layout as final fields and offers static entry
 * points that inflate that layout or bind an existing view of it. Every entry point ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_alarm_list, and
 * the overloads without a component fill in DataBindingUtil.getDefaultComponent(). The concrete
 * object is an ActivityAlarmListBindingImpl, which looks the views up and passes them to the
 * constructor.
 */
package galvabex.galvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galvabex.galvabex.R;

public abstract class ActivityAlarmListBinding extends ViewDataBinding {

    @NonNull
    public final TextView noAlarmList;

    @NonNull
    public final RelativeLayout rtAdd;

    @NonNull
    public final RelativeLayout rtBottom;

    @NonNull
    public final RelativeLayout rtSetting;

    @NonNull
    public final RelativeLayout rtTop;

    @NonNull
    public final RecyclerView rvAlarmList;

    /**
     * Called by ActivityAlarmListBindingImpl, which passes 0 as _localFieldCount along with the
     * views it found by id; the fields are assigned once here and never changed.
     */
    protected ActivityAlarmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView noAlarmList, RelativeLayout rtAdd, RelativeLayout rtBottom,
                                       RelativeLayout rtSetting, RelativeLayout rtTop, RecyclerView rvAlarmList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noAlarmList = noAlarmList;
        this.rtAdd = rtAdd;
        this.rtBottom = rtBottom;
        this.rtSetting = rtSetting;
        this.rtTop = rtTop;
        this.rvAlarmList = rvAlarmList;
    }

    @NonNull
    public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        return (ActivityAlarmListBinding)ViewDataBinding.<ActivityAlarmListBinding>inflateInternal(inflater, R.layout.activity_alarm_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent and the caller must place it.
        return (ActivityAlarmListBinding)ViewDataBinding.<ActivityAlarmListBinding>inflateInternal(inflater, R.layout.activity_alarm_list, null, false, component);
    }

    public static ActivityAlarmListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlarmListBinding bind(@NonNull View view, @Nullable Object component) {
        // Goes through the data binder mapper, which throws unless the view's tag is
        // layout/activity_alarm_list_0, so the view must come from this layout.
        return (ActivityAlarmListBinding)bind(component, view, R.layout.activity_alarm_list);
    }
}
