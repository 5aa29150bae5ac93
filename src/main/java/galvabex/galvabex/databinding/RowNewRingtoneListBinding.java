/*
 * Holds typed references to the ten views of the row_new_ringtone_list layout, plus the two
 * bindable values a row is bound to: a NewRingtonesDetail and an isLast flag. Callers get an
 * instance from one of the static inflate or bind methods. Each of these resolves to the same
 * layout resource, using the default binding component unless a component is passed in. A concrete
 * subclass locates the views and passes them to the constructor, which stores them in public final
 * fields so they can be read directly. The subclass also writes the protected variable fields
 * through the abstract setters, and the getters read those fields.
 */
package galvabex.galvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import galvabex.galvabex.R;
import galvabex.galvabex.database.table.NewRingtonesDetail;

public abstract class RowNewRingtoneListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivDwnArrow;

  @NonNull
  public final AppCompatImageView ivFolder;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final AppCompatImageView ivPlayStatus;

  @NonNull
  public final AppCompatImageView ivSelectionStatus;

  @NonNull
  public final AppCompatImageView ivUpArrow;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RelativeLayout rtEnd;

  /**
   * Nested list inside the row; the sub-row binding in this package has the same views except this
   * list and the up arrow.
   */
  @NonNull
  public final RecyclerView rvSubRingtoneList;

  @NonNull
  public final AppCompatTextView tvText;

  @Bindable
  protected NewRingtonesDetail mRingtoneData;

  /**
   * Boxed Boolean, so it can hold null as well as true or false; code that unboxes the getter's
   * result must handle null.
   */
  @Bindable
  protected Boolean mIsLast;

  /**
   * The subclass passes the located views in exactly this parameter order, so any reordering here
   * must be matched in its super call; _localFieldCount tells the base class how many observable
   * fields it tracks.
   */
  protected RowNewRingtoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDwnArrow, AppCompatImageView ivFolder, AppCompatImageView ivLock,
      AppCompatImageView ivPlayStatus, AppCompatImageView ivSelectionStatus,
      AppCompatImageView ivUpArrow, RelativeLayout llRoot, RelativeLayout rtEnd,
      RecyclerView rvSubRingtoneList, AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDwnArrow = ivDwnArrow;
    this.ivFolder = ivFolder;
    this.ivLock = ivLock;
    this.ivPlayStatus = ivPlayStatus;
    this.ivSelectionStatus = ivSelectionStatus;
    this.ivUpArrow = ivUpArrow;
    this.llRoot = llRoot;
    this.rtEnd = rtEnd;
    this.rvSubRingtoneList = rvSubRingtoneList;
    this.tvText = tvText;
  }

  public abstract void setRingtoneData(NewRingtonesDetail ringtoneData);

  @Nullable
  public NewRingtonesDetail getRingtoneData() {
    return mRingtoneData;
  }

  public abstract void setIsLast(Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static RowNewRingtoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the parent and attachToRoot are handed on to
    // the layout inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewRingtoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNewRingtoneListBinding>inflateInternal(inflater, R.layout.row_new_ringtone_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowNewRingtoneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container, so the returned root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNewRingtoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the root view to a hierarchy
    // itself.
    return ViewDataBinding.<RowNewRingtoneListBinding>inflateInternal(inflater, R.layout.row_new_ringtone_list, null, false, component);
  }

  public static RowNewRingtoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNewRingtoneListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this row type.
    return (RowNewRingtoneListBinding)bind(component, view, R.layout.row_new_ringtone_list);
  }
}
