/*
 * Shows the acquiring payments selection screen. A fragment hosts Compose content that reads the
 * payment list and the button state from an activity-scoped view model, and sends each user action
 * back to it. The fragment and the composables share one back flag. When it is true, back leaves
 * the screen. When it is false, a bottom sheet with a payment's details is open and back only
 * closes it. Tapping a card selects that payment, sets the flag to false and shows the sheet. The
 * close icon, a back press or the sheet reaching Hidden sets the flag to true, which clears the
 * selection and hides the sheet. View model events open the account and hardware dialogs or move
 * on to the fill-info step.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import com.example.domain.business.acquiring.model.AcquiringInfoModel
import com.example.domain.business.acquiring.model.AcquiringPaymentAdditionalInfoOptionModel
import com.example.domain.msbPayments.model.IbanPaymentAccount
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.business.acquiring.AcquiringNavigator
import ua.com.welnolor.core.modules.main.business.acquiring.dialog.AcquiringAccountsDialog
import ua.com.welnolor.core.modules.main.business.acquiring.dialog.AcquiringSelectHardwareDialog
import ua.com.welnolor.utils.extensions.bindDataTo
import ua.com.welnolor.utils.extensions.openLink
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import com.example.domain.business.acquiring.model.AcquiringPayment
import com.example.domain.business.acquiring.model.AcquiringPaymentDescriptionBenefitModel
import com.example.domain.business.acquiring.model.AcquiringPaymentDescriptionModel
import com.example.domain.business.acquiring.model.AcquiringPaymentModel
import com.example.domain.business.acquiring.model.AcquiringPaymentStatus
import com.example.domain.business.acquiring.model.AcquiringPaymentTariffModel
import com.example.domain.business.acquiring.model.AcquiringPaymentTariffsModel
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
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.DisposableEffect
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
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.example.domain.business.acquiring.model.AcquiringEditablePaymentModel
import kotlinx.coroutines.CoroutineScope
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.main.business.acquiring.dialog.InfoSheet
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.ui.viewinterop.AndroidView
import com.example.domain.business.acquiring.model.AcquiringSelectEditablePaymentModel
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.views.SelectedAccountView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.ui.platform.LocalDensity
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ripple
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import ua.com.welnolor.core.modules.compose.common.views.checkbox.CircleCheckbox
import ua.com.welnolor.utils.extensions.getIdByName
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.example.domain.business.acquiring.model.AcquiringPaymentAdditionalInfoModel
import androidx.compose.animation.EnterTransition
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import ua.com.welnolor.core.modules.main.business.acquiring.model.PaymentAccountModel
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

/**
 * Fragment for the payments step: it takes its AcquiringInfoModel from the arguments, passes it to
 * the composables, turns view model events into dialogs and navigation, and owns the back flag
 * that decides whether back closes the sheet or leaves.
 */
class AcquiringPaymentsFragment : BaseComposeFragment() {

    /**
     * activityViewModel scopes the instance to the host activity, so every fragment of the flow in
     * that activity reads and writes the same registration state.
     */
    private val registrationViewModel: AcquiringRegistrationViewModel by activityViewModel()

    override val viewModel: AcquiringRegistrationViewModel
        get() = registrationViewModel

    /**
     * Resolved from the fragment's Koin scope once, when the fragment object is constructed.
     */
    override val navigator: AcquiringNavigator = getKoinScope().get()

    /**
     * Holds the back flag. True: the next back press navigates away. False: a payment sheet is
     * open and back only sets the flag to true. The composables read it as State and write it
     * through updateBackState.
     */
    private val pressBackState = mutableStateOf(true)

    /**
     * Re-read from the arguments on every access. The result is null when there are no arguments,
     * when the key is absent, when the stored value is another Parcelable type, or when reading
     * throws.
     */
    private val acquiringInfoModel: AcquiringInfoModel?
        get() = try {
            arguments?.let {
                // From API 33 the typed getParcelable overload is used. Older versions use the
                // deprecated untyped one and a safe cast, so a value of the wrong type gives null
                // there too.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(
                        ACQUIRING_INFO,
                        AcquiringInfoModel::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>(ACQUIRING_INFO) as? AcquiringInfoModel
                }
            }
        } catch (_: Exception) {
            null
        }

    /**
     * ViewModelStore.clear removes every view model held by the activity, not only this fragment's
     * one, so the next entry into the flow starts from fresh state.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Drops the activity-scoped view models when the flow is left, not on a configuration change
        if (!requireActivity().isChangingConfigurations) {
            requireActivity().viewModelStore.clear()
        }
    }

    @Composable
    override fun ScreenContent() {
        // Passes the flag twice: as read-only State for the effects that react to it, and as a
        // setter lambda so the sheet and card clicks can change it. Links are opened by the
        // activity through openLink.
        AcquiringPayments(
            viewModel,
            acquiringInfoModel,
            { navigator.back() },
            pressBackState,
            openUrl = { requireActivity().openLink(it) },
            updateBackState = { pressBackState.value = it },
        )
    }

    /**
     * Two-step back. With the sheet open the flag is false, so the first press only sets it to
     * true, and the composable's LaunchedEffect then hides the sheet. The next press calls
     * navigator.back(). Both branches return true.
     */
    override fun customOnBackPressed(): Boolean {
        if (pressBackState.value) {
            navigator.back()
        } else {
            pressBackState.value = true
        }
        return true
    }

    /**
     * Each view model stream is bound to a handler, with this fragment as the lifecycle owner.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        val owner: LifecycleOwner = this
        viewModel.apply {
            // Account and hardware events each open a dialog whose choice is written back to the
            // view model.
            owner.bindDataTo(accountWithHeaderLiveData, ::showAccountsDialog)
            owner.bindDataTo(hardwareVariantsLiveData, ::showOwnHardwareDialog)
            owner.bindDataTo(goToFillInfoLiveData) {
                // The next step gets the checkboxes of the argument info. If the info or its
                // checkboxes are null, it gets an empty list.
                navigator.goToFillInfo(it, acquiringInfoModel?.info?.checkboxes.orEmpty())
            }
            owner.bindDataTo(internetAcquiringInfoAlert) {
                // The emitted value is a string resource id, resolved with getString before it is
                // shown in the in-app info dialog.
                InAppFragmentDialog.showInfo(getString(it), requireActivity())
            }
        }
    }

    /**
     * The pair's first value is the dialog title and the second is the list of accounts to pick
     * from. The picked account goes to viewModel.updateAcc.
     */
    private fun showAccountsDialog(dialogData: Pair<String, List<IbanPaymentAccount>>) {
        dialogData.let {
            AcquiringAccountsDialog
                .newInstance(it.first, it.second) { account ->
                    viewModel.updateAcc(account)
                }
                .show(
                    childFragmentManager,
                    "AcquiringAccountsDialog"
                )
        }
    }

    /**
     * The title comes from a string resource. The option the user picks goes to
     * viewModel.updateSelectedHardware.
     */
    private fun showOwnHardwareDialog(values: List<AcquiringPaymentAdditionalInfoOptionModel>) {
        val title = getString(R.string.acquiring_registration_select_hardware)
        AcquiringSelectHardwareDialog
            .newInstance(title, values) { hardwareType ->
                viewModel.updateSelectedHardware(hardwareType)
            }.show(
                childFragmentManager,
                "AcquiringSelectHardwareDialog"
            )
    }


    companion object {
        /**
         * Bundle key under which callers store the AcquiringInfoModel that acquiringInfoModel
         * reads.
         */
        const val ACQUIRING_INFO = "acquiring_info_model"
    }

}

