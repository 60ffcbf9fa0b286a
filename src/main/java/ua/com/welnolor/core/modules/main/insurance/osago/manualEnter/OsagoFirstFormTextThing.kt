package ua.com.welnolor.core.modules.main.insurance.osago.manualEnter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.navigator.BaseNavigator
import ua.com.welnolor.core.modules.compose.theme.TextBody

/**
 * The entered profile data as plain text, one value a line. Nothing here navigates, so
 * navController may be null.
 */
@Composable
fun OsagoFirstFormTextThing(
    profileContract: EnterContract.EnterForm.ProfileForm,
    navController: BaseNavigator?,
) {
    Column(
        modifier = Modifier.padding(dimensionResource(id = R.dimen._16sdp)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen._4sdp)),
        horizontalAlignment = Alignment.Start
    ) {
        with(profileContract) {
            listOf(cardNumber, city, phone, email, address, paymentLink).forEach {
                Text(text = it, style = TextBody.regular())
            }
        }
    }
}
