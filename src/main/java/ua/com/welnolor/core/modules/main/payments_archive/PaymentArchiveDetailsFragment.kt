/*
 * Shows the details of one archived payment and routes the follow-up actions it offers. The
 * fragment reads the transaction from its arguments and passes it, with a Koin view model and
 * navigator, to PaymentsArchiveDetail. That composable's buttons only call view-model methods, and
 * the results come back through seven flows. Each flow is collected in its own LaunchedEffect and
 * turned into navigation or a receipt preview. ToolbarContent and CardContent draw the payment
 * header and the debited card, and the card is matched by its number through getCard.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import ua.com.welnolor.modules.communal.ukraine.prepay.PrePayInfoFragment
import ua.com.welnolor.core.modules.base.CurrentCardInApp
import com.example.domain.commonwallet.model.PaymentRepeatType
import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.PreviewContractBottomSheetDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.payments_archive.navigator.PaymentsArchiveNavigator
import ua.com.welnolor.core.modules.main.payments_archive.viewModel.PaymentsArchiveViewModel
import android.widget.ImageView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.example.domain.cardList.model.Card
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.apcore.cards.CardFilterUtilsKt
import ua.com.welnolor.core.modules.compose.common.layout.CustomStaggeredVerticalGrid
import ua.com.welnolor.core.modules.compose.common.views.button.BaseItemButton
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.diiaBlockingScreen.model.DiiaBlockingButton
import ua.com.welnolor.core.modules.main.diiaBlockingScreen.model.DiiaBlockingButtonAction
import ua.com.welnolor.core.utils.analytics.models.ArchivePaymentsAnalytics
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.loadImage
import ua.com.welnolor.utils.extensions.orEmpty

class PaymentArchiveDetailsFragment : BaseComposeFragment() {
    /**
     * Created lazily on first access. The whole argument bundle is passed as a Koin parameter, so
     * requireArguments throws if it is read before arguments are set.
     */
    override val viewModel: PaymentsArchiveViewModel by viewModel {
        parametersOf(requireArguments())
    }
    /**
     * Resolved in the property initializer, so unlike viewModel it is looked up as soon as the
     * fragment object is constructed.
     */
    override val navigator: PaymentsArchiveNavigator = getKoinScope().get()

    /**
     * Returns the transaction stored under PAYMENT_DETAILS, or null when there are no arguments,
     * when the entry is missing or of another type, or when reading it throws. Every caller must
     * handle null.
     */
    private fun getTransactionModel(): ArchiveTransactionsModel? {
        return try {
            // The typed getParcelable overload is only available from API 33
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "PAYMENT_DETAILS",
                    ArchiveTransactionsModel::class.java
                )
            } else {
                // Older platforms use the untyped overload, and the safe cast turns a parcelable
                // of any other class into null instead of a ClassCastException.
                arguments?.getParcelable<Parcelable>(
                    "PAYMENT_DETAILS",
                ) as? ArchiveTransactionsModel
            }
        } catch (e: Exception) {
            // Any exception while unparcelling is swallowed and treated like a missing
            // transaction.
            null
        }
    }

    @Composable
    override fun ScreenContent() {
        // Arguments are read again on every recomposition of ScreenContent. showPdf is the share
        // callback that receives receipt links.
        PaymentsArchiveDetail(viewModel, navigator, getTransactionModel() , { showPdf(it) })
    }

    /**
     * Opens the receipt at url in a preview bottom sheet with the send and receipt labels. When
     * the fragment is detached, activity is null and a null fragment manager is passed on.
     */
    private fun showPdf(url: String) {
        PreviewContractBottomSheetDialog.show(
            activity?.supportFragmentManager,
            PreviewContractBottomSheetDialog.ContractInfo(
                url, R.string.common_send, R.string.receipt_text
            )
        )
    }
}

/**
 * viewModel may be null, as in a preview. In that case no flow is collected and every grid button
 * click does nothing. A null transaction is passed on unchanged to support navigation and the
 * header.
 */
