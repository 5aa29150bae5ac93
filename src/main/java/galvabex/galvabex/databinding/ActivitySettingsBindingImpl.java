/*
 * Concrete binding for the settings layout. A static table maps each child view id to a slot
 * number; mapBindings walks the inflated tree and fills a 38-slot array, and the constructor casts
 * each slot into the matching field of ActivitySettingsBinding. After that the dirty-flag cycle
 * runs: invalidateAll sets one bit, requestRebind schedules executeBindings, and executeBindings
 * clears the bit. No view is written during that cycle.
 */
package galvabex.galvabex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galvabex.galvabex.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    /**
     * Null because no included layouts are resolved through this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 37 come from this table, and mapBindings puts the root view in slot 0. For
        // example, R.id.rb_default maps to 15, so bindings[15] is cast to RadioButton and becomes
        // rbDefault.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rt_top, 1);
        sViewsWithIds.put(R.id.rt_bottom, 2);
        sViewsWithIds.put(R.id.rtToolbar, 3);
        sViewsWithIds.put(R.id.rtBack, 4);
        sViewsWithIds.put(R.id.ivBack, 5);
        sViewsWithIds.put(R.id.rtAdd, 6);
        sViewsWithIds.put(R.id.ivAdd, 7);
        sViewsWithIds.put(R.id.rtHome, 8);
        sViewsWithIds.put(R.id.ivHome, 9);
        sViewsWithIds.put(R.id.rtVibrationOnOff, 10);
        sViewsWithIds.put(R.id.tvVibrate, 11);
        sViewsWithIds.put(R.id.swVibrateOnOff, 12);
        sViewsWithIds.put(R.id.tvTheme, 13);
        sViewsWithIds.put(R.id.rgTheme, 14);
        sViewsWithIds.put(R.id.rb_default, 15);
        sViewsWithIds.put(R.id.tvDefault1, 16);
        sViewsWithIds.put(R.id.rb_classic, 17);
        sViewsWithIds.put(R.id.tvTheme0, 18);
        sViewsWithIds.put(R.id.rb_cool, 19);
        sViewsWithIds.put(R.id.tvTheme21, 20);
        sViewsWithIds.put(R.id.tvThemeDesc, 21);
        sViewsWithIds.put(R.id.rtColorTheme, 22);
        sViewsWithIds.put(R.id.rtColor, 23);
        sViewsWithIds.put(R.id.tvColorTheme, 24);
        sViewsWithIds.put(R.id.swColorTheme, 25);
        sViewsWithIds.put(R.id.rgTheme1, 26);
        sViewsWithIds.put(R.id.rb_default1, 27);
        sViewsWithIds.put(R.id.tvDefault, 28);
        sViewsWithIds.put(R.id.rb_classic1, 29);
        sViewsWithIds.put(R.id.tvTheme1, 30);
        sViewsWithIds.put(R.id.rb_cool1, 31);
        sViewsWithIds.put(R.id.tvTheme2, 32);
        sViewsWithIds.put(R.id.rtTermsAndCondition, 33);
        sViewsWithIds.put(R.id.tvTermsAndCondition, 34);
        sViewsWithIds.put(R.id.rtPrivacyPolicy, 35);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 36);
        sViewsWithIds.put(R.id.tvVersion, 37);
    }

    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true even before the
     * constructor reaches invalidateAll. Afterwards 0x1 is the only bit the code sets.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 38 is one more than the highest slot in the table (37). A smaller size
        // would throw when mapBindings stores the view for slot 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. The first argument is
        // ivAdd from slot 7, and root slot 0 becomes rtBg.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (RadioButton) bindings[17]
            , (RadioButton) bindings[29]
            , (RadioButton) bindings[19]
            , (RadioButton) bindings[31]
            , (RadioButton) bindings[15]
            , (RadioButton) bindings[27]
            , (RadioGroup) bindings[14]
            , (RadioGroup) bindings[26]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[35]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[10]
            , (SwitchCompat) bindings[25]
            , (SwitchCompat) bindings[12]
            , (TextView) bindings[24]
            , (TextView) bindings[28]
            , (TextView) bindings[16]
            , (TextView) bindings[36]
            , (TextView) bindings[34]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (TextView) bindings[30]
            , (TextView) bindings[32]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[37]
            , (TextView) bindings[11]
            );
        // The layout's plain view tag is needed only while mapping, so it is cleared afterwards.
        // setRootTag then links the root back to this binding so that a later bind or getBinding
        // on the same view finds it.
        this.rtBg.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because invalidateAll, hasPendingBindings and
        // executeBindings may run on different threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial -1L, counts as a pending binding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
