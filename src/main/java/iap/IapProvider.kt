package iap

import ff.RoomCache

/** Gives the cached billing results to the billing side. */
class IapProvider(val iapRepository: RoomCache)
