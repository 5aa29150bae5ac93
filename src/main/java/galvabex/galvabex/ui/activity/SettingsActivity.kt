/*
 * Drives a settings screen where the user picks one of three color themes, toggles vibration and
 * opens navigation or policy links. Choices are kept in the private "GALVABEX" shared preferences,
 * and both the theme and the vibration switch are redrawn from those stored values. The panel
 * backgrounds and the switch thumb color depend on the stored theme index (0, 1 or 2) and on
 * whether the current time is AM or PM. initListener loads the preferences, paints the screen and
 * attaches the listeners; onClick, onCheckedChanged and the radio group lambda then write
 * preferences, repaint and log each action to Firebase Analytics and AppsFlyer.
 */
package galvabex.galvabex.ui.activity

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import galvabex.galvabex.R
import galvabex.galvabex.databinding.ActivitySettingsBinding
import galvabex.galvabex.viewmodel.SettingsViewModel

class SettingsActivity : BaseActivity(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned in onCreate, so every later access to rtTop, rtBottom, rgTheme or root assumes
     * onCreate has already run.
     */
    lateinit var binding: ActivitySettingsBinding
    private lateinit var viewModel: SettingsViewModel
    /**
     * Assigned only in initListener; calling setTheme or setVibrateTheme before that throws
     * UninitializedPropertyAccessException because these are lateinit.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * One editor is reused for every write, and each put is followed by apply(), which commits
     * asynchronously to the same file.
     */
    private lateinit var editor: SharedPreferences.Editor
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * All analytics calls below log through this instance, not through mFirebaseAnalytics.
     */
    val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

    }

    override fun initViewModel() {
        // The ViewModel is scoped to this activity, so it is kept across configuration changes
        // while the activity is alive.
        viewModel = ViewModelProviders.of(this).get(SettingsViewModel::class.java)
    }


    /**
     * Selects the radio button that matches the stored theme index and paints the top and bottom
     * panels with a drawable chosen by that index and by the AM/PM marker. Any index other than 0,
     * 1 or 2 matches no branch, so the radios and backgrounds are left unchanged.
     */
    fun setTheme() {
        val date = Date()
        val f = SimpleDateFormat("a", Locale.ENGLISH)

        // A missing "color_theme" key reads as 0, so a first launch shows the default theme.
        if (sharedPreferences.getInt("color_theme", 0) == 0) {
            findViewById<RadioButton>(R.id.rb_default).isChecked = true
            findViewById<RadioButton>(R.id.rb_classic).isChecked = false
            findViewById<RadioButton>(R.id.rb_cool).isChecked = false

            // The "a" pattern gives the AM/PM marker in English, so any marker other
            // than exactly "AM" falls into the PM branch. For example, with theme 1 at 14:00, the
            // marker is "PM" and both panels get bg_theme4.
            if (f.format(date).toUpperCase() == "AM") {
                binding.rtTop.setBackground(resources.getDrawable(R.drawable.bg_theme1))
                binding.rtBottom.setBackground(resources.getDrawable(R.drawable.bg_theme1))
            } else {
                // In the default theme, PM uses bg_dbtheme2 for both panels.
                binding.rtTop.setBackground(resources.getDrawable(R.drawable.bg_dbtheme2))
                binding.rtBottom.setBackground(resources.getDrawable(R.drawable.bg_dbtheme2))


            }
        } else if (sharedPreferences.getInt("color_theme", 0) == 1) {
            findViewById<RadioButton>(R.id.rb_default).isChecked = false
            findViewById<RadioButton>(R.id.rb_classic).isChecked = true
            findViewById<RadioButton>(R.id.rb_cool).isChecked = false
            if (f.format(date).toUpperCase() == "AM") {
                binding.rtTop.setBackground(resources.getDrawable(R.drawable.bg_theme3))
                binding.rtBottom.setBackground(resources.getDrawable(R.drawable.bg_theme3))

            } else {
                binding.rtTop.setBackground(resources.getDrawable(R.drawable.bg_theme4))
                binding.rtBottom.setBackground(resources.getDrawable(R.drawable.bg_theme4))

            }

        } else if (sharedPreferences.getInt(
                "color_theme",
                0
            ) == 2
        ) {
            findViewById<RadioButton>(R.id.rb_default).isChecked = false
            findViewById<RadioButton>(R.id.rb_classic).isChecked = false
            findViewById<RadioButton>(R.id.rb_cool).isChecked = true
            // For theme 2, an AM time such as 09:30 paints both panels with bg_dbtheme5, and a PM
            // time paints them with bg_theme6.
            if (f.format(date).toUpperCase() == "AM") {
                binding.rtTop.setBackground(resources.getDrawable(R.drawable.bg_dbtheme5))
                binding.rtBottom.setBackground(resources.getDrawable(R.drawable.bg_dbtheme5))

            } else {
                binding.rtTop.setBackground(resources.getDrawable(R.drawable.bg_theme6))
                binding.rtBottom.setBackground(resources.getDrawable(R.drawable.bg_theme6))

            }

        }
    }

    override fun initListener() {
        // The preferences and editor must be set up before setTheme and setVibrateTheme run,
        // because both read "color_theme" from them.
        sharedPreferences = this.getSharedPreferences("GALVABEX", Context.MODE_PRIVATE)
        editor = sharedPreferences.edit()
        // The label is the localized version string with a fixed suffix appended.
        binding.root.findViewById<TextView>(R.id.tvVersion).setText(
            resources.getString(R.string.version) + " 1.9"
        )
        setTheme()
        // The stored "vibration" flag is the inverse of the switch: false or missing means the
        // switch is on. For example, on a fresh install the flag is missing and reads false, so
        // the switch is checked and setVibrateTheme(true) applies the theme's thumb color.
        if (!sharedPreferences.getBoolean("vibration", false)) {
            binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).isChecked = true
            setVibrateTheme(true)
        } else {
            binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).isChecked = false
            setVibrateTheme(false)


        }
        // Clicks on these three layouts and the two policy texts all go to onClick, which tells
        // them apart by view id.
        binding.root.findViewById<RelativeLayout>(R.id.rtAdd).setOnClickListener(this)
        binding.root.findViewById<RelativeLayout>(R.id.rtHome).setOnClickListener(this)
        binding.root.findViewById<RelativeLayout>(R.id.rtBack).setOnClickListener(this)
        binding.root.findViewById<TextView>(R.id.tvPrivacyPolicy).setOnClickListener(this)
        binding.root.findViewById<TextView>(R.id.tvTermsAndCondition).setOnClickListener(this)
        // The listener is attached only after the switch has been set from preferences above, so
        // that initial setting does not call onCheckedChanged and does not rewrite the flag.
        binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).setOnCheckedChangeListener(
            this
        )
        // Each branch stores its theme index, repaints the panels and re-tints the switch, because
        // the thumb color depends on the theme. It then logs the choice under its own event name.
        // An id outside the three radios matches no branch and does nothing.
        binding.rgTheme.setOnCheckedChangeListener { group, checkedId ->

            if (checkedId == R.id.rb_default) {
                findViewById<RadioButton>(R.id.rb_default).isChecked = true
                findViewById<RadioButton>(R.id.rb_classic).isChecked = false
                findViewById<RadioButton>(R.id.rb_cool).isChecked = false
                editor.putInt("color_theme", 0).apply()
                setTheme()
                // Negating the stored flag turns it back into the switch state, so the thumb keeps
                // its on or off look under the new theme.
                setVibrateTheme(!sharedPreferences.getBoolean("vibration", false))
                var bundle = Bundle()
                bundle.putString("event", "click_theme_default")
                firebaseAnalytics.logEvent("click_theme_default", bundle)
                // Each AppsFlyer event sends a single entry whose key is the event name and whose
                // value is the fixed integer 200.
                val eventAValue: MutableMap<String, Any> = HashMap()
                eventAValue["af_click_theme_default"] = 200
                AppsFlyerLib.getInstance().trackEvent(
                    getApplicationContext(),
                    "af_click_theme_default", eventAValue
                )

            } else if (checkedId == R.id.rb_classic) {
                findViewById<RadioButton>(R.id.rb_default).isChecked = false
                findViewById<RadioButton>(R.id.rb_classic).isChecked = true
                findViewById<RadioButton>(R.id.rb_cool).isChecked = false
                editor.putInt("color_theme", 1).apply()
                setTheme()
                setVibrateTheme(!sharedPreferences.getBoolean("vibration", false))
                var bundle = Bundle()
                bundle.putString("event", "click_theme1")
                firebaseAnalytics.logEvent("click_theme1", bundle)
                val eventAValue: MutableMap<String, Any> = HashMap()
                eventAValue["af_click_theme1"] = 200
                AppsFlyerLib.getInstance().trackEvent(
                    getApplicationContext(),
                    "af_click_theme1", eventAValue
                )
            } else if (checkedId == R.id.rb_cool) {
                findViewById<RadioButton>(R.id.rb_default).isChecked = false
                findViewById<RadioButton>(R.id.rb_classic).isChecked = false
                findViewById<RadioButton>(R.id.rb_cool).isChecked = true
                editor.putInt("color_theme", 2).apply()
                setTheme()
                setVibrateTheme(!sharedPreferences.getBoolean("vibration", false))
                var bundle = Bundle()
                bundle.putString("event", "click_theme2")
                firebaseAnalytics.logEvent("click_theme2", bundle)
                val eventAValue: MutableMap<String, Any> = HashMap()
                eventAValue["af_click_theme2"] = 200
                AppsFlyerLib.getInstance().trackEvent(
                    getApplicationContext(),
                    "af_click_theme2", eventAValue
                )
            }
        }

    }

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rtAdd -> {
                // Both alarm keys are reset to zero before the splash activity starts, so it does
                // not start with the values stored earlier.
                editor.putInt("state_alarm", 0).apply()
                editor.putLong("id_alarm", 0).apply()
                startActivity(
                    Intent(
                        this,
                        SplashActivity::class.java
                    )
                )
                var bundle = Bundle()
                bundle.putString("event", "click_createalarm")
                firebaseAnalytics.logEvent("click_createalarm", bundle)
                val eventAValue: MutableMap<String, Any> = HashMap()
                eventAValue["af_click_createalarm"] = 200
                AppsFlyerLib.getInstance().trackEvent(
                    getApplicationContext(),
                    "af_click_createalarm", eventAValue
                )
                // Finishing removes this screen, so Back from the next activity does not return
                // here.
                finish()
            }
            R.id.rtHome -> {
                var bundle = Bundle()
                bundle.putString("event", "click_home")
                firebaseAnalytics.logEvent("click_home", bundle)
                val eventAValue: MutableMap<String, Any> = HashMap()
                eventAValue["af_click_home"] = 200
                AppsFlyerLib.getInstance().trackEvent(
                    getApplicationContext(),
                    "af_click_home", eventAValue
                )
                startActivity(
                    Intent(
                        this,
                        AlarmListActivity::class.java
                    )
                )
                finish()
            }
            // Back goes to the same alarm list as Home but logs no analytics event.
            R.id.rtBack -> {
                startActivity(
                    Intent(
                        this,
                        AlarmListActivity::class.java
                    )
                )
                finish()
            }
            // Both policy links open in whatever app handles ACTION_VIEW for the URI, and this
            // activity stays open underneath.
            R.id.tvPrivacyPolicy -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://policies.example/privacy-policy")
                    )
                )
            }
            R.id.tvTermsAndCondition -> {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://policies.example/terms-conditions")
                    )
                )
            }
        }
    }

    /**
     * Only the vibration switch is handled. The stored flag is written as the opposite of the
     * checked state: switching on stores false, and switching off stores true. The tint is updated
     * first from the view's own isChecked value.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {

        if (buttonView?.id == R.id.swVibrateOnOff) {
            if (binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).isChecked) {
                setVibrateTheme(binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).isChecked)
                editor.putBoolean("vibration", false).apply()
            } else {
                setVibrateTheme(binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).isChecked)
                editor.putBoolean("vibration", true).apply()
            }
        }
    }

    /**
     * Sets the vibration switch colors. The track is always colorGrayMedium. When isOn is false,
     * the thumb is always gray_thumb. When isOn is true, the thumb color is picked from the theme
     * index and the AM/PM marker, for example Theme1Pm for theme 1 in the afternoon. A theme index
     * outside 0 to 2 leaves both tints unchanged.
     */
    fun setVibrateTheme(isOn: Boolean) {

        val date = Date()
        // The marker is computed again here from a new Date, separately from the one used in
        // setTheme.
        val f = SimpleDateFormat("a", Locale.ENGLISH)

        // A missing key reads as 0, so the default theme's defaultAm or defaultPm thumb is used.
        if (sharedPreferences.getInt("color_theme", 0) == 0) {
            if (f.format(date).toUpperCase() == "AM") {
                binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).trackTintList = resources.getColorStateList(
                                R.color.colorGrayMedium
                            )
                if (isOn) {
                    binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).thumbTintList = resources.getColorStateList(R.color.defaultAm)
                } else {
                    binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).thumbTintList = resources.getColorStateList(R.color.gray_thumb)
                }

            } else {
                binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).trackTintList = resources.getColorStateList(
                                R.color.colorGrayMedium
                            )
                if (isOn) {
                    binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).thumbTintList = resources.getColorStateList(R.color.defaultPm)
                } else {
                    binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).thumbTintList = resources.getColorStateList(R.color.gray_thumb)
                }
            }
        } else if (sharedPreferences.getInt("color_theme", 0) == 1) {
            // Theme 1 uses Theme1Am before noon and Theme1Pm after noon for a switched-on thumb.
            if (f.format(date).toUpperCase() == "AM") {
                binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).trackTintList = resources.getColorStateList(
                                R.color.colorGrayMedium
                            )
                if (isOn) {
                    binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).thumbTintList = resources.getColorStateList(R.color.Theme1Am)
                } else {
                    binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).thumbTintList = resources.getColorStateList(R.color.gray_thumb)
                }

            } else {
                binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).trackTintList = resources.getColorStateList(
                                R.color.colorGrayMedium
                            )
                if (isOn) {
                    binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).thumbTintList = resources.getColorStateList(R.color.Theme1Pm)
                } else {
                    binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).thumbTintList = resources.getColorStateList(R.color.gray_thumb)
                }
            }
        } else if (sharedPreferences.getInt("color_theme", 0) == 2) {

            // Theme 2 follows the same pattern with Theme2Am and Theme2Pm.
            if (f.format(date).toUpperCase() == "AM") {
                binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).trackTintList = resources.getColorStateList(
                                R.color.colorGrayMedium
                            )
                if (isOn) {
                    binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).thumbTintList = resources.getColorStateList(R.color.Theme2Am)
                } else {
                    binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).thumbTintList = resources.getColorStateList(R.color.gray_thumb)
                }

            } else {
                binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).trackTintList = resources.getColorStateList(
                                R.color.colorGrayMedium
                            )
                if (isOn) {
                    binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).thumbTintList = resources.getColorStateList(R.color.Theme2Pm)
                } else {
                    binding.root.findViewById<SwitchCompat>(R.id.swVibrateOnOff).thumbTintList = resources.getColorStateList(R.color.gray_thumb)
                }
            }

        }
    }
}
