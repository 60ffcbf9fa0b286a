/*
 * Shows an OperationABusinessModel inside a padded, full-width column by embedding a classic
 * Android View through AndroidView. The View is created by OperationABusinessViewFactory, and
 * OperationABusinessLinkUpdate binds the model to it and routes link taps to linkClick.
 */
package ua.com.welnolor.core.modules.main.business.authClientBank.fragments.operationABusiness

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import com.example.domain.info.model.OperationABusinessModel
import ua.com.welnolor.R

internal class OperationABusinessCardContent(
    private val model: OperationABusinessModel,
    private val linkClick: (String) -> Unit
) {

    /**
     * Declared as a ColumnScope extension, so it can only be called from inside another Column's
     * content lambda.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen._14sdp)),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            val factory = remember { OperationABusinessViewFactory }
            // Keyed on model and linkClick: a new update object is built when either changes, so
            // the View is rebound with current data.
            val update = remember(model, linkClick) { OperationABusinessLinkUpdate(model, linkClick) }
            AndroidView(
                factory = factory,
                modifier = Modifier.fillMaxWidth(),
                update = update,
            )
        }
    }
}
