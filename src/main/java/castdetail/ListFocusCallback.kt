package castdetail

import android.view.View
import app.binding.MainBinding

/**
 * Focus callback of the cast detail lists: kind 0 is the movie list, 1 the cast list. The list's
 * selection view shows while the list holds focus.
 */
class ListFocusCallback(private val binding: MainBinding, private val kind: Int) : (View, Boolean) -> Unit {
    override fun invoke(view: View, hasFocus: Boolean) {
        val selectView = if (kind == 0) binding.viewSelectMovie else binding.viewSelectCast
        selectView.visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
    }
}
