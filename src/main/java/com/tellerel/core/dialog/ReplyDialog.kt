/*
 * Builds a reply dialog around a bare EditText whose hint names the user. The send button hands
 * the typed text and both ids to ApiRequests.replyComment.
 */
package com.tellerel.core.dialog

import android.app.Activity
import android.app.AlertDialog
import android.widget.EditText
import com.tellerel.core.api.ApiRequests

object ReplyDialog {
    /**
     * Asks for a reply to [userName]; send posts it to comment [commentId] (and reply [replyId], "" for the
     * comment itself) and runs [onDone] once it lands.
     */
    fun show(activity: Activity, userName: String, commentId: String, replyId: String, onDone: () -> Unit) {
        val input = EditText(activity).apply { hint = "回复@$userName" }
        // The text is read when send is pressed, not when the dialog is built.
        AlertDialog.Builder(activity).setView(input)
            .setPositiveButton("发送") { _, _ -> ApiRequests.replyComment(input.text.toString(), commentId, replyId) { onDone() } }
            .show()
    }
}
