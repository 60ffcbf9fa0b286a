package ua.com.welnolor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.databinding.FragmentSubscriptionActionBindingImpl;
import ua.com.welnolor.databinding.FragmentSubscriptionDetailsBindingImpl;
import ua.com.welnolor.databinding.FragmentSubscriptionPaymentCardBindingImpl;
import ua.com.welnolor.databinding.FragmentSubscriptionsBindingImpl;
import ua.com.welnolor.databinding.FragmentSubscriptionsInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentSubscriptionsPreviewBindingImpl;
import ua.com.welnolor.databinding.FragmentSubscriptionsPreviewBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentSuccessAccessBindingImpl;
import ua.com.welnolor.databinding.FragmentSuccessAddExternalBindingImpl;
import ua.com.welnolor.databinding.FragmentSuccessAddMiniKaskoBindingImpl;
import ua.com.welnolor.databinding.FragmentSuccessConnectToProgramBindingImpl;
import ua.com.welnolor.databinding.FragmentSuccessOrderCash2BindingImpl;
import ua.com.welnolor.databinding.FragmentSuccessOrderCashBindingImpl;
import ua.com.welnolor.databinding.FragmentSupportCardBindingImpl;
import ua.com.welnolor.databinding.FragmentSupportCardBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentSupportCardSuccessBindingImpl;
import ua.com.welnolor.databinding.FragmentSystemsCheckBindingImpl;
import ua.com.welnolor.databinding.FragmentTariffDetailsBindingImpl;
import ua.com.welnolor.databinding.FragmentTariffsNewBindingImpl;
import ua.com.welnolor.databinding.FragmentTemplateConfirmationBindingImpl;
import ua.com.welnolor.databinding.FragmentTextManagementBindingImpl;
import ua.com.welnolor.databinding.FragmentTimesheetBindingImpl;
import ua.com.welnolor.databinding.FragmentTimesheetBindingW600dpImpl;
import ua.com.welnolor.databinding.FragmentTimesheetCalendarBindingImpl;
import ua.com.welnolor.databinding.FragmentTimesheetCalendarMonthBindingImpl;
import ua.com.welnolor.databinding.FragmentTimesheetMapBindingImpl;
import ua.com.welnolor.databinding.FragmentTransactionInvoiceDetailsBindingImpl;
import ua.com.welnolor.databinding.FragmentTransactionsInstallmentSchemeBindingImpl;
import ua.com.welnolor.databinding.FragmentTransactionsInstallmentSchemeBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentTransactionsListForInstallmentBindingImpl;
import ua.com.welnolor.databinding.FragmentTransferLimitBindingImpl;
import ua.com.welnolor.databinding.FragmentTransferToCardBindingImpl;
import ua.com.welnolor.databinding.FragmentTransfersArchiveBindingImpl;
import ua.com.welnolor.databinding.FragmentUkrainianFindByIbanBindingImpl;
import ua.com.welnolor.databinding.FragmentUkrainianPartnersBindingImpl;
import ua.com.welnolor.databinding.FragmentUkrainianPaymentTemplatesBindingImpl;
import ua.com.welnolor.databinding.FragmentUnbrokenBindingImpl;
import ua.com.welnolor.databinding.FragmentUniversalScreenBindingImpl;
import ua.com.welnolor.databinding.FragmentUpdateDocumentsBindingImpl;
import ua.com.welnolor.databinding.FragmentUrgentTransfersPayoutDataBindingImpl;
import ua.com.welnolor.databinding.FragmentVideoCallBindingImpl;
import ua.com.welnolor.databinding.FragmentVideoCallBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentVideoCallDetailsBindingImpl;
import ua.com.welnolor.databinding.FragmentVirtualCardTariffsBindingImpl;
import ua.com.welnolor.databinding.FragmentVirtualCardWithDesignBindingImpl;
import ua.com.welnolor.databinding.FragmentVirtualCardWithTokenBindingImpl;
import ua.com.welnolor.databinding.FragmentVirtualCardWithTokenBindingSw600dpImpl;
import ua.com.welnolor.databinding.FragmentVirtualReissueInfoBindingImpl;
import ua.com.welnolor.databinding.FragmentVygodaInstallmentTransactionsBindingImpl;
import ua.com.welnolor.databinding.FragmentWalletBindingImpl;
import ua.com.welnolor.databinding.FragmentWalletBindingW600dpImpl;
import ua.com.welnolor.databinding.FragmentWalletNewBindingImpl;
import ua.com.welnolor.databinding.FragmentWalletNewBindingW600dpImpl;
import ua.com.welnolor.databinding.FragmentWarStatisticCardPageNewBindingImpl;
import ua.com.welnolor.databinding.FragmentWarStatisticStatementsBindingImpl;
import ua.com.welnolor.databinding.FragmentWarningRegisterFopBindingImpl;
import ua.com.welnolor.databinding.GoogleMapFragmentBindingImpl;
import ua.com.welnolor.databinding.InputAmountViewBindingImpl;

