package adconfig

import ads.AdsRepository

/** Gives the ads settings to the screens that show ads. */
class AdsProvider(val adsRepository: AdsRepository)
