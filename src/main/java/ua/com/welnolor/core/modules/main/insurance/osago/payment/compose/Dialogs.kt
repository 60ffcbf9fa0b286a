/*
 * Modal bottom sheets and their contents for a payment screen: info sheets with a title and
 * description, a sheet with HTML text and a close icon, and a sheet listing part-payment options.
 * Each sheet wrapper follows one pattern: the caller owns a show flag, the wrapper remembers a
 * sheet state that skips the half-expanded stop, expands it when show turns true, and composes
 * ModalBottomSheet only while show stays true. Closing goes through onDismiss, which the caller
 * must use to set show back to false, or the sheet stays in composition. The content composables
 * only lay out text, icons and clickable cards and report clicks upward through lambdas.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.payment.compose

import android.view.Gravity
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.example.domain.insurance.model.PartPaymentOsago
import com.example.domain.insurance.model.PaymentCalendar
import com.google.accompanist.themeadapter.material.MdcTheme
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.theme.greenRippleTheme
import ua.com.welnolor.utils.extensions.getWithCurrency
import ua.com.welnolor.utils.extensions.resolveColorFromAttr
import ua.com.welnolor.utils.extensions.resolveTextAppearanceFromAttr
import ua.com.welnolor.utils.extensions.setHtmlText

@Composable
fun InfoTitleDescriptionOsagoBottomSheet(
    show: Boolean,
    title: String,
    description: String,
    onDismiss: () -> Unit
) {
    // skipPartiallyExpanded makes the sheet move straight between hidden and fully expanded, with
    // no half-height resting state.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    // Keyed on show, so the effect restarts on every change of the flag, and it only expands when
    // the flag has become true.
    LaunchedEffect(show) {
        if (show) {
            sheetState.expand()
        }
    }
    // Leaving composition when show is false removes the sheet, so the caller's onDismiss must
    // flip show to false for a swipe, back press or scrim tap to really close it.
    if (show) {
        // onDismissRequest fires on swipe-down, back press or scrim tap; the empty dragHandle
        // removes the default handle, and the scrim is black at 50% alpha.
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = sheetState,
            containerColor = getColorAttribute(R.attr.colorOnBackground),
            scrimColor = Color.Black.copy(alpha = 0.5f),
            dragHandle = {}
        ) {
            InfoDescriptionOsagoBottomSheetContent(
                title = title,
                description = description,
            ) {
                coroutineScope.launch {
                    sheetState.hide()
                }
                onDismiss.invoke()
            }
        }
    }
}

@Composable
fun InfoDescriptionOsagoBottomSheetContent(
    title: String,
    description: String,
    onDismiss: () -> Unit
) {
    // Padding comes before background in the chain, so the top and bottom gaps show the sheet's
    // container colour, which here is the same colorOnBackground attribute.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(id = R.dimen._12sdp),
                bottom = dimensionResource(id = R.dimen._46sdp)
            )
            .background(getColorAttribute(R.attr.colorOnBackground))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen._12sdp))
        ) {
            // Title is centred, full width and medium weight, and sits 12sdp below the top of the
            // inner column.
            Text(
                text = title,
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen._12sdp))
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextBody.medium()
            )
            Text(
                text = description,
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen._12sdp)),
                textAlign = TextAlign.Center,
                style = TextBody.regular()
            )
        }
    }
}

/**
 * Same flow as InfoTitleDescriptionOsagoBottomSheet: a show-driven, fully-expanding sheet with a
 * half-black scrim around the title and description content.
 */
@Composable
fun InfoDescriptionOsagoBottomSheet(
    show: Boolean,
    title: String,
    description: String,
    onDismiss: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(show) {
        if (show) {
            sheetState.expand()
        }
    }
    if (show) {
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = sheetState,
            containerColor = getColorAttribute(R.attr.colorOnBackground),
            scrimColor = Color.Black.copy(alpha = 0.5f),
            dragHandle = {}
        ) {
            InfoDescriptionOsagoBottomSheetContent(
                title = title,
                description = description,
            ) {
                coroutineScope.launch {
                    sheetState.hide()
                }
                onDismiss.invoke()
            }
        }
    }
}

/**
 * Unlike the title sheets, no scrimColor is passed, so ModalBottomSheet's default scrim applies.
 */
@Composable
fun DescriptionOsagoBottomSheet(
    show: Boolean,
    text: String,
    onDismiss: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(show) {
        if (show) {
            sheetState.expand()
        }
    }
    if (show) {
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = sheetState,
            containerColor = getColorAttribute(R.attr.colorOnBackground),
            dragHandle = {}
        ) {
            DescriptionInfoBottomSheetContent(
                text = text
            ) {
                // hide() runs the closing animation first and invokeOnCompletion calls onDismiss
                // only after that coroutine ends (finished or cancelled), so the sheet slides away
                // before the caller drops it from composition.
                coroutineScope.launch {
                    sheetState.hide()
                }.invokeOnCompletion { onDismiss.invoke() }
            }
        }
    }
}

