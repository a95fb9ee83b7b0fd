/*
 * Base of dialogs that inflate a data-binding layout and bind the subclass's view model into it
 * under bindingVariableId. onCreateView creates the main-thread handler and the binding before
 * returning the root, so binding and mainHandler stay null until then. The hooks onCancel and
 * onResult do nothing by default, and onError shows its text as a toast through showMessage.
 */
package app.syvato

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import ads.ConsentManager
import ads2.InterstitialManager

/**
 * A dialog whose layout is bound to its view model as the variable bindingVariableId.
 */
abstract class BaseDialogFragment<B : ViewDataBinding, VM> : DialogFragment() {

    abstract val viewModel: VM
    abstract val bindingVariableId: Int
    abstract val layoutId: Int

    var binding: B? = null
    var mainHandler: Handler? = null

    val interstitialManager: InterstitialManager
        get() = ConsentManager.getInstance(requireContext()).adsUiHelper

    // The view model comes from the activity's factory, which makes every view model of the app.
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mainHandler = Handler(Looper.getMainLooper())
        // attachToRoot is false because the dialog adds the returned view itself, not the
        // container.
        val inflated: B = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // viewModel is read here, so it must be ready by the time the view is created.
        inflated.setVariable(bindingVariableId, viewModel)
        binding = inflated
        return inflated.root
    }

    /**
     * Checks activity first, since requireActivity throws once the fragment is detached.
     */
    fun isActivityGone(): Boolean = activity == null || requireActivity().isFinishing

    open fun onCancel() {
    }

    open fun onError(error: String) {
        showMessage(error)
    }

    open fun onResult(signedIn: Boolean) {
    }

    fun showMessage(message: String) {
        // Skips the toast once detached, when requireActivity would throw.
        if (activity != null) {
            Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
        }
    }

    fun showMessage(resId: Int) {
        showMessage(getString(resId))
    }
}
