/*
 * Holds the server endpoint paths and request token strings for the network layer, grouped into
 * nested objects by feature. Path constants are mostly relative strings with no leading slash.
 * Many are built by string templates from a shared prefix, which is often private to its group.
 * Most feature groups pair such a path with an Action or Actions object of bare tokens, and a
 * separate top-level Actions object holds further token sets keyed by feature. Every member is a
 * const val, so the object keeps no state, runs no code and needs no call order.
 */
package com.example.data.network

/**
 * Members are reached by full qualification, such as NetworkContract.Card.Action.CHANGE_LIMIT.
 * Short names like Card, Insurance, P2p, Loans and CANCEL_PAY exist in more than one place, so an
 * import must name the exact nested object. Because every value is a const val, the compiler
 * copies the literal into each caller, and code compiled against an older value keeps that value
 * until it is rebuilt.
 */
object NetworkContract {
    /**
     * These hold the labels "v1" through "v7" as plain strings. No constant in this object joins
     * them to a path, so any combining happens where they are used.
     */
    const val V1 = "v1"
    const val V2 = "v2"
    const val V3 = "v3"
    const val V4 = "v4"
    const val V5 = "v5"
    const val V6 = "v6"
    const val V7 = "v7"

    /**
     * Neither GET_TEXT nor SAVE_TEXT is built from a prefix constant; each holds the full
     * "storage/..." path as a literal.
     */
    object Storage {
        /**
         * Unlike the other members of this group, this value contains no slash and is not a path
         * segment, so it cannot be swapped with GET_TEXT or SAVE_TEXT.
         */
        const val PLATFORM = "aos"
        const val GET_TEXT = "storage/get-text"
        const val SAVE_TEXT = "storage/save-text"
    }

    object Info {
        const val INFO = "info"
    }

    object Deeplink {
        const val LINK = "link/check"
    }

    object Subscriptions {
        /**
         * The prefix is private, so callers only see the composed paths; for example SUBSCRIPTIONS
         * resolves at compile time to "subscriptions/get-subscriptions". Renaming the prefix
         * changes all three public paths together.
         */
        private const val SUBSCRIPTION = "subscriptions"
        const val SUBSCRIPTIONS = "$SUBSCRIPTION/get-subscriptions"
        const val TRANSACTIONS = "$SUBSCRIPTION/transactions"
        const val EDIT = "$SUBSCRIPTION/edit"
    }

    object CurrencyExchange {
        const val RATES = "rates"
    }

    object CardService {
        /**
         * This prefix ends with a slash, unlike most prefixes in this object, so the templates
         * below add none. Braces are required because a letter follows the name: without them
         * "$CARD_SERVICEcard-utils" would refer to a nonexistent identifier. CARD_UTILS therefore
         * becomes "card-service/card-utils".
         */
        private const val CARD_SERVICE = "card-service/"
        const val CARD_UTILS = "${CARD_SERVICE}card-utils"
        const val GET_PARTNERS = "${CARD_SERVICE}get-ukrazom-partners"

        /**
         * This is a token with an underscore and no slash, kept apart from the hyphenated paths of
         * its parent group.
         */
        object Action {
            const val SCREEN_INFO = "screen_info"
        }
    }

    /**
     * These paths are written out in full rather than derived, so the shared "wallet/" part has to
     * be edited in each of them separately.
     */
    object WalletSettings {
        const val TOTAL_BALANCE = "wallet/total-balance/get-balance"
        const val CARDS_SORT_UPDATE = "wallet/cards/sort-update"
        const val CARDS_SETTING_UPDATE = "wallet/cards/setting-update"
        /**
         * This holds the same string as SpendingAnalytics.ANALYTICS but is declared on its own, so
         * changing one leaves the other as it is.
         */
        const val ANALYTICS_GET = "analytics/get"
        /**
         * The value is broken onto a second line only for layout; it is still one compile-time
         * string, "wallet/total-balance/account-settings".
         */
        const val TOTAL_BALANCE_ACCOUNT_SETTINGS =
            "wallet/total-balance/account-settings"

        object Action {
            const val HIDE = "hide"
            const val UPDATE = "update"
        }

    }

    /**
     * Two public bases live here: CARD ("card") and CARDS ("cards"). Most paths derive from CARDS,
     * so CARD_LIST becomes "cards/cards-list" and PIN becomes "cards/pin".
     */
    object Card {
        const val CARD = "card"
        const val CARDS = "cards"
        /**
         * The two credit-limit paths differ in both base and spelling: this one is
         * "cards/credit-limit", while CREDIT_LIMIT below is "card/creditlimit". They are distinct
         * strings, and neither can be used in place of the other.
         */
        const val CREDIT_LIMIT_NEW = "$CARDS/credit-limit"
        const val CREDIT_LIMIT = "$CARD/creditlimit"
        const val CARDSETTINGS = "$CARDS/card-setting"
        const val CARD_LIST = "$CARDS/cards-list"
        const val CHILD_SECURITY_SETTINGS = "$CARDS/child-security-settings"
        const val ADDITIONAL_CARDS_SETTINGS = "$CARDS/additional-cards-setting"
        const val CARD_LIMIT = "$CARDS/card-limits"
        const val CVV = "$CARDS/cvv"
        const val ADDITIONAL_CARDS = "$CARDS/additional-cards"
        const val CARD_OPERATIONS = "$CARDS/card-operations"
        const val PIN = "$CARDS/pin"
        /**
         * STATEMENTS is a second base inside this group. TRANSACTION_ALL_CARDS becomes
         * "statements/transactions-all-cards", and the later members STATEMENTS_TRANSACTIONS,
         * SAVE_DESCRIPTION, GET_CHECK, RECEIPT, GET_DICTIONARY and GET_BALANCE are built from it
         * the same way.
         */
        const val STATEMENTS = "statements"
        const val TRANSACTION_ALL_CARDS = "$STATEMENTS/transactions-all-cards"
        /**
         * This resolves to "cards/change-card-setting", the same string that
         * ChangeCardSettings.ENDPOINT spells out as a literal. Editing the CARDS base changes this
         * value but not ENDPOINT.
         */
        const val GET_CARD_STATEMENT = "$CARDS/change-card-setting"
        /**
         * These two values use underscores and no base prefix, so they stay unchanged if CARDS or
         * STATEMENTS is edited.
         */
        const val GET_CARD_STATEMENTS = "get_card_statement"
        const val SEND_CARD_STATEMENT_TO_EMAIL = "send_card_statement_to_email"
        /**
         * This hyphenated value "cancel-payment" is separate from Card.Action.CANCEL_PAYMENT
         * ("cancel_payment"); the two names match but the strings differ by one character.
         */
        const val CANCEL_PAYMENT = "cancel-payment"

        const val STATEMENTS_TRANSACTIONS = "$STATEMENTS/transactions"
        const val SAVE_DESCRIPTION = "$STATEMENTS/save-description"
        const val GET_CHECK = "$STATEMENTS/get-check"
        const val RECEIPT = "$STATEMENTS/reciept"
        const val GET_DICTIONARY = "$STATEMENTS/get-dictionary"
        /**
         * The communications paths write their "communications/" part inline rather than through a
         * prefix constant, so all four must be edited together if that segment changes.
         */
        const val GET_COMMUNICATIONS = "communications/get"
        const val UPDATE_COMMUNICATIONS = "communications/update"
        const val COMMUNICATIONS_COUNTER = "communications/counter"
        const val GET_BALANCE = "$STATEMENTS/get-balance"
        const val GET_BY_ID_COMMUNICATIONS = "communications/get-by-id"

