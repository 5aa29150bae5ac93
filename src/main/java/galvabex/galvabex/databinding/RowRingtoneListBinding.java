/*
 * Holds typed references to the five views of the row_ringtone_list layout and two bindable
 * values: a RingtonesDetail and an isLast flag. The static inflate and bind methods are the entry
 * points. Each resolves to row_ringtone_list with either the default or a supplied binding
 * component. A concrete subclass finds the views and passes them to the constructor, and it
 * implements the abstract setters that write the protected fields the getters read.
 */
package galvabex.galvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import galvabex.galvabex.R;
import galvabex.galvabex.database.table.RingtonesDetail;

public abstract class RowRingtoneListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivPlayStatus;

  @NonNull
  public final AppCompatImageView ivSelectionStatus;

  /**
   * The root is the outer view passed to the constructor as _root, so this LinearLayout is an
   * inner container that shares the llRoot name.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvText;

  @Bindable
  protected RingtonesDetail mRingtoneData;

  /**
   * Boxed, so it may be null; unbox the getter's result only after checking.
   */
  @Bindable
  protected Boolean mIsLast;

  /**
   * The subclass passes views in this exact order, so parameter positions here and its casts must
   * stay aligned.
   */
  protected RowRingtoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLock, AppCompatImageView ivPlayStatus,
      AppCompatImageView ivSelectionStatus, LinearLayout llRoot, AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.ivPlayStatus = ivPlayStatus;
    this.ivSelectionStatus = ivSelectionStatus;
    this.llRoot = llRoot;
    this.tvText = tvText;
  }

  public abstract void setRingtoneData(RingtonesDetail ringtoneData);

  @Nullable
  public RingtonesDetail getRingtoneData() {
    return mRingtoneData;
  }

  public abstract void setIsLast(Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static RowRingtoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the parent and attachToRoot go to the layout inflater as
    // given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRingtoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowRingtoneListBinding>inflateInternal(inflater, R.layout.row_ringtone_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowRingtoneListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowRingtoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the root view itself.
    return ViewDataBinding.<RowRingtoneListBinding>inflateInternal(inflater, R.layout.row_ringtone_list, null, false, component);
  }

  public static RowRingtoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowRingtoneListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base class's ViewDataBinding result to this type.
    return (RowRingtoneListBinding)bind(component, view, R.layout.row_ringtone_list);
  }
}
