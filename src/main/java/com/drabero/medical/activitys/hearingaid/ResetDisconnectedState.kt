/*
 * Waits 1.2 seconds, then puts the hearing aid home screen into its disconnected state: clears the
 * shared connected flag and current device, blanks both battery readings, hides the battery icon
 * and shows the activity's not-found text.
 */
package com.drabero.medical.activitys.hearingaid

import android.view.View
import com.drabero.medical.R
import com.drabero.medical.bluetooth.MyBleManage
import com.drabero.medical.localData.LocalData
import kotlinx.coroutines.delay

// 重置界面为蓝牙未链接状态
suspend fun resetDisconnectedState(activity:HearingAidDeviceHomeActivity) {
    delay(1200)
    activity.bindingView.deviceConnectStatusZTId.setImageResource(R.mipmap.bluetooth_disconnect)
    LocalData.ZT_isConnected = false
    MyBleManage.currentDevice = null
    activity.bindingView.battaryLeftId.setText("")
    activity.bindingView.battaryRightId.setText("")
    activity.bindingView.dianChiImgId.setVisibility(View.GONE)
    activity.bindingView.deviceConnectTextId.setText(activity.noSearch)
}
