// Stand-in for Compose's locale conversion as text/locale calls it: a language tag to a Locale.
package text.platform

import java.util.Locale

object LocaleConversions {
    fun toJavaLocale(languageTag: String): Locale = Locale.forLanguageTag(languageTag)
}
