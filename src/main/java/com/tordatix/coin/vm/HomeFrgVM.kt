/*
 * Feeds the home tab with the hot ringtone list and opens the shared list screen for a chosen
 * category.
 */
package com.tordatix.coin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.tordatix.base.BaseViewModel
import com.tordatix.base.utils.BasicUtil
import com.tordatix.coin.data.CloseEvent
import com.tordatix.coin.data.RingData
import com.tordatix.coin.repo.RingRepository
import com.tordatix.coin.ui.act.CommonAct
import com.tordatix.utils.startAct

class HomeFrgVM : BaseViewModel() {

    val ringList = MutableLiveData<List<RingData>>(listOf())

    fun clickTab(type: Int) {
        startAct(CommonAct::class.java) {
            putExtra(CommonAct.TYPE, type)
        }
        // After launching the list screen, close events tagged for the home and more fragments are
        // posted.
        BasicUtil.postEvent(CloseEvent("HOME_FRG"))
        BasicUtil.postEvent(CloseEvent("MORE_FRG"))
    }

    fun getList() {
        RingRepository.getList(viewModelScope, CommonAct.HOT) { list ->
            ringList.value = list
        }
    }

    fun getRingDataStatus() {
        ringList.value?.forEach {
            RingRepository.getRingDataStatus(it)
        }
        // Reassigning the same list notifies observers of the status changes made in place above.
        ringList.value = ringList.value
    }
}
