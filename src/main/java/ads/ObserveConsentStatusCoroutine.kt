package ads

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import mapping.FlowMapper
import nk.j_2

suspend fun ObserveConsentStatusCoroutine(
    repository: AdsRepository
): Any? {
    val stream = j_2(repository.dataStore.observe(), FlowMapper(1, null))
        .transformLatest(HomeBinding(repository, null))
        .distinctUntilChanged()

    // Suspends until the first value arrives, then cancels the upstream collection.
    // transformLatest drops any pending transform when a newer value arrives.
    return stream.first()
}
