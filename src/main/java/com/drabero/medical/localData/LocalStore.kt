package com.drabero.medical.localData

import android.content.Context

/**
 * Values kept across starts, in one SharedPreferences file. Strings and booleans under their key;
 * "device data" is a JSON text (records, ear arrays) kept under its key like any string.
 */
object LocalStore {
    private const val FILE_NAME = "medical_store"

    private fun sp(ctx: Context) = ctx.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun setStringSF(ctx: Context, key: String, value: String?) {
        sp(ctx).edit().putString(key, value).apply()
    }

    fun getStringSF(ctx: Context, key: String): String? {
        return sp(ctx).getString(key, null)
    }

    fun setBooleanSF(ctx: Context, key: String, value: Boolean) {
        sp(ctx).edit().putBoolean(key, value).apply()
    }

    fun getBooleanSF(ctx: Context, key: String, default: Boolean): Boolean {
        return sp(ctx).getBoolean(key, default)
    }

    fun saveDeviceData(ctx: Context, key: String, value: String) {
        sp(ctx).edit().putString(key, value).apply()
    }

    // Callers cast the result to String?; null when nothing was saved under the key.
    fun getDeviceData(ctx: Context, key: String): Any? {
        return sp(ctx).getString(key, null)
    }
}