@Composable
fun PaymentsArchiveDetail(
    viewModel: PaymentsArchiveViewModel?,
    navigator: PaymentsArchiveNavigator,
    transaction: ArchiveTransactionsModel?,
    onShareClick: (String) -> Unit
) {
    val channelsSharedFlow = viewModel?.channelsData
    // Each effect is keyed on its flow instance, so it restarts only if the view model exposes a
    // different flow, and its collection is cancelled when this composable leaves the composition.
    // Channels requested by the ask-rates button arrive here and open support for this
    // transaction, which may be null.
    LaunchedEffect(channelsSharedFlow) {
        viewModel?.channelsData?.collect { channels ->
            navigator.goToSupport(channels, transaction)
        }
    }

    val loadedReceipt = viewModel?.loadedReceiptData
    // Receipts requested by the receipt button arrive here. Only those with a non-null link reach
    // onShareClick, which in the fragment opens the preview sheet.
    LaunchedEffect(loadedReceipt) {
        viewModel?.loadedReceiptData?.collect { receipt ->
            receipt.link?.let { onShareClick(it) }
        }
    }

    val goUkrainianPayment = viewModel?.goUkrainianPayment
    LaunchedEffect(goUkrainianPayment) {
        // A non-null template opens the prefilled payment in Ukraine with an empty second
        // argument, and a null emission falls back to the plain payment in Ukraine screen.
        viewModel?.goUkrainianPayment?.collect { template ->
            if (template != null)
                navigator.goByTemplate(template, "", PrePayInfoFragment.PrePayCardsType.PAYMENT_IN_UKRAINE)
            else
                navigator.goToUkrainianPayment()
        }
    }

    val repeatPaymentData = viewModel?.repeatPaymentData
    LaunchedEffect(repeatPaymentData) {
        // Dispatches a repeat request by type. P2P types navigate at once, COMMUNAL and
        // BY_REQUISITES first ask the view model for more data, MY_PAYMENTS opens payment in
        // Ukraine, and any other type is ignored.
        viewModel?.repeatPaymentData?.collect { payment ->
            when (payment.repeatType) {
                PaymentRepeatType.P2P, PaymentRepeatType.P2P_OUT -> navigator.goToP2P(payment)
                // A communal repeat without params or clientAddrId does nothing.
                PaymentRepeatType.COMMUNAL -> payment.params?.clientAddrId?.let {
                    viewModel?.getAddresses(it)
                }
                // templateId is passed on even when params is null, so getTemplates can receive
                // null.
                PaymentRepeatType.BY_REQUISITES -> viewModel?.getTemplates(payment.params?.templateId)
                PaymentRepeatType.MY_PAYMENTS -> navigator.goToUkrainianPayment()
                else -> {}
            }
        }
    }

    val mobileRepeat = viewModel?.mobileRepeatLiveData
    LaunchedEffect(mobileRepeat) {
        // The triple is unpacked out of order: first and third go ahead of the model, followed by
        // the model's payment_id and a null last argument.
        viewModel?.mobileRepeatLiveData?.collect { phoneData ->
            navigator.goToMobPay(phoneData.first, phoneData.third, phoneData.second, phoneData.second?.payment_id, null)
        }
    }

    val onGoTemplates = viewModel?.onGoTemplatesLiveData
    LaunchedEffect(onGoTemplates) {
        // Each emitted address opens its patterns screen.
        viewModel?.onGoTemplatesLiveData?.collect { address ->
            navigator.goToPatterns(address)
        }
    }

    val onGoAddress = viewModel?.onGoAddressLiveData
    LaunchedEffect(onGoAddress) {
        // Opens the addresses screen for CurrentCardInApp.card, which is read at emission time.
        viewModel?.onGoAddressLiveData?.collect { addresses ->
            navigator.goToAddresses(CurrentCardInApp.card, addresses)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is empty, and the header comes from ToolbarContent in the content slot.
            // The start icon goes back through CoreManager.
            Toolbar(
                title = "",
                onStartIconClick = { CoreManager.coreBack() }
            ) {
                ToolbarContent(transaction)
            }

            // A transaction without panDebit is matched as an empty number. For example, a null
            // transaction leads to getCard("").
            val cardToMatch = transaction?.panDebit ?: ""

            val card = getCard(cardToMatch)

            // The raw panDebit is passed as well, so a number still shows when no stored card
            // matches.
            CardContent(card = card, cardNumber = transaction?.panDebit ?: "")

            // space8 holds _16sdp for the grid's top padding, and space6 holds _12sdp for its
            // sides.
            val space8 = dimensionResource(id = R.dimen._16sdp)
            val space6 = dimensionResource(id = R.dimen._12sdp)

            CustomStaggeredVerticalGrid(
                modifier = Modifier.padding(
                    start = space6,
                    end = space6,
                    top = space8
                )
            ) {
                // Each button uses DiiaBlockingButton with the Support action only as display
                // data. What it actually does is set by its onClick.
                val receiptButton: DiiaBlockingButton =
                    DiiaBlockingButton(
                        title = stringResource(id = R.string.receipt_text),
                        image = R.drawable.ic_new_receipt,
                        action = DiiaBlockingButtonAction.Support
                    )
                // The receipt request needs both a transaction and a view model. The analytics
                // event is sent whenever a view model exists, with a null id when the transaction
                // is missing.
                BaseItemButton(
                    button = receiptButton,
                    onClick = {
                        if (transaction != null && viewModel != null) {
                            // Asks for a receipt for this single transaction. The result comes
                            // back through loadedReceiptData.
                            viewModel.getReceipts(listOf(transaction))
                        }
                        viewModel?.putAnalitycs(ArchivePaymentsAnalytics.EventType.ARCHIVE_RECEIPT_PAIMENTS, transaction?.id)
                    }
                )

                // image is 0, and the picture comes from icon, which is built from a colour
                // attribute and the help icon URL.
                val askRatesButton: DiiaBlockingButton =
                    DiiaBlockingButton(
                        title = stringResource(id = R.string.ask_quick_rate),
                        image = 0,
                        action = DiiaBlockingButtonAction.Support,
                        icon = IconLocal(
                            R.attr.color_bg_fixed_v3,
                            Icons.icon_help.getIconUrl()
                        )
                    )
                // The click only requests support channels. Navigation happens later, when
                // channelsData emits.
                BaseItemButton(
                    button = askRatesButton,
                    onClick = {
                        viewModel?.getChannels()
                    }
                )

                // Shown only when repeatPayment is exactly true, so null counts as false.
                if (transaction?.repeatPayment == true) {
                    val repeatPayment: DiiaBlockingButton =
                        DiiaBlockingButton(
                            title = stringResource(id = R.string.payment_repeat),
                            image = R.drawable.ic_repeat,
                            action = DiiaBlockingButtonAction.Support
                        )
                    // Analytics is sent before the id check, so a transaction without an id still
                    // logs an event but repeats nothing. Results arrive through repeatPaymentData.
                    BaseItemButton(
                        button = repeatPayment,
                        onClick = {
                            viewModel?.putAnalitycs(ArchivePaymentsAnalytics.EventType.ARCHIVE_REPEAT_PAYMENT, transaction.id)
                            transaction.id?.let { id ->
                                viewModel?.repeatPayment(id)
                            }
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws the header with the category image in a circle, then name, amount, fee and date, all
 * centred horizontally. With a null model, the name and date fall back to empty strings.
 */
@Composable
fun ToolbarContent(model: ArchiveTransactionsModel?) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen._32sdp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The image is loaded in update, which runs after creation and again on recomposition, so
        // a changed categoryImage replaces the picture.
        AndroidView(
            factory = { ImageView(it) },
            modifier = Modifier
                .size(
                    dimensionResource(id = R.dimen._48sdp)
                )
                .background(
                    color = getColorAttribute(R.attr.colorOnBackground),
                    shape = CircleShape
                )
                .align(Alignment.CenterHorizontally),
            update = {
                it.loadImage(model?.categoryImage, 0)
            }
        )

        Text(
            text = model?.name ?: "",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    top = dimensionResource(id = R.dimen._8sdp),
                )
                .padding(horizontal = dimensionResource(id = R.dimen._16sdp)),
            style = TextBody.medium(),
            textAlign = TextAlign.Center
        )

        // The minus sign is part of the string template, so it appears even when the model or
        // totalAmount is null.
        Text(
            text = "-${model?.totalAmount?.getWithCurrency(model.currency).orEmpty()}",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    top = dimensionResource(id = R.dimen._4sdp),
                )
                .padding(horizontal = dimensionResource(id = R.dimen._16sdp)),
            style = TextSmallTitle.medium(),
            textAlign = TextAlign.Start
        )

        // The text is the localized fee label, a space, and then the fee formatted with the
        // transaction's currency.
        Text(
            text = "${stringResource(id = R.string.comiss_archive_details_txt)} ${
                model?.fee?.getWithCurrency(
                    model.currency
                ).orEmpty()
            }",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    top = dimensionResource(id = R.dimen._4sdp),
                )
                .padding(horizontal = dimensionResource(id = R.dimen._16sdp)),
            style = TextSubBody.regular(
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
            ),
            textAlign = TextAlign.Start
        )

        // The date line carries the column's only bottom padding, which closes the header block.
        Text(
            text = model?.fullDate ?: "",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(
                    bottom = dimensionResource(id = R.dimen._16sdp)
                )
                .padding(
                    top = dimensionResource(id = R.dimen._4sdp),
                )
                .padding(horizontal = dimensionResource(id = R.dimen._16sdp)),
            style = TextSubBody.regular(
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
            ),
            textAlign = TextAlign.Start
        )
    }
}

/**
 * Looks up a stored card by its payment number through CardFilterUtilsKt. It is called during
 * composition, so the lookup runs on every recomposition of the detail screen.
 */
private fun getCard(cardNumber: String): Card? =
    CardFilterUtilsKt.getCardsByNumberPay(cardNumber)

/**
 * The card image is always the same drawable. The number shown is card.number when a card matched,
 * and otherwise the raw number given.
 */
@Composable
fun CardContent(card: Card?, cardNumber: String) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen._16sdp))
            .padding(top = dimensionResource(id = R.dimen._16sdp)),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._16sdp)),
        backgroundColor = getColorAttribute(R.attr.colorOnBackground),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            AndroidView(
                factory = { ImageView(it) },
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen._16sdp))
                    .padding(vertical = dimensionResource(id = R.dimen._16sdp)),
                update = {
                    it.setImageResource(R.drawable.card_small_type_3)
                }
            )

            Column(
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(id = R.string.from_card),
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen._16sdp)),
                    style = TextBody.medium(),
                    textAlign = TextAlign.Start
                )
                Text(
                    text = card?.number ?: cardNumber,
                    modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen._16sdp)),
                    style = TextBody.medium(
                        color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                    ),
                    textAlign = TextAlign.Start
                )
            }
        }
    }
}

@Suppress("MagicNumber")
@Preview
@Composable
private fun TransactionItem() {
    // With no card and an empty number, the number line renders blank.
    CardContent(null, "")
}
