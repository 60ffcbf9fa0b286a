/*
 * Closed set of six singleton statuses, each holding a fixed uppercase string in status and
 * parcelable through Parcelize, so a when expression over them can be exhaustive.
 */
package ua.com.welnolor.core.modules.main.order_cash.archivePay.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ArchiveStatus(val status: String) : Parcelable {
    /**
     * Parcelize on an object writes no fields and restores the same singleton, so identity checks
     * still hold after a status passes through a Parcel.
     */
    @Parcelize
    object New : ArchiveStatus("NEW")

    @Parcelize
    object CancelIns : ArchiveStatus("CANCEL_INS")

    @Parcelize
    object Closed : ArchiveStatus("CLOSED")

    @Parcelize
    object SuccessDelivered : ArchiveStatus("SUCCESS_DELIVERED")

    @Parcelize
    object SuccessPaid : ArchiveStatus("SUCCESS_PAID")

    @Parcelize
    object Deleted : ArchiveStatus("DELETED")
}
