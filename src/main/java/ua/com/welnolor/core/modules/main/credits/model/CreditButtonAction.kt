/*
 * Lists the actions a credit button can carry as a closed set of Parcelable singletons, so a when
 * over CreditButtonAction can be exhaustive and any action can be put into a Bundle or Intent.
 */
package ua.com.welnolor.core.modules.main.credits.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.com.welnolor.core.models.ButtonAction

sealed class CreditButtonAction : ButtonAction, Parcelable {
    @Parcelize
    object Info : CreditButtonAction(), Parcelable

    @Parcelize
    object Contract : CreditButtonAction(), Parcelable

    @Parcelize
    object Statement : CreditButtonAction(), Parcelable

    @Parcelize
    object Receipt : CreditButtonAction(), Parcelable

    /**
     * CreditButton uses this as its default action, meaning the button does nothing.
     */
    @Parcelize
    object None : CreditButtonAction(), Parcelable

    @Parcelize
    object RepayCredit : CreditButtonAction(), Parcelable

    @Parcelize
    object Share : CreditButtonAction(), Parcelable

    @Parcelize
    object SendToMail : CreditButtonAction(), Parcelable

    @Parcelize
    object Requisites : CreditButtonAction(), Parcelable
}
