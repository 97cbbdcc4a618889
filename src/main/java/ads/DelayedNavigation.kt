package ads

import android.app.Activity
import android.content.Intent
import io.pelnenor.whatsappstatusdownloadersaver.HomeActivity

/** Leaves the splash for the home screen. */
class DelayedNavigation(private val activity: Activity) : Runnable {
    override fun run() {
        activity.startActivity(Intent(activity, HomeActivity::class.java))
        activity.finish()
    }
}
