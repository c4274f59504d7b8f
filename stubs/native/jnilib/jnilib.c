/*
 * A plain stand-in for the fitting library "jnilib" that com.galvefen.ear_magic.NDKHelper loads for the ZT-01 ear
 * pieces, written from this app's calls (zt01/HFDevice.kt and the ZT-01 screens); the real library cannot be had.
 * Only the functions the app reaches are here.
 *
 * Every call is keyed by id, the piece's advertised name; one state per id lives for the process, made by the first
 * call that names it. Each command builds packets into that id's queue; HFKGetQueueSize/HFGetQueueData hand them out,
 * and the queue empties once every packet in it has been read. The ZT-01 piece stand-in
 * (stubs/java/com/drabero/standin/ZT01StandIn.java) speaks the same layout, which is this stand-in's own:
 *
 * app -> piece:  5A op len payload[len] xor        (xor = XOR of all bytes before it)
 *   01 connect handshake (payload: id)   02 profile read            03 set volume [program, volume]
 *   04 set program [program]             05 switch program [program] (also ends the tone test)
 *   06 tone test on                      07 tone [freq hi, freq lo, dB, ms hi, ms lo]
 *   08 fit [program, gain 500, 1000, 2000, 3000, 4000 Hz]          09 factory reset (payload: name)
 *   Programs are 0..3 in packets.
 * piece -> app (indications), as the app's reassembly listeners take them:
 *   connect reply: two 56-byte packets, bytes 4..6 = 10 01 00 then 11 00 00; packet 1 byte 7 = protocol version,
 *     byte 8 = number of programs; packet 2 bytes 7.. = the piece's name (NUL-padded).
 *   profile: twenty 56-byte packets with the markers the listeners check at bytes 4..5, byte 6 = part number 1..20;
 *     part 1 bytes 7..11 = current program, volumes of programs 0..3; parts 5..8 bytes 7..11 = the gains of program
 *     0..3 at 500..4000 Hz; the other bytes are 0.
 *   status: 50 bytes A1 00 program volume0..3 (after a change of program or volume).
 * HFConnectParse, HFProfileParse and HFParseBLENotify take the app's reassembled buffers (4 prefix bytes dropped from
 * each 56-byte packet, so the 52-byte parts start at the marker) into the id's state, and HFDumpDevice gives that state
 * as JSON.
 */
#include <jni.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define PROGRAMS 4
#define BANDS 5
#define QUEUE_MAX 64
#define PACKET_MAX 64
#define NAME_MAX_LEN 40

enum { OP_CONNECT = 1, OP_PROFILE_READ, OP_SET_VOLUME, OP_SET_PROGRAM, OP_SWITCH_PROGRAM, OP_TONE_TEST, OP_TONE,
       OP_FIT, OP_RESET };

struct packet {
    unsigned char bytes[PACKET_MAX];
    int len;
    int read;
};

struct device {
    char id[NAME_MAX_LEN + 1];
    char name[NAME_MAX_LEN + 1]; /* as the piece reports it in the connect reply */
    int connected, profile_loaded, version;
    int program;
    int volumes[PROGRAMS];
    int gains[PROGRAMS][BANDS];
    int tone_test, tone_freq, tone_db;
    struct packet queue[QUEUE_MAX];
    int count;
    struct device *next;
};

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static struct device *devices;
static char root_dir[1024];

/* The state of id, made empty on first use (screens other than the home build devices without allocating). */
static struct device *find(JNIEnv *env, jstring jid)
{
    char id[NAME_MAX_LEN + 1] = "";
    if (jid != NULL) {
        const char *s = (*env)->GetStringUTFChars(env, jid, NULL);
        snprintf(id, sizeof id, "%s", s);
        (*env)->ReleaseStringUTFChars(env, jid, s);
    }
    for (struct device *d = devices; d != NULL; d = d->next)
        if (strcmp(d->id, id) == 0) return d;
    struct device *d = calloc(1, sizeof *d);
    snprintf(d->id, sizeof d->id, "%s", id);
    d->next = devices;
    devices = d;
    return d;
}

static int queue(struct device *d, int op, const unsigned char *payload, int len)
{
    if (d->count == QUEUE_MAX || len + 4 > PACKET_MAX) return -1;
    struct packet *p = &d->queue[d->count++];
    p->len = len + 4;
    p->read = 0;
    p->bytes[0] = 0x5A;
    p->bytes[1] = (unsigned char) op;
    p->bytes[2] = (unsigned char) len;
    if (len > 0) memcpy(p->bytes + 3, payload, len);
    unsigned char x = 0;
    for (int i = 0; i < len + 3; i++) x ^= p->bytes[i];
    p->bytes[len + 3] = x;
    return 0;
}

