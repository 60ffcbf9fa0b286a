/*
 * Shows a timeout screen in the actualization flow that sends the user back to choosing a Diia
 * document or, when allowed, to the general document choice. The fragment reads an
 * ActualizationGetDiiaModel parcelable from its arguments under "DIIA_DEEP_LINK_MODEL", and that
 * model's showDocuments flag decides whether the second button appears. Each action unwinds the
 * activity's fragment back stack through the navigator. Unwinding stops at a named entry or when
 * one entry is left. The system back press takes the same path as the documents button. Screen
 * lays out a gradient header, a scrolling column of text and image, and a bottom sheet with the
 * buttons, and DiiaButton changes its colors while pressed.
 */
package ua.com.welnolor.core.modules.main.actualization.fragments.diia.timeout

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import com.example.domain.actualizationDocuments.model.ActualizationGetDiiaModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.core.modules.base.fragment.BaseComposeFragment
import ua.com.welnolor.core.modules.main.actualization.ActualizationNavigator
import ua.com.welnolor.core.modules.main.actualization.fragments.diiaDocument.ActualizationSelectDiiaDocumentFragment
import ua.com.welnolor.core.modules.main.actualization.fragments.selectDocument.ActualizationSelectDocumentFragment
import ua.com.welnolor.core.utils.extensions.orFalse
import ua.com.welnolor.utils.stub.StubViewModel
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.compose.theme.TextMediumTitle
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator

/**
 * Holds no screen state of its own: everything it does happens in the two click handlers and the
 * back-press override.
 */
internal class ActualizationDiiaTimeoutFragment : BaseComposeFragment() {

    /**
     * Obtained through Koin; this fragment stores nothing in it and does not read from it.
     */
    override val viewModel: StubViewModel by viewModel<StubViewModel>()

    /**
     * Fetched from the fragment's Koin scope when the fragment is built, so that scope must
     * already provide an ActualizationNavigator at that point.
     */
    override val navigator: ActualizationNavigator = getKoinScope().get()

    @Composable
    override fun ScreenContent() {
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        val arguments = requireArguments()
        var model: ActualizationGetDiiaModel? = null
        if (arguments != null) {
            try {
                // Android 13 (TIRAMISU) added the typed getParcelable overload. Older versions use
                // the deprecated untyped call plus a safe cast, so a parcelable of another type
                // gives null instead of throwing.
                model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arguments.getParcelable("DIIA_DEEP_LINK_MODEL", ActualizationGetDiiaModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable<Parcelable>("DIIA_DEEP_LINK_MODEL") as? ActualizationGetDiiaModel
                }
            } catch (e: Exception) {
                // Any failure while unparceling leaves model null, which hides the documents
                // button instead of crashing the screen.
                model = null
            }
        }

        // If no model was read, the safe call yields null and orFalse reduces it to a plain
        // Boolean for Screen.
        val showDocuments = model?.showDocuments.orFalse()

        // documentClick shares its unwinding with customOnBackPressed, so the button and the back
        // action land on the same screen.
        Screen(
            showDocumentsBtn = showDocuments,
            documentClick = ::backToSelectDocuments,
            diiaClick = {
                val activity = navigator.activity.get()

                // Pop the back stack until the Diia document selection screen is on top
                if (activity != null) {
                    // Read once. The loop then decrements this local copy after each back()
                    // instead of rereading the manager, so stackSize - 1 always indexes the entry
                    // expected on top after the previous pop.
                    var stackSize = activity.supportFragmentManager.backStackEntryCount
                    // Stops when one entry would be left or when the manager reports an empty
                    // stack. Example with entries [A, SelectDiia, B, Timeout] and count 4: index 3
                    // is Timeout, so back and count 3; index 2 is B, so back and count 2; index 1
                    // matches SelectDiia, so break.
                    while (stackSize != 1 && activity.supportFragmentManager.backStackEntryCount > 0) {
                        val entry =
                            activity.supportFragmentManager.getBackStackEntryAt(stackSize - 1)
                        // Entries are matched by back-stack name, so this stops only if the Diia
                        // selection fragment was added with its class name as the entry name.
                        if (entry.name == ActualizationSelectDiiaDocumentFragment::class.java.name) break
                        // When no entry matches, popping goes on until a single entry remains.
                        navigator.back()
                        stackSize--
                    }
                }
            }
        )
    }

    /**
     * Sends the back action through the same unwinding as the documents button and returns true in
     * every case.
     */
    override fun customOnBackPressed(): Boolean {
        backToSelectDocuments()
        return true
    }

