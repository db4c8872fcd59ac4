/*
 * The settings screen, a PlainActivity with only a fixed title.
 */
package com.tellerel.core.activities.settings

import com.tellerel.core.activities.PlainActivity

class SettingsV3Activity : PlainActivity("设置")
