/*
 * Builds the account-opening screen: a fragment hosts a Compose tree that renders a
 * VirtualCardInfo as an annotation card, a card of body items and an optional tariffs card, under
 * a toolbar and above a bottom button. The fragment takes its view model from the activity scope,
 * passing it the fragment arguments, takes its navigator from Koin, and observes two LiveData
 * streams, one for an SMS-confirmation error and one for moving to the sign form.
 * OpenAccountScreen reads the info and image from the view model and collects its goBack flow. It
 * sends the bottom button either straight to the application form or through a view-model request.
 * The hardware back press and the toolbar's back action both call deleteApplication.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.open

import androidx.compose.runtime.Composable
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf
import ua.com.welnolor.core.modules.base.dialog.inAppDialog.InAppFragmentDialog
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountNavigator
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountViewModel
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.example.domain.virtualCard.models.Annotation
import com.example.domain.virtualCard.models.Body
import com.example.domain.virtualCard.models.Button as ModelButton
import com.example.domain.virtualCard.models.ContractByMail
import com.example.domain.virtualCard.models.Header
import com.example.domain.virtualCard.models.Tariffs
import com.example.domain.virtualCard.models.Values
import com.example.domain.virtualCard.models.VirtualCardInfo
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.BaseToolBarScreen
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSmallTitle
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute

class OpenAccountFragment : BaseComposeFragment() {

    /**
     * Scoped to the activity, so fragments of the same activity share this instance. The
     * fragment's arguments reach the view model as Koin parameters.
     */
    override val viewModel: OpenAccountViewModel by activityViewModel { parametersOf(requireArguments()) }
    override val navigator: OpenAccountNavigator = get()

    @Composable
    override fun ScreenContent() {
        OpenAccountScreen(viewModel, navigator)
    }

    /**
     * An SMS-confirmation error cancels signing and shows a dialog. The sign-form event goes
     * straight to the navigator with the value it carries.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(liveData = viewModel.errorSsmConfirmationLiveData, action = ::handleErrorSmsConfirmation)
        bindDataTo(liveData = viewModel.goToSingApplicationForm, action = navigator::goToSignApplication)
    }

    /**
     * Returns true for every back press after asking the view model to delete the application. No
     * navigation is done here.
     */
    override fun customOnBackPressed(): Boolean {
        viewModel.deleteApplication()
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every view model in the activity's store, including the shared one, so a fresh
        // instance is created next time. Not on a configuration change, which keeps the state.
        if (!requireActivity().isChangingConfigurations) {
            requireActivity().viewModelStore.clear()
        }
    }

    /**
     * Kept as a field so the same listener is passed to every error dialog. Dismissing a dialog
     * navigates back.
     */
    private val toastDismissListener =
        object : InAppFragmentDialog.DismissListener {
            override fun onDismiss() {
                navigator.back()
            }
        }

    /**
     * Signing is cancelled before the dialog appears. The screen stays until the dialog is
     * dismissed, when toastDismissListener navigates back.
     */
    private fun handleErrorSmsConfirmation(message: String) {
        viewModel.cancelSignApplication()
        InAppFragmentDialog.showError(
            text = message,
            activity = requireActivity(),
            dismissListener = toastDismissListener
        )
    }

    companion object {
        const val OPEN_ACCOUNT_INFO = "open_account_info"
    }
}

@Composable
fun OpenAccountScreen(
    viewModel: OpenAccountViewModel,
    navigator: OpenAccountNavigator,
) {
    // openAccountArguments is destructured into info and image. Until both are non-null the screen
    // draws nothing, but the goBack collector on the next line still starts.
    val (info, image) = viewModel.openAccountArguments
    OpenAccountSubscribeSingleEvents(navigator, viewModel)

    if (info != null && image != null) {
        // The callbacks are back, bottom button and tariffs link. The tariffs callback passes
        // headerText first to goToWebView, the reverse of its own argument order.
        OpenAccountScreenDetails(
            info,
            image,
            { viewModel.deleteApplication() },
            {
                // With a non-empty checkbox list and a model already held, the form opens
                // directly. Otherwise the view model is asked to fetch the form, which includes
                // the case where checkbox is null, as in the preview data.
                val openAccountModel = viewModel.openAccountModel
                if (info.checkbox.isNullOrEmpty().not() &&
                    openAccountModel != null
                ) {
                    navigator.goToOpenAccApplicationForm(openAccountModel)
                } else {
                    viewModel.getApplicationForm()
                }
            },
            { link, headerText ->
                navigator.goToWebView(headerText, link)
            }
        )
    }
}

@Composable
fun OpenAccountSubscribeSingleEvents(
    navigator: OpenAccountNavigator,
    viewModel: OpenAccountViewModel,
) {
    // Keyed on Unit, the effect starts once when the screen enters composition, survives
    // recompositions and is cancelled when the screen leaves. Every goBack emission navigates
    // back.
    LaunchedEffect(Unit) {
        viewModel.goBack.collect {
            navigator.back()
        }
    }
}

