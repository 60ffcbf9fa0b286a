package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import com.example.domain.business.acquiring.model.AcquiringEditablePaymentModel
import com.example.domain.business.acquiring.model.AcquiringPayment
import com.example.domain.business.acquiring.model.AcquiringPaymentAdditionalInfoModel
import com.example.domain.business.acquiring.model.AcquiringPaymentAdditionalInfoOptionModel
import com.example.domain.business.acquiring.model.AcquiringPaymentStatus
import com.example.domain.business.acquiring.model.AcquiringSelectEditablePaymentModel
import com.example.domain.business.acquiring.model.PaymentModel

// Preview composables for selectable and editable payments, with their state and callbacks.
@Composable
private fun SelectablePaymentPreview() {
    // count holds the number and countString only its text. Each callback changes count first,
    // then rewrites countString from it, so the text never leads the number.
    val count = remember { mutableIntStateOf(0) }
    val countString = rememberSaveable { mutableStateOf(count.intValue.toString()) }
    val isExpand = remember { mutableStateOf(true) }
    val expandedStateChangeCallback = remember {
        // The Boolean argument is ignored. The callback flips whatever isExpand holds now, so true
        // becomes false and then true again.
        return@remember { _: Boolean -> isExpand.value = !isExpand.value }
    }
    val openAdditionalInfoCallback = { paymentModel: PaymentModel -> }
    // The key is the state holder, not its value. It stays the same object across recompositions,
    // so this lambda is built once.
    val plusCallback = remember(countString) {
        return@remember {
            count.intValue++
            countString.value = count.intValue.toString()
        }
    }
    val minusCallback = remember(countString) {
        return@remember {
            // There is no lower bound. Starting at 0, one tap gives count -1 and the text "-1".
            count.intValue--
            countString.value = count.intValue.toString()
        }
    }
    val deleteCallback = { }
    // The counter shows countString, not the model's count, which stays 0. The factor text holds
    // literal backslash-n pairs, while pathAcquiring holds a real newline.
    AcquiringSelectPayment(
        acquiringPayment = AcquiringSelectEditablePaymentModel(
            payment = AcquiringPayment.QR_ACQUIRING,
            paymentDescription = desc,
            pathAcquiring = "QR-еквайринг\ndfbdfbeergerergeg",
            pathService = "ic_acquiring",
            factor = "Абонплата в місяць за кожен термінал, з обігом коштів:\\n" +
                "від 10 000 грн/місяць — 1 грн\\n" +
                "до 10 000 грн/місяць — 100 грн\\n" +
                "\\n" +
                "1,2% за кожну успішну транзакцію",
            status = AcquiringPaymentStatus.ACTIVE,
            isFactorVisibility = true,
            additionalCommissionText = "",
            isAdditionalCommissionBeApply = false,
            isAdditionalCommissionVisibility = true,
            paymentAdditionalInfoModel = AcquiringPaymentAdditionalInfoModel(
                paymentModelList = listOf(),
                defaultSelectedOptionIndex = 0,
                additionCommissionText = null
            ),
            count = 0
        ),
        isAdditionalInfoExpanded = isExpand.value,
        paymentAdditionalInfoModel = AcquiringPaymentAdditionalInfoOptionModel(
            additionalInfoText = "some long text about this option",
            selectedIndex = 0,
            selectedValue = "Option 1",
            selectedAdditionCommissionText = ""
        ),
        countString = countString.value,
        onClickExpandedStateChange = expandedStateChangeCallback,
        onClickAdditionalInfo = openAdditionalInfoCallback,
        plusCallback = plusCallback,
        minusCallback = minusCallback,
        deleteCallback = deleteCallback,
    )
}

/**
 * This is the same wiring as the selectable preview but with no delete callback and no
 * additional-info option model, since AcquiringEditablePayment takes neither.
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
    // Same as above: keyed on the holder, so it is created once and reads count when it runs.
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

    AcquiringEditablePayment(
        acquiringPayment = AcquiringEditablePaymentModel(
            payment = AcquiringPayment.QR_ACQUIRING,
            paymentDescription = desc,
            pathAcquiring = "QR-еквайринг\ndfbdfbeergerergegdfbdfbeergerergeg",
            pathService = "ic_acquiring",
            factor = "Абонплата в місяць за кожен термінал, з обігом коштів:\\n" +
                "від 10 000 грн/місяць — 1 грн\\n" +
                "до 10 000 грн/місяць — 100 грн\\n" +
                "\\n" +
                "1,2% за кожну успішну транзакцію",
            status = AcquiringPaymentStatus.ACTIVE,
            isFactorVisibility = true,
            additionalCommissionText = "",
            isAdditionalCommissionBeApply = false,
            isAdditionalCommissionVisibility = true,
            count = 0
        ),
        isAdditionalInfoExpanded = isExpand.value,
        countString = countString.value,
        onClickExpandedStateChange = expandedStateChangeCallback,
        onClickAdditionalInfo = openAdditionalInfoCallback,
        plusCallback = plusCallback,
        minusCallback = minusCallback,
    )
}
