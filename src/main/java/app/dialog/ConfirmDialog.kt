package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.AbstractButtonsTextBinding
import com.lanvibex.android.tv.R

/**
 * A yes/no dialog on layout_custom_dialog: title, message, a confirm and a cancel button, each
 * running its action and closing the dialog. Written from its caller (the movie detail screen's
 * log-in prompt), with only the members it sets.
 */
class ConfirmDialog(context: Context) : Dialog(context) {
    @JvmField var title: String = ""
    @JvmField var message: String = ""
    @JvmField var confirmText: String = ""
    @JvmField var cancelText: String = ""
    @JvmField var onConfirm: () -> Any? = {}
    @JvmField var onCancel: () -> Any? = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<AbstractButtonsTextBinding>(
            LayoutInflater.from(context), R.layout.layout_custom_dialog, null, false
        )
        setContentView(binding.root)
        binding.titleText.text = title
        // An empty title takes no space.
        binding.titleText.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        binding.subtitleText.text = message
        binding.firstButton.text = confirmText
        binding.secondButton.text = cancelText
        binding.firstButton.setOnClickListener {
            dismiss()
            onConfirm()
        }
        binding.secondButton.setOnClickListener {
            dismiss()
            onCancel()
        }
        binding.firstButton.requestFocus()
    }
}
