/*
 * Settings screen for a car card in the wallet, built on the base card settings fragment. It adds
 * one view type for car-specific buttons to the base button adapter and asks the view model to
 * rebuild those buttons whenever the card changes. Updated buttons coming back from the view model
 * are swapped into the list in place. Button and switch clicks go to the view model, and a
 * car-deletion event makes the navigator go back.
 */
package ua.com.welnolor.core.modules.main.wallet.myAuto.card.settings

import android.os.Bundle
import com.example.domain.additionalCards.model.myAuto.MyCarModel
import com.example.domain.cardList.model.AdditionalCard
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.welnolor.R
import ua.com.welnolor.core.modules.base.adapter.BaseAdapterItemModel
import ua.com.welnolor.core.modules.base.adapter.BaseViewBindingAdapter
import ua.com.welnolor.core.modules.main.wallet.base.BaseCardSettingsFragment
import ua.com.welnolor.core.modules.main.wallet.cards.settings.model.CardSettingsSwitchButton
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarNavigator
import ua.com.welnolor.core.modules.main.wallet.myAuto.MyCarViewModel
import ua.com.welnolor.core.modules.main.wallet.myAuto.card.settings.adapter.MyAutoSettingButtonHolder
import ua.com.welnolor.core.modules.main.wallet.myAuto.model.MyAutoSettingButton
import ua.com.welnolor.core.utils.extensions.orZero
import ua.com.welnolor.utils.extensions.bindDataTo

class MyCarCardSettingsFragmentNew :
    BaseCardSettingsFragment() {
    companion object {
        const val MY_CAR_POSITION = "MY_CAR_POSITION"
    }

    /**
     * PROPS And VIEW
     */
    override val viewModel: MyCarViewModel by viewModel()
    override val navigator: MyCarNavigator = getKoinScope().get()

    /**
     * Null when the current card is not a MyCarModel; that null is still passed to
     * initSettingButtons.
     */
    private val carModel get() = (additionalCard as? MyCarModel)
    /**
     * A missing argument yields position 0 through orZero.
     */
    private val carWalletPosition get() = arguments?.getInt(MY_CAR_POSITION).orZero()

    /**
     * HELPERS
     */
    override fun initButtonsAdapter(): BaseViewBindingAdapter {
        val baseAdapter = super.initButtonsAdapter()
        val myAutoSettingButtonHolder = MyAutoSettingButtonHolder(this::onClickButton)
        // The new view type id is the entity map's current size, so with 3 classes registered the
        // car button gets type 3, one past the existing types.
        val buttonType = baseAdapter.entities.size.let {
            if (!baseAdapter.entities.containsKey(MyAutoSettingButton::class.java))
                baseAdapter.entities[MyAutoSettingButton::class.java] = it
            it
        }
        // Items of this type use the shared base button layout, and their clicks reach
        // onClickButton.
        baseAdapter.itemsTyped[buttonType] = BaseAdapterItemModel(
            R.layout.item_base_button,
            myAutoSettingButtonHolder
        )
        baseAdapter.itemTypes.add(buttonType)
        return baseAdapter
    }

    /**
     * OVERRIDES
     */
    override fun subscribeViewModel() {
        super.subscribeViewModel()
        bindDataTo(viewModel.updateSettingButtonLiveData, ::updateSettingButton)
        // The emitted value is ignored; any emission leaves the screen.
        bindDataTo(viewModel.carDeletedLiveData) {
            navigator.back()
        }
    }

    override fun onCardChanged(additionalCard: AdditionalCard?) {
        super.onCardChanged(additionalCard)
        // Each card change rebuilds the car buttons from the current card and wallet position.
        viewModel.initSettingButtons(carModel, carWalletPosition)
    }

    /**
     * HANDLERS
     */
    fun onClickButton(settingButton: MyAutoSettingButton) {
        viewModel.onSettingButtonClick(settingButton, childFragmentManager)
    }

    override fun onClickSwitchButton(settingSwitchButton: CardSettingsSwitchButton) {
        viewModel.onSettingSwitchClick(settingSwitchButton)
    }

    /**
     * CALLBACKS
     */
    fun updateSettingButton(updatedButton: MyAutoSettingButton) {
        // replace every button with the same action and refresh it
        buttonsAdapter.items.forEachIndexed { index, item ->
            if (item is MyAutoSettingButton && item.action == updatedButton.action) {
                // Rows are matched by action rather than identity, and only the replaced rows are
                // refreshed.
                buttonsAdapter.items[index] = updatedButton
                buttonsAdapter.notifyItemChanged(index)
            }
        }
    }
}
