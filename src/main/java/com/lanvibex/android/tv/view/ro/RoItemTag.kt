/*
 * A horizontal strip of up to three colored tag labels that together form one shape rounded at the
 * outer top corners. bindTags shows a label only for non-blank text and then calls
 * applyTagBackgrounds. That method gives each visible child its own ShapeDrawable, rounding only
 * the outer top corners of the group so the tags read as one piece. The color of each piece is
 * chosen from the child's view id.
 */
package com.lanvibex.android.tv.view.ro

import android.content.Context
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.binding.TripleTextBinding
import com.lanvibex.android.tv.R

class RoItemTag(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)  {
    private val dp8 by lazy { resources.getDimension(R.dimen.dp_8) }

    private val binding = DataBindingUtil.inflate<TripleTextBinding>(LayoutInflater.from(context), R.layout.view_multi_tag, this, true)

    init {
        // LayoutParams
        layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, resources.getDimensionPixelSize(R.dimen.dp_22))

        orientation = HORIZONTAL
        isFocusable = false
        isFocusableInTouchMode = false

        // Only the layout editor preview applies backgrounds at construction; at run time they
        // appear after bindTags.
        if (isInEditMode) {
            applyTagBackgrounds()
        }
    }

    /**
     * Ids other than textTagLT and textTagTM fall back to black.
     */
    private fun getTagColor(id: Int): Int {
        val colorRes = when (id) {
            R.id.textTagLT -> R.color.tag_north
            R.id.textTagTM -> R.color.tag_highlight
            else -> R.color.text_color_black
        }
        return resources.getColor(colorRes, context.theme)
    }

    fun applyTagBackgrounds() {
        // Only direct children in the VISIBLE state count, so INVISIBLE and GONE children keep
        // whatever background they already had.
        val visibleViews = children
            .filter { it.isVisible && it.isGone.not() }
            .toList()

        if (visibleViews.size == 1) {
            val view = visibleViews.first()
            // RoundRectShape takes x,y radius pairs for top-left, top-right, bottom-right and
            // bottom-left. A lone tag therefore rounds both top corners and keeps square bottom
            // corners.
            val radii = floatArrayOf(dp8, dp8, dp8, dp8, 0f, 0f, 0f, 0f)
            val shapeDrawable = ShapeDrawable()
            shapeDrawable.shape = RoundRectShape(radii, null, null)
            shapeDrawable.paint.color = getTagColor(view.id)
            view.background = shapeDrawable
        } else if (visibleViews.size > 1) {
            val firstView = visibleViews[0]
            val firstRect = floatArrayOf(dp8, dp8, 0f, 0f, 0f, 0f, 0f, 0f)
            val firstShape = ShapeDrawable()
            firstShape.shape = RoundRectShape(firstRect, null, null)
            firstShape.paint.color = getTagColor(firstView.id)
            firstView.background = firstShape

            if (visibleViews.size == 3) {
                val middleView = visibleViews[1]
                val middleShape = ShapeDrawable()
                middleShape.shape = RectShape()
                middleShape.paint.color = getTagColor(middleView.id)
                middleView.background = middleShape
            }

            val lastView = visibleViews[visibleViews.lastIndex]
            val lastRect =
                floatArrayOf(0f, 0f, dp8, dp8, 0f, 0f, 0f, 0f)
            val lastShape = ShapeDrawable()
            lastShape.shape = RoundRectShape(lastRect, null, null)
            lastShape.paint.color = getTagColor(lastView.id)
            lastView.background = lastShape
        }
    }

    fun bindTags(leftTop: String?, leftMiddle: String?, right: String?) {
        binding.apply {
            firstText.isGone = leftTop.isNullOrBlank()
            firstText.text = leftTop

            secondText.isGone = leftMiddle.isNullOrBlank()
            secondText.text = leftMiddle

            thirdText.isGone = right.isNullOrBlank()
            thirdText.text = right
        }

        applyTagBackgrounds()
    }

    companion object {
        const val DEFAULT_TAG_VALUE = 0
    }
}
