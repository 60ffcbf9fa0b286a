/*
 * Lays out a screen inside a given ConstraintLayoutScope: a toolbar pinned to the top, a scrolling
 * column of privilege fields, and a bottom sheet below it. Clicks go to the navigator and the two
 * callbacks. After each successful composition, the scope's container constraints are copied into
 * a RawConstraintSet. The first copy seeds both start and end, and each later copy is sent to the
 * channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.osago.privilege

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.example.domain.insurance.model.OsagoDocFieldsPrivilegesModel
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.core.modules.main.insurance.osago.manualEnter.OsagoNewNavigator
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet
import ua.com.welnolor.views.motion.ToolbarContentDescription

@Composable
private fun OsagoPrivilegeEnterConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    compositionSource: Ref<CompositionSource>,
    scope: ConstraintLayoutScope,
    channel: Channel<RawConstraintSet>,
    start: MutableState<RawConstraintSet?>,
    end: MutableState<RawConstraintSet?>,
    navigator: OsagoNewNavigator,
    model: OsagoDocFieldsPrivilegesModel,
    privilegeState: PrivilegesState,
    onDateFrom: () -> Unit,
    onNextClick: () -> Unit,
) {
    contentTracker.value = Unit
    // Only an Unknown source is switched to Content; a source that is already set is left
    // unchanged.
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    // Resets the scope before createRefs, so refs are created afresh on every composition rather
    // than continuing from the previous pass.
    scope.reset()
    val (toolbar, content, bottomSheet) = scope.createRefs()
    val scroll = rememberScrollState()
    val toolbarText = stringResource(id = R.string.osago_data_privilege)
    with(scope) {
        Toolbar(modifier = Modifier.constrainAs(toolbar) {
                top.linkTo(parent.top)
            },
            title = toolbarText,
            contentDescription = ToolbarContentDescription(talkbackBackISense = stringResource(id = R.string.talk_back_archive)),
            onEndIconClick = { navigator.back() }
        )
        // The column is pinned between the toolbar bottom and the sheet top, with
        // fillToConstraints on both axes. This gives it a bounded height, so long content scrolls
        // within that gap.
        Column(modifier = Modifier
            .verticalScroll(state = scroll)
            .constrainAs(content) {
            top.linkTo(toolbar.bottom)
            this.start.linkTo(parent.start)
            this.end.linkTo(parent.end)
            bottom.linkTo(bottomSheet.top)
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }) {
            PrivilegeContentFlow(model = model, privilegeState = privilegeState) {
                onDateFrom()
            }
        }
        BottomSheet(
            modifier = Modifier.constrainAs(
                ref = bottomSheet, constrainBlock = bottomSheetConstraint
            ), content = bottomSheetContent(
                privilegeState = privilegeState
            ) {
                onNextClick()
            }
        )
    }
    // Seeds start/end on the first pass, afterwards pushes each new constraint set to the channel.
    SideEffect {
        // Cloning keeps this snapshot separate from any later change to the scope's container
        // object.
        val set = RawConstraintSet(scope.containerObject.clone())
        // If either state is still null, this pass counts as the first one: start and end get the
        // same set, and nothing is sent.
        if (start.value == null || end.value == null) {
            start.value = set
            end.value = start.value
        } else {
            // trySend does not suspend, so if the channel cannot take the set right now, this
            // snapshot is dropped.
            channel.trySend(set)
        }
    }
}
