/*
 * Binds the splash layout to a SplashFragmentModel: eight observable fields of the model drive the
 * ad, alarm, privacy policy, saving-alarm and version views, and the layout_header include gets
 * its own nested binding. Setting the model, or a change to any of its observables, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits,
 * re-registers listeners on the observables it reads, and touches only the views whose bits are
 * set. Bits 0x1 to 0x80 follow local field ids 0 to 7, 0x100 marks a new model and 0x200 a full
 * invalidation, so either of the last two refreshes every view.
 */
package galvabex.galvabex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.ads.AdView;

import galvabex.galvabex.BR;
import galvabex.galvabex.R;
import galvabex.galvabex.database.table.AlarmDetail;
import galvabex.galvabex.viewmodel.SplashFragmentModel;

public class FragmentSplashBindingImpl extends FragmentSplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 27 slots: 0 is the FrameLayout root, 1 to 10 are the views whose tags the
        // constructor clears, 11 is the included header, and 12 to 26 are the views listed by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The header include sits inside the view at slot 1 and takes slot 11, which the
        // constructor casts to LayoutHeaderBinding.
        sIncludes.setIncludes(1,
            new String[] {"layout_header"},
            new int[] {11},
            new int[] {R.layout.layout_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvRoot, 12);
        sViewsWithIds.put(R.id.clMain, 13);
        sViewsWithIds.put(R.id.rtTop, 14);
        sViewsWithIds.put(R.id.rtHome, 15);
        sViewsWithIds.put(R.id.ivHome, 16);
        sViewsWithIds.put(R.id.appCompatTextView2, 17);
        sViewsWithIds.put(R.id.llTimePick, 18);
        sViewsWithIds.put(R.id.tvOff, 19);
        sViewsWithIds.put(R.id.tvOn, 20);
        sViewsWithIds.put(R.id.rtBottom, 21);
        sViewsWithIds.put(R.id.ivDragUpDown, 22);
        sViewsWithIds.put(R.id.tvSwipeInstruction1, 23);
        sViewsWithIds.put(R.id.tvSwipeInstruction2, 24);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 25);
        sViewsWithIds.put(R.id.tvTermsConditions, 26);
    }
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * -1L sets every bit, so the binding counts as pending from the start; the constructor's
     * invalidateAll then narrows the flags to 0x200.
     */
    private long mDirtyFlags = -1L;

    public FragmentSplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable fields watched, matching local field ids 0 to 7 in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 8
            , (AdView) bindings[10]
            , (AppCompatTextView) bindings[17]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[2]
            , (CardView) bindings[12]
            , (ImageView) bindings[22]
            , (ImageView) bindings[16]
            , (LayoutHeaderBinding) bindings[11]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[18]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[14]
            , (SwitchCompat) bindings[6]
            , (Toolbar) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[19]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[25]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[23]
            , (AppCompatTextView) bindings[24]
            , (AppCompatTextView) bindings[26]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[9]
            );
        // The root and these ten views are the ones not listed by id in sViewsWithIds. The views
        // found by id are left with their tags.
        this.adView.setTag(null);
        this.clHasAlarm.setTag(null);
        this.clNoAlarm.setTag(null);
        this.llPrivacyPolicy.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sOnOff.setTag(null);
        this.tbMain.setTag(null);
        this.tvLabel.setTag(null);
        this.tvSavingAlarm.setTag(null);
        this.tvTime.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone already matches every mask in
                // executeBindings, so bits set earlier add nothing.
                mDirtyFlags = 0x200L;
        }
        // The included header keeps its own dirty flags, so it has to be invalidated separately.
        layHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only inside the header still counts as pending here.
        if (layHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is ignored and reported with false.
        if (BR.splashFragmentModel == variableId) {
            setSplashFragmentModel((SplashFragmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplashFragmentModel(@Nullable SplashFragmentModel SplashFragmentModel) {
        this.mSplashFragmentModel = SplashFragmentModel;
        synchronized(this) {
            // 0x100 matches every mask in executeBindings, so a new model, or null, makes the next
            // pass reread all eight observables and refresh every view.
            mDirtyFlags |= 0x100L;
        }
        // Tells listeners registered on this binding that the splashFragmentModel property
        // changed.
        notifyPropertyChanged(BR.splashFragmentModel);
        // requestRebind schedules a pass rather than binding at once, so several changes in a row
        // can be handled by one executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts to the type
        // registered in that slot, so the two must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeSplashFragmentModelAdVisibility((ObservableInt) object, fieldId);
            case 1 :
                return onChangeSplashFragmentModelAlarmDataObservable((ObservableField<AlarmDetail>) object, fieldId);
            case 2 :
                return onChangeSplashFragmentModelAlarmDataVisibility((ObservableInt) object, fieldId);
            case 3 :
                return onChangeSplashFragmentModelNoDataVisibility((ObservableInt) object, fieldId);
            case 4 :
                return onChangeSplashFragmentModelPrivacyPolicyVisibility((ObservableInt) object, fieldId);
            case 5 :
                return onChangeSplashFragmentModelSavingAlarmAlpha((ObservableFloat) object, fieldId);
            case 6 :
                return onChangeSplashFragmentModelSavingAlarmVisibility((ObservableInt) object, fieldId);
            case 7 :
                return onChangeSplashFragmentModelVersionApp((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSplashFragmentModelAdVisibility(ObservableInt SplashFragmentModelAdVisibility, int fieldId) {
        // Observable fields report a set() with BR._all. Any other field id leaves the flags alone
        // and returns false; returning true is what makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the ObservableField is registered, so changes made inside the held AlarmDetail are not
     * observed by this binding.
     */
    private boolean onChangeSplashFragmentModelAlarmDataObservable(ObservableField<AlarmDetail> SplashFragmentModelAlarmDataObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplashFragmentModelAlarmDataVisibility(ObservableInt SplashFragmentModelAlarmDataVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplashFragmentModelNoDataVisibility(ObservableInt SplashFragmentModelNoDataVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplashFragmentModelPrivacyPolicyVisibility(ObservableInt SplashFragmentModelPrivacyPolicyVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Alpha (0x20) and visibility (0x40) of tvSavingAlarm have separate bits. With flags 0x20, the
     * mask 0x320 matches but 0x340 does not, so only the alpha is reapplied.
     */
    private boolean onChangeSplashFragmentModelSavingAlarmAlpha(ObservableFloat SplashFragmentModelSavingAlarmAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplashFragmentModelSavingAlarmVisibility(ObservableInt SplashFragmentModelSavingAlarmVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplashFragmentModelVersionApp(ObservableInt SplashFragmentModelVersionApp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock before any reading. A change that arrives
        // during the pass therefore sets a fresh bit and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at its default, and when the model or an observable is null, those
        // defaults are what reach the views.
        ObservableInt splashFragmentModelAdVisibility = null;
        int splashFragmentModelAdVisibilityGet = 0;
        ObservableField<AlarmDetail> splashFragmentModelAlarmDataObservable = null;
        AlarmDetail splashFragmentModelAlarmDataObservableGet = null;
        String splashFragmentModelAlarmDataObservableTime = null;
        String splashFragmentModelAlarmDataObservableLabel = null;
        boolean splashFragmentModelAlarmDataObservableIsOn = false;
        ObservableInt splashFragmentModelAlarmDataVisibility = null;
        int splashFragmentModelAlarmDataVisibilityGet = 0;
        ObservableInt splashFragmentModelNoDataVisibility = null;
        int splashFragmentModelNoDataVisibilityGet = 0;
        ObservableInt splashFragmentModelPrivacyPolicyVisibility = null;
        int splashFragmentModelPrivacyPolicyVisibilityGet = 0;
        ObservableFloat splashFragmentModelSavingAlarmAlpha = null;
        float splashFragmentModelSavingAlarmAlphaGet = 0f;
        ObservableInt splashFragmentModelSavingAlarmVisibility = null;
        int splashFragmentModelSavingAlarmVisibilityGet = 0;
        ObservableInt splashFragmentModelVersionApp = null;
        int splashFragmentModelVersionAppGet = 0;
        // The model is read once, so the whole pass uses one instance even if
        // setSplashFragmentModel runs meanwhile.
        SplashFragmentModel splashFragmentModel = mSplashFragmentModel;

        // 0x3ff covers all ten bits: 0x1 to 0x80 for local fields 0 to 7, 0x100 for the model and
        // 0x200 for invalidateAll.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each block's mask is its own field bit plus 0x300; for example, 0x301 = 0x200 |
            // 0x100 | 0x1, so adVisibility is reread on a full invalidation, a new model or its
            // own change.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (splashFragmentModel != null) {
                        // read splashFragmentModel.adVisibility
                        splashFragmentModelAdVisibility = splashFragmentModel.getAdVisibility();
                    }
                    // Points listener slot 0 at the current observable, or drops it when null. A
                    // replaced model's old observable then no longer marks this binding dirty.
                    updateRegistration(0, splashFragmentModelAdVisibility);

                    if (splashFragmentModelAdVisibility != null) {
                        // read splashFragmentModel.adVisibility.get()
                        splashFragmentModelAdVisibilityGet = splashFragmentModelAdVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (splashFragmentModel != null) {
                        // read splashFragmentModel.alarmDataObservable
                        splashFragmentModelAlarmDataObservable = splashFragmentModel.getAlarmDataObservable();
                    }
                    updateRegistration(1, splashFragmentModelAlarmDataObservable);

                    if (splashFragmentModelAlarmDataObservable != null) {
                        // read splashFragmentModel.alarmDataObservable.get()
                        splashFragmentModelAlarmDataObservableGet = splashFragmentModelAlarmDataObservable.get();
                    }

                    // A null AlarmDetail leaves time and label null and isOn false, so the switch
                    // is unchecked and both texts are set to null.
                    if (splashFragmentModelAlarmDataObservableGet != null) {
                        // read splashFragmentModel.alarmDataObservable.get().time
                        splashFragmentModelAlarmDataObservableTime = splashFragmentModelAlarmDataObservableGet.getTime();
                        // read splashFragmentModel.alarmDataObservable.get().label
                        splashFragmentModelAlarmDataObservableLabel = splashFragmentModelAlarmDataObservableGet.getLabel();
                        // read splashFragmentModel.alarmDataObservable.get().isOn
                        splashFragmentModelAlarmDataObservableIsOn = splashFragmentModelAlarmDataObservableGet.isOn();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (splashFragmentModel != null) {
                        // read splashFragmentModel.alarmDataVisibility
                        splashFragmentModelAlarmDataVisibility = splashFragmentModel.getAlarmDataVisibility();
                    }
                    updateRegistration(2, splashFragmentModelAlarmDataVisibility);

                    if (splashFragmentModelAlarmDataVisibility != null) {
                        // read splashFragmentModel.alarmDataVisibility.get()
                        splashFragmentModelAlarmDataVisibilityGet = splashFragmentModelAlarmDataVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (splashFragmentModel != null) {
                        // read splashFragmentModel.noDataVisibility
                        splashFragmentModelNoDataVisibility = splashFragmentModel.getNoDataVisibility();
                    }
                    updateRegistration(3, splashFragmentModelNoDataVisibility);

                    if (splashFragmentModelNoDataVisibility != null) {
                        // read splashFragmentModel.noDataVisibility.get()
                        splashFragmentModelNoDataVisibilityGet = splashFragmentModelNoDataVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (splashFragmentModel != null) {
                        // read splashFragmentModel.privacyPolicyVisibility
                        splashFragmentModelPrivacyPolicyVisibility = splashFragmentModel.getPrivacyPolicyVisibility();
                    }
                    updateRegistration(4, splashFragmentModelPrivacyPolicyVisibility);

                    if (splashFragmentModelPrivacyPolicyVisibility != null) {
                        // read splashFragmentModel.privacyPolicyVisibility.get()
                        splashFragmentModelPrivacyPolicyVisibilityGet = splashFragmentModelPrivacyPolicyVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (splashFragmentModel != null) {
                        // read splashFragmentModel.savingAlarmAlpha
                        splashFragmentModelSavingAlarmAlpha = splashFragmentModel.getSavingAlarmAlpha();
                    }
                    updateRegistration(5, splashFragmentModelSavingAlarmAlpha);

                    if (splashFragmentModelSavingAlarmAlpha != null) {
                        // read splashFragmentModel.savingAlarmAlpha.get()
                        splashFragmentModelSavingAlarmAlphaGet = splashFragmentModelSavingAlarmAlpha.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (splashFragmentModel != null) {
                        // read splashFragmentModel.savingAlarmVisibility
                        splashFragmentModelSavingAlarmVisibility = splashFragmentModel.getSavingAlarmVisibility();
                    }
                    updateRegistration(6, splashFragmentModelSavingAlarmVisibility);

                    if (splashFragmentModelSavingAlarmVisibility != null) {
                        // read splashFragmentModel.savingAlarmVisibility.get()
                        splashFragmentModelSavingAlarmVisibilityGet = splashFragmentModelSavingAlarmVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (splashFragmentModel != null) {
                        // read splashFragmentModel.versionApp
                        splashFragmentModelVersionApp = splashFragmentModel.getVersionApp();
                    }
                    updateRegistration(7, splashFragmentModelVersionApp);

                    if (splashFragmentModelVersionApp != null) {
                        // read splashFragmentModel.versionApp.get()
                        splashFragmentModelVersionAppGet = splashFragmentModelVersionApp.get();
                    }
            }
        }
        // Example: with only 0x1 set, just this block and the header's pending bindings run;
        // sOnOff, the texts and the other visibilities are left untouched.
        if ((dirtyFlags & 0x301L) != 0) {
            // The int goes straight to setVisibility, and with a null model it is 0, which is
            // View.VISIBLE.
            this.adView.setVisibility(splashFragmentModelAdVisibilityGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // One bit updates three views, since all three come from the same AlarmDetail.
            this.sOnOff.setChecked(splashFragmentModelAlarmDataObservableIsOn);
            TextViewBindingAdapter.setText(this.tvLabel, splashFragmentModelAlarmDataObservableLabel);
            TextViewBindingAdapter.setText(this.tvTime, splashFragmentModelAlarmDataObservableTime);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            this.clHasAlarm.setVisibility(splashFragmentModelAlarmDataVisibilityGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.clNoAlarm.setVisibility(splashFragmentModelNoDataVisibilityGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.llPrivacyPolicy.setVisibility(splashFragmentModelPrivacyPolicyVisibilityGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // With a null model or observable the alpha is 0f, which makes tvSavingAlarm fully
            // transparent even when it is visible.
            this.tvSavingAlarm.setAlpha(splashFragmentModelSavingAlarmAlphaGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.tvSavingAlarm.setVisibility(splashFragmentModelSavingAlarmVisibilityGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The int value of versionApp is used as a visibility, like the other ObservableInt
            // fields.
            this.tvVersion.setVisibility(splashFragmentModelVersionAppGet);
        }
        // Runs on every pass, after this binding's own views; the header binding decides from its
        // own flags whether anything changes.
        layHeader.executePendingBindings();
    }
}
