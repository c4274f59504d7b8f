package com.drabero.medical.utils

import java.util.Locale

object LanguageUtils {
    /**
     * Returns only the language code of the display locale, such as "zh", with no region.
     */
    fun getCurrentLanguage(): String{
        val language = Locale.getDefault(Locale.Category.DISPLAY).language
        return language
    }

    // Property form, as six screens read it; the JVM name keeps it apart from getCurrentLanguage().
    @get:JvmName("currentLanguage")
    val currentLanguage: String get() = getCurrentLanguage()
}
