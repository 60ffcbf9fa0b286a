/*
 * Turns a domain program record into the row model the programs list shows. It builds a composite
 * id, formats the amount with the UAH currency and picks a localized label for the payment period,
 * while name, type, icon and status are copied as they are.
 */
package ua.com.welnolor.core.modules.main.diiaPrograms.fragments.programsList.mapper

import com.example.domain.diiaPrograms.model.DiiaProgramData
import com.example.domain.diiaPrograms.model.DiiaProgramDataPeriod
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.diiaPrograms.fragments.programsList.model.DiiaProgramUI
import ua.com.welnolor.core.utils.extensions.hasFloatPart
import ua.com.welnolor.utils.extensions.getWithCurrency

fun DiiaProgramData.toUI(): DiiaProgramUI {
    // The id joins type, the status result and the period value, so two programs differing in any
    // of these get distinct ids. The amount gets two decimal places only when hasFloatPart reports
    // a fraction, and none otherwise.
    return DiiaProgramUI(
        id = "$type ${status.invoke()} ${periodPayment.value}",
        name = this.name,
        type = this.type,
        icon = this.icon,
        amount = amount.getWithCurrency("UAH", if (amount.hasFloatPart()) 2 else 0).toString(),
        period = when (this.periodPayment) {
            // The when has no else branch, so every period value needs its own label here for this
            // to compile.
            DiiaProgramDataPeriod.MONTH -> CoreManager.getString(R.string.diia_programs_payment_monthly_amount)
            DiiaProgramDataPeriod.THREE_MONTH -> CoreManager.getString(R.string.diia_programs_quarterly_payment_amount)
            DiiaProgramDataPeriod.ONE_TIME -> CoreManager.getString(R.string.diia_programs_payment_amount)
            DiiaProgramDataPeriod.SIX_MONTH -> CoreManager.getString(R.string.diia_programs_semi_annual_payment_amount)
        },
        status = this.status
    )
}
