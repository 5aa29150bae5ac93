/*
 * Concrete binding for row_new_ringtone_list. It locates the row's views once, hands them to the
 * parent class, and tracks pending work in a single dirty-flag word. sViewsWithIds maps each view
 * id to a slot in the array that mapBindings fills, and the private constructor casts those slots
 * back to their view types. setVariable routes numeric variable ids to the two setters, which only
 * store values. executeBindings clears the pending flags and writes to no view. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package galvabex.galvabex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galvabex.galvabex.R;
import galvabex.galvabex.database.table.NewRingtonesDetail;

public class RowNewRingtoneListBindingImpl extends RowNewRingtoneListBinding  {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are indices into the bindings array; index 0 is kept for the root LinearLayout,
        // so the ids take slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRoot, 1);
        sViewsWithIds.put(R.id.ivFolder, 2);
        sViewsWithIds.put(R.id.tvText, 3);
        sViewsWithIds.put(R.id.ivSelectionStatus, 4);
        sViewsWithIds.put(R.id.ivLock, 5);
        sViewsWithIds.put(R.id.rtEnd, 6);
        sViewsWithIds.put(R.id.ivPlayStatus, 7);
        sViewsWithIds.put(R.id.ivDwnArrow, 8);
        sViewsWithIds.put(R.id.ivUpArrow, 9);
        sViewsWithIds.put(R.id.rvSubRingtoneList, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1L with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public RowNewRingtoneListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots: the root at index 0 plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowNewRingtoneListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which matches onFieldChange always returning false. Each
        // cast index must match its slot in sViewsWithIds; for example, ivDwnArrow is slot 8.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[9]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (RecyclerView) bindings[10]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root view with this binding so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Marks everything pending so the first rebind pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any partial bits set earlier are replaced by the
                // single 0x4 bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-bits -1L value before
            // construction finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 goes to ringtoneData and id 1 to isLast. Any other id returns false, telling the
        // caller this layout has no such variable. A value of the wrong type throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setRingtoneData((NewRingtonesDetail) variable);
        }
        else if (1 == variableId) {
            setIsLast((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRingtoneData(@Nullable NewRingtonesDetail RingtoneData) {
        // Stores the value without touching mDirtyFlags or requesting a rebind.
        this.mRingtoneData = RingtoneData;
    }
    @Override
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
