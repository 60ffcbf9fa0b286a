package ua.com.welnolor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.databinding.FragmentReissueProcessBindingImpl;
import ua.com.welnolor.databinding.FragmentReissueRealCreatedBindingImpl;
import ua.com.welnolor.databinding.FragmentReissueResultScreenBindingImpl;
import ua.com.welnolor.databinding.FragmentReissueResultScreenBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentRejectLongationDepositBindingImpl;
import ua.com.welnolor.databinding.FragmentRepaymentCreditLimitInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentRequestToPayBindingImpl;
import ua.com.welnolor.databinding.FragmentSafeBindingImpl;
import ua.com.welnolor.databinding.FragmentSafeLimitCurrentBindingImpl;
import ua.com.welnolor.databinding.FragmentSafeLimitNewBindingImpl;
import ua.com.welnolor.databinding.FragmentSalaryBindingImpl;
import ua.com.welnolor.databinding.FragmentSearchCarBindingImpl;
import ua.com.welnolor.databinding.FragmentSearchFinesBindingImpl;
import ua.com.welnolor.databinding.FragmentSearchMainBindingImpl;
import ua.com.welnolor.databinding.FragmentSelectConfirmTypeBindingImpl;
import ua.com.welnolor.databinding.FragmentSelectDocumentBindingImpl;
import ua.com.welnolor.databinding.FragmentSelectGreenTypeBindingImpl;
import ua.com.welnolor.databinding.FragmentSelectMoneyboxConditionsBindingImpl;
import ua.com.welnolor.databinding.FragmentSelectOfGettingTypePhotoFragmentBindingImpl;
import ua.com.welnolor.databinding.FragmentSendBDateBindingImpl;
import ua.com.welnolor.databinding.FragmentSendConfirmBindingImpl;
import ua.com.welnolor.databinding.FragmentSendContractToEmailBindingImpl;
import ua.com.welnolor.databinding.FragmentSendDataBindingImpl;
import ua.com.welnolor.databinding.FragmentSendFristDataBindingImpl;
import ua.com.welnolor.databinding.FragmentSendMailByTransferBindingImpl;
import ua.com.welnolor.databinding.FragmentSendMoneygramDataBindingImpl;
import ua.com.welnolor.databinding.FragmentSendOtpBindingImpl;
import ua.com.welnolor.databinding.FragmentSendSuccesBindingImpl;
import ua.com.welnolor.databinding.FragmentSendSwiftBindingImpl;
import ua.com.welnolor.databinding.FragmentSendSwiftDetailsBindingImpl;
import ua.com.welnolor.databinding.FragmentSendSystemsBindingImpl;
import ua.com.welnolor.databinding.FragmentSepaBindingImpl;
import ua.com.welnolor.databinding.FragmentSepaInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentSetConfirmSmsBindingImpl;
import ua.com.welnolor.databinding.FragmentShareQrInvoiceBindingImpl;
import ua.com.welnolor.databinding.FragmentSignFormBindingImpl;
import ua.com.welnolor.databinding.FragmentSignFormBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentSignatureClientBindingImpl;
import ua.com.welnolor.databinding.FragmentSklInProgressBindingImpl;
import ua.com.welnolor.databinding.FragmentSmartCashbackBindingImpl;
import ua.com.welnolor.databinding.FragmentSmartCashbackPartnerInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentSmartCashbackPartnersBindingImpl;
import ua.com.welnolor.databinding.FragmentSmartCashbackPendingOperationBindingImpl;
import ua.com.welnolor.databinding.FragmentSmartCashbackWithdrawalHistoryBindingImpl;
import ua.com.welnolor.databinding.FragmentSpendingAnalyticHistogramBindingImpl;
import ua.com.welnolor.databinding.FragmentSpendingAnalyticNewBindingImpl;
import ua.com.welnolor.databinding.FragmentSpendingAnalyticNewBindingW600dpImpl;
import ua.com.welnolor.databinding.FragmentSpendingAnalyticNewHistogramBindingImpl;
import ua.com.welnolor.databinding.FragmentSpendingAnalyticNewHistogramBindingW600dpImpl;
import ua.com.welnolor.databinding.FragmentSpendingAnalyticNewListBindingImpl;
import ua.com.welnolor.databinding.FragmentStatementDetailsNewBindingImpl;
import ua.com.welnolor.databinding.FragmentStatementsBindingImpl;
import ua.com.welnolor.databinding.FragmentStoriesBindingImpl;
import ua.com.welnolor.databinding.FragmentStoryPageBindingImpl;

