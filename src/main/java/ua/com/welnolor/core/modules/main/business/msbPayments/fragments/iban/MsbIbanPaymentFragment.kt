/*
 * Shows the business payment-by-IBAN form and connects it to MsbIbanPaymentViewModel. The fragment
 * turns the view model's info, enabled and loading LiveData into Compose state for
 * IbanPaymentScreen, and sends each edit back to validateField as a key-value pair. A scan result
 * delivered under SCAN_RESULT goes to validateScannedRes instead. IbanPaymentScreen owns the VAT
 * sheet flag, while CardFields draws the fields in a fixed order (IBAN, EDRPOU or ID, recipient,
 * sum, purpose) and moves focus down on each Next. Done on the purpose field clears focus and
 * submits only when the form is valid; navigation and error dialogs come from view model events.
 */
package ua.com.welnolor.core.modules.main.business.msbPayments.fragments.iban

import android.Manifest
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.setFragmentResultListener
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.apcore.permission.listeners.PermissionListener
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.msbPayments.MsbPaymentByDetailsNavigator
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.example.domain.msbPayments.model.IbanPaymentFieldKey
import com.example.domain.msbPayments.model.IbanPaymentInfo
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.example.domain.msbPayments.model.IbanPaymentInfoField
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.ripple
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.LayoutDirection
import ua.com.welnolor.core.modules.compose.common.views.textField.IbanVisualTransformation
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallDescription
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.compose.common.views.checkbox.CustomCheckbox
import ua.com.welnolor.core.modules.compose.theme.TextDescription
import androidx.compose.ui.text.style.TextAlign
import ua.com.welnolor.core.modules.compose.pxToDp
import androidx.compose.material.TextField
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.example.domain.msbPayments.model.IbanPaymentCharacters
import com.example.domain.msbPayments.model.IbanPaymentSumPayment
import com.example.domain.msbPayments.model.IbanPaymentVat
import com.google.accompanist.themeadapter.material.MdcTheme

/**
 * Hosts the IBAN form: its view model and navigator come from Koin, ScreenContent builds the
 * screen from LiveData, and subscribeViewModel handles one-off events.
 */
class MsbIbanPaymentFragment : BaseComposeFragment() {

    /**
     * Lazy Koin view model that gets the fragment's arguments as its parameter, so
     * requireArguments throws if the fragment was created without a Bundle.
     */
    override val viewModel: MsbIbanPaymentViewModel by viewModel { parametersOf(requireArguments()) }
    /**
     * Resolved from the fragment's Koin scope when the fragment object is constructed, not on
     * first use.
     */
    override val navigator: MsbPaymentByDetailsNavigator = getKoinScope().get()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the scanner's result reaches this fragment through the
        // Fragment Result API once it is started again; the request key and the bundle key are
        // both SCAN_RESULT.
        setFragmentResultListener("SCAN_RESULT") { _, bundle ->
            bundle.getString("SCAN_RESULT")?.let {
                // A missing or null string in the result is ignored; otherwise the raw scanned
                // text goes to the view model for validation.
                viewModel.validateScannedRes(it)
            }
        }
    }

    /**
     * Recomposes whenever any of the three observed LiveData values changes.
     */
    @Composable
    override fun ScreenContent() {
        // There is no initial value, so info is null until the first emission. Until then the
        // screen shows only the toolbar and the button, and the VAT sheet cannot open.
        val viewModelState by viewModel.infoLiveData.observeAsState()
        // Both flags start as false, so the next button is disabled and not loading before the
        // view model reports.
        val btnEnableState by viewModel.btnEnableLiveData.observeAsState(false)
        val btnLoadingState by viewModel.btnLoadingLiveData.observeAsState(false)
        // Edits arrive as a key and a value and are paired for validateField; the scan icon on the
        // card goes through the camera permission check first.
        IbanPaymentScreen(
            viewModelState,
            btnEnableState, btnLoadingState,
            onFieldChange = { key, value -> viewModel.validateField(key to value) },
            onNext = viewModel::confirm,
            onBack = navigator::back,
            onCardClick = ::checkCameraPermissions
        )
    }

    /**
     * super runs first; the handlers below are attached through bindDataTo for the view model's
     * error and confirm events.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        viewModel.apply {
            // Errors are shown with InAppFragmentDialog.showInfo on the host activity.
            bindDataTo(showToastErrorLiveData) { errorMessage ->
                InAppFragmentDialog.showInfo(errorMessage, requireActivity())
            }
            // Confirm events are passed straight to the navigator.
            bindDataTo(goToConfirmLiveData, navigator::goToConfirm)
        }
    }

    /**
     * Asks for CAMERA through the base fragment's permissionController. Only a grant opens the
     * scanner, whose result comes back through the SCAN_RESULT listener set in onCreate.
     */
    private fun checkCameraPermissions() {
        permissionController.requestPermissions(object : PermissionListener {
            override fun onGranted() {
                navigator.goToScanner()
            }

            // On denial nothing is opened and false is returned to the controller.
            override fun onDenied(permissions: List<String>): Boolean = false
        }, Manifest.permission.CAMERA)
    }

    companion object {
        const val PAYMENT_BY_DETAILS = "payments_by_details"
    }
}

