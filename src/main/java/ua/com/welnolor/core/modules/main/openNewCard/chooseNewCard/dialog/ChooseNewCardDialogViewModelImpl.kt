/*
 * Reads an optional card model and an optional account model from the arguments Bundle once, at
 * construction, and merges them into the dialog state, so the sheet has its content without any
 * further call. Both reads follow the same pattern: the class-checked getParcelable on Android 13
 * and later, an untyped read with a safe cast before that, and null on any exception or wrong
 * type.
 */
package ua.com.welnolor.core.modules.main.openNewCard.chooseNewCard.dialog

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

import com.example.domain.virtualCard.models.AvailableAccountModel
import com.example.domain.virtualCard.models.AvailableCardModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ChooseNewCardDialogViewModelImpl(
    val args: Bundle
) : ChooseNewCardDialogViewModel() {

    override val state: MutableStateFlow<ChooseNewCardDialogModel> =
        MutableStateFlow(ChooseNewCardDialogModel(null, null, null))

    init {
        val cardModel = args?.let { bundle ->
            try {
                // TIRAMISU is API 33, the first release with the overload that takes the expected
                // class; older releases use the untyped read, and the `as?` cast turns a value of
                // another type into null instead of throwing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(CARD_MODEL, AvailableCardModel::class.java)
                } else {
                    bundle.getParcelable<Parcelable>(CARD_MODEL) as? AvailableCardModel
                }
            } catch (e: Exception) {
                // Any failure while unparcelling gives null rather than a crash, so the account
                // model, or null, fills the fields instead.
                null
            }
        }

        val accountModel = args?.let { bundle ->
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(ACCOUNT_MODEL, AvailableAccountModel::class.java)
                } else {
                    bundle.getParcelable<Parcelable>(ACCOUNT_MODEL) as? AvailableAccountModel
                }
            } catch (e: Exception) {
                null
            }
        }

        // Each field comes from the card model, falling back to the account model
        state.update { currentState ->
            currentState.copy(
                name = cardModel?.name ?: accountModel?.name,
                title = cardModel?.title ?: accountModel?.title,
                group = cardModel?.group ?: accountModel?.group,
            )
        }
    }


    /**
     * Bundle keys for the two models. The code that builds args must use these exact strings, or
     * the reads above return null and the state stays empty.
     */
    companion object {
        const val ACCOUNT_MODEL = "AvailableAccountModel"
        const val CARD_MODEL = "AvailableCardModel"
    }
}
