package com.quaritro.stand.utils;

import android.util.Log;

import java.util.List;

public class DecodeSBCUtils {

    /*
     * A native method that is implemented by the 'native-lib' native library,
     * which is packaged with this application.
     */
    public native static void init_decoder();

    static {
        // Runs on first use of the class, and the native methods cannot link without it. Loading
        // it again from PCMDecoder does nothing.
        System.loadLibrary("native-lib");
        Log.e("DecodeSBCUtils","加载so");
    }

    public native static void release_decoder();
    public native static void decode();
    public native static List<byte[]> decode_sbc_data(byte[] srcBuf, int len);
}
