/*
 * Runs as a background loop that takes byte packets queued by addData, decodes each one with the
 * native decode_sbc_data, and plays the resulting PCM. While recording, it also appends the raw
 * packets to a file. startOrStopSave(true) prepares the files and the stream.
 * startOrStopSave(false) closes the stream, converts the raw file to PCM natively, and then
 * converts the PCM to MP3 with LameUtil, all on the calling thread. initPCMPlayer must run before
 * packets arrive, and stop() ends the loop.
 */
package com.quaritro.stand.utils;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.util.Log;

import com.quaritro.stand.bean.BlueData;
import com.quaritro.stand.constants.Constants;
import com.drabero.medical.utils.LameUtil;
import com.drabero.medical.utils.PcmPlayerUtil;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * 说明： 解码蓝牙数据，并存储开始录音的数据
 */

public class DataSaveThread implements Runnable {

    /**
     * Volatile so that a stop() call on another thread is seen by run(). Nothing sets it back to
     * true, so a stopped instance cannot run again.
     */
    private volatile boolean isKeep = true;
    /**
     * Written by startOrStopSave on the caller's thread and read by run() before each write.
     */
    private boolean isStartSave;//是否开启数据存储，主要是录音

    /**
     * These paths are set only by a start call, and startOrStopSave(false) builds Files from them,
     * so a start must come before the first stop.
     */
    private String sbcPath;//存放sbc的路径
    private String pcmPath;//存放pcm的路径
    private String mp3Path;//存放mp3的路径

    /**
     * The getters return paths from the latest start. The MP3 file exists only after a stop that
     * managed to encode it.
     */
    public String getSbcPath() {
        return sbcPath;
    }

    public String getPcmPath() {
        return pcmPath;
    }

    public String getMp3Path() {
        return mp3Path;
    }

    /**
     * Unbounded FIFO: addData appends at the tail and only run() removes from the head.
     */
    private LinkedBlockingDeque<byte[]> data = new LinkedBlockingDeque<>();
    /**
     * Opened by a start and flushed and closed by the following stop.
     */
    private FileOutputStream fileOutputStream;

    /**
     * The context is not used. Playback needs a separate initPCMPlayer call.
     */
    public DataSaveThread(Context applicationContext) {

    }

