/*
 * before starts the server on a port the system picks and then publishes its base URL in
 * ringtone.api.host; after stops it and clears the property, so a later test never reads a host
 * that has gone.
 */
package com.tordatix.coin

import org.junit.rules.ExternalResource
import ringapi.RingApiServer

/** Runs the ring API replacement on a free port for each test and points `ringtone.api.host` at it. */
class RingApiRule : ExternalResource() {
    lateinit var server: RingApiServer
        private set

    override fun before() {
        server = RingApiServer.start(0)
        System.setProperty("ringtone.api.host", server.baseUrl())
    }

    override fun after() {
        server.stop()
        System.clearProperty("ringtone.api.host")
    }
}