        /**
         * ENDPOINT is paired with its own nested Action object. That object is distinct from
         * Card.Action below, so references must say Card.ChangeCardSettings.Action or Card.Action
         * explicitly.
         */
        object ChangeCardSettings {
            const val ENDPOINT = "cards/change-card-setting"

            object Action {
                const val OUTSIDE_TRANSFER = "set_p2p_outside"
                const val DEPOSIT_PROPERTY = "set_deposit_property"
                const val DOUBLE_CONVERSATION = "set_dcc"
                const val GET_LINK_TO_TOP_UP_CARD = "get_link_to_top_up_card"
                const val GET_REQUISITES = "get_requisites_card"
                const val SEND_REQUISITES_TO_MAIL = "send_requisites_card_to_email"
            }
        }

        /**
         * The values mix camelCase (changeLimit) and snake_case (check_cancel). Strings compare by
         * exact characters, so the case and separators must be kept exactly as written.
         */
        object Action {
            const val CHANGE_LIMIT = "changeLimit"
            const val GET_LIMIT = "getLimit"
            const val SWITCH_LIMIT = "switchLimit"
            const val ERROR_DESCRIPTION = "errorDescription"
            const val CHECK_CANCEL_PAYMENT = "check_cancel"
            const val SWITCH_ENEMY_LOSES = "switch_enemy_losses"
            const val NATIONAL_CASHBACK = "national_cashback"
            const val MY_AUTO = "my_auto_v2"
            const val CANCEL_PAYMENT = "cancel_payment"

            /**
             * READ_WITHOUT_VIEW and READ_ALL_WITHOUT_VIEW differ only by the "all_" segment, so a
             * typo can turn one into the other.
             */
            const val READ_WITHOUT_VIEW = "read_without_view"
            const val READ_ALL_WITHOUT_VIEW = "read_all_without_view"
        }
    }

    object Debit {
        /**
         * This path is written out with "cards/" as a literal and is not derived from Card.CARDS.
         */
        const val GET_DEBIT = "cards/get-debt"
    }

    /**
     * Two of these paths begin with "statements/", but they are literals and do not follow
     * Card.STATEMENTS. STATE_SUPPORT_CARD is a bare token, not a path.
     */
    object VirtualCard {
        const val AVAILABLE_CARDS = "cards-order/open-accounts/get-available"
        const val STATE_SUPPORT_CARD = "state_support_card"
        const val TRANSACTION_DETAILS_WITHOUT = "statements/transaction-details"
        const val TRANSACTION_BY_ID = "statements/transaction-by-id"
        const val OPEN_VIRTUAL = "cards-order/open/virtual"
    }

    /**
     * ANALYTICS is just "analytics", not the "analytics/get" path held by
     * WalletSettings.ANALYTICS_GET and SpendingAnalytics.ANALYTICS.
     */
    object Analytics {
        const val ANALYTICS = "analytics"

        object Action {
            const val DELETE_BANNER = "delete_banner"
            const val FOLLOW_DEEPLINK = "follow_deeplink"
            const val HIDE_ADV_BANNER = "hide_adv_banner"
        }
    }

    /**
     * This group declares no path of its own, only Action tokens. The tokens mix snake_case and
     * camelCase (getStep, backButtonPressed).
     */
    object CardOrder {

        object Action {
            const val SENT = "sent"
            const val OPENED = "opened"
            const val CONFIRMED = "confirmed"
            const val GET_STEP = "getStep"
            const val ORDER = "order"
            const val REJECT = "reject"
            const val ACCESS_DECLINE = "access_declined"
            const val DIYA_OPENED = "diya_opened"
            const val AUTO_VALIDATION_REJECT = "auto_validation_reject"
            const val FORGOT_PIN_BUTTON = "forgot_pin_button_pressed"
            const val VIDEO_VERIFICATION = "video_verification"
            const val CONFIRMATION = "confirmation"
            const val BACK_BUTTON_PRESSED = "backButtonPressed"
            const val NOT_DETECTED = "not_detected"
        }
    }

    object More {
        const val CHANGE_PHONE = "change-phone"
        const val TARIFFS = "tariffs"
        const val OTHER = "other"
    }

    object OneClickCash {
        const val FRESH_CASH = "freshcash"
    }

    object CardReissue {
        /**
         * This constant is named in lower camel case, unlike its neighbours, and callers have to
         * reference it by that exact identifier.
         */
        const val cardReissue = "reopenCard"

        object Action {
            const val CHECK_PHYSICAL = "check_activate_physical"
            const val CONFIRM_PHYSICAL = "confirm_activate_physical"
        }
    }

    object FileTransfer {
        /**
         * This path carries its own "v1" segment inside the literal. It does not use the V1
         * constant, so a change to V1 does not affect it.
         */
        const val SEND_FILES =
            "utilities/api/external/file-transfers/v1/send-to-storage"
    }

    /**
     * BIPLAN is public and also serves as the prefix; PAYMENTS resolves to "biplan/payments" and
     * BIPLAN_COMPANIES to "biplan/companies". Actions.Communal.BIPLAN holds the same text as a
     * separate constant.
     */
    object Communal {
        const val BIPLAN = "biplan"
        const val PAYMENTS = "$BIPLAN/payments"
        const val ADDRESS_TEMPLATES = "$BIPLAN/addresses-templates"
        const val BIPLAN_COMPANIES = "$BIPLAN/companies"
    }

    object Login {
        const val ATTACHMENT = "attachment/add"
    }

    object Authorization {
        const val INIT = "init"
        const val CHECK_CONFIRM = "check-confirm"
        const val CHECK_PIN = "check-pin"
        const val OPTION = "option"


        /**
         * This token is all upper case with underscores, unlike most Action values in this object.
         */
        object Action {
            const val CHANGE_CONFIRM_TO_OTP = "CHANGE_CONFIRM_TO_OTP"

        }
    }


    object Dashboard {
        const val CLIENT_EVENT = "client-events/add-event"
        const val ERROR_EVENT = "client-events/error-escalation"
    }

    /**
     * R2P here is the bare segment "r2p". The matching send, cancel and confirm tokens with an
     * _R2P suffix live in Actions.P2p.
     */
    object P2p {
        const val P2P = "p2p/send"
        const val ALIAS = "p2p/setting"
        const val R2P = "r2p"
    }

    object Eds {
        const val EDS = "eds"
    }

    object MobiPay {
        const val PHONE = "phone/top-up"
    }

    object Qr {
        const val QR_SCAN = "qr-scan"
    }


    /**
     * The Action tokens below are snake_case verbs paired with the single "qr-acquiring" value.
     * None of them contains a slash.
     */
    object QrAcquiring {
        const val QR_ACQUIRING = "qr-acquiring"

        object Action {
            const val MAKE_INVOICE = "make_invoice"
            const val SHARE_INVOICE = "share_invoice"
            const val REPEAT_INVOICE = "repeat_invoice"
            const val CANCEL_INVOICE = "cancel_invoice"
            const val REFUND_INVOICE = "refund_invoice"
            const val GET_MERCHANTS = "get_merchants"
            const val GET_OPEN_INVOICE = "get_open_invoice"
            const val GET_INVOICE_DETAILS = "get_invoice_details"
            const val GET_TRANSACTION_LIST = "get_transaction_list"
        }
    }

    object NewLoans {
        const val GET_LOANS = "credits/get-loans"
        const val CREDITS_PART_PAYMENT = "credits/part-payment"
        /**
         * The template wraps a single constant with nothing around it, so PART_PAYMENT equals
         * CREDITS_PART_PAYMENT exactly: "credits/part-payment". Credits.PART_PAYMENTS holds the
         * same string as an independent literal.
         */
        const val PART_PAYMENT = "${CREDITS_PART_PAYMENT}"
        const val P2A = "p2a"
        const val TRANSFER_LIMIT = "credits/transfer-limits"
        const val FAST_CASH = "credits/fast-cash"
    }

