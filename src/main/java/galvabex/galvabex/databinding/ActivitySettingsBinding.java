/*
 * Holds typed references to the views of the settings layout (R.layout.activity_settings) and
 * offers static factories that either inflate that layout or attach to a view tree that already
 * exists. Both routes go through ViewDataBinding, which builds the concrete
 * ActivitySettingsBindingImpl. That subclass then hands each view to the protected constructor
 * here. Every field is final and set once in that constructor, so a reference keeps pointing at
 * the same view for the life of the binding object. The screen's two radio groups, two switches
 * and text rows are reached only through these fields.
 */
package galvabex.galvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galvabex.galvabex.R;

/**
 * Abstract because the dirty-flag and rebind methods that ViewDataBinding requires are supplied by
 * ActivitySettingsBindingImpl; this type only exposes the views and the factories.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

    /**
     * Each view field is filled from the slot array the subclass builds by id lookup. If a view
     * with the expected id is missing from the layout, its slot stays null and the field would be
     * null despite the annotation.
     */
    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final RadioButton rbClassic;

    @NonNull
    public final RadioButton rbClassic1;

    @NonNull
    public final RadioButton rbCool;

    @NonNull
    public final RadioButton rbCool1;

    @NonNull
    public final RadioButton rbDefault;

    @NonNull
    public final RadioButton rbDefault1;

    @NonNull
    public final RadioGroup rgTheme;

    @NonNull
    public final RadioGroup rgTheme1;

    @NonNull
    public final RelativeLayout rtAdd;

    @NonNull
    public final RelativeLayout rtBack;

    @NonNull
    public final RelativeLayout rtBg;

    @NonNull
    public final RelativeLayout rtBottom;

    @NonNull
    public final RelativeLayout rtColor;

    @NonNull
    public final RelativeLayout rtColorTheme;

    @NonNull
    public final RelativeLayout rtHome;

    @NonNull
    public final RelativeLayout rtPrivacyPolicy;

    @NonNull
    public final RelativeLayout rtTermsAndCondition;

    @NonNull
    public final RelativeLayout rtToolbar;

    @NonNull
    public final RelativeLayout rtTop;

    @NonNull
    public final RelativeLayout rtVibrationOnOff;

    @NonNull
    public final SwitchCompat swColorTheme;

    @NonNull
    public final SwitchCompat swVibrateOnOff;

    @NonNull
    public final TextView tvColorTheme;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvDefault1;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvTermsAndCondition;

    @NonNull
    public final TextView tvTheme;

    @NonNull
    public final TextView tvTheme0;

    @NonNull
    public final TextView tvTheme1;

    @NonNull
    public final TextView tvTheme2;

    @NonNull
    public final TextView tvTheme21;

    @NonNull
    public final TextView tvThemeDesc;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvVibrate;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked. Parameter
     * order must match the cast order in the subclass: swapping two parameters of the same type
     * still compiles but points the fields at the wrong views.
     */
    protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAdd,
                                      ImageView ivBack, ImageView ivHome, RadioButton rbClassic, RadioButton rbClassic1,
                                      RadioButton rbCool, RadioButton rbCool1, RadioButton rbDefault,
                                      RadioButton rbDefault1, RadioGroup rgTheme, RadioGroup rgTheme1, RelativeLayout rtAdd,
                                      RelativeLayout rtBack, RelativeLayout rtBg, RelativeLayout rtBottom,
                                      RelativeLayout rtColor, RelativeLayout rtColorTheme, RelativeLayout rtHome,
                                      RelativeLayout rtPrivacyPolicy, RelativeLayout rtTermsAndCondition,
                                      RelativeLayout rtToolbar, RelativeLayout rtTop, RelativeLayout rtVibrationOnOff,
                                      SwitchCompat swColorTheme, SwitchCompat swVibrateOnOff, TextView tvColorTheme,
                                      TextView tvDefault, TextView tvDefault1, TextView tvPrivacyPolicy,
                                      TextView tvTermsAndCondition, TextView tvTheme, TextView tvTheme0,
                                      TextView tvTheme1, TextView tvTheme2, TextView tvTheme21, TextView tvThemeDesc,
                                      TextView tvVersion, TextView tvVibrate) {
        // The base class stores the component and root view before any field is assigned, so
        // getRoot() is valid even while the fields below are being set.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAdd = ivAdd;
        this.ivBack = ivBack;
        this.ivHome = ivHome;
        this.rbClassic = rbClassic;
        this.rbClassic1 = rbClassic1;
        this.rbCool = rbCool;
        this.rbCool1 = rbCool1;
        this.rbDefault = rbDefault;
        this.rbDefault1 = rbDefault1;
        this.rgTheme = rgTheme;
        this.rgTheme1 = rgTheme1;
        this.rtAdd = rtAdd;
        this.rtBack = rtBack;
        this.rtBg = rtBg;
        this.rtBottom = rtBottom;
        this.rtColor = rtColor;
        this.rtColorTheme = rtColorTheme;
        this.rtHome = rtHome;
        this.rtPrivacyPolicy = rtPrivacyPolicy;
        this.rtTermsAndCondition = rtTermsAndCondition;
        this.rtToolbar = rtToolbar;
        this.rtTop = rtTop;
        this.rtVibrationOnOff = rtVibrationOnOff;
        this.swColorTheme = swColorTheme;
        this.swVibrateOnOff = swVibrateOnOff;
        this.tvColorTheme = tvColorTheme;
        this.tvDefault = tvDefault;
        this.tvDefault1 = tvDefault1;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermsAndCondition = tvTermsAndCondition;
        this.tvTheme = tvTheme;
        this.tvTheme0 = tvTheme0;
        this.tvTheme1 = tvTheme1;
        this.tvTheme2 = tvTheme2;
        this.tvTheme21 = tvTheme21;
        this.tvThemeDesc = tvThemeDesc;
        this.tvVersion = tvVersion;
        this.tvVibrate = tvVibrate;
    }

    /**
     * Substitutes DataBindingUtil's app-wide default component. When root is non-null,
     * LayoutInflater uses it to resolve the layout's params. The inflated tree is added to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal is generic and returns through the binding mapper whichever concrete class
     * is registered for R.layout.activity_settings; the cast narrows that result to this type.
     */
    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable Object component) {
        return (ActivitySettingsBinding)ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
    }

    /**
     * With no parent the root's layout params cannot be resolved against one. This suits callers
     * that attach the returned root themselves, for example with
     * setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        // A null root with attachToRoot false yields a detached tree owned by the caller.
        return (ActivitySettingsBinding)ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
    }

    /**
     * For a view tree that was already inflated from this layout, such as one set with
     * setContentView(int); no new views are created.
     */
    public static ActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which concrete binding to build for the given
        // view.
        return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
    }
}