// Draws the IBAN payment screen: the vat bottom sheet, the toolbar, the card fields and the next button.
@Composable
fun IbanPaymentScreen(
    info: IbanPaymentInfo?,
    isValid: Boolean,
    isLoading: Boolean,
    onFieldChange: (IbanPaymentFieldKey, String) -> Unit,
    onNext: () -> Unit,
    onBack: () -> Unit,
    onCardClick: () -> Unit
) {
    // Sheet visibility lives in remember, so it survives recomposition but resets to closed when
    // the composable leaves composition or the activity is recreated.
    var isVatSheetOpen = remember { mutableStateOf(false) }

    // Drawn before the Column. Choosing a rate sends it with the Vat key and then closes the
    // sheet, while dismissing only closes it.
    if (isVatSheetOpen.value) {
        VatBottomSheet(
            // Without payment info nothing else of the screen is drawn
            vat = (info ?: return).vat,
            onDismiss = { isVatSheetOpen.value = false },
            onSelect = { onFieldChange(IbanPaymentFieldKey.Vat, it); isVatSheetOpen.value = false }
        )
    }

    // Full-screen column with the toolbar on top, the weighted scrolling area in the middle and
    // the button sheet at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorTokens.Total.system()),
    ) {

        // The toolbar's start icon calls onBack, which the fragment binds to navigator::back.
        Toolbar(title = stringResource(R.string.payment_by_iban), onStartIconClick = onBack)

        // weight(1f) lets this area take the height left by the toolbar and the button, so only
        // the fields scroll.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {

            // A null value from a field becomes an empty string before it reaches onFieldChange.
            // The VAT selector in the sum row opens the sheet through onSuggestSumClick.
            CardFields(info = info,
                onValueChange = { key, value -> onFieldChange(key, value.orEmpty()) },
                onIbanHistoryClick = onCardClick,
                onSuggestSumClick = { isVatSheetOpen.value = true },
                onPaymentPurposeReady = { if (isValid) onNext() },
            )
        }

        // The values are set on GREEN_BUTTON on every recomposition. Enabled is forced off while
        // loading and otherwise follows isValid: isLoading true and isValid true give disabled and
        // loading, while isLoading false and isValid true give enabled.
        val greenButton = ButtonViewConfigurator.GREEN_BUTTON.apply {
            buttonTextRes.value = R.string.button_next
            this@apply.isEnabled.value = if (isLoading) false else isValid
            this@apply.isLoading.value = isLoading
        }

        // The next button calls onNext directly; the purpose field's Done reaches it only through
        // the isValid check above.
        BottomSheet {
            BaseButton(buttonData = greenButton, onClick = onNext)
        }
    }
}

