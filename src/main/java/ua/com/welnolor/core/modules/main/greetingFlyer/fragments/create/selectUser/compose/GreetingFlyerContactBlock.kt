/*
 * Draws an outlined card for choosing a contact, titled with a prompt string, from a
 * GreetingFlyerContactState passed in by the caller. The card reads the state's contact value.
 * While it is null, a grey placeholder box is drawn; otherwise SelectedContactFlow shows the
 * contact and wires its close action to removeContactClick. An avatar icon beside that area calls
 * contactsClick when tapped. The preview feeds the block a mock state, which holds a sample
 * contact and empty callbacks.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.example.domain.tools.models.ToolsContact
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.business.accountantManagement.addAccountant.fragment.add.SelectedContactFlow
import ua.com.welnolor.core.utils.phoneBook.PhoneBookUtils

@Composable
fun GreetingFlyerContactBlock(state: GreetingFlyerContactState) {
    // Colours come from theme attributes rather than fixed values, so the card follows whichever
    // theme is active.
    val backgroundColor = getColorAttribute(R.attr.colorOnBackground)
    val shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp))
    val strokeColor = getColorAttribute(R.attr.colorOnBackgroundVariant7)
    // A 1dp border with zero elevation gives a flat outlined card instead of a shadowed one.
    val strokeBorder = BorderStroke(1.dp, strokeColor)
    Card(
        backgroundColor = backgroundColor,
        elevation = 0.dp,
        shape = shape,
        border = strokeBorder,
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen._14sdp))
        ) {
            Text(
                text = stringResource(R.string.greeting_flyer_create_select_contact),
                style = TextBody.medium()
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen._4sdp)))
            Row(modifier = Modifier.fillMaxWidth()) {
                // weight(1f) lets the contact area take all the row width that the icon and its
                // padding leave.
                Column(
                    modifier = Modifier
                        .weight(1f)
                ) {
                    // Reading the value during composition makes the block recompose when the
                    // contact is set or cleared (the mock supplies a MutableState).
                    when (val contact = state.contact.value) {
                        // The fixed-height box keeps the row's space and look while no contact is
                        // chosen.
                        null -> Box(
                            Modifier
                                .fillMaxWidth()
                                .background(
                                    getColorAttribute(R.attr.colorOnBackgroundVariant2),
                                    RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                                )
                                .height(dimensionResource(R.dimen._41sdp))
                        )
                        else -> SelectedContactFlow(
                            contact,
                            onClose = state.removeContactClick
                        )
                    }
                }
                val icon = painterResource(id = R.drawable.ic_avatar_dark)
                // The modifier order matters: clickable comes before padding, so the tap area also
                // covers the 8sdp start padding, while size then fixes the drawn icon at 32sdp.
                Image(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = ripple(
                                bounded = false,
                                color = ColorTokens.Background.Fixed.master()
                            ),
                            onClick = state.contactsClick
                        )
                        .padding(start = dimensionResource(R.dimen._8sdp))
                        .size(dimensionResource(R.dimen._32sdp))
                        .align(Alignment.CenterVertically)
                )
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    // MdcTheme builds the Compose Material theme from the context's Material Components theme, so
    // the preview renders with themed values.
    MdcTheme {
        GreetingFlyerContactBlock(state = mockContactState)
    }
}

/**
 * The getter is composable because it reads LocalContext and calls remember, so it can only be
 * read inside composition.
 */
val mockContactState: GreetingFlyerContactState
    @Composable
    get() {
        val newBitmap =
            PhoneBookUtils.createImageFromName(LocalContext.current, "ПО")
        // The callbacks are remembered empty lambdas, so recompositions keep the same instances
        // and taps in the preview do nothing.
        return GreetingFlyerContactState(
            mutableStateOf(
                ToolsContact("Петренко Олена Василівна", "+380501234567", null, false, null, false, null, newBitmap, false)
            ),
            contactsClick = remember { { } },
            removeContactClick = remember { { } })
    }
