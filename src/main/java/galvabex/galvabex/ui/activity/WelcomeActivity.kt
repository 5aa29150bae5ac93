package galvabex.galvabex.ui.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import galvabex.galvabex.R
import galvabex.galvabex.utils.PreferenceManager

/**
 * First-launch screen: its one action ends the first launch and opens SplashActivity to create the
 * first alarm.
 */
class WelcomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        findViewById<Button>(R.id.btnCreateAlarm).setOnClickListener {
            PreferenceManager(this).isFirstTimeLaunch = false
            startActivity(Intent(this, SplashActivity::class.java))
            finish()
        }
    }
}
