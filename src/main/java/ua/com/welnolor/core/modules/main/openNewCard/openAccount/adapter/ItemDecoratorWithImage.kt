/*
 * Draws a divider drawable under each laid-out RecyclerView row except the last. Each divider
 * starts after the list's left padding plus a margin dimension and ends at its right padding.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class ItemDecoratorWithImage(
    private val context: Context,
    @DrawableRes dividerRes: Int,
    @DimenRes private val margin: Int
) : RecyclerView.ItemDecoration() {

    private val mDivider: Drawable = requireNotNull(ContextCompat.getDrawable(context, dividerRes))

    override fun onDrawOver(c: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft + context.resources.getDimensionPixelOffset(margin)
        val right = parent.width - parent.paddingRight

        val childCount = parent.childCount
        // childCount covers only the attached child views, so the row skipped is the last one on
        // screen, which need not be the adapter's final item.
        for (i in 0 until childCount) {
            // No divider below the last item
            if (i == childCount - 1) {
                break
            }
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            // The divider sits directly under the child's bottom margin and takes the drawable's
            // intrinsic height.
            val top: Int = child.bottom + params.bottomMargin
            val bottom = top + mDivider.intrinsicHeight

            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(c)
        }
    }
}
