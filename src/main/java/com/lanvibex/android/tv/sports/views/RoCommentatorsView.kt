/*
 * Shows one or two commentator avatars beside a name line, inflated from a view binding into this
 * non-focusable frame. bindAvatars loads the first avatar and shows the second only for a
 * non-blank URL, moving the name's start margin to make room. setCommentatorNames fills the text
 * separately, and resetView returns all three parts to a default state.
 */
package com.lanvibex.android.tv.sports.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lanvibex.android.tv.R
import y5.r_2
import y5.v_2
import zc.SViewComentatorsBinding

class RoCommentatorsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val binding = SViewComentatorsBinding.inflate(LayoutInflater.from(context), this, true)
    private val marginWithAvatar = resources.getDimensionPixelSize(R.dimen.dp_108)
    private val marginWithoutAvatar = resources.getDimensionPixelSize(R.dimen.dp_68)

    init {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        isFocusableInTouchMode = false
        isFocusable = false
        isClickable = false
    }

    fun resetView() {
        binding.textCommentatorName.setText(R.string.label_nd)
        // The cast needs the name view's params to be FrameLayout.LayoutParams and throws
        // otherwise. Reassigning them is what applies the new margin on the next layout.
        val txtParams = binding.textCommentatorName.layoutParams as LayoutParams
        txtParams.marginStart = marginWithoutAvatar
        binding.textCommentatorName.layoutParams = txtParams

        // Queue the default avatar into the first image view
        val imageLoader = v_2.a(binding.imageAvatarF.context)
        val request = m6.e_2(binding.imageAvatarF.context)
        request.c = R.drawable.ic_avatar_original
        m6.l_2.e(request, binding.imageAvatarF)
        (imageLoader as r_2).a(request.a())

        // The drawable is cleared as well as hidden, which drops the previous second avatar's
        // image.
        binding.imageAvatarS.visibility = View.GONE
        binding.imageAvatarS.setImageDrawable(null)
    }

    /**
     * The first request is issued even for a null or blank URL, with ic_avatar_blank added to it.
     * Each branch sets the name margin to match whether the second avatar is shown.
     */
    fun bindAvatars(firstAvatarUrl: String?, secondAvatarUrl: String?) {
        val imageLoader = v_2.a(binding.imageAvatarF.context)
        val request = m6.e_2(binding.imageAvatarF.context)
        request.c = firstAvatarUrl
        m6.l_2.e(request, binding.imageAvatarF)
        m6.l_2.a(request, R.drawable.ic_avatar_blank)
        (imageLoader as r_2).a(request.a())

        if (!secondAvatarUrl.isNullOrBlank()) {
            binding.imageAvatarS.visibility = View.VISIBLE
            val txtParams = binding.textCommentatorName.layoutParams as LayoutParams
            txtParams.marginStart = marginWithAvatar
            binding.textCommentatorName.layoutParams = txtParams
            val secondImageLoader = v_2.a(binding.imageAvatarS.context)
            val secondRequest = m6.e_2(binding.imageAvatarS.context)
            secondRequest.c = secondAvatarUrl
            m6.l_2.e(secondRequest, binding.imageAvatarS)
            m6.l_2.a(secondRequest, R.drawable.ic_avatar_blank)
            (secondImageLoader as r_2).a(secondRequest.a())
        } else {
            binding.imageAvatarS.visibility = View.GONE
            val txtParams = binding.textCommentatorName.layoutParams as LayoutParams
            txtParams.marginStart = marginWithoutAvatar
            binding.textCommentatorName.layoutParams = txtParams
            binding.imageAvatarS.setImageDrawable(null)
        }
    }

    fun setCommentatorNames(firstName: String?, secondName: String?) {
        // A blank second name falls back to the first name alone, which shows empty text if it is
        // null. With both names, the format string gets the first name, or an empty string, and
        // the second.
        if (!secondName.isNullOrBlank()) {
            binding.textCommentatorName.text =
                context.getString(R.string.format_commentators, firstName ?: "", secondName)
        } else {
            binding.textCommentatorName.text = firstName
        }
    }
}
