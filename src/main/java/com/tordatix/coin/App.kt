package com.tordatix.coin

import android.app.Application
import com.kongzue.dialogx.DialogX
import com.tordatix.utils.Utils

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        DialogX.init(this)
    }
}
