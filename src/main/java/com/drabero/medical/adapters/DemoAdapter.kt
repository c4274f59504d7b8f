/*
 * List adapter for scanned BLE devices that shows each device's name and its RSSI as text.
 */
package com.drabero.medical.adapters

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.clj.fastble.data.BleDevice
import com.drabero.medical.R

class DemoAdapter: BaseQuickAdapter<BleDevice, BaseViewHolder>(R.layout.bluetooth_device_list_layout)  {
    override fun convert(helper: BaseViewHolder, item: BleDevice) {
        item.name?.let {
            helper.setText(R.id.ble_name_id, it)
        }

        // rssi is always written, but the name is skipped when it is null.
        item.rssi.let {
            helper.setText(R.id.xinhao_id, item.rssi.toString() )
        }
    }
}