@Composable
fun PartPaymentListBottomSheet(
    show: Boolean,
    partPayment: PartPaymentOsago?,
    onClickPayment: (PaymentCalendar) -> Unit,
    onDismiss: () -> Unit
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val coroutineScope = rememberCoroutineScope()

    LaunchedEffect(show) {
        if (show) {
            sheetState.expand()
        }
    }
    // Container colour comes from color_bg_general_based here, not colorOnBackground as in the
    // other sheets.
    if (show) {
        ModalBottomSheet(
            onDismissRequest = { onDismiss() },
            sheetState = sheetState,
            containerColor = getColorAttribute(R.attr.color_bg_general_based),
            dragHandle = {}
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Text(
                    text = stringResource(id = R.string.osago_number_payments),
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 12.dp),
                    textAlign = TextAlign.Center,
                    style = TextBody.medium(color = getColorAttribute(R.attr.color_text_default_primary))
                )

                // Side and bottom padding of 24, 24 and 26dp frame the list, and spacedBy puts
                // 12dp between payment cards.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 24.dp, end = 24.dp, bottom = 26.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // A null partPayment or a null paymentCalendar both yield an empty list, so
                    // the sheet then shows only the header text.
                    val list = partPayment?.paymentCalendar ?: listOf()

                    // List elements are nullable, so parts and partAmount are read with safe calls
                    // before being passed as strings.
                    items(list) { payment ->
                        PaymentItem(
                            icon = R.drawable.card_small_type_3,
                            title = payment?.parts.toString(),
                            amount = payment?.partAmount.toString(),
                            onClick = {
                                coroutineScope.launch {
                                    // The sheet is hidden first; only after that coroutine
                                    // completes is the chosen payment forwarded and onDismiss
                                    // called, in that order.
                                    sheetState.hide()
                                }.invokeOnCompletion {
                                    // A null calendar entry still closes the sheet but does not
                                    // call onClickPayment.
                                    payment?.let(onClickPayment)
                                    onDismiss()
                                }
                            }
                        )
                    }
                }


            }

        }
    }
}

/**
 * One clickable row: card icon, part count with a caption, and the amount with currency on the
 * right.
 */
@Composable
fun PaymentItem(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
    amount: String,
    onClick: () -> Unit
) {
    // Supplies the green ripple configuration to the Card below, so its click feedback uses that
    // ripple instead of the default.
    CompositionLocalProvider(LocalRippleConfiguration provides greenRippleTheme()) {
        // The Card gives the row its click handling and 10dp rounded shape; it is transparent with
        // zero elevation, so the visible fill comes from the Box background.
        Card(
            onClick = { onClick() },
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            colors = CardDefaults.cardColors(
                containerColor = Color.Transparent
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 0.dp,
            ),
        ) {
            Box(
                modifier =Modifier
                    .background(getColorAttribute(R.attr.color_bg_fixed_tr_netural))
                    .padding(horizontal = 12.dp, vertical = 9.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier.size(width = 40.dp, height = 22.dp)
                    )

                    // weight(1f) lets this text take all width left after the icon and amount,
                    // pushing the amount to the right edge; title "3" renders as "3" followed by
                    // the credit_payments_title string.
                    Text(
                        text = "$title ${stringResource(id = R.string.credit_payments_title)}",
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 4.dp),
                        style = TextSubBody.regular(color = getColorAttribute(R.attr.color_text_default_primary))
                    )

                    // The amount string is formatted by getWithCurrency with the UAH code and
                    // prefixed with "х ", so the row reads as part count times amount.
                    Text(
                        text = "х ${amount.getWithCurrency("UAH")}",
                        modifier = Modifier.padding(end = 8.dp),
                        style = TextSubBody.medium(color = getColorAttribute(R.attr.color_text_default_primary))
                    )
                }
            }


        }
    }
}

/**
 * Content of the HTML text sheet: a close icon aligned to the top-right, and a centred text block
 * below it.
 */
@Composable
fun DescriptionInfoBottomSheetContent(
    text: String,
    onDismiss: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(id = R.dimen._12sdp),
                bottom = dimensionResource(id = R.dimen._46sdp)
            )
            .background(getColorAttribute(R.attr.colorOnBackground))
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = dimensionResource(id = R.dimen._12sdp)),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // The close icon is the only control here that calls onDismiss; it has no content
            // description.
            Image(
                painter = painterResource(id = R.drawable.ic_new_close),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen._24sdp))
                    .clickable { onDismiss() }
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen._24sdp))
        ) {
            // A platform TextView is embedded because setHtmlText renders the HTML string, which
            // the Compose Text here does not do; factory builds the view once and update
            // re-applies text and styling on recomposition.
            AndroidView(
                factory = {
                    TextView(it).apply {
                        // Centre gravity matches the centred Compose texts in the other sheets.
                        this.gravity = Gravity.CENTER
                    }
                },
                update = { tv ->
                    tv.setHtmlText(text)
                    val color = tv.context.resolveColorFromAttr(R.attr.colorOnSurface)
                    tv.setTextAppearance(tv.context.resolveTextAppearanceFromAttr(R.attr.textAppearanceBodyRegular))
                    tv.setTextColor(color)
                })

        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PaymentItemPreview() {
    MdcTheme {

    }
}

@Preview
@Composable
private fun DescriptionInfoBottomSheetContentPreview() {
    MdcTheme {

    }
}

@Preview
@Composable
private fun InfoDescriptionOsagoBottomSheetContentPreview() {
    MdcTheme {

    }
}
