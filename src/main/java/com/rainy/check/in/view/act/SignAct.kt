/*
 * Builds a FrameLayout in code as the whole content view and puts SignFg into it on first
 * creation.
 */
package com.rainy.check.`in`.view.act

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.rainy.check.R
import com.rainy.check.`in`.view.fg.SignFg

/**
 * The check-in page: SignFg in a container built here.
 */
class SignAct : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.sign_container })
        // After recreation the restored SignFg is kept instead of being replaced by a fresh one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.sign_container, SignFg()).commit()
        }
    }
}
