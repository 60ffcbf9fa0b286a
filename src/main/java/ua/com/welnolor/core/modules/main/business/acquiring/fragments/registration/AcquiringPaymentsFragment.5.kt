package ua.com.welnolor.core.modules.main.business.acquiring.fragments.registration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView
import com.example.domain.business.acquiring.model.AcquiringSelectEditablePaymentModel
import com.example.domain.business.acquiring.model.PaymentModel
import com.example.domain.msbPayments.model.IbanPaymentAccount
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.compose.theme.TextBody
import ua.com.welnolor.core.modules.views.SelectedAccountView

/**
 * A row for one payment. The item's fields are read here and passed on as separate values.
 */
@Composable
fun AcquiringSelectablePaymentItem(
    item: AcquiringSelectEditablePaymentModel,
    infoClick: (PaymentModel) -> Unit,
    showVariantsClick: () -> Unit,
    onChecked: (Boolean, PaymentModel) -> Unit,
    plusClick: (PaymentModel) -> Unit,
    minusClick: (PaymentModel) -> Unit
) {
    val isChecked = item.isSelected
    val count = item.count.toString()
    val selectedOption = item.additionalInfo.selectedOption

    // Binds the item into each callback, so child controls report only the new checked state or a
    // bare click.
    AcquiringSelectPayment(
        item,
        isChecked,
        selectedOption,
        count,
        { isChecked -> onChecked(isChecked, item) },
        infoClick,
        { plusClick(item) },
        { minusClick(item) },
        showVariantsClick
    )
}

/**
 * A null account is passed to the view unchanged.
 */
@Composable
fun AcquiringPaymentsAccount(
    account: IbanPaymentAccount?,
    title: String,
    onClick: () -> Unit
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._8sdp)))
        BaseCard {
            Text(
                text = title,
                style = TextBody.medium()
            )
            // The factory builds the view once, but update runs again whenever account or onClick
            // change, so the account and listener always reflect the latest values.
            AndroidView(
                factory = { context ->
                    SelectedAccountView(context)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(R.dimen._2sdp)),
                update = {
                    it.setCurrentAccount(account)
                    it.setOnClickListener {
                        // Calls the onClick captured by the most recent update, not the one from
                        // the first composition.
                        onClick()
                    }
                }
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen._24sdp)))
    }
}
