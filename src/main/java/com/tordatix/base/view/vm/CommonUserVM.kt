package com.tordatix.base.view.vm

import androidx.lifecycle.MutableLiveData
import com.tordatix.base.utils.BasicUtil

/** The signed-in user, shared by every screen. */
object CommonUserVM {
    val userId = MutableLiveData(BasicUtil.getUserId())
}
