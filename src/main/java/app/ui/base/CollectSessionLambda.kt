/*
 * Runs the activity's ad jobs inside collectWithin, casting the activity to AdsActivity.
 */
package app.ui.base

import app.ui.ads.AdsActivity

class CollectSessionLambda(private val activity: BaseActivity<*, *>){
    suspend operator fun invoke() {
        collectWithin(activity){ scope ->
            (activity as AdsActivity<*, *>).startAdJobs(scope)
        }
    }
}
