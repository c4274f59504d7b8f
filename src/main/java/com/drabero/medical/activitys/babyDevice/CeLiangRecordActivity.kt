/*
 * Shows the stored measurement records as a list and lets the user delete one by swiping its row
 * left. The records live in local storage as one JSON array under "recordList". On start they are
 * parsed into the adapter. A delete rereads that array, removes the row, writes it back and
 * reloads the adapter. onCreate installs the swipe menu before initView attaches the adapter and
 * picks the language of the labels.
 */
package com.drabero.medical.activitys.babyDevice

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.drabero.medical.adapters.CeLiangRecordAdapter
import com.drabero.medical.databinding.ActivityCeLiangRecordBinding
import com.drabero.medical.localData.LocalStore
import com.drabero.medical.models.RecordListModel
import com.drabero.medical.utils.LanguageUtils
import me.jessyan.autosize.utils.AutoSizeUtils

class CeLiangRecordActivity : AppCompatActivity() {

    private lateinit var bindingView: ActivityCeLiangRecordBinding
    private val mAdapter by lazy {
        CeLiangRecordAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
            }
        }
    }
    /**
     * Chinese defaults; initView overwrites both with the English text whenever the current
     * language is not "zh".
     */
    private var navTitle = "测量记录"
    /**
     * Read inside the swipe menu creator each time a row's menu is built, so the label chosen
     * later in initView still reaches every menu.
     */
    private var delete = "删除"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        bindingView = ActivityCeLiangRecordBinding.inflate(layoutInflater)
        setContentView(bindingView.root)
        // Must run before initView: the menu creator and listener are installed while the list has
        // no adapter, which SwipeRecyclerView expects before an adapter is set.
        initSwipeRecycleView()
        initView()
    }

    //初始化页面数据
    private fun initView() {
        //判断中英文
        val lang = LanguageUtils.getCurrentLanguage()
        if(lang=="zh"){
            navTitle = "测量记录"
            delete = "删除"
        }else{
            navTitle = "Measurement records"
            delete = "Delete"
        }
        //标题栏
        bindingView.toolbar.apply {
            tvTitle.text = navTitle
            ibTitleBack.visibility = View.VISIBLE
            ibTitleBack.setOnClickListener { finish() }
        }
        //初始化列表
        bindingView.recordListRecycleView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@CeLiangRecordActivity)
            setBackgroundColor(Color.parseColor("#FFeeeeee"))
        }
        //设置列表数据--
        val list_str = LocalStore.getDeviceData(this, "recordList") as String?
        val list: MutableList<RecordListModel>? =
            Gson().fromJson(list_str, object : TypeToken<List<RecordListModel?>?>() {}.type)
        //设置适配器数据
        mAdapter.setNewInstance(list)
    }

    //Recycleview 点击出现可左滑删除
    fun initSwipeRecycleView() {
        // Clears any adapter so the creator and listener below can be set; initView attaches
        // mAdapter afterwards.
        bindingView.recordListRecycleView.adapter = null
        val mSwipeMenuCreator = SwipeMenuCreator { fromMenu, toMenu, position ->
            val deleteItem = SwipeMenuItem(this)
            // 各种文字和图标属性设置
            deleteItem.height = AutoSizeUtils.dp2px(this, 88f)
            deleteItem.width = AutoSizeUtils.dp2px(this, 80f)
            deleteItem.setText(delete)
            deleteItem.setTextColor(Color.parseColor("#FFFFFFFF"))
            deleteItem.setBackgroundColor(Color.parseColor("#FFFF0000"))
            // toMenu is the right-side menu, so the single delete item sits at index 0 of the
            // right menu, which is exactly what the click listener checks.
            if (toMenu != null) {
                toMenu.addMenuItem(deleteItem)
            }
        }
        val mItemMenuClickListener =
            OnItemMenuClickListener { menuBridge, adapterPosition ->
                // 关闭菜单
                menuBridge!!.closeMenu()
                val direction = menuBridge.direction // 左侧还是右侧菜单。
                val menuPosition = menuBridge.position // 菜单在RecyclerView的Item中的Position。
                // The list is reread from storage, not taken from the adapter, and adapterPosition
                // indexes it directly, so both must keep the same order; e.g. with three stored
                // records, swiping position 1 leaves records 0 and 2.
                if (direction == SwipeRecyclerView.RIGHT_DIRECTION && menuPosition == 0) {
                    val list_str = LocalStore.getDeviceData(this, "recordList") as String?
                    val list: MutableList<RecordListModel>? =
                        Gson().fromJson(list_str, object : TypeToken<List<RecordListModel?>?>() {}.type)
                    if (list != null) {
                        list.removeAt(adapterPosition)
                    }
                    //更新数据
                    val str_data = Gson().toJson(list)
                    // Saved before the adapter is reset, so reopening the screen shows the same
                    // shortened list.
                    LocalStore.saveDeviceData(this, "recordList", str_data)
                    mAdapter.setNewInstance(list)
                }
            }
        bindingView.recordListRecycleView.setSwipeMenuCreator(mSwipeMenuCreator) // 设置Item侧滑菜单创建器
        bindingView.recordListRecycleView.setOnItemMenuClickListener(mItemMenuClickListener) // 设置Item侧滑菜单点击监听器。
    }
}
