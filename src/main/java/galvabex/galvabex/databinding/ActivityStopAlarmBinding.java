/*
 * Holds view references for R.layout.activity_stop_alarm: five buttons, two RelativeLayouts and
 * four AppCompatTextViews. rtBgstop is the root of the layout. Static inflate and bind factories
 * route through ViewDataBinding, which creates ActivityStopAlarmBindingImpl. That subclass passes
 * each looked-up view into the protected constructor, which assigns the final fields once.
 */
package galvabex.galvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galvabex.galvabex.R;

public abstract class ActivityStopAlarmBinding extends ViewDataBinding {

    @NonNull
    public final Button bAnim;

    @NonNull
    public final Button bHome;

    @NonNull
    public final Button bOffAlarm;

    @NonNull
    public final Button bSnooze;

    @NonNull
    public final Button bSnoozeDismiss;

    /**
     * A child layout (slot 1 in the subclass), separate from the root rtBgstop.
     */
    @NonNull
    public final RelativeLayout revealBg;

    /**
     * Comes from slot 0, so it is the same view as getRoot().
     */
    @NonNull
    public final RelativeLayout rtBgstop;

    @NonNull
    public final AppCompatTextView tvCategory;

    @NonNull
    public final AppCompatTextView tvLabel;

    @NonNull
    public final AppCompatTextView tvSnoozeInstruction;

    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * The subclass passes its casts in exactly this parameter order. Reordering two parameters of
     * the same type, such as two Buttons, would silently swap the fields.
     */
    protected ActivityStopAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       Button bAnim, Button bHome, Button bOffAlarm, Button bSnooze, Button bSnoozeDismiss,
                                       RelativeLayout revealBg, RelativeLayout rtBgstop, AppCompatTextView tvCategory,
                                       AppCompatTextView tvLabel, AppCompatTextView tvSnoozeInstruction,
                                       AppCompatTextView tvTime) {
        // The base class keeps the root and component before the fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.bAnim = bAnim;
        this.bHome = bHome;
        this.bOffAlarm = bOffAlarm;
        this.bSnooze = bSnooze;
        this.bSnoozeDismiss = bSnoozeDismiss;
        this.revealBg = revealBg;
        this.rtBgstop = rtBgstop;
        this.tvCategory = tvCategory;
        this.tvLabel = tvLabel;
        this.tvSnoozeInstruction = tvSnoozeInstruction;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ActivityStopAlarmBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component. A non-null root supplies layout params, and
        // attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStopAlarmBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object component) {
        // The binding mapper returns the concrete class for R.layout.activity_stop_alarm; the cast
        // narrows the generic result.
        return (ActivityStopAlarmBinding)ViewDataBinding.<ActivityStopAlarmBinding>inflateInternal(inflater, R.layout.activity_stop_alarm, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStopAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStopAlarmBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // Inflates a detached tree for the caller to attach.
        return (ActivityStopAlarmBinding)ViewDataBinding.<ActivityStopAlarmBinding>inflateInternal(inflater, R.layout.activity_stop_alarm, null, false, component);
    }

    public static ActivityStopAlarmBinding bind(@NonNull View view) {
        // Binds to views already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStopAlarmBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which concrete binding the mapper builds for the view.
        return (ActivityStopAlarmBinding)bind(component, view, R.layout.activity_stop_alarm);
    }
}
