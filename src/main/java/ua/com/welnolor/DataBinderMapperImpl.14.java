package ua.com.welnolor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.databinding.ItemAccountDataBindingImpl;
import ua.com.welnolor.databinding.ItemAccountDetailsTransactionCompanyInfoBindingImpl;
import ua.com.welnolor.databinding.ItemAccountDetailsTransactionHistoryBindingImpl;
import ua.com.welnolor.databinding.ItemAccountDetailsTransactionPurposeBindingImpl;
import ua.com.welnolor.databinding.ItemAccountDetailsTransactionStatusHistoryBindingImpl;
import ua.com.welnolor.databinding.ItemAcquiringHardwareVariantBindingImpl;
import ua.com.welnolor.databinding.ItemAcquiringMccBindingImpl;
import ua.com.welnolor.databinding.ItemAcquiringMccCategoryBindingImpl;
import ua.com.welnolor.databinding.ItemAcquiringMccCategoryOtherBindingImpl;
import ua.com.welnolor.databinding.ItemAcquiringMccEmptySearchBindingImpl;
import ua.com.welnolor.databinding.ItemAcquiringMerchantBindingImpl;
import ua.com.welnolor.databinding.ItemAcquiringRegistrationContactInfoBindingImpl;
import ua.com.welnolor.databinding.ItemAcquiringStatementMerchantBindingImpl;
import ua.com.welnolor.databinding.ItemAcquiringTransactionBindingImpl;
import ua.com.welnolor.databinding.ItemActiveCreditNewBindingImpl;
import ua.com.welnolor.databinding.ItemActiveCreditNewMoreBindingImpl;
import ua.com.welnolor.databinding.ItemActiveInsuranceNewBindingImpl;
import ua.com.welnolor.databinding.ItemActiveLoyaltyProgramBindingImpl;
import ua.com.welnolor.databinding.ItemActualizationAddressContainerBindingImpl;
import ua.com.welnolor.databinding.ItemActualizationButtonBindingImpl;
import ua.com.welnolor.databinding.ItemActualizationQuestionnaireCheckboxBindingImpl;
import ua.com.welnolor.databinding.ItemActualizationQuestionnaireInputBindingImpl;
import ua.com.welnolor.databinding.ItemActualizationQuestionnaireSelectorBindingImpl;
import ua.com.welnolor.databinding.ItemActualizationQuestionnaireSelectorBindingW600dpImpl;
import ua.com.welnolor.databinding.ItemActualizationQuestionnaireSwitchBindingImpl;
import ua.com.welnolor.databinding.ItemAddCommunalCompanyNewCounterBindingImpl;
import ua.com.welnolor.databinding.ItemAddCommunalCompanyNewDateBindingImpl;
import ua.com.welnolor.databinding.ItemAddCommunalCompanyNewEditTextBindingImpl;
import ua.com.welnolor.databinding.ItemAddCommunalCompanyNewLogicalBindingImpl;
import ua.com.welnolor.databinding.ItemAddCommunalCompanyNewPeriodBindingImpl;
import ua.com.welnolor.databinding.ItemAddCommunalCompanyNewSpinnerBindingImpl;
import ua.com.welnolor.databinding.ItemAddCommunalCompanyPeriodBindingImpl;
import ua.com.welnolor.databinding.ItemAddCommunalCompanySpinnerBindingImpl;
import ua.com.welnolor.databinding.ItemAddCommunalCompanyStaticTextBindingImpl;
import ua.com.welnolor.databinding.ItemAddCommunalCountersBindingImpl;
import ua.com.welnolor.databinding.ItemAddNewAddressBindingImpl;
import ua.com.welnolor.databinding.ItemAdditionalButtonBigBindingImpl;
import ua.com.welnolor.databinding.ItemAdditionalButtonBindingImpl;
import ua.com.welnolor.databinding.ItemAdditionalButtonDiaActualizationBindingImpl;
import ua.com.welnolor.databinding.ItemAdditionalButtonDiaBindingImpl;
import ua.com.welnolor.databinding.ItemAdditionalButtonSubTextBindingImpl;
import ua.com.welnolor.databinding.ItemAdditionalContactBindingImpl;
import ua.com.welnolor.databinding.ItemAdditionalIbanPayConfirmSummBindingImpl;
import ua.com.welnolor.databinding.ItemAdditionalLargeButtonBindingImpl;
import ua.com.welnolor.databinding.ItemAdvBannerBindingImpl;
import ua.com.welnolor.databinding.ItemAirportServicesAirportBindingImpl;
import ua.com.welnolor.databinding.ItemAirportServicesAirportsBindingImpl;
import ua.com.welnolor.databinding.ItemAirportServicesServiceBindingImpl;
import ua.com.welnolor.databinding.ItemAirportServicesSumBindingImpl;
import ua.com.welnolor.databinding.ItemArchiveCreditNewBindingImpl;
import ua.com.welnolor.databinding.ItemAtbCategoriesHistoryBindingImpl;

