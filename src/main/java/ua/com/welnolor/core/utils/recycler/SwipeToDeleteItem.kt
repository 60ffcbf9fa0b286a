/*
 * Implements a swipe-to-delete gesture for RecyclerView rows through ItemTouchHelper. Swipes
 * toward the start edge reach onSwiped, and ItemTouchHelper calls onChildDraw on each frame of the
 * drag. Only holders accepted by checkInstance, directly or through a RecyclerViewHolder wrapper,
 * trigger onDeleteCallback and get the painted background, label and icon. Other holders are
 * routed to onItemChanged. Sizes are resolved once at construction, while the background colour is
 * looked up from the theme on every frame.
 */
package ua.com.welnolor.core.utils.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.base.adapter.RecyclerViewHolder

/**
 * Dragging is off (0) and only START swipes are recognised, so in a left-to-right layout only
 * leftward swipes arrive.
 */
class SwipeToDeleteItem(
    context: Context,
    private val onDeleteCallback: (position: Int) -> Unit,
    private val textMessage: String,
    private val typeClass: KClass<out Any>,
    private val topMargin: Int = 0,
    private val onItemChanged: ((position: Int) -> Unit)? = null
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START) {

    private var bgColor = ColorDrawable(
        ContextCompat.getColor(context, R.color.color_denial_red)
    )
    private val background = ContextCompat.getDrawable(context, R.drawable.ic_new_delete)

    private val textColor = ContextCompat.getColor(context, R.color.white)
    private val buttonWidth = context.resources.getDimensionPixelSize(R.dimen._46sdp).toFloat()
    /**
     * Sizes are resolved to pixels once; buttonTextSize also serves as the half-width of the icon
     * in drawButton.
     */
    private val buttonTextSize = context.resources.getDimensionPixelSize(R.dimen._8sdp).toFloat()

    private var iconHeight = context.resources.getDimensionPixelSize(R.dimen._12sdp).toFloat()

    private val paint = Paint()

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // This can be RecyclerView.NO_POSITION (-1) if the holder is no longer bound, so both
        // callbacks must tolerate it.
        val deletePosition = viewHolder.bindingAdapterPosition
        if (checkInstance(viewHolder)) {
            onDeleteCallback(deletePosition)
        } else {
            // Swipe directions are not filtered per holder, so non-matching rows can still be
            // swiped away; they go to onItemChanged, and nothing runs when it is null.
            onItemChanged?.invoke(deletePosition)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {

        // Returning before super also skips the translation, so a non-matching row stays in place
        // on screen while dragged.
        if (!checkInstance(viewHolder)) return

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        val itemView = viewHolder.itemView

        val typedValue = TypedValue()
        // The theme colour is resolved again on every frame and replaces bgColor before drawing.
        ApplicationA24.instance.theme.resolveAttribute(
            R.attr.color_alert,
            typedValue,
            true
        )
        val color = typedValue.data

        bgColor = ColorDrawable(color)


        // For a leftward swipe the fill starts BACKGROUND_CORNER_OFFSET pixels before the row's
        // moving edge, so it reaches beneath the row. For example, right 1080 and dX -300 give
        // left 1080 - 300 - 120 = 660.
        if (dX < 0) {
            bgColor.setBounds(
                (itemView.right + dX).toInt() - BACKGROUND_CORNER_OFFSET,
                itemView.top + topMargin,
                itemView.right,
                itemView.bottom
            )
        } else {
            bgColor.setBounds(0, 0, 0, 0)
        }

        bgColor.draw(c)

        // The label and icon area runs from buttonWidth before the right edge to
        // BACKGROUND_CORNER_OFFSET before it, and it is drawn whatever dX is.
        val button = Rect(
            (itemView.right - buttonWidth).toInt(),
            itemView.top + topMargin,
            itemView.right - BACKGROUND_CORNER_OFFSET,
            itemView.bottom - topMargin
        )

        drawText(c, button, paint)
        drawButton(c, button)
    }

    private fun drawText(canvas: Canvas, button: Rect, paint: Paint) {
        paint.apply {
            color = textColor
            isAntiAlias = true
            textSize = buttonTextSize
            strokeWidth = 1.2f
        }
        // The text is centred horizontally, with its baseline two text sizes below the area's
        // centre, under the icon.
        val textWidth = paint.measureText(textMessage)
        val textCenterX = (button.centerX() - (textWidth / 2))
        canvas.drawText(textMessage, textCenterX, (button.centerY() + buttonTextSize * 2), paint)
    }

    private fun drawButton(canvas: Canvas, button: Rect) {
        // The icon is 2 * buttonTextSize wide and centred, reaching from iconHeight above the
        // centre to buttonTextSize below it; nothing is drawn if the drawable is null.
        background?.setBounds(
            (button.centerX() - buttonTextSize).toInt(),
            (button.centerY() - iconHeight).toInt(),
            (button.centerX() + buttonTextSize).toInt(),
            (button.centerY() + buttonTextSize).toInt()
        )
        background?.draw(canvas)
    }

    // Matches either the view holder itself or the holder wrapped by a RecyclerViewHolder
    private fun checkInstance(viewHolder: RecyclerView.ViewHolder): Boolean {
        // This passes when typeClass is the holder's class or a subclass of it, because
        // isAssignableFrom is called on the holder's class; a wrapped holder is checked the same
        // way.
        return if (!viewHolder.javaClass.isAssignableFrom(typeClass.java)) {
            val wrappedHolder = viewHolder as? RecyclerViewHolder<*, *>
            val actualHolder = wrappedHolder?.holder
            actualHolder?.javaClass?.isAssignableFrom(typeClass.java) ?: false
        } else {
            true
        }
    }

    companion object {
        const val BACKGROUND_CORNER_OFFSET = 120
    }

}
