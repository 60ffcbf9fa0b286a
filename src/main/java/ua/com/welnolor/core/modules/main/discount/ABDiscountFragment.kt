/*
 * Shows a discount card's barcodes on a bright screen. Each resume reads the card hash from the
 * arguments, asks the view model for barcode data and raises the window brightness to maximum.
 * Each stop restores the brightness captured when the view was created. Barcode data arrives
 * through LiveData and is drawn with ZXing as CODE_128 into two images, the second one rotated 90
 * degrees. The next button requests partners, and navigation happens when partnersLiveData emits a
 * non-null value, after which the view model is told to reset it.
 */
package ua.com.welnolor.core.modules.main.discount

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.example.domain.cardList.model.Card
import com.example.domain.cardService.model.PartnersModel
import com.example.domain.commonwallet.model.ReceivingCardBarcodeModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import java.util.Arrays
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.databinding.FragmentBarcodeDiscountBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.views.motion.ToolbarInfo

class ABDiscountFragment : BaseViewBindingFragment<FragmentBarcodeDiscountBinding>() {
   /**
    * Window brightness read in onViewCreated and written back in onStop; the window default is a
    * negative value meaning follow the system setting, so restoring it hands control back to the
    * system.
    */
   private var defaultBrightness: Float = 0f

    companion object {
        /**
         * Barcode value used when the model has neither barcode, for the images only.
         */
        const val kStaticBarcode = "9910000001369"
        private const val MAX_BRIGHTNESS = 1f
        private const val NUMBER_SYMBOL = " №"
    }

    override val layoutRes = R.layout.fragment_barcode_discount
    override val viewModel by viewModel<ABDiscountViewModel>()
    override val navigator: ABDiscountNavigator = get()
    override val toolbarViewRes: Int? = R.id.toolbarView

    /**
     * Reads the Card stored under "current_card", using the typed API from Android 13 and a cast
     * before that; a missing bundle, a missing or non-Card value, or any exception gives null, and
     * then no barcode is requested.
     */
    private fun getHashPan(): String? {
        val arg = arguments?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("current_card", Card::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("current_card") as? Card
                }
            } catch (e: Exception) {
                null
            }
        }
        return (arg as? Card)?.hashPan
    }

    override fun onReceiveParams(arguments: Bundle?) {
        super.onReceiveParams(arguments)
    }

    override fun initToolbar() = ToolbarInfo(
        title = CoreManager.getString(R.string.app_name_p24),
        onStartClick = navigator::back
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addGradient()
        initListeners()
        defaultBrightness = requireActivity().window.attributes.screenBrightness
    }

    override fun onResume() {
        super.onResume()
        // The barcode is fetched again on every resume, not only the first time.
        getHashPan()?.let { viewModel.getBarcode(it) }
        changeSystemBrightness(MAX_BRIGHTNESS)
    }

    override fun onStop() {
        super.onStop()
        changeSystemBrightness(defaultBrightness)
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.barcodeLiveData, ::fillInfo)
        bindDataTo(viewModel.partnersLiveData) { it?.let(::goToPartners) } // null is the cleared state
    }

    private fun initListeners() {
        binding.nextButton.setOnClickListener {
            viewModel.getPartners()
        }
    }

    private fun goToPartners(partnersModel: PartnersModel) {
        navigator.showPartners(partnersModel)
        // Called right after navigating so the observed partners value is reset; the observer
        // ignores nulls, so this does not navigate again.
        viewModel.nullablePartners()
    }

    /**
     * The window applies the change only when the attributes are set back on it, so editing the
     * copy alone has no effect.
     */
    private fun changeSystemBrightness(screenBrightness: Float) {
        val tempAttributes = requireActivity().window.attributes
        tempAttributes.screenBrightness = screenBrightness
        requireActivity().window.setAttributes(tempAttributes)
    }


    private fun fillInfo(barcode: ReceivingCardBarcodeModel) {
        binding.run {
            try {
                // If a view has not been laid out, its size is zero, bitmap creation throws, the
                // catch logs it and that image stays empty.
                staticBarcodeIV.setImageBitmap(
                    createBarcodeBitmap(
                        barcode.staticBarcode ?: kStaticBarcode,
                        staticBarcodeIV.width,
                        staticBarcodeIV.height
                    )
                )
                // Width and height are swapped on input, and the 90 degree turn swaps them back,
                // so the bars run across this view.
                dynamicBarcodeIV.setImageBitmap(
                    rotate(
                        createBarcodeBitmap(
                            barcode.dynamicBarcode?.toString() ?: barcode.staticBarcode ?: kStaticBarcode,
                            dynamicBarcodeIV.height,
                            dynamicBarcodeIV.width
                        ), 90f
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The text prefers the dynamic value, then the static one, then an empty string; it
            // does not use kStaticBarcode the way the images do.
            numberTextView.text =
                getString(R.string.card) + NUMBER_SYMBOL + (barcode.dynamicBarcode
                    ?: barcode.staticBarcode ?: "")
        }

    }

    private fun addGradient() {
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                requireContext().getColor(R.color.transparent),
                requireContext().getColor(R.color.color_view_background)
            )
        )

        // GradientDrawable takes this radius in pixels, not dp.
        gd.cornerRadius = 84f
        binding.layout.setBackgroundDrawable(gd)
    }

    @Throws(WriterException::class)
    private fun createBarcodeBitmap(data: String, width: Int, height: Int): Bitmap {
        // The barcode is encoded as a single row (height 1), and each module becomes a full-height
        // bitmap column. A 300-wide matrix gives 300 columns, each filled all black or all white.
        // The bitmap width is the matrix width, which the writer may make larger than the
        // requested width. Uri.encode escapes characters other than digits and letters first, so
        // those are encoded in escaped form.
        val multiFormatWriter = MultiFormatWriter()
        val bitMatrix: BitMatrix =
            multiFormatWriter.encode(Uri.encode(data), BarcodeFormat.CODE_128, width, 1)

        val bitWidth: Int = bitMatrix.width

        val bmp = Bitmap.createBitmap(bitWidth, height, Bitmap.Config.ARGB_8888)
        for (i in 0 until bitWidth) {
            val column = IntArray(height)
            Arrays.fill(column, if (bitMatrix.get(i, 0)) Color.BLACK else Color.WHITE)
            bmp.setPixels(column, 0, 1, i, 0, 1, height)
        }

        return bmp
    }

    /**
     * Builds a new filtered bitmap; for 90 degrees the width and height swap, so a 300x100 source
     * becomes 100x300.
     */
    private fun rotate(source: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)

        return Bitmap.createBitmap(
            source,
            0,
            0,
            source.width,
            source.height,
            matrix,
            true
        )
    }


}