    /**
     * This group has no path prefix. Its values are bare tokens in mixed styles, either snake_case
     * like create_cb_out or camelCase like setClientCashbackCategories.
     */
    object CashBack {
        const val CASHBACK_CATEGORIES_HISTORY = "get_cashback_categories_history"

        const val CASHBACK_WITHDRAWAL_HISTORY =
            "get_cashback_withdrawal_history"

        const val CLIENT_CASHBACK_STATEMENTS =
            "getClientCashbackStatements"

        const val SETCLIENTCASHBACKCATEGORIES =
            "setClientCashbackCategories"

        const val CASHBACK_TO_CARD =
            "clientCashbackPayout"

        const val CREATE_CB_OUT = "create_cb_out"

        const val SET_OPTIONS = "setOptions"
        const val CANCEL_CB_OUT = "cancel_cb_out"
        const val DETAILS = "getDetailById"
        const val CONFIRM_CB_OUT = "confirm_cb_out"

        const val ACCEPT_CONDITIONS = "clientAcceptConditions"
        const val GET_INFO_YIP = "getInfoYiP"

    }

    object ConditionsVariable {
        const val DECLINE_CONDITIONS = "declineConditions"
        const val ACCEPT_CONDITIONS = "acceptConditions"
    }

    /**
     * The private TOOLS prefix yields paths such as "tools/log-in" and "tools/get-countries". The
     * nested Action tokens are not built from this prefix.
     */
    object Tools {
        private const val TOOLS = "tools"
        const val TOOLS_INFO = "$TOOLS/info"
        const val TOOLS_OTHER = "$TOOLS/other"
        const val SAVE_CONTACTS = "$TOOLS/save-client-contacts"
        const val GET_CONTACTS = "$TOOLS/get-client-contacts"
        const val LOG_IN = "$TOOLS/log-in"
        const val LOG_OUT = "$TOOLS/log-out"
        const val ADD_TO_WALLET = "$TOOLS/add-to-wallet"
        const val GET_WALLET = "$TOOLS/insurance-policy"
        const val ADDRESS = "$TOOLS/address"
        const val GET_COUNTRIES = "$TOOLS/get-countries"

        object Action {
            const val ATB_RESULTS = "atb_results"
            const val GET_BANK_NAME = "bank_name"
            const val GET_ADDRESS = "getAddress"
            const val GET_PAN = "get_pan"
            const val GET_PANS = "get_pans"
            const val GET_TOP_CITIES = "top_cities"
            const val UPLOAD_DEVICE_DATA = "upload_device_data"

        }
    }

    /**
     * Both paths share the private prefix and resolve to "crypto/register-device-key" and
     * "crypto/check-device-key".
     */
    object Crypto {
        private const val CRYPTO = "crypto"
        const val REGISTER_DEVICE_KEY = "$CRYPTO/register-device-key"
        const val CHECK_DEVICE_KEY = "$CRYPTO/check-device-key"

    }

    object Vip {
        const val VIP = "vip"

        object Action {
            const val AIRPORT_SERVICES = "airport_services"
        }
    }

    object LiveSelfie {
        const val ENDPOINT = "live-selfie"
    }

    /**
     * INSURANCE and OSAGO are top-level segments, and the remaining values are lookup tokens. The
     * CITIES value "cities" is repeated in TypeMiniCasko as a separate constant.
     */
    object Insurance {
        const val INSURANCE = "insurance"
        const val OSAGO = "osago"

        const val CAR_TYPES = "car_types"
        const val CAR_CATEGORIES = "car_categories"
        const val CAR_MARKS = "marks"
        const val CAR_MODEL = "models"
        const val CITIES = "cities"

        object TypeGreenCard {
            const val PERIOD_OF_VALIDITY = "period_of_validity"
            const val DIRECTION = "direction"
        }
        /**
         * These constants are written without spaces around "=", but they are ordinary const vals.
         * CITIES, MARKS and MODELS hold the same text as Insurance.CITIES, CAR_MARKS and CAR_MODEL
         * while being declared separately.
         */
        object TypeMiniCasko {
            const val CITIES="cities"
            const val LOCALITY="locality"
            const val MARKS="marks"
            const val MODELS="models"
            const val INSURANCE_CONDITIONS="insurance_conditions_p"
            const val INSURANCE_SUM="insurance_sum_p"
        }

    }

    /**
     * The single "actualization" segment is paired with Action tokens in both camelCase
     * (searchAddress) and snake_case (save_address).
     */
    object Actualization {
        const val ACTUALIZATION = "actualization"

        object Action {
            const val SEARCH_ADDRESS = "searchAddress"
            const val GET_LOCKED_TRANSACTION = "get_locked_transaction"
            const val SAVE_QUESTIONNAIRE = "save_questionnaire"
            const val SAVE_ADDRESS = "save_address"
            const val SAVE_DOCUMENTS = "save_documents"
            const val GET_FAMILY_TIES = "get_family_ties"
            const val REMOVE_CARD_BLOCKS = "remove_card_blocks"
            const val DOCUMENTS = "documents"
            const val DIIA = "diia"

        }
    }

    object Deposits {
        const val DEPOSITS = "deposits"
    }

    object Certificates {
        const val CERTIFICATES = "certificates"
    }

    /**
     * Apart from the group name, every value here is a bare token with no slash. None is built
     * from DYNAMO_SHOP or WAREHOUSE.
     */
    object DynamoMarketplace {
        const val DYNAMO_SHOP = "dynamo_shop"
        const val WAREHOUSE = "warehouse"
        const val ADD_TO_MARKETPLACE_BASKET = "add_to_basket"
        const val GET_COMMISSION = "get_commission"
        const val GET_BASKET = "get_basket"
        const val MARKETPLACE_PAY = "pay"
        const val DELETE_POSITION = "delete_position"
    }

    object Payments {
        const val TEMPLATES_P2P_GET = "templates/p2p/get"
        const val TEMPLATES_P2P_OPERATION = "templates/p2p/operation"
    }

    /**
     * TEMPLATES and TEMPLATES_GET are literal "templates/iban/..." paths and share no prefix
     * constant with Payments.TEMPLATES_P2P_GET. The nested object is named Actions, not Action.
     */
    object InstantPayment {
        const val TEMPLATES = "templates/iban/operation"
        const val TEMPLATES_GET = "templates/iban/get"
        const val INSTANT_PAYMENTS = "instant-payments"

        object Actions {
            const val INSTANT_PAYMENT_TYPE = "instant_payment"
            const val ADDITIONAL_IBANS = "get_additional_ibans"
            const val CANCEL_PAY = "cancel_pay"
            const val CONFIRM_PAY = "confirm_pay"
            const val GET_CONSTRUCTOR = "get_constructor"
            const val IBAN_BY_PHONE = "get_iban_by_phone"
            const val DELETE = "delete"
            const val ADD = "add"
            const val UPDATE = "update"
            const val SEND_PAY = "send_pay"
            const val GET_BY_TEMPLATE = "get_template_data"
        }
    }

    object LimitsRestrictions {
        const val LIMITS_RESTRICTIONS = "limits-restrictions"

        object Action {
            const val SET_LIMITS = "set_limits"
            const val GET_LIMITS = "get_limits"
            const val TRANSACTION = "transaction"
            const val ALL_LIMITS = "all_limits"
            const val NBU_LIMITS = "nbu_limits"
            /**
             * MP_SEP is the only upper-case token in this group, so it must not be lowercased to
             * match its neighbours.
             */
            const val MP_SEP = "MP_SEP"
            const val DAY = "day"

        }
    }

