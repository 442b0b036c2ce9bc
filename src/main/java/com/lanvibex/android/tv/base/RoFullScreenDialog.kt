/*
 * Provides a base dialog fragment shown full screen over a gray_600 window background. It creates
 * its binding from layoutId in onCreateView and calls initView. onStart stretches the window to
 * match the parent in both directions. onViewCreated runs onFlowEvent while the view is STARTED.
 */
package com.lanvibex.android.tv.base

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.view.ErrorReportPolicy
import h8.l_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import W.b_2
import W.f_2
import W3.c_2

abstract class RoFullScreenDialog<B : f_2> : DialogFragment() {
  lateinit var binding: B

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?,
  ): View {
    binding = b_2.b(inflater, layoutId, container, false)
    // Uses the view lifecycle, so the binding stops observing once the dialog's view is destroyed.
    binding.R(viewLifecycleOwner)
    initView()
    return binding.e
  }

  override fun onStart() {
    super.onStart()

    // The dialog exists by onStart; if dialog or its window is null, the layout call is skipped.
    dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Has no onBindingCreated step; only the flow hook runs here.
    viewLifecycleOwner.lifecycleScope.launch {
      repeatOnLifecycle(Lifecycle.State.STARTED) { onFlowEvent(this) }
    }
  }

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val dialog = super.onCreateDialog(savedInstanceState)
    // If the window is null, the dialog is returned without the colour.
    dialog.window?.setBackgroundDrawable(ColorDrawable(dialog.context.getColor(R.color.gray_600)))
    return dialog
  }

  abstract val layoutId: Int

  abstract fun initView()

  open fun onFlowEvent(scope: CoroutineScope) {}

  /**
   * Errors are caught and passed on in a coroutine when ErrorReportPolicy.shouldReport() allows.
   */
  fun safePopBackStack(){
    try {
      l_2.w(this).k()
    }catch (ex: Exception){
      // Uses the fragment's lifecycleScope, not the view's, so this can still run after the view
      // has been destroyed.
      lifecycleScope.launch {
        if(ErrorReportPolicy.shouldReport()){
          c_2.a().b(ex)
        }
      }
    }
  }
}
