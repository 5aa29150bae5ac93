/*
 * Shared compile-time constants: notification channel and ID numbers, request codes, intent action
 * strings, bundle and preference keys, event name strings, font sizes and store product IDs. As
 * top-level const vals they are inlined wherever used. For example, InAppPurchaseHelper compares
 * its init action to ACTION_SYNC_PURCHASE and purchase SKUs to the cat and dog bundle IDs.
 */
package galvabex.galvabex.utils

/**
 * Notification channel IDs. Android keeps a channel's settings under its ID, so changing a string
 * creates a separate channel.
 */
const val CHANNEL_ID_TRIGGER:String = "galvabex_trigger_Notification"
const val CHANNEL_ID:String = "galvabex_Notification"
const val FOREGROUND_SERVICE_ID = 3001
const val REQUEST_CODE_SET_ALARM = 3002
const val REQUEST_CODE_OPEN_SPLASH = 3003
const val REQUEST_CODE_OPEN_OFF = 3004
const val REQUEST_CODE_OPEN_NOTIFICATIONS = 3005
const val REQUEST_CODE_RINGTONES_ACTIVITY = 3006

const val ALARM_NOTIFICATION_ID = 3006

const val ASSETS_RINGTONE_FOLDER = "tone"

const val BUNDLE_SELECTED_RINGTONE = "selected_ringtone_data"

const val COLORTHEME = "color_theme"
const val VIBRATION = "vibration"
const val ID_ALARM = "id_alarm"

/**
 * Action strings carry the package name as a prefix, which keeps them distinct from other apps'
 * actions.
 */
const val ACTION_ALARM = "galvabex.galvabex.ACTION.FIRE_ALARM"

const val PREF_ALARM = "pref_alarm"
const val STATE_ALARM = "state_alarm"

const val CLICK_ROOSTER = "click_rooster"
const val CLICK_GUNSHOT = "click_gunshot"
const val CLICK_ELECTRICDRILL = "click_electricdrill"
const val CLICK_GLASSBREAKING = "click_glassbreaking"
const val CLICK_KIDGIRLSCREAM = "click_kidgirlscream"
const val CLICK_LADYSCREAM = "click_ladyscream"
const val CLICK_BACKBACKGROUND = "click_bangbackground"
const val CLICK_SCARYBACKGROUND = "click_scarybackground"
const val CLICK_ANNOYINGALIEN = "click_annoyingalien"
const val CLICK_THUNDER = "click_thunder"
const val SPLASH = "splash"
const val CLICK_HOME = "click_home"
const val CLICK_CREATEALARM = "click_createalarm"
const val CLICK_SETTING = "click_setting"
const val CLICK_PAYMENTDONE = "payment_done"
const val CLICK_PAYMENTCANCEL = "payment_cancel"
const val CLICK_PAYMENTERROR = "payment_error"
const val CLICK_OFFBUTTON = "click_offbutton"
const val CLICK_CATBUNDLE = "click_catbundle"
const val CLICK_DOGBUNDLE = "click_dogbundle"

const val CLICK_THEME_1 = "click_theme1"
const val CLICK_THEME_2 = "click_theme2"
const val CLICK_THEME_DEFAAULT = "click_theme_default"
const val EVENT = "event"

const val TRIGGER = "trigger"
const val STOP = "stop"

const val CATEGORYLIST = "category_list"

const val ACTION_SNOOZE_ALARM = "galvabex.galvabex.ACTION.SNOOZE_ALARM"
const val ACTION_STOP_ALARM = "galvabex.galvabex.ACTION.STOP_ALARM"
const val ACTION_SYNC_PURCHASE = "galvabex.galvabex.ACTION_SYNC_PURCHASE"

const val AF = "af_"
const val AMPM_FONT_BIG = 34F
const val AMPM_FONT_NORMAL = 22.4F

/**
 * Store product IDs. The cat and dog IDs are matched in InAppPurchaseHelper.updateDBNewPurchasess
 * to update a whole category.
 */
const val ALL_ALARAM_SKU = "com.galvabex.allsounds"
const val ALL_CAT_ALARAM_SKU = "com.galvabex.allcatsounds"
const val ALL_DOG_ALARAM_SKU = "com.galvabex.alldogsounds"
