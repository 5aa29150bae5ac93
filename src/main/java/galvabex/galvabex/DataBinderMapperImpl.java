/*
 * Turns layout resource ids and root view tags into this module's generated binding objects. A
 * layout id is first narrowed to a local number from 1 to 16 through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder then checks the root view's tag against the one string expected for that layout
 * and builds the matching BindingImpl class around the view. getLayoutId runs the same pairing in
 * reverse, from a tag string back to the resource id, and convertBrIdToString names a binding
 * variable id. The three lookup tables are static, filled once at class initialization and only
 * read afterwards.
 */
package galvabex.galvabex;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import galvabex.galvabex.databinding.ActivityAlarmListBindingImpl;
import galvabex.galvabex.databinding.ActivityNewRingtoneBindingImpl;
import galvabex.galvabex.databinding.ActivityPreSplashBindingImpl;
import galvabex.galvabex.databinding.ActivityRingtonSelectionBindingImpl;
import galvabex.galvabex.databinding.ActivitySettingsBindingImpl;
import galvabex.galvabex.databinding.ActivitySplashBindingImpl;
import galvabex.galvabex.databinding.ActivityStopBindingImpl;
import galvabex.galvabex.databinding.ActivityStopAlarmBindingImpl;
import galvabex.galvabex.databinding.FragmentAlarmBindingImpl;
import galvabex.galvabex.databinding.FragmentSplashBindingImpl;
import galvabex.galvabex.databinding.LayoutHeaderBindingImpl;
import galvabex.galvabex.databinding.RowAlarmListBindingImpl;
import galvabex.galvabex.databinding.RowNewRingtoneListBindingImpl;
import galvabex.galvabex.databinding.RowRingtoneListBindingImpl;
import galvabex.galvabex.databinding.RowSpinnerBindingImpl;
import galvabex.galvabex.databinding.RowSubNewRingtoneListBindingImpl;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and are all distinct because SparseIntArray answers 0 for an
   * absent key, so 0 has to mean that the layout is not one of these sixteen.
   */
  private static final int LAYOUT_ACTIVITYALARMLIST = 1;

  private static final int LAYOUT_ACTIVITYNEWRINGTONE = 2;

  private static final int LAYOUT_ACTIVITYPRESPLASH = 3;

  private static final int LAYOUT_ACTIVITYRINGTONSELECTION = 4;

  private static final int LAYOUT_ACTIVITYSETTINGS = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_ACTIVITYSTOP = 7;

  private static final int LAYOUT_ACTIVITYSTOPALARM = 8;

  private static final int LAYOUT_FRAGMENTALARM = 9;

  private static final int LAYOUT_FRAGMENTSPLASH = 10;

  private static final int LAYOUT_LAYOUTHEADER = 11;

  private static final int LAYOUT_ROWALARMLIST = 12;

  private static final int LAYOUT_ROWNEWRINGTONELIST = 13;

  private static final int LAYOUT_ROWRINGTONELIST = 14;

  private static final int LAYOUT_ROWSPINNER = 15;

  private static final int LAYOUT_ROWSUBNEWRINGTONELIST = 16;

  /**
   * Keyed by R.layout resource id with a local number as value; the initial capacity of 16 matches
   * the number of entries put in below, one per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Every layout here needs a row in this block and a case in getDataBinder under the same
    // constant; a layout with a row but no case falls through the switch and gets null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(galvabex.galvabex.R.layout.activity_alarm_list, LAYOUT_ACTIVITYALARMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galvabex.galvabex.R.layout.activity_new_ringtone, LAYOUT_ACTIVITYNEWRINGTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galvabex.galvabex.R.layout.activity_pre_splash, LAYOUT_ACTIVITYPRESPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galvabex.galvabex.R.layout.activity_rington_selection, LAYOUT_ACTIVITYRINGTONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galvabex.galvabex.R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galvabex.galvabex.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galvabex.galvabex.R.layout.activity_stop, LAYOUT_ACTIVITYSTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galvabex.galvabex.R.layout.activity_stop_alarm, LAYOUT_ACTIVITYSTOPALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galvabex.galvabex.R.layout.fragment_alarm, LAYOUT_FRAGMENTALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galvabex.galvabex.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galvabex.galvabex.R.layout.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galvabex.galvabex.R.layout.row_alarm_list, LAYOUT_ROWALARMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galvabex.galvabex.R.layout.row_new_ringtone_list, LAYOUT_ROWNEWRINGTONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galvabex.galvabex.R.layout.row_ringtone_list, LAYOUT_ROWRINGTONELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galvabex.galvabex.R.layout.row_spinner, LAYOUT_ROWSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(galvabex.galvabex.R.layout.row_sub_new_ringtone_list, LAYOUT_ROWSUBNEWRINGTONELIST);
  }

  /**
   * Builds a new BindingImpl on each call for one layout's root view, and the view must already
   * carry the exact tag this method expects for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any resource id not put in above, get returns 0 rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these, so views of unrelated
      // layouts never reach the exception below.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALARMLIST: {
          // Worked case: layoutId = R.layout.activity_alarm_list maps to 1, so only the exact tag
          // string below yields an ActivityAlarmListBindingImpl; a tag such as
          // layout/activity_alarm_list_1 fails equals and reaches the throw. Calling equals on the
          // literal also lets a non-String tag fail cleanly instead of causing a
          // ClassCastException.
          if ("layout/activity_alarm_list_0".equals(tag)) {
            return new ActivityAlarmListBindingImpl(component, view);
          }
          // A wrong tag is reported with the tag's own text rather than by returning null, so a
          // view inflated from another layout cannot be bound as this one.
          throw new IllegalArgumentException("The tag for activity_alarm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWRINGTONE: {
          if ("layout/activity_new_ringtone_0".equals(tag)) {
            return new ActivityNewRingtoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRESPLASH: {
          if ("layout/activity_pre_splash_0".equals(tag)) {
            return new ActivityPreSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRINGTONSELECTION: {
          if ("layout/activity_rington_selection_0".equals(tag)) {
            return new ActivityRingtonSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rington_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOP: {
          if ("layout/activity_stop_0".equals(tag)) {
            return new ActivityStopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOPALARM: {
          if ("layout/activity_stop_alarm_0".equals(tag)) {
            return new ActivityStopAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stop_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALARM: {
          if ("layout/fragment_alarm_0".equals(tag)) {
            return new FragmentAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        // Each case either returns or throws, so no case falls into the next one and the switch
        // never ends normally for a matched number.
        case  LAYOUT_LAYOUTHEADER: {
          if ("layout/layout_header_0".equals(tag)) {
            return new LayoutHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWALARMLIST: {
          if ("layout/row_alarm_list_0".equals(tag)) {
            return new RowAlarmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_alarm_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNEWRINGTONELIST: {
          if ("layout/row_new_ringtone_list_0".equals(tag)) {
            return new RowNewRingtoneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_new_ringtone_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWRINGTONELIST: {
          if ("layout/row_ringtone_list_0".equals(tag)) {
            return new RowRingtoneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ringtone_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSPINNER: {
          if ("layout/row_spinner_0".equals(tag)) {
            return new RowSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSUBNEWRINGTONELIST: {
          if ("layout/row_sub_new_ringtone_list_0".equals(tag)) {
            return new RowSubNewRingtoneListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sub_new_ringtone_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP or has a row but
    // no case; null tells the caller that this mapper has no binding for that layout.
    return null;
  }

  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has a merge root, so no binding spans several root views.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: for example layout/row_spinner_0 gives
   * R.layout.row_spinner, while an unknown or null tag gives 0.
   */
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, because unboxing a missing key's null Integer would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a BR variable id, e.g. BR.name yields "name"; SparseArray.get returns null
   * for an id not put in InnerBrLookup.
   */
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class so the JVM builds this table only when convertBrIdToString first
   * touches it, not when the mapper class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 5 matches the five names put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.isLast, "isLast");
      sKeys.put(BR.name, "name");
      sKeys.put(BR.ringtoneData, "ringtoneData");
      sKeys.put(BR.splashFragmentModel, "splashFragmentModel");
    }
  }

  /**
   * Also held in a nested class, initialized on the first getLayoutId call that gets past the null
   * check.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key must be the exact string getDataBinder compares for that layout; if the two drift
      // apart, a tag accepted here would be rejected there.
      sKeys.put("layout/activity_alarm_list_0", galvabex.galvabex.R.layout.activity_alarm_list);
      sKeys.put("layout/activity_new_ringtone_0", galvabex.galvabex.R.layout.activity_new_ringtone);
      sKeys.put("layout/activity_pre_splash_0", galvabex.galvabex.R.layout.activity_pre_splash);
      sKeys.put("layout/activity_rington_selection_0", galvabex.galvabex.R.layout.activity_rington_selection);
      sKeys.put("layout/activity_settings_0", galvabex.galvabex.R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", galvabex.galvabex.R.layout.activity_splash);
      sKeys.put("layout/activity_stop_0", galvabex.galvabex.R.layout.activity_stop);
      sKeys.put("layout/activity_stop_alarm_0", galvabex.galvabex.R.layout.activity_stop_alarm);
      sKeys.put("layout/fragment_alarm_0", galvabex.galvabex.R.layout.fragment_alarm);
      sKeys.put("layout/fragment_splash_0", galvabex.galvabex.R.layout.fragment_splash);
      sKeys.put("layout/layout_header_0", galvabex.galvabex.R.layout.layout_header);
      sKeys.put("layout/row_alarm_list_0", galvabex.galvabex.R.layout.row_alarm_list);
      sKeys.put("layout/row_new_ringtone_list_0", galvabex.galvabex.R.layout.row_new_ringtone_list);
      sKeys.put("layout/row_ringtone_list_0", galvabex.galvabex.R.layout.row_ringtone_list);
      sKeys.put("layout/row_spinner_0", galvabex.galvabex.R.layout.row_spinner);
      sKeys.put("layout/row_sub_new_ringtone_list_0", galvabex.galvabex.R.layout.row_sub_new_ringtone_list);
    }
  }
}
