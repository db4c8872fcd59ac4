/*
 * A file-level variable tracks one progress dialog. show closes any tracked dialog before opening
 * a new one, and dismissProgress does nothing when none is open.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.app.ProgressDialog

private var progress: ProgressDialog? = null

/** Shows a progress dialog with [message] until the request's reply ends it. */
fun Activity.show(message: String) {
    dismissProgress()
    progress = ProgressDialog(this).apply {
        setMessage(message)
        show()
    }
}

fun dismissProgress() {
    progress?.dismiss()
    progress = null
}
