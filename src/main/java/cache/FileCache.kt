package cache

/** The size limit of the app's file cache, in bytes. */
class FileCache(val maxBytes: Int) {
    companion object {
        @JvmField
        var instance: FileCache? = null
    }
}
