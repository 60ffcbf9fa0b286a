/*
 * Holds one offer's display data for a car: icon and subtitle as resource ids, title and amount as
 * text, whether it can be declined, and info entries.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.card.money.model

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

import com.example.domain.myAuto.model.LoanOrSaleInfoModel

@Parcelize
data class CarForMoneyVariantDetails(
    val carId: Int,
    @DrawableRes val icon: Int,
    val title: String,
    @StringRes val subTitleRes: Int,
    val amount: String,
    val product: String,
    val canDecline: Boolean,
    val info: List<LoanOrSaleInfoModel>
) : Parcelable
