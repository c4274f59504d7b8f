/*
 * Stand-in for the fetal-heart monitor maker's native library "native-lib" (loaded by DecodeSBCUtils and PCMDecoder),
 * written from this app's calls; the SBC decoding itself is done by Debian's libsbc (sbc_decode).
 * The monitor streams SBC in arbitrary slices; output PCM is 16-bit little-endian as decoded (16 kHz mono for the
 * monitor's stream).
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sbc/sbc.h>

#define SBC_SYNCWORD 0x9C
#define MAX_CODESIZE 512 /* 16 blocks x 8 subbands x 2 channels x 2 bytes */

/* The one decoder context of DecodeSBCUtils, and the stream bytes not yet decoded (a partial frame). */
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static sbc_t decoder;
static int decoder_ready;
static uint8_t *pending;
static size_t pending_len, pending_cap;

typedef void (*pcm_sink)(void *ctx, const uint8_t *pcm, size_t len);

static void reset(sbc_t *sbc)
{
    sbc_reinit(sbc, 0);
    sbc->endian = SBC_LE;
}

/* Length of the SBC frame whose header starts at h (4 bytes readable), or 0 when h does not start a frame. */
static size_t frame_length(const uint8_t *h)
{
    int blocks = 4 * (((h[1] >> 4) & 3) + 1);
    int mode = (h[1] >> 2) & 3;
    int subbands = (h[1] & 1) ? 8 : 4;
    int channels = mode == SBC_MODE_MONO ? 1 : 2;
    int bitpool = h[2];
    int split = mode == SBC_MODE_MONO || mode == SBC_MODE_DUAL_CHANNEL;

    if (h[0] != SBC_SYNCWORD || bitpool > (split ? 16 : 32) * subbands)
        return 0;
    if (split)
        return 4 + (4 * subbands * channels) / 8 + (blocks * channels * bitpool + 7) / 8;
    return 4 + (4 * subbands * channels) / 8
        + ((mode == SBC_MODE_JOINT_STEREO ? subbands : 0) + blocks * bitpool + 7) / 8;
}

/*
 * Decodes the whole frames at the start of in[0..len) and hands each frame's PCM to sink. Bytes that do not start a
 * good frame are skipped. Returns how many bytes were used; the rest is the start of a frame still to come.
 * sbc_decode is only given whole frames, since libsbc takes its stream parameters from the first frame it sees.
 */
static size_t decode_frames(sbc_t *sbc, const uint8_t *in, size_t len, pcm_sink sink, void *ctx)
{
    uint8_t pcm[MAX_CODESIZE];
    size_t pos = 0;

    while (len - pos >= 4) {
        size_t flen = frame_length(in + pos), written = 0;
        if (flen == 0) {
            pos++;
            continue;
        }
        if (len - pos < flen)
            break;
        if (sbc_decode(sbc, in + pos, flen, pcm, sizeof pcm, &written) != (ssize_t) flen) {
            /* A sync byte inside other data (bad CRC): start again at the next frame. */
            reset(sbc);
            pos++;
            continue;
        }
        if (written > 0)
            sink(ctx, pcm, written);
        pos += flen;
    }
    return pos;
}

static int reserve(uint8_t **buf, size_t *len, size_t *cap, size_t more)
{
    if (*len + more > *cap) {
        size_t cap2 = (*len + more) * 2;
        uint8_t *b = realloc(*buf, cap2);
        if (b == NULL)
            return 0;
        *buf = b;
        *cap = cap2;
    }
    return 1;
}

