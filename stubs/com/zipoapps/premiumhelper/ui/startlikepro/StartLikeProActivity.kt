// Stand-in for the premium helper's offer screen (com.zipoapps): shows the configured layout, close
// runs the app's handler for it, buy asks the purchase state (unpaid: nothing changes); called members only.
package com.zipoapps.premiumhelper.ui.startlikepro

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.listeners.ClickHandler
import com.zipoapps.premiumhelper.d_2
import com.zipoapps.premiumhelper.e_2
import headphones.volumebooster.loud.R

class StartLikeProActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(e_2.a_2.a().i.b.c[0])
        findViewById<View>(R.id.start_like_pro_close)!!.setOnClickListener(ClickHandler(this, 0))
        findViewById<View>(R.id.start_like_pro_buy)!!.setOnClickListener { if (d_2.b()) l() }
    }

    /** Closes the screen. */
    fun l() {
        finish()
    }
}
