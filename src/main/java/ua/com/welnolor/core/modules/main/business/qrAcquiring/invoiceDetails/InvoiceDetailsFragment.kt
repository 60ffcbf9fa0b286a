/*
 * Shows the details of one QR-acquiring invoice transaction. It reads an invoice and its
 * transaction details from the fragment arguments and fills the header views from them. It asks
 * the shared view model for info rows and buttons, which arrive through LiveData into two adapters
 * that each register one extra view type. Button taps repeat the invoice, refund it or are passed
 * to the view model. A newly created invoice opens the QR invoice screen, and any refund result
 * navigates back.
 */
package ua.com.welnolor.core.modules.main.business.qrAcquiring.invoiceDetails

import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.domain.qr_acquiring.model.DetailsInvoiceModel
import com.example.domain.qr_acquiring.model.InvoiceModel
import com.example.domain.qr_acquiring.model.InvoiceTransactionStatus
import com.example.domain.qr_acquiring.model.MakeInvoiceModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.base.holders.ButtonViewHolders
import ua.com.welnolor.core.modules.main.business.qrAcquiring.QrAcquiringNavigator
import ua.com.welnolor.core.modules.main.business.qrAcquiring.QrAcquiringViewModel
import ua.com.welnolor.core.modules.main.business.qrAcquiring.invoiceDetails.adapter.InvoiceTransactionInfoHolder
import ua.com.welnolor.core.modules.main.business.qrAcquiring.invoiceDetails.model.InvoiceDetailsAction
import ua.com.welnolor.core.modules.main.business.qrAcquiring.invoiceDetails.model.InvoiceDetailsInfoModel
import ua.com.welnolor.core.modules.main.business.qrAcquiring.invoiceDetails.model.InvoiceTransactionButton
import ua.com.welnolor.core.utils.extensions.getRandomColor
import ua.com.welnolor.databinding.FragmentTransactionInvoiceDetailsBinding
import ua.com.welnolor.utils.common.date.DatesHelper
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.onScrollListener
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.visibleIfOrGone

class InvoiceDetailsFragment : BaseViewBindingFragment<FragmentTransactionInvoiceDetailsBinding>() {

    override val layoutRes: Int = R.layout.fragment_transaction_invoice_details
    override val viewModel: QrAcquiringViewModel by viewModel()
    override val navigator: QrAcquiringNavigator = getKoinScope().get()
    override val toolbarViewRes: Int = R.id.toolBarView

    override val rvButtonsRes: Int = R.id.rvButtons

