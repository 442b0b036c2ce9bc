/*
 * Shows a full-screen dialog with four buttons. Each button navigates to a subtitle destination
 * built from its own label and a fixed SubtitleType. The binding is set in onCreateView, and
 * onClick reads the button text from it.
 */
package com.lanvibex.android.tv.screen.menu_more

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import app.binding.AbstractFourButtonsBinding
import com.lanvibex.android.common.SubtitleType
import com.lanvibex.android.tv.R
import dagger.hilt.android.AndroidEntryPoint
import subtitle.SubtitleCommand

@AndroidEntryPoint
class MenuMoreFragment : DialogFragment(),
    View.OnClickListener {

    private lateinit var binding: AbstractFourButtonsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is stored before the listeners are attached, so onClick can always read it.
        return DataBindingUtil.inflate<AbstractFourButtonsBinding>(inflater, R.layout.fragment_menu_more, container, false)
            .also { binding = it }
            .apply {
                secondButton.setOnClickListener(this@MenuMoreFragment)
                firstButton.setOnClickListener(this@MenuMoreFragment)
                thirdButton.setOnClickListener(this@MenuMoreFragment)
                fourthButton.setOnClickListener(this@MenuMoreFragment)
            }.root
    }

    override fun onResume() {
        super.onResume()
            // This is done in onResume because the dialog's window exists by then; MATCH_PARENT in
            // both directions makes the dialog fill the screen over a solid background color
            // resource.
            dialog?.window?.apply {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setBackgroundDrawable(ColorDrawable(requireContext().getColor(2131099704)))
            }
    }

    override fun onClick(view: View?) {
        // First maps to PD, second to LT, third to TMB and fourth to TMN, and the button's current
        // text goes with each one; any other view id does nothing.
        when (view?.id) {
            R.id.firstButton  -> {
                findNavController().navigate(SubtitleCommand.of(binding.firstButton.text.toString(), SubtitleType.PD))
            }
            R.id.secondButton -> {
                findNavController().navigate(SubtitleCommand.of(binding.secondButton.text.toString(), SubtitleType.LT))
            }
            R.id.thirdButton  -> {
                findNavController().navigate(SubtitleCommand.of(binding.thirdButton.text.toString(), SubtitleType.TMB))
            }
            R.id.fourthButton  -> {
                findNavController().navigate(SubtitleCommand.of(binding.fourthButton.text.toString(), SubtitleType.TMN))
            }
        }
    }
}
