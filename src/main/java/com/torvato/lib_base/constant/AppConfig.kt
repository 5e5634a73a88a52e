/*
 * Holds one mutable, app-wide setting: the market channel.
 */
package com.torvato.lib_base.constant

object AppConfig {
    /** The market channel the app is published on; the home tool grid depends on it (1: seven tools). */
    @JvmField
    var APP_MARKETS = 0
}
