/*
 * Declares the navigation contract for the platinum card screens: string action codes in Actions,
 * plus abstract routes that a concrete navigator built on BaseNavigator must supply.
 */
package ua.com.welnolor.core.modules.main.openNewCard.platinum.platinumInfo

import android.net.Uri
import android.os.Bundle

import com.example.domain.cardList.model.Card
import com.example.domain.virtualCard.models.PlatinumCardModel

import ua.com.welnolor.core.modules.base.navigator.BaseNavigator

abstract class PlatinumInfoNavigator : BaseNavigator() {

    /**
     * Each constant carries a lowercase code in value. navigateByAction takes that code as a plain
     * String, so callers must pass value and not the enum name.
     */
    enum class Actions(val value: String) {
        PLATINUM_CHOOSE_CARD_TYPE("platinum_choose_card_type"),
        PLATINUM_CHOOSE_MPS("platinum_choose_mps"),
        PLATINUM_ACTIVATE_VIRTUAL("platinum_activate_virtual"),
        CONFIRM_VIRTUAL_PLATINUM("confirm_virtual_platinum"),
        ENTER_REQUISITES("enter_requisites"),
        CONFIRM_PLASTIC_PLATINUM("confirm_plastic_platinum"),
        PLATINUM_ACTIVATE_PLASTIC("platinum_activate_plastic"),
        WAITING_VALIDATION("waiting_validation"),
        DELIVERY_DETAILS("delivery_details"),
        PLATINUM_PLASTIC_REQUISITES("platinum_plastic_requisites"),
        DELIVERY("delivery")

    }

    abstract fun navigateByAction(action: String, bundle: Bundle?)

    abstract fun goToCardTokenized(card: Card?, system: String?)

    abstract fun openNP()

    abstract fun openSelectBankBranch()

    /**
     * next is required, but the card model, name, photo Uri and page reference may all be null and
     * are handed on to the next step as they are.
     */
    abstract fun navigateToNextStep(name: String?, next: String, platinumCardModel: PlatinumCardModel?, photoRef: Uri?, pageRef: String?)

    abstract fun navigateByNext(next: String, platinumCardModel: PlatinumCardModel?)

    abstract fun navigateToGetPhoto()

}
