/*
 * Builds the content of a constrained screen with a toolbar at the top, a scrolling column of
 * program preview cards in the middle and a bottom sheet holding a next button. Each run resets
 * the layout scope, creates three references and attaches each child through a constraint object,
 * so the toolbar, content and button resolve against one another. After composition, a side effect
 * snapshots the scope's constraints into the shared start and end state or the channel. The
 * file-level suppression lets it reach library members such as RawConstraintSet and
 * CompositionSource.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.greenCard.previewCompany

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import com.example.domain.insurance.model.PreviewProgramModel
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.main.insurance.greenCard.objectModel.GreenCardObject
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet

private class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val backClick: () -> Unit,
    private val previewProgram: PreviewProgramModel?,
    private val nextClick: () -> Unit,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, composerInt: Int) {
        contentTracker.value = Unit
        // Only an Unknown source is changed to Content, and any other value already set is left as
        // it is.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before createRefs, so references from the previous run are cleared
        // and the three refs are created fresh each time.
        scope.reset()
        val refs = scope.createRefs()
        val (refToolBar, refContent, refBtn) = refs
        val toolbarAlpha = remember { mutableStateOf(0F) }
        val scrollState = rememberScrollState()
        // The alpha is binary: a scroll offset of 0 gives 0F, and any offset above 0, such as 12,
        // gives 1F, so the toolbar shows only once the column has scrolled.
        toolbarAlpha.value = if (scrollState.value > 0) 1F else 0F
        ShadowToolBar(with(scope) { Modifier.constrainAs(refToolBar, TopToParentTopConstraint) },
            backAction = backClick,
            title = GreenCardObject.title,
            toolbarAlpha = toolbarAlpha.value)
        val bottomMargin = dimensionResource(R.dimen._minus22sdp)
        Column(
            with(scope) { Modifier.constrainAs(refContent, ContentConstraint(refToolBar, refBtn, bottomMargin)).verticalScroll(scrollState) },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // With a null program, the column stays empty.
            previewProgram?.let {
                CardPreviewFlow(previewProgram = it)
            }
        }
        BottomSheet(
            with(scope) { Modifier.constrainAs(refBtn, BottomToParentBottomConstraint) },
            content = GreenButtonContent(nextClick)
        )
        // SideEffect runs the sync only after this composition is applied, so it captures the
        // constraints set by all three constrainAs calls.
        SideEffect(SyncConstraintSetAction(scope, start, end, channel))
    }
}
