/*
 * Crops a document out of a camera bitmap by searching a caller-given region for the largest
 * convex four-cornered outline and straightening it with a perspective warp. tryRefineAndWarp
 * clamps the region and cuts it out, then asks findQuadInBitmap for corners inside that cut. It
 * shifts those corners back by the region's offset and hands them to warpByQuad, which samples the
 * full bitmap. A null result means the region was unusable or no qualifying outline was found.
 * OpenCV Mats are released by hand at the end of each method.
 */
package ua.com.welnolor.core.utils.camera

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.RectF
import kotlin.math.max
import kotlin.math.sqrt
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

object DocumentCropper {

    /**
     * Знайти точний чотирикутник документа всередині [roi] і обрізати з [src].
     * Перетворення відбувається через перспективу (getPerspectiveTransform + warpPerspective).
     */
    fun tryRefineAndWarp(src: Bitmap, roi: RectF): Bitmap? {
        // A null here means the clamped region is 3 pixels or less wide or tall, so no crop is
        // attempted.
        val safe = ensureSafeRect(src.width, src.height, roi) ?: return null

        // 1) Обрізаємо ROI
        val roiBmp = try {
            // Any exception from the copy ends the attempt with null instead of propagating to the
            // caller.
            Bitmap.createBitmap(src, safe.left, safe.top, safe.width(), safe.height())
        } catch (e: Exception) {
            return null
        }

        // 2) Знаходимо чотирикутник у координатах ROI
        val quadInRoi = findQuadInBitmap(roiBmp) ?: return null

        // 3) Переводимо координати з ROI → у повне зображення
        val quadInFull = Quad(
            PointF(quadInRoi.tl.x + safe.left, quadInRoi.tl.y + safe.top),
            PointF(quadInRoi.tr.x + safe.left, quadInRoi.tr.y + safe.top),
            PointF(quadInRoi.br.x + safe.left, quadInRoi.br.y + safe.top),
            PointF(quadInRoi.bl.x + safe.left, quadInRoi.bl.y + safe.top),
        )

        // 4) Warp у повноекранних координатах
        return warpByQuad(src, quadInFull)
    }

    // --- БЛОК: НАЙКРАЩИЙ 4-КУТНИК ---
    data class Quad(val tl: PointF, val tr: PointF, val br: PointF, val bl: PointF)

    /**
     * Returns corners in the given bitmap's pixel coordinates, ordered top-left, top-right,
     * bottom-right, bottom-left, or null when no outer contour simplifies to a convex
     * quadrilateral covering more than 5% of the image. For a 1000x800 bitmap the area floor is
     * 40000 square pixels.
     */
    fun findQuadInBitmap(srcBmp: Bitmap): Quad? {
        val src = Mat()
        Utils.bitmapToMat(srcBmp, src)

        val gray = Mat()
        /**
         * Utils.bitmapToMat yields a four-channel RGBA Mat, so the RGBA conversion code matches
         * its layout.
         */
        Imgproc.cvtColor(src, gray, Imgproc.COLOR_RGBA2GRAY)
        val bilateral = Mat()
        Imgproc.bilateralFilter(gray, bilateral, 7, 75.0, 75.0)

        val edges = Mat()
        Imgproc.Canny(bilateral, edges, 50.0, 150.0)

        val kernel = Imgproc.getStructuringElement(Imgproc.MORPH_RECT, Size(5.0, 5.0))
        /**
         * Closing joins small breaks in the Canny edges so a document border can form one closed
         * contour.
         */
        Imgproc.morphologyEx(edges, edges, Imgproc.MORPH_CLOSE, kernel)

        val contours = ArrayList<MatOfPoint>()
        val hierarchy = Mat()
        /**
         * RETR_EXTERNAL keeps only outermost contours, so shapes printed inside the document are
         * not candidates.
         */
        Imgproc.findContours(edges, contours, hierarchy, Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_SIMPLE)

        val imgArea = (src.width() * src.height()).toDouble()
        var bestQuad: List<Point>? = null
        var bestArea = 0.0

        for (c in contours) {
            val c2f = MatOfPoint2f(*c.toArray())
            val peri = Imgproc.arcLength(c2f, true)
            val approx = MatOfPoint2f()
            // Tolerance scales with contour size: a perimeter of 2000 pixels allows 40 pixels of
            // deviation when reducing to vertices.
            Imgproc.approxPolyDP(c2f, approx, 0.02 * peri, true)

            if (approx.total() == 4L) {
                val approxMat = MatOfPoint(*approx.toArray())
                if (Imgproc.isContourConvex(approxMat)) {
                    val area = Imgproc.contourArea(approxMat)
                    // Strict comparison keeps the earlier contour when two candidates have equal
                    // area.
                    if (area > bestArea && area > imgArea * 0.05) {
                        bestArea = area
                        bestQuad = approx.toArray().toList()
                    }
                }
                approxMat.release()
            }
            c.release(); c2f.release(); approx.release()
        }
        src.release(); gray.release(); bilateral.release(); edges.release(); kernel.release(); hierarchy.release()
        if (bestQuad == null) return null

        val ordered = orderQuad(bestQuad)
        return Quad(
            PointF(ordered[0].x.toFloat(), ordered[0].y.toFloat()),
            PointF(ordered[1].x.toFloat(), ordered[1].y.toFloat()),
            PointF(ordered[2].x.toFloat(), ordered[2].y.toFloat()),
            PointF(ordered[3].x.toFloat(), ordered[3].y.toFloat())
        )
    }

