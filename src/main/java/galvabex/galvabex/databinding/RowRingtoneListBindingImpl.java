/*
 * Concrete binding for row_ringtone_list, and the only row binding here that pushes data into a
 * view. When setRingtoneData is called, it stores the value, sets dirty bit 0x2 and requests a
 * rebind. The later executeBindings pass reads getRingtoneName and writes it to tvText.
 * invalidateAll instead sets bit 0x4, which makes the same pass run. Both bits live in
 * mDirtyFlags, which is read and cleared under the instance lock. setIsLast only stores its value,
 * and no view depends on it.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import galvabex.galvabex.R;
import galvabex.galvabex.database.table.RingtonesDetail;

public class RowRingtoneListBindingImpl extends RowRingtoneListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root RelativeLayout and slot 1 is tvText, which is not listed here; the
        // constructor still casts bindings[1] to it.
        sViewsWithIds.put(R.id.llRoot, 2);
        sViewsWithIds.put(R.id.ivSelectionStatus, 3);
        sViewsWithIds.put(R.id.ivLock, 4);
        sViewsWithIds.put(R.id.ivPlayStatus, 5);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RowRingtoneListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, tvText, and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowRingtoneListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indices follow the id table: ivLock is 4, ivPlayStatus 5, ivSelectionStatus 3,
        // llRoot 2, and tvText 1.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears tvText's tag after mapping, in the same way as the root's.
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit that executeBindings tests together with the data
                // bit.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Id 1 sets isLast and id 3 sets ringtoneData; other ids return false. A value of the
        // wrong type throws ClassCastException.
        if (1 == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (3 == variableId) {
            setRingtoneData((RingtonesDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(@Nullable Boolean IsLast) {
        this.mIsLast = IsLast;
    }
    @Override
    public void setRingtoneData(@Nullable RingtonesDetail RingtoneData) {
        this.mRingtoneData = RingtoneData;
        synchronized(this) {
            // Bit 0x2 marks ringtoneData as changed; the OR keeps any invalidate-all bit that is
            // still set.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with id 3, the same id setVariable uses for this variable.
        notifyPropertyChanged(3);
        // Schedules executeBindings instead of updating tvText immediately.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setter call
            // during binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String ringtoneDataRingtoneName = null;
        RingtonesDetail ringtoneData = mRingtoneData;

        // 0x6 covers both the data bit and the invalidate-all bit. After construction the flags
        // are 0x4, and 0x4 & 0x6 = 4, so the name is read. After only setRingtoneData, 0x2 & 0x6 =
        // 2, so it is read as well.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null ringtoneData leaves the name null instead of failing.
                if (ringtoneData != null) {
                    // read ringtoneData.ringtoneName
                    ringtoneDataRingtoneName = ringtoneData.getRingtoneName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Uses the same mask, so tvText is also set to null when the data was cleared.
            TextViewBindingAdapter.setText(this.tvText, ringtoneDataRingtoneName);
        }
    }
}