/**
 * Data binder mapper. Maps layout ids to their generated binding classes,
 * checking the layout tag of each view before building the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for one layout id in the range 551 to 600. The result depends on both the
   * id and the view's tag: the id selects the layout, and the tag must confirm which inflated
   * resource the view came from. The method returns a new binding on a match and throws
   * IllegalArgumentException when the id is known but the tag does not match. It returns null when
   * the id is outside the cases below. The component is passed unchanged to the binding
   * constructor.
   */
  private final ViewDataBinding internalGetViewDataBinding11(
      DataBindingComponent component, View view, int internalId, Object tag) {
    // Every case in this switch follows the same pattern: compare the tag against the expected
    // literal, construct the binding on a match, otherwise throw. Each case returns or throws, so
    // there is no fall-through between cases.
    switch(internalId) {
      // The ids here run contiguously from 551 to 600, one per layout, in alphabetical order of
      // layout name.
      case 551: {
        // Calling equals on the literal rather than on the tag means a null tag simply fails the
        // match and falls through to the exception, instead of raising a NullPointerException. The
        // literal must match the tag exactly, including the "layout/" folder prefix and the
        // trailing "_0". If the layout file is renamed, this string, the message below and the
        // binding class change together.
        if ("layout/item_account_data_0".equals(tag)) {
          // A new binding object is created on every call; nothing is cached here. Repeated calls
          // for the same view produce separate instances.
          return new ItemAccountDataBindingImpl(component, view);
        }
        // A tag that does not match the id is treated as a hard error rather than returning null,
        // so a view from the wrong layout is never bound with the wrong class. String
        // concatenation prints a null tag as "null".
        throw new IllegalArgumentException("The tag for item_account_data is invalid. Received: " + tag);
      }
      case 552: {
        if ("layout/item_account_details_transaction_company_info_0".equals(tag)) {
          return new ItemAccountDetailsTransactionCompanyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_details_transaction_company_info is invalid. Received: " + tag);
      }
      case 553: {
        if ("layout/item_account_details_transaction_history_0".equals(tag)) {
          return new ItemAccountDetailsTransactionHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_details_transaction_history is invalid. Received: " + tag);
      }
      case 554: {
        if ("layout/item_account_details_transaction_purpose_0".equals(tag)) {
          return new ItemAccountDetailsTransactionPurposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_details_transaction_purpose is invalid. Received: " + tag);
      }
      case 555: {
        if ("layout/item_account_details_transaction_status_history_0".equals(tag)) {
          return new ItemAccountDetailsTransactionStatusHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_details_transaction_status_history is invalid. Received: " + tag);
      }
      case 556: {
        if ("layout/item_acquiring_hardware_variant_0".equals(tag)) {
          return new ItemAcquiringHardwareVariantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_acquiring_hardware_variant is invalid. Received: " + tag);
      }
      case 557: {
        if ("layout/item_acquiring_mcc_0".equals(tag)) {
          return new ItemAcquiringMccBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_acquiring_mcc is invalid. Received: " + tag);
      }
      case 558: {
        if ("layout/item_acquiring_mcc_category_0".equals(tag)) {
          return new ItemAcquiringMccCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_acquiring_mcc_category is invalid. Received: " + tag);
      }
      case 559: {
        if ("layout/item_acquiring_mcc_category_other_0".equals(tag)) {
          return new ItemAcquiringMccCategoryOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_acquiring_mcc_category_other is invalid. Received: " + tag);
      }
      case 560: {
        if ("layout/item_acquiring_mcc_empty_search_0".equals(tag)) {
          return new ItemAcquiringMccEmptySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_acquiring_mcc_empty_search is invalid. Received: " + tag);
      }
      case 561: {
        if ("layout/item_acquiring_merchant_0".equals(tag)) {
          return new ItemAcquiringMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_acquiring_merchant is invalid. Received: " + tag);
      }
      case 562: {
        if ("layout/item_acquiring_registration_contact_info_0".equals(tag)) {
          return new ItemAcquiringRegistrationContactInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_acquiring_registration_contact_info is invalid. Received: " + tag);
      }
      case 563: {
        if ("layout/item_acquiring_statement_merchant_0".equals(tag)) {
          return new ItemAcquiringStatementMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_acquiring_statement_merchant is invalid. Received: " + tag);
      }
      case 564: {
        if ("layout/item_acquiring_transaction_0".equals(tag)) {
          return new ItemAcquiringTransactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_acquiring_transaction is invalid. Received: " + tag);
      }
      case 565: {
        if ("layout/item_active_credit_new_0".equals(tag)) {
          return new ItemActiveCreditNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_credit_new is invalid. Received: " + tag);
      }
      case 566: {
        if ("layout/item_active_credit_new_more_0".equals(tag)) {
          return new ItemActiveCreditNewMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_credit_new_more is invalid. Received: " + tag);
      }
      case 567: {
        if ("layout/item_active_insurance_new_0".equals(tag)) {
          return new ItemActiveInsuranceNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_insurance_new is invalid. Received: " + tag);
      }
      case 568: {
        if ("layout/item_active_loyalty_program_0".equals(tag)) {
          return new ItemActiveLoyaltyProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_active_loyalty_program is invalid. Received: " + tag);
      }
      case 569: {
        if ("layout/item_actualization_address_container_0".equals(tag)) {
          return new ItemActualizationAddressContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actualization_address_container is invalid. Received: " + tag);
      }
      case 570: {
        if ("layout/item_actualization_button_0".equals(tag)) {
          return new ItemActualizationButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actualization_button is invalid. Received: " + tag);
      }
      case 571: {
        if ("layout/item_actualization_questionnaire_checkbox_0".equals(tag)) {
          return new ItemActualizationQuestionnaireCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actualization_questionnaire_checkbox is invalid. Received: " + tag);
      }
      case 572: {
        if ("layout/item_actualization_questionnaire_input_0".equals(tag)) {
          return new ItemActualizationQuestionnaireInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actualization_questionnaire_input is invalid. Received: " + tag);
      }
      case 573: {
        // This layout has a w600dp variant, so the tag may name either the default or the wide
        // resource, and each one gets its own binding class. The two checks use exact string
        // equality, so their relative order does not change the result. Dropping either branch
        // makes views inflated from that configuration throw instead of binding.
        if ("layout-w600dp/item_actualization_questionnaire_selector_0".equals(tag)) {
          return new ItemActualizationQuestionnaireSelectorBindingW600dpImpl(component, view);
        }
        // This is the default-configuration match for the selector layout. It is reached only when
        // the tag is not the w600dp tag.
        if ("layout/item_actualization_questionnaire_selector_0".equals(tag)) {
          return new ItemActualizationQuestionnaireSelectorBindingImpl(component, view);
        }
        // This is reached only when the tag matches neither variant. The message names the base
        // layout, not the qualifier, so both variants report the same text.
        throw new IllegalArgumentException("The tag for item_actualization_questionnaire_selector is invalid. Received: " + tag);
      }
      case 574: {
        if ("layout/item_actualization_questionnaire_switch_0".equals(tag)) {
          return new ItemActualizationQuestionnaireSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_actualization_questionnaire_switch is invalid. Received: " + tag);
      }
      case 575: {
        if ("layout/item_add_communal_company_new_counter_0".equals(tag)) {
          return new ItemAddCommunalCompanyNewCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_communal_company_new_counter is invalid. Received: " + tag);
      }
      case 576: {
        if ("layout/item_add_communal_company_new_date_0".equals(tag)) {
          return new ItemAddCommunalCompanyNewDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_communal_company_new_date is invalid. Received: " + tag);
      }
      case 577: {
        if ("layout/item_add_communal_company_new_edit_text_0".equals(tag)) {
          return new ItemAddCommunalCompanyNewEditTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_communal_company_new_edit_text is invalid. Received: " + tag);
      }
      case 578: {
        if ("layout/item_add_communal_company_new_logical_0".equals(tag)) {
          return new ItemAddCommunalCompanyNewLogicalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_communal_company_new_logical is invalid. Received: " + tag);
      }
      case 579: {
        if ("layout/item_add_communal_company_new_period_0".equals(tag)) {
          return new ItemAddCommunalCompanyNewPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_communal_company_new_period is invalid. Received: " + tag);
      }
      case 580: {
        if ("layout/item_add_communal_company_new_spinner_0".equals(tag)) {
          return new ItemAddCommunalCompanyNewSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_communal_company_new_spinner is invalid. Received: " + tag);
      }
      case 581: {
        if ("layout/item_add_communal_company_period_0".equals(tag)) {
          return new ItemAddCommunalCompanyPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_communal_company_period is invalid. Received: " + tag);
      }
      case 582: {
        if ("layout/item_add_communal_company_spinner_0".equals(tag)) {
          return new ItemAddCommunalCompanySpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_communal_company_spinner is invalid. Received: " + tag);
      }
      case 583: {
        if ("layout/item_add_communal_company_static_text_0".equals(tag)) {
          return new ItemAddCommunalCompanyStaticTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_communal_company_static_text is invalid. Received: " + tag);
      }
      case 584: {
        if ("layout/item_add_communal_counters_0".equals(tag)) {
          return new ItemAddCommunalCountersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_communal_counters is invalid. Received: " + tag);
      }
      case 585: {
        if ("layout/item_add_new_address_0".equals(tag)) {
          return new ItemAddNewAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_new_address is invalid. Received: " + tag);
      }
      case 586: {
        if ("layout/item_additional_button_0".equals(tag)) {
          return new ItemAdditionalButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_button is invalid. Received: " + tag);
      }
      case 587: {
        if ("layout/item_additional_button_big_0".equals(tag)) {
          return new ItemAdditionalButtonBigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_button_big is invalid. Received: " + tag);
      }
      case 588: {
        if ("layout/item_additional_button_dia_0".equals(tag)) {
          return new ItemAdditionalButtonDiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_button_dia is invalid. Received: " + tag);
      }
      case 589: {
        if ("layout/item_additional_button_dia_actualization_0".equals(tag)) {
          return new ItemAdditionalButtonDiaActualizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_button_dia_actualization is invalid. Received: " + tag);
      }
      case 590: {
        if ("layout/item_additional_button_sub_text_0".equals(tag)) {
          return new ItemAdditionalButtonSubTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_button_sub_text is invalid. Received: " + tag);
      }
      case 591: {
        if ("layout/item_additional_contact_0".equals(tag)) {
          return new ItemAdditionalContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_contact is invalid. Received: " + tag);
      }
      case 592: {
        if ("layout/item_additional_iban_pay_confirm_summ_0".equals(tag)) {
          return new ItemAdditionalIbanPayConfirmSummBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_iban_pay_confirm_summ is invalid. Received: " + tag);
      }
      case 593: {
        if ("layout/item_additional_large_button_0".equals(tag)) {
          return new ItemAdditionalLargeButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_large_button is invalid. Received: " + tag);
      }
      case 594: {
        if ("layout/item_adv_banner_0".equals(tag)) {
          return new ItemAdvBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adv_banner is invalid. Received: " + tag);
      }
      case 595: {
        if ("layout/item_airport_services_airport_0".equals(tag)) {
          return new ItemAirportServicesAirportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_airport_services_airport is invalid. Received: " + tag);
      }
      case 596: {
        if ("layout/item_airport_services_airports_0".equals(tag)) {
          return new ItemAirportServicesAirportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_airport_services_airports is invalid. Received: " + tag);
      }
      case 597: {
        if ("layout/item_airport_services_service_0".equals(tag)) {
          return new ItemAirportServicesServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_airport_services_service is invalid. Received: " + tag);
      }
      case 598: {
        if ("layout/item_airport_services_sum_0".equals(tag)) {
          return new ItemAirportServicesSumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_airport_services_sum is invalid. Received: " + tag);
      }
      case 599: {
        if ("layout/item_archive_credit_new_0".equals(tag)) {
          return new ItemArchiveCreditNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_archive_credit_new is invalid. Received: " + tag);
      }
      case 600: {
        if ("layout/item_atb_categories_history_0".equals(tag)) {
          return new ItemAtbCategoriesHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_atb_categories_history is invalid. Received: " + tag);
      }
    }
    // An id with no case here returns null rather than throwing. An unmatched id is therefore
    // reported differently from a matched id whose tag is wrong, which always throws.
    return null;
  }

}
