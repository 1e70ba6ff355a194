/*
 * Wraps one optional Data with status strings; total is its only numeric field.
 */
package com.tordatix.coin.bean.video

data class VideoTitleBean(
    val data: Data?,
    val desc: String?,
    val more: String?,
    val px: String?,
    val retcode: String?,
    val retdesc: String?,
    val total: Int?
)
