package ua.com.welnolor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.databinding.FragmentFundraiserBindingImpl;
import ua.com.welnolor.databinding.FragmentFundraiserBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentFundraiserCloseBindingImpl;
import ua.com.welnolor.databinding.FragmentFundraiserClosedBindingImpl;
import ua.com.welnolor.databinding.FragmentFundraiserCreateBindingImpl;
import ua.com.welnolor.databinding.FragmentFundraiserEmojisBindingImpl;
import ua.com.welnolor.databinding.FragmentFundraiserRefillBindingImpl;
import ua.com.welnolor.databinding.FragmentFundraiserStatementBindingImpl;
import ua.com.welnolor.databinding.FragmentFundraiserStatementDetailsNewBindingImpl;
import ua.com.welnolor.databinding.FragmentFundraiserSuccessBindingImpl;
import ua.com.welnolor.databinding.FragmentFundraiserSuccessBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentGPayResultBindingImpl;
import ua.com.welnolor.databinding.FragmentGreenCardPayBindingImpl;
import ua.com.welnolor.databinding.FragmentHashtagDetailsBindingImpl;
import ua.com.welnolor.databinding.FragmentHelpNewBindingImpl;
import ua.com.welnolor.databinding.FragmentHelpNewBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentHelpPayBindingImpl;
import ua.com.welnolor.databinding.FragmentHiddenCreditPartPaymentBindingImpl;
import ua.com.welnolor.databinding.FragmentHiddenCreditPartPaymentErrorBindingImpl;
import ua.com.welnolor.databinding.FragmentIbanScanBindingImpl;
import ua.com.welnolor.databinding.FragmentInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentInfoFrameBindingImpl;
import ua.com.welnolor.databinding.FragmentInstallmentConfirmStartBindingImpl;
import ua.com.welnolor.databinding.FragmentInstantPaymentPrePayBindingImpl;
import ua.com.welnolor.databinding.FragmentInstantPaymentsBindingImpl;
import ua.com.welnolor.databinding.FragmentInstructionBindingImpl;
import ua.com.welnolor.databinding.FragmentInsuranceNewBindingImpl;
import ua.com.welnolor.databinding.FragmentKaskoInProgressBindingImpl;
import ua.com.welnolor.databinding.FragmentKidCardSettingBindingImpl;
import ua.com.welnolor.databinding.FragmentLimitsBindingImpl;
import ua.com.welnolor.databinding.FragmentListAddressesBindingImpl;
import ua.com.welnolor.databinding.FragmentListPropertyDialogBindingImpl;
import ua.com.welnolor.databinding.FragmentLiveDepartmentsBindingImpl;
import ua.com.welnolor.databinding.FragmentLockedTransactionBindingImpl;
import ua.com.welnolor.databinding.FragmentLoyaltyProgramAtbAnalyticsBindingImpl;
import ua.com.welnolor.databinding.FragmentLoyaltyProgramAtbBindingImpl;
import ua.com.welnolor.databinding.FragmentLoyaltyProgramAtbBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentLoyaltyProgramAtbRankingBindingImpl;
import ua.com.welnolor.databinding.FragmentLoyaltyProgramInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentLoyaltyProgramVugodaBindingImpl;
import ua.com.welnolor.databinding.FragmentLoyaltyProgramVugodaBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentMainTransferInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentMainTransfersBindingImpl;
import ua.com.welnolor.databinding.FragmentMakePhotoBindingImpl;
import ua.com.welnolor.databinding.FragmentMakePhotoDocumentsBindingImpl;
import ua.com.welnolor.databinding.FragmentMarketplaceListBindingImpl;
import ua.com.welnolor.databinding.FragmentMarketplaceMapBindingImpl;
import ua.com.welnolor.databinding.FragmentMasterKeySignignScreenBindingImpl;
import ua.com.welnolor.databinding.FragmentMiniCaskoCompanyBindingImpl;
import ua.com.welnolor.databinding.FragmentMiniCaskoInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentMiniCaskoManualEnterBindingImpl;
import ua.com.welnolor.databinding.FragmentMiniKackoPayBindingImpl;
import ua.com.welnolor.databinding.FragmentMobPayFirstBindingImpl;
import ua.com.welnolor.databinding.FragmentMoneygramDeliveryOptionBindingImpl;
import ua.com.welnolor.databinding.FragmentMoneygramInputDataBindingImpl;

