package ua.com.welnolor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.databinding.FragmentCreditQuickCashConfirmBindingImpl;
import ua.com.welnolor.databinding.FragmentCreditQuickCashSchemesBindingImpl;
import ua.com.welnolor.databinding.FragmentCreditQuickCashSuccessBindingImpl;
import ua.com.welnolor.databinding.FragmentCreditSendContractBindingImpl;
import ua.com.welnolor.databinding.FragmentCreditStatementBindingImpl;
import ua.com.welnolor.databinding.FragmentCreditStatementDetailsBindingImpl;
import ua.com.welnolor.databinding.FragmentCreditTransactionWaitingBindingImpl;
import ua.com.welnolor.databinding.FragmentCreditsArchiveBindingImpl;
import ua.com.welnolor.databinding.FragmentCreditsNewBindingImpl;
import ua.com.welnolor.databinding.FragmentDatePickerBindingImpl;
import ua.com.welnolor.databinding.FragmentDeclarationReferenceBindingImpl;
import ua.com.welnolor.databinding.FragmentDemoMobPayFirstBindingImpl;
import ua.com.welnolor.databinding.FragmentDepositBoxSigningBindingImpl;
import ua.com.welnolor.databinding.FragmentDepositGPayDetailsBindingImpl;
import ua.com.welnolor.databinding.FragmentDepositInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentDepositPartialWithdrawalBindingImpl;
import ua.com.welnolor.databinding.FragmentDepositTerminationBindingImpl;
import ua.com.welnolor.databinding.FragmentDepositsDemoBindingImpl;
import ua.com.welnolor.databinding.FragmentDepositsNewBindingImpl;
import ua.com.welnolor.databinding.FragmentDetailTransfer2BindingImpl;
import ua.com.welnolor.databinding.FragmentDetailsReferencesAndStatementsOfAccountBindingImpl;
import ua.com.welnolor.databinding.FragmentDiaFamilyWaitingBindingImpl;
import ua.com.welnolor.databinding.FragmentDocumentPreviewBindingImpl;
import ua.com.welnolor.databinding.FragmentDynamoBasketBindingImpl;
import ua.com.welnolor.databinding.FragmentDynamoMarketplaceBindingImpl;
import ua.com.welnolor.databinding.FragmentEditCommunalPaymentBindingImpl;
import ua.com.welnolor.databinding.FragmentEditCommunalTemplateBindingImpl;
import ua.com.welnolor.databinding.FragmentEnterAddressDocumentActualizationBindingImpl;
import ua.com.welnolor.databinding.FragmentFailedOpenVirtualCardBindingImpl;
import ua.com.welnolor.databinding.FragmentFamilyChoiceOfDocumentBindingImpl;
import ua.com.welnolor.databinding.FragmentFamilyConnectionInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentFastAccessBindingImpl;
import ua.com.welnolor.databinding.FragmentFastCashAboutBindingImpl;
import ua.com.welnolor.databinding.FragmentFastCashLimitZeroBindingImpl;
import ua.com.welnolor.databinding.FragmentFastCashSuccessBindingImpl;
import ua.com.welnolor.databinding.FragmentFeedbackOfferBindingImpl;
import ua.com.welnolor.databinding.FragmentFillFormBindingImpl;
import ua.com.welnolor.databinding.FragmentFillQuestionnaireDocumentActualizationBindingImpl;
import ua.com.welnolor.databinding.FragmentFiltersBindingImpl;
import ua.com.welnolor.databinding.FragmentFiltersBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentFinInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentFinStatusBindingImpl;
import ua.com.welnolor.databinding.FragmentFindCompanyIbanBindingImpl;
import ua.com.welnolor.databinding.FragmentFindCompanyNewBindingImpl;
import ua.com.welnolor.databinding.FragmentFindTaxesNewBindingImpl;
import ua.com.welnolor.databinding.FragmentFinesBindingImpl;
import ua.com.welnolor.databinding.FragmentFopAccountInquiryBindingImpl;
import ua.com.welnolor.databinding.FragmentFopAccountsBindingImpl;
import ua.com.welnolor.databinding.FragmentFopChooseInquiryTypeBindingImpl;
import ua.com.welnolor.databinding.FragmentFopReferralBindingImpl;
import ua.com.welnolor.databinding.FragmentForConsumersBindingImpl;

