/*
 * Declares static JNI bindings into the native library jnilib, which is loaded once when the class
 * is initialized. Every binding except HAutoFitPlaceholderGuard and HFKrSetRootDir takes a String
 * id as its first argument, so callers address native state per id. All behaviour and return codes
 * are defined on the native side.
 */
package com.galvefen.ear_magic;

import java.util.List;

/**
 * JNI binds each native method by package, class and method name plus its parameter types, so
 * renaming or moving any of these breaks linking when the method is called.
 */
public class NDKHelper {
	static {
			// If jnilib cannot be loaded this throws UnsatisfiedLinkError during class
			// initialization, leaving the class unusable for the rest of the process.
			System.loadLibrary("jnilib");
	}

	public static native int HAutoFitPlaceholderGuard();

	public static native void HFKrSetRootDir(String rootDir);
	public static native int HFAllocateDevice(String id);
	public static native int HFKGetQueueSize(String id);
	public static native int HFGetQueueSize(String id);
	public static native byte[] HFGetQueueData(String id, int index);
	public static native int HFConnectParse(String id, byte[] inputBuffer);
	public static native int HFProfileRead(String id);
	public static native int HFProfileParse(String id, byte[] inputBuffer);
	public static native String HFDumpDevice(String id);
	public static native int HFReset(String id, String name);
	public static native int HFFreeDevice(String id);
	public static native int HFParseBLENotify(String id, byte[] inputBuffer);
	public static native int HFSetVolume(String id, int volume);
	public static native int HFSetMute(String id, int mute);
	public static native int HFSetENR(String id, int enr);
	/**
	 * HFSetEPD is the only setter taking a double; the other setters pass an int.
	 */
	public static native int HFSetEPD(String id, double epd);
	public static native int HFSetISS(String id, int iss);
	public static native int HFSetWindLevel(String id, int windLevel);
	public static native int HFSetTune(String id, int tuneFreq, int tuneDB, int tuneNRTime, int tuneTime, int tuneVoltageMin, int tuneVoltageMax, int tuneNRSpeedLevel);
	public static native int HFAutoFit(String id, int speed, int qsY_exLimit, int qsX_exLimit, int qsY_upLimit, int qsX_upLimit, int autoFitItem);
	public static native int HFAutoFitAll(String id, int speed, int qsY_exLimit, int qsX_exLimit, int qsY_upLimit, int qsX_upLimit, int autoFitItem);
	/**
	 * The many int arguments are positional, so callers must keep this exact order; Java cannot
	 * catch two swapped limits.
	 */
	public static native int HFAutoFitCustom(String id, int speed, int qsY_exLimit, int qsX_exLimit, int qsY_upLimit, int qsX_upLimit, int qsXY_exLimit, int qsZ1_exLimit, int qsZ2_exLimit, int qsXY_downLimit, int autoFitItem);
	public static native int HFAutoFitCustomAll(String id, int speed, int qsY_exLimit, int qsX_exLimit, int qsY_upLimit, int qsX_upLimit, int qsXY_exLimit, int qsZ1_exLimit, int qsZ2_exLimit, int qsXY_downLimit, int autoFitItem);
	public static native int HFGetConnStepPackageSize(String id);
	public static native int HFSetCurrentProgramIndex(String id, int programIndex);
	public static native int HFTuneActive(String id);
	public static native int HFTune(String id, int freq, int db, int duration);
	public static native int HFSwitchProgram(String id, int PGName);
	public static native int HFNoticeCurrentProgram(String id, int programIndex);
	public static native int HFAlertTunePlay(String id);
}
