/*
 * Shows a full-window, undimmed dialog that highlights a chosen template view and opens a
 * delete/edit menu just below it. show stores the view and both callbacks on a new dialog and
 * shows it. ScreenContent reads the view's screen location and size and passes them to Details.
 * Details draws a tappable backdrop with a spotlight at those coordinates and places the menu
 * under the anchor, moving it to the end edge when it would overflow the screen. The menu rows
 * fade in one after another. Because the view and callbacks live only in memory, a dialog
 * recreated from saved state dismisses itself.
 */
package ua.com.welnolor.core.modules.main.transferToCard.dialog

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import ua.com.welnolor.core.modules.base.dialog.BaseComposeDialog
import ua.com.welnolor.utils.extensions.getScreenLocation
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.pxToDp
import ua.com.welnolor.core.modules.compose.theme.ColorTokens
import ua.com.welnolor.core.modules.compose.theme.TextSubBody
import ua.com.welnolor.core.modules.main.more.ButtonSpotlight

class TransferTemplateSelectedDialog : BaseComposeDialog() {

    /**
     * No-op defaults, so a dialog not created through show still has callable handlers.
     */
    private var editClick: () -> Unit = { }
    private var deleteClick: () -> Unit = { }

    /**
     * lateinit, set only in show. A recreated dialog does not have it, so its ScreenContent
     * draws nothing.
     */
    private lateinit var templateView: View

    /**
     * A top-gravity, match-parent window lets the content span the whole screen and place things
     * by screen coordinates.
     */
    override val gravity: Int = Gravity.TOP
    override val dialogWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    override val dialogHeight: Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The template view and callbacks are not kept across recreation, so a recreated dialog
        // closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()

        // The attributes are written back to the window so the change takes effect.
        dialog?.window?.attributes = dialog?.window?.attributes?.also {
            // Turns off the system dim behind the dialog.
            it.dimAmount = 0f
        }
    }

    @Composable
    override fun ScreenContent() {
        // Draws nothing until show has set the view.
        if (!::templateView.isInitialized) return
        // The view's height is used both as the spotlight height and as the offset that puts the
        // menu below the view.
        Details(
            anchor = templateView.getScreenLocation(),
            offsetY = templateView.height,
            spotlightWidth = templateView.width,
            onEdit = {
                dismiss()
                editClick.invoke()
            },
            onDelete = {
                dismiss()
                deleteClick.invoke()
            },
            onBackgroundClick = { dismiss() },
        )
    }

    companion object {
        fun show(
            view: View,
            fragmentManager: FragmentManager,
            deleteClick: () -> Unit,
            editClick: () -> Unit
        ) {
            TransferTemplateSelectedDialog().apply {
                this.templateView = view
                this.deleteClick = deleteClick
                this.editClick = editClick

                show(fragmentManager, TransferTemplateSelectedDialog::class.java.simpleName)
            }
        }
    }
}

/**
 * anchor holds the x and y screen position in pixels. offsetY and spotlightWidth are the anchor's
 * height and width in pixels.
 */
