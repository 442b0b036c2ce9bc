/*
 * Subclasses give only a layout id and a setupViews step, and BindingFragment's layoutId and
 * initViews are routed to them. The rest wires the fragment into Hilt. A context wrapper made on
 * first attach carries the fragment's component. The layout inflater is cloned onto a wrapper of
 * the same kind, so inflated views can reach that component. The view-model factory is swapped for
 * Hilt's.
 */
package genre

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BindingFragment
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import dagger.hilt.internal.Preconditions

/**
 * Base of the list screens (GenresFragment): a data-bound fragment whose layout comes from
 * layoutResId, set up in setupViews, with the fragment's Hilt component so `by viewModels()` reaches
 * the app's view models (the same plumbing as the other Hilt fragment bases).
 */
abstract class BaseListFragment<B : ViewDataBinding> : BindingFragment<B>(), GeneratedComponentManagerHolder {
    abstract val layoutResId: Int

    override val layoutId: Int
        get() = layoutResId

    abstract fun setupViews()

    override fun initViews() = setupViews()

    fun requireBinding(): B = binding

    private var contextWrapper: android.content.ContextWrapper? = null
    private var fixDisabled = false
    private val componentManager by lazy { FragmentComponentManager(this) }

    /**
     * Made once per instance; later attaches reuse the same wrapper, which is why
     * onAttach(Activity) checks that the activity has not changed.
     */
    private fun ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            fixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Detached, this returns null like a plain fragment. The exception is when
        // FragmentGetContextFix reported it disabled, in which case the wrapper from an earlier
        // attach is still handed out.
        if (super.getContext() == null && !fixDisabled) return null
        ensureContextWrapper()
        return contextWrapper
    }

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContextWrapper()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContextWrapper()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun componentManager(): FragmentComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * Hilt's factory builds the Hilt view models and passes any other request to the fragment's
     * usual factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