    /**
     * 开启或者关闭保存录音数据
     * @param s
     * @param time
     */
    public void startOrStopSave(boolean s, long time) {
        // Starting deletes and recreates heart_point.sbc and deletes the last recording's PCM and
        // MP3, so each recording replaces the previous one.
        isStartSave = s;
        //开启或保存存放数据的 文件夹
        if (isStartSave) {
            String root = Constants.VOICE_PATH;
            File fileDir = new File(root);
            // The mkdirs result is ignored. If the folder is still missing, createNewFile throws
            // and the exception is caught below.
            if (!fileDir.exists())
                fileDir.mkdirs();
            sbcPath = root + File.separator + "heart_point.sbc";
            pcmPath = root + File.separator + "heart_point.pcm";
            mp3Path = root + File.separator + "heart_point.mp3";

            //开始创建文件
            try {
                Log.e("DataSaveThread","创建文件");
                File file1 = new File(sbcPath);
                if (file1.exists())
                    file1.delete();
                file1.createNewFile();
                // Removing the old PCM and MP3 files makes the length checks at stop reflect only
                // this recording.
                new File(pcmPath).delete();
                new File(mp3Path).delete();
                // This stream stays open while run() appends packets, until the next stop.
                fileOutputStream = new FileOutputStream(file1);
            } catch (Exception e) {
                // Failures are only logged, and run() skips writing while fileOutputStream is
                // null.
                e.printStackTrace();
                Log.e("DataSaveThread","Exception===" + e.getMessage());
            }
        } else {//停止保存文件,并进行转码 sbc-->pcm
            if (fileOutputStream != null) {
                try {
                    // The stream is flushed and closed before the file is read back, so every
                    // written packet reaches the conversion.
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
            //如果sbc文件有数据，则用sbc文件解码pcm
            if (new File(sbcPath).exists() && new File(sbcPath).length() > 0) {
                Log.e("DataSaveThread", "转码pcm++++");
                // The native conversion runs synchronously here, and the MP3 step below depends on
                // its output.
                PCMDecoder.transcode_sbc(sbcPath, pcmPath);
            }
            if (new File(pcmPath).exists() && new File(pcmPath).length() > 0) {
                Log.e("DataSaveThread","转码mp3++++");
                // Encoding happens only when the conversion produced a non-empty PCM file.
                encodeMp3Record(mp3Path, pcmPath);
            }
        }
    }

    PcmPlayerUtil pcmPlayer;//播放pcm
    public void initPCMPlayer(){
        int sampeRate = 16000;
        // 16 kHz, mono, 16-bit output, with twice the minimum AudioTrack buffer.
        int buffer_size = AudioTrack.getMinBufferSize(
                sampeRate,
                AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT) * 2;

        // This must be called before decoded frames arrive, because decodeData calls
        // pcmPlayer.play without a null check.
        pcmPlayer = new PcmPlayerUtil(sampeRate, buffer_size);
    }

    /**
     * 解码数据
     * @param sbcData
     */
    private void decodeData(byte[] sbcData) {
            // The decoder returns a list of PCM frames, or null. A null result plays nothing.
            List<byte[]> mListFrame = DecodeSBCUtils.decode_sbc_data(sbcData, sbcData.length);
            Log.e("BlueConnect", "开始解码数据==    " + sbcData.length+"   "
                    + (mListFrame != null ? ("解码完成" + mListFrame.size()) : "null"));
            if (mListFrame != null) {
                // Sized to the sum of the frame lengths, so frames of 240 and 240 bytes fill
                // exactly 480.
                ByteBuffer byteBuffer = ByteBuffer
                        .allocate(getSize(mListFrame));
                for (byte[] data : mListFrame) {
                    byteBuffer.put(data);
                }
                BlueData blueData = new BlueData();
                // order() does not reorder stored bytes, so array() returns the frames in decoder
                // output order.
                blueData.decodeData = byteBuffer.order(ByteOrder.LITTLE_ENDIAN).array();
                pcmPlayer.play(byteBuffer.order(ByteOrder.LITTLE_ENDIAN).array());
                byteBuffer.clear();
            }
    }

    private int getSize(List<byte[]> mListFrame) {
        int length = 0;
        for (byte[] data : mListFrame) {
            length += data.length;
        }
        return length;
    }

    @Override
    public void run() {
        while (isKeep) {
            // Sleeps 2 ms per empty check instead of blocking on the deque.
            if (data == null || data.isEmpty()) {
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                continue;
            }
            // This returns only if the deque emptied after the check above, which stop() can cause
            // from another thread.
            if (data.isEmpty()) {
                return;
            }
            byte[] source = data.getFirst();
            data.removeFirst();

            if (source != null) {
                try {
                    // Each packet is decoded and played whether or not recording is on. The raw,
                    // undecoded bytes are what go to the file, for later conversion by
                    // transcode_sbc.
                    decodeData(source);
                    if (isStartSave && fileOutputStream != null)
                        fileOutputStream.write(source);
                } catch (IOException e) {
                    // Only IOException is caught, so a runtime exception from decoding or playback
                    // ends run().
                    e.printStackTrace();
                }
            }
        }
    }


    public void stop() {
        // Queued packets are dropped. Recording files are finished only by startOrStopSave(false).
        isKeep = false;
        if (data != null)
            data.clear();
    }

    public void addData(byte[] source) {
        // Null or empty packets are not queued, and there is no capacity limit.
        if (data != null && source != null&&source.length>0) {
            data.add(source);
        }
    }

    /**
     * path is the MP3 output and path1 is the PCM input.
     */
    private void encodeMp3Record(String path, String path1) {
        try {
            File file = new File(path);
            if (file.exists())
                file.delete();
            file.createNewFile();

            // LameUtil is initialized before each encode and closed after it, even when there is
            // no input to encode.
            LameUtil.init(16000, 1, 16000, 16, 7);
            if (new File(path1).exists() && new File(path1).length() > 0) {
                // The encoder reads the byte-swapped temp copy made by bigtolittle, not the PCM
                // file itself.
                LameUtil.encodeFile(bigtolittle(path1),path);
            }
            LameUtil.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 大端小端转换
     * @param path
     * @return
     * @throws IOException
     */
    public static String bigtolittle(String path) throws IOException {
        File ff = new File(path);
        InputStream ii = new FileInputStream(ff);
        byte[] buffer = null;
        int length = ii.available();
        int offset = 0;
        buffer = new byte[length];
        while (length != 1) {
            long numRead = ii.read(buffer, offset, buffer.length);
            if (numRead == -1) {
                break;
            }
            length -= numRead;
        }
        // An odd trailing byte is dropped: a 5-byte file yields 2 samples.
        int sa_len = buffer.length / 2;

        // Reading little-endian shorts and then writing them with writeShort, which puts the high
        // byte first, swaps each byte pair: bytes 0x34 0x12 become 0x12 0x34.
        ShortBuffer sb = ByteBuffer.wrap(buffer, 0, buffer.length).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        short[] sa = new short[sa_len];
        sb.get(sa, 0, sa_len);
        /* Write to output file. */
        File file = File.createTempFile("pcm", null);
        String name = file.getPath();
        FileOutputStream os = new FileOutputStream(file);
        BufferedOutputStream bos = new BufferedOutputStream(os);
        DataOutputStream dos = new DataOutputStream(bos);

        /* Write new samples data in bytes. */
        for (int i = 0; i < sa_len; i++) {
            dos.writeShort(sa[i]);
        }

        dos.close();
        Log.d("gg", "bigtolittle: ="+sa_len+"   "+name);
        return name;
    }

}
