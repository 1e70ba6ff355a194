package com.tordatix.base.view.act.main

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.ViewDataBinding
import com.tordatix.base.BaseViewModel
import com.tordatix.base.config.NoAdConfig
import com.tordatix.base.view.act.base.BaseMVVMActivity
import com.tordatix.utils.dp2px

/** A main screen with a no-ad entry floating over its content, above the bottom bar. */
abstract class BaseChinaMainAct<B : ViewDataBinding, VM : BaseViewModel> : BaseMVVMActivity<B, VM>() {
    abstract fun getNoAdImageRes(): NoAdConfig

    open fun clickNoAdView() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val size = 56f.dp2px().toInt()
        val params = FrameLayout.LayoutParams(size, size, Gravity.END or Gravity.BOTTOM)
        params.setMargins(0, 0, 16f.dp2px().toInt(), 96f.dp2px().toInt())
        findViewById<FrameLayout>(android.R.id.content).addView(ImageView(this).apply {
            setImageResource(getNoAdImageRes().imageRes)
            contentDescription = "免广告"
            setOnClickListener { clickNoAdView() }
        }, params)
    }
}
