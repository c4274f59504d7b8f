package com.drabero.medical.utils

import de.sciss.jump3r.lowlevel.LameEncoder
import java.io.File
import java.io.FileOutputStream
import javax.sound.sampled.AudioFormat
import javax.sound.sampled.AudioSystem

/**
 * PCM file to MP3 through jump3r (pure-Java LAME). init sets the format: the input is 16-bit signed
 * PCM at inSampleRate with outChannel channels, big-endian (DataSaveThread turns its little-endian
 * recording into big-endian before encodeFile); the MP3 has outSampleRate, outBitrate kbps and LAME
 * quality (0 best .. 9 fastest). encodeFile encodes one whole file; close releases the encoder.
 */
object LameUtil {
    private var encoder: LameEncoder? = null
    private var channels = 1

    @JvmStatic
    fun init(inSampleRate: Int, outChannel: Int, outSampleRate: Int, outBitrate: Int, quality: Int) {
        close()
        channels = outChannel.coerceAtLeast(1)
        val source = AudioFormat(inSampleRate.toFloat(), 16, outChannel, true, true)
        val params = hashMapOf<String, Any>(LameEncoder.P_BITRATE to outBitrate, LameEncoder.P_QUALITY to quality)
        val target = AudioFormat(
            LameEncoder.MPEG1L3, outSampleRate.toFloat(), AudioSystem.NOT_SPECIFIED, outChannel,
            AudioSystem.NOT_SPECIFIED, AudioSystem.NOT_SPECIFIED.toFloat(), false, params
        )
        encoder = LameEncoder(source, target)
    }

    @JvmStatic
    fun encodeFile(pcmPath: String, mp3Path: String) {
        val lame = encoder ?: return
        val pcm = File(pcmPath).readBytes()
        val out = ByteArray(lame.getMP3BufferSize())
        // Whole sample frames only, so each chunk splits no sample.
        val frameBytes = 2 * channels
        val chunk = lame.getPCMBufferSize() / frameBytes * frameBytes
        FileOutputStream(mp3Path).use { mp3 ->
            var pos = 0
            while (pos < pcm.size) {
                val len = minOf(chunk, (pcm.size - pos) / frameBytes * frameBytes)
                if (len <= 0) break
                val n = lame.encodeBuffer(pcm, pos, len, out)
                if (n > 0) mp3.write(out, 0, n)
                pos += len
            }
            val n = lame.encodeFinish(out)
            if (n > 0) mp3.write(out, 0, n)
        }
    }

    @JvmStatic
    fun close() {
        encoder?.close()
        encoder = null
    }
}
