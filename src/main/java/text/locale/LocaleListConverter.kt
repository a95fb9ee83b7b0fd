/*
 * Converts a TextLocaleList into an Android LocaleList by turning each entry into a
 * java.util.Locale in list order, either wrapped for the platform or applied to a text paint.
 */
package text.locale

import android.os.LocaleList
import app.support.PlatformApi
import java.util.Locale
import text.intl.TextLocaleList
import text.paint.AppTextPaint
import text.platform.LocaleConversions

object LocaleListConverter {
    fun toPlatformLocaleList(localeList: TextLocaleList): Any {
        // The platform LocaleList is wrapped by PlatformApi, and the wrapper is returned as Any.
        return PlatformApi.wrapLocaleList(
            LocaleList(
                *localeList.mapTo(mutableListOf<Locale>()) { LocaleConversions.toJavaLocale(it) }.toTypedArray()
            )
        )
    }

    fun setTextLocales(textPaint: AppTextPaint, localeList: TextLocaleList) {
        textPaint.setTextLocales(
            LocaleList(
                *localeList.mapTo(mutableListOf<Locale>()) { LocaleConversions.toJavaLocale(it) }.toTypedArray()
            )
        )
    }
}
