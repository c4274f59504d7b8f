package com.xiangzhu.countrysidehouseandriod

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Leaves activity for cls: the screens return to a page that is already lower on the back stack
 * (the hearing-aid home, HearingPreActivity, ZT01PreTestActivity), so that page is brought back
 * (CLEAR_TOP | SINGLE_TOP closes the ones above it) and activity is finished. Runs on the UI thread,
 * since one caller leaves from a coroutine.
 */
fun finishGoTo(activity: Activity, cls: Class<*>) {
    activity.runOnUiThread {
        val intent = Intent(activity, cls)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        activity.startActivity(intent)
        activity.finish()
    }
}

// 拨打客服电话：打开拨号界面（ACTION_DIAL，无需 CALL_PHONE 权限）
fun goToSystemCall(context: Context, phone: String) {
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