    object Loans {
        const val PART_PAYMENT_COMPANIES = "get-part-payment-companies"
        const val PART_PAYMENT_POINTS = "get-part-payment-points"
    }

    /**
     * Unlike the rest of this object, this group mixes absolute addresses with relative paths.
     * BASE is private and full, so BODY_FULL, ICON_A_BANK and PREVIEW resolve to complete
     * addresses ending in ".svg".
     */
    object CardDesign {
        private const val BASE = "https://cdn.example/cards/design"
        const val BODY_FULL = "$BASE/image_type/body_full.svg"
        /**
         * This address is written out in full and does not use BASE, so changing BASE does not
         * move it.
         */
        const val CARD_MINI = "https://static.example/cards/design/image_type/mini.png"
        /**
         * DESIGN is a second private prefix, used only for relative paths: GET_CARD_DESIGN becomes
         * "design/card-get" and SET_CARD_DESIGN becomes "design/card-set".
         */
        private const val DESIGN = "design"
        const val GET_CARD_DESIGN = "$DESIGN/card-get"
        const val ICON_A_BANK = "$BASE/image_type/icon_logo.svg"
        const val PREVIEW = "$BASE/image_type/preview.svg"
        const val SET_CARD_DESIGN = "$DESIGN/card-set"
    }

    object UrgentTransfers {
        /**
         * This lower camel case name holds "urgentTransfers". That string is different from
         * Sepa.SEPA, which holds the hyphenated "urgent-transfers".
         */
        const val urgentTransfers = "urgentTransfers"
    }

    /**
     * SIGNING_SCREEN and SIGNING_SCREEN_NEW are two separate strings, one camelCase and one
     * hyphenated. Each caller picks one explicitly.
     */
    object SigningScreen {
        const val SIGNING_SCREEN = "signingScreen"
        const val SIGNING_SCREEN_NEW = "signing-screen"
        const val INFO_FRAME = "infoFrame"

        object Action {
            const val SET_RESULT = "setResult"
        }
    }

    /**
     * The three values are independent literals; the two "get-..." paths are not built from
     * REPLENISHMENT.
     */
    object Replenishment {
        const val REPLENISHMENT = "replenishment"
        const val MAIL_POST_OFFICE = "get-novaposhta-points"
        const val BRANCH_INFO_BLOCK = "get-bank-points"
    }

    object ClientCabinet {
        const val SAVE_SETTINGS = "client-cabinet/cabinet/save-client-setting"
        const val SET_FAST_BUTTONS = "client-cabinet/cabinet/set-quick-buttons"
    }

    object Payment {
        const val PAYMENT_REPEAT = "payment/repeat"
    }

    object OrderCash {
        const val ORDER_CASH = "order-cash"

        object Action {
            const val GET_CITIES = "get_сities"
            const val GET_AREAS = "get_areas"
            const val GET_AVAILABLE_DATES = "get_available_dates"
            const val GET_BRANCHES = "get_branches"
            const val GET_LIMITS = "get_limits"
            const val APPLY_CASH_ORDER = "apply_cash_order"
            const val GET_CASH_ORDERS = "get_cash_orders"
            const val DELETE_CASH_ORDER = "delete_cash_order"
        }
    }

    /**
     * All Action tokens share the single "loyalty-program" segment above. They mix snake_case with
     * one camelCase value, getClientCashbackInfo2, which carries a trailing digit.
     */
    object LoyaltyPrograms {
        const val LOYALTY_PROGRAMS = "loyalty-program"

        object Action {
            const val MADE_UA_DATA = "get_made_in_ukraine_data"
            const val ATB_DATA = "get_atb_data"
            const val ATB_HISTORY = "get_atb_history"
            const val CLIENT_CASHBACK_INFO = "getClientCashbackInfo2"
            const val CASHBACK_RANKING = "get_cashback_ranking"
            const val VYGODA_POINTS = "get_vigoda_points"
            const val GET_CONFIRM_TEXT_NATIONAL_KB = "get_confirm_text_national_kb"
            const val ACCEPT_CONDITIONS_NATIONAL_KB = "accept_conditions_national_kb"
            const val MAIN_PAGE = "smart_cb_main_page"
            const val PARTNERS = "smart_cb_partners"
            const val PARTNER_INFO = "smart_cb_partner_info"
            const val SEND_OPENED_URL = "smart_cb_send_opened_url"
            const val PENDING_OPERATIONS = "smart_cb_get_pending_operations"
            const val WITHDRAWAL_HISTORY = "smart_cb_withdrawal_history"
        }
    }

    object Feedback {
        const val SAVE_FEEDBACK = "feedback/save"
    }

    object Penalties {
        const val FINES = "fines"
    }

    /**
     * This group holds only an Actions object and no path of its own.
     */
    object MyAuto {


        object Actions{
            const val CALC_PRICE = "calc_price"
            const val ADD_CAR = "add_car"
            const val SEND_APPLY_LOAN_OR_FALSE = "send_apply_loan_or_sale"
            const val CANCEL_APPLY_LOAN_OR_FALSE = "cancel_apply_loan_or_sale"
            const val GET_INFO_BY_LOAN_OR_SALE = "get_info_by_loan_or_sale"
            const val SWITCH_CAR = "switch_car"
            const val CHANGE_MILEAGE = "change_mileage"
            const val CHANGE_INSPECTION_DATE = "change_inspection_date"
            const val CHANGE_GEARBOX = "change_gearbox"
        }

    }

    object IndependenceDay {
        const val CHALLENGE = "challenge"

        object Action {
            const val GET_SCREEN = "get_screen"
            const val GET_QUESTION = "get_question"
            const val SET_ANSWER = "set_answer"

        }
    }

    object Sepa {
        const val SEPA = "urgent-transfers"
    }

    object Security {
        private const val SECURITY = "security"
        const val UPDATE_SETTING = "$SECURITY/update-setting"
        const val GET_SETTING = "$SECURITY/get-setting"
    }

    object Secret {

        const val SAVE_DATA = "save-data"
    }

    object Search {
        /**
         * Unlike the other groups, DISCOVER already includes a "v1/" segment. AT_CENTER is a
         * comma-separated pair of zeros kept as one string, not as numbers.
         */
        const val DISCOVER = "v1/discover"
        const val AT_CENTER = "0,0"
        /**
         * LIMIT is an Int, not a String, so it can be passed where a number is expected without
         * parsing.
         */
        const val LIMIT = 100
        const val COUNTRY_CODE_UKR = "UKR"
    }

    object HelpFunds {
        const val FUNDS = "funds"
        const val FUND_TRANSACTION = "$FUNDS/transactions"

        object Action {
            const val GET_FUNDS = "getFounds"
            const val GET_ARCHIVE_FOUNDS = "getArchiveFounds"
            const val GET_PERSONAL_FUND = "getPersonalFund"
            const val CREATE_PERSONAL_FUND = "createPersonalFund"
            const val PREPARE_PERSONAL_FUND = "preparePersonalFund"
            const val CREATE_PERSONAL_PAYMENT = "createPersonalPayment"
            const val CONFIRM_PERSONAL_PAYMENT = "confirmPersonalPayment"
            const val CLOSE_PERSONAL_FUND = "closePersonalFund"
            const val CREATE_PAYMENT = "createPayment"

        }
    }

    /**
     * The nested objects can read the private NFC prefix because Kotlin lets nested declarations
     * see the private members of their enclosing object. For example, ClickToPay.CHANGE_STATUS
     * becomes "nfc/click-to-pay/change-status" and Pay.GET_TOKEN becomes "nfc/pay/get-token".
     */
    object Nfc {
        private const val NFC = "nfc"

