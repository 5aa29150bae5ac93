/*
 * Gives typed access to the views of the alarm fragment's layout. A static table maps each view id
 * to an index, mapBindings walks the root view and fills an Object array at those indexes, and the
 * private constructor casts each entry into the superclass field it expects. The layout declares
 * no bound variables and no observed fields, so the dirty-flag methods only schedule and then
 * clear one rebind pass. Construction goes through the public constructor, which builds the array
 * the private one indexes into.
 */
package galvabex.galvabex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import galvabex.galvabex.R;

public class FragmentAlarmBindingImpl extends FragmentAlarmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null means the layout has no included layouts, so mapBindings has no include entries to
        // resolve.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root
        // layout, so the ids take slots 1 through 58.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vBg, 1);
        sViewsWithIds.put(R.id.svMain, 2);
        sViewsWithIds.put(R.id.mainContent, 3);
        sViewsWithIds.put(R.id.rlHeader, 4);
        sViewsWithIds.put(R.id.ivHome, 5);
        sViewsWithIds.put(R.id.tvAlarm, 6);
        sViewsWithIds.put(R.id.tvTime, 7);
        sViewsWithIds.put(R.id.llTimePick, 8);
        sViewsWithIds.put(R.id.tvAm, 9);
        sViewsWithIds.put(R.id.sAmPm, 10);
        sViewsWithIds.put(R.id.tvPm, 11);
        sViewsWithIds.put(R.id.tvColorTheme, 12);
        sViewsWithIds.put(R.id.rgTheme, 13);
        sViewsWithIds.put(R.id.rb1, 14);
        sViewsWithIds.put(R.id.tvDefault, 15);
        sViewsWithIds.put(R.id.rb2, 16);
        sViewsWithIds.put(R.id.tvTheme1, 17);
        sViewsWithIds.put(R.id.rb3, 18);
        sViewsWithIds.put(R.id.tvTheme2, 19);
        sViewsWithIds.put(R.id.llHour, 20);
        sViewsWithIds.put(R.id.discrete_slider, 21);
        sViewsWithIds.put(R.id.tick_mark_labels_rl, 22);
        sViewsWithIds.put(R.id.llMinute, 23);
        sViewsWithIds.put(R.id.minuteSlider, 24);
        sViewsWithIds.put(R.id.rlMinuteLabel, 25);
        sViewsWithIds.put(R.id.lt_label, 26);
        sViewsWithIds.put(R.id.tvLabel, 27);
        sViewsWithIds.put(R.id.etLabel, 28);
        sViewsWithIds.put(R.id.tvCategory, 29);
        sViewsWithIds.put(R.id.rlAddCategory, 30);
        sViewsWithIds.put(R.id.ivAdd, 31);
        sViewsWithIds.put(R.id.spCategory, 32);
        sViewsWithIds.put(R.id.llRepeat, 33);
        sViewsWithIds.put(R.id.tvRepeat, 34);
        sViewsWithIds.put(R.id.sRepeat, 35);
        sViewsWithIds.put(R.id.llRepeatType, 36);
        sViewsWithIds.put(R.id.cbWeekDay, 37);
        sViewsWithIds.put(R.id.cbWeekEnd, 38);
        sViewsWithIds.put(R.id.llWeekName, 39);
        sViewsWithIds.put(R.id.tvDays, 40);
        sViewsWithIds.put(R.id.tvEnds, 41);
        sViewsWithIds.put(R.id.llWeek, 42);
        sViewsWithIds.put(R.id.tvMonday, 43);
        sViewsWithIds.put(R.id.tvTuesday, 44);
        sViewsWithIds.put(R.id.tvWednesday, 45);
        sViewsWithIds.put(R.id.tvThursday, 46);
        sViewsWithIds.put(R.id.tvFriday, 47);
        sViewsWithIds.put(R.id.tvSaturday, 48);
        sViewsWithIds.put(R.id.tvSunday, 49);
        sViewsWithIds.put(R.id.tbLblTone, 50);
        sViewsWithIds.put(R.id.sTone, 51);
        sViewsWithIds.put(R.id.tbLblSnooze, 52);
        sViewsWithIds.put(R.id.sSnooze, 53);
        sViewsWithIds.put(R.id.tbLblAlarmVolume, 54);
        sViewsWithIds.put(R.id.ivVolume, 55);
        sViewsWithIds.put(R.id.sbVolume, 56);
        sViewsWithIds.put(R.id.rtHome, 57);
        sViewsWithIds.put(R.id.rtAdd, 58);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is the root plus the 58 mapped ids. It must stay one above the highest index in
        // sViewsWithIds, or the array will be too short for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments must follow the superclass constructor's parameter order exactly, and each index
     * must match sViewsWithIds, e.g. bindings[37] is cbWeekDay and bindings[21] is
     * discrete_slider. A view whose actual class differs from its cast fails here with a
     * ClassCastException. The 0 is the local field count: no observable fields are tracked, which
     * is why onFieldChange always returns false.
     */
    private FragmentAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.CheckBox) bindings[38]
            , (com.etiennelawlor.discreteslider.library.ui.DiscreteSlider) bindings[21]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.etiennelawlor.discreteslider.library.ui.DiscreteSlider) bindings[24]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[57]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[35]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[53]
            , (androidx.appcompat.widget.AppCompatButton) bindings[51]
            , (com.etiennelawlor.discreteslider.library.ui.DiscreteSlider) bindings[56]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[32]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (android.widget.TextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Index 0 is the root, which the layout must declare as a RelativeLayout for this cast to
        // succeed.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then links this binding to the root view
        // so a later lookup on that view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags is done under the lock on this, so an invalidation
        // and a rebind that clears the flags cannot interleave.
        synchronized(this) {
                // With a single flag bit in use, plain assignment has the same effect as OR-ing
                // the bit in.
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: the value is ignored and every variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no binding expressions, executing bindings only clears the flags, which makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
