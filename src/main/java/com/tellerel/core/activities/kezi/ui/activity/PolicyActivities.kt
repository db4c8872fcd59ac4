/*
 * Two PlainActivity screens that show only a fixed title.
 */
package com.tellerel.core.activities.kezi.ui.activity

import com.tellerel.core.activities.PlainActivity

class PrivacyPolicyActivity : PlainActivity("隐私政策")
class TermsActivity : PlainActivity("用户协议")
