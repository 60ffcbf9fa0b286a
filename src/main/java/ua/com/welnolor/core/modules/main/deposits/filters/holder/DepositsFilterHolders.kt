/*
 * Builds the rows of the deposit filter list: each term sort variant is drawn with Compose inside
 * a view-binding layout, and an empty-state row shows a text resource. The term holder gets a
 * DepositTermVariantContainer that joins a variant with its selection flag, and it passes that
 * whole container back through its onClick callback. The holder keeps no selection state of its
 * own, so the caller must bind a new container for the check mark to change.
 */
package ua.com.welnolor.core.modules.main.deposits.filters.holder

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.core.modules.compose.common.views.checkbox.CircleCheckbox
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.databinding.ItemDepositsFiltersEmptyStateBinding
import ua.com.welnolor.databinding.JustComposeLayoutBinding
import ua.com.welnolor.utils.extensions.resolveColorFromAttr

object DepositsFilterHolders {

    /**
     * The callback is fixed when the holder is built, and it is called with whichever container
     * was bound most recently.
     */
    class DepositTermVariantHolder(
        private val onClick: (DepositTermVariantContainer) -> Unit
    ) : Holder<DepositTermVariantContainer, JustComposeLayoutBinding>() {
        override fun bind(
            binding: JustComposeLayoutBinding,
            item: DepositTermVariantContainer
        ) {
            // setContent replaces the composition on each bind, so a reused row shows only the new
            // item, and the captured item is the one reported on tap.
            binding.compose.setContent {
                TermSortVariant(
                    selected = item.isSelected,
                    textRes = item.variant.textRes,
                    colorAttr = item.variant.colorAttr,
                    onClick = { onClick(item) }
                )
            }
        }

        @Composable
        private fun TermSortVariant(
            selected: Boolean,
            @StringRes textRes: Int,
            @AttrRes colorAttr: Int,
            onClick: () -> Unit
        ) {
            // The icon tint comes from a theme attribute, which has to be resolved through the
            // Android context rather than a Compose color token.
            val context = LocalContext.current
            // The Card and the checkbox call the same onClick, so a tap anywhere on the row
            // reports the item in the same way.
            Card(
                onClick = onClick,
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen._6sdp))
                    .padding(horizontal = dimensionResource(id = R.dimen._12sdp)),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen._12sdp)),
                colors = CardDefaults.cardColors(
                    containerColor = ColorTokens.Background.General.based()
                )
            ) {
                Row(
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen._12sdp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The icon is decorative, so contentDescription is null and screen readers
                    // skip it.
                    Image(
                        painter = painterResource(id = R.drawable.ic_deposit_navigation),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(id = R.dimen._18sdp))
                            .align(Alignment.CenterVertically),
                        colorFilter = ColorFilter.tint(
                            Color(context.resolveColorFromAttr(colorAttr))
                        )
                    )

                    // weight(1f) lets the text take the leftover width, which pushes the checkbox
                    // to the end of the row.
                    Text(
                        text = stringResource(textRes),
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .weight(1f)
                            .padding(horizontal = dimensionResource(id = R.dimen._6sdp)),
                        style = TextSubBody.regular()
                    )

                    // The new checked value is ignored; the check mark follows only selected,
                    // which is reset by the next bind.
                    CircleCheckbox(
                        checked = selected,
                        size = dimensionResource(id = R.dimen._24sdp),
                        onValueChange = { onClick() }
                    )
                }
            }
        }
    }

    /**
     * This single stateless object serves every empty-state row; its item is a string resource id,
     * not a count.
     */
    object DepositsFiltersEmptyState : Holder<Int, ItemDepositsFiltersEmptyStateBinding>() {
        /**
         * TextView.setText(Int) looks the value up as a string resource, so item must be a valid
         * resource id.
         */
        override fun bind(binding: ItemDepositsFiltersEmptyStateBinding, item: Int) {
            binding.tvText.setText(item)
        }
    }
}
