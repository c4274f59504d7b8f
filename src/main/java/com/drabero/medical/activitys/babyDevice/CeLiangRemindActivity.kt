/*
 * Screen for adding a measurement reminder as an event in the phone calendar. onCreate inflates
 * the view binding and calls initView, which picks Chinese or English texts, wires the toolbar,
 * the seven weekday toggles and the date-time picker, and presets the time to 30 minutes from now.
 * The weekday toggles and the picker fill the isOpen flags and selectTime, and the save button
 * reads them. Saving first needs calendar read and write permission: without it, save opens a tips
 * dialog whose positive button asks for the permissions through EasyPermissions, and the system
 * result comes back through onRequestPermissionsResult.
 */
package com.drabero.medical.activitys.babyDevice

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.hh.timeselector.timeutil.datedialog.DateListener
import com.hh.timeselector.timeutil.datedialog.TimeSelectorDialog
import com.drabero.medical.R
import com.drabero.medical.databinding.ActivityCeLiangRemindBinding
import com.drabero.medical.utils.CustomTimeUtil
import com.drabero.medical.utils.LanguageUtils
import com.drabero.medical.utils.PhoneCaledarUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class CeLiangRemindActivity : AppCompatActivity(), EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    /**
     * Set in onCreate before initView runs, so every listener wired there can use it.
     */
    lateinit var bindingView: ActivityCeLiangRemindBinding

    /**
     * One flag per weekday button, Monday to Sunday, flipped by that button's click listener. The
     * save handler adds a day's code only when its flag is true, so all days start unselected.
     */
    private var isOpenOne: Boolean = false
    private var isOpenTwo: Boolean = false
    private var isOpenThree: Boolean = false
    private var isOpenFour: Boolean = false
    private var isOpenFive: Boolean = false
    private var isOpenSix: Boolean = false
    private var isOpenSeven: Boolean = false

    /**
     * The defaults are the Chinese texts. initView overwrites them per language before any of them
     * reach a view.
     */
    private var navTitle: String = "测量提醒"
    private var inputTip: String = "请输入提醒标题"
    private var cancel: String = "取消"
    private var selecttimeTip: String = "选择时间:"

    private var startCaladaPer: String = "开启日历权限"
    private var caladaTip: String = "《子卿医疗》app需要使用日历权限,请打开后才能使用"
    private var openCalada: String = "打开日历权限"
    private var openCaladaTip: String = "app需要访问日历权限，才能添加测量提醒！"
    private var addSuccess: String = "添加成功！"
    private var save: String = "保存"
    private var repeat: String = "重复"
    private var selectTimeText: String = "选择时间"
    private var calada_tip: String =
        "提醒功能将在日历中添加日程，若要删除提醒，请在日历应用中找到日程并删除。"
    private var myTitle: String = "标题"
    private var one = "周一"
    private var two = "周二"
    private var three = "周三"
    private var four = "周四"
    private var five = "周五"
    private var six = "周六"
    private var seven = "周日"

    /**
     * Day codes passed to the calendar helper, in the same Monday-to-Sunday order as the flags.
     */
    private var oneValue = "MO"
    private var twoValue = "TU"
    private var threeValue = "WE"
    private var fourValue = "TH"
    private var fiveValue = "FR"
    private var sixValue = "SA"
    private var sevenValue = "SU"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // The binding has to exist before initView, because initView reads and wires its views.
        bindingView = ActivityCeLiangRemindBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        initView()
    }

    private fun initView() {
        // Any language other than "zh" gets the English branch. There the weekday labels are the
        // same two-letter strings as the day codes.
        if (LanguageUtils.getCurrentLanguage()=="zh"){
            navTitle = "测量提醒"
            inputTip = "请输入提醒标题"
            cancel = "取消"
            selecttimeTip = "选择时间:"
            startCaladaPer = "开启日历权限"
            caladaTip = "《子卿医疗》app需要使用日历权限,请打开后才能使用"
            openCalada = "打开日历权限"
            openCaladaTip = "app需要访问日历权限，才能添加测量提醒！"
            addSuccess = "添加成功！"
            save = "保存"
            repeat = "重复"
            selectTimeText = "选择时间"

            calada_tip = "提醒功能将在日历中添加日程，若要删除提醒，请在日历应用中找到日程并删除。"
            one = "周一"
            two = "周二"
            three = "周三"
            four = "周四"
            five = "周五"
            six = "周六"
            seven = "周日"
            myTitle = "标题"
        }else{
            navTitle = "Measurement reminder"
            inputTip = "Please enter the reminder title"
            cancel = "Cancel"
            selecttimeTip = "Select Time:"
            startCaladaPer = "Enable calendar permissions"
            caladaTip = "The \"Drabero Medical\" app requires calendar access, please open it before using it"
            openCalada = "Open calendar permissions"
            openCaladaTip = "The app requires access to calendar permissions to add measurement reminders!"
            addSuccess = "Added successfully ！"
            save = "Save"
            repeat = "Repeat"
            selectTimeText = "Select Time"

            calada_tip = "The reminder function will add a schedule to the calendar. To delete the reminder, please find the schedule in the calendar app and delete it."
            one = "MO"
            two = "TU"
            three = "WE"
            four = "TH"
            five = "FR"
            six = "SA"
            seven = "SU"
            myTitle = "Title"
        }
        bindingView.toolbar.ibTitleSave.text = save
        bindingView.repeatId.text = repeat
        bindingView.inputTextId.hint = inputTip
        bindingView.selectTimeId.text = selectTimeText
        bindingView.caladaTipId.text = calada_tip
        bindingView.myTitleId.text = myTitle

        bindingView.weekOneBtnId.text = one
        bindingView.weekTwoBtnId.text = two
        bindingView.weekThreeBtnId.text = three
        bindingView.weekFourBtnId.text = four
        bindingView.weekFiveBtnId.text = five
        bindingView.weekSixBtnId.text = six
        bindingView.weekSevenBtnId.text = seven


        // Captured so the click lambdas and the coroutine can finish this Activity.
        val activity: Activity = this
        bindingView.toolbar.tvTitle.text = navTitle
        bindingView.toolbar.ibTitleBack.visibility = View.VISIBLE
        bindingView.toolbar.ibTitleBack.setOnClickListener { activity.finish() }
        bindingView.toolbar.ibTitleSave.visibility = View.VISIBLE
        // Save checks permission first, then a non-empty title, and only then writes the event.
        // Each failed check returns without saving.
        bindingView.toolbar.ibTitleSave.setOnClickListener {
            // After the permission is granted, the annotated checkBlueToothPermission runs again
            // but only logs. The event is added on a later tap of save.
            if (!EasyPermissions.hasPermissions(activity, *CALEDAR_PERM)) {
                checkBlueToothPermission()
                return@setOnClickListener
            }
            if (bindingView.inputTextId.text.isEmpty()){
                ToastUtils.showLong(inputTip);
                return@setOnClickListener
            }

            // Codes are collected in fixed weekday order, whatever order the buttons were tapped.
            // Monday and Friday on give "MO,FR". With no day selected the joined string is empty.
            val weekValue: ArrayList<String> = arrayListOf()
            if (isOpenOne) {
                weekValue.add(oneValue)
            }
            if (isOpenTwo) {
                weekValue.add(twoValue)
            }
            if (isOpenThree) {
                weekValue.add(threeValue)
            }
            if (isOpenFour) {
                weekValue.add(fourValue)
            }
            if (isOpenFive) {
                weekValue.add(fiveValue)
            }
            if (isOpenSix) {
                weekValue.add(sixValue)
            }
            if (isOpenSeven) {
                weekValue.add(sevenValue)
            }
            // The description argument is an empty string. selectTime holds epoch milliseconds,
            // either the 30-minute default or the value from the picker.
            PhoneCaledarUtils.addCalendarEvent(
                activity,
                bindingView.inputTextId.text.toString(),
                "",
                selectTime,
                weekValue.joinToString(","))
            ToastUtils.showLong(addSuccess)
            // Disabling save keeps a second tap from adding a duplicate event while the toast
            // shows. The coroutine closes the screen two seconds later.
            bindingView.toolbar.ibTitleSave.isEnabled = false
            GlobalScope.launch {
                delay(2000)
                activity.finish()
            }
        }

        // Each weekday button works the same way. A tap flips its flag, sets the selected or
        // unselected text color and background, and sets its day code or blanks it. The blanked
        // code is never joined, because save skips days whose flag is false.
        bindingView.weekOneBtnId.setOnClickListener {
            isOpenOne = !isOpenOne
            if (isOpenOne) {
                bindingView.weekOneBtnId.setTextColor(Color.parseColor("#FF2BB8A8"))
                bindingView.weekOneBtnId.setBackgroundResource(R.drawable.week_bg_green)
                oneValue = "MO"
            } else {
                bindingView.weekOneBtnId.setTextColor(Color.parseColor("#FF666666"))
                bindingView.weekOneBtnId.setBackgroundResource(R.drawable.week_bg_gray)
                oneValue = ""
            }
        }
        bindingView.weekTwoBtnId.setOnClickListener {
            isOpenTwo = !isOpenTwo
            if (isOpenTwo) {
                bindingView.weekTwoBtnId.setTextColor(Color.parseColor("#FF2BB8A8"))
                bindingView.weekTwoBtnId.setBackgroundResource(R.drawable.week_bg_green)
                twoValue = "TU"
            } else {
                bindingView.weekTwoBtnId.setTextColor(Color.parseColor("#FF666666"))
                bindingView.weekTwoBtnId.setBackgroundResource(R.drawable.week_bg_gray)
                twoValue = ""
            }
        }
        bindingView.weekThreeBtnId.setOnClickListener {
            isOpenThree = !isOpenThree
            if (isOpenThree) {
                bindingView.weekThreeBtnId.setTextColor(Color.parseColor("#FF2BB8A8"))
                bindingView.weekThreeBtnId.setBackgroundResource(R.drawable.week_bg_green)
                threeValue = "WE"
            } else {
                bindingView.weekThreeBtnId.setTextColor(Color.parseColor("#FF666666"))
                bindingView.weekThreeBtnId.setBackgroundResource(R.drawable.week_bg_gray)
                threeValue = ""
            }
        }
        bindingView.weekFourBtnId.setOnClickListener {
            isOpenFour = !isOpenFour
            if (isOpenFour) {
                bindingView.weekFourBtnId.setTextColor(Color.parseColor("#FF2BB8A8"))
                bindingView.weekFourBtnId.setBackgroundResource(R.drawable.week_bg_green)
                fourValue = "TH"
            } else {
                bindingView.weekFourBtnId.setTextColor(Color.parseColor("#FF666666"))
                bindingView.weekFourBtnId.setBackgroundResource(R.drawable.week_bg_gray)
                fourValue = ""
            }
        }
        bindingView.weekFiveBtnId.setOnClickListener {
            isOpenFive = !isOpenFive
            if (isOpenFive) {
                bindingView.weekFiveBtnId.setTextColor(Color.parseColor("#FF2BB8A8"))
                bindingView.weekFiveBtnId.setBackgroundResource(R.drawable.week_bg_green)
                fiveValue = "FR"
            } else {
                bindingView.weekFiveBtnId.setTextColor(Color.parseColor("#FF666666"))
                bindingView.weekFiveBtnId.setBackgroundResource(R.drawable.week_bg_gray)
                fiveValue = ""
            }
        }
        bindingView.weekSixBtnId.setOnClickListener {
            isOpenSix = !isOpenSix
            if (isOpenSix) {
                bindingView.weekSixBtnId.setTextColor(Color.parseColor("#FF2BB8A8"))
                bindingView.weekSixBtnId.setBackgroundResource(R.drawable.week_bg_green)
                sixValue = "SA"
            } else {
                bindingView.weekSixBtnId.setTextColor(Color.parseColor("#FF666666"))
                bindingView.weekSixBtnId.setBackgroundResource(R.drawable.week_bg_gray)
                sixValue = ""
            }
        }
        bindingView.weekSevenBtnId.setOnClickListener {
            isOpenSeven = !isOpenSeven
            if (isOpenSeven) {
                bindingView.weekSevenBtnId.setTextColor(Color.parseColor("#FF2BB8A8"))
                bindingView.weekSevenBtnId.setBackgroundResource(R.drawable.week_bg_green)
                sevenValue = "SU"
            } else {
                bindingView.weekSevenBtnId.setTextColor(Color.parseColor("#FF666666"))
                bindingView.weekSevenBtnId.setBackgroundResource(R.drawable.week_bg_gray)
                sevenValue = ""
            }
        }

        // A new picker is built on each tap. It opens at the current time plus 30 minutes, not at
        // a time picked earlier.
        bindingView.selectDateTimeId.setOnClickListener {
            val selectDateDialog = TimeSelectorDialog(this)
            selectDateDialog.setTimeTitle(selecttimeTip)
            selectDateDialog.setIsShowtype(0)
            selectDateDialog.setCurrentDate(CustomTimeUtil.TimestampToDateTimeStringValue(System.currentTimeMillis() + 30 * 60 * 1000))

            selectDateDialog.setEmptyIsShow(false) //重置时间是否隐藏

            selectDateDialog.setStartYear(2024)
            selectDateDialog.setDateListener(object : DateListener {
                override fun onReturnDate(
                    time: String,
                    year: Int,
                    month: Int,
                    day: Int,
                    hour: Int,
                    minute: Int, isShowType: Int
                ) {
                    // The picker string has no seconds, so ":00" is appended for display. The
                    // timestamp is parsed from the string without the seconds.
                    bindingView.selectDateTimeId.text =  "$time:00"
                    selectTime = CustomTimeUtil.stringToTimeStamp(time);
                    Log.e("选择的时间",selectTime.toString())
                }

                override fun onReturnDate(empty: String) {}
            })
            selectDateDialog.show()
        }
 // Default reminder time is 30 × 60 × 1000 = 1,800,000 ms after now. Opening the screen at 10:00
 // shows and stores 10:30. The label and selectTime each read the clock separately.
 bindingView.selectDateTimeId.text = CustomTimeUtil.TimestampToDateTimeStringValue(System.currentTimeMillis() + 30 * 60 * 1000)
        selectTime = System.currentTimeMillis() + 30 * 60 * 1000
        Log.e("时间戳", "时间戳B：$selectTime")

    }


    /**
     * Starts at 0 but is set in initView before any save can happen. It holds milliseconds since
     * the epoch.
     */
    private var selectTime: Long = 0


    companion object {
        /**
         * Both calendar permissions must be held. The save check and checkBlueToothPermission test
         * the whole array.
         */
        val CALEDAR_PERM = arrayOf<String>(
            Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALENDAR
        )
        /**
         * Request code linking the permission request made in the dialog to the annotated method
         * below.
         */
        const val RC_CALEDAR_PERM = 1002
        private const val TAG = "CurrentDeviceActivity"
    }

    /**
     * EasyPermissions calls this again once every permission under RC_CALEDAR_PERM is granted. In
     * that case the first branch runs and only logs.
     */
    @AfterPermissionGranted(RC_CALEDAR_PERM)
    fun checkBlueToothPermission() {
        Log.e("1：先检查权限", "")
        if (EasyPermissions.hasPermissions(this, *CALEDAR_PERM)) {
            // 这些权限已经授予
            Log.e("", "以前已经有权限，现在只需要请求数据")

        } else {
            // No request is made here. The system dialog appears only if the user taps the
            // positive button of the tips dialog.
            Log.e("", "没有权限，需要弹出权限对话框")
            showSelfTipsDialog(
                this, startCaladaPer,
                caladaTip
            )
                .show()
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets EasyPermissions call onPermissionsGranted or
        // onPermissionsDenied and run the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    /**
     * Granted or denied, these callbacks only log. A denial leaves save stopping at its permission
     * check on every tap.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        Log.e("同意了权限", "同意")
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Log.e("拒绝了权限", "拒绝")
    }

    /**
     * Builds the dialog without showing it, so the caller must call show(). The positive button
     * triggers the actual permission request with openCaladaTip as the rationale text.
     */
    private fun showSelfTipsDialog(
        context: Context,
        title: String,
        content: String,
        onPositiveButton: (() -> Unit)? = null,
        onNegativeButton: (() -> Unit)? = null
    ): AlertDialog {
        val activity: Activity = this
        val tipsDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setPositiveButton(openCalada) { dialogInterface, i ->
                EasyPermissions.requestPermissions(
                    activity, openCaladaTip,
                    RC_CALEDAR_PERM, *CALEDAR_PERM
                )
            }
            .setNegativeButton(cancel) { dialogInterface, i ->
            }
            .setCancelable(false)
            .create()
        tipsDialog.setMessage(content)
        tipsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return tipsDialog
    }

    /**
     * The rationale callbacks are empty, so accepting or declining the rationale causes no extra
     * action here.
     */
    override fun onRationaleAccepted(requestCode: Int) {
    }

    override fun onRationaleDenied(requestCode: Int) {
    }
}
