/*
 * Shows a bottom sheet with the Vygoda active and inactive score balances and a CODE_128 barcode
 * for the barcode argument. The caller builds the dialog with its arguments bundle and shows it
 * through showDialog. After the view is created, initViews fills the score card right away and
 * posts barcode drawing until the image view has been measured. createBarcodeBitmap draws the code
 * with its bars along one axis, and rotate turns it a quarter turn to fit the view.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.vygoda.barcode

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.graphics.createBitmap
import androidx.core.graphics.toColorInt
import androidx.fragment.app.FragmentManager
import com.example.core.utils.LogUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import java.util.Arrays
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseBottomSheetViewBindingDialog
import ua.com.welnolor.core.modules.main.loyaltyPrograms.holders.createGradientDrawable
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.DialogVygodaBarcodeBinding
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

open class VygodaBarcodeDialog : BaseBottomSheetViewBindingDialog<DialogVygodaBarcodeBinding>() {
    companion object {
        const val BARCODE = "BARCODE"
        const val ACTIVE_SCORES = "ACTIVE_SCORES"
        const val INACTIVE_SCORES = "INACTIVE_SCORES"

        /**
         * Does nothing when fragmentManager is null; otherwise shows the dialog under a fixed tag.
         */
        fun showDialog(dialog: VygodaBarcodeDialog, fragmentManager: FragmentManager?) {
            fragmentManager?.let { dialog.show(it, "VygodaBarcodeDialog") }
        }
    }

    open override val layoutId: Int = R.layout.dialog_vygoda_barcode

    /**
     * The values -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT.
     */
    override val dialogWidth: Int = -1

    override val dialogHeight: Int = -2

    /**
     * An absent argument gives an empty string.
     */
    private val barcode: String
        get() = arguments?.getString(BARCODE).orEmpty()

    /**
     * Both score getters give 0.0 when the arguments or the key are missing.
     */
    private val activeScores: Double
        get() = arguments?.getDouble(ACTIVE_SCORES).orZero()

    private val inactiveScores: Double
        get() = arguments?.getDouble(INACTIVE_SCORES).orZero()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.loyaltyProgram.run {
            clContentContainer.background = createGradientDrawable(
                "#214d88".toColorInt(),
                "#3d86eb".toColorInt(),
                root.context.resources.getDimension(R.dimen._12sdp)
            )
            tvButtonName.setText(R.string.lp_vygoda_epic)
            tvButtonName.setTextColor(
                root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant5)
            )
            tvDiscountTitle.setText(R.string.lp_active_scores)
            tvPointsTitle.setText(R.string.lp_inactive_scores)
            tvDiscountValue.text = activeScores.getWithCurrency("UAH")
            tvDiscountValue.setTextColor(
                root.context.resolveColorFromAttr(R.attr.colorOnSurfaceVariant5)
            )
            tvPointsValue.text = inactiveScores.getWithCurrency("UAH")
            ivButtonIcon.setImageResource(R.drawable.ic_vygoda_additional)
            ivButtonArrowRight.gone()
        }
        // The barcode is drawn along the view height and then rotated by 90 degrees
        binding.dynamicBarcodeIV.post {
            // bindingNullable guards against the view being destroyed before the posted block
            // runs.
            bindingNullable?.dynamicBarcodeIV?.setImageBitmap(
                createBarcodeBitmap(
                    data = barcode,
                    width = bindingNullable?.dynamicBarcodeIV?.height.orZero(),
                    height = bindingNullable?.dynamicBarcodeIV?.width.orZero()
                )?.rotate(90f)
            )
        }
    }

    @Throws(WriterException::class)
    private fun createBarcodeBitmap(data: String, width: Int, height: Int): Bitmap? {
        // Before layout, or for a view with no size, a dimension is 0, so no bitmap is made and
        // the image is cleared.
        if (height <= 0 || width <= 0) return null
        return try {
            // The data is URI-encoded before encoding and asked for as a single row, because each
            // bar only needs one pixel of height here.
            val bitMatrix = MultiFormatWriter().encode(
                Uri.encode(data),
                BarcodeFormat.CODE_128,
                width,
                1
            )
            // The bitmap uses the matrix's actual width, which can differ from the requested
            // width.
            val w = bitMatrix.width
            createBitmap(w, height, Bitmap.Config.ARGB_8888).also {
                for (x in 0 until w) {
                    IntArray(height).apply {
                        // Each matrix module fills one whole bitmap column, black when set and
                        // white when not.
                        Arrays.fill(this, if (bitMatrix.get(x, 0)) Color.BLACK else Color.WHITE)
                    }.also { pixels ->
                        it.setPixels(pixels, 0, 1, x, 0, 1, height)
                    }
                }
            }
        } catch (ex: Exception) {
            // Any failure, including an encoding error, is logged and gives a null bitmap, so the
            // image view is cleared.
            LogUtils.log(ex)
            null
        }
    }

    /**
     * A 90-degree turn swaps the width and height; filter smooths the resampling.
     */
    private fun Bitmap.rotate(degrees: Float) =
        Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply {
            postRotate(degrees)
        }, true)
}