    /**
     * Works like the Diia click but looks for ActualizationSelectDocumentFragment. The empty-stack
     * check sits inside the loop, so with a count of 0 the loop is entered (0 != 1) and breaks at
     * once. If the navigator's activity reference yields null, nothing is popped.
     */
    fun backToSelectDocuments() {
        val activity = navigator.activity.get()

        // Pop the back stack until the document selection screen is on top
        if (activity != null) {
            var stackSize = activity.supportFragmentManager.backStackEntryCount
            while (stackSize != 1) {
                if (activity.supportFragmentManager.backStackEntryCount <= 0) break
                val entry = activity.supportFragmentManager.getBackStackEntryAt(stackSize - 1)
                if (entry.name == ActualizationSelectDocumentFragment::class.java.name) break
                navigator.back()
                stackSize--
            }
        }
    }
}

/**
 * A stateless layout driven only by its three parameters, which lets the previews render it
 * without a fragment.
 */
@Composable
fun Screen(
    showDocumentsBtn: Boolean,
    documentClick: () -> Unit,
    diiaClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(getColorAttribute(R.attr.colorOnBackgroundVariant2))
    ) {
        // The content column's bottom is tied to the sheet's top, so the scrolling text always
        // ends above the buttons.
        val (box, column, bottomSheet) = createRefs()
        // One radius is shared by the header's background and its border, so the stroke follows
        // the same rounded bottom corners.
        val edgesSize = dimensionResource(R.dimen._20sdp)
        // The header band takes 24% of the layout height, for example about 192 dp on an 800 dp
        // tall screen.
        Box(
            modifier = Modifier
                .fillMaxHeight(fraction = 0.24f)
                .fillMaxWidth()
                .constrainAs(box) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            colorResource(id = R.color.warning_start_color),
                            colorResource(id = R.color.warning_end_color)
                        )
                    ),
                    shape = RoundedCornerShape(
                        bottomEnd = edgesSize,
                        bottomStart = edgesSize
                    )
                )
                .border(
                    width = 1.dp,
                    color = colorResource(id = R.color.stroke_warning_color),
                    shape = RoundedCornerShape(
                        bottomEnd = edgesSize,
                        bottomStart = edgesSize
                    )
                )
        )

        // Anchored to the parent top like the header, so the column overlaps it and the white
        // title and subtitle are drawn on the gradient.
        Column(
            modifier = Modifier
                .constrainAs(column) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // Tying the bottom to the sheet with fillToConstraints gives the column a
                    // bounded height, which verticalScroll needs in order to scroll within it.
                    height = Dimension.fillToConstraints
                    bottom.linkTo(bottomSheet.top)
                }
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ConstraintLayout(modifier = Modifier) {
                val (title, subtitle, imageBox, body) = createRefs()
                Text(
                    text = stringResource(R.string.actualization_diia_timeout_title),
                    modifier = Modifier.constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    color = colorResource(id = R.color.white),
                    style = TextMediumTitle.medium(),
                    textAlign = TextAlign.Center,
                    lineHeight = 28.sp
                )

                Text(
                    text = stringResource(R.string.actualization_diia_subtitle),
                    modifier = Modifier.constrainAs(subtitle) {
                        top.linkTo(title.bottom)
                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                    },
                    color = colorResource(id = R.color.white),
                    style = TextBody.medium(),
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )

                // padding comes before background in the modifier chain, so the 37 dp gap above
                // the card stays outside its rounded surface.
                Column(
                    modifier = Modifier
                        .padding(top = 37.dp)
                        .background(
                            color = getColorAttribute(
                                attr = com.google.android.material.R.attr.colorSurface
                            ),
                            shape = RoundedCornerShape(14.dp)
                        )
                        .constrainAs(imageBox) {
                            top.linkTo(subtitle.bottom)
                            // Equal 24 dp margins with a bias of 0.5 keep the card centred between
                            // the edges.
                            start.linkTo(parent.start, 24.dp)
                            end.linkTo(parent.end, 24.dp)
                            horizontalBias = 0.5f
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    Image(
                        painter = painterResource(id = R.drawable.warning_image),
                        contentDescription = stringResource(R.string.content_description_image),
                    )

                }

                Text(
                    text = stringResource(id = R.string.actualization_diia_timeout_body),
                    modifier = Modifier.constrainAs(body) {
                        top.linkTo(imageBox.bottom, 20.dp)
                        start.linkTo(parent.start, 24.dp)
                        end.linkTo(parent.end, 24.dp)
                        horizontalBias = 0.5f
                    },
                    style = TextBody.medium(),
                    color = getColorAttribute(com.google.android.material.R.attr.colorOnSurface),
                    textAlign = TextAlign.Center
                )

            }
        }
        // Pinned to the bottom and stretched to full width. Its top edge is the lower limit of the
        // content column.
        BottomSheet(
            modifier = Modifier.constrainAs(bottomSheet) {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }
        ) {
            Column(modifier = Modifier.padding(20.dp, 4.dp, 20.dp, 12.dp)) {
                // The Diia button is always drawn, while the documents row appears only when
                // showDocumentsBtn is true.
                DiiaButton(onClick = diiaClick)

                if (showDocumentsBtn) {
                    val textColor =
                        getColorAttribute(attr = com.google.android.material.R.attr.colorPrimary)
                    Column(
                        modifier = Modifier
                            .border(
                                width = 1.dp,
                                color = textColor,
                                shape = RoundedCornerShape(10.dp)
                            )
                            .padding(vertical = 4.dp, horizontal = 5.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Only this Row handles clicks, so taps on the bordered Column's padding
                        // around it do nothing.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(onClick = documentClick),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {

                            Icon(
                                painter = painterResource(id = R.drawable.ic_pdf),
                                contentDescription = stringResource(R.string.content_description_pdf_icon),
                                tint = textColor
                            )

                            Text(
                                text = stringResource(R.string.actualization_diia_documents_btn),
                                color = textColor,
                                style = TextBody.regular(),
                                textAlign = TextAlign.Start,
                                lineHeight = 32.sp,
                                modifier = Modifier.padding(start = 10.dp)
                            )
                            Text(
                                text = stringResource(R.string.actualization_service_equivalent),
                                color = textColor,
                                style = TextBody.medium(),
                                textAlign = TextAlign.Start,
                                modifier = Modifier.padding(horizontal = 5.dp)
                            )

                        }
                    }
                }
            }
        }
    }
}

