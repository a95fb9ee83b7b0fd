// Stand-in for Compose's platform locale-list wrapper as text/locale calls it: the wrapped list.
package app.support

import android.os.LocaleList

object PlatformApi {
    fun wrapLocaleList(localeList: LocaleList): Any = localeList
}
