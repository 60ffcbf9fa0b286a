/*
 * Screen where a merchant enters an amount and an optional description for a QR invoice. The
 * merchant's limits and header data come from an InvoiceModel stored in the fragment arguments
 * under "qr_merchant_invoice". getInvoiceModel reads that model again on every use: by the header,
 * the limit checks, the Next button and the archive action. Each amount edit goes through
 * checkError, which colours the field, sets or clears the error and switches Next. Next sends the
 * model, amount and description to the view model, and the invoice it emits is handed to the
 * navigator.
 */
package ua.com.welnolor.core.modules.main.business.qrAcquiring.createMerchantInvoice

import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.View
import com.example.domain.qr_acquiring.model.InvoiceModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.business.qrAcquiring.QrAcquiringNavigator
import ua.com.welnolor.core.modules.main.business.qrAcquiring.QrAcquiringViewModel
import ua.com.welnolor.core.utils.amount.AmountFormatterTextWatcher
import ua.com.welnolor.core.utils.extensions.getRandomColor
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.databinding.FragmentCreateMerchantInvoiceBinding
import ua.com.welnolor.utils.Tool
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.enableIfOrDisable
import ua.com.welnolor.utils.extensions.getAmount
import ua.com.welnolor.utils.extensions.onScrollListener
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.textObserver
import ua.com.welnolor.views.motion.ToolbarInfo

