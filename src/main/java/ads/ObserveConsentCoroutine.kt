package ads

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import mapping.FlowMapper
import nk.j_2

suspend fun ObserveConsentCoroutine(
    repository: AdsRepository
): Any? {
    val stream = j_2(repository.dataStore.observe(), FlowMapper(3, null))
        .transformLatest(ConsentObserver(repository, null))
        .distinctUntilChanged()

    // Returns the first value, then stops collecting. transformLatest abandons stale transforms
    // when newer data arrives.
    return stream.first()
}
