/*
 * Holds typed references to the eight views of the row_sub_new_ringtone_list layout and two
 * bindable values: a NewRingtonesDetail and an isLast flag. Its views match the
 * row_new_ringtone_list binding except that it has no up arrow and no nested RecyclerView. The
 * static inflate and bind methods create or attach an instance using the default binding component
 * or a supplied one. A concrete subclass passes the located views to the constructor and
 * implements the abstract setters. The getters return the protected fields those setters write.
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

import galvabex.galvabex.R;
import galvabex.galvabex.database.table.NewRingtonesDetail;

public abstract class RowSubNewRingtoneListBinding extends ViewDataBinding {
  /**
   * Down-arrow image; unlike the parent row binding, this layout has no matching up arrow.
   */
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

  /**
   * llRoot and rtEnd are both RelativeLayouts, separate from the outer root view passed as _root.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RelativeLayout rtEnd;

  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Shares the NewRingtonesDetail type with the parent row binding, so one item type can fill
   * either row; it stays null until set.
   */
  @Bindable
  protected NewRingtonesDetail mRingtoneData;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsLast;

  /**
   * Parameter order must match the casts in the implementing subclass; _localFieldCount sets how
   * many observable fields the base class tracks.
   */
  protected RowSubNewRingtoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivDwnArrow, AppCompatImageView ivFolder, AppCompatImageView ivLock,
      AppCompatImageView ivPlayStatus, AppCompatImageView ivSelectionStatus,
      RelativeLayout llRoot, RelativeLayout rtEnd, AppCompatTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDwnArrow = ivDwnArrow;
    this.ivFolder = ivFolder;
    this.ivLock = ivLock;
    this.ivPlayStatus = ivPlayStatus;
    this.ivSelectionStatus = ivSelectionStatus;
    this.llRoot = llRoot;
    this.rtEnd = rtEnd;
    this.tvText = tvText;
  }

  /**
   * Left to the subclass, which decides whether setting the value schedules a rebind.
   */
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
  public static RowSubNewRingtoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the parent and attachToRoot go to the layout
    // inflater unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSubNewRingtoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSubNewRingtoneListBinding>inflateInternal(inflater, R.layout.row_sub_new_ringtone_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowSubNewRingtoneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowSubNewRingtoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached until the
    // caller adds it.
    return ViewDataBinding.<RowSubNewRingtoneListBinding>inflateInternal(inflater, R.layout.row_sub_new_ringtone_list, null, false, component);
  }

  public static RowSubNewRingtoneListBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated from row_sub_new_ringtone_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSubNewRingtoneListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (RowSubNewRingtoneListBinding)bind(component, view, R.layout.row_sub_new_ringtone_list);
  }
}
