package ua.com.welnolor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import ua.com.welnolor.databinding.ItemCommunalErrorViewBindingImpl;
import ua.com.welnolor.databinding.ItemCommunalPayConfirmSummBindingImpl;
import ua.com.welnolor.databinding.ItemCommunalServiceTemplateBindingImpl;
import ua.com.welnolor.databinding.ItemCommunicationEmptyStateBindingImpl;
import ua.com.welnolor.databinding.ItemCompanyPartPaymentBindingImpl;
import ua.com.welnolor.databinding.ItemConfirmDepositInfoBindingImpl;
import ua.com.welnolor.databinding.ItemConfirmPaymentInfoBindingImpl;
import ua.com.welnolor.databinding.ItemContactBindingImpl;
import ua.com.welnolor.databinding.ItemContactBonusBindingImpl;
import ua.com.welnolor.databinding.ItemContactPermissionDeniedBindingImpl;
import ua.com.welnolor.databinding.ItemContactPermissionDeniedNewBindingImpl;
import ua.com.welnolor.databinding.ItemContactReferralBindingImpl;
import ua.com.welnolor.databinding.ItemCorporateCreditBindingImpl;
import ua.com.welnolor.databinding.ItemCountersBindingImpl;
import ua.com.welnolor.databinding.ItemCountryBindingImpl;
import ua.com.welnolor.databinding.ItemCreateApplicationQuestionnaireAnswerBindingImpl;
import ua.com.welnolor.databinding.ItemCreditGroupMoneyboxBindingImpl;
import ua.com.welnolor.databinding.ItemCreditLimitBindingImpl;
import ua.com.welnolor.databinding.ItemCreditStatementBindingImpl;
import ua.com.welnolor.databinding.ItemCurrencyBindingImpl;
import ua.com.welnolor.databinding.ItemDataRowBindingImpl;
import ua.com.welnolor.databinding.ItemDebitGroupMoneyboxBindingImpl;
import ua.com.welnolor.databinding.ItemDepositGPayDetailsBindingImpl;
import ua.com.welnolor.databinding.ItemDepositNewBindingImpl;
import ua.com.welnolor.databinding.ItemDepositNewMoreBindingImpl;
import ua.com.welnolor.databinding.ItemDepositPeriodBindingImpl;
import ua.com.welnolor.databinding.ItemDepositPropertyBindingImpl;
import ua.com.welnolor.databinding.ItemDepositsFiltersEmptyStateBindingImpl;
import ua.com.welnolor.databinding.ItemDescriptionBindingImpl;
import ua.com.welnolor.databinding.ItemDestinationCardBindingImpl;
import ua.com.welnolor.databinding.ItemDestinationDataBindingImpl;
import ua.com.welnolor.databinding.ItemDetailsSelectCardTypeBindingImpl;
import ua.com.welnolor.databinding.ItemDetailsSelectCardTypeBindingSw600dpImpl;
import ua.com.welnolor.databinding.ItemDgoNewBindingImpl;
import ua.com.welnolor.databinding.ItemDialogListActualizationBindingImpl;
import ua.com.welnolor.databinding.ItemDialogListAddAddressBindingImpl;
import ua.com.welnolor.databinding.ItemDigitalSkinBindingImpl;
import ua.com.welnolor.databinding.ItemDigitalSkinTitleBindingImpl;
import ua.com.welnolor.databinding.ItemDoubleConversionBindingImpl;
import ua.com.welnolor.databinding.ItemDynamoGoodsBindingImpl;
import ua.com.welnolor.databinding.ItemDynamoGoodsSizeBindingImpl;
import ua.com.welnolor.databinding.ItemDynamoPostOfficeNameBindingImpl;
import ua.com.welnolor.databinding.ItemDynamoTitleBindingImpl;
import ua.com.welnolor.databinding.ItemErrorViewNewBindingImpl;
import ua.com.welnolor.databinding.ItemFamilyConnectionMenuBindingImpl;
import ua.com.welnolor.databinding.ItemFeeBindingImpl;
import ua.com.welnolor.databinding.ItemFeedbackChooseBindingImpl;
import ua.com.welnolor.databinding.ItemFinStatusInfoBindingImpl;
import ua.com.welnolor.databinding.ItemFindTaxBindingImpl;
import ua.com.welnolor.databinding.ItemFineBindingImpl;
import ua.com.welnolor.databinding.ItemFopAccountBindingImpl;

