/*
 * The sign-in screen, a PlainActivity with only a fixed title.
 */
package com.tellerel.core.activities.v3

import com.tellerel.core.activities.PlainActivity

class SignActivity : PlainActivity("每日签到")
