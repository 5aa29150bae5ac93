/*
 * Exposes the views of the splash fragment's layout as typed final fields and offers static
 * factories that inflate or bind R.layout.fragment_splash through ViewDataBinding. Each overload
 * without a component argument forwards to its counterpart with
 * DataBindingUtil.getDefaultComponent(), and the inflate overload without a parent inflates
 * detached, passing null and false. One bindable variable, the SplashFragmentModel, is held in a
 * protected field: the getter reads it, while setting it is left to a concrete subclass. The
 * header is reached through a nested binding rather than a plain view.
 */
package galvabex.galvabex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.AdView;

import galvabex.galvabex.R;
import galvabex.galvabex.viewmodel.SplashFragmentModel;

public abstract class FragmentSplashBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected SplashFragmentModel mSplashFragmentModel;

  public final AdView adView;

  public final AppCompatTextView appCompatTextView2;

  public final ConstraintLayout clHasAlarm;

  public final ConstraintLayout clMain;

  public final ConstraintLayout clNoAlarm;

  public final CardView cvRoot;

  public final ImageView ivDragUpDown;

  public final ImageView ivHome;

  /**
   * A binding object rather than a view: the header layout's own views are reached through this
   * binding's fields.
   */
  public final LayoutHeaderBinding layHeader;

  public final RelativeLayout llPrivacyPolicy;

  public final LinearLayout llTimePick;

  public final RelativeLayout rtBottom;

  public final RelativeLayout rtHome;

  public final RelativeLayout rtTop;

  public final SwitchCompat sOnOff;

  public final Toolbar tbMain;

  public final AppCompatTextView tvLabel;

  public final AppCompatTextView tvOff;

  public final AppCompatTextView tvOn;

  public final AppCompatTextView tvPrivacyPolicy;

  public final AppCompatTextView tvSavingAlarm;

  public final AppCompatTextView tvSwipeInstruction1;

  public final AppCompatTextView tvSwipeInstruction2;

  public final AppCompatTextView tvTermsConditions;

  public final AppCompatTextView tvTime;

  public final AppCompatTextView tvVersion;

  /**
   * A subclass must pass the views in this exact parameter order; _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, AppCompatTextView appCompatTextView2, ConstraintLayout clHasAlarm,
      ConstraintLayout clMain, ConstraintLayout clNoAlarm, CardView cvRoot, ImageView ivDragUpDown,
      ImageView ivHome, LayoutHeaderBinding layHeader, RelativeLayout llPrivacyPolicy,
      LinearLayout llTimePick, RelativeLayout rtBottom, RelativeLayout rtHome, RelativeLayout rtTop,
      SwitchCompat sOnOff, Toolbar tbMain, AppCompatTextView tvLabel, AppCompatTextView tvOff,
      AppCompatTextView tvOn, AppCompatTextView tvPrivacyPolicy, AppCompatTextView tvSavingAlarm,
      AppCompatTextView tvSwipeInstruction1, AppCompatTextView tvSwipeInstruction2,
      AppCompatTextView tvTermsConditions, AppCompatTextView tvTime, AppCompatTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.appCompatTextView2 = appCompatTextView2;
    this.clHasAlarm = clHasAlarm;
    this.clMain = clMain;
    this.clNoAlarm = clNoAlarm;
    this.cvRoot = cvRoot;
    this.ivDragUpDown = ivDragUpDown;
    this.ivHome = ivHome;
    this.layHeader = layHeader;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llTimePick = llTimePick;
    this.rtBottom = rtBottom;
    this.rtHome = rtHome;
    this.rtTop = rtTop;
    this.sOnOff = sOnOff;
    this.tbMain = tbMain;
    this.tvLabel = tvLabel;
    this.tvOff = tvOff;
    this.tvOn = tvOn;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSavingAlarm = tvSavingAlarm;
    this.tvSwipeInstruction1 = tvSwipeInstruction1;
    this.tvSwipeInstruction2 = tvSwipeInstruction2;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTime = tvTime;
    this.tvVersion = tvVersion;
  }

  /**
   * Left abstract so the concrete binding decides how setting the model refreshes its bindings;
   * getSplashFragmentModel only returns the protected field.
   */
  public abstract void setSplashFragmentModel(@Nullable SplashFragmentModel splashFragmentModel);

  @Nullable
  public SplashFragmentModel getSplashFragmentModel() {
    return mSplashFragmentModel;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
    ;
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * architecture to create ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates fragment_splash, attaching it to root only when attachToRoot is
    // true, and returns the binding built for it; the type argument fixes the return type.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component, so the layout is inflated with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * architecture to create ViewDataBinding.
   */
  @Deprecated
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false inflates the view detached, so the layout's root
    // parameters are not resolved against any parent until the caller adds the view somewhere.
    return ViewDataBinding.<FragmentSplashBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, bindingComponent);
  }

  public static FragmentSplashBinding bind(@NonNull View view) {
    // Forwards to the overload taking a component, passing the default one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object and is used by the
   * architecture to create ViewDataBinding.
   */
  @Deprecated
  public static FragmentSplashBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the base bind which binding to create for this view; the cast is needed
    // because the base method returns ViewDataBinding.
    return (FragmentSplashBinding)bind(bindingComponent, view, R.layout.fragment_splash);
  }
}
