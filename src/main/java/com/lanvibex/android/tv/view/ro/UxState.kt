/*
 * Four UI visibility states: fully shown, hidden, or animating between them.
 */
package com.lanvibex.android.tv.view.ro

enum class UxState {
    UX_STATE_ALL_VISIBLE,
    UX_STATE_NONE_VISIBLE,

    UX_STATE_ANIMATING_HIDE,

    UX_STATE_ANIMATING_SHOW
}