// Card with the stacked IBAN payment input fields; focus moves down field by field
// and the purpose field closes the keyboard when done.
@Composable
private fun CardFields(
    info: IbanPaymentInfo?,
    onValueChange: (fieldKey: IbanPaymentFieldKey, value: String?) -> Unit,
    onIbanHistoryClick: () -> Unit,
    onSuggestSumClick: () -> Unit,
    onPaymentPurposeReady: () -> Unit,
) {
    // No info means no card at all, not an empty card.
    if (info == null) return

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen._14sdp))
            .padding(
                top = dimensionResource(R.dimen._14sdp),
                bottom = dimensionResource(R.dimen._20sdp)
            ),
        colors = CardDefaults.cardColors(
            containerColor = ColorTokens.Background.General.based(),
        ),
        border = BorderStroke(
            width = 1.dp,
            color = ColorTokens.Border.default()
        ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp))
    ) {
        // Shared by every field's IME handler below: Next moves focus down and Done clears it.
        val focusManager = LocalFocusManager.current
        val keyboardController = LocalSoftwareKeyboardController.current

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen._12sdp))
        ) {

            // Fields are looked up by key rather than drawn in list order, so the order on screen
            // is fixed. Only the first field with a given key is used, and a missing key skips
            // that field together with its spacer.
            val iban = info.fields.firstOrNull { it.key == IbanPaymentFieldKey.Iban }

            // The lambda is remembered per focusManager, so the same instance is passed down
            // across recompositions.
            iban?.let { field ->
                val onNext: () -> Unit = remember(focusManager) {
                    { focusManager.moveFocus(FocusDirection.Down) }
                }
                IbanField(
                    field = field,
                    onValueChange = onValueChange,
                    onIconClick = onIbanHistoryClick,
                    onImeDone = onNext,
                )
            }

            // Matched with is because the key carries the checkbox state, so the field matches
            // whether the checkbox is set or not.
            info.fields.firstOrNull { it.key is IbanPaymentFieldKey.EdrpouPassport }
                ?.let { field ->
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12sdp)))

                    // Same downward move as for the IBAN field, but typed to receive the ImeAction
                    // that the child reports.
                    val onNext: (ImeAction) -> Unit = remember(focusManager) {
                        { focusManager.moveFocus(FocusDirection.Down) }
                    }

                    EdrpouPassportField(
                        field = field,
                        onValueChange = onValueChange,
                        onImeAction = onNext
                    )
                }

            info.fields.firstOrNull { it.key == IbanPaymentFieldKey.Recipient }
                ?.let { field ->
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12sdp)))

                    val onNext: (ImeAction) -> Unit = remember(focusManager) {
                        { focusManager.moveFocus(FocusDirection.Down) }
                    }

                    RecipientField(
                        field,
                        onValueChange = onValueChange,
                        onImeNext = onNext,
                    )
                }

            // The sum is always shown because it reads info.sumPayment, not an entry from
            // info.fields, so this spacer is unconditional.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12sdp)))

            val onNext: (ImeAction) -> Unit = remember(focusManager) {
                { focusManager.moveFocus(FocusDirection.Down) }
            }

            // Also gets the VAT callback that opens the sheet in IbanPaymentScreen.
            SumField(
                state = info,
                onValueChanged = onValueChange,
                onVatClick = onSuggestSumClick,
                onNext = onNext,
            )

            info.fields.firstOrNull { it.key == IbanPaymentFieldKey.Purpose }
                ?.let { field ->
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._12sdp)))

                    // onPaymentPurposeReady is a remember key because the parent makes a new
                    // lambda capturing the current isValid on each recomposition. Without the key,
                    // Done would keep checking the isValid from the first composition.
                    val onDone: (ImeAction) -> Unit =
                        remember(focusManager, keyboardController, onPaymentPurposeReady) {
                            {
                                // Focus and keyboard are dropped before the submit callback runs.
                                focusManager.clearFocus()
                                keyboardController?.hide()
                                onPaymentPurposeReady()
                            }
                        }

                    PurposeField(
                        field,
                        onValueChange = onValueChange,
                        onImeAction = onDone
                    )
                }
        }
    }
}