/**
 * Description model shared by the previews and by paymentMock. It holds a benefit block with four
 * lines, two tariff rows with their icon names, an empty list, a title and a long text.
 */
private val desc = AcquiringPaymentDescriptionModel(
    AcquiringPaymentDescriptionBenefitModel(
        "ващмтвамт",
        listOf(
            "dfvondfnv",
            "ofvnedvn",
            "dofvndfivn",
            "dfovdfnv",
        )
    ),
    AcquiringPaymentTariffsModel(
        header = "Header",
        body = listOf(
            AcquiringPaymentTariffModel(
                text = "Лише 1.2% з кожної успішної операції.",
                image = "icon_percentage"
            ),
            AcquiringPaymentTariffModel(
                text = "Без щомісячної комісії та плати за підключення",
                image = "icon_cash"
            )
        )
    ),
    listOf(),
    "QR-еквайринг",
    "ihvidhihdfbihdfihdiufhvdiuvhdivfhdifuvhdiufvhdifhviuhidh iufh iu hdiuhfgiudfh uhruhdiu dhdigu hriughdiur h",
)

/**
 * Payment model drawn by PaymentPreview. The doubled backslashes put the two characters backslash
 * and n into the text, not real line breaks.
 */
internal val paymentMock = AcquiringPaymentModel(
    AcquiringPayment.QR_ACQUIRING,
    desc,
    """
        QR-еквайринг
        dfbdfbeergerergeg
    """.trimIndent(),
    "ic_acquiring",
    "Абонплата в місяць за кожен термінал, з обігом коштів:\\n" +
            "від 10 000 грн/місяць — 1 грн\\n" +
            "до 10 000 грн/місяць — 100 грн\\n\\n" +
            "1,2% за кожну успішну транзакцію",
    AcquiringPaymentStatus.ACTIVE,
    true,
    "",
    false,
)

/**
 * Screen entry composable. It observes the payment list, starting from an empty list, and the
 * button-enabled flag, starting from false. It asks the view model to prepare data while the list
 * is empty, and draws the details only when the argument info is present.
 */