class CreateMerchantInvoiceFragment :
    BaseViewBindingFragment<FragmentCreateMerchantInvoiceBinding>() {

    override val layoutRes = R.layout.fragment_create_merchant_invoice
    override val viewModel: QrAcquiringViewModel by viewModel()
    override val navigator: QrAcquiringNavigator = getKoinScope().get()
    override val toolbarViewRes: Int = R.id.toolBar

    /**
     * Returns null when arguments are missing, the key is absent or holds another type, or reading
     * throws. On API 33 and up it uses the typed getParcelable overload; below that it uses the
     * untyped one with a safe cast.
     */
    private fun getInvoiceModel(): InvoiceModel? {
        val parcelableItem: InvoiceModel? = arguments
            ?.takeIf { it != null }
            ?.let {
                return@let try {
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                            it.getParcelable(
                                "qr_merchant_invoice",
                                InvoiceModel::class.java
                            )

                        else -> it.getParcelable<Parcelable>("qr_merchant_invoice") as? InvoiceModel
                    }
                } catch (e: Exception) {
                    null
                }
            }
        return parcelableItem
    }


    override fun initToolbar(): ToolbarInfo {
        return ToolbarInfo(
            "",
            endIcon = R.drawable.ic_new_archive_circle,
            endIsVisible = true,
            onEndClick = ::goArchive
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Tool.setSoftInputResizeMode(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLargeToolBar()
        initTextListeners()
    }

    override fun initViews() {
        super.initViews()
        binding.tiSum.setErrorIconDrawable(null)
        binding.scroll.onScrollListener(binding.toolBar::visibilityShadow)
        // Limits the description to 160 characters. The counter below starts from the current
        // text, so an empty field shows "0/160".
        binding.etDesc.filters = listOf(InputFilter.LengthFilter(MAX_DESC_TEXT_SIZE)).toTypedArray()
        binding.etSum.addTextChangedListener(AmountFormatterTextWatcher().getTextWatcher(binding.etSum))
        binding.tvTextSize.text = getTextSize(binding.etDesc.text.toString())
        binding.tvCurrency.text = "UAH"
        binding.btnNext.setOnClickListener {
            viewModel.createInvoice(
                invoiceModel = getInvoiceModel(),
                amount = binding.etSum.getAmount(),
                desc = binding.etDesc.text?.toString()
            )
        }
        // A null or non-numeric invoiceAmountLiveData value counts as zero here, so the condition
        // holds only for an amount above 0.
        binding.btnNext.enableIfOrDisable {
            viewModel.invoiceAmountLiveData.value?.toDoubleOrNull().orZero() > 0.0
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Each invoice the view model emits after createInvoice is passed to
        // navigator.goToQrInvoice.
        bindDataTo(viewModel.invoiceLiveData, navigator::goToQrInvoice)
    }

    private fun setLargeToolBar() {
        // Without a model, the merchant icon and name keep their layout values. A model without
        // merchantImageColor gets a random tint.
        getInvoiceModel()?.let { invoiceModel ->
            binding.ivMerchant.imageTintList = ColorStateList.valueOf(
                invoiceModel.merchantImageColor ?: requireContext().getRandomColor()
            )
            binding.tvMerchant.text = invoiceModel.merchantName
        }
    }

    private fun initTextListeners() {
        // Both limits are captured once, when the listeners are set. A missing model or a null
        // limit becomes 0, so with no model any amount above 0 fails the max check.
        val maxAmount = getInvoiceModel()?.maxSum.orZero()
        val minAmount = getInvoiceModel()?.minSum.orZero()
        subscriptionDisposer.add(binding.etSum.textObserver().subscribe {
            checkError(it, maxAmount, minAmount)
        })
        subscriptionDisposer.add(binding.etDesc.textObserver().subscribe {
            binding.tvTextSize.text = getTextSize(it)
            // Runs on every description change: it scrolls to a y equal to the scroll view's own
            // height over 200 ms.
            binding.scroll.smoothScrollTo(0, binding.scroll.height, 200)
        })
    }

    private fun checkError(text: String, maxAmount: Double, minAmount: Double) {
        // Whitespace is stripped before parsing, so "1 250.50" becomes 1250.5. Text that does not
        // parse counts as 0 and is then checked against the minimum.
        text.replace("\\s".toRegex(), "").toDoubleOrNull().orZero()
            .let {
                getSumError(
                    amount = it,
                    maxAmount = maxAmount,
                    minAmount = minAmount
                )
            }
            .let { error ->
                binding.tiSum.error = error
                // A null error hides the error line and lets Next be enabled again.
                binding.tiSum.isErrorEnabled = error != null
                binding.btnNext.enableIfOrDisable {
                    error == null
                }
            }
    }

    /**
     * Bounds are inclusive, and the max is checked first. With min 10 and max 1000: 1000 passes,
     * 1000.01 gives the max error and 9.99 gives the min error. If min exceeds max, an amount
     * above max reports only the max error. Each branch also recolours the amount text.
     */
    private fun getSumError(amount: Double, maxAmount: Double, minAmount: Double): String? {
        return when {
            amount > maxAmount -> {
                setAmountColor(R.attr.colorOnSurfaceVariant4)
                // The limit is shown through Double.toString, so a max of 1000 appears as
                // "1000.0".
                getString(R.string.qr_acquiring_create_invoice_max_sum_error, maxAmount.toString())
            }

            amount < minAmount -> {
                setAmountColor(R.attr.colorOnSurfaceVariant4)
                getString(R.string.qr_acquiring_create_invoice_min_sum_error, minAmount.toString())
            }

            else -> {
                setAmountColor(R.attr.color_text_accent_big_master)
                null
            }
        }
    }

    private fun setAmountColor(res: Int) {
        binding.etSum.setTextColor(requireContext().resolveColorFromAttr(res))
    }

    private fun goArchive() {
        // The model may be null here; the navigator receives it as is.
        navigator.goToArchive(getInvoiceModel())
    }

    /**
     * Formats length against the cap, e.g. "hello" gives "5/160".
     */
    private fun getTextSize(inputText: String): String =
        DESC_PATTERN.format(inputText.length, MAX_DESC_TEXT_SIZE)

    companion object {
        private const val MAX_DESC_TEXT_SIZE = 160
        private const val DESC_PATTERN = "%d/%d"
    }
}