        object ClickToPay {
            private const val CLICK_TO_PAY = "$NFC/click-to-pay"
            const val CHANGE_STATUS = "$CLICK_TO_PAY/change-status"

            object Actions {
                /**
                 * These two tokens are all upper case, unlike the lower-case paths beside them.
                 */
                const val ACTIVATION = "ACTIVATION"
                const val DEACTIVATION = "DEACTIVATION"
            }
        }

        object Pay {
            private const val PAY = "$NFC/pay"
            const val GET_TOKEN = "$PAY/get-token"
            const val PASS = "$PAY/pass"
        }
    }

    /**
     * Every path except SETTINGS_ACTION starts with "parking/" written inline. SETTINGS_ACTION is
     * a bare token.
     */
    object Parking {
        const val PARKING = "parking/dictionary"
        const val PARKING_GET_LOTS = "parking/get-lots"
        const val PARKING_GET_PRICE = "parking/get-price"
        const val PARKING_HISTORY = "parking/history"
        const val PARKING_PAY = "parking/payment"
        const val SETTINGS_ACTION = "settings"
        const val PARKING_CANCEL = "parking/reject-pay"
    }

    object PaymentsArchive {
        const val GET_DICTIONARY = "payment-archive/get-dictionary"
        const val GET_PAYMENTS = "payment-archive/get-payments"
        const val GET_RECEIPTS = "payment-archive/get-receipts"
        const val GET_HOUSEHOLDS = "payment-archive/get-households"
    }

    /**
     * The private STORIES prefix yields "stories/all" and "stories/history".
     */
    object Stories {
        private const val STORIES = "stories"
        const val ALL = "$STORIES/all"
        const val HISTORY = "$STORIES/history"
    }

    /**
     * Each nested object builds a second private prefix on top of BRANCHES. For example,
     * PowerBankPoint.GET_POWER_BANK_POINT becomes "branches/bank-points/get-bank-points".
     */
    object Branches {
        private const val BRANCHES = "branches"

        object NovaPost {
            private const val NOVA_POST = "$BRANCHES/novaposhta"
            const val GET_CITIES = "$NOVA_POST/get-cities"
            const val GET_POINTS = "$NOVA_POST/get-points"
        }

        object PowerBankPoint {
            private const val BANK_POINT = "$BRANCHES/bank-points"
            const val GET_POWER_BANK_POINT = "$BANK_POINT/get-bank-points"
        }
    }

    /**
     * MSB is a public prefix used by most paths below and by the nested objects, so ACCOUNTANT
     * becomes "msb/accountant". A_BUSINESS is a second prefix giving "a24-business/auth".
     * PRINTED_FORM uses neither prefix.
     */
    object Business {
        const val MSB = "msb"
        const val ACCOUNTANT = "$MSB/accountant"
        const val ACCOUNT_DETAILS = "$MSB/get-account-details"
        const val A_BUSINESS = "a24-business"
        const val A_BUSINESS_AUTH = "$A_BUSINESS/auth"
        const val CURRENCY_EXCHANGE = "$MSB/currency-exchange"
        const val GET_ACCOUNTS = "$MSB/get-accounts"
        const val MERCHANT = "$MSB/merchant"
        const val PRINTED_FORM = "get-printed-form"

        /**
         * This token set mixes snake_case and camelCase, for example cancel and cancelPay. The
         * tokens are independent of the msb paths.
         */
        object Actions {
            const val ACCOUNTANT_SEND = "accountant_send"
            const val ADD_PAY = "addPay"
            const val BANK_DETAILS = "bank_details"
            const val CANCEL = "cancel"
            const val CANCEL_PAY = "cancelPay"
            const val CHANGE_CREDIT_LIMIT = "change_limit"
            const val CONFIRM_PAY = "confirmPay"
            const val CREATE = "create"
            const val DELETE_LINKS = "delete_links"
            const val EDIT_LINKS = "edit_links"
            const val GET_BUTTONS = "get_buttons"
            const val GET_COMMISSION = "getCommission"
            const val GET_LINK = "get_link"
            const val GET_LINKS = "get_links"
            const val GET_MCC = "getMcc"
            const val INFO = "info"
            const val LINKS_ADD = "links_add"
            const val OPEN_PE_ACCOUNT = "openPEAccount"
            const val PAYMENT_SIGNATURE = "paymentSignature"
            const val REQUISITES_FOP = "requisitesFop"
            const val SIGNING = "signing"
            const val TERMINATION = "termination"
            const val UCP = "ucp"
        }

        object Cards {
            /**
             * This private CARDS belongs to Business.Cards and is unrelated to Card.CARDS.
             * ACTIVATE becomes "msb/cards/activate" and CREDIT_LIMIT becomes
             * "msb/cards/credit-limit".
             */
            private const val CARDS = "$MSB/cards"
            const val ACTIVATE = "$CARDS/activate"
            const val CREDIT_LIMIT = "$CARDS/credit-limit"
        }

        object Documents {
            /**
             * ENDPOINT resolves to "msb/documents", and the nested Actions hold the snake_case
             * document tokens used with it.
             */
            const val ENDPOINT = "$MSB/documents"

            object Actions {
                const val ACQUIRING_STATEMENT = "acquiring_statement"
                const val CORPORATE_CREDIT_STATEMENT = "corporate_credit_statement"
                const val FULL_LOAN_REPAYMENT_CERTIFICATE = "full_loan_repayment_certificate"
                const val GET_ACCOUNTS = "get_accounts"
                const val GET_ACCOUNT_CERTIFICATE = "get_accounts_certificate"
                const val GET_CORPORATE_CREDIT = "get_corporate_credit"
                const val GET_DOCUMENTS = "get_documents"
                const val GET_STATEMENTS = "get_statements"
                const val GET_TERMINALS = "get_terminals"
                const val JUDGMENT_DEBT = "judgment_debt"
                const val STATEMENTS_TURNOVER = "statements_on_turnover"
                const val STATEMENT_REIMBURSEMENT = "statement_reimbursement"
            }
        }

        object OpenAccount {
            const val ENDPOINT = "$MSB/account-open"

            object Actions {
                const val DELETE = "delete"
                const val DOCUMENT = "document"
                const val INFO = "info"
                const val SIGN = "sign"
            }

            /**
             * Status is a sibling of Actions and holds a state value, "cancel", rather than an
             * action token.
             */
            object Status {
                const val CANCEL = "cancel"
            }
        }

        object PaymentCreate {
            const val ENDPOINT = "$MSB/payment-create"

            object Actions {
                const val ADD_TO_PAY = "add_to_pay"
                const val INFO = "info"
            }
        }

        object Referral {
            const val ENDPOINT = "$MSB/referral"

            object Action {
                const val INFO = "info"
                const val INVITATION_SEND = "invitation_sent"
            }
        }

        object Statement {
            /**
             * The private STATEMENT prefix resolves to "msb/statements", so TRANSACTIONS becomes
             * "msb/statements/transactions". This is a different string from
             * Card.STATEMENTS_TRANSACTIONS.
             */
            private const val STATEMENT = "$MSB/statements"
            const val PAYMENT_RECEIPT = "$STATEMENT/payment-receipt"
            const val TRANSACTIONS = "$STATEMENT/transactions"
            const val TRANSACTION_DETAILS = "$STATEMENT/transaction-details"
        }
    }

    object Confirm {
        const val CONFIRMATION = "confirmation"
    }