// Recipient field of the IBAN payment form, with its label, input box and error line.
@Composable
private fun RecipientField(
    field: IbanPaymentInfoField,
    onValueChange: (IbanPaymentFieldKey, String) -> Unit,
    onImeNext: (ImeAction) -> Unit
) {
    // Tracks focus only for the border colour.
    val isFocused = remember { mutableStateOf(false) }
    // Caps the visible lines at two; longer text scrolls inside the field.
    val recipientLineCount = 2
    val recipientFieldHeight = TextFieldDefaults.MinHeight
    // Material3 default start padding for a field without a label, taken for left-to-right and
    // used on both sides in the decoration box.
    val contentStartPadding = TextFieldDefaults.contentPaddingWithoutLabel().calculateStartPadding(LayoutDirection.Ltr)

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.msb_iban_payment_recipient),
            style = TextBody.regular(),
            color = ColorTokens.Text.Default.primary()
        )

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._3sdp)))

        // Nothing is filtered here: every change goes out with this field's key, and the value
        // shown always comes back from field.value.
        BasicTextField(
            value = field.value.orEmpty(),
            onValueChange = { onValueChange(field.key, it) },
            textStyle = TextBody.medium(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { onImeNext(ImeAction.Next) }),
            maxLines = recipientLineCount,
            cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = recipientFieldHeight)
                .background(
                    color = ColorTokens.Total.system(),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                )
                .border(
                    width = dimensionResource(id = R.dimen._1sdp),
                    color = when {
                        // Error wins over focus, so a focused field with showError gets the error
                        // colour, and a valid unfocused field has no visible border.
                        field.showError -> getColorAttribute(R.attr.colorOnBackgroundVariant9)
                        isFocused.value -> ColorTokens.Border.focus()
                        else -> Color.Transparent
                    },
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                )
                .onFocusChanged { isFocused.value = it.hasFocus },
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = contentStartPadding),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // The text sits vertically centred at the start of the padded box.
                    innerTextField()
                }
            }
        )

        // customErrorMessage, when not null, replaces the field's own message.
        if (field.showError) {
            Text(
                text = field.customErrorMessage ?: field.message,
                modifier = Modifier.fillMaxWidth(),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant4),
                style = TextSmallDescription.regular()
            )
        }
    }
}

/**
 * IBAN input made of a label row with a scan icon that calls onIconClick, then a number-keyboard
 * field shown through IbanVisualTransformation with a fixed UA prefix and a placeholder, then an
 * error line. Next calls onImeDone, which in CardFields moves focus down.
 */
