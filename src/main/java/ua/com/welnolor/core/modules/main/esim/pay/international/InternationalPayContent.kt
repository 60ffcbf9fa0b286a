/*
 * Emits the body of the international eSIM payment screen in a fixed order: a top gap, the
 * country, the contact, a package card, the payment card container and a bottom gap. Every piece
 * is driven by a plain value rather than a State, so the caller reads the view model's holders and
 * passes their current values in. The function adds no layout of its own, so the caller's
 * container decides how these children are arranged.
 */
package ua.com.welnolor.core.modules.main.esim.pay.international

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.example.domain.eSim.model.ESimCountry
import com.example.domain.eSim.model.ESimInternationalOperatorPackage

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.main.esim.operatorPackages.international.InternationalPackageItem
import ua.com.welnolor.core.modules.main.esim.pay.international.model.ESimInternationalPayContactState
import ua.com.welnolor.core.modules.main.esim.pay.national.ESimPayCardContainer
import ua.com.welnolor.core.modules.main.esim.pay.national.model.ESimNationalNumberPayCardState

@Composable
internal fun InternationalPayContent(
    countryState: ESimCountry,
    contactState: ESimInternationalPayContactState,
    packageState: ESimInternationalOperatorPackage,
    cardState: ESimNationalNumberPayCardState
) {
    Spacer(Modifier.height(dimensionResource(id = R.dimen._10sdp)))
    Country(country = countryState)
    Contact(state = contactState)
    // With showArrow false and a no-op click, the package card here only shows the chosen package,
    // padded vertically and not horizontally.
    InternationalPackageItem(
        item = packageState, showArrow = false, click = {},
        modifier = Modifier.padding(
            vertical = dimensionResource(id = R.dimen._4sdp),
            horizontal = 0.dp
        )
    )
    ESimPayCardContainer(state = cardState)
    Spacer(Modifier.height(dimensionResource(id = R.dimen._32sdp)))
}
