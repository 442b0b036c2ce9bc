/*
 * Provides a base activity built around a binding of type B, created from layoutInflater and
 * layoutId. onCreate sets the binding's e as content, then calls initData and initEvent in that
 * order, then starts onFlowEvent under the STARTED state.
 */
package com.lanvibex.android.tv.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import g5.FavoriteState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import W.b_2
import W.f_2

abstract class RoActivity<B : f_2> : AppCompatActivity() {

    /**
     * Built on first access, which setContentView in onCreate triggers; subclasses must have
     * layoutId ready by then.
     */
    val binding: B by lazy {
        b_2.b<B>(layoutInflater, layoutId, null, false)
                .apply { R(this@RoActivity) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.e)

        initData()
        initEvent()

        lifecycleScope.launch {
            // repeatOnLifecycle cancels the scope on stop and calls onFlowEvent again with a new
            // scope on each restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) { onFlowEvent(this) }
        }
    }

    protected abstract val layoutId: Int
    abstract fun initData()

    open fun initEvent() {

    }

    open fun onFlowEvent(scope: CoroutineScope) {

    }

    open fun showMessage(message: FavoriteState) {

    }
}
