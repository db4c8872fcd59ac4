/*
 * A plain Activity that shows its title as its only text.
 */
package com.tellerel.core.activities

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

/** The real-name verification screen; ApiRequests.idCardAuth throttles the checks made from it. */
class VerifiedActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "实名认证"
        // title is set just before this line, so the text shows that title.
        setContentView(TextView(this).apply { text = title })
    }
}
