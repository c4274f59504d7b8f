/*
 * Writes device two's battery event value into its battery button text, so a value of 80 shows
 * "电量：80%".
 */
package com.drabero.medical.activitys.zt01

import com.drabero.medical.bluetooth.ZT01DeviceTwoBatteryEvents

internal class ShowDeviceTwoBattery(
    private val activity: ZT01HomeActivity,
    private val event: ZT01DeviceTwoBatteryEvents
) {

    operator fun invoke() {
        activity.bindingView.deviceTwoDianChiBtnId.text = "电量：${event.value.toInt()}%"
    }

}
