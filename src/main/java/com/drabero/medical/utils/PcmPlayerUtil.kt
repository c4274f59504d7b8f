/*
 * Plays raw mono 16-bit PCM at the given sample rate through one streaming AudioTrack, which is
 * created at construction. play can be called repeatedly with successive chunks. stop releases the
 * track, and after that both methods do nothing.
 */
package com.drabero.medical.utils

import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack

class PcmPlayerUtil(sampleRate: Int, bufferSize: Int) {
    private var audioTrack: AudioTrack? = null

    init {
        val minBufferSize = AudioTrack.getMinBufferSize(
            sampleRate,
            AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT
        )
        // Fall back to the caller's buffer size when the minimum could not be determined
        val adjustedBufferSize = if (minBufferSize >= 0) minBufferSize else bufferSize

        audioTrack = AudioTrack(
            AudioManager.STREAM_MUSIC,
            sampleRate,
            AudioFormat.CHANNEL_OUT_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
            adjustedBufferSize,
            AudioTrack.MODE_STREAM
        )
    }

    fun play(pcmData: ByteArray) {
        audioTrack?.apply {
            // play() is called again before each write. It is harmless on a track that is already
            // playing, and it restarts one that was stopped.
            play()
            write(pcmData, 0, pcmData.size)
        }
    }

    fun stop() {
        audioTrack?.apply {
            stop()
            release()
            // Clearing the field makes later play and stop calls no-ops.
            audioTrack = null
        }
    }
}
