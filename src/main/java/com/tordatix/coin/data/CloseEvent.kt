package com.tordatix.coin.data

/**
 * Asks the tab named by [string] ("HOME_FRG" or "MORE_FRG") to pause its playing rows.
 */
data class CloseEvent(val string: String)
