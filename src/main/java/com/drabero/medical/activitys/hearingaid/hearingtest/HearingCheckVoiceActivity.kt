/*
 * Measures ambient noise before the hearing test, shows whether the room is quiet enough, then
 * lets the user move on to the left-ear test. onCreate sets the localized labels and click
 * handlers. checkAudioPermission then either starts a NoiseMeter on a background coroutine or
 * shows a dialog asking for the recording permission. Meter callbacks are posted to the UI thread,
 * where they fill dbArr and update the reading and status. The meter is stopped when the user
 * starts the test or the screen is destroyed, and each permission result re-enters
 * checkAudioPermission.
 */
package com.drabero.medical.activitys.hearingaid.hearingtest

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.drabero.medical.R
import com.drabero.medical.databinding.ActivityHearingCheckVoiceBinding
import com.drabero.medical.manage.DBResultInterFace
import com.drabero.medical.manage.NoiseMeter
import com.drabero.medical.utils.LanguageUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.EasyPermissions

class HearingCheckVoiceActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks,
    EasyPermissions.RationaleCallbacks {
    lateinit var bindingView: ActivityHearingCheckVoiceBinding
    /**
     * Written from the coroutine's worker thread and read on the UI thread in onDestroy and the
     * test button handler, so the reference is volatile.
     */
    @Volatile
    private var noiseMeter: NoiseMeter? = null
    private var navTitle = "噪音检测"
    /**
     * Public and rewritten by initView with the localized label; the meter callback reads these
     * when it changes the status text.
     */
    var suitable = "适宜"
    var noSuitable = "不适宜"
    private var open = "打开"
    private var cancel = "取消"
    private var openRecord = "开启录音权限"
    private var openRecordTip = "app需要使用录音权限，用于检测当前环境噪音，请打开后才能使用该功能"
    private var needPersion = "app需要使用录音权限"
    private var tip = "请在安静的地方进行测试"
    private var result = "环境噪音侦测结果"
    private var current = "当前声音分贝:"
    private var fast = "快速测试"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingView = ActivityHearingCheckVoiceBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        initView()
        checkAudioPermission()
    }

    private fun initView() {
        // Every label field is overwritten here, so the defaults above only matter until this
        // runs; any language code other than "zh" gets English.
        if (LanguageUtils.getCurrentLanguage() == "zh") {
            navTitle = "噪音检测"
            suitable = "适宜"
            noSuitable = "不适宜"
            open = "打开"
            cancel = "取消"
            openRecord = "开启录音权限"
            openRecordTip = "app需要使用录音权限，用于检测当前环境噪音，请打开后才能使用该功能"
            needPersion = "app需要使用录音权限"
            tip = "请在安静的地方进行测试"
            result = "环境噪音侦测结果"
            current = "当前声音分贝:"
            fast = "快速测试"
        } else {
            navTitle = "Noise detection"
            suitable = "Suitable"
            noSuitable = "Not Suitable"
            open = "Open"
            cancel = "Cancel"
            openRecord = "Enable recording permission"
            openRecordTip =
                "The app requires recording permission to detect current environmental noise. Please open it before using this feature"
            needPersion = "The app requires recording permission"
            tip = "Please conduct the test in a quiet place"
            result = "Environmental noise detection results"
            current = "Current sound decibel:"
            fast = "Fast Test"
        }
        bindingView.pleaseId.text = tip
        bindingView.resultId.text = result
        bindingView.currentId.text = current
        bindingView.startTestBtnId.text = fast
        bindingView.statusResultId.text = suitable
        bindingView.toolbar.run {
            tvTitle.text = navTitle
            ibTitleBack.visibility = View.VISIBLE
            ibTitleBack.setOnClickListener {
                finish()
            }
        }

        // Both the animation and the meter are stopped before leaving, because startActivity does
        // not finish this activity, so onDestroy does not run when the ear test opens.
        bindingView.startTestBtnId.setOnClickListener {
            bindingView.noiseImgId.clearAnimation()
            noiseMeter?.stop()
            var intent = Intent()
            intent.setClass(this, LeftEarTestActivity::class.java)
            startActivity(intent)
        }
    }

    fun checkAudioPermission() {
        Log.e("1：先检查权限", "")
        // Called from onCreate and again after each permission result that carries the matching
        // request code.
        if (EasyPermissions.hasPermissions(this, *Audio_PERM)) {
            Log.e("", "以前已经有权限，现在只需要请求数据")
            // The meter is built and started off the main thread; the isDestroyed check skips this
            // if the screen closed before the coroutine ran.
            GlobalScope.launch {
                if (isDestroyed) return@launch
                noiseMeter = NoiseMeter(8000)
                noiseMeter!!.setCallBack(object : DBResultInterFace {
                    // Runs off the UI thread, so all view and dbArr access is posted with
                    // runOnUiThread, which keeps dbArr on a single thread.
                    override fun getCurrentDb(db: Int) {
                        Log.e("", "收到录音的DB数据：" + db)
                        runOnUiThread {
                            // Only every 21st positive reading is shown, then the buffer is reset
                            if (db > 0) {
                                dbArr!!.add(db)
                                if (dbArr.size > 20) {
                                    bindingView.currentDbValueId.text = "" + dbArr.last() + "dB"
                                    Log.e("显示的数据", dbArr.last().toString())
                                    // The verdict uses the 21st reading alone: a batch ending in
                                    // 58 shows the suitable label in green with the green button,
                                    // one ending in 70 shows the other label in orange with the
                                    // orange button, and 65 itself still counts as suitable.
                                    if (dbArr.last() <= 65) {
                                        bindingView.statusResultId.text = suitable
                                        bindingView.statusResultId.setTextColor(
                                            Color.parseColor("#FF2BB8A8")
                                        )
                                        bindingView.startTestBtnId.setBackgroundResource(R.drawable.agree_btn_green)
                                    } else {
                                        bindingView.statusResultId.text = noSuitable
                                        bindingView.statusResultId.setTextColor(
                                            Color.parseColor(
                                                "#FFA500"
                                            )
                                        )
                                        bindingView.startTestBtnId.setBackgroundResource(R.drawable.orange_bg)
                                    }
                                    // A new list is assigned rather than cleared, so counting
                                    // restarts at zero for the next batch.
                                    dbArr = arrayListOf()
                                }
                            }
                        }
                    }
                }).startCalculateNoiseDBA()
                // The screen may have closed while the meter was being built.
                if (isDestroyed) noiseMeter?.stop()
            }
            // The pulsing image starts as soon as permission is present, without waiting for the
            // meter coroutine.
            runOnUiThread {
                var animation = AnimationUtils.loadAnimation(this, R.anim.nosiy_img_animate)
                bindingView.noiseImgId.startAnimation(animation)
            }
        } else {
            // Without permission the tip dialog is shown; its Open button triggers the system
            // request, whose result comes back through onRequestPermissionsResult.
            Log.e("", "没有权限，需要弹出权限对话框")
            showSelfTipsDialog(
                this,
                openRecord,
                openRecordTip
            ).show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a meter started by the coroutine; if onDestroy runs before the coroutine assigns
        // noiseMeter, the isDestroyed checks inside the coroutine cover that gap.
        noiseMeter?.stop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        Log.e("是否同意权限结果：", requestCode.toString())
        Log.e("结果结果结果AAA", permissions.toString())
        Log.e("结果结果结果BBB", grantResults.toString())
        // Re-checking starts metering if the permission was granted; if it is still denied, the
        // explanatory dialog appears again.
        if (requestCode == RC_Audio_PERM_PERM) {
            checkAudioPermission()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        //被允许
        Log.e("同意了权限", "同意")
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        //被拒绝
        Log.e("拒绝了权限", "拒绝")
    }

    override fun onRationaleAccepted(requestCode: Int) {
        //被允许
        Log.e("同意了权限AAAAAA", "同意")

    }

    override fun onRationaleDenied(requestCode: Int) {
        Log.e("拒绝了权限BBB", "拒绝")

    }

    companion object {
        /**
         * Request code passed to EasyPermissions from the dialog and matched in
         * onRequestPermissionsResult.
         */
        const val RC_Audio_PERM_PERM = 1002
        private const val TAG = "NosiyActivity"
        val Audio_PERM = arrayOf(Manifest.permission.RECORD_AUDIO)
    }

    private fun showSelfTipsDialog(
        context: Context,
        title: String,
        content: String,
        onPositiveButton: (() -> Unit)? = null,
        onNegativeButton: (() -> Unit)? = null
    ): AlertDialog {
        // Not cancelable, so the user must pick Open or Cancel; Cancel only dismisses, leaving the
        // screen without a meter or animation.
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setPositiveButton(open) { _: DialogInterface, _: Int ->
                EasyPermissions.requestPermissions(
                    this,
                    needPersion,
                    RC_Audio_PERM_PERM,
                    *Audio_PERM
                )
            }.setNegativeButton(cancel) { _, _ ->
            }.setCancelable(false).create()
        dialog.setMessage(content)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    /**
     * Holds the readings of the current batch and is only touched inside UI-thread blocks.
     */
    var dbArr: ArrayList<Int> = arrayListOf()
}