/**
 * Resolves a layout id plus the tag found on an inflated view's root into the matching binding
 * class. Within this block every id stands for one layout name, and the tag decides which variant
 * of that layout the view came from.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 451 to 500 to their view data bindings, validating each view's tag and
   * returning null for ids outside this range.
   */
  private final ViewDataBinding internalGetViewDataBinding9(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Three outcomes are kept distinct. An id outside this block returns null. A known id with a
    // matching tag returns a new binding. A known id with any other tag throws. Callers must
    // handle null and must not expect an exception for an unknown id.
    switch(internalId) {
      // Lowest id handled here. If ids are renumbered, the range in the method comment and the
      // case labels must move together.
      case 451: {
        // The comparison is exact and case-sensitive. The tag must carry the resource folder
        // prefix and the "_0" suffix exactly as written here, so a tag that differs only in folder
        // or suffix falls through to the exception. Calling equals on the literal means a null tag
        // gives false, not a NullPointerException, and ends up in the thrown message as "Received:
        // null".
        if ("layout/fragment_reissue_process_0".equals(tag)) {
          return new FragmentReissueProcessBindingImpl(component, view);
        }
        // A known id reaching this point means the view's tag does not belong to this layout.
        // Throwing here stops a binding from being built over a view hierarchy of a different
        // layout. The message includes the received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for fragment_reissue_process is invalid. Received: " + tag);
      }
      case 452: {
        if ("layout/fragment_reissue_real_created_0".equals(tag)) {
          return new FragmentReissueRealCreatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reissue_real_created is invalid. Received: " + tag);
      }
      case 453: {
        // Layouts with a width-qualified variant map each folder to its own binding class. The
        // tablet folder tag gets the Sw600dp implementation and the default folder tag gets the
        // plain one. Because the two tags are distinct strings, the order of these checks does not
        // change the result.
        if ("layout-sw600dp/fragment_reissue_result_screen_0".equals(tag)) {
          return new FragmentReissueResultScreenBindingSw600dpImpl(component, view);
        }
        // Both variants of one layout share this case, so a view inflated from either folder is
        // accepted. Adding another folder variant needs another exact tag check here, or that view
        // will hit the exception below.
        if ("layout/fragment_reissue_result_screen_0".equals(tag)) {
          return new FragmentReissueResultScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reissue_result_screen is invalid. Received: " + tag);
      }
      case 454: {
        if ("layout/fragment_reject_longation_deposit_0".equals(tag)) {
          return new FragmentRejectLongationDepositBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reject_longation_deposit is invalid. Received: " + tag);
      }
      case 455: {
        if ("layout/fragment_repayment_credit_limit_info_0".equals(tag)) {
          return new FragmentRepaymentCreditLimitInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_repayment_credit_limit_info is invalid. Received: " + tag);
      }
      case 456: {
        if ("layout/fragment_request_to_pay_0".equals(tag)) {
          return new FragmentRequestToPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_to_pay is invalid. Received: " + tag);
      }
      case 457: {
        if ("layout/fragment_safe_0".equals(tag)) {
          return new FragmentSafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_safe is invalid. Received: " + tag);
      }
      case 458: {
        if ("layout/fragment_safe_limit_current_0".equals(tag)) {
          return new FragmentSafeLimitCurrentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_safe_limit_current is invalid. Received: " + tag);
      }
      case 459: {
        if ("layout/fragment_safe_limit_new_0".equals(tag)) {
          return new FragmentSafeLimitNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_safe_limit_new is invalid. Received: " + tag);
      }
      case 460: {
        if ("layout/fragment_salary_0".equals(tag)) {
          return new FragmentSalaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_salary is invalid. Received: " + tag);
      }
      case 461: {
        if ("layout/fragment_search_car_0".equals(tag)) {
          return new FragmentSearchCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_car is invalid. Received: " + tag);
      }
      case 462: {
        if ("layout/fragment_search_fines_0".equals(tag)) {
          return new FragmentSearchFinesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_fines is invalid. Received: " + tag);
      }
      case 463: {
        if ("layout/fragment_search_main_0".equals(tag)) {
          return new FragmentSearchMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_main is invalid. Received: " + tag);
      }
      case 464: {
        if ("layout/fragment_select_confirm_type_0".equals(tag)) {
          return new FragmentSelectConfirmTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_confirm_type is invalid. Received: " + tag);
      }
      case 465: {
        if ("layout/fragment_select_document_0".equals(tag)) {
          return new FragmentSelectDocumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_document is invalid. Received: " + tag);
      }
      case 466: {
        if ("layout/fragment_select_green_type_0".equals(tag)) {
          return new FragmentSelectGreenTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_green_type is invalid. Received: " + tag);
      }
      case 467: {
        if ("layout/fragment_select_moneybox_conditions_0".equals(tag)) {
          return new FragmentSelectMoneyboxConditionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_moneybox_conditions is invalid. Received: " + tag);
      }
      case 468: {
        if ("layout/fragment_select_of_getting_type_photo_fragment_0".equals(tag)) {
          return new FragmentSelectOfGettingTypePhotoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_of_getting_type_photo_fragment is invalid. Received: " + tag);
      }
      case 469: {
        if ("layout/fragment_send_b_date_0".equals(tag)) {
          return new FragmentSendBDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_b_date is invalid. Received: " + tag);
      }
      case 470: {
        if ("layout/fragment_send_confirm_0".equals(tag)) {
          return new FragmentSendConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_confirm is invalid. Received: " + tag);
      }
      case 471: {
        if ("layout/fragment_send_contract_to_email_0".equals(tag)) {
          return new FragmentSendContractToEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_contract_to_email is invalid. Received: " + tag);
      }
      case 472: {
        if ("layout/fragment_send_data_0".equals(tag)) {
          return new FragmentSendDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_data is invalid. Received: " + tag);
      }
      case 473: {
        if ("layout/fragment_send_frist_data_0".equals(tag)) {
          return new FragmentSendFristDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_frist_data is invalid. Received: " + tag);
      }
      case 474: {
        if ("layout/fragment_send_mail_by_transfer_0".equals(tag)) {
          return new FragmentSendMailByTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_mail_by_transfer is invalid. Received: " + tag);
      }
      case 475: {
        if ("layout/fragment_send_moneygram_data_0".equals(tag)) {
          return new FragmentSendMoneygramDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_moneygram_data is invalid. Received: " + tag);
      }
      case 476: {
        if ("layout/fragment_send_otp_0".equals(tag)) {
          return new FragmentSendOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_otp is invalid. Received: " + tag);
      }
      case 477: {
        if ("layout/fragment_send_succes_0".equals(tag)) {
          return new FragmentSendSuccesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_succes is invalid. Received: " + tag);
      }
      case 478: {
        if ("layout/fragment_send_swift_0".equals(tag)) {
          return new FragmentSendSwiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_swift is invalid. Received: " + tag);
      }
      case 479: {
        if ("layout/fragment_send_swift_details_0".equals(tag)) {
          return new FragmentSendSwiftDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_swift_details is invalid. Received: " + tag);
      }
      case 480: {
        if ("layout/fragment_send_systems_0".equals(tag)) {
          return new FragmentSendSystemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_send_systems is invalid. Received: " + tag);
      }
      case 481: {
        if ("layout/fragment_sepa_0".equals(tag)) {
          return new FragmentSepaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sepa is invalid. Received: " + tag);
      }
      case 482: {
        if ("layout/fragment_sepa_info_0".equals(tag)) {
          return new FragmentSepaInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sepa_info is invalid. Received: " + tag);
      }
      case 483: {
        if ("layout/fragment_set_confirm_sms_0".equals(tag)) {
          return new FragmentSetConfirmSmsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_confirm_sms is invalid. Received: " + tag);
      }
      case 484: {
        if ("layout/fragment_share_qr_invoice_0".equals(tag)) {
          return new FragmentShareQrInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_qr_invoice is invalid. Received: " + tag);
      }
      case 485: {
        if ("layout/fragment_sign_form_0".equals(tag)) {
          return new FragmentSignFormBindingImpl(component, view);
        }
        // Here the default folder is checked before the sw600dp one, the opposite order to the
        // reissue result screen. Either order is correct, because each tag can match only one
        // branch.
        if ("layout-sw600dp/fragment_sign_form_0".equals(tag)) {
          return new FragmentSignFormBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_form is invalid. Received: " + tag);
      }
      case 486: {
        if ("layout/fragment_signature_client_0".equals(tag)) {
          return new FragmentSignatureClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signature_client is invalid. Received: " + tag);
      }
      case 487: {
        if ("layout/fragment_skl_in_progress_0".equals(tag)) {
          return new FragmentSklInProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_skl_in_progress is invalid. Received: " + tag);
      }
      case 488: {
        if ("layout/fragment_smart_cashback_0".equals(tag)) {
          return new FragmentSmartCashbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_cashback is invalid. Received: " + tag);
      }
      case 489: {
        if ("layout/fragment_smart_cashback_partner_info_0".equals(tag)) {
          return new FragmentSmartCashbackPartnerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_cashback_partner_info is invalid. Received: " + tag);
      }
      case 490: {
        if ("layout/fragment_smart_cashback_partners_0".equals(tag)) {
          return new FragmentSmartCashbackPartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_cashback_partners is invalid. Received: " + tag);
      }
      case 491: {
        if ("layout/fragment_smart_cashback_pending_operation_0".equals(tag)) {
          return new FragmentSmartCashbackPendingOperationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_cashback_pending_operation is invalid. Received: " + tag);
      }
      case 492: {
        if ("layout/fragment_smart_cashback_withdrawal_history_0".equals(tag)) {
          return new FragmentSmartCashbackWithdrawalHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_cashback_withdrawal_history is invalid. Received: " + tag);
      }
      case 493: {
        if ("layout/fragment_spending_analytic_histogram_0".equals(tag)) {
          return new FragmentSpendingAnalyticHistogramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spending_analytic_histogram is invalid. Received: " + tag);
      }
      case 494: {
        if ("layout/fragment_spending_analytic_new_0".equals(tag)) {
          return new FragmentSpendingAnalyticNewBindingImpl(component, view);
        }
        // "layout-w600dp" is a different qualifier from "layout-sw600dp". The prefix must match
        // the folder the layout actually lives in, and it picks the W600dp binding class, not an
        // Sw600dp one.
        if ("layout-w600dp/fragment_spending_analytic_new_0".equals(tag)) {
          return new FragmentSpendingAnalyticNewBindingW600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spending_analytic_new is invalid. Received: " + tag);
      }
      case 495: {
        // The w600dp tag is tested first here, unlike the spending analytic case just above. The
        // order only affects which comparison runs first, not which binding is returned.
        if ("layout-w600dp/fragment_spending_analytic_new_histogram_0".equals(tag)) {
          return new FragmentSpendingAnalyticNewHistogramBindingW600dpImpl(component, view);
        }
        if ("layout/fragment_spending_analytic_new_histogram_0".equals(tag)) {
          return new FragmentSpendingAnalyticNewHistogramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spending_analytic_new_histogram is invalid. Received: " + tag);
      }
      case 496: {
        if ("layout/fragment_spending_analytic_new_list_0".equals(tag)) {
          return new FragmentSpendingAnalyticNewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_spending_analytic_new_list is invalid. Received: " + tag);
      }
      case 497: {
        if ("layout/fragment_statement_details_new_0".equals(tag)) {
          return new FragmentStatementDetailsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statement_details_new is invalid. Received: " + tag);
      }
      case 498: {
        if ("layout/fragment_statements_0".equals(tag)) {
          return new FragmentStatementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statements is invalid. Received: " + tag);
      }
      case 499: {
        if ("layout/fragment_stories_0".equals(tag)) {
          return new FragmentStoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stories is invalid. Received: " + tag);
      }
      // Highest id handled here. Any id above it, or below 451, skips every case and reaches the
      // null return.
      case 500: {
        if ("layout/fragment_story_page_0".equals(tag)) {
          return new FragmentStoryPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_story_page is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. Returning null, rather than throwing, reports
    // "not one of these ids", which is different from the exceptions above that report a known id
    // with a wrong tag.
    return null;
  }
}
