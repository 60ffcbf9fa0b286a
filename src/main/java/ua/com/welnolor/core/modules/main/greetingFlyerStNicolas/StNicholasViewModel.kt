/*
 * Defines the contract that a greeting-flyer screen binds to, with no behaviour of its own.
 * Read-only Compose State values describe the card lists, chosen cards, text fields, commission,
 * sum, errors and button flags. The abstract functions receive user input and clicks. Transitions
 * are exposed as streams instead: a Flow of GreetingFlyerData, plus LiveData for the created
 * flyer, timer values and a Unit finish signal. A BaseViewModel subclass must implement every
 * member.
 */
package ua.com.welnolor.core.modules.main.greetingFlyerStNicolas

import android.text.SpannableString

import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LiveData

import com.example.domain.cardList.model.Card
import com.example.domain.greetingFlyer.model.ChildCard

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

import ua.com.welnolor.core.modules.base.viewmodel.BaseViewModel
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.selectUser.model.GreetingFlyerData
import ua.com.welnolor.core.modules.main.greetingFlyer.fragments.create.success.model.GreetingFlyerCreated

abstract class StNicholasViewModel() : BaseViewModel() {
    /**
     * A Compose State only signals a change when its held value is replaced, so changing this
     * ArrayList in place would not by itself reach readers.
     */
    abstract val availableCardsState: State<ArrayList<Card>>
    abstract val availableKidsCardsState: State<ArrayList<Card>>
    /**
     * This is nullable, matching cardSelected and cardSelectedKid, which both accept a null Card.
     */
    abstract val cardState: State<Card?>
    abstract val cardKidState: State<Card?>

    abstract val selectedGifStNicholasState: State<Int>
    abstract fun onGifSelected(gifRaw: Int)
    abstract val commissionState: State<SpannableString>
    abstract val commissionLoaderState: State<Boolean>

    /**
     * TextFieldValue carries the selection and composition as well as the text, so the change
     * callbacks pass the whole value and not a String.
     */
    abstract val filledMessageState: State<TextFieldValue>
    abstract val filledCommentState: State<TextFieldValue>
    abstract val sumState: State<TextFieldValue>
    abstract fun onMessageChange(message: TextFieldValue)
    abstract fun onCommentChange(comment: TextFieldValue)
    abstract fun onSumChange(newValueField: TextFieldValue)

    abstract fun onMessageIsFocused()
    abstract fun onCommentIsFocused()
    abstract fun fillMessageNextClick()
    abstract val fillMessageBtnState: State<Boolean>
    abstract val fillMessageBtnLoadingState: State<Boolean>


    abstract val showSum: State<Boolean>
    abstract val priceSumState: State<SpannableString>
    abstract fun checkedStateChanged(isChecked: Boolean)
    abstract val checkedState: State<Boolean>
    abstract fun nextClick()
    abstract fun requestConstructor()
    /**
     * Unlike the State members, this is a stream that a collector takes values from over time,
     * each carrying GreetingFlyerData.
     */
    abstract val goToFillMessage:  Flow<GreetingFlyerData>
    abstract val greetingFlyerMessage: State<String>
    abstract val greetingFlyerSum: State<SpannableString>
    abstract val greetingFlyerImage: State<Int>
    abstract val greetingFlyerComment: State<String>
    abstract fun templateClick(template: String)
    abstract val greetingFlyerShowSum: State<Boolean>
    abstract val messageErrorState: State<Boolean>
    abstract val commentErrorState: State<Boolean>
    abstract fun confirmFlyer()
    abstract fun cardSelected(card: Card?)
    abstract fun cardSelectedKid(card: Card?)
    abstract fun prepareCards(currentCard: Card?)
    abstract fun prepareKidsCards(childCards: List<ChildCard>)


    abstract val goToSuccess: LiveData<GreetingFlyerCreated>
    abstract val successFlyerTimer: LiveData<Long>
    abstract fun cancelFlyer()
    abstract fun sendThanks()
    abstract fun visibleToolbar(isVisible: Boolean)
    abstract val isVisibleToolbar: State<Boolean>

    abstract val infoItems: LiveData<List<Any>>
    abstract val btnState: State<Boolean>

    /**
     * A Unit payload carries no data, so only the fact that a value is emitted matters to
     * observers.
     */
    abstract val finishFlyerFlow:LiveData<Unit>
}
