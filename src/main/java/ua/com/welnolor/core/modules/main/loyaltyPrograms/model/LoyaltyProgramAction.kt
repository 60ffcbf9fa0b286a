/*
 * Defines the click action attached to each loyalty program button, with one subclass per program
 * type, each carrying the program model the button was built from.
 */
package ua.com.welnolor.core.modules.main.loyaltyPrograms.model

import com.example.domain.loyaltyPrograms.model.CashBackInfoModel
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramAtb
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramOrder
import com.example.domain.loyaltyPrograms.model.LoyaltyProgramVygoda
import com.example.domain.loyaltyPrograms.model.MadeInUkraineModel
import com.example.domain.loyaltyPrograms.model.SmartCashbackModel

import ua.com.welnolor.core.models.ButtonAction

/**
 * Every subclass overrides program with its concrete model type and passes the same value to the
 * base constructor, so code matching on the sealed subclasses gets the typed model without a cast.
 */
sealed class LoyaltyProgramAction(
    open val program: LoyaltyProgramOrder
) : ButtonAction {
    class Vigoda(override val program: LoyaltyProgramVygoda) : LoyaltyProgramAction(program)
    class Atb(override val program: LoyaltyProgramAtb) : LoyaltyProgramAction(program)
    class Cashback(override val program: CashBackInfoModel) : LoyaltyProgramAction(program)
    class MadeInUkraine(override val program: MadeInUkraineModel) :
        LoyaltyProgramAction(program)

    class SmartCashback(override val program: SmartCashbackModel) : LoyaltyProgramAction(program)
}
