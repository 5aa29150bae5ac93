/*
 * Initializes the Mobile Ads SDK with the app ID from resources when the process starts.
 */
package galvabex.galvabex

import android.app.Application
import com.google.android.gms.ads.MobileAds

class GalvaBexApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        //Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, getString(R.string.admob_app_id))
    }
}
