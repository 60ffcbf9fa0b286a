/*
 * Pairs an IBAN payment account, replaceable through var acc, with a title.
 */
package ua.com.welnolor.core.modules.main.business.acquiring.model

import com.example.domain.msbPayments.model.IbanPaymentAccount

data class PaymentAccountModel(var acc: IbanPaymentAccount, val title: String)
