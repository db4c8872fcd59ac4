/*
 * Reads AppSettings.BASEURL on each access instead of copying it once.
 */
package com.gushenge.core.config

import com.tellerel.core.settings.AppSettings

object ApiConfig {
    val baseUrl: String get() = AppSettings.BASEURL
}