    /**
     * This group mixes bare tokens with two literal paths, PART_PAYMENTS and VYGODA. The two kinds
     * are not interchangeable.
     */
    object Credits {
        const val CANCEL_LOAN = "cancel_loan"
        const val CONFIRM_LOAN = "confirm_loan"
        const val CONSTRUCTOR = "getConstructor"
        const val FAST_CREDIT = "fastcredit"
        const val GET_DOCUMENT = "get_document"
        const val GET_INFO = "get_info"
        /**
         * This holds the same "credits/part-payment" string as NewLoans.CREDITS_PART_PAYMENT,
         * declared separately.
         */
        const val PART_PAYMENTS = "credits/part-payment"
        const val START_CONFIRM = "start_confirm"
        const val VYGODA = "credits/vygoda"
    }

    object DiiaPrograms {
        const val ENDPOINT = "diia-programs"
    }

    object ESim {
        /**
         * The private prefix yields paths such as "esim/get-numbers" and "esim/pay". The nested
         * Action token "countries" is not prefixed.
         */
        private const val E_SIM = "esim"
        const val ARCHIVE = "$E_SIM/get-archive"
        const val COMMISSION = "$E_SIM/commission"
        const val DICTIONARY = "$E_SIM/get-dictionary"
        const val MAIL = "$E_SIM/mail"
        const val NUMBERS = "$E_SIM/get-numbers"
        const val OPERATORS = "$E_SIM/get-operators"
        const val PACKAGES = "$E_SIM/get-packages"
        const val PAY = "$E_SIM/pay"

        object Action {
            const val COUNTIES = "countries"
        }
    }

    object GreetingFlyer {
        const val ENDPOINT = "greeting-flyer"

        object Action {
            const val CANCEL = "cancel_flyer"
            const val CONFIRM = "confirm_flyer"
            const val CONSTRUCTOR = "constructor_flyer"
            const val CREATE = "create_flyer"
            const val GET = "get_flyer"
            const val GET_DATA_CHILD_FLYER = "get_data_child_flyer"
            const val SAVE_ANSWER = "save_answer_flyer"
        }
    }

    object Profile {
        const val PROFILE = "profile"

        object Action {
            const val CHANGE_EMAIL = "changeEmail"
            const val GET_CHANNELS = "getChannels"
            const val GET_PERSONAL_DATA = "getPersonalData"
            const val GET_SETTINGS = "getSettings"
            const val MESSENGER_TEXT = "messengerText"
        }
    }

    object Referral {
        const val REFERRAL = "referral"
    }

    object RegularPayments {
        /**
         * The prefix is singular, "regular-payment", so ADD_PAYMENT becomes "regular-payment/add".
         * The nested Action.EDIT ("EDIT") is a different string from the path EDIT
         * ("regular-payment/edit").
         */
        private const val REGULAR_PAYMENTS = "regular-payment"
        const val ADD_PAYMENT = "$REGULAR_PAYMENTS/add"
        const val CALENDAR = "$REGULAR_PAYMENTS/calendar"
        const val DICTIONARY = "$REGULAR_PAYMENTS/dictionary"
        const val EDIT = "$REGULAR_PAYMENTS/edit"
        const val HISTORY = "$REGULAR_PAYMENTS/history"
        const val INFO = "$REGULAR_PAYMENTS/info"

        object Action {
            /**
             * DELETE and EDIT are upper case while PERIOD is lower case, so the case of each value
             * has to be kept as written.
             */
            const val DELETE = "DELETE"
            const val EDIT = "EDIT"
            const val PERIOD = "period"
        }
    }

    object SafeLimit {
        const val SAFE_LIMIT = "creditlimitinsurance"

        object Action {
            const val GET_CONTRACT = "get_contract"
        }
    }

    object Salary {
        const val SALARY = "salary-project"
    }

    object SpendingAnalytics {
        /**
         * This holds the same "analytics/get" string as WalletSettings.ANALYTICS_GET.
         */
        const val ANALYTICS = "analytics/get"
    }

    object Staff {
        /**
         * Nested objects build on the private STAFF prefix, so HelpDesk.SUBMIT_APPLICATION becomes
         * "staff/help-desk/submit-application" and Timesheet.CALENDAR becomes
         * "staff/timesheet/calendar".
         */
        private const val STAFF = "staff"

        object HelpDesk {
            private const val HELP_DESK = "$STAFF/help-desk"
            const val SUBMIT_APPLICATION = "$HELP_DESK/submit-application"
        }

        object Timesheet {
            private const val TIMESHEET = "$STAFF/timesheet"
            const val CALENDAR = "$TIMESHEET/calendar"
            const val CONFIRMATION = "$TIMESHEET/confirmation"
            const val CURRENT_STATUS = "$TIMESHEET/current-status"
        }
    }

    object VideoCall {
        const val CONNECTED_MODERATOR = "videocall/connected-moderator"
        const val REGISTER_CLIENT_TOKEN = "videocall/register-client-token"
        const val STATUS = "videocall/get-verification-status"
    }

    /**
     * This object gathers token sets by feature, and most of its groups share a name with a path
     * group above, such as Card, Insurance or P2p. Qualify references as Actions.Card rather than
     * Card to avoid picking the path group by mistake.
     */
    object Actions {
        object Card {
            const val DELETE = "delete"
            const val SET = "set"
            const val SHOW_CARDS = "showCards"
            const val START = "start"
        }

        object CardReissue {
            const val ACTIVATE = "activate"
            const val CHECK = "check"
            const val CREATE = "create"
            const val GET_CARDS = "getCards"
            const val SEND_NP = "sendNP"
        }

        object Communal {
            /**
             * LIMIT is the Int 5. The DEFAULT_ and CITY_ADDRESS_ID values below are Strings even
             * where they hold only digits, so they are used as text and never parsed here.
             */
            const val LIMIT = 5
            const val DEFAULT_CITY_TYPE = "4"
            const val DEFAULT_COMPANY_ID = "2068944"
            const val DEFAULT_SUBORDINATE = "0"
            const val CITY_ADDRESS_ID = "UA40773"

            const val COMMON = "common"
            const val SEARCH_COMPANIES = "searchCompanies"
            const val SEARCH_TAXES_COMPANY = "searchTaxesCompany"
            const val ADDRESS_MANAGEMENT = "addressManagement"
            const val SEARCH_ADDRESS = "searchAddress"
            const val TAXES = "taxes"
            const val TEMPLATES_MANAGEMENT = "templatesManagement"
            const val SAVE_COMPANY = "saveCompany"
            const val GET_SERVICE_INFO = "getServiceInfo"
            const val ADD_IN_BASKET = "addInBasket"
            const val CREATE_BY_TEMPLATE = "createByTemplate"
            const val CHANGE_TEMPLATE = "changeTemplate"
            const val GET_HINTS = "getHints"
            const val DELETE_TEMPLATE = "deleteTemplate"
            const val PAY_FROM_BASKET = "payFromBasketNew"
            const val SELECT_SERVICE = "selectService"
            const val LOAD_SPR = "loadSpr"
            const val ADD_TO_BASKET = "addToBasket"
            const val PREV_SEARCH = "prevSearch"
            const val GET_TEMPLATE_BY_SOURCE = "getTemplateBySource"
            const val SELECT_DIVISIONS_SERVICES = "selectDivisionsServices"
            const val GET_SERVICE_BLOCKS = "getServiceBlocks"
            const val SELECT_DIVISION = "selectDivision"
            const val SETTING_RECEPIENT = "settingsRecepient"
            const val CANCEL_PAY = "cancelPay"
            const val CREATE_PAY_BY_COMPANY = "createPayByCompany"
            const val BIPLAN = "biplan"
            /**
             * This has the same value as SEARCH_COMPANIES, and SEARCH_PAY_BY_COMPANY has the same
             * value as CREATE_PAY_BY_COMPANY. Each pair yields identical strings under different
             * names.
             */
            const val SEARCH_COMPANIES_NEW = "searchCompanies"
            const val SEARCH_PAY_BY_COMPANY = "createPayByCompany"
            const val GET_SERVICE_BLOCK_INFO = "getServiceBlockInfo"
            /**
             * ADD_TYPE, RENAME_TYPE and DEL_TYPE are short lower-case tokens, unlike the camelCase
             * action names around them.
             */
            const val ADD_TYPE = "add"
            const val RENAME_TYPE = "rename"
            const val DEL_TYPE = "del"
            const val GET_TEMPLATE_BY_FILTER = "getTemplateByFilter"
            const val GET_TOP_COMPANY = "getTopCompanies"
            const val PAY = "pay"
            const val GET_COMMISSION = "getCommission"
        }

