package ua.com.welnolor.core.utils.recycler

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.reflect.KClass
import ua.com.welnolor.core.modules.base.adapter.RecyclerViewHolder

/**
 * Swiping a row left uncovers its underlay buttons (from [instantiateUnderlayButton]); a tap on one
 * reports its action and the row's position, and any other tap closes the row again. Rows whose
 * holder class is in [viewHolderList] don't swipe. [leftButtonWidth] is the gap left of the
 * buttons.
 */
@SuppressLint("ClickableViewAccessibility")
abstract class SwipeHelper(
    context: Context,
    private val recyclerView: RecyclerView,
    private val viewHolderList: List<KClass<*>>,
    private val leftButtonWidth: Int,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * Marks the action a button reports.
     */
    interface Action

    interface UnderlayButtonClickListener {
        fun onClick(action: Action, pos: Int)
    }

    /**
     * One button: [color] fills it, [drawable] sits above [text]; a negative [cornerRadius] means
     * square corners. [startSpacing] and [endSpacing] are its inner margins.
     */
    data class UnderlayButton(
        val text: String,
        val color: Int,
        val drawable: Drawable?,
        val cornerRadius: Int,
        val startSpacing: Float,
        val endSpacing: Float,
        val action: Action,
        val width: Int,
        val clickListener: UnderlayButtonClickListener,
    ) {
        /**
         * A button with no label, colour or icon of its own, only the action it reports.
         */
        constructor(action: Action, clickListener: UnderlayButtonClickListener) :
            this("", 0, null, -1, 0f, 0f, action, 0, clickListener)

        internal var clickRegion: RectF? = null

        internal fun onClick(x: Float, y: Float, position: Int): Boolean {
            if (clickRegion?.contains(x, y) != true) return false
            clickListener.onClick(action, position)
            return true
        }
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = context.resources.displayMetrics.scaledDensity * TEXT_SIZE_SP
        textAlign = Paint.Align.CENTER
        color = android.graphics.Color.WHITE
    }
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var swipedPosition = -1
    private var buttons: MutableList<UnderlayButton> = mutableListOf()
    private val buttonsBuffer = mutableMapOf<Int, MutableList<UnderlayButton>>()

    init {
        recyclerView.setOnTouchListener { _, event ->
            if (swipedPosition < 0 || event.action != MotionEvent.ACTION_UP) return@setOnTouchListener false
            val position = swipedPosition
            buttons.any { it.onClick(event.x, event.y, position) }
            recoverSwipedItem()
            false
        }
    }

    /**
     * Fills [underlayButtons] with the buttons of the row. By default they come from
     * instantiateUnderlayButton(position).
     */
    open fun instantiateUnderlayButton(
        viewHolder: RecyclerView.ViewHolder?,
        underlayButtons: MutableList<UnderlayButton>?,
    ) {
        val position = viewHolder?.adapterPosition ?: return
        underlayButtons?.addAll(instantiateUnderlayButton(position))
    }

    open fun instantiateUnderlayButton(position: Int): List<UnderlayButton> = emptyList()

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val holderClass = ((viewHolder as? RecyclerViewHolder<*, *>)?.holder ?: viewHolder)::class
        return if (holderClass in viewHolderList) 0 else super.getSwipeDirs(recyclerView, viewHolder)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        if (swipedPosition != position && swipedPosition >= 0) recoverSwipedItem()
        swipedPosition = position
        buttons = buttonsBuffer[position] ?: mutableListOf()
        buttonsBuffer.clear()
    }

    override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
        val position = viewHolder.adapterPosition
        val rowButtons = if (position < 0) buttons else buttonsBuffer.getOrPut(position) {
            mutableListOf<UnderlayButton>().also { instantiateUnderlayButton(viewHolder, it) }
        }
        val width = buttonsWidth(rowButtons)
        return if (width == 0f) super.getSwipeThreshold(viewHolder) else HALF * width / viewHolder.itemView.width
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
        val position = viewHolder.adapterPosition
        if (position < 0) {
            swipedPosition = position
            return
        }
        var translationX = dX
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val rowButtons = buttonsBuffer.getOrPut(position) {
                mutableListOf<UnderlayButton>().also { instantiateUnderlayButton(viewHolder, it) }
            }
            translationX = max(dX, -buttonsWidth(rowButtons))
            drawButtons(c, viewHolder.itemView, rowButtons, translationX)
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    private fun buttonsWidth(list: List<UnderlayButton>): Float =
        if (list.isEmpty()) 0f else list.sumOf { it.width }.toFloat() + leftButtonWidth

    private fun drawButtons(c: Canvas, itemView: android.view.View, list: List<UnderlayButton>, dX: Float) {
        var left = itemView.right + dX + leftButtonWidth
        list.forEach { button ->
            val rect = RectF(left, itemView.top.toFloat(), left + button.width, itemView.bottom.toFloat())
            drawButton(c, button, rect)
            button.clickRegion = rect
            left += button.width
        }
    }

    private fun drawButton(c: Canvas, button: UnderlayButton, rect: RectF) {
        backgroundPaint.color = button.color
        val radius = if (button.cornerRadius < 0) 0f else button.cornerRadius.toFloat()
        val inner = RectF(rect.left + button.startSpacing, rect.top, rect.right - button.endSpacing, rect.bottom)
        c.drawRoundRect(inner, radius, radius, backgroundPaint)
        button.drawable?.let { icon ->
            val size = minOf(icon.intrinsicWidth, inner.width().toInt())
            val left = (inner.centerX() - size / 2).toInt()
            val top = (inner.centerY() - size / 2 - if (button.text.isEmpty()) 0f else textPaint.textSize).toInt()
            icon.setBounds(left, top, left + size, top + size)
            icon.draw(c)
        }
        if (button.text.isNotEmpty()) {
            c.drawText(button.text, inner.centerX(), inner.centerY() + textPaint.textSize * 2, textPaint)
        }
    }

    private fun recoverSwipedItem() {
        val position = swipedPosition
        swipedPosition = -1
        buttons = mutableListOf()
        if (position >= 0) recyclerView.adapter?.notifyItemChanged(position)
    }

    companion object {
        private const val TEXT_SIZE_SP = 12f
        private const val HALF = 0.5f
    }
}
