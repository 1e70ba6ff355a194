package com.tordatix.coin.data

/**
 * Asks the tab named by [string] ("HOME_FRG" or "MORE_FRG") to re-read its rows' flags.
 */
data class RefreshEvent(val string: String)
