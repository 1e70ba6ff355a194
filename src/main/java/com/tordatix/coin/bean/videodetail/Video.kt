/*
 * Holds one element of Data's videos list: urlexpiretime is Int, the others String.
 */
package com.tordatix.coin.bean.videodetail

data class Video(
    val height: String?,
    val size: String?,
    val url: String?,
    val urlexpiretime: Int?,
    val width: String?
)
