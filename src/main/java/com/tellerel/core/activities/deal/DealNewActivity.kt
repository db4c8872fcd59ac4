/*
 * A PlainActivity with a fixed title and no further lines.
 */
package com.tellerel.core.activities.deal

import com.tellerel.core.activities.PlainActivity

class DealNewActivity : PlainActivity("账号交易")
