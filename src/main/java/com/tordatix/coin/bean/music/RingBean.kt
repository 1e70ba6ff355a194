package com.tordatix.coin.bean.music

/**
 * The ring list answer. retcode "0000" means success; any other code comes with desc. Both the
 * data list and its entries may be null, and the numbers are strings.
 */
data class RingBean(
    val data: List<Ring?>?,
    val desc: String?,
    val more: String?,
    val px: String?,
    val retcode: String?,
    val total: Int?
)

data class Ring(
    val audiourl: String?,
    val duration: String?,
    val id: String?,
    val imgurl: String?,
    val singer: String?,
    val title: String?
)