static int queue_string(JNIEnv *env, struct device *d, int op, jstring js)
{
    unsigned char text[NAME_MAX_LEN] = {0};
    int len = 0;
    if (js != NULL) {
        const char *s = (*env)->GetStringUTFChars(env, js, NULL);
        len = (int) strlen(s);
        if (len > NAME_MAX_LEN) len = NAME_MAX_LEN;
        memcpy(text, s, len);
        (*env)->ReleaseStringUTFChars(env, js, s);
    }
    return queue(d, op, text, len);
}

static int byte_at(const jbyte *b, int i)
{
    return (unsigned char) b[i];
}

JNIEXPORT void JNICALL Java_com_galvefen_ear_1magic_NDKHelper_HFKrSetRootDir(JNIEnv *env, jclass cls, jstring dir)
{
    if (dir == NULL) return;
    const char *s = (*env)->GetStringUTFChars(env, dir, NULL);
    pthread_mutex_lock(&lock);
    snprintf(root_dir, sizeof root_dir, "%s", s);
    pthread_mutex_unlock(&lock);
    (*env)->ReleaseStringUTFChars(env, dir, s);
}

/* A fresh state for id (a new connection), with the connect handshake queued. */
JNIEXPORT jint JNICALL Java_com_galvefen_ear_1magic_NDKHelper_HFAllocateDevice(JNIEnv *env, jclass cls, jstring id)
{
    pthread_mutex_lock(&lock);
    struct device *d = find(env, id);
    struct device *next = d->next;
    char keep[NAME_MAX_LEN + 1];
    memcpy(keep, d->id, sizeof keep);
    memset(d, 0, sizeof *d);
    memcpy(d->id, keep, sizeof keep);
    d->next = next;
    int r = queue_string(env, d, OP_CONNECT, id);
    pthread_mutex_unlock(&lock);
    return r;
}

JNIEXPORT jint JNICALL Java_com_galvefen_ear_1magic_NDKHelper_HFKGetQueueSize(JNIEnv *env, jclass cls, jstring id)
{
    pthread_mutex_lock(&lock);
    int n = find(env, id)->count;
    pthread_mutex_unlock(&lock);
    return n;
}

/* Packet index of the queue; once every queued packet has been read the queue is empty. */
JNIEXPORT jbyteArray JNICALL Java_com_galvefen_ear_1magic_NDKHelper_HFGetQueueData(JNIEnv *env, jclass cls, jstring id,
                                                                                   jint index)
{
    pthread_mutex_lock(&lock);
    struct device *d = find(env, id);
    jbyteArray out = NULL;
    if (index >= 0 && index < d->count) {
        struct packet *p = &d->queue[index];
        out = (*env)->NewByteArray(env, p->len);
        (*env)->SetByteArrayRegion(env, out, 0, p->len, (const jbyte *) p->bytes);
        p->read = 1;
        int all = 1;
        for (int i = 0; i < d->count; i++) all &= d->queue[i].read;
        if (all) d->count = 0;
    }
    pthread_mutex_unlock(&lock);
    return out;
}

JNIEXPORT jint JNICALL Java_com_galvefen_ear_1magic_NDKHelper_HFConnectParse(JNIEnv *env, jclass cls, jstring id,
                                                                             jbyteArray buffer)
{
    if (buffer == NULL || (*env)->GetArrayLength(env, buffer) < 104) return -1;
    jbyte *b = (*env)->GetByteArrayElements(env, buffer, NULL);
    int r = -1;
    if (byte_at(b, 0) == 0x10 && byte_at(b, 1) == 0x01 && byte_at(b, 2) == 0x00 &&
        byte_at(b, 52) == 0x11 && byte_at(b, 53) == 0x00 && byte_at(b, 54) == 0x00) {
        pthread_mutex_lock(&lock);
        struct device *d = find(env, id);
        d->version = byte_at(b, 3);
        memset(d->name, 0, sizeof d->name);
        for (int i = 0; i < NAME_MAX_LEN && 55 + i < 104 && b[55 + i] != 0; i++) d->name[i] = (char) b[55 + i];
        d->connected = 1;
        pthread_mutex_unlock(&lock);
        r = 0;
    }
    (*env)->ReleaseByteArrayElements(env, buffer, b, JNI_ABORT);
    return r;
}

