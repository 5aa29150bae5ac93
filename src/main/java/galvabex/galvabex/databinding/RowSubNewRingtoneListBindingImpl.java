/*
 * Maps the ringtone row's views into nine slots. The LinearLayout root at slot 0 is kept locally,
 * and the eight id'd views go to RowSubNewRingtoneListBinding. It accepts two variables through
 * setVariable, ringtoneData under id 3 and isLast under id 1, and the typed setters only store
 * them. executeBindings clears the dirty flags without reading either value, so setting them
 * leaves the views as inflated.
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

import galvabex.galvabex.R;
import galvabex.galvabex.database.table.NewRingtonesDetail;

public class RowSubNewRingtoneListBindingImpl extends RowSubNewRingtoneListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 8; slot 0 is the tagged root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRoot, 1);
        sViewsWithIds.put(R.id.ivFolder, 2);
        sViewsWithIds.put(R.id.tvText, 3);
        sViewsWithIds.put(R.id.ivSelectionStatus, 4);
        sViewsWithIds.put(R.id.ivLock, 5);
        sViewsWithIds.put(R.id.rtEnd, 6);
        sViewsWithIds.put(R.id.ivPlayStatus, 7);
        sViewsWithIds.put(R.id.ivDwnArrow, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public RowSubNewRingtoneListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowSubNewRingtoneListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in alphabetical order of the ids mapped above. For example, bindings[8] for
        // ivDwnArrow comes before bindings[2] for ivFolder, and llRoot's slot 1 is cast to
        // RelativeLayout.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[6]
            , (AppCompatTextView) bindings[3]
            );
        // The root has no entry in the id map, so it is held here from slot 0.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag value makes hasPendingBindings report true.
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
        // A value of the wrong type fails its cast with ClassCastException, while null passes. Ids
        // other than 3 and 1 return false.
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
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mRingtoneData = RingtoneData;
    }
    @Override
    public void setIsLast(@Nullable Boolean IsLast) {
        // Same as setRingtoneData: stored, with no rebind requested.
        this.mIsLast = IsLast;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Neither mRingtoneData nor mIsLast is read here, so neither reaches the views.
            mDirtyFlags = 0;
        }
    }
}
