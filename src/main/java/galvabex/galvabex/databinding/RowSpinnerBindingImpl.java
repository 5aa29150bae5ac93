/*
 * Concrete binding for row_spinner, where the root view is itself tvText. setName stores the
 * string, sets dirty bit 0x2, notifies id 2 and requests a rebind. executeBindings then copies the
 * stored name into tvText whenever that bit or the invalidate-all bit 0x4 is set. setIsLast only
 * stores its value.
 */
package galvabex.galvabex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class RowSpinnerBindingImpl extends RowSpinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because the only bound view is the root at slot 0.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public RowSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowSpinnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, cast as tvText, so tvText and the root are the same view.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[0]
            );
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 sets isLast and id 2 sets name; other ids return false, and a mistyped value fails
        // at the cast.
        if (1 == variableId) {
            setIsLast((Boolean) variable);
        }
        else if (2 == variableId) {
            setName((String) variable);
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
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            // The OR keeps a pending 0x4 bit while adding the name bit 0x2.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 2 that setVariable maps to name.
        notifyPropertyChanged(2);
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
            dirtyFlags = mDirtyFlags;
            // Clears the flags under the lock so setName calls made during the pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        String name = mName;

        // The mask 0x6 fires on either bit. For example, if setName runs before the first pass,
        // the flags are 0x4 | 0x2 = 0x6, and tvText gets the name once. A null name is passed on
        // to setText as is.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvText, name);
        }
    }
}
