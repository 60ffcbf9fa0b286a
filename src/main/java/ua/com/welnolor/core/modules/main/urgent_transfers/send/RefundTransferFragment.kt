/*
 * Shows the refund screen for an urgent transfer, using archive details, refund payment methods
 * and a refund reason read from the fragment arguments. initViews fills the labels, picks the
 * first body and fee payment methods by default, and lets the user switch either card through a
 * bottom sheet. The next button builds resultMap and requests refund confirmation.
 * subscribeViewModel handles the replies: a response with eds data is stored and sent for eds
 * confirmation, a success signal resends the map with confirmRef added, and a response without eds
 * data opens the success screen.
 */
package ua.com.welnolor.core.modules.main.urgent_transfers.send

import android.os.Build
import androidx.core.os.bundleOf
import com.example.domain.cardList.model.Card
import com.example.domain.transfers.model.ArchiveData
import com.example.domain.transfers.model.FeePayMetSend
import com.example.domain.transfers.model.TransferConfirm
import com.example.domain.transfers.model.TransferRefundPaymentMethod
import java.util.Objects
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.apcore.dialogs.info.CurrencyTransfersDialog
import ua.com.welnolor.core.modules.base.dialog.card.SelectCardBottomSheet
import ua.com.welnolor.core.modules.base.fragment.BaseViewBindingFragment
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersNewNavigator
import ua.com.welnolor.core.modules.main.urgent_transfers.TransfersViewModel
import ua.com.welnolor.databinding.FragmentRefundTransferBinding
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.gone
import ua.com.welnolor.utils.extensions.hideKeyboard
import ua.com.welnolor.utils.extensions.visible
import ua.com.welnolor.views.motion.ToolbarInfo

class RefundTransferFragment : BaseViewBindingFragment<FragmentRefundTransferBinding>() {

    override val layoutRes = R.layout.fragment_refund_transfer

    /**
     * Resolved from the Koin scope when the fragment instance is constructed, not lazily.
     */
    override val navigator: TransfersNewNavigator = getKoinScope().get()

    override val viewModel: TransfersViewModel by viewModel()

    /**
     * Filled in initViews from the body payment methods; reading it before initViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var amountCardList: ArrayList<Card>

    private lateinit var feeCardList: ArrayList<Card>

    /**
     * Payment method currently chosen for the refund amount; it becomes null when a picked card
     * matches no entry by its last four digits.
     */
    private var cardBodyToSend: FeePayMetSend? = null

    private var cardFeeToSend: FeePayMetSend? = null

    private var cardBody: Card? = null

    private var cardFee: Card? = null

    /**
     * Keeps the last confirmation response that carried eds data, so the success handler can take
     * confirmRef from it.
     */
    private var transferConfirm: TransferConfirm? = null

    /**
     * Shared by the next button and the success handler, so keys written by one call stay in the
     * map for the next.
     */
    private var resultMap: MutableMap<String, String>? = mutableMapOf()

