/*
 * Maps the alarm row's views into a 16-slot array and hands them to RowAlarmListBinding as typed
 * fields. The static table gives each view id a slot, and slot 0 is kept for the tagged root. No
 * variables are bound, so rebinding only clears the single dirty bit.
 */
package galvabex.galvabex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galvabex.galvabex.R;

public class RowAlarmListBindingImpl extends RowAlarmListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 15 because slot 0 holds the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAlarmTime, 1);
        sViewsWithIds.put(R.id.tvType, 2);
        sViewsWithIds.put(R.id.swOnOff, 3);
        sViewsWithIds.put(R.id.tvLabel, 4);
        sViewsWithIds.put(R.id.tvCategory, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.ltWeek, 7);
        sViewsWithIds.put(R.id.tvMon, 8);
        sViewsWithIds.put(R.id.tvTue, 9);
        sViewsWithIds.put(R.id.tvWed, 10);
        sViewsWithIds.put(R.id.tvThu, 11);
        sViewsWithIds.put(R.id.tvFri, 12);
        sViewsWithIds.put(R.id.tvSat, 13);
        sViewsWithIds.put(R.id.tvSun, 14);
        sViewsWithIds.put(R.id.rtDelete, 15);
    }

    /**
     * All bits are set initially so the binding is pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public RowAlarmListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus the 15 mapped ids; an id given slot 16 or higher would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RowAlarmListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. bindings[7] (ltWeek)
        // comes first because ltWeek sorts first alphabetically.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[0]
            , (SwitchCompat) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            );
        // Only the root carries a binding tag to clear; the children were found by id.
        this.rtList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one dirty bit this binding uses, then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for any id although nothing is stored.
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
            // With no variables, clearing the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
