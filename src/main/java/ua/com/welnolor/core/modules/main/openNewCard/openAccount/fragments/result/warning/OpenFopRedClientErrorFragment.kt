/*
 * Shows a warning screen built from fragment arguments: a title, a list of text blocks and a list
 * of action buttons, plus a bottom button that closes the host activity. The fragment reads those
 * three values from its Bundle under the companion keys, maps the buttons to UI models and passes
 * plain data and callbacks to the stateless OpenFopRedClientErrorDescription composable. Clicks on
 * list buttons go to OpenAccountViewModel, and the fragment navigates only from the LiveData
 * observers it binds in subscribeViewModel. A missing or unreadable list becomes an empty list,
 * and a missing title becomes an empty string.
 */
package ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning

import android.os.Build
import androidx.compose.runtime.Composable
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.example.domain.business.fop.model.OpenFopButton
import com.example.domain.business.fop.model.OpenFopTextBlock
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountNavigator
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.OpenAccountViewModel
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.model.RedClientButtonAction
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.model.responseBtnsToUiBtns
import ua.com.welnolor.utils.extensions.bindDataTo
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.example.domain.business.fop.model.OpenFopTextBlockType
import com.google.accompanist.themeadapter.material.MdcTheme
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.layout.CustomStaggeredVerticalGrid
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.core.modules.main.openNewCard.openAccount.fragments.result.warning.model.RedClientButton
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet

class OpenFopRedClientErrorFragment : BaseComposeFragment() {
    /**
     * The Koin view model gets the whole arguments Bundle as its parameter. The delegate is lazy,
     * so requireArguments runs on first access and throws there if the fragment was created
     * without arguments.
     */
    override val viewModel: OpenAccountViewModel by viewModel {
        parametersOf(requireArguments())
    }

    /**
     * Resolved eagerly when the fragment instance is constructed, not lazily like viewModel, so
     * the navigator must already be available in the Koin scope at that point.
     */
    override val navigator: OpenAccountNavigator = getKoinScope().get<OpenAccountNavigator>()

    @Composable
    override fun ScreenContent() {
        val args = this.arguments
        // Argument reading never throws out of composition: any exception from the Bundle becomes
        // null, and null or absent arguments become an empty list, so the grid then shows no
        // buttons.
        val buttons = args?.let { bnd ->
            try {
                // The typed getParcelableArrayList overload exists only from API 33. Older devices
                // use the untyped call, which is deprecated on newer APIs, hence the suppression.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bnd.getParcelableArrayList(BUTTONS, OpenFopButton::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bnd.getParcelableArrayList<OpenFopButton>(BUTTONS)
                }
            } catch (_: Exception) {
                null
            }
        } ?: emptyList()
        // Converts the parcelable response buttons into the RedClientButton list that the
        // composable lays out. A Context is passed because the mapping takes it as an argument.
        val btnData = buttons.responseBtnsToUiBtns(requireContext())
        // Reads the title from arguments, not from the captured args value, but the result is the
        // same; an absent key gives an empty title.
        val title = arguments?.getString(TITLE).orEmpty()

        // Same pattern as the buttons: an absent key, a wrong type or an exception all yield an
        // empty list, which leaves the text card showing only its bottom spacer.
        val textBlocks = args?.let { bnd ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bnd.getParcelableArrayList(TEXT_BLOCKS, OpenFopTextBlock::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bnd.getParcelableArrayList<OpenFopTextBlock>(TEXT_BLOCKS)
                }
            } catch (_: Exception) {
                null
            }
        } ?: emptyList()

        // The composable only reports which action was tapped. Any screen change after that
        // reaches this fragment only through the observers bound in subscribeViewModel.
        val onButtonClick: (RedClientButtonAction) -> Unit = { action ->
            viewModel.redClientBtnClick(action)
        }
        // Finishes the whole host activity rather than popping this fragment. If the fragment is
        // detached, activity is null and the click does nothing.
        val onClose: () -> Unit = {
            activity?.finish()
        }

        OpenFopRedClientErrorDescription(
            title = title,
            textBlocks = textBlocks,
            buttons = btnData,
            btnClick = onButtonClick,
            greenBtnClick = onClose,
        )
    }

    /**
     * The base subscriptions are kept first, then two navigation observers are added: channelsLD
     * passes its value to goToSupport, while goToActualizationLiveData only acts as a trigger and
     * its value is ignored.
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()

        bindDataTo(viewModel.channelsLD) { navigator.goToSupport(it) }
        bindDataTo(viewModel.goToActualizationLiveData) {
            navigator.goToActualization()
        }
    }

    /**
     * Callers must put the lists and title under these exact keys with matching types; a mismatch
     * is swallowed by the catch blocks above and shows up as empty content.
     */
    companion object {
        const val BUTTONS = "buttons"
        const val TEXT_BLOCKS = "text_blocks"
        const val TITLE = "title"
    }
}