        /**
         * Most tokens here are snake_case. SIGN_2_KSA holds "sign2ksa" with no underscores, even
         * though its name has them.
         */
        object Confirm {
            const val BIOMETRY_CHECK = "biometry_check"
            const val CONFIRMATION_REQUIRED_DIIA = "confirmation_required_diia"
            const val CONFIRM_EDS_AGREEMENT = "confirm_eds_agreement"
            const val CONFIRM_SMS_AGREEMENT = "confirm_sms"
            const val PIN_CHECK = "pin_check"
            const val RECHECK = "recheck"
            const val SIGN_2_KSA = "sign2ksa"
            const val STORE_SIGNATURE = "store_signature"
        }

        /**
         * This set mixes camelCase (rejectLongation) with snake_case (get_linked_deposits).
         * COMMISSION_DEPOSIT holds "getComissDeposit" exactly as spelled.
         */
        object Deposits {
            const val REJECT_LONGATION = "rejectLongation"
            const val ANNULMENT = "annulment"
            const val EMAIL_STATEMENT = "emailStatement"
            const val GET_STATEMENT = "getStatement"
            const val ARCHIVE = "archive"
            const val OPERATIONS = "operations"
            const val PRE_STATEMENT = "preStatement"
            const val OPEN = "open"
            const val REFILL = "refill"
            const val EXCHANGE_OPTIONS = "exchange_options"
            const val CHANGE_CHARGE = "changeCharge"
            const val DEPOSIT_NAME = "depositName"
            const val EXCHANGE = "exchange"
            const val CHANGE_ACCUM = "changeAccum"
            const val LONGATION = "longation"
            const val COMMISSION_DEPOSIT = "getComissDeposit"
            const val G_PAY_FRAME = "create_agPay_frame"
            const val CARDS_REJECT_LONGATION = "getRejectLongationCards"
            const val G_PAY_DETAILS = "get_agPay_details"
            const val DATA = "data"
            const val OPEN_AG_FRAME = "create_open_ag_frame"
            const val G_PAY_STATUS = "get_agPay_status"
            const val GET_DOC = "getDoc"
            const val CARDS_FOR_REFILL = "getRefillCards"
            const val CARDS_FOR_OPEN = "getOpenCards"
            const val SEND_CONTRACT = "sendContract"
            const val COMPLETE_OPEN_AG_FRAME = "complete_open_ag_frame"
            const val EXCHANGE_CONFIRM = "exchangeConfirm"
            const val GET_LINKED_DEPOSITS = "get_linked_deposits"
        }

        object Eds {
            const val TEMPLATE = "getTemplate"
            const val CONFIRM_MK = "confirmMasterKey"
        }

        object Fines {
            const val LIST_CARS = "get_list_cars"
            const val PAY = "pay"
            const val ADD_CAR = "add_car"
            const val DELETE_CAR = "delete_car"
            const val COMMISSION = "payment_forecast"
            const val CANCEL_PAY = "cancel_pay"
            const val GET_REGIONS = "fine_divisions"
            const val SEARCH = "search_fine"
        }

        /**
         * These insurance tokens are all snake_case. Several, such as CREATE and CATALOG, carry no
         * product suffix and share their text with tokens in other groups.
         */
        object Insurance {
            const val SET_CITY_MK = "set_city_mk"
            const val CHECK_MK = "check_mk"
            const val APPLY_SKL = "apply_skl"
            const val CHECK_GC = "check_gc"
            const val CREATE_GC = "create_gc"
            const val SEARCH_OSAGO = "car_search_osago"
            const val FIND_GC = "find_gc"
            const val FIND_OSAGO = "find_osago"
            const val OSAGO_BY_CONTRACT = "osago_by_contract"
            const val CREATE = "create"
            const val CREATE_SKL = "create_skl"
            const val CONTRACT_OSAGO = "contract_osago"
            const val CONTRACT_MK = "contract_mk"
            const val CREATE_MINI_CASKO = "create_mini_kasko"
            const val OPEN_SKL = "open_skl"
            const val CONDITION_GC = "conditions_gc"
            const val CREATE_OSAGO = "create_osago"
            const val APPLY_GC = "apply_gc"
            const val APPLY_MK = "apply_mk"
            const val SEARCH_POLICY = "car_search_polises"
            const val GET_PROGRAMMS_MK = "get_programs_mk"
            const val CHECK_OSAGO = "check_osago"
            const val CAR_SEARCH_MK = "car_search_mk"
            const val SEARCH_POLICY_GC = "car_search_gc"
            const val CONTRACT_GC = "contract_gc"
            const val GET_URL_FOR_SHARE = "get_url"
            const val RECEIVE_SMS = "receive_sms"
            const val DELETE_EXTERNAL_POLICE = "delete_external_polises"
            const val ADD_EXTERNAL_POLICY = "add_external_polises"
            const val EDIT_EXTERNAL_POLICY = "edit_external_polises"
            const val TERMINATE_DEAL = "terminate_deal"
            const val OSAGO_APPLY = "apply_osago"
            const val SEND_TO_EMAIL = "send_to_email"
            const val ALL_DEALS = "all_deals"
            const val CATALOG = "catalog"
            const val PREVIEW_GC = "preview_gc"
            const val CHECK_PRIVILEGE = "check_privilege"

        }

        object Loans {
             /**
              * This group is mainly camelCase tokens. PART_PAYMENTS_COMPANIES and
              * PART_PAYMENTS_PARTNERS are full "credits/part-payment/..." paths, not tokens, so
              * they cannot be used where a bare action is expected.
              */
             const val MAIN = "newMain"
            const val NEW_LOAN = "newLoan"
            const val GEN_DOC = "genDoc"
            const val RENAME_LOAN = "renameLoan"
            const val CARD = "getCard"
            const val MAIN_PAGE = "main_page"
            const val GET_DOC = "getDocument"
            const val PAY_PARTS = "getInfoPayParts"
            const val SEND_PAY = "send_pay"
            const val CANCEL_PAY = "cancel_pay"
            const val CONFIRM_PAY = "confirm_pay"
            const val GET_COMMISSION = "get_comission"
            const val GET_CONSTRUCTOR = "get_constructor"
            const val GET_RECEIPT = "getReceipt"
            const val GET_LIMITS = "get_limits"
            const val RECALCULATE_FAST_CASH = "schemeRecalc"
            const val TYPE_PAY_PARTS = "payParts"
            const val REG_PAY_CARD = "regPayCard"
            const val APPLY_LIMITS = "apply_transfer_limits"
            const val GET_DATA_TRANSFER_LIMITS = "get_data_transfer_limits"
            const val PART_PAYMENTS_COMPANIES = "credits/part-payment/get-companies"
            const val PART_PAYMENTS_PARTNERS = "credits/part-payment/get-groups"
            const val ARCHIVE_LOANS = "getArchiveLoans"
            const val REPAYMENT_LOAN = "repayment_loan"
            const val START_CONFIRM_LOAN = "startConfirm"
            const val ACTIVE_LOANS = "getActiveLoans"
            const val CREDIT_STATEMENT = "creditStatement"
            const val CONTRACT_TO_EMAIL = "sendCreditContractToEmail"
            const val PART_PAYMENT = "partPayment"