    /**
     * Output size is the longer of each pair of opposite sides, clamped to 300..3000. Widths of
     * 812.4 and 790 give 812, and a height of 150 gives 300. Quad corners map onto output corners
     * in the same tl, tr, br, bl order.
     */
    private fun warpByQuad(srcBmp: Bitmap, quad: Quad): Bitmap {
        val src = Mat()
        Utils.bitmapToMat(srcBmp, src)

        val pts = listOf(
            Point(quad.tl.x.toDouble(), quad.tl.y.toDouble()),
            Point(quad.tr.x.toDouble(), quad.tr.y.toDouble()),
            Point(quad.br.x.toDouble(), quad.br.y.toDouble()),
            Point(quad.bl.x.toDouble(), quad.bl.y.toDouble())
        )

        val widthA = dist(pts[0], pts[1])
        val widthB = dist(pts[3], pts[2])
        val heightA = dist(pts[0], pts[3])
        val heightB = dist(pts[1], pts[2])
        val maxW = max(widthA, widthB).toInt().coerceIn(300, 3000)
        val maxH = max(heightA, heightB).toInt().coerceIn(300, 3000)

        val srcPts = MatOfPoint2f(*pts.toTypedArray())
        val dstPts = MatOfPoint2f(
            Point(0.0, 0.0),
            Point((maxW - 1).toDouble(), 0.0),
            Point((maxW - 1).toDouble(), (maxH - 1).toDouble()),
            Point(0.0, (maxH - 1).toDouble())
        )

        // M is the 3x3 homography that sends each source corner to its output corner.
        val M = Imgproc.getPerspectiveTransform(srcPts, dstPts)
        val warped = Mat(Size(maxW.toDouble(), maxH.toDouble()), src.type())
        Imgproc.warpPerspective(src, warped, M, warped.size(), Imgproc.INTER_LINEAR)

        val out = Bitmap.createBitmap(maxW, maxH, Bitmap.Config.ARGB_8888)
        Utils.matToBitmap(warped, out)
        src.release(); srcPts.release(); dstPts.release(); M.release(); warped.release()
        return out
    }

    /**
     * The two points with the smallest y form the top edge, and each pair is then split by x. For
     * (10,5), (200,8), (205,300), (12,290) this gives tl (10,5), tr (200,8), br (205,300), bl
     * (12,290).
     */
    private fun orderQuad(points: List<Point>): List<Point> {
        val s = points.sortedBy { it.y }
        val top = s.take(2).sortedBy { it.x }
        val bot = s.takeLast(2).sortedBy { it.x }
        val tl = top[0]; val tr = top[1]
        val bl = bot[0]; val br = bot[1]
        return listOf(tl, tr, br, bl)
    }

    private fun dist(a: Point, b: Point): Double {
        val dx = a.x - b.x
        val dy = a.y - b.y
        return sqrt(dx * dx + dy * dy)
    }

    private data class SafeRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
        fun width() = right - left
        fun height() = bottom - top
    }

    /**
     * toInt truncates the floats before clamping. Left/top fall in 0..w-1 or 0..h-1, and
     * right/bottom fall in 1..w or 1..h. A left of -5.7 becomes 0, and a right of 1200.3 on a
     * 1080-wide image becomes 1080.
     */
    private fun ensureSafeRect(w: Int, h: Int, r: RectF): SafeRect? {
        val l = r.left.toInt().coerceIn(0, w - 1)
        val t = r.top.toInt().coerceIn(0, h - 1)
        val rr = r.right.toInt().coerceIn(1, w)
        val bb = r.bottom.toInt().coerceIn(1, h)
        if (rr - l <= 3 || bb - t <= 3) return null
        return SafeRect(l, t, rr, bb)
    }
}
