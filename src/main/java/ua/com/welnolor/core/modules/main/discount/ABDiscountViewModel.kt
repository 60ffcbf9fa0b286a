/*
 * Defines the discount screen contract: callers trigger barcode or partner loads and observe the
 * results through the two LiveData streams.
 */
package ua.com.welnolor.core.modules.main.discount

import androidx.lifecycle.LiveData
import com.example.domain.cardService.model.PartnersModel
import com.example.domain.commonwallet.model.ReceivingCardBarcodeModel
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel

abstract class ABDiscountViewModel : BaseViewModel() {
    abstract fun getBarcode(hashPan: String)

    abstract fun getPartners()

    abstract fun nullablePartners()

    abstract val barcodeLiveData: LiveData<ReceivingCardBarcodeModel>

    /**
     * Nullable so that nullablePartners can clear the last loaded value.
     */
    abstract val partnersLiveData: LiveData<PartnersModel?>
}
