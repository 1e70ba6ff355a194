package com.tordatix.base.config

/** The image of the main screen's no-ad entry. */
class NoAdConfig(val imageRes: Int)
