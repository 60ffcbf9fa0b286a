/*
 * Settings screen for a war-statistics card that offers sharing a screenshot of the card as a JPEG
 * image. The bitmap is read from the shared companion field and is cleared when the fragment is
 * destroyed. On each card change, the fragment passes the screenshot and the card to the view
 * model, which builds the button list. The card is passed only if it is an EnemyLossesModel. The
 * adapter gains a progress-button view type, so a tapped share button reaches onClickButton. That
 * method writes the bitmap to a new file and passes it to the share extension.
 */
package ua.com.welnolor.core.modules.main.wallet.warStatistic.card.settings

import android.graphics.Bitmap
import com.example.core.utils.LogUtils
import com.example.domain.additionalCards.model.enemyLosses.EnemyLossesModel
import com.example.domain.cardList.model.AdditionalCard
import java.io.File
import java.io.FileOutputStream
import org.koin.android.ext.android.getKoinScope
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.wallet.base.BaseCardSettingsFragment
import ua.com.welnolor.core.modules.main.wallet.base.BaseCardSettingsNavigator
import ua.com.welnolor.core.modules.main.wallet.cards.settings.adapter.CardSettingsHolders
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsButton
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsButtonAction
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsSwitchButton
import ua.com.welnolor.utils.extensions.getNewImageFilePath
import ua.com.welnolor.utils.extensions.shareImageFile

class WarStatisticCardSettingsFragmentNew : BaseCardSettingsFragment() {

    override val viewModel: WarStatisticCardSettingsViewModel = getKoinScope().get()
    override val navigator: BaseCardSettingsNavigator = getKoinScope().get()

    companion object {
        // Shared by every instance through the companion. When it is null, the view model posts an
        // empty button list, so no share button appears.
        var screenshot: Bitmap? = null
    }

    private var card: EnemyLossesModel? = null

    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val adapter = super.initButtonsAdapter()
        // The holder calls onClickButton for each tap on a progress button.
        val holder = CardSettingsHolders.BaseProgressButtonViewHolder(::onClickButton)
        // Register the progress button holder under the next free view type
        val type = adapter.entities.size
        if (!adapter.entities.containsKey(CardSettingsButton::class.java)) {
            adapter.entities[CardSettingsButton::class.java] = type
        }
        adapter.itemsTyped[type] = BaseAdapterItemModel(R.layout.item_base_progress_button, holder)
        adapter.itemTypes.add(type)
        return adapter
    }

    override fun onDestroy() {
        // Cleared here so a later screen does not pick up this screen's bitmap.
        screenshot = null
        super.onDestroy()
    }

    override fun onCardChanged(additionalCard: AdditionalCard?) {
        super.onCardChanged(additionalCard)
        // A card of any other type, or a null card, leaves this field null.
        card = additionalCard as? EnemyLossesModel
        // Runs again on every card change; the view model debounces these calls, so only the last
        // call within the window builds the buttons.
        viewModel.initSettingButtons(screenshot, card)
    }

    private fun onClickButton(button: CardSettingsButton) {
        // Only ShareCard is handled; any other action does nothing.
        if (button.action == CardSettingsButtonAction.ShareCard) {
            shareCard()
        }
    }

    override fun onClickSwitchButton(button: CardSettingsSwitchButton) {

    }

    private fun shareCard() {
        // Nothing is written or shared when no screenshot exists.
        screenshot?.let { bitmap ->
            var out: FileOutputStream? = null
            try {
                val path = requireContext().getNewImageFilePath()
                val file = File(path)
                out = FileOutputStream(file)
                // Quality 100 is the highest JPEG quality setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                requireActivity().shareImageFile(file)
            }
            catch (ex: Exception) {
                // Any failure is only logged and the share is skipped, whether it comes from
                // building the path, opening the stream, compressing or sharing.
                LogUtils.log(ex)
            }
            finally {
                // Out is still null if the stream was never opened, and then these calls are
                // skipped.
                out?.flush()
                out?.close()
            }
        }
    }
}
