/*
 * Holds six composable lambdas, each created once through composableLambdaInstance with its own
 * fixed key, that draw a component from hardcoded sample values and do-nothing callbacks. Every
 * body runs in the same order: record source information, ask shouldExecute, start a trace event
 * if tracing is active, build the sample values, fetch or store callbacks in the composer's
 * remembered slots, call the component, then end the trace. When shouldExecute returns false,
 * skipToGroupEnd keeps what the group emitted before.
 */
package ua.com.welnolor.core.modules.main.insurance.osago.company

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.example.domain.insurance.model.CarModel
import com.example.domain.insurance.model.Cashback
import com.example.domain.insurance.model.Gifts
import com.example.domain.insurance.model.OsagoPolicy
import com.example.domain.insurance.model.PartPaymentOsago
import com.example.domain.insurance.model.PaymentCalendar
import com.example.domain.insurance.model.PrivilegeDetails

// Cached composable lambdas shared by OsagoListCompanyScreen.
internal object `ComposableSingletons$OsagoListCompanyScreenKt` {
  /**
   * Draws nothing: its executed branch holds only the trace calls, so it just occupies a group
   * with key 1523153324.
   */
  internal val `lambda$1523153324`: (Composer, Int) -> Unit = composableLambdaInstance(1523153324,
      false, { composer: Composer, changed: Int ->
    sourceInformation(composer, "C:OsagoListCompanyScreen.kt#89dwfz")
    // The first argument is false only when the low two bits of changed are exactly 0b10, e.g.
    // changed = 6 gives 6 and 3 = 2, so false, while changed = 1 gives 1, so true; together with
    // bit 0 this decides between running the body and skipping.
    if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
      // Both trace calls are guarded, so nothing is recorded unless a trace is being captured.
      if (isTraceInProgress()) {
        traceEventStart(1523153324, changed, -1,
            "ua.com.welnolor.core.modules.main.insurance.osago.company.ComposableSingletons${'$'}OsagoListCompanyScreenKt.lambda${'$'}1523153324.<anonymous> (OsagoListCompanyScreen.kt:1086)"
            )
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Taken when shouldExecute is false; the group's previous content stays in place.
      composer.skipToGroupEnd()
    }
  }) as (Composer, Int) -> Unit

