package app.ui.settings

import androidx.databinding.ViewDataBinding
import app.ui.base.BindingFragment

/** Base of the settings screen: its views are set up in [setupViews] once the binding exists. */
abstract class BaseSettingsFragment<B : ViewDataBinding> : BindingFragment<B>() {

    abstract fun setupViews()

    override fun initViews() {
        setupViews()
    }
}
