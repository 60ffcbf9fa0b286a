/*
 * Holds composable lambdas as singleton values. One draws the green bank logo centred between two
 * equal vertical spacers. The other two are previews: they render a single banking item and the
 * enter screen with mock data, and every callback does nothing.
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

import com.example.domain.signing_screen.OpenBanking

import ua.com.welnolor.R

internal object ComposableSingletonsOpenBankingScreen {
  val logoHeader: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(dimensionResource(R.dimen._16sdp)))
            Image(
                painter = painterResource(R.drawable.ic_bank_logo_green),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Spacer(Modifier.height(dimensionResource(R.dimen._16sdp)))
        }
    }

  val bankingItemPreview: @Composable () -> Unit = {
        val context = LocalContext.current
            OrderContextBankingItem(
                banking = mockInfoListOfOpenBanking()[3],
                context = context,
                firstAllSwitchEnabled = false,
                secondAllSwitchEnabled = false,
                onChangeFirstAllSwitch = {},
                onChangeSecondAllSwitch = {},
                onChangeContext = { _, _ -> }
            )
    }

  val openBankingEnterPreview: @Composable () -> Unit = {
        OpenBankingEnter(
            openBanking = OpenBanking(
                buttons  = mockButtonsOpenBanking(),
                context = mockInfoListOfOpenBanking()
            ),
            onReject = {},
            onConfirm = {},
        )
    }
}