/**
 * Maps layout ids to binding implementations by checking the root view's tag. Each id accepts only
 * the exact tag strings listed under its case, and a tag that does not match fails loudly instead
 * of producing a binding for the wrong layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Checks the tag against the expected item layout name and returns the matching
     * binding implementation for layout ids 651 to 700, or null for any other id.
     */
    private final ViewDataBinding internalGetViewDataBinding13(DataBindingComponent bindingComponent, View view,
            int layoutId, Object tag) {
        // Each case covers exactly one layout id, and the ids in this method run contiguously from
        // 651 to 700. Moving a layout to another id means editing the case label, the tag literal
        // and the binding class together, or a view will be checked against the wrong layout name.
        switch(layoutId) {
        // Every case has the same shape. It returns a new binding when the tag is recognised, and
        // otherwise it throws. No case falls through to the next id or to the final return, so a
        // known id never yields null.
        case  651: {
          // The literal is the receiver of equals, so a null tag does not raise a
          // NullPointerException here. It compares unequal and reaches the throw below, where the
          // message reads "Received: null". Matching is exact and case-sensitive, with no
          // trimming. The "layout/" prefix and the "_0" suffix must both be present.
          if ("layout/item_communal_error_view_0".equals(tag)) {
            return new ItemCommunalErrorViewBindingImpl(bindingComponent, view);
          }
          // The message names the layout without its prefix or suffix, while the tag it checks
          // carries both. Update the message and the literal together when a layout is renamed, so
          // the error still points at the right layout.
          throw new IllegalArgumentException("The tag for item_communal_error_view is invalid. Received: " + tag);
        }
        case  652: {
          if ("layout/item_communal_pay_confirm_summ_0".equals(tag)) {
            return new ItemCommunalPayConfirmSummBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_communal_pay_confirm_summ is invalid. Received: " + tag);
        }
        case  653: {
          if ("layout/item_communal_service_template_0".equals(tag)) {
            return new ItemCommunalServiceTemplateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_communal_service_template is invalid. Received: " + tag);
        }
        case  654: {
          if ("layout/item_communication_empty_state_0".equals(tag)) {
            return new ItemCommunicationEmptyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_communication_empty_state is invalid. Received: " + tag);
        }
        case  655: {
          if ("layout/item_company_part_payment_0".equals(tag)) {
            return new ItemCompanyPartPaymentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_company_part_payment is invalid. Received: " + tag);
        }
        case  656: {
          if ("layout/item_confirm_deposit_info_0".equals(tag)) {
            return new ItemConfirmDepositInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_deposit_info is invalid. Received: " + tag);
        }
        case  657: {
          if ("layout/item_confirm_payment_info_0".equals(tag)) {
            return new ItemConfirmPaymentInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_confirm_payment_info is invalid. Received: " + tag);
        }
        case  658: {
          if ("layout/item_contact_0".equals(tag)) {
            return new ItemContactBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
        }
        case  659: {
          if ("layout/item_contact_bonus_0".equals(tag)) {
            return new ItemContactBonusBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_bonus is invalid. Received: " + tag);
        }
        case  660: {
          if ("layout/item_contact_permission_denied_0".equals(tag)) {
            return new ItemContactPermissionDeniedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_permission_denied is invalid. Received: " + tag);
        }
        case  661: {
          if ("layout/item_contact_permission_denied_new_0".equals(tag)) {
            return new ItemContactPermissionDeniedNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_permission_denied_new is invalid. Received: " + tag);
        }
        case  662: {
          if ("layout/item_contact_referral_0".equals(tag)) {
            return new ItemContactReferralBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_referral is invalid. Received: " + tag);
        }
        case  663: {
          if ("layout/item_corporate_credit_0".equals(tag)) {
            return new ItemCorporateCreditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_corporate_credit is invalid. Received: " + tag);
        }
        case  664: {
          if ("layout/item_counters_0".equals(tag)) {
            return new ItemCountersBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_counters is invalid. Received: " + tag);
        }
        case  665: {
          if ("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  666: {
          if ("layout/item_create_application_questionnaire_answer_0".equals(tag)) {
            return new ItemCreateApplicationQuestionnaireAnswerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_create_application_questionnaire_answer is invalid. Received: " + tag);
        }
        case  667: {
          if ("layout/item_credit_group_moneybox_0".equals(tag)) {
            return new ItemCreditGroupMoneyboxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_group_moneybox is invalid. Received: " + tag);
        }
        case  668: {
          if ("layout/item_credit_limit_0".equals(tag)) {
            return new ItemCreditLimitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_limit is invalid. Received: " + tag);
        }
        case  669: {
          if ("layout/item_credit_statement_0".equals(tag)) {
            return new ItemCreditStatementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_statement is invalid. Received: " + tag);
        }
        case  670: {
          if ("layout/item_currency_0".equals(tag)) {
            return new ItemCurrencyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
        }
        case  671: {
          if ("layout/item_data_row_0".equals(tag)) {
            return new ItemDataRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_data_row is invalid. Received: " + tag);
        }
        case  672: {
          if ("layout/item_debit_group_moneybox_0".equals(tag)) {
            return new ItemDebitGroupMoneyboxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_debit_group_moneybox is invalid. Received: " + tag);
        }
        case  673: {
          if ("layout/item_deposit_g_pay_details_0".equals(tag)) {
            return new ItemDepositGPayDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deposit_g_pay_details is invalid. Received: " + tag);
        }
        case  674: {
          if ("layout/item_deposit_new_0".equals(tag)) {
            return new ItemDepositNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deposit_new is invalid. Received: " + tag);
        }
        case  675: {
          if ("layout/item_deposit_new_more_0".equals(tag)) {
            return new ItemDepositNewMoreBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deposit_new_more is invalid. Received: " + tag);
        }
        case  676: {
          if ("layout/item_deposit_period_0".equals(tag)) {
            return new ItemDepositPeriodBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deposit_period is invalid. Received: " + tag);
        }
        case  677: {
          if ("layout/item_deposit_property_0".equals(tag)) {
            return new ItemDepositPropertyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deposit_property is invalid. Received: " + tag);
        }
        case  678: {
          if ("layout/item_deposits_filters_empty_state_0".equals(tag)) {
            return new ItemDepositsFiltersEmptyStateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_deposits_filters_empty_state is invalid. Received: " + tag);
        }
        case  679: {
          if ("layout/item_description_0".equals(tag)) {
            return new ItemDescriptionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_description is invalid. Received: " + tag);
        }
        case  680: {
          if ("layout/item_destination_card_0".equals(tag)) {
            return new ItemDestinationCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_destination_card is invalid. Received: " + tag);
        }
        case  681: {
          if ("layout/item_destination_data_0".equals(tag)) {
            return new ItemDestinationDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_destination_data is invalid. Received: " + tag);
        }
        case  682: {
          // This is the only id in this method that accepts two tags. Each tag builds a different
          // binding class, so a view from the sw600dp resource folder gets the Sw600dp
          // implementation and not the default one. The two strings are distinct and equals is
          // exact, so swapping the two checks would not change which class is returned.
          if ("layout-sw600dp/item_details_select_card_type_0".equals(tag)) {
            return new ItemDetailsSelectCardTypeBindingSw600dpImpl(bindingComponent, view);
          }
          // This handles the default-folder variant of the same layout. A tag from any other
          // resource folder matches neither check and throws. Adding a new qualified folder for
          // this layout therefore needs its own check here, along with a binding class for it.
          if ("layout/item_details_select_card_type_0".equals(tag)) {
            return new ItemDetailsSelectCardTypeBindingImpl(bindingComponent, view);
          }
          // This throw is reached only when neither the sw600dp tag nor the default tag matched. A
          // null tag also lands here.
          throw new IllegalArgumentException("The tag for item_details_select_card_type is invalid. Received: " + tag);
        }
        case  683: {
          if ("layout/item_dgo_new_0".equals(tag)) {
            return new ItemDgoNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dgo_new is invalid. Received: " + tag);
        }
        case  684: {
          if ("layout/item_dialog_list_actualization_0".equals(tag)) {
            return new ItemDialogListActualizationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_list_actualization is invalid. Received: " + tag);
        }
        case  685: {
          if ("layout/item_dialog_list_add_address_0".equals(tag)) {
            return new ItemDialogListAddAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_list_add_address is invalid. Received: " + tag);
        }
        case  686: {
          if ("layout/item_digital_skin_0".equals(tag)) {
            return new ItemDigitalSkinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_skin is invalid. Received: " + tag);
        }
        case  687: {
          if ("layout/item_digital_skin_title_0".equals(tag)) {
            return new ItemDigitalSkinTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_digital_skin_title is invalid. Received: " + tag);
        }
        case  688: {
          if ("layout/item_double_conversion_0".equals(tag)) {
            return new ItemDoubleConversionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_double_conversion is invalid. Received: " + tag);
        }
        case  689: {
          if ("layout/item_dynamo_goods_0".equals(tag)) {
            return new ItemDynamoGoodsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamo_goods is invalid. Received: " + tag);
        }
        case  690: {
          if ("layout/item_dynamo_goods_size_0".equals(tag)) {
            return new ItemDynamoGoodsSizeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamo_goods_size is invalid. Received: " + tag);
        }
        case  691: {
          if ("layout/item_dynamo_post_office_name_0".equals(tag)) {
            return new ItemDynamoPostOfficeNameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamo_post_office_name is invalid. Received: " + tag);
        }
        case  692: {
          if ("layout/item_dynamo_title_0".equals(tag)) {
            return new ItemDynamoTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamo_title is invalid. Received: " + tag);
        }
        case  693: {
          if ("layout/item_error_view_new_0".equals(tag)) {
            return new ItemErrorViewNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_error_view_new is invalid. Received: " + tag);
        }
        case  694: {
          if ("layout/item_family_connection_menu_0".equals(tag)) {
            return new ItemFamilyConnectionMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_family_connection_menu is invalid. Received: " + tag);
        }
        case  695: {
          if ("layout/item_fee_0".equals(tag)) {
            return new ItemFeeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fee is invalid. Received: " + tag);
        }
        case  696: {
          if ("layout/item_feedback_choose_0".equals(tag)) {
            return new ItemFeedbackChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_choose is invalid. Received: " + tag);
        }
        case  697: {
          if ("layout/item_fin_status_info_0".equals(tag)) {
            return new ItemFinStatusInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fin_status_info is invalid. Received: " + tag);
        }
        case  698: {
          if ("layout/item_find_tax_0".equals(tag)) {
            return new ItemFindTaxBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_find_tax is invalid. Received: " + tag);
        }
        case  699: {
          if ("layout/item_fine_0".equals(tag)) {
            return new ItemFineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fine is invalid. Received: " + tag);
        }
        case  700: {
          if ("layout/item_fop_account_0".equals(tag)) {
            return new ItemFopAccountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_fop_account is invalid. Received: " + tag);
        }
        }
        // This is reached only when layoutId matched no case, that is, any id outside 651 to 700.
        // An unknown id gives null, while a known id with a bad tag throws. Callers can tell the
        // two situations apart only by that difference.
        return null;
    }

}
