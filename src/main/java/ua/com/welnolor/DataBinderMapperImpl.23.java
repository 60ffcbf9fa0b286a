package ua.com.welnolor;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data-binding mapper for this package. The nested lookup maps a layout key string to the R.layout
 * id of the generated layout. Each key names a resource folder and a layout name, so one id can
 * sit under several keys.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Holder class for the key table. The JVM initializes a static nested class on its first active
   * use, not when the outer class loads. So the 975-slot map is built only when something first
   * touches InnerLayoutIdLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity up to a power of two, so 975 becomes 1024 buckets.
     * With the default load factor of 0.75 the first rehash comes after 768 entries (1024 × 0.75).
     * The 500 puts in internalPopulateLayoutIdLookup0 stay under that, so filling it never resizes
     * the table. The map is final only as a reference; its contents can still change. HashMap is
     * not synchronized, so all puts must finish before any other thread reads from it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(975);

    /**
     * Fills sKeys with one put per key. A repeat call re-puts the same key with the same value, so
     * the map ends up unchanged. A put with an existing key replaces the earlier value without
     * complaint, so every key string must appear once. Each put adds bytecode to this body, and
     * the JVM caps one method at 64 KB of bytecode, so this method cannot grow without limit.
     */
    private static void internalPopulateLayoutIdLookup0() {
      // Keys take the form "<resource folder>/<layout name>_0", and a lookup must use that exact
      // text. A key without the folder prefix or the "_0" suffix finds nothing. HashMap.get then
      // returns null, so a caller must check before unboxing. Values are boxed Integers, so
      // compare them with equals or unbox them first, never with ==.
      sKeys.put("layout/acquiring_contacts_item_0", R.layout.acquiring_contacts_item);
      // A layout that also exists in a "layout-w600dp" folder gets a second key for that folder.
      // Android assigns one R.layout id per layout name whatever the folder qualifier, so both
      // keys resolve to R.layout.activity_authorization. Only the key text tells the two folders
      // apart.
      sKeys.put("layout-w600dp/activity_authorization_0", R.layout.activity_authorization);
      // Insertion order has no effect on a HashMap lookup. The qualified key can come before or
      // after the plain one, as it does on different lines here. The listing is grouped by layout
      // name only for reading.
      sKeys.put("layout/activity_authorization_0", R.layout.activity_authorization);
      sKeys.put("layout/activity_card_order_0", R.layout.activity_card_order);
      // Here the plain "layout/" key comes first and the "layout-w600dp/" key second. That is the
      // reverse of activity_authorization above, with the same result.
      sKeys.put("layout/activity_core_main_0", R.layout.activity_core_main);
      sKeys.put("layout-w600dp/activity_core_main_0", R.layout.activity_core_main);
      sKeys.put("layout/activity_deep_link_0", R.layout.activity_deep_link);
      sKeys.put("layout/activity_fragment_environment_0", R.layout.activity_fragment_environment);
      sKeys.put("layout/activity_tds_confirm_0", R.layout.activity_tds_confirm);
      sKeys.put("layout/advantages_item_0", R.layout.advantages_item);
      sKeys.put("layout/advertize_0", R.layout.advertize);
      sKeys.put("layout/advertize_new_0", R.layout.advertize_new);
      // "layout-sw600dp" and "layout-w600dp" are different Android folder qualifiers: smallest
      // width versus available width. Their keys differ by one letter, so a key typed with the
      // wrong qualifier misses its entry and gets null.
      sKeys.put("layout-sw600dp/big_toolbar_0", R.layout.big_toolbar);
      // The plain key for big_toolbar maps to the same id as the sw600dp key above it. Dropping
      // either line makes lookups under that folder's key return null.
      sKeys.put("layout/big_toolbar_0", R.layout.big_toolbar);
      // Layout names are used exactly as the resource files spell them, for example "confrim". The
      // R.layout field takes its name from the file. Respelling the name here without renaming the
      // file breaks the R.layout reference at compile time, and respelling only the key string
      // makes the lookup miss.
      sKeys.put("layout/biometry_confrim_bottom_sheet_layout_0", R.layout.biometry_confrim_bottom_sheet_layout);
      sKeys.put("layout/bottom_date_picker_new_0", R.layout.bottom_date_picker_new);
      // Same rule as above: "sheer" and "contitions" are part of the resource name and of the key,
      // and must match both.
      sKeys.put("layout/bottom_sheer_credit_contitions_0", R.layout.bottom_sheer_credit_contitions);
      sKeys.put("layout/bottom_sheet_account_0", R.layout.bottom_sheet_account);
      sKeys.put("layout/bottom_sheet_bank_branch_0", R.layout.bottom_sheet_bank_branch);
      sKeys.put("layout/bottom_sheet_bank_point_preview_0", R.layout.bottom_sheet_bank_point_preview);
      sKeys.put("layout/bottom_sheet_base_0", R.layout.bottom_sheet_base);
      sKeys.put("layout/bottom_sheet_base_select_0", R.layout.bottom_sheet_base_select);
      sKeys.put("layout/bottom_sheet_card_requisites_0", R.layout.bottom_sheet_card_requisites);
      sKeys.put("layout/bottom_sheet_card_share_confirm_0", R.layout.bottom_sheet_card_share_confirm);
      sKeys.put("layout/bottom_sheet_card_spending_control_0", R.layout.bottom_sheet_card_spending_control);
      sKeys.put("layout/bottom_sheet_card_statement_preview_0", R.layout.bottom_sheet_card_statement_preview);
      sKeys.put("layout/bottom_sheet_cash_limit_0", R.layout.bottom_sheet_cash_limit);
      sKeys.put("layout/bottom_sheet_choose_date_0", R.layout.bottom_sheet_choose_date);
      sKeys.put("layout/bottom_sheet_confirm_0", R.layout.bottom_sheet_confirm);
      sKeys.put("layout/bottom_sheet_confirm_checkbox_0", R.layout.bottom_sheet_confirm_checkbox);
      sKeys.put("layout/bottom_sheet_date_picker_0", R.layout.bottom_sheet_date_picker);
      sKeys.put("layout/bottom_sheet_enter_otp_0", R.layout.bottom_sheet_enter_otp);
      sKeys.put("layout/bottom_sheet_g_pay_0", R.layout.bottom_sheet_g_pay);
      sKeys.put("layout/bottom_sheet_installment_sum_0", R.layout.bottom_sheet_installment_sum);
      sKeys.put("layout/bottom_sheet_limits_info_0", R.layout.bottom_sheet_limits_info);
      // "fragemnt" stays as the file spells it, for the same reason.
      sKeys.put("layout/bottom_sheet_list_branches_fragemnt_0", R.layout.bottom_sheet_list_branches_fragemnt);
      sKeys.put("layout/bottom_sheet_list_cities_fragment_0", R.layout.bottom_sheet_list_cities_fragment);
      sKeys.put("layout/bottom_sheet_next_0", R.layout.bottom_sheet_next);
      sKeys.put("layout/bottom_sheet_open_deposit_0", R.layout.bottom_sheet_open_deposit);
      sKeys.put("layout/bottom_sheet_osago_enter_sms_0", R.layout.bottom_sheet_osago_enter_sms);
      sKeys.put("layout/bottom_sheet_parking_cities_0", R.layout.bottom_sheet_parking_cities);
      sKeys.put("layout/bottom_sheet_parking_details_0", R.layout.bottom_sheet_parking_details);
      sKeys.put("layout/bottom_sheet_pin_code_description_0", R.layout.bottom_sheet_pin_code_description);
      sKeys.put("layout/bottom_sheet_preview_statement_0", R.layout.bottom_sheet_preview_statement);
      sKeys.put("layout/bottom_sheet_privacy_policy_0", R.layout.bottom_sheet_privacy_policy);
      sKeys.put("layout/bottom_sheet_privew_pdf_0", R.layout.bottom_sheet_privew_pdf);
      sKeys.put("layout/bottom_sheet_select_card_0", R.layout.bottom_sheet_select_card);
      sKeys.put("layout/bottom_sheet_select_card_for_deposit_0", R.layout.bottom_sheet_select_card_for_deposit);
      sKeys.put("layout/bottom_sheet_select_country_0", R.layout.bottom_sheet_select_country);
      sKeys.put("layout/bottom_sheet_select_currency_0", R.layout.bottom_sheet_select_currency);
      sKeys.put("layout/bottom_sheet_select_iban_0", R.layout.bottom_sheet_select_iban);
      sKeys.put("layout/bottom_sheet_select_template_0", R.layout.bottom_sheet_select_template);
      sKeys.put("layout/bottom_sheet_smart_cashback_partner_info_0", R.layout.bottom_sheet_smart_cashback_partner_info);
      sKeys.put("layout/bottom_sheet_smart_cashback_partner_info_sheet_peek_0", R.layout.bottom_sheet_smart_cashback_partner_info_sheet_peek);
      sKeys.put("layout/bottom_sheet_top_up_card_by_link_0", R.layout.bottom_sheet_top_up_card_by_link);
      sKeys.put("layout/bottom_view_partner_details_0", R.layout.bottom_view_partner_details);
      sKeys.put("layout/button_back_view_0", R.layout.button_back_view);
      sKeys.put("layout/calendar_regular_payment_item_0", R.layout.calendar_regular_payment_item);
      sKeys.put("layout/card_from_view_0", R.layout.card_from_view);
      sKeys.put("layout/card_from_view_nex_0", R.layout.card_from_view_nex);
      sKeys.put("layout/card_pay_data_0", R.layout.card_pay_data);
      sKeys.put("layout/card_picker_bottom_sheet_new_0", R.layout.card_picker_bottom_sheet_new);
      sKeys.put("layout/cards_statements_communication_0", R.layout.cards_statements_communication);
      sKeys.put("layout/cashback_made_ua_info_0", R.layout.cashback_made_ua_info);
      sKeys.put("layout/category_name_item_0", R.layout.category_name_item);
      sKeys.put("layout/choose_phone_dialog_0", R.layout.choose_phone_dialog);
      sKeys.put("layout/collapsing_appbar_0", R.layout.collapsing_appbar);
      sKeys.put("layout/communal_company_item_0", R.layout.communal_company_item);
      sKeys.put("layout/communication_list_item_0", R.layout.communication_list_item);
      sKeys.put("layout/contacts_item_0", R.layout.contacts_item);
      sKeys.put("layout/contract_bottom_sheet_0", R.layout.contract_bottom_sheet);
      sKeys.put("layout/country_item_transf_0", R.layout.country_item_transf);
      sKeys.put("layout/create_statement_filter_item_0", R.layout.create_statement_filter_item);
      sKeys.put("layout/create_statement_filter_sub_item_0", R.layout.create_statement_filter_sub_item);
      sKeys.put("layout/credit_bottom_sheet_0", R.layout.credit_bottom_sheet);
      sKeys.put("layout/credit_onboart_item_0", R.layout.credit_onboart_item);
      sKeys.put("layout/curency_item_0", R.layout.curency_item);
      sKeys.put("layout/delivery_otion_item_0", R.layout.delivery_otion_item);
      sKeys.put("layout/dialog_account_requisites_0", R.layout.dialog_account_requisites);
      sKeys.put("layout/dialog_acquiring_contacts_0", R.layout.dialog_acquiring_contacts);
      sKeys.put("layout/dialog_acquiring_mcc_0", R.layout.dialog_acquiring_mcc);
      sKeys.put("layout/dialog_acquiring_search_address_0", R.layout.dialog_acquiring_search_address);
      sKeys.put("layout/dialog_acquiring_terminals_0", R.layout.dialog_acquiring_terminals);
      sKeys.put("layout/dialog_add_contact_bottom_0", R.layout.dialog_add_contact_bottom);
      sKeys.put("layout/dialog_add_trust_person_contacts_0", R.layout.dialog_add_trust_person_contacts);
      sKeys.put("layout/dialog_b_date_picker_0", R.layout.dialog_b_date_picker);
      sKeys.put("layout/dialog_base_enter_email_0", R.layout.dialog_base_enter_email);
      sKeys.put("layout/dialog_base_simple_0", R.layout.dialog_base_simple);
      sKeys.put("layout/dialog_base_without_full_scroll_0", R.layout.dialog_base_without_full_scroll);
      sKeys.put("layout/dialog_bottom_buttons_0", R.layout.dialog_bottom_buttons);
      sKeys.put("layout/dialog_bottom_list_view_0", R.layout.dialog_bottom_list_view);
      sKeys.put("layout/dialog_bottom_sheet_edit_transfer_0", R.layout.dialog_bottom_sheet_edit_transfer);
      sKeys.put("layout/dialog_bottom_sheet_instant_payment_limits_0", R.layout.dialog_bottom_sheet_instant_payment_limits);
      sKeys.put("layout/dialog_bottom_sheet_refund_transfer_0", R.layout.dialog_bottom_sheet_refund_transfer);
      sKeys.put("layout/dialog_cashback_available_category_info_0", R.layout.dialog_cashback_available_category_info);
      sKeys.put("layout/dialog_change_name_0", R.layout.dialog_change_name);
      sKeys.put("layout/dialog_choose_file_0", R.layout.dialog_choose_file);
      sKeys.put("layout/dialog_city_owner_0", R.layout.dialog_city_owner);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_contacts_0", R.layout.dialog_contacts);
      sKeys.put("layout/dialog_double_date_bottom_sheet_0", R.layout.dialog_double_date_bottom_sheet);
      sKeys.put("layout/dialog_edit_address_0", R.layout.dialog_edit_address);
      sKeys.put("layout/dialog_hashtag_details_0", R.layout.dialog_hashtag_details);
      sKeys.put("layout/dialog_how_to_use_installment_0", R.layout.dialog_how_to_use_installment);
      sKeys.put("layout/dialog_list_view_actualization_0", R.layout.dialog_list_view_actualization);
      sKeys.put("layout/dialog_list_view_add_address_0", R.layout.dialog_list_view_add_address);
      sKeys.put("layout/dialog_market_item_preview_0", R.layout.dialog_market_item_preview);
      sKeys.put("layout/dialog_my_car_price_price_0", R.layout.dialog_my_car_price_price);
      sKeys.put("layout/dialog_nearest_bank_fragment_0", R.layout.dialog_nearest_bank_fragment);
      // The sw600dp key and the plain key for dialog_new_internet_limit share one id. Adding a new
      // folder variant for a layout means adding one more key here with the same R.layout value.
      sKeys.put("layout-sw600dp/dialog_new_internet_limit_0", R.layout.dialog_new_internet_limit);
      sKeys.put("layout/dialog_new_internet_limit_0", R.layout.dialog_new_internet_limit);
      sKeys.put("layout-sw600dp/dialog_onboarding_0", R.layout.dialog_onboarding);
      sKeys.put("layout/dialog_onboarding_0", R.layout.dialog_onboarding);
      sKeys.put("layout/dialog_otp_new_view_0", R.layout.dialog_otp_new_view);
      sKeys.put("layout/dialog_penalties_info_0", R.layout.dialog_penalties_info);
      sKeys.put("layout/dialog_post_office_0", R.layout.dialog_post_office);
      sKeys.put("layout/dialog_referral_success_bottom_0", R.layout.dialog_referral_success_bottom);
      sKeys.put("layout/dialog_remind_referral_botton_0", R.layout.dialog_remind_referral_botton);
      sKeys.put("layout/dialog_security_setting_0", R.layout.dialog_security_setting);
      sKeys.put("layout/dialog_security_settings_card_selector_0", R.layout.dialog_security_settings_card_selector);
      sKeys.put("layout/dialog_send_contract_credit_0", R.layout.dialog_send_contract_credit);
      sKeys.put("layout/dialog_simple_choice_0", R.layout.dialog_simple_choice);
      sKeys.put("layout/dialog_smart_cashback_payout_0", R.layout.dialog_smart_cashback_payout);
      sKeys.put("layout/dialog_valentines_day_0", R.layout.dialog_valentines_day);
      sKeys.put("layout/dialog_vygoda_barcode_0", R.layout.dialog_vygoda_barcode);
      sKeys.put("layout/dialog_vygoda_payout_0", R.layout.dialog_vygoda_payout);
      sKeys.put("layout/fragmen_wait_screen_0", R.layout.fragmen_wait_screen);
      sKeys.put("layout/fragment_about_deposits_0", R.layout.fragment_about_deposits);
      sKeys.put("layout/fragment_about_info_0", R.layout.fragment_about_info);
      sKeys.put("layout/fragment_about_mini_casko_0", R.layout.fragment_about_mini_casko);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_header_0", R.layout.fragment_account_header);
      sKeys.put("layout/fragment_account_sepa_info_0", R.layout.fragment_account_sepa_info);
      sKeys.put("layout/fragment_account_sepa_requisites_error_0", R.layout.fragment_account_sepa_requisites_error);
      sKeys.put("layout/fragment_account_statement_0", R.layout.fragment_account_statement);
      sKeys.put("layout/fragment_account_statement_details_0", R.layout.fragment_account_statement_details);
      sKeys.put("layout/fragment_account_turnover_0", R.layout.fragment_account_turnover);
      sKeys.put("layout/fragment_accountant_details_0", R.layout.fragment_accountant_details);
      sKeys.put("layout/fragment_acquiring_create_application_0", R.layout.fragment_acquiring_create_application);
      sKeys.put("layout/fragment_acquiring_fill_registration_info_0", R.layout.fragment_acquiring_fill_registration_info);
      sKeys.put("layout/fragment_acquiring_map_0", R.layout.fragment_acquiring_map);
      sKeys.put("layout/fragment_acquiring_merchants_0", R.layout.fragment_acquiring_merchants);
      sKeys.put("layout/fragment_acquiring_statement_0", R.layout.fragment_acquiring_statement);
      sKeys.put("layout/fragment_acquiring_tariffs_0", R.layout.fragment_acquiring_tariffs);
      sKeys.put("layout/fragment_acquiring_terminals_0", R.layout.fragment_acquiring_terminals);
      sKeys.put("layout/fragment_activation_info_0", R.layout.fragment_activation_info);
      sKeys.put("layout/fragment_activation_info_atb_0", R.layout.fragment_activation_info_atb);
      sKeys.put("layout/fragment_actualization_make_photo_0", R.layout.fragment_actualization_make_photo);
      sKeys.put("layout/fragment_actualization_photo_preview_0", R.layout.fragment_actualization_photo_preview);
      sKeys.put("layout/fragment_actualization_signature_0", R.layout.fragment_actualization_signature);
      sKeys.put("layout/fragment_add_address_new_0", R.layout.fragment_add_address_new);
      // fragment_add_communal_company and fragment_add_comunal_company on the next line are two
      // separate layouts with separate ids. They differ by one "m", so merging them or correcting
      // one spelling points a key at the wrong or a missing resource.
      sKeys.put("layout/fragment_add_communal_company_0", R.layout.fragment_add_communal_company);
      sKeys.put("layout/fragment_add_comunal_company_0", R.layout.fragment_add_comunal_company);
      sKeys.put("layout/fragment_add_exernal_policy_0", R.layout.fragment_add_exernal_policy);
      sKeys.put("layout/fragment_add_family_connection_0", R.layout.fragment_add_family_connection);
      sKeys.put("layout/fragment_add_gpay_0", R.layout.fragment_add_gpay);
      sKeys.put("layout/fragment_additional_documents_0", R.layout.fragment_additional_documents);
      sKeys.put("layout/fragment_airport_services_0", R.layout.fragment_airport_services);
      sKeys.put("layout/fragment_airports_info_0", R.layout.fragment_airports_info);
      sKeys.put("layout/fragment_alias_settings_new_0", R.layout.fragment_alias_settings_new);
      sKeys.put("layout/fragment_another_card_refill_0", R.layout.fragment_another_card_refill);
      sKeys.put("layout/fragment_archive_detail_0", R.layout.fragment_archive_detail);
      sKeys.put("layout/fragment_atb_one_million_0", R.layout.fragment_atb_one_million);
      sKeys.put("layout/fragment_auth_ivr_0", R.layout.fragment_auth_ivr);
      sKeys.put("layout/fragment_auth_maintenance_work_0", R.layout.fragment_auth_maintenance_work);
      // fragment_auth_maintenance_work has a plain and a w600dp key, both mapping to the same id.
      // Removing the w600dp key leaves lookups for that folder without an entry.
      sKeys.put("layout-w600dp/fragment_auth_maintenance_work_0", R.layout.fragment_auth_maintenance_work);
      sKeys.put("layout/fragment_auth_otp_0", R.layout.fragment_auth_otp);
      sKeys.put("layout/fragment_auth_phone_0", R.layout.fragment_auth_phone);
      sKeys.put("layout/fragment_auth_pin_code_0", R.layout.fragment_auth_pin_code);
      sKeys.put("layout-w600dp/fragment_auth_pin_code_0", R.layout.fragment_auth_pin_code);
      sKeys.put("layout/fragment_barcode_discount_0", R.layout.fragment_barcode_discount);
      sKeys.put("layout/fragment_base_card_settings_0", R.layout.fragment_base_card_settings);
      sKeys.put("layout/fragment_base_success_0", R.layout.fragment_base_success);
      sKeys.put("layout-w600dp/fragment_base_success_0", R.layout.fragment_base_success);
      sKeys.put("layout/fragment_bottom_moneygram_0", R.layout.fragment_bottom_moneygram);
      sKeys.put("layout/fragment_bottom_sheet_choose_feedback_0", R.layout.fragment_bottom_sheet_choose_feedback);
      sKeys.put("layout/fragment_bottom_sheet_country_transfer_0", R.layout.fragment_bottom_sheet_country_transfer);
      sKeys.put("layout/fragment_bottom_sheet_otp_0", R.layout.fragment_bottom_sheet_otp);
      sKeys.put("layout/fragment_bottom_sheet_transfer_0", R.layout.fragment_bottom_sheet_transfer);
      sKeys.put("layout/fragment_branches_map_0", R.layout.fragment_branches_map);
      sKeys.put("layout/fragment_button_list_0", R.layout.fragment_button_list);
      sKeys.put("layout/fragment_calendar_new_0", R.layout.fragment_calendar_new);
      sKeys.put("layout/fragment_car_details_0", R.layout.fragment_car_details);
      sKeys.put("layout/fragment_card_activation_new_pin_0", R.layout.fragment_card_activation_new_pin);
      sKeys.put("layout/fragment_card_activation_pin_0", R.layout.fragment_card_activation_pin);
      // For fragment_card_blocked_new the sw600dp key is listed before the plain one. For
      // fragment_card_digital_skin_new on the next lines the order is reversed. Either order gives
      // the same map.
      sKeys.put("layout-sw600dp/fragment_card_blocked_new_0", R.layout.fragment_card_blocked_new);
      sKeys.put("layout/fragment_card_blocked_new_0", R.layout.fragment_card_blocked_new);
      sKeys.put("layout/fragment_card_digital_skin_new_0", R.layout.fragment_card_digital_skin_new);
      sKeys.put("layout-sw600dp/fragment_card_digital_skin_new_0", R.layout.fragment_card_digital_skin_new);
      sKeys.put("layout/fragment_card_number_check_0", R.layout.fragment_card_number_check);
      sKeys.put("layout/fragment_card_number_manual_input_0", R.layout.fragment_card_number_manual_input);
      sKeys.put("layout/fragment_card_number_manual_input_atb_0", R.layout.fragment_card_number_manual_input_atb);
      sKeys.put("layout/fragment_card_order_address_form_0", R.layout.fragment_card_order_address_form);
      sKeys.put("layout/fragment_card_order_branch_invite_0", R.layout.fragment_card_order_branch_invite);
      // Most card-order layouts from here on carry a plain key plus an sw600dp key. Each key pair
      // must name the same R.layout constant, or the two folders resolve to different layouts.
      sKeys.put("layout/fragment_card_order_details_select_card_type_0", R.layout.fragment_card_order_details_select_card_type);
      sKeys.put("layout-sw600dp/fragment_card_order_details_select_card_type_0", R.layout.fragment_card_order_details_select_card_type);
      sKeys.put("layout/fragment_card_order_input_itn_0", R.layout.fragment_card_order_input_itn);
      sKeys.put("layout-sw600dp/fragment_card_order_input_itn_0", R.layout.fragment_card_order_input_itn);
      sKeys.put("layout/fragment_card_order_itn_custom_0", R.layout.fragment_card_order_itn_custom);
      sKeys.put("layout/fragment_card_order_make_photo_0", R.layout.fragment_card_order_make_photo);
      sKeys.put("layout-sw600dp/fragment_card_order_make_photo_0", R.layout.fragment_card_order_make_photo);
      sKeys.put("layout/fragment_card_order_number_manual_input_0", R.layout.fragment_card_order_number_manual_input);
      sKeys.put("layout-sw600dp/fragment_card_order_onboarding_0", R.layout.fragment_card_order_onboarding);
      sKeys.put("layout/fragment_card_order_onboarding_0", R.layout.fragment_card_order_onboarding);
      sKeys.put("layout/fragment_card_order_photo_preview_0", R.layout.fragment_card_order_photo_preview);
      sKeys.put("layout-sw600dp/fragment_card_order_photo_preview_0", R.layout.fragment_card_order_photo_preview);
      sKeys.put("layout/fragment_card_order_select_card_type_0", R.layout.fragment_card_order_select_card_type);
      // The layout name ends in "activatio" as written. The key and the R.layout field both use
      // that exact name, so extending it to a full word breaks the match.
      sKeys.put("layout/fragment_card_order_select_card_type_activatio_0", R.layout.fragment_card_order_select_card_type_activatio);
      sKeys.put("layout/fragment_card_order_select_document_0", R.layout.fragment_card_order_select_document);
      sKeys.put("layout/fragment_card_order_selfie_onboarding_0", R.layout.fragment_card_order_selfie_onboarding);
      sKeys.put("layout/fragment_card_order_stories_0", R.layout.fragment_card_order_stories);
      sKeys.put("layout/fragment_card_order_text_form_0", R.layout.fragment_card_order_text_form);
      sKeys.put("layout/fragment_card_page_new_0", R.layout.fragment_card_page_new);
      sKeys.put("layout-w600dp/fragment_card_page_new_0", R.layout.fragment_card_page_new);
      sKeys.put("layout/fragment_card_reissue_created_0", R.layout.fragment_card_reissue_created);
      sKeys.put("layout/fragment_card_scan_0", R.layout.fragment_card_scan);
      sKeys.put("layout-sw600dp/fragment_card_scan_0", R.layout.fragment_card_scan);
      sKeys.put("layout/fragment_card_scan_atb_0", R.layout.fragment_card_scan_atb);
      sKeys.put("layout-sw600dp/fragment_card_scan_atb_0", R.layout.fragment_card_scan_atb);
      sKeys.put("layout/fragment_card_scan_p_to_p_0", R.layout.fragment_card_scan_p_to_p);
      sKeys.put("layout/fragment_card_type_choose_0", R.layout.fragment_card_type_choose);
      sKeys.put("layout-sw600dp/fragment_cashback_0", R.layout.fragment_cashback);
      sKeys.put("layout/fragment_cashback_0", R.layout.fragment_cashback);
      sKeys.put("layout/fragment_cashback_categories_0", R.layout.fragment_cashback_categories);
      sKeys.put("layout/fragment_cashback_categories_history_0", R.layout.fragment_cashback_categories_history);
      sKeys.put("layout/fragment_cashback_header_0", R.layout.fragment_cashback_header);
      sKeys.put("layout/fragment_cashback_madeua_list_0", R.layout.fragment_cashback_madeua_list);
      sKeys.put("layout/fragment_cashback_statement_0", R.layout.fragment_cashback_statement);
      sKeys.put("layout/fragment_cashback_statements_page_0", R.layout.fragment_cashback_statements_page);
      sKeys.put("layout/fragment_check_installer_0", R.layout.fragment_check_installer);
      sKeys.put("layout-w600dp/fragment_check_installer_0", R.layout.fragment_check_installer);
      sKeys.put("layout/fragment_choice_refill_card_0", R.layout.fragment_choice_refill_card);
      sKeys.put("layout/fragment_choose_add_company_type_0", R.layout.fragment_choose_add_company_type);
      sKeys.put("layout/fragment_choose_card_0", R.layout.fragment_choose_card);
      sKeys.put("layout/fragment_choose_mps_0", R.layout.fragment_choose_mps);
      sKeys.put("layout/fragment_choose_open_new_card_0", R.layout.fragment_choose_open_new_card);
      sKeys.put("layout/fragment_choose_physical_or_virtual_card_0", R.layout.fragment_choose_physical_or_virtual_card);
      sKeys.put("layout/fragment_choose_reissue_pay_card_0", R.layout.fragment_choose_reissue_pay_card);
      sKeys.put("layout/fragment_choose_support_0", R.layout.fragment_choose_support);
      sKeys.put("layout/fragment_communal_by_address_0", R.layout.fragment_communal_by_address);
      sKeys.put("layout/fragment_communal_payment_details_0", R.layout.fragment_communal_payment_details);
      sKeys.put("layout/fragment_communal_regular_template_info_0", R.layout.fragment_communal_regular_template_info);
      sKeys.put("layout/fragment_communication_frame_0", R.layout.fragment_communication_frame);
      sKeys.put("layout/fragment_communications_list_0", R.layout.fragment_communications_list);
      sKeys.put("layout/fragment_configure_physical_platinum_0", R.layout.fragment_configure_physical_platinum);
      sKeys.put("layout/fragment_confirm_business_0", R.layout.fragment_confirm_business);
      sKeys.put("layout/fragment_confirm_create_deposit_0", R.layout.fragment_confirm_create_deposit);
      sKeys.put("layout/fragment_confirm_open_moneybox_0", R.layout.fragment_confirm_open_moneybox);
      sKeys.put("layout/fragment_confirm_payment_fines_0", R.layout.fragment_confirm_payment_fines);
      sKeys.put("layout/fragment_confirmation_dia_screen_0", R.layout.fragment_confirmation_dia_screen);
      sKeys.put("layout/fragment_contacts_list_0", R.layout.fragment_contacts_list);
      sKeys.put("layout/fragment_corporate_credit_period_0", R.layout.fragment_corporate_credit_period);
      sKeys.put("layout/fragment_corporate_credita_list_0", R.layout.fragment_corporate_credita_list);
      sKeys.put("layout/fragment_corporate_credits_statement_0", R.layout.fragment_corporate_credits_statement);
      sKeys.put("layout/fragment_create_communal_regular_payment_0", R.layout.fragment_create_communal_regular_payment);
      sKeys.put("layout-w600dp/fragment_create_deposit_0", R.layout.fragment_create_deposit);
      sKeys.put("layout/fragment_create_deposit_0", R.layout.fragment_create_deposit);
      sKeys.put("layout/fragment_create_merchant_invoice_0", R.layout.fragment_create_merchant_invoice);
      sKeys.put("layout/fragment_create_mob_regular_payment_0", R.layout.fragment_create_mob_regular_payment);
      // "p2_p" is part of the resource name. The key keeps the same underscores as the R.layout
      // field.
      sKeys.put("layout/fragment_create_p2_p_regular_payment_0", R.layout.fragment_create_p2_p_regular_payment);
      sKeys.put("layout/fragment_create_statements_0", R.layout.fragment_create_statements);
      sKeys.put("layout/fragment_credit_confirm_installment_0", R.layout.fragment_credit_confirm_installment);
      sKeys.put("layout/fragment_credit_details_0", R.layout.fragment_credit_details);
      sKeys.put("layout/fragment_credit_installment_limit_0", R.layout.fragment_credit_installment_limit);
      sKeys.put("layout/fragment_credit_installment_limit_zero_0", R.layout.fragment_credit_installment_limit_zero);
      // fragment_credit_installment_scheme and fragment_credit_installment_scheme_old are distinct
      // layouts with their own ids. The "_old" name is still a live key in this table.
      sKeys.put("layout/fragment_credit_installment_scheme_0", R.layout.fragment_credit_installment_scheme);
      sKeys.put("layout/fragment_credit_installment_scheme_old_0", R.layout.fragment_credit_installment_scheme_old);
      sKeys.put("layout/fragment_credit_installment_success_0", R.layout.fragment_credit_installment_success);
      sKeys.put("layout/fragment_credit_limits_0", R.layout.fragment_credit_limits);
      sKeys.put("layout/fragment_credit_parts_payment_0", R.layout.fragment_credit_parts_payment);
      sKeys.put("layout/fragment_credit_quick_cash_0", R.layout.fragment_credit_quick_cash);
      sKeys.put("layout/fragment_credit_quick_cash_confirm_0", R.layout.fragment_credit_quick_cash_confirm);
      sKeys.put("layout/fragment_credit_quick_cash_schemes_0", R.layout.fragment_credit_quick_cash_schemes);
      sKeys.put("layout/fragment_credit_quick_cash_success_0", R.layout.fragment_credit_quick_cash_success);
      sKeys.put("layout/fragment_credit_send_contract_0", R.layout.fragment_credit_send_contract);
      sKeys.put("layout/fragment_credit_statement_0", R.layout.fragment_credit_statement);
      sKeys.put("layout/fragment_credit_statement_details_0", R.layout.fragment_credit_statement_details);
      sKeys.put("layout/fragment_credit_transaction_waiting_0", R.layout.fragment_credit_transaction_waiting);
      sKeys.put("layout/fragment_credits_archive_0", R.layout.fragment_credits_archive);
      sKeys.put("layout/fragment_credits_new_0", R.layout.fragment_credits_new);
      sKeys.put("layout/fragment_date_picker_0", R.layout.fragment_date_picker);
      sKeys.put("layout/fragment_declaration_reference_0", R.layout.fragment_declaration_reference);
      sKeys.put("layout/fragment_demo_mob_pay_first_0", R.layout.fragment_demo_mob_pay_first);
      sKeys.put("layout/fragment_deposit_box_signing_0", R.layout.fragment_deposit_box_signing);
      sKeys.put("layout/fragment_deposit_g_pay_details_0", R.layout.fragment_deposit_g_pay_details);
      sKeys.put("layout/fragment_deposit_info_0", R.layout.fragment_deposit_info);
      sKeys.put("layout/fragment_deposit_partial_withdrawal_0", R.layout.fragment_deposit_partial_withdrawal);
      sKeys.put("layout/fragment_deposit_termination_0", R.layout.fragment_deposit_termination);
      sKeys.put("layout/fragment_deposits_demo_0", R.layout.fragment_deposits_demo);
      sKeys.put("layout/fragment_deposits_new_0", R.layout.fragment_deposits_new);
      // The "2" in fragment_detail_transfer2 belongs to the layout name. The key then adds its own
      // "_0" suffix, giving "fragment_detail_transfer2_0".
      sKeys.put("layout/fragment_detail_transfer2_0", R.layout.fragment_detail_transfer2);
      sKeys.put("layout/fragment_details_references_and_statements_of_account_0", R.layout.fragment_details_references_and_statements_of_account);
      sKeys.put("layout/fragment_dia_family_waiting_0", R.layout.fragment_dia_family_waiting);
      sKeys.put("layout/fragment_document_preview_0", R.layout.fragment_document_preview);
      sKeys.put("layout/fragment_dynamo_basket_0", R.layout.fragment_dynamo_basket);
      sKeys.put("layout/fragment_dynamo_marketplace_0", R.layout.fragment_dynamo_marketplace);
      sKeys.put("layout/fragment_edit_communal_payment_0", R.layout.fragment_edit_communal_payment);
      sKeys.put("layout/fragment_edit_communal_template_0", R.layout.fragment_edit_communal_template);
      sKeys.put("layout/fragment_enter_address_document_actualization_0", R.layout.fragment_enter_address_document_actualization);
      sKeys.put("layout/fragment_failed_open_virtual_card_0", R.layout.fragment_failed_open_virtual_card);
      sKeys.put("layout/fragment_family_choice_of_document_0", R.layout.fragment_family_choice_of_document);
      sKeys.put("layout/fragment_family_connection_info_0", R.layout.fragment_family_connection_info);
      sKeys.put("layout/fragment_fast_access_0", R.layout.fragment_fast_access);
      sKeys.put("layout/fragment_fast_cash_about_0", R.layout.fragment_fast_cash_about);
      sKeys.put("layout/fragment_fast_cash_limit_zero_0", R.layout.fragment_fast_cash_limit_zero);
      sKeys.put("layout/fragment_fast_cash_success_0", R.layout.fragment_fast_cash_success);
      sKeys.put("layout/fragment_feedback_offer_0", R.layout.fragment_feedback_offer);
      sKeys.put("layout/fragment_fill_form_0", R.layout.fragment_fill_form);
      sKeys.put("layout/fragment_fill_questionnaire_document_actualization_0", R.layout.fragment_fill_questionnaire_document_actualization);
      sKeys.put("layout/fragment_filters_0", R.layout.fragment_filters);
      sKeys.put("layout-sw600dp/fragment_filters_0", R.layout.fragment_filters);
      sKeys.put("layout/fragment_fin_info_0", R.layout.fragment_fin_info);
      sKeys.put("layout/fragment_fin_status_0", R.layout.fragment_fin_status);
      sKeys.put("layout/fragment_find_company_iban_0", R.layout.fragment_find_company_iban);
      sKeys.put("layout/fragment_find_company_new_0", R.layout.fragment_find_company_new);
      sKeys.put("layout/fragment_find_taxes_new_0", R.layout.fragment_find_taxes_new);
      sKeys.put("layout/fragment_fines_0", R.layout.fragment_fines);
      sKeys.put("layout/fragment_fop_account_inquiry_0", R.layout.fragment_fop_account_inquiry);
      sKeys.put("layout/fragment_fop_accounts_0", R.layout.fragment_fop_accounts);
      sKeys.put("layout/fragment_fop_choose_inquiry_type_0", R.layout.fragment_fop_choose_inquiry_type);
      sKeys.put("layout/fragment_fop_referral_0", R.layout.fragment_fop_referral);
      sKeys.put("layout/fragment_for_consumers_0", R.layout.fragment_for_consumers);
      sKeys.put("layout/fragment_fundraiser_0", R.layout.fragment_fundraiser);
      sKeys.put("layout-sw600dp/fragment_fundraiser_0", R.layout.fragment_fundraiser);
      sKeys.put("layout/fragment_fundraiser_close_0", R.layout.fragment_fundraiser_close);
      sKeys.put("layout/fragment_fundraiser_closed_0", R.layout.fragment_fundraiser_closed);
      sKeys.put("layout/fragment_fundraiser_create_0", R.layout.fragment_fundraiser_create);
      sKeys.put("layout/fragment_fundraiser_emojis_0", R.layout.fragment_fundraiser_emojis);
      sKeys.put("layout/fragment_fundraiser_refill_0", R.layout.fragment_fundraiser_refill);
      sKeys.put("layout/fragment_fundraiser_statement_0", R.layout.fragment_fundraiser_statement);
      sKeys.put("layout/fragment_fundraiser_statement_details_new_0", R.layout.fragment_fundraiser_statement_details_new);
      sKeys.put("layout/fragment_fundraiser_success_0", R.layout.fragment_fundraiser_success);
      sKeys.put("layout-sw600dp/fragment_fundraiser_success_0", R.layout.fragment_fundraiser_success);
      sKeys.put("layout/fragment_g_pay_result_0", R.layout.fragment_g_pay_result);
      sKeys.put("layout/fragment_green_card_pay_0", R.layout.fragment_green_card_pay);
      sKeys.put("layout/fragment_hashtag_details_0", R.layout.fragment_hashtag_details);
      sKeys.put("layout-sw600dp/fragment_help_new_0", R.layout.fragment_help_new);
      sKeys.put("layout/fragment_help_new_0", R.layout.fragment_help_new);
      sKeys.put("layout/fragment_help_pay_0", R.layout.fragment_help_pay);
      sKeys.put("layout/fragment_hidden_credit_part_payment_0", R.layout.fragment_hidden_credit_part_payment);
      sKeys.put("layout/fragment_hidden_credit_part_payment_error_0", R.layout.fragment_hidden_credit_part_payment_error);
      sKeys.put("layout/fragment_iban_scan_0", R.layout.fragment_iban_scan);
      sKeys.put("layout/fragment_info_0", R.layout.fragment_info);
      sKeys.put("layout/fragment_info_frame_0", R.layout.fragment_info_frame);
      sKeys.put("layout/fragment_installment_confirm_start_0", R.layout.fragment_installment_confirm_start);
      sKeys.put("layout/fragment_instant_payment_pre_pay_0", R.layout.fragment_instant_payment_pre_pay);
      sKeys.put("layout/fragment_instant_payments_0", R.layout.fragment_instant_payments);
      sKeys.put("layout/fragment_instruction_0", R.layout.fragment_instruction);
      sKeys.put("layout/fragment_insurance_new_0", R.layout.fragment_insurance_new);
      sKeys.put("layout/fragment_kasko_in_progress_0", R.layout.fragment_kasko_in_progress);
      sKeys.put("layout/fragment_kid_card_setting_0", R.layout.fragment_kid_card_setting);
      sKeys.put("layout/fragment_limits_0", R.layout.fragment_limits);
      sKeys.put("layout/fragment_list_addresses_0", R.layout.fragment_list_addresses);
      sKeys.put("layout/fragment_list_property_dialog_0", R.layout.fragment_list_property_dialog);
      sKeys.put("layout/fragment_live_departments_0", R.layout.fragment_live_departments);
      sKeys.put("layout/fragment_locked_transaction_0", R.layout.fragment_locked_transaction);
      sKeys.put("layout/fragment_loyalty_program_atb_0", R.layout.fragment_loyalty_program_atb);
      sKeys.put("layout-sw600dp/fragment_loyalty_program_atb_0", R.layout.fragment_loyalty_program_atb);
      sKeys.put("layout/fragment_loyalty_program_atb_analytics_0", R.layout.fragment_loyalty_program_atb_analytics);
      sKeys.put("layout/fragment_loyalty_program_atb_ranking_0", R.layout.fragment_loyalty_program_atb_ranking);
      sKeys.put("layout/fragment_loyalty_program_info_0", R.layout.fragment_loyalty_program_info);
      sKeys.put("layout/fragment_loyalty_program_vugoda_0", R.layout.fragment_loyalty_program_vugoda);
      sKeys.put("layout-sw600dp/fragment_loyalty_program_vugoda_0", R.layout.fragment_loyalty_program_vugoda);
      sKeys.put("layout/fragment_main_transfer_info_0", R.layout.fragment_main_transfer_info);
      sKeys.put("layout/fragment_main_transfers_0", R.layout.fragment_main_transfers);
      sKeys.put("layout/fragment_make_photo_0", R.layout.fragment_make_photo);
      sKeys.put("layout/fragment_make_photo_documents_0", R.layout.fragment_make_photo_documents);
      sKeys.put("layout/fragment_marketplace_list_0", R.layout.fragment_marketplace_list);
      sKeys.put("layout/fragment_marketplace_map_0", R.layout.fragment_marketplace_map);
      sKeys.put("layout/fragment_master_key_signign_screen_0", R.layout.fragment_master_key_signign_screen);
      sKeys.put("layout/fragment_mini_casko_company_0", R.layout.fragment_mini_casko_company);
      sKeys.put("layout/fragment_mini_casko_info_0", R.layout.fragment_mini_casko_info);
      sKeys.put("layout/fragment_mini_casko_manual_enter_0", R.layout.fragment_mini_casko_manual_enter);
      sKeys.put("layout/fragment_mini_kacko_pay_0", R.layout.fragment_mini_kacko_pay);
      sKeys.put("layout/fragment_mob_pay_first_0", R.layout.fragment_mob_pay_first);
      sKeys.put("layout/fragment_moneygram_delivery_option_0", R.layout.fragment_moneygram_delivery_option);
      sKeys.put("layout/fragment_moneygram_input_data_0", R.layout.fragment_moneygram_input_data);
      sKeys.put("layout/fragment_mop_pay_0", R.layout.fragment_mop_pay);
      sKeys.put("layout/fragment_more_services_0", R.layout.fragment_more_services);
      sKeys.put("layout/fragment_msb_confirm_payment_0", R.layout.fragment_msb_confirm_payment);
      sKeys.put("layout/fragment_msb_currency_exchange_0", R.layout.fragment_msb_currency_exchange);
      sKeys.put("layout/fragment_msb_currency_exchange_error_0", R.layout.fragment_msb_currency_exchange_error);
      sKeys.put("layout/fragment_my_car_statements_0", R.layout.fragment_my_car_statements);
      sKeys.put("layout-sw600dp/fragment_new_referral_0", R.layout.fragment_new_referral);
      sKeys.put("layout/fragment_new_referral_0", R.layout.fragment_new_referral);
      sKeys.put("layout/fragment_no_card_made_ua_0", R.layout.fragment_no_card_made_ua);
      sKeys.put("layout/fragment_no_token_design_0", R.layout.fragment_no_token_design);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_np_adress_info_0", R.layout.fragment_np_adress_info);
      sKeys.put("layout/fragment_np_branches_0", R.layout.fragment_np_branches);
      sKeys.put("layout/fragment_one_click_quick_cash_0", R.layout.fragment_one_click_quick_cash);
      sKeys.put("layout/fragment_open_account_sing_0", R.layout.fragment_open_account_sing);
      sKeys.put("layout/fragment_open_kid_card_0", R.layout.fragment_open_kid_card);
      sKeys.put("layout/fragment_open_kid_card_step_first_0", R.layout.fragment_open_kid_card_step_first);
      sKeys.put("layout/fragment_open_kid_card_step_second_0", R.layout.fragment_open_kid_card_step_second);
      sKeys.put("layout/fragment_open_kid_card_step_second_variants_0", R.layout.fragment_open_kid_card_step_second_variants);
      sKeys.put("layout/fragment_open_kid_card_step_third_0", R.layout.fragment_open_kid_card_step_third);
      sKeys.put("layout/fragment_open_moneybox_0", R.layout.fragment_open_moneybox);
      sKeys.put("layout/fragment_open_new_card_page_0", R.layout.fragment_open_new_card_page);
      sKeys.put("layout/fragment_open_new_card_statements_0", R.layout.fragment_open_new_card_statements);
      sKeys.put("layout/fragment_open_virtual_card_success_0", R.layout.fragment_open_virtual_card_success);
      sKeys.put("layout/fragment_options_form_0", R.layout.fragment_options_form);
      sKeys.put("layout/fragment_order_card_scan_0", R.layout.fragment_order_card_scan);
      sKeys.put("layout/fragment_order_cash_map_0", R.layout.fragment_order_cash_map);
      sKeys.put("layout/fragment_osago_car_info_0", R.layout.fragment_osago_car_info);
      sKeys.put("layout/fragment_osago_details_0", R.layout.fragment_osago_details);
      sKeys.put("layout/fragment_osago_details_new_0", R.layout.fragment_osago_details_new);
      // Here the name itself ends in "new1" before the "_0" suffix, so the full key is
      // "layout/fragment_osago_manual_enter_new1_0". The sw600dp key on the next line follows the
      // same pattern.
      sKeys.put("layout/fragment_osago_manual_enter_new1_0", R.layout.fragment_osago_manual_enter_new1);
      sKeys.put("layout-sw600dp/fragment_osago_manual_enter_new1_0", R.layout.fragment_osago_manual_enter_new1);
      // fragment_osago_new_pay and fragment_osago_pay_new (two lines down) are different layouts
      // that differ only in word order. Each has its own plain and sw600dp keys with its own id.
      sKeys.put("layout/fragment_osago_new_pay_0", R.layout.fragment_osago_new_pay);
      sKeys.put("layout-sw600dp/fragment_osago_new_pay_0", R.layout.fragment_osago_new_pay);
      sKeys.put("layout/fragment_osago_pay_new_0", R.layout.fragment_osago_pay_new);
      sKeys.put("layout-sw600dp/fragment_osago_pay_new_0", R.layout.fragment_osago_pay_new);
      sKeys.put("layout/fragment_parking_archive_0", R.layout.fragment_parking_archive);
      sKeys.put("layout/fragment_parking_archive_details_0", R.layout.fragment_parking_archive_details);
      sKeys.put("layout/fragment_parking_map_0", R.layout.fragment_parking_map);
      sKeys.put("layout/fragment_parking_onboarding_0", R.layout.fragment_parking_onboarding);
      sKeys.put("layout/fragment_parking_pay_0", R.layout.fragment_parking_pay);
      sKeys.put("layout/fragment_part_partners_0", R.layout.fragment_part_partners);
      sKeys.put("layout/fragment_part_partners_about_0", R.layout.fragment_part_partners_about);
      sKeys.put("layout/fragment_part_payment_partners_list_0", R.layout.fragment_part_payment_partners_list);
      sKeys.put("layout/fragment_partners_details_0", R.layout.fragment_partners_details);
      sKeys.put("layout/fragment_partners_on_list_0", R.layout.fragment_partners_on_list);
      sKeys.put("layout/fragment_partners_on_map_0", R.layout.fragment_partners_on_map);
      sKeys.put("layout/fragment_partners_part_payments_0", R.layout.fragment_partners_part_payments);
      sKeys.put("layout/fragment_partnres_part_payment_details_0", R.layout.fragment_partnres_part_payment_details);
      sKeys.put("layout/fragment_pay_by_request_0", R.layout.fragment_pay_by_request);
      sKeys.put("layout/fragment_pay_credit_0", R.layout.fragment_pay_credit);
      sKeys.put("layout/fragment_pay_credit_new_0", R.layout.fragment_pay_credit_new);
      sKeys.put("layout/fragment_payment_success_0", R.layout.fragment_payment_success);
      sKeys.put("layout/fragment_payment_system_0", R.layout.fragment_payment_system);
      sKeys.put("layout/fragment_payoneer_frame_0", R.layout.fragment_payoneer_frame);
      sKeys.put("layout/fragment_payout_confirm_0", R.layout.fragment_payout_confirm);
      sKeys.put("layout/fragment_payout_input_data_0", R.layout.fragment_payout_input_data);
      sKeys.put("layout/fragment_payout_otp_0", R.layout.fragment_payout_otp);
      sKeys.put("layout/fragment_payout_succes_0", R.layout.fragment_payout_succes);
      sKeys.put("layout/fragment_payout_systems_0", R.layout.fragment_payout_systems);
      sKeys.put("layout/fragment_pdf_preview_0", R.layout.fragment_pdf_preview);
      sKeys.put("layout/fragment_pdf_preview_form_0", R.layout.fragment_pdf_preview_form);
      sKeys.put("layout/fragment_pdf_viewer_0", R.layout.fragment_pdf_viewer);
      sKeys.put("layout/fragment_pens_disabled_0", R.layout.fragment_pens_disabled);
      sKeys.put("layout/fragment_personal_fund_card_settings_0", R.layout.fragment_personal_fund_card_settings);
      sKeys.put("layout/fragment_photo_preview_0", R.layout.fragment_photo_preview);
      sKeys.put("layout/fragment_platina_select_type_of_delivery_0", R.layout.fragment_platina_select_type_of_delivery);
      sKeys.put("layout/fragment_platinum_choose_card_type_0", R.layout.fragment_platinum_choose_card_type);
      sKeys.put("layout/fragment_platinum_info_0", R.layout.fragment_platinum_info);
      sKeys.put("layout/fragment_post_office_0", R.layout.fragment_post_office);
      sKeys.put("layout/fragment_premium_card_print_progress_0", R.layout.fragment_premium_card_print_progress);
      sKeys.put("layout/fragment_premium_service_0", R.layout.fragment_premium_service);
      sKeys.put("layout/fragment_preview_green_card_0", R.layout.fragment_preview_green_card);
      sKeys.put("layout/fragment_preview_mini_casko_0", R.layout.fragment_preview_mini_casko);
      sKeys.put("layout/fragment_preview_photo_images_0", R.layout.fragment_preview_photo_images);
      sKeys.put("layout/fragment_profile_change_sound_0", R.layout.fragment_profile_change_sound);
      sKeys.put("layout/fragment_profile_devices_0", R.layout.fragment_profile_devices);
      sKeys.put("layout-sw600dp/fragment_profile_personal_data_0", R.layout.fragment_profile_personal_data);
      sKeys.put("layout/fragment_profile_personal_data_0", R.layout.fragment_profile_personal_data);
      sKeys.put("layout/fragment_profile_settings_0", R.layout.fragment_profile_settings);
      sKeys.put("layout/fragment_profile_tariffs_rules_0", R.layout.fragment_profile_tariffs_rules);
      sKeys.put("layout/fragment_qr_acquiring_archive_0", R.layout.fragment_qr_acquiring_archive);
      sKeys.put("layout/fragment_qr_merchant_invoice_0", R.layout.fragment_qr_merchant_invoice);
      sKeys.put("layout/fragment_qr_scanner_0", R.layout.fragment_qr_scanner);
      sKeys.put("layout/fragment_quick_cash_confirm_0", R.layout.fragment_quick_cash_confirm);
      // fragment_quick_cash_loan_v1 and fragment_quick_cash_loan_v3 are separate entries. The
      // version digit is part of the resource name, so each key must match its own R.layout field.
      sKeys.put("layout/fragment_quick_cash_loan_v1_0", R.layout.fragment_quick_cash_loan_v1);
      sKeys.put("layout/fragment_quick_cash_loan_v3_0", R.layout.fragment_quick_cash_loan_v3);
      sKeys.put("layout/fragment_quick_cash_schemes_0", R.layout.fragment_quick_cash_schemes);
      // fragment_quick_cash_schemes_2 ends in "_2" as part of its name. Its key ends in "_2_0",
      // which is distinct from "layout/fragment_quick_cash_schemes_0" on the line above.
      sKeys.put("layout/fragment_quick_cash_schemes_2_0", R.layout.fragment_quick_cash_schemes_2);
      sKeys.put("layout/fragment_quick_cash_to_card_0", R.layout.fragment_quick_cash_to_card);
      sKeys.put("layout/fragment_real_reissue_proccess_0", R.layout.fragment_real_reissue_proccess);
      sKeys.put("layout/fragment_references_and_statements_of_account_0", R.layout.fragment_references_and_statements_of_account);
      sKeys.put("layout/fragment_referral_bonus_list_0", R.layout.fragment_referral_bonus_list);
      sKeys.put("layout/fragment_referral_info_0", R.layout.fragment_referral_info);
      sKeys.put("layout/fragment_refill_card_cash_0", R.layout.fragment_refill_card_cash);
      sKeys.put("layout/fragment_refill_deposit_0", R.layout.fragment_refill_deposit);
      sKeys.put("layout/fragment_refill_in_cash_list_0", R.layout.fragment_refill_in_cash_list);
      sKeys.put("layout/fragment_refill_in_cash_map_0", R.layout.fragment_refill_in_cash_map);
      sKeys.put("layout/fragment_refund_transfer_0", R.layout.fragment_refund_transfer);
      sKeys.put("layout/fragment_register_fop_0", R.layout.fragment_register_fop);
      sKeys.put("layout/fragment_regular_addreses_list_0", R.layout.fragment_regular_addreses_list);
      sKeys.put("layout/fragment_regular_payment_details_0", R.layout.fragment_regular_payment_details);
      sKeys.put("layout/fragment_regular_payment_statement_0", R.layout.fragment_regular_payment_statement);
      sKeys.put("layout/fragment_regular_payments_list_0", R.layout.fragment_regular_payments_list);
      sKeys.put("layout/fragment_regular_templates_0", R.layout.fragment_regular_templates);
      sKeys.put("layout/fragment_reissue_process_0", R.layout.fragment_reissue_process);
      sKeys.put("layout/fragment_reissue_real_created_0", R.layout.fragment_reissue_real_created);
      // fragment_reissue_result_screen is another layout with both an sw600dp key and a plain key
      // pointing at one id.
      sKeys.put("layout-sw600dp/fragment_reissue_result_screen_0", R.layout.fragment_reissue_result_screen);
      sKeys.put("layout/fragment_reissue_result_screen_0", R.layout.fragment_reissue_result_screen);
      sKeys.put("layout/fragment_reject_longation_deposit_0", R.layout.fragment_reject_longation_deposit);
      sKeys.put("layout/fragment_repayment_credit_limit_info_0", R.layout.fragment_repayment_credit_limit_info);
      sKeys.put("layout/fragment_request_to_pay_0", R.layout.fragment_request_to_pay);
      sKeys.put("layout/fragment_safe_0", R.layout.fragment_safe);
      sKeys.put("layout/fragment_safe_limit_current_0", R.layout.fragment_safe_limit_current);
      sKeys.put("layout/fragment_safe_limit_new_0", R.layout.fragment_safe_limit_new);
      sKeys.put("layout/fragment_salary_0", R.layout.fragment_salary);
      sKeys.put("layout/fragment_search_car_0", R.layout.fragment_search_car);
      sKeys.put("layout/fragment_search_fines_0", R.layout.fragment_search_fines);
      sKeys.put("layout/fragment_search_main_0", R.layout.fragment_search_main);
      sKeys.put("layout/fragment_select_confirm_type_0", R.layout.fragment_select_confirm_type);
      sKeys.put("layout/fragment_select_document_0", R.layout.fragment_select_document);
      sKeys.put("layout/fragment_select_green_type_0", R.layout.fragment_select_green_type);
      // Last put in this method, bringing the total to 500 entries (13 through 512). Adding a
      // layout means one plain key plus one key per qualified folder that holds a copy of the
      // file. Every new key adds to this method's bytecode size and to the map's entry count, and
      // past 768 entries the map rehashes once into 2048 buckets.
      sKeys.put("layout/fragment_select_moneybox_conditions_0", R.layout.fragment_select_moneybox_conditions);
    }
  }
}
