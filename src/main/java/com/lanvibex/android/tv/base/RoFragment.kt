/*
 * Provides a base fragment that creates its binding in onCreateView from layoutId and calls
 * initView before returning the root view. onViewCreated then calls onBindingCreated and runs
 * onFlowEvent while the view is STARTED.
 */
package com.lanvibex.android.tv.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lanvibex.android.tv.view.ErrorReportPolicy
import g5.FavoriteState
import h8.l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import W.b_2
import W.f_2
import W3.c_2

abstract class RoFragment<B : f_2> : Fragment() {
  /**
   * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: B

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    binding = b_2.b(inflater, layoutId, container, false)
    // Uses the view lifecycle rather than the fragment's, since the binding lives only as long as
    // the view.
    binding.R(viewLifecycleOwner)
    initView()
    return binding.e
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    onBindingCreated()
    // Tied to viewLifecycleOwner, so collection stops when the view is destroyed, even if the
    // fragment stays.
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) { onFlowEvent(this) }
    }
  }

  abstract val layoutId: Int

  abstract fun initView()

  open fun onBindingCreated() {}

  open fun onFlowEvent(scope: CoroutineScope) {}

  /**
   * Does nothing when the host activity is not a RoActivity.
   */
  open fun showMessage(message: FavoriteState) {
    (activity as? RoActivity<*>)?.showMessage(message)
  }

  /**
   * A failure from l_2.w(this).k() is swallowed. It is passed on in a coroutine only when
   * ErrorReportPolicy.shouldReport() allows.
   */
  fun safePopBackStack(){
    try {
      l_2.w(this).k()
    }catch (ex: Exception){
      lifecycleScope.launch {
        if(ErrorReportPolicy.shouldReport()){
          c_2.a().b(ex)
        }
      }
    }
  }
}
