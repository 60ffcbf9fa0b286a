package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import com.example.domain.business.acquiring.model.AcquiringInfoModel
import com.example.domain.business.acquiring.model.AcquiringPayment
import com.example.domain.business.acquiring.model.AcquiringPaymentDescriptionBenefitModel
import com.example.domain.business.acquiring.model.AcquiringPaymentDescriptionModel
import com.example.domain.business.acquiring.model.AcquiringPaymentModel
import com.example.domain.business.acquiring.model.AcquiringPaymentStatus
import com.example.domain.business.acquiring.model.AcquiringPaymentTariffModel
import com.example.domain.business.acquiring.model.AcquiringPaymentTariffsModel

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
        list = listOf(
            AcquiringPaymentTariffModel(
                text = "Лише 1.2% з кожної успішної операції.",
                iconType = "icon_percentage"
            ),
            AcquiringPaymentTariffModel(
                text = "Без щомісячної комісії та плати за підключення",
                iconType = "icon_cash"
            )
        )
    ),
    listOf(),
    "QR-еквайринг",
    "ihvidhihdfbihdfihdiufhvdiuvhdivfhdifuvhdiufvhdifhviuhidh iufh iu hdiuhfgiudfh uhruhdiu dhdigu hriughdiur h",
)

private val paymentMock = AcquiringPaymentModel(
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

@Composable
fun AcquiringPayments(
    viewModel: AcquiringRegistrationViewModel,
    acquiringInfoModel: AcquiringInfoModel?,
    backClick: () -> Unit,
    backState: State<Boolean>,
    updateBackState: (Boolean) -> Unit,
    openUrl: (String) -> Unit
) {
    // Until the LiveData emits, this reads as an empty list, so the first composition always sees
    // no payments and the effect below requests data.
    val payments = viewModel.paymentsListLiveData.observeAsState(listOf()).value
    // The button stays disabled until the view model publishes a value.
    val isButtonEnabled = viewModel.paymentsGreenBtnEnableLiveData.observeAsState(false).value

    // Keyed on the list, so the effect restarts whenever a new list arrives. Data is requested
    // only while that list is empty.
    LaunchedEffect(payments) {
        if (payments.isEmpty()) viewModel.prepareData(acquiringInfoModel)
    }

    // With a null model nothing is drawn, although the effect above still passes the null to
    // prepareData.
    acquiringInfoModel?.let {
        AcquiringPaymentsDetails(
            payments = payments,
            onGoBack = backClick,
            saveTerminals = { viewModel.saveTerminals(it) },
            getAccounts = { viewModel.getAccounts(acquiringInfoModel) },
            getHardwareVariants = { viewModel.getHardwareVariants(acquiringInfoModel) },
            backState = backState,
            updateBackState = updateBackState,
            openUrl = openUrl,
            paymentPlusClick = { e -> viewModel.paymentPlusClick(e) },
            paymentMinusClick = { e -> viewModel.paymentMinusClick(e) },
            paymentCheckClick = { checked, payment -> viewModel.paymentCheckClick(payment, checked) },
            isGreenButtonEnable = isButtonEnabled
        )
    }
}