@Composable
fun Details(
    anchor: IntArray,
    offsetY: Int,
    spotlightWidth: Int,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    onBackgroundClick: () -> Unit,
) {
    Box(
        Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The click has no ripple and no interaction source, so a tap anywhere outside the menu
        // dismisses the dialog.
        Box(
            Modifier
                .fillMaxSize()
                .clickable(interactionSource = null, indication = null, onClick = onBackgroundClick),
            contentAlignment = Alignment.TopStart
        ) {
            ButtonSpotlight(
                coordinates = anchor,
                height = offsetY,
                width = spotlightWidth,
                values = PaddingValues(0.dp),
                cornerRadius = dimensionResource(id = R.dimen._18sdp),
            )
        }
        // A negative x, from a view partly off the left edge, is clamped to 0, because Compose
        // padding must not be negative.
        val startPx = if (anchor[0] >= 0) anchor[0] else 0
        val topPx: Int = anchor[1]
        val screenWidth = LocalConfiguration.current.screenWidthDp.dp
        val viewWidth = dimensionResource(id = R.dimen._155sdp)

        // Stick the menu to the end edge when it would not fit to the right of the anchor
        val (viewAlign, viewStartPadding) = if (pxToDp(startPx)
            + viewWidth > screenWidth
        ) Alignment.TopEnd to 0.dp
        else Alignment.TopStart to pxToDp(startPx)

        // The top padding is the anchor's bottom edge (y plus height) plus a 12sdp gap.
        Box(
            modifier = Modifier
                .padding(
                    start = viewStartPadding,
                    top = pxToDp(topPx + offsetY) + dimensionResource(id = R.dimen._12sdp)
                )
                .align(viewAlign)
                .width(viewWidth),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val modifierIcon = Modifier
                    .padding(vertical = dimensionResource(id = R.dimen._6sdp))
                    .size(dimensionResource(id = R.dimen._18sdp))
                val radius = dimensionResource(id = R.dimen._10sdp)
                // Remembered, so the flags survive recomposition and the reveal runs only once.
                val showEdit = remember { mutableStateOf(false) }
                val showDelete = remember { mutableStateOf(false) }
                // A constant key runs this once on first composition. Delete appears at 150ms and
                // edit at 350ms, and each takes 400ms to fade in and expand.
                LaunchedEffect(key1 = true, block = {
                    delay(150)
                    showDelete.value = true
                    delay(200)
                    showEdit.value = true
                })

                AnimatedVisibility(
                    visible = showDelete.value,
                    enter =
                    fadeIn(animationSpec = tween(400)) +
                            expandVertically(animationSpec = tween(400))
                ) {
                    Item(
                        shape = RoundedCornerShape(topStart = radius, topEnd = radius),
                        onClick = onDelete
                    ) {
                        Text(
                            text = stringResource(id = R.string.p2p_template_delete),
                            modifier = Modifier.align(Alignment.CenterVertically),
                            color = ColorTokens.Text.Accent.small_danger_2(),
                            style = TextSubBody.regular()
                        )
                        // The weighted spacer pushes the icon to the end of the fixed-width row.
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            painter = painterResource(id = R.drawable.icon_cross),
                            contentDescription = null,
                            modifier = modifierIcon.align(Alignment.CenterVertically)
                        )
                    }
                }
                AnimatedVisibility(
                    visible = showDelete.value,
                    enter =
                    fadeIn(animationSpec = tween(400)) +
                            expandVertically(animationSpec = tween(400))
                ) {
                }

                AnimatedVisibility(
                    visible = showEdit.value,
                    enter =
                    fadeIn(animationSpec = tween(400)) +
                            expandVertically(animationSpec = tween(400))
                ) {
                    Item(
                        shape = RoundedCornerShape(bottomEnd = radius, bottomStart = radius),
                        onClick = onEdit
                    ) {
                        Text(
                            text = stringResource(id = R.string.p2p_template_edit),
                            modifier = Modifier.align(Alignment.CenterVertically),
                            color = ColorTokens.Text.Default.primary(),
                            style = TextSubBody.regular()
                        )
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            painter = painterResource(id = R.drawable.ic_edit_circle),
                            contentDescription = null,
                            modifier = modifierIcon.align(Alignment.CenterVertically)
                        )
                    }
                }
            }

        }
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = true, widthDp = 900)
private fun Preview() {
    // Sample pixel values: an anchor at x 70 and y 200, 250 wide and 100 high, on a 900dp-wide
    // preview.
    val anchor = intArrayOf(70, 200)
    Details(
        anchor = anchor,
        spotlightWidth = 250,
        offsetY = 100,
        onEdit = {},
        onDelete = {},
        onBackgroundClick = {},
    )
}

/**
 * A clickable row with a shaped background and fixed start and end spacing around the given
 * content.
 */
@Composable
private fun Item(
    shape: Shape,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // The background is applied before clickable, so the row's tap area is not clipped to its
    // shape.
    Row(
        modifier = Modifier
            .background(ColorTokens.Background.General.based(), shape)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._8sdp)))
        // Invoked with this RowScope so the content can use weight and align.
        content.invoke(this)
        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen._5sdp)))
    }

}
