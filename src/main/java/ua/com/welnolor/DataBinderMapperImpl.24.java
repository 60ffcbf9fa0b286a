package ua.com.welnolor;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Maps data-binding layout tags to layout resource ids, and binding-resource ids to their names,
 * for the androidx DataBinderMapper base class. Both tables are static, so every instance shares
 * them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The holder class is not initialized until it is first used, so the map is only allocated when
   * a layout lookup is first needed. Entries appear only after internalPopulateLayoutIdLookup1
   * runs; a lookup before that finds nothing.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys have the form "<resource folder>/<layout name>_0", and each value is the R.layout id
     * for that name. HashMap.get returns null for a key that is absent, so a tag with no matching
     * entry resolves to no layout instead of throwing. With the default load factor of 0.75, a
     * capacity of 975 is rounded up to a 1024-slot table that resizes after 768 entries. The 475
     * puts below fit well within that. HashMap is not synchronized, so all puts must finish before
     * another thread reads the map.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(975);

    /**
     * Adds 475 entries, one per tag. Java limits one method's bytecode to 64 KB, and each put here
     * compiles to several instructions, so this method cannot grow without bound. Every key is
     * distinct, so the order of the puts does not change the result. A repeated key would silently
     * replace the earlier value.
     */
    private static void internalPopulateLayoutIdLookup1() {
          // The name between the folder and "_0" must match the layout file name character for
          // character. Here that is "fragment_select_of_getting_type_photo_fragment", which itself
          // ends in "_fragment". The string key and the R.layout field must name the same layout,
          // or the tag resolves to a different id.
          sKeys.put("layout/fragment_select_of_getting_type_photo_fragment_0", ua.com.welnolor.R.layout.fragment_select_of_getting_type_photo_fragment);
          sKeys.put("layout/fragment_send_b_date_0", ua.com.welnolor.R.layout.fragment_send_b_date);
          sKeys.put("layout/fragment_send_confirm_0", ua.com.welnolor.R.layout.fragment_send_confirm);
          sKeys.put("layout/fragment_send_contract_to_email_0", ua.com.welnolor.R.layout.fragment_send_contract_to_email);
          sKeys.put("layout/fragment_send_data_0", ua.com.welnolor.R.layout.fragment_send_data);
          // "frist" is the spelling of the layout's name as the R.layout field shows it. The key
          // has to keep that spelling for the lookup to match.
          sKeys.put("layout/fragment_send_frist_data_0", ua.com.welnolor.R.layout.fragment_send_frist_data);
          sKeys.put("layout/fragment_send_mail_by_transfer_0", ua.com.welnolor.R.layout.fragment_send_mail_by_transfer);
          sKeys.put("layout/fragment_send_moneygram_data_0", ua.com.welnolor.R.layout.fragment_send_moneygram_data);
          sKeys.put("layout/fragment_send_otp_0", ua.com.welnolor.R.layout.fragment_send_otp);
          // "succes" matches the R.layout field name as written. Changing only the key would stop
          // this tag from resolving.
          sKeys.put("layout/fragment_send_succes_0", ua.com.welnolor.R.layout.fragment_send_succes);
          sKeys.put("layout/fragment_send_swift_0", ua.com.welnolor.R.layout.fragment_send_swift);
          sKeys.put("layout/fragment_send_swift_details_0", ua.com.welnolor.R.layout.fragment_send_swift_details);
          sKeys.put("layout/fragment_send_systems_0", ua.com.welnolor.R.layout.fragment_send_systems);
          sKeys.put("layout/fragment_sepa_0", ua.com.welnolor.R.layout.fragment_sepa);
          sKeys.put("layout/fragment_sepa_info_0", ua.com.welnolor.R.layout.fragment_sepa_info);
          sKeys.put("layout/fragment_set_confirm_sms_0", ua.com.welnolor.R.layout.fragment_set_confirm_sms);
          sKeys.put("layout/fragment_share_qr_invoice_0", ua.com.welnolor.R.layout.fragment_share_qr_invoice);
          sKeys.put("layout/fragment_sign_form_0", ua.com.welnolor.R.layout.fragment_sign_form);
          // A "layout-sw600dp" key is the variant chosen on devices whose smallest width is at
          // least 600dp. Android gives every qualified variant the same R.layout id as the
          // unqualified one, so both keys map to R.layout.fragment_sign_form. Each variant still
          // needs its own key, because the tag string includes the folder. Without this line, a
          // view inflated from the sw600dp file would get null here.
          sKeys.put("layout-sw600dp/fragment_sign_form_0", ua.com.welnolor.R.layout.fragment_sign_form);
          sKeys.put("layout/fragment_signature_client_0", ua.com.welnolor.R.layout.fragment_signature_client);
          sKeys.put("layout/fragment_skl_in_progress_0", ua.com.welnolor.R.layout.fragment_skl_in_progress);
          sKeys.put("layout/fragment_smart_cashback_0", ua.com.welnolor.R.layout.fragment_smart_cashback);
          sKeys.put("layout/fragment_smart_cashback_partner_info_0", ua.com.welnolor.R.layout.fragment_smart_cashback_partner_info);
          sKeys.put("layout/fragment_smart_cashback_partners_0", ua.com.welnolor.R.layout.fragment_smart_cashback_partners);
          sKeys.put("layout/fragment_smart_cashback_pending_operation_0", ua.com.welnolor.R.layout.fragment_smart_cashback_pending_operation);
          sKeys.put("layout/fragment_smart_cashback_withdrawal_history_0", ua.com.welnolor.R.layout.fragment_smart_cashback_withdrawal_history);
          sKeys.put("layout/fragment_spending_analytic_histogram_0", ua.com.welnolor.R.layout.fragment_spending_analytic_histogram);
          sKeys.put("layout/fragment_spending_analytic_new_0", ua.com.welnolor.R.layout.fragment_spending_analytic_new);
          // A "layout-w600dp" key is for the variant chosen when the available width is at least
          // 600dp. Unlike sw600dp, that width can change with rotation. It maps to the same id as
          // "layout/fragment_spending_analytic_new_0".
          sKeys.put("layout-w600dp/fragment_spending_analytic_new_0", ua.com.welnolor.R.layout.fragment_spending_analytic_new);
          // The w600dp key comes before the unqualified one here, while elsewhere the order is
          // reversed. The keys differ, so either order produces the same map.
          sKeys.put("layout-w600dp/fragment_spending_analytic_new_histogram_0", ua.com.welnolor.R.layout.fragment_spending_analytic_new_histogram);
          sKeys.put("layout/fragment_spending_analytic_new_histogram_0", ua.com.welnolor.R.layout.fragment_spending_analytic_new_histogram);
          sKeys.put("layout/fragment_spending_analytic_new_list_0", ua.com.welnolor.R.layout.fragment_spending_analytic_new_list);
          sKeys.put("layout/fragment_statement_details_new_0", ua.com.welnolor.R.layout.fragment_statement_details_new);
          sKeys.put("layout/fragment_statements_0", ua.com.welnolor.R.layout.fragment_statements);
          sKeys.put("layout/fragment_stories_0", ua.com.welnolor.R.layout.fragment_stories);
          sKeys.put("layout/fragment_story_page_0", ua.com.welnolor.R.layout.fragment_story_page);
          sKeys.put("layout/fragment_subscription_action_0", ua.com.welnolor.R.layout.fragment_subscription_action);
          sKeys.put("layout/fragment_subscription_details_0", ua.com.welnolor.R.layout.fragment_subscription_details);
          sKeys.put("layout/fragment_subscription_payment_card_0", ua.com.welnolor.R.layout.fragment_subscription_payment_card);
          sKeys.put("layout/fragment_subscriptions_0", ua.com.welnolor.R.layout.fragment_subscriptions);
          sKeys.put("layout/fragment_subscriptions_info_0", ua.com.welnolor.R.layout.fragment_subscriptions_info);
          sKeys.put("layout/fragment_subscriptions_preview_0", ua.com.welnolor.R.layout.fragment_subscriptions_preview);
          sKeys.put("layout-sw600dp/fragment_subscriptions_preview_0", ua.com.welnolor.R.layout.fragment_subscriptions_preview);
          sKeys.put("layout/fragment_success_access_0", ua.com.welnolor.R.layout.fragment_success_access);
          sKeys.put("layout/fragment_success_add_external_0", ua.com.welnolor.R.layout.fragment_success_add_external);
          sKeys.put("layout/fragment_success_add_mini_kasko_0", ua.com.welnolor.R.layout.fragment_success_add_mini_kasko);
          sKeys.put("layout/fragment_success_connect_to_program_0", ua.com.welnolor.R.layout.fragment_success_connect_to_program);
          sKeys.put("layout/fragment_success_order_cash_0", ua.com.welnolor.R.layout.fragment_success_order_cash);
          // The name here is "fragment_success_order_cash2", and "_0" is appended after the 2. The
          // 2 belongs to the layout name, not to the suffix, so this key cannot collide with
          // "fragment_success_order_cash_0".
          sKeys.put("layout/fragment_success_order_cash2_0", ua.com.welnolor.R.layout.fragment_success_order_cash2);
          sKeys.put("layout/fragment_support_card_0", ua.com.welnolor.R.layout.fragment_support_card);
          sKeys.put("layout-sw600dp/fragment_support_card_0", ua.com.welnolor.R.layout.fragment_support_card);
          sKeys.put("layout/fragment_support_card_success_0", ua.com.welnolor.R.layout.fragment_support_card_success);
          sKeys.put("layout/fragment_systems_check_0", ua.com.welnolor.R.layout.fragment_systems_check);
          sKeys.put("layout/fragment_tariff_details_0", ua.com.welnolor.R.layout.fragment_tariff_details);
          sKeys.put("layout/fragment_tariffs_new_0", ua.com.welnolor.R.layout.fragment_tariffs_new);
          sKeys.put("layout/fragment_template_confirmation_0", ua.com.welnolor.R.layout.fragment_template_confirmation);
          sKeys.put("layout/fragment_text_management_0", ua.com.welnolor.R.layout.fragment_text_management);
          // The w600dp and unqualified keys for fragment_timesheet both map to
          // R.layout.fragment_timesheet. Removing either one leaves tags from that folder
          // unresolved, while the other folder still works.
          sKeys.put("layout-w600dp/fragment_timesheet_0", ua.com.welnolor.R.layout.fragment_timesheet);
          sKeys.put("layout/fragment_timesheet_0", ua.com.welnolor.R.layout.fragment_timesheet);
          sKeys.put("layout/fragment_timesheet_calendar_0", ua.com.welnolor.R.layout.fragment_timesheet_calendar);
          sKeys.put("layout/fragment_timesheet_calendar_month_0", ua.com.welnolor.R.layout.fragment_timesheet_calendar_month);
          sKeys.put("layout/fragment_timesheet_map_0", ua.com.welnolor.R.layout.fragment_timesheet_map);
          sKeys.put("layout/fragment_transaction_invoice_details_0", ua.com.welnolor.R.layout.fragment_transaction_invoice_details);
          sKeys.put("layout/fragment_transactions_installment_scheme_0", ua.com.welnolor.R.layout.fragment_transactions_installment_scheme);
          sKeys.put("layout-sw600dp/fragment_transactions_installment_scheme_0", ua.com.welnolor.R.layout.fragment_transactions_installment_scheme);
          sKeys.put("layout/fragment_transactions_list_for_installment_0", ua.com.welnolor.R.layout.fragment_transactions_list_for_installment);
          sKeys.put("layout/fragment_transfer_limit_0", ua.com.welnolor.R.layout.fragment_transfer_limit);
          sKeys.put("layout/fragment_transfer_to_card_0", ua.com.welnolor.R.layout.fragment_transfer_to_card);
          sKeys.put("layout/fragment_transfers_archive_0", ua.com.welnolor.R.layout.fragment_transfers_archive);
          sKeys.put("layout/fragment_ukrainian_find_by_iban_0", ua.com.welnolor.R.layout.fragment_ukrainian_find_by_iban);
          sKeys.put("layout/fragment_ukrainian_partners_0", ua.com.welnolor.R.layout.fragment_ukrainian_partners);
          sKeys.put("layout/fragment_ukrainian_payment_templates_0", ua.com.welnolor.R.layout.fragment_ukrainian_payment_templates);
          sKeys.put("layout/fragment_unbroken_0", ua.com.welnolor.R.layout.fragment_unbroken);
          sKeys.put("layout/fragment_universal_screen_0", ua.com.welnolor.R.layout.fragment_universal_screen);
          sKeys.put("layout/fragment_update_documents_0", ua.com.welnolor.R.layout.fragment_update_documents);
          sKeys.put("layout/fragment_urgent_transfers_payout_data_0", ua.com.welnolor.R.layout.fragment_urgent_transfers_payout_data);
          // The sw600dp key is listed before the default one. Both resolve to
          // R.layout.fragment_video_call.
          sKeys.put("layout-sw600dp/fragment_video_call_0", ua.com.welnolor.R.layout.fragment_video_call);
          sKeys.put("layout/fragment_video_call_0", ua.com.welnolor.R.layout.fragment_video_call);
          sKeys.put("layout/fragment_video_call_details_0", ua.com.welnolor.R.layout.fragment_video_call_details);
          sKeys.put("layout/fragment_virtual_card_tariffs_0", ua.com.welnolor.R.layout.fragment_virtual_card_tariffs);
          sKeys.put("layout/fragment_virtual_card_with_design_0", ua.com.welnolor.R.layout.fragment_virtual_card_with_design);
          sKeys.put("layout-sw600dp/fragment_virtual_card_with_token_0", ua.com.welnolor.R.layout.fragment_virtual_card_with_token);
          sKeys.put("layout/fragment_virtual_card_with_token_0", ua.com.welnolor.R.layout.fragment_virtual_card_with_token);
          sKeys.put("layout/fragment_virtual_reissue_info_0", ua.com.welnolor.R.layout.fragment_virtual_reissue_info);
          sKeys.put("layout/fragment_vygoda_installment_transactions_0", ua.com.welnolor.R.layout.fragment_vygoda_installment_transactions);
          sKeys.put("layout/fragment_wallet_0", ua.com.welnolor.R.layout.fragment_wallet);
          sKeys.put("layout-w600dp/fragment_wallet_0", ua.com.welnolor.R.layout.fragment_wallet);
          sKeys.put("layout/fragment_wallet_new_0", ua.com.welnolor.R.layout.fragment_wallet_new);
          sKeys.put("layout-w600dp/fragment_wallet_new_0", ua.com.welnolor.R.layout.fragment_wallet_new);
          sKeys.put("layout/fragment_war_statistic_card_page_new_0", ua.com.welnolor.R.layout.fragment_war_statistic_card_page_new);
          sKeys.put("layout/fragment_war_statistic_statements_0", ua.com.welnolor.R.layout.fragment_war_statistic_statements);
          sKeys.put("layout/fragment_warning_register_fop_0", ua.com.welnolor.R.layout.fragment_warning_register_fop);
          // Not every key starts with "fragment_" or "item_". The lookup compares the whole string
          // only and gives no meaning to the prefix.
          sKeys.put("layout/google_map_fragment_0", ua.com.welnolor.R.layout.google_map_fragment);
          sKeys.put("layout/input_amount_view_0", ua.com.welnolor.R.layout.input_amount_view);
          sKeys.put("layout/item_account_data_0", ua.com.welnolor.R.layout.item_account_data);
          sKeys.put("layout/item_account_details_transaction_company_info_0", ua.com.welnolor.R.layout.item_account_details_transaction_company_info);
          sKeys.put("layout/item_account_details_transaction_history_0", ua.com.welnolor.R.layout.item_account_details_transaction_history);
          sKeys.put("layout/item_account_details_transaction_purpose_0", ua.com.welnolor.R.layout.item_account_details_transaction_purpose);
          sKeys.put("layout/item_account_details_transaction_status_history_0", ua.com.welnolor.R.layout.item_account_details_transaction_status_history);
          sKeys.put("layout/item_acquiring_hardware_variant_0", ua.com.welnolor.R.layout.item_acquiring_hardware_variant);
          sKeys.put("layout/item_acquiring_mcc_0", ua.com.welnolor.R.layout.item_acquiring_mcc);
          sKeys.put("layout/item_acquiring_mcc_category_0", ua.com.welnolor.R.layout.item_acquiring_mcc_category);
          sKeys.put("layout/item_acquiring_mcc_category_other_0", ua.com.welnolor.R.layout.item_acquiring_mcc_category_other);
          sKeys.put("layout/item_acquiring_mcc_empty_search_0", ua.com.welnolor.R.layout.item_acquiring_mcc_empty_search);
          sKeys.put("layout/item_acquiring_merchant_0", ua.com.welnolor.R.layout.item_acquiring_merchant);
          sKeys.put("layout/item_acquiring_registration_contact_info_0", ua.com.welnolor.R.layout.item_acquiring_registration_contact_info);
          sKeys.put("layout/item_acquiring_statement_merchant_0", ua.com.welnolor.R.layout.item_acquiring_statement_merchant);
          sKeys.put("layout/item_acquiring_transaction_0", ua.com.welnolor.R.layout.item_acquiring_transaction);
          sKeys.put("layout/item_active_credit_new_0", ua.com.welnolor.R.layout.item_active_credit_new);
          sKeys.put("layout/item_active_credit_new_more_0", ua.com.welnolor.R.layout.item_active_credit_new_more);
          sKeys.put("layout/item_active_insurance_new_0", ua.com.welnolor.R.layout.item_active_insurance_new);
          sKeys.put("layout/item_active_loyalty_program_0", ua.com.welnolor.R.layout.item_active_loyalty_program);
          sKeys.put("layout/item_actualization_address_container_0", ua.com.welnolor.R.layout.item_actualization_address_container);
          sKeys.put("layout/item_actualization_button_0", ua.com.welnolor.R.layout.item_actualization_button);
          sKeys.put("layout/item_actualization_questionnaire_checkbox_0", ua.com.welnolor.R.layout.item_actualization_questionnaire_checkbox);
          sKeys.put("layout/item_actualization_questionnaire_input_0", ua.com.welnolor.R.layout.item_actualization_questionnaire_input);
          // The w600dp variant of this selector item shares
          // R.layout.item_actualization_questionnaire_selector with the unqualified layout on the
          // next line.
          sKeys.put("layout-w600dp/item_actualization_questionnaire_selector_0", ua.com.welnolor.R.layout.item_actualization_questionnaire_selector);
          sKeys.put("layout/item_actualization_questionnaire_selector_0", ua.com.welnolor.R.layout.item_actualization_questionnaire_selector);
          sKeys.put("layout/item_actualization_questionnaire_switch_0", ua.com.welnolor.R.layout.item_actualization_questionnaire_switch);
          sKeys.put("layout/item_add_communal_company_new_counter_0", ua.com.welnolor.R.layout.item_add_communal_company_new_counter);
          sKeys.put("layout/item_add_communal_company_new_date_0", ua.com.welnolor.R.layout.item_add_communal_company_new_date);
          sKeys.put("layout/item_add_communal_company_new_edit_text_0", ua.com.welnolor.R.layout.item_add_communal_company_new_edit_text);
          sKeys.put("layout/item_add_communal_company_new_logical_0", ua.com.welnolor.R.layout.item_add_communal_company_new_logical);
          sKeys.put("layout/item_add_communal_company_new_period_0", ua.com.welnolor.R.layout.item_add_communal_company_new_period);
          sKeys.put("layout/item_add_communal_company_new_spinner_0", ua.com.welnolor.R.layout.item_add_communal_company_new_spinner);
          sKeys.put("layout/item_add_communal_company_period_0", ua.com.welnolor.R.layout.item_add_communal_company_period);
          sKeys.put("layout/item_add_communal_company_spinner_0", ua.com.welnolor.R.layout.item_add_communal_company_spinner);
          sKeys.put("layout/item_add_communal_company_static_text_0", ua.com.welnolor.R.layout.item_add_communal_company_static_text);
          sKeys.put("layout/item_add_communal_counters_0", ua.com.welnolor.R.layout.item_add_communal_counters);
          sKeys.put("layout/item_add_new_address_0", ua.com.welnolor.R.layout.item_add_new_address);
          sKeys.put("layout/item_additional_button_0", ua.com.welnolor.R.layout.item_additional_button);
          sKeys.put("layout/item_additional_button_big_0", ua.com.welnolor.R.layout.item_additional_button_big);
          sKeys.put("layout/item_additional_button_dia_0", ua.com.welnolor.R.layout.item_additional_button_dia);
          sKeys.put("layout/item_additional_button_dia_actualization_0", ua.com.welnolor.R.layout.item_additional_button_dia_actualization);
          sKeys.put("layout/item_additional_button_sub_text_0", ua.com.welnolor.R.layout.item_additional_button_sub_text);
          sKeys.put("layout/item_additional_contact_0", ua.com.welnolor.R.layout.item_additional_contact);
          sKeys.put("layout/item_additional_iban_pay_confirm_summ_0", ua.com.welnolor.R.layout.item_additional_iban_pay_confirm_summ);
          sKeys.put("layout/item_additional_large_button_0", ua.com.welnolor.R.layout.item_additional_large_button);
          sKeys.put("layout/item_adv_banner_0", ua.com.welnolor.R.layout.item_adv_banner);
          sKeys.put("layout/item_airport_services_airport_0", ua.com.welnolor.R.layout.item_airport_services_airport);
          sKeys.put("layout/item_airport_services_airports_0", ua.com.welnolor.R.layout.item_airport_services_airports);
          sKeys.put("layout/item_airport_services_service_0", ua.com.welnolor.R.layout.item_airport_services_service);
          sKeys.put("layout/item_airport_services_sum_0", ua.com.welnolor.R.layout.item_airport_services_sum);
          sKeys.put("layout/item_archive_credit_new_0", ua.com.welnolor.R.layout.item_archive_credit_new);
          sKeys.put("layout/item_atb_categories_history_0", ua.com.welnolor.R.layout.item_atb_categories_history);
          sKeys.put("layout/item_atb_contacts_permission_0", ua.com.welnolor.R.layout.item_atb_contacts_permission);
          sKeys.put("layout/item_atb_invite_0", ua.com.welnolor.R.layout.item_atb_invite);
          sKeys.put("layout/item_atb_ranking_0", ua.com.welnolor.R.layout.item_atb_ranking);
          sKeys.put("layout/item_atb_ranking_contacts_0", ua.com.welnolor.R.layout.item_atb_ranking_contacts);
          sKeys.put("layout/item_bank_branch_0", ua.com.welnolor.R.layout.item_bank_branch);
          sKeys.put("layout/item_bank_point_0", ua.com.welnolor.R.layout.item_bank_point);
          // Both folder variants of item_base_button resolve to one id. A caller that receives the
          // id cannot tell which folder the tag came from.
          sKeys.put("layout-sw600dp/item_base_button_0", ua.com.welnolor.R.layout.item_base_button);
          sKeys.put("layout/item_base_button_0", ua.com.welnolor.R.layout.item_base_button);
          sKeys.put("layout/item_base_button_horizontal_0", ua.com.welnolor.R.layout.item_base_button_horizontal);
          // For item_base_button_horizontal the wide variant is keyed by available width (w600dp),
          // while item_base_button above uses smallest width (sw600dp). Each key has to name the
          // folder the layout actually sits in, or that tag misses.
          sKeys.put("layout-w600dp/item_base_button_horizontal_0", ua.com.welnolor.R.layout.item_base_button_horizontal);
          sKeys.put("layout/item_base_button_horizontal_editable_0", ua.com.welnolor.R.layout.item_base_button_horizontal_editable);
          sKeys.put("layout/item_base_button_loans_promo_0", ua.com.welnolor.R.layout.item_base_button_loans_promo);
          sKeys.put("layout-sw600dp/item_base_button_loans_promo_0", ua.com.welnolor.R.layout.item_base_button_loans_promo);
          sKeys.put("layout/item_base_button_loans_promo_empty_0", ua.com.welnolor.R.layout.item_base_button_loans_promo_empty);
          sKeys.put("layout/item_base_button_slide_0", ua.com.welnolor.R.layout.item_base_button_slide);
          sKeys.put("layout/item_base_check_button_0", ua.com.welnolor.R.layout.item_base_check_button);
          sKeys.put("layout/item_base_progress_button_0", ua.com.welnolor.R.layout.item_base_progress_button);
          sKeys.put("layout/item_base_small_button_0", ua.com.welnolor.R.layout.item_base_small_button);
          sKeys.put("layout-sw600dp/item_base_small_button_0", ua.com.welnolor.R.layout.item_base_small_button);
          sKeys.put("layout/item_basket_goods_0", ua.com.welnolor.R.layout.item_basket_goods);
          sKeys.put("layout/item_board_0", ua.com.welnolor.R.layout.item_board);
          sKeys.put("layout/item_bottom_cancel_save_actions_0", ua.com.welnolor.R.layout.item_bottom_cancel_save_actions);
          sKeys.put("layout/item_bottom_navigation_0", ua.com.welnolor.R.layout.item_bottom_navigation);
          sKeys.put("layout-sw600dp/item_bottom_navigation_0", ua.com.welnolor.R.layout.item_bottom_navigation);
          sKeys.put("layout/item_branch_search_0", ua.com.welnolor.R.layout.item_branch_search);
          sKeys.put("layout/item_business_acc_statement_0", ua.com.welnolor.R.layout.item_business_acc_statement);
          sKeys.put("layout/item_button_confirm_business_0", ua.com.welnolor.R.layout.item_button_confirm_business);
          sKeys.put("layout/item_calendar_date_regular_payment_0", ua.com.welnolor.R.layout.item_calendar_date_regular_payment);
          sKeys.put("layout/item_calendar_header_new_0", ua.com.welnolor.R.layout.item_calendar_header_new);
          sKeys.put("layout/item_calendar_month_new_0", ua.com.welnolor.R.layout.item_calendar_month_new);
          sKeys.put("layout/item_can_buy_currency_message_0", ua.com.welnolor.R.layout.item_can_buy_currency_message);
          sKeys.put("layout/item_car_0", ua.com.welnolor.R.layout.item_car);
          sKeys.put("layout/item_card_blocked_button_new_0", ua.com.welnolor.R.layout.item_card_blocked_button_new);
          sKeys.put("layout/item_card_for_select_0", ua.com.welnolor.R.layout.item_card_for_select);
          sKeys.put("layout/item_card_for_select_new_0", ua.com.welnolor.R.layout.item_card_for_select_new);
          sKeys.put("layout/item_card_locked_0", ua.com.welnolor.R.layout.item_card_locked);
          sKeys.put("layout/item_card_order_button_0", ua.com.welnolor.R.layout.item_card_order_button);
          sKeys.put("layout/item_card_order_dict_0", ua.com.welnolor.R.layout.item_card_order_dict);
          sKeys.put("layout/item_card_requisite_value_0", ua.com.welnolor.R.layout.item_card_requisite_value);
          sKeys.put("layout/item_card_row_value_0", ua.com.welnolor.R.layout.item_card_row_value);
          sKeys.put("layout/item_card_settings_switch_button_0", ua.com.welnolor.R.layout.item_card_settings_switch_button);
          sKeys.put("layout/item_card_tariffs_0", ua.com.welnolor.R.layout.item_card_tariffs);
          sKeys.put("layout/item_cards_statement_0", ua.com.welnolor.R.layout.item_cards_statement);
          sKeys.put("layout/item_cashback_category_0", ua.com.welnolor.R.layout.item_cashback_category);
          sKeys.put("layout/item_cashback_statement_0", ua.com.welnolor.R.layout.item_cashback_statement);
          sKeys.put("layout/item_category_filter_0", ua.com.welnolor.R.layout.item_category_filter);
          sKeys.put("layout/item_category_part_payment_0", ua.com.welnolor.R.layout.item_category_part_payment);
          sKeys.put("layout/item_category_pay_parts_partners_0", ua.com.welnolor.R.layout.item_category_pay_parts_partners);
          sKeys.put("layout/item_check_0", ua.com.welnolor.R.layout.item_check);
          sKeys.put("layout/item_check_shimmer_0", ua.com.welnolor.R.layout.item_check_shimmer);
          sKeys.put("layout/item_choose_add_company_type_0", ua.com.welnolor.R.layout.item_choose_add_company_type);
          sKeys.put("layout/item_city_search_0", ua.com.welnolor.R.layout.item_city_search);
          sKeys.put("layout/item_communal_address_0", ua.com.welnolor.R.layout.item_communal_address);
          sKeys.put("layout/item_communal_confirm_req_0", ua.com.welnolor.R.layout.item_communal_confirm_req);
          sKeys.put("layout/item_communal_edit_0", ua.com.welnolor.R.layout.item_communal_edit);
          sKeys.put("layout/item_communal_error_view_0", ua.com.welnolor.R.layout.item_communal_error_view);
          sKeys.put("layout/item_communal_pay_confirm_summ_0", ua.com.welnolor.R.layout.item_communal_pay_confirm_summ);
          sKeys.put("layout/item_communal_service_template_0", ua.com.welnolor.R.layout.item_communal_service_template);
          sKeys.put("layout/item_communication_empty_state_0", ua.com.welnolor.R.layout.item_communication_empty_state);
          sKeys.put("layout/item_company_part_payment_0", ua.com.welnolor.R.layout.item_company_part_payment);
          sKeys.put("layout/item_confirm_deposit_info_0", ua.com.welnolor.R.layout.item_confirm_deposit_info);
          sKeys.put("layout/item_confirm_payment_info_0", ua.com.welnolor.R.layout.item_confirm_payment_info);
          sKeys.put("layout/item_contact_0", ua.com.welnolor.R.layout.item_contact);
          sKeys.put("layout/item_contact_bonus_0", ua.com.welnolor.R.layout.item_contact_bonus);
          sKeys.put("layout/item_contact_permission_denied_0", ua.com.welnolor.R.layout.item_contact_permission_denied);
          sKeys.put("layout/item_contact_permission_denied_new_0", ua.com.welnolor.R.layout.item_contact_permission_denied_new);
          sKeys.put("layout/item_contact_referral_0", ua.com.welnolor.R.layout.item_contact_referral);
          sKeys.put("layout/item_corporate_credit_0", ua.com.welnolor.R.layout.item_corporate_credit);
          sKeys.put("layout/item_counters_0", ua.com.welnolor.R.layout.item_counters);
          sKeys.put("layout/item_country_0", ua.com.welnolor.R.layout.item_country);
          sKeys.put("layout/item_create_application_questionnaire_answer_0", ua.com.welnolor.R.layout.item_create_application_questionnaire_answer);
          sKeys.put("layout/item_credit_group_moneybox_0", ua.com.welnolor.R.layout.item_credit_group_moneybox);
          sKeys.put("layout/item_credit_limit_0", ua.com.welnolor.R.layout.item_credit_limit);
          sKeys.put("layout/item_credit_statement_0", ua.com.welnolor.R.layout.item_credit_statement);
          sKeys.put("layout/item_currency_0", ua.com.welnolor.R.layout.item_currency);
          sKeys.put("layout/item_data_row_0", ua.com.welnolor.R.layout.item_data_row);
          sKeys.put("layout/item_debit_group_moneybox_0", ua.com.welnolor.R.layout.item_debit_group_moneybox);
          sKeys.put("layout/item_deposit_g_pay_details_0", ua.com.welnolor.R.layout.item_deposit_g_pay_details);
          sKeys.put("layout/item_deposit_new_0", ua.com.welnolor.R.layout.item_deposit_new);
          sKeys.put("layout/item_deposit_new_more_0", ua.com.welnolor.R.layout.item_deposit_new_more);
          sKeys.put("layout/item_deposit_period_0", ua.com.welnolor.R.layout.item_deposit_period);
          sKeys.put("layout/item_deposit_property_0", ua.com.welnolor.R.layout.item_deposit_property);
          sKeys.put("layout/item_deposits_filters_empty_state_0", ua.com.welnolor.R.layout.item_deposits_filters_empty_state);
          sKeys.put("layout/item_description_0", ua.com.welnolor.R.layout.item_description);
          sKeys.put("layout/item_destination_card_0", ua.com.welnolor.R.layout.item_destination_card);
          sKeys.put("layout/item_destination_data_0", ua.com.welnolor.R.layout.item_destination_data);
          sKeys.put("layout-sw600dp/item_details_select_card_type_0", ua.com.welnolor.R.layout.item_details_select_card_type);
          sKeys.put("layout/item_details_select_card_type_0", ua.com.welnolor.R.layout.item_details_select_card_type);
          sKeys.put("layout/item_dgo_new_0", ua.com.welnolor.R.layout.item_dgo_new);
          sKeys.put("layout/item_dialog_list_actualization_0", ua.com.welnolor.R.layout.item_dialog_list_actualization);
          sKeys.put("layout/item_dialog_list_add_address_0", ua.com.welnolor.R.layout.item_dialog_list_add_address);
          sKeys.put("layout/item_digital_skin_0", ua.com.welnolor.R.layout.item_digital_skin);
          sKeys.put("layout/item_digital_skin_title_0", ua.com.welnolor.R.layout.item_digital_skin_title);
          sKeys.put("layout/item_double_conversion_0", ua.com.welnolor.R.layout.item_double_conversion);
          sKeys.put("layout/item_dynamo_goods_0", ua.com.welnolor.R.layout.item_dynamo_goods);
          sKeys.put("layout/item_dynamo_goods_size_0", ua.com.welnolor.R.layout.item_dynamo_goods_size);
          sKeys.put("layout/item_dynamo_post_office_name_0", ua.com.welnolor.R.layout.item_dynamo_post_office_name);
          sKeys.put("layout/item_dynamo_title_0", ua.com.welnolor.R.layout.item_dynamo_title);
          sKeys.put("layout/item_error_view_new_0", ua.com.welnolor.R.layout.item_error_view_new);
          sKeys.put("layout/item_family_connection_menu_0", ua.com.welnolor.R.layout.item_family_connection_menu);
          sKeys.put("layout/item_fee_0", ua.com.welnolor.R.layout.item_fee);
          sKeys.put("layout/item_feedback_choose_0", ua.com.welnolor.R.layout.item_feedback_choose);
          sKeys.put("layout/item_fin_status_info_0", ua.com.welnolor.R.layout.item_fin_status_info);
          sKeys.put("layout/item_find_tax_0", ua.com.welnolor.R.layout.item_find_tax);
          sKeys.put("layout/item_fine_0", ua.com.welnolor.R.layout.item_fine);
          sKeys.put("layout/item_fop_account_0", ua.com.welnolor.R.layout.item_fop_account);
          sKeys.put("layout/item_fop_video_call_doc_description_0", ua.com.welnolor.R.layout.item_fop_video_call_doc_description);
          sKeys.put("layout/item_for_consumer_0", ua.com.welnolor.R.layout.item_for_consumer);
          sKeys.put("layout/item_franchise_company_0", ua.com.welnolor.R.layout.item_franchise_company);
          sKeys.put("layout/item_fund_0", ua.com.welnolor.R.layout.item_fund);
          sKeys.put("layout/item_fundraiser_0", ua.com.welnolor.R.layout.item_fundraiser);
          sKeys.put("layout/item_fundraiser_emoji_0", ua.com.welnolor.R.layout.item_fundraiser_emoji);
          sKeys.put("layout/item_fundraiser_row_value_0", ua.com.welnolor.R.layout.item_fundraiser_row_value);
          sKeys.put("layout/item_green_button_0", ua.com.welnolor.R.layout.item_green_button);
          sKeys.put("layout/item_hashtag_horizontal_0", ua.com.welnolor.R.layout.item_hashtag_horizontal);
          sKeys.put("layout/item_hashtag_horizontal_checkbox_0", ua.com.welnolor.R.layout.item_hashtag_horizontal_checkbox);
          sKeys.put("layout/item_how_to_use_0", ua.com.welnolor.R.layout.item_how_to_use);
          sKeys.put("layout/item_how_to_use_header_0", ua.com.welnolor.R.layout.item_how_to_use_header);
          sKeys.put("layout/item_how_to_use_header_quick_0", ua.com.welnolor.R.layout.item_how_to_use_header_quick);
          sKeys.put("layout/item_how_to_use_quick_0", ua.com.welnolor.R.layout.item_how_to_use_quick);
          sKeys.put("layout/item_icon_text_button_0", ua.com.welnolor.R.layout.item_icon_text_button);
          sKeys.put("layout/item_icon_text_car_button_0", ua.com.welnolor.R.layout.item_icon_text_car_button);
          sKeys.put("layout/item_image_0", ua.com.welnolor.R.layout.item_image);
          sKeys.put("layout/item_image_text_0", ua.com.welnolor.R.layout.item_image_text);
          sKeys.put("layout/item_image_text_arrow_0", ua.com.welnolor.R.layout.item_image_text_arrow);
          sKeys.put("layout/item_infi_minicako_label_0", ua.com.welnolor.R.layout.item_infi_minicako_label);
          sKeys.put("layout/item_info_penalties_0", ua.com.welnolor.R.layout.item_info_penalties);
          sKeys.put("layout/item_installment_transaction_0", ua.com.welnolor.R.layout.item_installment_transaction);
          sKeys.put("layout/item_installments_0", ua.com.welnolor.R.layout.item_installments);
          sKeys.put("layout/item_instant_payment_itn_0", ua.com.welnolor.R.layout.item_instant_payment_itn);
          sKeys.put("layout/item_instant_payment_limit_0", ua.com.welnolor.R.layout.item_instant_payment_limit);
          sKeys.put("layout/item_instant_payment_purpose_0", ua.com.welnolor.R.layout.item_instant_payment_purpose);
          sKeys.put("layout/item_instant_payment_requisite_0", ua.com.welnolor.R.layout.item_instant_payment_requisite);
          sKeys.put("layout/item_instant_payment_sum_0", ua.com.welnolor.R.layout.item_instant_payment_sum);
          sKeys.put("layout/item_kid_card_setting_0", ua.com.welnolor.R.layout.item_kid_card_setting);
          sKeys.put("layout/item_kid_step_0", ua.com.welnolor.R.layout.item_kid_step);
          sKeys.put("layout/item_kid_step_sub_0", ua.com.welnolor.R.layout.item_kid_step_sub);
          sKeys.put("layout/item_label_group_0", ua.com.welnolor.R.layout.item_label_group);
          sKeys.put("layout/item_label_new_0", ua.com.welnolor.R.layout.item_label_new);
          sKeys.put("layout/item_label_value_new_0", ua.com.welnolor.R.layout.item_label_value_new);
          sKeys.put("layout/item_limit_menu_0", ua.com.welnolor.R.layout.item_limit_menu);
          sKeys.put("layout/item_limit_progress_0", ua.com.welnolor.R.layout.item_limit_progress);
          sKeys.put("layout/item_live_department_0", ua.com.welnolor.R.layout.item_live_department);
          sKeys.put("layout/item_loader_0", ua.com.welnolor.R.layout.item_loader);
          sKeys.put("layout/item_locked_transaction_0", ua.com.welnolor.R.layout.item_locked_transaction);
          sKeys.put("layout/item_made_ua_0", ua.com.welnolor.R.layout.item_made_ua);
          sKeys.put("layout/item_messanger_0", ua.com.welnolor.R.layout.item_messanger);
          sKeys.put("layout/item_mini_casko_catalog_0", ua.com.welnolor.R.layout.item_mini_casko_catalog);
          sKeys.put("layout/item_mini_casko_company_0", ua.com.welnolor.R.layout.item_mini_casko_company);
          sKeys.put("layout/item_minicasko_manual_0", ua.com.welnolor.R.layout.item_minicasko_manual);
          sKeys.put("layout/item_moneybox_0", ua.com.welnolor.R.layout.item_moneybox);
          sKeys.put("layout/item_moneybox_condition_0", ua.com.welnolor.R.layout.item_moneybox_condition);
          sKeys.put("layout/item_moneybox_success_0", ua.com.welnolor.R.layout.item_moneybox_success);
          sKeys.put("layout/item_more_loans_archive_0", ua.com.welnolor.R.layout.item_more_loans_archive);
          sKeys.put("layout/item_msb_currency_account_0", ua.com.welnolor.R.layout.item_msb_currency_account);
          sKeys.put("layout/item_msb_currency_row_0", ua.com.welnolor.R.layout.item_msb_currency_row);
          sKeys.put("layout/item_my_auto_gearbox_0", ua.com.welnolor.R.layout.item_my_auto_gearbox);
          sKeys.put("layout/item_my_auto_mileage_0", ua.com.welnolor.R.layout.item_my_auto_mileage);
          sKeys.put("layout/item_my_auto_mileage_type_0", ua.com.welnolor.R.layout.item_my_auto_mileage_type);
          sKeys.put("layout/item_new_card_picker_0", ua.com.welnolor.R.layout.item_new_card_picker);
          sKeys.put("layout/item_new_card_tariffs_0", ua.com.welnolor.R.layout.item_new_card_tariffs);
          sKeys.put("layout/item_new_moneybox_0", ua.com.welnolor.R.layout.item_new_moneybox);
          sKeys.put("layout/item_no_companies_new_0", ua.com.welnolor.R.layout.item_no_companies_new);
          sKeys.put("layout/item_no_default_tax_0", ua.com.welnolor.R.layout.item_no_default_tax);
          sKeys.put("layout/item_not_found_tax_0", ua.com.welnolor.R.layout.item_not_found_tax);
          sKeys.put("layout/item_operator_logo_0", ua.com.welnolor.R.layout.item_operator_logo);
          sKeys.put("layout/item_otp_view_0", ua.com.welnolor.R.layout.item_otp_view);
          sKeys.put("layout/item_our_charity_0", ua.com.welnolor.R.layout.item_our_charity);
          sKeys.put("layout/item_partner_on_list_0", ua.com.welnolor.R.layout.item_partner_on_list);
          sKeys.put("layout/item_partner_point_address_0", ua.com.welnolor.R.layout.item_partner_point_address);
          sKeys.put("layout/item_partners_0", ua.com.welnolor.R.layout.item_partners);
          sKeys.put("layout/item_payment_fine_0", ua.com.welnolor.R.layout.item_payment_fine);
          sKeys.put("layout/item_penalty_group_0", ua.com.welnolor.R.layout.item_penalty_group);
          sKeys.put("layout/item_photo_document_0", ua.com.welnolor.R.layout.item_photo_document);
          sKeys.put("layout/item_platinum_info_0", ua.com.welnolor.R.layout.item_platinum_info);
          sKeys.put("layout/item_powerbank_0", ua.com.welnolor.R.layout.item_powerbank);
          // "powerpank_shedule" is the layout's name as used in R.layout, and the key follows it
          // exactly.
          sKeys.put("layout/item_powerpank_shedule_0", ua.com.welnolor.R.layout.item_powerpank_shedule);
          sKeys.put("layout/item_print_progress_0", ua.com.welnolor.R.layout.item_print_progress);
          sKeys.put("layout/item_profile_button_0", ua.com.welnolor.R.layout.item_profile_button);
          sKeys.put("layout-sw600dp/item_profile_horizontal_button_0", ua.com.welnolor.R.layout.item_profile_horizontal_button);
          sKeys.put("layout/item_profile_horizontal_button_0", ua.com.welnolor.R.layout.item_profile_horizontal_button);
          sKeys.put("layout/item_profile_long_button_0", ua.com.welnolor.R.layout.item_profile_long_button);
          sKeys.put("layout/item_profile_menu_0", ua.com.welnolor.R.layout.item_profile_menu);
          sKeys.put("layout-sw600dp/item_profile_settings_0", ua.com.welnolor.R.layout.item_profile_settings);
          sKeys.put("layout/item_profile_settings_0", ua.com.welnolor.R.layout.item_profile_settings);
          sKeys.put("layout/item_quick_cash_0", ua.com.welnolor.R.layout.item_quick_cash);
          sKeys.put("layout/item_recipient_data_0", ua.com.welnolor.R.layout.item_recipient_data);
          sKeys.put("layout/item_refill_card_title_0", ua.com.welnolor.R.layout.item_refill_card_title);
          sKeys.put("layout/item_regular_payment_0", ua.com.welnolor.R.layout.item_regular_payment);
          sKeys.put("layout/item_regular_payment_moneybox_0", ua.com.welnolor.R.layout.item_regular_payment_moneybox);
          sKeys.put("layout/item_regular_payment_statement_0", ua.com.welnolor.R.layout.item_regular_payment_statement);
          sKeys.put("layout/item_requisit_date_0", ua.com.welnolor.R.layout.item_requisit_date);
          sKeys.put("layout/item_requisit_sum_0", ua.com.welnolor.R.layout.item_requisit_sum);
          sKeys.put("layout/item_requisit_text_0", ua.com.welnolor.R.layout.item_requisit_text);
          sKeys.put("layout/item_requisite_0", ua.com.welnolor.R.layout.item_requisite);
          sKeys.put("layout/item_round_moneybox_0", ua.com.welnolor.R.layout.item_round_moneybox);
          sKeys.put("layout/item_row_regularity_value_0", ua.com.welnolor.R.layout.item_row_regularity_value);
          sKeys.put("layout/item_row_value_0", ua.com.welnolor.R.layout.item_row_value);
          sKeys.put("layout/item_security_setting_device_0", ua.com.welnolor.R.layout.item_security_setting_device);
          sKeys.put("layout/item_security_setting_switch_0", ua.com.welnolor.R.layout.item_security_setting_switch);
          sKeys.put("layout/item_select_acc_for_resource_0", ua.com.welnolor.R.layout.item_select_acc_for_resource);
          sKeys.put("layout/item_select_access_level_0", ua.com.welnolor.R.layout.item_select_access_level);
          sKeys.put("layout/item_select_account_for_pay_0", ua.com.welnolor.R.layout.item_select_account_for_pay);
          sKeys.put("layout/item_select_all_regular_0", ua.com.welnolor.R.layout.item_select_all_regular);
          sKeys.put("layout/item_select_card_0", ua.com.welnolor.R.layout.item_select_card);
          sKeys.put("layout/item_select_card_button_0", ua.com.welnolor.R.layout.item_select_card_button);
          sKeys.put("layout-sw600dp/item_select_card_button_0", ua.com.welnolor.R.layout.item_select_card_button);
          sKeys.put("layout/item_select_card_fop_button_0", ua.com.welnolor.R.layout.item_select_card_fop_button);
          sKeys.put("layout/item_select_card_for_deposit_0", ua.com.welnolor.R.layout.item_select_card_for_deposit);
          sKeys.put("layout/item_select_card_kid_button_0", ua.com.welnolor.R.layout.item_select_card_kid_button);
          sKeys.put("layout/item_select_card_type_0", ua.com.welnolor.R.layout.item_select_card_type);
          sKeys.put("layout/item_select_date_0", ua.com.welnolor.R.layout.item_select_date);
          sKeys.put("layout/item_select_docs_text_button_center_0", ua.com.welnolor.R.layout.item_select_docs_text_button_center);
          sKeys.put("layout/item_select_docs_text_center_0", ua.com.welnolor.R.layout.item_select_docs_text_center);
          sKeys.put("layout/item_select_language_0", ua.com.welnolor.R.layout.item_select_language);
          sKeys.put("layout/item_select_region_0", ua.com.welnolor.R.layout.item_select_region);
          sKeys.put("layout/item_select_service_0", ua.com.welnolor.R.layout.item_select_service);
          sKeys.put("layout/item_select_year_0", ua.com.welnolor.R.layout.item_select_year);
          sKeys.put("layout/item_simple_text_0", ua.com.welnolor.R.layout.item_simple_text);
          sKeys.put("layout/item_slider_fast_access_button_0", ua.com.welnolor.R.layout.item_slider_fast_access_button);
          sKeys.put("layout/item_smart_cashback_filters_empty_state_0", ua.com.welnolor.R.layout.item_smart_cashback_filters_empty_state);
          // "cashbsck" appears in both the key and the R.layout field. The two must stay identical
          // for the tag to resolve.
          sKeys.put("layout/item_smart_cashbsck_partner_0", ua.com.welnolor.R.layout.item_smart_cashbsck_partner);
          // Same spelling rule as the line above. The key and the field name must agree character
          // for character.
          sKeys.put("layout/item_smart_cashbsck_pending_operation_0", ua.com.welnolor.R.layout.item_smart_cashbsck_pending_operation);
          sKeys.put("layout/item_spanable_data_row_0", ua.com.welnolor.R.layout.item_spanable_data_row);
          sKeys.put("layout/item_spending_analytic_category_0", ua.com.welnolor.R.layout.item_spending_analytic_category);
          sKeys.put("layout/item_spending_analytic_category_list_new_0", ua.com.welnolor.R.layout.item_spending_analytic_category_list_new);
          sKeys.put("layout/item_spending_analytic_category_new_0", ua.com.welnolor.R.layout.item_spending_analytic_category_new);
          sKeys.put("layout-w600dp/item_spending_analytic_category_new_0", ua.com.welnolor.R.layout.item_spending_analytic_category_new);
          sKeys.put("layout/item_spending_analytic_histogram_image_0", ua.com.welnolor.R.layout.item_spending_analytic_histogram_image);
          sKeys.put("layout/item_spinner_new_0", ua.com.welnolor.R.layout.item_spinner_new);
          sKeys.put("layout/item_story_media_data_progress_0", ua.com.welnolor.R.layout.item_story_media_data_progress);
          sKeys.put("layout/item_story_preview_0", ua.com.welnolor.R.layout.item_story_preview);
          sKeys.put("layout/item_subscription_0", ua.com.welnolor.R.layout.item_subscription);
          sKeys.put("layout/item_subscription_action_0", ua.com.welnolor.R.layout.item_subscription_action);
          sKeys.put("layout/item_subscription_transactions_0", ua.com.welnolor.R.layout.item_subscription_transactions);
          sKeys.put("layout/item_system_payout_0", ua.com.welnolor.R.layout.item_system_payout);
          sKeys.put("layout/item_tariff_header_0", ua.com.welnolor.R.layout.item_tariff_header);
          sKeys.put("layout/item_tariffs_category_buttons_0", ua.com.welnolor.R.layout.item_tariffs_category_buttons);
          sKeys.put("layout/item_timesheet_calendar_date_0", ua.com.welnolor.R.layout.item_timesheet_calendar_date);
          sKeys.put("layout/item_timesheet_calendar_week_day_0", ua.com.welnolor.R.layout.item_timesheet_calendar_week_day);
          sKeys.put("layout/item_timesheet_menu_0", ua.com.welnolor.R.layout.item_timesheet_menu);
          sKeys.put("layout/item_tips_0", ua.com.welnolor.R.layout.item_tips);
          sKeys.put("layout/item_title_description_default_0", ua.com.welnolor.R.layout.item_title_description_default);
          sKeys.put("layout/item_title_items_container_0", ua.com.welnolor.R.layout.item_title_items_container);
          sKeys.put("layout/item_title_items_container_match_parent_0", ua.com.welnolor.R.layout.item_title_items_container_match_parent);
          sKeys.put("layout/item_to_invite_contact_0", ua.com.welnolor.R.layout.item_to_invite_contact);
          sKeys.put("layout/item_tools_country_name_0", ua.com.welnolor.R.layout.item_tools_country_name);
          sKeys.put("layout/item_transaction_invoice_info_0", ua.com.welnolor.R.layout.item_transaction_invoice_info);
          sKeys.put("layout/item_transfer_outside_0", ua.com.welnolor.R.layout.item_transfer_outside);
          sKeys.put("layout/item_transfer_template_more_0", ua.com.welnolor.R.layout.item_transfer_template_more);
          sKeys.put("layout/item_transfer_template_more_btn_0", ua.com.welnolor.R.layout.item_transfer_template_more_btn);
          sKeys.put("layout/item_transfer_templates_0", ua.com.welnolor.R.layout.item_transfer_templates);
          sKeys.put("layout/item_type_service_for_payment_0", ua.com.welnolor.R.layout.item_type_service_for_payment);
          sKeys.put("layout/item_universal_container_0", ua.com.welnolor.R.layout.item_universal_container);
          sKeys.put("layout/item_universal_icon_text_0", ua.com.welnolor.R.layout.item_universal_icon_text);
          sKeys.put("layout/item_waiting_identification_0", ua.com.welnolor.R.layout.item_waiting_identification);
          sKeys.put("layout/item_war_statistic_statement_0", ua.com.welnolor.R.layout.item_war_statistic_statement);
          // "warrnig" is kept as spelled in the R.layout field this key maps to.
          sKeys.put("layout/item_warrnig_message_0", ua.com.welnolor.R.layout.item_warrnig_message);
          sKeys.put("layout/item_where_spend_0", ua.com.welnolor.R.layout.item_where_spend);
          sKeys.put("layout/item_year_result_bank_0", ua.com.welnolor.R.layout.item_year_result_bank);
          sKeys.put("layout/item_year_result_client_0", ua.com.welnolor.R.layout.item_year_result_client);
          sKeys.put("layout/item_year_result_pos_0", ua.com.welnolor.R.layout.item_year_result_pos);
          // This key follows the same "layout/<name>_0" form as the rest, and its value is
          // R.layout.just_compose_layout.
          sKeys.put("layout/just_compose_layout_0", ua.com.welnolor.R.layout.just_compose_layout);
          sKeys.put("layout/layout_powerbank_0", ua.com.welnolor.R.layout.layout_powerbank);
          sKeys.put("layout/layout_profile_data_0", ua.com.welnolor.R.layout.layout_profile_data);
          sKeys.put("layout/limit_transfer_loan_additional_item_0", ua.com.welnolor.R.layout.limit_transfer_loan_additional_item);
          sKeys.put("layout/month_name_calendar_item_0", ua.com.welnolor.R.layout.month_name_calendar_item);
          sKeys.put("layout/new_contacts_item_0", ua.com.welnolor.R.layout.new_contacts_item);
          sKeys.put("layout/no_token_fragment_reissue_0", ua.com.welnolor.R.layout.no_token_fragment_reissue);
          sKeys.put("layout/parking_archive_item_0", ua.com.welnolor.R.layout.parking_archive_item);
          sKeys.put("layout/parking_car_item_0", ua.com.welnolor.R.layout.parking_car_item);
          sKeys.put("layout/parking_city_item_0", ua.com.welnolor.R.layout.parking_city_item);
          sKeys.put("layout/parking_map_pin_layout_0", ua.com.welnolor.R.layout.parking_map_pin_layout);
          sKeys.put("layout/parking_tariffs_item_0", ua.com.welnolor.R.layout.parking_tariffs_item);
          sKeys.put("layout/phone_template_layout_0", ua.com.welnolor.R.layout.phone_template_layout);
          sKeys.put("layout/popular_item_layout_0", ua.com.welnolor.R.layout.popular_item_layout);
          sKeys.put("layout/preview_pdf_or_xls_dialog_0", ua.com.welnolor.R.layout.preview_pdf_or_xls_dialog);
          // The key is the layout name "r2p_item" with "_0" appended, the same as every other
          // entry.
          sKeys.put("layout/r2p_item_0", ua.com.welnolor.R.layout.r2p_item);
          sKeys.put("layout/references_and_statements_details_menu_item_0", ua.com.welnolor.R.layout.references_and_statements_details_menu_item);
          sKeys.put("layout/references_and_statements_menu_item_0", ua.com.welnolor.R.layout.references_and_statements_menu_item);
          sKeys.put("layout/regions_bottom_sheet_0", ua.com.welnolor.R.layout.regions_bottom_sheet);
          sKeys.put("layout/regular_payment_onboarding_item_0", ua.com.welnolor.R.layout.regular_payment_onboarding_item);
          sKeys.put("layout/regular_period_list_item_0", ua.com.welnolor.R.layout.regular_period_list_item);
          sKeys.put("layout/regular_template_item_0", ua.com.welnolor.R.layout.regular_template_item);
          // "regularoty_bottom_sheet_dialod" is the name as R.layout spells it. The lookup depends
          // on an exact string match, so the key keeps that spelling.
          sKeys.put("layout/regularoty_bottom_sheet_dialod_0", ua.com.welnolor.R.layout.regularoty_bottom_sheet_dialod);
          sKeys.put("layout/safe_item_0", ua.com.welnolor.R.layout.safe_item);
          sKeys.put("layout/send_to_email_dialog_bottom_0", ua.com.welnolor.R.layout.send_to_email_dialog_bottom);
          sKeys.put("layout/sepa_info_dialog_0", ua.com.welnolor.R.layout.sepa_info_dialog);
          sKeys.put("layout/simple_dialog_bottom_0", ua.com.welnolor.R.layout.simple_dialog_bottom);
          sKeys.put("layout/simple_dialog_bottom_list_0", ua.com.welnolor.R.layout.simple_dialog_bottom_list);
          sKeys.put("layout/simple_dialog_bottom_list_view_0", ua.com.welnolor.R.layout.simple_dialog_bottom_list_view);
          sKeys.put("layout/swift_status_item_0", ua.com.welnolor.R.layout.swift_status_item);
          sKeys.put("layout/systems_item_0", ua.com.welnolor.R.layout.systems_item);
          sKeys.put("layout/temp_mob_item_0", ua.com.welnolor.R.layout.temp_mob_item);
          // The toolbar has both an sw600dp and a default key, and both map to R.layout.toolbar.
          // Here the sw600dp key is listed first, which has no effect on the result.
          sKeys.put("layout-sw600dp/toolbar_0", ua.com.welnolor.R.layout.toolbar);
          sKeys.put("layout/toolbar_0", ua.com.welnolor.R.layout.toolbar);
          sKeys.put("layout/transfer_item_icon_0", ua.com.welnolor.R.layout.transfer_item_icon);
          // The default key for view_bottom_navigation comes before its sw600dp twin. The
          // item_bottom_navigation entries above follow the same layout and map to a different id.
          sKeys.put("layout/view_bottom_navigation_0", ua.com.welnolor.R.layout.view_bottom_navigation);
          sKeys.put("layout-sw600dp/view_bottom_navigation_0", ua.com.welnolor.R.layout.view_bottom_navigation);
          sKeys.put("layout/view_card_from_0", ua.com.welnolor.R.layout.view_card_from);
          sKeys.put("layout/view_card_info_0", ua.com.welnolor.R.layout.view_card_info);
          sKeys.put("layout/view_card_order_step_0", ua.com.welnolor.R.layout.view_card_order_step);
          sKeys.put("layout-sw600dp/view_card_order_step_0", ua.com.welnolor.R.layout.view_card_order_step);
          sKeys.put("layout/view_card_selector_0", ua.com.welnolor.R.layout.view_card_selector);
          sKeys.put("layout/view_card_to_0", ua.com.welnolor.R.layout.view_card_to);
          sKeys.put("layout/view_cashback_category_0", ua.com.welnolor.R.layout.view_cashback_category);
          sKeys.put("layout/view_cashback_category_history_0", ua.com.welnolor.R.layout.view_cashback_category_history);
          sKeys.put("layout/view_cashback_select_category_0", ua.com.welnolor.R.layout.view_cashback_select_category);
          sKeys.put("layout/view_cashback_withdrawal_history_0", ua.com.welnolor.R.layout.view_cashback_withdrawal_history);
          // view_fab_pin_layout has a w600dp variant, not an sw600dp one. The key's folder must
          // match that qualifier exactly.
          sKeys.put("layout/view_fab_pin_layout_0", ua.com.welnolor.R.layout.view_fab_pin_layout);
          sKeys.put("layout-w600dp/view_fab_pin_layout_0", ua.com.welnolor.R.layout.view_fab_pin_layout);
          sKeys.put("layout/view_hidden_credit_part_payment_header_0", ua.com.welnolor.R.layout.view_hidden_credit_part_payment_header);
          sKeys.put("layout/view_input_transfer_amount_0", ua.com.welnolor.R.layout.view_input_transfer_amount);
          sKeys.put("layout/view_map_buttons_0", ua.com.welnolor.R.layout.view_map_buttons);
          sKeys.put("layout/view_map_buttons_new_0", ua.com.welnolor.R.layout.view_map_buttons_new);
          sKeys.put("layout/view_map_city_selector_0", ua.com.welnolor.R.layout.view_map_city_selector);
          sKeys.put("layout/view_new_layout_transfer_0", ua.com.welnolor.R.layout.view_new_layout_transfer);
          sKeys.put("layout/view_next_button_0", ua.com.welnolor.R.layout.view_next_button);
          // "payemnt" matches the R.layout field name. Correcting only the key would stop this tag
          // from resolving.
          sKeys.put("layout/view_onboarding_communal_regular_payemnt_0", ua.com.welnolor.R.layout.view_onboarding_communal_regular_payemnt);
          sKeys.put("layout/view_onboarding_fast_cash_0", ua.com.welnolor.R.layout.view_onboarding_fast_cash);
          sKeys.put("layout/view_onboarding_help_army_0", ua.com.welnolor.R.layout.view_onboarding_help_army);
          sKeys.put("layout/view_onboarding_instalment_loans_0", ua.com.welnolor.R.layout.view_onboarding_instalment_loans);
          // In "view_onboarding_limits_promo_12_0" the trailing "_0" is the suffix and "_12" is
          // part of the layout name. So the name is "view_onboarding_limits_promo_12".
          sKeys.put("layout/view_onboarding_limits_promo_12_0", ua.com.welnolor.R.layout.view_onboarding_limits_promo_12);
          sKeys.put("layout/view_onboarding_loyalty_program_0", ua.com.welnolor.R.layout.view_onboarding_loyalty_program);
          sKeys.put("layout/view_onboarding_new_limits_0", ua.com.welnolor.R.layout.view_onboarding_new_limits);
          sKeys.put("layout/view_onboarding_part_payments_0", ua.com.welnolor.R.layout.view_onboarding_part_payments);
          sKeys.put("layout/view_premium_service_info_item_0", ua.com.welnolor.R.layout.view_premium_service_info_item);
          sKeys.put("layout/view_selected_account_0", ua.com.welnolor.R.layout.view_selected_account);
          sKeys.put("layout/view_selected_card_0", ua.com.welnolor.R.layout.view_selected_card);
          sKeys.put("layout/view_share_qr_0", ua.com.welnolor.R.layout.view_share_qr);
    }
  }

  /**
   * Maps binding-resource ids to their names. SparseArray keys on a primitive int, so no Integer
   * boxing occurs on lookup.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 fits the single entry added below without growing. Any further put would
     * make the array grow.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all". SparseArray.get returns null for any id not stored here.
      sKeys.put(0, "_all");
    }
  }
}