            /**
             * The members here are tokens, except INSTALMENT_FROM_TRANSACTION, which is the path
             * "credits/installment".
             */
            object Installment {
                const val GET_TERMS = "getTerms"
                private const val BASE = "https://app.example/api/"
                const val INFO = "info"
                const val INFO_VYGODA = "info_vygoda"
                const val GET_DOCS = "getDocs"
                const val CANCEL_LOAN = "cancel_loan"
                const val CHANGE_LOAN = "changeLoan"
                const val GET_TRANSACTIONS = "get_transactions"
                const val SEND_TRANSACTIONS = "send_trans"
                const val START_CONFIRMATION = "start_confirm"
                const val CONFIRMATION_LOAN = "confirm_loan"
                /**
                 * CANCEL_INSTALLMENT is camelCase "cancelLoan", while CANCEL_LOAN and
                 * CANCEL_NEW_LOAN both hold the snake_case "cancel_loan", so those two names give
                 * the same string.
                 */
                const val CANCEL_INSTALLMENT = "cancelLoan"
                const val CANCEL_NEW_LOAN = "cancel_loan"
                const val NEW_LOAN = "newLoan"
                const val INSTALMENT_FROM_TRANSACTION = "credits/installment"
            }
        }

        object More {
            const val CHECK = "check"
            const val CONFIRM = "confirm"
            const val START = "start"
            const val SEND_PAY = "send_pay"
            const val RECENT_TOPUPS = "recent_topups"
            const val GET_COMMISSION = "get_commission"
            const val GET_LIMIT = "getLimit"
            const val GET_LINK = "getLink"
            const val CHECK_NUMBER = "check_number"
            const val SENT_INVITE = "sentInvite"
        }

        object NewPm {
            const val INFO = "info"
            const val CANCEL_LOAN = "cancelLoan"
            const val CHANGE_LOAN = "changeLoan"
            const val PREPAID = "prepaid"
            const val GETDOCS = "getDocs"
            const val GETTERMS = "getTerms"
        }

        /**
         * The values here are camelCase. CANCEL_LOAN matches Actions.NewPm.CANCEL_LOAN and
         * Installment.CANCEL_INSTALLMENT ("cancelLoan") but not Installment.CANCEL_LOAN
         * ("cancel_loan").
         */
        object OneClickQuickCash {
            const val CANCEL_LOAN = "cancelLoan"
            const val CANCEL_LOAN_ONECLICK = "cancelOneClick"
            const val CHANGE_LOAN_ONECLICK = "changeOneClick"
            const val CONFIRM_LOAN = "confirmLoan"
            const val GET_TEMPLATE = "getTemplate"
            const val ONE_CLICK_BN = "oneClickBN"
            const val RECALCULATE = "recalculate"
        }

        /**
         * Most tokens come in pairs: the camelCase form, such as sendPay, and the snake_case form
         * with an _R2P suffix, such as send_pay. GET_CONSTRUCTOR ("get_constructor") and
         * CONSTRUCTOR ("getConstructor") follow the same split.
         */
        object P2p {
            const val SEND_PAY = "sendPay"
            const val CONFIRM_PAY = "confirmPay"
            const val CONFIRM_PAY_R2P = "confirm_pay"
            const val CANCEL_PAY = "cancelPay"
            const val CANCEL_PAY_R2P = "cancel_pay"
            const val GET_CONSTRUCTOR = "get_constructor"
            const val COMMISSION = "getComission"
            const val SEND_PAY_R2P = "send_pay"
            const val GET_REQUEST = "get_request"
            const val CONSTRUCTOR = "getConstructor"
            const val GET_SETTINGS = "getSettings"
            const val SET_SETTINGS = "setSettings"
            const val CREATE_REQUEST = "create_request"
            const val ADDITIONAL_CARDS = "getAdditionalCards"
            const val SET_CARD = "setCard"

        }

        object Payments {
            const val DELETE = "delete"
            const val ADD = "add"
        }

        object PaymentsArchive {
            /**
             * This is the only token in the object that starts with a capital letter, "Category".
             * The case has to stay as written.
             */
            const val CATEGORY_ACTION = "Category"
        }

        object Qr {
            const val SCAN = "scan"
        }

        object Replenishment {
            const val TRANSFER_FULL_FRAME = "transferFullFrame"
            const val TRANSFER_TOKEN = "transferToken"
            const val TRANSFER_AFTER_CONFIRM = "transferAfterConfirm"
            const val GET_STATUS_TRANSFER_FRAME = "get_status_transfer_frame"
            const val GET_TRANSFER_FRAME = "get_transfer_frame"
        }

        object Share {
            const val INFO = "info"
            const val RULES = "rules"
        }

        object SpendingAnalytics {
            const val CATEGORIES = "getCategories"
            const val CATEGORIES_OLD = "categories_old"
        }

        /**
         * This set mixes camelCase, snake_case and upper-case tokens. REFUND and EDIT are upper
         * case, and PAYMENT is hyphenated.
         */
        object Transfers {
            const val CHECK_SYSTEMS = "checkSystems"
            const val CHECK_CSC = "checkCSC"
            const val SEARCH = "search"
            const val CONFIRM = "confirm"
            const val GET_TRANSFER = "getTransfer"
            const val REFUND = "REFUND"
            const val GET_FIELDS = "getFields"
            const val GET_ARCHIVE = "getArchive"
            const val SEND_MAIL = "sendEmail"
            const val GET_ARCHIVE_DETAILS = "getArchive_detail"
            const val GET_ARCHIVE_DETAILS_SWIFT = "getArchive_detail_swift"
            const val SEND_MAIL_SWIFT = "send_email_swift"
            const val SWIFT_RECEIPT = "get_swift_receipt"
            const val SHARING = "sharing"
            const val EDIT = "EDIT"
            const val PAYONEER = "Payoneer"
            /**
             * PAYMENT is hyphenated like a path segment, "get-payment-methods", even though it
             * sits among action tokens.
             */
            const val PAYMENT = "get-payment-methods"

        }

        object VirtualCard {
            const val CHECK_BARCODE = "check_barcode"
            const val CHECK_DIYA_DOCS = "check_diya_docs"
            /**
             * CHILD_PHONE holds "child_phone2" with a trailing digit that its name does not show.
             */
            const val CHILD_PHONE = "child_phone2"
            const val ENTER_PIN = "enter_pin"
            const val GET_DIIA_LINK = "get_diia_link"
            const val INFO = "info"
            const val OPEN_CARD = "open_card"
            const val OPEN_CONTRACT = "contractOpening"
            const val REMIND_LATER = "remind_later"
            const val SET_PIN = "set_pin"
            /**
             * STATE_SUPPORT_CARD here is camelCase "stateSupportCard", a different string from
             * VirtualCard.STATE_SUPPORT_CARD above ("state_support_card").
             */
            const val STATE_SUPPORT_CARD = "stateSupportCard"
            const val SUPPORT_DOCUMENT_TEMPLATES = "document_templates"
        }

        object WalletSettings {
            /**
             * This is the only token in this group; it is separate from the path constants in the
             * top-level WalletSettings group.
             */
            const val MONTH_ANALYTICS = "month_analytics"
        }
    }

}
