package ads

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest
import mapping.FlowMapper
import nk.j_2

suspend fun ObserveConsentFormCoroutine(
    repository: AdsRepository
): Any? {
    val stream = j_2(repository.dataStore.observe(), FlowMapper(4, null))
        .transformLatest(ConsentFormObserver(repository, null))
        .distinctUntilChanged()

    // The first value ends collection. transformLatest cancels the previous transform whenever the
    // store emits again.
    return stream.first()
}
