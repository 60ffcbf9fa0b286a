/*
 * Builds a screen inside a constraint layout with a toolbar at the top, a scrollable column
 * holding a bordered card, and a bottom sheet. On each pass it resets the layout scope and creates
 * three references. It then constrains the toolbar, the column and the sheet with remembered
 * constraint blocks. The field states and callbacks held by an instance are only forwarded: one
 * set goes to CardContent inside the card and another to SheetContent inside the sheet, and many
 * states are shared by both. After the content is built, a change in the scope's helper hash
 * schedules onHelpersChanged as a side effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ua.com.welnolor.core.modules.main.insurance.greenCard.manualEnter

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.example.domain.insurance.model.SearchGreenCardModel

import kotlin.jvm.internal.Ref

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.core.modules.compose.theme.getColorAttribute
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet

/**
 * Instances serve as the content lambda of a constraint layout and take the composer and change
 * flags. contentTracker, scope and onHelpersChanged serve the layout bookkeeping, and titleRes and
 * backClick go to the toolbar. clickToDirection and nextClick go only to the sheet.
 * validateTextType, showVinErrorText, carTypeState, readOnlyState, isFieldBrandEmpty, clickIcon,
 * isClickIcon and isCarTypeEmpty go only to the card, and every other state goes to both.
 */
