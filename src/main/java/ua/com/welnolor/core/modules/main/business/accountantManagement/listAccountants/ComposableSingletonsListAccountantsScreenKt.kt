/*
 * Holds one stored composable lambda that draws an "add" row: a localized label followed by a plus
 * icon. Its padding and sizes come from sdp dimension resources. Because it is a val in an object,
 * the same lambda instance is reused wherever it is referenced.
 */
package ua.com.welnolor.core.modules.main.business.accountantManagement.listAccountants

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextSubtitle

internal object ComposableSingletonsListAccountantsScreenKt  {

    // "Add" button row with a plus icon
    internal val `lambda$348495600`: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen._24sdp),
                top = dimensionResource(id = R.dimen._9sdp),
                end = dimensionResource(id = R.dimen._9sdp),
                bottom = dimensionResource(id = R.dimen._9sdp)
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // align(CenterVertically) overrides the Row's Alignment.Top for the label only, so the
            // label sits centered beside the icon instead of at the top of the row.
            Text(
                text = stringResource(id = R.string.trusted_persons_card_legal_btn_add),
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                style = TextSubtitle.medium(),
            )
            // A null contentDescription marks the plus as decorative for accessibility, leaving
            // the label as the text that gets read out. size sets both width and height to 30sdp,
            // after a 17sdp start gap.
            Image(
                painter = painterResource(id = R.drawable.ic_new_plus),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen._17sdp))
                    .size(dimensionResource(id = R.dimen._30sdp))
            )
        }
    }
}
