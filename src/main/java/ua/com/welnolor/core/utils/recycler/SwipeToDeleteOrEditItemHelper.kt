/*
 * Offers two swipe actions on RecyclerView rows through ItemTouchHelper: a right swipe reveals an
 * edit button and calls onItemEdit, and a left swipe reveals a delete button and calls
 * onItemDelete. The optional Callback decides per position which directions are allowed. It is
 * asked in getMovementFlags when the gesture starts, again in onSwiped before acting, and in
 * onChildDraw while painting. All of this applies only to holders accepted by checkInstance. Both
 * buttons are SwipeButton values built once in init, each owning a Paint that it reconfigures for
 * the background or the label.
 */
package ua.com.welnolor.core.utils.recycler

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.RecyclerViewHolder
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

class SwipeToDeleteOrEditItemHelper(
    context: Context,
    editBtnText: Int,
    deleteBtnText: Int,
    private val onItemEdit: (position: Int) -> Unit,
    private val onItemDelete: (position: Int) -> Unit,
    private val typeClass: KClass<out Any>,
    private val callback: Callback? = null
) : ItemTouchHelper.Callback() {

    private var buttonWidth: Float
    private var buttonTextSize: Float
    private var round: Float

    private var swipeBack = false
    private var buttonShowedState = ButtonState.GONE

    private val deleteBtn: SwipeButton
    private val editBtn: SwipeButton

    init {
        buttonTextSize = context.resources.getDimensionPixelSize(R.dimen._10ssp).toFloat()
        deleteBtn = SwipeButton(
            text = context.getString(deleteBtnText),
            textSize = buttonTextSize,
            btnColor = ContextCompat.getColor(context, R.color.accent_danger_500),
            textColor = context.resolveColorFromAttr(R.attr.color_text_fixed_light),
            icon = ContextCompat.getDrawable(context, R.drawable.ic_trashbin_white),
            paint = Paint()
        )
        editBtn = SwipeButton(
            text = context.getString(editBtnText),
            textSize = buttonTextSize,
            btnColor = context.resolveColorFromAttr(R.attr.color_bg_fixed_v2),
            textColor = context.resolveColorFromAttr(R.attr.color_text_fixed_light),
            icon = ContextCompat.getDrawable(context, R.drawable.ic_check_white),
            paint = Paint()
        )
        round = context.resources.getDimensionPixelSize(R.dimen._12sdp).toFloat()
        buttonWidth = context.resources.getDimensionPixelSize(R.dimen._68sdp).toFloat()
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Dragging is never enabled. Swipe bits start at 0 and are OR-ed in only when the holder
        // matches and the Callback allows that direction, so a row with neither permission gets no
        // flags and cannot be swiped.
        val position = viewHolder.bindingAdapterPosition
        var swipeFlags = DEFAULT_DRAG_FLAGS
        if (checkInstance(viewHolder)) {
            if (callback?.canDelete(position).orFalse()) swipeFlags = swipeFlags or ItemTouchHelper.LEFT
            if (callback?.canEdit(position).orFalse()) swipeFlags = swipeFlags or ItemTouchHelper.RIGHT
        }
        return makeMovementFlags(DEFAULT_DRAG_FLAGS, swipeFlags)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        when (direction) {
            ItemTouchHelper.LEFT -> {
                // Permission is checked again at swipe time, so a position whose rights changed
                // after the gesture began is not acted on.
                if (callback?.canDelete(position).orFalse()) {
                    onItemDelete.invoke(position)
                }
            }

            ItemTouchHelper.RIGHT -> {
                if (callback?.canEdit(position).orFalse()) {
                    onItemEdit.invoke(position)
                }
            }
        }
    }

    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        if (swipeBack) {
            swipeBack = buttonShowedState != ButtonState.GONE
            return DEFAULT_DRAG_FLAGS
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection)
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val position = viewHolder.bindingAdapterPosition
        // dx stays 0 unless the row is being swiped, matches, and may move that way, so super
        // leaves a forbidden row in place instead of following the finger.
        var dx = 0f
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && checkInstance(viewHolder)) {
            if (dX > 0 && callback?.canEdit(position).orFalse()) {
                // A right swipe uncovers the left edge, so the edit button is painted there.
                drawEditButton(canvas, viewHolder)
                dx = dX
            } else if (dX < 0 && callback?.canDelete(position).orFalse()) {
                drawDeleteButton(canvas, viewHolder)
                dx = dX
            }
        }

        super.onChildDraw(canvas, recyclerView, viewHolder, dx, dY, actionState, isCurrentlyActive)
    }

    private fun drawEditButton(canvas: Canvas, viewHolder: RecyclerView.ViewHolder) {
        // The button area is buttonWidth wide at the row's left edge; only the text and icon are
        // placed in it.
        val button = RectF(
            viewHolder.itemView.left.toFloat(),
            viewHolder.itemView.top.toFloat(),
            viewHolder.itemView.left + buttonWidth,
            viewHolder.itemView.bottom.toFloat()
        )

        drawButton(canvas, viewHolder, editBtn, button)
    }

    private fun drawDeleteButton(canvas: Canvas, viewHolder: RecyclerView.ViewHolder) {
        // This mirrors the edit area but is anchored to the right edge.
        val rectF = RectF(
            viewHolder.itemView.right - buttonWidth,
            viewHolder.itemView.top.toFloat(),
            viewHolder.itemView.right.toFloat(),
            viewHolder.itemView.bottom.toFloat()
        )

        drawButton(canvas, viewHolder, deleteBtn, rectF)
    }

    private fun drawButton(
        canvas: Canvas,
        viewHolder: RecyclerView.ViewHolder,
        button: SwipeButton,
        buttonRectF: RectF
    ) {
        // The coloured rounded background covers the whole row, not just the button area, so it
        // fills all the space the row leaves as it moves.
        val rectF = RectF(
            viewHolder.itemView.left.toFloat(),
            viewHolder.itemView.top.toFloat(),
            viewHolder.itemView.right.toFloat(),
            viewHolder.itemView.bottom.toFloat()
        )

        // btnPaint must be used before drawText, because textPaint reconfigures the same Paint
        // object.
        canvas.drawRoundRect(rectF, round, round, button.btnPaint)
        drawText(canvas, buttonRectF, button)

        val icon = button.icon ?: return
        val intrinsicWidth = icon.intrinsicWidth
        val intrinsicHeight = icon.intrinsicHeight
        // The icon keeps its intrinsic size, is centred horizontally, and has its bottom edge on
        // the area's vertical centre, above the label. For example, a 48x48 icon in an area
        // centred at (100, 80) gets bounds (76, 32, 124, 80).
        val halfWidth = intrinsicWidth / HALF_DELIMITER

        icon.setBounds(
            (buttonRectF.centerX() - halfWidth).toInt(),
            (buttonRectF.centerY() - intrinsicHeight).toInt(),
            (buttonRectF.centerX() + halfWidth).toInt(),
            buttonRectF.centerY().toInt()
        )
        icon.draw(canvas)
    }

    private fun drawText(canvas: Canvas, rectF: RectF, button: SwipeButton) {
        val paint = button.textPaint
        val textWidth = paint.measureText(button.text)
        val centeredX = (rectF.centerX() - (textWidth / HALF_DELIMITER))
        // The baseline sits one text size above the area's bottom, below the icon.
        val bottomY = rectF.bottom - buttonTextSize
        canvas.drawText(button.text, centeredX, bottomY, paint)
    }

    // Matches either the view holder itself or the holder wrapped by a RecyclerViewHolder
    private fun checkInstance(viewHolder: RecyclerView.ViewHolder): Boolean {
        // This passes when the holder's class, or the class of the holder wrapped by
        // RecyclerViewHolder, is typeClass or a subclass of it.
        return if (!typeClass.java.isAssignableFrom(viewHolder.javaClass)) {
            val wrappedHolder = viewHolder as? RecyclerViewHolder<*, *>
            val actualHolder = wrappedHolder?.holder
            actualHolder?.javaClass?.let { typeClass.java.isAssignableFrom(it) } ?: false
        } else {
            true
        }
    }

    private data class SwipeButton(
        val text: String,
        val textSize: Float,
        val btnColor: Int,
        val textColor: Int,
        val icon: Drawable?,
        val paint: Paint
    ) {
        /**
         * Both getters mutate and return the shared paint, so a result is valid only until the
         * other getter is called. Anti-aliasing set by textPaint also stays on for later
         * backgrounds.
         */
        val btnPaint: Paint
            get() = paint.apply { color = btnColor }

        val textPaint: Paint
            get() = paint.apply {
                color = textColor
                isAntiAlias = true
                textSize = this@SwipeButton.textSize
            }
    }

    /**
     * The methods are queried with bindingAdapterPosition, which may be RecyclerView.NO_POSITION
     * (-1) when the holder is not bound, so implementations must handle that value.
     */
    interface Callback {
        fun canEdit(position: Int): Boolean
        fun canDelete(position: Int): Boolean
    }

    companion object {
        /**
         * Zero means no drag, and it is also the starting swipe mask.
         */
        private const val DEFAULT_DRAG_FLAGS = 0
        private const val HALF_DELIMITER = 2f
    }

}
