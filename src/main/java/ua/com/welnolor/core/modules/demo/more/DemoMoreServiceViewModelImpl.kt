/*
 * Builds the fixed list of demo "more services" buttons and publishes it through a LiveData that
 * the screen observes. Each button pairs a title read through CoreManager.getString with a
 * drawable and an action; two also pass a background drawable and a text color, and the support
 * entry passes 0 for the drawable and supplies an IconLocal icon instead. Observers get no value
 * until initButtons runs, and each run replaces the whole list in one assignment.
 */
package ua.com.welnolor.core.modules.demo.more

import androidx.lifecycle.MutableLiveData
import com.example.domain.icons.model.IconLocal
import com.example.domain.icons.model.Icons
import ua.com.welnolor.R
import ua.com.welnolor.apcore.CoreManager
import ua.com.welnolor.core.modules.main.more.model.MoreButton
import ua.com.welnolor.core.modules.main.more.model.MoreButtonAction

class DemoMoreServiceViewModelImpl : DemoMoreServiceViewModel() {

    /**
     * Holds no value until initButtons assigns one, so observers attached earlier are not called
     * before then.
     */
    override val moreButtonsLD = MutableLiveData<List<MoreButton>>()

    companion object {
        const val TRANSPARENT = -1
    }

    /**
     * Rebuilds all 13 buttons on every call, re-reading each title, so calling it again picks up
     * current string resources; list order is display order, from Cashback first to ScanQRCode
     * last.
     */
    override fun initButtons() {
        val buttons: ArrayList<MoreButton> =
            arrayListOf(
                MoreButton(
                    CoreManager.getString(R.string.cash_back),
                    R.drawable.ic_new_gift,
                    MoreButtonAction.Cashback,
                ),
                MoreButton(
                    CoreManager.getString(R.string.сurrency_exchange2),
                    R.drawable.ic_dollar_euro,
                    MoreButtonAction.CurrencyExchange,
                ),
                MoreButton(
                    CoreManager.getString(R.string.communal),
                    R.drawable.ic_new_home,
                    MoreButtonAction.Communal,
                ),
                MoreButton(
                    CoreManager.getString(R.string.template_visa_master),
                    R.drawable.ic_two_green_cards,
                    MoreButtonAction.TransferToCard,
                ),
                MoreButton(
                    CoreManager.getString(R.string.urgnt_trn1),
                    R.drawable.ic_new_urgent_translations,
                    MoreButtonAction.UrgentTranslations,
                ),
                MoreButton(
                    CoreManager.getString(R.string.earn_uah),
                    R.drawable.ic_new_person,
                    MoreButtonAction.Invitation,
                    R.drawable.ic_new_people,
                    R.color.white
                ),
                MoreButton(
                    CoreManager.getString(R.string.services_abroad),
                    R.drawable.info_white,
                    MoreButtonAction.Abroad,
                    R.drawable.bg_yellow,
                    R.color.black,
                ),
                MoreButton(
                    CoreManager.getString(R.string.replenish_cards_btn_title),
                    R.drawable.ic_new_replenaish_card,
                    MoreButtonAction.ReplenishCard,
                ),
                MoreButton(
                    CoreManager.getString(R.string.support_service),
                    0,
                    MoreButtonAction.Support,
                    icon = IconLocal(
                        R.attr.color_bg_fixed_v3,
                        Icons.icon_help.getIconUrl()
                    )
                ),
                MoreButton(
                    CoreManager.getString(R.string.subs_title),
                    R.drawable.ic_subscriptions,
                    MoreButtonAction.Subscriptions,
                ),
                MoreButton(
                    CoreManager.getString(R.string.mob_pay_btn_title),
                    R.drawable.mob_ic_btn,
                    MoreButtonAction.MobPay,
                ),
                MoreButton(
                    CoreManager.getString(R.string.insurance),
                    R.drawable.ic_new_security_settings,
                    MoreButtonAction.Insurance,
                ),
                MoreButton(
                    CoreManager.getString(R.string.qr_scanner),
                    R.drawable.ic_new_qr_code,
                    MoreButtonAction.ScanQRCode,
                ),
            )
        // Assigning value is a main-thread LiveData set, so this method must be called on the main
        // thread; observers receive the complete list in one update.
        moreButtonsLD.value = buttons
    }

}
