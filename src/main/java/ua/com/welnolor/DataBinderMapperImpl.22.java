package ua.com.welnolor;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Data-binding mapper for the ua.com.welnolor module. It turns layout resource ids into compact
 * internal indices through INTERNAL_LAYOUT_ID_LOOKUP, and its state is built lazily by the
 * InnerLayoutIdLookup holder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout resource ids and values are internal indices. The initial capacity of 916
   * equals the highest index registered in internalPopulateLayoutIdLookup1. SparseIntArray grows
   * if more entries are put, so the number only avoids reallocation and does not cap the table.
   * SparseIntArray.get returns 0 for an absent key, and no index in this half is 0, so a 0 result
   * means the layout was not registered.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(916);

  // Registers the second half of the layout resource ids with their internal indices.
  private static void internalPopulateLayoutIdLookup1() {
    // Local alias for the static array. It only shortens the 416 put calls below, and every write
    // still goes to the shared INTERNAL_LAYOUT_ID_LOOKUP.
    SparseIntArray array = INTERNAL_LAYOUT_ID_LOOKUP;
    // Indices in this half run without gaps from 501 to 916, one per line in alphabetical order of
    // layout name, which gives 916 - 501 + 1 = 416 entries. Adding a layout in the middle means
    // renumbering everything after it, or else giving it 917 and breaking the ordering. Whatever
    // reads these values relies on each number naming exactly one layout.
    array.put(R.layout.fragment_subscription_action, 501);
    array.put(R.layout.fragment_subscription_details, 502);
    array.put(R.layout.fragment_subscription_payment_card, 503);
    array.put(R.layout.fragment_subscriptions, 504);
    array.put(R.layout.fragment_subscriptions_info, 505);
    array.put(R.layout.fragment_subscriptions_preview, 506);
    array.put(R.layout.fragment_success_access, 507);
    array.put(R.layout.fragment_success_add_external, 508);
    array.put(R.layout.fragment_success_add_mini_kasko, 509);
    array.put(R.layout.fragment_success_connect_to_program, 510);
    array.put(R.layout.fragment_success_order_cash, 511);
    array.put(R.layout.fragment_success_order_cash2, 512);
    array.put(R.layout.fragment_support_card, 513);
    array.put(R.layout.fragment_support_card_success, 514);
    array.put(R.layout.fragment_systems_check, 515);
    array.put(R.layout.fragment_tariff_details, 516);
    array.put(R.layout.fragment_tariffs_new, 517);
    array.put(R.layout.fragment_template_confirmation, 518);
    array.put(R.layout.fragment_text_management, 519);
    array.put(R.layout.fragment_timesheet, 520);
    array.put(R.layout.fragment_timesheet_calendar, 521);
    array.put(R.layout.fragment_timesheet_calendar_month, 522);
    array.put(R.layout.fragment_timesheet_map, 523);
    array.put(R.layout.fragment_transaction_invoice_details, 524);
    array.put(R.layout.fragment_transactions_installment_scheme, 525);
    array.put(R.layout.fragment_transactions_list_for_installment, 526);
    array.put(R.layout.fragment_transfer_limit, 527);
    array.put(R.layout.fragment_transfer_to_card, 528);
    array.put(R.layout.fragment_transfers_archive, 529);
    array.put(R.layout.fragment_ukrainian_find_by_iban, 530);
    array.put(R.layout.fragment_ukrainian_partners, 531);
    array.put(R.layout.fragment_ukrainian_payment_templates, 532);
    array.put(R.layout.fragment_unbroken, 533);
    array.put(R.layout.fragment_universal_screen, 534);
    array.put(R.layout.fragment_update_documents, 535);
    array.put(R.layout.fragment_urgent_transfers_payout_data, 536);
    array.put(R.layout.fragment_video_call, 537);
    array.put(R.layout.fragment_video_call_details, 538);
    array.put(R.layout.fragment_virtual_card_tariffs, 539);
    array.put(R.layout.fragment_virtual_card_with_design, 540);
    array.put(R.layout.fragment_virtual_card_with_token, 541);
    array.put(R.layout.fragment_virtual_reissue_info, 542);
    array.put(R.layout.fragment_vygoda_installment_transactions, 543);
    array.put(R.layout.fragment_wallet, 544);
    array.put(R.layout.fragment_wallet_new, 545);
    array.put(R.layout.fragment_war_statistic_card_page_new, 546);
    array.put(R.layout.fragment_war_statistic_statements, 547);
    array.put(R.layout.fragment_warning_register_fop, 548);
    // From here the names move past the fragment_ prefix while the numbering keeps going, 549
    // straight after 548. The prefix does not affect the index, only the alphabetical position
    // does.
    array.put(R.layout.google_map_fragment, 549);
    array.put(R.layout.input_amount_view, 550);
    array.put(R.layout.item_account_data, 551);
    array.put(R.layout.item_account_details_transaction_company_info, 552);
    array.put(R.layout.item_account_details_transaction_history, 553);
    array.put(R.layout.item_account_details_transaction_purpose, 554);
    array.put(R.layout.item_account_details_transaction_status_history, 555);
    array.put(R.layout.item_acquiring_hardware_variant, 556);
    array.put(R.layout.item_acquiring_mcc, 557);
    array.put(R.layout.item_acquiring_mcc_category, 558);
    array.put(R.layout.item_acquiring_mcc_category_other, 559);
    array.put(R.layout.item_acquiring_mcc_empty_search, 560);
    array.put(R.layout.item_acquiring_merchant, 561);
    array.put(R.layout.item_acquiring_registration_contact_info, 562);
    array.put(R.layout.item_acquiring_statement_merchant, 563);
    array.put(R.layout.item_acquiring_transaction, 564);
    array.put(R.layout.item_active_credit_new, 565);
    array.put(R.layout.item_active_credit_new_more, 566);
    array.put(R.layout.item_active_insurance_new, 567);
    array.put(R.layout.item_active_loyalty_program, 568);
    array.put(R.layout.item_actualization_address_container, 569);
    array.put(R.layout.item_actualization_button, 570);
    array.put(R.layout.item_actualization_questionnaire_checkbox, 571);
    array.put(R.layout.item_actualization_questionnaire_input, 572);
    array.put(R.layout.item_actualization_questionnaire_selector, 573);
    array.put(R.layout.item_actualization_questionnaire_switch, 574);
    array.put(R.layout.item_add_communal_company_new_counter, 575);
    array.put(R.layout.item_add_communal_company_new_date, 576);
    array.put(R.layout.item_add_communal_company_new_edit_text, 577);
    array.put(R.layout.item_add_communal_company_new_logical, 578);
    array.put(R.layout.item_add_communal_company_new_period, 579);
    array.put(R.layout.item_add_communal_company_new_spinner, 580);
    array.put(R.layout.item_add_communal_company_period, 581);
    array.put(R.layout.item_add_communal_company_spinner, 582);
    array.put(R.layout.item_add_communal_company_static_text, 583);
    array.put(R.layout.item_add_communal_counters, 584);
    array.put(R.layout.item_add_new_address, 585);
    array.put(R.layout.item_additional_button, 586);
    array.put(R.layout.item_additional_button_big, 587);
    array.put(R.layout.item_additional_button_dia, 588);
    array.put(R.layout.item_additional_button_dia_actualization, 589);
    array.put(R.layout.item_additional_button_sub_text, 590);
    array.put(R.layout.item_additional_contact, 591);
    array.put(R.layout.item_additional_iban_pay_confirm_summ, 592);
    array.put(R.layout.item_additional_large_button, 593);
    array.put(R.layout.item_adv_banner, 594);
    array.put(R.layout.item_airport_services_airport, 595);
    array.put(R.layout.item_airport_services_airports, 596);
    array.put(R.layout.item_airport_services_service, 597);
    array.put(R.layout.item_airport_services_sum, 598);
    array.put(R.layout.item_archive_credit_new, 599);
    array.put(R.layout.item_atb_categories_history, 600);
    array.put(R.layout.item_atb_contacts_permission, 601);
    array.put(R.layout.item_atb_invite, 602);
    array.put(R.layout.item_atb_ranking, 603);
    array.put(R.layout.item_atb_ranking_contacts, 604);
    array.put(R.layout.item_bank_branch, 605);
    array.put(R.layout.item_bank_point, 606);
    array.put(R.layout.item_base_button, 607);
    array.put(R.layout.item_base_button_horizontal, 608);
    array.put(R.layout.item_base_button_horizontal_editable, 609);
    array.put(R.layout.item_base_button_loans_promo, 610);
    array.put(R.layout.item_base_button_loans_promo_empty, 611);
    array.put(R.layout.item_base_button_slide, 612);
    array.put(R.layout.item_base_check_button, 613);
    array.put(R.layout.item_base_progress_button, 614);
    array.put(R.layout.item_base_small_button, 615);
    array.put(R.layout.item_basket_goods, 616);
    array.put(R.layout.item_board, 617);
    array.put(R.layout.item_bottom_cancel_save_actions, 618);
    array.put(R.layout.item_bottom_navigation, 619);
    array.put(R.layout.item_branch_search, 620);
    array.put(R.layout.item_business_acc_statement, 621);
    array.put(R.layout.item_button_confirm_business, 622);
    array.put(R.layout.item_calendar_date_regular_payment, 623);
    array.put(R.layout.item_calendar_header_new, 624);
    array.put(R.layout.item_calendar_month_new, 625);
    array.put(R.layout.item_can_buy_currency_message, 626);
    array.put(R.layout.item_car, 627);
    array.put(R.layout.item_card_blocked_button_new, 628);
    array.put(R.layout.item_card_for_select, 629);
    array.put(R.layout.item_card_for_select_new, 630);
    array.put(R.layout.item_card_locked, 631);
    array.put(R.layout.item_card_order_button, 632);
    array.put(R.layout.item_card_order_dict, 633);
    array.put(R.layout.item_card_requisite_value, 634);
    array.put(R.layout.item_card_row_value, 635);
    array.put(R.layout.item_card_settings_switch_button, 636);
    array.put(R.layout.item_card_tariffs, 637);
    array.put(R.layout.item_cards_statement, 638);
    array.put(R.layout.item_cashback_category, 639);
    array.put(R.layout.item_cashback_statement, 640);
    array.put(R.layout.item_category_filter, 641);
    array.put(R.layout.item_category_part_payment, 642);
    array.put(R.layout.item_category_pay_parts_partners, 643);
    array.put(R.layout.item_check, 644);
    array.put(R.layout.item_check_shimmer, 645);
    array.put(R.layout.item_choose_add_company_type, 646);
    array.put(R.layout.item_city_search, 647);
    array.put(R.layout.item_communal_address, 648);
    array.put(R.layout.item_communal_confirm_req, 649);
    array.put(R.layout.item_communal_edit, 650);
    array.put(R.layout.item_communal_error_view, 651);
    array.put(R.layout.item_communal_pay_confirm_summ, 652);
    array.put(R.layout.item_communal_service_template, 653);
    array.put(R.layout.item_communication_empty_state, 654);
    array.put(R.layout.item_company_part_payment, 655);
    array.put(R.layout.item_confirm_deposit_info, 656);
    array.put(R.layout.item_confirm_payment_info, 657);
    array.put(R.layout.item_contact, 658);
    array.put(R.layout.item_contact_bonus, 659);
    array.put(R.layout.item_contact_permission_denied, 660);
    array.put(R.layout.item_contact_permission_denied_new, 661);
    array.put(R.layout.item_contact_referral, 662);
    array.put(R.layout.item_corporate_credit, 663);
    array.put(R.layout.item_counters, 664);
    array.put(R.layout.item_country, 665);
    array.put(R.layout.item_create_application_questionnaire_answer, 666);
    array.put(R.layout.item_credit_group_moneybox, 667);
    array.put(R.layout.item_credit_limit, 668);
    array.put(R.layout.item_credit_statement, 669);
    array.put(R.layout.item_currency, 670);
    array.put(R.layout.item_data_row, 671);
    array.put(R.layout.item_debit_group_moneybox, 672);
    array.put(R.layout.item_deposit_g_pay_details, 673);
    array.put(R.layout.item_deposit_new, 674);
    array.put(R.layout.item_deposit_new_more, 675);
    array.put(R.layout.item_deposit_period, 676);
    array.put(R.layout.item_deposit_property, 677);
    array.put(R.layout.item_deposits_filters_empty_state, 678);
    array.put(R.layout.item_description, 679);
    array.put(R.layout.item_destination_card, 680);
    array.put(R.layout.item_destination_data, 681);
    array.put(R.layout.item_details_select_card_type, 682);
    array.put(R.layout.item_dgo_new, 683);
    array.put(R.layout.item_dialog_list_actualization, 684);
    array.put(R.layout.item_dialog_list_add_address, 685);
    array.put(R.layout.item_digital_skin, 686);
    array.put(R.layout.item_digital_skin_title, 687);
    array.put(R.layout.item_double_conversion, 688);
    array.put(R.layout.item_dynamo_goods, 689);
    array.put(R.layout.item_dynamo_goods_size, 690);
    array.put(R.layout.item_dynamo_post_office_name, 691);
    array.put(R.layout.item_dynamo_title, 692);
    array.put(R.layout.item_error_view_new, 693);
    array.put(R.layout.item_family_connection_menu, 694);
    array.put(R.layout.item_fee, 695);
    array.put(R.layout.item_feedback_choose, 696);
    array.put(R.layout.item_fin_status_info, 697);
    array.put(R.layout.item_find_tax, 698);
    array.put(R.layout.item_fine, 699);
    array.put(R.layout.item_fop_account, 700);
    array.put(R.layout.item_fop_video_call_doc_description, 701);
    array.put(R.layout.item_for_consumer, 702);
    array.put(R.layout.item_franchise_company, 703);
    array.put(R.layout.item_fund, 704);
    array.put(R.layout.item_fundraiser, 705);
    array.put(R.layout.item_fundraiser_emoji, 706);
    array.put(R.layout.item_fundraiser_row_value, 707);
    array.put(R.layout.item_green_button, 708);
    array.put(R.layout.item_hashtag_horizontal, 709);
    array.put(R.layout.item_hashtag_horizontal_checkbox, 710);
    array.put(R.layout.item_how_to_use, 711);
    array.put(R.layout.item_how_to_use_header, 712);
    array.put(R.layout.item_how_to_use_header_quick, 713);
    array.put(R.layout.item_how_to_use_quick, 714);
    array.put(R.layout.item_icon_text_button, 715);
    array.put(R.layout.item_icon_text_car_button, 716);
    array.put(R.layout.item_image, 717);
    array.put(R.layout.item_image_text, 718);
    array.put(R.layout.item_image_text_arrow, 719);
    array.put(R.layout.item_infi_minicako_label, 720);
    array.put(R.layout.item_info_penalties, 721);
    array.put(R.layout.item_installment_transaction, 722);
    array.put(R.layout.item_installments, 723);
    array.put(R.layout.item_instant_payment_itn, 724);
    array.put(R.layout.item_instant_payment_limit, 725);
    array.put(R.layout.item_instant_payment_purpose, 726);
    array.put(R.layout.item_instant_payment_requisite, 727);
    array.put(R.layout.item_instant_payment_sum, 728);
    array.put(R.layout.item_kid_card_setting, 729);
    array.put(R.layout.item_kid_step, 730);
    array.put(R.layout.item_kid_step_sub, 731);
    array.put(R.layout.item_label_group, 732);
    array.put(R.layout.item_label_new, 733);
    array.put(R.layout.item_label_value_new, 734);
    array.put(R.layout.item_limit_menu, 735);
    array.put(R.layout.item_limit_progress, 736);
    array.put(R.layout.item_live_department, 737);
    array.put(R.layout.item_loader, 738);
    array.put(R.layout.item_locked_transaction, 739);
    array.put(R.layout.item_made_ua, 740);
    array.put(R.layout.item_messanger, 741);
    array.put(R.layout.item_mini_casko_catalog, 742);
    array.put(R.layout.item_mini_casko_company, 743);
    array.put(R.layout.item_minicasko_manual, 744);
    array.put(R.layout.item_moneybox, 745);
    array.put(R.layout.item_moneybox_condition, 746);
    array.put(R.layout.item_moneybox_success, 747);
    array.put(R.layout.item_more_loans_archive, 748);
    array.put(R.layout.item_msb_currency_account, 749);
    array.put(R.layout.item_msb_currency_row, 750);
    array.put(R.layout.item_my_auto_gearbox, 751);
    array.put(R.layout.item_my_auto_mileage, 752);
    array.put(R.layout.item_my_auto_mileage_type, 753);
    array.put(R.layout.item_new_card_picker, 754);
    array.put(R.layout.item_new_card_tariffs, 755);
    array.put(R.layout.item_new_moneybox, 756);
    array.put(R.layout.item_no_companies_new, 757);
    array.put(R.layout.item_no_default_tax, 758);
    array.put(R.layout.item_not_found_tax, 759);
    array.put(R.layout.item_operator_logo, 760);
    array.put(R.layout.item_otp_view, 761);
    array.put(R.layout.item_our_charity, 762);
    array.put(R.layout.item_partner_on_list, 763);
    array.put(R.layout.item_partner_point_address, 764);
    array.put(R.layout.item_partners, 765);
    array.put(R.layout.item_payment_fine, 766);
    array.put(R.layout.item_penalty_group, 767);
    array.put(R.layout.item_photo_document, 768);
    array.put(R.layout.item_platinum_info, 769);
    array.put(R.layout.item_powerbank, 770);
    array.put(R.layout.item_powerpank_shedule, 771);
    array.put(R.layout.item_print_progress, 772);
    array.put(R.layout.item_profile_button, 773);
    array.put(R.layout.item_profile_horizontal_button, 774);
    array.put(R.layout.item_profile_long_button, 775);
    array.put(R.layout.item_profile_menu, 776);
    array.put(R.layout.item_profile_settings, 777);
    array.put(R.layout.item_quick_cash, 778);
    array.put(R.layout.item_recipient_data, 779);
    array.put(R.layout.item_refill_card_title, 780);
    array.put(R.layout.item_regular_payment, 781);
    array.put(R.layout.item_regular_payment_moneybox, 782);
    array.put(R.layout.item_regular_payment_statement, 783);
    array.put(R.layout.item_requisit_date, 784);
    array.put(R.layout.item_requisit_sum, 785);
    array.put(R.layout.item_requisit_text, 786);
    array.put(R.layout.item_requisite, 787);
    array.put(R.layout.item_round_moneybox, 788);
    array.put(R.layout.item_row_regularity_value, 789);
    array.put(R.layout.item_row_value, 790);
    array.put(R.layout.item_security_setting_device, 791);
    array.put(R.layout.item_security_setting_switch, 792);
    array.put(R.layout.item_select_acc_for_resource, 793);
    array.put(R.layout.item_select_access_level, 794);
    array.put(R.layout.item_select_account_for_pay, 795);
    array.put(R.layout.item_select_all_regular, 796);
    array.put(R.layout.item_select_card, 797);
    array.put(R.layout.item_select_card_button, 798);
    array.put(R.layout.item_select_card_fop_button, 799);
    array.put(R.layout.item_select_card_for_deposit, 800);
    array.put(R.layout.item_select_card_kid_button, 801);
    array.put(R.layout.item_select_card_type, 802);
    array.put(R.layout.item_select_date, 803);
    array.put(R.layout.item_select_docs_text_button_center, 804);
    array.put(R.layout.item_select_docs_text_center, 805);
    array.put(R.layout.item_select_language, 806);
    array.put(R.layout.item_select_region, 807);
    array.put(R.layout.item_select_service, 808);
    array.put(R.layout.item_select_year, 809);
    array.put(R.layout.item_simple_text, 810);
    array.put(R.layout.item_slider_fast_access_button, 811);
    array.put(R.layout.item_smart_cashback_filters_empty_state, 812);
    array.put(R.layout.item_smart_cashbsck_partner, 813);
    array.put(R.layout.item_smart_cashbsck_pending_operation, 814);
    array.put(R.layout.item_spanable_data_row, 815);
    array.put(R.layout.item_spending_analytic_category, 816);
    array.put(R.layout.item_spending_analytic_category_list_new, 817);
    array.put(R.layout.item_spending_analytic_category_new, 818);
    array.put(R.layout.item_spending_analytic_histogram_image, 819);
    array.put(R.layout.item_spinner_new, 820);
    array.put(R.layout.item_story_media_data_progress, 821);
    array.put(R.layout.item_story_preview, 822);
    array.put(R.layout.item_subscription, 823);
    array.put(R.layout.item_subscription_action, 824);
    array.put(R.layout.item_subscription_transactions, 825);
    array.put(R.layout.item_system_payout, 826);
    array.put(R.layout.item_tariff_header, 827);
    array.put(R.layout.item_tariffs_category_buttons, 828);
    array.put(R.layout.item_timesheet_calendar_date, 829);
    array.put(R.layout.item_timesheet_calendar_week_day, 830);
    array.put(R.layout.item_timesheet_menu, 831);
    array.put(R.layout.item_tips, 832);
    array.put(R.layout.item_title_description_default, 833);
    array.put(R.layout.item_title_items_container, 834);
    array.put(R.layout.item_title_items_container_match_parent, 835);
    array.put(R.layout.item_to_invite_contact, 836);
    array.put(R.layout.item_tools_country_name, 837);
    array.put(R.layout.item_transaction_invoice_info, 838);
    array.put(R.layout.item_transfer_outside, 839);
    array.put(R.layout.item_transfer_template_more, 840);
    array.put(R.layout.item_transfer_template_more_btn, 841);
    array.put(R.layout.item_transfer_templates, 842);
    array.put(R.layout.item_type_service_for_payment, 843);
    array.put(R.layout.item_universal_container, 844);
    array.put(R.layout.item_universal_icon_text, 845);
    array.put(R.layout.item_waiting_identification, 846);
    array.put(R.layout.item_war_statistic_statement, 847);
    array.put(R.layout.item_warrnig_message, 848);
    array.put(R.layout.item_where_spend, 849);
    array.put(R.layout.item_year_result_bank, 850);
    array.put(R.layout.item_year_result_client, 851);
    array.put(R.layout.item_year_result_pos, 852);
    // R.layout ids are assigned by the resource compiler, so the keys can change between builds
    // while these indices stay fixed. The mapping has to be rebuilt from the current R class and
    // never persisted by raw id.
    array.put(R.layout.just_compose_layout, 853);
    array.put(R.layout.layout_powerbank, 854);
    array.put(R.layout.layout_profile_data, 855);
    array.put(R.layout.limit_transfer_loan_additional_item, 856);
    array.put(R.layout.month_name_calendar_item, 857);
    array.put(R.layout.new_contacts_item, 858);
    array.put(R.layout.no_token_fragment_reissue, 859);
    array.put(R.layout.parking_archive_item, 860);
    array.put(R.layout.parking_car_item, 861);
    array.put(R.layout.parking_city_item, 862);
    array.put(R.layout.parking_map_pin_layout, 863);
    array.put(R.layout.parking_tariffs_item, 864);
    array.put(R.layout.phone_template_layout, 865);
    array.put(R.layout.popular_item_layout, 866);
    array.put(R.layout.preview_pdf_or_xls_dialog, 867);
    array.put(R.layout.r2p_item, 868);
    array.put(R.layout.references_and_statements_details_menu_item, 869);
    array.put(R.layout.references_and_statements_menu_item, 870);
    array.put(R.layout.regions_bottom_sheet, 871);
    array.put(R.layout.regular_payment_onboarding_item, 872);
    array.put(R.layout.regular_period_list_item, 873);
    array.put(R.layout.regular_template_item, 874);
    array.put(R.layout.regularoty_bottom_sheet_dialod, 875);
    array.put(R.layout.safe_item, 876);
    array.put(R.layout.send_to_email_dialog_bottom, 877);
    array.put(R.layout.sepa_info_dialog, 878);
    array.put(R.layout.simple_dialog_bottom, 879);
    array.put(R.layout.simple_dialog_bottom_list, 880);
    array.put(R.layout.simple_dialog_bottom_list_view, 881);
    array.put(R.layout.swift_status_item, 882);
    array.put(R.layout.systems_item, 883);
    array.put(R.layout.temp_mob_item, 884);
    array.put(R.layout.toolbar, 885);
    array.put(R.layout.transfer_item_icon, 886);
    array.put(R.layout.view_bottom_navigation, 887);
    array.put(R.layout.view_card_from, 888);
    array.put(R.layout.view_card_info, 889);
    array.put(R.layout.view_card_order_step, 890);
    array.put(R.layout.view_card_selector, 891);
    array.put(R.layout.view_card_to, 892);
    array.put(R.layout.view_cashback_category, 893);
    array.put(R.layout.view_cashback_category_history, 894);
    array.put(R.layout.view_cashback_select_category, 895);
    array.put(R.layout.view_cashback_withdrawal_history, 896);
    array.put(R.layout.view_fab_pin_layout, 897);
    array.put(R.layout.view_hidden_credit_part_payment_header, 898);
    array.put(R.layout.view_input_transfer_amount, 899);
    array.put(R.layout.view_map_buttons, 900);
    array.put(R.layout.view_map_buttons_new, 901);
    array.put(R.layout.view_map_city_selector, 902);
    array.put(R.layout.view_new_layout_transfer, 903);
    array.put(R.layout.view_next_button, 904);
    array.put(R.layout.view_onboarding_communal_regular_payemnt, 905);
    array.put(R.layout.view_onboarding_fast_cash, 906);
    array.put(R.layout.view_onboarding_help_army, 907);
    array.put(R.layout.view_onboarding_instalment_loans, 908);
    array.put(R.layout.view_onboarding_limits_promo_12, 909);
    array.put(R.layout.view_onboarding_loyalty_program, 910);
    array.put(R.layout.view_onboarding_new_limits, 911);
    array.put(R.layout.view_onboarding_part_payments, 912);
    array.put(R.layout.view_premium_service_info_item, 913);
    array.put(R.layout.view_selected_account, 914);
    array.put(R.layout.view_selected_card, 915);
    // 916 is the last index and matches the capacity passed when INTERNAL_LAYOUT_ID_LOOKUP is
    // created. If entries are appended, raise that capacity to match, or the array will reallocate
    // while it is being filled.
    array.put(R.layout.view_share_qr, 916);
  }

  /**
   * Holder class. Its static block runs on first use of the class, not when DataBinderMapperImpl
   * loads, which defers building the lookup tables until a lookup actually needs them.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 975 becomes a 1024-slot table. With the default 0.75 load factor it
     * holds 768 keys before the first rehash (1024 * 0.75 = 768), which is more than the 916
     * layout indices only if fewer keys are stored. Past 768 entries it resizes once to 2048
     * slots. This map is only declared and sized here, not filled by the static block below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(975);

    static {
      // Both populate methods run inside this static initializer, so INTERNAL_LAYOUT_ID_LOOKUP
      // stays empty until InnerLayoutIdLookup is first initialized. Code that reads the outer
      // array must touch this nested class first, or it sees no entries. The JVM runs a class
      // initializer once, under its class-init lock, so concurrent first users wait for both calls
      // to finish and the array is never filled twice.
      internalPopulateLayoutIdLookup0();
      // This runs second, and SparseIntArray.put replaces the value of a key already present. If a
      // layout id is registered in both methods, it keeps the index given here. Each index in this
      // half should stay unique, or two layouts would map to the same number.
      internalPopulateLayoutIdLookup1();
    }
  }

}
