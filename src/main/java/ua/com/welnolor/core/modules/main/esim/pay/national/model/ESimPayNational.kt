package ua.com.welnolor.core.modules.main.esim.pay.national.model

import android.os.Parcelable
import com.example.domain.eSim.model.ESimNationalOperatorPackage
import kotlinx.parcelize.Parcelize

/** Покупка тарифа */
@Parcelize
data class ESimPayNational(
    val operatorPackage: ESimNationalOperatorPackage,
    val header: ESimPayHeader
) : Parcelable
