/*
 * Draws a read-only preview of a green card insurance order and lets the user continue to payment
 * or go back. PreviewCompanyScreen binds navigation callbacks, and PreviewCompanyEnter lays out a
 * toolbar, a scrollable summary card and a bottom sheet with the next button in one
 * ConstraintLayout. Scroll position feeds back into the toolbar's shadow alpha. The card pulls
 * each labelled field from the preview model by type and renders it as a caption-and-value pair.
 */
package ua.com.welnolor.core.modules.main.insurance.greenCard.previewCompany

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import com.example.domain.insurance.model.FieldMiniCaskoTypeEnum
import com.example.domain.insurance.model.PreviewProgramModel
import com.example.domain.insurance.model.ProgramModel
import com.example.domain.insurance.model.getItemByType
import com.google.accompanist.themeadapter.material.MdcTheme

import ua.com.welnolor.R
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.insurance.greenCard.navigation.GreenCardNavigation
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet

/**
 * Entry point that adapts the navigation object into plain lambdas, so the layout below does not
 * depend on GreenCardNavigation.
 */
@Composable
fun PreviewCompanyScreen(
    program: ProgramModel?,
    navigation: GreenCardNavigation,
    previewProgram: PreviewProgramModel?
) {
    // Only previewProgram is displayed. program is not read here and is handed, possibly null, to
    // goToPayScreen when next is tapped.
    PreviewCompanyEnter(
        previewProgramm = previewProgram,
        nextClick = { navigation.goToPayScreen(program) },
        backClick = { navigation.back() }
    )
}

/**
 * Stateless layout. A null previewProgramm still shows the toolbar and next button, but with an
 * empty scroll area.
 */
@Composable
fun PreviewCompanyEnter(
    previewProgramm: PreviewProgramModel?,
    nextClick: () -> Unit,
    backClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize(1f)
            .background(color = getColorAttribute(R.attr.colorOnBackgroundVariant2)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // ConstraintLayout lets the scrolling column be sized between the toolbar and the bottom
        // sheet instead of stacking all three.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(color = getColorAttribute(R.attr.colorOnBackgroundVariant2))
        ) {
            val (toolbar, preview, bottomSheet) = createRefs()
            // Holds the toolbar alpha. remember keeps the same state object across recompositions.
            val state = remember { mutableStateOf(0f) }
            // The same scrollState is attached to the preview column below, which is what lets the
            // toolbar react to it.
            val scrollState = rememberScrollState()
            // Toolbar shadow becomes visible once the content is scrolled
            state.value = if (scrollState.value > 0) 1f else 0f
            // alpha is binary: it is 0f at offset 0 and 1f at any positive offset, for example
            // 1px, with no gradual fade in between.
            ShadowToolBar(
                modifier = Modifier.constrainAs(toolbar) {
                    top.linkTo(parent.top)
                },
                title = GreenCardObject.title,
                alpha = state.value,
                onNavigationClick = backClick
            )
            // A negative dimension used as the bottom margin of the preview column.
            val minusHeightPadding = dimensionResource(R.dimen._minus22sdp)
            Column(
                modifier = Modifier.constrainAs(preview) {
                    top.linkTo(toolbar.bottom)
                    // The negative margin moves the column's bottom edge past the sheet's top, so
                    // the scrolled content extends slightly beneath the sheet.
                    bottom.linkTo(bottomSheet.top, margin = minusHeightPadding)
                }.verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // With a null model nothing is composed in the column, so it has no scroll range
                // and the toolbar shadow stays at 0f.
                previewProgramm?.let { CardPreviewFlow(model = it) }
            }
            // Pinned to the parent bottom; the preview column is constrained against this sheet's
            // top.
            BottomSheet(
                modifier = Modifier.constrainAs(bottomSheet) {
                    bottom.linkTo(parent.bottom)
                }
            ) {
                // The sheet holds only the next button, which calls nextClick directly.
                bottomSheetContent(nextClick = nextClick)
            }
        }
    }
}

/**
 * The bottom sheet's next button: the GREEN_BUTTON preset with the "next" text, always enabled.
 */
@Composable
private fun bottomSheetContent(nextClick: () -> Unit) {
    // apply changes the text and enabled flag on the GREEN_BUTTON preset itself, then passes that
    // same preset to BaseButton. This runs on every recomposition.
    BaseButton(
        ButtonViewConfigurator.GREEN_BUTTON.apply {
            buttonTextRes.value = R.string.trusted_persons_card_legal_btn_next
            isEnabled.value = true
        },
        onClick = nextClick
    )
}

/**
 * Renders the summary card. The field order is fixed: full name, email, validity, insurance
 * company, plate number, brand, model and validity period.
 */
