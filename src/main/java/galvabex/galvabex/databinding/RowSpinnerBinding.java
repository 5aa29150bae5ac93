/*
 * Binding for the row_spinner layout. Its one view, tvText, is paired with a bindable name string
 * and an isLast flag. Instances come from the static inflate or bind methods. A concrete subclass
 * supplies the view and implements the setters, and the getters return what those setters stored.
 */
package galvabex.galvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galvabex.galvabex.R;

public abstract class RowSpinnerBinding extends ViewDataBinding {
  /**
   * The only view reference in this layout.
   */
  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Null until setName runs.
   */
  @Bindable
  protected String mName;

  /**
   * Boxed Boolean that may be null.
   */
  @Bindable
  protected Boolean mIsLast;

  /**
   * Receives the single view the subclass found.
   */
  protected RowSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  public abstract void setName(String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setIsLast(Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSpinnerBinding>inflateInternal(inflater, R.layout.row_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach, so the caller must add the root view to a hierarchy.
    return ViewDataBinding.<RowSpinnerBinding>inflateInternal(inflater, R.layout.row_spinner, null, false, component);
  }

  public static RowSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result down to this type.
    return (RowSpinnerBinding)bind(component, view, R.layout.row_spinner);
  }
}
