/*
 * Holds one item of video detail as a Kotlin data class. It nests a Song and a list of Video
 * entries, and numeric-looking values such as duration are kept as strings.
 */
package com.tordatix.coin.bean.videodetail

/**
 * Every field is nullable, and list elements can be null too, so readers must null-check at each
 * level.
 */
data class Data(
    val charge: String?,
    val duration: String?,
    val height: String?,
    val id: String?,
    val islike: String?,
    val labels: List<String?>?,
    val listencount: String?,
    val nm: String?,
    val price: String?,
    val pvaurl: String?,
    val pvurl: String?,
    val setcount: String?,
    val seton: String?,
    val setrton: String?,
    val size: String?,
    val song: Song?,
    val status: String?,
    val tp: String?,
    val url: String?,
    val urlexpiretime: Int?,
    val videos: List<Video?>?,
    val vrexptime: Long?,
    val width: String?
)
