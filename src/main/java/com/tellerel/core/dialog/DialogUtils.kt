/*
 * Shows a titled message dialog whose single button has a null listener and only closes it.
 */
package com.tellerel.core.dialog

import android.app.AlertDialog
import android.content.Context

object DialogUtils {
    fun showDialog(context: Context, content: String, title: String) {
        AlertDialog.Builder(context).setTitle(title).setMessage(content).setPositiveButton("确定", null).show()
    }
}