@Composable
fun DiiaButton(onClick: () -> Unit) {
    // The colors come from the DARK_BUTTON configurator's attribute ids and are resolved against
    // the current theme through getColorAttribute.
    val buttonStyle = ButtonViewConfigurator.DARK_BUTTON
    // The remembered source is passed to Button, so collectIsPressedAsState tracks this button's
    // own presses and triggers recomposition on press and release to swap the colors.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val buttonColor = if (isPressed) getColorAttribute(buttonStyle.buttonBackgroundColorState.isPressed)
    else getColorAttribute(buttonStyle.buttonBackgroundColorState.isNormal)
    // The pressed state takes the configurator's isClick text color, and every other state takes
    // isNormal.
    val textColor = if (isPressed) getColorAttribute(buttonStyle.textColorState.isClick)
    else getColorAttribute(buttonStyle.textColorState.isNormal)

    // elevation = null draws the button flat, with no shadow at rest or when pressed.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen._40sdp)),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen._20sdp)),
        colors = ButtonDefaults.buttonColors(
            containerColor = buttonColor,
            contentColor = getColorAttribute(buttonStyle.buttonBackgroundColorState.isDisabled),
            disabledContainerColor = getColorAttribute(buttonStyle.buttonBackgroundColorState.isDisabled),
            disabledContentColor = getColorAttribute(buttonStyle.buttonBackgroundColorState.isDisabled)
        ),
        elevation = null,
        interactionSource = interactionSource
    ) {
        Box(
            modifier = Modifier
                .wrapContentWidth()
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(id = R.string.actualization_diia_timeout_diia_btn),
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = TextBody.medium()
                )
                // Has no content description, so accessibility services announce only the label
                // text.
                Icon(
                    painter = painterResource(id = R.drawable.ic_diia_name),
                    tint = textColor,
                    modifier = Modifier
                        .padding(start = dimensionResource(R.dimen._5sdp))
                        .size(dimensionResource(R.dimen._25sdp)),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * Renders the layout with the documents row shown.
 */
@Preview(showBackground = true)
@Composable
private fun ScreenPreview() {
    Screen(
        showDocumentsBtn = true,
        diiaClick = {},
        documentClick = {}
    )
}

@Preview(showBackground = true)
@Composable
private fun ScreenPreview1() {
    // Renders the layout with only the Diia button in the sheet.
    Screen(
        showDocumentsBtn = false,
        diiaClick = {},
        documentClick = {}
    )
}
