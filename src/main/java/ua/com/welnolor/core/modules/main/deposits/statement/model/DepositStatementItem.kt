/*
 * Parcelable display row for one statement entry, with its amount colored through a theme
 * attribute id.
 */
package ua.com.welnolor.core.modules.main.deposits.statement.model

import android.os.Parcelable
import androidx.annotation.AttrRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class DepositStatementItem(
    val amount: String,
    @AttrRes val amountColorRes: Int,
    val date: String,
    val amountResult: String,
    val title: String
): Parcelable
