package ads

/** The app-wide ads front that AdsActivity reaches as GameApplication is the ConsentManager. */
typealias GameApplication = ConsentManager