@Composable
fun AcquiringPayments(
    viewModel: AcquiringRegistrationViewModel,
    acquiringInfoModel: AcquiringInfoModel?,
    backClick: () -> Unit,
    backState: State<Boolean>,
    updateBackState: (Boolean) -> Unit,
    openUrl: (String) -> Unit
) {
    val payments = viewModel.paymentsListLiveData.observeAsState(listOf()).value
    val isButtonEnabled = viewModel.paymentsGreenBtnEnableLiveData.observeAsState(false).value

    // Keyed on the list, so the effect runs on first composition and again whenever the list
    // changes. If prepareData still yields an empty list, the new key equals the old empty one and
    // the effect does not restart, so the call is not repeated.
    LaunchedEffect(payments) {
        if (payments.isEmpty()) viewModel.prepareData(acquiringInfoModel)
    }

    // With null info nothing is drawn, although the effect above still calls prepareData with
    // null.
    acquiringInfoModel?.let {
        // Each callback forwards to the view model. The account and hardware lookups receive the
        // same info model. onChecked reorders its arguments to (payment, checked) for
        // paymentCheckClick. nextClick hands over the whole item list as it stands.
        AcquiringPaymentsDetails(
            items = payments,
            backClick = backClick,
            nextClick = { viewModel.saveTerminals(it) },
            getAccounts = { viewModel.getAccounts(acquiringInfoModel) },
            getHardwareVariants = { viewModel.getHardwareVariants(acquiringInfoModel) },
            backState = backState,
            updateBackState = updateBackState,
            openUrl = openUrl,
            plusClick = { e -> viewModel.paymentPlusClick(e) },
            minusClick = { e -> viewModel.paymentMinusClick(e) },
            onChecked = { checked, payment -> viewModel.paymentCheckClick(payment, checked) },
            isEnabled = isButtonEnabled
        )
    }
}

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
    plusClick: (PaymentModel) -> Unit,
    minusClick: (PaymentModel) -> Unit,
    onChecked: (Boolean, PaymentModel) -> Unit,
    isEnabled: Boolean,
) {
    // skipHalfExpanded makes show() go straight to the expanded state. The sheet starts Hidden.
    val globalSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val coroutineScope = rememberCoroutineScope()
    // The payment whose details the sheet shows. It stays null until a card is tapped and is
    // cleared again when the flag returns to true.
    val selectedData = remember { mutableStateOf<PaymentModel?>(null) }
    val cornerRadius = dimensionResource(R.dimen._20sdp)
    // Reading the value here subscribes this composable to the flag, and the value keys the effect
    // below.
    val backBool = backState.value
    // A back press clears the selected payment and hides the sheet.
    LaunchedEffect(key1 = backBool) {
        if (backState.value) {
            selectedData.value = null
            // hide() suspends until the animation ends, so it runs in the remembered scope. On
            // first composition the flag is true, so this call also reaches a sheet that is
            // already Hidden.
            coroutineScope.launch {
                globalSheetState.hide()
            }
        }
    }
    // While the sheet is shown, the back flag is reset once it leaves the composition.
    if (globalSheetState.currentValue != ModalBottomSheetValue.Hidden) {
        // This effect exists only while the sheet is not Hidden. Once the sheet reaches Hidden, or
        // the screen leaves composition, it is disposed and sets the back flag to true, so the
        // next back press leaves the screen. Opening an item sets it to false again.
        // Keying on Unit creates it once per showing.
        DisposableEffect(key1 = Unit) {
            onDispose {
                updateBackState(true)
            }
        }
    }
    // The sheet is drawn over the screen content. Its content reads selectedData, so it always
    // matches the last tapped card.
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
                    // The close icon only sets the flag to true. The LaunchedEffect above then
                    // clears the selection and hides the sheet.
                    IconButton(
                        onClick = {
                            updateBackState(true)
                        }
                    ) {
                        androidx.compose.material.Icon(
                            modifier = Modifier.padding(5.dp),
                            painter = painterResource(id = R.drawable.ic_close),
                            contentDescription = stringResource(id = R.string.back),
                            tint = getColorAttribute(R.attr.colorSecondary)
                        )
                    }
                    // Centred title that takes the width left beside the icon, on one line ending
                    // in an ellipsis.
                    androidx.compose.material.Text(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.currency_list),
                        color = getColorAttribute(R.attr.colorPrimary),
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis
                    )
                }
                // The sheet's own close action also sets the flag to true, so it takes the same
                // path as the close icon.
                AcquiringPaymentsSheetContent(
                    paymentModel = selectedData.value,
                    openUrl = openUrl,
                    close = { updateBackState(true) }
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
                // Five references chain the layout top to bottom: header, description, section
                // title, list and buttons. The list is pinned between the section title and the
                // buttons.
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
                // preferredWrapContent lets the description wrap its text but not grow wider than
                // the parent's bounds, up to ten lines.
                androidx.compose.material.Text(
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
                            width = Dimension.preferredWrapContent
                        },
                    text = stringResource(id = R.string.link_additional_payments_description),
                    color = getColorAttribute(R.attr.colorPrimary),
                    textAlign = TextAlign.Start,
                    maxLines = 10
                )
                // fillToConstraints stretches the section title across the parent, less its 10dp
                // padding.
                androidx.compose.material.Text(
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
                // Anchored to the parent's bottom. nextClick receives the items captured in this
                // composition.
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
                    }
                )
                // With fillToConstraints in both directions the list takes exactly the space
                // between the section title and the buttons, and scrolls inside it.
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
                    getAccounts = getAccounts,
                    getHardwareVariants = getHardwareVariants,
                    onItemClick = { model ->
                        selectedData.value = model
                        updateBackState(false)
                        coroutineScope.launch {
                            // The selection is set before the sheet opens, so the sheet never
                            // shows empty. Setting the flag to false restarts the LaunchedEffect,
                            // which then does nothing because the flag is false. Example: tap a
                            // card, the sheet opens; press back, the flag becomes true, the
                            // selection clears and the sheet hides; press back again and the
                            // fragment navigates away.
                            globalSheetState.show()
                        }
                    }
                )
            }
        }
    )
}

/**
 * Sheet body for the selected payment: its info sheet, or nothing while no payment is selected.
 */
@Composable
private fun AcquiringPaymentsSheetContent(
    paymentModel: PaymentModel?,
    openUrl: (String) -> Unit,
    close: () -> Unit
) {
    // With no selected payment this draws nothing, so the sheet body is empty.
    paymentModel?.let {
        InfoSheet(payment = it, close = close, openUrl = openUrl)
    }
}

/**
 * Header of the payments screen: the toolbar with the back arrow and no title.
 */
@Composable
private fun AcquiringPaymentsHeader(
    modifier: Modifier,
    onBackPressed: () -> Unit
) {
    // Passes 0 as the elevation, which the toolbar uses as its alpha.
    AcquiringPaymentsToolbar(elevation = 0f, modifier = modifier, backClick = onBackPressed)
}

/**
 * The green button that goes on with the selected payments, enabled as the view model allows.
 */
