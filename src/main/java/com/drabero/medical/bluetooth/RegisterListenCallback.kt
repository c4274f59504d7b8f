/*
 * Receives indications from the hearing aid through FastBle and turns each matching packet into an
 * EventBus post. onCharacteristicChanged tests the first three bytes, and in most blocks the exact
 * length, against a fixed set of headers. No two blocks share the same header triple, so one
 * packet leads to at most one post. Payload bytes go to the matching get…Events function, and the
 * result is posted on the default bus. The class keeps no state between packets, and subscribers
 * receive data only through EventBus.
 */
package com.drabero.medical.bluetooth

import android.util.Log
import com.clj.fastble.callback.BleIndicateCallback
import com.clj.fastble.exception.BleException
import java.io.UnsupportedEncodingException
import org.greenrobot.eventbus.EventBus

/**
 *@describe 助听器数据回调接收处理
 */
class RegisterListenCallback : BleIndicateCallback() {
    /**
     * FastBle calls this when the indicate subscription is set up; it only logs.
     */
    override fun onIndicateSuccess() {
        Log.e("刘德华A=助听器数据", "助听器数据注册成功");
    }

    override fun onIndicateFailure(exception: BleException) {
        Log.e("助听器通知数据", "助听器通知数据注册失败$exception");
    }

