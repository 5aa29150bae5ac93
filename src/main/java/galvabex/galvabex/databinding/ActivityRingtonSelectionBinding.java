/*
 * Exposes the nine id-bearing views of the ringtone selection layout, four ImageViews, two
 * LinearLayouts, a RecyclerView and two TextViews, as final fields set once in the constructor.
 * The static inflate overloads all end in ViewDataBinding.inflateInternal with
 * R.layout.activity_rington_selection, and the bind overloads end in ViewDataBinding.bind with the
 * same id; overloads lacking a component pass DataBindingUtil.getDefaultComponent(). The data
 * binder mapper builds an ActivityRingtonSelectionBindingImpl for a view tagged
 * layout/activity_rington_selection_0, and that is the object these calls return.
 */
package galvabex.galvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galvabex.galvabex.R;

public abstract class ActivityRingtonSelectionBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivNativeRingSelection;

    @NonNull
    public final ImageView ivNativeRingStatus;

    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final LinearLayout llNativeRingtone;

    @NonNull
    public final LinearLayout llSelectAlarm;

    @NonNull
    public final RecyclerView rvRingtoneList;

    @NonNull
    public final TextView tvNativeRingName;

    @NonNull
    public final TextView tvSelectAlarm;

    /**
     * Views arrive in alphabetical field order, ivClose first and tvSelectAlarm last; a subclass
     * must pass them in exactly this order, since same-typed neighbours such as the two TextViews
     * cannot be told apart by the compiler.
     */
    protected ActivityRingtonSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView ivClose, ImageView ivNativeRingSelection,
                                              ImageView ivNativeRingStatus, ImageView ivTick,
                                              LinearLayout llNativeRingtone, LinearLayout llSelectAlarm,
                                              RecyclerView rvRingtoneList, TextView tvNativeRingName,
                                              TextView tvSelectAlarm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivNativeRingSelection = ivNativeRingSelection;
        this.ivNativeRingStatus = ivNativeRingStatus;
        this.ivTick = ivTick;
        this.llNativeRingtone = llNativeRingtone;
        this.llSelectAlarm = llSelectAlarm;
        this.rvRingtoneList = rvRingtoneList;
        this.tvNativeRingName = tvNativeRingName;
        this.tvSelectAlarm = tvSelectAlarm;
    }

    @NonNull
    public static ActivityRingtonSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRingtonSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        return (ActivityRingtonSelectionBinding)ViewDataBinding.<ActivityRingtonSelectionBinding>inflateInternal(inflater, R.layout.activity_rington_selection, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRingtonSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRingtonSelectionBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Detached inflation: no parent is given, so the caller places the returned binding's root
        // view itself.
        return (ActivityRingtonSelectionBinding)ViewDataBinding.<ActivityRingtonSelectionBinding>inflateInternal(inflater, R.layout.activity_rington_selection, null, false, component);
    }

    public static ActivityRingtonSelectionBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, such as one set as an activity's content
        // view; a view lacking the expected tag makes the mapper throw.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRingtonSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        // The returned ViewDataBinding is cast down; it is an ActivityRingtonSelectionBindingImpl
        // when the tag matches.
        return (ActivityRingtonSelectionBinding)bind(component, view, R.layout.activity_rington_selection);
    }
}
