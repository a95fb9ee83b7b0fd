package ads

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import mapping.FlowMapper
import nk.j_2

suspend fun CollectConsentCoroutine(
    repository: AdsRepository
): Any? {
    val stream = j_2(repository.dataStore.observe(), FlowMapper(2, null))
        .transformLatest(ConsentCollector(repository, null))
        .distinctUntilChanged()

    // Only the first value is taken and collection then stops. transformLatest cancels an
    // unfinished transform when a new value arrives.
    return stream.first()
}