JNIEXPORT jint JNICALL Java_com_galvefen_ear_1magic_NDKHelper_HFProfileRead(JNIEnv *env, jclass cls, jstring id)
{
    pthread_mutex_lock(&lock);
    int r = queue(find(env, id), OP_PROFILE_READ, NULL, 0);
    pthread_mutex_unlock(&lock);
    return r;
}

JNIEXPORT jint JNICALL Java_com_galvefen_ear_1magic_NDKHelper_HFProfileParse(JNIEnv *env, jclass cls, jstring id,
                                                                             jbyteArray buffer)
{
    if (buffer == NULL || (*env)->GetArrayLength(env, buffer) < 20 * 52) return -1;
    jbyte *b = (*env)->GetByteArrayElements(env, buffer, NULL);
    int r = -1;
    if (byte_at(b, 0) == 0x10 && byte_at(b, 1) == 0x91) {
        pthread_mutex_lock(&lock);
        struct device *d = find(env, id);
        if (byte_at(b, 3) < PROGRAMS) d->program = byte_at(b, 3);
        for (int p = 0; p < PROGRAMS; p++) {
            d->volumes[p] = byte_at(b, 4 + p);
            const jbyte *part = b + (4 + p) * 52; /* parts 5..8 */
            for (int k = 0; k < BANDS; k++) d->gains[p][k] = byte_at(part, 3 + k);
        }
        d->profile_loaded = 1;
        pthread_mutex_unlock(&lock);
        r = 0;
    }
    (*env)->ReleaseByteArrayElements(env, buffer, b, JNI_ABORT);
    return r;
}

JNIEXPORT jint JNICALL Java_com_galvefen_ear_1magic_NDKHelper_HFParseBLENotify(JNIEnv *env, jclass cls, jstring id,
                                                                               jbyteArray buffer)
{
    if (buffer == NULL || (*env)->GetArrayLength(env, buffer) < 3 + PROGRAMS) return -1;
    jbyte *b = (*env)->GetByteArrayElements(env, buffer, NULL);
    int r = -1;
    if (byte_at(b, 0) == 0xA1 && byte_at(b, 1) == 0x00 && byte_at(b, 2) < PROGRAMS) {
        pthread_mutex_lock(&lock);
        struct device *d = find(env, id);
        d->program = byte_at(b, 2);
        for (int p = 0; p < PROGRAMS; p++) d->volumes[p] = byte_at(b, 3 + p);
        pthread_mutex_unlock(&lock);
        r = 0;
    }
    (*env)->ReleaseByteArrayElements(env, buffer, b, JNI_ABORT);
    return r;
}

JNIEXPORT jstring JNICALL Java_com_galvefen_ear_1magic_NDKHelper_HFDumpDevice(JNIEnv *env, jclass cls, jstring id)
{
    char json[2048];
    pthread_mutex_lock(&lock);
    struct device *d = find(env, id);
    int n = snprintf(json, sizeof json,
                     "{\"id\":\"%s\",\"name\":\"%s\",\"connected\":%s,\"profile_loaded\":%s,\"version\":%d,"
                     "\"current_program\":%d,\"tune\":{\"active\":%s,\"freq\":%d,\"db\":%d},\"programs\":[",
                     d->id, d->name, d->connected ? "true" : "false", d->profile_loaded ? "true" : "false",
                     d->version, d->program, d->tone_test ? "true" : "false", d->tone_freq, d->tone_db);
    for (int p = 0; p < PROGRAMS; p++) {
        n += snprintf(json + n, sizeof json - n, "%s{\"index\":%d,\"current_volume\":%d,\"gains\":[%d,%d,%d,%d,%d]}",
                      p ? "," : "", p, d->volumes[p], d->gains[p][0], d->gains[p][1], d->gains[p][2], d->gains[p][3],
                      d->gains[p][4]);
    }
    snprintf(json + n, sizeof json - n, "]}");
    pthread_mutex_unlock(&lock);
    return (*env)->NewStringUTF(env, json);
}

JNIEXPORT jint JNICALL Java_com_galvefen_ear_1magic_NDKHelper_HFReset(JNIEnv *env, jclass cls, jstring id,
                                                                      jstring name)
{
    pthread_mutex_lock(&lock);
    int r = queue_string(env, find(env, id), OP_RESET, name);
    pthread_mutex_unlock(&lock);
    return r;
}