/**
 * Picks a generated binding implementation for a layout based on its
 * numeric id and checks the layout tag it was given.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps an internal layout id from 301 to 350 to a new binding for the given view, using the
     * tag to pick the variant. There are three outcomes: a binding when the id and tag agree, an
     * IllegalArgumentException when the id is known but the tag is not, and null when no case
     * matches the id. Each call builds a new binding object; nothing here is cached or reused.
     */
    private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component, View view, int internalId, Object tag) {
        // The case labels run from 301 through 350 with no gaps, in the alphabetical order of
        // their layout names. A layout added here needs a label no other case in this switch uses,
        // because Java rejects duplicate labels in one switch.
        switch (internalId) {
                // A layout that also has a layout-sw600dp version accepts two tags, one per
                // resource folder, and each tag maps to its own binding class. The id is the same
                // for both versions, so only the tag can tell which one was inflated.
                case 301: {
                    // The literal sits on the left of equals, so a null tag gives false instead of
                    // a NullPointerException and reaches the throw below as "Received: null". A
                    // tag that is not a String never equals a String literal, so it also ends at
                    // the throw.
                    if ("layout/fragment_fundraiser_0".equals(tag)) {
                        // The component and view are passed on unchanged. The tag is used only to
                        // choose the class and is not handed to the constructor.
                        return new FragmentFundraiserBindingImpl(component, view);
                    }
                    if ("layout-sw600dp/fragment_fundraiser_0".equals(tag)) {
                        return new FragmentFundraiserBindingSw600dpImpl(component, view);
                    }
                    // A known id with an unrecognised tag is an error here, not a null result, so
                    // a mismatch between id and tag fails at once instead of binding the view with
                    // the wrong class. The message includes the received tag so the value actually
                    // found can be seen.
                    throw new IllegalArgumentException("The tag for fragment_fundraiser is invalid. Received: " + tag);
                }
                case 302: {
                    // A layout with one version accepts only its "layout/" folder tag. A tag from
                    // any other folder, including layout-sw600dp, goes to the throw below.
                    if ("layout/fragment_fundraiser_close_0".equals(tag)) {
                        return new FragmentFundraiserCloseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fundraiser_close is invalid. Received: " + tag);
                }
                case 303: {
                    if ("layout/fragment_fundraiser_closed_0".equals(tag)) {
                        return new FragmentFundraiserClosedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fundraiser_closed is invalid. Received: " + tag);
                }
                case 304: {
                    if ("layout/fragment_fundraiser_create_0".equals(tag)) {
                        return new FragmentFundraiserCreateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fundraiser_create is invalid. Received: " + tag);
                }
                case 305: {
                    if ("layout/fragment_fundraiser_emojis_0".equals(tag)) {
                        return new FragmentFundraiserEmojisBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fundraiser_emojis is invalid. Received: " + tag);
                }
                case 306: {
                    if ("layout/fragment_fundraiser_refill_0".equals(tag)) {
                        return new FragmentFundraiserRefillBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fundraiser_refill is invalid. Received: " + tag);
                }
                case 307: {
                    if ("layout/fragment_fundraiser_statement_0".equals(tag)) {
                        return new FragmentFundraiserStatementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fundraiser_statement is invalid. Received: " + tag);
                }
                case 308: {
                    if ("layout/fragment_fundraiser_statement_details_new_0".equals(tag)) {
                        return new FragmentFundraiserStatementDetailsNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fundraiser_statement_details_new is invalid. Received: " + tag);
                }
                // Two-version case, like 301. Supporting another resource folder for a layout
                // means adding another equals check before the throw; otherwise that folder's tag
                // is rejected.
                case 309: {
                    if ("layout/fragment_fundraiser_success_0".equals(tag)) {
                        return new FragmentFundraiserSuccessBindingImpl(component, view);
                    }
                    if ("layout-sw600dp/fragment_fundraiser_success_0".equals(tag)) {
                        return new FragmentFundraiserSuccessBindingSw600dpImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_fundraiser_success is invalid. Received: " + tag);
                }
                case 310: {
                    if ("layout/fragment_g_pay_result_0".equals(tag)) {
                        return new FragmentGPayResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_g_pay_result is invalid. Received: " + tag);
                }
                case 311: {
                    if ("layout/fragment_green_card_pay_0".equals(tag)) {
                        return new FragmentGreenCardPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_green_card_pay is invalid. Received: " + tag);
                }
                case 312: {
                    if ("layout/fragment_hashtag_details_0".equals(tag)) {
                        return new FragmentHashtagDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hashtag_details is invalid. Received: " + tag);
                }
                case 313: {
                    // Unlike the other two-version cases, this one tests the sw600dp tag before
                    // the default tag. The two strings differ, so at most one can match, and the
                    // order does not change the result.
                    if ("layout-sw600dp/fragment_help_new_0".equals(tag)) {
                        return new FragmentHelpNewBindingSw600dpImpl(component, view);
                    }
                    if ("layout/fragment_help_new_0".equals(tag)) {
                        return new FragmentHelpNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_help_new is invalid. Received: " + tag);
                }
                case 314: {
                    if ("layout/fragment_help_pay_0".equals(tag)) {
                        return new FragmentHelpPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_help_pay is invalid. Received: " + tag);
                }
                case 315: {
                    if ("layout/fragment_hidden_credit_part_payment_0".equals(tag)) {
                        return new FragmentHiddenCreditPartPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hidden_credit_part_payment is invalid. Received: " + tag);
                }
                case 316: {
                    if ("layout/fragment_hidden_credit_part_payment_error_0".equals(tag)) {
                        return new FragmentHiddenCreditPartPaymentErrorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hidden_credit_part_payment_error is invalid. Received: " + tag);
                }
                case 317: {
                    if ("layout/fragment_iban_scan_0".equals(tag)) {
                        return new FragmentIbanScanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_iban_scan is invalid. Received: " + tag);
                }
                case 318: {
                    if ("layout/fragment_info_0".equals(tag)) {
                        return new FragmentInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
                }
                case 319: {
                    if ("layout/fragment_info_frame_0".equals(tag)) {
                        return new FragmentInfoFrameBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_info_frame is invalid. Received: " + tag);
                }
                case 320: {
                    if ("layout/fragment_installment_confirm_start_0".equals(tag)) {
                        return new FragmentInstallmentConfirmStartBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_installment_confirm_start is invalid. Received: " + tag);
                }
                case 321: {
                    if ("layout/fragment_instant_payment_pre_pay_0".equals(tag)) {
                        return new FragmentInstantPaymentPrePayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_instant_payment_pre_pay is invalid. Received: " + tag);
                }
                case 322: {
                    if ("layout/fragment_instant_payments_0".equals(tag)) {
                        return new FragmentInstantPaymentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_instant_payments is invalid. Received: " + tag);
                }
                case 323: {
                    if ("layout/fragment_instruction_0".equals(tag)) {
                        return new FragmentInstructionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_instruction is invalid. Received: " + tag);
                }
                case 324: {
                    if ("layout/fragment_insurance_new_0".equals(tag)) {
                        return new FragmentInsuranceNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_insurance_new is invalid. Received: " + tag);
                }
                case 325: {
                    if ("layout/fragment_kasko_in_progress_0".equals(tag)) {
                        return new FragmentKaskoInProgressBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_kasko_in_progress is invalid. Received: " + tag);
                }
                case 326: {
                    if ("layout/fragment_kid_card_setting_0".equals(tag)) {
                        return new FragmentKidCardSettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_kid_card_setting is invalid. Received: " + tag);
                }
                case 327: {
                    if ("layout/fragment_limits_0".equals(tag)) {
                        return new FragmentLimitsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_limits is invalid. Received: " + tag);
                }
                case 328: {
                    if ("layout/fragment_list_addresses_0".equals(tag)) {
                        return new FragmentListAddressesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_list_addresses is invalid. Received: " + tag);
                }
                case 329: {
                    if ("layout/fragment_list_property_dialog_0".equals(tag)) {
                        return new FragmentListPropertyDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_list_property_dialog is invalid. Received: " + tag);
                }
                case 330: {
                    if ("layout/fragment_live_departments_0".equals(tag)) {
                        return new FragmentLiveDepartmentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_departments is invalid. Received: " + tag);
                }
                case 331: {
                    if ("layout/fragment_locked_transaction_0".equals(tag)) {
                        return new FragmentLockedTransactionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_locked_transaction is invalid. Received: " + tag);
                }
                case 332: {
                    // Same two-version pattern. The default and sw600dp tags share the layout name
                    // and differ only in their folder prefix.
                    if ("layout/fragment_loyalty_program_atb_0".equals(tag)) {
                        return new FragmentLoyaltyProgramAtbBindingImpl(component, view);
                    }
                    if ("layout-sw600dp/fragment_loyalty_program_atb_0".equals(tag)) {
                        return new FragmentLoyaltyProgramAtbBindingSw600dpImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_loyalty_program_atb is invalid. Received: " + tag);
                }
                case 333: {
                    if ("layout/fragment_loyalty_program_atb_analytics_0".equals(tag)) {
                        return new FragmentLoyaltyProgramAtbAnalyticsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_loyalty_program_atb_analytics is invalid. Received: " + tag);
                }
                case 334: {
                    if ("layout/fragment_loyalty_program_atb_ranking_0".equals(tag)) {
                        return new FragmentLoyaltyProgramAtbRankingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_loyalty_program_atb_ranking is invalid. Received: " + tag);
                }
                case 335: {
                    if ("layout/fragment_loyalty_program_info_0".equals(tag)) {
                        return new FragmentLoyaltyProgramInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_loyalty_program_info is invalid. Received: " + tag);
                }
                case 336: {
                    if ("layout/fragment_loyalty_program_vugoda_0".equals(tag)) {
                        return new FragmentLoyaltyProgramVugodaBindingImpl(component, view);
                    }
                    if ("layout-sw600dp/fragment_loyalty_program_vugoda_0".equals(tag)) {
                        return new FragmentLoyaltyProgramVugodaBindingSw600dpImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_loyalty_program_vugoda is invalid. Received: " + tag);
                }
                case 337: {
                    if ("layout/fragment_main_transfer_info_0".equals(tag)) {
                        return new FragmentMainTransferInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_transfer_info is invalid. Received: " + tag);
                }
                case 338: {
                    if ("layout/fragment_main_transfers_0".equals(tag)) {
                        return new FragmentMainTransfersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_transfers is invalid. Received: " + tag);
                }
                case 339: {
                    if ("layout/fragment_make_photo_0".equals(tag)) {
                        return new FragmentMakePhotoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_make_photo is invalid. Received: " + tag);
                }
                case 340: {
                    if ("layout/fragment_make_photo_documents_0".equals(tag)) {
                        return new FragmentMakePhotoDocumentsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_make_photo_documents is invalid. Received: " + tag);
                }
                case 341: {
                    if ("layout/fragment_marketplace_list_0".equals(tag)) {
                        return new FragmentMarketplaceListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_marketplace_list is invalid. Received: " + tag);
                }
                case 342: {
                    if ("layout/fragment_marketplace_map_0".equals(tag)) {
                        return new FragmentMarketplaceMapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_marketplace_map is invalid. Received: " + tag);
                }
                case 343: {
                    if ("layout/fragment_master_key_signign_screen_0".equals(tag)) {
                        return new FragmentMasterKeySignignScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_master_key_signign_screen is invalid. Received: " + tag);
                }
                case 344: {
                    if ("layout/fragment_mini_casko_company_0".equals(tag)) {
                        return new FragmentMiniCaskoCompanyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mini_casko_company is invalid. Received: " + tag);
                }
                case 345: {
                    if ("layout/fragment_mini_casko_info_0".equals(tag)) {
                        return new FragmentMiniCaskoInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mini_casko_info is invalid. Received: " + tag);
                }
                case 346: {
                    if ("layout/fragment_mini_casko_manual_enter_0".equals(tag)) {
                        return new FragmentMiniCaskoManualEnterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mini_casko_manual_enter is invalid. Received: " + tag);
                }
                case 347: {
                    if ("layout/fragment_mini_kacko_pay_0".equals(tag)) {
                        return new FragmentMiniKackoPayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mini_kacko_pay is invalid. Received: " + tag);
                }
                case 348: {
                    if ("layout/fragment_mob_pay_first_0".equals(tag)) {
                        return new FragmentMobPayFirstBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_mob_pay_first is invalid. Received: " + tag);
                }
                case 349: {
                    if ("layout/fragment_moneygram_delivery_option_0".equals(tag)) {
                        return new FragmentMoneygramDeliveryOptionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_moneygram_delivery_option is invalid. Received: " + tag);
                }
                // Highest id handled by this switch. Any larger id, like any id below 301, gets no
                // case and ends at the null return.
                case 350: {
                    if ("layout/fragment_moneygram_input_data_0".equals(tag)) {
                        return new FragmentMoneygramInputDataBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_moneygram_input_data is invalid. Received: " + tag);
                }
        }
        // Reached only when internalId matches no case, because every case either returns or
        // throws. An id this method does not handle therefore gives null, not an exception, so it
        // stays distinguishable from a tag mismatch on a known id.
        return null;
    }
}
