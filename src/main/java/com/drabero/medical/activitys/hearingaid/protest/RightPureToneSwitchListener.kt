/*
 * Keeps the right pure-tone switch state in LocalData and, whenever the switch changes, sends the
 * full two-ear pure-tone setting through MyBleManage.
 */
package com.drabero.medical.activitys.hearingaid.protest

import android.widget.CompoundButton
import com.drabero.medical.bluetooth.MyBleManage
import com.drabero.medical.localData.LocalData

class RightPureToneSwitchListener : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // This is stored first because the call below reads the switch state back from LocalData
        // rather than from isChecked.
        LocalData.rightPureToneSW = isChecked
        MyBleManage.setPureTone(
            LocalData.leftPureToneSW,
            LocalData.rightPureToneSW,
            LocalData.leftPureToneFreq,
            LocalData.leftPureToneFS,
            LocalData.rightPureToneFreq,
            LocalData.rightPureToneFS
        )
    }
}
