package ua.com.welnolor.core.modules.main.wallet.cards.settings.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The action the card settings screen performs on its own once it opens (passed in its arguments
 * under SMART_STATEMENT). Objects unparcel to the same instance, so `==` checks still match.
 */
sealed class SmartStatement : Parcelable {

    @Parcelize
    object NFS : SmartStatement()

    @Parcelize
    object SecuritySettings : SmartStatement()

    /** [hashPan] is the card whose PIN is changed; null means the card the screen shows. */
    @Parcelize
    data class ChangePin(val hashPan: String? = null) : SmartStatement()

    @Parcelize
    object Requisites : SmartStatement()

    @Parcelize
    object CardReissue : SmartStatement()

    @Parcelize
    object CreditLimit : SmartStatement()

    @Parcelize
    object CVV : SmartStatement()

    @Parcelize
    object MsbCardActivation : SmartStatement()

    @Parcelize
    object InternetLimit : SmartStatement()

    @Parcelize
    object BlockCard : SmartStatement()

    @Parcelize
    object DoubleConversion : SmartStatement()
}
