/*
 * Draws one partner category as a clickable row showing its icon, its name and a round checkbox,
 * inside a list holder. The holder turns a container into Compose content. The card and the
 * checkbox both send the whole container back through one callback, so the caller decides any
 * change to the selection.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.smartCashback.partners.filters.holder

import androidx.compose.runtime.Composable
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.JustComposeLayoutBinding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.checkbox.CircleCheckbox
import ua.com.welnolor.core.modules.compose.theme.TextSubBody

class PartnersCategoryVariantHolder(
    private val onClick: (PartnersCategoryVariantContainer) -> Unit
) : Holder<PartnersCategoryVariantContainer, JustComposeLayoutBinding>() {
    /**
     * The click lambda captures the item given to this bind, so a click reports that item with its
     * current isSelected.
     */
    override fun bind(binding: JustComposeLayoutBinding, item: PartnersCategoryVariantContainer) {
        // Each bind sets new content, so a reused view shows the item it was last bound to.
        binding.compose.setContent {
            PartnersCategoryVariant(
                checked = item.isSelected,
                title = item.variant.name,
                image = item.variant.icon
            ) { onClick.invoke(item) }
        }
    }
}

// Sample content showing an unselected category variant with placeholder text and icon.
internal val partnersCategoryVariantPreviewContent: @Composable () -> Unit = {
    PartnersCategoryVariant(
        checked = false,
        title = "text",
        image = "icon",
        onClick = { }
    )
}

/**
 * The image may be null, as in the preview, and is passed unchanged to AsyncImage as its model.
 */
@Composable
private fun PartnersCategoryVariant(
    checked: Boolean,
    title: String,
    image: String?,
    onClick: () -> Unit
) {

    // The container is transparent, so the list background shows through behind the row.
    Card(
        onClick = onClick,
        modifier = Modifier
            .padding(horizontal = dimensionResource(id = R.dimen._12sdp)),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._12sdp)),
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent
        )
    ) {
        Row(
            modifier = Modifier.padding(
                horizontal = dimensionResource(id = R.dimen._12sdp),
                vertical = dimensionResource(id = R.dimen._6sdp)
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The icon has no content description and is centered vertically, even though the row
            // aligns its children to the top.
            AsyncImage(
                model = image,
                contentDescription = null,
                modifier = Modifier.size(dimensionResource(id = R.dimen._18sdp))
                    .align(Alignment.CenterVertically)
            )

            // Weight 1 gives the title all the width left over, which pushes the checkbox to the
            // end of the row.
            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .weight(1f)
                    .padding(horizontal = dimensionResource(id = R.dimen._6sdp)),
                style = TextSubBody.regular()
            )

            // The checkbox ignores the new value it receives and fires the same click as the card;
            // the state it shows comes only from checked.
            CircleCheckbox(
                checked,
                size = dimensionResource(id = R.dimen._24sdp),
                onValueChange = { onClick() }
            )
        }
    }
}

/**
 * The preview has a null image and is wrapped in MdcTheme, so the Material theme attributes apply.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFF)
@Composable
private fun AllInactivePreview() {
    MdcTheme {
        Column {

            PartnersCategoryVariant(
                checked = false,
                title = "Тестовий варіант категорії",
                image = null, onClick = {})

        }
    }
}