    override fun onCharacteristicChanged(data: ByteArray) {
        try {
            // "%02X" writes each byte as two uppercase hex digits, with -1 shown as "FF".
            // sb.toString() logs the list form, such as [02, 05, 02].
            val sb = data.map { String.format("%02X", it) }

            val send = sb.joinToString("")
            Log.e("通知特征返回的数据为", sb.toString());

            //按键模式返回处理
            if (data[0] == 0x02.toByte()) {
                if (data[1] == 0x05.toByte()) {
                    if (data[2] == 0x02.toByte()) {
                        if (data.size == 5) {
                            EventBus.getDefault().post(getModeEvents(data[4].toInt()))
                        }
                    }
                }
            }

            //按键模式返回处理
            if (data[0] == 0x42.toByte()) {
                if (data[1] == 0x06.toByte()) {
                    if (data[2] == 0x01.toByte()) {
                        if (data.size == 4) {
                            EventBus.getDefault().post(getModeEvents(data[3].toInt()))
                        }
                    }
                }
            }
            // 异步指令返回处理
            if (data[0] == 0x02.toByte()) {
                if (data[1] == 0x04.toByte()) {
                    if (data[2] == 0x02.toByte()) {
                        EventBus.getDefault().post(getAsyncSoundEvents(data[4].toInt()))
                    }
                }
            }

            //获得电量
            if (data[0] == 0x00.toByte()) {
                if (data[1] == 0x05.toByte()) {
                    if (data[2] == 0x02.toByte()) {
                        if (data.size == 5) {
                            EventBus.getDefault()
                                .post(getBatteryEvents(data[3].toString(), data[4].toString()))
                        }
                    }
                }
            } else {
                if (data[0] == 0x40.toByte()) {
                    if (data[1] == 0x05.toByte()) {
                        if (data[2] == 0x02.toByte()) {
                            if (data.size == 5) {
                                EventBus.getDefault()
                                    .post(getBatteryEvents(data[3].toString(), data[4].toString()))
                            }
                        }
                    }
                }
            }


            //声音数据返回处理
            if (data[0] == 0x02.toByte()) {
                if (data[1] == 0x1D.toByte()) {
                    if (data[2] == 0x03.toByte()) {
                        if (data.size == 6) {

                            Log.e("AAA张晓明通知特征返回的数据为", sb.toString());

                            Log.e("AAAA收到声音数据", data[5].toString());
                            Log.e("AAAB收到声音数据", data[4].toString());
                            EventBus.getDefault().post(getSoundEvents(data[5].toInt(), data[4].toInt()))
                        }
                    }
                }
            }

            //声音数据回传处理
            if (data[0] == 0x42.toByte()) {
                if (data[1] == 0x1D.toByte()) {
                    if (data[2] == 0x02.toByte()) {
                        if (data.size == 5) {
                            EventBus.getDefault().post(getSoundBackEvents(data[3].toInt(), data[4].toInt()))
                            Log.e("BBB张晓明通知特征返回的数据为", sb.toString());
                            Log.e("BBBA收到声音数据", data[3].toString());
                            Log.e("BBBB收到声音数据", data[4].toString());
                        }
                    }
                }
            }

            //MP的开关
            if (data[0] == 0x02.toByte()) {
                if (data[1] == 0x12.toByte()) {
                    if (data[2] == 0x02.toByte()) {
                        if (data.size == 5) {
                            Log.d("MP的开关==", data[4].toString())
                            EventBus.getDefault().post(getMPSwitchEvents(data[4].toInt()))
                        }
                    }
                }
            }

            //AFC的开关
            if (data[0] == 0x02.toByte()) {
                if (data[1] == 0x0A.toByte()) {
                    if (data[2] == 0x02.toByte()) {
                        if (data.size == 5) {
                            Log.d("AFC的值", data[4].toString())
                            EventBus.getDefault().post(getAFCSwitchEvents(data[4]))
                        }
                    }
                }
            }

            //INR的值
            if (data[0] == 0x02.toByte()) {
                if (data[1] == 0x0B.toByte()) {
                    if (data[2] == 0x05.toByte()) {
                        if (data.size == 8) {
                            Log.d("INR的值", data[4].toString())
                            EventBus.getDefault()
                                .post(getINRValueEvents(data[4].toInt(), data[5].toInt(), data[6].toInt(), data[7].toInt()))
                        }
                    }
                }
            }

            //获得Music All Data
            if (data[0] == 0x01.toByte()) {
                if (data[1] == 0x07.toByte()) {
                    if (data[2] == 0x14.toByte()) {
                        if (data.size == 23) {
                            Log.d("收到MusicEQ的AllData的Bytes数据", sb.toString())
                            EventBus.getDefault().post(
                                getMusicAllDataEvents(
                                    data[3].toInt(),
                                    data[4].toInt(),
                                    data[5].toInt(),
                                    data[6].toInt(),
                                    data[7].toInt(),
                                    data[8].toInt(),
                                    data[9].toInt(),
                                    data[10].toInt(),
                                    data[11].toInt(),
                                    data[12].toInt(),
                                    data[13].toInt(),
                                    data[14].toInt(),
                                    data[15].toInt(),
                                    data[16].toInt(),
                                    data[17].toInt(),
                                    data[18].toInt(),
                                    data[19].toInt(),
                                    data[20].toInt(),
                                    data[21].toInt(),
                                    data[22].toInt()
                                )
                            )

                        }
                    }
                }
            }

            //获得Music A2DP的SW
            if (data[0] == 0x01.toByte()) {
                if (data[1] == 0x09.toByte()) {
                    if (data[2] == 0x01.toByte()) {
                        if (data.size == 4) {
                            Log.d("收到MusicEQ的A2DPEQ SW的Bytes数据", data[3].toString())
                            EventBus.getDefault().post(getMusicA2DPEvents(data[3]))
                        }
                    }
                }
            }

            //获得Music EQ的Default
            if (data[0] == 0x01.toByte()) {
                if (data[1] == 0x06.toByte()) {
                    if (data[2] == 0x01.toByte()) {
                        if (data.size == 4) {
                            Log.d("收到MusicEQ的Default的Bytes数据", data[3].toString())
                            EventBus.getDefault().post(getMusicDefaultEvents(data[3]))
                        }
                    }
                }
            }

            //获得HearingAidEQ的所有数据
            if (data[0] == 0x02.toByte()) {
                if (data[1] == 0x0D.toByte()) {
                    if (data[2] == 0x25.toByte()) {
                        if (data.size == 40) {
                            Log.d("收到HearingAidEQ的所有的Bytes数据", sb.toString())
                            EventBus.getDefault().post(
                                getHearingAidAllDataEvents(
                                    data[4].toInt(),
                                    data[5].toInt(),
                                    data[6].toInt(),
                                    data[7].toInt(),
                                    data[8].toInt(),
                                    data[9].toInt(),
                                    data[10].toInt(),
                                    data[11].toInt(),
                                    data[12].toInt(),
                                    data[13].toInt(),
                                    data[14].toInt(),
                                    data[15].toInt(),
                                    data[16].toInt(),
                                    data[17].toInt(),
                                    data[18].toInt(),
                                    data[19].toInt(),
                                    data[20].toInt(),
                                    data[22].toInt(),
                                    data[23].toInt(),
                                    data[24].toInt(),
                                    data[25].toInt(),
                                    data[26].toInt(),
                                    data[27].toInt(),
                                    data[28].toInt(),
                                    data[29].toInt(),
                                    data[30].toInt(),
                                    data[31].toInt(),
                                    data[32].toInt(),
                                    data[33].toInt(),
                                    data[34].toInt(),
                                    data[35].toInt(),
                                    data[36].toInt(),
                                    data[37].toInt(),
                                    data[38].toInt()
                                )
                            )
                        }
                    }
                }
            }

            //获得HearingAidEQ的EQSW
            if (data[0] == 0x02.toByte()) {
                if (data[1] == 0x0C.toByte()) {
                    if (data[2] == 0x02.toByte()) {
                        if (data.size == 5) {
                            Log.d("收到HearingAidEQ的EQSW的Bytes数据", sb.toString())
                            EventBus.getDefault().post(getHearingAidEQSWEvents(data[4]))
                        }
                    }
                }
            }

            //获得媒体
            if (data[0] == 0x02.toByte()) {
                if (data[1] == 0x10.toByte()) {
                    if (data[2] == 0x0A.toByte()) {
                        if (data.size == 13) {
                            Log.d("收到媒体的Bytes数据", "")
                            EventBus.getDefault().post(
                                getMediaEvents(
                                    data[4],
                                    data[5],
                                    data[6],
                                    data[7],
                                    data[8],
                                    data[9],
                                    data[10],
                                    data[11],
                                    data[12]
                                )
                            )
                        }
                    }
                }
            }

            //获得PureTone
            if (data[0] == 0x02.toByte()) {
                if (data[1] == 0x0F.toByte()) {
                    if (data[2] == 0x08.toByte()) {
                        if (data.size == 11) {
                            Log.e("收到PureTone的Bytes数据", sb.toString())
                            EventBus.getDefault().post(
                                getPureToneEvents(
                                    data[4].toInt(),
                                    (data[5].toInt() and 0xFF),
                                    (data[6].toInt() and 0xFF),
                                    data[7].toInt(),
                                    (data[8].toInt() and 0xFF),
                                    (data[9].toInt() and 0xFF),
                                    data[10].toInt()
                                )
                            )
                        }
                    }
                }
            }

        } catch (e: UnsupportedEncodingException) {
            Log.d("通知数据", "报错消息:" + e.message)
        }
    }
}
