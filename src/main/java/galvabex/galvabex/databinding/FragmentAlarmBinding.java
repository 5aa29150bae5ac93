/*
 * Declares the abstract binding for the fragment_alarm layout: a subclass casts each mapped view
 * and hands it to the protected constructor, which stores it in a public final field. The static
 * inflate and bind methods are the entry points. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_alarm and casts the result to
 * this type. Callers therefore get the same layout and the same cast whichever overload they use.
 */
package galvabex.galvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.etiennelawlor.discreteslider.library.ui.DiscreteSlider;

import galvabex.galvabex.R;

/**
 * Holds direct references to every view with an id in the fragment_alarm layout, so callers can
 * reach them without findViewById. The fields are final and are set once, in the constructor.
 */
public abstract class FragmentAlarmBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbWeekDay;

    /**
     * cbWeekDay and cbWeekEnd share the CheckBox type, so only their argument positions tell them
     * apart.
     */
    @NonNull
    public final CheckBox cbWeekEnd;

    /**
     * discreteSlider, minuteSlider and sbVolume are all DiscreteSlider views from the
     * discreteslider library, and only argument position separates the three.
     */
    @NonNull
    public final DiscreteSlider discreteSlider;

    @NonNull
    public final AppCompatEditText etLabel;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivHome;

    /**
     * ivVolume and vBg are AppCompatImageView, while ivAdd and ivHome are declared as plain
     * ImageView; the declared type fixes what the implementation must cast each slot to.
     */
    @NonNull
    public final AppCompatImageView ivVolume;

    /**
     * Ten parameters are LinearLayout: the eight ll and lt fields, plus rlMinuteLabel and
     * tickMarkLabelsRl.
     */
    @NonNull
    public final LinearLayout llHour;

    @NonNull
    public final LinearLayout llMinute;

    @NonNull
    public final LinearLayout llRepeat;

    @NonNull
    public final LinearLayout llRepeatType;

    @NonNull
    public final LinearLayout llTimePick;

    @NonNull
    public final LinearLayout llWeek;

    @NonNull
    public final LinearLayout llWeekName;

    @NonNull
    public final LinearLayout ltLabel;

    /**
     * mainContent, svMain and rgTheme are each the only parameter of their type.
     */
    @NonNull
    public final ConstraintLayout mainContent;

    @NonNull
    public final DiscreteSlider minuteSlider;

    /**
     * The radio buttons are declared and passed as rb2, rb3, rb1, not in numeric order, and an
     * implementation must pass them in that order.
     */
    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioButton rb3;

    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioGroup rgTheme;

    /**
     * Declared as LinearLayout, as is tickMarkLabelsRl, so only LinearLayout members are available
     * on them without a cast.
     */
    @NonNull
    public final LinearLayout rlMinuteLabel;

    /**
     * Four RelativeLayout parameters follow in a row: rlAddCategory, rlHeader, rtAdd and rtHome.
     */
    @NonNull
    public final RelativeLayout rlAddCategory;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RelativeLayout rtAdd;

    @NonNull
    public final RelativeLayout rtHome;

    /**
     * sAmPm and sRepeat are adjacent SwitchCompat parameters, so swapping them would compile and
     * bind each to the other's view.
     */
    @NonNull
    public final SwitchCompat sAmPm;

    @NonNull
    public final SwitchCompat sRepeat;

    /**
     * sSnooze and spCategory are both AppCompatSpinner, with sTone and sbVolume between them in
     * the parameter list.
     */
    @NonNull
    public final AppCompatSpinner sSnooze;

    /**
     * Unlike the other fields that start with s, sTone is declared as an AppCompatButton.
     */
    @NonNull
    public final AppCompatButton sTone;

    @NonNull
    public final DiscreteSlider sbVolume;

    @NonNull
    public final AppCompatSpinner spCategory;

    @NonNull
    public final ScrollView svMain;

    /**
     * The tbLbl fields and tvCategory, tvColorTheme, tvDays, tvDefault, tvEnds, tvLabel, tvTheme1
     * and tvTheme2 are plain TextView. tvAlarm, tvAm, tvPm, tvRepeat, tvTime and the seven weekday
     * fields are AppCompatTextView.
     */
    @NonNull
    public final TextView tbLblAlarmVolume;

    @NonNull
    public final TextView tbLblSnooze;

    @NonNull
    public final TextView tbLblTone;

    @NonNull
    public final LinearLayout tickMarkLabelsRl;

    @NonNull
    public final AppCompatTextView tvAlarm;

    @NonNull
    public final AppCompatTextView tvAm;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvColorTheme;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvEnds;

    @NonNull
    public final AppCompatTextView tvFriday;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final AppCompatTextView tvMonday;

    @NonNull
    public final AppCompatTextView tvPm;

    @NonNull
    public final AppCompatTextView tvRepeat;

    @NonNull
    public final AppCompatTextView tvSaturday;

    @NonNull
    public final AppCompatTextView tvSunday;

    @NonNull
    public final TextView tvTheme1;

    @NonNull
    public final TextView tvTheme2;

    @NonNull
    public final AppCompatTextView tvThursday;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTuesday;

    @NonNull
    public final AppCompatTextView tvWednesday;

    /**
     * vBg is the last parameter, so the implementation's last cast must match it.
     */
    @NonNull
    public final AppCompatImageView vBg;

    /**
     * The parameter order must match the order of the casts in the implementation constructor.
     * Many parameters share a type, so swapping two of them would bind the wrong view without any
     * error.
     */
    protected FragmentAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CheckBox cbWeekDay, CheckBox cbWeekEnd, DiscreteSlider discreteSlider,
                                   AppCompatEditText etLabel, ImageView ivAdd, ImageView ivHome,
                                   AppCompatImageView ivVolume, LinearLayout llHour, LinearLayout llMinute,
                                   LinearLayout llRepeat, LinearLayout llRepeatType, LinearLayout llTimePick,
                                   LinearLayout llWeek, LinearLayout llWeekName, LinearLayout ltLabel,
                                   ConstraintLayout mainContent, DiscreteSlider minuteSlider, RadioButton rb2,
                                   RadioButton rb3, RadioButton rb1, RadioGroup rgTheme,
                                   LinearLayout rlMinuteLabel, RelativeLayout rlAddCategory,
                                   RelativeLayout rlHeader, RelativeLayout rtAdd, RelativeLayout rtHome,
                                   SwitchCompat sAmPm, SwitchCompat sRepeat, AppCompatSpinner sSnooze,
                                   AppCompatButton sTone, DiscreteSlider sbVolume,
                                   AppCompatSpinner spCategory, ScrollView svMain, TextView tbLblAlarmVolume,
                                   TextView tbLblSnooze, TextView tbLblTone, LinearLayout tickMarkLabelsRl,
                                   AppCompatTextView tvAlarm, AppCompatTextView tvAm, TextView tvCategory,
                                   TextView tvColorTheme, TextView tvDays, TextView tvDefault,
                                   TextView tvEnds, AppCompatTextView tvFriday, TextView tvLabel,
                                   AppCompatTextView tvMonday, AppCompatTextView tvPm,
                                   AppCompatTextView tvRepeat, AppCompatTextView tvSaturday,
                                   AppCompatTextView tvSunday, TextView tvTheme1, TextView tvTheme2,
                                   AppCompatTextView tvThursday, AppCompatTextView tvTime,
                                   AppCompatTextView tvTuesday, AppCompatTextView tvWednesday,
                                   AppCompatImageView vBg) {
        // _localFieldCount is how many observable fields the base class tracks. The implementation
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Every field is final, so leaving any of them unassigned here would not compile. Adding a
        // view means adding a field, a parameter and an assignment together.
        this.cbWeekDay = cbWeekDay;
        this.cbWeekEnd = cbWeekEnd;
        this.discreteSlider = discreteSlider;
        this.etLabel = etLabel;
        this.ivAdd = ivAdd;
        this.ivHome = ivHome;
        this.ivVolume = ivVolume;
        this.llHour = llHour;
        this.llMinute = llMinute;
        this.llRepeat = llRepeat;
        this.llRepeatType = llRepeatType;
        this.llTimePick = llTimePick;
        this.llWeek = llWeek;
        this.llWeekName = llWeekName;
        this.ltLabel = ltLabel;
        this.mainContent = mainContent;
        this.minuteSlider = minuteSlider;
        // The assignments keep the parameters' rb2, rb3, rb1 order, so each button lands in the
        // field with its own name.
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rb1 = rb1;
        this.rgTheme = rgTheme;
        this.rlMinuteLabel = rlMinuteLabel;
        this.rlAddCategory = rlAddCategory;
        this.rlHeader = rlHeader;
        this.rtAdd = rtAdd;
        this.rtHome = rtHome;
        this.sAmPm = sAmPm;
        this.sRepeat = sRepeat;
        this.sSnooze = sSnooze;
        this.sTone = sTone;
        this.sbVolume = sbVolume;
        this.spCategory = spCategory;
        this.svMain = svMain;
        this.tbLblAlarmVolume = tbLblAlarmVolume;
        this.tbLblSnooze = tbLblSnooze;
        this.tbLblTone = tbLblTone;
        this.tickMarkLabelsRl = tickMarkLabelsRl;
        this.tvAlarm = tvAlarm;
        this.tvAm = tvAm;
        this.tvCategory = tvCategory;
        this.tvColorTheme = tvColorTheme;
        this.tvDays = tvDays;
        this.tvDefault = tvDefault;
        this.tvEnds = tvEnds;
        this.tvFriday = tvFriday;
        this.tvLabel = tvLabel;
        this.tvMonday = tvMonday;
        this.tvPm = tvPm;
        this.tvRepeat = tvRepeat;
        this.tvSaturday = tvSaturday;
        this.tvSunday = tvSunday;
        this.tvTheme1 = tvTheme1;
        this.tvTheme2 = tvTheme2;
        this.tvThursday = tvThursday;
        this.tvTime = tvTime;
        this.tvTuesday = tvTuesday;
        this.tvWednesday = tvWednesday;
        this.vBg = vBg;
    }

    /**
     * Uses the default binding component. When attachToRoot is true and root is non-null, the
     * inflated tree is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_alarm; the cast assumes the binding it
        // returns for that layout is a FragmentAlarmBinding.
        return (FragmentAlarmBinding)ViewDataBinding.<FragmentAlarmBinding>inflateInternal(inflater, R.layout.fragment_alarm, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root gets no layout parameters from a container and is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAlarmBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // Passing null and false returns a detached tree, and the caller adds getRoot() to a
        // parent itself.
        return (FragmentAlarmBinding)ViewDataBinding.<FragmentAlarmBinding>inflateInternal(inflater, R.layout.fragment_alarm, null, false, component);
    }

    /**
     * The view is expected to be the root of an inflated fragment_alarm layout.
     */
    public static FragmentAlarmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAlarmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (FragmentAlarmBinding)bind(component, view, R.layout.fragment_alarm);
    }
}
