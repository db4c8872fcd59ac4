/*
 * Dismisses its dialog on click; used as the cancel button of the second account-deletion
 * confirmation.
 */
package com.tellerel.core.fragments.v3

import android.content.DialogInterface

internal object DismissConfirmListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
