/*
 * Holds two composable lambdas as top-level values: a centred title block and a preview body that
 * shows the phone-number selection screen with sample data. The preview builds a list of five
 * identical sample numbers and passes no-op callbacks, so tapping a card in it does nothing.
 */
package ua.com.welnolor.core.modules.main.esim.number.select

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.example.domain.eSim.model.ESimNumberModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody

/**
 * Fills the width and centres the title horizontally, with fixed top and bottom padding taken from
 * dimension resources.
 */
val selectPhoneNumberTitle: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen._30sdp),
                bottom = dimensionResource(R.dimen._12sdp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.e_sim_select_phone_number_title),
            style = TextBody.medium(),
            color = ColorTokens.Text.Default.primary(),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The list is rebuilt on every run of this lambda, and all five entries are built from the same
 * three constructor arguments.
 */
val selectPhoneNumberPreviewContent: @Composable () -> Unit = {
    val numbers: MutableList<ESimNumberModel> = mutableListOf()
    repeat(5) {
        numbers.add(
            ESimNumberModel(
                "380500000000",
                "UAH",
                1.0
            )
        )
    }
    ESimSelectPhoneNumberScreen(
        list = numbers,
        onBackClick = remember { {} },
        onNumberSelect = remember { { _: String -> } }
    )
}