@Composable
private fun IbanField(
    field: IbanPaymentInfoField,
    onValueChange: (IbanPaymentFieldKey, String) -> Unit,
    onIconClick: () -> Unit,
    onImeDone: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
                content = {
                    Text(
                        text = stringResource(R.string.msb_iban_payment_iban),
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        color = ColorTokens.Text.Default.primary(),
                        style = TextBody.regular(),
                    )

                    val interactionSource = remember { MutableInteractionSource() }
                    Image(
                        modifier = Modifier
                            .size(dimensionResource(R.dimen._24sdp))
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(
                                    bounded = false,
                                    color = ColorTokens.Background.Fixed.master()
                                ),
                                role = Role.Image,
                                onClick = onIconClick
                            ),
                        painter = painterResource(id = R.drawable.icon_circle_scan),
                        contentDescription = null
                    )
                }
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._3sdp)))

            // Focus is tracked via onFocusChanged and drives the border color.
            val isTextFieldFocused = remember { mutableStateOf(false) }
            // Only the start padding of the default content padding is used in the decoration box.
            val rateTextFieldPadding = TextFieldDefaults.contentPaddingWithoutLabel()
            BasicTextField(
                value = field.value.orEmpty(),
                // Each edit goes on as typed or pasted; the view model keeps its digits (the
                // "UA" before them is drawn, not held).
                onValueChange = { ibanValue -> onValueChange(field.key, ibanValue) },
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = TextFieldDefaults.MinHeight)
                    .background(
                        color = ColorTokens.Total.system(),
                        shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                    )
                    .border(
                        width = dimensionResource(R.dimen._1sdp),
                        color = when {
                            // Same colour order as the other fields: error first, then focus, then
                            // no border.
                            field.showError ->
                                getColorAttribute(R.attr.colorOnBackgroundVariant9)

                            isTextFieldFocused.value ->
                                ColorTokens.Border.focus()

                            else ->
                                Color.Transparent
                        },
                        shape = RoundedCornerShape(
                            dimensionResource(R.dimen._10sdp)
                        )
                    )
                    .onFocusChanged { focusState ->
                        isTextFieldFocused.value = focusState.hasFocus
                    },
                textStyle = TextSubBody.medium(),
                visualTransformation = IbanVisualTransformation(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions(
                    onNext = {
                        onImeDone()
                    }
                ),
                cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = rateTextFieldPadding.calculateStartPadding(LayoutDirection.Ltr)
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The prefix uses the same style as the input and sits beside it in the
                        // Row.
                        Text(
                            text = "UA",
                            modifier = Modifier.padding(end = dimensionResource(R.dimen._2sdp)),
                            style = TextSubBody.medium(),
                        )

                        // Placeholder and input share one box; the placeholder is drawn first, so
                        // the input and cursor lie over it.
                        Box(contentAlignment = Alignment.TopStart) {
                            // Placeholder shown while the field is empty
                            if ((field.value ?: "").isEmpty()) {
                                // A null value counts as empty here, so the placeholder also shows
                                // before any value arrives.
                                Text(
                                    text = "00 000000 00000000000000",
                                    color = ColorTokens.Text.Default.subtitle(),
                                    style = TextSubBody.medium(),
                                )
                            }
                            innerTextField()
                        }
                    }
                }
            )

            if (field.showError) {
                // Custom error text is preferred over the field's message, as in the other fields.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = field.customErrorMessage ?: field.message,
                    color = getColorAttribute(R.attr.colorOnSurfaceVariant4),
                    style = TextSmallDescription.regular()
                )
            }
        }
    )
}

// Input for the EDRPOU code; the checkbox switches the field to an ID number and keeps the
// entered value. RegularInputField is declared elsewhere in this file.
@Composable
private fun EdrpouPassportField(
    field: IbanPaymentInfoField,
    onValueChange: (IbanPaymentFieldKey, String) -> Unit,
    onImeAction: (ImeAction) -> Unit,
) {
    // The cast throws if the key is any other type; CardFields only passes the field it found with
    // is EdrpouPassport.
    val isId = (field.key as IbanPaymentFieldKey.EdrpouPassport).checkbox
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The label follows the key's checkbox: ID text when it is set, EDRPOU text when it is
        // not.
        Text(
            text = stringResource(if (isId) R.string.msb_iban_payment_id else R.string.msb_iban_payment_edrpou),
            style = TextBody.regular(),
            color = ColorTokens.Text.Default.primary(),
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._3sdp)))

        // The key that RegularInputField passes is dropped and rebuilt from isId, so text edits
        // keep the current checkbox state.
        RegularInputField(
            field = field,
            onValueChange = { _, value -> onValueChange(IbanPaymentFieldKey.EdrpouPassport(isId), value) },
            onImeAction = onImeAction,
        )

        // The error line sits between the input and the checkbox row.
        if (field.showError) {
            Text(
                text = field.customErrorMessage ?: field.message,
                modifier = Modifier.fillMaxWidth(),
                style = TextSmallDescription.regular(),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant4),
            )
        }

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._6sdp)))

        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // A toggle sends a new key with the new checkbox value and the current text, empty if
            // null. The checkbox is controlled, so it and the label change only when the updated
            // field comes back in info.
            CustomCheckbox(
                checked = isId,
                size = dimensionResource(R.dimen._22sdp),
                borderWidth = dimensionResource(R.dimen._1sdp),
                onValueChange = {
                    onValueChange(IbanPaymentFieldKey.EdrpouPassport(it), field.value ?: "")
                },
            )
            Text(
                text = stringResource(R.string.msb_iban_payment_no_tax_id),
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = dimensionResource(R.dimen._8sdp)),
                style = TextBody.regular(),
                color = ColorTokens.Text.Default.primary(),
            )
        }
    }
}

