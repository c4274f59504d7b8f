/*
 * Closes hud 14 seconds after the call; nothing happens if hud is null by then.
 */
package com.drabero.medical.activitys.zt01

import kotlinx.coroutines.delay

suspend fun ZT01HomeActivity.dismissHudAfterDelay() {
    // 14秒后隐藏提示框
    delay(14000)
    hud?.dismiss()
}