    /**
     * Spaces the info list so the first row gets a 16sdp top offset and every later row gets 8sdp.
     */
    private val itemDecorator = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            outRect.top =
                if (parent.getChildAdapterPosition(view) == 0) resources.getDimensionPixelOffset(R.dimen._16sdp) else resources.getDimensionPixelOffset(
                    R.dimen._8sdp,
                )
        }
    }

    // Registers the holder type for info items under the next free view type
    private val infoAdapter = BaseViewBindingAdapter().apply {
        // The new view type id is the map's current size, so with two registered entity classes
        // the info holder gets type 2.
        val size = entities.size
        if (!entities.containsKey(InvoiceDetailsInfoModel::class.java)) {
            entities[InvoiceDetailsInfoModel::class.java] = size
        }
        itemsTyped[size] = BaseAdapterItemModel(R.layout.item_transaction_invoice_info, InvoiceTransactionInfoHolder)
        itemTypes.add(size)
    }

    /**
     * Extends the base buttons adapter the same way, binding InvoiceTransactionButton items to a
     * base button holder whose clicks go to onItemClick.
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        return super.initButtonsAdapter().apply {
            val size = entities.size
            if (!entities.containsKey(InvoiceTransactionButton::class.java)) {
                entities[InvoiceTransactionButton::class.java] = size
            }
            itemsTyped[size] = BaseAdapterItemModel(
                R.layout.item_base_button,
                ButtonViewHolders.BaseButtonDataViewHolder(::onItemClick)
            )
            itemTypes.add(size)
        }
    }


    /**
     * Returns null when there are no arguments, when the key is absent, or when reading the
     * parcelable throws, since runCatching swallows the exception. API 33 and later use the typed
     * getParcelable overload. Older versions use the untyped one with a safe cast.
     */
    private fun getInvoiceModel(): InvoiceModel? = arguments?.run {
        kotlin.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(
                    "qr_merchant_invoice",
                    InvoiceModel::class.java
                )
            } else {
                getParcelable<InvoiceModel?>("qr_merchant_invoice") as? InvoiceModel
            }
        }.getOrNull()
    }

    /**
     * Reads the transaction details under DETAILS_INVOICE with the same API split and
     * null-on-failure rule as getInvoiceModel. It is read again on each call rather than cached.
     */
    private fun getInvoiceDetailsModel(): DetailsInvoiceModel? = arguments?.run {
        kotlin.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(DETAILS_INVOICE, DetailsInvoiceModel::class.java)
            } else {
                getParcelable<DetailsInvoiceModel?>(DETAILS_INVOICE) as? DetailsInvoiceModel
            }
        }.getOrNull()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and decoration are attached before the details request below, so its info
        // items have a list to land in.
        binding.rvInfo.setAdapter(infoAdapter)
        binding.rvInfo.addItemDecoration(itemDecorator)
        // Info items are requested only when details are present; otherwise the info list stays
        // empty.
        getInvoiceDetailsModel()?.let {
            viewModel.getInvoiceDetailsInfoItems(it)
        }
    }

    override fun initViews() {
        super.initViews()

        binding.scroll.onScrollListener { value ->
            binding.toolBarView.visibilityShadow(value)
        }

        // Without an invoice argument or its merchant color, the merchant icon is tinted with a
        // random color.
        binding.ivMerchant.imageTintList = ColorStateList.valueOf(
            getInvoiceModel()?.merchantImageColor ?: requireContext().getRandomColor()
        )
        getInvoiceDetailsModel()?.let {
            // Reparses the details date from "yyyy-MM-dd HH:mm" and shows it as "dd MMMM yyyy,
            // HH:mm".
            binding.tvDate.text = DatesHelper.getDateString(
                DatesHelper.getDataFromString(it.date, "yyyy-MM-dd HH:mm"),
                "dd MMMM yyyy, HH:mm"
            )
            binding.tvAmount.setTextColor(
                requireContext().resolveColorFromAttr(
                    when (it.status) {
                        InvoiceTransactionStatus.PAID -> R.attr.color_text_accent_big_master
                        InvoiceTransactionStatus.REFUND -> R.attr.colorOnSurfaceVariant2
                        else -> R.attr.colorOnSurfaceVariant4
                    }
                )
            )
            // An empty currency string falls back to "UAH" before formatting the amount.
            binding.tvAmount.text = it.amount.getWithCurrency(it.currency.takeIf { currency -> currency.isNotEmpty() }?:"UAH")
            // The error icon is shown only for FAILED transactions.
            binding.ivError.visibleIfOrGone { it.status == InvoiceTransactionStatus.FAILED }
            binding.tvPan.text = it.pan
            binding.tvStatus.text = it.operationStatus
        }
    }

    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.createdInvoiceLiveData, ::goToOpenInvoice)
        bindDataTo(viewModel.invoiceDetailsInfoModelLiveData, infoAdapter::itemsLoaded)
        bindDataTo(viewModel.buttonsLiveData, buttonsAdapter::itemsLoaded)

        // Any refund result, whatever its value, pops this screen.
        bindDataTo(viewModel.refundInvoiceResultLiveData) { navigator.back() }
    }

    /**
     * Overwrites the argument invoice's id, URL, amount, message and lifetime with the created
     * invoice's values, then opens the QR invoice screen. If there is no invoice argument, the
     * navigator receives null. The same value is returned.
     */
    private fun goToOpenInvoice(createdInvoice: MakeInvoiceModel): InvoiceModel? {
        val invoiceModel = getInvoiceModel()?.copy(
            invoiceId = createdInvoice.invoiceId,
            invoiceUrl = createdInvoice.invoiceUrl,
            amount = createdInvoice.amount,
            message = createdInvoice.message,
            lifeTime = createdInvoice.lifeInvoice
        )
        navigator.goToQrInvoice(invoice = invoiceModel)
        return invoiceModel
    }

    /**
     * RepeatInvoice sends the details' invoiceId, which may be null. RefundInvoice fires only when
     * both the details and their tranId exist; otherwise the tap does nothing. Any other action
     * goes to viewModel.onClick.
     */
    private fun onItemClick(button: InvoiceTransactionButton) {
        if (button.action == InvoiceDetailsAction.RepeatInvoice)
            viewModel.repeatPayment(getInvoiceDetailsModel()?.invoiceId)
        else if (button.action == InvoiceDetailsAction.RefundInvoice)
            getInvoiceDetailsModel()?.let {
                it.tranId?.let { tranId -> viewModel.refundInvoice(tranId) }
            }
        else
            viewModel.onClick(button.action)
    }

    companion object {
        /**
         * Argument key for the transaction details; the invoice itself is read under the literal
         * key "qr_merchant_invoice".
         */
        const val DETAILS_INVOICE = "details_invoice"
    }
}