/* The volume of the current program. */
JNIEXPORT jint JNICALL Java_com_galvefen_ear_1magic_NDKHelper_HFSetVolume(JNIEnv *env, jclass cls, jstring id,
                                                                          jint volume)
{
    if (volume < 0 || volume > 255) return -1;
    pthread_mutex_lock(&lock);
    struct device *d = find(env, id);
    d->volumes[d->program] = volume;
    unsigned char payload[2] = {(unsigned char) d->program, (unsigned char) volume};
    int r = queue(d, OP_SET_VOLUME, payload, 2);
    pthread_mutex_unlock(&lock);
    return r;
}

/* programIndex 0..3. */
JNIEXPORT jint JNICALL Java_com_galvefen_ear_1magic_NDKHelper_HFSetCurrentProgramIndex(JNIEnv *env, jclass cls,
                                                                                       jstring id, jint programIndex)
{
    if (programIndex < 0 || programIndex >= PROGRAMS) return -1;
    pthread_mutex_lock(&lock);
    struct device *d = find(env, id);
    d->program = programIndex;
    unsigned char payload[1] = {(unsigned char) programIndex};
    int r = queue(d, OP_SET_PROGRAM, payload, 1);
    pthread_mutex_unlock(&lock);
    return r;
}

/* PGName is the program's number 1..4, as the app calls it; it also ends the tone test. */
JNIEXPORT jint JNICALL Java_com_galvefen_ear_1magic_NDKHelper_HFSwitchProgram(JNIEnv *env, jclass cls, jstring id,
                                                                              jint pgName)
{
    if (pgName < 1 || pgName > PROGRAMS) return -1;
    pthread_mutex_lock(&lock);
    struct device *d = find(env, id);
    d->program = pgName - 1;
    d->tone_test = 0;
    unsigned char payload[1] = {(unsigned char) (pgName - 1)};
    int r = queue(d, OP_SWITCH_PROGRAM, payload, 1);
    pthread_mutex_unlock(&lock);
    return r;
}

JNIEXPORT jint JNICALL Java_com_galvefen_ear_1magic_NDKHelper_HFTuneActive(JNIEnv *env, jclass cls, jstring id)
{
    pthread_mutex_lock(&lock);
    struct device *d = find(env, id);
    d->tone_test = 1;
    int r = queue(d, OP_TONE_TEST, NULL, 0);
    pthread_mutex_unlock(&lock);
    return r;
}

JNIEXPORT jint JNICALL Java_com_galvefen_ear_1magic_NDKHelper_HFTune(JNIEnv *env, jclass cls, jstring id, jint freq,
                                                                     jint db, jint duration)
{
    if (freq <= 0 || freq > 0xFFFF || db < 0 || db > 255 || duration < 0 || duration > 0xFFFF) return -1;
    pthread_mutex_lock(&lock);
    struct device *d = find(env, id);
    d->tone_freq = freq;
    d->tone_db = db;
    unsigned char payload[5] = {(unsigned char) (freq >> 8), (unsigned char) freq, (unsigned char) db,
                                (unsigned char) (duration >> 8), (unsigned char) duration};
    int r = queue(d, OP_TONE, payload, 5);
    pthread_mutex_unlock(&lock);
    return r;
}

/*
 * The app calls it as (program number 1..4, hearing level in dB at 500, 1000, 2000, 3000, 4000 Hz). The fit is the
 * half-gain rule: each band's gain is half the hearing level above 20 dB (0 for a band without a level).
 */
JNIEXPORT jint JNICALL Java_com_galvefen_ear_1magic_NDKHelper_HFAutoFit(JNIEnv *env, jclass cls, jstring id,
                                                                        jint program, jint db500, jint db1000,
                                                                        jint db2000, jint db3000, jint db4000)
{
    if (program < 1 || program > PROGRAMS) return -1;
    int levels[BANDS] = {db500, db1000, db2000, db3000, db4000};
    unsigned char payload[1 + BANDS];
    payload[0] = (unsigned char) (program - 1);
    pthread_mutex_lock(&lock);
    struct device *d = find(env, id);
    for (int k = 0; k < BANDS; k++) {
        int gain = levels[k] > 20 ? (levels[k] - 20) / 2 : 0;
        if (gain > 255) gain = 255;
        d->gains[program - 1][k] = gain;
        payload[1 + k] = (unsigned char) gain;
    }
    int r = queue(d, OP_FIT, payload, 1 + BANDS);
    pthread_mutex_unlock(&lock);
    return r;
}
