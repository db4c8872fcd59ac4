/*
 * Dismisses its dialog on click; used as the cancel button of the first account-deletion dialog.
 */
package com.tellerel.core.fragments.v3

import android.content.DialogInterface

internal object DismissClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
