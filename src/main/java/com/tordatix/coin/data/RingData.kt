package com.tordatix.coin.data

/**
 * One ring as the lists show it. The star, download and ring flags are restored from preferences
 * by RingRepository; isPlaying only marks the row being previewed and is not stored.
 */
data class RingData(
    val id: Long,
    val name: String,
    val duration: Long,
    val url: String,
    val imgurl: String,
    val singer: String,
) {
    var isRing: Boolean = false
    var isDownload: Boolean = false
    var isStar: Boolean = false
    @Transient
    var isPlaying: Boolean = false
}