@Composable
fun OpenFopRedClientErrorDescription(
    title: String,
    textBlocks: List<OpenFopTextBlock>,
    buttons: List<RedClientButton>,
    btnClick: (RedClientButtonAction) -> Unit,
    greenBtnClick: () -> Unit
) {
    // Three layers stacked in one ConstraintLayout: a gradient header box at the top, the
    // scrolling content constrained between the parent top and the bottom sheet's top, and the
    // bottom sheet pinned to the parent bottom.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        val (box, scrollWithButtons, bottomSheetButton) = createRefs()

        val context = LocalContext.current

        // One radius feeds both the background and the border shape below, so the stroke follows
        // the same rounded bottom corners as the gradient.
        val cornerRadius = dimensionResource(id = R.dimen._20sdp)

        // Takes 24 percent of the screen height. It is declared first, so content declared after
        // it draws on top of it.
        Box(
            modifier = Modifier
                .fillMaxHeight(0.24f)
                .fillMaxWidth()
                .constrainAs(box) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            colorResource(R.color.warning_start_color),
                            colorResource(R.color.warning_end_color)
                        )
                    ),
                    shape = RoundedCornerShape(
                        bottomEnd = cornerRadius,
                        bottomStart = cornerRadius
                    )
                )
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.stroke_warning_color),
                    shape = RoundedCornerShape(
                        bottomEnd = cornerRadius,
                        bottomStart = cornerRadius
                    )
                )
        )

        // Only vertical links are set for this column, so horizontally it follows the
        // ConstraintLayout default for an element with no start or end constraint.
        Column(
            modifier = Modifier
                .constrainAs(scrollWithButtons) {
                    top.linkTo(parent.top)
                    bottom.linkTo(bottomSheetButton.top)
                }
                .verticalScroll(rememberScrollState())
        ) {
            ConstraintLayout {
                val (iconRef, albertImage, titleRef) = createRefs()

                Column(
                    modifier = Modifier.constrainAs(titleRef) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                ) {

                    // Together with the spacer after the title, this splits leftover column height
                    // in a 6 to 65 ratio, keeping the title near the top.
                    Spacer(modifier = Modifier.weight(6f))

                    Text(
                        text = title,
                        modifier = Modifier
                            .padding(
                                start = dimensionResource(id = R.dimen._14sdp),
                                top = dimensionResource(id = R.dimen._12sdp),
                                end = dimensionResource(id = R.dimen._14sdp)
                            ),
                        textAlign = TextAlign.Center,
                        style = TextBody.medium()
                    )

                    Spacer(modifier = Modifier.weight(65f))

                }

                Image(
                    painter = painterResource(id = R.drawable.house_chimney_3),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(iconRef) {
                        // Linking both start and end to the title's start, and both top and bottom
                        // to the title's top, centres the icon on the title's top-left corner, so
                        // it overlaps that corner.
                        start.linkTo(titleRef.start)
                        top.linkTo(titleRef.top)
                        bottom.linkTo(titleRef.top)
                        end.linkTo(titleRef.start)
                    })

                Image(
                    painter = painterResource(id = R.drawable.albert_bad),
                    contentDescription = null,
                    modifier = Modifier.constrainAs(albertImage) {
                        // With top on the icon's bottom and bottom on the parent's bottom, the
                        // image is centred vertically in the space below the icon.
                        start.linkTo(parent.start)
                        top.linkTo(iconRef.bottom)
                        bottom.linkTo(parent.bottom)
                    })
            }

            // Padding comes before background and border, so the card's fill and stroke are inset
            // by 14sdp at the sides and 16sdp at the top instead of reaching the column edges.
            Column(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen._16sdp))
                    .padding(horizontal = dimensionResource(id = R.dimen._14sdp))
                    .background(
                        getColorAttribute(R.attr.colorOnBackground),
                        RoundedCornerShape(dimensionResource(id = R.dimen._20sdp))
                    )
                    .border(
                        1.dp,
                        getColorAttribute(R.attr.colorOnBackgroundVariant7),
                        RoundedCornerShape(dimensionResource(id = R.dimen._20sdp))
                    )
            ) {
                textBlocks.forEach { block ->
                    when (block.type) {
                        // HEADER blocks render as centred medium text; ITEM blocks render as an
                        // icon row. Blocks keep their list order.
                        OpenFopTextBlockType.HEADER -> {
                            Text(
                                text = block.text,
                                modifier = Modifier
                                    .padding(
                                        start = dimensionResource(id = R.dimen._14sdp),
                                        top = dimensionResource(id = R.dimen._14sdp),
                                        end = dimensionResource(id = R.dimen._14sdp)
                                    ),
                                textAlign = TextAlign.Center,
                                style = TextBody.medium()
                            )
                        }
                        OpenFopTextBlockType.ITEM -> {
                            Row(modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = dimensionResource(id = R.dimen._14sdp),
                                    top = dimensionResource(id = R.dimen._14sdp),
                                    end = dimensionResource(id = R.dimen._14sdp)
                                ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The icon is looked up by its drawable name
                                val iconId = context.resources.getIdentifier(
                                    block.icon,
                                    "drawable",
                                    context.packageName
                                )
                                // getIdentifier returns 0 when no drawable has that name,
                                // including for an empty name. The row then shows just the spacer
                                // and the text.
                                if (iconId != 0) {
                                    Image(
                                        painter = painterResource(id = iconId),
                                        contentDescription = null
                                    )
                                }
                                // The gap is added whether or not an icon was found, so item text
                                // is always indented by 8sdp past the row padding.
                                Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._8sdp)))
                                Text(
                                    text = block.text,
                                    modifier = Modifier
                                        .align(Alignment.CenterVertically),
                                    style = TextBody.regular()
                                )
                            }
                        }
                    }
                }

                // Closes the card with bottom space after the last block; with no blocks the card
                // is only this strip.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen._14sdp)))
            }

            CustomStaggeredVerticalGrid(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen._14sdp),
                        top = dimensionResource(id = R.dimen._14sdp),
                        end = dimensionResource(id = R.dimen._14sdp)
                    )
            ) {
                // Buttons keep their list order. Each button passes its own action to btnClick.
                OpenFopRedClientErrorDescriptionButtonList(buttons, btnClick)
            }
        }

        // Only a bottom constraint is given, so the sheet sits on the parent bottom and the
        // scrolling column above ends at its top. Its single button fires greenBtnClick, which the
        // fragment uses to finish the activity.
        BottomSheet(modifier = Modifier
            .constrainAs(bottomSheetButton) {
                bottom.linkTo(parent.bottom)
            }, content = {
            OpenFopRedClientErrorDescriptionGreenButton(greenBtnClick)
        })
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun ScreenPreview() {
    MdcTheme {
        // Empty lists show the header, title and images with an empty text card and no grid
        // buttons.
        OpenFopRedClientErrorDescription(
            title = "В 1 вікні 1.2 представлено базову структуру списку списку провайдеру",
            textBlocks = emptyList(),
            buttons = emptyList(),
            btnClick = {},
            greenBtnClick = {}
        )
    }
}
