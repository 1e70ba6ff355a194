/*
 * Loads ring lists through the network helpers, fills each item's isRing, isDownload and isStar
 * flags from shared preferences before the caller's action runs, and keeps favorites as one JSON
 * string. Per-item values use keys of the form "<id>_<NAME>", so an item with id 42 reads
 * "42_IS_STAR". The getters and setters share these keys, so values round-trip. addStar and
 * removeStar both reload the stored list before changing it.
 */
package com.tordatix.coin.repo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tordatix.coin.data.RingData
import com.tordatix.coin.net.request
import com.tordatix.coin.net.search
import com.tordatix.utils.sp.spGetBoolean
import com.tordatix.utils.sp.spGetString
import com.tordatix.utils.sp.spPutBoolean
import com.tordatix.utils.sp.spPutString
import kotlinx.coroutines.CoroutineScope

object RingRepository {
    /**
     * In-memory favorites: addStar replaces it with the reloaded list, but removeStar removes from
     * it and then saves a separately loaded list.
     */
    private var starList: MutableList<RingData> = mutableListOf()

    fun getList(
        viewModelScope: CoroutineScope,
        type: Int,
        pageIndex: Long = 0,
        action: (List<RingData>) -> Unit
    ) {
        // The fetched items are changed in place, so the list handed to action already carries the
        // stored flags.
        request(viewModelScope, type, pageIndex) {
            // 根据数据使用spGet方法获取数据状态
            for (ringData in it) {
                getRingDataStatus(ringData)
            }
            action(it)
        }
    }

    fun getSearchList(
        viewModelScope: CoroutineScope,
        pageIndex: Long = 0,
        info: String,
        action: (List<RingData>) -> Unit
    ) {
        search(viewModelScope, pageIndex, info) {
            // 根据数据使用spGet方法获取数据状态
            for (ringData in it) {
                getRingDataStatus(ringData)
            }
            action(it)
        }
    }

    fun addStar(data: RingData) {
        // The append goes onto the persisted list, not onto the possibly stale starList. Nothing
        // checks for duplicates, so adding the same item twice stores it twice.
        starList = getStarList().apply { add(data) }
        // The stored list with data added overwrites STAR_LIST.
        val json = Gson().toJson(starList)
        spPutString(STAR_LIST, json)
    }

    fun getRingDataStatus(ringData: RingData) {
        ringData.isRing = spGetBoolean("${ringData.id}_$IS_RING")
        ringData.isDownload = spGetBoolean("${ringData.id}_$IS_DOWNLOAD")
        ringData.isStar = spGetBoolean("${ringData.id}_$IS_STAR")
    }

    fun getRingDownloadPath(ringData: RingData): String {
        return spGetString("${ringData.id}_$DOWNLOAD_PATH")
    }

    fun getStarList(): MutableList<RingData> {
        val json = spGetString(STAR_LIST, "")
        // A missing or empty entry gives a new empty list and skips Gson.
        return if (json.isEmpty()) {
            mutableListOf()
        } else {
            // The TypeToken keeps the RingData element type that a raw List class would lose to
            // erasure.
            Gson().fromJson<List<RingData>>(
                json,
                object : TypeToken<List<RingData>>() {}.type
            ).toMutableList()
        }
    }

    fun removeStar(data: RingData) {
        starList.remove(data)
        val list = getStarList()
        // Matching on id and url removes every stored copy of the item, including duplicates.
        list.removeAll { it.id == data.id && it.url == data.url }
        val json = Gson().toJson(list)
        spPutString(STAR_LIST, json)
    }

    fun setRingDataStatus(ringData: RingData) {
        spPutBoolean("${ringData.id}_$IS_RING", ringData.isRing)
        spPutBoolean("${ringData.id}_$IS_DOWNLOAD", ringData.isDownload)
        spPutBoolean("${ringData.id}_$IS_STAR", ringData.isStar)
    }

    fun setRingDownloadPath(ringData: RingData, path: String) {
        spPutString("${ringData.id}_$DOWNLOAD_PATH", path)
    }

    /**
     * Suffixes joined to an item id to form per-item keys. STAR_LIST is used on its own as a
     * single key.
     */
    private const val IS_STAR = "IS_STAR"
    private const val IS_DOWNLOAD = "IS_DOWNLOAD"
    private const val IS_RING = "IS_RING"
    private const val DOWNLOAD_PATH = "DOWNLOAD_PATH"
    private const val STAR_LIST = "STAR_LIST"
}
