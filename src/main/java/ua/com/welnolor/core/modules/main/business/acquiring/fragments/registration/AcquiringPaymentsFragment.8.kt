package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.example.domain.business.acquiring.model.PaymentModel

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.checkbox.CircleCheckbox
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.utils.extensions.getIdByName

/**
 * Card body: a header row (icon, title, optional info button, checkbox), then caller content, a
 * divider set between two 12sdp gaps, and the footer.
 */
@Composable
fun basePaymentCardContent(
    model: PaymentModel,
    extraContent: @Composable () -> Unit,
    footerContent: @Composable () -> Unit,
    checked: Boolean,
    onCheckedChange: (state: Boolean) -> Unit,
    onDescriptionClick: (PaymentModel) -> Unit
) {
    // Disabled models are only drawn at 30% opacity. Nothing in this function blocks input, so the
    // checkbox and info icon still receive clicks.
    Column(
        modifier = Modifier
            .alpha(if (model.enable) 1f else .3f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val context = LocalContext.current

            // model.image holds a resource name, not an id. It is turned into an id through
            // getIdByName at composition.
            Image(
                painter = painterResource(

                    context.getIdByName(model.image)
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen._20sdp))
                    .align(Alignment.CenterVertically)
            )
            // weight(1f) takes all width left between the icon and the checkbox, which keeps the
            // checkbox pinned to the end.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The 150sdp cap keeps a long title from pushing the info icon away from the text.
                Text(
                    text = model.header,
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen._8sdp))
                        .widthIn(max = dimensionResource(id = R.dimen._150sdp)),
                    style = TextBody.medium()
                )
                // The info button appears only when a description exists. Its click hands back the
                // whole model, not just the text.
                if (model.description != null) {
                    val painter = painterResource(R.drawable.ic_new_info_gray)

                    val modifier = Modifier
                        .padding(start = dimensionResource(id = R.dimen._12sdp))
                        .size(dimensionResource(id = R.dimen._20sdp))

                    val interactionSource = remember { MutableInteractionSource() }
                    // An unbounded ripple spreads past the small 20sdp icon bounds.
                    val indication = ripple(
                        bounded = false,
                        color = ColorTokens.Background.Fixed.master()
                    )

                    Image(
                        painter = painter,
                        contentDescription = null,
                        modifier = modifier.clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            onClick = {
                                onDescriptionClick.invoke(model)
                            }
                        )
                    )
                }
            }
            // The checkbox is controlled by the caller. It only shows `checked`, so
            // onCheckedChange must update that value for the tick to change.
            CircleCheckbox(
                checked = checked,
                modifier = Modifier.align(Alignment.CenterVertically),
                size = dimensionResource(R.dimen._24sdp),
                onCheckedChange = onCheckedChange
            )
        }

        extraContent()

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._12sdp)))
        HorizontalDivider(
            modifier = Modifier
                .height(1.dp),
            color = ColorTokens.Background.Fixed.netural_600()
        )
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._12sdp)))

        footerContent()
    }
}