@Composable
private fun AcquiringPaymentsButtons(
    modifier: Modifier,
    isEnabled: Boolean,
    onClickNext: () -> Unit
) {
    // remember keeps the same configurator across recompositions. Its text resource is set only
    // when it is first remembered.
    val button = remember {
        ButtonViewConfigurator.GREEN_BUTTON.apply {
            buttonTextRes.value = R.string.acquiring_questionnaire_btn
        }
    }
    // Runs on every recomposition, so the button follows the latest isEnabled from the view model.
    button.isEnabled.value = isEnabled
    BaseButton(buttonData = button, modifier = modifier.fillMaxWidth(), onClick = onClickNext)
}

/**
 * The payments in the order the view model lists them: one card per payment type, then the account
 * row. Items of any other type draw nothing.
 */
@Composable
private fun AcquiringPaymentsList(
    modifier: Modifier,
    items: List<Any>,
    plusClick: (PaymentModel) -> Unit,
    minusClick: (PaymentModel) -> Unit,
    onChecked: (Boolean, PaymentModel) -> Unit,
    getAccounts: () -> Unit,
    getHardwareVariants: () -> Unit,
    onItemClick: (PaymentModel) -> Unit
) {
    // The column scrolls within the height that the constraints above give it, with horizontal
    // padding inside the scroll area.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = dimensionResource(id = R.dimen._12sdp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        for (item in items) {
            // The when has no else branch, so items of other types add nothing to the column. Each
            // card gets onItemClick for its info action and the shared onChecked. The editable and
            // selectable cards also get the counter callbacks.
            when (item) {
                is AcquiringPaymentModel ->
                    AcquiringPaymentItem(item, onItemClick, onChecked)
                is AcquiringEditablePaymentModel ->
                    AcquiringEditablePaymentItem(item, onItemClick, onChecked, plusClick, minusClick)
                is AcquiringSelectEditablePaymentModel ->
                    AcquiringSelectablePaymentItem(
                        item, onItemClick, getHardwareVariants, onChecked, plusClick, minusClick
                    )
                is PaymentAccountModel ->
                    AcquiringPaymentsAccount(item.acc, item.title, getAccounts)
            }
        }
    }
}

/**
 * Returns the state's current value. Reading it inside a composable subscribes that composable to
 * the state.
 */
private fun selectedPaymentOf(
    state: MutableState<PaymentModel?>
): PaymentModel? = state.value

/**
 * Draws InfoSheet for the payment held in state, or nothing when it is null. Closing the sheet
 * calls onChecked with true.
 */
@Composable
private fun ColumnScope.infoSheetContent(
    onChecked: (Boolean) -> Unit,
    infoClick: (String) -> Unit,
    state: MutableState<PaymentModel?>
) {
    val selectedPayment = selectedPaymentOf(state)
    if (selectedPayment != null) {
        InfoSheet(
            payment = selectedPayment,
            close = {
                onChecked(true)
            },
            openUrl = infoClick
        )
    }
}

// Unchecks, remembers the chosen payment and shows the info bottom sheet.
@OptIn(ExperimentalMaterialApi::class)
internal fun openInfoSheet(
    onChecked: (Boolean) -> Unit,
    scope: CoroutineScope,
    state: MutableState<PaymentModel?>,
    sheetState: ModalBottomSheetState,
    model: PaymentModel
) {
    // onChecked(false) runs first, then the model is stored before the sheet is shown, so the
    // sheet has content when it appears. show() suspends, so it runs in the given scope.
    onChecked(false)
    state.value = model
    scope.launch {
        sheetState.show()
    }
}

/**
 * Toolbar with an empty title and an empty trailing slot. The elevation argument becomes the
 * toolbar's alpha, and back clicks go to backClick.
 */
@Composable
fun AcquiringPaymentsToolbar(elevation: Float, modifier: Modifier, backClick: () -> Unit) {
    ShadowToolBar(
        modifier = modifier,
        title = "",
        alpha = elevation,
        onNavigationClick = backClick
    ) {
    }
}

/**
 * Maps an editable model onto AcquiringEditablePayment. The count becomes its string form for the
 * counter, and each callback closes over this item, so the view model receives the model and not
 * just a flag.
 */
@Composable
fun AcquiringEditablePaymentItem(
    item: AcquiringEditablePaymentModel,
    infoClick: (PaymentModel) -> Unit,
    onChecked: (Boolean, PaymentModel) -> Unit,
    plusClick: (PaymentModel) -> Unit,
    minusClick: (PaymentModel) -> Unit
) {
    val selected = item.isSelected
    val editableValue = "${item.count}"

    AcquiringEditablePayment(
        payment = item,
        isChecked = selected,
        textFieldValueState = editableValue,
        onChecked = {
            onChecked(it, item)
        },
        infoClick = {
            infoClick(it)
        },
        plusClick = {
            plusClick(item)
        },
        minusClick = {
            minusClick(item)
        }
    )
}

/**
 * Plain payment card. The check state comes from the model, and checking reports the new value
 * together with the item.
 */
@Composable
fun AcquiringPaymentItem(
    item: AcquiringPaymentModel,
    infoClick: (PaymentModel) -> Unit,
    checkClick: (Boolean, AcquiringPaymentModel) -> Unit
) {
    val selected = item.isSelected

    AcquiringPayment(
        item,
        selected,
        onChecked = {
            checkClick(it, item)
        },
        infoClick = {
            infoClick(it)
        }
    )
}

/**
 * Selectable card with a hardware option. It passes the model's selection, count and selected
 * option, which may be null. Tapping the option text calls showVariantsClick, which opens the
 * hardware dialog through the view model.
 */
