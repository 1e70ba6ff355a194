/*
 * Backs the shared list screen for favorites, search results or one ringtone category. initType
 * stores the type and picks the title. getList then either loads the starred list at once or
 * fetches the next page and appends it, telling the activity's load helper whether more pages
 * remain. act must be set before clickBack or any paging callback runs.
 */
package com.tordatix.coin.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter4.loadState.LoadState
import com.tordatix.base.BaseViewModel
import com.tordatix.coin.data.RingData
import com.tordatix.coin.repo.RingRepository
import com.tordatix.coin.ui.act.CommonAct
import com.tordatix.log.KLog

class CommonVM : BaseViewModel() {

    lateinit var act: () -> CommonAct

    /**
     * Advances only after a non-empty page, so after an empty page the next load asks for the same
     * page.
     */
    private var pageIndex = 0L
    val type = MutableLiveData(1)
    val title = MutableLiveData("")
    /**
     * Read only when type is SEARCH.
     */
    var searchInfo: String = ""

    val ringList = MutableLiveData<MutableList<RingData>>(mutableListOf())

    fun clickBack() {
        act().finish()
    }

    fun getList() {
        // FAVORITE is the starred list, SEARCH searches with searchInfo, and any other value is a
        // category id.
        when (type.value) {
            CommonAct.FAVORITE -> {
                // Replaces the list instead of appending and leaves the load state alone.
                ringList.value = RingRepository.getStarList()
            }

            CommonAct.SEARCH -> {
                RingRepository.getSearchList(viewModelScope, pageIndex, searchInfo) { list ->
                    KLog.i("pageIndex:${pageIndex}")
                    if (list.isEmpty()) {
                        // An empty page marks the end, so the helper stops asking for more.
                        act().helper.trailingLoadState = LoadState.NotLoading(true)
                    } else {
                        // Appends in place, then reassigns the same list so observers fire; if
                        // page 0 brings 20 items, the list holds 20 and pageIndex becomes 1.
                        ringList.value!!.addAll(list)
                        ringList.value = ringList.value!!
                        pageIndex++
                        act().helper.trailingLoadState = LoadState.NotLoading(false)
                    }
                }
            }

            else -> {
                RingRepository.getList(viewModelScope, type.value!!, pageIndex) { list ->
                    KLog.i("pageIndex:${pageIndex}")
                    if (list.isEmpty()) {
                        act().helper.trailingLoadState = LoadState.NotLoading(true)
                    } else {
                        ringList.value!!.addAll(list)
                        ringList.value = ringList.value!!
                        pageIndex++
                        act().helper.trailingLoadState = LoadState.NotLoading(false)
                    }
                }
            }
        }
    }

    /**
     * Types without a case keep the old title, but the type is always stored.
     */
    fun initType(type: Int) {
        when (type) {
            CommonAct.FAVORITE -> {
                title.value = "我的收藏"
            }

            CommonAct.SEARCH -> {
                title.value = "搜索"
            }

            CommonAct.LATEST -> {
                title.value = "最新"
            }

            CommonAct.MUSIC -> {
                title.value = "纯音乐"
            }

            CommonAct.GUFEN -> {
                title.value = "古风"
            }

            CommonAct.FUNNY -> {
                title.value = "搞笑"
            }

            CommonAct.DOUYIN -> {
                title.value = "抖音热歌"
            }

            CommonAct.POPULAR -> {
                title.value = "网络流行"
            }

            CommonAct.OLD -> {
                title.value = "怀旧老歌"
            }

            CommonAct.HOT -> {
                title.value = "热门铃声"
            }

            CommonAct.ELECTRONIC -> {
                title.value = "电音"
            }
        }
        this.type.value = type
    }
}
