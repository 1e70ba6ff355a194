/*
 * Holds one Col entry as nullable strings; even detimgheight and detimgwidth are strings, not
 * numbers.
 */
package com.tordatix.coin.bean.video

data class Col(
    val desc: String?,
    val detimg: String?,
    val detimgheight: String?,
    val detimgwidth: String?,
    val id: String?,
    val intro: String?,
    val name: String?,
    val simg: String?,
    val targetid: String?,
    val type: String?
)
