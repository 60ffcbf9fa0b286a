/*
 * Shows a bottom sheet with a link read from the dialog arguments and a QR code of that link, and
 * shares either the link as text or the QR code as an image. The share buttons only ask the view
 * model for the user's login info; the dialog subscribes to the view model's two streams in
 * onCreate, and each emission starts the matching share. The link text goes into a message titled
 * with the user's name. The QR code is redrawn in black into a hidden share view, captured as a
 * bitmap, saved as a JPEG file and shared.
 */
package ua.com.welnolor.core.modules.main.wallet.cards.settings.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.example.core.utils.LogUtils
import com.example.domain.tools.models.ToolsLogin
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.io.File
import java.io.FileOutputStream
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.BaseViewBindingDialog
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.core.utils.screenshot.TakeScreenshotCallable
import ua.com.welnolor.databinding.BottomSheetTopUpCardByLinkBinding
import ua.com.welnolor.utils.common.KoinProvider
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.clickWithDebounce
import ua.com.welnolor.utils.extensions.getNewImageFilePath
import ua.com.welnolor.utils.extensions.shareImageFile
import ua.com.welnolor.utils.extensions.shareText

class TopUpCardByLinkDialog : BaseViewBindingDialog<BottomSheetTopUpCardByLinkBinding>() {

    companion object {
        private const val LINK_KEY = "LINK_KEY"
        /**
         * A null manager makes this a no-op. The link travels in the arguments bundle, so the link
         * getter reads it back from there.
         */
        fun show(fragmentManager: FragmentManager?, link: String) {
            if (fragmentManager == null) return
            val dialog = TopUpCardByLinkDialog().apply {
                arguments = bundleOf(LINK_KEY to link)
            }
            dialog.show(fragmentManager, CardShareConfirmBottomSheetDialog::class.java.name)
        }
    }

    override val layoutId: Int = R.layout.bottom_sheet_top_up_card_by_link
    override val gravity: Int = Gravity.BOTTOM
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    private val viewModel: TopUpCardByLinkViewModel = KoinProvider.getTopUpCardByLinkViewModel(this)

    private val link: String
        get() {
            // A missing argument gives an empty string, which is then displayed and encoded as the
            // QR code.
            return arguments?.getString(LINK_KEY) ?: ""
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribes before initViews runs, so a share request made from any tap is already
        // observed.
        subscribeViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun subscribeViewModel() {
        bindDataTo(viewModel.userInfoLink) {
            shareLink(it)
        }
        bindDataTo(viewModel.userInfoQr) {
            shareQr(it)
        }
    }

    private fun initViews() {
        binding.tvLink.text = link

        // In night mode the modules are white on a transparent background, so the code stays
        // visible on a dark sheet.
        val qrColor = if (isNightMode) Color.WHITE else Color.BLACK
        val qr = generateQrCode(link, qrColor)
        binding.ivQr.setImageBitmap(qr)
        binding.ivQr.scaleType = ImageView.ScaleType.CENTER_CROP

        // The QR image and the share icon both make the same QR share request.
        binding.ivQr.clickWithDebounce {
            viewModel.getUserInfoForQr()
        }
        binding.ivShareQr.clickWithDebounce {
            viewModel.getUserInfoForQr()
        }

        binding.ivClose.clickWithDebounce {
            dismiss()
        }
        binding.ivButtonContainer.clickWithDebounce {
            viewModel.getUserInfoForLink()
        }
    }

    /**
     * Any exception from sizing or encoding yields null, and setImageBitmap then leaves the image
     * view empty.
     */
    private fun generateQrCode(link: String, qrColor: Int): Bitmap? {
        return try {
            // square QR code, same size for width and height
            val size = context?.resources?.getDimensionPixelSize(R.dimen._140sdp).orZero()
            val barcodeEncoder = BarcodeEncoder()
            val bitMatrix = barcodeEncoder.encode(link, BarcodeFormat.QR_CODE, size, size)
            bitMatrix.createBitmap(qrColor)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Fills a row-major pixel array where index = y * width + x. For example, with width 140 the
     * module at x 3, y 2 lands at 283. Set modules get qrColor and all others are transparent;
     * ARGB_8888 keeps that alpha.
     */
    private fun BitMatrix.createBitmap(qrColor: Int): Bitmap {
        val width: Int = this.width
        val height: Int = this.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                pixels[offset + x] = if (this[x, y]) qrColor else Color.TRANSPARENT
            }
        }
        val bitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    private fun shareLink(userInfo: ToolsLogin) {
        // The message is the localized title plus first and last name, then a newline, then the
        // link.
        val title = "${getString(R.string.cs_funds_transfer)} ${userInfo.clientData.fName} ${userInfo.clientData.lName}"
        val text = link
        shareText("$title\n$text")
    }

    private fun shareQr(userInfo: ToolsLogin) {
        // Always uses black for the shared image, whatever the current night mode.
        val darkQr = generateQrCode(link, Color.BLACK)
        darkQr?.let {
            binding.viewShare.ivSharedQr.setImageBitmap(it)

            val name = "${userInfo.clientData.fName} ${userInfo.clientData.lName}"
            binding.viewShare.tvQrUserName.text = name

            // Captures clQrContainer only after its image and name are filled in, so the snapshot
            // shows the current user's code.
            val takeScreenshot = TakeScreenshotCallable.Factory().create(binding.viewShare.clQrContainer)
            val bitmap = takeScreenshot.call()
            var outputStream: FileOutputStream? = null
            // Errors from creating the file, writing it or sharing it are logged and do not reach
            // the caller.
            try {
                val path = requireContext().getNewImageFilePath()
                val file = File(path)
                outputStream = FileOutputStream(file)
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

                activity?.shareImageFile(file)
            } catch (e: Exception) {
                LogUtils.log(e)
            } finally {
                // Runs whether or not the write succeeded. The stream stays null if the path or
                // file could not be opened.
                outputStream?.flush()
                outputStream?.close()
            }
        }
    }
}
