/*
 * Top level of the structure: a nullable list of Data items, several nullable strings and an Int
 * total.
 */
package com.tordatix.coin.bean.videodetail

data class VideoDetailBean(
    val data: List<Data?>?,
    val desc: String?,
    val more: String?,
    val px: String?,
    val retcode: String?,
    val retdesc: String?,
    val total: Int?
)