@Composable
fun OpenAccountScreenDetails(
    info: VirtualCardInfo,
    image: Int,
    onBackClick: () -> Unit,
    btnClick: () -> Unit,
    tariffsClick: (link: String, headerText: String) -> Unit,
) {
    val headerText = info.header
    // Only the first button in the list is used. An empty list gives a blank label, while the
    // click still calls btnClick.
    val mainButton: ModelButton? = info.button.firstOrNull()
    val buttonText = mainButton?.text ?: ""

    BaseToolBarScreen(
        headerText,
        onStartClick = { onBackClick() },
        btnText = buttonText,
        btnClick = { btnClick() },
        screenContent = {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen._16sdp))
        ) {

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))
            OpenAccountAnnotations(image, info.annotation)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))

            OpenAccountInfo(info.body)
            // The tariffs card and its leading spacer appear only when tariffs is present. Its
            // click adds the screen header, so the web view can be titled with it.
            info.tariffs?.let { tariffs ->
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))
                OpenAccountTariffs(
                    tariffs = tariffs,
                    tariffsClick = { tariffsLink ->
                        tariffsClick(tariffsLink, headerText)
                    }
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))
        }
    })
}

@Composable
fun OpenAccountCardContent(content: @Composable () -> Unit) {
    // A flat card with a 1dp outline and no elevation, used for the annotation, info and tariffs
    // blocks.
    Card(
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        backgroundColor = getColorAttribute(R.attr.colorOnBackground),
        border = BorderStroke(1.dp, getColorAttribute(R.attr.colorOnBackgroundVariant7)),
        elevation = 0.dp,
    ) {
        content()
    }
}

@Composable
fun OpenAccountAnnotations(
    image: Int,
    annotations: List<Annotation>
) {
    OpenAccountCardContent {
        // The image is fixed at 95sdp square on the left, and the annotations stack in a column
        // beside it.
        Row(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen._14sdp))) {
            Image(
                painter = painterResource(id = image),
                contentDescription = null,
                modifier = Modifier
                    .width(dimensionResource(R.dimen._95sdp))
                    .height(dimensionResource(R.dimen._95sdp)),
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen._14sdp)))
            Column {
                annotations.forEachIndexed { index, annotation ->
                    Text(text = annotation.title, style = TextBody.medium())
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))
                    Text(
                        text = annotation.text,
                        color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
                        style = TextSubBody.regular()
                    )
                    // Spacers go only between entries: three annotations get two 16sdp gaps, one
                    // annotation gets none, and an empty list leaves just the image.
                    if (index != annotations.lastIndex) {
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))
                    }
                }
            }
        }
    }
}

@Composable
fun OpenAccountInfo(infoItems: List<Body>) {
    OpenAccountCardContent {
        Column(
            modifier = Modifier.padding(dimensionResource(id = R.dimen._14sdp)),
        ) {
            infoItems.forEachIndexed { index, body ->
                OpenAccountInfoItem(body)
                // Same between-items rule as the annotations, with 14sdp gaps: four body items
                // give three spacers.
                if (index != infoItems.lastIndex) {
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen._14sdp)))
                }
            }
        }
    }
}

@Composable
fun OpenAccountInfoItem(body: Body) {
    Row {
        val context = LocalContext.current
        // The item carries the drawable's resource name, resolved at runtime
        val identifier =
            context.resources.getIdentifier(
                body.image.lowercase(),
                "drawable",
                context.packageName
            )

        // The looked-up drawable is loaded with painterResource; an unknown name shows no icon.
        if (identifier != 0) Image(
            painter = painterResource(id = identifier),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen._22sdp))
        )
        // The spacer is drawn even without an icon, so the text keeps its 16sdp gap from the row
        // start.
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen._16sdp)))
        Text(text = body.text, style = TextBody.medium())
    }
}

@Composable
fun OpenAccountTariffs(
    tariffs: Tariffs,
    tariffsClick: (link: String) -> Unit,
) {
    // The three sections come in a fixed order. A missing header or button draws nothing, and so
    // does an empty values list.
    OpenAccountCardContent {
        Column(modifier = Modifier.padding(dimensionResource(id = R.dimen._14sdp))) {
            OpenAccountTariffsHeader(tariffs.header)
            OpenAccountTariffsInfo(tariffs.values)
            OpenAccountTariffsButtons(tariffs.button, tariffsClick)
        }
    }
}

@Composable
fun OpenAccountTariffsHeader(header: Header?) {
    // Inside let the parameter is smart-cast to non-null, so header.text is read directly.
    header?.let {
        Image(
            painter = painterResource(id = R.drawable.ic_document_green),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen._22sdp))
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))
        Text(text = header.text, style = TextSmallTitle.medium())
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))
    }
}

/**
 * Each value becomes a grey title above a row holding a check icon and its text. Unlike the
 * annotation list, a 16sdp spacer follows every entry, the last one included, which also separates
 * the values from the tariffs button.
 */