/**
 * Multi-line purpose input with a length counter in its corner and an error line; Done hands
 * ImeAction.Done to onImeAction.
 */
@Composable
private fun PurposeField(
    field: IbanPaymentInfoField,
    onValueChange: (IbanPaymentFieldKey, String) -> Unit,
    onImeAction: (ImeAction) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.msb_iban_payment_purpose),
            style = TextBody.regular(),
            color = ColorTokens.Text.Default.primary()
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._3sdp)))

        var isFocused by remember { mutableStateOf(false) }

        // Start and top values of the Material3 no-label padding, reused for the inner box on each
        // side.
        val defaultPadding = TextFieldDefaults.contentPaddingWithoutLabel()
        val horizontalPadding = defaultPadding.calculateStartPadding(LayoutDirection.Ltr)
        val verticalPadding = defaultPadding.calculateTopPadding()

        val value = field.value ?: ""
        // Under 50 characters, the counter sits at the centre end and the text keeps _45sdp free
        // on the right for it. From 50 characters on, the counter drops to the bottom end and the
        // text uses the normal end padding.
        val isShortText = value.length < 50

        // The change handler is remembered per field and callback, and no length limit is applied
        // in this composable.
        BasicTextField(
            value = field.value ?: "",
            onValueChange = remember(field, onValueChange) {
                { text ->
                    onValueChange(field.key, text)
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = TextFieldDefaults.MinHeight)
                .background(
                    color = ColorTokens.Total.system(),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                )
                .border(
                    width = dimensionResource(R.dimen._1sdp),
                    color = when {
                        field.showError -> getColorAttribute(R.attr.colorOnBackgroundVariant9)
                        isFocused -> ColorTokens.Border.focus()
                        else -> Color.Transparent
                    },
                    shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                )
                .onFocusChanged { isFocused = it.hasFocus },
            textStyle = TextBody.medium(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = {
                onImeAction(ImeAction.Done)
            }),
            singleLine = false,
            cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
            decorationBox = { innerTextField ->
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // Основне текстове поле
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = horizontalPadding,
                                top = verticalPadding,
                                end = if (isShortText) dimensionResource(R.dimen._45sdp) else horizontalPadding,
                                bottom = verticalPadding
                            ),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The input sits inside the padded box, so the counter overlays the outer
                        // box and does not push the text.
                        innerTextField()
                    }

                    // Лічильник символів
                    val currentLength = field.value?.length ?: 0
                    // The counter shows the current length over characters?.to, and a null value
                    // counts as length 0.
                    val maxLength = field.characters?.to
                    Text(
                        text = "$currentLength/$maxLength",
                        style = TextDescription.medium(),
                        color = ColorTokens.Text.Default.subtitle(),
                        modifier = Modifier
                            .align(if (isShortText) Alignment.CenterEnd else Alignment.BottomEnd)
                            .padding(
                                end = dimensionResource(R.dimen._8sdp),
                                bottom = if (isShortText) 0.dp else dimensionResource(R.dimen._5sdp)
                            )
                    )
                }
            }
        )

        // Повідомлення про помилку
        if (field.showError) {
            // Custom error text is preferred over the field's message.
            Text(
                text = field.customErrorMessage ?: field.message,
                style = TextSmallDescription.regular(),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant4),
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

// Sum input with the UAH suffix, the VAT selector matching its height, and the sum error text.
@Composable
private fun SumField(
    state: IbanPaymentInfo,
    onValueChanged: (IbanPaymentFieldKey, String) -> Unit,
    onVatClick: () -> Unit,
    onNext: (ImeAction) -> Unit,
) {
    // Focus is tracked only for the border colour.
    var sumFieldFocused by remember { mutableStateOf(false) }
    val startPadding = TextFieldDefaults.contentPaddingWithoutLabel().calculateStartPadding(LayoutDirection.Ltr)

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Pixel height of the sum field as last laid out. It starts at 0, so the VAT selector has
        // zero height until the first layout report, and then it matches the field.
        var addButtonHeight by remember { mutableStateOf(0) }
        // The sum column takes 66% of the row width, and the VAT column after it fills what is
        // left.
        Column(
            modifier = Modifier
                .fillMaxWidth(.66f)
                .padding(end = dimensionResource(id = R.dimen._6sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(id = R.string.msb_iban_payment_sum),
                color = ColorTokens.Text.Default.primary(),
                style = TextBody.medium()
            )
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._3sdp)))
            // Reads from state.sumPayment rather than a field entry and reports edits under the
            // Sum key. The decimal keyboard is only a hint, and no characters are filtered here.
            BasicTextField(
                value = state.sumPayment.value ?: "",
                onValueChange = { onValueChanged(IbanPaymentFieldKey.Sum, it) },
                readOnly = false,
                textStyle = TextBody.medium(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { onNext.invoke(ImeAction.Next) }),
                singleLine = true,
                cursorBrush = SolidColor(ColorTokens.Background.Fixed.master()),
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = TextFieldDefaults.MinHeight)
                    .background(
                        ColorTokens.Total.system(),
                        RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                    )
                    .border(
                        width = dimensionResource(id = R.dimen._1sdp),
                        color = when {
                            // Error colour first, then focus, then no border.
                            state.sumPayment.showError -> getColorAttribute(R.attr.colorOnBackgroundVariant9)
                            sumFieldFocused -> ColorTokens.Border.focus()
                            else -> Color.Transparent
                        },
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp)),
                    )
                    .onFocusChanged { sumFieldFocused = it.hasFocus }
                    .onGloballyPositioned { addButtonHeight = it.size.height },
                decorationBox = { innerTextField ->
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                start = startPadding,
                                end = dimensionResource(id = R.dimen._8sdp)
                            ),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The input takes all the width to the left of the UAH suffix.
                        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                            innerTextField()
                        }
                        Text(text = "UAH", style = TextBody.medium())
                    }
                }
            )
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = stringResource(id = R.string.msb_iban_payment_add_vat), style = TextBody.medium())
            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._3sdp)))
            // Both the card and the arrow icon open the VAT sheet.
            Card(
                onClick = onVatClick,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp)),
                colors = CardDefaults.cardColors(containerColor = ColorTokens.Total.system())
            ) {
                // The VAT selector takes the measured height of the sum field
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(pxToDp(addButtonHeight)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val interactionSource = remember { MutableInteractionSource() }
                    // The selected rate is centred, and a null selection shows nothing.
                    Text(
                        text = state.vat.selected ?: "",
                        style = TextBody.medium(),
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Center,
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_new_arrow_down_black),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = dimensionResource(id = R.dimen._5sdp))
                            .size(dimensionResource(id = R.dimen._16sdp))
                            .clickable(
                                interactionSource = interactionSource,
                                indication = ripple(
                                    bounded = false,
                                    color = ColorTokens.Background.Fixed.master()
                                ),
                                role = Role.Image,
                                onClick = onVatClick
                            )
                    )
                }
            }
        }
    }
    // The sum error comes from the messageRes string resource, has no custom message, and is drawn
    // under the whole row rather than under the sum column.
    if (state.sumPayment.showError) {
        Text(
            text = stringResource(id = state.sumPayment.messageRes),
            color = getColorAttribute(R.attr.colorOnSurfaceVariant4),
            style = TextSmallDescription.regular()
        )
    }
}