JNIEXPORT void JNICALL Java_com_quaritro_stand_utils_DecodeSBCUtils_init_1decoder(JNIEnv *env, jclass cls)
{
    pthread_mutex_lock(&lock);
    if (decoder_ready)
        sbc_finish(&decoder);
    decoder_ready = sbc_init(&decoder, 0) == 0;
    decoder.endian = SBC_LE;
    pending_len = 0;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_quaritro_stand_utils_DecodeSBCUtils_release_1decoder(JNIEnv *env, jclass cls)
{
    pthread_mutex_lock(&lock);
    if (decoder_ready)
        sbc_finish(&decoder);
    decoder_ready = 0;
    free(pending);
    pending = NULL;
    pending_len = pending_cap = 0;
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL Java_com_quaritro_stand_utils_DecodeSBCUtils_decode(JNIEnv *env, jclass cls)
{
}

struct list_sink {
    JNIEnv *env;
    jobject list;
    jmethodID add;
};

static void add_to_list(void *ctx, const uint8_t *pcm, size_t len)
{
    struct list_sink *s = ctx;
    jbyteArray frame = (*s->env)->NewByteArray(s->env, (jsize) len);
    if (frame == NULL)
        return;
    (*s->env)->SetByteArrayRegion(s->env, frame, 0, (jsize) len, (const jbyte *) pcm);
    (*s->env)->CallBooleanMethod(s->env, s->list, s->add, frame);
    (*s->env)->DeleteLocalRef(s->env, frame);
}

/*
 * Appends len bytes of srcBuf to the stream and returns an ArrayList<byte[]> with one PCM array per whole frame now
 * decoded, or null when no whole frame is there yet (or the decoder is not initialised), which DataSaveThread skips.
 */
JNIEXPORT jobject JNICALL Java_com_quaritro_stand_utils_DecodeSBCUtils_decode_1sbc_1data(JNIEnv *env, jclass cls,
        jbyteArray srcBuf, jint len)
{
    struct list_sink sink = { env, NULL, NULL };
    jclass list_class;
    size_t used;

    if (srcBuf == NULL || len <= 0)
        return NULL;
    if (len > (*env)->GetArrayLength(env, srcBuf))
        len = (*env)->GetArrayLength(env, srcBuf);
    list_class = (*env)->FindClass(env, "java/util/ArrayList");
    if (list_class == NULL)
        return NULL;
    sink.add = (*env)->GetMethodID(env, list_class, "add", "(Ljava/lang/Object;)Z");
    sink.list = (*env)->NewObject(env, list_class, (*env)->GetMethodID(env, list_class, "<init>", "()V"));
    if (sink.list == NULL)
        return NULL;

    pthread_mutex_lock(&lock);
    if (!decoder_ready || !reserve(&pending, &pending_len, &pending_cap, (size_t) len)) {
        pthread_mutex_unlock(&lock);
        return NULL;
    }
    (*env)->GetByteArrayRegion(env, srcBuf, 0, len, (jbyte *) pending + pending_len);
    pending_len += (size_t) len;
    used = decode_frames(&decoder, pending, pending_len, add_to_list, &sink);
    memmove(pending, pending + used, pending_len - used);
    pending_len -= used;
    pthread_mutex_unlock(&lock);

    if ((*env)->CallIntMethod(env, sink.list, (*env)->GetMethodID(env, list_class, "size", "()I")) == 0)
        return NULL;
    return sink.list;
}

static void write_to_file(void *ctx, const uint8_t *pcm, size_t len)
{
    fwrite(pcm, 1, len, (FILE *) ctx);
}

/* Decodes the SBC file at sbcPath into raw PCM at pcmPath (replaced). Does nothing when a file cannot be opened. */
JNIEXPORT void JNICALL Java_com_quaritro_stand_utils_PCMDecoder_transcode_1sbc(JNIEnv *env, jclass cls,
        jstring sbcPath, jstring pcmPath)
{
    const char *in_path, *out_path;
    FILE *in, *out;
    uint8_t buf[8192];
    size_t len = 0, n;
    sbc_t sbc;

    if (sbcPath == NULL || pcmPath == NULL)
        return;
    in_path = (*env)->GetStringUTFChars(env, sbcPath, NULL);
    out_path = (*env)->GetStringUTFChars(env, pcmPath, NULL);
    in = fopen(in_path, "rb");
    out = in != NULL ? fopen(out_path, "wb") : NULL;
    (*env)->ReleaseStringUTFChars(env, sbcPath, in_path);
    (*env)->ReleaseStringUTFChars(env, pcmPath, out_path);
    if (out != NULL && sbc_init(&sbc, 0) == 0) {
        sbc.endian = SBC_LE;
        while ((n = fread(buf + len, 1, sizeof buf - len, in)) > 0) {
            size_t used = decode_frames(&sbc, buf, len + n, write_to_file, out);
            len = len + n - used;
            memmove(buf, buf + used, len);
        }
        sbc_finish(&sbc);
    }
    if (out != NULL)
        fclose(out);
    if (in != NULL)
        fclose(in);
}

struct mem_sink {
    uint8_t *buf;
    size_t len, cap;
};

static void add_to_memory(void *ctx, const uint8_t *pcm, size_t len)
{
    struct mem_sink *s = ctx;
    if (reserve(&s->buf, &s->len, &s->cap, len)) {
        memcpy(s->buf + s->len, pcm, len);
        s->len += len;
    }
}

/* Decodes the whole SBC frames in data (a fresh decoder each call) to 16-bit samples. */
JNIEXPORT jshortArray JNICALL Java_com_quaritro_stand_utils_PCMDecoder_decoderPcm(JNIEnv *env, jclass cls,
        jbyteArray data)
{
    struct mem_sink sink = { NULL, 0, 0 };
    jshortArray result;
    jbyte *in;
    jsize len;
    sbc_t sbc;

    if (data == NULL || sbc_init(&sbc, 0) != 0)
        return NULL;
    sbc.endian = SBC_LE;
    len = (*env)->GetArrayLength(env, data);
    in = (*env)->GetByteArrayElements(env, data, NULL);
    decode_frames(&sbc, (const uint8_t *) in, (size_t) len, add_to_memory, &sink);
    (*env)->ReleaseByteArrayElements(env, data, in, JNI_ABORT);
    sbc_finish(&sbc);

    result = (*env)->NewShortArray(env, (jsize) (sink.len / 2));
    if (result != NULL)
        (*env)->SetShortArrayRegion(env, result, 0, (jsize) (sink.len / 2), (const jshort *) sink.buf);
    free(sink.buf);
    return result;
}
