/*
 * One shared instance that looks up a callable on the default FirebaseFunctions instance on each
 * call, without caching the reference.
 */
package functions

import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.HttpsCallableReference

/**
 * Hands out the Cloud Functions callables by name.
 */
class EventBusHelper private constructor() {

    fun getCallable(name: String): HttpsCallableReference =
        FirebaseFunctions.getInstance().getHttpsCallable(name)

    companion object {
        private val instance = EventBusHelper()

        @JvmStatic
        fun getInstance(): EventBusHelper = instance
    }
}
