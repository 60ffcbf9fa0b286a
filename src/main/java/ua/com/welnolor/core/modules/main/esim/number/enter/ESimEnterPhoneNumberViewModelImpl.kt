/*
 * Backs the eSim phone-number entry screen. It reads a payment model from the screen arguments and
 * holds a Compose state whose callbacks route back into this view model. Typed input flows through
 * numberEntered into enteredNumber. Choosing an offered number goes through numberClicked, which
 * copies that number's value, price and currency into the payment model's header and posts the
 * result once on goToPay.
 */
package ua.com.welnolor.core.modules.main.esim.number.enter

import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.example.domain.eSim.model.ESimNumberModel
import com.example.domain.eSim.repository.ESimRepository
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimPayNational
import ua.com.welnolor.utils.SingleLiveEvent

class ESimEnterPhoneNumberViewModelImpl(
    private val repository: ESimRepository,
    args: Bundle,
) : ESimEnterPhoneNumberViewModel() {

    /**
     * The back callback is a lambda, so it reads backClick only when tapped, which is after
     * construction has finished.
     */
    override val state: MutableState<ESimEnterPhoneState> = mutableStateOf(
        ESimEnterPhoneState(
            backClick = { backClick.postValue(Unit) },
            enterNumber = ::numberEntered,
            numberCLicked = ::numberClicked,
        )
    )

    override val backClick = SingleLiveEvent<Unit>()
    override val goToPay: SingleLiveEvent<ESimPayNational> = SingleLiveEvent()

    private var payModel: ESimPayNational? = null

    init {
        // Reads PAY_MODEL with the typed getter on API 33 and newer, and with an untyped cast
        // otherwise. Any failure leaves payModel null, which makes numberClicked do nothing.
        payModel = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                args.getParcelable("PAY_MODEL", ESimPayNational::class.java)
            else
                args.getParcelable("PAY_MODEL") as? ESimPayNational
        } catch (ex: Exception) {
            null
        }
    }

    // Keeps only digits of the input, limited to the first 7
    internal fun numberEntered(newNumber: String) {
        val sb = StringBuilder()

        for (c in newNumber) {
            if (c.isDigit())
                sb.append(c)
        }
        val phone = if (sb.toString().length > 7)
            sb.toString().substring(0, 7)
        else sb.toString()
        // Each edit also clears showError, which hides a previous error. For example, 12-34-567-8
        // becomes 1234567.
        state.value = state.value.copy(enteredNumber = phone, showError = null)
        phone.length
    }

    internal fun numberClicked(numberModel: ESimNumberModel) {
        payModel?.let {
            // The chosen number's value, price and currency go positionally into the first three
            // header copy parameters. Other fields keep their values.
            val payModelWithNumber = it.copy(
                header = it.header.copy(
                    numberModel.value,
                    numberModel.price,
                    numberModel.currency,
                )
            )
            goToPay.postValue(payModelWithNumber)

        }
    }
}
