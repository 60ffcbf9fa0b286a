/*
 * Lists the commands for the client part, each with a string form. invoke() builds that form from
 * the enum name, and getByValue() maps a string back to an entry. Any entry added here becomes
 * resolvable with no other change.
 */
package com.example.domain.cardOrder.model

import android.os.Parcelable
import java.util.Locale
import kotlinx.parcelize.Parcelize

/**
 *   Команды для клиентской части
 */
@Parcelize
enum class CardOrderCmd : Parcelable {
    /**
     * getByValue() also returns this for unknown strings, so callers cannot tell a real "get_step"
     * from an unmatched value.
     */
    GET_STEP,
    SHOW_TEXT_FORM,
    SHOW_DOC_PHOTO_FORM,
    DOCUMENT_PHOTO_FORM,
    FILL_ADRESS_FORM,
    ITN,
    CONFIRM_ITN,
    ITN_CUSTOM,
    FILL_PROFILE_FORM,
    SELECT_CARD_TYPE,
    SHOW_SELFIE_PHOTO,
    SHOW_LIVE_SELFIE_PHOTO,
    SHOW_LIVE_SELFIE_PHOTO_2,
    SHOW_CLIENT_PHOTO,
    SIGN_FORM,
    ENTER_PIN,
    ENTER_PIN_CARDS4,
    ENTER_PIN_CARDS,
    CHOOSE_MPS,
    VIDEO_VERIFICATION,
    SELECT_GREEN_TYPE,
    BRANCH_INVITE,
    ENTER_CARDCVC,
    OPEN_LINK,
    SHOW_DEMO,
    ONBOARDING_INVITE,
    MAIN_MENU,
    GO_TO_AUTH,
    REDIRECT_AUTH,
    ORDER_SUCCESS,
    NP_ORDER,
    SELECT_CARD_TYPE_ACTIVATION,
    CONFIRMATION_REQUIRED_EDS,
    EDS_DEVICE_KEY_ID,
    STORIES_FORM,
    ONBOARDING_INVITE_2,
    SHOW_TEXT_FORM_2,
    TIMER,
    SHOW_OPTIONS_FORM;

    /**
     * Locale.ENGLISH keeps lowercasing locale-independent: SHOW_TEXT_FORM_2 gives
     * "show_text_form_2".
     */
    operator fun invoke() = name.lowercase(Locale.ENGLISH)

    companion object {
        // Falls back to GET_STEP when no command matches
        fun getByValue(value: String): CardOrderCmd {
            // This is a linear search with case-sensitive comparison against the lowercase forms,
            // so "Enter_pin" matches nothing.
            return CardOrderCmd.entries.find { it() == value }
                    ?: GET_STEP
        }
    }
}
