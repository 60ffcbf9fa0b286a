/*
 * Sets out what the greeting flyer screens expect from their view model. It has Compose State
 * values they read to render, callbacks they call on user input, and LiveData or Flow streams that
 * announce one-off events such as reaching the success screen or finishing. The payloads of
 * goToFillMessage and goToSuccess have the same types as the parameters of GreetingFlyerNavigator,
 * so observers can pass them straight on.
 */
package ua.com.welnolor.core.modules.main.greetingFlyer

import android.text.SpannableString
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.domain.cardList.model.Card
import com.example.domain.tools.models.ToolsContact
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.model.GreetingFlyerData
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.success.model.GreetingFlyerCreated

abstract class GreetingFlyerViewModel : BaseViewModel() {
    /**
     * Carries no payload, so only the emission itself is the signal.
     */
    abstract val finishFlyerFlow: LiveData<Unit>

    /**
     * SpannableString is android.text styled text, so commissionState, greetingFlyerSum and
     * priceSumState can carry formatting spans and not just characters.
     */
    abstract val commissionState: State<SpannableString>
    abstract val commissionLoaderState: State<Boolean>
    abstract val availableCardsState: State<ArrayList<Card>>
    abstract val cardState: State<Card?>
    abstract val btnState: State<Boolean>
    abstract fun prepareCards(currentCard: Card?)
    abstract fun cardSelected(card: Card?)
    abstract fun requestConstructor()
    abstract val successFlyerTimer: LiveData<Long>
    abstract val goToSuccess: LiveData<GreetingFlyerCreated>
    abstract fun confirmFlyer()
    abstract fun cancelFlyer()

    /**
     * The TextFieldValue fields hold selection and composition along with the text, and
     * onSumChange, onMessageChange and onCommentChange take the same type.
     */
    abstract val filledMessageState: State<TextFieldValue>
    abstract val sumState: State<TextFieldValue>
    abstract val greetingFlyerSum: State<SpannableString>
    abstract val greetingFlyerShowSum: State<Boolean>
    abstract val greetingFlyerComment: State<String>
    abstract val greetingFlyerMessage: State<String>
    abstract val contactState: State<ToolsContact?>

    abstract val filledCommentState: State<TextFieldValue>
    abstract val filledMessageStNicholasState: State<TextFieldValue>
    abstract val priceSumState: State<SpannableString>
    abstract val commentErrorState: State<Boolean>
    abstract val messageErrorState: State<Boolean>
    abstract val fillMessageBtnState: State<Boolean>
    /**
     * Its GreetingFlyerData is the argument that both goToFillMessage and
     * goToFillMessageStNicholas of the navigator accept.
     */
    abstract val goToFillMessage: Flow<GreetingFlyerData>
    abstract val fillMessageBtnLoadingState: State<Boolean>
    abstract val selectedGifState: State<Int>
    abstract fun clearSelectedContact()
    abstract fun showContactsDialog(
        manager: FragmentManager?,
        contacts: List<ToolsContact>,
        contactsAccessGranted: Boolean
    )

    /**
     * The phone book contacts, emitted once per updatePhoneBook call; an empty list when they
     * cannot be read.
     */
    abstract override val clientContactsLiveData: MutableLiveData<List<ToolsContact>>
    abstract fun updatePhoneBook()

    abstract fun onSumChange(newValueField: TextFieldValue)
    abstract fun fillMessageNextClick()
    abstract fun onMessageChange(message: TextFieldValue)
    abstract fun onCommentChange(comment: TextFieldValue)
    abstract fun onMessageIsFocused()
    abstract fun onCommentIsFocused()

    abstract fun sendThanks()

    /**
     * The items are typed Any, so consumers must check each item's runtime type before using it.
     */
    abstract val infoItems: LiveData<List<Any>>

    abstract val greetingFlyerImage: State<Int>

    abstract fun checkedStateChanged(isChecked: Boolean)
    abstract val checkedState: State<Boolean>
    abstract fun nextClick()

    /**
     * Takes the same Int type that selectedGifState exposes.
     */
    abstract fun onGifSelected(gifRaw: Int)

    abstract fun templateClick(template: String)
    abstract val showSum: State<Boolean>
}
