package ua.com.welnolor.utils.camera.activity

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF

import ua.com.welnolor.utils.camera.GraphicOverlay

/**
 * One recognised text block on the overlay: a frame around it and its text. Without a bounding box
 * nothing is drawn.
 */
class OcrGraphic(
    overlay: GraphicOverlay<*>?,
    val text: String?,
    private val boundingBox: Rect?,
) : GraphicOverlay.Graphic(overlay) {

    override fun draw(canvas: Canvas) {
        val box = boundingBox ?: return
        val rect = RectF(
            translateX(box.left.toFloat()),
            translateY(box.top.toFloat()),
            translateX(box.right.toFloat()),
            translateY(box.bottom.toFloat())
        )
        canvas.drawRect(rect, rectPaint)
        text?.let { canvas.drawText(it, rect.left, rect.bottom, textPaint) }
    }

    companion object {
        private const val TEXT_COLOR = Color.WHITE

        private val rectPaint = Paint().apply {
            color = TEXT_COLOR
            style = Paint.Style.STROKE
            strokeWidth = 4.0f
        }

        private val textPaint = Paint().apply {
            color = TEXT_COLOR
            textSize = 54.0f
        }
    }
}
