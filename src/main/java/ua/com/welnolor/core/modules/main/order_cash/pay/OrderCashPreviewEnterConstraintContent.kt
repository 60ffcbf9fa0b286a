/*
 * Builds the cash-order preview screen as a constraint layout with three parts: a toolbar pinned
 * to the top, a scrollable column between the toolbar and a bottom sheet, and a bottom sheet
 * pinned to the bottom that holds the next button. The scroll offset sets the toolbar alpha, and
 * the same possibly-null model goes to both the preview card and the button.
 */
package ua.com.welnolor.core.modules.main.order_cash.pay

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import com.example.domain.order_cash.models.PayContentCashOrderModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.common.views.toolBar.ShadowToolBar
import ua.com.welnolor.designsystem.bottomsheet.BottomSheet

@Composable
fun OrderCashPreviewEnterConstraintContent(
    backClick: () -> Unit,
    model: PayContentCashOrderModel?,
    nextClick: (PayContentCashOrderModel) -> Unit,
) {
  ConstraintLayout {
    val (toolBar, content, bottomSheet) = createRefs()
    var toolBarAlpha by remember { mutableFloatStateOf(0f) }
    // The toolbar shadow is shown only once the content has been scrolled
    val scrollState = rememberScrollState()
    // The state is overwritten from the scroll offset on every recomposition, so it only ever
    // holds 0 or 1 and never an in-between value.
    toolBarAlpha = if (scrollState.value > 0) 1f else 0f
    ShadowToolBar(
      title = stringResource(id = R.string.btn_order_cash_title),
      alpha = toolBarAlpha,
      onNavigationClick = backClick,
      modifier = Modifier.constrainAs(toolBar) {
        top.linkTo(parent.top)
      })
    val overlap = dimensionResource(id = R.dimen._minus22sdp)
    Column(modifier = Modifier.constrainAs(content) {
      top.linkTo(toolBar.bottom)
      // Tying the bottom to the sheet's top means the scrollable area's end depends on where the
      // bottom sheet is measured, offset by the overlap margin.
      bottom.linkTo(bottomSheet.top, margin = overlap)
    }.verticalScroll(scrollState)) {
      // With a null model the column stays empty, but the next button below still receives the
      // null model.
      model?.let { CardPreviewFlow(it) }
    }
    BottomSheet(modifier = Modifier.constrainAs(bottomSheet) {
      bottom.linkTo(parent.bottom)
    }) {
      OrderCashNextButton(model, nextClick)
    }
  }
}
