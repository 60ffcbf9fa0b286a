/*
 * Swipe-to-delete callback for a RecyclerView that allows no dragging and only start-direction
 * swipes, and only on rows whose wrapped holder class matches typeClass. While a row moves,
 * onChildDraw paints a colored strip behind it, plus the textMessage label and a delete icon in a
 * fixed area at the right edge. A finished swipe reports the adapter position to onDeleteCallback.
 */
package ua.com.welnolor.core.modules.main.fines.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.reflect.KClass
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.application.ApplicationA24
import ua.com.welnolor.core.modules.base.adapter.RecyclerViewHolder

class SwipeToDeleteCar(
    private val context: Context,
    private val onDeleteCallback: (Int) -> Unit,
    private val textMessage: String,
    private val typeClass: KClass<*>
) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START) {

    /**
     * This starts as color_denial_red, but every onChildDraw replaces it with the theme's
     * color_alert, so color_alert is the color actually drawn.
     */
    var bgColor = ColorDrawable(ContextCompat.getColor(context, R.color.color_denial_red))
    private var background: Drawable? = null
    private var textColor = 0
    private val paint: Paint
    private var buttonWidth = 0f
    private var buttonTextSize = 0f

    init {
        background = context.resources.getDrawable(R.drawable.ic_new_delete)
        textColor = Color.parseColor("#FFFFFF")
        // buttonWidth sets the left edge of the label-and-icon area. buttonTextSize sizes the text
        // and also sizes and places the icon in drawButton.
        buttonWidth = context.resources.getDimensionPixelSize(R.dimen._46sdp).toFloat()
        buttonTextSize = context.resources.getDimensionPixelSize(R.dimen._8sdp).toFloat()
        paint = Paint()

    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        return false
    }

    override fun getSwipeDirs(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // The check passes when typeClass is the holder's own class or a subclass of it. Any other
        // row, or a view holder that is not a RecyclerViewHolder, gets 0 and cannot be swiped.
        if((viewHolder as? RecyclerViewHolder<*, *>)?.holder?.javaClass?.isAssignableFrom(typeClass.java) != true) return 0
        return super.getSwipeDirs(recyclerView, viewHolder)
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val pos = viewHolder.adapterPosition


        try {
            // The position is passed on unchecked, and anything the callback throws is dropped
            // here instead of reaching ItemTouchHelper.
            onDeleteCallback.invoke(pos)
        } catch (ignored: Exception) {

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
        // Only rows whose holder matches typeClass get the delete background
        if((viewHolder as? RecyclerViewHolder<*, *>)?.holder?.javaClass?.isAssignableFrom(typeClass.java) != true) return

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

        val itemView = viewHolder.itemView
        val typedValue = TypedValue()
        ApplicationA24.instance.theme.resolveAttribute(R.attr.color_alert, typedValue, true)
        bgColor = ColorDrawable(typedValue.data)
        // A start swipe gives a negative dX, and the strip then runs from the row's moved right
        // edge, widened 120 further left, to its right edge. For example, with right = 1080 and dX
        // = -300 it spans 660 to 1080. Otherwise the bounds are empty and nothing shows.
        if (dX < 0) {
            bgColor.setBounds(
                (itemView.right + dX).toInt() - BACKGROUND_CORNER_OFFSET,
                itemView.top,
                itemView.right,
                itemView.bottom
            )
        } else {
            bgColor.setBounds(0, 0, 0, 0)
        }
        bgColor.draw(c)


        // This label-and-icon area does not follow dX. It spans from buttonWidth left of the row's
        // right edge to BACKGROUND_CORNER_OFFSET left of it.
        val seedButton = Rect(
            itemView.right - buttonWidth.toInt(),
            itemView.top,
            itemView.right - BACKGROUND_CORNER_OFFSET,
            itemView.bottom
        )

        drawText(c, seedButton, paint)
        drawButton(c, seedButton)
    }

    private fun drawText(canvas: Canvas, button: Rect, paint: Paint) {
        paint.color = textColor
        paint.isAntiAlias = true
        paint.textSize = buttonTextSize
        paint.strokeWidth = 1.2f
        val width = paint.measureText(textMessage)
        val textCenterX = button.centerX() - width / 2
        // The text is centered horizontally in the area, with its baseline two text sizes below
        // the area's vertical center.
        val textCenterY = button.centerY() + 2 * buttonTextSize
        canvas.drawText(
            textMessage,
            textCenterX,
            textCenterY,
            paint
        )
    }

    private fun drawButton(canvas: Canvas, button: Rect) {
        if (background != null) {
            // The icon is 2 * buttonTextSize wide around the area's center and runs from three
            // text sizes below the top to one text size below the center. It is drawn after the
            // text, so it covers the text where they overlap.
            background?.setBounds(
                (button.centerX() - buttonTextSize).toInt(),
                (button.top.toFloat() + buttonTextSize + buttonTextSize + buttonTextSize).toInt(),
                (button.centerX() + buttonTextSize).toInt(),
                (button.centerY() + buttonTextSize).toInt()
            )
        }
        if (background != null) {
            background?.draw(canvas)
        }
    }

    companion object {
        const val BACKGROUND_CORNER_OFFSET = 120
    }
}
