/*
 * SBC encoder for the fetal-monitor stand-in (com.drabero.standin.SbcEncoder; not part of the app's native-lib), over
 * Debian's libsbc: encodes 16 kHz mono 16-bit PCM as the monitor's stream (8 subbands, 16 blocks, mono, loudness,
 * bitpool 16).
 */
#include <jni.h>
#include <stdlib.h>
#include <sbc/sbc.h>

/* Encodes the whole 128-sample blocks of pcm into SBC frames (40 bytes each), a fresh encoder per call. */
JNIEXPORT jbyteArray JNICALL Java_com_drabero_standin_SbcEncoder_encode(JNIEnv *env, jclass cls, jshortArray pcm)
{
    sbc_t sbc;
    jsize samples = (*env)->GetArrayLength(env, pcm);
    size_t codesize, frame_len, frames, out_len = 0, i;
    jshort *in;
    unsigned char *out;
    jbyteArray result = NULL;

    if (sbc_init(&sbc, 0) != 0)
        return NULL;
    sbc.frequency = SBC_FREQ_16000;
    sbc.blocks = SBC_BLK_16;
    sbc.subbands = SBC_SB_8;
    sbc.mode = SBC_MODE_MONO;
    sbc.allocation = SBC_AM_LOUDNESS;
    sbc.bitpool = 16;
    sbc.endian = SBC_LE;
    codesize = sbc_get_codesize(&sbc);
    frame_len = sbc_get_frame_length(&sbc);
    frames = (size_t) samples * 2 / codesize;
    out = malloc(frames * frame_len + 1);
    in = (*env)->GetShortArrayElements(env, pcm, NULL);
    for (i = 0; out != NULL && i < frames; i++) {
        ssize_t written = 0;
        if (sbc_encode(&sbc, (char *) in + i * codesize, codesize, out + out_len, frame_len, &written) <= 0)
            break;
        out_len += (size_t) written;
    }
    (*env)->ReleaseShortArrayElements(env, pcm, in, JNI_ABORT);
    if (out != NULL && (result = (*env)->NewByteArray(env, (jsize) out_len)) != NULL)
        (*env)->SetByteArrayRegion(env, result, 0, (jsize) out_len, (jbyte *) out);
    free(out);
    sbc_finish(&sbc);
    return result;
}
