/*
 * Builds a FinePayment from a fine's car number, number, series and sum.
 */
package ua.com.welnolor.core.modules.main.fines.model

import com.example.domain.fines.model.Fine
import com.example.domain.fines.model.FinePayment

fun Fine.toPaymentFine(): FinePayment {
    return FinePayment(carNumber, number, series, sum)
}