@Composable
fun OpenAccountTariffsInfo(values: List<Values>) =
    values.forEach {
        Text(
            text = it.title,
            color = getColorAttribute(R.attr.colorOnSurfaceVariant2),
            style = TextSubBody.regular()
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))

        Row {
            Image(
                painter = painterResource(id = R.drawable.ic_check_round),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(R.dimen._16sdp))
                    .align(Alignment.CenterVertically)
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen._8sdp)))
            Text(
                text = it.text,
                modifier = Modifier.align(Alignment.CenterVertically),
                style = TextBody.regular()
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._16sdp)))
    }

@Composable
fun OpenAccountTariffsButtons(
    button: ModelButton?,
    tariffsClick: (link: String) -> Unit,
) {
    button?.let {
        // The link is picked from the system theme during composition. A theme switch recomposes,
        // and the click then opens the other URL.
        val link = if (isSystemInDarkTheme()) {
            button.hyperlinkDark
        } else {
            button.hyperlinkLight
        }

        // All five elevation states are zero, so the button stays flat when pressed, disabled,
        // hovered or focused.
        Button(
            onClick = { tariffsClick(link) },
            modifier = Modifier.fillMaxWidth(),
            elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
            shape = RoundedCornerShape(dimensionResource(R.dimen._12sdp)),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = getColorAttribute(R.attr.colorOnBackgroundVariant7),
            ),
            contentPadding = PaddingValues(
                horizontal = dimensionResource(R.dimen._18sdp),
                vertical = dimensionResource(R.dimen._14sdp)
            )
        ) {
            Text(
                text = button.text,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextBody.medium()
            )
        }
    }
}

/**
 * The three currency previews share one sample model and differ only in the image resource, so
 * their texts are identical.
 */
@Composable
@Preview
private fun OpenAccountUahPreview() {
    val openInfoModel = getOpenInfoModel()
    OpenAccountScreenDetails(
        openInfoModel,
        R.drawable.open_fop_acc_image,
        onBackClick = {},
        btnClick = {},
        tariffsClick = { _, _ -> }
    )
}

@Composable
@Preview
private fun OpenAccountUsdPreview() {
    val openInfoModel = getOpenInfoModel()
    OpenAccountScreenDetails(
        openInfoModel,
        R.drawable.ic_account_usd,
        onBackClick = {},
        btnClick = {},
        tariffsClick = { _, _ -> }
    )
}

@Composable
@Preview
private fun OpenAccountEurPreview() {
    val openInfoModel = getOpenInfoModel()
    OpenAccountScreenDetails(
        openInfoModel,
        R.drawable.ic_account_eur,
        onBackClick = {},
        btnClick = {},
        tariffsClick = { _, _ -> }
    )
}

@Composable
@Preview
private fun OpenAccountTariffsPreview() {
    // tariffs is nullable in the model, so the preview guards it, although the sample always fills
    // it.
    val tariffs = getOpenInfoModel().tariffs
    if (tariffs != null) {
        OpenAccountTariffs(tariffs, {})
    }
}

/**
 * Sample data for the previews: one annotation, four body items with the same drawable name, two
 * tariff rows and one main button. checkbox is null, so in OpenAccountScreen this model's bottom
 * button would take the getApplicationForm path.
 */
private fun getOpenInfoModel(): VirtualCardInfo {
    val annotation = listOf(
        Annotation(
            title = "Рахунок ФОП в гривні",
            text = "Рахунок для ведення підприємницької діяльності онлайн за найвигіднішими тарифами"
        )
    )
    val body = listOf(
        Body(
            text = "Відкривайте та обслуговуйте рахунки онлайн",
            image = "ic_new_pink_gift"
        ),
        Body(
            text = "Отримуйте віртуальну картку для зарахування коштів та замовляйте пластикову з доставкою",
            image = "ic_new_pink_gift"
        ),
        Body(
            text = "Контролюйте операції по рахунку з розширеним функціоналом клієнт-банку “Кабінет Плюс” або в застосунку Гаманець24",
            image = "ic_new_pink_gift"
        ),
        Body(
            text = "Передавайте часткові або повні доступи для здійснення операцій за рахунками",
            image = "ic_new_pink_gift"
        )
    )
    val tariffs = Tariffs(
        header = Header("Тарифи"),
        values = listOf(
            Values("Відкриття рахунку", "Безкоштовно"),
            Values("Обслуговування рахунку", "Безкоштовно")
        ),
        button = ModelButton(
            text = "Докладніше про тарифи",
            hyperlinkLight = "https://tariffs.example/static/tariffs/light/individual-entrepreneur/uk",
            hyperlinkDark = "https://tariffs.example/static/tariffs/dark/individual-entrepreneur/uk",
            action = "",
            data = null,
            next = ""
        )
    )

    val contractByMail = emptyList<ContractByMail>()
    val button = listOf(
        ModelButton(
            text = "Відкрити рахунок",
            hyperlinkLight = "",
            hyperlinkDark = "",
            action = "",
            data = null,
            next = ""
        )
    )

    return VirtualCardInfo(
        header = "Рахунок ФОП в гривні",
        cardImage = "",
        annotation = annotation,
        body = body,
        tariffs = tariffs,
        contractByMail = contractByMail,
        button = button,
        checkbox = null,
        barcode = null, headerBody = null, steps = null, buttonAnnotation = null,
        details = "",
        paymentSystem = null
    )
}
