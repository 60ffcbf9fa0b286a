/*
 * Reads the merchant list and the selected merchant from the Bundle it is built with, each lazily
 * on first access. It also keeps the list's first visible position in a plain field. Reads use the
 * typed Bundle getters on API 33 and up, and the deprecated ones below that.
 */
package ua.com.welnolor.core.modules.main.business.acceptPayments

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.example.domain.qr_acquiring.model.MerchantModel

import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.utils.extensions.getRandomColor

internal class AcceptPaymentMerchantViewModelImpl(private val args: Bundle) :
    AcceptPaymentMerchantViewModel() {
    /**
     * Any exception while reading yields null, and a null list becomes an empty list, so callers
     * never get null.
     */
    override val merchantsList: List<MerchantModel> by lazy {
        val list: List<MerchantModel>? = args?.let {
            try {
                // Typed Bundle getters are available from API 33
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelableArrayList("merchants_list", MerchantModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelableArrayList<MerchantModel>("merchants_list")
                }
            } catch (e: Exception) {
                null
            }
        }
        // onEach overwrites each merchant's imageColor with a random color from the current
        // CoreManager activity. Because of lazy, this happens only once per view model.
        list?.onEach {
            it.imageColor = CoreManager.activity.getRandomColor()
        } ?: listOf()
    }

    override val selectedMerchant: MerchantModel? by lazy {
        args?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("merchant", MerchantModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("merchant") as? MerchantModel
                }
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Starts at 0 until saveFirstVisibleElementPosition is called and is held only in this field,
     * so a new view model starts from the top again.
     */
    private var position: Int = 0

    override val firstVisibleElementPosition: Int
        get() = position

    override fun saveFirstVisibleElementPosition(position: Int) {
        this.position = position
    }
}