    /**
     * Re-reads the bundle on each call. It uses the typed getParcelable on API 33 and newer and a
     * cast on older versions. It yields null when the key is missing or reading throws.
     */
    private fun getArchive() = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("ARCHIVE_DETAILS", ArchiveData::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("ARCHIVE_DETAILS") as? ArchiveData
        }
    } catch (e: java.lang.Exception) {
        null
    }

    /**
     * Same pattern as getArchive, for the refund payment methods under PAYMENT_DATA.
     */
    private fun getFeeData() = try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("PAYMENT_DATA", TransferRefundPaymentMethod::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable("PAYMENT_DATA") as? TransferRefundPaymentMethod
        }
    } catch (e: java.lang.Exception) {
        null
    }

    private fun getRefundReason() = arguments?.getString("REFUND_REASON")

    override fun subscribeViewModel() {
        super.subscribeViewModel()
        // Second step of the exchange. confirmRef is added and the two PANs are removed, so the
        // request carries Reference, ProviderCode and confirmRef. For example {Reference=R,
        // ProviderCode=P, Body=pan1, fee=pan2} is sent as {Reference=R, ProviderCode=P,
        // confirmRef=C}.
        bindDataTo(viewModel.successConfirmationLiveData) {
            transferConfirm?.let { confirm ->
                confirm.rpc_data?.eds_data?.let { baseConfirm ->
                    baseConfirm.confirmRef?.let { confirmRef -> resultMap?.put("confirmRef", confirmRef) }
                }
            }

            resultMap?.remove("Body")
            resultMap?.remove("fee")
            resultMap?.let {
                viewModel.getConfirmRefund(it)
            }
        }
        // Any eds confirmation error leaves the screen.
        bindDataTo(viewModel.errorSsmConfirmationLiveData) {
            navigator.back()
        }
        // Eds data in the response means another confirmation round is needed. Without it the
        // refund is treated as done, and the success screen gets the reference from the original
        // arguments.
        bindDataTo(viewModel.getConfrimRefundLiveData) { transferConfirmation ->
            if (transferConfirmation.rpc_data?.eds_data != null) {
                transferConfirm = transferConfirmation
                transferConfirmation.rpc_data?.eds_data?.let { confirmation ->
                    viewModel.confirmationRequiredEds(confirmation)
                }
            } else {
                getFeeData()?.rpc_data?.reference?.let { navigator.goToSuccessRefund(it) }
            }
        }
    }


    override fun initViews() {
        super.initViews()

        binding.toolbarView.initToolbar(
            navigator, ToolbarInfo(
                title = "Повернення переказу"
            )
        )

        binding.transferNumberTv.text = getArchive()?.code
        // Each getArchive call parses the arguments again. A missing archive renders as the
        // literal text "null null".
        binding.amountTv.text = "${getArchive()?.amount} ${getArchive()?.amountCurrency}"
        binding.countryTv.text = getArchive()?.country
        binding.personTv.text = getArchive()?.receiver

        this.binding.refundTv.text = getRefundReason()

        // Requires PAYMENT_DATA with non-null body and fee lists, because casting a null to
        // ArrayList throws here.
        val bodyData = getFeeData()?.rpc_data?.body as ArrayList<FeePayMetSend>
        val feeData = getFeeData()?.rpc_data?.fee as ArrayList<FeePayMetSend>
        amountCardList = CardFilterUtilsKt.getCardsByNumberPay(bodyData)
        feeCardList = CardFilterUtilsKt.getCardsByNumberPay(feeData)

        // first() throws NoSuchElementException on an empty list. Otherwise the first entries are
        // the default selections shown below.
        cardBodyToSend = bodyData.first()
        cardFeeToSend = feeData.first()

        binding.amountTotalTv.text = "${cardBodyToSend?.amount} ${cardBodyToSend?.currency}"
        binding.comissTotalTv.text = "${cardFeeToSend?.amount} ${cardFeeToSend?.currency}"

        // The rate info button is made visible only when the paying currency differs from the
        // transfer's. For example, a fee paid in UAH for a USD commission shows the button.
        if (cardFeeToSend?.currency != getArchive()?.commissionCurrency) {
            binding.buttonInfoComiss.visible()
        }

        if (cardBodyToSend?.currency != getArchive()?.amountCurrency) {
            binding.buttonAmountComiss.visible()
        }

        binding.buttonInfoComiss.setOnClickListener {
            // Produces a line such as "1 USD = 40.0 UAH" from the archive currency and the
            // selected method's exchangeRate and currency.
            val text = "1 ${getArchive()?.commissionCurrency} = ${cardFeeToSend?.exchangeRate} ${cardFeeToSend?.currency}"
            CurrencyTransfersDialog(text, getString(R.string.strin_res_name_send), null, requireContext()).apply {
                Objects.requireNonNull(this@apply.window)?.setBackgroundDrawableResource(R.drawable.rounded_dialog)
                show()
            }
        }

        binding.buttonAmountComiss.setOnClickListener {
            val text = "1 ${getArchive()?.amountCurrency} = ${cardBodyToSend?.exchangeRate} ${cardBodyToSend?.currency}"
            CurrencyTransfersDialog(text, getString(R.string.strin_res_name_send), null, requireContext()).apply {
                Objects.requireNonNull(this@apply.window)?.setBackgroundDrawableResource(R.drawable.rounded_dialog)
                show()
            }
        }

        // The default card is the first entry that CardFilterUtilsKt.getCardsByNumberPay returned
        // for the body methods.
        cardBody = amountCardList?.first()
        binding.cardAmountView.setTitleText(getString(R.string.refund_sum_txt))
        binding.cardAmountView.card = cardBody
        binding.cardAmountView.setCardFromClickListener {
            requireActivity().hideKeyboard()
            // The callback runs with the chosen card. When no payment method matches it, the total
            // shows "null null" and the next button adds no Body key. The button's visibility is
            // recomputed both ways for each choice.
            SelectCardBottomSheet {
                binding.cardAmountView.card = it
                // The chosen card is matched to a payment method by the last four digits
                var itemVal = bodyData.firstOrNull { item -> item.pan?.takeLast(4) == it.number.takeLast(4) }
                cardBodyToSend = itemVal
                binding.amountTotalTv.text = "${cardBodyToSend?.amount} ${cardBodyToSend?.currency}"
                if (cardBodyToSend?.currency != getArchive()?.amountCurrency)
                    binding.buttonAmountComiss.visible()
                else {
                    binding.buttonAmountComiss.gone()
                }
            }.apply {
                    // The card list and title must be in the arguments before show, since the
                    // sheet reads them from there.
                    arguments = bundleOf(
                        "ITEMS" to amountCardList,
                        "TITLE" to R.string.amount_card_transfer_refund_txt
                    )
                }
                .show(childFragmentManager, SelectCardBottomSheet::class.java.name)
        }

        // Mirrors the amount card setup, using the fee methods and the commission currency.
        cardFee = feeCardList.first()
        binding.cardFeeView.card = cardFee
        binding.cardFeeView.setTitleText(getString(R.string.comission_refund_txt))
        binding.cardFeeView.setCardFromClickListener {
            requireActivity().hideKeyboard()
            SelectCardBottomSheet {
                binding.cardFeeView.card = it
                // Fee methods are matched to the picked card by the last four digits, as with the
                // body card. A miss leaves cardFeeToSend null, so the fee key is skipped on the
                // next click.
                var itemVal = feeData.firstOrNull { item -> item.pan?.takeLast(4) == it.number.takeLast(4) }
                cardFeeToSend = itemVal
                binding.comissTotalTv.text = "${cardFeeToSend?.amount} ${cardFeeToSend?.currency}"
                if (cardFeeToSend?.currency != getArchive()?.commissionCurrency)
                    binding.buttonInfoComiss.visible()
                else {
                    binding.buttonInfoComiss.gone()
                }
            }.apply {
                    arguments = bundleOf(
                        "ITEMS" to feeCardList,
                        "TITLE" to R.string.fee_card_transfer_refund_txt
                    )
                }
                .show(childFragmentManager, SelectCardBottomSheet::class.java.name)
        }


        // First step of the exchange: collects Reference, ProviderCode and the two selected PANs,
        // skipping any null value, and sends the map for refund confirmation.
        this.binding.nextBtn.setOnClickListener {
            getFeeData()?.rpc_data?.reference?.let {
                resultMap?.put("Reference", it)
            }
            getArchive()?.providerCode?.let { resultMap?.put("ProviderCode", it) }
            cardBodyToSend?.pan?.let { resultMap?.put("Body", it) }
            cardFeeToSend?.pan?.let { resultMap?.put("fee", it) }
            resultMap?.let {
                viewModel.getConfirmRefund(it)
            }

        }
    }

    companion object
}