@Composable
fun AcquiringSelectablePaymentItem(
    item: AcquiringSelectEditablePaymentModel,
    infoClick: (PaymentModel) -> Unit,
    showVariantsClick: () -> Unit,
    onChecked: (Boolean, PaymentModel) -> Unit,
    plusClick: (PaymentModel) -> Unit,
    minusClick: (PaymentModel) -> Unit
) {
    val isChecked = item.isSelected
    val count = item.count.toString()
    val selectedOption = item.additionalInfo.selectedOption

    AcquiringSelectPayment(
        item,
        isChecked,
        selectedOption,
        count,
        { isChecked -> onChecked(isChecked, item) },
        infoClick,
        { plusClick(item) },
        { minusClick(item) },
        showVariantsClick
    )
}

/**
 * Account row inside a card. It is drawn with the platform view SelectedAccountView, and a null
 * account is passed on as it is. Tapping the view calls onClick, which asks the view model for the
 * accounts.
 */
@Composable
fun AcquiringPaymentsAccount(
    account: IbanPaymentAccount?,
    title: String,
    onClick: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))
        BaseCard {
            Text(
                text = title,
                style = TextBody.medium()
            )
            // The factory creates the view once. update runs after that and again when the
            // captured account or onClick change, assigning both anew, so the view follows the
            // latest state.
            AndroidView(
                factory = { context ->
                    SelectedAccountView(context)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen._2sdp)),
                update = {
                    it.currentAccount = account
                    it.setOnClickListener {
                        onClick()
                    }
                }
            )
        }
        // A larger gap below the account row than the 8sdp gap above it.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._24sdp)))
    }
}

@Composable
fun AcquiringPayment(
    payment: AcquiringPaymentModel,
    isChecked: Boolean,
    onChecked: (Boolean) -> Unit,
    infoClick: (PaymentModel) -> Unit,
) {

    // The spacer is emitted outside the card, into the caller's column, so it puts an 8sdp gap
    // above each card.
    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))

    BasePaymentCard(
        payment,
        isChecked,
        onChecked,
        infoClick,
        {
            Text(
                text = payment.text,
                style = TextSubBody.regular(),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
            )
        }
    )
}

@Composable
fun AcquiringEditablePayment(
    payment: AcquiringEditablePaymentModel,
    isChecked: Boolean,
    textFieldValueState: String,
    onChecked: (Boolean) -> Unit,
    infoClick: (PaymentModel) -> Unit,
    plusClick: () -> Unit,
    minusClick: () -> Unit

) {
    // Density is needed to turn the fixed 40dp slide offset into pixels.
    val density = LocalDensity.current

    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))

    BasePaymentCard(
        payment,
        isChecked,
        onChecked,
        infoClick,
        {
            Text(
                text = payment.text,
                style = TextSubBody.regular(),
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
            )
        },
        {

            // The counter slides in from a fixed 40dp above its place
            val offset =
                remember(density) {
                    { _: Int ->
                        with(density) {
                            -40.dp.roundToPx()
                        }
                    }
                }

            // The counter appears only while the card is checked. It enters by sliding from the
            // offset above, expanding from the top and fading from 0.3 alpha.
            AnimatedVisibility(
                visible = isChecked,
                enter = slideInVertically(
                    initialOffsetY = offset
                ) +
                        expandVertically(
                            expandFrom = Alignment.Top
                        ) +
                        fadeIn(
                            initialAlpha = .3f
                        ),
                exit = slideOutVertically() + shrinkVertically() + fadeOut(),
            ) {
                // Shows the count string. Plus and minus reach the view model through the item's
                // closures, and the label falls back to Counter's default text.
                Counter(
                    text = textFieldValueState,
                    modifier = Modifier.padding(top = dimensionResource(R.dimen._8sdp)),
                    plusClick,
                    minusClick
                )

            }
        }
    )
}

@Composable
fun AcquiringSelectPayment(
    payment: AcquiringSelectEditablePaymentModel,
    isChecked: Boolean,
    infoOption: AcquiringPaymentAdditionalInfoOptionModel?,
    textFieldValueState: String,
    onChecked: (Boolean) -> Unit,
    infoClick: (PaymentModel) -> Unit,
    plusClick: () -> Unit,
    minusClick: () -> Unit,
    showVariantsClick: () -> Unit,
) {
    // Used for the 15dp slide offset of the option text.
    val density = LocalDensity.current

    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))

    BasePaymentCard(
        payment,
        isChecked,
        onChecked,
        infoClick,
        {
            Column {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The option text appears only while the card is checked. It slides in from
                    // 15dp above over a 200ms fade, and on exit fades over 100ms.
                    AnimatedVisibility(
                        visible = isChecked,
                        enter = slideInVertically(
                            initialOffsetY = {
                                with(density) {
                                    -15.dp.roundToPx()
                                }
                            }
                        ) +
                                fadeIn(
                                    animationSpec = tween(
                                        200,
                                        easing = LinearOutSlowInEasing
                                    ),

                                    ),
                        exit = fadeOut(animationSpec = tween(100,
                            easing = LinearOutSlowInEasing)) + slideOutVertically {
                            // A zero exit offset means the option text only fades out and does not
                            // move.
                            0
                        },
                    ) {
                        Text(
                            text = infoOption?.text.orEmpty(),
                            style = TextSubBody.regular(),
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                        )
                    }

                    // Tapping always calls showVariantsClick, whether or not the card is checked.
                    // Checked shows the option's details, unchecked its text (its name, as the
                    // variant list shows it). A null infoOption gives empty strings here and in the
                    // text above.
                    Text(
                        modifier = Modifier.clickable {
                            showVariantsClick()
                        },
                        text = if (isChecked) infoOption?.details.orEmpty() else infoOption?.text.orEmpty(),
                        style = TextSubBody.regular(),
                        color = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                    )

                    // Arrow after the option text. It is not clickable by itself; only the text
                    // is.
                    Icon(
                        modifier = Modifier.padding(start = dimensionResource(R.dimen._7sdp)),
                        painter = painterResource(id = R.drawable.ic_right_arrow_small),
                        contentDescription = "right_arrow_icon",
                        tint = getColorAttribute(R.attr.colorOnSurfaceVariant2)
                    )
                }

                // The counter starts one full height of its own above its place. For example, a
                // 48px counter slides in from -48px.
                val offset =
                    remember(density) {
                        { fullHeight: Int ->
                            with(density) {
                                -fullHeight
                            }
                        }
                    }

                AnimatedVisibility(
                    visible = isChecked,
                    enter = slideInVertically(
                        initialOffsetY = offset
                    ) +
                            expandVertically(
                                expandFrom = Alignment.Top
                            ) +
                            fadeIn(
                                initialAlpha = .3f
                            ),
                    exit = slideOutVertically() + shrinkVertically() + fadeOut(),
                ) {
                    // The label is the selected option's text. When no option is selected it is
                    // null, and Counter shows its default quantity string.
                    Counter(
                        text = textFieldValueState,
                        modifier = Modifier.padding(top = dimensionResource(R.dimen._8sdp)),
                        plusClick,
                        minusClick,
                        payment.additionalInfo.selectedOption?.text
                    )

                }
            }
        }
    )
}

