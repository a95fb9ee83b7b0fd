/*
 * Provides a shared base for data-binding fragments. onCreate builds the view model through
 * createViewModel, and onCreateView inflates getLayoutId into a binding of type T. onViewCreated
 * then binds the view model to the getBindingVariableId variable and launches a coroutine that
 * hands processEvent to collectWithin. The fragment is registered on the default EventBus only
 * between onStart and onStop. The message helpers post a FragmentToastTask to a main-looper
 * handler, and only while the hosting activity is neither missing, finishing nor destroyed.
 */
package app.ui.base

import android.app.ProgressDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import events.MessageEvent
import app.proto.ProtoUtils
import com.velrobex.game2048.R
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * T is the generated binding type for the subclass layout, and V is the view model that gets bound
 * into it.
 */
abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel> : Fragment() {

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun showMessage(mBaseFragment: BaseFragment<*, *>, message: String) {
            if (mBaseFragment.activity != null) {
                ProtoUtils.showToast(mBaseFragment.requireActivity(), message, null)
            }
        }
    }

    private lateinit var rootView: View
    private lateinit var binding: T
    /**
     * Reading this before onCreateView throws, because the lateinit binding has not been assigned
     * yet.
     */
    val viewDataBinding: T get() = binding
    lateinit var viewModel: V
    private lateinit var progressDialog: ProgressDialog
    /**
     * Stays null until getMainHandler first creates it, and the same handler is reused after that.
     */
    private var mainHandler: Handler? = null
    /**
     * Logging handler: exceptions from the event-collecting coroutine are logged instead of
     * crashing.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "Event collection failed")
    }

    abstract fun getBindingVariableId(): Int
    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): V
    abstract fun onViewModelReady()
    /**
     * By default no jobs are started; subclasses override this to launch their work in the scope
     * they are given.
     */
    open suspend fun processEvent(scope: CoroutineScope): List<Job> = emptyList()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BaseActivity<*, *>) {
            val activity = context

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must happen before onViewCreated, which binds this instance into the layout.
        viewModel = createViewModel()
        setHasOptionsMenu(false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setVariable(getBindingVariableId(), viewModel)
        // Applies the bindings now rather than on the next frame, so the first drawn frame already
        // shows the view model values.
        binding.executePendingBindings()
        progressDialog = ProgressDialog(activity).apply {
            setTitle(R.string.loading)
            setMessage(getString(R.string.please_wait))
        }

        // The coroutine is tied to lifecycleScope and is cancelled when the fragment is destroyed;
        // failures go to exceptionHandler and are logged.
        lifecycleScope.launch(exceptionHandler) {
            collectWithin(this@BaseFragment) { scope ->
                processEvent(scope)
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // The check stops a repeated onStart from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        // Unregistering happens before super.onStop, so no event reaches a stopped fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

    fun getMainHandler(): Handler? {
        if (mainHandler == null) {
            // Built on the main looper, so any task posted to it runs on the UI thread.
            mainHandler = Handler(Looper.getMainLooper())
        }
        return mainHandler
    }

    fun postMessage(message: String) {
        if (!isActivityGone) {
            getMainHandler()!!.post(FragmentToastTask(this, message, 1))
        }
    }

    val isActivityGone: Boolean
        get() = activity == null || requireActivity()!!.isDestroyed || requireActivity()!!.isFinishing

    fun postMessageQuietly(message: String) {
        // Works like postMessage but passes 0 instead of 1 to FragmentToastTask.
        if (!isActivityGone) {
            getMainHandler()!!.post(
                FragmentToastTask(
                    this, message,
                    0
                )
            )
        }
    }

    /**
     * EventBus calls this for each posted MessageEvent, but only while the fragment is registered
     * between onStart and onStop.
     */
    @Subscribe
    fun onEvent(event: MessageEvent) {
        createViewModel()
    }
}
