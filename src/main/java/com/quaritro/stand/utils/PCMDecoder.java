/*
 * Loads native-lib and declares native SBC-to-PCM conversion and PCM decoding. geAssetsPCMData
 * parses hex tokens from an asset into bytes, creates an empty output file, and resets the index
 * cursor. findAdpcmData uses that cursor to cut successive frames that start with the header bytes
 * 0xa5 0x5a 0x01.
 */
package com.quaritro.stand.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.inuker.bluetooth.library.utils.ByteUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;

public class PCMDecoder {

    static {
        //加载C库动态库
        System.loadLibrary("native-lib");
    }

    /**
     * sbc 文件转码成pcm 文件
     * @param sbcPath
     * @param pcmPath
     */
    public static native void transcode_sbc(String sbcPath, String pcmPath);

    public static native short[] decoderPcm(byte[] data);

    /**
     * Reads space-separated hex bytes from asset "270.txt". Lines are joined with a space, so
     * a token ending one line stays apart from the next line's first token.
     */
    public void geAssetsPCMData(Context context) throws IOException {
        InputStream inputStream = context.getAssets().open("270.txt");
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        //2.创建一个String对象，用来存放文档中读取出来的数据
        StringBuilder builder = new StringBuilder();
        //3.创建一个String对象，用来存放文档中每一行的数据
        String str = null;
        //4.通过循环，让流对象把数据读出来
        while ((str = bufferedReader.readLine()) != null) {
            builder.append(str).append(" ");
        }
        bufferedReader.close();
        inputStream.close();

        String s = builder.toString();
        // split drops trailing empty strings, so the space added after the last line is harmless.
        // A double space, however, gives an empty token that makes parseInt throw
        // NumberFormatException.
        String[] data = s.split(" ");
        Log.e("data", "data==" + data.length + "    " + Arrays.toString(data));
        byte[] bytes = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // The cast keeps the low 8 bits: "ff" gives -1, and "1ff" also gives -1.
            bytes[i] = (byte) Integer.parseInt(data[i], 16);
        }

        index = 0;
        // The parent folder is not created here, so createNewFile throws IOException if that
        // folder is missing.
        File decodeFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "aaaaaaaaa" + "/" + "解码后的数据.pcm");
        if (!decodeFile.exists())
            decodeFile.createNewFile();
        // Opening and then closing the stream truncates the file to zero length.
        FileOutputStream fileOutputStream = new FileOutputStream(decodeFile);
        fileOutputStream.close();
    }

    /**
     * The scan start for findAdpcmData. Each returned frame moves it forward.
     */
    public int index = 0;

    private byte[] findAdpcmData(byte[] frameData) {

        int a5face = -1;
        int end = -1;
        // The bound keeps i + 2 in range, but it also means a header that starts exactly three
        // bytes from the end is never examined.
        for (int i = index; i < frameData.length - 3; i++) {
            //0xa5 0x5a 0x01 帧头
            if (frameData[i] == (byte) 0xa5 && frameData[i + 1] == (byte) 0x5a && frameData[i + 2] == (byte) 0x01) {
                // The first header found marks the frame start, and the second marks its end.
                if (a5face == -1)
                    a5face = i;
                else
                    end = i;
                if (end > -1) {
                    break;
                }
            }
        }
        byte[] emData = null;
        if (a5face > -1 && end > -1) {
            // Example: headers at 0 and 10 return bytes 0 to 9 and set index to 10, so the next
            // call starts at the second header.
            emData = new byte[end - a5face];
            System.arraycopy(frameData, a5face, emData, 0, emData.length);
            index = end;

        } else if (a5face > -1) {
            emData = new byte[frameData.length - a5face];
            System.arraycopy(frameData, a5face, emData, 0, emData.length);
            // With only one header found, the frame runs to the end of the array. Later calls on
            // the same array then find nothing and return null.
            index = frameData.length - 1;

        }
        Log.e("data","data22=="+ ByteUtils.byteToString(emData));
        return emData;
    }

}