/**
 * Quantity row: a label, then a rounded card with minus, the value and plus. The composable does
 * no counting itself. It shows text and forwards taps, so the caller decides the limits.
 */
@Composable
private fun Counter(
    text: String,
    modifier: Modifier = Modifier,
    onPlusClick: () -> Unit,
    onMinusClick: () -> Unit,
    label: String? = null,
) {
    Row(modifier = modifier) {
        // Weight takes the free width, pushing the counter card to the row's end. A given label
        // replaces the default quantity text.
        Text(
            text = label ?: stringResource(R.string.acquiring_merchant_point_quantity),
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .weight(1f),
            style = TextBody.medium(),
        )

        // The card background uses colorOnBackgroundVariant2, the same colour as the screen
        // background.
        Card(
            shape = RoundedCornerShape(dimensionResource(R.dimen._30sdp)),
            colors = CardDefaults.cardColors(
                containerColor = getColorAttribute(R.attr.colorOnBackgroundVariant2)
            )
        ) {
            Row {
                // An unbounded ripple spreads beyond the icon's bounds, in the master background
                // colour.
                val indicationRedGreen = ripple(
                    bounded = false,
                    color = ColorTokens.Background.Fixed.master(),
                )
                // Minus and plus each have their own interaction source, so a press on one does
                // not show a ripple on the other.
                val interactionSource = remember { MutableInteractionSource() }

                Image(
                    painter = painterResource(id = R.drawable.icon_minus_green),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(dimensionResource(R.dimen._1sdp))
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indicationRedGreen,
                            onClick = onMinusClick,
                        ),
                )

                // The value text has a fixed width, so the buttons keep their places as the number
                // gets more digits.
                Text(
                    text = text,
                    modifier = Modifier
                        .width(dimensionResource(R.dimen._30sdp))
                        .align(Alignment.CenterVertically),
                    style = TextBody.medium(),
                    textAlign = TextAlign.Center,
                )

                val plusIndication = ripple(
                    bounded = false,
                    color = ColorTokens.Background.Fixed.master(),
                )
                val plusInteractionSource = remember { MutableInteractionSource() }

                Image(
                    painter = painterResource(id = R.drawable.icon_plus_green),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(dimensionResource(R.dimen._1sdp))
                        .clickable(
                            interactionSource = plusInteractionSource,
                            indication = plusIndication,
                            onClick = onPlusClick,
                        ),
                )
            }
        }
    }
}

/**
 * Card with a checkbox and then content and trailing in one row. A tap anywhere on the row outside
 * the checkbox calls onModelClick, which opens the info sheet. The checkbox reports only check
 * changes.
 */
@Composable
private fun BasePaymentCard(
    model: PaymentModel,
    isSelected: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onModelClick: (PaymentModel) -> Unit,
    content: @Composable () -> Unit,
    trailing: @Composable () -> Unit = {},
) {
    BaseCard {
        Row(
            modifier = Modifier.clickable { onModelClick(model) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Checkbox(
                checked = isSelected,
                onCheckedChange = onCheckedChange,
            )
            content()
            trailing()
        }
    }
}

/**
 * Column layout for a payment: an icon, the header with an optional info icon and a round
 * checkbox, then extra content, a divider and a footer. The whole column is drawn at 0.3 alpha
 * when model.enable is false.
 */
@Composable
fun basePaymentCardContent(
    model: PaymentModel,
    extraContent: @Composable () -> Unit,
    footerContent: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: (state: Boolean) -> Unit,
    onDescriptionClick: (PaymentModel) -> Unit
) {
    Column(
        modifier = Modifier
            .alpha(if (model.enable) 1f else .3f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val context = LocalContext.current

            // The icon resource is found by the name in model.image, for example ic_acquiring,
            // through getIdByName.
            Image(
                painter = painterResource(

                    context.getIdByName(model.image)
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen._20sdp))
                    .align(Alignment.CenterVertically)
            )
            Row(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The header width is capped at 150sdp, so long titles wrap instead of pushing the
                // info icon and checkbox out.
                Text(
                    text = model.header,
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen._8sdp))
                        .widthIn(max = dimensionResource(id = R.dimen._150sdp)),
                    style = TextBody.medium()
                )
                // The info icon is drawn only when the model has a description, and tapping it
                // passes the model to onDescriptionClick.
                if (model.description != null) {
                    val painter = painterResource(R.drawable.ic_new_info_gray)

                    val modifier = Modifier
                        .padding(start = dimensionResource(id = R.dimen._12sdp))
                        .size(dimensionResource(id = R.dimen._20sdp))

                    val interactionSource = remember { MutableInteractionSource() }
                    val indication = ripple(
                        bounded = false,
                        color = ColorTokens.Background.Fixed.master()
                    )

                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = modifier.clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            onClick = {
                                onDescriptionClick.invoke(model)
                            }
                        )
                    )
                }
            }
            // The round checkbox sits at the row's end, after the weighted header row, and reports
            // changes through onCheckedChange.
            CircleCheckbox(
                checked = checked,
                modifier = Modifier.align(Alignment.CenterVertically),
                size = dimensionResource(R.dimen._24sdp),
                onValueChange = onCheckedChange
            )
        }

        // extraContent is drawn between the header row and the divider, and footerContent is drawn
        // below the divider.
        extraContent()

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._12sdp)))
        HorizontalDivider(
            modifier = Modifier
                .height(1.dp),
            color = ColorTokens.Background.Fixed.netural_600()
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._12sdp)))

        footerContent()
    }
}