// Single-line input for one IBAN payment field. The border shows the error colour,
// the focus colour while focused, and is transparent otherwise.
@Composable
private fun RegularInputField(
    field: IbanPaymentInfoField,
    style: TextStyle = TextBody.regular(),
    onValueChange: (IbanPaymentFieldKey, String) -> Unit,
    onImeAction: (ImeAction) -> Unit = {}
) {
    // The state object keeps its identity across recompositions, so the focus callback below can
    // be remembered without keys.
    val isFocused = remember { mutableStateOf(false) }
    // Only the IBAN key gets a number keyboard. In this file the only caller is
    // EdrpouPassportField, so it gets a text keyboard.
    val isIban = field.key == IbanPaymentFieldKey.Iban
    // This is the Material (not Material3) TextField; its indicator lines are transparent, so only
    // the border marks error and focus.
    TextField(
        value = field.value ?: "",
        onValueChange = remember(onValueChange, field) { { onValueChange(field.key, it) } },
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = dimensionResource(R.dimen._1sdp),
                color = if (field.showError) {
                    getColorAttribute(R.attr.colorOnBackgroundVariant9)
                } else if (isFocused.value) {
                    ColorTokens.Border.focus()
                } else {
                    Color.Transparent
                },
                shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
            )
            .onFocusChanged(remember { { isFocused.value = it.hasFocus } }),
        textStyle = style,
        colors = androidx.compose.material.TextFieldDefaults.textFieldColors(
            backgroundColor = getColorAttribute(R.attr.colorOnBackgroundVariant2),
            cursorColor = ColorTokens.Background.Fixed.master(),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        ),
        shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp)),
        keyboardOptions = KeyboardOptions(
            keyboardType = if (isIban) KeyboardType.Number else KeyboardType.Text,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = remember(onImeAction) { { onImeAction(ImeAction.Next) } }
        )
    )
}

