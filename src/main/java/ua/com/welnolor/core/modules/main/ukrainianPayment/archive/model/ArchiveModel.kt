package ua.com.welnolor.core.modules.main.ukrainianPayment.archive.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One payment of the archive, handed to the details screen in its bundle. amount is kept as the
 * text the archive sent; paymentTypeCode decides whether the payment can be repeated.
 */
@Parcelize
data class ArchiveModel(
    val details: String,
    val amount: String,
    val currency: String?,
    val date: String?,
    val event: String?,
    val moduleReference: String?,
    val paymentTypeCode: String?,
    val isShowReceiptBtn: Boolean?,
    val payer: ArchiveParty,
    val receiver: ArchiveParty,
) : Parcelable

/**
 * Payer or receiver of an archive payment; account is a card number or IBAN.
 */
@Parcelize
data class ArchiveParty(
    val account: String?,
) : Parcelable
