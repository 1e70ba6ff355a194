/*
 * Groups a nullable list of Col entries under its own id, name and type.
 */
package com.tordatix.coin.bean.video

data class Data(
    val cols: List<Col>?,
    val id: String?,
    val name: String?,
    val type: String?
)
