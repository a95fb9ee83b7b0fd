package logging

import timber.log.Timber

/** The app's log, handing on to Timber. */
object Logger {
    @JvmField
    val tree = LogTree()
}

class LogTree {
    fun log(vararg args: Any?) {
        Timber.d(args.joinToString())
    }
}
