/*
 * Static helpers for int and Integer sums and averages, and for int and double maxima. Every
 * helper returns 0 for a null or empty array, and each Average divides the matching Sum by the
 * length.
 */
package com.quaritro.library.utils;

public class ArraysUtils {
	public static int Average(int[] ss) {

		if (ss == null || ss.length == 0)
			return 0;
		
		// Integer division truncates toward zero, so {1, 2} averages to 1 and {-1, -2} averages to
		// -1.
		return Sum(ss) / ss.length;
	}

	public static int Average(Integer[] ss) {

		if (ss == null || ss.length == 0)
			return 0;

		return Sum(ss) / ss.length;
	}
	
	public static int Sum(int[] ss) {
		
		int sum = 0;
		
		if (ss == null || ss.length == 0)
			return sum;
		
		for (int s : ss)
			sum += s;
		
		return sum;
	}
	
	public static int Sum(Integer[] ss) {

		int sum = 0;

		if (ss == null || ss.length == 0)
			return sum;

		// Each element is unboxed here, so a null element throws NullPointerException.
		for (int s : ss)
			sum += s;

		return sum;
	}
	

	public static int Max(int[] ii) {

		if (ii == null || ii.length == 0)
			return 0;

		int max = ii[0];
		for (int i : ii) {
			if (i > max)
				max = i;
		}

		return max;
	}

	public static double Max(double[] ii) {
		if (ii == null || ii.length == 0)
			return 0;

		double max = ii[0];
		for (double i : ii) {
			if (i > max)
				max = i;
		}

		return max;
	}
}
