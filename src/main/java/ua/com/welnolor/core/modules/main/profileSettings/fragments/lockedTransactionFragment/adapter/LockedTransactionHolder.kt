/*
 * Binds list rows for the locked-transaction screens: one holder shows a transaction's date and
 * amount, the other shows a picked document photo with a remove cross. Both extend the shared
 * Holder, which hands each bind call a view binding and one item.
 */
package ua.com.welnolor.core.modules.main.profileSettings.fragments.lockedTransactionFragment.adapter

import android.net.Uri
import com.example.domain.actualizationDocuments.model.LockTransactionModel
import ua.com.welnolor.core.modules.base.adapter.Holder
import ua.com.welnolor.databinding.ItemLockedTransactionBinding
import ua.com.welnolor.databinding.ItemPhotoDocumentBinding
import ua.com.welnolor.utils.extensions.loadWithUriWithoutCircle
import ua.com.welnolor.utils.extensions.getWithCurrency

object LockedTransactionHolder {

    /**
     * Shows the date text and the amount with its currency.
     */
    class LockedTransactionViewHolder : Holder<LockTransactionModel, ItemLockedTransactionBinding>() {

        override fun bind(binding: ItemLockedTransactionBinding, item: LockTransactionModel) {
            binding.tvDataValue.text = item.ddt
            // The amount is turned into text by toString() before getWithCurrency adds the
            // currency, so the digits appear exactly as toString prints them.
            binding.tvTransactionSum.text = item.amt.toString().getWithCurrency(item.currency)

        }
    }

    /**
     * onCrossClick receives the Uri of the row whose cross was tapped.
     */
    class PhotoDocumentViewHolder(
        private val onCrossClick: (uri : Uri) -> Unit,
    ) : Holder<Uri, ItemPhotoDocumentBinding>() {

        override fun bind(binding: ItemPhotoDocumentBinding, item: Uri) {
            binding.ivPhoto.loadWithUriWithoutCircle(item)
            // Each bind sets a new listener, which replaces the previous one, so a recycled row
            // reports the Uri it was bound to last.
            binding.ivCross.setOnClickListener {
                onCrossClick.invoke(item)
            }
        }
    }
}
