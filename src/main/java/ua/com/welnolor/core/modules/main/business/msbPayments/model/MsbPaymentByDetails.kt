package ua.com.welnolor.core.modules.main.business.msbPayments.model

import android.os.Parcelable
import com.example.domain.msbPayments.model.IbanPaymentInfo
import kotlinx.parcelize.Parcelize

/**
 * The payment-by-details form handed to MsbIbanPaymentFragment under "payments_by_details".
 * accountIbanFrom is the account to pay from when the payment repeats a statement transaction.
 */
@Parcelize
data class MsbPaymentByDetails(
    val inputData: IbanPaymentInfo,
    val accountIbanFrom: String? = null
) : Parcelable
