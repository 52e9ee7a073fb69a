package com.zaldanor

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The launcher activity and the one host of every fragment route: fragments go into
 * fragment_container, overlays into app_float_container.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
