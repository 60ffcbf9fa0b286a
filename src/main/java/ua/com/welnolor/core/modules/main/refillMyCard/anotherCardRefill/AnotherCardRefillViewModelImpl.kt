/*
 * Validates an amount typed for a card top-up and publishes the result through LiveData. Each
 * sumChanged call first checks the decimal places, then parses the text with either separator,
 * then checks the range. It posts exactly one value to buttonEnabledLiveData on every path.
 */
package ua.com.welnolor.core.modules.main.refillMyCard.anotherCardRefill

import androidx.lifecycle.MutableLiveData
import com.example.core.CoreProvider
import com.example.data.facade.SharedPreferencesProvider
import com.example.domain.replenishment.model.ReplenishmentFrameContent
import com.example.domain.replenishment.useCase.ReplenishmentEnterSumUseCase
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.modules.refillCard.paymentStatus.model.PaymentStatuses

class AnotherCardRefillViewModelImpl(
    private val useCase: ReplenishmentEnterSumUseCase,
    private val coreProvider: CoreProvider,
    private val sharedPreferencesProvider: SharedPreferencesProvider
) : AnotherCardRefillViewModel() {

    override val buttonEnabledLiveData = MutableLiveData<Boolean>()
    override val replenishmentFrameContentLiveData = MutableLiveData<ReplenishmentFrameContent>()
    override val paymentStatusLiveData = MutableLiveData<PaymentStatuses>()
    /**
     * Posted only when the decimal or range check fails; a valid sum does not post to it.
     */
    override val sumErrorLiveData = MutableLiveData<String>()

    override fun sumChanged(sum: String) {

        // At most two digits are allowed after the decimal separator
        val split = sum.split(".", ",")
        when {
            // For example, "12.345" splits into "12" and "345", and the three fraction digits are
            // rejected. Text like "1.2.3" gives three parts, so it passes here and fails at
            // parsing.
            split.size == 2 && split[1].length > 2 -> {
                sumErrorLiveData.postValue(CoreManager.getString(R.string.invalid_value))
                buttonEnabledLiveData.postValue(false)
                return
            }
        }

        // The comma becomes a dot, so "150,5" parses as 150.5. Unparseable input, such as an empty
        // string, disables the button without an error message.
        val dSum = sum.replace(',', '.').toDoubleOrNull() ?: run {
            buttonEnabledLiveData.postValue(false)
            return
        }

        buttonEnabledLiveData.postValue(
            when {
                // Both bounds are inclusive: 100 and 24999 pass, while 99.99 is rejected.
                dSum < MIN_PAYMENT -> {
                    sumErrorLiveData.postValue("${CoreManager.getString(R.string.min_sum_transact)} $MIN_PAYMENT ${CoreManager.getString(R.string.biplan_ccy)}")
                    false
                }
                dSum > MAX_PAYMENT -> {
                    sumErrorLiveData.postValue("${CoreManager.getString(R.string.max_sum_transact)} $MAX_PAYMENT ${CoreManager.getString(R.string.biplan_ccy)}")
                    false
                }
                else -> {
                    true
                }
            }
        )
    }

    companion object {
        private const val MIN_PAYMENT = 100
        private const val MAX_PAYMENT = 24999
        private const val RULE_ERROR_FORMAT = "%s %s %s"
    }

}
