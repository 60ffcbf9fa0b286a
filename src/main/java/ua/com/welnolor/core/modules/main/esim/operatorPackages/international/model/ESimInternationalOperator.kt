/*
 * Parcelable pairing of one eSIM country with the international operator packages offered for it,
 * so both travel together through bundles.
 */
package ua.com.welnolor.core.modules.main.esim.operatorPackages.international.model

import android.os.Parcelable
import com.example.domain.eSim.model.ESimCountry
import com.example.domain.eSim.model.ESimInternationalOperatorPackage
import kotlinx.parcelize.Parcelize

@Parcelize
data class ESimInternationalOperator(
    val country: ESimCountry,
    val packages: List<ESimInternationalOperatorPackage>,
) : Parcelable
