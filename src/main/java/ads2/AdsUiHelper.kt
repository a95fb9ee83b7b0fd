package ads2

/** The screens' ad helper is the per-screen InterstitialManager. */
typealias AdsUiHelper = InterstitialManager