// Preview composables for selectable and editable payments, with their state and callbacks.
@Composable
private fun SelectablePaymentPreview() {
    // The count lives in an int state. Its string form is kept in a saveable state that every plus
    // or minus click updates.
    val count = remember { mutableIntStateOf(0) }
    val countString = rememberSaveable { mutableStateOf(count.intValue.toString()) }
    val isExpand = remember { mutableStateOf(true) }
    // The lambda ignores the value it is given and inverts isExpand, so each checkbox tap toggles
    // the expanded state.
    val expandedStateChangeCallback = remember {
        return@remember { _: Boolean -> isExpand.value = !isExpand.value }
    }
    val openAdditionalInfoCallback = { paymentModel: PaymentModel -> }
    // countString is the same state object on every recomposition, so the key never changes and
    // the lambda is created once. The count has no bounds: minus goes below zero.
    val plusCallback = remember(countString) {
        return@remember {
            count.intValue++
            countString.value = count.intValue.toString()
        }
    }
    val minusCallback = remember(countString) {
        return@remember {
            count.intValue--
            countString.value = count.intValue.toString()
        }
    }
    // In this preview, tapping the option text does nothing.
    val deleteCallback = { }
    // infoOption is given separately while the model's selectedOption is null, so the option text
    // shows "Option 1" but the counter falls back to the default label.
    AcquiringSelectPayment(
        payment = AcquiringSelectEditablePaymentModel(
            payment = AcquiringPayment.QR_ACQUIRING,
            description = desc,
            header = "QR-еквайринг\ndfbdfbeergerergeg",
            image = "ic_acquiring",
            text = "Абонплата в місяць за кожен термінал, з обігом коштів:\\n" +
                "від 10 000 грн/місяць — 1 грн\\n" +
                "до 10 000 грн/місяць — 100 грн\\n" +
                "\\n" +
                "1,2% за кожну успішну транзакцію",
            checkboxStatus = AcquiringPaymentStatus.ACTIVE,
            editEnable = true,
            type = "",
            isSelected = false,
            additionalInfo = AcquiringPaymentAdditionalInfoModel(
                options = listOf(),
                questionId = 0,
                selectedOption = null
            ),
            count = 0
        ),
        isChecked = isExpand.value,
        infoOption = AcquiringPaymentAdditionalInfoOptionModel(
            details = "some long text about this option",
            id = 0,
            text = "Option 1",
            type = ""
        ),
        textFieldValueState = countString.value,
        onChecked = expandedStateChangeCallback,
        infoClick = openAdditionalInfoCallback,
        plusClick = plusCallback,
        minusClick = minusCallback,
        showVariantsClick = deleteCallback,
    )
}

/**
 * Preview of the editable card with a working counter and a checkbox that toggles the counter's
 * visibility.
 */
@Composable
private fun EditPaymentPreview() {
    val count = remember { mutableIntStateOf(0) }
    val countString = rememberSaveable { mutableStateOf(count.intValue.toString()) }
    val isExpand = remember { mutableStateOf(true) }
    val expandedStateChangeCallback = remember {
        return@remember { _: Boolean -> isExpand.value = !isExpand.value }
    }
    val openAdditionalInfoCallback = { paymentModel: PaymentModel -> }
    val plusCallback = remember(countString) {
        return@remember {
            count.intValue++
            countString.value = count.intValue.toString()
        }
    }
    // As in the selectable preview, the count can go below zero, and the string state mirrors it.
    val minusCallback = remember(countString) {
        return@remember {
            count.intValue--
            countString.value = count.intValue.toString()
        }
    }

    // isSelected in the model is ignored here; only isChecked controls the counter.
    AcquiringEditablePayment(
        payment = AcquiringEditablePaymentModel(
            payment = AcquiringPayment.QR_ACQUIRING,
            description = desc,
            header = "QR-еквайринг\ndfbdfbeergerergegdfbdfbeergerergeg",
            image = "ic_acquiring",
            text = "Абонплата в місяць за кожен термінал, з обігом коштів:\\n" +
                "від 10 000 грн/місяць — 1 грн\\n" +
                "до 10 000 грн/місяць — 100 грн\\n" +
                "\\n" +
                "1,2% за кожну успішну транзакцію",
            checkboxStatus = AcquiringPaymentStatus.ACTIVE,
            editEnable = true,
            type = "",
            isSelected = false,
            count = 0
        ),
        isChecked = isExpand.value,
        textFieldValueState = countString.value,
        onChecked = expandedStateChangeCallback,
        infoClick = openAdditionalInfoCallback,
        plusClick = plusCallback,
        minusClick = minusCallback,
    )
}

/**
 * Preview of the account row with no account and a click that does nothing.
 */
