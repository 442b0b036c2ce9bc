package ui

import android.view.View

/** Calls [callback] with the view and its new focus state each time the view's focus changes. */
fun View.onFocusChanged(callback: (View, Boolean) -> Unit) {
    setOnFocusChangeListener { view, hasFocus -> callback(view, hasFocus) }
}