/*
 * Maps layout internal ids to the matching generated binding implementation,
 * validating the layout tag and returning null for unknown ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves a binding only for internal ids 251 through 300. There are three outcomes: a new
   * binding for the view, null for an id outside this block, or an IllegalArgumentException when
   * the id is handled but the tag names a different layout. Callers must treat null as "not
   * handled here", which is distinct from a rejected tag.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases form one unbroken run from 251 to 300, fifty ids in all, each paired with one
    // expected tag string and one binding class. An id, its tag and its class must stay paired;
    // changing one without the others makes every lookup for that id throw or build the wrong
    // binding.
    switch(internalId) {
      // First id of the block; an id of 250 is not matched by any case and ends at the null return
      // below.
      case  251: {
        // The literal is the receiver of equals, so a null tag is simply unequal. It falls through
        // to the throw with "Received: null" instead of failing with a NullPointerException. The
        // same holds in every case below.
        if ("layout/fragment_credit_quick_cash_confirm_0".equals(tag)) {
          // A fresh binding object is built on every call; nothing in this method caches or reuses
          // one for the same view.
          return new FragmentCreditQuickCashConfirmBindingImpl(component, view);
        }
        // Reaching this line means the id is handled but the view carries a different tag, for
        // example "layout/fragment_credit_statement_0" arriving with id 251. That is a hard error
        // here rather than a miss, unlike an id outside the block.
        throw new IllegalArgumentException("The tag for fragment_credit_quick_cash_confirm is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/fragment_credit_quick_cash_schemes_0".equals(tag)) {
          return new FragmentCreditQuickCashSchemesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_quick_cash_schemes is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/fragment_credit_quick_cash_success_0".equals(tag)) {
          return new FragmentCreditQuickCashSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_quick_cash_success is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/fragment_credit_send_contract_0".equals(tag)) {
          return new FragmentCreditSendContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_send_contract is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/fragment_credit_statement_0".equals(tag)) {
          return new FragmentCreditStatementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_statement is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/fragment_credit_statement_details_0".equals(tag)) {
          return new FragmentCreditStatementDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_statement_details is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/fragment_credit_transaction_waiting_0".equals(tag)) {
          return new FragmentCreditTransactionWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credit_transaction_waiting is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/fragment_credits_archive_0".equals(tag)) {
          return new FragmentCreditsArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credits_archive is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/fragment_credits_new_0".equals(tag)) {
          return new FragmentCreditsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credits_new is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/fragment_date_picker_0".equals(tag)) {
          return new FragmentDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_date_picker is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/fragment_declaration_reference_0".equals(tag)) {
          return new FragmentDeclarationReferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_declaration_reference is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/fragment_demo_mob_pay_first_0".equals(tag)) {
          return new FragmentDemoMobPayFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_demo_mob_pay_first is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/fragment_deposit_box_signing_0".equals(tag)) {
          return new FragmentDepositBoxSigningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_box_signing is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/fragment_deposit_g_pay_details_0".equals(tag)) {
          return new FragmentDepositGPayDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_g_pay_details is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/fragment_deposit_info_0".equals(tag)) {
          return new FragmentDepositInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_info is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/fragment_deposit_partial_withdrawal_0".equals(tag)) {
          return new FragmentDepositPartialWithdrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_partial_withdrawal is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/fragment_deposit_termination_0".equals(tag)) {
          return new FragmentDepositTerminationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposit_termination is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/fragment_deposits_demo_0".equals(tag)) {
          return new FragmentDepositsDemoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposits_demo is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/fragment_deposits_new_0".equals(tag)) {
          return new FragmentDepositsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deposits_new is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/fragment_detail_transfer2_0".equals(tag)) {
          return new FragmentDetailTransfer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_transfer2 is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/fragment_details_references_and_statements_of_account_0".equals(tag)) {
          return new FragmentDetailsReferencesAndStatementsOfAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_details_references_and_statements_of_account is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/fragment_dia_family_waiting_0".equals(tag)) {
          return new FragmentDiaFamilyWaitingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dia_family_waiting is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/fragment_document_preview_0".equals(tag)) {
          return new FragmentDocumentPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_document_preview is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/fragment_dynamo_basket_0".equals(tag)) {
          return new FragmentDynamoBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamo_basket is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/fragment_dynamo_marketplace_0".equals(tag)) {
          return new FragmentDynamoMarketplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dynamo_marketplace is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/fragment_edit_communal_payment_0".equals(tag)) {
          return new FragmentEditCommunalPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_communal_payment is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/fragment_edit_communal_template_0".equals(tag)) {
          return new FragmentEditCommunalTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_communal_template is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/fragment_enter_address_document_actualization_0".equals(tag)) {
          return new FragmentEnterAddressDocumentActualizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_address_document_actualization is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/fragment_failed_open_virtual_card_0".equals(tag)) {
          return new FragmentFailedOpenVirtualCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_failed_open_virtual_card is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/fragment_family_choice_of_document_0".equals(tag)) {
          return new FragmentFamilyChoiceOfDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_choice_of_document is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/fragment_family_connection_info_0".equals(tag)) {
          return new FragmentFamilyConnectionInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_connection_info is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/fragment_fast_access_0".equals(tag)) {
          return new FragmentFastAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fast_access is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/fragment_fast_cash_about_0".equals(tag)) {
          return new FragmentFastCashAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fast_cash_about is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/fragment_fast_cash_limit_zero_0".equals(tag)) {
          return new FragmentFastCashLimitZeroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fast_cash_limit_zero is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/fragment_fast_cash_success_0".equals(tag)) {
          return new FragmentFastCashSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fast_cash_success is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/fragment_feedback_offer_0".equals(tag)) {
          return new FragmentFeedbackOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_offer is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/fragment_fill_form_0".equals(tag)) {
          return new FragmentFillFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fill_form is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/fragment_fill_questionnaire_document_actualization_0".equals(tag)) {
          return new FragmentFillQuestionnaireDocumentActualizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fill_questionnaire_document_actualization is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/fragment_filters_0".equals(tag)) {
          return new FragmentFiltersBindingImpl(component, view);
        }
        // Both checks are exact string matches, so swapping their order does not change the
        // result. Any other directory prefix on this layout matches neither and ends at the throw
        // below. A further variant would need its own branch here.
        if ("layout-sw600dp/fragment_filters_0".equals(tag)) {
          return new FragmentFiltersBindingSw600dpImpl(component, view);
        }
        // The message names only the base layout, so a rejected sw600dp tag reads the same as a
        // rejected default tag; only the received tag tells them apart.
        throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/fragment_fin_info_0".equals(tag)) {
          return new FragmentFinInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fin_info is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/fragment_fin_status_0".equals(tag)) {
          return new FragmentFinStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fin_status is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/fragment_find_company_iban_0".equals(tag)) {
          return new FragmentFindCompanyIbanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_company_iban is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/fragment_find_company_new_0".equals(tag)) {
          return new FragmentFindCompanyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_company_new is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/fragment_find_taxes_new_0".equals(tag)) {
          return new FragmentFindTaxesNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_taxes_new is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/fragment_fines_0".equals(tag)) {
          return new FragmentFinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fines is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/fragment_fop_account_inquiry_0".equals(tag)) {
          return new FragmentFopAccountInquiryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fop_account_inquiry is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/fragment_fop_accounts_0".equals(tag)) {
          return new FragmentFopAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fop_accounts is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/fragment_fop_choose_inquiry_type_0".equals(tag)) {
          return new FragmentFopChooseInquiryTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fop_choose_inquiry_type is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/fragment_fop_referral_0".equals(tag)) {
          return new FragmentFopReferralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fop_referral is invalid. Received: " + tag);
      }
      // Last id of the block; an id of 301 is not matched by any case and returns null.
      case  300: {
        if ("layout/fragment_for_consumers_0".equals(tag)) {
          return new FragmentForConsumersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_for_consumers is invalid. Received: " + tag);
      }
    }
    // Every id below 251 or above 300 lands here. Returning null rather than throwing leaves it to
    // the caller to decide what an unhandled id means. A caller that uses the result directly will
    // fail on such ids.
    return null;
  }

}
