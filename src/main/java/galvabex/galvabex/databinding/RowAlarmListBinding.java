/*
 * Gives typed access to the alarm row's views: the row root, a delete area, an on/off switch, the
 * time, type, label, category and date texts, and seven day TextViews with their week container.
 * The constructor receives each view already located by RowAlarmListBindingImpl and stores it in a
 * final field, so callers use the fields instead of findViewById. The static inflate and bind
 * overloads come in pairs: the form without a component fills in DataBindingUtil's default and
 * delegates to the deprecated form. Only the deprecated form passes R.layout.row_alarm_list to
 * ViewDataBinding.
 */
package galvabex.galvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galvabex.galvabex.R;

public abstract class RowAlarmListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout ltWeek;

    @NonNull
    public final RelativeLayout rtDelete;

    /**
     * Root of the row; RowAlarmListBindingImpl fills it from slot 0 of the mapped views.
     */
    @NonNull
    public final RelativeLayout rtList;

    /**
     * Typed as the appcompat SwitchCompat, so a cast to the framework Switch would fail.
     */
    @NonNull
    public final SwitchCompat swOnOff;

    @NonNull
    public final TextView tvAlarmTime;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFri;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvMon;

    @NonNull
    public final TextView tvSat;

    @NonNull
    public final TextView tvSun;

    @NonNull
    public final TextView tvThu;

    @NonNull
    public final TextView tvTue;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvWed;

    /**
     * Parameters run in alphabetical order of field name, not layout order. Subclasses must pass
     * their mapped slots in exactly this order: slot 7 for ltWeek, then slot 15 for rtDelete, then
     * slot 0 for rtList.
     */
    protected RowAlarmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  LinearLayout ltWeek, RelativeLayout rtDelete, RelativeLayout rtList,
                                  SwitchCompat swOnOff, TextView tvAlarmTime, TextView tvCategory, TextView tvDate,
                                  TextView tvFri, TextView tvLabel, TextView tvMon, TextView tvSat, TextView tvSun,
                                  TextView tvThu, TextView tvTue, TextView tvType, TextView tvWed) {
        // The local field count sizes the base class's observable-field tracking; the subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ltWeek = ltWeek;
        this.rtDelete = rtDelete;
        this.rtList = rtList;
        this.swOnOff = swOnOff;
        this.tvAlarmTime = tvAlarmTime;
        this.tvCategory = tvCategory;
        this.tvDate = tvDate;
        this.tvFri = tvFri;
        this.tvLabel = tvLabel;
        this.tvMon = tvMon;
        this.tvSat = tvSat;
        this.tvSun = tvSun;
        this.tvThu = tvThu;
        this.tvTue = tvTue;
        this.tvType = tvType;
        this.tvWed = tvWed;
    }

    @NonNull
    public static RowAlarmListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component path; the result is the binding created for row_alarm_list.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowAlarmListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable Object component) {
        // inflateInternal inflates row_alarm_list and builds its binding; with attachToRoot true
        // the row is added to root at once.
        return (RowAlarmListBinding)ViewDataBinding.<RowAlarmListBinding>inflateInternal(inflater, R.layout.row_alarm_list, root, attachToRoot, component);
    }

    @NonNull
    public static RowAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowAlarmListBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // Detached inflation: the caller must add the root view to a parent.
        return (RowAlarmListBinding)ViewDataBinding.<RowAlarmListBinding>inflateInternal(inflater, R.layout.row_alarm_list, null, false, component);
    }

    public static RowAlarmListBinding bind(@NonNull View view) {
        // Use this for a view already inflated from row_alarm_list, because the layout id is
        // fixed.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowAlarmListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the base class's general binding type to this one.
        return (RowAlarmListBinding)bind(component, view, R.layout.row_alarm_list);
    }
}
