/*
 * Drives the more tab. It loads one fixed category list, starts searches from the keyword field,
 * and opens the shared list screen for a chosen category.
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
import com.tordatix.utils.toast

class MoreFrgVM : BaseViewModel() {

    val keyword = MutableLiveData("")
    val ringList = MutableLiveData<List<RingData>>(listOf())

    fun clickSearch() {
        // Empty searches stop here with a toast; whitespace-only text is not empty and passes
        // through.
        if (keyword.value!!.isEmpty()) {
            toast("搜索词不能为空")
            return
        }
        startAct(CommonAct::class.java) {
            putExtra(CommonAct.TYPE, CommonAct.SEARCH)
            putExtra(CommonAct.SEARCH_INFO, keyword.value!!)
        }
    }

    fun clickTab(type: Int) {
        startAct(CommonAct::class.java) {
            putExtra(CommonAct.TYPE, type)
        }
        // Both fragments are told to close after the launch, as on the home tab.
        BasicUtil.postEvent(CloseEvent("HOME_FRG"))
        BasicUtil.postEvent(CloseEvent("MORE_FRG"))
    }

    fun getList() {
        RingRepository.getList(viewModelScope, CommonAct.GUFEN) { list ->
            ringList.value = list
        }
    }

    fun getRingDataStatus() {
        ringList.value?.forEach {
            RingRepository.getRingDataStatus(it)
        }
        // Self-assignment triggers observers after the in-place status updates.
        ringList.value = ringList.value
    }

}
