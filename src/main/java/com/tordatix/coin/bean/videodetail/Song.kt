/*
 * Holds two nullable strings, name and singer, nested in Data.
 */
package com.tordatix.coin.bean.videodetail

data class Song(
    val name: String?,
    val singer: String?
)
