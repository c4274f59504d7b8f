package com.galvefen.ear_magic;

import java.util.List;

public class NDKHelper {
	static {
			// Loads once on first class use; missing library throws UnsatisfiedLinkError.
			System.loadLibrary("jnilib");
	}

	public static native int HAutoFitPlaceholderGuard();
}
