/*
 * Concrete stop-alarm binding. An id table assigns slots 1 to 10, mapBindings fills an 11-slot
 * array from the inflated tree with the root in slot 0, and the constructor casts the slots into
 * the superclass fields. The dirty-flag methods only set and clear one bit, so a rebind leaves the
 * views unchanged.
 */
package galvabex.galvabex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galvabex.galvabex.R;

public class ActivityStopAlarmBindingImpl extends ActivityStopAlarmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: R.id.bHome maps to slot 10; bindings[10] is cast to Button and passed as the
        // second constructor argument, so it becomes bHome.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.revealBg, 1);
        sViewsWithIds.put(R.id.bAnim, 2);
        sViewsWithIds.put(R.id.bOffAlarm, 3);
        sViewsWithIds.put(R.id.bSnooze, 4);
        sViewsWithIds.put(R.id.bSnoozeDismiss, 5);
        sViewsWithIds.put(R.id.tvSnoozeInstruction, 6);
        sViewsWithIds.put(R.id.tvCategory, 7);
        sViewsWithIds.put(R.id.tvTime, 8);
        sViewsWithIds.put(R.id.tvLabel, 9);
        sViewsWithIds.put(R.id.bHome, 10);
    }

    /**
     * Set to all bits initially, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public ActivityStopAlarmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the ten ids above plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStopAlarmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor rather than slot order. For
        // example, bAnim comes from slot 2 and tvTime from slot 8.
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[10]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[8]
            );
        // Clears the mapping tag on the root, then setRootTag lets later lookups on the view
        // return this binding.
        this.rtBgstop.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports success for every variable id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to observe, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the lock, so a rebind makes no view changes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
