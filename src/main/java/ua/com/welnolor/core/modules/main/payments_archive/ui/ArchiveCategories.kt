/*
 * Renders a category filter panel for the payments archive: a heading, a scrollable list of
 * category rows, and accept and cancel buttons that appear once a category is checked.
 * CategoriesFilter reads the list in categories.categories.value and passes it to CategoriesList.
 * CategoriesList draws each non-null entry with CategoryItem. A tapped row sends back a copy of
 * its model with isChecked flipped. The filter swaps that copy into the list by categoryId,
 * recomputes the checked flag and writes the list back to categories.categories.value.
 */
package ua.com.welnolor.core.modules.main.payments_archive.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import com.example.domain.paymentsArchive.model.ArchiveCategoryModel
import ua.com.welnolor.core.modules.main.payments_archive.filtersState.ArchiveCategoriesData

@Composable
fun CategoriesFilter(
    enabled: Boolean?,
    categories: ArchiveCategoriesData,
    acceptClick: () -> Unit,
    cancelClick: () -> Unit
) {

    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .padding(top = dimensionResource(id = R.dimen._8sdp))
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        // Decides whether the bottom buttons are shown. It is remembered across recompositions, so
        // it keeps its value until the click handler below recomputes it.
        var checked by remember { mutableStateOf(false) }

        // During composition this only ever raises the flag. Null entries count as unchecked. The
        // flag can go back to false only through the onClick handler.
        if (categories.categories.value.any { it?.isChecked ?: false }) {
            checked = true
        }

        Column(modifier = Modifier.fillMaxHeight()) {

            Text(
                modifier = Modifier
                    .padding(vertical = dimensionResource(id = R.dimen._4sdp))
                    .fillMaxWidth()
                    .background(getColorAttribute(R.attr.colorOnBackgroundVariant5Alpha15)),
                text = stringResource(id = R.string.transfers_archive_cetegory_filter_txt),
                style = TextBody.medium(),
                textAlign = TextAlign.Center,
                color = getColorAttribute(R.attr.colorOnSurface),
            )
            // The handler requires the list object to be an ArrayList at runtime, and the clicked
            // categoryId must be present in it. It changes that list in place and then writes the
            // same object back. For example, with [A(id 1, unchecked), B(id 2, checked)], tapping
            // A puts A(1, checked) at index 0 and checked stays true. Tapping B instead leaves no
            // checked entries, so checked becomes false.
            CategoriesList(
                categories = categories.categories.value,
                onClick = {
                    val list =
                        categories.categories.value as ArrayList<ArchiveCategoryModel?>
                    val index = list.indexOfFirst { model -> model?.categoryId == it.categoryId }
                    list[index] = it
                    checked = list.any { model -> model?.isChecked ?: false }
                    categories.categories.value = list
                }
            )
        }

        // The buttons are aligned to the bottom end of the Box, drawn over the list rather than
        // below it.
        if (checked) {
            BottomAcceptButtons(
                isAcceptEnabled = enabled,
                modifier = Modifier.align(Alignment.BottomEnd),
                btnCancelText = stringResource(R.string.cancel_botton_btn),
                btnAcceptText = stringResource(R.string.show_bottom_btn_txt),
                acceptClick = {
                    acceptClick()
                },
                cancelClick = {
                    cancelClick()
                }
            )
        }
    }
}


@Composable
fun CategoriesList(
    categories: List<ArchiveCategoryModel?>,
    onClick: (ArchiveCategoryModel) -> Unit,
) {
    // The 70sdp bottom padding lets the last rows scroll up past the area the bottom buttons
    // cover.
    LazyColumn(
        contentPadding = PaddingValues(
            bottom = dimensionResource(id = R.dimen._70sdp),
            top = dimensionResource(id = R.dimen._12sdp)
        )
    ) {
        // Null entries still take a position in items but draw nothing.
        items(categories) { item ->
            if (item != null) {
                CategoryItem(item, onClick)
            }
        }
    }
}


@Composable
fun CategoryItem(category: ArchiveCategoryModel, onClick: (ArchiveCategoryModel) -> Unit) {
    // The local flag starts from the model so the row can switch layouts at once on tap. Without
    // the LaunchedEffect below, remember would keep the first value even after the parent supplies
    // a model with a different isChecked.
    var isChecked by remember { mutableStateOf(category.isChecked) }

    // Reruns whenever the incoming isChecked changes and copies it into the local flag, so the row
    // follows the parent's list.
    LaunchedEffect(category.isChecked) {
        isChecked = category.isChecked
    }
    if (isChecked) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Flips the local flag immediately and reports an unchecked copy. The parent
                    // then stores that copy under the same categoryId.
                    isChecked = !isChecked
                    onClick(category.copy(isChecked = false))
                }
                .padding(horizontal = dimensionResource(R.dimen._16sdp))
        ) {
            // The checked layout has three parts: the logo view, a check icon and the name. The
            // logo and the icon are both anchored to the parent top, the logo with an 8sdp margin
            // and the icon with none.
            val (box, icon, text) = createRefs()
            val margin8 = dimensionResource(R.dimen._8sdp)
            val margin16 = dimensionResource(R.dimen._16sdp)

            AndroidView(
                factory = CategoryItemLogoImageFactory,
                modifier = Modifier
                    .size(dimensionResource(R.dimen._28sdp))
                    .background(getColorAttribute(R.attr.colorOnBackground), CircleShape)
                    .constrainAs(box) { top.linkTo(parent.top, margin = margin8) },
                update = CategoryItemLogoImageLoader(category)
            )


            Image(
                painter = painterResource(id = R.drawable.ic_checked_new),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(icon) { top.linkTo(parent.top) }
                    .size(dimensionResource(R.dimen._28sdp))
            )


            Text(
                text = category.name ?: "",
                modifier = Modifier.constrainAs(text) {
                    // The name starts 16sdp after the check icon. Its vertical position is bounded
                    // by the parent top plus 8sdp and the logo's bottom edge.
                    start.linkTo(icon.end, margin = margin16)
                    top.linkTo(parent.top, margin = margin8)
                    bottom.linkTo(box.bottom)
                },
                textAlign = TextAlign.Start,
                style = TextBody.medium()
            )


        }
    } else {
        // The unchecked layout has no check icon, so it needs only two references.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    isChecked = !isChecked
                    // Reports a checked copy. The parent uses it to turn on the flag that shows
                    // the bottom buttons.
                    onClick(category.copy(isChecked = true))
                }
                .padding(horizontal = dimensionResource(R.dimen._16sdp))
        ) {
            val (box, text) = createRefs()
            val margin8 = dimensionResource(id = R.dimen._8sdp)
            val margin16 = dimensionResource(id = R.dimen._16sdp)


            AndroidView(
                factory = CategoryItemRowImageFactory,
                modifier = Modifier
                    .size(dimensionResource(R.dimen._28sdp))
                    .background(getColorAttribute(R.attr.colorOnBackground), CircleShape)
                    .constrainAs(box) { top.linkTo(parent.top, margin = margin8) },
                update = CategoryItemRowImageLoader(category)
            )


            Text(
                text = category.name ?: "",
                modifier = Modifier.constrainAs(text) {
                    // With no icon in this layout, the name follows the logo directly.
                    start.linkTo(box.end, margin = margin16)
                    top.linkTo(parent.top, margin = margin8)
                    bottom.linkTo(box.bottom)
                },
                textAlign = TextAlign.Start,
                style = TextBody.medium()
            )
        }
    }
}
