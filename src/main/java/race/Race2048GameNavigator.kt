package race

/**
 * The race screen as its view model sees it.
 */
interface Race2048GameNavigator
