package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.example.domain.business.acquiring.model.PaymentModel
import kotlinx.coroutines.launch
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

// Acquiring payments screen with a bottom sheet that shows the selected payment.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AcquiringPaymentsDetails(
    items: List<Any>,
    backClick: () -> Unit,
    nextClick: (List<Any>) -> Unit,
    getAccounts: () -> Unit,
    getHardwareVariants: () -> Unit,
    backState: State<Boolean>,
    updateBackState: (Boolean) -> Unit,
    openUrl: (String) -> Unit,
    plusClick: (PaymentModel?) -> Unit,
    minusClick: (PaymentModel?) -> Unit,
    onChecked: (Boolean, PaymentModel?) -> Unit,
    isEnabled: Boolean,
) {
    // With half-expanded skipped, show() goes straight from Hidden to Expanded.
    val globalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    val selectedData = remember { mutableStateOf<PaymentModel?>(null) }
    val cornerRadius = dimensionResource(R.dimen._20sdp)
    // The value is read here so the effect below is keyed on the flag's current value.
    val backBool = backState.value
    // A back press clears the selected payment and hides the sheet.
    LaunchedEffect(key1 = backBool) {
        // Runs each time the back flag changes, but only a true value acts on it. The hide is
        // launched in the remembered scope so it can finish even if this effect restarts when the
        // flag is reset to false.
        if (backState.value) {
            selectedData.value = null
            coroutineScope.launch {
                globalSheetState.hide()
            }
        }
    }
    // While the sheet is shown, the back flag is reset once it leaves the composition.
    if (globalSheetState.currentValue != ModalBottomSheetValue.Hidden) {
        // This effect exists only while the sheet is not Hidden. Once the sheet reaches Hidden, or
        // the screen leaves composition, it is disposed and sets the back flag to false. That
        // change is what lets the next back press (false to true) trigger the effect above again.
        // Keying on Unit creates it once per showing.
        DisposableEffect(key1 = Unit) {
            onDispose {
                updateBackState(false)
            }
        }
    }
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                modifier = Modifier
                    .navigationBarsPadding()
                    .statusBarsPadding()
                    .padding(10.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    IconButton(
                        onClick = {
                            updateBackState(true)
                        }
                    ) {
                        Icon(
                            modifier = Modifier.padding(5.dp),
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = stringResource(id = R.string.back),
                            tint = getColorAttribute(R.attr.colorSecondary)
                        )
                    }
                    Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.currency_list),
                        color = getColorAttribute(R.attr.colorPrimary),
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // The payment is null before any tap and after each close, so the content must
                // handle null.
                AcquiringPaymentsSheetContent(
                    paymentModel = selectedData.value,
                    openUrl = openUrl
                )
            }
        },
        sheetElevation = 0.dp,
        sheetShape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius),
        sheetState = globalSheetState,
        sheetBackgroundColor = getColorAttribute(R.attr.colorOnBackground),
        scrimColor = Color(0x66000000),
        content = {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = getColorAttribute(R.attr.colorOnBackgroundVariant2))
            ) {
                val (
                    headerRef,
                    screenDescriptionRef,
                    relatedServicesRef,
                    relatedServicesListRef,
                    buttonsRef
                ) = createRefs()
                AcquiringPaymentsHeader(
                    modifier = Modifier.constrainAs(ref = headerRef) {
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)
                        top.linkTo(anchor = parent.top)
                    },
                    onBackPressed = backClick
                )
                Text(
                    modifier = Modifier
                        .padding(
                            start = 15.dp,
                            end = 15.dp,
                            bottom = 10.dp
                        )
                        .constrainAs(ref = screenDescriptionRef) {
                            start.linkTo(anchor = parent.start)
                            end.linkTo(anchor = parent.end)
                            top.linkTo(anchor = headerRef.bottom)
                            // preferredWrapContent wraps the text but never grows wider than the
                            // parent start and end links.
                            width = Dimension.preferredWrapContent
                        },
                    text = stringResource(id = R.string.link_additional_payments_description),
                    color = getColorAttribute(R.attr.colorPrimary),
                    textAlign = TextAlign.Start,
                    maxLines = 10
                )
                Text(
                    modifier = Modifier
                        .padding(
                            horizontal = 10.dp,
                            vertical = 10.dp
                        )
                        .constrainAs(ref = relatedServicesRef) {
                            start.linkTo(anchor = parent.start)
                            end.linkTo(anchor = parent.end)
                            top.linkTo(anchor = screenDescriptionRef.bottom)
                            width = Dimension.fillToConstraints
                        },
                    text = stringResource(id = R.string.linked_additional_payments),
                    color = getColorAttribute(R.attr.colorPrimary),
                    fontWeight = FontWeight.Bold
                )
                AcquiringPaymentsButtons(
                    modifier = Modifier
                        .padding(10.dp)
                        .constrainAs(ref = buttonsRef) {
                            start.linkTo(anchor = parent.start)
                            end.linkTo(anchor = parent.end)
                            bottom.linkTo(anchor = parent.bottom)
                        },
                    isEnabled = isEnabled,
                    onClickNext = {
                        nextClick(items)
                    },
                    onClickAccounts = {
                        getAccounts()
                    },
                    onClickAddOwn = {
                        getHardwareVariants()
                    }
                )
                // The list is placed between the section title and the bottom buttons. With
                // fillToConstraints height it takes only the gap between them and never covers the
                // buttons.
                AcquiringPaymentsList(
                    modifier = Modifier.constrainAs(ref = relatedServicesListRef) {
                        start.linkTo(anchor = parent.start)
                        end.linkTo(anchor = parent.end)
                        top.linkTo(anchor = relatedServicesRef.bottom)
                        bottom.linkTo(anchor = buttonsRef.top)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    },
                    items = items,
                    plusClick = plusClick,
                    minusClick = minusClick,
                    onChecked = onChecked,
                    onItemClick = { model ->
                        selectedData.value = model
                        updateBackState(false)
                        coroutineScope.launch {
                            globalSheetState.show()
                        }
                    }
                )
            }
        }
    )
}
