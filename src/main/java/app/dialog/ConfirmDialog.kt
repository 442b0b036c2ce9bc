package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import app.binding.AbstractButtonsTextBinding
import com.lanvibex.android.tv.R

/**
 * A yes/no dialog (layout layout_custom_dialog): a title, a message and two buttons. Each button
 * runs its action, then closes the dialog. The caller sets the texts and actions before show().
 */
class ConfirmDialog(context: Context) : Dialog(context) {
    var title: String = ""
    var message: String = ""
    var positiveText: String = ""
    var negativeText: String = ""
    var positiveAction: () -> Unit = {}
    var negativeAction: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<AbstractButtonsTextBinding>(
            LayoutInflater.from(context), R.layout.layout_custom_dialog, null, false
        )
        setContentView(binding.root)
        binding.titleText.text = title
        binding.subtitleText.text = message
        binding.firstButton.text = positiveText
        binding.secondButton.text = negativeText
        binding.firstButton.setOnClickListener {
            positiveAction()
            dismiss()
        }
        binding.secondButton.setOnClickListener {
            negativeAction()
            dismiss()
        }
        // The positive button takes the remote's focus first.
        binding.firstButton.requestFocus()
    }
}
