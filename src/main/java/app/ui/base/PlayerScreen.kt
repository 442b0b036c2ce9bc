package app.ui.base

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.ViewModelProvider
import com.lanvibex.android.tv.R
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Base of the data-bound activities: sets the layout as the binding, hands the launching and
 * every new intent to handleIntent, runs initData once and collectState while started. A layout
 * with a nav_host_fragment container gets the app's navigation host there. It holds the activity's
 * Hilt component, so its fragments and `by viewModels()` reach the app's graph.
 */
abstract class PlayerScreen : AppCompatActivity(), GeneratedComponentManagerHolder {

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): ActivityComponentManager = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    lateinit var binding: ViewDataBinding

    @get:LayoutRes
    abstract val layoutId: Int

    open fun handleIntent(intent: Intent?) {}

    open fun initData() {}

    open suspend fun collectState(scope: CoroutineScope) {}

    /** The plain activity creation, without the screen's own setup. */
    fun baseCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        baseCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        binding.lifecycleOwner = this
        if (savedInstanceState == null && findViewById<android.view.View>(R.id.nav_host_fragment) != null) {
            val host = NavHostFragment.create(R.navigation.nav_graph)
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
        handleIntent(intent)
        initData()
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectState(this)
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    open fun showMessage(message: ToastMessage) {
        val text = when (message) {
            is TextIdMessage -> getString(message.messageId)
            is TextFormatMessage -> getString(message.messageId, *message.texts.toTypedArray())
            is TextMessage -> message.message
            else -> return
        }
        Toast.makeText(this, text, if (message.isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
