/*
 * Composes the open-banking entry screen inside a ConstraintLayout scope: a toolbar, a column
 * holding a lazy list of the model's context entries, and a bottom sheet, each attached to its own
 * reference. Each call marks the content as composed, resets the scope and creates fresh
 * references before any child is constrained. The nullable model and the openBankingFinal holder
 * are passed to both the list content and the bottom sheet content, and the reject and confirm
 * callbacks go only to the bottom sheet. After composition, a side effect receives the scope, the
 * start and end states and the channel.
 */
package ua.com.welnolor.core.modules.main.openBankingScreen

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.example.domain.signing_screen.ContextOpenBanking
import com.example.domain.signing_screen.OpenBanking
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.Toolbar
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet

/**
 * Holds everything one composition of the layout body needs, including the tracker, source and
 * channel that the surrounding layout shares with it.
 */
class OpenBankingEnterConstraintLayout1(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Unit>,
    private val start: MutableState<Float>,
    private val end: MutableState<Float>,
    private val openBankingModel: OpenBanking?,
    private val context: Context,
    private val openBankingFinal: kotlin.jvm.internal.Ref.ObjectRef<OpenBanking?>,
    private val onReject: () -> Unit,
    private val onConfirm: (Unit) -> Unit
) {

    @Composable
    operator fun invoke() {
        // Signals that the layout content has been (re)composed
        contentTracker.value = Unit
        // Only the Unknown value is overwritten, so a source already recorded by the layout is
        // kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The reset must come before createRefs so that each recomposition starts from a fresh set
        // of references and constraints.
        scope.reset()
        // The returned holder is destructured in order: the first reference goes to the toolbar,
        // the second to the content and the third to the bottom sheet.
        val createdRefs =
            scope.createRefs()
        val toolbarRef: ConstrainedLayoutReference =
            createdRefs.component1()
        val contentRef: ConstrainedLayoutReference =
            createdRefs.component2()
        val bottomSheetRef: ConstrainedLayoutReference =
            createdRefs.component3()
        val padding: Dp =
            dimensionResource(R.dimen._24sdp)
        // Keyed on padding, so the toolbar constraint block is rebuilt only when the resolved
        // dimension changes.
        val toolbarConstraints: OpenBankingEnterLambda1 =
            remember(padding) {
                OpenBankingEnterLambda1(
                    padding)
            }
        Toolbar(
            modifier = with(scope) {
                Modifier.constrainAs(
                    toolbarRef,
                    toolbarConstraints
                )
            },
            title = "",
            onBackClick = null
        ) {
            ComposableSingletonsOpenBankingScreen.toolbarContent()
        }
        val contentConstraints: OpenBankingEnterLambda2 =
            remember(toolbarRef, bottomSheetRef) {
                OpenBankingEnterLambda2(toolbarRef,
                    bottomSheetRef)
            }
        val contentModifier: Modifier =
            with(scope) {
                Modifier.constrainAs(
                    contentRef,
                    contentConstraints
                )
            }
        val verticalArrangement: Arrangement.Vertical =
            Arrangement.Top
        val horizontalAlignment: Alignment.Horizontal =
            Alignment.Start
        Column(
            modifier = contentModifier,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment
        ) {
            // A null model or a null context list both give an empty list here.
            val contextList: MutableList<ContextOpenBanking> =
                openBankingModel?.context?.toMutableList() ?: ArrayList()
            val snapshotStateList: SnapshotStateList<ContextOpenBanking> =
                remember {
                    mutableStateListOf(*contextList.toTypedArray())
                }
            // The Column scope is passed as this, along with the shared final holder, so the list
            // content can use both.
            val lazyColumnContent: OpenBankingEnterLambda3 =
                OpenBankingEnterLambda3(
                    snapshotStateList,
                    this,
                    context,
                    openBankingModel,
                    openBankingFinal
                )
            LazyColumn(content = lazyColumnContent)
        }
        val bottomSheetConstraints: OpenBankingEnterLambda4 =
            remember {
                OpenBankingEnterLambda4
            }
        // This is not remembered, so it is rebuilt on every composition with the current callbacks
        // and model.
        val bottomSheetContent: OpenBankingEnterLambda5 =
            OpenBankingEnterLambda5(
                openBankingModel,
                onReject,
                openBankingFinal,
                onConfirm
            )
        BottomSheet(
            with(scope) {
                Modifier.constrainAs(
                    bottomSheetRef,
                    bottomSheetConstraints
                )
            }
        ) {
            bottomSheetContent()
        }
        // Pushes the updated constraints to the layout after composition
        val sideEffect: OpenBankingEnterLambda6 =
            remember(scope, channel) {
                OpenBankingEnterLambda6(
                    scope,
                    start,
                    end,
                    channel
                )
            }
        // SideEffect runs this after every successful composition.
        SideEffect(sideEffect)
    }
}