private class GreenCardConstraintContent(
    val contentTracker: MutableState<Unit>,
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val titleRes: String,
    val backClick: () -> Unit,
    val showNumberError: State<Boolean?>,
    val validateTextType: (FieldsType, FieldsType) -> Boolean?,
    val textFieldNumberValueState: MutableState<String?>,
    val fieldsSearch: SearchGreenCardModel?,
    val markState: State<List<String>?>,
    val modelState: State<List<String>?>,
    val showVinErrorText: State<Boolean?>,
    val carTypeState: State<List<String>?>,
    val categotyState: State<List<String>?>,
    val showYearErrorText: State<Boolean?>,
    val readOnlyState: MutableState<Boolean?>,
    val isFieldBrandEmpty: MutableState<String?>,
    val clickIcon: (DirectionEnum) -> Unit,
    val isClickIcon: Ref.BooleanRef,
    val isFieldModelEmpty: MutableState<String?>,
    val vinState: MutableState<String?>,
    val isFieldVINEmpty: MutableState<String?>,
    val isCarTypeEmpty: MutableState<String?>,
    val isCategoryEmpty: MutableState<String?>,
    val yearState: MutableState<String?>,
    val isFieldYearEmpty: MutableState<String?>,
    val clickToDirection: (
        DirectionEnum,
        String?,
        String?,
        String?,
        String?,
    ) -> Unit,
    val nextClick: (() -> Unit) -> Unit,
) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Records source positions for tooling; it only annotates the group and does not change
        // what is composed.
        sourceInformation(composer, "C462@20987L9,467@21322L28:ConstraintLayout.kt#fysre8")
        // When the change flags allow it and the composer is skipping, the whole body is skipped
        // and the previous output is kept.
        if (changed and 0x3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing is bracketed: traceEventEnd at the end runs only under the same check, so
            // start and end stay paired.
            if (isTraceInProgress()) {
                traceEventStart(
                    1200550679,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)"
                )
            }
            // The tracker is written on every run of the body, before anything else is composed.
            contentTracker.value = Unit
            // The helper hash is read before reset so it can be compared with the value left after
            // this pass; reading it after reset would lose the earlier value.
            val helpersHashCode = scope.helpersHashCode
            scope.reset()
            val layoutScope = scope
            // The replace group opened here is closed by endReplaceGroup near the end, so
            // everything in between must balance its own groups and markers.
            composer.startReplaceGroup(1717147808)
            sourceInformation(
                composer,
                "C346@14559L31,347@14621L21,353@14906L74,349@14720L261,356@15013L43,360@15212L396,357@15069L9516,522@24647L178,526@24827L1304,522@24598L1533:GreenCardManualEnterScreen.kt#26dz8"
            )
            // One createRefs call yields the three references used below: toolbar, scroll content
            // and bottom sheet, in the order of the destructured components.
            val createRefs = layoutScope.createRefs()
            val toolbarRef = createRefs.component1()
            val contentRef = createRefs.component2()
            val sheetRef = createRefs.component3()
            sourceInformationMarkerStart(
                composer,
                -1745732638,
                "CC(remember):GreenCardManualEnterScreen.kt#9igjgp"
            )
            // The alpha state is created with 0f only on the first composition, and later passes
            // get the same instance back.
            var toolbarAlphaValue = composer.rememberedValue()
            if (toolbarAlphaValue === Composer.Empty) {
                toolbarAlphaValue = mutableStateOf(0f)
                composer.updateRememberedValue(toolbarAlphaValue)
            }
            val toolbarAlphaState = toolbarAlphaValue as MutableState<Float>
            sourceInformationMarkerEnd(composer)
            val scrollState = rememberScrollState(0, composer, 0, 1)
            // The toolbar shadow is shown only once the content has been scrolled.
            toolbarAlphaState.value = if (scrollState.value > 0) 1f else 0f
            // Example: scrolled by 120 pixels, the state holds 1f and the toolbar receives 1f;
            // back at 0 it receives 0f.
            val toolbarAlpha = toolbarAlphaState.value
            sourceInformationMarkerStart(
                composer,
                -1745721491,
                "CC(remember):GreenCardManualEnterScreen.kt#9igjgp"
            )
            // The toolbar constraints are stored on the first composition and never replaced,
            // since no input is checked here.
            var toolbarConstraints = composer.rememberedValue()
            if (toolbarConstraints === Composer.Empty) {
                toolbarConstraints = ToolbarConstraints
                composer.updateRememberedValue(toolbarConstraints)
            }
            sourceInformationMarkerEnd(composer)
            // The toolbar is constrained by toolbarRef and receives titleRes, the computed alpha
            // and backClick; the remaining positional arguments are passed as null.
            ShadowToolBar(
                with(layoutScope) {
                    Modifier.constrainAs(toolbarRef, toolbarConstraints as ConstrainScope.() -> Unit)
                },
                null,
                titleRes,
                toolbarAlpha,
                null,
                backClick,
                null,
                null,
                null,
                null,
                null,
                null,
                composer,
                0,
                0,
                4050,
            )
            // The offset comes from a dimension resource and feeds the content constraints below,
            // so a change to it rebuilds them.
            val sheetOffset = dimensionResource(R.dimen._minus22sdp, composer, 6)
            val scrollModifier = Modifier.verticalScroll(scrollState)
            sourceInformationMarkerStart(
                composer,
                -1745711377,
                "CC(remember):GreenCardManualEnterScreen.kt#9igjgp"
            )
            // The three checks are joined with or, not ||, so each composer.changed call runs on
            // every pass; skipping one would shift the remembered slots read afterwards.
            val constraintsChanged =
                composer.changed(toolbarRef) or composer.changed(sheetRef) or composer.changed(sheetOffset.value)
            var contentConstraints = composer.rememberedValue()
            // Example: if only the sheet offset changes, constraintsChanged is true, and a new
            // ScrollConstraints built from the current refs and offset replaces the stored one.
            if (constraintsChanged || contentConstraints === Composer.Empty) {
                contentConstraints = ScrollConstraints(toolbarRef, sheetRef, sheetOffset)
                composer.updateRememberedValue(contentConstraints)
            }
            sourceInformationMarkerEnd(composer)
            // The scroll modifier comes first, so scrolling applies to the column that is
            // constrained as contentRef.
            val columnModifier = with(layoutScope) {
                scrollModifier.constrainAs(contentRef, contentConstraints as ConstrainScope.() -> Unit)
            }
            sourceInformationMarkerStart(
                composer,
                -483455358,
                "CC(Column)P(2,3,1)87@4442L61,88@4508L133:Column.kt#2w3rfo"
            )
            // The column stacks its children from the top and aligns them at the start.
            val columnMeasurePolicy = columnMeasurePolicy(
                Arrangement.Top,
                Alignment.Start,
                composer,
                0
            )
            sourceInformationMarkerStart(
                composer,
                -1323940314,
                "CC(Layout)P(!1,2)79@3206L23,82@3357L359:Layout.kt#80mrfh"
            )
            // These values are captured before the node is started and are applied to it through
            // the updater below.
            val hashCode = composer.compoundKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap
            val materializedModifier = composer.materializeModifier(columnModifier)
            val nodeConstructor = ComposeUiNode.Constructor
            sourceInformationMarkerStart(
                composer,
                -692256719,
                "CC(ReusableComposeNode)P(1,2)355@14017L9:Composables.kt#9igjgp"
            )
            // An unexpected applier type stops composition through invalidApplier before any node
            // is created.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // A new node is created only while inserting; on recomposition the existing node is
            // reused.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            // Measure policy and locals are set through the updater, which applies a value when
            // the node is new or the value differs from the last one.
            updater.set(columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed to the node only when inserting or when it differs from the
            // remembered one, and the remembered value is then updated.
            if (composer.inserting
                || composer.rememberedValue() != hashCode
            ) {
                composer.updateRememberedValue(hashCode)
                composer.apply(hashCode, setCompositeKeyHash)
            }
            updater.set(materializedModifier, ComposeUiNode.SetModifier)
            sourceInformationMarkerStart(composer, -384672921, "C89@4556L9:Column.kt#2w3rfo")
            sourceInformationMarkerStart(
                composer,
                1689863924,
                "C372@15760L38,373@15839L50,374@15938L38,377@16092L37,378@16163L58,380@16262L8309,369@15641L8930:GreenCardManualEnterScreen.kt#26dz8"
            )
            // The card fills the width and uses the _16sdp dimension for both padding and corner
            // radius. It has zero elevation and a _1sdp border in colorOnBackgroundVariant7.
            val cardModifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen._16sdp, composer, 6))
            val cardBackground = getColorAttribute(R.attr.colorOnBackground, 0, composer, 6, 2)
            val cardShape = RoundedCornerShape(dimensionResource(R.dimen._16sdp, composer, 6))
            val cardElevation = 0.dp
            val cardBorder = BorderStroke(
                dimensionResource(R.dimen._1sdp, composer, 6),
                getColorAttribute(R.attr.colorOnBackgroundVariant7, 0, composer, 6, 2)
            )
            // The card body is a remembered lambda wrapping CardContent, which receives only the
            // field states and callbacks it uses; the content color is left unspecified.
            Card(
                cardModifier,
                cardShape,
                cardBackground,
                Color.Unspecified,
                cardBorder,
                cardElevation,
                rememberComposableLambda(
                    -767399222,
                    true,
                    CardContent(
                        showNumberError,
                        validateTextType,
                        textFieldNumberValueState,
                        fieldsSearch,
                        markState,
                        modelState,
                        showVinErrorText,
                        carTypeState,
                        categotyState,
                        showYearErrorText,
                        readOnlyState,
                        isFieldBrandEmpty,
                        clickIcon,
                        isClickIcon,
                        isFieldModelEmpty,
                        vinState,
                        isFieldVINEmpty,
                        isCarTypeEmpty,
                        isCategoryEmpty,
                        yearState,
                        isFieldYearEmpty
                    ),
                    composer,
                    54
                ),
                composer,
                1769472,
                8,
            )
            // Closing runs in reverse of opening: the two inner markers, then the node, then the
            // ReusableComposeNode, Layout and Column markers; any other order would unbalance the
            // groups.
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            composer.endNode()
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerEnd(composer)
            sourceInformationMarkerStart(
                composer,
                -1745409675,
                "CC(remember):GreenCardManualEnterScreen.kt#9igjgp"
            )
            // Like the toolbar constraints, the sheet constraints are stored once and then reused.
            var sheetConstraints = composer.rememberedValue()
            if (sheetConstraints === Composer.Empty) {
                sheetConstraints = SheetConstraints
                composer.updateRememberedValue(sheetConstraints)
            }
            sourceInformationMarkerEnd(composer)
            // The sheet is constrained by sheetRef, and its body wraps SheetContent, which gets
            // clickToDirection and nextClick besides the shared field states.
            BottomSheet(
                with(layoutScope) {
                    Modifier.constrainAs(sheetRef, sheetConstraints as ConstrainScope.() -> Unit)
                },
                Color.Unspecified,
                rememberComposableLambda(
                    -915647460,
                    true,
                    SheetContent(
                        showNumberError,
                        fieldsSearch,
                        showYearErrorText,
                        modelState,
                        categotyState,
                        markState,
                        clickToDirection,
                        nextClick,
                        textFieldNumberValueState,
                        isFieldVINEmpty,
                        isFieldYearEmpty,
                        isFieldModelEmpty,
                        isCategoryEmpty,
                        vinState,
                        yearState
                    ),
                    composer,
                    54
                ),
                composer,
                384,
                2,
            )
            // Closes the replace group opened before the references were created.
            composer.endReplaceGroup()
            // If building the content changed the helper hash, onHelpersChanged is scheduled as a
            // side effect, so it runs after this composition is applied rather than during it.
            if (scope.helpersHashCode != helpersHashCode) {
                SideEffect(onHelpersChanged, composer, 6)
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