@Preview
@Composable
private fun AccPreview(){
    AcquiringPaymentsAccount(null, "Some title") { }
}

@Composable
@Preview(showBackground = false, showSystemUi = false)
private fun PaymentPreview() {
    // Unchecked plain card for paymentMock, with no-op check and info callbacks.
    AcquiringPayment(paymentMock, false, {}, {})
}

/**
 * Builds the shared enter transition: slide down from 40dp above, expand from the top, and fade in
 * from 0.3 alpha. The offset lambda is remembered per density.
 */
@Composable
private fun enterAnimation(density: Density): EnterTransition {
    // Slides in from 40dp above the final position
    val slideVSpec =
        remember(density) { { _: Int -> -with(density) { 40.dp.roundToPx() } } }
    val expandSpec = expandVertically(expandFrom = Alignment.Top)
    val slideVertically = slideInVertically(initialOffsetY = slideVSpec)
    // The plus operator combines transitions, so all three effects run together.
    val plus = slideVertically.plus(expandSpec)
    return plus.plus(fadeIn(initialAlpha = 0.3f))
}

// Payment selection content: the expanded branch shows the hardware picker with the
// counter and option details, the collapsed branch shows the editable model's text.
@Composable
private fun AcquiringSelectPaymentContent(
    expanded: Boolean,
    density: Density,
    onClick: () -> Unit,
    option: AcquiringPaymentAdditionalInfoOptionModel?,
    title: String,
    onDecrement: () -> Unit,
    onIncrement: () -> Unit,
    editableModel: AcquiringSelectEditablePaymentModel
) {
    // Both branches sit in the same Box at the top start. While expanded changes, the outgoing and
    // incoming content can overlap until their animations end.
    Box(contentAlignment = Alignment.TopStart) {
        AnimatedVisibility(
            visible = expanded,
            enter = enterAnimation(density),
            exit = slideOutVertically() + shrinkVertically() + fadeOut()
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Expanded branch: a caption, then a rounded row with the option's text and a down
                // arrow. Tapping the row or the arrow calls onClick.
                Text(
                    text = stringResource(id = R.string.acquiring_registration_select_hardware),
                    style = TextBody.regular()
                )

                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._4sdp)))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen._10sdp))
                        )
                        .clickable(onClick = onClick),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A null option shows an empty text, while the row stays clickable.
                    Text(
                        text = option?.text ?: "",
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = R.dimen._16sdp),
                                top = dimensionResource(id = R.dimen._14sdp),
                                bottom = dimensionResource(id = R.dimen._14sdp)
                            )
                            .weight(1f),
                        style = TextBody.medium()
                    )

                    // The arrow has its own clickable with an unbounded ripple, inside the
                    // clickable row. The padding is applied after clickable, so it is part of the
                    // touch area.
                    Image(
                        painter = painterResource(id = R.drawable.ic_new_arrow_down_black),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .clickable(
                                onClick = onClick,
                                indication = ripple(
                                    bounded = false,
                                    color = ColorTokens.Background.Fixed.master()
                                ),
                                interactionSource = remember { MutableInteractionSource() }
                            )
                            .padding(end = dimensionResource(id = R.dimen._8sdp))
                            .size(dimensionResource(id = R.dimen._20sdp))
                    )
                }

                // The counter and the details appear only once an option exists and the content is
                // expanded.
                AnimatedVisibility(
                    visible = option != null && expanded,
                    enter = enterAnimation(density),
                    exit = slideOutVertically() + shrinkVertically() + fadeOut()
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // title becomes the counter's value text. onIncrement is passed as the
                        // plus action and onDecrement as the minus action, matching Counter's
                        // parameter order.
                        Counter(
                            title,
                            Modifier.padding(top = dimensionResource(id = R.dimen._8sdp)),
                            onIncrement,
                            onDecrement
                        )
                        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._14sdp)))
                        // Option details below the counter, empty when the option is null.
                        Text(
                            text = option?.details ?: "",
                            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                            style = TextSubBody.regular()
                        )
                    }
                }
            }
        }

        // The collapsed branch shows the model's text with the same enter and exit animations.
        AnimatedVisibility(
            visible = !expanded,
            enter = enterAnimation(density),
            exit = slideOutVertically() + shrinkVertically() + fadeOut()
        ) {
            Text(
                text = editableModel.text,
                color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                style = TextSubBody.regular()
            )
        }
    }
}

// Full-width bordered card that lays its content out in a padded column.
@Composable
private fun BaseCard(content: @Composable () -> Unit) {
    // Full width with 12sdp corners, a 1dp border in color_border and colorOnBackground as the
    // fill.
    Card(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp)),
        colors = CardDefaults.cardColors(
            containerColor = getColorAttribute(R.attr.colorOnBackground)
        ),
        border = BorderStroke(1.0.dp, colorResource(R.color.color_border))
    ) {
        // The content gets 12sdp of inner padding and is stacked vertically.
        Column(
            modifier = Modifier
                .padding(dimensionResource(R.dimen._12sdp))
        ) {
            content()
        }
    }
}

@Preview
@Composable
private fun ScreenPreview() {
    // The flag starts as true, so the preview's LaunchedEffect keeps the sheet hidden, and with no
    // items the list is empty.
    val nds = remember { mutableStateOf(true) }
    // Arguments in order: no items, no-op back, next, account and hardware callbacks, the flag, a
    // no-op flag setter, no-op link, plus and minus handlers and check handler, and an enabled
    // button.
    AcquiringPaymentsDetails(
        emptyList(),
        {},
        {},
        {},
        {},
        nds,
        {},
        {},
        {},
        {},
        { _, _ -> },
        true
    )
}
