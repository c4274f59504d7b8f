/*
 * A check-change listener whose callback ignores every event, so attaching it changes nothing.
 */
package com.drabero.medical.activitys.hearingaid.protest

import android.widget.CompoundButton

class HearingAidEQInitView36 internal constructor() :
        CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
    }
}
