package ua.com.welnolor.core.modules.main.deposits.predictedStatement

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale

import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.getDimenAttribute
import ua.com.welnolor.designsystem.loadersIndicators.BaseProgressIndicator

/**
 * Singletons class for Composables
 */
internal object ComposableSingletonsDepositPredictedStatementFragmentKt {
    // Loader item of the statement list
    internal val loaderItem: @Composable LazyItemScope.() -> Unit = {
        BaseProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .size(
                    width = getDimenAttribute(R.attr.small_loader_width),
                    height = getDimenAttribute(R.attr.small_loader_height),
                )
                .scale(1.6f),
        )
    }

    // Statement screen built from getState()
    internal val statementContent: @Composable () -> Unit = {
        StatementScreen(getState())
    }
}
