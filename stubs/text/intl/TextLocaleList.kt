// Stand-in for Compose's text LocaleList as text/locale calls it: language tags in priority order.
package text.intl

class TextLocaleList(val languageTags: List<String>) : Iterable<String> by languageTags
