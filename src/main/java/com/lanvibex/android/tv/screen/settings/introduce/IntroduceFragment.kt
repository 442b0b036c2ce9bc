/*
 * Gives the base fragment the introduce layout id; initView is empty, so this class adds no
 * listeners or state collection.
 */
package com.lanvibex.android.tv.screen.settings.introduce

import com.lanvibex.android.tv.R
import com.lanvibex.android.tv.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentIntroduceBinding

@AndroidEntryPoint
class IntroduceFragment : BaseFragment<FragmentIntroduceBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_introduce

    override fun initView() {

    }
}