@Composable
private fun CardPreviewFlow(
    model: PreviewProgramModel,
    modifier: Modifier = Modifier
) {
    // Only the top and side padding are set, so the card has no bottom gap of its own. The space
    // above the sheet comes from the column's constraints.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen._16sdp),
                start = dimensionResource(R.dimen._16sdp),
                end = dimensionResource(R.dimen._16sdp)),
        shape = RoundedCornerShape(dimensionResource(R.dimen._16sdp)),
        backgroundColor = getColorAttribute(R.attr.colorOnBackground),
        border = BorderStroke(
            width = dimensionResource(R.dimen._1sdp),
            color = getColorAttribute(R.attr.colorOnBackgroundVariant7)
        ),
        elevation = 0.dp
    ) {
        Column(
            modifier = Modifier.padding(dimensionResource(R.dimen._16sdp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // If fields is null, the card shows only its border and padding, and the description
            // header is hidden too.
            if (model.fields != null) {
                // A missing header still shows the info row, with the icon next to empty text.
                TextPreviewWithStartIcon(text = model.descriptionHeader?.text ?: "")
                // getItemByType can return null. Each pair below falls back to empty strings, so
                // every row still takes up space even when its field is absent.
                val fullName = model.getItemByType(FieldMiniCaskoTypeEnum.FULL_NAME)
                ItemCompanyContent(
                    name = fullName?.name ?: "",
                    value = fullName?.value ?: ""
                )
                val email = model.getItemByType(FieldMiniCaskoTypeEnum.EMAIL)
                ItemCompanyContent(
                    name = email?.name ?: "",
                    value = email?.value ?: ""
                )
                val validity = model.getItemByType(FieldMiniCaskoTypeEnum.VALIDITY)
                ItemCompanyContent(
                    name = validity?.name ?: "",
                    value = validity?.value ?: ""
                )
                val insuranceCompany = model.getItemByType(FieldMiniCaskoTypeEnum.INSURANCE_COMPANY)
                ItemCompanyContent(
                    name = insuranceCompany?.name ?: "",
                    value = insuranceCompany?.value ?: ""
                )
                val govNum = model.getItemByType(FieldMiniCaskoTypeEnum.GOV_NUM)
                ItemCompanyContent(
                    name = govNum?.name ?: "",
                    value = govNum?.value ?: ""
                )
                val brand = model.getItemByType(FieldMiniCaskoTypeEnum.BRAND)
                ItemCompanyContent(
                    name = brand?.name ?: "",
                    value = brand?.value ?: ""
                )
                val carModel = model.getItemByType(FieldMiniCaskoTypeEnum.MODEL)
                ItemCompanyContent(
                    name = carModel?.name ?: "",
                    value = carModel?.value ?: ""
                )
                val validityPeriod = model.getItemByType(FieldMiniCaskoTypeEnum.VALIDITY_PERIOD)
                ItemCompanyContent(
                    name = validityPeriod?.name ?: "",
                    value = validityPeriod?.value ?: ""
                )
            }
        }
    }
}

/**
 * Info banner: a rounded, tinted box with a leading icon, and text that wraps in the remaining
 * width.
 */
@Composable
private fun TextPreviewWithStartIcon(text: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // background comes before padding, so the tinted rounded shape covers the padded area as
        // well.
        Box(
            modifier = Modifier
                .background(
                    color = getColorAttribute(R.attr.colorOnBackgroundVariant2),
                    shape = RoundedCornerShape(dimensionResource(R.dimen._10sdp))
                )
                .padding(
                    start = dimensionResource(R.dimen._16sdp),
                    top = dimensionResource(R.dimen._10sdp),
                    end = dimensionResource(R.dimen._8sdp),
                    bottom = dimensionResource(R.dimen._10sdp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon is decorative (contentDescription is null). Its small top padding
                // shifts it down beside the first line of text.
                Image(
                    painter = painterResource(R.drawable.icon_info_yellow),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            end = dimensionResource(R.dimen._8sdp),
                            top = dimensionResource(R.dimen._2sdp)
                        )
                        .size(dimensionResource(R.dimen._20sdp)),
                    alignment = Alignment.CenterStart
                )
                // weight(1f) gives the text whatever width the icon leaves, so long text wraps
                // instead of pushing the icon out of the row.
                Text(
                    text = text,
                    modifier = Modifier.weight(1f),
                    style = TextSubBody.regular(
                        color = getColorAttribute(
                            R.attr.colorOnSurfaceVariant2
                        )
                    )
                )
            }
        }
    }
}

/**
 * A single field row: a muted caption above a medium-weight value. Empty strings still produce two
 * empty Text lines.
 */
@Composable
private fun ItemCompanyContent(name: String, value: String) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top padding sits on the caption only, so it creates the gap between consecutive
        // rows.
        Text(
            text = name,
            modifier = Modifier.padding(top = dimensionResource(R.dimen._4sdp)),
            style = TextSubBody.regular(color = getColorAttribute(R.attr.colorOnSurfaceVariant2))
        )
        // The value has no padding of its own and sits directly under its caption.
        Text(text = value, style = TextBody.medium())
    }
}

//region preview
@Preview
@Composable
private fun ItemCompanyContentPreview() {
    // MdcTheme supplies the Material theme so the attribute colours resolve in the IDE preview.
    MdcTheme {
        ItemCompanyContent("Прізвище, ім’я, по батькові", "Іваненко Іван Іванович")
    }
}

@Preview
@Composable
private fun TextPreviewWithStartIconPreview() {
    MdcTheme {
        // Previews the banner with a string resource rather than model data, since no
        // PreviewProgramModel is built here.
        TextPreviewWithStartIcon(stringResource(id = R.string.term_of_validity))
    }
}
//endregion
