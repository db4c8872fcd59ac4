/*
 * Writes each change of the login-model switch straight into AppSettings.dingxiangNew, with no
 * other effect or check.
 */
package com.tellerel.core.fragments.v3

import android.widget.CompoundButton
import com.tellerel.core.settings.AppSettings

internal object LoginModelSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        AppSettings.dingxiangNew = isChecked
    }
}