// Sample payment data rendered inside the theme for design-time viewing.
@Preview
@Composable
private fun Preview() {
    // Placeholder data only: the strings are filler, the account list is empty and the sum is
    // zero. Two fields share the first argument 0.
    val info = IbanPaymentInfo(
        accounts = emptyList(),
        fields = listOf(
            IbanPaymentInfoField(
                0,
                IbanPaymentFieldKey.Iban,
                "ofuheiurhe",
                "Рахунок IBAN",
                "",
                null,
                null
            ),
            IbanPaymentInfoField(
                1,
                IbanPaymentFieldKey.EdrpouPassport(),
                "ofuheiurhe",
                "Рахунок IBAN $",
                "",
                null,
                null
            ),
            IbanPaymentInfoField(
                0,
                IbanPaymentFieldKey.Recipient,
                "ofuheiurhe",
                "Рахунок IBAN",
                "",
                null,
                null,
                "Коваленко Олена Петрівна"
            ),
            IbanPaymentInfoField(
                3,
                IbanPaymentFieldKey.Purpose,
                "ofuheiurhe",
                "Рахунок IBAN 3",
                "",
                null,
                IbanPaymentCharacters(3, 420),
                "dvffevoev eoivjeoivj ijeijv eij eoifjd" +
                        "dddfffffddfff sddvsv sd s sr gefe e fe eoifjddddfffffddfff derivuh heiur heiurheiguhrgi" +
                        "reuhg urheiurhghuh eruhgeriuhgerugheriugh eergerigugiu",
                false
            )
        ),
        sumPayment = IbanPaymentSumPayment(
            max = 0.0,
            name = "12",
            value = "fer",
            messageRes = R.string.invalid_value
        ),
        vat = IbanPaymentVat(
            "без ПДВ",
            listOf("20%", "14%", "7%", "0%", "без ПДВ")
        )
    )
    // MdcTheme takes the Material theme from the Android context, so themed attributes resolve in
    // the preview.
    MdcTheme {
        // isValid is true and isLoading is false, so the next button is drawn enabled; every
        // callback is empty, so the preview does not react to input.
        IbanPaymentScreen(
            info,
            true,
            false,
            { _, _ -> },
            {},
            {},
            {}
        )
    }
}