  /**
   * Shows InfoFranchise with a click handler that does nothing.
   */
  internal val `lambda$_96660742`: (Composer, Int) -> Unit =
      composableLambdaInstance(-96660742, false,
      { composer: Composer, changed: Int ->
    sourceInformation(composer, "C1093@50640L12,1093@50625L27:OsagoListCompanyScreen.kt#89dwfz")
    if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
      if (isTraceInProgress()) {
        traceEventStart(-96660742, changed, -1,
            "ua.com.welnolor.core.modules.main.insurance.osago.company.ComposableSingletons${'$'}OsagoListCompanyScreenKt.lambda${'$'}-96660742.<anonymous> (OsagoListCompanyScreen.kt:1093)"
            )
      }
      sourceInformationMarkerStart(composer, 1598308262, "CC(remember):OsagoListCompanyScreen.kt#9igjgp")
      // rememberedValue yields Composer.Empty on the first run; the new lambda is stored then, and
      // later runs get back that same instance, so the callback passed on stays equal across
      // recompositions.
      var onClick = composer.rememberedValue()
      if (onClick == Composer.Empty) {
        val newOnClick = { Unit }
        composer.updateRememberedValue(newOnClick)
        onClick = newOnClick
      }
      sourceInformationMarkerEnd(composer)
      // InfoFranchise gets 0 and the remembered no-op click.
      InfoFranchise(0, onClick as () -> Unit, composer, 48, 1)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as (Composer, Int) -> Unit

  internal val `lambda$_534835876`: (Composer, Int) -> Unit =
      composableLambdaInstance(-534835876, false,
      { composer: Composer, changed: Int ->
    sourceInformation(composer,
        "C1108@50992L2,1109@51020L2,1104@50784L239:OsagoListCompanyScreen.kt#89dwfz")
    if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
      if (isTraceInProgress()) {
        traceEventStart(-534835876, changed, -1,
            "ua.com.welnolor.core.modules.main.insurance.osago.company.ComposableSingletons${'$'}OsagoListCompanyScreenKt.lambda${'$'}-534835876.<anonymous> (OsagoListCompanyScreen.kt:1104)"
            )
      }
      // No remember wraps this state, so each execution of the body starts a fresh one holding 1;
      // listItems gives six string options.
      val selectedItem = mutableStateOf<Int>(1)
      val listItems = listOf("0", "1500", "1600", "2500", "2600", "3200")
      sourceInformationMarkerStart(composer, 1418805662, "CC(remember):OsagoListCompanyScreen.kt#9igjgp")
      // Unlike the click slots, this lambda is built before the lookup on every run and simply
      // dropped when a value is already stored.
      val newOnSelect = { it: String -> }
      var onSelect = composer.rememberedValue()
      if (onSelect == Composer.Empty) {
        onSelect = newOnSelect
        composer.updateRememberedValue(onSelect)
      }
      sourceInformationMarkerEnd(composer)
      sourceInformationMarkerStart(composer, 1418806558, "CC(remember):OsagoListCompanyScreen.kt#9igjgp")
      // Stored in the next slot after onSelect, so the two are told apart only by the order of
      // these lookups.
      var onDismissRequest = composer.rememberedValue()
      if (onDismissRequest == Composer.Empty) {
        val newOnDismissRequest = { Unit }
        composer.updateRememberedValue(newOnDismissRequest)
        onDismissRequest = newOnDismissRequest
      }
      sourceInformationMarkerEnd(composer)
      // CardFranchise receives the title, the state, the six options, null and both remembered
      // callbacks.
      CardFranchise("Франшиза", selectedItem, listItems, null,
          onSelect as (String) -> Unit,
          onDismissRequest as () -> Unit, composer, 221574, 8)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as (Composer, Int) -> Unit

  internal val `lambda$_1892178079`: (Composer, Int) -> Unit = composableLambdaInstance(-1892178079, false, { composer: Composer, changed: Int ->
    sourceInformation(composer, "C1162@52884L2,1117@51113L1783:OsagoListCompanyScreen.kt#89dwfz")
    if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
      if (isTraceInProgress()) {
        traceEventStart(-1892178079, changed, -1,
            "ua.com.welnolor.core.modules.main.insurance.osago.company.ComposableSingletons${'$'}OsagoListCompanyScreenKt.lambda${'$'}-1892178079.<anonymous> (OsagoListCompanyScreen.kt:1117)"
            )
      }
      // All values are fixed literals: a cashback, a gift with an empty second field, a
      // part-payment plan with two equal calendar entries and privilege details.
      val cashback = Cashback(false, 1234.4, 10, 1243.3)
      val gift = Gifts("VUSO Assistance", "")
      val partPayment = PartPaymentOsago(901.84, 6, listOf(PaymentCalendar(1803.67, 3),
          PaymentCalendar(1803.67, 3)))
      val privilege = PrivilegeDetails(10, 1234)
      // OsagoPolicy is built from 21 positional arguments, many empty or null, so each value's
      // meaning depends on the constructor's parameter order.
      val policy = OsagoPolicy("", "", "Оберіг", 3.5, "", 0, 0, "https://picsum.photos/200/300", "", "",
          null, cashback, true, null, "", gift, 3.5, partPayment, null, privilege, true)
      sourceInformationMarkerStart(composer, -1611910717, "CC(remember):OsagoListCompanyScreen.kt#9igjgp")
      // Same remember pattern as above: the no-op remove handler is kept in the slot on the first
      // run and reused after.
      val newOnRemove = { it: OsagoPolicy -> }
      var onRemove = composer.rememberedValue()
      if (onRemove == Composer.Empty) {
        onRemove = newOnRemove
        composer.updateRememberedValue(onRemove)
      }
      sourceInformationMarkerEnd(composer)
      // Drawn with PolicyFranchiseItem2, while the next lambda uses PolicyFranchiseItem with a
      // near-identical policy.
      PolicyFranchiseItem2(policy, onRemove as (OsagoPolicy) -> Unit, composer, 48)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as (Composer, Int) -> Unit

  internal val `lambda$1872789483`: (Composer, Int) -> Unit = composableLambdaInstance(1872789483, false, { composer: Composer, changed: Int ->
    sourceInformation(composer, "C1211@54435L2,1171@52992L1455:OsagoListCompanyScreen.kt#89dwfz")
    if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
      if (isTraceInProgress()) {
        traceEventStart(1872789483, changed, -1,
            "ua.com.welnolor.core.modules.main.insurance.osago.company.ComposableSingletons${'$'}OsagoListCompanyScreenKt.lambda${'$'}1872789483.<anonymous> (OsagoListCompanyScreen.kt:1171)"
            )
      }
      // Differs from the previous sample: cashback starts with true and 0.0, the third policy
      // field is empty and privilege details are null.
      val cashback = Cashback(true, 0.0, 10, 423.5)
      val gift = Gifts("VUSO Assistance", "")
      val partPayment = PartPaymentOsago(901.84, 6, listOf(PaymentCalendar(1803.67, 3),
          PaymentCalendar(1803.67, 3)))
      val policy = OsagoPolicy("", "", "", 3.5, "", 0, 0, "https://picsum.photos/200/300", "", "",
          null, cashback, true, null, "", gift, 3.5, partPayment, null, null, true)
      sourceInformationMarkerStart(composer, 159442637, "CC(remember):OsagoListCompanyScreen.kt#9igjgp")
      val newOnRemove = { it: OsagoPolicy -> }
      var onRemove = composer.rememberedValue()
      if (onRemove == Composer.Empty) {
        onRemove = newOnRemove
        composer.updateRememberedValue(onRemove)
      }
      sourceInformationMarkerEnd(composer)
      PolicyFranchiseItem(policy,
          onRemove as (OsagoPolicy) -> Unit, composer, 48)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as (Composer, Int) -> Unit

  internal val `lambda$_705062910`: (Composer, Int) -> Unit = composableLambdaInstance(-705062910, false, { composer: Composer, changed: Int ->
    sourceInformation(composer, "C1227@54782L25,1220@54546L262:OsagoListCompanyScreen.kt#89dwfz")
    if (composer.shouldExecute(changed and 0b0011 != 0b0010, changed and 0b0001)) {
      if (isTraceInProgress()) {
        traceEventStart(-705062910, changed, -1,
            "ua.com.welnolor.core.modules.main.insurance.osago.company.ComposableSingletons${'$'}OsagoListCompanyScreenKt.lambda${'$'}-705062910.<anonymous> (OsagoListCompanyScreen.kt:1220)"
            )
      }
      // The car sample's last field is a long model name.
      val carModel = CarModel("AA 1234 AA", 0, "log", "Rolls-Royce Phantom Extended Wheelbase")
      sourceInformationMarkerStart(composer, 1039384155, "CC(remember):OsagoListCompanyScreen.kt#9igjgp")
      val newOnClick = { model: CarModel -> }
      var onClick = composer.rememberedValue()
      if (onClick == Composer.Empty) {
        onClick = newOnClick
        composer.updateRememberedValue(onClick)
      }
      sourceInformationMarkerEnd(composer)
      // CarItem receives the car, true and the remembered no-op click handler.
      CarItem(carModel,
          true, onClick as (CarModel) -> Unit,
          composer, 432)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }) as (Composer, Int) -> Unit
}
