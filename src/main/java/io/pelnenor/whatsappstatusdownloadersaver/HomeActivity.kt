package io.pelnenor.whatsappstatusdownloadersaver

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Hosts the home screen and the screens it opens, in the navigation graph. */
class HomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
    }

    // Results of activities started on this activity (the folder picker's 1234) go on to the
    // fragment on screen.
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager
            ?.primaryNavigationFragment?.onActivityResult(requestCode, resultCode, data)
    }
}
