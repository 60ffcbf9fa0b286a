/*
 * Lets RecyclerView rows be swiped toward the start edge to delete them, and disables dragging.
 * The swiped adapter position goes to the delete lambda. While a row slides, a strip in the
 * theme's alert color and a white text label are painted behind it. Rows whose wrapped holder
 * matches a listed class are neither painted nor deleted, and a true result from the onTouch
 * lambda also stops painting.
 */
package ua.com.welnolor.utils.common.delete

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.example.core.utils.LogUtils

import kotlin.reflect.KClass

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.utils.base.RecyclerViewHolder

/**
 * Drag directions are 0 and swipe directions are START only. An empty typeClasses list ignores no
 * row, and a null textSize falls back to TEXT_SIZE.
 */
class SwipeToDeleteCallback(
        private val onDeleteCallback: (Int) -> Unit, private val textMessage: String, private val typeClasses: List<KClass<*>> = emptyList(),
        private val onTouch: () -> Boolean = {false}, private val textSize: Float? = null)
    : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START) {

    companion object {
        const val BACKGROUND_CORNER_OFFSET = 20
        const val TEXT_SIZE = 28f
    }
    // The vararg form keeps the default onTouch and textSize.
    constructor(onDeleteCallback: (Int) -> Unit,
                textMessage: String, vararg typeClasses: KClass<*>) : this(onDeleteCallback, textMessage, typeClasses.toList())

    private lateinit var background: ColorDrawable

    init{
        background = ColorDrawable(Color.RED)
    }

    // Holders of a listed type are skipped. Failures in the delete callback are logged rather than
    // thrown, and the row is redrawn in place.
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // The position is read before the ignore check and is handed to the callback as is, so it
        // can be NO_POSITION (-1) if the holder is already unbound.
        val position = viewHolder.adapterPosition
        if (isIgnore(viewHolder, typeClasses))
            return
        try {
            onDeleteCallback(position)
        } catch (e: Exception) {
            LogUtils.log(e)
            if (position != RecyclerView.NO_POSITION)
                (viewHolder.itemView.parent as? RecyclerView)?.adapter?.notifyItemChanged(position)
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Returning before super also skips the library's default translation, so an ignored row
        // does not visibly move.
        if (onTouch() || isIgnore(viewHolder, typeClasses)) return
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        val itemView = viewHolder.itemView
        val typedValue = TypedValue()
        // The colour is resolved from the application theme on every frame and replaces the red
        // set in init.
        ApplicationA24.getInstance().theme.resolveAttribute(R.attr.color_alert, typedValue, true)
        background = ColorDrawable(typedValue.data)
        /** background follows the swipe, extended by the corner offset */
        if (dX < 0) {
            // For example, with right=1080 and dX=-300, the left edge is 780-20=760.
            background.setBounds((itemView.right + dX).toInt() - BACKGROUND_CORNER_OFFSET, itemView.top, itemView.right, itemView.bottom)
        } else {
            // Zero bounds make the draw call paint nothing when the row is not swiped toward the
            // start.
            background.setBounds(0, 0, 0, 0)
        }
        background.draw(c)
        val ts = textSize ?: TEXT_SIZE
        // This assumes each character is about half the text size wide, and the position does not
        // depend on dX. With ts=28 and a 6-character message, x is 1080-84-28-10=958, because 20/2
        // is integer division.
        val leftXcoord = itemView.right - ts/ 2 * textMessage.length - ts - BACKGROUND_CORNER_OFFSET / 2
        // The baseline sits a quarter of the text size below the vertical centre: top=200 and
        // height=120 give 200+60+7=267.
        val leftYcoord = itemView.top + (itemView.height / 2) + ts/ 4
        val paint = Paint()
        paint.color = Color.WHITE
        paint.textSize = ts
        c.drawText(textMessage, leftXcoord, leftYcoord, paint)
    }

    // True when a listed class is the holder's class or a supertype of it. Holders that are not
    // RecyclerViewHolder, or an empty list, never match.
    private fun isIgnore(viewHolder: RecyclerView.ViewHolder, typeClasses: List<KClass<*>>): Boolean {
        val vh = (viewHolder as? RecyclerViewHolder<*>)?.holder
        typeClasses.forEach {
            if (vh != null && it.java.isAssignableFrom(vh.javaClass)) return true
        }
        return false
    }
}
