/*
 * Update callback for a transaction's image view: it shows the category image while unchecked and
 * a fixed done icon once the checked state is true.
 */
package ua.com.welnolor.core.modules.main.payments_archive

import android.widget.ImageView

import androidx.compose.runtime.MutableState

import com.example.domain.paymentsArchive.model.ArchiveTransactionsModel

import ua.com.welnolor.R
import ua.com.welnolor.utils.extensions.loadImage

class ImageUpdater(
    private val transaction: ArchiveTransactionsModel,
    private val isCheckedDelegate: MutableState<Boolean>
) : (ImageView) -> Unit {
    override fun invoke(it: ImageView) {
        // Reading the state here lets a hosting AndroidView rerun this callback when the state
        // changes.
        if (!isCheckedDelegate.value) {
            it.loadImage(transaction.categoryImage, 0)
        } else {
            it.setImageResource(R.drawable.ic_done_full_green)
        }
    }

}
