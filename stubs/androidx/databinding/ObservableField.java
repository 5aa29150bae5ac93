// Stand-in for the data binding runtime (androidx.databinding:databinding-runtime), which is not
// served here: a small working replacement, written from the calls of the kept binding classes.
package androidx.databinding;

import androidx.annotation.Nullable;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    @Nullable
    public T get() {
        return mValue;
    }

    /**
     * Listeners hear of a new object, even one that equals the old; the same object again is no
     * change.
     */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