/**
 * Maps layout ids to the generated ViewDataBinding classes. Each layout has one id and one case.
 * The tag on the inflated view decides which implementation to build, so a layout with
 * width-qualified variants still needs only one id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Picks the binding implementation for internal layout ids 501 to 550, checking the
   * layout tag of the view and returning null for any other id.
   */
  private final ViewDataBinding internalGetViewDataBinding10(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case ends in a return or a throw, so no case falls into the next and no break is
    // needed. Java rejects duplicate case labels at compile time, so two layouts can never share
    // an id here. Each call builds a new binding object. Nothing is cached, so two calls for the
    // same view create two bindings.
    switch(internalId) {
      case  501: {
        // The string literal is the receiver of equals. A null tag therefore gives false instead
        // of a NullPointerException, and it ends in the IllegalArgumentException below with the
        // message "Received: null". The match is exact. A tag that differs only in case, folder
        // qualifier or the trailing "_0" part is rejected.
        if ("layout/fragment_subscription_action_0".equals(tag)) {
          return new FragmentSubscriptionActionBindingImpl(component, view);
        }
        // A known id with an unexpected tag is an error. An unknown id is not: it reaches the
        // final return null. If a layout is renamed or moved into a new qualifier folder, its tag
        // string here must change with it. Otherwise every bind of that layout throws.
        throw new IllegalArgumentException("The tag for fragment_subscription_action is invalid. Received: " + tag);
      }
      case  502: {
        if ("layout/fragment_subscription_details_0".equals(tag)) {
          return new FragmentSubscriptionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_details is invalid. Received: " + tag);
      }
      case  503: {
        if ("layout/fragment_subscription_payment_card_0".equals(tag)) {
          return new FragmentSubscriptionPaymentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_payment_card is invalid. Received: " + tag);
      }
      case  504: {
        if ("layout/fragment_subscriptions_0".equals(tag)) {
          return new FragmentSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscriptions is invalid. Received: " + tag);
      }
      case  505: {
        if ("layout/fragment_subscriptions_info_0".equals(tag)) {
          return new FragmentSubscriptionsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscriptions_info is invalid. Received: " + tag);
      }
      // Two layout folders share this id. "layout-sw600dp" is the smallest-width qualifier. On a
      // device whose shortest side is at least 600dp, the variant from that folder is inflated and
      // gets the Sw600dp binding. Every other device gets the base binding. Both strings must stay
      // in step with the folder names.
      case  506: {
        if ("layout/fragment_subscriptions_preview_0".equals(tag)) {
          return new FragmentSubscriptionsPreviewBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_subscriptions_preview_0".equals(tag)) {
          return new FragmentSubscriptionsPreviewBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscriptions_preview is invalid. Received: " + tag);
      }
      case  507: {
        if ("layout/fragment_success_access_0".equals(tag)) {
          return new FragmentSuccessAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success_access is invalid. Received: " + tag);
      }
      case  508: {
        if ("layout/fragment_success_add_external_0".equals(tag)) {
          return new FragmentSuccessAddExternalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success_add_external is invalid. Received: " + tag);
      }
      case  509: {
        if ("layout/fragment_success_add_mini_kasko_0".equals(tag)) {
          return new FragmentSuccessAddMiniKaskoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success_add_mini_kasko is invalid. Received: " + tag);
      }
      case  510: {
        if ("layout/fragment_success_connect_to_program_0".equals(tag)) {
          return new FragmentSuccessConnectToProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success_connect_to_program is invalid. Received: " + tag);
      }
      case  511: {
        if ("layout/fragment_success_order_cash_0".equals(tag)) {
          return new FragmentSuccessOrderCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success_order_cash is invalid. Received: " + tag);
      }
      case  512: {
        // This tag differs from the one in case 511 only by the "2". Because equals needs the
        // whole string to match, neither tag can satisfy the other case. Ids 511 and 512 never
        // build each other's binding.
        if ("layout/fragment_success_order_cash2_0".equals(tag)) {
          return new FragmentSuccessOrderCash2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_success_order_cash2 is invalid. Received: " + tag);
      }
      case  513: {
        if ("layout/fragment_support_card_0".equals(tag)) {
          return new FragmentSupportCardBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_support_card_0".equals(tag)) {
          return new FragmentSupportCardBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_card is invalid. Received: " + tag);
      }
      case  514: {
        if ("layout/fragment_support_card_success_0".equals(tag)) {
          return new FragmentSupportCardSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support_card_success is invalid. Received: " + tag);
      }
      case  515: {
        if ("layout/fragment_systems_check_0".equals(tag)) {
          return new FragmentSystemsCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_systems_check is invalid. Received: " + tag);
      }
      case  516: {
        if ("layout/fragment_tariff_details_0".equals(tag)) {
          return new FragmentTariffDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tariff_details is invalid. Received: " + tag);
      }
      case  517: {
        if ("layout/fragment_tariffs_new_0".equals(tag)) {
          return new FragmentTariffsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tariffs_new is invalid. Received: " + tag);
      }
      case  518: {
        if ("layout/fragment_template_confirmation_0".equals(tag)) {
          return new FragmentTemplateConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_confirmation is invalid. Received: " + tag);
      }
      case  519: {
        if ("layout/fragment_text_management_0".equals(tag)) {
          return new FragmentTextManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_management is invalid. Received: " + tag);
      }
      // This case checks the qualified variant before the base one, the reverse of case 506. The
      // order changes nothing, because the two tags are compared for exact equality and can never
      // both match. "w600dp" keys on the available width, not the smallest width. The same device
      // can therefore inflate either variant depending on its current orientation, and this case
      // must accept both.
      case  520: {
        if ("layout-w600dp/fragment_timesheet_0".equals(tag)) {
          return new FragmentTimesheetBindingW600dpImpl(component, view);
        }
        if ("layout/fragment_timesheet_0".equals(tag)) {
          return new FragmentTimesheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timesheet is invalid. Received: " + tag);
      }
      case  521: {
        if ("layout/fragment_timesheet_calendar_0".equals(tag)) {
          return new FragmentTimesheetCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timesheet_calendar is invalid. Received: " + tag);
      }
      case  522: {
        if ("layout/fragment_timesheet_calendar_month_0".equals(tag)) {
          return new FragmentTimesheetCalendarMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timesheet_calendar_month is invalid. Received: " + tag);
      }
      case  523: {
        if ("layout/fragment_timesheet_map_0".equals(tag)) {
          return new FragmentTimesheetMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timesheet_map is invalid. Received: " + tag);
      }
      case  524: {
        if ("layout/fragment_transaction_invoice_details_0".equals(tag)) {
          return new FragmentTransactionInvoiceDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transaction_invoice_details is invalid. Received: " + tag);
      }
      // Same pattern as case 506: one id, a base binding and an Sw600dp binding. A third variant
      // folder for this layout would need its own check here. Without it, views from that folder
      // hit the exception.
      case  525: {
        if ("layout/fragment_transactions_installment_scheme_0".equals(tag)) {
          return new FragmentTransactionsInstallmentSchemeBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_transactions_installment_scheme_0".equals(tag)) {
          return new FragmentTransactionsInstallmentSchemeBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions_installment_scheme is invalid. Received: " + tag);
      }
      case  526: {
        if ("layout/fragment_transactions_list_for_installment_0".equals(tag)) {
          return new FragmentTransactionsListForInstallmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transactions_list_for_installment is invalid. Received: " + tag);
      }
      case  527: {
        if ("layout/fragment_transfer_limit_0".equals(tag)) {
          return new FragmentTransferLimitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_limit is invalid. Received: " + tag);
      }
      case  528: {
        if ("layout/fragment_transfer_to_card_0".equals(tag)) {
          return new FragmentTransferToCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfer_to_card is invalid. Received: " + tag);
      }
      case  529: {
        if ("layout/fragment_transfers_archive_0".equals(tag)) {
          return new FragmentTransfersArchiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_transfers_archive is invalid. Received: " + tag);
      }
      case  530: {
        if ("layout/fragment_ukrainian_find_by_iban_0".equals(tag)) {
          return new FragmentUkrainianFindByIbanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ukrainian_find_by_iban is invalid. Received: " + tag);
      }
      case  531: {
        if ("layout/fragment_ukrainian_partners_0".equals(tag)) {
          return new FragmentUkrainianPartnersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ukrainian_partners is invalid. Received: " + tag);
      }
      case  532: {
        if ("layout/fragment_ukrainian_payment_templates_0".equals(tag)) {
          return new FragmentUkrainianPaymentTemplatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ukrainian_payment_templates is invalid. Received: " + tag);
      }
      case  533: {
        if ("layout/fragment_unbroken_0".equals(tag)) {
          return new FragmentUnbrokenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_unbroken is invalid. Received: " + tag);
      }
      case  534: {
        if ("layout/fragment_universal_screen_0".equals(tag)) {
          return new FragmentUniversalScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_universal_screen is invalid. Received: " + tag);
      }
      case  535: {
        if ("layout/fragment_update_documents_0".equals(tag)) {
          return new FragmentUpdateDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_documents is invalid. Received: " + tag);
      }
      case  536: {
        if ("layout/fragment_urgent_transfers_payout_data_0".equals(tag)) {
          return new FragmentUrgentTransfersPayoutDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_urgent_transfers_payout_data is invalid. Received: " + tag);
      }
      // The qualified tag is tested first here as well. For the reason given at case 520, moving
      // these two checks has no effect on which binding is built.
      case  537: {
        if ("layout-sw600dp/fragment_video_call_0".equals(tag)) {
          return new FragmentVideoCallBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_video_call_0".equals(tag)) {
          return new FragmentVideoCallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call is invalid. Received: " + tag);
      }
      case  538: {
        if ("layout/fragment_video_call_details_0".equals(tag)) {
          return new FragmentVideoCallDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_call_details is invalid. Received: " + tag);
      }
      case  539: {
        if ("layout/fragment_virtual_card_tariffs_0".equals(tag)) {
          return new FragmentVirtualCardTariffsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_card_tariffs is invalid. Received: " + tag);
      }
      case  540: {
        if ("layout/fragment_virtual_card_with_design_0".equals(tag)) {
          return new FragmentVirtualCardWithDesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_card_with_design is invalid. Received: " + tag);
      }
      case  541: {
        if ("layout-sw600dp/fragment_virtual_card_with_token_0".equals(tag)) {
          return new FragmentVirtualCardWithTokenBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_virtual_card_with_token_0".equals(tag)) {
          return new FragmentVirtualCardWithTokenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_card_with_token is invalid. Received: " + tag);
      }
      case  542: {
        if ("layout/fragment_virtual_reissue_info_0".equals(tag)) {
          return new FragmentVirtualReissueInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_reissue_info is invalid. Received: " + tag);
      }
      case  543: {
        if ("layout/fragment_vygoda_installment_transactions_0".equals(tag)) {
          return new FragmentVygodaInstallmentTransactionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vygoda_installment_transactions is invalid. Received: " + tag);
      }
      // The wallet and wallet_new layouts each have a base variant and a w600dp variant, under
      // separate ids 544 and 545. A tag from one layout never matches the other case, so a view
      // inflated from fragment_wallet_new cannot be given a FragmentWalletBinding.
      case  544: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        if ("layout-w600dp/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingW600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  545: {
        if ("layout/fragment_wallet_new_0".equals(tag)) {
          return new FragmentWalletNewBindingImpl(component, view);
        }
        if ("layout-w600dp/fragment_wallet_new_0".equals(tag)) {
          return new FragmentWalletNewBindingW600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet_new is invalid. Received: " + tag);
      }
      case  546: {
        if ("layout/fragment_war_statistic_card_page_new_0".equals(tag)) {
          return new FragmentWarStatisticCardPageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_war_statistic_card_page_new is invalid. Received: " + tag);
      }
      case  547: {
        if ("layout/fragment_war_statistic_statements_0".equals(tag)) {
          return new FragmentWarStatisticStatementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_war_statistic_statements is invalid. Received: " + tag);
      }
      case  548: {
        if ("layout/fragment_warning_register_fop_0".equals(tag)) {
          return new FragmentWarningRegisterFopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_warning_register_fop is invalid. Received: " + tag);
      }
      // The tag is checked against the layout file name, not against the class name. This layout's
      // name does not start with "fragment_", and its binding class follows the file name.
      // Renaming the class alone would not change the tag that is expected.
      case  549: {
        if ("layout/google_map_fragment_0".equals(tag)) {
          return new GoogleMapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for google_map_fragment is invalid. Received: " + tag);
      }
      case  550: {
        if ("layout/input_amount_view_0".equals(tag)) {
          return new InputAmountViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_amount_view is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 501 to 550, because every case above returns or
    // throws. The caller gets null here, not an exception, and must handle it. A new layout given
    // an id in this range needs a matching case, or its views will silently get no binding from
    // this method.
    return null;
  }

}
