/*
 * Builds the body of a ConstraintLayout with two Column nodes: a scrollable calendar and, below it
 * in the code, a green confirm button, each bound to its own reference made in this pass. The
 * invoke method runs on each composition. It marks the content tracker, records the composition
 * source, resets the layout scope and creates the two references. It then emits both nodes and
 * schedules a remembered layout effect over scope, start, end and channel through SideEffect. The
 * shared states day and isWorkDay link the calendar's day callback to the button's enabled flag
 * and click handler.
 */
package ua.com.welnolor.core.modules.main.order_cash.manual

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.channels.Channel
import ua.com.welnolor.R
import ua.com.welnolor.designsystem.buttons.BaseButton
import ua.com.welnolor.designsystem.buttons.ButtonViewConfigurator
import ua.com.welnolor.designsystem.buttons.ButtonViewTransferObject
import unnamed.CustomScrollableCalendar

/**
 * Content of the month/days ConstraintLayout: a column with the calendar and a column with the confirm button.
 */
public class MonthAndDaysConstraintLayoutContent(private val contentTracker: MutableState<Unit>, private val compositionSource: Ref<CompositionSource>, private val scope: ConstraintLayoutScope, private val channel: Channel<Any>, private val start: MutableState<Any>, private val end: MutableState<Any>, private val list: List<Any?>, private val day: MutableState<Any>, private val isWorkDay: MutableState<Boolean>, private val onClickDay: Function1<Any, Unit>) : Function2<Composer, Int, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Composer, changed: Int) {
    sourceInformation(composer, "C381@17480L14,383@17562L681,383@17551L692:ConstraintLayout.kt#fysre8")
    // The low two bits of changed being 2 means no input changed, so when the composer allows
    // skipping the whole group is skipped; for example changed = 6 gives 6 and 3 = 2.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
      }
      contentTracker.value = Unit
      // Only the Unknown value is replaced; any source already recorded is kept on later passes.
      if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
      }
      // The scope is reset before createRefs, so the references in this pass come from a cleared
      // scope.
      scope.reset()
      val layoutScope = scope
      composer.startReplaceGroup(1766385088)
      sourceInformation(composer, "C979@42495L328,979@42447L702,995@43206L230,995@43162L592:OrderCashEnterScreen.kt#rbedf3")
      val refs = layoutScope.createRefs()
      val calendarRef = refs.component1()
      val buttonRef = refs.component2()
      val calendarModifier: Modifier = Modifier
      sourceInformationMarkerStart(composer, -1051396510, "CC(remember):OrderCashEnterScreen.kt#9igjgp")
      // The top constraint lambda is rebuilt only when buttonRef differs from last time or on
      // first composition, where the slot holds Composer.Empty.
      val buttonRefChanged = composer.changed(buttonRef)
      var constrainTop = composer.rememberedValue()
      if (buttonRefChanged || constrainTop === Composer.Empty) {
        constrainTop = monthAndDaysConstrainTop(buttonRef)
        composer.updateRememberedValue(constrainTop)
      }
      sourceInformationMarkerEnd(composer)
      val constrainedCalendarModifier = with(layoutScope) { calendarModifier.constrainAs(calendarRef, constrainTop as ConstrainScope.() -> Unit) }
      sourceInformationMarkerStart(composer, -483455358, "CC(Column)P(2,3,1)87@4442L61,88@4508L133:Column.kt#2w3rfo")
      // Both columns stack children from the top and align them to the start edge.
      val calendarMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
      sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3206L23,82@3357L359:Layout.kt#80mrfh")
      val calendarKeyHash = composer.compoundKeyHash
      val calendarLocalMap = composer.currentCompositionLocalMap
      val materializedCalendarModifier = composer.materializeModifier(constrainedCalendarModifier)
      val calendarNodeFactory = ComposeUiNode.Constructor
      sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)355@14017L9:Composables.kt#9igjgp")
      if (composer.applier !is Applier<*>) {
        invalidApplier()
      }
      composer.startReusableNode()
      // On first insertion a fresh layout node is created; on recomposition the existing node at
      // this position is reused.
      if (composer.inserting) {
        composer.createNode(calendarNodeFactory)
      } else {
        composer.useNode()
      }
      val calendarUpdater = Updater<ComposeUiNode>(composer)
      calendarUpdater.set(calendarMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
      calendarUpdater.set(calendarLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
      val setCalendarKeyHash = ComposeUiNode.SetCompositeKeyHash
      // The key hash is pushed to the node only when inserting or when it differs from the stored
      // one, which avoids a redundant apply on each pass.
      if (composer.inserting || composer.rememberedValue() != calendarKeyHash) {
        composer.updateRememberedValue(calendarKeyHash)
        composer.apply(calendarKeyHash, setCalendarKeyHash)
      }
      calendarUpdater.set(materializedCalendarModifier, ComposeUiNode.SetModifier)
      sourceInformationMarkerStart(composer, -384672921, "C89@4556L9:Column.kt#2w3rfo")
      val calendarColumnScope: ColumnScope = ColumnScopeInstance
      sourceInformationMarkerStart(composer, 252997947, "C988@42897L67,990@43016L119,987@42843L292:OrderCashEnterScreen.kt#rbedf3")
      val title = stringResource(R.string.order_cash_select_the_date_withdrawal, composer, 6)
      val calendarList = list
      sourceInformationMarkerStart(composer, 8166587, "CC(remember):OrderCashEnterScreen.kt#9igjgp")
      var onDaySelected = composer.rememberedValue()
      // This callback has no key, so it is built once for this slot and keeps the day and
      // isWorkDay state objects captured at that time.
      if (onDaySelected === Composer.Empty) {
        onDaySelected = monthAndDaysCalendarCallback(day, isWorkDay)
        composer.updateRememberedValue(onDaySelected)
      }
      sourceInformationMarkerEnd(composer)
      CustomScrollableCalendar(title, false, calendarList, onDaySelected as Function2<Any?, Any?, Unit>, composer, 3072, 2)
      sourceInformationMarkerEnd(composer)
      sourceInformationMarkerEnd(composer)
      // This closes the calendar column node; the five marker ends around it pair with the starts
      // opened since the column began.
      composer.endNode()
      sourceInformationMarkerEnd(composer)
      sourceInformationMarkerEnd(composer)
      sourceInformationMarkerEnd(composer)
      val buttonModifier: Modifier = Modifier
      sourceInformationMarkerStart(composer, -1051373856, "CC(remember):OrderCashEnterScreen.kt#9igjgp")
      var constrainBottom = composer.rememberedValue()
      // The bottom constraint is stored once and never rebuilt, because no key is checked here.
      if (constrainBottom === Composer.Empty) {
        constrainBottom = monthAndDaysConstrainBottom
        composer.updateRememberedValue(constrainBottom)
      }
      sourceInformationMarkerEnd(composer)
      val constrainedButtonModifier = with(layoutScope) { buttonModifier.constrainAs(buttonRef, constrainBottom as ConstrainScope.() -> Unit) }
      sourceInformationMarkerStart(composer, -483455358, "CC(Column)P(2,3,1)87@4442L61,88@4508L133:Column.kt#2w3rfo")
      val buttonMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
      sourceInformationMarkerStart(composer, -1323940314, "CC(Layout)P(!1,2)79@3206L23,82@3357L359:Layout.kt#80mrfh")
      val buttonKeyHash = composer.compoundKeyHash
      val buttonLocalMap = composer.currentCompositionLocalMap
      val materializedButtonModifier = composer.materializeModifier(constrainedButtonModifier)
      val buttonNodeFactory = ComposeUiNode.Constructor
      sourceInformationMarkerStart(composer, -692256719, "CC(ReusableComposeNode)P(1,2)355@14017L9:Composables.kt#9igjgp")
      if (composer.applier !is Applier<*>) {
        invalidApplier()
      }
      composer.startReusableNode()
      if (composer.inserting) {
        composer.createNode(buttonNodeFactory)
      } else {
        composer.useNode()
      }
      val buttonUpdater = Updater<ComposeUiNode>(composer)
      buttonUpdater.set(buttonMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
      buttonUpdater.set(buttonLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
      val setButtonKeyHash = ComposeUiNode.SetCompositeKeyHash
      if (composer.inserting || composer.rememberedValue() != buttonKeyHash) {
        composer.updateRememberedValue(buttonKeyHash)
        composer.apply(buttonKeyHash, setButtonKeyHash)
      }
      buttonUpdater.set(materializedButtonModifier, ComposeUiNode.SetModifier)
      sourceInformationMarkerStart(composer, -384672921, "C89@4556L9:Column.kt#2w3rfo")
      val buttonColumnScope: ColumnScope = ColumnScopeInstance
      sourceInformationMarkerStart(composer, 2016781050, "C1005@43679L61,1005@43660L80:OrderCashEnterScreen.kt#rbedf3")
      // The button's text resource and enabled flag are written on every pass of this body, before
      // BaseButton reads them.
      val greenButton: ButtonViewTransferObject = ButtonViewConfigurator.GREEN_BUTTON
      val buttonTextRes = greenButton.buttonTextRes
      buttonTextRes.value = R.string.order_cash_select_the_date
      // isEnabled must be a MutableState<Boolean> at runtime, or this cast throws.
      val buttonEnabled = greenButton.isEnabled as MutableState<Boolean>
      // This line reads isWorkDay.value during composition, so a change to the working-day flag
      // re-runs this body and updates the button's enabled state.
      buttonEnabled.value = isWorkDay.value
      sourceInformationMarkerStart(composer, -73482966, "CC(remember):OrderCashEnterScreen.kt#9igjgp")
      // The click handler is rebuilt when onClickDay changes; day is captured along with it.
      val onClickDayChanged = composer.changed(onClickDay)
      var onButtonClick = composer.rememberedValue()
      if (onClickDayChanged || onButtonClick === Composer.Empty) {
        onButtonClick = monthAndDaysButtonClick(onClickDay, day)
        composer.updateRememberedValue(onButtonClick)
      }
      sourceInformationMarkerEnd(composer)
      BaseButton(greenButton, null, onButtonClick as Function0<Unit>, composer, 0, 2)
      sourceInformationMarkerEnd(composer)
      sourceInformationMarkerEnd(composer)
      composer.endNode()
      sourceInformationMarkerEnd(composer)
      sourceInformationMarkerEnd(composer)
      sourceInformationMarkerEnd(composer)
      // This closes the replace group opened before the references were created.
      composer.endReplaceGroup()
      sourceInformationMarkerStart(composer, -1730039667, "CC(remember):ConstraintLayout.kt#9igjgp")
      // The non-short-circuit or makes both changedInstance checks always run, so the composer's
      // slot sequence stays the same whichever check reports a change.
      val effectInvalid = composer.changedInstance(scope) or composer.changedInstance(channel)
      val effectScope = scope
      // start and end are not keys, so the effect keeps the state objects it first captured until
      // scope or channel change.
      val effectStart = start
      val effectEnd = end
      val effectChannel = channel
      var layoutEffect = composer.rememberedValue()
      if (effectInvalid || layoutEffect === Composer.Empty) {
        layoutEffect = monthAndDaysLayoutEffect(effectScope, effectStart, effectEnd, effectChannel)
        composer.updateRememberedValue(layoutEffect)
      }
      sourceInformationMarkerEnd(composer)
      // The remembered effect runs after each composition of this body is applied.
      SideEffect(layoutEffect as Function0<Unit>, composer, 0)
      // This ends the trace section begun at the top, only when tracing is active.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
