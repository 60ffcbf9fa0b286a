/*
 * Five Parcelable ButtonAction singletons under a sealed parent, so an action can travel in a
 * Bundle or Intent.
 */
package ua.com.welnolor.core.modules.main.insurance.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.com.welnolor.core.models.ButtonAction

sealed class InsuranceButtonNewAction : ButtonAction, Parcelable {

    @Parcelize
    object GreenCard : InsuranceButtonNewAction(), Parcelable

    @Parcelize
    object Skl : InsuranceButtonNewAction(), Parcelable

    @Parcelize
    object TravelInsurance : InsuranceButtonNewAction(), Parcelable

    @Parcelize
    object MiniCasko : InsuranceButtonNewAction(), Parcelable

    @Parcelize
    object Osago : InsuranceButtonNewAction(), Parcelable
}
