/*
 * Static constants built once when the class is initialized: three UUIDs, storage directories
 * taken from the application context, a decode switch and the recording folder that DataSaveThread
 * uses.
 */
package com.quaritro.stand.constants;

import android.os.Environment;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.util.UUID;

/**
 * 说明： 保存各种常量
 */

public class Constants {

    //临时文件存放的文件夹
    public static final String TMP_FOLDER_NAME = "Quaritro";
    /**
     * UUID.fromString throws on malformed text, which would fail the whole class initialization.
     */
    public static final UUID RX_SERVICE_UUID = UUID.fromString("000003fd-3c17-d293-8e48-14fe2e4da212");
    /**
     * This UUID and the next use the Bluetooth Base UUID form, unlike the service UUID above.
     */
    public static final UUID READ_CHAR_UUID = UUID.fromString("00003a41-0000-1000-8000-00805f9b34fb");
    public static final UUID WRINTE_CHAR_UUID = UUID.fromString("00003a40-0000-1000-8000-00805f9b34fb");


    /**
     * sd path
     */
    public static final File BASE_EXTERNAL_PATH = Environment.getExternalStorageDirectory();
    /**
     * 内置存储
     */
    public static final File BASE_DATA_PATH = Utils.getApp().getApplicationContext().getFilesDir();
    private static final File BASE_EXTERNAL_PATH_DATA = Utils.getApp().getApplicationContext().getExternalFilesDir(null);
    /**
     * Static initializers run in textual order, so both directory fields must stay above this line
     * and this line must stay above VOICE_PATH. getExternalFilesDir returns null when that storage
     * is unavailable, which is why the internal files directory is the fallback.
     */
    public static final String DATA_PATH = (BASE_EXTERNAL_PATH_DATA != null ? BASE_EXTERNAL_PATH_DATA
            : BASE_DATA_PATH).getAbsolutePath() + "/";
    //是否打开解码
    public static boolean isOpenSBCDecode = false;
    //保存录音
    public static String VOICE_PATH = DATA_PATH + TMP_FOLDER_NAME + File.separator + "voice";

}
