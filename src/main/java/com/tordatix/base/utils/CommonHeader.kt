package com.tordatix.base.utils

import app.config.AppConfig
import com.tordatix.http.request.Request

/** Adds the headers every API request carries: app id, version and channel. */
fun Request.addCommonHeard(): Request = apply {
    headers["app-id"] = AppConfig.APPLICATION_ID
    headers["version"] = AppConfig.VERSION_NAME
    headers["channel"] = AppConfig.CHANNEL
}
