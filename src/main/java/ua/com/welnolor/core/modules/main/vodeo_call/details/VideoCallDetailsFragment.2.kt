package ua.com.welnolor.core.modules.main.vodeo_call.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import com.example.domain.commonwallet.model.CardErrorDescriptionMainButtonLink
import com.example.domain.commonwallet.model.CardErrorDescriptionMainButtonModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.button.GreenButton
import ua.com.welnolor.utils.colorValid

/**
 * Draws one button per model in list order; an empty list leaves an empty column.
 */
@Composable
fun MainButtons(buttons: List<CardErrorDescriptionMainButtonModel>, onButtonClick: (CardErrorDescriptionMainButtonLink) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen._16sdp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Display order comes from the list itself; buttonNumber is not consulted.
        buttons.forEach { button ->
            val textColorIsValid = button.textColor.colorValid()
            val buttonColorIsValid = button.buttonColor.colorValid()

            // Buttons with unparsable colors are skipped
            if (textColorIsValid && buttonColorIsValid) {
                // parseColor throws on strings it cannot read, so it is reached only after both
                // colors passed colorValid.
                GreenButton(
                    text = button.text,
                    isEnabled = true,
                    color = Color(android.graphics.Color.parseColor(button.textColor)),
                    backgroundColor = Color(android.graphics.Color.parseColor(button.buttonColor)),
                    onClick = { onButtonClick(button.link) }
                )

                // The spacer follows every drawn button, the last included, so a 16sdp gap trails
                // the column.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._16sdp)))
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    MainButtons(
        buttons = List(2) {
            CardErrorDescriptionMainButtonModel(
                buttonColor = "#00d352",
                buttonNumber = it,
                link = CardErrorDescriptionMainButtonLink.VIDEOCALL,
                text = "Почати відеодзвінок",
                textColor = "#000000"
            )
        },
        onButtonClick = {}
    )
}
