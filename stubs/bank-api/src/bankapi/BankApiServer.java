/*
 * Stand-in for the bank's servers (stubs/bank-api), not part of the app: a small HTTP server on a
 * free localhost port, started in-process by tests and by the start class. With the system
 * property bank.api.url set to url() (startForApp does it), ApiUrlsProvider.provideUrls points
 * every API URL of Consts here, as <url>/<host>/<path>. It answers in the envelope that the app's
 * BaseResponseInterceptor reads ({"status":"success","data":…} or {"status":"error","error":{…}},
 * 401 for a closed session), with values computed from the request and BankState. A service the test
 * puts in BankState.outages answers 503.
 *
 * Endpoints so far (the version segment /vN/ is accepted and ignored):
 *   auth:   init, check-confirm, check-pin, option; secret: save-data
 *   main:   tools/log-in (with how often the app uploads the device's security data: tools/other
 *           upload_device_data, kept), tools/log-out, info, storage/get-text, client-events/add-event,
 *           client-events/error-escalation (an error the app met after a 5xx answer: its code, endpoint, request_ref),
 *           cards/cards-list, cards/additional-cards, statements/get-balance,
 *           statements/transactions, statements/transactions-all-cards (each operation with the button that asks
 *           the bank's support about it), statements/save-description,
 *           statements/get-check (a payment's fiscal check: its positions and their sum),
 *           statements/reciept (an operation's receipt, answered with its address; the receipt itself, receipt/<id>, a
 *           PDF), cancel-payment (action check_cancel: whether a payment the bank still holds may be cancelled, and for
 *           how long; cancel_payment: cancelled, its money back on the card)
 *   pay:    p2p/send (card-to-card transfer, and currency exchange between the client's cards in two
 *           currencies; action getConstructor, getComission, sendPay, confirmPay, cancelPay; getAdditionalCards: the
 *           cards of a contact who banks here, one of which a transfer may go to; to a card of a bank abroad (by
 *           its BIN) in the currency sent, its cost in the card's, with the recipient's name and country;
 *           tools/get-countries: the countries), r2p (action
 *           create_request: a request to pay the client sent to a phone, the money to one of the client's cards; a
 *           request another client sent the client: get_request, get_constructor, send_pay, confirm_pay: paid from
 *           the client's card, cancel_pay), phone/top-up (mobile top-up; action check_number, get_commission, send_pay,
 *           confirm_pay, cancel_pay; recent_topups: the numbers the client topped up, from the top-ups made),
 *           p2p/setting (transfers by phone: action getSettings, whether the client takes them and to which cards;
 *           setSettings, switched on or off; setCard, the main card or one more card chosen)
 *   archive: payment-archive/get-payments (the client's sent payments, newest first, one page, by the filters'
 *           categories, household, dates, sums and search), payment-archive/get-dictionary (action Category: the
 *           archive's categories), payment-archive/get-households (the client's households), payment-archive/get-receipts
 *           (the receipts of the payments chosen, done ones, in one PDF kept by the bank), statements/transaction-by-id (the card's operation that carried one out,
 *           with its archive_ref), payment/repeat (a top-up made, as the form to make it again)
 *   deposits: deposits (the client's deposits and one deposit's page; action data, operations; get_linked_deposits:
 *           the deposits of others the client holds by proxy, with their owner; getRefillCards: the
 *           cards of the deposit's currency that may top it up, getComissDeposit: none, refill: the card debited and
 *           the deposit's balance raised; getStatement: its operations, in pages; emailStatement, sendContract: the
 *           statement or the contract e-mailed to the client; preStatement: the interest to come, month by month;
 *           create_regular_payment: a monthly top-up from a card, kept with the client's regular payments;
 *           depositName: the client's name for it; changeCharge: its interest paid to a card or added to it);
 *           opening one: data gives the deposits the bank opens (open_deposit_conditions) and the button that opens
 *           the form, getOpenCards: the cards that may pay it in and take its interest, getDoc: the contract of the
 *           deposit chosen (a PDF) and its order, open: the sum taken from the card, the deposit listed; a hryvnia
 *           deposit paid in from another bank's card (getOpenCards' ag_open, getDoc with ag_open): create_open_ag_frame,
 *           the bank's payment page for its sum (replenishment-frame/<frame_ref>), the deposit opened once paid there,
 *           complete_open_ag_frame, ok with the deposit opened; the moneybox
 *           (AB02): getDoc with the rules for the card that pays it in, changeAccum: a card added with its rules;
 *           get_exchange_data, get_open_exchange_cards: a dollar or euro deposit bought from a hryvnia card at the rate);
 *           longation, rejectLongation (the prolongation on, or off with the card the money goes to at the end),
 *           getRejectLongationCards; annulment (what ending it early gives), termination (money taken out to a card, or
 *           the deposit ended early: asked, then confirmed with its confirm_ref); archive (the deposits ended)
 *   loans:  credits/get-loans (action getActiveLoans: the client's loans not yet repaid for the credits tab, each
 *           with its page's buttons; getArchiveLoans: the repaid ones; getDocument: a repaid loan's closing document;
 *           creditStatement: a loan's repayments with the debt left after each; getReceipt: the last repayment's
 *           receipt; renameLoan: the client's name for the loan; sendCreditContractToEmail: the contract e-mailed),
 *           p2a (repaying a loan from a card: get_constructor, get_comission (none), send_pay: held, not above the
 *           debt; confirm_pay: the card debited, the debt lowered, the month paid; cancel_pay); quick cash, the
 *           cash loan the bank offers (getActiveLoans offers it up to its limit): credits/fast-cash (newLoan: the
 *           offer's terms, cards and texts, its order opened; genDoc: the contract for the sum and term shown;
 *           schemeRecalc: the offer priced anew for the sum entered; startConfirm: the sum, term and card chosen, the
 *           contract made; confirmLoan: the loan taken, the money on the card; cancelLoan: taken back);
 *           credits/transfer-limits (get_limits: the client's credit limits, the credit card's, pay-by-parts', quick
 *           cash's; get_data_transfer_limits: how the card's and pay-by-parts' limits may be shared; apply_transfer_limits:
 *           the two limits set anew, their sum kept); installments of purchases: credits/installment (getLimit: the
 *           limit and the purchases that may be split; sendTrans: those chosen, priced for each term; sendAmount: a sum
 *           entered, back on the hryvnia card, priced so; getStepShortFlow: the order a link names (ref), priced again,
 *           as BankState.offerInstallment opens one for a purchase; startConfirm: the
 *           term chosen, the contract made; confirmLoan: the installment made, the sum back on the card, the loan
 *           listed; cancelLoan: taken back), statements/get-dictionary (the categories of the client's operations),
 *           statements/transaction-details (the operation a link names), tools/info installment and credit_vygoda;
 *           the Vygoda installment (getActiveLoans offers it while there is a limit): credits/vygoda (get_transactions:
 *           the purchases at Epicentr that may be split, or the installment approved ahead of the purchase waiting for it
 *           (BankState.approveVygodaInstallment); send_trans, start_confirm, confirm_loan, cancel_loan as above),
 *           api/fastcredit (info, info_vygoda: how the installments work; the approved installment, by its order:
 *           changeLoan, getTerms and newLoan for new terms, signed by credits/vygoda confirm_loan, getDocs, cancel_loan);
 *           pay-by-parts (getActiveLoans offers it while there is a limit): credits/part-payment (main_page: the
 *           limit), credits/part-payment/get-groups (the partner shops by group, the popular ones first),
 *           credits/part-payment/get-companies (the partner shops by name), tools/info with type payinparts (the
 *           bank's page about pay-by-parts); a shop's purchase to pay by parts (askToPayByParts: told over the socket,
 *           partPayment; signing-screen getInfo its part_payment): credits/part-payment get_info (the terms for each
 *           number of payments), get_document (the contract), start_confirm, confirm_loan (the loan listed, the limit
 *           lowered), cancel_loan; quick cash in one click (BankState.offerOneClickCash: info's signing_screen
 *           oneClickBN): api/app-aos/signingScreen (the offer's sum, term, payment, card), api/app-aos/freshcash
 *           (getTemplate: the contract; recalculate: a confirmation that needs nothing more; confirmLoan: the loan
 *           taken, the money on the card; cancelOneClick, changeOneClick: no longer offered)
 *   analytics: analytics/get (a card's spending by category over a period, from its operations; action
 *           month_analytics: a month's money in and out over the client's cards in a currency); analytics (action
 *           follow_deeplink: a link the client opened the app by and followed, kept; delete_banner: the promo banner
 *           over the wallet (info's advertise) closed, shown no more; hide_adv_banner: the advertising banner over the
 *           wallet's cards (info's adv_banner, its picture at banners/<plate_id>.png) hidden from the main screen)
 *   card settings: cards/card-setting (what the client may do with a card, its internet limit), cards/change-card-setting
 *           (action get_requisites_card: the card's requisites; send_requisites_card_to_email: sent by letter;
 *           get_link_to_top_up_card: the bank's link that tops the card up; get_settings_spending_control and
 *           set_settings_spending_control: whether the card pays in shops and on the internet, and bills;
 *           set_p2p_outside: transfers to cards abroad allowed or not; set_dcc, set_deposit_property: double conversion
 *           abroad, interest on the card's own money, where card-setting offers them; get_card_statement: the card's statement for a
 *           period, answered with its address, card-statement/<hash_pan>/<from>/<to>, a PDF; send_card_statement_to_email:
 *           sent by letter; accrued_interest_to_email: the month's interest on the card's balance broken down by
 *           letter; receiving_card_barcode: a card of «Українці разом», its number at the partners' tills and a
 *           one-time code), card-service/get-ukrazom-partners (the program's partners and their discounts), cards/cvv
 *           (the card's CVV), cards/card-operations
 *           (action lockCard: the client blocks the card; unlockCard: unblocks it, a credit card once the client confirms
 *           it by SMS code: unlockCardConfirm with its confirm_ref), tools/other (action get_pans: full card numbers;
 *           get_pan: a card's full number; bank_name: the bank that issued a card, by its BIN), cards/get-debt (a
 *           credit card's debt, the least to pay and the grace period's terms), cards/credit-limit (a credit card's
 *           limit changed, up to what the bank offers: cards-list's up_limit), vip (action airport_services: whether
 *           a platinum card's holder may use the airports' lounges this month, by the card's spending; cards-list's
 *           show.airports), tariffs (the bank's tariffs: its cards' documents, light and dark; the credit card's
 *           "Ліміти", cards/card-setting's with_draw_cash, tells the cash it gives without a fee, its own money, and
 *           opens them), cards/child-security-settings (a kid card's parental control: action get_settings, what the
 *           client allows the card and the child's phone; set: one allowed or not; change_fin_phone: the child's phone
 *           changed, confirmed by the client's SMS code; card-setting's screen_info links its card-service/card-utils
 *           page, action screen_info: what the child may not do), msb/cards/credit-limit (the FOP card's limit: action info,
 *           change_limit), msb/cards/activate (the FOP card the bank issued activated by the PIN the client sets)
 *   Click to Pay: nfc/click-to-pay/change-status (action ACTIVATION: the card enrolled in Click to Pay;
 *           DEACTIVATION: taken off it); cards/card-setting tells a Visa or Mastercard card's state (click_to_pay)
 *   Google Pay: cards/card-setting's wallet (whether the card may go to Google Pay, its token in the app's wallet),
 *           nfc/pay/get-token (the card's token in a wallet, granted the first time the wallet asks), nfc/pay/pass (the
 *           card's data for the push to the phone: the OPC, Base64 of its JSON naming the token, and the client's
 *           address; the device it goes to kept with the token); info's nfc_tokenisation_hash_pan (BankState.googlePayOffer
 *           while the card is not pushed)
 *   profile settings: client-cabinet/cabinet/save-client-setting (the app's settings the client saved, kept),
 *           client-cabinet/cabinet/set-quick-buttons (the fast-access buttons the client chose, in their order; the
 *           app sends them after each login too),
 *           security/get-setting (the client's security switches), security/update-setting (one of them switched)
 *   messages: communications/counter (how many of the bank's messages the client has not read), communications/get
 *           (the messages, newest first, a page at a time, by a search word), communications/update (action read,
 *           read_without_view, delete: a message read or deleted; read_all_without_view: all read), stories/all (the
 *           bank's stories with their pages), stories/history (a story's page the client watched, kept, and whether its
 *           button was followed: the story viewed once all its pages were)
 *   regular: regular-payment/calendar (the client's regular payments due this month and the next
 *           two, by month, and the periods they can have), regular-payment/info (one payment), regular-payment/dictionary
 *           (action period: the periods), regular-payment/add (a new one from a card: a top-up of a phone, a transfer to
 *           a card, a household's utility services, listed since), regular-payment/edit (edit_type EDIT: its amount, card, start and period changed;
 *           DELETE: it ends), regular-payment/history (the payments the bank made by it, from its start to today), templates/p2p/get
 *           (the client's templates of transfers to a card, a page at a time), templates/p2p/operation (action add:
 *           a transfer saved as a template, offered on the transfer screen next time; update: renamed; delete)
 *   profile: profile (action getPersonalData: the data the client may update; changeEmail: the client's
 *           new e-mail; getChannels: the messengers the bank's support answers in; messengerText: the text about an
 *           operation the client sends the support's chat, kept, its key for the chat's link; getSettings: the profile's settings),
 *           change-phone (action check: a new phone to log in with, a code sent to it; start, once the code came back,
 *           or, within 30 days of the last change, confirmation in Diia asked; confirm: the client's phone changed), send-to-storage (a file the client sends, kept, answered with its
 *           id), feedback/save (the client's suggestion with the file attached, kept)
 *   exchange: rates (the bank's exchange rates, as v2 answers them)
 *   taxes:  biplan/companies (source budget; action getTemplateBySource: the client's saved tax payments,
 *           searchCompanies: tax recipients by name, EDRPOU code or IBAN, createPayByCompany: a recipient's
 *           payment form), biplan/payments (action getServiceInfo: a saved payment's form, addToBasket and
 *           getCommission: the filled form priced, pay: held, carried out when its cancel time runs out,
 *           cancelPay)
 *   communal: biplan/addresses-templates (source communal; action getServiceBlocks: the client's households,
 *           getServiceBlockInfo: a household's services with their debts, addressManagement: a household renamed
 *           (type rename, its alias), taken off (del) or added (add: a street of the directory with the building,
 *           block and flat), deleteTemplate: a household's saved service taken off, changeTemplate: its personal
 *           account changed (the payment's form and purpose take it since), getTopCompanies: the
 *           companies the bank takes utility payments for, searchCompanies: those by name, EDRPOU code or IBAN),
 *           biplan/companies (source communal: a company found added to a household; createPayByCompany asks the
 *           personal account, settingsRecepient offers the company's services, selectDivisionsServices the chosen
 *           one's form, loadSpr its tariff plans, saveCompany keeps the service with the plan's fee owed),
 *           biplan/payments with a household's
 *           service (getServiceInfo: the service's form with the sum owed, also for a regular payment (source
 *           regular), addToBasket and getCommission: priced
 *           with the bank's fee, pay: held, carried out when its cancel time runs out, the debt paid down);
 *           tools/address (the address directory's regions, cities or streets by a part of the name, within the
 *           region or city chosen)
 *   fines:  fines (traffic fines; action get_list_cars: the client's cars with their unpaid fines,
 *           search_fine: a car's unpaid fines, payment_forecast: the commission, pay: the fines paid
 *           from a card, cancel_pay: a payment taken back within its cancel timer, add_car: a car of the national
 *           register added by its plate and tech passport, delete_car: one of the client's cars taken off; a decree
 *           search that finds no fine offers the services that take it by requisites, fine_divisions: a service's
 *           regions)
 *   parking: parking/dictionary (the cities with paid parking and the client's cars), parking/get-lots (the lots,
 *           with zone, tariff and hours, within the map's corners), parking/get-price (a lot's price for the minutes
 *           asked), parking/payment (paid from the card, the parking kept), parking/reject-pay (taken back within its
 *           cancel time), parking/history (the client's parkings, newest first, a page at a time)
 *   wallet settings: wallet/total-balance/get-balance (the client's cards, deposits and loans with
 *           their amounts for the total balance), wallet/cards/setting-update (action hide: hides or
 *           shows cards in the wallet), wallet/total-balance/account-settings (action update: accounts counted in
 *           the total balance or left out), wallet/cards/sort-update (the cards' order in the wallet); info opens
 *           them (menus.wallet_2_0) and gives the rates
 *   SEPA top-up: urgent-transfers (actClient SEPA; action get_card: the requisites of the client's card
 *           that SEPA transfers reach, with the cards the client may pick; set_card: another card picked;
 *           requisitesFop PAYOUT: the sole trader's euro account for SEPA, or the offer to open one)
 *   international transfers: api/app-aos/urgentTransfers (by action and actClient: checkSystems PAYOUT,
 *           the systems that pay out to the client; checkCSC SEND, the countries and currencies to send to;
 *           checkSystems SEND, the systems that send the amount, with their fees; getFields SEND, the
 *           transfer priced and the receiver's fields; getPaymMet SEND, the cards that may pay it; confirm SEND,
 *           held, then with the confirm_ref carried out from the card; getArchive ARCHIVE, the client's transfers;
 *           getArchive_detail ARCHIVE, one of them; sharing ARCHIVE, a sent transfer's details as a text to share;
 *           sendEmail / send_email_swift ARCHIVE, its details sent to the client's e-mail; getArchive_detail_swift
 *           ARCHIVE, a SWIFT transfer with its tracking; get_swift_receipt ARCHIVE, a received SWIFT transfer's
 *           receipt (a PDF); getFields PAYOUT, what finds a transfer sent to the client (Western Union: the
 *           countries it pays out from among them)
 *           (Payoneer: the page payoneer-frame/<id>, where dollars from the client's Payoneer account reach the
 *           card); getTransfer PAYOUT, how a withdrawal from Payoneer ended (its page came back without it);
 *           search PAYOUT, the transfer by its control number with the cards that may take it (MoneyGram: and
 *           the receiver's document it asks for); getPaymMet PAYOUT, that document taken, the cards; confirm
 *           PAYOUT, held, then with the confirm_ref paid out to the card; search / confirm EDIT, a MoneyGram
 *           transfer's receiver renamed; search / get-payment-methods / confirm REFUND, it taken back, its amount
 *           and fee returned to the cards the client picks)
 *   top-up from another bank's card: replenishment (action get_transfer_frame: a payment page for topping
 *           up the client's card, get_status_transfer_frame: what was paid on it); the page itself,
 *           replenishment-frame/<frame_ref> (an HTML form: the payer's card and the amount; paid, it sends
 *           the browser back to the app at replanish-scheme://replenishment?type=success); the same page tops up
 *           a deposit: deposits get_agPay_details (the sums a top-up may be and its fee), create_agPay_frame (the
 *           page for the deposit and the amount), get_agPay_status (what was paid on it)
 *   subscriptions: subscriptions/get-subscriptions (the client's subscriptions paid by card, with their
 *           cards and last charge; cards/card-setting tells whether a card has any), subscriptions/transactions
 *           (a subscription's charges, by card, a page at a time), subscriptions/edit (a card of a
 *           subscription paused, resumed or taken off it)
 *   demo:   init answers the bank's demo number with DEMO; demo/cards (the demo's card), demo/statements
 *           (its operations)
 *   open a card: cards-order/open/virtual (by action: get_available, the cards the client may open, and a sole
 *           trader's business account in the currencies not yet opened; info, one's
 *           terms; open_card, the card ordered and the confirmation by the client's PIN asked; set_pin, with the
 *           order's confirm_ref, once confirmed, and the PIN the client saved: the card issued; check_barcode,
 *           check_cvv: the envelope of a plastic card matched by its barcode, then its number and CVV, and set_pin
 *           with its number opens that card; the platinum card: platinum_order, platinum_plastic, delivery (the name
 *           and photo), platinum_branch, platinum_confirm (the card the fee is paid from, confirmed by PIN), confirm_plastic_platinum, enter_pin:
 *           the fee paid and the card issued, its plastic delivered to the branch; a kid card: child_phone2, the
 *           child's phone, confirmed by the code sent to it (confirmation confirm_sms), then with its confirm_ref the
 *           ways to give the birth certificate; get_diia_link, a new link to Diia; check_diya_docs, whether the client
 *           shared it there; birth_certificate, its photo (waller/attachment/add) and the birth date: the card opened)
 *   loyalty: loyalty-program (action getClientCashbackInfo2: the client's cashback, accumulated and paid out, with
 *           the bank's categories and the client's choice; setClientCashbackCategories: the month's two categories
 *           chosen; get_cashback_categories_history: the months closed, each category's cashback and the month's taxes;
 *           getClientCashbackStatements: the purchases that brought a closed month's category its cashback;
 *           get_cashback_withdrawal_history: the cashback paid out, by month; get_cashback_ranking: the share of the
 *           bank's clients who got less; create_cb_out: the cashback accumulated asked to a hryvnia card, its taxes
 *           counted, held; confirm_cb_out: paid out, the card credited less the taxes; cancel_cb_out: taken back;
 *           Smart cashback, the shops' cashback for purchases made through the app: smart_cb_main_page, what the client
 *           may pay out and what still waits for the shops, with their offers; smart_cb_partners, the shops by category;
 *           smart_cb_partner_info, a shop's page; smart_cb_get_pending_operations, the purchases still waiting;
 *           smart_cb_withdrawal_history, what was paid out; smart_cb_send_opened_url, a shop's site opened;
 *           create_cb_out with cb_type smart_cb pays out what may be; getClientCashbackInfo2 lists it; the national
 *           cashback (Made in Ukraine), listed by getClientCashbackInfo2 with what the state paid and what is accumulated:
 *           get_made_in_ukraine_data, the share of its participants who got less; accept_conditions_made_in_ukraine, the
 *           client's consent to its terms; statements/transactions-all-cards with action national_cashback, the purchases
 *           that brought it; the discount card at ATB, listed by getClientCashbackInfo2 with what it saved: get_atb_data,
 *           the saving and the share of its participants who saved less; get_atb_history, spent and saved by goods group,
 *           in a month or all time; the bonus program «Вигода» (Epicentr), listed with its bonuses active and waiting:
 *           get_vigoda_points, the barcode and the bonuses; clientCashbackPayout, the active bonuses paid out to the
 *           card at once from the least sum (minimal_charge), less the taxes, the bonuses spent;
 *           get_confirm_text_national_kb, the national cashback's terms for a client joining it (abank24://JOIN_NATIONAL_CASHBACK),
 *           accept_conditions_national_kb, the terms accepted once confirmed by the code sent (confirmation confirm_sms); its card put in Google Wallet from a card's settings
 *           (cards/card-setting's discount_wallet): tools/add-to-wallet (wallet_type add_vygoda), the loyalty pass with
 *           the client's name and the barcode; a statement's filter loyalty_program keeps a program's
 *           purchases: 1 at ATB, 2 at Epicentr, 4 with national cashback; get_bolt_card_data, the Bolt card linked in
 *           the Bolt app and its Sweet.tv bonus; bolt_card_data_accepting_tv, the bonus taken); tools/info, the bank's page about a service by type (the national cashback's, madeinua;
 *           the cashback's, cashback_abank; the «Вигода» bonuses', cashback_vygoda), in its light and dark themes
 *   referral: referral (action getLimit: the program's terms, what the client earned and the friends they
 *           invited; getLink: the client's invitation link and message; sentInvite: friends invited by phone);
 *           tools/log-in lets the app use the phone book when the client's contactsAvailable is set
 *   cash order: order-cash (action get_limits: what the client may order in each currency; get_areas,
 *           get_сities (Cyrillic с, as the app sends it), get_branches: the regions, cities and branches that
 *           give out ordered cash; get_available_dates: the days they do; apply_cash_order: the order, its
 *           amount held on the client's card in that currency; get_cash_orders: the client's orders, newest first;
 *           delete_cash_order: an order not yet given out cancelled, its sum no longer held)
 *   charity: funds (action getFounds: the bank's projects and the charities it collects for, with what the
 *           bank's clients gave them, and the client's own fundraisers; createPayment: the client's gift from a
 *           hryvnia card to one of them)
 *   personal fundraisers: funds (action preparePersonalFund: the new fundraiser's form, its icons and the most
 *           it may aim at; createPersonalFund: the client's fundraiser opened on its own card number;
 *           getPersonalFund: one of them, what it aims at and collected; createPersonalPayment: a gift into it
 *           from the client's hryvnia card priced and held; confirmPersonalPayment: carried out;
 *           closePersonalFund: closed, what it collected moved to the client's hryvnia card; getArchiveFounds: the
 *           collections the bank finished, with their reports, and the client's fundraisers closed, with the card paid to);
 *           cards/additional-cards (personal_founds: the fundraisers as cards in the wallet), funds/transactions
 *           (a fundraiser's statement by its pan: the gifts into it), statements/get-balance (a fundraiser's too)
 *   limits: limits-restrictions (action all_limits: the limits the client may see and set; get_limits: a hryvnia
 *           card's limits on instant transfers by IBAN, one transfer's and a day's with what is left of it;
 *           set_limits: those the client changed; nbu_limits: the National Bank's limits, card-to-card transfers in a month and
 *           cash abroad in a week, with what the client used), cards/card-limits
 *           (a card's internet payments: action getLimit, the month's limit, spent and left; changeLimit, the
 *           limit set or taken off; switchLimit, the payments allowed or not)
 *   staff timesheet (a client who works at the bank): staff/timesheet/current-status (today's start,
 *           finish and time worked, what the button does next, the work zones), staff/timesheet/calendar
 *           (a month's days: off, counted, late, not counted, today, to come), staff/timesheet/confirmation
 *           (the working day started or finished, in a work zone), staff/help-desk/submit-application
 *           (action timesheet_correction: a request to correct a day)
 *   video call: cards/cards-list marks a card whose payment the bank holds until the client confirms it on a
 *           video call (descriptionStatus), cards/card-operations (action errorDescription: the held payment with
 *           the button that starts the call), videocall/register-client-token (the meeting the bank opens for it, or for
 *           a new client's card order on video_verification, with one of its operators in it; its signaling,
 *           chime-signal/<meeting_id>, answers the app's video service the operator, the client joined by its join token),
 *           videocall/connected-moderator (the app saw the operator: the phone's volume and network kept with the meeting),
 *           videocall/get-verification-status (how the call ended: in progress until the bank's operator decides, then
 *           accept, the payment carried out from the card, or decline)
 *   3-D Secure: signing-screen (action getInfo: the confirmation sheet of a purchase held for the client's
 *           card, 3ds_v2; setResult: the client's answer, a confirmed purchase paid from the card); info gives
 *           the app's socket (websocket), a WebSocket on its own port on which the bank sends confirm_screen
 *           with the purchase's key (askToConfirmPurchase)
 *   account access (open banking consent): signing-screen for a provider's request to see a card's data
 *           (getInfo: its universal_screen; setResult: SUCCESS with GRANT keeps the consent, REJECTED
 *           drops it), told over the app's socket as confirm_screen (askForAccess)
 *   safe deposit box: signing-screen for the contract of a box the client rents at a branch (getInfo: its
 *           safe_deposit_box, the contract's document to sign with the client's e-signature; setResult: SUCCESS, the
 *           signed contract in force, REJECTED), told over the app's socket as confirm_screen (askToSignSafeBox); its
 *           end (askToEndSafeBox: decline_deposit_box, the agreement to end it and the act of the key's return, their
 *           signatures kept by store_signature; SUCCESS, the contract ended)
 *   card design: design/card-get (the card's design and the bank's designs by category, as v2 answers them),
 *           design/card-set (the design the client chose for the card; skip_card_design keeps its own);
 *           cards/card-setting offers it, cards/cards-list gives each card's design
 *   my auto: cards/additional-cards (the cars the client keeps in the wallet, with what they may set on each),
 *           cards/additional-cards-setting (action add_car: a car added to the wallet by its plate; change_mileage,
 *           change_gearbox, change_inspection_date: what the client tells of the car; calc_price: what the bank reckons
 *           it is worth, less for its mileage; switch_car: cars shown in the wallet (on) or hidden there (off), a car
 *           taken off the wallet (delete); get_info_by_loan_or_sale: money for the car, a loan against it or its sale,
 *           send_apply_loan_or_sale and cancel_apply_loan_or_sale: the client's application for one, or taken back);
 *           cards-order/open/virtual get_available offers "Моє авто" while the wallet may take another car
 *   war statistics: cards/additional-cards (enemy_losses: the enemy's losses the bank counts, the personnel for the
 *           card and the rest for its statement, after the client's cards), cards/additional-cards-setting
 *           (switch_enemy_losses: the card hidden in the wallet, switch on, or shown again, off)
 *   Independence Day: statements/transactions (the bank's messages at the top of the main card's statement),
 *           communications/get-by-id (a message opened: read, and the link it leads to), challenge (the quiz,
 *           type independence_day_2025; action get_screen: the start until the client answered, then the result;
 *           get_question: the questions with their answers; set_answer: the client's answers kept and graded)
 *   instant payments: biplan/companies (source requisites; action getTemplateBySource: the client's saved payments
 *           by requisites, none yet; searchCompanies: the companies of the bank's directory by name, EDRPOU code or IBAN,
 *           else a valid Ukrainian IBAN, to pay by instant payment with the recipient's name and tax number;
 *           createPayByCompany: a company's payment, asking the personal account; settingsRecepient: with it, the
 *           payment's form, or first the company's services (selectDivisionsServices: the one picked) or the account's
 *           unpaid bills (prevSearch: the one picked, its sum brought), priced and paid as a utility payment), instant-payments (action get_constructor: the payment to the IBAN from a
 *           hryvnia card priced, 0.5%, at least 5.00, refused over the card's limit on one transfer, a template's recipient
 *           by its template_id; send_pay: held, offered to save as a template when none has the IBAN; confirm_pay: carried
 *           out from the card; cancel_pay; get_template_data: a template's IBAN, recipient, tax number (masked) and purpose
 *           for the form; get_iban_by_phone: the account of a contact who banks here, get_additional_ibans: all their
 *           accounts), templates/iban/get (the client's instant payment templates), templates/iban/operation (action
 *           add: the payment saved as a template; update: renamed; delete); cards offer instant_payments_out from hryvnia cards
 *   salary: salary-project (the statement for the client's employer to pay the salary to the card: made for
 *           the card, it answers the statement's address); the statement itself, salary-statement/<id> (a PDF
 *           with the card's IBAN)
 *   certificates: certificates (action getInfo: the kinds of certificate the bank makes, as the menu's buttons;
 *           getCertificateOfDebt: the certificate of the client's debts on loans made, answered with its address;
 *           getAccountsByFilter: the client's open or closed deposits, loans and cards, the kinds the filter asks;
 *           getCertificateOfAccounts: the certificate of the accounts chosen, their IBANs and balances; getStatementCard:
 *           a card's statement for a period, its operations then (all, money in or money out) and its balance;
 *           getStatementDeposit: a deposit's for a period, its placing, the interest earned then and its balance;
 *           getStatementCredit: a loan's, what was lent, each payment made and the debt; getCertificateOfCredits: the
 *           certificate of a loan, lent, repaid and left; getRequisitesCard, getRequisitesCredit: a card account's or a
 *           loan's requisites; getCardClosureCertificate: the certificate that the closed cards chosen were closed, each
 *           account, day and balance; sendCertificateFromDeclarations: the certificate for the tax declaration, the
 *           income the bank paid in the period with the taxes held, sent to the e-mail given);
 *           the certificate itself, certificate/<id> (a PDF)
 *   greeting flyers: tools/get-client-contacts (the client's phone book contacts as the bank keeps them, those who
 *           bank here may be sent money or a flyer by phone), greeting-flyer (action create_flyer: a flyer to a
 *           contact who banks here, held, with the money priced by constructor_flyer (from a hryvnia card, free) if any;
 *           confirm_flyer: sent, the money taken off the card; cancel_flyer: taken back; get_flyer: a flyer the client
 *           received, opened from the message in the main card's statement that tells of it; save_answer_flyer: the
 *           client's thanks for it); info offers them (menus.greeting_flyer)
 *   data actualization: actualization (action change_address: the client's registration and home addresses as the
 *           bank keeps them, by region, city and street of its address directory; get_next_step: where the data to
 *           bring up to date start, the same addresses (a link abank24://ACTUALIZATION opens it); save_address: the
 *           two addresses the
 *           client brought up to date, from the profile answered with the way back to it; get_personal_data: the
 *           client's questionnaire, the questions each social status asks; save_questionnaire: the questionnaire
 *           filled in, kept; documents: the documents the bank asks to keep up to date; get_deeplink_diia: the link
 *           that opens Diia to share a new identity document; check_status_diia: whether the client shared it, then
 *           the bank's; get_locked_transaction: the payments into the client's cards the bank holds until the client
 *           shows where the money comes from; save_documents: the photos of documents the client sent for them
 *           (waller/attachment/add once logged in), kept; get_family_ties: the family ties the client named;
 *           search_relatives_by_phone: another client of the bank by phone; send_family_ties_data: the tie kept,
 *           awaiting the documents that prove it; create_family_ties: the way to give them, the link to share them
 *           from Diia or a photo; ties: whether the client shared them in Diia, the tie then confirmed, or, a
 *           parent's under another surname, more documents asked; accept_family_ties: that tie sent as it is, confirmed)
 *   Diia programs: diia-programs (action get_data: the state support programs the client may have paid to a Diia
 *           card, connected first; screen_info: a program's page, with its button; connect, disconnect: the program
 *           paid to the client's Diia card, or no longer); cards/cards-list marks a Diia card (partnerProduct
 *           diia_card, diia_programs)
 *   marketplace: api/app-aos/dynamo_shop (the club shop, by action: warehouse, its goods in stock by section; get_basket,
 *           add_to_basket, delete_position: the client's basket; get_commission: the fee for paying it from a card,
 *           none; pay: the basket paid from a hryvnia card, delivered to a post office); info offers it
 *           (menus.dynamo_shop); bank-points/api/get-novaposhta-points (the post offices it delivers to,
 *           nearest the client first, by page, with their hours)
 *   Nova Poshta: tools/other (action top_cities: the settlements Nova Poshta offers first), branches/novaposhta/get-cities
 *           (the settlements by the start of their name, by page), branches/novaposhta/get-points (a settlement's
 *           branches, the post offices there, by words of their address, nearest first, by page)
 *   card reissue: api/app-aos/reopenCard (the request's own body; action check: whether the card, by its account,
 *           may be reissued, as a virtual card of its payment system or a plastic one delivered by Nova Poshta, once it
 *           expires within two months, and where an ordered plastic goes; create: the new virtual card issued on the
 *           account, the old one closed, or the plastic ordered; sendNP: getCards, the cards that may pay the
 *           plastic's delivery, create, the branch it goes to paid from one, redirect, another branch, delete, none;
 *           activate, checkPan and checkCvv: the plastic card the bank delivered for the card's account checked by its
 *           number, then activated by its CVV in the old card's place; check_activate_physical and
 *           confirm_activate_physical: an ATB card the client bought at a shop checked by its number and CVV, then
 *           activated as the client's card; activate_phys_patinum: the platinum card's plastic in the client's hands
 *           activated), cards/pin (the PIN the client saved set for a card); cards/card-setting offers the reissue
 *           (button_reopen_card) for a card that expires soon, the activation for a card with a plastic delivered, the
 *           platinum plastic's progress (button_reopen_card_obj), and that of an ATB card the client bought
 *           (button_physical_ATB)
 *   eSIM:   esim/get-operators (the operators whose eSIMs the bank sells), esim/get-packages (an operator's plans),
 *           esim/get-numbers (the operator's free numbers: RANDOM, one picked by the bank), esim/commission (the
 *           bank's fee on a plan), esim/pay (the plan bought from a card with the number: the eSIM in the archive),
 *           esim/get-archive (the eSIMs the client bought), esim/get-dictionary (an international operator's
 *           countries: none); info offers them (menus.esim)
 *   insurance: insurance (action all_deals: the client's policies and the buttons that start OSAGO, the
 *           Green Card and Mini-KASKO; create_osago: the OSAGO form with the cities a car may be registered in and the client's
 *           cars; find_osago: the insurers' offers for the car and city, priced by the city's zone and the insurer;
 *           contract_osago: the offer chosen made into a contract, answered with its PDF; receive_sms: the code
 *           sent; apply_osago: with the code, the contract paid from the card and the policy issued; check_osago:
 *           how it stands; the Green Card: create_gc the client's cars, conditions_gc the form for the car chosen
 *           (holder's Latin name, e-mail, destination, period, start), catalog direction and period_of_validity,
 *           find_gc the insurers' offers priced by the destination's zone, the period and the insurer, preview_gc
 *           the offer chosen, contract_gc made into a contract with the card, apply_gc and check_gc as OSAGO's;
 *           Mini-KASKO: create_mini_kasko the form, catalog cities, locality, insurance_conditions_p and
 *           insurance_sum_p, set_city_mk the owner's city, car_search_mk the client's car by its plate,
 *           get_programs_mk the insurers' programs priced by the sum insured, the condition's rate and the
 *           insurer, contract_mk the program made into a contract from the start day with the card, apply_mk and
 *           check_mk as OSAGO's; the safe limit, the insurance of the credit card's limit: create_skl its terms (rows, the
 *           client's e-mail, the insurer's conditions), get_contract the contract for the credit card priced at the
 *           bank's rate on the limit, open_skl the confirmation asked by SMS code (confirm_ref), apply_skl with the
 *           confirmed confirm_ref the contract paid from the card and the policy issued, check_skl as OSAGO's); OSAGO for
 *           a car entered by hand: car_search_osago, the car of the plate (the client's, or the national register's make,
 *           model, VIN and year) for the form, find_osago without idCar the offers for it as entered (its category, if
 *           given, checked against car_types and kept); osago_by_contract,
 *           the contract its payment link names (made, unpaid) to pay, contract_osago with quick_opening paying it; a policy's
 *           page (all_deals gives each policy its details and the catalog its buttons): send_to_email, the policy sent to
 *           the address given; get_url, its document to share; terminate_deal (its body not in data), the contract ended
 *           and the days left returned to the card; policies bought from other insurers: car_search_polises, the policy
 *           the national register holds for a plate; add_external_polises, it kept in the app until the day given (listed
 *           by all_deals as external); edit_external_polises, its last day changed; delete_external_polises, dropped; the
 *           contract itself, osago-contract/<contract_ref> (a PDF)
 *   confirmation: confirmation (action confirm_sms: the code sent checked for the operation its confirmRef holds,
 *           sms_state confirmed, wrong_sms or error_sms; so far the safe limit's contract, a credit card's unblocking, a
 *           new phone, a sole trader's sale of currency and application for a business account; pin_check: the PIN the
 *           client saved checked against the one they log in with, pin_state confirmed, wrong_pin or error_pin; so far a
 *           card order, which the bank has the client confirm by PIN); confirmation_required_diia and recheck: whether
 *           the client confirmed in Diia what the bank sent them there for (so far a second new phone within a month),
 *           confirmation success, recheck with the seconds to ask again, or error; confirm_eds_agreement: the code
 *           sent and the phone's new e-signature key (a JWS it signed, its public key in the header), the key
 *           registered, key_id; sign2ksa and store_signature: each document's JWS checked against the registered key
 *           and its hash, the documents signed; so far a safe box's contract and its end); crypto/check-device-key (whether a key_id is the client's
 *           registered e-signature key, is_valid), crypto/register-device-key (a phone's new key, a JWS it signed: key_id)
 *   business (FOP): msb/get-accounts (the sole trader's business accounts with their balances and requisites, for
 *           the FOP card, and the bank's services for them as buttons), msb/statements/transactions (a business
 *           account's payments in and out, newest first, a page before date_to); cards/cards-list gives the FOP card's
 *           cardTypeMsb; msb/get-account-details (action info: an account's requisites to copy; get_buttons: the ways
 *           a euro account is topped up), get-printed-form (bank_details: the requisites' printed form, a PDF),
 *           msb/statements/transaction-details (a payment's both sides, their banks, its statuses, whether it may be
 *           repeated), msb/statements/payment-receipt (its receipt, a PDF); msb/payment-create, the payment by IBAN
 *           (info: the form, the hryvnia accounts that pay, the fields' checks, the VAT choices; iban_info: the
 *           recipient of an IBAN as the bank knows it; qr_scan: the recipient, sum and purpose of the NBU's payment
 *           QR link; get_commission: the fee, the purpose with the VAT; add_to_pay: paid from the account with the fee);
 *           msb/documents, the documents the bank makes (get_documents: their kinds; get_accounts: the accounts with
 *           the usual periods; get_statements, statements_on_turnover: an account's statement or turnover over a
 *           period; get_accounts_certificate: of the accounts opened; judgment_debt: of debts; get_corporate_credit:
 *           the business's credits, open and closed; corporate_credit_statement: a credit's statement;
 *           full_loan_repayment_certificate: of the credits repaid; get_terminals: the acquiring terminals;
 *           acquiring_statement: a terminal's payments; statement_reimbursement: the payments an acquiring
 *           reimbursement to the FOP card pays out), each a PDF answered with its link; msb/currency-exchange, the
 *           sale of currency from a currency account (info: the accounts, the bank's rates, the most a sale may be;
 *           getCommission: priced with the fee; addPay: held, the code sent; paymentSignature: signed once confirmed,
 *           with the time to cancel; confirmPay: carried out, both accounts' payments listed; cancelPay: taken
 *           back); msb/accountant (by method: accountant_list, the accountants and roles; accountant_add, a client
 *           of the bank invited by phone, anyone else refused in the answer's error; accountant_edit, role or status; accountant_send: a declined invitation sent again; accountant_delete); msb/merchant
 *           (get_shops: the shops with their terminals and fees; info: the ways to take payments, the models of own
 *           terminals the bank connects, the questionnaire and the accounts; getMcc: the kinds of business; create: the
 *           application for a shop, its terminals (the bank's or own) and other ways, answers kept, or for internet acquiring, the site); qr-acquiring
 *           (get_merchants, get_open_invoice, make_invoice: an invoice with its QR link, cancel_invoice,
 *           repeat_invoice: a new one like a failed one (the shop's failed invoice seeded), refund_invoice: a paid one
 *           paid back (the shop's paid invoice seeded), share_invoice:
 *           sent to a phone, get_transaction_list: a shop's invoices over a period, get_invoice_details, with what
 *           became of the money; a buyer paying an invoice credits the shop's account and the socket's invoice_status
 *           opens its status, signing-screen getInfo/setResult with its key); msb/referral (info: the invitation's texts and link; invitation_sent: a sole trader
 *           invited by phone); msb/account-open (info: a currency account's terms, or the bank's message when the
 *           sole trader has one; document: the application, confirmed by the code sent; sign: the account opened, the
 *           FOP card that carries the accounts in the wallet, or the signing called off; delete); info gives a sole
 *           trader's services (fop: accounting, referral, QR
 *           payments); tools/save-client-contacts (the phone book the app sent added to the client's contacts)
 *   new client's card order: init with a phone the bank does not know starts the order (CARD_ORDER, process.url
 *           at auth/card-order/process); card-order/process (getStep: the step the order is on; cmd stories_form with
 *           button order_card: to the personal data form, or for a phone the bank chose (videoVerifiedPhones) to
 *           video_verification, the call with its operator (videocall/register-client-token); fill_profile_form with
 *           the form's dict: the data checked
 *           and kept; select_card_type with a card's action: the card chosen; show_doc_photo_form with a
 *           document's button: the document chosen; then document_photo_form, its pages to photograph, and with
 *           action sent, once each page's photo came, show_live_selfie_photo_2, the live selfie's tasks (with
 *           backButtonPressed the client leaves it for show_selfie_photo); with action sent, once the selfie came, the
 *           card issued and enter_pin_cards, its PIN; with the card's card4, once its PIN was set, np_order, where
 *           the plastic card goes; with action order, a Nova Poshta branch by its number and city, order_success);
 *           waller/attachment/add (multipart: a photo of the order's page or the selfie, request_ref, kept with the
 *           order; once logged in, a photo of a document the client sends); pinblok/create (the PIN of the card
 *           issued on the order, by its pin_ref); live-selfie (set: the live selfie's status and tasks kept with the
 *           order; DOWNLOADED with its photo sent issues the card)
 *   map:    branches/bank-points/get-bank-points, and get-bank-points on the bank-points host ("top up in cash") (the
 *           bank's branches, ATMs and terminals: of a type or all, inside the map's corners, by a search word, nearest
 *           to the client first, a page at a time)
 *   QR scanner: qr-scan (action scan: a code's text; a top-up link the bank issued for a card, the client's or another
 *           client's, answered with step topUpCardByLink, the card's number and the amount asked; a link of the app's
 *           own scheme, abank24://SERVICE[?params], answered with step follow_deeplink carrying it; any other text refused);
 *           link/check (a link of the bank's the app was opened by: a short link answered with the app's screen it
 *           leads to, a top-up link with itself)
 */
package bankapi;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import bankapi.BankState.AccessRequest;
import bankapi.BankState.ApiError;
import bankapi.BankState.Car;
import bankapi.BankState.Card;
import bankapi.BankState.CardDesign;
import bankapi.BankState.Charge;
import bankapi.BankState.CardOffer;
import bankapi.BankState.CashbackCategory;
import bankapi.BankState.CashBranch;
import bankapi.BankState.CashLimit;
import bankapi.BankState.CashOrder;
import bankapi.BankState.Deposit;
import bankapi.BankState.Fine;
import bankapi.BankState.Fund;
import bankapi.BankState.PersonalFund;
import bankapi.BankState.Household;
import bankapi.BankState.Loan;
import bankapi.BankState.Operation;
import bankapi.BankState.Payment;
import bankapi.BankState.Referral;
import bankapi.BankState.RegularPayment;
import bankapi.BankState.SecurePurchase;
import bankapi.BankState.Replenishment;
import bankapi.BankState.SalaryStatement;
import bankapi.BankState.Session;
import bankapi.BankState.Subscription;
import bankapi.BankState.TaxRecipient;
import bankapi.BankState.Template;
import bankapi.BankState.Transfer;
import bankapi.BankState.TransferSystem;
import bankapi.BankState.UtilityService;
import bankapi.BankState.VideoCallHold;

public final class BankApiServer implements AutoCloseable {

    /** The setting ApiUrlsProvider.provideUrls reads. */
    public static final String URL_PROPERTY = "bank.api.url";

    public final BankState state;
    private final HttpServer http;
    private final Gson gson = new Gson();

    private BankApiServer(BankState state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.createContext(FRAME_PATH, this::replenishmentPage);
        http.createContext(PAYONEER_PATH, this::payoneerPage);
        http.createContext(SALARY_STATEMENT_PATH, this::salaryStatementPdf);
        http.createContext(CERTIFICATE_PATH, this::certificatePdf);
        http.createContext(OSAGO_CONTRACT_PATH, this::osagoContractPdf);
        http.createContext(RECEIPT_PATH, this::receiptPdf);
        http.createContext(CARD_STATEMENT_PATH, this::cardStatementPdf);
        http.createContext(MEETING_SIGNAL_PATH, this::meetingSignal);
        http.createContext(BANNER_PATH, this::bannerPicture);
        http.start();
        sockets = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(this::acceptSockets, "bank-api-socket");
        accept.setDaemon(true);
        accept.start();
    }

    public static BankApiServer start(BankState state) {
        try {
            return new BankApiServer(state);
        } catch (IOException e) {
            throw new IllegalStateException("bank API stand-in did not start", e);
        }
    }

    public static BankApiServer start() {
        return start(new BankState());
    }

    /**
     * Starts the stand-in and sets bank.api.url to it. Consts reads its URLs once, when it is first
     * loaded, so this must run before the app touches Consts.
     */
    public static BankApiServer startForApp() {
        BankApiServer server = start();
        System.setProperty(URL_PROPERTY, server.url());
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        http.stop(0);
        biplanClock.cancel();
        try {
            sockets.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** One request as the server reads it. */
    private static final class Call {
        String endpoint;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonObject data = new JsonObject();
        JsonElement rawData = JsonNull.INSTANCE;
        /** A multipart request's file part: its name and content. */
        String fileName;
        byte[] file;

        String sid() {
            String sid = query.get("sid");
            if (blank(sid)) sid = str(body, "sid");
            if (blank(sid)) sid = str(data, "sid");
            return sid;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String requestRef = "";
        int code;
        JsonObject envelope;
        try {
            Call call = read(exchange);
            requestRef = str(call.body, "request_ref");
            JsonElement data;
            synchronized (state) {
                data = route(call);
            }
            code = 200;
            envelope = new JsonObject();
            envelope.addProperty("status", "success");
            if (data != null) envelope.add("data", data);
        } catch (ApiError e) {
            code = e.httpCode;
            envelope = error(e.header, e.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            envelope = error("Помилка", "Внутрішня помилка сервера: " + e);
        }
        envelope.addProperty("request_ref", requestRef == null ? "" : requestRef);
        byte[] bytes = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject error(String header, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("header", header);
        body.addProperty("message", message);
        body.addProperty("style", "TOST");
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", "error");
        envelope.add("error", body);
        return envelope;
    }

    private static Call read(HttpExchange exchange) throws IOException {
        Call call = new Call();
        // Path: /<host>/<base path>/[vN/]<endpoint>; the endpoint is what follows the version.
        String[] segments = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        int start = 1;
        for (int i = 1; i < segments.length; i++) {
            if (segments[i].matches("v\\d+")) {
                start = i + 1;
                break;
            }
        }
        call.endpoint = String.join("/", java.util.Arrays.copyOfRange(segments, Math.min(start, segments.length), segments.length));
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                call.query.put(name, value);
            }
        }
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String text = type != null && type.startsWith("multipart/") ? multipart(call, raw, type) : new String(raw, StandardCharsets.UTF_8);
        if (!text.isBlank()) {
            JsonElement json;
            try {
                json = JsonParser.parseString(text);
            } catch (RuntimeException e) {
                throw new ApiError(400, "Помилка", "Невірний формат запиту");
            }
            if (json.isJsonObject()) {
                call.body = json.getAsJsonObject();
                call.rawData = call.body.has("data") ? call.body.get("data") : JsonNull.INSTANCE;
                if (call.rawData.isJsonObject()) call.data = call.rawData.getAsJsonObject();
            }
        }
        return call;
    }

    private JsonElement route(Call call) {
        if (state.outages.contains(call.endpoint)) throw new ApiError(503, "Сервіс недоступний", "Сервіс тимчасово недоступний, спробуйте пізніше");
        switch (call.endpoint) {
            case "init": return init(call);
            case "check-confirm": return checkConfirm(call);
            case "check-pin": return checkPin(call);
            case "option": return null;
            case "save-data": return saveData(call);
            case "tools/log-in": return logIn(call);
            case "tools/log-out": return logOut(call);
            case "info": return info(call);
            case "storage/get-text": return texts(call);
            case "client-events/add-event": return null;
            case "client-events/error-escalation": return errorEscalation(call);
            case "cards/additional-cards": return additionalCards(call);
            case "cards/additional-cards-setting": return additionalCardsSetting(call);
            case "communications/get-by-id": return communicationById(call);
            case "communications/counter": return communicationsCounter(call);
            case "communications/get": return communications(call);
            case "communications/update": return updateCommunication(call);
            case "stories/all": return stories(call);
            case "stories/history": return storyHistory(call);
            case "challenge": return challenge(call);
            case "loyalty-program": return loyaltyProgram(call);
            case "cards/cards-list": return cardsList(call);
            case "statements/get-balance": return balance(call);
            case "statements/transactions": return statement(call);
            case "statements/transactions-all-cards": return statementAllCards(call);
            case "statements/save-description": return saveDescription(call);
            case "statements/reciept": return operationReceipt(call);
            case "statements/get-check": return operationCheck(call);
            case "cancel-payment": return cancelHeldPayment(call);
            case "statements/get-dictionary": return statementDictionary(call);
            case "p2p/send": return p2p(call);
            case "r2p": return requestToPay(call);
            case "p2p/setting": return p2pSetting(call);
            case "phone/top-up": return topUp(call);
            case "payment-archive/get-payments": return archive(call);
            case "payment-archive/get-dictionary": return archiveCategories(call);
            case "payment-archive/get-households": return archiveHouseholds(call);
            case "payment-archive/get-receipts": return archiveReceipts(call);
            case "statements/transaction-by-id": return archivedOperation(call);
            case "statements/transaction-details": return operationDetails(call);
            case "payment/repeat": return repeatPayment(call);
            case "deposits": return deposits(call);
            case "credits/get-loans": return loans(call);
            case "p2a": return p2a(call);
            case "credits/fast-cash": return fastCash(call);
            case "api/app-aos/signingScreen": return oneClickScreen(call);
            case "api/app-aos/freshcash": return oneClickCash(call);
            case "credits/transfer-limits": return transferLimits(call);
            case "credits/installment": return installment(call);
            case "credits/vygoda": return vygodaInstallment(call);
            case "api/fastcredit": return fastCredit(call);
            case "credits/part-payment": return partPayment(call);
            case "credits/part-payment/get-groups": return partnerGroups(call);
            case "credits/part-payment/get-companies": return partnerCompanies(call);
            case "analytics/get": return spending(call);
            case "analytics": return analytics(call);
            case "cards/card-setting": return cardSetting(call);
            case "cards/change-card-setting": return changeCardSetting(call);
            case "cards/cvv": return cardCvv(call);
            case "card-service/get-ukrazom-partners": return discountPartners(call);
            case "cards/get-debt": return cardDebt(call);
            case "cards/credit-limit": return changeCreditLimit(call);
            case "cards/child-security-settings": return childSecuritySettings(call);
            case "card-service/card-utils": return cardUtils(call);
            case "msb/cards/credit-limit": return fopCreditLimit(call);
            case "msb/cards/activate": return activateFopCard(call);
            case "tariffs": return tariffs(call);
            case "vip": return airportServices(call);
            case "cards/card-operations": return cardOperation(call);
            case "nfc/click-to-pay/change-status": return changeClickToPay(call);
            case "nfc/pay/get-token": return googlePayToken(call);
            case "nfc/pay/pass": return googlePayPass(call);
            case "tools/other": return toolsOther(call);
            case "tools/info": return toolsInfo(call);
            case "tools/add-to-wallet": return addToWallet(call);
            case "regular-payment/calendar": return regularCalendar(call);
            case "regular-payment/info": return regularPaymentInfo(call);
            case "regular-payment/dictionary": return regularPeriods(call);
            case "regular-payment/add": return addRegularPayment(call);
            case "regular-payment/edit": return editRegularPayment(call);
            case "regular-payment/history": return regularPaymentHistory(call);
            case "profile": return profile(call);
            case "change-phone": return changePhone(call);
            case "send-to-storage": return sendToStorage(call);
            case "feedback/save": return saveFeedback(call);
            case "client-cabinet/cabinet/save-client-setting": return saveClientSetting(call);
            case "client-cabinet/cabinet/set-quick-buttons": return setQuickButtons(call);
            case "security/get-setting": return securitySettings(call);
            case "security/update-setting": return updateSecuritySetting(call);
            case "rates": return rates(call);
            case "biplan/companies": return biplanCompanies(call);
            case "biplan/payments": return biplanPayments(call);
            case "biplan/addresses-templates": return utilityAddresses(call);
            case "tools/address": return addressSearch(call);
            case "tools/insurance-policy": return policyToWallet(call);
            case "fines": return fines(call);
            case "parking/dictionary": case "parking/get-lots": case "parking/get-price": case "parking/payment": case "parking/reject-pay": case "parking/history": return parking(call);
            case "wallet/total-balance/get-balance": return totalBalance(call);
            case "wallet/cards/setting-update": return walletCardSetting(call);
            case "wallet/total-balance/account-settings": return totalBalanceAccounts(call);
            case "wallet/cards/sort-update": return walletCardsSort(call);
            case "api/app-aos/urgentTransfers": return urgentTransfers(call);
            case "replenishment": return replenishment(call);
            case "subscriptions/get-subscriptions": return subscriptions(call);
            case "subscriptions/transactions": return subscriptionCharges(call);
            case "subscriptions/edit": return editSubscription(call);
            case "demo/cards": return demoCards();
            case "demo/statements": return demoStatements();
            case "cards-order/open/virtual": return cardsOrder(call);
            case "order-cash": return orderCash(call);
            case "funds": return funds(call);
            case "funds/transactions": return fundStatement(call);
            case "staff/timesheet/current-status": return timesheetStatus(call);
            case "staff/timesheet/calendar": return timesheetCalendar(call);
            case "staff/timesheet/confirmation": return timesheetConfirmation(call);
            case "staff/help-desk/submit-application": return timesheetCorrection(call);
            case "signing-screen": return signingScreen(call);
            case "videocall/register-client-token": return registerVideoCall(call);
            case "videocall/get-verification-status": return videoCallStatus(call);
            case "videocall/connected-moderator": return connectedModerator(call);
            case "design/card-get": return cardDesigns(call);
            case "design/card-set": return setCardDesign(call);
            case "referral": return referral(call);
            case "instant-payments": return instantPayments(call);
            case "templates/iban/get": return instantTemplates(call);
            case "templates/iban/operation": return instantTemplateOperation(call);
            case "templates/p2p/get": return cardTemplates(call);
            case "templates/p2p/operation": return cardTemplateOperation(call);
            case "salary-project": return salaryProject(call);
            case "certificates": return certificates(call);
            case "urgent-transfers": return sepa(call);
            case "tools/get-client-contacts": return clientContacts(call);
            case "tools/get-countries": return countries(call);
            case "tools/save-client-contacts": return saveClientContacts(call);
            case "greeting-flyer": return greetingFlyer(call);
            case "actualization": return actualization(call);
            case "diia-programs": return diiaPrograms(call);
            case "api/app-aos/dynamo_shop": return shop(call);
            case "limits-restrictions": return limitsRestrictions(call);
            case "cards/card-limits": return cardLimits(call);
            case "api/app-aos/reopenCard": return reopenCard(call);
            case "cards/pin": return setCardPin(call);
            case "esim/get-operators": return eSimOperators(call);
            case "esim/get-packages": return eSimPlans(call);
            case "esim/get-numbers": return eSimNumbers(call);
            case "esim/commission": return eSimCommission(call);
            case "esim/pay": return eSimPay(call);
            case "esim/get-archive": return eSimArchive(call);
            case "esim/get-dictionary": return eSimCountries(call);
            case "insurance": return insurance(call);
            case "confirmation": return confirmation(call);
            case "crypto/check-device-key": return checkDeviceKey(call);
            case "crypto/register-device-key": return registerDeviceKey(call);
            case "msb/get-accounts": return businessAccounts(call);
            case "msb/get-account-details": return businessAccountDetails(call);
            case "get-printed-form": return businessPrintedForm(call);
            case "msb/statements/transactions": return businessTransactions(call);
            case "msb/statements/transaction-details": return businessTransactionDetails(call);
            case "msb/statements/payment-receipt": return businessReceipt(call);
            case "msb/payment-create": return businessPayment(call);
            case "msb/documents": return businessDocuments(call);
            case "msb/currency-exchange": return businessCurrencyExchange(call);
            case "msb/accountant": return accountants(call);
            case "msb/merchant": return acquiring(call);
            case "qr-acquiring": return qrAcquiring(call);
            case "msb/referral": return fopReferral(call);
            case "msb/account-open": return accountOpen(call);
            case "card-order/process": return cardOrderStep(call);
            case "waller/attachment/add": return cardOrderPhoto(call);
            case "pinblok/create": return cardOrderPin(call);
            case "live-selfie": return liveSelfie(call);
            case "branches/bank-points/get-bank-points": case "get-bank-points": return bankPoints(call);
            case "bank-points/api/get-novaposhta-points": return postOffices(call);
            case "branches/novaposhta/get-cities": return npCities(call);
            case "branches/novaposhta/get-points": return npBranches(call);
            case "qr-scan": return qrScan(call);
            case "link/check": return linkCheck(call);
            default: throw new ApiError(404, "Помилка", "Невідомий запит: " + call.endpoint);
        }
    }

    // ---- login / authorization ----

    private JsonElement init(Call call) {
        String login = BankState.digits(str(call.data, "login"));
        if (login.length() < 10) {
            throw new ApiError(400, "Помилка", "Невірний номер телефону");
        }
        // The bank's demo number opens the demo mode, with no client behind it.
        if (login.equals(BankState.digits(state.demoPhone))) return authAnswer("DEMO", state.openSession());
        if (!login.equals(BankState.digits(state.client.phone))) return startCardOrder(login);
        Session session = state.openSession();
        String hash = authDetailHash(call.data);
        if (hash != null && hash.equals(state.client.deviceHash)) {
            // A device that logged in before brings back its hash: no OTP, straight to the PIN.
            session.confirmed = true;
            return authAnswer("NEED_PIN", session);
        }
        session.confirmId = state.newId("c");
        session.confirmType = state.client.confirmType;
        if ("OTP".equals(session.confirmType)) session.otp = state.newOtp();
        return authAnswer("CONFIRM", session);
    }

    private JsonElement checkConfirm(Call call) {
        Session session = loginSession(call);
        String confirmId = first(call.data, "confirm_id", "id");
        if (session.confirmId == null || !session.confirmId.equals(confirmId)) {
            throw new ApiError(400, "Помилка", "Підтвердження не знайдено, почніть вхід знову");
        }
        if ("CHANGE_CONFIRM_TO_OTP".equals(first(call.data, "action", "command"))) {
            session.confirmType = "OTP";
            session.otp = state.newOtp();
            return authAnswer("CONFIRM", session);
        }
        if ("IVR".equals(session.confirmType)) {
            if (!state.client.ivrAnswered) return authAnswer("CONFIRM", session);
        } else {
            String password = first(call.data, "password", "code");
            if (blank(password)) return authAnswer("CONFIRM", session);
            if (!password.equals(session.otp)) {
                throw new ApiError(400, "Невірний код", "Код з SMS невірний, спробуйте ще раз");
            }
        }
        session.confirmed = true;
        return authAnswer("NEED_PIN", session);
    }

    private JsonElement saveData(Call call) {
        Session session = loginSession(call);
        if (!session.confirmed) throw new ApiError(400, "Помилка", "Вхід не підтверджено");
        JsonObject secret;
        try {
            secret = JsonParser.parseString(decrypt(session, str(call.data, "encrypted_data"))).getAsJsonObject();
        } catch (Exception e) {
            throw new ApiError(400, "Помилка", "Не вдалося прочитати дані");
        }
        String operationId = state.newId("s");
        session.secrets.put(operationId, str(secret, "value"));
        JsonObject answer = new JsonObject();
        answer.addProperty("operation_id", operationId);
        return answer;
    }

    private JsonElement checkPin(Call call) {
        Session session = loginSession(call);
        if (!session.confirmed) throw new ApiError(400, "Помилка", "Вхід не підтверджено");
        if ("FORGOT_PIN".equals(str(call.data, "action"))) {
            return authAnswer("FORGOT_PIN", session);
        }
        JsonObject detail = obj(call.data, "auth_detail");
        String hash = authDetailHash(call.data);
        boolean ok;
        if ("FINGER".equals(str(detail, "type")) || "FACE".equals(str(detail, "type"))) {
            ok = hash != null && hash.equals(state.client.deviceHash);
        } else {
            String pin = session.secrets.remove(str(call.data, "operation_id"));
            if (pin == null) throw new ApiError(400, "Помилка", "Операцію не знайдено");
            ok = pin.equals(state.client.pin);
        }
        if (!ok) return authAnswer("INVALID_PIN", session);
        session.authorized = true;
        session.accessToken = state.newToken(32);
        if (state.client.deviceHash == null) state.client.deviceHash = state.newToken(32);
        JsonObject answer = authAnswer("SUCCESS", session);
        answer.addProperty("hash", state.client.deviceHash);
        answer.addProperty("access_token", session.accessToken);
        answer.addProperty("encrypted_id", BankState.sha256(state.client.phone).substring(0, 16));
        return answer;
    }

    private JsonObject authAnswer(String command, Session session) {
        JsonObject answer = new JsonObject();
        answer.addProperty("command", command);
        answer.addProperty("sid", session.sid);
        answer.addProperty("iv", session.iv);
        if ("CONFIRM".equals(command)) {
            boolean ivr = "IVR".equals(session.confirmType);
            JsonObject confirm = new JsonObject();
            confirm.addProperty("id", session.confirmId);
            confirm.addProperty("confirm_type", session.confirmType);
            if (ivr) {
                // The app polls check-confirm every repeat_ms until the call is answered.
                confirm.addProperty("alternative_type", "CHANGE_CONFIRM_TO_OTP");
                confirm.addProperty("alternative_type_open_sec", 30);
                confirm.addProperty("repeat_ms", 3000);
            }
            answer.add("confirm_data", confirm);
        }
        JsonObject options = new JsonObject();
        options.addProperty("forgot_pin", true);
        options.addProperty("clean_login", false);
        options.addProperty("clean_hash", false);
        options.addProperty("auth_record_available", false);
        options.addProperty("detail_log_available", false);
        answer.add("options", options);
        JsonObject clientInfo = new JsonObject();
        clientInfo.addProperty("mode", "CLIENT");
        answer.add("client_info", clientInfo);
        return answer;
    }

    /** A session opened by init and not yet logged in; the auth API answers its refusals with 400. */
    private Session loginSession(Call call) {
        Session session = state.sessions.get(call.sid());
        if (session == null) throw new ApiError(400, "Помилка", "Сесію не знайдено, почніть вхід знову");
        return session;
    }

    /** The app's hash of a known device (or of its biometrics) comes as auth_detail.hash or .pass. */
    private static String authDetailHash(JsonObject data) {
        JsonObject detail = obj(data, "auth_detail");
        String hash = first(detail, "hash", "pass");
        return blank(hash) ? null : hash;
    }

    /** The reverse of the app's CoreCrypto.encryptAES: key PBKDF2(sid, sid), IV the session's iv. */
    private static String decrypt(Session session, String base64) throws Exception {
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(new PBEKeySpec(session.sid.toCharArray(), session.sid.getBytes(), 65036, 256))
                .getEncoded();
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(session.iv.getBytes()));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    // ---- the logged-in client ----

    /** The session of a logged-in client; each call keeps it alive, an idle or closed one gets 401. */
    private Session session(Call call) {
        Session session = state.sessions.get(call.sid());
        long now = System.currentTimeMillis();
        if (session != null && now - session.lastSeen > state.sessionIdleMillis) {
            state.sessions.remove(session.sid);
            session = null;
        }
        if (session == null || !session.authorized) {
            throw new ApiError(401, "Сесію завершено", "Увійдіть знову");
        }
        session.lastSeen = now;
        return session;
    }

    private JsonElement logIn(Call call) {
        session(call);
        BankState.Client client = state.client;
        JsonObject clientData = new JsonObject();
        clientData.add("avatar", JsonNull.INSTANCE);
        clientData.addProperty("email", client.email);
        clientData.addProperty("f_name", client.firstName);
        clientData.addProperty("l_name", client.lastName);
        clientData.addProperty("m_name", client.middleName);
        clientData.addProperty("name", client.firstName + " " + client.lastName);
        clientData.addProperty("phone", client.phone);
        JsonObject answer = new JsonObject();
        answer.add("client_data", clientData);
        answer.addProperty("welcome_message", "Вітаємо, " + client.firstName + "!");
        answer.addProperty("wallet_welcome_message", client.firstName + ", ваші картки");
        answer.addProperty("existing_story", false);
        // the bank has stories the client has not seen: the messages feed shows them
        answer.addProperty("available_stories", state.stories.stream().anyMatch(story -> !story.viewed));
        answer.addProperty("available_client_contacts", client.contactsAvailable);
        answer.addProperty("upload_device_data", client.deviceDataSeconds);
        answer.addProperty("atb_promo", false);
        answer.addProperty("energy_independent", false);
        return answer;
    }

    private JsonElement logOut(Call call) {
        Session session = session(call);
        state.sessions.remove(session.sid);
        return null;
    }

    /** An error the app met (a 5xx answer), reported with its code, the endpoint and the failed request's request_ref: kept. */
    private JsonElement errorEscalation(Call call) {
        session(call);
        String code = str(call.data, "error_code");
        if (blank(code)) throw new ApiError(400, "Помилка", "Не вказано код помилки");
        state.errorEvents.add(code + " " + str(call.data, "text") + " " + str(call.data, "request_ref_source"));
        return null;
    }

    private JsonElement info(Call call) {
        session(call);
        JsonObject answer = new JsonObject();
        answer.addProperty("categories_selected", false);
        answer.addProperty("soft_update", false);
        answer.addProperty("is_employee", state.client.employee);
        answer.addProperty("ekbId", BankState.sha256(state.client.phone).substring(0, 12));
        JsonObject menus = new JsonObject();
        menus.addProperty("wallet_2_0", true);
        // the bank's greeting flyers (a postcard with money) on the "Більше" tab
        menus.addProperty("greeting_flyer", true);
        // the club shop (marketplace) on the "Більше" tab
        menus.addProperty("dynamo_shop", true);
        // the eSIMs the bank sells, on the "Більше" tab
        menus.addProperty("esim", true);
        answer.add("menus", menus);
        if (!state.promo.closed) {
            // the promo banner over the wallet, which the client may close
            JsonObject params = new JsonObject();
            params.addProperty("can_closed", true);
            params.addProperty("can_hide_in_current_session", false);
            params.addProperty("banner_id", state.promo.ref);
            JsonObject promo = new JsonObject();
            promo.addProperty("ref", state.promo.ref);
            promo.addProperty("text", state.promo.text);
            promo.addProperty("link", state.promo.link);
            promo.add("params", params);
            answer.add("advertise", promo);
        }
        // the advertising banner over the cards, its name alone once the client hid it from the main screen
        JsonObject advBanner = new JsonObject();
        advBanner.addProperty("plate_id", state.advBanner.plateId);
        advBanner.addProperty("promotion_plate_name", state.advBanner.name);
        advBanner.addProperty("img_small", url() + BANNER_PATH.substring(1) + state.advBanner.plateId + ".png");
        advBanner.addProperty("img_large", url() + BANNER_PATH.substring(1) + state.advBanner.plateId + ".png");
        advBanner.addProperty("main_screen_aviability", state.advBanner.onMainScreen);
        answer.add("adv_banner", advBanner);
        // a card the bank offers to put in Google Pay, until it is pushed to a phone
        Card offered = state.googlePayOffer == null ? null : state.card(state.googlePayOffer);
        if (offered != null && offered.walletTokens.values().stream().allMatch(token -> token.device == null)) {
            answer.addProperty("nfc_tokenisation_hash_pan", offered.hashPan);
        }
        if (state.cards.contains(state.fopCard)) {
            // a sole trader's services: accountants, inviting other sole traders, QR payments into their shops
            JsonObject fop = new JsonObject();
            fop.addProperty("accounting", true);
            fop.addProperty("fop_referral_program", true);
            fop.addProperty("qr_acquiring", !state.qrMerchants.isEmpty());
            answer.add("fop", fop);
        }
        // the bank's rates both ways: rateA of ccyA for rateB of ccyB
        JsonArray rates = new JsonArray();
        state.uahRates.forEach((code, rate) -> {
            if (code.equals("UAH")) return;
            rates.add(rate(code, BigDecimal.ONE, "UAH", rate));
            rates.add(rate("UAH", rate, code, BigDecimal.ONE));
        });
        answer.add("rates", rates);
        // the app's socket, on which the bank tells it what waits for the client's answer
        JsonObject websocket = new JsonObject();
        websocket.addProperty("enable", true);
        websocket.addProperty("url", "ws://127.0.0.1:" + sockets.getLocalPort() + "/");
        answer.add("websocket", websocket);
        BankState.QuickCashOrder oneClick = state.pendingOneClick();
        if (oneClick != null) {
            // the bank's one-click quick cash offer, which waits for the client to sign it
            JsonObject signing = new JsonObject();
            signing.addProperty("action", "oneClickBN");
            signing.addProperty("key", oneClick.key);
            signing.addProperty("priority", 1);
            answer.add("signing_screen", signing);
        }
        return answer;
    }

    private static JsonObject rate(String ccyA, BigDecimal rateA, String ccyB, BigDecimal rateB) {
        JsonObject json = new JsonObject();
        json.addProperty("ccyA", ccyA);
        json.addProperty("rateA", rateA.doubleValue());
        json.addProperty("ccyB", ccyB);
        json.addProperty("rateB", rateB.doubleValue());
        return json;
    }

    /** The bank's texts in the request's language that override the app's own. */
    private JsonElement texts(Call call) {
        session(call);
        JsonArray list = new JsonArray();
        state.texts.getOrDefault(str(call.body, "lang"), Map.of()).forEach((key, text) -> {
            JsonObject entry = new JsonObject();
            entry.addProperty("key", key);
            entry.addProperty("text", text);
            list.add(entry);
        });
        JsonObject answer = new JsonObject();
        answer.add("texts", list);
        return answer;
    }

    private JsonElement cardsList(Call call) {
        session(call);
        String hashPan = str(call.data, "hash_pan");
        JsonArray list = new JsonArray();
        for (Card card : state.cards) {
            if (blank(hashPan) || card.hashPan.equals(hashPan)) list.add(cardJson(card));
        }
        return list;
    }

    private JsonObject cardJson(Card card) {
        JsonObject json = new JsonObject();
        json.addProperty("id", card.account);
        json.addProperty("hashPan", card.hashPan);
        json.addProperty("hash_pan_acc", BankState.sha256(card.account));
        json.addProperty("account", card.account);
        json.addProperty("iban", card.iban);
        json.addProperty("number", card.number);
        json.addProperty("name", card.name);
        json.addProperty("currency", card.currency);
        json.addProperty("currencyCode", String.valueOf(card.currencyCode));
        json.addProperty("balance", card.available().doubleValue());
        json.addProperty("balance_exemption", 0.0);
        json.addProperty("debt", card.balance.signum() < 0 ? card.balance.negate().doubleValue() : 0.0);
        json.addProperty("limit", card.creditLimit.doubleValue());
        if (card.creditLimitMax.signum() > 0) {
            // the limit the bank offers the client, up to which the card's settings may raise it
            JsonObject upLimit = new JsonObject();
            upLimit.addProperty("up", card.creditLimitMax.compareTo(card.creditLimit) > 0);
            upLimit.addProperty("new_limit", card.creditLimitMax.toBigInteger().toString());
            json.add("up_limit", upLimit);
        }
        json.addProperty("card_type_id", 1);
        json.addProperty("cts_id", 1);
        json.addProperty("cashbackAvailable", true);
        json.addProperty("expd", card.expiry);
        json.addProperty("group", 1);
        // a kid card the client opened for their child is the child's, in the client's wallet
        json.addProperty("isThirdPersonCard", card.childPhone != null);
        json.addProperty("isThirdPersonContract", false);
        json.addProperty("order", card.order);
        json.addProperty("payAvailable", true);
        json.addProperty("receiveAvailable", true);
        json.addProperty("product", card.product);
        json.addProperty("refcontract", "R" + card.account);
        json.addProperty("state", card.blocked ? "6" : "1");
        json.addProperty("type", card.creditLimit.signum() > 0 ? "CREDIT" : "DEBIT");
        json.addProperty("mps", card.mps);
        json.addProperty("view_accounts", false);
        json.addProperty("hidden", card.hidden);
        if (card.design != null) json.add("design", designJson(card.design));
        if (card.msbType != null) json.addProperty("cardTypeMsb", card.msbType);
        VideoCallHold videoCallHold = state.videoCallHoldOf(card.hashPan);
        if (card.blocked) json.add("descriptionStatus", blockedStatusJson());
        else if (videoCallHold != null) json.add("descriptionStatus", videoCallStatusJson());
        if (card.partnerProduct != null) json.addProperty("partnerProduct", card.partnerProduct);
        if ("diia_card".equals(card.partnerProduct)) {
            // the programs paid to the card: the wallet's "Програми Дії" opens them
            JsonObject diia = new JsonObject();
            diia.addProperty("new_program", false);
            diia.addProperty("type", state.diiaPrograms.stream().filter(p -> !p.status.equals("available"))
                    .map(p -> p.type).findFirst().orElse(""));
            json.add("diia_programs", diia);
        }
        JsonObject show = new JsonObject();
        for (String option : new String[]{"p2p_in", "p2p_out", "p2p_in_by_phone", "mobipay", "show_card_settings",
                "isNewStatement", "canTokenized", "deposit", "exchange", "loanspay", "biplan", "osago", "fund_out", "fund_in"}) {
            show.addProperty(option, true);
        }
        // a platinum card's holder may use the airports' business lounges (vip airport_services)
        show.addProperty("airports", "platinum".equals(card.product));
        // instant payments go out of hryvnia cards only
        show.addProperty("instant_payments_out", card.currencyCode == 980);
        json.add("showOptions", show);
        return json;
    }

    private JsonElement balance(Call call) {
        session(call);
        PersonalFund fund = state.personalFundByHashPan(str(call.data, "hash_pan"));
        if (fund != null) {
            // a fundraiser's card: what it collected
            JsonObject answer = new JsonObject();
            answer.addProperty("balance_available", fund.balance.doubleValue());
            answer.addProperty("balance_ledger", fund.balance.doubleValue());
            answer.addProperty("balance_target", fund.balance.doubleValue());
            answer.addProperty("credit_limit", 0.0);
            answer.addProperty("currency", 980);
            return answer;
        }
        Card card = state.card(str(call.data, "hash_pan"));
        JsonObject answer = new JsonObject();
        answer.addProperty("balance_available", card.available().doubleValue());
        answer.addProperty("balance_ledger", card.balance.doubleValue());
        answer.addProperty("balance_target", card.balance.doubleValue());
        answer.addProperty("credit_limit", card.creditLimit.doubleValue());
        answer.addProperty("currency", card.currencyCode);
        return answer;
    }

    private JsonElement statement(Call call) {
        session(call);
        Card card = state.card(str(call.data, "hash_pan"));
        List<Operation> ops = select(call.data, List.of(card.hashPan), "date_from");
        JsonObject answer = new JsonObject();
        answer.add("transactions", withCommunications(card, transactions(ops, call.data), call.data));
        return answer;
    }

    private JsonElement statementAllCards(Call call) {
        session(call);
        List<String> hashPans = new ArrayList<>();
        JsonElement exist = call.data.get("cards_exist");
        if (exist != null && exist.isJsonArray() && exist.getAsJsonArray().size() > 0) {
            for (JsonElement e : exist.getAsJsonArray()) hashPans.add(e.getAsString());
        } else {
            for (Card card : state.cards) hashPans.add(card.hashPan);
        }
        JsonArray cardsExist = new JsonArray();
        for (Card card : state.cards) {
            if (hashPans.contains(card.hashPan)) cardsExist.add(card.hashPan);
        }
        JsonObject answer = new JsonObject();
        answer.add("cards_exist", cardsExist);
        List<Operation> ops = select(call.data, hashPans, null);
        // the national cashback's page asks for the purchases that brought it
        if ("national_cashback".equals(str(call.data, "action"))) ops.removeIf(op -> op.nationalCashback == null);
        answer.add("transactions", transactions(ops, call.data));
        return answer;
    }

    /** The cards' operations, newest first, within the request's dates and filter. */
    private List<Operation> select(JsonObject data, List<String> hashPans, String fromKey) {
        long from = fromKey == null ? 0 : millis(data.get(fromKey));
        long to = millis(data.get("date_to"));
        JsonObject filter = obj(data, "filter");
        boolean debit = bool(filter, "debit");
        boolean credit = bool(filter, "credit");
        String search = str(filter, "search");
        // a loyalty program's page: 1, the purchases at ATB; 2, those at Epicentr (its bonus program's); 4, those with national cashback
        String program = str(filter, "loyalty_program");
        List<Operation> ops = new ArrayList<>();
        for (Operation op : state.operations) {
            if (!hashPans.contains(op.hashPan)) continue;
            if ("1".equals(program) && !state.atbShop.equals(op.counterparty)) continue;
            if ("2".equals(program) && !state.vygodaShop.equals(op.counterparty)) continue;
            if ("4".equals(program) && op.nationalCashback == null) continue;
            if (from > 0 && op.time < from) continue;
            if (to > 0 && op.time >= to) continue;
            if (debit != credit && (op.amount.signum() < 0) != debit) continue;
            if (!blank(search)) {
                String text = (op.purpose + " " + op.counterparty + " " + op.description).toLowerCase(Locale.ROOT);
                if (!text.contains(search.toLowerCase(Locale.ROOT))) continue;
            }
            ops.add(op);
        }
        ops.sort((a, b) -> Long.compare(b.time, a.time));
        return ops;
    }

    private JsonArray transactions(List<Operation> ops, JsonObject data) {
        int offset = (int) Math.max(0, number(data.get("offset")));
        long maxCount = number(data.get("max_count"));
        int end = maxCount > 0 ? (int) Math.min(ops.size(), offset + maxCount) : ops.size();
        JsonArray list = new JsonArray();
        for (int i = offset; i < end; i++) list.add(transactionJson(ops.get(i)));
        return list;
    }

    private JsonObject transactionJson(Operation op) {
        Card card = state.card(op.hashPan);
        return transactionJson(op, card.currencyCode, card.creditLimit, card.number);
    }

    /** An operation on the card (or fundraiser) numbered number, in the currency, with its credit limit. */
    private JsonObject transactionJson(Operation op, int currencyCode, BigDecimal creditLimit, String number) {
        Date when = new Date(op.time);
        JsonObject json = new JsonObject();
        json.addProperty("id", op.id);
        json.addProperty("hash_pan", op.hashPan);
        json.addProperty("type", op.amount.signum() < 0 ? "DEBIT" : "CREDIT");
        json.add("amount", amount(op.amount, currencyCode));
        json.add("account_amount", amount(op.amount, currencyCode));
        json.add("amount_original", amount(op.amount, currencyCode));
        JsonObject balance = new JsonObject();
        balance.addProperty("available", op.balanceAfter.add(creditLimit).doubleValue());
        balance.addProperty("leger", op.balanceAfter.doubleValue());
        json.add("balance", balance);
        JsonObject category = new JsonObject();
        category.addProperty("id", op.categoryId);
        category.addProperty("name", op.categoryName);
        category.addProperty("front_id", op.categoryId);
        category.addProperty("front_name", op.categoryName);
        category.addProperty("front_color", "#64B22C");
        category.addProperty("event_logo", false);
        json.add("category", category);
        json.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(when));
        json.addProperty("time", new SimpleDateFormat("HH:mm", Locale.ROOT).format(when));
        json.addProperty("date_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(when));
        json.addProperty("date_time_long", op.time);
        json.addProperty("purpose", op.purpose);
        json.add("fee", amount(op.fee, currencyCode));
        if (op.description != null) json.addProperty("purpose_detail", op.description);
        json.addProperty("terminal", op.counterparty);
        json.addProperty("pan_mask", number);
        json.addProperty("response", "1");
        json.addProperty("approval", op.id.replaceAll("\\D", ""));
        JsonObject flags = new JsonObject();
        flags.addProperty("receipt_available", true);
        flags.addProperty("repeatable", op.amount.signum() < 0);
        flags.addProperty("check_available", !op.check.isEmpty());
        flags.addProperty("credit_percentage_decryption", op.interest);
        json.add("flags", flags);
        // the receipt is the bank's document of the operation; a payment with a fiscal check names it (X32), and one
        // still held may be cancelled (X40)
        json.addProperty("archive_ref", op.id);
        JsonObject hints = new JsonObject();
        if (!op.check.isEmpty()) hints.addProperty("X32", op.id);
        if (op.cancelUntil > System.currentTimeMillis()) hints.addProperty("X40", op.id);
        if (op.reimbursementRef != null) hints.addProperty("X29", op.reimbursementRef);
        if (hints.size() > 0) json.add("hint_attributes", hints);
        // the client may ask the bank's support about any operation
        JsonArray buttons = new JsonArray();
        JsonObject support = new JsonObject();
        support.addProperty("id", "support");
        support.addProperty("name", "Запитати підтримку");
        buttons.add(support);
        json.add("buttons", buttons);
        return json;
    }

    /** statements/get-check: the fiscal check of a payment (id_ref), its positions and their sum. */
    private JsonElement operationCheck(Call call) {
        session(call);
        Operation op = state.operation(str(call.data, "id_ref"));
        if (op.check.isEmpty()) throw new ApiError(400, "Помилка", "Чек за цією операцією не знайдено");
        JsonArray positions = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        for (BankState.CheckPosition each : op.check) {
            JsonObject position = new JsonObject();
            position.addProperty("sort", positions.size() + 1);
            position.addProperty("name", each.name);
            position.addProperty("price", each.price.doubleValue());
            position.addProperty("count", (double) each.count);
            position.addProperty("count_type", "шт");
            position.addProperty("discount", each.discount.doubleValue());
            positions.add(position);
            sum = sum.add(each.price.multiply(BigDecimal.valueOf(each.count)));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("all_discount", BankState.atbSaving(op).doubleValue());
        answer.addProperty("sum_before_discounted", sum.doubleValue());
        answer.addProperty("fiscal_url", url() + RECEIPT_PATH.substring(1) + op.id);
        answer.add("positions", positions);
        return answer;
    }

    /** statements/reciept: the address of an operation's receipt (id_earch, its archive_ref), a PDF. */
    private JsonElement operationReceipt(Call call) {
        session(call);
        Operation op = state.operation(str(call.data, "id_earch"));
        JsonObject answer = new JsonObject();
        answer.addProperty("docUrl", url() + RECEIPT_PATH.substring(1) + op.id);
        return answer;
    }

    /** The path of operations' receipts: receipt/<operation id>. */
    private static final String RECEIPT_PATH = "/receipt/";

    private void receiptPdf(HttpExchange exchange) throws IOException {
        Operation op;
        Card card;
        synchronized (state) {
            op = state.operations.stream().filter(each -> exchange.getRequestURI().getPath().equals(RECEIPT_PATH + each.id))
                    .findFirst().orElse(null);
            card = op == null ? null : state.card(op.hashPan);
        }
        if (op == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String text = "BT /F1 14 Tf 50 780 Td (Receipt " + op.id + ") Tj 0 -30 Td /F1 11 Tf"
                + " (Card " + card.number + ") Tj 0 -20 Td (Amount " + op.amount.toPlainString() + " " + card.currency + ") Tj"
                + " 0 -20 Td (" + new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT).format(new Date(op.time)) + ") Tj ET";
        sendPdf(exchange, text);
    }

    /**
     * cancel-payment: check_cancel, whether the payment (beatles_id, the operation) may still be cancelled and for how
     * long; cancel_payment, the payment cancelled, its money back on the card.
     */
    private JsonElement cancelHeldPayment(Call call) {
        session(call);
        Operation op = state.operation(str(call.data, "beatles_id"));
        String action = str(call.data, "action");
        if ("check_cancel".equals(action)) {
            long left = Math.max(0, op.cancelUntil - System.currentTimeMillis()) / 60_000L;
            JsonObject answer = new JsonObject();
            answer.addProperty("show_button", left > 0);
            answer.addProperty("time_to_cancel", left + " хв");
            return answer;
        }
        if (!"cancel_payment".equals(action)) throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        state.cancelOperation(op.id);
        return null;
    }

    private JsonElement saveDescription(Call call) {
        session(call);
        Operation op = state.operation(str(call.data, "transaction_id"));
        op.description = str(call.data, "description");
        JsonObject answer = new JsonObject();
        answer.addProperty("request_ref", str(call.body, "request_ref"));
        answer.addProperty("response_ref", state.newToken(16));
        answer.addProperty("result", "ok");
        answer.addProperty("timestamp", System.currentTimeMillis());
        return answer;
    }

    /** The statement's dictionary: the categories of the client's operations by id (no tags). */
    private JsonElement statementDictionary(Call call) {
        session(call);
        JsonObject categories = new JsonObject();
        for (Operation op : state.operations) categories.addProperty(String.valueOf(op.categoryId), op.categoryName);
        JsonObject answer = new JsonObject();
        answer.add("tags", new JsonArray());
        answer.add("categories", categories);
        return answer;
    }

    // ---- payments: card-to-card transfer and mobile top-up ----

    private JsonElement p2p(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "getConstructor": return p2pPrice(call, state.newPayment(null));
            case "getComission": return p2pPrice(call, state.payment(str(call.data, "payment_id"), "NEW"));
            case "sendPay": return p2pSend(call);
            case "confirmPay": return confirmPayment(call, "Переказ на картку");
            case "cancelPay": return cancelPayment(call);
            case "getAdditionalCards": return contactCards(call);
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /** A transfer to a card abroad in the currency the app sends (amount): its cost in the card's currency at the bank's rate. */
    private void foreignPrice(Call call, Payment payment, Card from) {
        if (!blank(str(call.data, "currency"))) payment.currency = str(call.data, "currency");
        if (payment.currency == null) payment.currency = from.currency;
        payment.amountB = money(str(call.data, "amount"));
        payment.amount = payment.amountB == null || payment.currency.equals(from.currency) ? payment.amountB
                : state.rate(from.currency, payment.currency).cost(payment.amountB);
    }

    /** tools/get-countries: the countries the bank knows, for the country of a card's recipient abroad. */
    private JsonElement countries(Call call) {
        session(call);
        JsonArray list = new JsonArray();
        for (String[] country : state.countries) {
            JsonObject json = new JsonObject();
            json.addProperty("code", Integer.parseInt(country[0]));
            json.addProperty("code_alpha2", country[1]);
            json.addProperty("code_alpha3", country[2]);
            JsonObject names = new JsonObject();
            names.addProperty("uk", country[3]);
            names.addProperty("en", country[4]);
            json.add("country_name", names);
            list.add(json);
        }
        return list;
    }

    /** p2p/send getAdditionalCards: the cards that transfers by phone reach of the client's contact (phoneB) who banks here. */
    private JsonElement contactCards(Call call) {
        String phone = BankState.digits(str(call.data, "phoneB"));
        JsonArray list = new JsonArray();
        for (BankState.Contact contact : state.contacts) {
            if (!contact.bankClient || !BankState.digits(contact.phone).equals(phone)) continue;
            for (BankState.OtherCard card : contact.cards) {
                JsonObject json = new JsonObject();
                json.addProperty("hash", card.hash);
                json.addProperty("mask", card.mask);
                json.addProperty("name", card.name);
                json.addProperty("design_id", card.design);
                list.add(json);
            }
            return list;
        }
        throw new ApiError(400, "Помилка", "Отримувач не є клієнтом банку");
    }

    /**
     * The transfer's source, recipient and amount from the request, priced in the source card's
     * currency: to the client's own card for free, to any other card 1% of the amount, at least 10.00.
     */
    private JsonElement p2pPrice(Call call, Payment payment) {
        Card from = state.card(str(call.data, "hash_pan_a"));
        Card to = null;
        String hashPanB = str(call.data, "hash_pan_b");
        String cardB = BankState.digits(str(call.data, "cardB"));
        // a card of the client's contact, another client of the bank (picked by a long press on the contact)
        BankState.OtherCard other = blank(hashPanB) ? null : state.otherCard(hashPanB);
        if (other != null) {
            // priced as any other's card, shown by its mask
        } else if (!blank(hashPanB)) {
            to = state.card(hashPanB);
        } else if (cardB.length() == 16) {
            for (Card card : state.cards) {
                if (cardB.equals(card.pan)) to = card;
            }
        } else {
            throw new ApiError(400, "Помилка", "Невірний номер картки отримувача");
        }
        if (to == from) throw new ApiError(400, "Помилка", "Картки відправника та отримувача збігаються");
        if (to != null && to.currencyCode != from.currencyCode) return exchangePrice(call, payment, from, to);
        payment.hashPanA = from.hashPan;
        payment.hashPanB = to == null ? null : to.hashPan;
        payment.purpose = "Переказ на картку";
        payment.recipient = to != null ? to.number : other != null ? other.mask : cardB.substring(0, 4) + " **** **** " + cardB.substring(12);
        payment.amount = money(str(call.data, "amount"));
        payment.country = to == null && other == null ? state.foreignBins.get(cardB.substring(0, 6)) : null;
        if (payment.country != null) foreignPrice(call, payment, from);
        JsonObject answer = new JsonObject();
        answer.addProperty("payment_id", payment.id);
        answer.addProperty("currency", payment.country != null ? payment.currency : from.currency);
        answer.addProperty("need_name", false);
        if (payment.country != null) {
            // a card abroad: the app asks the recipient's name and country; the cost in the card's currency
            answer.addProperty("isForeign", payment.country);
            if (payment.amount != null) answer.addProperty("amountUAH", payment.amount.toPlainString());
        }
        JsonObject destination = new JsonObject();
        destination.addProperty("topic", "Переказ на картку");
        destination.addProperty("text", payment.recipient);
        answer.add("destination", destination);
        if (payment.amount != null) {
            payment.commission = p2pCommission(payment);
            // the amount as the app sent it: the app drops a price whose amount differs from its input
            answer.addProperty("amount", str(call.data, "amount"));
            answer.addProperty("comissA", payment.commission.doubleValue());
            answer.addProperty("comissB", 0.0);
        }
        return answer;
    }

    private static BigDecimal p2pCommission(Payment payment) {
        if (payment.hashPanB != null) return BigDecimal.ZERO.setScale(2);
        return percent(payment.amount).max(new BigDecimal("10.00"));
    }

    private JsonElement p2pSend(Call call) {
        Payment payment = state.payment(str(call.data, "payment_id"), "NEW");
        if (payment.rate != null) return exchangeSend(call, payment);
        BigDecimal amount = money(str(call.data, "amount"));
        if (amount != null) payment.amount = amount;
        if (payment.country != null) {
            String name = str(call.data, "nameB"), surname = str(call.data, "lastnameB");
            if (blank(name) || blank(surname)) throw new ApiError(400, "Помилка", "Вкажіть ім'я та прізвище отримувача");
            if (!blank(str(call.data, "residency"))) payment.country = str(call.data, "residency");
            payment.recipientName = name.trim() + " " + surname.trim();
            foreignPrice(call, payment, state.card(payment.hashPanA));
        }
        if (payment.amount == null) throw new ApiError(400, "Помилка", "Невірна сума");
        payment.commission = p2pCommission(payment);
        state.checkFunds(payment.hashPanA, payment.amount.add(payment.commission));
        payment.status = "PENDING";
        JsonObject answer = new JsonObject();
        answer.addProperty("cancelTimer", "5");
        answer.addProperty("message", "Переказ " + payment.amount.toPlainString() + " на картку " + payment.recipient);
        answer.addProperty("show_receipt_btn", "true");
        // a transfer to another's card that no template of the client's holds may be saved as one
        answer.addProperty("saveTemplate", String.valueOf(payment.hashPanB == null && cardTemplateOf(payment) == null));
        return answer;
    }

    /** The client's template of transfers to the card that [payment] goes to, or null. */
    private Template cardTemplateOf(Payment payment) {
        for (Template template : state.templates) {
            String pan = BankState.digits(template.recipient);
            if (pan.length() == 16 && payment.recipient.equals(pan.substring(0, 4) + " **** **** " + pan.substring(12))) return template;
        }
        return null;
    }

    /**
     * r2p: create_request, the client asks a phone's owner to pay; a request another client sent the client (by its
     * reference): get_request opens it, get_constructor prices paying it from a card, send_pay holds it,
     * confirm_pay carries it out (the request paid), cancel_pay drops it (the request stays open).
     */
    private JsonElement requestToPay(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "create_request": return createPayRequest(call);
            case "get_request": return requestToClient(state.openRequestToClient(str(call.data, "reference")));
            case "get_constructor": return requestToClientPrice(call, state.openRequestToClient(str(call.data, "reference")));
            case "send_pay": return requestToClientSend(call, state.openRequestToClient(str(call.data, "reference")));
            case "confirm_pay": {
                BankState.PayRequest request = state.openRequestToClient(str(call.data, "reference"));
                confirmPayment(call, "Оплата запиту");
                request.status = "PAID";
                return null;
            }
            case "cancel_pay": return cancelPayment(call);
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /** r2p get_request: who asks the client to pay, how much, what for, and the card of theirs the money goes to. */
    private JsonElement requestToClient(BankState.PayRequest request) {
        JsonObject answer = new JsonObject();
        answer.addProperty("reciever", request.name != null ? request.name : request.phone);
        answer.addProperty("request_amount", request.amount.toPlainString());
        answer.addProperty("request_comment", request.comment);
        answer.addProperty("pan_b", state.otherCard(request.hashPan).mask);
        return answer;
    }

    /** r2p get_constructor: the request paid from the client's hryvnia card, priced as a transfer to another's card. */
    private JsonElement requestToClientPrice(Call call, BankState.PayRequest request) {
        Card from = state.card(str(call.data, "hash_pan_a"));
        if (from.currencyCode != 980) throw new ApiError(400, "Помилка", "Оплата запиту можлива лише з гривневої картки");
        Payment payment = state.newPayment(null);
        payment.hashPanA = from.hashPan;
        payment.purpose = "Оплата запиту";
        payment.recipient = state.otherCard(request.hashPan).mask;
        payment.amount = request.amount;
        payment.commission = p2pCommission(payment);
        JsonObject answer = new JsonObject();
        answer.addProperty("payment_id", payment.id);
        answer.addProperty("comissA", payment.commission.toPlainString());
        answer.addProperty("comissB", "0.00");
        return answer;
    }

    /** r2p send_pay: the request's payment held on the card, to be confirmed or cancelled. */
    private JsonElement requestToClientSend(Call call, BankState.PayRequest request) {
        Payment payment = state.payment(str(call.data, "payment_id"), "NEW");
        state.checkFunds(payment.hashPanA, payment.amount.add(payment.commission));
        payment.status = "PENDING";
        request.paymentId = payment.id;
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Запит на " + payment.amount.toPlainString() + " ₴ оплачено");
        answer.addProperty("destination", request.name + ", " + payment.recipient);
        answer.addProperty("cancelTimer", "5");
        return answer;
    }

    /** r2p create_request: the client asks a phone's owner to pay them an amount onto the client's hryvnia card. */
    private JsonElement createPayRequest(Call call) {
        String phone = BankState.digits(str(call.data, "phone"));
        if (!phone.matches("380\\d{9}")) throw new ApiError(400, "Помилка", "Невірний номер телефону");
        if (phone.equals(BankState.digits(state.client.phone))) throw new ApiError(400, "Помилка", "Не можна надіслати запит собі");
        Card card = state.card(str(call.data, "hash_pan_b"));
        if (card.currencyCode != 980) throw new ApiError(400, "Помилка", "Запит можливий лише на гривневу картку");
        BigDecimal amount = money(str(call.data, "amount"));
        if (amount == null) throw new ApiError(400, "Помилка", "Невірна сума");
        BankState.PayRequest request = new BankState.PayRequest();
        request.id = state.newId("r2p");
        request.phone = "+" + phone;
        request.name = blank(str(call.data, "name")) ? null : str(call.data, "name");
        request.hashPan = card.hashPan;
        request.amount = amount;
        request.comment = str(call.data, "comment");
        state.payRequests.add(request);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Запит на оплату надіслано");
        answer.addProperty("request_to", request.name != null ? request.name : request.phone);
        answer.addProperty("request_amount", amount.toPlainString());
        // the masked number as its 16 characters: the app groups them in fours itself
        answer.addProperty("recieve_to_card", card.number.replace(" ", ""));
        answer.addProperty("destination", request.comment);
        return answer;
    }

    /** Mobile top-up: Ukrainian numbers, 10 to 5000 UAH from a hryvnia card, 1% commission, at least 1.00. */
    private JsonElement topUp(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "check_number": return checkNumber(call);
            case "get_commission": return topUpPrice(call, false);
            case "send_pay": return topUpPrice(call, true);
            case "confirm_pay": return confirmPayment(call, "Поповнення мобільного");
            case "cancel_pay": return cancelPayment(call);
            case "recent_topups": return recentTopUps();
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    private JsonElement checkNumber(Call call) {
        String number = BankState.digits(str(call.data, "number"));
        Payment payment = state.newPayment(null);
        payment.recipient = "+" + number;
        payment.purpose = "Поповнення мобільного";
        JsonObject answer = new JsonObject();
        answer.addProperty("payment_id", payment.id);
        answer.addProperty("country", "Україна");
        answer.addProperty("country_id", "UA");
        answer.addProperty("operator", operator(number));
        answer.addProperty("operator_id", operator(number).toLowerCase(Locale.ROOT));
        answer.addProperty("min_value", "10");
        answer.addProperty("max_value", "5000");
        answer.addProperty("currency", "UAH");
        answer.addProperty("destination_currency", "UAH");
        answer.addProperty("topupper", "UA");
        answer.addProperty("cancelTimer", "5");
        return answer;
    }

    /** The operator by the code after 380; a number of no Ukrainian mobile operator is refused. */
    private static String operator(String number) {
        String code = number.length() == 12 && number.startsWith("380") ? number.substring(3, 5) : "";
        if (List.of("50", "66", "95", "99").contains(code)) return "Vodafone";
        if (List.of("67", "68", "96", "97", "98").contains(code)) return "Kyivstar";
        if (List.of("63", "73", "93").contains(code)) return "lifecell";
        throw new ApiError(400, "Помилка", "Номер не належить мобільному оператору України");
    }

    /** get_commission prices the top-up; send_pay, after the same checks and the funds, makes it PENDING. */
    private JsonElement topUpPrice(Call call, boolean send) {
        String id = str(call.data, "payment_id");
        Payment payment = blank(id) ? state.newPayment(null) : state.payment(id, "NEW");
        String number = BankState.digits(str(call.data, "number"));
        operator(number);
        payment.recipient = "+" + number;
        payment.purpose = "Поповнення мобільного";
        Card card = state.card(str(call.data, "hash_pan"));
        if (card.currencyCode != 980) throw new ApiError(400, "Помилка", "Поповнення можливе лише з гривневої картки");
        BigDecimal amount = money(str(call.data, "amount"));
        if (amount == null || amount.compareTo(BigDecimal.TEN) < 0 || amount.compareTo(new BigDecimal("5000")) > 0) {
            throw new ApiError(400, "Помилка", "Сума поповнення має бути від 10 до 5000 грн");
        }
        payment.hashPanA = card.hashPan;
        payment.amount = amount;
        payment.commission = percent(amount).max(BigDecimal.ONE.setScale(2));
        JsonObject answer = new JsonObject();
        if (send) {
            state.checkFunds(card.hashPan, amount.add(payment.commission));
            payment.status = "PENDING";
            answer.addProperty("payment_id", payment.id);
            answer.addProperty("cancel_timer", "5");
        } else {
            answer.addProperty("commission", payment.commission.toPlainString());
            answer.addProperty("total_amount", amount.add(payment.commission).toPlainString());
            answer.addProperty("currency", "UAH");
        }
        return answer;
    }

    // ---- transfers by phone: others send money to the client by the client's phone ----

    /**
     * By action: getSettings, whether the client takes transfers by phone, to which card and which more cards;
     * setSettings, switched on or off (active "true"/"false"); setCard, a hryvnia card (hash_pan) made the main one
     * (main "true") or added to or taken from the more cards (active).
     */
    private JsonElement p2pSetting(Call call) {
        session(call);
        BankState.Client client = state.client;
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "getSettings": {
                JsonObject answer = new JsonObject();
                answer.addProperty("active", client.p2pAliasActive);
                Card main = aliasMainCard();
                if (main != null) answer.add("card_main", aliasCard(main));
                JsonArray additional = new JsonArray();
                for (String hashPan : client.p2pAliasAdditional) additional.add(aliasCard(state.card(hashPan)));
                answer.add("cards_additional", additional);
                return answer;
            }
            case "setSettings":
                client.p2pAliasActive = "true".equals(str(call.data, "active"));
                return null;
            case "setCard": {
                Card card = state.card(str(call.data, "hash_pan"));
                if (card.blocked || card.currencyCode != 980) throw new ApiError(400, "Помилка", "Перекази за номером телефону можливі лише на активну гривневу картку");
                if (!client.p2pAliasActive) throw new ApiError(400, "Помилка", "Спершу увімкніть перекази за номером телефону");
                client.p2pAliasAdditional.remove(card.hashPan);
                if ("true".equals(str(call.data, "main"))) {
                    Card old = aliasMainCard();
                    client.p2pAliasMain = card.hashPan;
                    if (old != null && old != card) client.p2pAliasAdditional.add(old.hashPan);
                } else if ("true".equals(str(call.data, "active")) && card != aliasMainCard()) {
                    client.p2pAliasAdditional.add(card.hashPan);
                }
                return null;
            }
            default: throw new ApiError(404, "Помилка", "Невідомий запит: p2p/setting " + action);
        }
    }

    /** The card transfers by phone reach: the one the client chose, else the first active hryvnia card. */
    private Card aliasMainCard() {
        if (state.client.p2pAliasMain != null) return state.card(state.client.p2pAliasMain);
        return state.cards.stream().filter(card -> !card.blocked && card.currencyCode == 980).findFirst().orElse(null);
    }

    private static JsonObject aliasCard(Card card) {
        JsonObject json = new JsonObject();
        json.addProperty("design_id", card.design == null ? "" : card.design);
        json.addProperty("hash", card.hashPan);
        json.addProperty("mask", card.number);
        json.addProperty("name", card.name);
        return json;
    }

    // ---- currency exchange ----

    /** The bank's rates for exchanges in the app; it quotes no separate card or branch rates. */
    private JsonElement rates(Call call) {
        session(call);
        JsonArray list = new JsonArray();
        for (BankState.Rate rate : state.rates) {
            JsonObject json = new JsonObject();
            json.addProperty("ccyA", rate.ccyA);
            json.addProperty("ccyB", rate.ccyB);
            json.addProperty("rateA", rate.rateA.toPlainString());
            json.addProperty("rateB", rate.rateB.toPlainString());
            list.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("a24_rates", list);
        return answer;
    }

    /**
     * An exchange between the client's own cards in two currencies (the p2p calls with hash_pan_b of
     * such a card): the amount is what the receiving card gets, in its currency; the source card
     * pays it at the bank's rate, without commission.
     */
    private JsonElement exchangePrice(Call call, Payment payment, Card from, Card to) {
        payment.rate = state.rate(from.currency, to.currency);
        payment.hashPanA = from.hashPan;
        payment.hashPanB = to.hashPan;
        payment.purpose = "Обмін валют";
        payment.recipient = to.number;
        payment.amountB = money(str(call.data, "amount"));
        payment.amount = payment.amountB == null ? null : payment.rate.cost(payment.amountB);
        JsonObject rates = new JsonObject();
        rates.addProperty("ccyA", from.currency);
        rates.addProperty("ccyAd", from.currencyCode);
        rates.addProperty("ccyB", to.currency);
        rates.addProperty("ccyBd", to.currencyCode);
        rates.addProperty("rateA", payment.rate.rateA.doubleValue());
        rates.addProperty("rateB", payment.rate.rateB.doubleValue());
        rates.addProperty("sumA", payment.amount == null ? 0.0 : payment.amount.doubleValue());
        rates.addProperty("sumB", payment.amountB == null ? 0.0 : payment.amountB.doubleValue());
        JsonObject destination = new JsonObject();
        destination.addProperty("topic", payment.purpose);
        destination.addProperty("text", payment.recipient);
        JsonObject answer = new JsonObject();
        answer.addProperty("payment_id", payment.id);
        answer.addProperty("payment_typeCode", "K2KAVO");
        answer.addProperty("hashPan_B", to.hashPan);
        answer.addProperty("currency", to.currency);
        answer.addProperty("need_name", false);
        answer.add("destination", destination);
        answer.add("rates", rates);
        answer.addProperty("comissA", 0.0);
        answer.addProperty("comissB", 0.0);
        if (payment.amountB != null) answer.addProperty("amount", str(call.data, "amount"));
        return answer;
    }

    /** sendPay of an exchange: the amount the receiving card gets, priced again at the rate; the source card must hold its cost. */
    private JsonElement exchangeSend(Call call, Payment payment) {
        BigDecimal amountB = money(str(call.data, "amount"));
        if (amountB != null) {
            payment.amountB = amountB;
            payment.amount = payment.rate.cost(amountB);
        }
        if (payment.amountB == null) throw new ApiError(400, "Помилка", "Невірна сума");
        state.checkFunds(payment.hashPanA, payment.amount);
        payment.status = "PENDING";
        JsonObject answer = new JsonObject();
        answer.addProperty("cancelTimer", "5");
        answer.addProperty("message", "Обмін " + payment.amount.toPlainString() + " " + payment.rate.ccyA + " на "
                + payment.amountB.toPlainString() + " " + payment.rate.ccyB);
        answer.addProperty("show_receipt_btn", "true");
        return answer;
    }

    // ---- payments archive ----

    /** The payments the client has sent (pending or done), newest first. */
    private JsonElement archive(Call call) {
        session(call);
        List<Payment> sent = new ArrayList<>();
        JsonObject filters = obj(call.data, "filters");
        for (Payment payment : state.payments.values()) {
            if ((payment.status.equals("PENDING") || payment.status.equals("DONE")) && archiveFilters(filters, payment)) sent.add(0, payment);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        JsonArray transactions = new JsonArray();
        for (Payment payment : sent) {
            Card card = state.card(payment.hashPanA);
            JsonObject t = new JsonObject();
            t.addProperty("id", payment.id);
            t.addProperty("name", payment.recipient);
            t.addProperty("category_name", payment.purpose);
            t.addProperty("pan_debit", card.number);
            t.addProperty("hash_pan", card.hashPan);
            t.addProperty("amount", payment.amount.toPlainString());
            t.addProperty("fee", payment.commission.toPlainString());
            t.addProperty("total_amount", payment.amount.add(payment.commission).toPlainString());
            t.addProperty("currency", card.currency);
            t.addProperty("date", format.format(new Date(payment.created)));
            t.addProperty("status", payment.status);
            t.addProperty("category_id", archiveCategory(payment));
            t.addProperty("repeat_payment", "Поповнення мобільного".equals(payment.purpose));
            // the operation that carried it out opens its details (statements/transaction-by-id)
            if (payment.operation != null) t.addProperty("transaction_id", Long.parseLong(payment.operation.replaceAll("\\D", "")));
            transactions.add(t);
        }
        JsonObject answer = new JsonObject();
        answer.add("transactions", transactions);
        answer.addProperty("current_page", 1);
        answer.addProperty("total_pages", 1);
        return answer;
    }

    /** The archive's categories: id (as the app's filters name them) and name. */
    private static final String[][] ARCHIVE_CATEGORIES = {
            {"communal", "Комунальні платежі"}, {"p2p", "Перекази"}, {"paymob", "Мобільний зв'язок"},
            {"budget", "Податки"}, {"fines", "Штрафи"}, {"requisites", "Платежі за реквізитами"}, {"other", "Інше"},
    };

    /** payment-archive/get-dictionary, action Category: the categories the archive can be filtered by. */
    private JsonElement archiveCategories(Call call) {
        session(call);
        if (!"Category".equals(str(call.data, "action"))) throw new ApiError(400, "Помилка", "Невідомий довідник: " + str(call.data, "action"));
        JsonArray categories = new JsonArray();
        for (String[] category : ARCHIVE_CATEGORIES) {
            JsonObject json = new JsonObject();
            json.addProperty("category_id", category[0]);
            json.addProperty("name", category[1]);
            json.addProperty("icon_link", "https://icons.company.example/v24/archive/" + category[0] + ".svg");
            categories.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("categories", categories);
        return answer;
    }

    /** payment-archive/get-households: the client's households the archive can be filtered by. */
    private JsonElement archiveHouseholds(Call call) {
        session(call);
        JsonArray households = new JsonArray();
        for (Household household : state.households) {
            JsonObject json = new JsonObject();
            json.addProperty("address_code", household.hos);
            json.addProperty("address_name", household.alias != null ? household.alias : household.address);
            households.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("households", households);
        return answer;
    }

    /**
     * payment-archive/get-receipts: the receipts of the archived payments chosen (id_list, at most ten), each done one with
     * its recipient, card, amount, fee and date, in one PDF the bank keeps among the client's documents; answered with its
     * address. A payment not yet done has no receipt.
     */
    private JsonElement archiveReceipts(Call call) {
        session(call);
        JsonElement ids = call.data.get("id_list");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw new ApiError(400, "Помилка", "Оберіть платежі");
        if (ids.getAsJsonArray().size() > 10) throw new ApiError(400, "Помилка", "Можна обрати не більше 10 платежів");
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT);
        StringBuilder text = new StringBuilder();
        for (JsonElement id : ids.getAsJsonArray()) {
            Payment payment = state.payments.get(id.getAsString());
            if (payment == null) throw new ApiError(400, "Помилка", "Платіж не знайдено");
            if (!"DONE".equals(payment.status)) throw new ApiError(400, "Помилка", "Квитанція буде доступна після проведення платежу");
            Card card = state.card(payment.hashPanA);
            text.append(text.length() == 0 ? "" : "; ").append("receipt ").append(payment.id).append(" to ").append(payment.recipient)
                    .append(" from ").append(card.number).append(" sum ").append(payment.amount.toPlainString())
                    .append(" fee ").append(payment.commission.toPlainString()).append(' ').append(card.currency)
                    .append(' ').append(format.format(new Date(payment.created)));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("link", certificateAnswer("archiveReceipts", text.toString()).get("document").getAsString());
        return answer;
    }

    /** A sent payment's archive category: by what it paid and to whom. */
    private String archiveCategory(Payment payment) {
        switch (String.valueOf(payment.purpose)) {
            case "Переказ на картку": case "Обмін валют": return "p2p";
            case "Поповнення мобільного": return "paymob";
            case "Штрафи ПДР": return "fines";
            default: break;
        }
        if (instantIbans.containsKey(payment.id)) return "requisites";
        for (TaxRecipient recipient : state.taxRecipients) if (recipient.name.equals(payment.recipient)) return "budget";
        if (householdOf(payment) != null) return "communal";
        return "other";
    }

    /** The household whose utility the payment paid, or null. */
    private Household householdOf(Payment payment) {
        for (Household household : state.households) {
            for (UtilityService utility : household.services) if (utility.companyName.equals(payment.recipient)) return household;
        }
        return null;
    }

    /** Whether the payment passes the archive's filters: categories, household (address_code), dates, sums, search. */
    private boolean archiveFilters(JsonObject filters, Payment payment) {
        JsonElement categories = filters.get("categories");
        if (categories != null && categories.isJsonArray() && categories.getAsJsonArray().size() > 0) {
            boolean listed = false;
            for (JsonElement category : categories.getAsJsonArray()) listed |= category.getAsString().equals(archiveCategory(payment));
            if (!listed) return false;
        }
        String addressCode = str(filters, "address_code");
        if (!blank(addressCode)) {
            Household household = householdOf(payment);
            if (household == null || !household.hos.equals(addressCode)) return false;
        }
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(payment.created));
        String from = str(filters, "date_from");
        String to = str(filters, "date_to");
        if (!blank(from) && day.compareTo(from.substring(0, Math.min(10, from.length()))) < 0) return false;
        if (!blank(to) && day.compareTo(to.substring(0, Math.min(10, to.length()))) > 0) return false;
        BigDecimal total = payment.amount.add(payment.commission);
        String min = str(filters, "sum_min");
        String max = str(filters, "sum_max");
        if (!blank(min) && total.compareTo(new BigDecimal(min.replace(',', '.'))) < 0) return false;
        if (!blank(max) && total.compareTo(new BigDecimal(max.replace(',', '.'))) > 0) return false;
        String search = str(filters, "search_params");
        return blank(search) || (payment.recipient + " " + payment.purpose).toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT));
    }

    /**
     * statements/transaction-by-id: the card's operation (hash_pan, transaction_id: its number) as the statement gives it,
     * with the archived payment it carried out (archive_ref), which the details' receipt and repeat name.
     */
    private JsonElement archivedOperation(Call call) {
        session(call);
        Operation op = state.operation("op" + number(call.data.get("transaction_id")));
        if (!op.hashPan.equals(str(call.data, "hash_pan"))) throw new ApiError(400, "Помилка", "Операцію не знайдено");
        JsonObject json = transactionJson(op);
        for (Payment payment : state.payments.values()) {
            if (op.id.equals(payment.operation)) json.addProperty("archive_ref", payment.id);
        }
        return json;
    }

    /** statements/transaction-details: the card's operation (hash_pan, transaction_id: its number) that a link names. */
    private JsonElement operationDetails(Call call) {
        session(call);
        Operation op = state.operation("op" + number(call.data.get("transaction_id")));
        if (!op.hashPan.equals(str(call.data, "hash_pan"))) throw new ApiError(400, "Помилка", "Операцію не знайдено");
        JsonObject answer = new JsonObject();
        answer.add("transaction", transactionJson(op));
        return answer;
    }

    /**
     * payment/repeat: a payment the client made (payment_id, its archive_ref) as the form to make it again: a top-up
     * of the same phone with the same amount from the same card; other payments are not repeated from here.
     */
    private JsonElement repeatPayment(Call call) {
        session(call);
        Payment payment = state.payments.get(str(call.data, "payment_id"));
        if (payment == null || !"DONE".equals(payment.status)) throw new ApiError(400, "Помилка", "Платіж не знайдено");
        if (!"Поповнення мобільного".equals(payment.purpose)) {
            throw new ApiError(400, "Помилка", "Цей платіж не можна повторити");
        }
        Card card = state.card(payment.hashPanA);
        JsonObject params = new JsonObject();
        params.addProperty("debit_pan", card.number);
        params.addProperty("debit_hash_pan", card.hashPan);
        params.addProperty("amount", payment.amount.toPlainString());
        params.addProperty("currency", card.currencyCode);
        params.addProperty("phone", payment.recipient);
        JsonObject answer = new JsonObject();
        answer.addProperty("repeat_type", "mobile");
        answer.add("params", params);
        return answer;
    }

    /** Moves the money of a PENDING payment: amount plus commission off the source card, the amount onto an own card. */
    private JsonElement confirmPayment(Call call, String purpose) {
        Payment payment = state.payment(str(call.data, "payment_id"), "PENDING");
        Operation op = state.debit(payment.hashPanA, payment.amount.add(payment.commission), payment.recipient,
                purpose + " (комісія " + payment.commission.toPlainString() + ")");
        op.fee = payment.commission;
        payment.operation = op.id;
        if (payment.hashPanB != null) {
            state.credit(payment.hashPanB, payment.rate != null ? payment.amountB : payment.amount,
                    state.card(payment.hashPanA).number, "Переказ з картки");
        }
        payment.status = "DONE";
        return null;
    }

    private JsonElement cancelPayment(Call call) {
        state.payment(str(call.data, "payment_id"), "PENDING").status = "CANCELLED";
        return null;
    }

    // ---- deposits ----

    /** Every deposits call posts to one path; the action in the data tells them apart. */
    private JsonElement deposits(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "data": return depositList();
            case "get_linked_deposits": return linkedDeposits();
            case "operations": return depositInfo(state.deposit(str(call.data, "depositRef")));
            case "getOpenCards": return openDepositCards(call);
            case "getDoc": return depositContractPreview(call);
            case "open": return openDeposit(call);
            case "changeAccum": return changeMoneybox(call);
            case "get_exchange_data": return depositExchangeData();
            case "get_open_exchange_cards": return openExchangeCards(call);
            case "getRefillCards": return refillCards(state.deposit(str(call.data, "depositRef")));
            case "getComissDeposit": return refillCommission(call);
            case "refill": return refillDeposit(call);
            case "create_regular_payment": return regularDepositRefill(call);
            case "get_agPay_details": return depositFrameDetails(state.deposit(str(call.data, "depositRef")));
            case "create_agPay_frame": return depositFrame(call);
            case "get_agPay_status": return depositFrameStatus(state.replenishments.get(str(call.data, "external_ref")));
            case "create_open_ag_frame": return openDepositFrame(call);
            case "complete_open_ag_frame": return openDepositFrameStatus(call);
            case "getStatement": return depositStatement(call);
            case "emailStatement": return emailDepositStatement(call);
            case "preStatement": return predictedStatement(state.deposit(str(call.data, "depositRef")));
            case "sendContract": return sendDepositContract(call);
            case "archive": return depositArchive();
            case "longation": return prolongDeposit(call, true);
            case "getRejectLongationCards": return depositPayoutCards(state.deposit(str(call.data, "depositRef")), null);
            case "rejectLongation": return prolongDeposit(call, false);
            case "annulment": return depositAnnulment(state.deposit(str(call.data, "depositRef")));
            case "termination": return depositWithdrawal(call);
            case "depositName": return renameDeposit(call);
            case "changeCharge": return changeDepositCharge(call);
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /** The client's deposits; they hold none of others by proxy. */
    private JsonObject depositList() {
        JsonArray list = new JsonArray();
        for (Deposit deposit : state.deposits) if (deposit.dateClose == 0) list.add(depositJson(deposit));
        JsonArray conditions = new JsonArray();
        for (BankState.DepositProduct product : state.depositProducts) conditions.add(depositCondition(product));
        JsonArray buttons = new JsonArray();
        JsonObject open = new JsonObject();
        open.addProperty("element", "OTHER_DEP");
        open.addProperty("state", "ENABLED");
        buttons.add(open);
        // a dollar or euro deposit bought from a hryvnia card; the moneybox, one a client (once open, its button opens its page)
        JsonObject exchange = new JsonObject();
        exchange.addProperty("element", "EXCHANGE");
        exchange.addProperty("state", "ENABLED");
        buttons.add(exchange);
        JsonObject moneybox = new JsonObject();
        moneybox.addProperty("element", BankState.MONEYBOX);
        boolean hasMoneybox = state.deposits.stream().anyMatch(d -> d.dateClose == 0 && d.productCode.equals(BankState.MONEYBOX));
        moneybox.addProperty("state", hasMoneybox ? "DISABLED" : "ENABLED");
        moneybox.addProperty("message", "Скарбничку вже відкрито");
        buttons.add(moneybox);
        JsonObject answer = new JsonObject();
        answer.addProperty("linked_deposits_available", !state.linkedDeposits.isEmpty());
        answer.add("deposits", list);
        answer.add("open_deposit_conditions", conditions);
        answer.add("open_deposit_buttons", buttons);
        return answer;
    }

    /** The deposits of others the client holds by their power of attorney, each with its owner and the power's id. */
    private JsonObject linkedDeposits() {
        JsonArray list = new JsonArray();
        for (Deposit deposit : state.linkedDeposits) {
            JsonObject json = depositJson(deposit);
            json.addProperty("proxy", true);
            JsonObject owner = new JsonObject();
            owner.addProperty("name", deposit.grantor);
            owner.addProperty("grantDocId", deposit.grantDocId);
            json.add("linked_client", owner);
            list.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("deposits", list);
        return answer;
    }

    /** A deposit the bank opens in the app, as the opening form reads its conditions. */
    private static JsonObject depositCondition(BankState.DepositProduct product) {
        JsonObject conditions = new JsonObject();
        conditions.addProperty("currency", product.currencyCode);
        conditions.addProperty("capitalization", product.capitalization);
        conditions.addProperty("refill", product.refill);
        conditions.addProperty("term_month", product.termMonth);
        conditions.addProperty("early_termination", product.earlyTermination);
        conditions.addProperty("minAmount", product.minAmount);
        conditions.addProperty("maxAmount", product.maxAmount);
        conditions.addProperty("default_amount", product.defaultAmount);
        JsonObject json = new JsonObject();
        json.add("conditions", conditions);
        json.addProperty("rate_interestBase", product.rate.doubleValue());
        json.addProperty("product_code", product.productCode);
        json.addProperty("product_code_title", product.title);
        json.addProperty("deposit_default", product.isDefault);
        if (product.productCode.equals(BankState.MONEYBOX)) {
            JsonObject rules = new JsonObject();
            rules.add("credit_group", moneyboxCondition("credit_interest", "Відсоток від зарахувань", 10, 50));
            rules.add("debit_group", moneyboxCondition("debit_interest", "Відсоток від витрат", 5, 50));
            rules.add("regular_group", moneyboxCondition("regular_day", "Регулярне поповнення", 500, 0));
            rules.add("round_group", moneyboxCondition("day_round", "Округлення витрат", 10, 0));
            json.add("rulesObj", rules);
        }
        return json;
    }

    /** One of the moneybox's rules a client may set: its kind, name, the amount it starts with, the most percent it takes. */
    private static JsonArray moneyboxCondition(String type, String name, int amount, int maxPercent) {
        JsonObject json = new JsonObject();
        json.addProperty("operation", "create");
        json.addProperty("type", type);
        json.addProperty("name", name);
        json.addProperty("amount", amount);
        json.addProperty("max_amount", 100_000.0);
        if (maxPercent > 0) json.addProperty("max_percent", (double) maxPercent);
        JsonArray group = new JsonArray();
        group.add(json);
        return group;
    }

    private static String day(long time) {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(new Date(time));
    }

    /** The interest a year, in the deposit's currency, unrounded. */
    private static BigDecimal yearInterest(Deposit deposit) {
        return deposit.balance.multiply(deposit.rate).movePointLeft(2);
    }

    private JsonObject depositJson(Deposit deposit) {
        JsonObject json = new JsonObject();
        json.addProperty("proxy", false);
        json.addProperty("contract_ref", deposit.contractRef);
        json.addProperty("product_code", deposit.productCode);
        json.addProperty("date_start", day(deposit.dateStart));
        json.addProperty("date_end", day(deposit.dateEnd));
        json.addProperty("date_start_withdraw", day(deposit.dateEnd));
        json.addProperty("date_end_withdraw", day(deposit.dateEnd + deposit.withdrawDays * 86_400_000L));
        json.addProperty("term_month", deposit.termMonth);
        json.addProperty("title", deposit.title);
        json.addProperty("rate_interest_base", deposit.rate.doubleValue());
        json.addProperty("balance", deposit.balance.doubleValue());
        json.addProperty("amount_interest", yearInterest(deposit).multiply(BigDecimal.valueOf(deposit.termMonth))
                .divide(BigDecimal.valueOf(12), 2, RoundingMode.HALF_UP).doubleValue());
        json.addProperty("channel", "MOBILE");
        json.addProperty("status", "ACTIVE");
        if (deposit.titleClient != null) json.addProperty("title_client", deposit.titleClient);
        json.addProperty("currency", deposit.currencyCode);
        json.addProperty("account", deposit.account);
        json.addProperty("iban", deposit.iban);
        return json;
    }

    /** The deposit's page: its terms, the interest earned so far and the card it is paid to, the actions open to it. */
    private JsonObject depositInfo(Deposit deposit) {
        long now = System.currentTimeMillis();
        BigDecimal perSecond = yearInterest(deposit).divide(BigDecimal.valueOf(365L * 86_400), 12, RoundingMode.HALF_UP);
        BigDecimal earned = perSecond.multiply(BigDecimal.valueOf((Math.min(now, deposit.dateEnd) - deposit.dateStart) / 1000))
                .setScale(2, RoundingMode.HALF_UP);
        JsonObject content = depositJson(deposit);
        content.addProperty("title_client", deposit.titleClient != null ? deposit.titleClient : deposit.title);
        content.addProperty("amount_interest_earned", earned.doubleValue());
        content.addProperty("amount_interest_all", earned.toPlainString());
        content.addProperty("amount_per_second", perSecond.toPlainString());
        content.addProperty("allow_prolongation", deposit.prolongation);
        content.addProperty("deposit_refill_max", deposit.refill ? deposit.refillMax.doubleValue() : 0.0);
        content.addProperty("part_withdraw", deposit.partWithdraw);
        content.addProperty("early_termination", deposit.earlyTermination);
        content.addProperty("refill_deposit", deposit.refill);
        JsonArray regularCards = new JsonArray();
        for (Card card : state.cards) if (card.currencyCode == deposit.currencyCode && !card.blocked) regularCards.add(card.hashPan);
        content.add("regular_cards", regularCards);
        JsonObject regular = new JsonObject();
        regular.addProperty("minAmount", DEPOSIT_REGULAR_MIN.doubleValue());
        regular.addProperty("maxAmount", deposit.refillMax.doubleValue());
        regular.addProperty("default_amount", 1000.0);
        content.add("regular_condition", regular);
        if (deposit.productCode.equals(BankState.MONEYBOX)) {
            JsonObject rules = new JsonObject();
            JsonArray free = new JsonArray();
            for (BankState.MoneyboxRule rule : deposit.rules) {
                Card card = state.card(rule.hashPan);
                JsonObject json = new JsonObject();
                json.addProperty("rule_id", rule.ruleId);
                json.addProperty("source_main_type", "card");
                json.addProperty("source_main", card.number);
                json.addProperty("source_main_card_hex", card.hashPan);
                json.addProperty("type", rule.type);
                json.addProperty("amount", rule.amount);
                json.addProperty("date_create", rule.dateCreate);
                if (!rules.has(rule.group)) rules.add(rule.group, new JsonArray());
                rules.getAsJsonArray(rule.group).add(json);
            }
            for (Card card : state.cards) {
                if (card.currencyCode == 980 && !card.blocked && card.msbType == null
                        && deposit.rules.stream().noneMatch(r -> r.hashPan.equals(card.hashPan))) free.add(card.hashPan);
            }
            content.add("rules", rules);
            content.add("rules_cards", free);
        }
        JsonArray cards = new JsonArray();
        for (Card card : state.cards) {
            if (card.currencyCode != deposit.currencyCode) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("card_hex", card.hashPan);
            entry.addProperty("current", card.hashPan.equals(deposit.interestHashPan));
            cards.add(entry);
        }
        JsonArray options = new JsonArray();
        options.add(chargeOption("card", "На картку", deposit.interestHashPan != null));
        options.add(chargeOption("capitalization", "Капіталізація", deposit.interestHashPan == null));
        JsonObject changeCharge = new JsonObject();
        changeCharge.add("cards", cards);
        changeCharge.add("options", options);
        JsonArray buttons = new JsonArray();
        depositButton(buttons, "REFILL", "Поповнити", deposit.refill);
        depositButton(buttons, "CREATE_REGL", "Регулярне поповнення", deposit.refill);
        depositButton(buttons, "REFILL_PAY", "З картки іншого банку", deposit.refill && deposit.currencyCode == 980);
        depositButton(buttons, "STATEMENT", "Виписка", true);
        depositButton(buttons, "PRESTATEMENT", "Прогноз виплат", true);
        depositButton(buttons, "SENDCONTRACT", "Договір", true);
        if (deposit.prolongation) depositButton(buttons, "OFFLONGATION", "Вимкнути пролонгацію", true);
        else depositButton(buttons, "ONLONGATION", "Увімкнути пролонгацію", true);
        depositButton(buttons, "PART_WITHDRAW", "Зняти частину", deposit.partWithdraw);
        depositButton(buttons, "TERMINATION", "Розірвати", deposit.earlyTermination);
        JsonObject answer = new JsonObject();
        answer.add("contentLayer", content);
        answer.add("changeCharge", changeCharge);
        answer.add("buttons", buttons);
        return answer;
    }

    private static void depositButton(JsonArray buttons, String element, String name, boolean visible) {
        JsonObject button = new JsonObject();
        button.addProperty("element", element);
        button.addProperty("state", visible ? "VISIBLE" : "INVISIBLE");
        button.addProperty("index", buttons.size());
        button.addProperty("name", name);
        buttons.add(button);
    }

    private static JsonObject chargeOption(String key, String title, boolean current) {
        JsonObject option = new JsonObject();
        option.addProperty("key", key);
        option.addProperty("current", current);
        option.addProperty("title", title);
        option.addProperty("disabled", false);
        return option;
    }

    // ---- deposits: opening one ----

    /**
     * The client's cards that may pay a new deposit in (of its currency, holding its least sum), and those that may
     * take its interest; a hryvnia deposit may be paid in from another bank's card on the bank's payment page, up to
     * the most that page takes.
     */
    private JsonElement openDepositCards(Call call) {
        int currency = (int) number(call.data.get("depositCurrency"));
        BankState.DepositProduct product = null;
        for (BankState.DepositProduct each : state.depositProducts) {
            if (each.productCode.equals(str(call.data, "depositProgram")) && each.currencyCode == currency
                    && each.termMonth == number(call.data.get("term_month"))) product = each;
        }
        if (product == null) throw new ApiError(400, "Помилка", "Депозиту з такими умовами немає");
        JsonArray open = new JsonArray();
        JsonArray interest = new JsonArray();
        for (Card card : state.cards) {
            if (card.currencyCode != currency || card.blocked || card.msbType != null) continue;
            JsonObject json = new JsonObject();
            json.addProperty("card_hex", card.hashPan);
            json.addProperty("availbalance", card.available().doubleValue());
            json.addProperty("currency", card.currencyCode);
            json.addProperty("min_open_amount", (double) product.minAmount);
            json.addProperty("max_open_amount", (double) product.maxAmount);
            interest.add(json);
            if (card.available().compareTo(BigDecimal.valueOf(product.minAmount)) >= 0) open.add(json);
        }
        JsonObject agOpen = new JsonObject();
        agOpen.addProperty("available", currency == 980);
        agOpen.addProperty("max_sum", currency == 980 ? DEPOSIT_FRAME_MAX.min(BigDecimal.valueOf(product.maxAmount)).doubleValue() : 0.0);
        JsonObject answer = new JsonObject();
        answer.add("openCards", open);
        answer.add("interestCards", interest);
        answer.add("ag_open", agOpen);
        return answer;
    }

    /**
     * The contract of the deposit chosen, for the client to read before opening it: the product by its program,
     * currency, term and capitalization, the sum within its limits, held on the card that pays it in; answered with
     * the contract's address and the order to open.
     */
    private JsonElement depositContractPreview(Call call) {
        if (!call.data.has("depositCurrency")) return moneyboxContractPreview(call);
        BankState.DepositProduct product = state.depositProduct(str(call.data, "depositProgram"),
                Integer.parseInt(str(call.data, "depositCurrency")), Integer.parseInt(str(call.data, "depositDuration")),
                "Y".equals(str(call.data, "depositIsCapital")));
        BigDecimal amount = depositAmount(call, product, "Сума депозиту");
        if (bool(call.data, "ag_open")) return agDepositContractPreview(call, product, amount);
        Card card = state.card(str(call.data, "pan_return_body_hex"));
        if (card.currencyCode != product.currencyCode && card.currencyCode != 980) {
            throw new ApiError(400, "Помилка", "Оберіть картку у валюті депозиту");
        }
        // a deposit in another currency is bought from a hryvnia card at the bank's rate
        BigDecimal cost = card.currencyCode == product.currencyCode ? null
                : state.rate(card.currency, ACCOUNT_CURRENCIES.get(product.currencyCode)).cost(amount);
        state.checkFunds(card.hashPan, cost != null ? cost : amount);
        BankState.DepositOrder order = depositOrder(product, amount, card);
        order.cost = cost;
        order.interestHashPan = product.capitalization ? null : state.card(str(call.data, "pan_return_interest_hex")).hashPan;
        return depositOrderAnswer(order, "deposit " + product.title + " " + amount.toPlainString()
                + " " + card.currency + " for " + product.termMonth + " months at " + product.rate.toPlainString() + "%");
    }

    /**
     * The contract of a hryvnia deposit to be paid in from another bank's card (ag_open) on the bank's payment page,
     * within the most that page takes; the order to open it is its contract_ref too.
     */
    private JsonElement agDepositContractPreview(Call call, BankState.DepositProduct product, BigDecimal amount) {
        if (product.currencyCode != 980 || amount.compareTo(DEPOSIT_FRAME_MAX) > 0) {
            throw new ApiError(400, "Помилка", "З картки іншого банку можна відкрити гривневий депозит до " + DEPOSIT_FRAME_MAX.toPlainString() + " ₴");
        }
        BankState.DepositOrder order = new BankState.DepositOrder();
        order.orderId = state.newId("depositOrder");
        order.product = product;
        order.amount = amount;
        order.interestHashPan = product.capitalization ? null : state.card(str(call.data, "pan_return_interest_hex")).hashPan;
        JsonObject answer = depositOrderAnswer(order, "deposit " + product.title + " " + amount.toPlainString()
                + " UAH from another bank's card for " + product.termMonth + " months at " + product.rate.toPlainString() + "%");
        answer.addProperty("contract_ref", order.orderId);
        return answer;
    }

    /** The sum asked (depositAmount) within the product's limits; [what] starts the refusal. */
    private BigDecimal depositAmount(Call call, BankState.DepositProduct product, String what) {
        BigDecimal amount = blank(str(call.data, "depositAmount")) ? null
                : call.data.get("depositAmount").getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
        if (amount == null || amount.compareTo(BigDecimal.valueOf(product.minAmount)) < 0
                || amount.compareTo(BigDecimal.valueOf(product.maxAmount)) > 0) {
            throw new ApiError(400, "Помилка", what + " має бути від " + product.minAmount + " до " + product.maxAmount);
        }
        return amount;
    }

    private BankState.DepositOrder depositOrder(BankState.DepositProduct product, BigDecimal amount, Card card) {
        BankState.DepositOrder order = new BankState.DepositOrder();
        order.orderId = state.newId("depositOrder");
        order.product = product;
        order.amount = amount;
        order.hashPan = card.hashPan;
        return order;
    }

    /** The order kept; answered with its contract's address (from [contract]) and the order to open. */
    private JsonObject depositOrderAnswer(BankState.DepositOrder order, String contract) {
        state.depositOrders.put(order.orderId, order);
        JsonObject answer = new JsonObject();
        answer.addProperty("short_url", str(certificateAnswer("depositContract", contract), "document"));
        answer.addProperty("orderId", order.orderId);
        answer.addProperty("attachment_id", order.orderId);
        return answer;
    }

    /**
     * The moneybox's contract for the client to read before opening it: the sum within its limits, held on the card that
     * pays it in, and the rules the client chose for that card; answered with the contract's address and the order.
     */
    private JsonElement moneyboxContractPreview(Call call) {
        if (!BankState.MONEYBOX.equals(str(call.data, "depositProgram"))) throw new ApiError(400, "Помилка", "Депозиту з такими умовами немає");
        BankState.DepositProduct product = state.depositProduct(BankState.MONEYBOX, 980, 12, true);
        BigDecimal amount = depositAmount(call, product, "Сума");
        Card card = state.checkFunds(str(call.data, "pan_return_body_hex"), amount);
        if (card.currencyCode != 980) throw new ApiError(400, "Помилка", "Оберіть гривневу картку");
        BankState.DepositOrder order = depositOrder(product, amount, card);
        order.rules.addAll(moneyboxRules(null, card.hashPan, obj(call.data, "rules")));
        JsonObject answer = depositOrderAnswer(order, "moneybox " + product.title + " " + amount.toPlainString()
                + " UAH at " + product.rate.toPlainString() + "%, " + order.rules.size() + " rules");
        answer.addProperty("contract_ref", order.orderId);
        return answer;
    }

    /**
     * The moneybox's rules as the request sets them for the card: created ones added, edited ones changed, deleted ones
     * gone (of the moneybox's rules when it is open already); an amount not above zero is refused.
     */
    private List<BankState.MoneyboxRule> moneyboxRules(Deposit deposit, String hashPan, JsonObject groups) {
        List<BankState.MoneyboxRule> rules = deposit == null ? new ArrayList<>() : deposit.rules;
        for (String group : groups.keySet()) {
            for (JsonElement each : groups.getAsJsonArray(group)) {
                JsonObject request = each.getAsJsonObject();
                String operation = str(request, "operation");
                BankState.MoneyboxRule rule = null;
                for (BankState.MoneyboxRule r : rules) if (r.ruleId.equals(str(request, "rule_id"))) rule = r;
                if ("delete".equals(operation) && rule != null) {
                    rules.remove(rule);
                    continue;
                }
                if (number(request.get("amount")) <= 0) throw new ApiError(400, "Помилка", "Вкажіть суму правила");
                if (rule == null) {
                    rule = new BankState.MoneyboxRule();
                    rule.ruleId = state.newId("moneyboxRule");
                    rule.group = group;
                    rule.hashPan = hashPan;
                    rule.dateCreate = str(request, "date_from") != null ? str(request, "date_from") : java.time.LocalDate.now().toString();
                    rules.add(rule);
                }
                rule.type = str(request, "type");
                rule.amount = (int) number(request.get("amount"));
            }
        }
        return rules;
    }

    /** A card added to the open moneybox with its rules (or the rules of a card changed): answered with the moneybox's page. */
    private JsonElement changeMoneybox(Call call) {
        Deposit deposit = state.deposit(str(call.data, "depositRef"));
        if (!deposit.productCode.equals(BankState.MONEYBOX)) throw new ApiError(400, "Помилка", "Це не скарбничка");
        Card card = state.card(str(call.data, "hashPan"));
        if (card.currencyCode != 980) throw new ApiError(400, "Помилка", "Оберіть гривневу картку");
        moneyboxRules(deposit, card.hashPan, obj(call.data, "rules"));
        JsonObject answer = new JsonObject();
        answer.add("operations", depositInfo(deposit));
        return answer;
    }

    /** The deposits in dollars and euros a client may buy from a hryvnia card, and the bank's rates they are bought at. */
    private JsonElement depositExchangeData() {
        JsonArray conditions = new JsonArray();
        for (BankState.DepositProduct product : state.depositProducts) {
            if (product.currencyCode == 980) continue;
            JsonObject json = depositCondition(product);
            JsonObject terms = json.getAsJsonObject("conditions");
            terms.addProperty("deposit_default", product.isDefault);
            terms.addProperty("default_amount", Double.parseDouble(product.defaultAmount));
            json.addProperty("info_text", "Валюту буде куплено з гривневої картки за курсом банку");
            conditions.add(json);
        }
        JsonArray rates = new JsonArray();
        for (BankState.Rate rate : state.rates) rates.add(rate(rate.ccyA, rate.rateA, rate.ccyB, rate.rateB));
        JsonObject answer = new JsonObject();
        answer.add("open_deposit_conditions", conditions);
        answer.add("rates", rates);
        return answer;
    }

    /** The client's hryvnia cards that may buy the deposit's sum at the bank's rate; those that hold too little say so. */
    private JsonElement openExchangeCards(Call call) {
        int currency = (int) number(call.data.get("depositCurrency"));
        BigDecimal amount = call.data.has("amount") ? call.data.get("amount").getAsBigDecimal() : BigDecimal.ZERO;
        BankState.DepositProduct product = null;
        for (BankState.DepositProduct each : state.depositProducts) {
            if (each.productCode.equals(str(call.data, "depositProgram")) && each.currencyCode == currency
                    && each.termMonth == number(call.data.get("term_month"))) product = each;
        }
        if (product == null || currency == 980) throw new ApiError(400, "Помилка", "Депозиту з такими умовами немає");
        BigDecimal cost = state.rate("UAH", ACCOUNT_CURRENCIES.get(currency)).cost(amount);
        JsonArray open = new JsonArray();
        for (Card card : state.cards) {
            if (card.currencyCode != 980 || card.blocked || card.msbType != null) continue;
            JsonObject json = new JsonObject();
            json.addProperty("card_hex", card.hashPan);
            json.addProperty("availbalance", card.available().doubleValue());
            json.addProperty("currency", card.currencyCode);
            json.addProperty("min_open_amount", (double) product.minAmount);
            json.addProperty("max_open_amount", (double) product.maxAmount);
            if (card.available().compareTo(cost) < 0) json.addProperty("message", "Недостатньо коштів: потрібно " + cost.toPlainString() + " грн");
            open.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("openCards", open);
        return answer;
    }

    /** The deposit opened by its order: the sum taken from the card, the deposit listed. */
    private JsonElement openDeposit(Call call) {
        BankState.DepositOrder order = state.depositOrders.get(str(call.data, "orderId"));
        if (order == null) throw new ApiError(400, "Помилка", "Заявку на депозит не знайдено");
        Deposit deposit = state.openDeposit(order);
        JsonObject answer = new JsonObject();
        answer.addProperty("depositRef", deposit.contractRef);
        answer.addProperty("message", "Депозит «" + deposit.title + "» відкрито");
        answer.addProperty("sub_message", "Договір " + deposit.contractRef + ", рахунок " + deposit.iban);
        answer.addProperty("show_animation", "success");
        return answer;
    }

    // ---- deposits: top-up, statements, the contract, the deposit's menu ----

    /** The client's cards in the deposit's currency that may top it up, with what each holds, and the most one top-up may be. */
    private JsonElement refillCards(Deposit deposit) {
        if (!deposit.refill) throw new ApiError(400, "Помилка", "Депозит не можна поповнити");
        JsonArray cards = new JsonArray();
        for (Card card : state.cards) {
            if (card.currencyCode != deposit.currencyCode || card.blocked || card.available().signum() <= 0) continue;
            JsonObject json = new JsonObject();
            json.addProperty("card_hex", card.hashPan);
            json.addProperty("availbalance", card.available().doubleValue());
            json.addProperty("currency", card.currencyCode);
            json.addProperty("min_open_amount", 1.0);
            json.addProperty("max_open_amount", deposit.refillMax.doubleValue());
            cards.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("cards", cards);
        answer.addProperty("max_sum", deposit.refillMax.doubleValue());
        return answer;
    }

    /** A top-up from the client's own card costs nothing. */
    private JsonElement refillCommission(Call call) {
        state.card(str(call.data, "hashPan"));
        JsonObject answer = new JsonObject();
        answer.addProperty("totalSendComm", 0.0);
        return answer;
    }

    /** The top-up: the card (card_hex) debited, the deposit's balance raised, both in their statements. */
    private JsonElement refillDeposit(Call call) {
        Deposit deposit = state.deposit(str(call.data, "depositRef"));
        if (!deposit.refill) throw new ApiError(400, "Помилка", "Депозит не можна поповнити");
        Card card = state.card(str(call.data, "card_hex"));
        if (card.currencyCode != deposit.currencyCode) throw new ApiError(400, "Помилка", "Оберіть картку у валюті депозиту");
        BigDecimal amount = money(str(call.data, "amount"));
        if (amount != null && amount.compareTo(deposit.refillMax) > 0) {
            throw new ApiError(400, "Помилка", "Сума перевищує максимальну суму поповнення " + deposit.refillMax.toPlainString());
        }
        state.debit(card.hashPan, amount, deposit.title, "Поповнення депозиту " + deposit.contractRef);
        deposit.balance = deposit.balance.add(amount);
        deposit.statement.add(BankState.depositEntry(System.currentTimeMillis(), "refill", "Поповнення з картки " + card.number,
                amount, deposit.balance));
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Депозит поповнено на " + amount.toPlainString() + " " + card.currency);
        return answer;
    }

    /** The least a top-up of a deposit from another bank's card may be, and the most. */
    private static final BigDecimal DEPOSIT_FRAME_MIN = new BigDecimal("100.00");
    private static final BigDecimal DEPOSIT_FRAME_MAX = new BigDecimal("29999.00");

    /** A top-up of the (hryvnia) deposit from another bank's card: the sums it may be, and its fee, paid by the payer. */
    private JsonElement depositFrameDetails(Deposit deposit) {
        if (!deposit.refill || deposit.currencyCode != 980) throw new ApiError(400, "Помилка", "Депозит не можна поповнити");
        JsonArray messages = new JsonArray();
        JsonObject fee = new JsonObject();
        fee.addProperty("icon", "icon_info");
        fee.addProperty("message", "Комісія 1%, не менше 5 ₴, сплачує платник");
        messages.add(fee);
        JsonObject answer = new JsonObject();
        answer.addProperty("default_sum", 1000.0);
        answer.addProperty("min_sum", DEPOSIT_FRAME_MIN.doubleValue());
        answer.addProperty("max_sum", DEPOSIT_FRAME_MAX.min(deposit.refillMax).doubleValue());
        answer.add("messages", messages);
        return answer;
    }

    /** The payment page for topping up the deposit with the amount from another bank's card. */
    private JsonElement depositFrame(Call call) {
        Deposit deposit = state.deposit(str(call.data, "depositRef"));
        depositFrameDetails(deposit);
        BigDecimal amount = money(str(call.data, "amount"));
        if (amount == null || amount.compareTo(DEPOSIT_FRAME_MIN) < 0 || amount.compareTo(DEPOSIT_FRAME_MAX.min(deposit.refillMax)) > 0) {
            throw new ApiError(400, "Помилка", "Сума поповнення має бути від " + DEPOSIT_FRAME_MIN.toPlainString() + " до "
                    + DEPOSIT_FRAME_MAX.min(deposit.refillMax).toPlainString());
        }
        Replenishment replenishment = new Replenishment();
        replenishment.frameRef = state.newId("frame");
        replenishment.depositRef = deposit.contractRef;
        replenishment.amount = amount;
        state.replenishments.put(replenishment.frameRef, replenishment);
        JsonObject answer = new JsonObject();
        answer.addProperty("external_ref", replenishment.frameRef);
        answer.addProperty("frame_url", url() + FRAME_PATH.substring(1) + replenishment.frameRef);
        answer.addProperty("frame_ttl", "900");
        return answer;
    }

    /**
     * create_open_ag_frame: the payment page on which another bank's card pays in the deposit ordered (orderId, its
     * contract_ref as depositRef) with its sum; the deposit is opened once it is paid there.
     */
    private JsonElement openDepositFrame(Call call) {
        BankState.DepositOrder order = state.depositOrders.get(str(call.data, "orderId"));
        if (order == null || order.hashPan != null || !order.orderId.equals(str(call.data, "depositRef"))) {
            throw new ApiError(400, "Помилка", "Заявку на депозит не знайдено");
        }
        if (order.contractRef != null) throw new ApiError(400, "Помилка", "Депозит уже відкрито");
        BigDecimal amount = money(str(call.data, "amount"));
        if (amount == null || order.amount.compareTo(amount) != 0) throw new ApiError(400, "Помилка", "Сума не збігається із заявкою");
        Replenishment replenishment = new Replenishment();
        replenishment.frameRef = state.newId("frame");
        replenishment.depositOrderId = order.orderId;
        replenishment.amount = order.amount;
        state.replenishments.put(replenishment.frameRef, replenishment);
        JsonObject answer = new JsonObject();
        answer.addProperty("external_ref", replenishment.frameRef);
        answer.addProperty("frame_url", url() + FRAME_PATH.substring(1) + replenishment.frameRef);
        answer.addProperty("frame_ttl", "900");
        return answer;
    }

    /** complete_open_ag_frame: the deposit paid in on the page (external_ref) for the order (orderId): ok once opened. */
    private JsonElement openDepositFrameStatus(Call call) {
        Replenishment replenishment = state.replenishments.get(str(call.data, "external_ref"));
        if (replenishment == null || replenishment.depositOrderId == null || !replenishment.depositOrderId.equals(str(call.data, "orderId"))) {
            throw new ApiError(400, "Помилка", "Операцію не знайдено");
        }
        if (!replenishment.status.equals("DONE")) throw new ApiError(400, "Помилка", "Депозит не сплачено");
        Deposit deposit = state.deposit(state.depositOrders.get(replenishment.depositOrderId).contractRef);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "ok");
        answer.addProperty("message", "Депозит «" + deposit.title + "» відкрито");
        answer.addProperty("sub_message", "Договір " + deposit.contractRef + ", рахунок " + deposit.iban + "; комісія платника "
                + replenishment.fee.toPlainString() + " ₴");
        answer.addProperty("show_animation", "success");
        return answer;
    }

    /** What was paid on the deposit's page: COMPLETED once paid, else NEW. */
    private JsonElement depositFrameStatus(Replenishment replenishment) {
        if (replenishment == null || replenishment.depositRef == null) throw new ApiError(400, "Помилка", "Операцію не знайдено");
        boolean paid = replenishment.status.equals("DONE");
        JsonObject answer = new JsonObject();
        answer.addProperty("status", paid ? "COMPLETED" : "NEW");
        answer.addProperty("message", paid ? "Депозит поповнено на " + replenishment.amount.toPlainString() + " ₴" : "Поповнення не сплачено");
        answer.addProperty("sub_message", paid ? "Комісія платника " + replenishment.fee.toPlainString() + " ₴" : "");
        answer.addProperty("show_animation", paid ? "success" : "error");
        return answer;
    }

    /** The least a regular top-up of a deposit may be. */
    private static final BigDecimal DEPOSIT_REGULAR_MIN = new BigDecimal("100.00");

    /**
     * A regular top-up of the deposit: amount from the card (hashPan) every month from date_from (today or later),
     * kept with the client's regular payments.
     */
    private JsonElement regularDepositRefill(Call call) {
        Deposit deposit = state.deposit(str(call.data, "depositRef"));
        if (!deposit.refill) throw new ApiError(400, "Помилка", "Депозит не можна поповнити");
        Card card = state.card(str(call.data, "hashPan"));
        if (card.currencyCode != deposit.currencyCode) throw new ApiError(400, "Помилка", "Оберіть картку у валюті депозиту");
        BigDecimal amount = money(str(call.data, "amount"));
        if (amount == null || amount.compareTo(DEPOSIT_REGULAR_MIN) < 0 || amount.compareTo(deposit.refillMax) > 0) {
            throw new ApiError(400, "Помилка", "Сума поповнення має бути від " + DEPOSIT_REGULAR_MIN.toPlainString()
                    + " до " + deposit.refillMax.toPlainString());
        }
        java.time.LocalDate from;
        try {
            from = java.time.LocalDate.parse(str(call.data, "date_from"));
        } catch (RuntimeException e) {
            throw new ApiError(400, "Помилка", "Невірна дата: " + str(call.data, "date_from"));
        }
        if (from.isBefore(java.time.LocalDate.now())) throw new ApiError(400, "Помилка", "Дата першого поповнення вже минула");
        RegularPayment payment = new RegularPayment();
        payment.id = state.newId("reg");
        payment.type = "DEPOSIT";
        payment.name = "Поповнення депозиту " + (deposit.titleClient != null ? deposit.titleClient : deposit.title);
        payment.hashPan = card.hashPan;
        payment.creditValue = deposit.contractRef;
        payment.amount = amount;
        payment.period = "month";
        payment.dateStart = from;
        state.regularPayments.add(payment);
        return null;
    }

    /**
     * The deposit's operations from date_start, newest first, in pages: the first page (date_statement_end today) up
     * to now, each next one before the day of the last shown.
     */
    private JsonElement depositStatement(Call call) {
        Deposit deposit = state.deposit(str(call.data, "depositRef"));
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT);
        long from = dayOf(format, str(call.data, "date_start"));
        long end = dayOf(format, str(call.data, "date_statement_end"));
        if (day(end).equals(day(System.currentTimeMillis()))) end = Long.MAX_VALUE;
        JsonArray list = new JsonArray();
        for (int i = deposit.statement.size() - 1; i >= 0; i--) {
            BankState.DepositEntry entry = deposit.statement.get(i);
            if (entry.time < from || entry.time >= end) continue;
            JsonObject json = new JsonObject();
            json.addProperty("id", deposit.contractRef + "-" + i);
            json.addProperty("date", day(entry.time));
            json.addProperty("type", entry.type);
            json.addProperty("title", entry.title);
            json.addProperty("amount", entry.amount.doubleValue());
            json.addProperty("amount_result", entry.balanceAfter.doubleValue());
            json.addProperty("currency", String.valueOf(deposit.currencyCode));
            list.add(json);
        }
        return list;
    }

    private static long dayOf(SimpleDateFormat format, String date) {
        try {
            return format.parse(date).getTime();
        } catch (java.text.ParseException | NullPointerException e) {
            throw new ApiError(400, "Помилка", "Невірна дата: " + date);
        }
    }

    /** The deposit's statement from date_start sent to the e-mail the client gave. */
    private JsonElement emailDepositStatement(Call call) {
        Deposit deposit = state.deposit(str(call.data, "depositRef"));
        String email = str(call.data, "email");
        sendLetter(email, "Виписка за депозитом " + deposit.contractRef + " з " + str(call.data, "date_start"));
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Виписку надіслано на " + email.trim());
        return answer;
    }

    /** What the deposit will earn: the interest of each month to come until its end, where the deposit pays it. */
    private JsonElement predictedStatement(Deposit deposit) {
        BigDecimal month = yearInterest(deposit).divide(BigDecimal.valueOf(12), 2, RoundingMode.HALF_UP);
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.setTimeInMillis(deposit.dateStart);
        JsonArray list = new JsonArray();
        for (int i = 1; i <= deposit.termMonth; i++) {
            day.add(java.util.Calendar.MONTH, 1);
            if (day.getTimeInMillis() < System.currentTimeMillis()) continue;
            JsonObject json = new JsonObject();
            json.addProperty("date", day(day.getTimeInMillis()));
            json.addProperty("amount", month.doubleValue());
            json.addProperty("currency", deposit.currencyCode);
            json.addProperty("type", "interest_income");
            json.addProperty("title", deposit.interestHashPan != null ? "Виплата відсотків на картку" : "Капіталізація відсотків");
            list.add(json);
        }
        return list;
    }

    /** The deposit's contract sent to the e-mail the client gave. */
    private JsonElement sendDepositContract(Call call) {
        Deposit deposit = state.deposit(str(call.data, "depositRef"));
        String email = str(call.data, "email");
        sendLetter(email, "Договір депозиту " + deposit.contractRef);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Договір надіслано на " + email.trim());
        return answer;
    }

    /** The client's own name for the deposit. */
    private JsonElement renameDeposit(Call call) {
        Deposit deposit = state.deposit(str(call.data, "depositRef"));
        String name = str(call.data, "depositName");
        if (blank(name)) throw new ApiError(400, "Помилка", "Вкажіть назву депозиту");
        deposit.titleClient = name.trim();
        return null;
    }

    /** The deposits the client ended, newest first, with their balance at the end. */
    private JsonElement depositArchive() {
        JsonArray list = new JsonArray();
        for (Deposit deposit : state.deposits) {
            if (deposit.dateClose == 0) continue;
            JsonObject json = new JsonObject();
            json.addProperty("contract_ref", deposit.contractRef);
            json.addProperty("product_code", deposit.productCode);
            json.addProperty("date_start", day(deposit.dateStart));
            json.addProperty("date_end", day(deposit.dateEnd));
            json.addProperty("date_close", day(deposit.dateClose));
            json.addProperty("term_month", deposit.termMonth);
            json.addProperty("title", deposit.title);
            json.addProperty("title_client", deposit.titleClient != null ? deposit.titleClient : "");
            json.addProperty("balance", deposit.balance.doubleValue());
            json.addProperty("status", "CLOSED");
            json.addProperty("currency", deposit.currencyCode);
            list.add(json);
        }
        return list;
    }

    /**
     * The prolongation turned on (longation) or off (rejectLongation, with the card, hashPan, the money goes to at
     * the end); turning it off needs no confirmation.
     */
    private JsonElement prolongDeposit(Call call, boolean prolong) {
        Deposit deposit = state.deposit(str(call.data, "depositRef"));
        JsonObject answer = new JsonObject();
        if (prolong) {
            deposit.prolongation = true;
            deposit.payoutHashPan = null;
            answer.addProperty("message", "Пролонгацію депозиту увімкнено");
            answer.addProperty("orderId", state.newId("longation"));
            return answer;
        }
        Card card = state.card(str(call.data, "hashPan"));
        if (card.currencyCode != deposit.currencyCode) throw new ApiError(400, "Помилка", "Оберіть картку у валюті депозиту");
        deposit.prolongation = false;
        deposit.payoutHashPan = card.hashPan;
        answer.addProperty("confirm_ref", state.newId("longation"));
        answer.addProperty("message", "Пролонгацію вимкнено: " + day(deposit.dateEnd) + " кошти надійдуть на картку " + card.number);
        return answer;
    }

    /** The cards of the deposit's currency its money may go to, each with what the bank tells of it (message). */
    private JsonArray depositPayoutCards(Deposit deposit, String message) {
        JsonArray cards = new JsonArray();
        for (Card card : state.cards) {
            if (card.currencyCode != deposit.currencyCode || card.blocked || card.msbType != null) continue;
            JsonObject json = new JsonObject();
            json.addProperty("card_hex", card.hashPan);
            if (message != null) json.addProperty("message", message);
            cards.add(json);
        }
        return cards;
    }

    /**
     * What ending the deposit early gives: its balance back to a card, the interest earned so far (the penalty) not
     * paid; refused for a deposit that may not be ended early.
     */
    private JsonElement depositAnnulment(Deposit deposit) {
        if (!deposit.earlyTermination) throw new ApiError(400, "Помилка", "Депозит не можна розірвати достроково");
        BigDecimal earned = earnedInterest(deposit);
        JsonObject annulment = new JsonObject();
        annulment.addProperty("penalty", earned.doubleValue());
        annulment.addProperty("amountPaid", deposit.balance.doubleValue());
        annulment.addProperty("message", "Нараховані відсотки " + earned.toPlainString() + " при достроковому розірванні не виплачуються");
        JsonObject answer = new JsonObject();
        answer.add("annulment", annulment);
        answer.add("cards", depositPayoutCards(deposit, null));
        return answer;
    }

    /** The interest earned from the deposit's start until now (or its end), as its page counts it. */
    private static BigDecimal earnedInterest(Deposit deposit) {
        BigDecimal perSecond = yearInterest(deposit).divide(BigDecimal.valueOf(365L * 86_400), 12, RoundingMode.HALF_UP);
        return perSecond.multiply(BigDecimal.valueOf((Math.min(System.currentTimeMillis(), deposit.dateEnd) - deposit.dateStart) / 1000))
                .setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * Money taken out of the deposit to a card (hashPan): the sum asked (amount), or with none the whole deposit, ended
     * early. Asked first without confirmRef: held, to be confirmed (confirmation_required_free); asked again with the
     * confirm_ref: the card credited, the deposit's balance lowered or the deposit ended.
     */
    private JsonElement depositWithdrawal(Call call) {
        Deposit deposit = state.deposit(str(call.data, "depositRef"));
        if (deposit.dateClose != 0) throw new ApiError(400, "Помилка", "Депозит уже закрито");
        String confirmRef = str(call.data, "confirmRef");
        if (blank(confirmRef)) {
            BigDecimal amount = money(str(call.data, "amount"));
            if (amount == null && !deposit.earlyTermination) {
                throw new ApiError(400, "Помилка", "Депозит не можна розірвати достроково");
            }
            if (amount != null && (!deposit.partWithdraw || amount.signum() <= 0 || amount.compareTo(deposit.balance) >= 0)) {
                throw new ApiError(400, "Помилка", "З депозиту не можна зняти цю суму");
            }
            Card card = state.card(str(call.data, "hashPan"));
            if (card.currencyCode != deposit.currencyCode) throw new ApiError(400, "Помилка", "Оберіть картку у валюті депозиту");
            deposit.withdrawRef = state.newId("withdraw");
            deposit.withdrawHashPan = card.hashPan;
            deposit.withdrawAmount = amount;
            JsonObject answer = new JsonObject();
            answer.addProperty("confirm_ref", deposit.withdrawRef);
            answer.addProperty("message", "confirmation_required_free");
            return answer;
        }
        if (!confirmRef.equals(deposit.withdrawRef)) throw new ApiError(400, "Помилка", "Операцію не знайдено");
        BigDecimal amount = deposit.withdrawAmount != null ? deposit.withdrawAmount : deposit.balance;
        state.credit(deposit.withdrawHashPan, amount, deposit.title,
                (deposit.withdrawAmount != null ? "Зняття з депозиту " : "Розірвання депозиту ") + deposit.contractRef);
        if (deposit.withdrawAmount != null) {
            deposit.balance = deposit.balance.subtract(amount);
            deposit.statement.add(BankState.depositEntry(System.currentTimeMillis(), "withdraw", "Зняття на картку",
                    amount.negate(), deposit.balance));
        } else {
            deposit.statement.add(BankState.depositEntry(System.currentTimeMillis(), "withdraw", "Розірвання депозиту",
                    amount.negate(), BigDecimal.ZERO.setScale(2)));
            deposit.dateClose = System.currentTimeMillis();
        }
        deposit.withdrawRef = null;
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Кошти " + amount.toPlainString() + " зараховано на картку");
        return answer;
    }

    /** Where the interest goes: to a card of the deposit's currency (chargeType card, hashPan), or onto the deposit. */
    private JsonElement changeDepositCharge(Call call) {
        Deposit deposit = state.deposit(str(call.data, "depositRef"));
        String type = str(call.data, "chargeType");
        if ("capitalization".equals(type)) {
            deposit.interestHashPan = null;
        } else if ("card".equals(type)) {
            Card card = state.card(str(call.data, "hashPan"));
            if (card.currencyCode != deposit.currencyCode) throw new ApiError(400, "Помилка", "Оберіть картку у валюті депозиту");
            deposit.interestHashPan = card.hashPan;
        } else {
            throw new ApiError(400, "Помилка", "Невідомий спосіб виплати відсотків: " + type);
        }
        return null;
    }

    // ---- analytics: spending by category ----

    /** Each category's colour on the chart, by category id. */
    private static final String[] CATEGORY_COLORS = {"#4CAF50", "#2196F3", "#FF9800", "#9C27B0", "#F44336", "#607D8B"};

    /**
     * The card's spending (operations that took money from it) from date_from up to, not including,
     * date_to (yyyy-MM-dd), summed by category, largest first, with each one's share in percent.
     */
    private JsonElement spending(Call call) {
        session(call);
        if ("month_analytics".equals(str(call.data, "action"))) return monthAnalytics(call);
        Card card = state.card(str(call.data, "hash_pan"));
        long from = day(str(call.data, "date_from"));
        long to = day(str(call.data, "date_to"));
        Map<Integer, BigDecimal> sums = new HashMap<>();
        Map<Integer, String> names = new HashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        synchronized (state) {
            for (Operation op : state.operations) {
                if (!op.hashPan.equals(card.hashPan) || op.amount.signum() >= 0 || op.time < from || op.time >= to) continue;
                sums.merge(op.categoryId, op.amount.negate(), BigDecimal::add);
                names.put(op.categoryId, op.categoryName);
                total = total.add(op.amount.negate());
            }
        }
        List<Integer> ids = new ArrayList<>(sums.keySet());
        ids.sort((a, b) -> sums.get(b).compareTo(sums.get(a)));
        JsonArray categories = new JsonArray();
        for (int id : ids) {
            JsonObject category = new JsonObject();
            category.addProperty("id", id);
            category.addProperty("name", names.get(id));
            category.addProperty("amount", sums.get(id));
            category.addProperty("percentage", sums.get(id).multiply(BigDecimal.valueOf(100)).divide(total, 2, RoundingMode.HALF_UP));
            category.addProperty("color", CATEGORY_COLORS[id % CATEGORY_COLORS.length]);
            categories.add(category);
        }
        JsonObject answer = new JsonObject();
        answer.add("categories", categories);
        return answer;
    }

    private static long day(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date).getTime();
        } catch (java.text.ParseException | NullPointerException e) {
            throw new ApiError(400, "Помилка", "Невірна дата: " + date);
        }
    }

    /**
     * The app's reports (analytics, by action): follow_deeplink, a link the client opened the app by and followed, kept;
     * delete_banner, the promo banner closed; hide_adv_banner, the advertising banner hidden from the main screen.
     */
    private JsonElement analytics(Call call) {
        session(call);
        String action = str(call.data, "action");
        if ("hide_adv_banner".equals(action)) {
            if (!state.advBanner.onMainScreen) throw new ApiError(400, "Помилка", "Банер уже приховано");
            state.advBanner.onMainScreen = false;
            JsonObject answer = new JsonObject();
            answer.addProperty("data", state.advBanner.plateId);
            return answer;
        }
        if ("delete_banner".equals(action)) {
            // the client closed the promo banner: the bank shows it no more
            if (!state.promo.ref.equals(str(call.data, "ref"))) throw new ApiError(400, "Помилка", "Банер не знайдено");
            state.promo.closed = true;
            JsonObject answer = new JsonObject();
            answer.addProperty("data", state.promo.ref);
            return answer;
        }
        if (!"follow_deeplink".equals(action)) throw new ApiError(404, "Помилка", "Невідомий запит: analytics " + action);
        String link = str(call.data, "link");
        if (blank(link)) throw new ApiError(400, "Помилка", "Не вказано посилання");
        state.followedLinks.add(link);
        return null;
    }

    // ---- loans: the credits tab ----

    private JsonElement loans(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "getActiveLoans": return activeLoans();
            case "getArchiveLoans": return archiveLoans();
            case "getDocument": return closedLoanDocument(state.loan(str(call.data, "contract_ref")));
            case "creditStatement": return loanStatement(state.loan(str(call.data, "contract_ref")));
            case "getReceipt": return loanReceipt(state.loan(str(call.data, "contract_num")));
            case "renameLoan": return renameLoan(call);
            case "sendCreditContractToEmail": return sendLoanContract(call);
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /**
     * The client's loans not yet repaid, and the loans the bank offers: quick cash up to its limit (no banners or
     * promos).
     */
    private JsonElement activeLoans() {
        JsonArray list = new JsonArray();
        for (Loan loan : state.loans) if (!loan.closed()) list.add(loanJson(loan));
        JsonArray buttons = new JsonArray();
        if (state.quickCashLimit.signum() > 0) {
            JsonObject quickCash = new JsonObject();
            quickCash.addProperty("buttonType", "FastCash");
            quickCash.addProperty("buttonName", "Готівка на картку");
            quickCash.addProperty("limit", state.quickCashLimit.doubleValue());
            quickCash.addProperty("order", "1");
            quickCash.addProperty("promotion", false);
            buttons.add(quickCash);
        }
        if (state.partPaymentLimit.signum() > 0) {
            JsonObject partPayment = new JsonObject();
            partPayment.addProperty("buttonType", "PartPayments");
            partPayment.addProperty("buttonName", "Оплата частинами");
            partPayment.addProperty("limit", state.partPaymentLimit.doubleValue());
            partPayment.addProperty("order", "3");
            partPayment.addProperty("promotion", false);
            buttons.add(partPayment);
        }
        if (state.vygodaInstallmentLimit.signum() > 0) {
            JsonObject vygoda = new JsonObject();
            vygoda.addProperty("buttonType", "Installment");
            vygoda.addProperty("buttonName", "Розстрочка Вигода");
            vygoda.addProperty("limit", state.vygodaInstallmentLimit.doubleValue());
            vygoda.addProperty("order", "4");
            vygoda.addProperty("promotion", false);
            buttons.add(vygoda);
        }
        if (state.installmentLimit.signum() > 0) {
            JsonObject installment = new JsonObject();
            installment.addProperty("buttonType", "InstallmentFromStatement");
            installment.addProperty("buttonName", "Розстрочка покупок");
            installment.addProperty("limit", state.installmentLimit.doubleValue());
            installment.addProperty("order", "2");
            installment.addProperty("promotion", false);
            buttons.add(installment);
        }
        JsonObject options = new JsonObject();
        for (String option : new String[]{"abank_new_installment_available", "vygoda_installment_available",
                "top_up_fast_credit", "fast_cash_promo_onboarding", "fast_cash_promo_button"}) {
            options.addProperty(option, false);
        }
        options.addProperty("transfer_limits_available", limitsCard() != null);
        JsonObject answer = new JsonObject();
        answer.addProperty("loansAvailable", true);
        answer.add("loans", list);
        answer.add("buttons", buttons);
        answer.add("banners", new JsonArray());
        answer.add("options", options);
        return answer;
    }

    /**
     * A loan as the credits tab reads it: what the client owes comes negative (debt, and the
     * month's payment while it is due), dates as dd-MM-yyyy.
     */
    private JsonObject loanJson(Loan loan) {
        boolean paidOff = loan.paidCount >= loan.paymentCount;
        JsonObject json = new JsonObject();
        json.addProperty("contract_ref", loan.contractRef);
        json.addProperty("contract_name", loan.name);
        json.addProperty("code_tech", loan.codeTech);
        json.addProperty("currency", loan.currency);
        json.addProperty("contract_amount", loan.amount.toPlainString());
        json.addProperty("loanDebt", loan.debt.negate().toPlainString());
        json.addProperty("amount_pay_plan", loan.monthlyPayment.toPlainString());
        json.addProperty("amount_pay_min", paidOff ? "0.00" : loan.monthlyPayment.negate().toPlainString());
        json.addProperty("payment_count", String.valueOf(loan.paymentCount));
        json.addProperty("count_repaid_payment", String.valueOf(loan.paidCount));
        json.addProperty("contract_account", loan.account);
        json.addProperty("contract_date_start", loanDate(loan.start));
        json.addProperty("date_next_pay", loanDate(loan.payDate(loan.paidCount + 1)));
        json.addProperty("date_next_next_pay", loanDate(loan.payDate(loan.paidCount + 2)));
        json.addProperty("balance_percent_exp", "0");
        json.addProperty("in_process", false);
        json.addProperty("special_offer", false);
        JsonObject info = new JsonObject();
        info.addProperty("contract_name", loan.name);
        info.addProperty("contract_num", loan.contractNumber);
        info.addProperty("contract_date_end", loanDate(loan.payDate(loan.paymentCount)));
        info.addProperty("loanDebt", loan.debt.negate().toPlainString());
        info.addProperty("currency", loan.currency);
        json.add("info", info);
        JsonObject requisites = new JsonObject();
        requisites.addProperty("iban", loan.account);
        requisites.addProperty("fio", state.client.lastName + " " + state.client.firstName + " " + state.client.middleName);
        requisites.addProperty("destination", "Погашення кредиту за договором " + loan.contractNumber);
        json.add("requisites", requisites);
        JsonArray buttons = new JsonArray();
        loanButton(buttons, "repay", "Погасити");
        loanButton(buttons, "statement", "Виписка");
        loanButton(buttons, "receipt", "Квитанція");
        loanButton(buttons, "sendContranct", "Договір на e-mail");
        loanButton(buttons, "requisites", "Реквізити");
        json.add("buttonsLoan", buttons);
        return json;
    }

    /** A button of the loan's page (element as LoanModelType names it), shown. */
    private static void loanButton(JsonArray buttons, String element, String name) {
        JsonObject button = new JsonObject();
        button.addProperty("element", element);
        button.addProperty("name", name);
        button.addProperty("state", "visible");
        button.addProperty("index", String.valueOf(buttons.size()));
        buttons.add(button);
    }

    /** The archive: the loans the client repaid, with the day of the last payment and the currency's numeric code. */
    private JsonElement archiveLoans() {
        JsonArray list = new JsonArray();
        for (Loan loan : state.loans) {
            if (!loan.closed()) continue;
            JsonObject json = new JsonObject();
            json.addProperty("contract_ref", loan.contractRef);
            json.addProperty("contract_num", loan.contractNumber);
            json.addProperty("packet_title", loan.name);
            json.addProperty("contract_amount", loan.amount.toPlainString());
            json.addProperty("currency", java.util.Currency.getInstance(loan.currency).getNumericCode());
            json.addProperty("date_start", loanDate(loan.start));
            json.addProperty("date_end", loanDate(loan.payDate(loan.paymentCount)));
            json.addProperty("status", "Закритий");
            json.addProperty("icon_id", "icon_credit_cash");
            list.add(json);
        }
        return list;
    }

    /** The document of a repaid loan: the bank's confirmation that it is closed, answered with its address. */
    private JsonElement closedLoanDocument(Loan loan) {
        if (!loan.closed()) throw new ApiError(400, "Помилка", "Кредит ще не погашено");
        return certificateAnswer("loanClosed", "loan " + loan.contractNumber + " amount " + loan.amount.toPlainString()
                + " " + loan.currency + " repaid in full");
    }

    /** The loan's statement: its repayments, newest first, each with the debt left after it. */
    private JsonElement loanStatement(Loan loan) {
        JsonArray list = new JsonArray();
        for (int i = loan.statement.size() - 1; i >= 0; i--) {
            BankState.LoanEntry entry = loan.statement.get(i);
            JsonObject json = new JsonObject();
            json.addProperty("date", entry.date.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")));
            json.addProperty("amount", entry.amount.toPlainString());
            json.addProperty("rest", entry.rest.toPlainString());
            json.addProperty("title", entry.title);
            json.addProperty("currency", loan.currency);
            list.add(json);
        }
        return list;
    }

    /** The receipt of the loan's last repayment, answered with its address; with none made yet, refused. */
    private JsonElement loanReceipt(Loan loan) {
        if (loan.statement.isEmpty()) throw new ApiError(400, "Помилка", "Платежів за кредитом ще не було");
        BankState.LoanEntry last = loan.statement.get(loan.statement.size() - 1);
        return certificateAnswer("loanReceipt", "loan " + loan.contractNumber + " paid " + last.amount.toPlainString()
                + " " + loan.currency + " on " + last.date + " debt left " + last.rest.toPlainString());
    }

    /** The client's own name for the loan, as the credits tab and its page show it. */
    private JsonElement renameLoan(Call call) {
        Loan loan = state.loan(str(call.data, "contract_ref"));
        String name = str(call.data, "credit_name");
        if (blank(name)) throw new ApiError(400, "Помилка", "Вкажіть назву кредиту");
        loan.name = name.trim();
        return null;
    }

    /** The loan's contract sent to the e-mail the client gave. */
    private JsonElement sendLoanContract(Call call) {
        Loan loan = state.loan(str(call.data, "contract_num"));
        sendLetter(str(call.data, "email"), "Кредитний договір " + loan.contractNumber);
        return null;
    }

    /** A letter to the address the client gave (a well-formed e-mail, else refused) that holds what its subject names. */
    private void sendLetter(String email, String subject) {
        state.sendLetter(email == null ? null : email.trim(), subject, subject);
    }

    // ---- loans: repaying a loan from a card (p2a) ----

    /** Every repayment call posts to p2a; the action tells them apart. */
    private JsonElement p2a(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "get_constructor": return loanPayConstructor(call);
            case "get_comission": return loanPayCommission(call);
            case "send_pay": return loanPaySend(call);
            case "confirm_pay": return loanPayConfirm(call);
            case "cancel_pay": return cancelPayment(call);
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /**
     * A repayment of the loan (contract_ref) from the card (hash_pan) begun: the bank takes no commission on it; a
     * full repayment is not offered before the month's payment is made.
     */
    private JsonElement loanPayConstructor(Call call) {
        Loan loan = state.loan(str(call.data, "contract_ref"));
        if (loan.closed()) throw new ApiError(400, "Помилка", "Кредит уже погашено");
        Card card = state.card(str(call.data, "hash_pan"));
        if (!card.currency.equals(loan.currency)) throw new ApiError(400, "Помилка", "Оберіть картку у валюті кредиту");
        Payment payment = state.newPayment(card.hashPan);
        payment.loanRef = loan.contractRef;
        payment.recipient = loan.contractNumber;
        payment.purpose = "Погашення кредиту за договором " + loan.contractNumber;
        payment.amount = money(str(call.data, "amount"));
        JsonObject answer = new JsonObject();
        answer.addProperty("payment_id", payment.id);
        answer.addProperty("commission", payment.commission.setScale(2).toPlainString());
        answer.addProperty("repayment_full", false);
        answer.addProperty("info_auto_debiting", false);
        return answer;
    }

    /** The repayment priced for the card and amount the client chose: no commission. */
    private JsonElement loanPayCommission(Call call) {
        Payment payment = state.payment(str(call.data, "payment_id"), "NEW");
        payment.hashPanA = state.card(str(call.data, "hash_pan")).hashPan;
        payment.amount = money(str(call.data, "amount"));
        JsonObject answer = new JsonObject();
        answer.addProperty("commission", payment.commission.setScale(2).toPlainString());
        return answer;
    }

    /** The repayment held: not above the debt, nor above what the card holds; the client may cancel it for 5 s. */
    private JsonElement loanPaySend(Call call) {
        Payment payment = state.payment(str(call.data, "payment_id"), "NEW");
        BigDecimal amount = money(str(call.data, "amount"));
        if (amount != null) payment.amount = amount;
        if (payment.amount == null || payment.amount.signum() <= 0) throw new ApiError(400, "Помилка", "Невірна сума");
        Loan loan = state.loan(payment.loanRef);
        if (payment.amount.compareTo(loan.debt) > 0) {
            throw new ApiError(400, "Помилка", "Сума перевищує заборгованість за кредитом " + loan.debt.toPlainString());
        }
        state.checkFunds(payment.hashPanA, payment.amount.add(payment.commission));
        payment.status = "PENDING";
        JsonObject answer = new JsonObject();
        answer.addProperty("cancel_timer", "5");
        answer.addProperty("show_animation", "success");
        answer.addProperty("show_leave_a_comment_market", false);
        return answer;
    }

    /**
     * The repayment carried out: the card debited, the loan's debt lowered; a sum of the month's payment or more
     * pays the month (the next one falls due), the whole debt closes the loan.
     */
    private JsonElement loanPayConfirm(Call call) {
        Payment payment = state.payment(str(call.data, "payment_id"), "PENDING");
        Loan loan = state.loan(payment.loanRef);
        confirmPayment(call, "Погашення кредиту");
        loan.debt = loan.debt.subtract(payment.amount);
        if (loan.debt.signum() == 0) loan.paidCount = loan.paymentCount;
        else if (payment.amount.compareTo(loan.monthlyPayment) >= 0 && loan.paidCount < loan.paymentCount - 1) loan.paidCount++;
        BankState.LoanEntry entry = new BankState.LoanEntry();
        entry.date = java.time.LocalDate.now();
        entry.amount = payment.amount;
        entry.rest = loan.debt;
        entry.title = "Погашення кредиту";
        loan.statement.add(entry);
        return null;
    }

    private static String loanDate(java.time.LocalDate date) {
        return date.format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
    }

    // ---- loans: quick cash, the cash loan the bank offers ("Готівка на картку") ----

    /** Every quick cash call posts to credits/fast-cash; the action tells them apart. */
    private JsonElement fastCash(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "newLoan": return quickCashOffer();
            case "genDoc": return quickCashContract(call);
            case "schemeRecalc": return quickCashRecalc(call);
            case "startConfirm": return quickCashStart(call);
            case "confirmLoan": return quickCashConfirm(call);
            case "cancelLoan": return quickCashCancel(call);
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /**
     * The bank's offer, an order opened for it: each term it lends for (schemes, the longest last) with the most it
     * lends and the month's payment, the hryvnia cards the money may go to, and the texts of the offer's screen.
     */
    private JsonElement quickCashOffer() {
        JsonObject answer = new JsonObject();
        if (state.quickCashLimit.signum() <= 0) {
            answer.addProperty("available", false);
            answer.addProperty("timeout", false);
            answer.addProperty("title", "Готівка на картку");
            answer.addProperty("description", "Зараз банк не може запропонувати вам кредит");
            answer.addProperty("availableText", "Доступний ліміт");
            answer.addProperty("availableValue", "0");
            answer.addProperty("virtCardFlag", false);
            return answer;
        }
        BankState.QuickCashOrder order = new BankState.QuickCashOrder();
        order.orderId = state.newId("fastCash");
        state.quickCashOrders.put(order.orderId, order);
        JsonArray schemes = new JsonArray();
        for (int term : state.quickCashTerms) schemes.add(quickCashScheme(state.quickCashLimit, term));
        JsonArray cards = new JsonArray();
        for (Card card : state.cards) {
            if (card.currencyCode != 980 || card.blocked || card.msbType != null) continue;
            JsonObject json = new JsonObject();
            json.addProperty("hash_pan", card.hashPan);
            json.addProperty("card_name", card.name);
            json.addProperty("pan_mask", card.number);
            json.addProperty("balance", card.balance.doubleValue());
            json.addProperty("currency", card.currency);
            cards.add(json);
        }
        int longest = state.quickCashTerms.get(state.quickCashTerms.size() - 1);
        answer.addProperty("available", true);
        answer.addProperty("step", "startConfirm");
        answer.addProperty("flow", 1);
        answer.addProperty("orderId", order.orderId);
        answer.add("schemes", schemes);
        answer.add("cards", cards);
        answer.addProperty("virtCardFlag", false);
        answer.addProperty("datePayment", loanDate(java.time.LocalDate.now().plusMonths(1)));
        answer.add("texts", quickCashTexts(state.quickCashLimit, longest, "credit_contract"));
        return answer;
    }

    /** One term of the offer: the most it lends (amount, maxLimit), the least, the rate and the month's payment. */
    private JsonObject quickCashScheme(BigDecimal amount, int term) {
        JsonObject scheme = new JsonObject();
        scheme.addProperty("amount", amount.intValue());
        scheme.addProperty("maxLimit", state.quickCashLimit.intValue());
        scheme.addProperty("minLimit", 1000);
        scheme.addProperty("minPay", BankState.annuity(amount, term, state.quickCashRate).doubleValue());
        scheme.addProperty("anuitetAmount", BankState.annuity(amount, term, state.quickCashRate).doubleValue());
        scheme.addProperty("srok", String.valueOf(term));
        scheme.addProperty("stavka", state.quickCashRate.toPlainString());
        scheme.addProperty("currency", "UAH");
        scheme.addProperty("komis", "0");
        scheme.addProperty("komis2", "0");
        scheme.addProperty("komisAmount", 0.0);
        scheme.addProperty("penia", "0");
        scheme.addProperty("sh_name", "Готівка на картку");
        scheme.addProperty("tlcode", "CT" + term);
        return scheme;
    }

    /** The texts of the offer's screens for the sum and term; the consent links the contract (its address, once made). */
    private JsonObject quickCashTexts(BigDecimal amount, int term, String contract) {
        BigDecimal month = BankState.annuity(amount, term, state.quickCashRate);
        JsonObject texts = new JsonObject();
        texts.addProperty("title", "Готівка на картку");
        texts.addProperty("summCredit", "Сума кредиту");
        texts.addProperty("summCreditValue", amount.toPlainString());
        texts.addProperty("period", "Строк кредиту");
        texts.addProperty("periodValue", term + " міс.");
        texts.addProperty("monthlyPayment", "Щомісячний платіж");
        texts.addProperty("monthlyPaymentValue", month.toPlainString());
        texts.addProperty("dateMonthlyPayment", "числа щомісяця");
        texts.addProperty("dateMonthlyPaymentValue", String.valueOf(java.time.LocalDate.now().getDayOfMonth()));
        texts.addProperty("countPayments", "Кількість платежів");
        texts.addProperty("changeParameters", "Змінити суму або строк");
        texts.addProperty("contin", "Ставка " + state.quickCashRate.toPlainString() + "% річних, без комісій");
        texts.addProperty("htmlTextCredLoan", "Натискаючи «Отримати гроші», ви погоджуєтесь з <a href=\"" + contract + "\">умовами кредитного договору</a>");
        texts.addProperty("button", "Отримати гроші");
        texts.addProperty("cardText", "Гроші надійдуть на картку");
        return texts;
    }

    /** The sum the client chose for the order: from 1000 to the offer's limit. */
    private BigDecimal quickCashAmount(Call call) {
        BigDecimal amount = money(str(call.data, "amount"));
        if (amount == null || amount.compareTo(new BigDecimal("1000")) < 0 || amount.compareTo(state.quickCashLimit) > 0) {
            throw new ApiError(400, "Помилка", "Сума кредиту має бути від 1000 до " + state.quickCashLimit.toPlainString());
        }
        return amount;
    }

    /** The term the client chose for the order: one the bank lends for. */
    private int quickCashTerm(Call call) {
        int term;
        try {
            term = Integer.parseInt(str(call.data, "term"));
        } catch (NumberFormatException e) {
            term = 0;
        }
        if (!state.quickCashTerms.contains(term)) throw new ApiError(400, "Помилка", "Банк не надає кредит на такий строк");
        return term;
    }

    /** The contract of a cash loan of the sum for the term, made and kept: its address. */
    private String quickCashContractUrl(BigDecimal amount, int term) {
        return str(certificateAnswer("quickCashContract", "cash loan " + amount.toPlainString()
                + " UAH for " + term + " months at " + state.quickCashRate.toPlainString() + "%"), "document");
    }

    /** genDoc: the contract of the order (orderId) for the sum and term on the offer's screen, before it is signed. */
    private JsonElement quickCashContract(Call call) {
        quickCashOrder(str(call.data, "orderId"));
        BigDecimal amount = quickCashAmount(call);
        JsonObject answer = new JsonObject();
        answer.addProperty("docUrl", quickCashContractUrl(amount, quickCashTerm(call)));
        return answer;
    }

    /** schemeRecalc: the order (orderId) priced anew for the sum the client entered, each term with its month's payment. */
    private JsonElement quickCashRecalc(Call call) {
        quickCashOrder(str(call.data, "orderId"));
        BigDecimal amount = quickCashAmount(call);
        JsonArray schemes = new JsonArray();
        for (int term : state.quickCashTerms) schemes.add(quickCashScheme(amount, term));
        JsonObject answer = new JsonObject();
        answer.add("schemes", schemes);
        answer.add("texts", quickCashTexts(amount, quickCashTerm(call), "credit_contract"));
        return answer;
    }

    /**
     * The sum and term the client chose (not above the offer's limit, a term the bank lends for) and the hryvnia card
     * the money goes to, the contract made; a confirmation asked that needs nothing more.
     */
    private JsonElement quickCashStart(Call call) {
        BankState.QuickCashOrder order = quickCashOrder(str(call.data, "orderId"));
        BigDecimal amount = quickCashAmount(call);
        int term = quickCashTerm(call);
        Card card = state.card(str(call.data, "hash_pan"));
        if (card.currencyCode != 980) throw new ApiError(400, "Помилка", "Оберіть гривневу картку");
        order.amount = amount;
        order.term = term;
        order.hashPan = card.hashPan;
        order.confirmRef = state.newId("fastCashConfirm");
        JsonObject confirm = new JsonObject();
        confirm.addProperty("confirm_ref", order.confirmRef);
        confirm.addProperty("message", "confirmation_required_free");
        JsonObject answer = new JsonObject();
        answer.add("confirmData", confirm);
        answer.addProperty("datePayment", loanDate(java.time.LocalDate.now().plusMonths(1)));
        answer.addProperty("orderId", order.orderId);
        answer.add("scheme", quickCashScheme(amount, term));
        answer.addProperty("step", "confirmLoan");
        String contract = quickCashContractUrl(amount, term);
        answer.add("texts", quickCashTexts(amount, term, contract));
        answer.addProperty("credDoc", contract);
        return answer;
    }

    /** The loan taken (with the confirm_ref asked): the money on the card, the loan listed; 5 s to cancel it. */
    private JsonElement quickCashConfirm(Call call) {
        BankState.QuickCashOrder order = quickCashOrder(str(call.data, "orderId"));
        if (order.confirmRef == null || !order.confirmRef.equals(str(call.data, "confirmRef"))) {
            throw new ApiError(400, "Помилка", "Підтвердження не знайдено");
        }
        if (order.loanRef != null) throw new ApiError(400, "Помилка", "Кредит уже видано");
        Loan loan = state.takeQuickCash(order);
        JsonObject texts = new JsonObject();
        texts.addProperty("title", "Гроші вже на картці");
        texts.addProperty("contin", order.amount.toPlainString() + " ₴ зараховано на картку " + state.card(order.hashPan).number);
        texts.addProperty("detailsPayDate", loanDate(loan.payDate(1)));
        texts.addProperty("detailsPay", "перший платіж");
        texts.addProperty("detailsPaySecond", loan.monthlyPayment.toPlainString() + " ₴");
        JsonObject answer = new JsonObject();
        answer.addProperty("cancelTimer", 5);
        answer.addProperty("loan_id", loan.contractRef);
        answer.add("texts", texts);
        return answer;
    }

    /** The loan taken back (loan_id) before anything was repaid: the money off the card again. */
    private JsonElement quickCashCancel(Call call) {
        String loanRef = str(call.data, "loan_id");
        for (BankState.QuickCashOrder order : state.quickCashOrders.values()) {
            if (loanRef != null && loanRef.equals(order.loanRef)) {
                state.cancelQuickCash(order);
                return null;
            }
        }
        throw new ApiError(400, "Помилка", "Кредит не знайдено");
    }

    // ---- loans: quick cash in one click, the bank's offer signed on its screen (api/app-aos) ----

    /** The offer's screen (action oneClickBN, the key info named): the sum, term, month's payment and card offered. */
    private JsonElement oneClickScreen(Call call) {
        session(call);
        if (!"oneClickBN".equals(str(call.body, "action"))) throw new ApiError(400, "Помилка", "Невідома дія: " + str(call.body, "action"));
        BankState.QuickCashOrder order = state.pendingOneClick();
        if (order == null || !order.key.equals(str(call.body, "key"))) throw new ApiError(400, "Помилка", "Пропозиція вже не дійсна");
        JsonObject scheme = quickCashScheme(order.amount, order.term);
        BigDecimal month = BankState.annuity(order.amount, order.term, state.quickCashRate);
        scheme.addProperty("sh_code", "CT" + order.term);
        scheme.addProperty("nrmLimit", state.quickCashLimit.doubleValue());
        for (String none : new String[]{"commisFromSellerRate", "dosrochkomis", "graceOfCommision", "komseller",
                "csc_PrepaymentMaxExt", "csc_PrepaymentMaxInt", "csc_PrepaymentMinExt", "csc_PrepaymentMinInt",
                "csc_InsurPersonExt", "csc_InsurPersonInt"}) {
            scheme.addProperty(none, "0");
        }
        scheme.addProperty("bcp_cpid", order.orderId);
        scheme.addProperty("BFL_FLMN", state.client.lastName + " " + state.client.firstName + " " + state.client.middleName);
        for (String most : new String[]{"csc_CredAmtMaxExt", "csc_CredAmtMaxInt"}) scheme.addProperty(most, state.quickCashLimit.toPlainString());
        for (String least : new String[]{"csc_CredAmtMinExt", "csc_CredAmtMinInt"}) scheme.addProperty(least, "1000");
        Card card = state.card(order.hashPan);
        JsonObject choice = new JsonObject();
        choice.addProperty("title", "Готівка на картку в один клік");
        choice.addProperty("sum", "Сума кредиту");
        choice.addProperty("limit", order.amount.toPlainString());
        choice.addProperty("term", order.term + " міс.");
        choice.addProperty("changeParameters", "Змінити суму або строк");
        choice.addProperty("monthPay", month.toPlainString());
        choice.addProperty("selectedCard", card.number);
        choice.addProperty("selectCard", "Гроші надійдуть на картку");
        choice.addProperty("confirmLoan", "Отримати гроші");
        choice.addProperty("creditDoc", "Кредитний договір");
        choice.addProperty("eds", "Підписати");
        JsonObject answer = new JsonObject();
        answer.addProperty("requestId", order.orderId);
        answer.addProperty("hash_pan", order.hashPan);
        answer.add("schema", scheme);
        answer.add("choice", choice);
        return answer;
    }

    /** Every one-click call posts to api/app-aos/freshcash with the offer's requestId; the action tells them apart. */
    private JsonElement oneClickCash(Call call) {
        session(call);
        String action = str(call.body, "action");
        BankState.QuickCashOrder order = quickCashOrder(str(call.body, "requestId"));
        if (order.key == null || order.dropped) throw new ApiError(400, "Помилка", "Пропозиція вже не дійсна");
        switch (action == null ? "" : action) {
            case "getTemplate": {
                oneClickTerms(call, order);
                JsonObject answer = new JsonObject();
                answer.addProperty("docUrl", quickCashContractUrl(order.amount, order.term));
                answer.addProperty("ticket", order.orderId);
                return answer;
            }
            case "recalculate": {
                oneClickTerms(call, order);
                if (!state.cardById(str(call.body, "cardId")).hashPan.equals(order.hashPan)) {
                    throw new ApiError(400, "Помилка", "Гроші надходять на картку, яку вказав банк");
                }
                order.confirmRef = state.newId("oneClickConfirm");
                JsonObject confirm = new JsonObject();
                confirm.addProperty("confirm_ref", order.confirmRef);
                confirm.addProperty("message", "confirmation_required_free");
                JsonObject answer = new JsonObject();
                answer.add("confirmData", confirm);
                return answer;
            }
            case "confirmLoan": {
                oneClickTerms(call, order);
                if (order.confirmRef == null || !order.confirmRef.equals(str(call.body, "confirmRef"))) {
                    throw new ApiError(400, "Помилка", "Підтвердження не знайдено");
                }
                if (order.loanRef != null) throw new ApiError(400, "Помилка", "Кредит уже видано");
                state.takeQuickCash(order);
                JsonObject success = new JsonObject();
                success.addProperty("header", "Гроші вже на картці");
                success.addProperty("text", order.amount.toPlainString() + " ₴ зараховано на картку " + state.card(order.hashPan).number);
                JsonObject answer = new JsonObject();
                answer.addProperty("stage", "SUCCESS");
                answer.add("success", success);
                return answer;
            }
            case "cancelOneClick":
            case "changeOneClick": {
                // closed, or the client chose other terms: the offer is no longer signed in one click
                if (order.loanRef != null) throw new ApiError(400, "Помилка", "Кредит уже видано");
                order.dropped = true;
                JsonObject answer = new JsonObject();
                answer.addProperty("result", "ok");
                return answer;
            }
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /** The sum, term and card the app sends back: those of the offer (another sum, term or card refused). */
    private void oneClickTerms(Call call, BankState.QuickCashOrder order) {
        BigDecimal amount = money(str(call.body, "limit"));
        if (amount == null || amount.compareTo(order.amount) != 0) {
            throw new ApiError(400, "Помилка", "Банк пропонує в один клік " + order.amount.toPlainString() + " ₴");
        }
        if (!String.valueOf(order.term).equals(str(call.body, "term"))) throw new ApiError(400, "Помилка", "Банк не надає кредит на такий строк");
        String pan = str(call.body, "card");
        if (pan != null && !pan.equals(state.card(order.hashPan).pan)) throw new ApiError(400, "Помилка", "Гроші надходять на картку, яку вказав банк");
    }

    private BankState.QuickCashOrder quickCashOrder(String orderId) {
        BankState.QuickCashOrder order = orderId == null ? null : state.quickCashOrders.get(orderId);
        if (order == null) throw new ApiError(400, "Помилка", "Заявку на кредит не знайдено");
        return order;
    }

    // ---- loans: the credit limits, moved between the credit card and pay-by-parts ----

    private JsonElement transferLimits(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "get_limits": return creditLimits();
            case "get_data_transfer_limits": return limitTransferData();
            case "apply_transfer_limits": return applyLimitTransfer(call);
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /** The client's credit card (the first with a credit limit), or null for none. */
    private Card limitsCard() {
        for (Card card : state.cards) if (card.creditLimit.signum() > 0) return card;
        return null;
    }

    /** The client's credit limits: the card's and pay-by-parts' (their sum the total), quick cash's; no installment limit. */
    private JsonElement creditLimits() {
        Card card = limitsCard();
        BigDecimal cardLimit = card == null ? BigDecimal.ZERO : card.creditLimit;
        JsonObject answer = new JsonObject();
        answer.addProperty("total_limit", cardLimit.add(state.partPaymentLimit).toPlainString());
        answer.addProperty("limit_card", cardLimit.toPlainString());
        answer.addProperty("limit_part_payment", state.partPaymentLimit.toPlainString());
        answer.addProperty("limit_instalment", "0");
        answer.addProperty("limit_fast_cash", state.quickCashLimit.toPlainString());
        return answer;
    }

    /** How the total may be shared: each of the two limits from nothing to the whole, in steps. */
    private JsonElement limitTransferData() {
        Card card = limitsCard();
        if (card == null) throw new ApiError(400, "Помилка", "Ліміти переносяться лише з кредитної картки");
        BigDecimal total = card.creditLimit.add(state.partPaymentLimit);
        JsonObject answer = new JsonObject();
        answer.addProperty("transfer_limits_available", true);
        answer.addProperty("text", "Нові ліміти діятимуть одразу після перенесення");
        answer.addProperty("total_limit", total.toPlainString());
        answer.addProperty("limit_card", card.creditLimit.toPlainString());
        answer.addProperty("limit_part_payment", state.partPaymentLimit.toPlainString());
        answer.addProperty("transfer_card_to_part_payment", card.creditLimit.toPlainString());
        answer.addProperty("transfer_part_payment_to_card", state.partPaymentLimit.toPlainString());
        answer.addProperty("min_sum", state.limitTransferStep.toPlainString());
        answer.addProperty("min_limit_card", "0");
        answer.addProperty("max_limit_card", total.toPlainString());
        answer.addProperty("min_limit_part_payment", "0");
        answer.addProperty("max_limit_part_payment", total.toPlainString());
        return answer;
    }

    /** The card's and pay-by-parts' limits set anew: their sum the same total, each a whole number of steps. */
    private JsonElement applyLimitTransfer(Call call) {
        Card card = state.card(str(call.data, "hash_pan"));
        if (card != limitsCard()) throw new ApiError(400, "Помилка", "Ліміти переносяться лише з кредитної картки");
        BigDecimal cardLimit = BigDecimal.valueOf(number(call.data.get("new_limit_card")));
        BigDecimal partLimit = BigDecimal.valueOf(number(call.data.get("new_limit_part_payment")));
        BigDecimal total = card.creditLimit.add(state.partPaymentLimit);
        if (cardLimit.signum() < 0 || partLimit.signum() < 0 || cardLimit.add(partLimit).compareTo(total) != 0
                || cardLimit.remainder(state.limitTransferStep).signum() != 0) {
            throw new ApiError(400, "Помилка", "Ліміти мають разом становити " + total.toPlainString() + " грн");
        }
        card.creditLimit = cardLimit.setScale(2, RoundingMode.HALF_UP);
        state.partPaymentLimit = partLimit.setScale(2, RoundingMode.HALF_UP);
        JsonObject answer = new JsonObject();
        answer.addProperty("timeout", false);
        answer.addProperty("message", "Ліміти перенесено");
        answer.addProperty("sub_message", "Кредитний ліміт картки " + cardLimit.toPlainString() + " грн, ліміт «Оплати частинами» "
                + partLimit.toPlainString() + " грн");
        answer.addProperty("final_limit_card", cardLimit.toPlainString());
        answer.addProperty("final_limit_part_payment", partLimit.toPlainString());
        answer.addProperty("show_animation", "success");
        return answer;
    }

    // ---- loans: installments of the client's purchases (from the statement) ----

    /** Every installment call posts to credits/installment; the action tells them apart. */
    private JsonElement installment(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "getLimit": return installmentLimit();
            case "getStepShortFlow": return installmentShortFlow(call);
            case "sendTrans": return installmentSchemes(call);
            case "sendAmount": return installmentOfSum(call);
            case "startConfirm": return installmentStart(call);
            case "confirmLoan": return installmentConfirm(call);
            case "cancelLoan": return installmentCancel(call);
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /** What may be split: the limit left, the purchases that may be (positive sums), the least sum of an installment. */
    private JsonElement installmentLimit() {
        JsonArray transactions = new JsonArray();
        SimpleDateFormat time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        for (Operation op : state.installmentPurchases()) {
            Card card = state.card(op.hashPan);
            JsonObject json = new JsonObject();
            json.addProperty("idTrans", op.id);
            json.addProperty("amount", op.amount.negate().toPlainString());
            json.addProperty("text", op.counterparty);
            json.addProperty("pan", card.number);
            json.addProperty("acc", card.account);
            json.addProperty("curr", card.currency);
            json.addProperty("time", time.format(new Date(op.time)));
            json.addProperty("dd", day(op.time));
            json.addProperty("eventType", "purchase");
            json.addProperty("CategoryID", String.valueOf(op.categoryId));
            json.addProperty("chosen", false);
            transactions.add(json);
        }
        JsonObject texts = new JsonObject();
        texts.addProperty("title", "Оберіть покупки для розстрочки");
        texts.addProperty("available", "Доступно " + state.installmentLimit.toPlainString() + " ₴");
        texts.addProperty("minSum", "Мінімальна сума розстрочки");
        texts.addProperty("minSumValue", state.installmentMinSum.toPlainString() + " ₴");
        texts.addProperty("button", "Далі");
        JsonObject answer = new JsonObject();
        // in whole hryvnias, as the app reads it (the dialog of a sum entered takes it as an integer)
        answer.addProperty("limit", state.installmentLimit.setScale(0, RoundingMode.DOWN).toPlainString());
        answer.add("transactions", transactions);
        answer.add("texts", texts);
        answer.addProperty("installmentMinSum", state.installmentMinSum.toPlainString());
        answer.addProperty("canEnterAmount", state.installmentOfSum);
        answer.addProperty("onFullLimit", state.installmentOfSum);
        answer.addProperty("available", state.installmentLimit.signum() > 0);
        answer.addProperty("description", "Розстрочка зараз недоступна");
        answer.add("selectedTransactions", new JsonArray());
        return answer;
    }

    /** The purchases chosen (idsTran), their sum within the limit: an order opened, priced for each term (schemes). */
    private JsonElement installmentSchemes(Call call) {
        BankState.InstallmentOrder order = new BankState.InstallmentOrder();
        order.ref = state.newId("installment");
        order.amount = BigDecimal.ZERO.setScale(2);
        List<Operation> purchases = state.installmentPurchases();
        JsonArray ids = call.data.has("idsTran") && call.data.get("idsTran").isJsonArray() ? call.data.getAsJsonArray("idsTran") : new JsonArray();
        for (JsonElement id : ids) {
            Operation op = purchases.stream().filter(p -> p.id.equals(id.getAsString())).findFirst()
                    .orElseThrow(() -> new ApiError(400, "Помилка", "Цю покупку не можна оформити в розстрочку"));
            order.operationIds.add(op.id);
            order.amount = order.amount.add(op.amount.negate());
        }
        if (order.operationIds.isEmpty()) throw new ApiError(400, "Помилка", "Оберіть покупки для розстрочки");
        return installmentOpened(order);
    }

    /** sendAmount: a sum the client entered (or the whole limit), back on the client's hryvnia card: an order opened, priced. */
    private JsonElement installmentOfSum(Call call) {
        BigDecimal amount = money(str(call.data, "amount"));
        if (!state.installmentOfSum || amount == null) throw new ApiError(400, "Помилка", "Вкажіть суму розстрочки");
        BankState.InstallmentOrder order = new BankState.InstallmentOrder();
        order.ref = state.newId("installment");
        order.amount = amount;
        order.hashPan = state.cards.stream().filter(c -> c.currencyCode == 980 && !c.blocked && c.msbType == null)
                .findFirst().orElseThrow(() -> new ApiError(400, "Помилка", "Немає гривневої картки")).hashPan;
        return installmentOpened(order);
    }

    /** getStepShortFlow: the order the bank's link names (ref), taken on from choosing its term. */
    private JsonElement installmentShortFlow(Call call) {
        BankState.InstallmentOrder order = installmentOrder(str(call.data, "ref"));
        if (order.loanRef != null) throw new ApiError(400, "Помилка", "Розстрочку вже оформлено");
        JsonObject answer = new JsonObject();
        answer.addProperty("step", "startConfirm");
        answer.add("startConfirm", installmentOpened(order));
        return answer;
    }

    /** The order's sum within the least sum and the limit: the order kept, priced for each term (schemes). */
    private JsonObject installmentOpened(BankState.InstallmentOrder order) {
        if (order.amount.compareTo(state.installmentMinSum) < 0) {
            throw new ApiError(400, "Помилка", "Мінімальна сума розстрочки " + state.installmentMinSum.toPlainString() + " ₴");
        }
        if (order.amount.compareTo(state.installmentLimit) > 0) {
            throw new ApiError(400, "Помилка", "Сума перевищує доступний ліміт " + state.installmentLimit.toPlainString() + " ₴");
        }
        state.installmentOrders.put(order.ref, order);
        JsonArray schemes = new JsonArray();
        for (int term : state.installmentTerms) {
            JsonObject scheme = new JsonObject();
            scheme.addProperty("amount", order.amount.toPlainString());
            scheme.addProperty("shCode", "RS" + term);
            scheme.addProperty("srok", String.valueOf(term));
            scheme.addProperty("minPay", state.installmentPayment(order.amount, term).toPlainString());
            scheme.addProperty("komis", state.installmentFee.toPlainString());
            scheme.addProperty("contractType", "RS");
            scheme.addProperty("startProgress", term == state.installmentTerms.get(0));
            schemes.add(scheme);
        }
        JsonObject texts = new JsonObject();
        texts.addProperty("title", "Розстрочка покупок");
        texts.addProperty("transfer", "Сума розстрочки " + order.amount.toPlainString() + " ₴");
        texts.addProperty("countPayments", "Кількість платежів");
        texts.addProperty("payments", "Щомісячний платіж");
        texts.addProperty("button", "Далі");
        JsonObject answer = new JsonObject();
        answer.add("schemes", schemes);
        answer.add("texts", texts);
        answer.addProperty("amountTrans", order.amount.toPlainString());
        answer.addProperty("ref", order.ref);
        return answer;
    }

    /** The scheme chosen (shCode): the terms of the installment, its contract, a confirmation asked that needs nothing more. */
    private JsonElement installmentStart(Call call) {
        BankState.InstallmentOrder order = installmentOrder(str(call.data, "ref"));
        String shCode = str(call.data, "shCode");
        int term = 0;
        for (int each : state.installmentTerms) if (("RS" + each).equals(shCode)) term = each;
        if (term == 0) throw new ApiError(400, "Помилка", "Банк не надає розстрочку на такий строк");
        order.shCode = shCode;
        order.term = term;
        order.confirmRef = state.newId("installmentConfirm");
        Card card = state.card(state.installmentCard(order));
        BigDecimal month = state.installmentPayment(order.amount, term);
        String contract = str(certificateAnswer("installmentContract", "installment " + order.amount.toPlainString()
                + " UAH for " + term + " months, " + month.toPlainString() + " a month"), "document");
        JsonObject texts = new JsonObject();
        texts.addProperty("title", "Розстрочка покупок");
        texts.addProperty("summInstallment", "Сума розстрочки");
        texts.addProperty("summInstallmentValue", order.amount.toPlainString() + " ₴");
        texts.addProperty("period", "Строк");
        texts.addProperty("periodValue", term + " міс.");
        texts.addProperty("payments", "Кількість платежів");
        texts.addProperty("paymentsValue", String.valueOf(term));
        texts.addProperty("monthlyPayment", "Щомісячний платіж");
        texts.addProperty("monthlyPaymentValue", month.toPlainString() + " ₴");
        texts.addProperty("dateMonthlyPayment", "до " + loanDate(java.time.LocalDate.now().plusMonths(1)));
        texts.addProperty("monthlyFee", "Щомісячна комісія");
        texts.addProperty("monthlyFeeValue", state.installmentFee.toPlainString() + "%");
        texts.addProperty("card", "Картка");
        texts.addProperty("nameCard", card.name);
        texts.addProperty("balanceCard", card.balance.toPlainString() + " ₴");
        texts.addProperty("maskCard", card.number);
        texts.addProperty("button", "Оформити");
        texts.addProperty("htmlTextCredLoan", "Натискаючи «Оформити», ви погоджуєтесь з <a href=\"" + contract + "\">умовами договору</a>");
        JsonObject confirm = new JsonObject();
        confirm.addProperty("confirm_ref", order.confirmRef);
        confirm.addProperty("message", "confirmation_required_free");
        JsonArray docs = new JsonArray();
        JsonObject doc = new JsonObject();
        doc.addProperty("shortUrl", contract);
        doc.addProperty("ticket", order.confirmRef);
        docs.add(doc);
        JsonObject answer = new JsonObject();
        answer.add("confirmData", confirm);
        answer.addProperty("ref", order.ref);
        answer.addProperty("shCode", shCode);
        answer.add("texts", texts);
        answer.addProperty("contractType", "RS");
        answer.addProperty("contractNumber", order.ref);
        answer.addProperty("pan", card.number);
        answer.add("docs", docs);
        answer.addProperty("ticket", order.confirmRef);
        answer.addProperty("docUrl", contract);
        answer.addProperty("datePayment", loanDate(java.time.LocalDate.now().plusMonths(1)));
        return answer;
    }

    /** The installment made (with the confirm_ref asked): the sum back on the card, the loan listed; 5 s to cancel it. */
    private JsonElement installmentConfirm(Call call) {
        BankState.InstallmentOrder order = installmentOrder(str(call.data, "ref"));
        if (order.confirmRef == null || !order.confirmRef.equals(str(call.data, "confirmRef"))) {
            throw new ApiError(400, "Помилка", "Підтвердження не знайдено");
        }
        if (order.loanRef != null) throw new ApiError(400, "Помилка", "Розстрочку вже оформлено");
        Loan loan = state.takeInstallment(order);
        JsonObject texts = new JsonObject();
        texts.addProperty("title", "Розстрочку оформлено");
        texts.addProperty("continue", order.amount.toPlainString() + " ₴ повернуто на картку");
        texts.addProperty("nowPay", "Перший платіж");
        texts.addProperty("detailsPayDate", loanDate(loan.payDate(1)));
        texts.addProperty("detailsPayMon", loan.paymentCount + " платежів");
        texts.addProperty("detailsPayPayment", loan.monthlyPayment.toPlainString() + " ₴");
        JsonObject answer = new JsonObject();
        answer.addProperty("contractType", "RS");
        answer.addProperty("contractNumber", loan.contractNumber);
        answer.addProperty("can_cancel", true);
        answer.addProperty("cancel_timer", 5);
        answer.addProperty("show_animation", "success");
        answer.add("texts", texts);
        return answer;
    }

    /** The installment (ref) taken back: the sum off the card again, the loan dropped. */
    private JsonElement installmentCancel(Call call) {
        BankState.InstallmentOrder order = installmentOrder(str(call.data, "ref"));
        if (order.loanRef == null) throw new ApiError(400, "Помилка", "Розстрочку не оформлено");
        state.cancelInstallment(order);
        return null;
    }

    private BankState.InstallmentOrder installmentOrder(String ref) {
        BankState.InstallmentOrder order = ref == null ? null : state.installmentOrders.get(ref);
        if (order == null) throw new ApiError(400, "Помилка", "Заявку на розстрочку не знайдено");
        return order;
    }

    // ---- loans: the Vygoda installment (purchases at the Epicentr shop) ----

    /** Every Vygoda installment call posts to credits/vygoda (fields in snake case); the action tells them apart. */
    private JsonElement vygodaInstallment(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "get_transactions": return vygodaPurchases();
            case "send_trans": return vygodaSchemes(call);
            case "start_confirm": return vygodaStart(call);
            case "confirm_loan": return vygodaConfirm(call);
            case "cancel_loan":
                if (state.vygodaPrepaid != null && state.vygodaPrepaid.order.equals(str(call.data, "ref"))) {
                    prepaidCancel(state.vygodaPrepaid.order);
                    return null;
                }
                return installmentCancel(call);
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /** The client's purchases at vygodaShop that may be split, the Vygoda limit left, the least sum. */
    private JsonElement vygodaPurchases() {
        if (state.vygodaPrepaid != null) return vygodaWaiting(state.vygodaPrepaid);
        JsonArray transactions = new JsonArray();
        for (Operation op : state.installmentPurchases()) {
            if (!state.vygodaShop.equals(op.counterparty)) continue;
            JsonObject json = new JsonObject();
            json.addProperty("id_trans", op.id);
            json.addProperty("amount", op.amount.negate().toPlainString());
            json.addProperty("category_name", op.counterparty);
            json.addProperty("category_id", String.valueOf(op.categoryId));
            json.addProperty("eventType", "purchase");
            transactions.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("limit", state.vygodaInstallmentLimit.toPlainString());
        answer.addProperty("min_sum_installment", state.installmentMinSum.doubleValue());
        answer.addProperty("max_sum_installment", state.vygodaInstallmentLimit.doubleValue());
        answer.addProperty("available", state.vygodaInstallmentLimit.signum() > 0);
        answer.addProperty("stage", "installmentGetTerms");
        answer.add("transactions", transactions);
        return answer;
    }

    /** A Vygoda installment approved ahead of the purchase: the bank waits for it (its sum, months, month's payment). */
    private JsonElement vygodaWaiting(BankState.VygodaPrepaid approved) {
        JsonObject texts = new JsonObject();
        texts.addProperty("title", "Розстрочка Вигода");
        texts.addProperty("header", "Очікуємо на покупку");
        texts.addProperty("textsTrans", "Оплатіть покупку в «" + state.vygodaShop + "» карткою, і ми оформимо її в розстрочку");
        texts.add("timeWait", textsField("Очікуємо до", loanDate(java.time.LocalDate.now().plusDays(7))));
        texts.add("sumLoan", textsField("Сума розстрочки", approved.amount.toPlainString() + " ₴"));
        texts.add("aosMonthPayment", textsField("Щомісячний платіж", state.installmentPayment(approved.amount, approved.term).toPlainString() + " ₴"));
        texts.add("countMonth", textsField("Кількість платежів", String.valueOf(approved.term)));
        JsonObject answer = new JsonObject();
        answer.addProperty("stage", "newInstallmentTransactionWaiting");
        answer.addProperty("order", approved.order);
        answer.addProperty("limit", state.vygodaInstallmentLimit.toPlainString());
        answer.add("texts", texts);
        return answer;
    }

    private static JsonObject textsField(String name, String value) {
        JsonObject field = new JsonObject();
        field.addProperty("fieldName", name);
        field.addProperty("value", value);
        return field;
    }

    /**
     * api/fastcredit (fields in the body): the installments' info (info, info_vygoda) and the Vygoda installment ahead of
     * the purchase: changeLoan (the approved one's order: its terms to change), getTerms (priced for the sum typed),
     * newLoan (the sum and term chosen: a confirmation asked, signed by credits/vygoda confirm_loan), getDocs (its
     * contract), cancel_loan (the approved one taken back, the limit restored).
     */
    private JsonElement fastCredit(Call call) {
        session(call);
        String action = str(call.body, "action");
        switch (action == null ? "" : action) {
            case "info": return installmentsInfo(false);
            case "info_vygoda": return installmentsInfo(true);
            case "changeLoan": return prepaidTerms(approvedPrepaid(str(call.body, "order")).amount, "newInstallmentResetTerm");
            case "getTerms": return prepaidTerms(prepaidAmount(call), "newInstallmentGetTerm");
            case "newLoan": return prepaidAsk(call);
            case "getDocs": {
                JsonObject answer = new JsonObject();
                answer.addProperty("docUrl", vygodaContract(prepaidAmount(call), prepaidTerm(call), ", ahead of the purchase"));
                return answer;
            }
            case "cancel_loan": {
                JsonObject answer = new JsonObject();
                answer.addProperty("message", prepaidCancel(str(call.body, "order")));
                return answer;
            }
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /** How the installments work, computed from the client's limits (info: ahead of the purchase and from purchases). */
    private JsonElement installmentsInfo(boolean vygoda) {
        String fee = "Щомісячна комісія " + state.installmentFee.toPlainString() + "% від суми розстрочки";
        String terms = "Кількість платежів: " + state.installmentTerms.stream().map(String::valueOf).collect(java.util.stream.Collectors.joining(", "));
        JsonObject ahead = infoRows("Розстрочка до покупки", "Оберіть суму від " + state.installmentMinSum.toPlainString() + " до "
                + state.vygodaPrepaidLimit().toPlainString() + " ₴ і кількість платежів", "Оплатіть покупку в «" + state.vygodaShop
                + "» карткою протягом 7 днів", fee);
        JsonObject answer = new JsonObject();
        if (vygoda) {
            answer.add("installmentsInfo", infoRows("Розстрочка Вигода", "Покупки в «" + state.vygodaShop + "» від "
                    + state.installmentMinSum.toPlainString() + " ₴ на суму до " + state.vygodaInstallmentLimit.toPlainString() + " ₴", terms, fee));
            return answer;
        }
        JsonObject info = new JsonObject();
        info.add("newInstallmentInfo", ahead);
        info.add("installmentInfo", infoRows("Розстрочка покупок", "Покупки за останні 30 днів від " + state.installmentMinSum.toPlainString()
                + " ₴ на суму до " + state.installmentLimit.toPlainString() + " ₴", terms, fee));
        answer.add("installmentsInfo", info);
        return answer;
    }

    private static JsonObject infoRows(String header, String... rows) {
        JsonObject info = new JsonObject();
        info.addProperty("headerText", header);
        for (int i = 0; i < rows.length; i++) info.addProperty(String.valueOf(i + 1), rows[i]);
        return info;
    }

    private BankState.VygodaPrepaid approvedPrepaid(String order) {
        BankState.VygodaPrepaid approved = state.vygodaPrepaid;
        if (approved == null || !approved.order.equals(order)) throw new ApiError(400, "Помилка", "Заявку на розстрочку не знайдено");
        return approved;
    }

    /** The sum typed for a Vygoda installment ahead of the purchase, within the least sum and what it may come to. */
    private BigDecimal prepaidAmount(Call call) {
        BigDecimal amount = money(str(call.body, "amount"));
        if (amount == null || amount.compareTo(state.installmentMinSum) < 0) {
            throw new ApiError(400, "Помилка", "Мінімальна сума розстрочки " + state.installmentMinSum.toPlainString() + " ₴");
        }
        if (amount.compareTo(state.vygodaPrepaidLimit()) > 0) {
            throw new ApiError(400, "Помилка", "Сума перевищує доступний ліміт " + state.vygodaPrepaidLimit().toPlainString() + " ₴");
        }
        return amount;
    }

    private int prepaidTerm(Call call) {
        for (int term : state.installmentTerms) if (String.valueOf(term).equals(str(call.body, "srok"))) return term;
        throw new ApiError(400, "Помилка", "Банк не надає розстрочку на такий строк");
    }

    /** The terms of a Vygoda installment of [amount] ahead of the purchase, priced for each number of payments. */
    private JsonElement prepaidTerms(BigDecimal amount, String stage) {
        JsonObject texts = new JsonObject();
        texts.addProperty("title", "Розстрочка Вигода");
        texts.addProperty("sum", "Сума розстрочки");
        texts.addProperty("selectMonth", "Кількість платежів");
        texts.addProperty("monthPayment", "Щомісячний платіж");
        texts.addProperty("limitText", "Доступно");
        JsonObject answer = new JsonObject();
        answer.addProperty("stage", stage);
        if (state.vygodaPrepaid != null) answer.addProperty("order", state.vygodaPrepaid.order);
        answer.addProperty("limit", state.vygodaPrepaidLimit().toPlainString());
        answer.addProperty("min_sum_installment", state.installmentMinSum.doubleValue());
        answer.addProperty("max_sum_installment", state.vygodaPrepaidLimit().doubleValue());
        answer.add("texts", texts);
        JsonArray schemes = new JsonArray();
        for (int term : state.installmentTerms) schemes.add(vygodaScheme(amount, term));
        answer.add("schemes", schemes);
        return answer;
    }

    private JsonObject vygodaScheme(BigDecimal amount, int term) {
        BigDecimal month = state.installmentPayment(amount, term);
        JsonObject scheme = new JsonObject();
        scheme.addProperty("amount", amount.doubleValue());
        scheme.addProperty("sh_code", "VG" + term);
        scheme.addProperty("srok", String.valueOf(term));
        scheme.addProperty("min_pay", month.doubleValue());
        scheme.addProperty("komis", state.installmentFee.toPlainString());
        scheme.addProperty("overpayment", month.multiply(BigDecimal.valueOf(term)).subtract(amount).toPlainString());
        return scheme;
    }

    /** The contract of a Vygoda installment of [amount] for [term] months ([when]: ", ahead of the purchase" or nothing). */
    private String vygodaContract(BigDecimal amount, int term, String when) {
        return str(certificateAnswer("installmentContract", "Vygoda installment " + amount.toPlainString() + " UAH for " + term
                + " months, " + state.installmentPayment(amount, term).toPlainString() + " a month" + when), "document");
    }

    /** A Vygoda installment's terms asked ([ref], [amount], on [stage]): their contract and a confirmation that needs nothing more. */
    private JsonObject vygodaAsked(String stage, String ref, BigDecimal amount, String confirmRef, String contract) {
        JsonObject confirm = new JsonObject();
        confirm.addProperty("confirm_ref", confirmRef);
        confirm.addProperty("message", "confirmation_required_free");
        JsonArray docs = new JsonArray();
        JsonObject doc = new JsonObject();
        doc.addProperty("shortUrl", contract);
        doc.addProperty("ticket", confirmRef);
        docs.add(doc);
        JsonObject answer = new JsonObject();
        answer.addProperty("stage", stage);
        answer.addProperty("ref", ref);
        answer.addProperty("amount_trans", amount.toPlainString());
        answer.add("confirm_data", confirm);
        answer.addProperty("ticket", confirmRef);
        answer.add("docs", docs);
        answer.addProperty("doc_url", contract);
        answer.addProperty("text_confirm", "Натискаючи «Далі», ви погоджуєтесь з <a href=\"" + contract + "\">умовами договору</a>");
        return answer;
    }

    /** A Vygoda installment made ([key]: its order or contractNumber): 6 s to cancel it. */
    private static JsonObject vygodaMade(String key, String value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("stage", "installmentSuccessScreen");
        answer.addProperty(key, value);
        answer.addProperty("cancel_timer", "6");
        return answer;
    }

    /** The sum and term chosen: the terms asked, their contract and a confirmation that needs nothing more. */
    private JsonElement prepaidAsk(Call call) {
        BigDecimal amount = prepaidAmount(call);
        int term = prepaidTerm(call);
        String contract = vygodaContract(amount, term, ", ahead of the purchase");
        BankState.VygodaPrepaid asked = state.askVygodaInstallment(amount, term);
        JsonArray schemes = new JsonArray();
        schemes.add(vygodaScheme(amount, term));
        JsonObject answer = vygodaAsked("newInstallmentConfirmLoan", asked.order, amount, asked.confirmRef, contract);
        answer.add("schemes", schemes);
        return answer;
    }

    /** The asked terms signed (credits/vygoda confirm_loan with their order and confirm_ref): approved instead of the old ones. */
    private JsonElement prepaidSign(Call call, BankState.VygodaPrepaid asked) {
        if (!asked.confirmRef.equals(str(call.data, "confirm_ref"))) throw new ApiError(400, "Помилка", "Підтвердження не знайдено");
        if (asked.amount.compareTo(state.vygodaPrepaidLimit()) > 0) {
            throw new ApiError(400, "Помилка", "Сума перевищує доступний ліміт " + state.vygodaPrepaidLimit().toPlainString() + " ₴");
        }
        state.signVygodaInstallment(asked);
        return vygodaMade("order", asked.order);
    }

    /** The approved Vygoda installment ahead of the purchase ([order]) taken back: the limit restored; the bank's words. */
    private String prepaidCancel(String order) {
        BankState.VygodaPrepaid approved = approvedPrepaid(order);
        state.vygodaPrepaid = null;
        state.vygodaInstallmentLimit = state.vygodaInstallmentLimit.add(approved.amount);
        return "Розстрочку на " + approved.amount.toPlainString() + " ₴ скасовано";
    }

    /** The purchases chosen (ids_tran), within the Vygoda limit: an order opened, priced for each term. */
    private JsonElement vygodaSchemes(Call call) {
        BankState.InstallmentOrder order = new BankState.InstallmentOrder();
        order.ref = state.newId("installment");
        order.vygoda = true;
        order.amount = BigDecimal.ZERO.setScale(2);
        JsonArray ids = call.data.has("ids_tran") && call.data.get("ids_tran").isJsonArray() ? call.data.getAsJsonArray("ids_tran") : new JsonArray();
        for (JsonElement id : ids) {
            Operation op = state.installmentPurchases().stream().filter(p -> p.id.equals(id.getAsString()) && state.vygodaShop.equals(p.counterparty))
                    .findFirst().orElseThrow(() -> new ApiError(400, "Помилка", "Цю покупку не можна оформити в розстрочку Вигода"));
            order.operationIds.add(op.id);
            order.amount = order.amount.add(op.amount.negate());
        }
        if (order.operationIds.isEmpty() || order.amount.compareTo(state.installmentMinSum) < 0) {
            throw new ApiError(400, "Помилка", "Мінімальна сума розстрочки " + state.installmentMinSum.toPlainString() + " ₴");
        }
        if (order.amount.compareTo(state.vygodaInstallmentLimit) > 0) {
            throw new ApiError(400, "Помилка", "Сума перевищує доступний ліміт " + state.vygodaInstallmentLimit.toPlainString() + " ₴");
        }
        state.installmentOrders.put(order.ref, order);
        JsonArray schemes = new JsonArray();
        for (int term : state.installmentTerms) schemes.add(vygodaScheme(order.amount, term));
        JsonObject answer = new JsonObject();
        answer.addProperty("stage", "installmentGetTerms");
        answer.addProperty("ref", order.ref);
        answer.addProperty("amount_trans", order.amount.toPlainString());
        answer.addProperty("limit", state.vygodaInstallmentLimit.toPlainString());
        answer.add("schemes", schemes);
        return answer;
    }

    /** The term chosen (sh_code): its contract and a confirmation asked that needs nothing more. */
    private JsonElement vygodaStart(Call call) {
        BankState.InstallmentOrder order = installmentOrder(str(call.data, "ref"));
        int term = 0;
        for (int each : state.installmentTerms) if (("VG" + each).equals(str(call.data, "sh_code"))) term = each;
        if (!order.vygoda || term == 0) throw new ApiError(400, "Помилка", "Банк не надає розстрочку на такий строк");
        order.shCode = "VG" + term;
        order.term = term;
        order.confirmRef = state.newId("installmentConfirm");
        return vygodaAsked("installmentEds", order.ref, order.amount, order.confirmRef, vygodaContract(order.amount, term, ""));
    }

    /** The Vygoda installment made (with the confirm_ref asked): the sum back on the card, the loan listed; 6 s to cancel. */
    private JsonElement vygodaConfirm(Call call) {
        BankState.VygodaPrepaid asked = state.vygodaPrepaidAsked;
        if (asked != null && asked.order.equals(str(call.data, "ref"))) return prepaidSign(call, asked);
        BankState.InstallmentOrder order = installmentOrder(str(call.data, "ref"));
        if (!order.vygoda || order.confirmRef == null || !order.confirmRef.equals(str(call.data, "confirm_ref"))) {
            throw new ApiError(400, "Помилка", "Підтвердження не знайдено");
        }
        if (order.loanRef != null) throw new ApiError(400, "Помилка", "Розстрочку вже оформлено");
        return vygodaMade("contractNumber", state.takeInstallment(order).contractNumber);
    }

    // ---- loans: pay-by-parts, its limit and the partner shops ----

    /** Pay-by-parts' main page (action main_page): the client's limit; no promos, no purchases by parts yet. */
    private JsonElement partPayment(Call call) {
        session(call);
        String action = str(call.data, "action");
        if (!"main_page".equals(action)) return partPaymentOrder(call, action);
        JsonObject texts = new JsonObject();
        texts.addProperty("title", "Оплата частинами");
        texts.addProperty("limit", "Доступний ліміт");
        texts.addProperty("limit_value", state.partPaymentLimit.toPlainString() + " ₴");
        texts.addProperty("magasins", "Магазини-партнери");
        texts.addProperty("how_to_use_name", "Як користуватися");
        JsonObject answer = new JsonObject();
        answer.addProperty("limit", state.partPaymentLimit.toPlainString());
        answer.addProperty("payparts_exist", false);
        answer.add("promo_list", new JsonArray());
        answer.add("texts", texts);
        return answer;
    }

    /**
     * A partner shop asks the client to pay [amount] by parts: the bank holds the purchase and tells the app over its
     * socket (partPayment with the purchase's key); the app opens the bank's pay-by-parts screen for it.
     */
    public BankState.PartPaymentOrder askToPayByParts(String store, BigDecimal amount) {
        BankState.PartPaymentOrder order;
        synchronized (state) {
            order = state.askPartPayment(store, amount);
        }
        tellSigningScreen("partPayment", order.key);
        return order;
    }

    /**
     * A buyer pays the sole trader's open QR [invoice]: the shop's account credited, and the app told over its socket
     * (invoice_status with the status screen's key); the app shows the invoice paid.
     */
    public void payQrInvoice(BankState.QrInvoice invoice, String buyer) {
        synchronized (state) {
            state.payQrInvoice(invoice, buyer);
        }
        tellSigningScreen("invoice_status", invoice.statusKey);
    }

    private static String partPaymentStep(BankState.PartPaymentOrder order) {
        return order.cancelled ? "cancel_loan" : order.loanRef != null ? "success" : order.confirmRef != null ? "confirm" : "limit_enough";
    }

    /**
     * A purchase a shop asked to pay by parts (orderId, with the key of its screen, ref_scs): get_info its terms for each
     * number of payments; get_document the contract for the terms chosen; start_confirm those terms, a confirmation
     * asked that needs nothing more; confirm_loan the purchase paid, the loan listed; cancel_loan refused.
     */
    private JsonElement partPaymentOrder(Call call, String action) {
        BankState.PartPaymentOrder order = state.partPaymentOrders.get(str(call.data, "orderId"));
        if (order == null || (!"get_document".equals(action) && !order.key.equals(str(call.data, "ref_scs")))) {
            throw new ApiError(400, "Помилка", "Покупку не знайдено");
        }
        if (order.cancelled || order.loanRef != null) throw new ApiError(400, "Помилка", "Покупку вже оплачено або скасовано");
        JsonObject answer = new JsonObject();
        switch (action == null ? "" : action) {
            case "get_info": {
                JsonArray terms = new JsonArray();
                for (int term : state.partPaymentTerms) terms.add(partPaymentTerms(order, term));
                JsonObject texts = new JsonObject();
                texts.addProperty("title", "Оплата частинами");
                texts.addProperty("monthly_payment", "Щомісячний платіж");
                texts.addProperty("count_payments", "Кількість платежів");
                texts.addProperty("no_overpayments", "Без переплат");
                texts.addProperty("credit_document", "Натискаючи «Оплатити частинами», ви погоджуєтесь з <a href=\"credit_contract\">кредитним договором</a>");
                texts.addProperty("button", "Оплатити частинами");
                texts.addProperty("cancel", "Відмовитися");
                answer.addProperty("amount", order.amount.toPlainString());
                answer.addProperty("store", order.store);
                answer.addProperty("hash_pan", order.hashPan);
                answer.addProperty("loan_type", "PP");
                answer.add("schema", partPaymentTerms(order, order.term));
                answer.add("terms_increase", terms);
                answer.addProperty("can_change_terms", true);
                answer.add("texts", texts);
                break;
            }
            case "get_document":
                answer.addProperty("short_url", str(certificateAnswer("partPaymentContract", order.store + " " + order.amount.toPlainString()
                        + " UAH in " + partPaymentTerm(call) + " payments"), "document"));
                break;
            case "start_confirm":
                order.term = partPaymentTerm(call);
                order.confirmRef = state.newId("partPaymentConfirm");
                JsonObject confirm = new JsonObject();
                confirm.addProperty("confirm_ref", order.confirmRef);
                confirm.addProperty("message", "confirmation_required_free");
                answer.add("confirm_data", confirm);
                break;
            case "confirm_loan": {
                if (order.confirmRef == null || !order.confirmRef.equals(str(call.data, "confirm_ref"))) {
                    throw new ApiError(400, "Помилка", "Підтвердження не знайдено");
                }
                order.term = partPaymentTerm(call);
                Loan loan = state.takePartPayment(order);
                JsonObject texts = new JsonObject();
                texts.addProperty("title", "Покупку оплачено частинами");
                texts.addProperty("monthly_payment", "Щомісячний платіж " + loan.monthlyPayment.toPlainString() + " ₴");
                texts.addProperty("date_payment", "Перший платіж до " + loanDate(loan.payDate(1)));
                answer.addProperty("amount", order.amount.toPlainString());
                answer.addProperty("store", order.store);
                answer.add("texts", texts);
                break;
            }
            case "cancel_loan": {
                order.cancelled = true;
                JsonObject texts = new JsonObject();
                texts.addProperty("title", "Покупку скасовано");
                texts.addProperty("canceled", "Ви відмовилися оплатити покупку в " + order.store + " частинами");
                answer.add("texts", texts);
                answer.addProperty("flow", "part_payment");
                break;
            }
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
        answer.addProperty("orderId", order.orderId);
        answer.addProperty("step", partPaymentStep(order));
        return answer;
    }

    /** The number of payments of the terms the app sends back, one the bank offers (another refused). */
    private int partPaymentTerm(Call call) {
        String srok = str(obj(call.data, "terms"), "srok");
        for (int term : state.partPaymentTerms) if (String.valueOf(term).equals(srok)) return term;
        throw new ApiError(400, "Помилка", "Банк не надає оплату частинами на такий строк");
    }

    /** The terms of paying the purchase in [term] equal monthly payments, without overpayment. */
    private static JsonObject partPaymentTerms(BankState.PartPaymentOrder order, int term) {
        BigDecimal month = order.amount.divide(BigDecimal.valueOf(term), 2, RoundingMode.UP);
        JsonObject json = new JsonObject();
        json.addProperty("srok", String.valueOf(term));
        json.addProperty("minPay", month.toPlainString());
        json.addProperty("anuitetAmount", month.toPlainString());
        json.addProperty("komis", "0");
        json.addProperty("komisAmount", "0");
        json.addProperty("creditAmt", order.amount.toPlainString());
        return json;
    }

    /**
     * A text keyed by the language the request names (its body's lang as sent, which the app also reads the names by;
     * Ukrainian when it names none), as the partners' names come.
     */
    private static JsonObject localized(Call call, String text) {
        String lang = str(call.body, "lang");
        JsonObject json = new JsonObject();
        json.addProperty(lang == null ? "uk" : lang, text);
        return json;
    }

    private JsonObject partnerShopJson(Call call, BankState.PartnerShop shop) {
        JsonObject json = new JsonObject();
        json.add("name", localized(call, shop.name));
        json.add("description", localized(call, shop.description));
        json.addProperty("site", shop.site);
        json.addProperty("logo_url", shop.site + "/logo.png");
        json.addProperty("store_id", shop.storeId);
        json.addProperty("popular", shop.popular);
        json.addProperty("new", false);
        json.addProperty("profitable", false);
        return json;
    }

    /** The partners by group (group_id, or all): the popular ones first, then each group with its shops. */
    private JsonElement partnerGroups(Call call) {
        session(call);
        long groupId = number(call.data.get("group_id"));
        JsonArray groups = new JsonArray();
        for (Map.Entry<Integer, String> group : state.partnerGroups.entrySet()) {
            if (groupId != 0 && group.getKey() != groupId) continue;
            JsonArray companies = new JsonArray();
            for (BankState.PartnerShop shop : state.partnerShops) {
                boolean popular = group.getKey() == BankState.POPULAR_PARTNERS;
                if (popular ? shop.popular : shop.groupId == group.getKey()) companies.add(partnerShopJson(call, shop));
            }
            JsonObject json = new JsonObject();
            json.addProperty("id", group.getKey());
            json.add("name", localized(call, group.getValue()));
            json.addProperty("icon_key", "ic_part_group_" + group.getKey());
            json.addProperty("categoryId", String.valueOf(group.getKey()));
            json.add("companies", companies);
            groups.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("groups", groups);
        return answer;
    }

    /** The partner shops whose name holds the words searched (company_name), in any case. */
    private JsonElement partnerCompanies(Call call) {
        session(call);
        String query = str(call.data, "company_name");
        if (blank(query)) throw new ApiError(400, "Помилка", "Введіть назву магазину");
        JsonArray companies = new JsonArray();
        for (BankState.PartnerShop shop : state.partnerShops) {
            if (shop.name.toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT))) companies.add(partnerShopJson(call, shop));
        }
        JsonObject answer = new JsonObject();
        answer.add("companies", companies);
        return answer;
    }

    // ---- regular payments ----

    /** The periods a regular payment can have: period, its name, the phrase of its day (%s: the day), its kind. */
    private static final String[][] REGULAR_PERIODS = {
            {"monthly", "Щомісяця", "%s числа", "month"},
            {"weekly", "Щотижня", "", "week"},
            {"daily", "Щодня", "", "day"},
    };

    /** The client's regular payments as they fall due from today to the end of the month after next. */
    private JsonElement regularCalendar(Call call) {
        session(call);
        java.time.LocalDate today = java.time.LocalDate.now();
        JsonArray calendar = new JsonArray();
        for (int m = 0; m < 3; m++) {
            java.time.LocalDate first = today.withDayOfMonth(1).plusMonths(m);
            java.time.LocalDate last = first.plusMonths(1).minusDays(1);
            List<Map.Entry<java.time.LocalDate, RegularPayment>> due = new ArrayList<>();
            for (RegularPayment payment : state.regularPayments) {
                for (java.time.LocalDate date : payment.dates(m == 0 ? today : first, last)) {
                    due.add(Map.entry(date, payment));
                }
            }
            due.sort(Map.Entry.comparingByKey());
            JsonArray payments = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (Map.Entry<java.time.LocalDate, RegularPayment> each : due) {
                payments.add(regularPaymentJson(each.getValue(), each.getKey()));
                total = total.add(each.getValue().amount);
            }
            JsonObject month = new JsonObject();
            month.addProperty("month", first.toString().substring(0, 7));
            month.add("regular_payments", payments);
            month.addProperty("total_amount", total.toPlainString());
            month.addProperty("total_count", String.valueOf(due.size()));
            calendar.add(month);
        }
        JsonObject setting = new JsonObject();
        setting.add("operator_rules", new JsonArray());
        setting.add("period_dictionary", periodDictionary());
        setting.add("banners", new JsonArray());
        JsonObject answer = new JsonObject();
        answer.add("calendar", calendar);
        answer.add("setting", setting);
        return answer;
    }

    private static JsonArray periodDictionary() {
        JsonArray periods = new JsonArray();
        for (String[] period : REGULAR_PERIODS) {
            JsonObject json = new JsonObject();
            json.addProperty("period", period[0]);
            json.addProperty("period_name", period[1]);
            json.addProperty("sub_name", period[2]);
            json.addProperty("type_period", period[3]);
            json.addProperty("value", "1");
            periods.add(json);
        }
        return periods;
    }

    /** One payment as the calendar lists it on the day it falls due. */
    private static JsonObject regularPaymentJson(RegularPayment payment, java.time.LocalDate day) {
        String description = payment.period;
        for (String[] period : REGULAR_PERIODS) {
            if (!period[0].equals(payment.period)) continue;
            description = period[1];
            if (!period[2].isEmpty()) description += ", " + period[2].replace("%s", String.valueOf(payment.dateStart.getDayOfMonth()));
        }
        JsonObject json = new JsonObject();
        json.addProperty("id", payment.id);
        json.addProperty("type", payment.type);
        json.addProperty("name", payment.name);
        json.addProperty("period", payment.period);
        json.addProperty("period_description", description);
        json.addProperty("date_start", payment.dateStart.toString());
        json.addProperty("amount", payment.amount.toPlainString());
        json.addProperty("amount_text", payment.amount.toPlainString() + " грн");
        json.addProperty("payment_day", day.toString());
        json.addProperty("status", payment.status);
        if (payment.subName != null) {
            // a utility service: its name, and with the debt rule the bill's debt paid up to the sum
            JsonObject additional = new JsonObject();
            additional.addProperty("sub_name", payment.subName);
            additional.addProperty("debt_sum_rule", payment.debtSumRule);
            if (payment.debtSumRule) {
                JsonObject extra = new JsonObject();
                extra.addProperty("amount_text", "Сума за рахунком");
                extra.addProperty("amount_text_max", "до " + payment.amount.toPlainString() + " грн");
                additional.add("extra_values", extra);
            }
            json.add("additional", additional);
        }
        return json;
    }

    /** What a regular payment is made from (the card's hash) and to. */
    private JsonElement regularPaymentInfo(Call call) {
        session(call);
        RegularPayment payment = state.regularPayment(str(call.data, "payment_id"));
        JsonObject additional = new JsonObject();
        additional.addProperty("email", state.client.email);
        JsonObject answer = new JsonObject();
        answer.addProperty("debit_pan", payment.hashPan);
        answer.addProperty("type", payment.type);
        answer.addProperty("credit_value", payment.creditValue);
        answer.add("additional", additional);
        return answer;
    }

    /** regular-payment/dictionary, action period: the periods a regular payment can have. */
    private JsonElement regularPeriods(Call call) {
        session(call);
        if (!"period".equals(str(call.data, "action"))) throw new ApiError(400, "Помилка", "Невідомий довідник: " + str(call.data, "action"));
        JsonObject answer = new JsonObject();
        answer.add("period_dictionary", periodDictionary());
        return answer;
    }

    /**
     * regular-payment/add: a new regular payment from the client's hryvnia card, from date_start every period: a
     * top-up of a Ukrainian mobile number (MOBILE, 10 to 5000), a transfer to a card number (P2P) or to the client's
     * own card (P2P_INTERNAL, credit_value its hash); or a household's utility services (communal).
     */
    private JsonElement addRegularPayment(Call call) {
        session(call);
        String type = String.valueOf(str(call.data, "type"));
        Card card = state.card(str(call.data, "hash_pan"));
        if (card.currencyCode != 980) throw new ApiError(400, "Помилка", "Регулярний платіж можливий лише з гривневої картки");
        if (type.equals("communal")) return addCommunalRegularPayments(call, card);
        BigDecimal amount = money(str(call.data, "amount"));
        if (amount == null) throw new ApiError(400, "Помилка", "Невірна сума");
        String creditValue = str(call.data, "credit_value");
        String name;
        switch (type) {
            case "MOBILE":
                String number = BankState.digits(creditValue);
                operator(number);
                if (amount.compareTo(BigDecimal.TEN) < 0 || amount.compareTo(new BigDecimal("5000")) > 0) {
                    throw new ApiError(400, "Помилка", "Сума поповнення має бути від 10 до 5000 грн");
                }
                creditValue = "+" + number;
                name = "Поповнення " + creditValue;
                break;
            case "P2P":
                String pan = BankState.digits(creditValue);
                if (pan.length() != 16) throw new ApiError(400, "Помилка", "Невірний номер картки отримувача");
                creditValue = pan;
                name = "Переказ на картку *" + pan.substring(12);
                break;
            case "P2P_INTERNAL":
                name = "Переказ на картку «" + state.card(creditValue).name + "»";
                break;
            default: throw new ApiError(400, "Помилка", "Невідомий тип платежу: " + type);
        }
        RegularPayment payment = new RegularPayment();
        payment.id = state.newId("reg");
        payment.type = type;
        payment.name = name;
        payment.hashPan = card.hashPan;
        payment.creditValue = creditValue;
        payment.amount = amount;
        payment.period = regularPeriod(str(call.data, "period"));
        payment.dateStart = regularStart(str(call.data, "date_start"));
        state.regularPayments.add(payment);
        return null;
    }

    /**
     * regular-payment/add, type communal: a regular payment (COMMUNAL) for each of the household's services the client
     * chose (additional: its template, the payer, the sum; with debt_sum_rule the bill's debt up to that sum).
     */
    private JsonElement addCommunalRegularPayments(Call call, Card card) {
        JsonElement chosen = call.data.get("additional");
        if (chosen == null || !chosen.isJsonArray() || chosen.getAsJsonArray().isEmpty()) {
            throw new ApiError(400, "Помилка", "Оберіть послуги для регулярного платежу");
        }
        String period = regularPeriod(str(call.data, "period"));
        java.time.LocalDate start = regularStart(str(call.data, "date_start"));
        List<RegularPayment> added = new ArrayList<>();
        for (JsonElement each : chosen.getAsJsonArray()) {
            JsonObject entry = each.getAsJsonObject();
            UtilityService service = state.utilityService(str(entry, "template_id"));
            BigDecimal amount = money(str(entry, "amount"));
            if (amount == null) throw new ApiError(400, "Помилка", "Вкажіть суму для послуги «" + service.serviceName + "»");
            if (blank(str(entry, "payer"))) throw new ApiError(400, "Помилка", "Вкажіть платника");
            RegularPayment payment = new RegularPayment();
            payment.id = state.newId("reg");
            payment.type = "COMMUNAL";
            payment.name = service.companyName;
            payment.subName = service.serviceName;
            payment.debtSumRule = bool(entry, "debt_sum_rule");
            payment.hashPan = card.hashPan;
            payment.creditValue = service.templateId;
            payment.amount = amount;
            payment.period = period;
            payment.dateStart = start;
            added.add(payment);
        }
        state.regularPayments.addAll(added);
        return null;
    }

    /**
     * regular-payment/edit: edit_type DELETE ends the payment (payment_id); EDIT changes what is sent: the amount, the
     * card it is paid from, and a new start with its period.
     */
    private JsonElement editRegularPayment(Call call) {
        session(call);
        RegularPayment payment = state.regularPayment(str(call.data, "payment_id"));
        String editType = str(call.data, "edit_type");
        if ("DELETE".equals(editType)) {
            state.regularPayments.remove(payment);
            return null;
        }
        if (!"EDIT".equals(editType)) throw new ApiError(400, "Помилка", "Невідома дія: " + editType);
        BigDecimal amount = money(str(call.data, "amount"));
        String hashPan = str(call.data, "hash_pan");
        if (!blank(hashPan) && state.card(hashPan).currencyCode != 980) {
            throw new ApiError(400, "Помилка", "Регулярний платіж можливий лише з гривневої картки");
        }
        if (!blank(str(call.data, "date_start"))) {
            payment.dateStart = regularStart(str(call.data, "date_start"));
            payment.period = regularPeriod(str(call.data, "period"));
        }
        if (amount != null) payment.amount = amount;
        if (!blank(hashPan)) payment.hashPan = hashPan;
        return null;
    }

    private static String regularPeriod(String period) {
        for (String[] known : REGULAR_PERIODS) {
            if (known[0].equals(period)) return period;
        }
        throw new ApiError(400, "Помилка", "Оберіть регулярність платежу");
    }

    private static java.time.LocalDate regularStart(String date) {
        try {
            java.time.LocalDate start = java.time.LocalDate.parse(String.valueOf(date));
            if (!start.isBefore(java.time.LocalDate.now())) return start;
        } catch (java.time.format.DateTimeParseException ignored) {
            // refused below
        }
        throw new ApiError(400, "Помилка", "Оберіть дату першого платежу");
    }

    /** regular-payment/history: the payments the bank made by the regular payment, on each day it fell due to today, newest first. */
    private JsonElement regularPaymentHistory(Call call) {
        session(call);
        RegularPayment payment = state.regularPayment(str(call.data, "payment_id"));
        List<java.time.LocalDate> made = payment.dates(payment.dateStart, java.time.LocalDate.now());
        JsonArray history = new JsonArray();
        for (int i = made.size() - 1; i >= 0; i--) {
            JsonObject json = new JsonObject();
            json.addProperty("amount", payment.amount.toPlainString());
            json.addProperty("payment_date", made.get(i).toString());
            json.addProperty("purpose", payment.name);
            json.addProperty("status", "SUCCESS");
            json.addProperty("updated", made.get(i).toString());
            history.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("history_payments", history);
        return answer;
    }

    // ---- wallet settings: the total balance, the cards' visibility ----

    /**
     * The client's products as the wallet settings list them, by section in the order the sort
     * gives; each with its amount in hryvnias, dollars and euros at the bank's rates, and whether
     * it counts in the total balance.
     */
    private JsonElement totalBalance(Call call) {
        session(call);
        JsonArray cards = new JsonArray();
        for (Card card : state.cards) {
            JsonObject json = product(card.name, card.account, card.balance, card.currency);
            json.addProperty("hash_pan", card.hashPan);
            json.addProperty("refcontract", "R" + card.account);
            JsonObject rules = new JsonObject();
            rules.addProperty("card_hide", true);
            json.add("setting_rules", rules);
            cards.add(json);
        }
        JsonArray deposits = new JsonArray();
        for (Deposit deposit : state.deposits) {
            String currency = deposit.currencyCode == 840 ? "USD" : deposit.currencyCode == 978 ? "EUR" : "UAH";
            JsonObject json = product(deposit.titleClient != null ? deposit.titleClient : deposit.title,
                    deposit.account, deposit.balance, currency);
            json.addProperty("rate_interest", deposit.rate.doubleValue());
            deposits.add(json);
        }
        JsonArray credits = new JsonArray();
        for (Loan loan : state.loans) if (!loan.closed()) credits.add(product(loan.name, loan.account, loan.debt.negate(), loan.currency));
        JsonObject answer = new JsonObject();
        answer.add("cards", section(cards, "card"));
        answer.add("deposits", section(deposits, "deposit"));
        answer.add("credits", section(credits, "credit"));
        answer.add("fundraisers", section(new JsonArray(), "fundraiser"));
        JsonArray sort = new JsonArray();
        String[] ids = {"card", "hidden_card", "deposit", "credit", "fundraiser", "service"};
        for (int i = 0; i < ids.length; i++) {
            JsonObject position = new JsonObject();
            position.addProperty("id", ids[i]);
            position.addProperty("position", i + 1);
            sort.add(position);
        }
        JsonObject settings = new JsonObject();
        settings.add("sort", sort);
        answer.add("settings", settings);
        return answer;
    }

    private JsonObject product(String name, String account, BigDecimal amount, String currency) {
        BigDecimal uah = amount.multiply(state.uahRates.get(currency));
        JsonObject amounts = new JsonObject();
        state.uahRates.forEach((code, rate) ->
                amounts.addProperty(code, uah.divide(rate, 2, RoundingMode.HALF_UP).doubleValue()));
        JsonObject original = new JsonObject();
        original.addProperty("currency_code", "USD".equals(currency) ? 840 : "EUR".equals(currency) ? 978 : 980);
        original.addProperty("amount", amount.doubleValue());
        JsonObject json = new JsonObject();
        json.addProperty("name", name);
        json.addProperty("account_id", account);
        json.add("currency_amount", amounts);
        json.add("original_amount", original);
        json.addProperty("include_in_balance", !state.outOfTotalBalance.contains(account));
        return json;
    }

    private static JsonObject section(JsonArray data, String accountType) {
        JsonObject json = new JsonObject();
        json.add("data", data);
        json.addProperty("is_data_loaded", true);
        json.addProperty("account_type", accountType);
        return json;
    }

    /** Action hide: each card of setting_data is hidden (value true) or shown again in the wallet. */
    private JsonElement walletCardSetting(Call call) {
        session(call);
        JsonElement settings = call.data.get("setting_data");
        if (!"hide".equals(str(call.data, "action")) || settings == null || !settings.isJsonArray()) {
            throw new ApiError(400, "Помилка", "Невідома дія: " + str(call.data, "action"));
        }
        for (JsonElement e : settings.getAsJsonArray()) {
            JsonObject setting = e.getAsJsonObject();
            state.card(str(setting, "hash_pan")).hidden = bool(setting, "value");
        }
        return null;
    }

    /** wallet/total-balance/account-settings update: accounts (by account_id) counted in the total balance, or left out. */
    private JsonElement totalBalanceAccounts(Call call) {
        session(call);
        JsonElement settings = call.data.get("settings");
        if (!"update".equals(str(call.data, "action")) || settings == null || !settings.isJsonArray()) {
            throw new ApiError(400, "Помилка", "Невідома дія: " + str(call.data, "action"));
        }
        for (JsonElement e : settings.getAsJsonArray()) {
            JsonObject setting = e.getAsJsonObject();
            String account = str(setting, "account_id");
            if (!state.hasAccount(account)) throw new ApiError(400, "Помилка", "Рахунок не знайдено");
            if (bool(setting, "include_in_balance")) state.outOfTotalBalance.remove(account);
            else state.outOfTotalBalance.add(account);
        }
        return null;
    }

    /** wallet/cards/sort-update: the cards' order in the wallet, each card's position. */
    private JsonElement walletCardsSort(Call call) {
        session(call);
        JsonElement cards = call.data.get("cards");
        if (cards == null || !cards.isJsonArray()) throw new ApiError(400, "Помилка", "Не вказано порядок карток");
        for (JsonElement e : cards.getAsJsonArray()) {
            JsonObject position = e.getAsJsonObject();
            state.card(str(position, "hash_pan")).order = (int) number(position.get("position"));
        }
        return null;
    }

    /** An amount as the app sends it ("1000", "1000.50", "1 000,50"); null when none is sent, refused unless above 0. */
    private static BigDecimal money(String text) {
        if (blank(text)) return null;
        BigDecimal amount;
        try {
            amount = new BigDecimal(text.replaceAll("\\s", "").replace(',', '.')).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) throw new ApiError(400, "Помилка", "Невірна сума");
        return amount;
    }

    private static BigDecimal percent(BigDecimal amount) {
        return amount.movePointLeft(2).setScale(2, RoundingMode.HALF_UP);
    }

    private static JsonObject amount(BigDecimal value, int currency) {
        JsonObject json = new JsonObject();
        json.addProperty("currency", currency);
        json.addProperty("value", value.doubleValue());
        return json;
    }

    // ---- card settings: the card's page of settings, its full numbers, blocking ----

    /** What the client may do with the card: block it while it works, unblock it once blocked. */
    private JsonElement cardSetting(Call call) {
        session(call);
        Card card = state.card(str(call.data, "hash_pan"));
        JsonObject answer = new JsonObject();
        answer.addProperty("number", card.number);
        // the card's internet payments and their limit, as the limits screen offers them
        JsonObject internetLimit = new JsonObject();
        internetLimit.addProperty("state", !card.blocked);
        internetLimit.add("value", internetLimit(card));
        answer.add("internet_limit", internetLimit);
        answer.addProperty("lock", !card.blocked);
        answer.addProperty("unlock", card.blocked);
        answer.addProperty("subscriptions", !subscriptionsOf(card).isEmpty());
        // the client may order cash to take at a branch
        JsonObject cashOrder = new JsonObject();
        cashOrder.addProperty("state", true);
        cashOrder.addProperty("text", "Замовити готівку");
        answer.add("cash_order", cashOrder);
        // the client may choose the card's design
        answer.addProperty("available_designs", !state.cardDesigns.isEmpty());
        // a plastic card delivered for the card's account is activated; else a card that expires soon may be reissued
        if (card.plasticPan != null) answer.addProperty("button_reopen_card", "activation");
        else if (card.platinumPlastic != null) {
            // the platinum card's plastic: how far it came, where it goes; its page (reopenCard activate_phys_patinum)
            answer.addProperty("button_reopen_card", card.platinumPlastic);
            JsonObject plastic = new JsonObject();
            plastic.addProperty("cardtype", card.product);
            plastic.addProperty("pan", card.number);
            plastic.addProperty("button", card.platinumPlastic);
            plastic.addProperty("address", card.platinumPlasticAddress);
            answer.add("button_reopen_card_obj", plastic);
        }
        else if (state.expiresSoon(card)) answer.addProperty("button_reopen_card", "reopenCard");
        // an ATB card the client bought at a shop is activated from a card's settings
        if (state.atbPlasticPan != null) {
            JsonObject atb = new JsonObject();
            atb.addProperty("state", true);
            atb.addProperty("text", "Активувати картку АТБ");
            answer.add("button_physical_ATB", atb);
        }
        // a Visa or Mastercard card may be enrolled in Click to Pay: whether it is
        if (clickToPayOffered(card)) {
            JsonObject clickToPay = new JsonObject();
            clickToPay.addProperty("status", card.clickToPay ? "ACTIVE" : "DEACTIVATE");
            answer.add("click_to_pay", clickToPay);
        }
        // a credit card's limit, which the client may change up to what the bank offers
        answer.addProperty("credit_limit", card.creditLimitMax.signum() > 0);
        // a FOP card the bank issued is activated by the PIN the client sets; a kid card's parental control
        answer.addProperty("activation_msb_card", card.msbType != null && card.awaitsActivation);
        answer.addProperty("parental_settings", card.childPhone != null);
        if (card.childPhone != null) {
            // what the child may not do with the card: its page (card-service/card-utils) opened by the link
            JsonObject screenInfo = new JsonObject();
            screenInfo.addProperty("header", "Обмеження дитячої картки");
            screenInfo.addProperty("body", "Що дитина не може робити з карткою");
            screenInfo.addProperty("deeplink", "abank24://SCREEN_INFO?type=" + KID_CARD_LIMITS + "&hash_pan=" + card.hashPan);
            answer.add("screen_info", screenInfo);
        }
        // a credit card's cash: the client's own money on it is withdrawn without the bank's fee
        if (card.creditLimit.signum() > 0) {
            JsonObject withDrawCash = new JsonObject();
            withDrawCash.addProperty("state", true);
            withDrawCash.addProperty("balance_exemption", card.balance.max(BigDecimal.ZERO).doubleValue());
            answer.add("with_draw_cash", withDrawCash);
        }
        // the card's requisites, its CVV, a link to top it up, its spending control, and its transfers abroad
        answer.addProperty("requisites", true);
        answer.addProperty("getCVV", true);
        answer.addProperty("top_up_card_by_link", true);
        answer.addProperty("spending_control", true);
        answer.addProperty("statements", true);
        answer.add("p2p_outside", cardSwitch(card.p2pOutside, "Перекази з картки на картки банків інших країн"));
        // a Visa or Mastercard card that works may go to Google Pay: its token in the app's wallet (wallet_id), if it has one
        JsonObject wallet = new JsonObject();
        wallet.addProperty("can_tokenized", clickToPayOffered(card) && !card.blocked);
        String walletId = str(call.data, "wallet_id");
        if (!blank(walletId)) wallet.addProperty("token_ref", state.walletToken(card, walletId).ref);
        answer.add("wallet", wallet);
        // double conversion abroad, and interest on the card's own money, where the bank offers them (switched as p2p_outside)
        if (card.dcc != null) answer.add("dcc_card", cardSwitch(card.dcc, "Оплата за кордоном у валюті країни з подвійною конвертацією"));
        if (card.depositProperty != null) answer.add("deposit_property", cardSwitch(card.depositProperty, "Нарахування відсотків на власні кошти на картці"));
        // the client in the bonus program «Вигода» may put its card in Google Wallet (tools/add-to-wallet)
        if (state.vygodaBarcode != null) {
            JsonObject discountWallet = new JsonObject();
            discountWallet.addProperty("state", true);
            discountWallet.addProperty("text", "Додати картку Вигода в Google Wallet");
            answer.add("discount_wallet", discountWallet);
        }
        return answer;
    }

    /** A switch of the card's settings the bank offers: its state and what it does. */
    private static JsonObject cardSwitch(boolean on, String text) {
        JsonObject json = new JsonObject();
        json.addProperty("state", true);
        json.addProperty("switch", on);
        json.addProperty("text", text);
        return json;
    }

    /**
     * cards/change-card-setting, by action: get_requisites_card (the card's requisites), send_requisites_card_to_email
     * (sent by letter), get_link_to_top_up_card (the bank's link that tops up the card), get_settings_spending_control
     * and set_settings_spending_control (what the card may pay for), set_p2p_outside (transfers to cards abroad),
     * set_dcc and set_deposit_property (double conversion abroad, interest on the card's own money, where offered),
     * receiving_card_barcode (a discount card's barcodes).
     */
    private JsonElement changeCardSetting(Call call) {
        session(call);
        Card card = state.card(str(call.data, "hash_pan"));
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "get_requisites_card": {
                JsonArray fields = new JsonArray();
                String[][] requisites = cardRequisites(card);
                for (int i = 0; i < requisites.length; i++) {
                    JsonObject field = new JsonObject();
                    field.addProperty("name", requisites[i][0]);
                    field.addProperty("value", requisites[i][1]);
                    field.addProperty("index", i + 1);
                    fields.add(field);
                }
                JsonObject answer = new JsonObject();
                answer.add("fields", fields);
                return answer;
            }
            case "send_requisites_card_to_email": {
                StringBuilder text = new StringBuilder();
                for (String[] requisite : cardRequisites(card)) text.append(requisite[0]).append(": ").append(requisite[1]).append('\n');
                state.sendLetter(str(call.data, "email"), "Реквізити картки " + card.number, text.toString());
                return null;
            }
            case "get_link_to_top_up_card": {
                BankState.TopUpLink link = null;
                for (BankState.TopUpLink each : state.topUpLinks.values()) {
                    if (each.pan.equals(card.pan) && each.amount == null) link = each;
                }
                if (link == null) link = state.issueTopUpLink(card.pan, state.client.firstName + " " + state.client.lastName, null);
                JsonObject answer = new JsonObject();
                answer.addProperty("link_url_card", link.url());
                return answer;
            }
            case "get_settings_spending_control": {
                JsonObject answer = new JsonObject();
                answer.addProperty("limit_pos_internet", card.spendingShopping ? "enabled" : "disabled");
                answer.addProperty("limit_payments", card.spendingPayments ? "enabled" : "disabled");
                return answer;
            }
            case "set_settings_spending_control": {
                String shopping = str(call.data, "limit_pos_internet");
                String payments = str(call.data, "limit_payments");
                if (shopping == null && payments == null) throw new ApiError(400, "Помилка", "Не вказано, що змінити");
                if (shopping != null) card.spendingShopping = "enable".equals(shopping);
                if (payments != null) card.spendingPayments = "enable".equals(payments);
                return null;
            }
            case "get_card_statement": {
                statementPeriod(call);
                JsonObject answer = new JsonObject();
                answer.addProperty("document", url() + CARD_STATEMENT_PATH.substring(1) + card.hashPan + "/"
                        + str(call.data, "date_from") + "/" + str(call.data, "date_to"));
                return answer;
            }
            case "send_card_statement_to_email": {
                java.time.LocalDate[] period = statementPeriod(call);
                StringBuilder text = new StringBuilder();
                for (Operation op : statementOf(card, period)) text.append(op.purpose).append(": ").append(op.amount.toPlainString()).append('\n');
                String email = str(call.data, "email");
                state.sendLetter(email, "Виписка по картці " + card.number + " за " + str(call.data, "date_from") + " — "
                        + str(call.data, "date_to"), text.toString());
                JsonObject answer = new JsonObject();
                answer.addProperty("message", "Виписку надіслано");
                answer.addProperty("sub_message", "Перевірте пошту " + email);
                return answer;
            }
            case "accrued_interest_to_email": {
                // the month's interest on the card (date_from, its first day), broken down by letter
                String from = str(call.data, "date_from");
                java.time.LocalDate[] period = statementPeriod(from, from);
                java.time.LocalDate first = period[0];
                period[1] = first.plusMonths(1).minusDays(1);
                StringBuilder text = new StringBuilder();
                BigDecimal total = BigDecimal.ZERO;
                for (Operation op : statementOf(card, period)) {
                    if (!op.interest) continue;
                    text.append(new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(new Date(op.time))).append(": ")
                            .append(op.amount.toPlainString()).append(' ').append(card.currency).append('\n');
                    total = total.add(op.amount);
                }
                if (total.signum() == 0) throw new ApiError(400, "Помилка", "За цей місяць відсотків не нараховано");
                text.append("Усього: ").append(total.toPlainString()).append(' ').append(card.currency);
                state.sendLetter(str(call.data, "email"), "Розшифровка відсотків по картці " + card.number + " за "
                        + first.format(java.time.format.DateTimeFormatter.ofPattern("MM.yyyy")), text.toString());
                return null;
            }
            case "receiving_card_barcode": {
                if (!"UR".equals(card.partnerProduct)) throw new ApiError(400, "Помилка", "Картка не бере участі в програмі «Українці разом»");
                JsonObject answer = new JsonObject();
                answer.addProperty("static_barcode", state.discountBarcode);
                answer.addProperty("dynamic_barcode", state.newDiscountCode());
                return answer;
            }
            case "set_p2p_outside": {
                JsonElement value = call.data.get("switch");
                if (value == null || !value.isJsonPrimitive()) throw new ApiError(400, "Помилка", "Не вказано, що змінити");
                card.p2pOutside = value.getAsBoolean();
                return null;
            }
            case "set_dcc":
            case "set_deposit_property": {
                JsonElement value = call.data.get("switch");
                if (value == null || !value.isJsonPrimitive()) throw new ApiError(400, "Помилка", "Не вказано, що змінити");
                boolean dcc = "set_dcc".equals(action);
                if ((dcc ? card.dcc : card.depositProperty) == null) throw new ApiError(400, "Помилка", "Для цієї картки налаштування недоступне");
                if (dcc) card.dcc = value.getAsBoolean();
                else card.depositProperty = value.getAsBoolean();
                return null;
            }
            default:
                throw new ApiError(400, "Помилка", "Невідома дія з налаштуваннями картки: " + action);
        }
    }

    /** card-service/get-ukrazom-partners: the partners of «Українці разом» and the page of all of them. */
    private JsonElement discountPartners(Call call) {
        session(call);
        JsonArray partners = new JsonArray();
        for (String[] each : state.discountPartners) {
            JsonObject json = new JsonObject();
            json.addProperty("name", each[0]);
            json.addProperty("logo_url", each[1]);
            json.addProperty("text_info", each[2]);
            json.addProperty("discount", each[3]);
            partners.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("partners", partners);
        answer.addProperty("redirect_url", state.discountPartnersPage);
        return answer;
    }

    /** The path of card statements: card-statement/<hash_pan>/<date_from>/<date_to> (dates yyyy-MM-dd), a PDF. */
    private static final String CARD_STATEMENT_PATH = "/card-statement/";

    /** A card statement's period from the request's date_from and date_to (yyyy-MM-dd). */
    private static java.time.LocalDate[] statementPeriod(Call call) {
        return statementPeriod(str(call.data, "date_from"), str(call.data, "date_to"));
    }

    private static java.time.LocalDate[] statementPeriod(String from, String to) {
        return statementPeriod(from, to, "Невірний період виписки", "Невірний період виписки");
    }

    /** The card's operations within the period, oldest first. */
    private List<Operation> statementOf(Card card, java.time.LocalDate[] period) {
        List<Operation> ops = new ArrayList<>();
        for (Operation op : state.operations) {
            if (op.hashPan.equals(card.hashPan) && within(op.time, period)) ops.add(op);
        }
        ops.sort((a, b) -> Long.compare(a.time, b.time));
        return ops;
    }

    private void cardStatementPdf(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().substring(CARD_STATEMENT_PATH.length()).split("/");
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td (Card statement) Tj /F1 11 Tf");
        synchronized (state) {
            Card card = parts.length == 3 ? state.cards.stream().filter(each -> each.hashPan.equals(parts[0])).findFirst().orElse(null) : null;
            if (card == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            text.append(" 0 -30 Td (Card ").append(card.number).append(", ").append(parts[1]).append(" - ").append(parts[2]).append(") Tj");
            for (Operation op : statementOf(card, statementPeriod(parts[1], parts[2]))) {
                text.append(" 0 -20 Td (").append(new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(new Date(op.time)))
                        .append(" ").append(op.amount.toPlainString()).append(" ").append(card.currency).append(") Tj");
            }
        }
        sendPdf(exchange, text.append(" ET").toString());
    }

    /** A card's requisites, for payments into it: name and value. */
    private String[][] cardRequisites(Card card) {
        BankState.Client client = state.client;
        return new String[][]{
                {"Отримувач", client.lastName + " " + client.firstName + " " + client.middleName},
                {"IBAN", card.iban},
                {"РНОКПП отримувача", state.taxNumber},
                {"Валюта", card.currency},
                {"Банк отримувача", "Банк клієнта"},
                {"Призначення платежу", "Поповнення картки " + card.number}};
    }

    /** cards/cvv: the card's CVV, as the app decodes it: base64 of the CVV (and what follows a comma) XORed with the session's sid. */
    private JsonElement cardCvv(Call call) {
        Session session = session(call);
        Card card = state.card(str(call.data, "hash_pan"));
        String plain = card.cvv + "," + card.expiry;
        StringBuilder xored = new StringBuilder();
        for (int i = 0; i < plain.length(); i++) xored.append((char) (plain.charAt(i) ^ session.sid.charAt(i)));
        JsonObject answer = new JsonObject();
        answer.addProperty("cvc", Base64.getEncoder().encodeToString(xored.toString().getBytes(StandardCharsets.UTF_8)));
        return answer;
    }

    /** action lockCard: the client blocks the card; the card list then shows it blocked. */
    private JsonElement cardOperation(Call call) {
        session(call);
        Card card = state.card(str(call.data, "hash_pan"));
        String action = str(call.data, "action");
        if ("errorDescription".equals(action)) return videoCallDescription(card, str(call.data, "error_code"));
        if (!"lockCard".equals(action) && !"unlockCard".equals(action) && !"unlockCardConfirm".equals(action)) {
            throw new ApiError(400, "Помилка", "Невідома операція з карткою");
        }
        JsonObject answer = new JsonObject();
        if ("unlockCard".equals(action) && card.blocked && card.creditLimit.signum() > 0) {
            // the bank's credit limit is on the card: its unblocking is confirmed by the code sent to the client
            card.unlockConfirmRef = state.newId("cr");
            card.unlockConfirmed = false;
            session(call).otp = state.newOtp();
            JsonObject extra = new JsonObject();
            extra.addProperty("confirm_eds_text", "Введіть код з SMS, щоб розблокувати картку " + card.number);
            JsonObject confirm = new JsonObject();
            confirm.addProperty("confirm_ref", card.unlockConfirmRef);
            confirm.addProperty("message", "confirmation_required_sms");
            confirm.add("extra", extra);
            answer.add("confirm", confirm);
        } else if ("unlockCardConfirm".equals(action)) {
            if (card.unlockConfirmRef == null || !card.unlockConfirmRef.equals(str(call.data, "confirm_ref")) || !card.unlockConfirmed) {
                throw new ApiError(400, "Помилка", "Розблокування картки не підтверджено");
            }
            card.unlockConfirmRef = null;
            card.blocked = false;
        } else {
            card.blocked = "lockCard".equals(action);
        }
        JsonObject data = new JsonObject();
        data.addProperty("hash_pan", card.hashPan);
        data.addProperty("ref", state.newId("lock"));
        answer.addProperty("status", "OK");
        answer.add("data", data);
        return answer;
    }

    // ---- Click to Pay: a card enrolled in the card networks' online checkout, or taken off it ----

    /** The month's spending, in hryvnias, a platinum card's holder needs for the airports' business lounges. */
    private static final BigDecimal AIRPORT_TURNOVER = new BigDecimal("20000");

    /**
     * vip airport_services: whether the platinum card's holder may use the airports' business lounges this month: the
     * card's spending this month in hryvnias against the turnover the bank asks for.
     */
    private JsonElement airportServices(Call call) {
        session(call);
        if (!"airport_services".equals(str(call.data, "action"))) throw new ApiError(404, "Помилка", "Невідомий запит: vip " + str(call.data, "action"));
        Card card = state.card(str(call.data, "hash_pan"));
        if (!"platinum".equals(card.product)) throw new ApiError(400, "Помилка", "Послуги в аеропортах доступні власникам платинових карток");
        java.time.YearMonth month = java.time.YearMonth.now();
        BigDecimal spent = BigDecimal.ZERO;
        for (Operation op : state.operations) {
            boolean thisMonth = java.time.YearMonth.from(java.time.Instant.ofEpochMilli(op.time).atZone(java.time.ZoneId.systemDefault())).equals(month);
            if (op.hashPan.equals(card.hashPan) && op.amount.signum() < 0 && thisMonth) spent = spent.subtract(op.amount);
        }
        BigDecimal uah = spent.multiply(state.uahRates.get(card.currency)).setScale(2, RoundingMode.HALF_UP);
        boolean enough = uah.compareTo(AIRPORT_TURNOVER) >= 0;
        JsonObject answer = new JsonObject();
        answer.addProperty("card_age", false);
        answer.addProperty("required_turnover", AIRPORT_TURNOVER.intValue());
        answer.addProperty("result", enough ? "allowed" : "not allowed");
        answer.addProperty("status", true);
        answer.addProperty("sum", uah.doubleValue());
        answer.addProperty("turnover", enough);
        return answer;
    }

    /** cards/credit-limit: the credit card's limit set to selectedLimit, within what the bank offers and above the debt. */
    private JsonElement changeCreditLimit(Call call) {
        session(call);
        Card card = state.card(str(call.data, "hash_pan"));
        setCreditLimit(card, BigDecimal.valueOf(number(call.data.get("selectedLimit"))).setScale(2, RoundingMode.HALF_UP));
        return null;
    }

    /** The card's credit limit set to [limit], within what the bank offers and not under the card's debt. */
    private static void setCreditLimit(Card card, BigDecimal limit) {
        if (card.creditLimitMax.signum() <= 0) throw new ApiError(400, "Помилка", "Кредитний ліміт на цій картці не змінити");
        if (limit.compareTo(card.creditLimitMax) > 0) {
            throw new ApiError(400, "Помилка", "Банк може встановити ліміт до " + card.creditLimitMax.toBigInteger() + " " + card.currency);
        }
        if (card.balance.add(limit).signum() < 0) throw new ApiError(400, "Помилка", "Ліміт не може бути меншим за заборгованість");
        card.creditLimit = limit;
    }

    /**
     * msb/cards/credit-limit, the FOP card's credit limit by action: info, what is available on the card this month,
     * its debt, its limit and the most the bank offers; change_limit, the limit set to new_limit.
     */
    private JsonElement fopCreditLimit(Call call) {
        session(call);
        Card card = state.fopCard(str(call.data, "hash_pan"));
        if ("change_limit".equals(str(call.data, "action"))) {
            setCreditLimit(card, BigDecimal.valueOf(number(call.data.get("new_limit"))).setScale(2, RoundingMode.HALF_UP));
            return null;
        }
        if (!"info".equals(str(call.data, "action"))) throw new ApiError(400, "Помилка", "Невідома дія: " + str(call.data, "action"));
        JsonObject fields = new JsonObject();
        fields.add("balance", limitField("Доступно цього місяця", card.available()));
        fields.add("debt", limitField("Заборгованість", card.balance.min(BigDecimal.ZERO).negate()));
        fields.add("limit", limitField("Поточний ліміт", card.creditLimit));
        fields.add("new_limit", limitField("Новий ліміт", card.creditLimitMax));
        JsonObject answer = new JsonObject();
        answer.add("fields", fields);
        answer.addProperty("hash_pan", card.hashPan);
        answer.addProperty("max_limit", card.creditLimitMax.intValue());
        return answer;
    }

    private static JsonObject limitField(String name, BigDecimal value) {
        JsonObject field = new JsonObject();
        field.addProperty("name", name);
        field.addProperty("value", value.toPlainString());
        return field;
    }

    /** msb/cards/activate: the FOP card the bank issued activated with the PIN the client saved (its operation_id). */
    private JsonElement activateFopCard(Call call) {
        Session session = session(call);
        Card card = state.fopCard(str(call.data, "hash_pan"));
        String pin = session.secrets.remove(str(call.data, "operation_id"));
        if (!card.awaitsActivation) throw new ApiError(400, "Помилка", "Картку вже активовано");
        if (pin == null || !pin.matches("\\d{4}")) throw new ApiError(400, "Помилка", "Невірний PIN-код");
        card.pin = pin;
        card.awaitsActivation = false;
        return null;
    }

    /**
     * cards/child-security-settings, a kid card's parental control, by action: get_settings, what the client allows
     * the card and the child's phone; set, one of them (type) allowed or not (value); change_fin_phone, the child's
     * phone changed to newLogin: first a code sent to the client, confirmed by confirmation confirm_sms under the
     * confirm_ref answered, then, asked again with that confirm_ref, the phone changed.
     */
    private JsonElement childSecuritySettings(Call call) {
        Session session = session(call);
        String action = str(call.data, "action");
        if ("change_fin_phone".equals(action)) return changeChildPhone(session, call.data);
        Card card = state.card(str(call.data, "hash_pan"));
        if (card.childPhone == null) throw new ApiError(400, "Помилка", "Картка не є дитячою");
        if ("set".equals(action)) {
            String type = str(call.data, "type");
            if (!card.childSettings.containsKey(type)) throw new ApiError(400, "Помилка", "Невідоме налаштування");
            card.childSettings.put(type, bool(call.data, "value"));
            return null;
        }
        if (!"get_settings".equals(action)) throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        JsonArray settings = new JsonArray();
        card.childSettings.forEach((type, allowed) -> {
            String[] texts = CHILD_SETTINGS.get(type);
            JsonObject setting = new JsonObject();
            setting.addProperty("type", type);
            setting.addProperty("header", texts[0]);
            setting.addProperty("descr", texts[1]);
            setting.addProperty("value", allowed);
            settings.add(setting);
        });
        JsonObject phone = new JsonObject();
        phone.addProperty("child_fin_num", card.childPhone);
        phone.addProperty("child_ekb_id", card.childEkbId);
        phone.addProperty("can_be_changed", true);
        JsonObject answer = new JsonObject();
        answer.add("settings", settings);
        answer.add("child_phone", phone);
        return answer;
    }

    /** The type of card-utils' page that tells what a kid card may not do. */
    private static final String KID_CARD_LIMITS = "kid_card_limits";

    /**
     * card-service/card-utils, action screen_info: a page about the card, by type; kid_card_limits, what the child may
     * not do with the kid card: what the client forbade in its parental control, and a credit limit (under 18).
     */
    private JsonElement cardUtils(Call call) {
        session(call);
        Card card = state.card(str(call.data, "hash_pan"));
        if (!"screen_info".equals(str(call.data, "action")) || !KID_CARD_LIMITS.equals(str(call.data, "type")) || card.childPhone == null) {
            throw new ApiError(400, "Помилка", "Інформація недоступна");
        }
        JsonArray unavailable = new JsonArray();
        card.childSettings.forEach((type, allowed) -> {
            if (!allowed) unavailable.add(unavailableAction(CHILD_SETTINGS.get(type)[0], "Заборонено в батьківському контролі"));
        });
        unavailable.add(unavailableAction("Кредитний ліміт", "Недоступний до 18 років"));
        JsonObject header = new JsonObject();
        header.addProperty("text_title", card.name + " " + card.number);
        header.addProperty("text_subtitle", "Телефон дитини: " + card.childPhone);
        JsonObject page = new JsonObject();
        page.add("header", header);
        page.addProperty("info_text", "Дозволити заборонене можна в батьківському контролі картки");
        page.add("unavailable_actions", unavailable);
        JsonObject answer = new JsonObject();
        answer.add("response", page);
        return answer;
    }

    private static JsonObject unavailableAction(String name, String why) {
        JsonObject action = new JsonObject();
        action.addProperty("ban_name", name);
        action.addProperty("info_text", why);
        return action;
    }

    /** What a kid card's parental control names each setting: its title and what it allows. */
    private static final Map<String, String[]> CHILD_SETTINGS = Map.of(
            "internet_payments", new String[]{"Оплата в інтернеті", "Дитина може оплачувати покупки онлайн"},
            "p2p_out", new String[]{"Перекази з картки", "Дитина може переказувати кошти на інші картки"},
            "cash_withdrawal", new String[]{"Зняття готівки", "Дитина може знімати готівку в банкоматах"});

    /** The kid card's (by the child's child_ekb_id) phone changed from oldPhone to newLogin, confirmed by the client's code. */
    private JsonElement changeChildPhone(Session session, JsonObject data) {
        Card card = null;
        for (Card each : state.cards) {
            if (each.childEkbId != null && each.childEkbId.equals(str(data, "child_ekb_id"))) card = each;
        }
        if (card == null) throw new ApiError(400, "Помилка", "Картку дитини не знайдено");
        String phone = str(data, "newLogin");
        String confirmRef = str(data, "confirm_ref");
        if (confirmRef == null) {
            if (!card.childPhone.equals(str(data, "oldPhone"))) throw new ApiError(400, "Помилка", "Номер дитини вже змінено");
            if (phone == null || !phone.matches("\\+380\\d{9}")) throw new ApiError(400, "Помилка", "Невірний номер телефону");
            if (phone.equals(card.childPhone)) throw new ApiError(400, "Помилка", "Це поточний номер дитини");
            card.childNewPhone = phone;
            card.childPhoneRef = state.newId("child");
            card.childPhoneConfirmed = false;
            // the code goes by SMS to the client
            session.otp = state.newOtp();
            JsonObject answer = new JsonObject();
            answer.addProperty("confirm_ref", card.childPhoneRef);
            answer.addProperty("confirm_way", "sms");
            answer.addProperty("message", "confirmation_required_sms");
            return answer;
        }
        if (!confirmRef.equals(card.childPhoneRef) || !card.childPhoneConfirmed || !card.childNewPhone.equals(phone)) {
            throw new ApiError(400, "Помилка", "Зміну номера не підтверджено");
        }
        card.childPhone = phone;
        card.childPhoneRef = null;
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("message", "Номер дитини змінено на " + phone);
        return answer;
    }

    /** tariffs: the bank's tariffs, its cards' (cardsTarifs) each with its document in the light and dark themes. */
    private JsonElement tariffs(Call call) {
        session(call);
        JsonArray cards = new JsonArray();
        for (Map.Entry<String, String[]> tariff : state.cardTariffs.entrySet()) {
            JsonObject url = new JsonObject();
            url.addProperty("light", tariff.getValue()[1] + "?theme=light");
            url.addProperty("dark", tariff.getValue()[1] + "?theme=dark");
            JsonObject button = new JsonObject();
            button.addProperty("key", tariff.getKey());
            button.addProperty("buttonName", tariff.getValue()[0]);
            button.addProperty("index", cards.size() + 1);
            button.addProperty("description", "Тарифи на обслуговування картки");
            button.add("url", url);
            cards.add(button);
        }
        JsonObject group = new JsonObject();
        group.addProperty("key", "cardsTarifs");
        group.addProperty("buttonName", "Картки");
        group.addProperty("index", 1);
        group.add("innerButtons", cards);
        JsonArray buttons = new JsonArray();
        buttons.add(group);
        JsonObject answer = new JsonObject();
        answer.add("buttons", buttons);
        return answer;
    }

    /** cards/get-debt: a credit card's debt to the bank, the least to pay this month and what the grace period asks. */
    private JsonElement cardDebt(Call call) {
        session(call);
        Card card = state.card(str(call.data, "hash_pan"));
        if (card.creditLimit.signum() <= 0) throw new ApiError(400, "Помилка", "На картці немає кредитного ліміту");
        BigDecimal debt = card.balance.signum() < 0 ? card.balance.negate() : BigDecimal.ZERO;
        BigDecimal least = debt.signum() == 0 ? BigDecimal.ZERO
                : debt.multiply(new BigDecimal("0.05")).max(new BigDecimal("100")).min(debt).setScale(2, RoundingMode.HALF_UP);
        String text = debt.signum() == 0
                ? "Ви користуєтеся власними коштами. Кредитний ліміт " + card.creditLimit.toPlainString() + " " + card.currency + " доступний вам без переплат."
                : "Сплатіть щонайменше " + least.toPlainString() + " " + card.currency + " до кінця місяця. Погасіть усю заборгованість у пільговий період — і відсотки не нараховуються.";
        JsonObject answer = new JsonObject();
        answer.addProperty("balDuty", debt.doubleValue());
        answer.addProperty("debitHold", "0.00");
        answer.addProperty("amtSolvency", card.available().toPlainString());
        answer.addProperty("percent", "3.5");
        answer.addProperty("TextMustPayAmt", least.doubleValue());
        answer.addProperty("TextFullRepaymentAmt", debt.doubleValue());
        answer.addProperty("TextDescriptionBodyHtml", "<p>" + text + "</p>");
        answer.addProperty("TextDescriptionBody", text);
        answer.addProperty("buttonRepayAvailable", debt.signum() > 0);
        answer.addProperty("changeLimit", true);
        return answer;
    }

    /** The card networks whose Click to Pay the bank enrols cards in. */
    private static boolean clickToPayOffered(Card card) {
        return "visa".equals(card.mps) || "mastercard".equals(card.mps);
    }

    /** action ACTIVATION: the client enrols the card in Click to Pay; DEACTIVATION: takes it off; card-setting then tells it. */
    private JsonElement changeClickToPay(Call call) {
        session(call);
        Card card = state.card(str(call.data, "hash_pan"));
        String action = str(call.data, "action");
        if (!"ACTIVATION".equals(action) && !"DEACTIVATION".equals(action)) {
            throw new ApiError(400, "Помилка", "Невідома дія Click to Pay");
        }
        if (!clickToPayOffered(card)) throw new ApiError(400, "Помилка", "Картку не можна підключити до Click to Pay");
        card.clickToPay = "ACTIVATION".equals(action);
        return null;
    }

    /** nfc/pay/get-token: the card's token in the wallet (customer_wallet_id), and the card's reference. */
    private JsonElement googlePayToken(Call call) {
        session(call);
        BankState.WalletToken token = state.walletToken(googlePayCard(call), googlePayWallet(call));
        JsonObject answer = new JsonObject();
        answer.addProperty("token_ref", token.ref);
        answer.addProperty("pan_ref_id", token.panRef);
        return answer;
    }

    /**
     * nfc/pay/pass: the card's data for the push to the phone (hardware_id) with the wallet (customer_wallet_id): the OPC,
     * Base64 of the JSON the card network reads (the token it is to be, the card's number, expiry and holder), and the
     * client's address; the bank keeps the device with the token.
     */
    private JsonElement googlePayPass(Call call) {
        session(call);
        Card card = googlePayCard(call);
        String walletId = googlePayWallet(call);
        String device = str(call.data, "hardware_id");
        if (blank(device)) throw new ApiError(400, "Помилка", "Не вказано пристрій");
        BankState.WalletToken token = state.walletToken(card, walletId);
        token.device = device;
        JsonObject opc = new JsonObject();
        opc.addProperty("token_ref", token.ref);
        opc.addProperty("pan_ref_id", token.panRef);
        opc.addProperty("pan", card.pan);
        opc.addProperty("expiry", card.expiry);
        opc.addProperty("cardholder", state.client.latinName);
        BankState.AddressPlace street = state.addressPlace(state.factAddress.streetId, "8");
        BankState.AddressPlace city = state.addressPlace(street.parentId, "4");
        JsonObject address = new JsonObject();
        address.addProperty("address", street.name + ", " + state.factAddress.building
                + (state.factAddress.flat.isEmpty() ? "" : ", кв. " + state.factAddress.flat));
        address.addProperty("locality", city.name);
        address.addProperty("administrative_area", state.addressPlace(city.parentId, "2").name);
        address.addProperty("name", state.client.firstName + " " + state.client.lastName);
        address.addProperty("phone_number", state.client.phone);
        JsonObject answer = new JsonObject();
        answer.addProperty("opc", Base64.getEncoder().encodeToString(gson.toJson(opc).getBytes(StandardCharsets.UTF_8)));
        answer.add("user_address", address);
        return answer;
    }

    /** The card a Google Pay request names (hash_pan): one that may go to Google Pay. */
    private Card googlePayCard(Call call) {
        Card card = state.card(str(call.data, "hash_pan"));
        if (!clickToPayOffered(card) || card.blocked) throw new ApiError(400, "Помилка", "Цю картку не можна додати в Google Pay");
        return card;
    }

    private static String googlePayWallet(Call call) {
        String walletId = str(call.data, "customer_wallet_id");
        if (blank(walletId)) throw new ApiError(400, "Помилка", "Не вказано гаманець Google Pay");
        return walletId;
    }

    /** Where the advertising banners' pictures are: banners/<plate_id>.png. */
    private static final String BANNER_PATH = "/banners/";

    /** The advertising banner's picture (the bank's colours), a PNG. */
    private void bannerPicture(HttpExchange exchange) throws IOException {
        String plate = exchange.getRequestURI().getPath().substring(BANNER_PATH.length()).replaceAll("\\.png$", "");
        boolean known;
        synchronized (state) {
            known = plate.equals(state.advBanner.plateId);
        }
        if (!known) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(656, 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D canvas = picture.createGraphics();
        canvas.setColor(new java.awt.Color(0x0057B8));
        canvas.fillRect(0, 0, picture.getWidth(), picture.getHeight());
        canvas.setColor(new java.awt.Color(0xFFD700));
        canvas.fillRect(0, picture.getHeight() / 2, picture.getWidth(), picture.getHeight() / 2);
        canvas.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(picture, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    // ---- blocked card: what the card list tells of a blocked card, the button that unblocks it, branches to top it up in cash ----

    /** The card list's status of a card the client blocked: its label, the screen's text, an unblock button, the branches to top it up in cash. */
    private JsonObject blockedStatusJson() {
        JsonObject status = new JsonObject();
        status.addProperty("label", "Картку заблоковано");
        status.addProperty("header", "Картку заблоковано вами");
        status.addProperty("body", "Ви заблокували картку в застосунку. Розблокуйте її, щоб знову нею користуватися.");
        status.addProperty("FL_ERR_DESCRIPTION", "N");
        JsonArray buttons = new JsonArray();
        JsonObject unlock = new JsonObject();
        unlock.addProperty("LINK", "unlock_card");
        unlock.addProperty("NAME", "Розблокувати картку");
        buttons.add(unlock);
        JsonObject branches = new JsonObject();
        branches.addProperty("LINK", "banks_map");
        branches.addProperty("NAME", "Поповнити готівкою у відділенні");
        buttons.add(branches);
        status.add("BUTTONS", buttons);
        return status;
    }

    // ---- video call: a payment the bank holds until the client confirms it on a video call with the bank ----

    /** The error code by which the card list sends the app to the card's error description of a held payment. */
    private static final String VIDEO_CALL_ERROR = "payment_videocall";

    /** The card list's status of a card whose payment the bank holds: its label; the app asks for the description. */
    private JsonObject videoCallStatusJson() {
        JsonObject status = new JsonObject();
        status.addProperty("label", "Платіж очікує підтвердження");
        status.addProperty("header", "Підтвердіть платіж");
        status.addProperty("body", "Банк затримав платіж з картки до вашого підтвердження.");
        status.addProperty("errorCode", VIDEO_CALL_ERROR);
        status.addProperty("FL_ERR_DESCRIPTION", "Y");
        status.add("BUTTONS", new JsonArray());
        return status;
    }

    /** cards/card-operations errorDescription: the held payment, with the button that starts the video call about it. */
    private JsonElement videoCallDescription(Card card, String errorCode) {
        VideoCallHold hold = state.videoCallHoldOf(card.hashPan);
        if (!VIDEO_CALL_ERROR.equals(errorCode) || hold == null) throw new ApiError(400, "Помилка", "Опис не знайдено");
        JsonObject answer = new JsonObject();
        answer.addProperty("header", "Платіж на " + hold.recipient + " затримано");
        answer.addProperty("body", "Щоб банк провів платіж, підтвердіть його у відеодзвінку з працівником банку.");
        JsonObject start = new JsonObject();
        start.addProperty("index", 0);
        start.addProperty("link", "videocall");
        start.addProperty("text", "Почати відеодзвінок");
        start.addProperty("button_color", "#00d352");
        start.addProperty("text_color", "#1b272f");
        JsonArray main = new JsonArray();
        main.add(start);
        JsonObject buttons = new JsonObject();
        buttons.add("main", main);
        buttons.add("additional", new JsonArray());
        answer.add("buttons", buttons);
        JsonObject videocall = new JsonObject();
        videocall.addProperty("amount", hold.amount.doubleValue());
        videocall.addProperty("bp_link", hold.businessProcess);
        videocall.addProperty("currency", card.currency);
        videocall.addProperty("hash_pan", card.hashPan);
        videocall.addProperty("order_ref", hold.orderRef);
        videocall.addProperty("channel", "chime_aws");
        answer.add("videocall", videocall);
        return answer;
    }

    /** The business process by which a new client's card order asks for the video call that identifies the client. */
    private static final String CARD_ORDER_VIDEO_PROCESS = "identification_physical_with_card_order_from_mobile_alpha";

    /**
     * videocall/register-client-token: the client asks for the call about a held payment, or a new client for the call
     * that identifies them on their card order (validation_ref the order's ref); the bank opens a meeting for it on its
     * video service (no media here) with an operator in it, and answers the client's place in it and where its
     * signaling is (MEETING_SIGNAL_PATH).
     */
    private JsonElement registerVideoCall(Call call) {
        BankState.VideoMeeting meeting;
        if (CARD_ORDER_VIDEO_PROCESS.equals(str(call.data, "business_process_id"))) {
            BankState.NewClientOrder order = state.newClientOrders.get(loginSession(call).sid);
            if (order == null || !order.ref.equals(str(call.data, "validation_ref")) || !"video_verification".equals(order.step)) {
                throw new ApiError(400, "Помилка", "Замовлення для відеодзвінка не знайдено");
            }
            if (order.meeting == null) order.meeting = state.openMeeting(order.ref);
            meeting = order.meeting;
        } else {
            session(call);
            meeting = state.openVideoCall(str(call.data, "validation_ref"), str(call.data, "business_process_id")).meeting;
        }
        JsonObject placement = new JsonObject();
        placement.addProperty("signaling_url", url() + MEETING_SIGNAL_PATH.substring(1) + meeting.meetingId);
        JsonObject json = new JsonObject();
        json.addProperty("meeting_id", meeting.meetingId);
        json.addProperty("external_meeting_id", meeting.reference);
        json.add("media_placement", placement);
        JsonObject attendee = new JsonObject();
        attendee.addProperty("attendee_id", meeting.attendeeId);
        attendee.addProperty("join_token", meeting.joinToken);
        JsonObject chime = new JsonObject();
        chime.add("meeting", json);
        chime.add("attendee", attendee);
        JsonObject answer = new JsonObject();
        answer.addProperty("reference", meeting.reference);
        answer.addProperty("session_id", meeting.meetingId);
        answer.addProperty("channel", "chime_aws");
        answer.add("chime_aws", chime);
        return answer;
    }

    /** Where the video service's signaling of a meeting is: MEETING_SIGNAL_PATH + meeting id. */
    private static final String MEETING_SIGNAL_PATH = "/chime-signal/";

    /**
     * A meeting's signaling, as the video service keeps it: the client's app joins with its join token (header
     * X-Chime-Join-Token) and is answered the other attendees in it, the bank's operator, as a JSON list of attendee_id
     * and external_user_id (the operator's name and gender, JSON in Base64, as the app reads it).
     */
    private void meetingSignal(HttpExchange exchange) throws IOException {
        JsonArray attendees = new JsonArray();
        int code = 200;
        synchronized (state) {
            BankState.VideoMeeting meeting = state.meetings.get(exchange.getRequestURI().getPath().substring(MEETING_SIGNAL_PATH.length()));
            if (meeting == null) {
                code = 404;
            } else if (!meeting.joinToken.equals(exchange.getRequestHeaders().getFirst("X-Chime-Join-Token"))) {
                code = 403;
            } else {
                meeting.clientJoined = true;
                JsonObject operator = new JsonObject();
                operator.addProperty("name", meeting.operator.name);
                operator.addProperty("gender", meeting.operator.gender);
                JsonObject attendee = new JsonObject();
                attendee.addProperty("attendee_id", meeting.operatorAttendeeId);
                attendee.addProperty("external_user_id", java.util.Base64.getEncoder().encodeToString(gson.toJson(operator).getBytes(StandardCharsets.UTF_8)));
                attendees.add(attendee);
            }
        }
        byte[] bytes = code == 200 ? gson.toJson(attendees).getBytes(StandardCharsets.UTF_8) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, code == 200 ? bytes.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * videocall/connected-moderator: the client's app saw the bank's operator join the call about [reference] (a held
     * payment's or a card order's): the bank keeps the phone's volume and network it told.
     */
    private JsonElement connectedModerator(Call call) {
        loginSession(call);
        BankState.VideoMeeting meeting = state.meetingAbout(str(call.data, "reference"));
        if (meeting == null || !meeting.clientJoined) throw new ApiError(400, "Помилка", "Відеодзвінок не знайдено");
        meeting.moderatorVolume = (int) number(call.data.get("volume"));
        meeting.moderatorNetwork = str(call.data, "network");
        return null;
    }

    /**
     * videocall/get-verification-status: how the call about a held payment (order_ref) ended: in progress until the
     * bank's operator decides, then accept (the payment carried out) or decline, with the bank's text.
     */
    private JsonElement videoCallStatus(Call call) {
        session(call);
        VideoCallHold hold = state.videoCallHolds.get(str(call.data, "order_ref"));
        if (hold == null || hold.status.equals("PENDING")) throw new ApiError(400, "Помилка", "Відеодзвінок не знайдено");
        JsonObject answer = new JsonObject();
        String payment = "Платіж " + hold.amount.toPlainString() + " " + state.card(hold.hashPan).currency + " на " + hold.recipient;
        switch (hold.status) {
            case "CONFIRMED":
                answer.addProperty("state", "accept");
                answer.addProperty("text", payment + " підтверджено та проведено");
                break;
            case "DECLINED":
                answer.addProperty("state", "decline");
                answer.addProperty("text", payment + " не підтверджено, його скасовано");
                break;
            default:
                answer.addProperty("state", "in progress");
                answer.addProperty("text", "Працівник банку перевіряє платіж");
        }
        return answer;
    }

    /** action get_pans: the full numbers of the client's cards named by hash_pans; bank_name: a card's bank (bankName). */
    private JsonElement toolsOther(Call call) {
        // Nova Poshta's top cities are asked for on a card order too, before the new client logs in
        if ("top_cities".equals(str(call.data, "action"))) return npTopCities(call);
        session(call);
        if ("bank_name".equals(str(call.data, "action"))) return bankName(str(call.data, "pan"));
        if ("get_pan".equals(str(call.data, "action"))) {
            JsonObject answer = new JsonObject();
            answer.addProperty("pan", state.card(str(call.data, "hash_pan")).pan);
            return answer;
        }
        if ("upload_device_data".equals(str(call.data, "action"))) return uploadDeviceData(call);
        if (!"get_pans".equals(str(call.data, "action"))) {
            throw new ApiError(404, "Помилка", "Невідомий запит: tools/other " + str(call.data, "action"));
        }
        JsonArray pans = new JsonArray();
        JsonElement hashPans = call.data.get("hash_pans");
        if (hashPans != null && hashPans.isJsonArray()) {
            for (JsonElement hashPan : hashPans.getAsJsonArray()) {
                Card card = state.card(hashPan.getAsString());
                JsonObject pan = new JsonObject();
                pan.addProperty("pan", card.pan);
                pan.addProperty("hash_pan", card.hashPan);
                pans.add(pan);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("pans", pans);
        return answer;
    }

    /** The device's security data (battery, accessibility services, accelerometer), uploaded as often as tools/log-in asked: kept as sent. */
    private JsonElement uploadDeviceData(Call call) {
        JsonElement data = call.data.get("device_data");
        if (data == null || !data.isJsonObject()) throw new ApiError(400, "Помилка", "Немає даних пристрою");
        state.client.deviceData.add(data.toString());
        return null;
    }

    /**
     * tools/add-to-wallet (wallet_type add_vygoda): the card of the bonus program «Вигода» as a Google Wallet loyalty
     * pass (as the Google Pay API for Passes takes it), the client's name and the program's barcode on it.
     */
    private JsonElement addToWallet(Call call) {
        session(call);
        String type = str(call.data, "wallet_type");
        if (!"add_vygoda".equals(type)) throw new ApiError(404, "Помилка", "Невідомий запит: tools/add-to-wallet " + type);
        if (state.vygodaBarcode == null) throw new ApiError(400, "Помилка", "Ви не берете участі в програмі «Вигода»");
        JsonObject barcode = new JsonObject();
        barcode.addProperty("type", "EAN_13");
        barcode.addProperty("value", state.vygodaBarcode);
        barcode.addProperty("alternateText", state.vygodaBarcode);
        JsonObject pass = new JsonObject();
        pass.addProperty("id", WALLET_ISSUER + ".vygoda_" + state.vygodaBarcode);
        pass.addProperty("classId", WALLET_ISSUER + ".vygoda");
        pass.addProperty("state", "ACTIVE");
        pass.addProperty("accountId", state.vygodaBarcode);
        pass.addProperty("accountName", state.client.firstName + " " + state.client.lastName);
        pass.add("barcode", barcode);
        return walletPass("loyaltyObjects", pass);
    }

    /** The bank's issuer id in the Google Wallet API, before its passes' classes and objects. */
    private static final String WALLET_ISSUER = "3388000000022100000";

    /** The answer that the app hands to Google Wallet: json, the pass as one object of that kind in the payload. */
    private static JsonObject walletPass(String kind, JsonObject pass) {
        JsonArray objects = new JsonArray();
        objects.add(pass);
        JsonObject payload = new JsonObject();
        payload.add(kind, objects);
        JsonObject json = new JsonObject();
        json.add("payload", payload);
        JsonObject answer = new JsonObject();
        answer.addProperty("json", json.toString());
        return answer;
    }

    /** tools/info: the bank's page about a service (by type), in its light and dark themes. */
    private JsonElement toolsInfo(Call call) {
        session(call);
        String type = str(call.data, "type");
        String page = type == null ? null : state.infoPages.get(type);
        if (page == null) throw new ApiError(400, "Помилка", "Сторінку не знайдено");
        JsonObject url = new JsonObject();
        url.addProperty("light", page + "?theme=light");
        url.addProperty("dark", page + "?theme=dark");
        JsonObject answer = new JsonObject();
        answer.add("url", url);
        return answer;
    }

    // ---- profile: the client's personal data ----

    /**
     * One path for the profile's calls, the action in the body naming each: getPersonalData (which
     * of the client's data the client may bring up to date), changeEmail (the client's new e-mail).
     */
    private JsonElement profile(Call call) {
        session(call);
        String action = str(call.data, "action");
        if ("getPersonalData".equals(action)) {
            JsonArray buttons = new JsonArray();
            String[] types = {"personal_data", "address", "documents", "family_ties"};
            for (int i = 0; i < types.length; i++) {
                JsonObject button = new JsonObject();
                button.addProperty("avaliable", true);
                button.addProperty("id", i + 1);
                button.addProperty("need_updating", false);
                button.addProperty("type", types[i]);
                buttons.add(button);
            }
            JsonObject answer = new JsonObject();
            answer.add("buttons_actualization", buttons);
            return answer;
        }
        if ("changeEmail".equals(action)) {
            state.client.email = BankState.email(str(call.data, "newEmail"), "Невірний email");
            return null;
        }
        if ("getChannels".equals(action)) return supportChannels();
        if ("messengerText".equals(action)) return supportMessage(call.data);
        if ("getSettings".equals(action)) return profileSettings();
        throw new ApiError(404, "Помилка", "Невідомий запит: profile " + action);
    }

    /**
     * The phone the client logs in with, changed (newLogin), by action: check, a valid Ukrainian number no other
     * client has: a code sent to it, confirmed by confirmation confirm_sms under the confirm_ref answered; start,
     * once confirmed, answered with screen confirm, or, the phone changed within the last 30 days, with confirmation
     * in Diia (its link; confirmation confirmation_required_diia tells when it is done); confirm, the number made the client's.
     */
    private JsonElement changePhone(Call call) {
        Session session = session(call);
        BankState.Client client = state.client;
        String phone = str(call.data, "newLogin");
        String action = str(call.data, "action");
        if ("check".equals(action)) {
            if (phone == null || !phone.matches("\\+380\\d{9}")) throw new ApiError(400, "Помилка", "Невірний номер телефону");
            if (BankState.digits(phone).equals(BankState.digits(client.phone))) throw new ApiError(400, "Помилка", "Це ваш поточний номер");
            for (BankState.Relative other : state.relatives) {
                if (BankState.digits(other.phone).equals(BankState.digits(phone))) throw new ApiError(400, "Помилка", "Цей номер належить іншому клієнту банку");
            }
            client.newPhone = phone;
            client.newPhoneRef = state.newId("phone");
            client.newPhoneConfirmed = false;
            client.newPhoneByDiia = false;
            client.newPhoneConfirmedInDiia = false;
            // the code goes by SMS to the new number
            session.otp = state.newOtp();
            JsonObject answer = new JsonObject();
            answer.addProperty("confirm_ref", client.newPhoneRef);
            answer.addProperty("message", "confirmation_required_sms");
            return answer;
        }
        String confirmRef = str(call.data, "confirm_ref");
        if (confirmRef == null || !confirmRef.equals(client.newPhoneRef) || !client.newPhone.equals(phone)) {
            throw new ApiError(400, "Помилка", "Зміну номера не знайдено");
        }
        if (!client.newPhoneConfirmed) throw new ApiError(400, "Помилка", "Номер не підтверджено");
        if ("start".equals(action)) {
            JsonObject answer = new JsonObject();
            answer.addProperty("confirm_ref", confirmRef);
            if (client.phoneChangedOn != null && client.phoneChangedOn.isAfter(java.time.LocalDate.now().minusDays(30))) {
                // the phone changed again within a month: the bank has the client confirm it in Diia
                client.newPhoneByDiia = true;
                answer.addProperty("message", "confirmation_required_diia");
                answer.addProperty("screen", "diia");
                answer.addProperty("deep_link", diiaLink("confirm"));
            } else {
                answer.addProperty("screen", "confirm");
            }
            return answer;
        }
        if ("confirm".equals(action)) {
            if (client.newPhoneByDiia && !client.newPhoneConfirmedInDiia) throw new ApiError(400, "Помилка", "Зміну номера не підтверджено в Дії");
            client.phone = phone;
            client.phoneChangedOn = java.time.LocalDate.now();
            client.newPhoneByDiia = false;
            client.newPhone = null;
            client.newPhoneRef = null;
            client.newPhoneConfirmed = false;
            return null;
        }
        throw new ApiError(404, "Помилка", "Невідомий запит: change-phone " + action);
    }

    /** A file the client sends to the bank's storage (multipart: the file, its reference and process-type): kept, answered with its id. */
    private JsonElement sendToStorage(Call call) {
        session(call);
        if (call.file == null || call.file.length == 0) throw new ApiError(400, "Помилка", "Файл не отримано");
        BankState.StoredFile file = new BankState.StoredFile();
        file.process = call.query.get("process-type");
        file.name = call.fileName;
        file.content = call.file;
        String id = state.newId("file");
        state.storedFiles.put(id, file);
        JsonObject answer = new JsonObject();
        answer.addProperty("reference", call.query.get("reference"));
        answer.addProperty("file_id", id);
        return answer;
    }

    /** The client's suggestion (message, theme, image_ref: a file sent to the storage before, or none): kept. */
    private JsonElement saveFeedback(Call call) {
        session(call);
        String message = str(call.data, "message");
        String fileId = str(call.data, "image_ref");
        if (blank(message) && blank(fileId)) throw new ApiError(400, "Помилка", "Напишіть пропозицію або додайте файл");
        if (!blank(fileId) && !state.storedFiles.containsKey(fileId)) throw new ApiError(400, "Помилка", "Файл не знайдено");
        BankState.Feedback feedback = new BankState.Feedback();
        feedback.message = message;
        feedback.theme = str(call.data, "theme");
        feedback.fileId = blank(fileId) ? null : fileId;
        state.feedbacks.add(feedback);
        return null;
    }

    // ---- profile settings: the app's settings the client saves, the client's security settings ----

    /** The app's settings the client saved (language, design, theme, what the wallet shows, biometrics, font, sound), kept as sent. */
    private JsonElement saveClientSetting(Call call) {
        session(call);
        for (Map.Entry<String, JsonElement> each : call.data.entrySet()) {
            JsonElement value = each.getValue();
            if (value.isJsonNull()) state.client.appSettings.remove(each.getKey());
            else state.client.appSettings.put(each.getKey(), value.getAsString());
        }
        return null;
    }

    /** The fast-access buttons the client chose (quick_buttons: id and sort), kept in their order. */
    private JsonElement setQuickButtons(Call call) {
        session(call);
        JsonElement buttons = call.data.get("quick_buttons");
        if (buttons == null || !buttons.isJsonArray()) throw new ApiError(400, "Помилка", "Не вказано кнопки швидкого доступу");
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement button : buttons.getAsJsonArray()) {
            if (blank(str(button.getAsJsonObject(), "id"))) throw new ApiError(400, "Помилка", "Невідома кнопка швидкого доступу");
            chosen.add(button.getAsJsonObject());
        }
        chosen.sort(java.util.Comparator.comparingLong(button -> number(button.get("sort"))));
        state.client.quickButtons.clear();
        chosen.forEach(button -> state.client.quickButtons.add(str(button, "id")));
        return null;
    }

    /** The client's security settings: the switches the bank keeps for the client, in the bank's order (no card or device settings). */
    private JsonElement securitySettings(Call call) {
        session(call);
        JsonObject setting = new JsonObject();
        JsonArray sort = new JsonArray();
        state.client.security.forEach((type, on) -> {
            setting.addProperty(type, on);
            sort.add(type);
        });
        JsonObject answer = new JsonObject();
        answer.add("setting", setting);
        answer.add("sort", sort);
        return answer;
    }

    /** One of the client's security switches (type) turned on or off. */
    private JsonElement updateSecuritySetting(Call call) {
        session(call);
        String type = str(call.data, "type");
        if (type != null && state.client.security.containsKey(type)) {
            state.client.security.put(type, bool(call.data, "state"));
        } else {
            throw new ApiError(400, "Помилка", "Невідоме налаштування: " + type);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "success");
        return answer;
    }

    // ---- data actualization: the client brings the data the bank keeps up to date ----

    /**
     * One path for the actualization's calls, the action in the body naming each: change_address (the
     * client's addresses to check), get_next_step (where the data the bank asks the client to bring up to date
     * starts: the same addresses, or the ITN's photo), save_address (the addresses the client brought up to date).
     */
    private JsonElement actualization(Call call) {
        session(call);
        String action = str(call.data, "action");
        if ("get_next_step".equals(action) && state.actualizationStartsWithItn) {
            JsonObject answer = new JsonObject();
            answer.addProperty("next_step", "itn");
            return answer;
        }
        if ("change_address".equals(action) || "get_next_step".equals(action)) {
            JsonObject answer = new JsonObject();
            answer.addProperty("next_step", "address");
            answer.add("address_registration", addressParts(state.registrationAddress));
            answer.add("address_fact", addressParts(state.factAddress));
            return answer;
        }
        if ("save_address".equals(action)) {
            JsonObject registration = obj(call.data, "address_registration");
            JsonObject fact = obj(call.data, "address_fact");
            // both are checked before either is kept
            checkAddress(registration);
            checkAddress(fact);
            keepAddress(registration, state.registrationAddress);
            keepAddress(fact, state.factAddress);
            JsonObject answer = new JsonObject();
            if ("profile".equals(str(call.data, "source"))) {
                answer.addProperty("next_step", "profile");
            } else {
                answer.addProperty("next_step", "final");
                answer.addProperty("message", "Дані оновлено");
                answer.addProperty("sub_message", "Дякуємо, що оновили свої адреси");
                answer.addProperty("show_animation", "apple_okay");
            }
            return answer;
        }
        if ("documents".equals(action)) return documentsToUpdate();
        if ("get_personal_data".equals(action)) return questionnaire();
        if ("save_questionnaire".equals(action)) return saveQuestionnaire(call.data);
        if ("get_locked_transaction".equals(action)) return lockedTransactions();
        if ("save_documents".equals(action)) return saveDocuments(call.data);
        if ("get_family_ties".equals(action)) return familyTies();
        if ("search_relatives_by_phone".equals(action)) return searchRelative(call.data);
        if ("send_family_ties_data".equals(action)) return sendFamilyTie(call.data);
        if ("create_family_ties".equals(action)) return familyTieDocuments(call.data);
        if ("get_deeplink_diia".equals(action)) return documentFromDiia(call.data);
        if ("check_status_diia".equals(action)) return documentFromDiiaStatus();
        if ("ties".equals(action)) return familyTieFromDiia(call.data);
        if ("accept_family_ties".equals(action)) return acceptFamilyTie(call.data);
        throw new ApiError(404, "Помилка", "Невідомий запит: actualization " + action);
    }

    /** The types of family tie the client may name, with what the bank calls each. */
    private static final Map<String, String> FAMILY_TIE_TYPES = Map.of("child", "Дитина", "parents", "Батьки", "marriage", "Чоловік або дружина");

    /**
     * The client's documents the bank asks to keep up to date: the passport, current; the financial status, to
     * confirm by one of its kinds of proof; the card restriction to lift while the bank holds a payment into a card.
     */
    private JsonElement documentsToUpdate() {
        JsonObject options = new JsonObject();
        options.addProperty("diia", true);
        options.addProperty("photo", true);
        JsonArray finance = new JsonArray();
        for (String type : new String[] {"salary", "sale", "legacy", "other"}) {
            JsonObject button = new JsonObject();
            button.addProperty("type", type);
            finance.add(button);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("passport", "ok");
        answer.addProperty("finance_status", "update");
        if (!state.lockedTransactions.isEmpty()) answer.addProperty("remove_card_blocks", "update");
        answer.add("documents_options", options);
        answer.add("finance_status_buttons", finance);
        answer.addProperty("documents_for_validation", false);
        return answer;
    }

    /** The client's questionnaire: the answers the bank keeps, which questions each social status asks, the income brackets. */
    private JsonElement questionnaire() {
        JsonArray answers = new JsonArray();
        state.questionnaire.forEach((id, value) -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("id", id);
            answer.addProperty("data", value);
            answers.add(answer);
        });
        JsonArray templates = new JsonArray();
        state.questionnaireTemplates.forEach((status, blocks) -> {
            JsonObject template = new JsonObject();
            template.addProperty("data", status);
            JsonArray ids = new JsonArray();
            blocks.forEach(ids::add);
            template.add("block_id", ids);
            templates.add(template);
        });
        JsonArray variants = new JsonArray();
        int n = 0;
        for (Map.Entry<String, String> variant : state.incomeVariants.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("id", ++n);
            json.addProperty("data", variant.getValue());
            json.addProperty("valueEKB", variant.getKey());
            variants.add(json);
        }
        JsonObject values = new JsonObject();
        values.add("status", new JsonArray());
        values.add("value", variants);
        JsonArray blockValue = new JsonArray();
        blockValue.add(values);
        JsonObject income = new JsonObject();
        income.addProperty("block_id", 16);
        income.add("block_value", blockValue);
        income.addProperty("avaliable", true);
        income.addProperty("min_value", 1);
        income.addProperty("max_value", 1);
        JsonArray configs = new JsonArray();
        configs.add(income);
        JsonObject answer = new JsonObject();
        answer.addProperty("next_step", "questionnaire");
        answer.add("questionnaire", answers);
        answer.add("questionnaire_template", templates);
        answer.add("blocks_config", configs);
        return answer;
    }

    /** The questionnaire the client filled in: each question its social status asks answered, kept; from the profile, back to it. */
    private JsonElement saveQuestionnaire(JsonObject data) {
        Map<String, String> given = new LinkedHashMap<>();
        JsonElement list = data.get("questionnaire");
        if (list != null && list.isJsonArray()) {
            for (JsonElement each : list.getAsJsonArray()) given.put(str(each.getAsJsonObject(), "id"), str(each.getAsJsonObject(), "data"));
        }
        List<String> asked = state.questionnaireTemplates.get(given.get("6"));
        if (asked == null) throw new ApiError(400, "Помилка", "Вкажіть соціальний статус");
        for (String id : asked) {
            if (blank(given.get(id))) throw new ApiError(400, "Помилка", "Дайте відповіді на всі питання анкети");
        }
        if (given.containsKey("16")) {
            String income = state.incomeVariants.get(given.get("16"));
            if (income == null) throw new ApiError(400, "Помилка", "Невідомий рівень доходу");
            given.put("16", income);
        }
        state.questionnaire.clear();
        state.questionnaire.put("6", given.get("6"));
        for (String id : asked) state.questionnaire.put(id, given.get(id));
        JsonObject answer = new JsonObject();
        if ("profile".equals(str(data, "source"))) {
            answer.addProperty("next_step", "profile");
        } else {
            answer.addProperty("next_step", "final");
            answer.addProperty("message", "Дані оновлено");
            answer.addProperty("show_animation", "apple_okay");
        }
        return answer;
    }

    /** A new link that opens Diia at what (confirm, share/document…). */
    private String diiaLink(String what) {
        return "https://diia.example/" + what + "/" + state.newToken(16);
    }

    /** The link that opens Diia for the client to share a document with the bank (doc_type id_card or international_passport). */
    private JsonElement documentFromDiia(JsonObject data) {
        String type = str(data, "doc_type");
        if (!"id_card".equals(type) && !"international_passport".equals(type)) throw new ApiError(400, "Помилка", "Невідомий документ: " + type);
        state.diiaDocumentAsked = type;
        state.documentSharedInDiia = false;
        JsonObject answer = new JsonObject();
        answer.addProperty("deeplink", diiaLink("share/document"));
        answer.addProperty("recheck", 2);
        return answer;
    }

    /** Whether the client shared the document in Diia: waiting, or the bank keeps it as the client's document (final). */
    private JsonElement documentFromDiiaStatus() {
        JsonObject answer = new JsonObject();
        if (state.diiaDocumentAsked == null) {
            answer.addProperty("status", "error");
        } else if (!state.documentSharedInDiia) {
            answer.addProperty("status", "waiting");
        } else {
            state.identityDocument = state.diiaDocumentAsked;
            state.diiaDocumentAsked = null;
            answer.addProperty("next_step", "final");
            answer.addProperty("message", "Документ отримано з Дії");
            answer.addProperty("sub_message", "Дякуємо, ваші дані оновлено");
            answer.addProperty("show_animation", "apple_okay");
        }
        return answer;
    }

    /** The client's tie of the type asked that still awaits its documents. */
    private BankState.FamilyTie pendingTie(String type) {
        for (BankState.FamilyTie tie : state.familyTies) {
            if (tie.type.equals(type) && !"confirmed".equals(tie.status)) return tie;
        }
        throw new ApiError(400, "Помилка", "Родинний зв'язок не знайдено");
    }

    /**
     * How the client gives the documents of a tie they named (providing_documents): diia, the link that opens Diia to
     * share them with the bank, and how long it waits; photo, the document to photograph.
     */
    private JsonElement familyTieDocuments(JsonObject data) {
        BankState.FamilyTie tie = pendingTie(str(data, "type_relatives"));
        if (!tie.relative.ekbId.equals(str(data, "ekbId_relativ"))) throw new ApiError(400, "Помилка", "Родинний зв'язок не знайдено");
        JsonObject answer = new JsonObject();
        if ("marriage".equals(tie.type)) answer.addProperty("document_type", "marriage_certificate");
        if ("diia".equals(str(data, "providing_documents"))) {
            tie.status = "diia";
            answer.addProperty("next_step", "diia");
            answer.addProperty("deep_link", diiaLink("share/family"));
            answer.addProperty("timer", 180);
            answer.addProperty("show_animation", "apple_wait");
        } else if ("photo".equals(str(data, "providing_documents"))) {
            answer.addProperty("next_step", "photo");
        } else {
            throw new ApiError(400, "Помилка", "Невідомий спосіб надати документи");
        }
        return answer;
    }

    /** Whether the client shared in Diia the document of the tie they were sent to Diia for: ok (the tie confirmed) or waiting. */
    private JsonElement familyTieFromDiia(JsonObject data) {
        BankState.FamilyTie tie = null;
        for (BankState.FamilyTie each : state.familyTies) {
            if (each.type.equals(str(data, "type_relatives")) && "diia".equals(each.status)) tie = each;
        }
        JsonObject answer = new JsonObject();
        if (tie == null) {
            answer.addProperty("status", "error");
            answer.addProperty("show_animation", "apple_sad");
        } else if (tie.sharedInDiia) {
            // a parent's document names the client by birth: under another surname, the bank asks what changed it
            boolean otherSurname = "parents".equals(tie.type) && !tie.relative.name.startsWith(state.client.lastName + " ");
            tie.status = otherSurname ? "additional_documents" : "confirmed";
            answer.addProperty("status", "ok");
            answer.addProperty("show_animation", "apple_okay");
            if (otherSurname) {
                answer.addProperty("next_step", "additional_documents");
                JsonArray types = new JsonArray();
                for (String type : List.of("marriage_certificate", "certificate_of_name_change")) {
                    JsonObject document = new JsonObject();
                    document.addProperty("id", types.size() + 1);
                    document.addProperty("type_documents", type);
                    types.add(document);
                }
                answer.add("types_additional_documents", types);
            }
        } else {
            answer.addProperty("status", "waiting");
            answer.addProperty("recheck", 2);
        }
        return answer;
    }

    /** accept_family_ties: the client sends the tie shared from Diia as it is, without more documents: the bank confirms it. */
    private JsonElement acceptFamilyTie(JsonObject data) {
        BankState.FamilyTie tie = pendingTie(str(data, "type_relatives"));
        if (!"additional_documents".equals(tie.status) || !tie.relative.ekbId.equals(str(data, "ekbId_relativ"))) {
            throw new ApiError(400, "Помилка", "Родинний зв'язок не знайдено");
        }
        tie.status = "confirmed";
        JsonObject answer = new JsonObject();
        answer.addProperty("show_animation", "apple_okay");
        return answer;
    }

    /** The payments into the client's cards the bank holds: when, to which card, how much. */
    private JsonElement lockedTransactions() {
        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT);
        JsonArray transactions = new JsonArray();
        for (BankState.LockedTransaction held : state.lockedTransactions) {
            JsonObject json = new JsonObject();
            json.addProperty("id", held.id);
            json.addProperty("ddt", format.format(new Date(held.time)));
            json.addProperty("pan", state.card(held.hashPan).number);
            json.addProperty("amt", held.amount.intValue());
            json.addProperty("currency", held.currency);
            transactions.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("transactions", transactions);
        return answer;
    }

    /**
     * The photos the client sent (pages: their request_refs) for a document (type_documents); remove_card_blocks:
     * where the money the bank holds comes from, kept with each held payment for the bank to check.
     */
    private JsonElement saveDocuments(JsonObject data) {
        List<String> pages = new ArrayList<>();
        JsonElement list = data.get("pages");
        if (list != null && list.isJsonArray()) list.getAsJsonArray().forEach(page -> pages.add(page.getAsString()));
        if (pages.isEmpty()) throw new ApiError(400, "Помилка", "Додайте фото документів");
        for (String page : pages) {
            if (!state.documentPhotos.containsKey(page)) throw new ApiError(400, "Помилка", "Фото не знайдено, надішліть його ще раз");
        }
        if (!"remove_card_blocks".equals(str(data, "type_documents"))) throw new ApiError(400, "Помилка", "Невідомий документ: " + str(data, "type_documents"));
        if (state.lockedTransactions.isEmpty()) throw new ApiError(400, "Помилка", "Обмежень на ваших картках немає");
        for (BankState.LockedTransaction held : state.lockedTransactions) held.proof.addAll(pages);
        JsonObject answer = new JsonObject();
        answer.addProperty("next_step", "final");
        answer.addProperty("show_animation", "apple_okay");
        return answer;
    }

    /** The family ties the client named, with each relative's name, type and how it stands. */
    private JsonElement familyTies() {
        JsonArray ties = new JsonArray();
        for (BankState.FamilyTie tie : state.familyTies) {
            JsonObject json = new JsonObject();
            json.addProperty("name_relativ", tie.relative.name);
            json.addProperty("ekbId_relativ", tie.relative.ekbId);
            json.addProperty("type_relatives", tie.type);
            json.addProperty("type_name_relativ", FAMILY_TIE_TYPES.get(tie.type));
            json.addProperty("status", tie.status);
            ties.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("ties", ties);
        return answer;
    }

    /** Another client of the bank by their phone (phone_relativ), for a family tie of the type asked. */
    private BankState.Relative relative(JsonObject data) {
        if (!FAMILY_TIE_TYPES.containsKey(str(data, "type_relatives"))) throw new ApiError(400, "Помилка", "Невідомий вид родинного зв'язку");
        String phone = BankState.digits(str(data, "phone_relativ"));
        if (phone.equals(BankState.digits(state.client.phone))) throw new ApiError(400, "Помилка", "Це ваш власний номер телефону");
        for (BankState.Relative relative : state.relatives) {
            if (BankState.digits(relative.phone).equals(phone)) return relative;
        }
        throw new ApiError(400, "Помилка", "Клієнта банку з таким номером не знайдено");
    }

    private JsonElement searchRelative(JsonObject data) {
        BankState.Relative relative = relative(data);
        JsonObject answer = new JsonObject();
        answer.addProperty("name_relativ", relative.name);
        answer.addProperty("ekbId_relativ", relative.ekbId);
        answer.addProperty("phone_relativ", relative.phone);
        return answer;
    }

    /** The tie named: kept until the documents prove it, which the client gives from Diia or as photos (next_step choice). */
    private JsonElement sendFamilyTie(JsonObject data) {
        BankState.Relative relative = relative(data);
        if (!relative.ekbId.equals(str(data, "ekbId_relativ"))) throw new ApiError(400, "Помилка", "Клієнта банку з таким номером не знайдено");
        String type = str(data, "type_relatives");
        for (BankState.FamilyTie tie : state.familyTies) {
            if (tie.relative == relative) throw new ApiError(400, "Помилка", "Цей зв'язок уже додано");
        }
        BankState.FamilyTie tie = new BankState.FamilyTie();
        tie.relative = relative;
        tie.type = type;
        state.familyTies.add(tie);
        JsonObject options = new JsonObject();
        options.addProperty("diia", true);
        options.addProperty("photo", true);
        JsonObject answer = new JsonObject();
        answer.addProperty("next_step", "choice");
        answer.add("documents_options", options);
        // a marriage is proved by its certificate; a child or parents, by the birth certificate, which has no type of its own here
        if ("marriage".equals(type)) answer.addProperty("document_type", "marriage_certificate");
        return answer;
    }

    /**
     * An address as the actualization gives it: its region, city and street (name AREA, CITY, STREET with the
     * directory's id), then building, block and flat (BUILDING, CORPUS, FLAT), each with its type's code.
     */
    private JsonArray addressParts(BankState.Address address) {
        BankState.AddressPlace street = state.addressPlace(address.streetId, "8");
        BankState.AddressPlace city = state.addressPlace(street.parentId, "4");
        BankState.AddressPlace region = state.addressPlace(city.parentId, "2");
        JsonArray parts = new JsonArray();
        parts.add(addressPart("AREA", "2", region.name, region.id));
        parts.add(addressPart("CITY", "4", city.name, city.id));
        parts.add(addressPart("STREET", "8", street.name, street.id));
        parts.add(addressPart("BUILDING", "9", address.building, ""));
        if (!address.box.isEmpty()) parts.add(addressPart("CORPUS", "10", address.box, ""));
        if (!address.flat.isEmpty()) parts.add(addressPart("FLAT", "11", address.flat, ""));
        return parts;
    }

    private static JsonObject addressPart(String name, String type, String value, String id) {
        JsonObject part = new JsonObject();
        part.addProperty("name", name);
        part.addProperty("value", value);
        part.addProperty("id", id);
        part.addProperty("type", type);
        return part;
    }

    /** An address the client sent: a street of the directory (id) and a building (house). */
    private void checkAddress(JsonObject address) {
        state.addressPlace(str(address, "id"), "8");
        if (blank(str(address, "house"))) throw new ApiError(400, "Помилка", "Вкажіть номер будинку");
    }

    private static void keepAddress(JsonObject sent, BankState.Address address) {
        address.streetId = str(sent, "id");
        address.building = str(sent, "house");
        address.box = blank(str(sent, "box")) ? "" : str(sent, "box");
        address.flat = blank(str(sent, "flat")) ? "" : str(sent, "flat");
    }

    // ---- support: the channels the bank's support answers in ----

    /** The messengers the bank's support answers in: alias, name and chat link (its bot). */
    private static final String[][] SUPPORT_CHANNELS = {
            {"telegram", "Telegram", "https://t.me/bank_support_bot?start=app"},
            {"viber", "Viber", "viber://pa?chatURI=bank_support&context=app"},
    };

    /** The support channels, in the bank's order; the first is the client's default chat. */
    private JsonElement supportChannels() {
        JsonArray buttons = new JsonArray();
        for (int i = 0; i < SUPPORT_CHANNELS.length; i++) {
            JsonObject button = new JsonObject();
            button.addProperty("alias", SUPPORT_CHANNELS[i][0]);
            button.addProperty("index", i);
            button.addProperty("name", SUPPORT_CHANNELS[i][1]);
            button.addProperty("urlStartChat", SUPPORT_CHANNELS[i][2]);
            buttons.add(button);
        }
        JsonObject answer = new JsonObject();
        answer.add("buttons", buttons);
        answer.add("defaultMessageData", buttons.get(0).deepCopy());
        return answer;
    }

    /**
     * profile messengerText: the text the client sends the support's chat about an operation (its sum, purpose, date
     * and currency; a business payment's account, recipient and fee), kept; answered with its key, which the app adds
     * to the chat's link so that the support opens it.
     */
    private JsonElement supportMessage(JsonObject data) {
        String text = str(data, "textMessage");
        String sum = str(data, "sum");
        if (blank(text) && blank(sum)) throw new ApiError(400, "Помилка", "Немає тексту для служби підтримки");
        BankState.SupportMessage message = new BankState.SupportMessage();
        message.key = state.newId("support");
        message.text = text;
        message.sum = sum;
        message.operation = str(data, "operation");
        message.date = str(data, "date");
        message.currency = str(data, "currency");
        message.debitIban = str(data, "debit_iban");
        message.creditName = str(data, "credit_name");
        message.fee = str(data, "fee");
        state.supportMessages.add(message);
        JsonObject answer = new JsonObject();
        answer.addProperty("key", message.key);
        return answer;
    }

    // ---- taxes: payments to the budget by requisites (biplan) ----

    /** Seconds a tax payment is held after pay; the client may cancel it meanwhile, then the bank carries it out. */
    private static final int BIPLAN_CANCEL_SECONDS = 5;
    private final java.util.Timer biplanClock = new java.util.Timer("bank-api-biplan", true);

    private JsonElement biplanCompanies(Call call) {
        session(call);
        String action = str(call.data, "action");
        if ("requisites".equals(str(call.data, "source")) || requisitesDrafts.containsKey(str(call.data, "taskReference"))) {
            return requisitesCompanies(call);
        }
        if ("communal".equals(str(call.data, "source")) || utilityDrafts.containsKey(str(call.data, "taskReference"))
                || "loadSpr".equals(action)) {
            return newUtilityService(call, action);
        }
        if (!"budget".equals(str(call.data, "source"))) {
            throw new ApiError(404, "Помилка", "Невідоме джерело платежів: " + str(call.data, "source"));
        }
        switch (action == null ? "" : action) {
            case "getTemplateBySource": return taxTemplates();
            case "searchCompanies": return searchTaxRecipients(str(call.data, "queryString"));
            case "createPayByCompany": return taxForm(state.taxRecipient(str(call.data, "companyID")), null);
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    private JsonElement biplanPayments(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "getServiceInfo":
                if ("communal".equals(str(call.data, "source")) || "regular".equals(str(call.data, "source"))) return utilityForm(call);
                return taxForm(null, taxTemplate(str(call.data, "templateId")));
            case "addToBasket":
            case "getCommission": return utilityBasket(call) ? utilityPrice(call) : taxBasket(call);
            case "pay": return utilityBasket(call) ? utilityPay(call) : taxPay(call);
            case "cancelPay": return cancelPayment(call);
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    private JsonElement taxTemplates() {
        JsonArray templates = new JsonArray();
        for (Template template : state.taxTemplates) {
            JsonObject json = new JsonObject();
            json.addProperty("templateId", template.id);
            json.addProperty("serviceId", template.recipient);
            json.addProperty("companyID", template.recipient);
            json.addProperty("companyName", template.name);
            json.addProperty("companyOwner", "OWN");
            json.addProperty("personalAccount", state.taxRecipient(template.recipient).code);
            templates.add(json);
        }
        return templates;
    }

    private Template taxTemplate(String id) {
        for (Template template : state.taxTemplates) {
            if (template.id.equals(id)) return template;
        }
        throw new ApiError(400, "Помилка", "Шаблон не знайдено");
    }

    /** The tax recipients whose name, EDRPOU code or IBAN holds the query (case and spaces aside). */
    private JsonElement searchTaxRecipients(String query) {
        String wanted = query == null ? "" : query.replace(" ", "").toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (TaxRecipient recipient : state.taxRecipients) {
            String name = recipient.name.replace(" ", "").toLowerCase(Locale.ROOT);
            if (wanted.isEmpty() || !(name.contains(wanted) || recipient.code.contains(wanted)
                    || recipient.iban.toLowerCase(Locale.ROOT).contains(wanted))) continue;
            JsonObject json = new JsonObject();
            json.addProperty("companyID", recipient.id);
            json.addProperty("companyName", recipient.name);
            json.addProperty("companyOwner", "OWN");
            json.addProperty("iban", recipient.iban);
            json.addProperty("edrpou_inn", recipient.code);
            json.addProperty("reciever", recipient.name);
            found.add(json);
        }
        return found;
    }

    /**
     * The form of a payment to the recipient (or of a saved payment): its account and name as given, the
     * payer's tax number, the amount and the purpose in the budget's format built from them. The payment
     * starts here; its id is the form's taskReference.
     */
    private JsonElement taxForm(TaxRecipient recipient, Template template) {
        if (recipient == null) recipient = state.taxRecipient(template.recipient);
        Payment payment = state.newPayment(null);
        payment.recipient = recipient.name;
        payment.purpose = recipient.purpose;
        JsonArray properties = new JsonArray();
        properties.add(taxProperty("SimpleProperty", "ACCOUNT", recipient.iban, "Рахунок отримувача", "SHOW_WITHOUT_CHANGE", null));
        properties.add(taxProperty("SimpleProperty", "COMPANY", recipient.name, "Отримувач", "SHOW_WITHOUT_CHANGE", null));
        properties.add(taxProperty("SimpleProperty", "CUSTOM_OKPO", null, "РНОКПП платника", null, "^\\d{10}$"));
        JsonObject sum = taxProperty("SumProperty", "SUM", null, "Сума", null, null);
        if (template != null) sum.getAsJsonObject("config").addProperty("default", template.amount.toPlainString());
        properties.add(sum);
        properties.add(taxProperty("SimpleProperty", "DEST", "*;101;$CUSTOM_OKPO$;" + recipient.purpose,
                "Призначення платежу", "RO", null));
        JsonObject service = new JsonObject();
        service.addProperty("companyID", recipient.id);
        service.addProperty("id", recipient.id);
        service.addProperty("name", recipient.name);
        service.add("property", properties);
        JsonObject form = new JsonObject();
        form.addProperty("type", "view_form");
        form.addProperty("taskReference", payment.id);
        form.addProperty("companyID", recipient.id);
        form.addProperty("companyName", recipient.name);
        form.addProperty("companyOKPO", recipient.code);
        form.add("service", service);
        return form;
    }

    private static JsonObject taxProperty(String type, String alias, String value, String name, String restriction,
                                          String regex) {
        JsonObject config = new JsonObject();
        config.addProperty("name", name);
        config.addProperty("required", true);
        if (restriction != null) config.addProperty("restriction", restriction);
        if (regex != null) config.addProperty("regEx", regex);
        JsonObject property = new JsonObject();
        property.addProperty("type", type);
        property.addProperty("alias", alias);
        if (value != null) property.addProperty("value", value);
        property.add("config", config);
        return property;
    }

    /**
     * The filled forms of the basket checked and priced (budget payments carry no commission): each
     * payment takes the form's amount, purpose and the card to pay from.
     */
    private JsonElement taxBasket(Call call) {
        JsonArray services = new JsonArray();
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JsonElement each : call.data.getAsJsonArray("services")) {
            JsonObject item = each.getAsJsonObject();
            Payment payment = state.payment(str(item, "taskReference"), "NEW");
            Map<String, String> values = new HashMap<>();
            for (JsonElement property : obj(item, "service").getAsJsonArray("property")) {
                values.put(str(property.getAsJsonObject(), "alias"), str(property.getAsJsonObject(), "value"));
            }
            TaxRecipient recipient = state.taxRecipient(values.get("ACCOUNT"));
            if (!BankState.digits(values.get("CUSTOM_OKPO")).matches("\\d{10}")) {
                throw new ApiError(400, "Помилка", "Невірний РНОКПП платника");
            }
            Card card = state.card(str(call.data, "hash_pan"));
            if (card.currencyCode != 980) throw new ApiError(400, "Помилка", "Податки сплачуються лише з гривневої картки");
            payment.hashPanA = card.hashPan;
            payment.recipient = recipient.name;
            payment.purpose = values.get("DEST");
            payment.amount = money(values.get("SUM"));
            if (payment.amount == null) throw new ApiError(400, "Помилка", "Невірна сума");
            total = total.add(payment.amount);
            JsonObject paid = new JsonObject();
            paid.addProperty("amount", payment.amount.doubleValue());
            paid.addProperty("sumCommiss", 0.0);
            paid.addProperty("taskReference", payment.id);
            JsonObject service = item.deepCopy();
            service.add("payment", paid);
            services.add(service);
        }
        JsonObject amount = new JsonObject();
        amount.addProperty("totalSum", total.doubleValue());
        amount.addProperty("totalCommission", 0.0);
        JsonObject answer = new JsonObject();
        answer.add("services", services);
        answer.add("amount", amount);
        return answer;
    }

    /** Holds the basket's payment from the card; the bank carries it out once BIPLAN_CANCEL_SECONDS pass uncancelled. */
    private JsonElement taxPay(Call call) {
        JsonObject item = call.data.getAsJsonArray("services").get(0).getAsJsonObject();
        Payment payment = state.payment(str(item, "taskReference"), "NEW");
        Card card = state.checkFunds(str(call.data, "hash_pan"), payment.amount);
        payment.hashPanA = card.hashPan;
        payment.status = "PENDING";
        biplanClock.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                synchronized (state) {
                    if (!payment.status.equals("PENDING")) return;
                    try {
                        state.debit(payment.hashPanA, payment.amount, payment.recipient, payment.purpose);
                        payment.status = "DONE";
                    } catch (ApiError e) {
                        payment.status = "REJECTED";
                    }
                }
            }
        }, BIPLAN_CANCEL_SECONDS * 1000L);
        JsonObject answer = new JsonObject();
        answer.addProperty("payment_id", payment.id);
        answer.addProperty("cancelTimer", String.valueOf(BIPLAN_CANCEL_SECONDS));
        return answer;
    }

    // ---- communal payments: the utilities of the client's households (biplan, source communal) ----

    /** The bank's fee for a utility payment, in percent of the amount. */
    private static final BigDecimal UTILITY_FEE_PERCENT = new BigDecimal("0.5");
    /** The utility payments under way (their id is the form's taskReference) and the service each pays for. */
    private final Map<String, UtilityService> utilityPayments = new HashMap<>();

    private JsonElement utilityAddresses(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "getServiceBlocks": return households();
            case "getServiceBlockInfo": return householdServices(state.household(str(call.data, "hos")));
            case "addressManagement": return manageHousehold(call);
            case "deleteTemplate": return deleteUtilityService(call);
            case "changeTemplate": return changeUtilityService(call);
            case "getTopCompanies": return topUtilityCompanies(call);
            case "searchCompanies": return searchUtilityCompanies(str(call.data, "queryString"));
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /** The services being added to a household from the company search, by their form's taskReference. */
    private final Map<String, UtilityService> utilityDrafts = new HashMap<>();

    /** The company's form (view_form) of its one service [id] named [name], with the service's [properties]. */
    private JsonObject serviceForm(String task, BankState.UtilityCompany company, String id, String name, JsonArray properties) {
        JsonObject service = new JsonObject();
        service.addProperty("companyID", company.id);
        service.addProperty("id", id);
        service.addProperty("name", name);
        service.add("property", properties);
        JsonArray list = new JsonArray();
        list.add(service);
        JsonObject services = new JsonObject();
        services.add("service", list);
        JsonObject answer = companyStep(task, company, "view_form");
        answer.add("services", services);
        return answer;
    }

    /**
     * A company found by the search added to a household (biplan/companies): createPayByCompany asks the personal
     * account (a company whose form asks nothing gives its service's form filled), settingsRecepient takes it and offers the company's services, selectDivisionsServices the chosen one's
     * form with its tariff plan (a list field, loadSpr), saveCompany keeps the service with the plan's fee owed.
     */
    private JsonElement newUtilityService(Call call, String action) {
        if ("loadSpr".equals(action)) return utilityTariffs(call);
        if ("createPayByCompany".equals(action)) {
            BankState.UtilityCompany company = utilityCompany(str(call.data, "companyID"));
            UtilityService draft = new UtilityService();
            draft.companyId = company.id;
            draft.companyName = company.name;
            draft.code = company.code;
            draft.iban = company.iban;
            String task = state.newId("task");
            state.household(str(call.data, "hos"));
            utilityDrafts.put(task, draft);
            if (company.requisitesOnly) {
                // nothing to ask: its one service's form comes filled with the company's account
                draft.serviceId = company.id;
                draft.serviceName = company.category;
                JsonArray properties = new JsonArray();
                properties.add(taxProperty("SimpleProperty", "ACCOUNT", company.iban, "Рахунок отримувача", "SHOW_WITHOUT_CHANGE", null));
                return serviceForm(task, company, company.id, company.category, properties);
            }
            JsonObject answer = companyStep(task, company, "settingsRecepient");
            answer.add("property", accountProperty(null));
            return answer;
        }
        String task = str(call.data, "taskReference");
        UtilityService draft = utilityDrafts.get(task);
        if (draft == null) throw new ApiError(400, "Помилка", "Сеанс додавання компанії завершено, почніть спочатку");
        BankState.UtilityCompany company = utilityCompany(draft.companyId);
        switch (action == null ? "" : action) {
            case "settingsRecepient": {
                String account = propertyValue(call.data.getAsJsonArray("property"), "PAYER_ACCOUNT");
                if (account == null || !account.trim().matches("\\d{5,20}")) throw new ApiError(400, "Помилка", "Невірний особовий рахунок");
                draft.personalAccount = account.trim();
                return servicesStep(task, company, draft.personalAccount);
            }
            case "selectDivisionsServices": {
                String id = str(call.data, "serviceID");
                draft.serviceName = serviceName(company, id);
                draft.serviceId = id;
                JsonArray properties = accountProperty(draft.personalAccount);
                properties.get(0).getAsJsonObject().getAsJsonObject("config").addProperty("restriction", "RO");
                if (!company.tariffs.isEmpty()) {
                    JsonObject tariff = taxProperty("ListProperty", "TARIFF", null, "Тарифний план", null, null);
                    tariff.getAsJsonObject("config").add("view", tariffView());
                    tariff.getAsJsonObject("config").addProperty("alias", "TARIFF");
                    properties.add(tariff);
                }
                return serviceForm(task, company, id, draft.serviceName, properties);
            }
            case "saveCompany": {
                Household household = state.household(str(call.data, "hos"));
                JsonObject service = call.data.getAsJsonArray("service").get(0).getAsJsonObject();
                JsonElement plan = null;
                for (JsonElement property : service.getAsJsonArray("property")) {
                    if ("TARIFF".equals(str(property.getAsJsonObject(), "alias"))) plan = property.getAsJsonObject().get("value");
                }
                String tariff = plan != null && plan.isJsonObject() ? str(plan.getAsJsonObject(), "key") : null;
                if (!company.tariffs.isEmpty() && !company.tariffs.containsKey(tariff)) throw new ApiError(400, "Помилка", "Оберіть тарифний план");
                for (UtilityService each : household.services) {
                    if (each.companyId.equals(company.id) && each.personalAccount.equals(draft.personalAccount)) {
                        throw new ApiError(400, "Помилка", "Цю послугу вже додано");
                    }
                }
                draft.templateId = state.newId("ut");
                draft.debt = tariff == null ? BigDecimal.ZERO.setScale(2) : company.tariffs.get(tariff);
                household.services.add(draft);
                utilityDrafts.remove(task);
                JsonObject answer = new JsonObject();
                answer.addProperty("templateId", draft.templateId);
                return answer;
            }
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /** loadSpr: the company's tariff plans (the form's list field, config alias TARIFF) with their monthly fees. */
    private JsonElement utilityTariffs(Call call) {
        BankState.UtilityCompany company = utilityCompany(str(call.data, "companyID"));
        JsonObject config = obj(call.data, "config");
        if (config == null || !"TARIFF".equals(str(config, "alias"))) throw new ApiError(400, "Помилка", "Невідомий довідник");
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, BigDecimal> tariff : company.tariffs.entrySet()) {
            JsonArray cells = new JsonArray();
            for (String value : new String[]{tariff.getKey(), tariff.getValue().toPlainString()}) {
                JsonObject cell = new JsonObject();
                cell.addProperty("value", value);
                cells.add(cell);
            }
            JsonObject row = new JsonObject();
            row.add("cell", cells);
            rows.add(row);
        }
        JsonObject model = new JsonObject();
        model.add("row", rows);
        JsonObject answer = new JsonObject();
        answer.addProperty("name", "Тарифний план");
        answer.addProperty("required", true);
        answer.add("view", tariffView());
        answer.add("model", model);
        return answer;
    }

    /** The tariff list's columns: the plan (its key and what is shown) and its monthly fee. */
    private static JsonObject tariffView() {
        JsonArray columns = new JsonArray();
        for (String[] column : new String[][]{{"name", "Тариф"}, {"fee", "Абонплата, ₴/міс"}}) {
            JsonObject json = new JsonObject();
            json.addProperty("alias", column[0]);
            json.addProperty("name", column[1]);
            columns.add(json);
        }
        JsonObject view = new JsonObject();
        view.add("column", columns);
        view.addProperty("key", "name");
        view.addProperty("display", "name");
        return view;
    }

    /** The step in which the client picks which of the company's services (none: its category) the account is for. */
    private static JsonObject servicesStep(String task, BankState.UtilityCompany company, String account) {
        JsonObject answer = companyStep(task, company, "service");
        JsonArray services = new JsonArray();
        List<String> names = company.services.isEmpty() ? List.of(company.category) : company.services;
        for (int i = 0; i < names.size(); i++) {
            JsonObject service = new JsonObject();
            service.addProperty("id", company.id + "-" + (i + 1));
            service.addProperty("name", names.get(i));
            services.add(service);
        }
        answer.add("servicesList", services);
        answer.add("property", accountProperty(account));
        return answer;
    }

    /** The step in which the client picks which of the account's unpaid bills to pay: its month and sum, and the month sent back. */
    private static JsonObject billsStep(String task, BankState.UtilityCompany company, String account) {
        JsonArray rows = new JsonArray();
        for (Map.Entry<String, BigDecimal> bill : company.bills.get(account).entrySet()) {
            JsonArray cells = new JsonArray();
            for (String value : new String[]{bill.getKey() + ": " + bill.getValue().toPlainString() + " ₴", bill.getKey()}) {
                JsonObject cell = new JsonObject();
                cell.addProperty("value", value);
                cells.add(cell);
            }
            JsonObject row = new JsonObject();
            row.add("cell", cells);
            rows.add(row);
        }
        JsonArray columns = new JsonArray();
        for (String[] column : new String[][]{{"BILL", "Рахунок"}, {"BILL_MULTIPLE_CHOICE_PROPERTY", "Місяць"}}) {
            JsonObject json = new JsonObject();
            json.addProperty("alias", column[0]);
            json.addProperty("name", column[1]);
            columns.add(json);
        }
        JsonObject view = new JsonObject();
        view.add("column", columns);
        JsonObject model = new JsonObject();
        model.add("row", rows);
        JsonObject config = new JsonObject();
        config.addProperty("name", "Неоплачені рахунки");
        config.add("view", view);
        config.add("model", model);
        JsonObject answer = companyStep(task, company, "prevSearch");
        answer.addProperty("prevSearch", true);
        answer.add("config", config);
        answer.add("property", accountProperty(account));
        return answer;
    }

    /** The name of the company's service by the id the services step gave it. */
    private static String serviceName(BankState.UtilityCompany company, String id) {
        List<String> names = company.services.isEmpty() ? List.of(company.category) : company.services;
        int index = id == null || !id.matches(java.util.regex.Pattern.quote(company.id) + "-\\d{1,3}") ? -1
                : Integer.parseInt(id.substring(company.id.length() + 1)) - 1;
        if (index < 0 || index >= names.size()) throw new ApiError(400, "Помилка", "Послугу не знайдено");
        return names.get(index);
    }

    private static JsonArray accountProperty(String account) {
        JsonArray properties = new JsonArray();
        properties.add(taxProperty("SimpleProperty", "PAYER_ACCOUNT", account, "Особовий рахунок", null, "^\\d{5,20}$"));
        return properties;
    }

    private static JsonObject companyStep(String task, BankState.UtilityCompany company, String type) {
        JsonObject answer = new JsonObject();
        answer.addProperty("type", type);
        answer.addProperty("taskReference", task);
        answer.addProperty("companyID", company.id);
        answer.addProperty("companyName", company.name);
        answer.addProperty("companyOwner", "OWN");
        return answer;
    }

    private static String propertyValue(JsonArray properties, String alias) {
        if (properties == null) return null;
        for (JsonElement property : properties) {
            JsonElement value = property.getAsJsonObject().get("value");
            if (alias.equals(str(property.getAsJsonObject(), "alias")) && value != null && value.isJsonPrimitive()) return value.getAsString();
        }
        return null;
    }

    private BankState.UtilityCompany utilityCompany(String id) {
        for (BankState.UtilityCompany company : state.utilityCompanies) {
            if (company.id.equals(id)) return company;
        }
        throw new ApiError(400, "Помилка", "Компанію не знайдено");
    }

    /** getTopCompanies: the companies the bank's clients pay most, offered for the household (hos) before a search. */
    private JsonElement topUtilityCompanies(Call call) {
        state.household(str(call.data, "hos"));
        JsonArray list = new JsonArray();
        for (BankState.UtilityCompany company : state.utilityCompanies) list.add(utilityCompanyJson(company));
        return list;
    }

    /** searchCompanies: the companies by a part of their name, their EDRPOU code or IBAN. */
    private JsonElement searchUtilityCompanies(String query) {
        String text = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        String compact = text.replace(" ", "").toUpperCase(Locale.ROOT);
        JsonArray list = new JsonArray();
        for (BankState.UtilityCompany company : state.utilityCompanies) {
            if (company.name.toLowerCase(Locale.ROOT).contains(text) || company.code.equals(compact) || company.iban.equals(compact)) {
                list.add(utilityCompanyJson(company));
            }
        }
        return list;
    }

    private static JsonObject utilityCompanyJson(BankState.UtilityCompany company) {
        JsonObject json = new JsonObject();
        json.addProperty("companyID", company.id);
        json.addProperty("companyName", company.name);
        json.addProperty("categoryName", company.category);
        json.addProperty("companyOwner", "OWN");
        json.addProperty("url_icon", "https://icons.company.example/v24/communal/" + company.code + ".svg");
        return json;
    }

    /**
     * addressManagement: type rename (the household's alias, answered with it), del (the household no longer the
     * client's), add (hos: a street of the address register; the household at its building, block and flat).
     */
    private JsonElement manageHousehold(Call call) {
        String type = str(call.data, "type");
        if ("add".equals(type)) return addHousehold(call);
        Household household = state.household(str(call.data, "hos"));
        JsonObject answer = new JsonObject();
        answer.addProperty("type", type);
        switch (type == null ? "" : type) {
            case "rename":
                String alias = str(call.data, "alias");
                if (blank(alias)) throw new ApiError(400, "Помилка", "Вкажіть назву адреси");
                household.alias = alias.trim();
                answer.addProperty("alias", household.alias);
                return answer;
            case "del":
                state.households.remove(household);
                return answer;
            default: throw new ApiError(400, "Помилка", "Невідома дія: addressManagement " + type);
        }
    }

    /** deleteTemplate: the household's (hos) saved service (templateId) no longer paid from here. */
    private JsonElement deleteUtilityService(Call call) {
        Household household = state.household(str(call.data, "hos"));
        String templateId = str(call.data, "templateId");
        if (!household.services.removeIf(service -> service.templateId.equals(templateId))) {
            throw new ApiError(400, "Помилка", "Послугу не знайдено");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("templateId", templateId);
        return answer;
    }

    /**
     * changeTemplate: the household's (hos) saved service (templateId) with its form edited (service's property): the
     * personal account (PAYER_ACCOUNT) the company knows the household by, kept for the service and its payments since.
     */
    private JsonElement changeUtilityService(Call call) {
        Household household = state.household(str(call.data, "hos"));
        String templateId = str(call.data, "templateId");
        UtilityService utility = household.services.stream().filter(service -> service.templateId.equals(templateId))
                .findFirst().orElseThrow(() -> new ApiError(400, "Помилка", "Послугу не знайдено"));
        JsonObject service = obj(call.data, "service");
        JsonElement properties = service == null ? null : service.get("property");
        if (properties == null || !properties.isJsonArray()) throw new ApiError(400, "Помилка", "Немає даних послуги");
        for (JsonElement property : properties.getAsJsonArray()) {
            if (!"PAYER_ACCOUNT".equals(str(property.getAsJsonObject(), "alias"))) continue;
            String account = str(property.getAsJsonObject(), "value");
            if (blank(account) || !account.trim().matches("\\d{5,20}")) throw new ApiError(400, "Помилка", "Невірний особовий рахунок");
            utility.personalAccount = account.trim();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("templateId", templateId);
        return answer;
    }

    /** addressManagement add: hos, a street of the bank's address directory; its city and street, the building, block and flat, the client's new household. */
    private JsonElement addHousehold(Call call) {
        BankState.AddressPlace street = state.addressPlace(str(call.data, "hos"), "8");
        BankState.AddressPlace city = state.addressPlace(street.parentId, "4");
        String house = str(call.data, "house");
        if (blank(house)) throw new ApiError(400, "Помилка", "Вкажіть номер будинку");
        StringBuilder address = new StringBuilder("м. " + city.name + ", " + street.name + ", " + house.trim());
        if (!blank(str(call.data, "box"))) address.append(", корп. ").append(str(call.data, "box").trim());
        if (!blank(str(call.data, "flat"))) address.append(", кв. ").append(str(call.data, "flat").trim());
        for (Household household : state.households) {
            if (household.address.equals(address.toString())) throw new ApiError(400, "Помилка", "Цю адресу вже додано");
        }
        Household household = new Household();
        household.hos = state.newId("hos");
        household.address = address.toString();
        state.households.add(household);
        JsonObject answer = new JsonObject();
        answer.addProperty("type", "add");
        answer.addProperty("hos", household.hos);
        answer.addProperty("addressHousehold", household.address);
        return answer;
    }

    /**
     * tools/address: the directory's places of the type asked (2 regions, 4 cities, 8 streets) whose name holds the
     * text typed, within the place whose id is given (a region, a city; UA40773 all Ukraine), each with the place it lies in.
     */
    private JsonElement addressSearch(Call call) {
        session(call);
        String type = str(call.data, "type");
        String within = str(call.data, "outerId");
        String text = str(call.data, "name") == null ? "" : str(call.data, "name").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (BankState.AddressPlace place : state.addressPlaces) {
            if (!place.type.equals(type) || !place.name.toLowerCase(Locale.ROOT).contains(text)) continue;
            boolean inside = "UA40773".equals(within);
            for (BankState.AddressPlace up = place; up.parentId != null; up = state.addressPlace(up.parentId, "8".equals(up.type) ? "4" : "2")) {
                inside |= up.parentId.equals(within);
            }
            if (!inside) continue;
            JsonObject json = new JsonObject();
            json.addProperty("name", place.name);
            json.addProperty("outerid", place.id);
            json.addProperty("typename", "2".equals(type) ? "регіон" : "4".equals(type) ? "населений пункт" : "вулиця");
            // a city is told apart by its region, a street by its city
            if (place.parentId != null) json.addProperty("region", state.addressPlace(place.parentId, "8".equals(type) ? "4" : "2").name);
            found.add(json);
        }
        return found;
    }

    private JsonElement households() {
        JsonArray list = new JsonArray();
        for (Household household : state.households) {
            JsonObject json = new JsonObject();
            json.addProperty("hos", household.hos);
            json.addProperty("addressHousehold", household.address);
            if (household.alias != null) json.addProperty("alias", household.alias);
            json.addProperty("code", household.hos);
            list.add(json);
        }
        return list;
    }

    /** The services billed to the household, each with what the household owes (its balance), and the payer. */
    private JsonElement householdServices(Household household) {
        JsonArray services = new JsonArray();
        for (UtilityService utility : household.services) {
            JsonObject json = new JsonObject();
            json.addProperty("templateId", utility.templateId);
            json.addProperty("serviceId", utility.serviceId);
            json.addProperty("companyID", utility.companyId);
            json.addProperty("companyOwner", "OWN");
            json.addProperty("companyName", utility.companyName);
            json.addProperty("serviceName", utility.serviceName);
            json.addProperty("personalAccount", utility.personalAccount);
            json.addProperty("state", "A");
            json.addProperty("balance", utility.debt.doubleValue());
            // the rule "pay the debt" is offered for a service that has one
            json.addProperty("pkey_debt_type", utility.debt.signum() > 0);
            json.addProperty("hos", household.hos);
            services.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("ekbFIO", state.client.lastName + " " + state.client.firstName + " " + state.client.middleName);
        answer.add("companyServiceBlock", services);
        return answer;
    }

    /**
     * The form of a payment for one of the household's services: the company's account, the personal
     * account, the sum owed and the purpose. The payment starts here (source communal); its id is the form's
     * taskReference. A regular payment's form (source regular) only shows the service.
     */
    private JsonElement utilityForm(Call call) {
        Household household = state.household(str(call.data, "hos"));
        UtilityService utility = null;
        for (UtilityService each : household.services) {
            if (each.templateId.equals(str(call.data, "templateId"))) utility = each;
        }
        if (utility == null) throw new ApiError(400, "Помилка", "Шаблон не знайдено");
        JsonObject form = new JsonObject();
        if ("communal".equals(str(call.data, "source"))) {
            Payment payment = state.newPayment(null);
            payment.recipient = utility.companyName;
            utilityPayments.put(payment.id, utility);
            form.addProperty("taskReference", payment.id);
        }
        JsonArray properties = utilityProperties(utility, utility.debt, utility.serviceName + ", о/р " + utility.personalAccount
                + ", " + household.address);
        JsonObject service = new JsonObject();
        service.addProperty("companyID", utility.companyId);
        service.addProperty("id", utility.serviceId);
        service.addProperty("name", utility.serviceName);
        service.add("property", properties);
        form.addProperty("templateId", utility.templateId);
        form.addProperty("serviceId", utility.serviceId);
        form.addProperty("companyID", utility.companyId);
        form.addProperty("companyOwner", "OWN");
        form.addProperty("hos", household.hos);
        form.add("service", service);
        return form;
    }

    /** A utility payment's form: the company's requisites, the personal account, the sum (the debt, if known) and the purpose. */
    private static JsonArray utilityProperties(UtilityService utility, BigDecimal debt, String purpose) {
        JsonArray properties = new JsonArray();
        properties.add(taxProperty("SimpleProperty", "COMPANY", utility.companyName, "Отримувач", "SHOW_WITHOUT_CHANGE", null));
        properties.add(taxProperty("SimpleProperty", "COMPANY_OKPO", utility.code, "ЄДРПОУ отримувача", "SHOW_WITHOUT_CHANGE", null));
        properties.add(taxProperty("SimpleProperty", "ACCOUNT", utility.iban, "Рахунок отримувача", "SHOW_WITHOUT_CHANGE", null));
        properties.add(taxProperty("SimpleProperty", "PAYER_ACCOUNT", utility.personalAccount, "Особовий рахунок", "SHOW_WITHOUT_CHANGE", null));
        JsonObject sum = taxProperty("SumProperty", "SUM", null, "Сума", null, null);
        if (debt != null) sum.addProperty("value", debt.doubleValue());
        // the requisites form brings the sum as its default
        if (debt != null) sum.getAsJsonObject("config").addProperty("default", debt.toPlainString());
        properties.add(sum);
        properties.add(taxProperty("SimpleProperty", "DEST", purpose, "Призначення платежу", "RO", null));
        return properties;
    }

    /** Whether the basket holds utility payments (their forms came from utilityForm). */
    private boolean utilityBasket(Call call) {
        JsonArray services = call.data.getAsJsonArray("services");
        return services != null && services.size() > 0
                && utilityPayments.containsKey(str(services.get(0).getAsJsonObject(), "taskReference"));
    }

    /**
     * The filled forms of the basket priced: each payment takes its form's sum and purpose, the card to pay
     * from, and the bank's fee of UTILITY_FEE_PERCENT.
     */
    private JsonElement utilityPrice(Call call) {
        Card card = state.card(str(call.data, "hash_pan"));
        if (card.currencyCode != 980) throw new ApiError(400, "Помилка", "Комунальні послуги сплачуються лише з гривневої картки");
        JsonArray services = new JsonArray();
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        BigDecimal fees = BigDecimal.ZERO.setScale(2);
        for (JsonElement each : call.data.getAsJsonArray("services")) {
            JsonObject item = each.getAsJsonObject();
            Payment payment = state.payment(str(item, "taskReference"), "NEW");
            Map<String, String> values = new HashMap<>();
            for (JsonElement property : obj(item, "service").getAsJsonArray("property")) {
                values.put(str(property.getAsJsonObject(), "alias"), str(property.getAsJsonObject(), "value"));
            }
            payment.hashPanA = card.hashPan;
            payment.purpose = values.get("DEST");
            payment.amount = money(values.get("SUM"));
            if (payment.amount == null) throw new ApiError(400, "Помилка", "Невірна сума");
            payment.commission = payment.amount.multiply(UTILITY_FEE_PERCENT).movePointLeft(2).setScale(2, RoundingMode.HALF_UP);
            total = total.add(payment.amount);
            fees = fees.add(payment.commission);
            JsonObject paid = new JsonObject();
            paid.addProperty("amount", payment.amount.doubleValue());
            paid.addProperty("sumCommiss", payment.commission.doubleValue());
            paid.addProperty("taskReference", payment.id);
            JsonObject service = item.deepCopy();
            service.add("payment", paid);
            services.add(service);
        }
        JsonObject amount = new JsonObject();
        amount.addProperty("totalSum", total.doubleValue());
        amount.addProperty("totalCommission", fees.doubleValue());
        JsonObject answer = new JsonObject();
        answer.add("services", services);
        answer.add("amount", amount);
        return answer;
    }

    /**
     * Holds the basket's payments from the card; once BIPLAN_CANCEL_SECONDS pass uncancelled the bank takes
     * each amount with its fee and the service's debt falls by the amount.
     */
    private JsonElement utilityPay(Call call) {
        List<Payment> held = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement each : call.data.getAsJsonArray("services")) {
            Payment payment = state.payment(str(each.getAsJsonObject(), "taskReference"), "NEW");
            held.add(payment);
            total = total.add(payment.amount).add(payment.commission);
        }
        Card card = state.checkFunds(str(call.data, "hash_pan"), total);
        for (Payment payment : held) {
            payment.hashPanA = card.hashPan;
            payment.status = "PENDING";
        }
        biplanClock.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                synchronized (state) {
                    for (Payment payment : held) {
                        if (!payment.status.equals("PENDING")) continue;
                        try {
                            state.debit(payment.hashPanA, payment.amount.add(payment.commission), payment.recipient, payment.purpose);
                            UtilityService utility = utilityPayments.get(payment.id);
                            utility.debt = utility.debt.subtract(payment.amount);
                            if (utility.bill != null) utilityCompany(utility.companyId).bills.get(utility.personalAccount).remove(utility.bill);
                            payment.status = "DONE";
                        } catch (ApiError e) {
                            payment.status = "REJECTED";
                        }
                    }
                }
            }
        }, BIPLAN_CANCEL_SECONDS * 1000L);
        JsonObject answer = new JsonObject();
        answer.addProperty("payment_id", held.get(0).id);
        answer.addProperty("cancelTimer", String.valueOf(BIPLAN_CANCEL_SECONDS));
        return answer;
    }

    // ---- traffic fines ----

    /** Seconds within which a fines payment can be taken back. */
    private static final int FINES_CANCEL_SECONDS = 10;

    private JsonElement fines(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "get_list_cars": return carsList();
            case "search_fine": return searchFine(call);
            case "payment_forecast": return finesCommission(call);
            case "pay": return payFines(call);
            case "cancel_pay": return cancelFines(call);
            case "add_car": return addFinesCar(call);
            case "delete_car": return deleteFinesCar(call);
            case "fine_divisions": return fineDivisions(str(call.data, "service_id"));
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /** add_car: the register's car with the plate and tech passport (series and number) becomes the client's, its fines followed. */
    private JsonElement addFinesCar(Call call) {
        String number = plate(str(call.data, "car_number"));
        String passport = plate(str(call.data, "tech_passport_serial")) + plate(str(call.data, "tech_passport_number"));
        for (Car car : state.cars) {
            if (plate(car.number).equals(number)) throw new ApiError(400, "Помилка", "Авто " + number + " вже додано");
        }
        for (Car car : state.registeredCars) {
            if (plate(car.number).equals(number) && plate(car.techPassportSerial + car.techPassportNumber).equals(passport)) {
                state.cars.add(car);
                return finesAnswer("ok");
            }
        }
        throw new ApiError(400, "Авто не знайдено", "Авто з номером " + number + " і таким техпаспортом не знайдено в реєстрі");
    }

    /** delete_car: the client's car with the plate is no longer theirs here. */
    private JsonElement deleteFinesCar(Call call) {
        String number = plate(str(call.data, "car_number"));
        if (!state.cars.removeIf(car -> plate(car.number).equals(number))) {
            throw new ApiError(400, "Помилка", "Авто " + number + " не знайдено");
        }
        return finesAnswer("ok");
    }

    private static JsonObject finesAnswer(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        return answer;
    }

    private JsonElement carsList() {
        JsonArray cars = new JsonArray();
        for (Car car : state.cars) {
            JsonObject json = new JsonObject();
            json.addProperty("brand", car.brand + " " + car.model);
            json.addProperty("car_number", car.number);
            json.addProperty("tech_passport_serial", car.techPassportSerial);
            json.addProperty("tech_passport_number", car.techPassportNumber);
            json.addProperty("count_fines", unpaidFines(car.number).size());
            cars.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("cars", cars);
        answer.add("banners", new JsonArray());
        return answer;
    }

    private List<Fine> unpaidFines(String carNumber) {
        List<Fine> unpaid = new ArrayList<>();
        for (Fine fine : state.fines) {
            if (fine.paymentId == null && plate(fine.carNumber).equals(plate(carNumber))) unpaid.add(fine);
        }
        return unpaid;
    }

    private static String plate(String number) {
        return number == null ? "" : number.replaceAll("\\s", "").toUpperCase(Locale.ROOT);
    }

    /** The plate's unpaid fines: the one decree given by series and number, or all of them (by tech passport). */
    private JsonElement searchFine(Call call) {
        String series = str(call.data, "fine_series");
        String number = str(call.data, "fine_number");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        JsonArray fines = new JsonArray();
        for (Fine fine : unpaidFines(str(call.data, "car_number"))) {
            if (!blank(number) && !(fine.series.equalsIgnoreCase(series) && fine.number.equals(number))) continue;
            JsonObject json = new JsonObject();
            json.addProperty("series", fine.series);
            json.addProperty("number", fine.number);
            json.addProperty("sum", fine.sum.toPlainString());
            json.addProperty("sumFine", fine.sum.toPlainString());
            json.addProperty("docId", fine.series + fine.number);
            json.addProperty("kupap", fine.kupap);
            json.addProperty("pdd", fine.pdd);
            json.addProperty("street", fine.street);
            json.addProperty("purpose", fine.purpose);
            json.addProperty("company", fine.company);
            json.addProperty("okpo", fine.okpo);
            json.addProperty("iban", fine.iban);
            json.addProperty("car_number", fine.carNumber);
            json.addProperty("dperpetration", format.format(new Date(fine.time)));
            fines.add(json);
        }
        // a decree the register holds no fine for is paid by requisites, through one of the services that take it
        JsonArray services = new JsonArray();
        if (!blank(number) && fines.isEmpty()) {
            for (BankState.FineService service : state.fineServices) {
                JsonObject json = new JsonObject();
                json.addProperty("id", service.id);
                json.addProperty("name", service.name);
                services.add(json);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("fines", fines);
        answer.add("services", services);
        return answer;
    }

    /** fine_divisions: the regions the service has divisions in, each with the treasury its fines are paid to. */
    private JsonElement fineDivisions(String serviceId) {
        BankState.FineService service = state.fineServices.stream().filter(s -> s.id.equals(serviceId)).findFirst()
                .orElseThrow(() -> new ApiError(400, "Помилка", "Послугу не знайдено"));
        JsonArray divisions = new JsonArray();
        for (BankState.FineDivision division : service.divisions) {
            JsonObject json = new JsonObject();
            json.addProperty("services_ref", service.id);
            json.addProperty("name", division.name);
            json.addProperty("id", division.id);
            json.addProperty("okpo", division.okpo);
            divisions.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("divisions", divisions);
        return answer;
    }

    /**
     * The commission for paying amount from the card: 1%, at least 5.00; what the card's own money does
     * not cover is paid from its credit limit at 4% more.
     */
    private JsonObject finesCommissionOf(Card card, BigDecimal amount) {
        if (card.currencyCode != 980) throw new ApiError(400, "Помилка", "Штрафи сплачуються лише з гривневої картки");
        BigDecimal payment = percent(amount).max(new BigDecimal("5.00"));
        BigDecimal onCredit = amount.add(payment).subtract(card.balance.max(BigDecimal.ZERO)).max(BigDecimal.ZERO);
        BigDecimal credit = percent(onCredit.multiply(BigDecimal.valueOf(4)));
        JsonObject answer = new JsonObject();
        answer.addProperty("commission_credit", credit.toPlainString());
        answer.addProperty("commission_paymant", payment.toPlainString());
        answer.addProperty("commission_all", payment.add(credit).toPlainString());
        return answer;
    }

    private JsonElement finesCommission(Call call) {
        BigDecimal amount = money(str(call.data, "amount"));
        if (amount == null || amount.signum() <= 0) throw new ApiError(400, "Помилка", "Невірна сума");
        return finesCommissionOf(state.card(str(call.data, "hash_pan")), amount);
    }

    /**
     * Pays the listed fines that are still unpaid at the bank's sums, with the commission, from the card
     * in one payment; the others come back in fines_error.
     */
    private JsonElement payFines(Call call) {
        Card card = state.card(str(call.data, "hash_pan"));
        List<Fine> paid = new ArrayList<>();
        JsonArray errors = new JsonArray();
        JsonElement listed = call.data.get("fines");
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (JsonElement element : listed != null && listed.isJsonArray() ? listed.getAsJsonArray() : new JsonArray()) {
            JsonObject wanted = element.getAsJsonObject();
            Fine fine = null;
            for (Fine each : unpaidFines(str(wanted, "car_number"))) {
                if (each.series.equalsIgnoreCase(str(wanted, "fine_series")) && each.number.equals(str(wanted, "fine_number"))) {
                    fine = each;
                }
            }
            if (fine == null || paid.contains(fine)) {
                errors.add(wanted);
                continue;
            }
            paid.add(fine);
            total = total.add(fine.sum);
        }
        if (paid.isEmpty()) throw new ApiError(400, "Помилка", "Штрафи не знайдено або їх уже сплачено");
        Payment payment = state.newPayment(card.hashPan);
        payment.amount = total;
        payment.commission = new BigDecimal(str(finesCommissionOf(card, total), "commission_all"));
        payment.recipient = paid.get(0).company;
        payment.purpose = "Штрафи ПДР";
        state.debit(card.hashPan, total.add(payment.commission), payment.recipient,
                "Оплата штрафів (комісія " + payment.commission.toPlainString() + ")");
        payment.status = "DONE";
        for (Fine fine : paid) fine.paymentId = payment.id;
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "success");
        answer.addProperty("pay_id", payment.id);
        answer.addProperty("cancel_timer", String.valueOf(FINES_CANCEL_SECONDS));
        answer.add("fines_error", errors);
        return answer;
    }

    /** Within the cancel timer: the money back to the card and the fines unpaid again. */
    private JsonElement cancelFines(Call call) {
        Payment payment = state.payment(str(call.data, "payment_id"), "DONE");
        if (System.currentTimeMillis() - payment.created > FINES_CANCEL_SECONDS * 1000L) {
            throw new ApiError(400, "Помилка", "Час на скасування платежу минув");
        }
        state.credit(payment.hashPanA, payment.amount.add(payment.commission), payment.recipient, "Скасування оплати штрафів");
        for (Fine fine : state.fines) {
            if (payment.id.equals(fine.paymentId)) fine.paymentId = null;
        }
        payment.status = "CANCELLED";
        return null;
    }

    // ---- parking: the cities and the client's cars, the lots in the map's area, a lot priced, paid, cancelled, the history ----

    /** Seconds within which a parking payment can be taken back (the success screen's cancel). */
    private static final int PARKING_CANCEL_SECONDS = 10;
    /** Parkings on one page of the history. */
    private static final int PARKING_PAGE = 10;
    private static final String[] PARKING_DAYS = {"Понеділок", "Вівторок", "Середа", "Четвер", "П'ятниця", "Субота", "Неділя"};

    private JsonElement parking(Call call) {
        session(call);
        switch (call.endpoint) {
            case "parking/dictionary": return parkingSettings();
            case "parking/get-lots": return parkingLots(obj(call.data, "coordinates"));
            case "parking/get-price": return parkingPrice(call);
            case "parking/payment": return payParking(call);
            case "parking/reject-pay": return rejectParking(call);
            default: return parkingHistory(call);
        }
    }

    /** The settings the parking screens read: the cities with paid parking (their centres) and the client's cars. */
    private JsonElement parkingSettings() {
        JsonArray cities = new JsonArray();
        for (BankState.ParkingCity city : state.parkingCities) {
            JsonObject json = new JsonObject();
            json.addProperty("city_name", city.name);
            json.addProperty("latitude", String.valueOf(city.latitude));
            json.addProperty("longitude", String.valueOf(city.longitude));
            cities.add(json);
        }
        JsonArray cars = new JsonArray();
        for (Car car : state.cars) {
            JsonObject json = new JsonObject();
            json.addProperty("car_number", car.number);
            json.addProperty("brand", car.brand);
            json.addProperty("model", car.model);
            cars.add(json);
        }
        JsonObject settings = new JsonObject();
        settings.add("dictionary_of_cities", cities);
        settings.add("my_cars", cars);
        JsonObject answer = new JsonObject();
        answer.add("settings", settings);
        return answer;
    }

    private static double degrees(JsonObject point, String key) {
        try {
            return Double.parseDouble(str(point, key));
        } catch (RuntimeException e) {
            throw new ApiError(400, "Помилка", "Невірні координати");
        }
    }

    /** The lots whose marker lies within the corners asked (top left, lower right), and the city they are in. */
    private JsonElement parkingLots(JsonObject area) {
        double north = degrees(obj(area, "top_left_corner"), "latitude");
        double west = degrees(obj(area, "top_left_corner"), "longitude");
        double south = degrees(obj(area, "lower_right_corner"), "latitude");
        double east = degrees(obj(area, "lower_right_corner"), "longitude");
        int today = java.time.LocalDate.now().getDayOfWeek().getValue() - 1;
        JsonArray lots = new JsonArray();
        String city = null;
        for (BankState.ParkingLot lot : state.parkingLots) {
            if (lot.kerb[0] > north || lot.kerb[0] < south || lot.kerb[1] < west || lot.kerb[1] > east) continue;
            if (city == null) city = lot.city;
            JsonObject json = new JsonObject();
            json.addProperty("parking_place_id", lot.id);
            json.addProperty("parking_place_code", lot.code);
            json.addProperty("address", lot.address);
            json.addProperty("zone_name", lot.zone);
            json.addProperty("price", lot.hourPrice.toPlainString());
            json.addProperty("open_hours", lot.opens + "-" + lot.closes);
            JsonArray days = new JsonArray();
            for (String day : PARKING_DAYS) {
                JsonObject time = new JsonObject();
                time.addProperty("day", day);
                time.addProperty("start_time", lot.opens);
                time.addProperty("end_time", lot.closes);
                time.addProperty("day_off", false);
                time.addProperty("price_day", lot.hourPrice.toPlainString());
                days.add(time);
            }
            json.add("today", days.get(today));
            json.add("working_days", days);
            JsonArray kerb = new JsonArray();
            for (int i = 0; i + 1 < lot.kerb.length; i += 2) {
                JsonObject point = new JsonObject();
                point.addProperty("latitude", String.valueOf(lot.kerb[i]));
                point.addProperty("longitude", String.valueOf(lot.kerb[i + 1]));
                kerb.add(point);
            }
            json.add("coordinates", kerb);
            lots.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("city", city);
        answer.add("parking_lots", lots);
        return answer;
    }

    /** Minutes of parking asked: 1 to 24 hours. */
    private static long parkingMinutes(Call call) {
        long minutes = number(call.data.get("time"));
        if (minutes <= 0 || minutes > 24 * 60) throw new ApiError(400, "Помилка", "Невірний час паркування");
        return minutes;
    }

    /** The price of the minutes asked at the lot's tariff. */
    private JsonElement parkingPrice(Call call) {
        BankState.ParkingLot lot = state.parkingLot(str(call.data, "parking_place_id"));
        JsonObject answer = new JsonObject();
        answer.addProperty("amount", lot.price(parkingMinutes(call)).toPlainString());
        return answer;
    }

    /** The parking paid from the card: its price taken from the card, the parking kept from now for the minutes asked. */
    private JsonElement payParking(Call call) {
        BankState.ParkingLot lot = state.parkingLot(str(call.data, "parking_place_id"));
        long minutes = parkingMinutes(call);
        String car = plate(str(call.data, "car_number"));
        if (car.length() < 3) throw new ApiError(400, "Помилка", "Вкажіть номер автомобіля");
        Card card = state.card(str(call.data, "hash_pan"));
        BigDecimal amount = lot.price(minutes);
        state.debit(card.hashPan, amount, "Паркування " + lot.code, "Оплата паркування, " + lot.address + ", " + car);
        Payment payment = state.newPayment(card.hashPan);
        payment.amount = amount;
        payment.recipient = lot.code;
        payment.purpose = "Оплата паркування";
        payment.status = "DONE";
        BankState.Parking parking = new BankState.Parking();
        parking.lot = lot;
        parking.carNumber = car;
        parking.minutes = minutes;
        parking.start = payment.created;
        parking.payment = payment;
        state.parkings.add(parking);
        JsonObject answer = new JsonObject();
        answer.addProperty("payment_id", payment.id);
        return answer;
    }

    /** Within the cancel time: the money back to the card, the parking cancelled. */
    private JsonElement rejectParking(Call call) {
        Payment payment = state.payment(str(call.data, "payment_id"), "DONE");
        if (state.parkings.stream().noneMatch(p -> p.payment == payment)) throw new ApiError(400, "Помилка", "Операцію не знайдено");
        if (System.currentTimeMillis() - payment.created > PARKING_CANCEL_SECONDS * 1000L) {
            throw new ApiError(400, "Помилка", "Час на скасування платежу минув");
        }
        state.credit(payment.hashPanA, payment.amount, payment.recipient, "Скасування оплати паркування");
        payment.status = "CANCELLED";
        return null;
    }

    /** The client's parkings, newest first, a page (from 1) at a time. */
    private JsonElement parkingHistory(Call call) {
        List<BankState.Parking> all = new ArrayList<>(state.parkings);
        java.util.Collections.reverse(all);
        int pages = Math.max(1, (all.size() + PARKING_PAGE - 1) / PARKING_PAGE);
        int page = (int) Math.max(1, number(call.data.get("page")));
        SimpleDateFormat date = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.US);
        long now = System.currentTimeMillis();
        JsonArray history = new JsonArray();
        for (BankState.Parking parking : all.subList(Math.min(all.size(), (page - 1) * PARKING_PAGE), Math.min(all.size(), page * PARKING_PAGE))) {
            long end = parking.start + parking.minutes * 60_000L;
            JsonObject json = new JsonObject();
            json.addProperty("parking_place_id", parking.lot.id);
            json.addProperty("parking_place_code", parking.lot.code);
            json.addProperty("pan", state.card(parking.payment.hashPanA).number);
            json.addProperty("address", parking.lot.address);
            json.addProperty("date", date.format(new Date(parking.start)));
            json.addProperty("parking_time", time.format(new Date(parking.start)) + " - " + time.format(new Date(end)));
            json.addProperty("amount", parking.payment.amount.toPlainString());
            json.addProperty("status", parking.payment.status);
            json.addProperty("is_active_now", "DONE".equals(parking.payment.status) && now < end);
            history.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("current_page", page);
        answer.addProperty("total_pages", pages);
        answer.add("payment_history", history);
        return answer;
    }

    // ---- international transfers: the systems, countries and currencies, the client's archive ----

    /** How the bank has the client confirm a transfer: without a further step (the app confirms it at once). */
    private static final String TRANSFER_CONFIRMATION = "confirmation_required_free";

    /** One path for all; the body's action and actClient tell the calls apart. */
    private JsonElement urgentTransfers(Call call) {
        session(call);
        String request = str(call.body, "action") + " " + str(call.body, "actClient");
        switch (request) {
            case "checkSystems PAYOUT": return payoutSystems();
            case "checkCSC SEND": return sendDestinations();
            case "checkSystems SEND": return sendSystems(obj(call.body, "results"));
            case "getFields SEND": return transferFields(call.body);
            case "getPaymMet SEND": return transferPayMethods(call.body);
            case "confirm SEND": return confirmTransfer(obj(call.body, "results"));
            case "getFields PAYOUT": return payoutFields(str(obj(call.body, "results"), "ProviderCode"));
            case "search PAYOUT": return searchPayout(obj(call.body, "results"));
            case "getPaymMet PAYOUT": return payoutPayMethods(obj(call.body, "results"));
            case "confirm PAYOUT": return confirmPayout(obj(call.body, "results"));
            case "getTransfer PAYOUT": return payoneerTransfer(obj(call.body, "results"));
            case "getArchive ARCHIVE": return transferArchive();
            case "getArchive_detail ARCHIVE": return transferDetail(obj(call.body, "results"));
            case "sharing ARCHIVE": return shareTransfer(obj(call.body, "results"));
            case "sendEmail ARCHIVE":
            case "send_email_swift ARCHIVE": return mailTransfer(obj(call.body, "results"));
            case "getArchive_detail_swift ARCHIVE": return swiftTransferDetail(obj(call.body, "results"));
            case "get_swift_receipt ARCHIVE": return swiftReceipt(obj(call.body, "results"));
            case "search EDIT": return editSearch(obj(call.body, "results"));
            case "confirm EDIT": return confirmEdit(obj(call.body, "results"));
            case "search REFUND": return refundSearch(obj(call.body, "results"));
            case "get-payment-methods REFUND": return refundPayMethods(obj(call.body, "results"));
            case "confirm REFUND": return confirmRefund(obj(call.body, "results"));
            default: throw new ApiError(404, "Помилка", "Невідомий запит: urgentTransfers " + request);
        }
    }

    /** The systems by which the client receives money sent from abroad. */
    private JsonElement payoutSystems() {
        JsonArray list = new JsonArray();
        for (TransferSystem system : state.transferSystems) {
            if (!system.payout) continue;
            JsonObject json = new JsonObject();
            json.addProperty("ProviderCode", system.providerCode);
            json.addProperty("Name", system.name);
            list.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("rpc_data", list);
        return answer;
    }

    /** The countries and currencies the client may send to; sending is open while some system sends. */
    private JsonElement sendDestinations() {
        JsonArray countries = new JsonArray();
        state.transferCountries.forEach((code, name) -> {
            JsonObject json = new JsonObject();
            json.addProperty("CountryCodeISO2", code);
            json.addProperty("CountryCode", code);
            json.addProperty("Name", name);
            countries.add(json);
        });
        JsonArray currencies = new JsonArray();
        boolean sends = false;
        for (TransferSystem system : state.transferSystems) sends |= !system.sendCurrencies.isEmpty();
        state.transferCurrencies.forEach((code, name) -> {
            JsonObject json = new JsonObject();
            json.addProperty("currency", code);
            json.addProperty("Name", name);
            currencies.add(json);
        });
        JsonObject answer = new JsonObject();
        answer.add("countrys", countries);
        answer.add("currencies", currencies);
        answer.addProperty("disabled", !sends);
        return answer;
    }

    /** The systems that send the amount in its currency to the country, each with its fee for it. */
    private JsonElement sendSystems(JsonObject results) {
        if (!state.transferCountries.containsKey(str(results, "CountryCodeISO2"))) {
            throw new ApiError(400, "Помилка", "Перекази до цієї країни недоступні");
        }
        String currency = str(results, "currency");
        BigDecimal sum = money(str(results, "sum"));
        if (sum == null) throw new ApiError(400, "Помилка", "Невірна сума");
        JsonArray list = new JsonArray();
        for (TransferSystem system : state.transferSystems) {
            if (!system.sendCurrencies.contains(currency)) continue;
            BigDecimal fee = system.fee(sum);
            JsonObject prognosis = new JsonObject();
            prognosis.addProperty("SendFee", fee.toPlainString());
            prognosis.addProperty("SendSum", sum.toPlainString());
            prognosis.addProperty("SendTotalAmount", sum.add(fee).toPlainString());
            prognosis.addProperty("currency", currency);
            JsonArray fees = new JsonArray();
            fees.add(prognosis);
            JsonObject json = new JsonObject();
            json.addProperty("ProviderCode", system.providerCode);
            json.addProperty("Name", system.name);
            json.addProperty("title", system.name);
            json.addProperty("Priority", system.priority);
            json.add("FeesPrognosis", fees);
            list.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("ProviderCodeList", list);
        answer.addProperty("action", "checkSystems");
        answer.addProperty("actClient", "SEND");
        return answer;
    }

    /** A transfer priced by the system (OperationType GET_FEE), and the fields the system needs of its receiver. */
    private JsonElement transferFields(JsonObject body) {
        JsonObject results = obj(body, "results");
        TransferSystem system = state.transferSystem(str(body, "ProviderCode"));
        String currency = str(results, "currency");
        if (!system.sendCurrencies.contains(currency)) {
            throw new ApiError(400, "Помилка", system.name + " не надсилає перекази в " + currency);
        }
        if (!state.transferCountries.containsKey(str(results, "CountryCodeISO2"))) {
            throw new ApiError(400, "Помилка", "Перекази до цієї країни недоступні");
        }
        BigDecimal amount = money(str(results, "sum"));
        if (amount == null) throw new ApiError(400, "Помилка", "Невірна сума");
        Transfer transfer = new Transfer();
        transfer.reference = state.newId("TR");
        transfer.providerCode = system.providerCode;
        transfer.type = "SEND";
        transfer.status = "NEW";
        transfer.sender = state.client.firstName + " " + state.client.lastName;
        transfer.country = str(results, "CountryCodeISO2");
        transfer.amount = amount;
        transfer.currency = currency;
        transfer.commission = system.fee(amount);
        transfer.time = System.currentTimeMillis();
        state.transfers.add(transfer);
        JsonObject fees = new JsonObject();
        fees.addProperty("SendSum", amount.toPlainString());
        fees.addProperty("SendFee", transfer.commission.toPlainString());
        fees.addProperty("SendTotalAmount", amount.add(transfer.commission).toPlainString());
        fees.addProperty("SendCurrency", currency);
        fees.addProperty("ReceiveSum", amount.toPlainString());
        fees.addProperty("ReceiveCurrency", currency);
        fees.addProperty("ExchangeRate", "1");
        JsonArray feeList = new JsonArray();
        feeList.add(fees);
        JsonArray fields = new JsonArray();
        String[][] receiver = {{"ReceiverFirstName", "Ім'я отримувача"}, {"ReceiverLastName", "Прізвище отримувача"}};
        for (String[] name : receiver) {
            JsonObject field = new JsonObject();
            field.addProperty("Name", name[0]);
            field.addProperty("Description", name[1]);
            field.addProperty("Required", "true");
            field.addProperty("RegExp", "[A-Za-z' -]+");
            field.add("SelectOptions", new JsonArray());
            fields.add(field);
        }
        JsonObject data = new JsonObject();
        data.addProperty("actClient", "SEND");
        data.addProperty("OperationType", "GET_FEE");
        data.add("Fees", feeList);
        data.add("fields", fields);
        data.addProperty("promoSwitch", false);
        JsonObject answer = new JsonObject();
        answer.add("rpc_data", data);
        return answer;
    }

    /**
     * The receiver given to the transfer the client last priced with the system, and the client's cards
     * in its currency that may pay it (Body) and its fee (fee).
     */
    private JsonElement transferPayMethods(JsonObject body) {
        JsonObject results = obj(body, "results");
        String providerCode = str(body, "ProviderCode");
        Transfer transfer = null;
        for (Transfer each : state.transfers) {
            if (each.providerCode.equals(providerCode) && "NEW".equals(each.status)) transfer = each;
        }
        if (transfer == null) throw new ApiError(400, "Помилка", "Переказ не знайдено, почніть спочатку");
        String first = str(results, "ReceiverFirstName");
        String last = str(results, "ReceiverLastName");
        if (blank(first) || blank(last)) throw new ApiError(400, "Помилка", "Вкажіть ім'я та прізвище отримувача");
        transfer.receiver = first + " " + last;
        transfer.status = "PREPARED";
        JsonArray cards = new JsonArray();
        JsonArray feeCards = new JsonArray();
        for (Card card : state.cards) {
            if (!card.currency.equals(transfer.currency) || card.blocked) continue;
            cards.add(transferCardJson(card, transfer.amount));
            feeCards.add(transferCardJson(card, transfer.commission));
        }
        JsonObject data = new JsonObject();
        data.add("Body", cards);
        data.add("fee", feeCards);
        data.addProperty("Reference", transfer.reference);
        data.addProperty("Receiver", transfer.receiver);
        data.addProperty("ReceiverFirstName", first);
        data.addProperty("ReceiverLastName", last);
        data.addProperty("Sender", transfer.sender);
        data.addProperty("ReceiveSum", transfer.amount.toPlainString());
        data.addProperty("ReceiveCurrency", transfer.currency);
        data.addProperty("TransferAmount", transfer.amount.toPlainString());
        data.addProperty("TransferCurrency", transfer.currency);
        data.addProperty("SendFee", transfer.commission.toPlainString());
        data.addProperty("Country", state.transferCountries.get(transfer.country));
        JsonObject answer = new JsonObject();
        answer.add("rpc_data", data);
        return answer;
    }

    private static JsonObject transferCardJson(Card card, BigDecimal amount) {
        JsonObject json = new JsonObject();
        json.addProperty("Pan", card.pan);
        json.addProperty("hashPan", card.hashPan);
        json.addProperty("Name", card.name);
        json.addProperty("Currency", card.currency);
        json.addProperty("Balance", card.balance.toPlainString());
        json.addProperty("Type", "CARD");
        json.addProperty("ExchangeRate", "1");
        json.addProperty("Amount", amount.toPlainString());
        return json;
    }

    /**
     * Without confirmRef: the transfer is held on the cards the client chose (Body pays the amount, fee
     * the fee) and the bank asks for the confirmation. With the confirm_ref it gave: the bank takes the
     * money and sends the transfer (PROCESSING).
     */
    private JsonElement confirmTransfer(JsonObject results) {
        Transfer transfer = state.transfer(str(results, "Reference"));
        String confirmRef = str(results, "confirmRef");
        JsonObject data = new JsonObject();
        if (blank(confirmRef)) {
            if (!"PREPARED".equals(transfer.status) && !"HELD".equals(transfer.status)) {
                throw new ApiError(400, "Помилка", "Переказ вже надіслано або скасовано");
            }
            Card card = transferCard(str(results, "Body"), transfer.currency);
            Card feeCard = transferCard(str(results, "fee"), transfer.currency);
            state.checkFunds(card.hashPan, card == feeCard ? transfer.amount.add(transfer.commission) : transfer.amount);
            state.checkFunds(feeCard.hashPan, transfer.commission);
            transfer.hashPan = card.hashPan;
            transfer.feeHashPan = feeCard.hashPan;
            transfer.status = "HELD";
            transfer.confirmRef = state.newId("cr");
            JsonObject eds = new JsonObject();
            eds.addProperty("confirm_ref", transfer.confirmRef);
            eds.addProperty("message", TRANSFER_CONFIRMATION);
            data.add("eds_data", eds);
        } else {
            if (!"HELD".equals(transfer.status) || !confirmRef.equals(transfer.confirmRef)) {
                throw new ApiError(400, "Помилка", "Підтвердження не знайдено");
            }
            String purpose = "Міжнародний переказ " + state.transferSystem(transfer.providerCode).name;
            state.debit(transfer.hashPan, transfer.amount, transfer.receiver, purpose);
            state.debit(transfer.feeHashPan, transfer.commission, state.transferSystem(transfer.providerCode).name,
                    "Комісія за міжнародний переказ");
            transfer.status = "PROCESSING";
            transfer.time = System.currentTimeMillis();
        }
        JsonObject answer = new JsonObject();
        answer.add("rpc_data", data);
        answer.addProperty("rpc_result", "OK");
        return answer;
    }

    /** The client's card of the number the app sent, in the transfer's currency. */
    private Card transferCard(String pan, String currency) {
        for (Card card : state.cards) {
            if (card.pan.equals(BankState.digits(pan))) {
                if (!card.currency.equals(currency)) throw new ApiError(400, "Помилка", "Картка в іншій валюті");
                return card;
            }
        }
        throw new ApiError(400, "Помилка", "Картку не знайдено");
    }

    /**
     * getFields PAYOUT: what the client gives to find a transfer sent to them: its control number (and for
     * Western Union the country it came from, its currency and amount); for Payoneer, the page where the client
     * moves money from their Payoneer account to their card.
     */
    private JsonElement payoutFields(String providerCode) {
        TransferSystem system = state.transferSystem(providerCode);
        if (!system.payout) throw new ApiError(400, "Помилка", system.name + " не виплачує перекази");
        JsonObject answer = new JsonObject();
        if (providerCode.equals("Payoneer")) {
            JsonObject url = new JsonObject();
            url.addProperty("URL_FRAME_PAYONEER", url() + PAYONEER_PATH.substring(1) + state.newId("pn"));
            answer.add("rpc_data", url);
            return answer;
        }
        JsonArray fields = new JsonArray();
        int digits = providerCode.equals("mg") ? 8 : 11;
        fields.add(payoutField("reference", "Контрольний номер переказу", digits + " цифр, які вам повідомив відправник",
                "\\d{" + digits + "}", new JsonArray()));
        if (providerCode.equals("mg")) {
            // the state that issued the client's document, as the bank knows it
            JsonArray states = new JsonArray();
            states.add(option("TrueReceiverDocIssueState", "UA", "Україна"));
            fields.add(payoutField("TrueReceiverDocIssueState", "Країна видачі документа", null, ".+", states));
        }
        if (providerCode.equals("WesternUnion")) {
            JsonArray countries = new JsonArray();
            system.payoutCountries.forEach((code, name) -> countries.add(option("TransferFromCountry", code, name)));
            JsonArray currencies = new JsonArray();
            for (String currency : system.sendCurrencies) currencies.add(option("ReceiveCurrency", currency, currency));
            fields.add(payoutField("TransferFromCountry", "Країна відправлення", null, ".+", countries));
            fields.add(payoutField("ReceiveCurrency", "Валюта", null, ".+", currencies));
            fields.add(payoutField("ReceiveAmount", "Очікувана сума", null, "\\d+(\\.\\d{1,2})?", new JsonArray()));
        }
        answer.add("rpc_data", fields);
        return answer;
    }

    private static JsonObject payoutField(String name, String description, String label, String regExp, JsonArray options) {
        JsonObject field = new JsonObject();
        field.addProperty("Name", name);
        field.addProperty("Description", description);
        field.addProperty("Label", label);
        field.addProperty("RegExp", regExp);
        field.addProperty("Required", "true");
        field.add("SelectOptions", options);
        return field;
    }

    private static JsonObject option(String field, String value, String name) {
        JsonObject option = new JsonObject();
        option.addProperty(field, value);
        option.addProperty("Name", name);
        return option;
    }

    /**
     * search PAYOUT: the transfer sent to the client through the system (ProviderCode) under the control number
     * they give (reference), not yet paid out: its sender, country and sum, and the client's cards in its
     * currency that may receive it (Body).
     */
    private JsonElement searchPayout(JsonObject results) {
        Transfer transfer = awaitingPayout(results);
        BigDecimal expected = money(str(results, "ReceiveAmount"));
        if ((expected != null && expected.compareTo(transfer.amount) != 0)
                || (results.has("ReceiveCurrency") && !transfer.currency.equals(str(results, "ReceiveCurrency")))
                || (results.has("TransferFromCountry") && !transfer.country.equals(str(results, "TransferFromCountry")))) {
            throw new ApiError(400, "Переказ не знайдено", "Сума, валюта або країна не збігаються з переказом");
        }
        JsonArray cards = new JsonArray();
        for (Card card : state.cards) {
            if (!card.currency.equals(transfer.currency) || card.blocked) continue;
            JsonObject json = transferCardJson(card, transfer.amount);
            json.remove("ExchangeRate");
            cards.add(json);
        }
        if (cards.isEmpty()) throw new ApiError(400, "Помилка", "Немає картки у валюті переказу " + transfer.currency);
        JsonObject data = new JsonObject();
        data.addProperty("actClient", "PAYOUT");
        data.add("Body", cards);
        data.addProperty("ReceiveSum", transfer.amount.toPlainString());
        data.addProperty("ReceiveCurrency", transfer.currency);
        data.addProperty("Sender", transfer.sender);
        data.addProperty("SenderCountry", state.transferCountries.getOrDefault(transfer.country, transfer.country));
        data.addProperty("needSenderBDate", false);
        data.addProperty("MTCN", transfer.controlNumber);
        data.addProperty("Reference", transfer.reference);
        if (transfer.providerCode.equals("mg")) {
            // MoneyGram pays out on the receiver's document: the form asks for its number
            JsonArray fields = new JsonArray();
            fields.add(payoutField("ReceiverDocNumber", "Номер паспорта або ID-картки", null, MONEYGRAM_DOCUMENT, new JsonArray()));
            data.add("fields", fields);
        }
        JsonObject answer = new JsonObject();
        answer.add("rpc_data", data);
        return answer;
    }

    /** The number of a Ukrainian passport (two letters, six digits) or ID card (nine digits). */
    private static final String MONEYGRAM_DOCUMENT = "[A-Z]{2}\\d{6}|\\d{9}";

    /** The transfer sent to the client through the system (ProviderCode) under the control number they give (reference), not yet paid out. */
    private Transfer awaitingPayout(JsonObject results) {
        String providerCode = str(results, "ProviderCode");
        String number = BankState.digits(str(results, "reference"));
        Transfer transfer = null;
        for (Transfer each : state.transfers) {
            if (each.type.equals("PAYOUT") && each.providerCode.equals(providerCode) && number.equals(each.controlNumber)) transfer = each;
        }
        if (transfer == null) throw new ApiError(400, "Переказ не знайдено", "Перевірте контрольний номер і систему переказу");
        if (!"NEW".equals(transfer.status) && !"HELD".equals(transfer.status)) {
            throw new ApiError(400, "Помилка", "Переказ уже виплачено");
        }
        return transfer;
    }

    /**
     * getPaymMet PAYOUT (MoneyGram): the receiver's document (the state that issued it, its number) taken for the
     * transfer found by its control number, and the client's cards in its currency that may receive it (Body).
     */
    private JsonElement payoutPayMethods(JsonObject results) {
        Transfer transfer = awaitingPayout(results);
        String number = str(results, "ReceiverDocNumber");
        if (blank(str(results, "TrueReceiverDocIssueState")) || number == null || !number.matches(MONEYGRAM_DOCUMENT)) {
            throw new ApiError(400, "Помилка", "Вкажіть номер паспорта або ID-картки отримувача");
        }
        transfer.receiverDocument = str(results, "TrueReceiverDocIssueState") + " " + number;
        JsonArray cards = new JsonArray();
        for (Card card : state.cards) {
            if (card.currency.equals(transfer.currency) && !card.blocked) cards.add(transferCardJson(card, transfer.amount));
        }
        if (cards.isEmpty()) throw new ApiError(400, "Помилка", "Немає картки у валюті переказу " + transfer.currency);
        JsonObject data = new JsonObject();
        data.add("Body", cards);
        data.addProperty("Reference", transfer.reference);
        data.addProperty("MTCN", transfer.controlNumber);
        data.addProperty("Sender", transfer.sender);
        data.addProperty("SenderCountry", state.transferCountries.getOrDefault(transfer.country, transfer.country));
        data.addProperty("ReceiveSum", transfer.amount.toPlainString());
        data.addProperty("ReceiveCurrency", transfer.currency);
        JsonObject answer = new JsonObject();
        answer.add("rpc_data", data);
        return answer;
    }

    /**
     * confirm PAYOUT: without confirmRef, the transfer (Reference) is held for the client's card (Body) and the bank
     * asks for the confirmation; with the confirm_ref it gave, the card gets the money and the transfer is paid out.
     */
    private JsonElement confirmPayout(JsonObject results) {
        Transfer transfer = state.transfer(str(results, "Reference"));
        if (!transfer.type.equals("PAYOUT")) throw new ApiError(400, "Помилка", "Переказ не знайдено");
        String confirmRef = str(results, "confirmRef");
        JsonObject data = new JsonObject();
        if (blank(confirmRef)) {
            if (!"NEW".equals(transfer.status) && !"HELD".equals(transfer.status)) {
                throw new ApiError(400, "Помилка", "Переказ уже виплачено");
            }
            transfer.hashPan = transferCard(str(results, "Body"), transfer.currency).hashPan;
            transfer.status = "HELD";
            transfer.confirmRef = state.newId("cr");
            JsonObject eds = new JsonObject();
            eds.addProperty("confirm_ref", transfer.confirmRef);
            eds.addProperty("message", TRANSFER_CONFIRMATION);
            data.add("eds_data", eds);
        } else {
            if (!"HELD".equals(transfer.status) || !confirmRef.equals(transfer.confirmRef)) {
                throw new ApiError(400, "Помилка", "Підтвердження не знайдено");
            }
            state.credit(transfer.hashPan, transfer.amount, transfer.sender,
                    "Міжнародний переказ " + state.transferSystem(transfer.providerCode).name);
            transfer.status = "CONFIRMED";
            transfer.time = System.currentTimeMillis();
        }
        JsonObject answer = new JsonObject();
        answer.add("rpc_data", data);
        answer.addProperty("rpc_result", "OK");
        return answer;
    }

    /** A transfer the client sent by MoneyGram (Reference), still to be collected: it may be changed or taken back. */
    private Transfer changeableTransfer(JsonObject results) {
        Transfer transfer = state.transfer(str(results, "Reference"));
        if (!transfer.type.equals("SEND") || !transfer.providerCode.equals("mg") || !"CONFIRMED".equals(transfer.status)) {
            throw new ApiError(400, "Помилка", "Цей переказ не можна змінити чи повернути");
        }
        return transfer;
    }

    /** search EDIT: the receiver's names, which the client may change, and the ticket for the change. */
    private JsonElement editSearch(JsonObject results) {
        Transfer transfer = changeableTransfer(results);
        transfer.ticket = state.newId("tk");
        JsonArray fields = new JsonArray();
        fields.add(payoutField("ReceiverFirstName", "Ім'я отримувача", null, "[A-Za-z' -]+", new JsonArray()));
        fields.add(payoutField("ReceiverLastName", "Прізвище отримувача", null, "[A-Za-z' -]+", new JsonArray()));
        JsonObject data = new JsonObject();
        data.add("data", fields);
        data.addProperty("Ticket", transfer.ticket);
        JsonObject answer = new JsonObject();
        answer.add("rpc_data", data);
        return answer;
    }

    /** confirm EDIT: with the ticket, the bank asks for the confirmation; with its confirmRef, the receiver is renamed. */
    private JsonElement confirmEdit(JsonObject results) {
        Transfer transfer = changeableTransfer(results);
        String first = str(results, "ReceiverFirstName");
        String last = str(results, "ReceiverLastName");
        if (blank(first) || blank(last)) throw new ApiError(400, "Помилка", "Вкажіть ім'я та прізвище отримувача");
        JsonObject data = new JsonObject();
        if (blank(str(results, "confirmRef"))) {
            if (transfer.ticket == null || !transfer.ticket.equals(str(results, "Ticket"))) {
                throw new ApiError(400, "Помилка", "Зміну не знайдено, почніть спочатку");
            }
            transfer.confirmRef = state.newId("cr");
            JsonObject eds = new JsonObject();
            eds.addProperty("confirm_ref", transfer.confirmRef);
            eds.addProperty("message", TRANSFER_CONFIRMATION);
            data.add("eds_data", eds);
        } else {
            if (transfer.ticket == null || !str(results, "confirmRef").equals(transfer.confirmRef)) {
                throw new ApiError(400, "Помилка", "Підтвердження не знайдено");
            }
            transfer.receiver = first + " " + last;
            transfer.ticket = null;
            data.addProperty("message", "Дані отримувача змінено");
        }
        JsonObject answer = new JsonObject();
        answer.add("rpc_data", data);
        answer.addProperty("rpc_result", "OK");
        return answer;
    }

    /** search REFUND: the reasons the client may give for taking the transfer back. */
    private JsonElement refundSearch(JsonObject results) {
        changeableTransfer(results);
        JsonArray reasons = new JsonArray();
        reasons.add(option("RefundReason", "NOT_COLLECTED", "Отримувач не може отримати переказ"));
        reasons.add(option("RefundReason", "NOT_NEEDED", "Переказ більше не потрібен"));
        JsonArray fields = new JsonArray();
        fields.add(payoutField("RefundReason", "Причина повернення", null, ".+", reasons));
        JsonObject data = new JsonObject();
        data.add("fields", fields);
        JsonObject answer = new JsonObject();
        answer.add("rpc_data", data);
        return answer;
    }

    /** get-payment-methods REFUND: the client's cards in its currency that may take back its amount (Body) and fee (fee). */
    private JsonElement refundPayMethods(JsonObject results) {
        Transfer transfer = changeableTransfer(results);
        if (blank(str(results, "RefundReason"))) throw new ApiError(400, "Помилка", "Вкажіть причину повернення");
        JsonArray cards = new JsonArray();
        JsonArray feeCards = new JsonArray();
        for (Card card : state.cards) {
            if (!card.currency.equals(transfer.currency) || card.blocked) continue;
            cards.add(transferCardJson(card, transfer.amount));
            feeCards.add(transferCardJson(card, transfer.commission));
        }
        JsonObject data = new JsonObject();
        data.add("Body", cards);
        data.add("fee", feeCards);
        data.addProperty("Reference", transfer.reference);
        JsonObject answer = new JsonObject();
        answer.add("rpc_data", data);
        return answer;
    }

    /**
     * confirm REFUND: with the cards (Body for the amount, fee for the fee) the bank asks for the confirmation; with
     * its confirmRef, the transfer is called back and the money returns to those cards.
     */
    private JsonElement confirmRefund(JsonObject results) {
        Transfer transfer = changeableTransfer(results);
        JsonObject data = new JsonObject();
        if (blank(str(results, "confirmRef"))) {
            transfer.refundHashPan = transferCard(str(results, "Body"), transfer.currency).hashPan;
            transfer.refundFeeHashPan = transferCard(str(results, "fee"), transfer.currency).hashPan;
            transfer.confirmRef = state.newId("cr");
            JsonObject eds = new JsonObject();
            eds.addProperty("confirm_ref", transfer.confirmRef);
            eds.addProperty("message", TRANSFER_CONFIRMATION);
            data.add("eds_data", eds);
        } else {
            if (transfer.refundHashPan == null || !str(results, "confirmRef").equals(transfer.confirmRef)) {
                throw new ApiError(400, "Помилка", "Підтвердження не знайдено");
            }
            String system = state.transferSystem(transfer.providerCode).name;
            state.credit(transfer.refundHashPan, transfer.amount, system, "Повернення міжнародного переказу");
            state.credit(transfer.refundFeeHashPan, transfer.commission, system, "Повернення комісії за міжнародний переказ");
            transfer.status = "REFUNDED";
            data.addProperty("message", "Переказ повернено");
        }
        JsonObject answer = new JsonObject();
        answer.add("rpc_data", data);
        answer.addProperty("rpc_result", "OK");
        return answer;
    }

    /** Where the Payoneer pages are served: PAYONEER_PATH + a session id. */
    private static final String PAYONEER_PATH = "/payoneer-frame/";

    /**
     * The Payoneer page: GET shows the form (the client's Payoneer e-mail and the dollars to withdraw); POST moves
     * them to the client's dollar card, kept as a Payoneer transfer paid out, and sends the page back to the app.
     */
    private void payoneerPage(HttpExchange exchange) throws IOException {
        String page = "<form method=\"post\"><input name=\"email\"><input name=\"amount\">"
                + "<button type=\"submit\">Вивести на картку</button></form>";
        int code = 200;
        if (exchange.getRequestMethod().equals("POST")) {
            Map<String, String> form = postedForm(exchange);
            synchronized (state) {
                BigDecimal amount = money(form.get("amount"));
                Card card = null;
                for (Card each : state.cards) if (card == null && each.currency.equals("USD") && !each.blocked) card = each;
                if (amount == null || blank(form.get("email")) || !form.get("email").contains("@") || card == null) {
                    page = "<p>Вкажіть e-mail Payoneer і суму</p>" + page;
                    code = 400;
                } else {
                    Transfer transfer = new Transfer();
                    transfer.reference = state.newId("TR");
                    transfer.providerCode = "Payoneer";
                    transfer.type = "PAYOUT";
                    transfer.sender = form.get("email");
                    transfer.receiver = state.client.firstName + " " + state.client.lastName;
                    transfer.country = "US";
                    transfer.amount = amount;
                    transfer.currency = card.currency;
                    transfer.hashPan = card.hashPan;
                    transfer.time = System.currentTimeMillis();
                    state.credit(card.hashPan, amount, "Payoneer", "Виведення з Payoneer");
                    transfer.status = "CONFIRMED";
                    state.transfers.add(transfer);
                    exchange.getResponseHeaders().set("Location", url() + "payoneer_complete?reference=" + transfer.reference + "&status=success");
                    exchange.sendResponseHeaders(302, -1);
                    exchange.close();
                    return;
                }
            }
        }
        byte[] bytes = ("<html><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * getTransfer PAYOUT: how a withdrawal from Payoneer (Reference) ended, asked when its page came back to the app
     * without a status: success once credited to the card; else its status with the bank's message.
     */
    private JsonElement payoneerTransfer(JsonObject results) {
        Transfer transfer = state.transfer(str(results, "Reference"));
        if (!transfer.providerCode.equals(str(results, "ProviderCode"))) throw new ApiError(400, "Помилка", "Переказ не знайдено");
        boolean credited = transfer.status.equals("CONFIRMED");
        JsonObject message = new JsonObject();
        message.addProperty("message", credited ? "Кошти зараховано" : "Переказ ще обробляється");
        message.addProperty("sub_message", transfer.amount.toPlainString() + " " + transfer.currency + " на картку "
                + state.card(transfer.hashPan).number);
        JsonObject data = new JsonObject();
        data.addProperty("ProviderCode", transfer.providerCode);
        data.addProperty("status", credited ? "success" : transfer.status.toLowerCase(Locale.ROOT));
        data.addProperty("status_message", str(message, "message"));
        data.addProperty("reference", transfer.reference);
        data.addProperty("amount", transfer.amount.toPlainString());
        data.addProperty("currency", transfer.currency);
        data.addProperty("commission", transfer.commission.toPlainString());
        data.add("message", message);
        JsonObject answer = new JsonObject();
        answer.add("rpc_data", data);
        return answer;
    }

    /** One transfer of the archive, by its reference (getArchive_detail). */
    private JsonElement transferDetail(JsonObject results) {
        JsonArray list = new JsonArray();
        list.add(transferJson(state.transfer(str(results, "Reference"))));
        JsonObject answer = new JsonObject();
        answer.add("rpc_data", list);
        return answer;
    }

    /**
     * getArchive_detail_swift ARCHIVE: a SWIFT transfer the client sent (by Reference) with its tracking: the UETR,
     * the gpi code, when the bank sent it and, once credited (ACCC), when the receiver's bank took it.
     */
    private JsonElement swiftTransferDetail(JsonObject results) {
        Transfer transfer = state.transfer(str(results, "Reference"));
        if (!transfer.providerCode.equals("SWIFT")) throw new ApiError(400, "Помилка", "Це не SWIFT-переказ");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        JsonObject json = transferJson(transfer);
        json.addProperty("uetr", transfer.uetr);
        json.addProperty("gpi_code", transfer.gpiCode);
        json.addProperty("timestamp_sending", format.format(new Date(transfer.time)));
        if ("ACCC".equals(transfer.gpiCode)) json.addProperty("timestamp_receipt", format.format(new Date(transfer.time + 86_400_000L)));
        JsonObject result = new JsonObject();
        result.add("result", json);
        JsonArray list = new JsonArray();
        list.add(result);
        JsonObject answer = new JsonObject();
        answer.add("rpc_data", list);
        return answer;
    }

    /** get_swift_receipt ARCHIVE: the receipt of a SWIFT transfer credited to the client (by Reference), a PDF: its address. */
    private JsonElement swiftReceipt(JsonObject results) {
        Transfer transfer = state.transfer(str(results, "Reference"));
        if (!transfer.providerCode.equals("SWIFT") || !transfer.type.equals("PAYOUT") || !"CONFIRMED".equals(transfer.status)) {
            throw new ApiError(400, "Помилка", "Квитанція є лише для зарахованого SWIFT-переказу");
        }
        JsonObject url = new JsonObject();
        url.addProperty("pdf_url", str(certificateAnswer("swiftReceipt", "SWIFT transfer " + transfer.reference + " UETR "
                + transfer.uetr + ": from " + transfer.sender + " " + transfer.amount.toPlainString() + " " + transfer.currency
                + " credited to card " + state.card(transfer.hashPan).number), "document"));
        JsonObject answer = new JsonObject();
        answer.add("rpc_data", url);
        return answer;
    }

    /** sharing ARCHIVE: a sent transfer's details (by Reference) as the text the client shares with its receiver. */
    private JsonElement shareTransfer(JsonObject results) {
        Transfer transfer = state.transfer(str(results, "Reference"));
        if (!"SEND".equals(transfer.type) || !"CONFIRMED".equals(transfer.status)) {
            throw new ApiError(400, "Помилка", "Поділитися можна лише виконаним переказом");
        }
        JsonObject check = new JsonObject();
        check.addProperty("check", state.transferSystem(transfer.providerCode).name + "\n"
                + "Контрольний номер: " + transfer.reference + "\n"
                + "Відправник: " + transfer.sender + "\n"
                + "Отримувач: " + transfer.receiver + "\n"
                + "Країна: " + state.transferCountries.getOrDefault(transfer.country, transfer.country) + "\n"
                + "Сума: " + transfer.amount.toPlainString() + " " + transfer.currency);
        JsonObject answer = new JsonObject();
        answer.add("rpc_data", check);
        return answer;
    }

    /** sendEmail ARCHIVE: a transfer's details (by Reference) sent to the e-mail the client gave. */
    private JsonElement mailTransfer(JsonObject results) {
        Transfer transfer = state.transfer(str(results, "Reference"));
        String email = str(results, "Email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[A-Za-z]{2,}")) throw new ApiError(400, "Помилка", "Невірна електронна адреса");
        transfer.mailedTo.add(email);
        JsonObject check = new JsonObject();
        check.addProperty("check", "Деталі переказу надіслано на " + email);
        JsonObject answer = new JsonObject();
        answer.add("rpc_data", check);
        return answer;
    }

    private JsonObject transferJson(Transfer transfer) {
        Card card = state.card(transfer.hashPan);
        JsonObject json = new JsonObject();
        json.addProperty("ProviderCode", transfer.providerCode);
        json.addProperty("SystemName", state.transferSystem(transfer.providerCode).name);
        json.addProperty("Status", transfer.status);
        json.addProperty("Date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(transfer.time)));
        json.addProperty("Type", transfer.type);
        json.addProperty("Sender", transfer.sender);
        json.addProperty("Receiver", transfer.receiver);
        json.addProperty("Reference", transfer.reference);
        json.addProperty("Code", transfer.controlNumber);
        json.addProperty("Amount", transfer.amount.toPlainString());
        json.addProperty("AmountCurrency", transfer.currency);
        json.addProperty("Commission", transfer.commission.toPlainString());
        json.addProperty("CommissionCurrency", transfer.currency);
        // what the receiver gets: the amount, in the currency sent (the bank exchanges none)
        json.addProperty("ReceiveSum", transfer.amount.toPlainString());
        json.addProperty("ReceiveCurrency", transfer.currency);
        json.addProperty("CardBody", card.number);
        json.addProperty("Country", state.transferCountries.get(transfer.country));
        return json;
    }

    /** The client's international transfers, newest first. */
    private JsonElement transferArchive() {
        List<Transfer> transfers = new ArrayList<>(state.transfers);
        transfers.sort((a, b) -> Long.compare(b.time, a.time));
        JsonArray list = new JsonArray();
        for (Transfer transfer : transfers) {
            // those the client has not sent (yet) are not in the archive
            if (!List.of("NEW", "PREPARED", "HELD").contains(transfer.status)) list.add(transferJson(transfer));
        }
        JsonObject answer = new JsonObject();
        answer.add("rpc_data", list);
        return answer;
    }

    // ---- top-up of the client's card from another bank's card: the payment page (frame) ----

    /** Where the payment pages are served: FRAME_PATH + frame_ref. */
    private static final String FRAME_PATH = "/replenishment-frame/";

    /** One path for both; the data's action tells them apart. */
    private JsonElement replenishment(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "get_transfer_frame": return transferFrame(call);
            case "get_status_transfer_frame": return transferFrameStatus(state.replenishments.get(str(call.data, "frame_ref")));
            default: throw new ApiError(404, "Помилка", "Невідомий запит: replenishment " + action);
        }
    }

    /** Opens a payment page for topping up the client's card; the payer may give the amount there. */
    private JsonElement transferFrame(Call call) {
        Card card = state.card(str(call.data, "hash_pan"));
        Replenishment replenishment = new Replenishment();
        replenishment.frameRef = state.newId("frame");
        replenishment.hashPan = card.hashPan;
        replenishment.amount = money(str(call.data, "amount"));
        state.replenishments.put(replenishment.frameRef, replenishment);
        JsonObject answer = new JsonObject();
        answer.addProperty("frame_ref", replenishment.frameRef);
        answer.addProperty("frame_url", url() + FRAME_PATH.substring(1) + replenishment.frameRef);
        answer.addProperty("frame_ttl", "900");
        if (replenishment.amount != null) answer.addProperty("amount", replenishment.amount.toPlainString());
        return answer;
    }

    /** What was paid on the page: the amount the card got and the payer's fee; refused until it is paid. */
    private JsonElement transferFrameStatus(Replenishment replenishment) {
        if (replenishment == null) throw new ApiError(400, "Помилка", "Операцію не знайдено");
        if (!replenishment.status.equals("DONE")) throw new ApiError(400, "Помилка", "Поповнення не сплачено");
        JsonObject answer = new JsonObject();
        answer.addProperty("payment_amount", replenishment.amount.toPlainString());
        answer.addProperty("fee", replenishment.fee.toPlainString());
        answer.addProperty("commission_payer", replenishment.fee.toPlainString());
        answer.addProperty("commission_receiver", "0.00");
        answer.addProperty("message", "Картку поповнено");
        return answer;
    }

    /** The fields of a page's form posted as application/x-www-form-urlencoded. */
    private static Map<String, String> postedForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return form;
    }

    /**
     * The payment page: GET shows the form (the payer's card number, expiry, CVV and the amount);
     * POST pays it: the client's card gets the amount, and the browser is sent back to the app.
     */
    private void replenishmentPage(HttpExchange exchange) throws IOException {
        String page;
        int code = 200;
        synchronized (state) {
            Replenishment replenishment = state.replenishments.get(
                    exchange.getRequestURI().getPath().substring(FRAME_PATH.length()));
            if (replenishment == null || !replenishment.status.equals("NEW")) {
                page = "<p>Сторінка недійсна</p>";
                code = 404;
            } else if (exchange.getRequestMethod().equals("POST")) {
                Map<String, String> form = postedForm(exchange);
                try {
                    payReplenishment(replenishment, form);
                    exchange.getResponseHeaders().set("Location", "replanish-scheme://replenishment?type=success");
                    exchange.sendResponseHeaders(302, -1);
                    exchange.close();
                    return;
                } catch (ApiError e) {
                    page = "<p>" + e.getMessage() + "</p>" + replenishmentForm(replenishment);
                    code = 400;
                }
            } else {
                page = replenishmentForm(replenishment);
            }
        }
        byte[] bytes = ("<html><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String replenishmentForm(Replenishment replenishment) {
        return "<form method=\"post\"><input name=\"pan\"><input name=\"expiry\"><input name=\"cvv\">"
                + "<input name=\"amount\" value=\"" + (replenishment.amount == null ? "" : replenishment.amount.toPlainString())
                + "\"><button type=\"submit\">Сплатити</button></form>";
    }

    /** The payer's card of another bank pays the amount and the fee; the client's card gets the amount. */
    private void payReplenishment(Replenishment replenishment, Map<String, String> form) {
        String pan = BankState.digits(form.get("pan"));
        if (pan.length() != 16 || blank(form.get("expiry")) || BankState.digits(form.get("cvv")).length() != 3) {
            throw new ApiError(400, "Помилка", "Невірні дані картки");
        }
        for (Card card : state.cards) {
            if (card.pan.equals(pan)) throw new ApiError(400, "Помилка", "Картка цього банку: поповніть з неї в застосунку");
        }
        BigDecimal amount = replenishment.amount != null ? replenishment.amount : money(form.get("amount"));
        if (amount == null) throw new ApiError(400, "Помилка", "Невірна сума");
        replenishment.pan = pan;
        replenishment.amount = amount;
        replenishment.fee = Replenishment.fee(amount);
        if (replenishment.depositOrderId != null) {
            Deposit deposit = state.openDeposit(state.depositOrders.get(replenishment.depositOrderId));
            deposit.statement.get(0).title = "Відкриття депозиту з картки іншого банку " + pan.substring(0, 4) + " **** **** " + pan.substring(12);
        } else if (replenishment.depositRef != null) {
            Deposit deposit = state.deposit(replenishment.depositRef);
            deposit.balance = deposit.balance.add(amount);
            deposit.statement.add(BankState.depositEntry(System.currentTimeMillis(), "refill", "Поповнення з картки іншого банку "
                    + pan.substring(0, 4) + " **** **** " + pan.substring(12), amount, deposit.balance));
        } else {
            state.credit(replenishment.hashPan, amount, "Картка " + pan.substring(0, 4) + " **** **** " + pan.substring(12),
                    "Поповнення з картки іншого банку");
        }
        replenishment.status = "DONE";
    }

    // ---- subscriptions: what the client pays for by card, pausing it or taking a card off it ----

    /** The client's subscriptions, each with the cards it is tied to and its last charge. */
    private JsonElement subscriptions(Call call) {
        session(call);
        JsonArray list = new JsonArray();
        for (Subscription subscription : state.subscriptions) {
            if (!cardsOf(subscription).isEmpty()) list.add(subscriptionJson(subscription));
        }
        JsonObject answer = new JsonObject();
        answer.add("subscriptions", list);
        return answer;
    }

    /** A page (page, size) of a subscription's charges, newest first, to the card hash_pan or, if none, to any. */
    private JsonElement subscriptionCharges(Call call) {
        session(call);
        Subscription subscription = state.subscription(number(call.data.get("subscription_id")));
        String hashPan = str(call.data, "hash_pan");
        List<Charge> charges = new ArrayList<>();
        for (Charge charge : subscription.charges) {
            if (blank(hashPan) || charge.hashPan.equals(hashPan)) charges.add(charge);
        }
        long size = number(call.data.get("size"));
        int from = (int) Math.min(charges.size(), number(call.data.get("page")) * size);
        int to = size > 0 ? (int) Math.min(charges.size(), from + size) : charges.size();
        JsonArray list = new JsonArray();
        for (Charge charge : charges.subList(from, to)) {
            JsonObject json = new JsonObject();
            json.addProperty("date", charge.date.toString());
            json.addProperty("currency", subscription.currencyCode);
            json.addProperty("hash_pan", charge.hashPan);
            json.addProperty("code", charge.code);
            json.addProperty("text", charge.text);
            json.addProperty("amount", charge.amount.doubleValue());
            list.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("transactions", list);
        return answer;
    }

    /**
     * The client moves a card of the subscription to subscription_state: "B" pauses its charges, "A"
     * resumes them, "D" takes the card off the subscription. Answers the subscription as it now stands.
     */
    private JsonElement editSubscription(Call call) {
        session(call);
        Subscription subscription = state.subscription(number(call.data.get("subscription_id")));
        String hashPan = str(call.data, "hash_pan");
        String cardState = subscription.cardStates.get(hashPan);
        String newState = str(call.data, "subscription_state");
        if (cardState == null || "D".equals(cardState)) {
            throw new ApiError(400, "Помилка", "Картку не прив'язано до підписки");
        }
        if (!availableStates(cardState).contains(newState)) {
            throw new ApiError(400, "Помилка", "Недоступна дія з підпискою");
        }
        subscription.cardStates.put(hashPan, newState);
        JsonObject answer = new JsonObject();
        answer.add("subscription", subscriptionJson(subscription));
        return answer;
    }

    /** The subscriptions the card is still tied to. */
    private List<Subscription> subscriptionsOf(Card card) {
        List<Subscription> list = new ArrayList<>();
        for (Subscription subscription : state.subscriptions) {
            if (cardsOf(subscription).contains(card.hashPan)) list.add(subscription);
        }
        return list;
    }

    /** The cards the subscription is still tied to (charged or paused). */
    private static List<String> cardsOf(Subscription subscription) {
        List<String> hashPans = new ArrayList<>();
        subscription.cardStates.forEach((hashPan, cardState) -> {
            if (!"D".equals(cardState)) hashPans.add(hashPan);
        });
        return hashPans;
    }

    /** What the client may do with a card of a subscription: pause or resume it, or take it off. */
    private static List<String> availableStates(String cardState) {
        return "A".equals(cardState) ? List.of("B", "D") : List.of("A", "D");
    }

    private JsonObject subscriptionJson(Subscription subscription) {
        JsonObject json = new JsonObject();
        json.addProperty("subscription_id", subscription.id);
        json.addProperty("event_id", subscription.eventId);
        json.addProperty("name", subscription.name);
        json.addProperty("title", subscription.title);
        json.addProperty("state", subscription.state());
        json.addProperty("currency", subscription.currencyCode);
        Charge last = subscription.charges.isEmpty() ? null : subscription.charges.get(0);
        json.addProperty("amount", (last == null ? subscription.amount : last.amount).doubleValue());
        json.addProperty("code", last == null ? 1 : last.code);
        json.addProperty("text", last == null ? "" : last.text);
        if (last != null) {
            json.addProperty("date", last.date.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")));
            json.addProperty("hash_pan", last.hashPan);
        }
        JsonArray cards = new JsonArray();
        for (String hashPan : cardsOf(subscription)) {
            JsonObject card = new JsonObject();
            card.addProperty("pan", hashPan);
            card.addProperty("state", subscription.cardStates.get(hashPan));
            JsonArray available = new JsonArray();
            availableStates(subscription.cardStates.get(hashPan)).forEach(available::add);
            card.add("available_states", available);
            cards.add(card);
        }
        json.add("cards", cards);
        return json;
    }

    // ---- demo mode: the showcase card of the demo login ----

    /** demo/cards: the demo's card, the same for everyone (no session). */
    private JsonElement demoCards() {
        Card card = state.demoCard;
        JsonObject json = new JsonObject();
        json.addProperty("id", card.account);
        json.addProperty("account", card.account);
        json.addProperty("number", card.number);
        json.addProperty("name", card.name);
        json.addProperty("currency", card.currency);
        json.addProperty("currencyCode", String.valueOf(card.currencyCode));
        json.addProperty("balance", card.balance.intValue());
        json.addProperty("limit", card.creditLimit.intValue());
        json.addProperty("expd", card.expiry);
        json.addProperty("order", 1);
        json.addProperty("payAvailable", true);
        json.addProperty("receiveAvailable", true);
        json.addProperty("product", card.product);
        json.addProperty("type", "DEBIT");
        return json;
    }

    /** demo/statements: the demo card's operations, newest first, under the app's key "statments". */
    private JsonElement demoStatements() {
        Card card = state.demoCard;
        JsonArray list = new JsonArray();
        for (Operation op : state.demoOperations) {
            Date when = new Date(op.time);
            JsonObject json = new JsonObject();
            json.addProperty("key", op.id + "|" + card.number);
            json.addProperty("amount", op.amount.doubleValue());
            json.addProperty("amountCurrency", card.currency);
            json.addProperty("card", card.number);
            json.addProperty("cardName", card.name);
            json.addProperty("description", op.purpose);
            json.addProperty("simpleDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(when));
            json.addProperty("time", new SimpleDateFormat("HH:mm", Locale.ROOT).format(when));
            json.addProperty("dateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(when));
            json.addProperty("rest", op.balanceAfter.doubleValue());
            json.addProperty("restCurrency", card.currency);
            list.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("statments", list);
        return answer;
    }

    // ---- opening a card: the cards on offer, one's terms, the order, its PIN ----

    /** How the bank has the client confirm a card order: with the PIN they log in with (confirmation pin_check); the client then sets the card's PIN. */
    private static final String CARD_ORDER_CONFIRMATION = "confirmation_required_pin";
    /** The app's pictures for a card's advantages, in turn. */
    private static final String[] CARD_ADVANTAGE_IMAGES = {"ic_new_repetition", "ic_new_cash", "ic_new_pink_gift"};

    /** One path for all; the data's action tells the calls apart. */
    private JsonElement cardsOrder(Call call) {
        Session session = session(call);
        String action = String.valueOf(str(call.data, "action"));
        switch (action) {
            case "get_available": return availableCards();
            case "info": return cardOfferInfo(offer(call.data));
            case "open_card": return orderCard(offer(call.data));
            case "set_pin": return issueCard(session, call.data);
            case "check_barcode": return checkEnvelopeBarcode(offer(call.data), str(call.data, "code"));
            case "check_cvv": return checkEnvelopeCvv(session, call.data);
            case "platinum_order": return platinumCardTypes();
            case "platinum_plastic": return platinumRequisites();
            case "delivery": return platinumNameAndPhoto(str(call.data, "name"), str(call.data, "photo_ref"));
            case "platinum_branch": return platinumDelivery(str(call.data, "delivery_adress"));
            case "platinum_confirm": return platinumConfirm(str(call.data, "hashPan"));
            case "confirm_plastic_platinum": return platinumConfirmed(str(call.data, "confirm_ref"));
            case "enter_pin": return issuePlatinum(session, str(call.data, "operation_id"));
            case "child_phone2": return blank(str(call.data, "confirm_ref")) ? orderKidCard(session, str(call.data, "child_phone"))
                    : kidCardVariants(kidCardOrder(str(call.data, "confirm_ref")));
            case "get_diia_link": return kidCardDiiaLink(str(call.data, "child_phone"));
            case "check_diya_docs": return kidCardFromDiia(kidCardOrder(str(call.data, "confirm_ref")));
            case "birth_certificate": return kidCardByCertificate(call.data);
            default: throw new ApiError(404, "Помилка", "Невідомий запит: cards-order/open/virtual " + action);
        }
    }

    /** The offer the request names by product_type, currency (its number) and product. */
    private CardOffer offer(JsonObject data) {
        String currency = str(data, "currency");
        if (blank(currency) || !currency.matches("\\d+")) throw new ApiError(400, "Помилка", "Невірна валюта");
        return state.cardOffer(str(data, "product_type"), Integer.parseInt(currency), str(data, "product"));
    }

    /** The cards the client may open: those on offer of which they have none yet. */
    private JsonElement availableCards() {
        JsonArray cards = new JsonArray();
        for (CardOffer offer : state.cardOffers) {
            if (!state.offered(offer)) continue;
            JsonObject json = new JsonObject();
            json.addProperty("name", offer.name);
            json.addProperty("title", offer.title);
            json.addProperty("product", offer.product);
            json.addProperty("currency", offer.currency);
            json.addProperty("currency_code", offer.currencyCode);
            json.addProperty("card_type", offer.cardType);
            json.addProperty("status", "available");
            cards.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("cards", cards);
        answer.add("accounts", businessAccountOffers());
        answer.add("my_auto", myAutoOffer());
        return answer;
    }

    /** The offer's terms: what the card gives, its tariffs, the button that opens it, its payment system. */
    private JsonElement cardOfferInfo(CardOffer offer) {
        JsonObject annotation = new JsonObject();
        annotation.addProperty("title", offer.name + " " + offer.mps + ", " + offer.currency);
        annotation.addProperty("text", offer.title);
        JsonArray annotations = new JsonArray();
        annotations.add(annotation);
        JsonArray body = new JsonArray();
        for (int i = 0; i < offer.advantages.size(); i++) {
            JsonObject advantage = new JsonObject();
            advantage.addProperty("text", offer.advantages.get(i));
            advantage.addProperty("image", CARD_ADVANTAGE_IMAGES[i % CARD_ADVANTAGE_IMAGES.length]);
            advantage.addProperty("image_aos", CARD_ADVANTAGE_IMAGES[i % CARD_ADVANTAGE_IMAGES.length]);
            body.add(advantage);
        }
        JsonArray values = new JsonArray();
        offer.tariffs.forEach((title, price) -> {
            JsonObject value = new JsonObject();
            value.addProperty("title", title);
            value.addProperty("text", price);
            values.add(value);
        });
        JsonObject tariffsHeader = new JsonObject();
        tariffsHeader.addProperty("text", "Тарифи");
        JsonObject tariffs = new JsonObject();
        tariffs.add("header", tariffsHeader);
        tariffs.add("values", values);
        JsonObject button = new JsonObject();
        button.addProperty("text", offer.fee == null ? "Відкрити картку" : "Замовити картку");
        button.addProperty("action", offer.fee == null ? "open_card" : "platinum_order");
        JsonArray buttons = new JsonArray();
        buttons.add(button);
        JsonObject info = new JsonObject();
        if (offer.fee != null) info.add("button_annotation", platinumFee(offer));
        if (offer.barcodePrefix != null) {
            JsonObject number = new JsonObject();
            number.addProperty("static", offer.barcodePrefix);
            number.addProperty("dymamic_count_number", 9);
            JsonObject barcode = new JsonObject();
            barcode.addProperty("title", "Штрихкод з конверта");
            barcode.addProperty("text", "Введіть штрихкод з конверта, у якому ви отримали картку");
            barcode.add("number", number);
            info.add("barcode", barcode);
        }
        info.addProperty("header", offer.name);
        info.add("annotation", annotations);
        info.add("body", body);
        info.add("tariffs", tariffs);
        info.add("button", buttons);
        info.add("contract_by_mail", new JsonArray());
        JsonArray paymentSystems = new JsonArray();
        paymentSystems.add(offer.mps);
        JsonObject answer = new JsonObject();
        answer.add("info", info);
        answer.add("payment_system", paymentSystems);
        return answer;
    }

    /**
     * check_barcode: the barcode of the envelope with the client's card of [offer] matched, or refused (barcode_valid
     * false with the bank's text); matched, the steps that open the card follow.
     */
    private JsonElement checkEnvelopeBarcode(CardOffer offer, String code) {
        BankState.CardEnvelope envelope = state.envelope;
        JsonObject answer = new JsonObject();
        if (offer.barcodePrefix == null || envelope == null || !envelope.barcode.equals(code)) {
            answer.addProperty("barcode_valid", false);
            answer.addProperty("message", "Штрихкод не знайдено");
            answer.addProperty("sub_message", "Перевірте штрихкод на конверті з карткою");
            return answer;
        }
        envelope.barcodeChecked = true;
        JsonArray steps = new JsonArray();
        String[] texts = {"Введіть номер картки з конверта", "Введіть CVV-код зі зворотного боку картки", "Встановіть PIN-код картки"};
        for (int i = 0; i < texts.length; i++) {
            JsonObject step = new JsonObject();
            step.addProperty("text", texts[i]);
            step.addProperty("image", CARD_ADVANTAGE_IMAGES[i % CARD_ADVANTAGE_IMAGES.length]);
            steps.add(step);
        }
        answer.addProperty("barcode_valid", true);
        answer.add("body", steps);
        return answer;
    }

    /** check_cvv: the number (pan) and the CVV the client saved (operation_id) of the card in the envelope whose barcode matched. */
    private JsonElement checkEnvelopeCvv(Session session, JsonObject data) {
        BankState.CardEnvelope envelope = state.envelope;
        String cvv = session.secrets.remove(str(data, "operation_id"));
        JsonObject answer = new JsonObject();
        if (envelope == null || !envelope.barcodeChecked || !envelope.pan.equals(BankState.digits(str(data, "pan")))) {
            answer.addProperty("data_valid", false);
            answer.addProperty("message", "Картку не знайдено");
            answer.addProperty("sub_message", "Номер не збігається з карткою з конверта");
        } else if (!envelope.cvv.equals(cvv)) {
            answer.addProperty("data_valid", false);
            answer.addProperty("message", "Невірний CVV-код");
        } else {
            envelope.cvvChecked = true;
            answer.addProperty("data_valid", true);
        }
        return answer;
    }

    // ---- a kid card: the child's phone confirmed by the code sent to it, their birth certificate from Diia or its photo ----

    /** child_phone2 without confirm_ref: the kid card ordered for the child whose phone is given; the code sent to that phone confirms it. */
    private JsonElement orderKidCard(Session session, String phone) {
        if (phone == null || !phone.matches("\\+380\\d{9}")) throw new ApiError(400, "Помилка", "Невірний номер телефону");
        if (BankState.digits(phone).equals(BankState.digits(state.client.phone))) throw new ApiError(400, "Помилка", "Вкажіть номер телефону дитини");
        for (Card card : state.cards) if (phone.equals(card.childPhone)) throw new ApiError(400, "Помилка", "Дитина з цим номером вже має картку");
        BankState.KidCardOrder order = new BankState.KidCardOrder();
        order.confirmRef = state.newId("kid");
        order.childPhone = phone;
        state.kidCardOrders.put(order.confirmRef, order);
        // the code goes by SMS to the child's phone
        session.otp = state.newOtp();
        JsonObject answer = new JsonObject();
        answer.addProperty("confirm_ref", order.confirmRef);
        answer.addProperty("confirm_way", "sms");
        answer.addProperty("message", "confirmation_required_sms");
        return answer;
    }

    /** The kid card order under confirm_ref whose phone the child confirmed, its card not opened yet. */
    private BankState.KidCardOrder kidCardOrder(String confirmRef) {
        BankState.KidCardOrder order = confirmRef == null ? null : state.kidCardOrders.get(confirmRef);
        if (order == null || order.card != null) throw new ApiError(400, "Помилка", "Замовлення картки не знайдено");
        if (!order.phoneConfirmed) throw new ApiError(400, "Помилка", "Номер телефону дитини не підтверджено");
        return order;
    }

    /** child_phone2 with the confirmed order: the ways to give the child's birth certificate, Diia (by a new link) or its photo. */
    private JsonElement kidCardVariants(BankState.KidCardOrder order) {
        order.diiaLink = diiaLink("share/birth-certificate");
        order.diia = null;
        JsonObject answer = new JsonObject();
        answer.addProperty("diya", true);
        answer.addProperty("diya_link", order.diiaLink);
        answer.addProperty("confirm_ref", order.confirmRef);
        return answer;
    }

    /** get_diia_link: a new link to Diia for the kid card ordered for the child's phone. */
    private JsonElement kidCardDiiaLink(String phone) {
        for (BankState.KidCardOrder order : state.kidCardOrders.values()) {
            if (order.childPhone.equals(phone) && order.phoneConfirmed && order.card == null) return kidCardVariants(order);
        }
        throw new ApiError(400, "Помилка", "Замовлення картки не знайдено");
    }

    /** check_diya_docs: whether the client shared the child's birth certificate in Diia: waiting (ask again in 3 s), declined, or shared: the card opened. */
    private JsonElement kidCardFromDiia(BankState.KidCardOrder order) {
        if (order.diiaLink == null) throw new ApiError(400, "Помилка", "Спершу перейдіть у Дію");
        if ("shared".equals(order.diia)) return kidCardOpened(order, "ok");
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "declined".equals(order.diia) ? "error" : "waiting");
        if (order.diia == null) answer.addProperty("recheck", 3);
        return answer;
    }

    /** birth_certificate: the certificate's photo (pageRef) and the child's birth date (6 to 16 years ago): the card opened. */
    private JsonElement kidCardByCertificate(JsonObject data) {
        BankState.KidCardOrder order = kidCardOrder(str(data, "confirm_ref"));
        BankState.OrderPhoto photo = state.documentPhotos.get(String.valueOf(str(data, "pageRef")));
        if (photo == null || !"birthCertificate".equals(photo.type)) throw new ApiError(400, "Помилка", "Додайте фото свідоцтва про народження");
        java.time.LocalDate born;
        try {
            born = java.time.LocalDate.parse(String.valueOf(str(data, "birthDate")), java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        } catch (RuntimeException e) {
            throw new ApiError(400, "Помилка", "Вкажіть дату народження дитини");
        }
        int age = java.time.Period.between(born, java.time.LocalDate.now()).getYears();
        if (age < 6 || age >= 16) throw new ApiError(400, "Помилка", "Дитячу картку відкривають дітям від 6 до 16 років");
        order.certificateRef = str(data, "pageRef");
        order.birthDate = born;
        return kidCardOpened(order, null);
    }

    /** The kid card opened on [order] for the child's phone; what the app shows of it ([status] too, when asked). */
    private JsonElement kidCardOpened(BankState.KidCardOrder order, String status) {
        order.card = state.openKidCard(order.childPhone);
        JsonObject answer = new JsonObject();
        if (status != null) answer.addProperty("status", status);
        answer.addProperty("header", "Дитячу картку відкрито");
        answer.addProperty("text", "Картка " + order.card.number + " вже у вашому гаманці. Дитина увійде в застосунок з номером "
                + order.childPhone);
        return answer;
    }

    // ---- the platinum card: its kind, the name and photo on it, its delivery, the fee paid, its PIN ----

    /** The platinum offer the client may order. */
    private CardOffer platinumOffer() {
        for (CardOffer offer : state.cardOffers) if (offer.fee != null && state.offered(offer)) return offer;
        throw new ApiError(400, "Помилка", "Цю картку відкрити неможливо");
    }

    /** The platinum order under way, or the refusal for a step taken without one. */
    private BankState.PlatinumOrder platinumOrder() {
        if (state.platinumOrder == null) throw new ApiError(400, "Помилка", "Замовлення картки не знайдено");
        return state.platinumOrder;
    }

    /** The fee under the order's button: its cost and whether a hryvnia card of the client holds it. */
    private JsonObject platinumFee(CardOffer offer) {
        boolean enough = false;
        for (Card card : state.cards) enough |= card.currencyCode == 980 && card.balance.compareTo(offer.fee) >= 0;
        JsonObject annotation = new JsonObject();
        annotation.addProperty("cost", offer.fee.toPlainString());
        annotation.addProperty("is_free", false);
        annotation.addProperty("is_enough", enough);
        return annotation;
    }

    private static JsonObject platinumStep(String cmd, String header) {
        JsonObject answer = new JsonObject();
        answer.addProperty("cmd", cmd);
        answer.addProperty("header", header);
        return answer;
    }

    private static JsonArray platinumButton(String text, String action, String data, String next) {
        JsonObject button = new JsonObject();
        button.addProperty("text", text);
        button.addProperty("action", action);
        button.addProperty("data", data);
        button.addProperty("next", next);
        JsonArray buttons = new JsonArray();
        buttons.add(button);
        return buttons;
    }

    private static JsonArray platinumBody(String... texts) {
        JsonArray body = new JsonArray();
        for (int i = 0; i < texts.length; i++) {
            JsonObject line = new JsonObject();
            line.addProperty("text", texts[i]);
            line.addProperty("image", CARD_ADVANTAGE_IMAGES[i % CARD_ADVANTAGE_IMAGES.length]);
            line.addProperty("image_aos", CARD_ADVANTAGE_IMAGES[i % CARD_ADVANTAGE_IMAGES.length]);
            body.add(line);
        }
        return body;
    }

    /** platinum_order: the order begun; the bank issues the platinum card as plastic. */
    private JsonElement platinumCardTypes() {
        BankState.PlatinumOrder order = new BankState.PlatinumOrder();
        order.offer = platinumOffer();
        state.platinumOrder = order;
        JsonObject plastic = new JsonObject();
        plastic.addProperty("header", "Пластикова картка");
        plastic.add("body", platinumBody("Ваше ім'я та фото на картці", "Доставка у відділення банку"));
        plastic.add("button", platinumButton("Далі", "platinum_plastic", null, null));
        JsonObject answer = platinumStep("platinum_choose_card_type", order.offer.name);
        answer.addProperty("offer_text", "Оберіть вигляд картки");
        answer.add("plastic", plastic);
        return answer;
    }

    /** platinum_plastic: the requisites to enter, in turn: the name on the card, its photo, both confirmed. */
    private JsonElement platinumRequisites() {
        BankState.PlatinumOrder order = platinumOrder();
        JsonArray screens = new JsonArray();
        screens.add("card_name");
        screens.add("card_photo");
        JsonObject name = new JsonObject();
        name.addProperty("header", "Ім'я та прізвище латиницею, як у закордонному паспорті");
        name.addProperty("check_box", "Ім'я та прізвище введено правильно");
        name.add("button", platinumButton("Далі", "", "%name%", "card_photo"));
        JsonObject photo = new JsonObject();
        photo.addProperty("header", "Фото на картку");
        photo.addProperty("photo_offer_text", "Сфотографуйтесь або оберіть фото з галереї");
        photo.add("button", platinumButton("Далі", "", null, "confirm_requisites_photo"));
        JsonObject confirm = new JsonObject();
        confirm.addProperty("header", "Перевірте ім'я та фото на картці");
        confirm.add("button", platinumButton("Підтвердити", "", "delivery", null));
        JsonObject answer = platinumStep("enter_requisites", order.offer.name);
        answer.add("screen_order", screens);
        answer.add("card_name", name);
        answer.add("card_photo", photo);
        answer.add("confirm_requisites_photo", confirm);
        return answer;
    }

    /** delivery: the name (two words in Latin letters) and the photo the client sent kept with the order; the ways of delivery. */
    private JsonElement platinumNameAndPhoto(String name, String photoRef) {
        BankState.PlatinumOrder order = platinumOrder();
        if (name == null || !name.trim().matches("[A-Z'-]+( [A-Z'-]+)+")) {
            throw new ApiError(400, "Помилка", "Введіть ім'я та прізвище латиницею");
        }
        if (photoRef == null || !state.documentPhotos.containsKey(photoRef)) throw new ApiError(400, "Помилка", "Додайте фото на картку");
        order.name = name.trim();
        order.photoRef = photoRef;
        JsonObject branch = new JsonObject();
        branch.addProperty("branch", true);
        branch.add("button", platinumButton("У відділення банку", "platinum_branch", null, null));
        JsonArray types = new JsonArray();
        types.add(branch);
        JsonObject answer = platinumStep("delivery", order.offer.name);
        answer.add("types", types);
        return answer;
    }

    /** platinum_branch: the bank's branch at the address picked on the map kept; the fee and the cards to pay it from. */
    private JsonElement platinumDelivery(String address) {
        BankState.PlatinumOrder order = platinumOrder();
        BankState.BankPoint branch = null;
        for (BankState.BankPoint point : state.bankPoints) if ("branch".equals(point.type) && point.address.equals(address)) branch = point;
        if (branch == null) throw new ApiError(400, "Помилка", "Оберіть відділення банку");
        order.branch = branch.address;
        JsonArray cards = new JsonArray();
        for (Card card : state.cards) if (card.currencyCode == 980) cards.add(card.hashPan);
        JsonObject answer = platinumStep("platinum_activate_plastic", order.offer.name);
        answer.add("body", platinumBody("Доставка: " + branch.name + ", " + branch.address, "Ім'я на картці: " + order.name));
        answer.add("cards", cards);
        answer.add("button", platinumButton("Замовити", "platinum_confirm", "%hashPan%", null));
        answer.add("button_annotation", platinumFee(order.offer));
        return answer;
    }

    /** platinum_confirm: the card the fee is paid from (hashPan) checked; the client confirms the order with their PIN. */
    private JsonElement platinumConfirm(String hashPan) {
        BankState.PlatinumOrder order = platinumOrder();
        if (order.branch == null) throw new ApiError(400, "Помилка", "Оберіть доставку картки");
        state.checkFunds(hashPan, order.offer.fee);
        order.payHashPan = hashPan;
        order.confirmRef = state.newId("cord");
        state.cardOrders.put(order.confirmRef, order.offer);
        JsonObject confirm = new JsonObject();
        confirm.addProperty("confirm_ref", order.confirmRef);
        confirm.addProperty("message", CARD_ORDER_CONFIRMATION);
        JsonObject answer = platinumStep("confirm_plastic_platinum", order.offer.name);
        answer.add("confirmData", confirm);
        return answer;
    }

    /** confirm_plastic_platinum: the order the client confirmed (confirm_ref); the bank asks for the card's PIN. */
    private JsonElement platinumConfirmed(String confirmRef) {
        BankState.PlatinumOrder order = platinumOrder();
        if (confirmRef == null || !confirmRef.equals(order.confirmRef) || !state.confirmedCardOrders.contains(confirmRef)) {
            throw new ApiError(400, "Помилка", "Замовлення картки не підтверджено");
        }
        JsonObject answer = platinumStep("confirm_plastic_platinum", order.offer.name);
        answer.addProperty("action", "enter_pin");
        return answer;
    }

    /** enter_pin: with the order confirmed and the PIN the client saved, the fee paid and the card issued, its plastic on the way. */
    private JsonElement issuePlatinum(Session session, String operationId) {
        BankState.PlatinumOrder order = platinumOrder();
        if (order.confirmRef == null || !state.confirmedCardOrders.contains(order.confirmRef)) {
            throw new ApiError(400, "Помилка", "Замовлення картки не підтверджено");
        }
        String pin = session.secrets.remove(operationId);
        if (pin == null || !pin.matches("\\d{4}")) throw new ApiError(400, "Помилка", "Невірний PIN-код");
        state.debit(order.payHashPan, order.offer.fee, "Банк", "Випуск картки " + order.offer.name);
        state.cardOrders.remove(order.confirmRef);
        state.confirmedCardOrders.remove(order.confirmRef);
        order.card = state.issueCard(order.offer, pin);
        JsonObject answer = new JsonObject();
        answer.addProperty("process_finished", true);
        answer.addProperty("hashPan", order.card.hashPan);
        answer.addProperty("mps", order.card.mps);
        return answer;
    }

    /** The client orders the card: the bank keeps the order and asks for its confirmation. */
    private JsonElement orderCard(CardOffer offer) {
        if (offer.barcodePrefix != null && (state.envelope == null || !state.envelope.barcodeChecked)) {
            throw new ApiError(400, "Помилка", "Спершу введіть штрихкод з конверта");
        }
        String confirmRef = state.newId("cord");
        state.cardOrders.put(confirmRef, offer);
        JsonObject answer = new JsonObject();
        answer.addProperty("confirm_ref", confirmRef);
        answer.addProperty("message", CARD_ORDER_CONFIRMATION);
        return answer;
    }

    /** With the confirmed order and the PIN the client saved (its operation_id): the bank issues the card. */
    private JsonElement issueCard(Session session, JsonObject data) {
        CardOffer offer = state.cardOrders.get(str(data, "confirm_ref"));
        if (offer == null) throw new ApiError(400, "Помилка", "Замовлення картки не знайдено");
        if (!state.confirmedCardOrders.contains(str(data, "confirm_ref"))) throw new ApiError(400, "Помилка", "Замовлення картки не підтверджено");
        String pin = session.secrets.remove(str(data, "operation_id"));
        if (pin == null || !pin.matches("\\d{4}")) throw new ApiError(400, "Помилка", "Невірний PIN-код");
        // the card in the envelope (its number, pan) opens once its CVV matched
        String pan = str(data, "pan");
        BankState.CardEnvelope envelope = state.envelope;
        if (pan != null && (envelope == null || !envelope.cvvChecked || !envelope.pan.equals(BankState.digits(pan)))) {
            throw new ApiError(400, "Помилка", "Спершу введіть CVV-код картки");
        }
        state.cardOrders.remove(str(data, "confirm_ref"));
        state.confirmedCardOrders.remove(str(data, "confirm_ref"));
        Card card = pan == null ? state.issueCard(offer, pin) : state.issueEnvelopeCard(offer, pin);
        JsonObject text = new JsonObject();
        text.addProperty("title", "Картку відкрито");
        text.addProperty("text", card.name + " " + card.number + " вже у вашому гаманці");
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("hashPan", card.hashPan);
        answer.addProperty("can_tokenized", false);
        answer.addProperty("available_designs", false);
        answer.add("text", text);
        answer.addProperty("payment_system", card.mps);
        answer.addProperty("card_image", "");
        return answer;
    }

    // ---- cash order: cash the client orders to take at a branch ----

    /** One path for the cash order's calls, the action in the body naming each. */
    private JsonElement orderCash(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "get_limits": return cashLimits();
            case "get_areas": return cashPlaces(null);
            case "get_\u0441ities": return cashPlaces(str(call.data, "area"));
            case "get_branches": return cashBranches(str(call.data, "city"));
            case "get_available_dates": return cashDates(str(call.data, "city"));
            case "apply_cash_order": return applyCashOrder(call.data);
            case "get_cash_orders": return cashOrders();
            case "delete_cash_order": return deleteCashOrder((int) number(call.data.get("id")));
            default: throw new ApiError(404, "Помилка", "Невідомий запит: order-cash " + action);
        }
    }

    /** Per currency: the most one order gives, its step, and what the client's card in it has to order. */
    private JsonElement cashLimits() {
        JsonObject answer = new JsonObject();
        for (CashLimit limit : state.cashLimits) {
            Card card = state.cashCard(limit.currency);
            JsonObject json = new JsonObject();
            json.addProperty("min", String.valueOf(limit.multiplicity));
            json.addProperty("max", String.valueOf(limit.max));
            json.addProperty("sumClient", card == null ? "0" : state.cashAvailable(card).toPlainString());
            json.addProperty("multiplicity", limit.multiplicity);
            answer.add(limit.currency, json);
        }
        return answer;
    }

    /** The regions with cash branches, or (area given) the cities of the region that have them. */
    private JsonElement cashPlaces(String area) {
        List<String> places = new ArrayList<>();
        for (CashBranch branch : state.cashBranches) {
            String place = area == null ? branch.area : area.equals(branch.area) ? branch.city : null;
            if (place != null && !places.contains(place)) places.add(place);
        }
        JsonArray list = new JsonArray();
        places.forEach(list::add);
        return list;
    }

    private JsonElement cashBranches(String city) {
        JsonArray list = new JsonArray();
        for (CashBranch branch : state.cashBranches) {
            if (!branch.city.equals(city)) continue;
            list.add(cashBranchJson(branch));
        }
        return list;
    }

    /** A branch that gives out ordered cash, as the app's bank point reads it. */
    private static JsonObject cashBranchJson(CashBranch branch) {
        JsonObject json = new JsonObject();
        json.addProperty("point_name", branch.name);
        json.addProperty("point_address", branch.address);
        json.addProperty("filial_branch", branch.code);
        json.addProperty("type", "branch");
        JsonObject coordinates = new JsonObject();
        coordinates.addProperty("latitude", branch.latitude);
        coordinates.addProperty("longitude", branch.longitude);
        json.add("coordinates", coordinates);
        JsonObject schedule = new JsonObject();
        for (String day : List.of("mon", "tue", "wed", "thu", "fri", "sat", "sun")) {
            JsonObject hours = new JsonObject();
            hours.addProperty("work", day.startsWith("s") ? "Вихідний" : branch.hours);
            schedule.add(day, hours);
        }
        json.add("schedule_branch", schedule);
        return json;
    }

    /** The days the city's branches give out ordered cash, as "yyyy.MM.dd". */
    private JsonElement cashDates(String city) {
        JsonArray list = new JsonArray();
        for (CashBranch branch : state.cashBranches) {
            if (!branch.city.equals(city)) continue;
            for (java.time.LocalDate day : state.cashDates()) {
                list.add(day.format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd")));
            }
            return list;
        }
        throw new ApiError(400, "Помилка", "У цьому місті готівку не видаємо");
    }

    /**
     * The client orders the amount in the currency (its number) at the branch (its code) on the day:
     * within the currency's limit and step, on a day the branch gives cash, and no more than the client's
     * card in the currency has; the order holds the amount on that card.
     */
    private JsonElement applyCashOrder(JsonObject data) {
        CashLimit limit = state.cashLimit(str(data, "currency"));
        CashBranch branch = state.cashBranch(str(data, "branch"));
        int amount = (int) number(data.get("amount"));
        if (amount <= 0 || amount > limit.max || amount % limit.multiplicity != 0) {
            throw new ApiError(400, "Помилка", "Сума має бути кратною " + limit.multiplicity + ", не більше " + limit.max);
        }
        String date = str(data, "date");
        java.time.LocalDate day;
        try {
            day = java.time.LocalDate.parse(date, java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd"));
        } catch (RuntimeException e) {
            throw new ApiError(400, "Помилка", "Невірна дата");
        }
        if (!state.cashDates().contains(day)) throw new ApiError(400, "Помилка", "Цього дня відділення готівку не видає");
        Card card = state.cashCard(limit.currency);
        if (card == null || state.cashAvailable(card).compareTo(BigDecimal.valueOf(amount)) < 0) {
            throw new ApiError(400, "Недостатньо коштів", "Сума перевищує доступний залишок");
        }
        CashOrder order = new CashOrder();
        order.id = state.cashOrders.size() + 1;
        order.currency = limit.currency;
        order.amount = amount;
        order.date = date;
        order.branchCode = branch.code;
        order.hashPan = card.hashPan;
        state.cashOrders.add(order);
        JsonObject success = new JsonObject();
        success.addProperty("header", "Готівку замовлено");
        success.addProperty("message", "Готівку замовлено");
        success.addProperty("sub_message", amount + " " + limit.currency + " чекатимуть на вас "
                + day.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")) + " у відділенні "
                + branch.name + ", " + branch.address);
        JsonObject answer = new JsonObject();
        answer.add("success", success);
        return answer;
    }

    /** The client's cash orders, newest first: the sum, the day and branch, how each stands. */
    private JsonArray cashOrders() {
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd");
        JsonArray list = new JsonArray();
        for (int i = state.cashOrders.size() - 1; i >= 0; i--) {
            CashOrder order = state.cashOrders.get(i);
            CashBranch branch = state.cashBranch(order.branchCode);
            JsonObject currency = new JsonObject();
            currency.addProperty("amount", order.amount);
            currency.addProperty("currency", state.cashLimit(order.currency).currencyCode);
            JsonArray currencies = new JsonArray();
            currencies.add(currency);
            JsonObject json = new JsonObject();
            json.addProperty("id", order.id);
            json.addProperty("status", order.status);
            json.addProperty("branch", branch.name);
            json.addProperty("address", branch.address);
            json.add("currencies", currencies);
            json.add("data_branch", cashBranchJson(branch));
            json.addProperty("date_on_order", java.time.LocalDate.parse(order.date, day).format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")));
            json.addProperty("date_of_order", new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ROOT).format(new Date(order.created)));
            json.addProperty("date_create", new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ROOT).format(new Date(order.created)));
            list.add(json);
        }
        return list;
    }

    /** The client cancels a cash order not yet given out: its sum no longer held on the card. */
    private JsonElement deleteCashOrder(int id) {
        for (CashOrder order : state.cashOrders) {
            if (order.id != id) continue;
            if (!"NEW".equals(order.status)) throw new ApiError(400, "Помилка", "Замовлення вже не можна скасувати");
            order.status = "DELETED";
            return null;
        }
        throw new ApiError(400, "Помилка", "Замовлення не знайдено");
    }

    // ---- charity: the funds the client gives to ----

    /** One path for the charity's calls, the action in the body naming each. */
    private JsonElement funds(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "getFounds": return fundsList();
            case "createPayment": return donate(call.data);
            case "preparePersonalFund": return preparePersonalFund();
            case "createPersonalFund": return createPersonalFund(call.data);
            case "getPersonalFund": return personalFundJson(state.personalFund(str(call.data, "reference")));
            case "createPersonalPayment": return createPersonalPayment(call.data);
            case "confirmPersonalPayment": return confirmPersonalPayment(call.data);
            case "closePersonalFund": return closePersonalFund(call.data);
            case "getArchiveFounds": return fundsArchive();
            default: throw new ApiError(404, "Помилка", "Невідомий запит: funds " + action);
        }
    }

    /** The bank's projects and the charities, and what the bank's clients gave all of them. */
    private JsonElement fundsList() {
        String asOf = "Станом на " + new SimpleDateFormat("dd.MM.yyyy", Locale.US).format(new Date());
        BigDecimal sum = BigDecimal.ZERO;
        int count = 0;
        JsonArray bank = new JsonArray();
        JsonArray charity = new JsonArray();
        for (Fund fund : state.funds) {
            sum = sum.add(fund.contributionsSum);
            count += fund.contributionsCount;
            JsonObject json = new JsonObject();
            json.addProperty("name", fund.name);
            json.addProperty("fullName", fund.fullName);
            json.addProperty("descriptions", fund.description);
            json.addProperty("contributionsSum", fund.contributionsSum.toPlainString());
            json.addProperty("contributionsCount", String.valueOf(fund.contributionsCount));
            json.addProperty("flag", fund.flag);
            json.addProperty("statisticFound", asOf);
            (fund.bankProject ? bank : charity).add(json);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("header", "Благодійність");
        answer.addProperty("contributionsSumAllText", "Зібрано клієнтами банку");
        answer.addProperty("contributionsSumAll", sum.toPlainString());
        answer.addProperty("contributionsCountAllText", "внесків");
        answer.addProperty("contributionsCountAll", String.valueOf(count));
        answer.addProperty("asOf", asOf);
        answer.addProperty("sentTo", "Передано фондам");
        answer.addProperty("userCanOpenPersonalFound", true);
        JsonArray personal = new JsonArray();
        for (PersonalFund fund : state.personalFunds) {
            JsonObject json = new JsonObject();
            json.addProperty("icon", fund.icon);
            json.addProperty("name", fund.name);
            json.addProperty("purpose", fund.purpose.toPlainString());
            json.addProperty("reference", fund.reference);
            json.addProperty("clientName", clientName());
            personal.add(json);
        }
        answer.add("personal_founds", personal);
        answer.add("bank_founds", bank);
        answer.add("charity_founds", charity);
        return answer;
    }

    /** The client's gift of paySum from the card hash_pan to the fund flag. */
    private JsonElement donate(JsonObject data) {
        BigDecimal amount;
        try {
            amount = new BigDecimal(str(data, "paySum"));
        } catch (RuntimeException e) {
            throw new ApiError(400, "Помилка", "Невірна сума");
        }
        Fund fund = state.fund(str(data, "flag"));
        state.donate(fund.flag, str(data, "hash_pan"), amount);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Дякуємо за допомогу!");
        answer.addProperty("sub_message", amount.setScale(2, RoundingMode.HALF_UP).toPlainString() + " ₴ передано: " + fund.fullName);
        answer.addProperty("show_animation", "apple_fundraising");
        return answer;
    }

    // ---- personal fundraisers: the client's own collections (funds, the same path) ----

    /** What the form for a new fundraiser offers: its title, the icons to pick from and the most it may aim at. */
    private JsonElement preparePersonalFund() {
        JsonArray icons = new JsonArray();
        state.fundIcons.forEach(icons::add);
        JsonObject answer = new JsonObject();
        answer.addProperty("header", "Новий збір");
        answer.add("icons", icons);
        answer.addProperty("text", "Відкрийте свій збір і діліться ним з друзями");
        answer.addProperty("max_summ", BankState.PERSONAL_FUND_MAX.doubleValue());
        return answer;
    }

    /** The client's fundraiser opened (no confirmation asked): name, icon and purpose, the sum it aims at. */
    private JsonElement createPersonalFund(JsonObject data) {
        return personalFundJson(state.openPersonalFund(str(data, "name"), str(data, "icon"), money(str(data, "purpose"))));
    }

    /** A fundraiser as getPersonalFund and createPersonalFund answer it: what it aims at and what it collected. */
    private JsonObject personalFundJson(PersonalFund fund) {
        JsonObject json = new JsonObject();
        json.addProperty("reference", fund.reference);
        json.addProperty("name", fund.name);
        json.addProperty("icon", fund.icon);
        json.addProperty("pan", fund.pan);
        json.addProperty("purpose", fund.purpose.doubleValue());
        json.addProperty("contributionsSum", fund.balance.doubleValue());
        json.addProperty("contributionsCount", fund.contributionsCount);
        json.addProperty("status", "active");
        json.addProperty("clientName", clientName());
        return json;
    }

    /** The fundraiser as a card in the wallet: its number, what it collected and what is left to its purpose. */
    private JsonObject personalFundCard(PersonalFund fund, int order) {
        JsonObject buttons = new JsonObject();
        buttons.addProperty("close", true);
        buttons.addProperty("share", true);
        buttons.addProperty("topup", true);
        JsonObject design = designJson(fund.icon);
        design.addProperty("mini", fund.icon);
        JsonObject json = new JsonObject();
        json.addProperty("hash_pan", fund.hashPan);
        json.addProperty("pan", fund.pan);
        json.addProperty("reference", fund.reference);
        json.addProperty("refcontract", fund.reference);
        json.addProperty("name", fund.name);
        json.addProperty("client_name", clientName());
        json.addProperty("date_start", fund.dateStart);
        json.addProperty("balance", fund.balance.doubleValue());
        json.addProperty("purpose", fund.purpose.doubleValue());
        json.addProperty("remaining_purpose", fund.purpose.subtract(fund.balance).doubleValue());
        json.addProperty("ownership", true);
        json.addProperty("hidden", false);
        json.addProperty("order", order);
        json.add("design", design);
        json.add("buttons", buttons);
        return json;
    }

    /** A gift from the client's card (hash_pan_a) into the fundraiser (reference) priced and held: its payment_id. */
    private JsonElement createPersonalPayment(JsonObject data) {
        BigDecimal amount = money(str(data, "amount"));
        if (amount == null) throw new ApiError(400, "Помилка", "Невірна сума");
        PersonalFund fund = state.personalFund(str(data, "reference"));
        if (!fund.pan.equals(str(data, "cardB"))) throw new ApiError(400, "Помилка", "Картку збору не знайдено");
        BankState.FundPayment payment = state.priceFundPayment(fund.reference, str(data, "hash_pan_a"), amount);
        JsonObject answer = new JsonObject();
        answer.addProperty("comissA", payment.commission.toPlainString());
        answer.addProperty("comissB", "0.00");
        answer.addProperty("payment_id", payment.id);
        answer.addProperty("payment_typeCode", "FUND");
        return answer;
    }

    /** The held gift carried out: the card debited, the fundraiser credited. */
    private JsonElement confirmPersonalPayment(JsonObject data) {
        BankState.FundPayment payment = state.payIntoFund(str(data, "payment_id"), str(data, "reference"));
        PersonalFund fund = state.personalFund(payment.reference);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "Збір поповнено");
        answer.addProperty("sub_message", payment.amount.toPlainString() + " ₴ передано: " + fund.name);
        answer.addProperty("show_animation", "apple_fundraising");
        return answer;
    }

    /** The client closes the fundraiser (reference, its card cardA): what it collected goes to the client's card hash_pan_b. */
    /** The charity archive: the collections the bank finished, with their reports, and the client's fundraisers closed. */
    private JsonElement fundsArchive() {
        JsonArray bank = new JsonArray();
        for (Fund fund : state.finishedFunds) {
            JsonObject json = new JsonObject();
            json.addProperty("name", fund.name);
            json.addProperty("fullName", fund.fullName);
            json.addProperty("descriptions", fund.description);
            json.addProperty("flag", fund.flag);
            json.addProperty("purpose", fund.purpose.toPlainString() + " ₴");
            json.addProperty("contributions", fund.contributionsSum.toPlainString() + " ₴");
            json.addProperty("contributionsSum", fund.contributionsSum.toPlainString());
            json.addProperty("contributionsCount", String.valueOf(fund.contributionsCount));
            json.addProperty("date_start", fund.dateStart);
            json.addProperty("date_end", fund.dateEnd);
            json.addProperty("link", fund.report);
            bank.add(json);
        }
        JsonArray personal = new JsonArray();
        for (PersonalFund fund : state.closedPersonalFunds) {
            JsonObject json = new JsonObject();
            json.addProperty("name", fund.name);
            json.addProperty("icon", fund.icon);
            json.addProperty("ref", fund.reference);
            json.addProperty("purpose", fund.purpose.toPlainString() + " ₴");
            json.addProperty("contributions", fund.balance.toPlainString() + " ₴");
            json.addProperty("contributionsCount", String.valueOf(fund.contributionsCount));
            json.addProperty("date_start", fund.dateStart);
            json.addProperty("date_end", fund.dateEnd);
            json.addProperty("pan", fund.paidTo);
            personal.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("charity_founds", bank);
        answer.add("personal_founds", personal);
        answer.addProperty("userCanOpenPersonalFound", true);
        return answer;
    }

    private JsonElement closePersonalFund(JsonObject data) {
        PersonalFund fund = state.closePersonalFund(str(data, "reference"), str(data, "cardA"), str(data, "hash_pan_b"));
        JsonObject answer = new JsonObject();
        answer.addProperty("header", "Збір «" + fund.name + "» закрито");
        answer.addProperty("text", fund.balance.toPlainString() + " ₴ зараховано на картку " + state.card(str(data, "hash_pan_b")).number);
        return answer;
    }

    /** A fundraiser's statement by its card number (pan): the gifts into it, newest first, before date_to, max_count of them. */
    private JsonElement fundStatement(Call call) {
        session(call);
        PersonalFund fund = state.personalFundByPan(str(call.data, "pan"));
        long to = millis(call.data.get("date_to"));
        List<Operation> ops = new ArrayList<>();
        for (Operation op : fund.operations) if (to <= 0 || op.time < to) ops.add(op);
        ops.sort((a, b) -> Long.compare(b.time, a.time));
        long max = number(call.data.get("max_count"));
        String number = fund.pan.substring(0, 4) + " **** **** " + fund.pan.substring(12);
        JsonArray list = new JsonArray();
        for (int i = 0; i < ops.size() && (max <= 0 || i < max); i++) {
            list.add(transactionJson(ops.get(i), 980, BigDecimal.ZERO, number));
        }
        JsonObject answer = new JsonObject();
        answer.add("transactions", list);
        return answer;
    }

    private String clientName() {
        return state.client.firstName + " " + state.client.lastName;
    }

    // ---- staff timesheet: the working day of a client who works at the bank ----

    private void employee(Call call) {
        session(call);
        if (!state.client.employee) throw new ApiError(403, "Помилка", "Розклад доступний лише працівникам банку");
    }

    private JsonElement timesheetStatus(Call call) {
        employee(call);
        return workStatus(state.workDays.get(java.time.LocalDate.now()));
    }

    /** Today's start and finish ("yyyy-MM-dd HH:mm:ss"), the time worked ("HH:mm:ss"), the next button, the zones. */
    private JsonElement workStatus(BankState.WorkDay today) {
        java.time.format.DateTimeFormatter format = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        boolean entered = today != null && today.enter != null;
        boolean finished = entered && today.out != null;
        JsonObject time = new JsonObject();
        long worked = !entered ? 0 : java.time.Duration.between(today.enter,
                finished ? today.out : java.time.LocalDateTime.now()).getSeconds();
        time.addProperty("current_time", String.format("%02d:%02d:%02d", worked / 3600, worked / 60 % 60, worked % 60));
        time.addProperty("enter", entered ? today.enter.format(format) : "");
        time.addProperty("out", finished ? today.out.format(format) : "");
        time.addProperty("state", finished ? "PASSED" : entered ? "IN_PROGRESS" : "NOT_PASSED");
        JsonArray zones = new JsonArray();
        for (BankState.WorkZone zone : state.workZones) {
            JsonObject json = new JsonObject();
            JsonObject coordinates = new JsonObject();
            coordinates.addProperty("latitude", zone.latitude);
            coordinates.addProperty("longitude", zone.longitude);
            json.add("coordinates", coordinates);
            json.addProperty("distance", zone.distance);
            json.addProperty("zone_id", zone.id);
            zones.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("business_card", JsonNull.INSTANCE);
        answer.add("operation_time", time);
        answer.add("zones", zones);
        answer.addProperty("button_status", entered && !finished ? "OUT" : "ENTER");
        return answer;
    }

    /** The month's days by number with their status, and the month's holidays. */
    private JsonElement timesheetCalendar(Call call) {
        employee(call);
        java.time.YearMonth month;
        try {
            month = java.time.YearMonth.of(Integer.parseInt(str(call.data, "year")), (int) number(call.data.get("month")));
        } catch (RuntimeException e) {
            throw new ApiError(400, "Помилка", "Невірний місяць");
        }
        JsonObject workdays = new JsonObject();
        JsonArray holidays = new JsonArray();
        for (int day = 1; day <= month.lengthOfMonth(); day++) {
            java.time.LocalDate date = month.atDay(day);
            workdays.addProperty(String.valueOf(day), state.workdayStatus(date));
            if (state.holidays.contains(java.time.MonthDay.from(date))) holidays.add(day);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("date", month.atDay(1).toString());
        answer.add("holidays", holidays);
        answer.add("workdays", workdays);
        return answer;
    }

    private JsonElement timesheetConfirmation(Call call) {
        employee(call);
        JsonObject coordinates = obj(call.data, "coordinates");
        JsonElement latitude = coordinates.get("latitude");
        JsonElement longitude = coordinates.get("longitude");
        if (latitude == null || longitude == null || latitude.isJsonNull() || longitude.isJsonNull()) {
            throw new ApiError(400, "Помилка", "Не вдалося визначити ваше місцезнаходження");
        }
        return workStatus(state.confirmWork(str(call.data, "confirm_type"), latitude.getAsDouble(), longitude.getAsDouble()));
    }

    /** A request to correct a gone working day of the timesheet: register it worked, or the overtime on it. */
    private JsonElement timesheetCorrection(Call call) {
        employee(call);
        if (!"timesheet_correction".equals(str(call.data, "action"))) {
            throw new ApiError(404, "Помилка", "Невідомий запит: help-desk " + str(call.data, "action"));
        }
        String type = str(call.data, "type");
        if (!"register_working_day".equals(type) && !"register_overtime".equals(type)) {
            throw new ApiError(400, "Помилка", "Невідомий тип заявки");
        }
        java.time.LocalDate date;
        try {
            date = java.time.LocalDate.parse(str(call.data, "date"));
        } catch (RuntimeException e) {
            throw new ApiError(400, "Помилка", "Невірна дата");
        }
        if (!date.isBefore(java.time.LocalDate.now()) || state.isDayOff(date)) {
            throw new ApiError(400, "Помилка", "Цей день не можна виправити");
        }
        String text = str(call.data, "text_application");
        if (blank(text)) throw new ApiError(400, "Помилка", "Опишіть, що виправити");
        BankState.TimesheetCorrection correction = new BankState.TimesheetCorrection();
        correction.type = type;
        correction.date = date;
        correction.text = text;
        state.timesheetCorrections.add(correction);
        return null;
    }

    // ---- 3-D Secure: a shop's purchase the client confirms in the app, told over the app's socket ----

    /** The app's sockets: WebSocket (RFC 6455) connections of logged-in sessions, on their own port. */
    private final ServerSocket sockets;
    private final List<OutputStream> openSockets = new ArrayList<>();

    /**
     * A shop asks for [amount] by [card] with 3-D Secure: the bank holds the purchase and tells the app
     * over its socket (confirm_screen with the purchase's key), as it does for the screens the client signs.
     */
    public SecurePurchase askToConfirmPurchase(Card card, String merchant, BigDecimal amount) {
        SecurePurchase purchase;
        synchronized (state) {
            purchase = state.holdSecurePurchase(card.hashPan, merchant, amount);
        }
        tellConfirmScreen(purchase.ref);
        return purchase;
    }

    /** Tells the app over its socket that a screen with [ref] waits for the client (confirm_screen). */
    private void tellConfirmScreen(String ref) {
        tellSigningScreen("confirm_screen", ref);
    }

    /** Tells the app over its socket that the bank's screen of [event]'s kind with [ref] waits for the client. */
    private void tellSigningScreen(String kind, String ref) {
        JsonObject message = new JsonObject();
        message.addProperty("action", "open");
        message.addProperty("key", ref);
        JsonObject event = new JsonObject();
        event.addProperty("event", kind);
        event.add("message", message);
        sendToSockets(gson.toJson(event));
    }

    private JsonElement signingScreen(Call call) {
        session(call);
        String action = str(call.data, "action");
        String ref = str(call.data, "ref");
        if (state.accessRequests.containsKey(ref)) return accessScreen(action, ref, call.data);
        for (BankState.SafeBox box : state.safeBoxes) {
            if (box.ref.equals(ref)) return safeBoxScreen(call, action, box);
        }
        for (BankState.PartPaymentOrder order : state.partPaymentOrders.values()) {
            if ("getInfo".equals(action) && order.key.equals(ref)) {
                // the purchase to pay by parts: the app asks credits/part-payment about its order
                JsonObject partPayment = new JsonObject();
                partPayment.addProperty("step", partPaymentStep(order));
                partPayment.addProperty("orderId", order.orderId);
                JsonObject answer = new JsonObject();
                answer.add("part_payment", partPayment);
                return answer;
            }
        }
        for (BankState.QrInvoice invoice : state.qrInvoices) {
            if (ref != null && ref.equals(invoice.statusKey)) return qrInvoiceStatus(invoice, action);
        }
        BankState.QuickCashOrder oneClick = state.pendingOneClick();
        if ("getInfo".equals(action) && oneClick != null && oneClick.key.equals(ref)) {
            // the one-click offer has its own screen (api/app-aos/signingScreen): nothing more here
            JsonObject answer = new JsonObject();
            answer.addProperty("ref", ref);
            return answer;
        }
        if ("getInfo".equals(action)) {
            JsonObject answer = new JsonObject();
            answer.add("3ds_v2", confirmationSheet(state.pendingPurchase(ref)));
            return answer;
        }
        if ("setResult".equals(action)) {
            SecurePurchase purchase = state.answerPurchase(ref, str(call.data, "status"));
            JsonObject answer = new JsonObject();
            answer.addProperty("ref", purchase.ref);
            answer.addProperty("result", purchase.status);
            return answer;
        }
        throw new ApiError(400, "Помилка", "Невідома дія: " + action);
    }

    /** The sheet the app shows for a held purchase: the amount, the shop with the time left, the card; confirm or reject. */
    private JsonObject confirmationSheet(SecurePurchase purchase) {
        Card card = state.card(purchase.hashPan);
        JsonArray context = new JsonArray();
        JsonObject payment = sheetItem(1, "payment_content");
        payment.addProperty("header_text", "Підтвердіть оплату:");
        payment.addProperty("amount", purchase.amount.toPlainString() + " " + currencySign(card.currency));
        context.add(payment);
        JsonObject merchant = sheetItem(2, "merchant_timer_content");
        JsonObject merchantInfo = new JsonObject();
        merchantInfo.addProperty("name", purchase.merchant);
        JsonObject icon = new JsonObject();
        icon.addProperty("color", "color_bg_fixed_v2");
        merchantInfo.add("icon", icon);
        merchant.add("merchant_info", merchantInfo);
        merchant.addProperty("timer", purchase.timer);
        context.add(merchant);
        JsonObject cardInfo = sheetItem(3, "card_info_content");
        cardInfo.addProperty("label", "Оплата карткою:");
        cardInfo.addProperty("hash_pan", card.hashPan);
        context.add(cardInfo);
        JsonArray buttons = new JsonArray();
        buttons.add(sheetButton("Підтвердити", "SUCCESS"));
        buttons.add(sheetButton("Скасувати", "REJECTED"));
        JsonObject sheet = new JsonObject();
        sheet.add("context", context);
        sheet.add("buttons", buttons);
        return sheet;
    }

    private static JsonObject sheetItem(int order, String type) {
        JsonObject item = new JsonObject();
        item.addProperty("order", order);
        item.addProperty("type", type);
        return item;
    }

    private static JsonObject sheetButton(String text, String value) {
        JsonObject button = new JsonObject();
        button.addProperty("text", text);
        button.addProperty("value", value);
        return button;
    }

    private static String currencySign(String currency) {
        switch (currency) {
            case "UAH": return "₴";
            case "USD": return "$";
            case "EUR": return "€";
            default: return currency;
        }
    }

    private void acceptSockets() {
        while (!sockets.isClosed()) {
            try {
                Socket socket = sockets.accept();
                Thread connection = new Thread(() -> serveSocket(socket), "bank-api-socket-client");
                connection.setDaemon(true);
                connection.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** The opening handshake (a logged-in session's x-sid, else 401), then the client's frames until it closes. */
    private void serveSocket(Socket socket) {
        OutputStream out = null;
        try (socket) {
            InputStream in = socket.getInputStream();
            out = socket.getOutputStream();
            Map<String, String> headers = new HashMap<>();
            for (String line = readLine(in); !line.isEmpty(); line = readLine(in)) {
                int colon = line.indexOf(':');
                if (colon > 0) headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
            }
            Call call = new Call();
            call.query.put("sid", headers.getOrDefault("x-sid", ""));
            try {
                synchronized (state) {
                    session(call);
                }
            } catch (ApiError e) {
                out.write("HTTP/1.1 401 Unauthorized\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest(
                    (headers.get("sec-websocket-key") + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.US_ASCII)));
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                    + "Sec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.flush();
            synchronized (openSockets) {
                openSockets.add(out);
            }
            // the client's frames (masked): a close is answered and ends the connection, a ping gets its pong
            while (true) {
                int first = in.read();
                int second = in.read();
                if (first < 0 || second < 0) return;
                long length = second & 0x7F;
                if (length == 126) length = ((long) in.read() << 8) | in.read();
                else if (length == 127) length = new java.math.BigInteger(1, in.readNBytes(8)).longValue();
                byte[] mask = (second & 0x80) != 0 ? in.readNBytes(4) : new byte[4];
                byte[] payload = in.readNBytes((int) length);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                int opcode = first & 0x0F;
                if (opcode == 0x8) {
                    writeFrame(out, 0x8, new byte[0]);
                    return;
                }
                if (opcode == 0x9) writeFrame(out, 0xA, payload);
            }
        } catch (IOException | java.security.NoSuchAlgorithmException e) {
            // the connection is gone
        } finally {
            synchronized (openSockets) {
                openSockets.remove(out);
            }
        }
    }

    private void sendToSockets(String text) {
        List<OutputStream> open;
        synchronized (openSockets) {
            open = new ArrayList<>(openSockets);
        }
        for (OutputStream out : open) {
            try {
                writeFrame(out, 0x1, text.getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                // that connection closed; the others still get it
            }
        }
    }

    /** One unmasked frame, as a server sends them: FIN, the opcode, the length, the payload. */
    private static void writeFrame(OutputStream out, int opcode, byte[] payload) throws IOException {
        synchronized (out) {
            out.write(0x80 | opcode);
            if (payload.length < 126) {
                out.write(payload.length);
            } else if (payload.length < 65536) {
                out.write(126);
                out.write(payload.length >> 8);
                out.write(payload.length & 0xFF);
            } else {
                out.write(127);
                for (int shift = 56; shift >= 0; shift -= 8) out.write((int) ((long) payload.length >> shift) & 0xFF);
            }
            out.write(payload);
            out.flush();
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') line.append((char) c);
        }
        return line.toString();
    }

    // ---- account access: a provider's request for a card's data, granted or refused on the bank's signing screen ----

    /**
     * [provider] asks for [scopes] of [card]: the bank holds the request and tells the app over its socket
     * (confirm_screen with the request's key); the app opens the bank's universal screen for it.
     */
    public AccessRequest askForAccess(Card card, String provider, List<String> scopes) {
        AccessRequest request;
        synchronized (state) {
            request = state.askAccess(card.hashPan, provider, scopes);
        }
        tellConfirmScreen(request.ref);
        return request;
    }

    /**
     * The client rents safe deposit box [number] at [branch]: the bank sends its contract to the app to sign with the
     * client's e-signature, told over the app's socket (confirm_screen).
     */
    public BankState.SafeBox askToSignSafeBox(String number, String branch) {
        BankState.SafeBox box = new BankState.SafeBox();
        synchronized (state) {
            box.ref = state.newId("safebox");
            box.number = number;
            box.branch = branch;
            box.contractRef = "СК-" + box.ref.replaceAll("\\D", "");
            state.safeBoxes.add(box);
        }
        tellConfirmScreen(box.ref);
        return box;
    }

    /**
     * signing-screen for a safe box's contract: getInfo, the contract (its text, the document to sign with its hash) with
     * confirmation by e-signature, the first time agreed to with a code sent by SMS (confirmation confirm_eds_agreement),
     * later by the key registered (crypto/check-device-key), then sign2ksa;
     * setResult SUCCESS, the signed contract in force; REJECTED, turned down.
     */
    private JsonElement safeBoxScreen(Call call, String action, BankState.SafeBox box) {
        boolean ending = box.status.equals("ENDING") || box.status.equals("END_SIGNED");
        if (!ending && !box.status.equals("NEW") && !box.status.equals("SIGNED")) throw new ApiError(400, "Помилка", "Договір вже розглянуто");
        if ("getInfo".equals(action)) {
            String text = (ending ? "Розірвання договору оренди індивідуального сейфа №" : "Договір оренди індивідуального сейфа №")
                    + box.number + " у відділенні " + box.branch;
            if (box.confirmRef == null) {
                box.confirmRef = state.newId("cr");
                // the contract; ending it, the agreement to end it and the act of the key's return
                if (ending) {
                    box.documents.put(box.contractRef + "-end", BankState.sha256(text + " " + box.contractRef));
                    box.documents.put(box.contractRef + "-key", BankState.sha256("Акт повернення ключа від сейфа №" + box.number));
                } else {
                    box.documents.put(box.contractRef, BankState.sha256(text + " " + box.contractRef));
                }
            }
            JsonObject extra = new JsonObject();
            // the e-signature's terms, agreed to with a code sent by SMS, while the client has no key registered
            boolean agreement = state.deviceKeys.isEmpty();
            if (agreement) session(call).otp = state.newOtp();
            extra.addProperty("confirm_eds_agreement", agreement);
            extra.addProperty("confirm_eds_text", "Підписуючи договір " + box.contractRef + " електронним підписом, ви погоджуєтесь з умовами його використання");
            extra.addProperty("confirm_eds_url", str(certificateAnswer("safeBoxContract", text), "document"));
            JsonArray tickets = new JsonArray();
            for (Map.Entry<String, String> document : box.documents.entrySet()) {
                JsonObject ticket = new JsonObject();
                ticket.addProperty("attachment_id", document.getKey());
                ticket.addProperty("hash", document.getValue());
                tickets.add(ticket);
            }
            JsonObject confirm = new JsonObject();
            confirm.addProperty("confirm_ref", box.confirmRef);
            // several documents: their signatures kept by the bank (store_signature), not signed through its KSA
            confirm.addProperty("message", ending ? "confirmation_required_various_eds" : "confirmation_required_eds");
            confirm.add("extra", extra);
            confirm.add("tickets", tickets);
            JsonObject screen = new JsonObject();
            screen.add("confirm", confirm);
            screen.addProperty("bodyText", "<b>" + text + "</b><br>Договір " + box.contractRef
                    + (ending ? ", ключ від сейфа повертається у відділенні" : ", строк оренди — 12 місяців"));
            JsonObject answer = new JsonObject();
            answer.add(ending ? "decline_deposit_box" : "safe_deposit_box", screen);
            return answer;
        }
        if ("setResult".equals(action)) {
            String status = str(call.data, "status");
            boolean signed = box.status.equals("SIGNED") || box.status.equals("END_SIGNED");
            if ("SUCCESS".equals(status) && !signed) throw new ApiError(400, "Помилка", "Договір не підписано");
            if (ending) box.status = "SUCCESS".equals(status) ? "ENDED" : "ACTIVE";
            else box.status = "SUCCESS".equals(status) ? "ACTIVE" : "REJECTED";
            JsonObject answer = new JsonObject();
            answer.addProperty("ref", box.ref);
            answer.addProperty("result", status);
            return answer;
        }
        throw new ApiError(400, "Помилка", "Невідома дія: " + action);
    }

    /** The client ends the rent of safe box [box]: the bank sends the documents to sign, told over the app's socket. */
    public BankState.SafeBox askToEndSafeBox(BankState.SafeBox box) {
        synchronized (state) {
            if (!box.status.equals("ACTIVE")) throw new ApiError(400, "Помилка", "Договір не діє");
            box.status = "ENDING";
            box.ref = state.newId("safebox");
            box.confirmRef = null;
            box.documents.clear();
        }
        tellConfirmScreen(box.ref);
        return box;
    }

    /** The safe box whose contract's signature is confirmed under [confirmRef], if any. */
    private BankState.SafeBox safeBoxToSign(String confirmRef) {
        for (BankState.SafeBox box : state.safeBoxes) {
            if (box.confirmRef != null && box.confirmRef.equals(confirmRef) && (box.status.equals("NEW") || box.status.equals("ENDING"))) return box;
        }
        return null;
    }

    /**
     * confirm_eds_agreement: the code sent, and the phone's new e-signature key (jws_device_data: a JWS signed by it with
     * its public key in the header): the key registered under a new key_id; sms_state confirmed, wrong_sms or error_sms.
     */
    private JsonElement edsAgreement(Session session, JsonObject data) {
        BankState.SafeBox box = safeBoxToSign(str(data, "confirmRef"));
        JsonObject answer = new JsonObject();
        java.security.PublicKey key = devicePublicKey(str(data, "jws_device_data"));
        if (box == null || session.otp == null) {
            answer.addProperty("sms_state", "error_sms");
            answer.addProperty("message", "Операцію не знайдено");
        } else if (!session.otp.equals(str(data, "value"))) {
            answer.addProperty("sms_state", "wrong_sms");
            answer.addProperty("message", "Невірний код підтвердження");
        } else if (key == null) {
            answer.addProperty("sms_state", "error_sms");
            answer.addProperty("message", "Ключ електронного підпису не перевірено");
        } else {
            session.otp = null;
            String keyId = state.newId("key");
            state.deviceKeys.put(keyId, key);
            answer.addProperty("sms_state", "confirmed");
            answer.addProperty("key_id", keyId);
        }
        return answer;
    }

    /** The public key of a phone's new e-signature key: the JWK in the header of a JWS it signed; null unless the JWS is its. */
    private static java.security.PublicKey devicePublicKey(String deviceJws) {
        try {
            String[] jws = deviceJws.split("\\.");
            JsonObject jwk = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jws[0]), StandardCharsets.UTF_8))
                    .getAsJsonObject().getAsJsonObject("jwk");
            java.security.AlgorithmParameters curve = java.security.AlgorithmParameters.getInstance("EC");
            curve.init(new java.security.spec.ECGenParameterSpec("secp256r1"));
            java.security.PublicKey key = java.security.KeyFactory.getInstance("EC").generatePublic(new java.security.spec.ECPublicKeySpec(
                    new java.security.spec.ECPoint(new java.math.BigInteger(1, Base64.getUrlDecoder().decode(str(jwk, "x"))),
                            new java.math.BigInteger(1, Base64.getUrlDecoder().decode(str(jwk, "y")))),
                    curve.getParameterSpec(java.security.spec.ECParameterSpec.class)));
            return verifyJws(jws, key) ? key : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** crypto/check-device-key: whether the e-signature key key_id is one the client registered (is_valid). */
    private JsonElement checkDeviceKey(Call call) {
        session(call);
        JsonObject answer = new JsonObject();
        answer.addProperty("is_valid", state.deviceKeys.containsKey(str(call.data, "key_id")));
        return answer;
    }

    /** crypto/register-device-key: the phone's new e-signature key (jws, signed by it) registered under a new key_id. */
    private JsonElement registerDeviceKey(Call call) {
        session(call);
        java.security.PublicKey key = devicePublicKey(str(call.data, "jws"));
        if (key == null) throw new ApiError(400, "Помилка", "Ключ електронного підпису не перевірено");
        String keyId = state.newId("key");
        state.deviceKeys.put(keyId, key);
        JsonObject answer = new JsonObject();
        answer.addProperty("key_id", keyId);
        return answer;
    }

    /**
     * sign2ksa (tickets) and store_signature (store_data): each document's JWS (its hash, signed by the registered key
     * its kid names) checked: the documents signed.
     */
    private JsonElement signDocuments(JsonObject data, String documents) {
        BankState.SafeBox box = safeBoxToSign(str(data, "confirmRef"));
        if (box == null) throw new ApiError(400, "Помилка", "Операцію не знайдено");
        JsonArray tickets = data.has(documents) ? data.getAsJsonArray(documents) : new JsonArray();
        boolean signed = tickets.size() == box.documents.size();
        for (JsonElement element : tickets) {
            JsonObject ticket = element.getAsJsonObject();
            try {
                String[] jws = str(ticket, "jws").split("\\.");
                JsonObject header = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jws[0]), StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(jws[1]), StandardCharsets.UTF_8)).getAsJsonObject();
                java.security.PublicKey key = state.deviceKeys.get(str(header, "kid"));
                String hash = box.documents.get(str(ticket, "attachment_id"));
                signed &= key != null && hash != null && hash.equals(str(ticket, "hash")) && hash.equals(str(payload, "hash")) && verifyJws(jws, key);
            } catch (Exception e) {
                signed = false;
            }
        }
        if (!signed) throw new ApiError(400, "Помилка", "Підпис документа не перевірено");
        box.status = box.status.equals("ENDING") ? "END_SIGNED" : "SIGNED";
        JsonObject answer = new JsonObject();
        answer.addProperty("confirmation", "success");
        return answer;
    }

    /** Whether the ES256 JWS (header, payload, signature: R and S, 32 bytes each) is signed by [key]. */
    private static boolean verifyJws(String[] jws, java.security.PublicKey key) throws Exception {
        byte[] rs = Base64.getUrlDecoder().decode(jws[2]);
        if (rs.length != 64) return false;
        byte[] r = new java.math.BigInteger(1, java.util.Arrays.copyOfRange(rs, 0, 32)).toByteArray();
        byte[] s = new java.math.BigInteger(1, java.util.Arrays.copyOfRange(rs, 32, 64)).toByteArray();
        // the signature as DER: SEQUENCE { INTEGER r, INTEGER s }
        byte[] der = new byte[6 + r.length + s.length];
        der[0] = 0x30;
        der[1] = (byte) (4 + r.length + s.length);
        der[2] = 0x02;
        der[3] = (byte) r.length;
        System.arraycopy(r, 0, der, 4, r.length);
        der[4 + r.length] = 0x02;
        der[5 + r.length] = (byte) s.length;
        System.arraycopy(s, 0, der, 6 + r.length, s.length);
        java.security.Signature signature = java.security.Signature.getInstance("SHA256withECDSA");
        signature.initVerify(key);
        signature.update((jws[0] + "." + jws[1]).getBytes(StandardCharsets.US_ASCII));
        return signature.verify(der);
    }

    /** signing-screen for an access request: getInfo gives its universal_screen, setResult keeps the client's answer. */
    private JsonElement accessScreen(String action, String ref, JsonObject data) {
        if ("getInfo".equals(action)) {
            JsonObject answer = new JsonObject();
            answer.add("universal_screen", accessRequestScreen(state.pendingAccess(ref)));
            return answer;
        }
        if ("setResult".equals(action)) {
            AccessRequest request = state.answerAccess(ref, str(data, "status"), str(data, "button_value"));
            JsonObject answer = new JsonObject();
            answer.addProperty("ref", request.ref);
            answer.addProperty("result", request.status);
            return answer;
        }
        throw new ApiError(400, "Помилка", "Невідома дія: " + action);
    }

    /** The screen of a request: who asks, for which card, what it would see; grant or refuse. */
    private JsonObject accessRequestScreen(AccessRequest request) {
        JsonObject headerElement = new JsonObject();
        headerElement.addProperty("type", "text");
        headerElement.addProperty("text", "Запит на доступ до картки");
        JsonObject item = new JsonObject();
        item.addProperty("order", 1);
        JsonObject header = new JsonObject();
        header.addProperty("text", request.provider + " просить доступ до даних картки");
        item.add("header", header);
        JsonObject cardSelect = new JsonObject();
        cardSelect.addProperty("cards_hash", request.hashPan);
        item.add("card_select", cardSelect);
        JsonArray textBlock = new JsonArray();
        for (String scope : request.scopes) {
            JsonObject text = new JsonObject();
            text.addProperty("text", scope);
            textBlock.add(text);
        }
        item.add("text_block", textBlock);
        JsonArray context = new JsonArray();
        context.add(item);
        JsonArray buttons = new JsonArray();
        buttons.add(sheetButton("Надати доступ", "GRANT"));
        buttons.add(sheetButton("Відмовити", "REJECTED"));
        JsonObject screen = new JsonObject();
        screen.add("header_element", headerElement);
        screen.add("context", context);
        screen.add("buttons", buttons);
        return screen;
    }

    // ---- card design: the designs the bank offers for a card, the client's choice ----

    /** The card's design and the bank's designs to choose from, one entry per category in the bank's order. */
    private JsonElement cardDesigns(Call call) {
        session(call);
        Card card = state.card(str(call.data, "hash_pan"));
        Map<String, JsonObject> categories = new java.util.LinkedHashMap<>();
        for (CardDesign design : state.cardDesigns) {
            JsonObject category = categories.computeIfAbsent(design.category, uk -> {
                JsonObject name = new JsonObject();
                name.addProperty("uk", uk);
                name.addProperty("en", design.categoryEn);
                JsonObject json = new JsonObject();
                json.add("category_name", name);
                json.add("category_designs", new JsonArray());
                json.add("category_designs_data", new JsonArray());
                return json;
            });
            category.getAsJsonArray("category_designs").add(design.id);
            category.getAsJsonArray("category_designs_data").add(designJson(design.id));
        }
        JsonArray available = new JsonArray();
        categories.values().forEach(available::add);
        JsonObject cardJson = new JsonObject();
        cardJson.add("available_card_designs", available);
        cardJson.add("design", designJson(card.design));
        JsonObject answer = new JsonObject();
        answer.add("card", cardJson);
        return answer;
    }

    /** The client sets the card's design to one the bank offers; with skip_card_design the card keeps its own. */
    private JsonElement setCardDesign(Call call) {
        session(call);
        Card card = state.card(str(call.data, "hash_pan"));
        if (!bool(call.data, "skip_card_design")) card.design = state.cardDesign(str(call.data, "card_design_id")).id;
        JsonObject answer = new JsonObject();
        answer.add("design", designJson(card.design));
        return answer;
    }

    private static JsonObject designJson(String id) {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        return json;
    }

    // ---- referral program: the client invites friends to the bank ----

    /** One path for the referral program's calls, the action in the body naming each. */
    private JsonElement referral(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "getLimit": return referralTerms();
            case "getLink": return referralLink();
            case "sentInvite": {
                for (JsonElement phone : call.data.getAsJsonArray("arrayPhones")) state.invite(phone.getAsString());
                return referralTerms();
            }
            default: throw new ApiError(404, "Помилка", "Невідомий запит: referral " + action);
        }
    }

    /** The program's terms with what the client has earned by it and the friends they invited. */
    private JsonElement referralTerms() {
        List<Referral> paid = state.referralsPaid();
        JsonObject answer = new JsonObject();
        answer.addProperty("sumCashback", state.referralBonus.toPlainString());
        answer.addProperty("availableDate", String.valueOf(state.referralPromotionEnd
                .atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()));
        answer.addProperty("promotionCashback", !state.referralPromotionEnd.isBefore(java.time.LocalDate.now()));
        answer.addProperty("allAvailableLength", String.valueOf(state.referralMaxFriends));
        answer.addProperty("clientTakeCard", String.valueOf(paid.size()));
        answer.addProperty("earnedCashback", state.referralBonus.multiply(BigDecimal.valueOf(paid.size())).toPlainString());
        JsonArray clients = new JsonArray();
        for (Referral referral : state.referrals) {
            JsonObject json = new JsonObject();
            json.addProperty("dateCreate", referral.created);
            json.addProperty("phone", referral.phone);
            json.addProperty("state", referral.tookCard ? "card" : "invited");
            json.addProperty("clientName", referral.name);
            json.addProperty("amountCashbackAgent", paid.contains(referral) ? state.referralBonus.toPlainString() : "0");
            clients.add(json);
        }
        answer.add("clientsArray", clients);
        return answer;
    }

    /** The client's invitation link and the message that carries it. */
    private JsonElement referralLink() {
        JsonObject answer = new JsonObject();
        answer.addProperty("shortLink", state.referralLink);
        answer.addProperty("textMessage", "Відкрий картку за моїм запрошенням: " + state.referralLink);
        answer.addProperty("text", "Отримуйте " + state.referralBonus.toPlainString()
                + " ₴ за кожного друга, який відкриє картку за вашим запрошенням");
        return answer;
    }

    // ---- instant payments: to any Ukrainian IBAN by the NBU's instant payment system ----

    /** The bank's fee for an instant payment, in percent of the amount, and its least. */
    private static final BigDecimal INSTANT_FEE_PERCENT = new BigDecimal("0.5");
    private static final BigDecimal INSTANT_FEE_MIN = new BigDecimal("5.00");
    /** The IBAN each instant payment under way goes to, by the payment's id. */
    private final Map<String, String> instantIbans = new HashMap<>();

    /** Payments by requisites (biplan/companies, source requisites): an IBAN found is one to pay by instant payment. */
    private JsonElement requisitesCompanies(Call call) {
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "getTemplateBySource": return new JsonArray();
            case "searchCompanies": return searchIban(str(call.data, "queryString"));
            case "createPayByCompany": {
                BankState.UtilityCompany company = utilityCompany(str(call.data, "companyID"));
                UtilityService draft = new UtilityService();
                draft.companyId = company.id;
                draft.companyName = company.name;
                draft.serviceName = company.category;
                draft.code = company.code;
                draft.iban = company.iban;
                draft.debt = BigDecimal.ZERO.setScale(2);
                String task = state.newId("task");
                requisitesDrafts.put(task, draft);
                JsonObject answer = companyStep(task, company, "settingsRecepient");
                answer.add("property", accountProperty(null));
                return answer;
            }
            case "settingsRecepient":
            case "prevSearch":
            case "selectDivisionsServices": return requisitesForm(call, action);
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /** The payments by requisites to a company of the directory being filled in (by their taskReference), each with what it pays. */
    private final Map<String, UtilityService> requisitesDrafts = new HashMap<>();

    /**
     * settingsRecepient of a payment by requisites: with the client's personal account at the company, the payment's
     * form (the company's requisites, the sum to give, the purpose), paid as a utility payment. Its id is the taskReference.
     * A company billing for several services first has the client pick the one paid (selectDivisionsServices); one
     * with several unpaid bills of the account, the bill (prevSearch), whose sum the form brings.
     */
    private JsonElement requisitesForm(Call call, String action) {
        String task = str(call.data, "taskReference");
        UtilityService draft = requisitesDrafts.get(task);
        if (draft == null) throw new ApiError(400, "Помилка", "Сеанс платежу завершено, почніть спочатку");
        BankState.UtilityCompany company = utilityCompany(draft.companyId);
        if ("selectDivisionsServices".equals(action)) {
            if (draft.personalAccount == null) throw new ApiError(400, "Помилка", "Вкажіть особовий рахунок");
            draft.serviceName = serviceName(company, str(call.data, "serviceID"));
        } else if ("prevSearch".equals(action)) {
            Map<String, BigDecimal> bills = company.bills.getOrDefault(draft.personalAccount, Map.of());
            String bill = propertyValue(call.data.getAsJsonArray("property"), "BILL_MULTIPLE_CHOICE_PROPERTY");
            if (!bills.containsKey(bill)) throw new ApiError(400, "Помилка", "Рахунок не знайдено або його вже сплачено");
            draft.bill = bill;
        } else {
            String account = propertyValue(call.data.getAsJsonArray("property"), "PAYER_ACCOUNT");
            if (account == null || !account.trim().matches("\\d{5,20}")) throw new ApiError(400, "Помилка", "Невірний особовий рахунок");
            draft.personalAccount = account.trim();
            if (company.services.size() > 1) return servicesStep(task, company, draft.personalAccount);
            if (company.bills.getOrDefault(draft.personalAccount, Map.of()).size() > 1) return billsStep(task, company, draft.personalAccount);
        }
        requisitesDrafts.remove(task);
        Payment payment = state.newPayment(null);
        payment.recipient = draft.companyName;
        utilityPayments.put(payment.id, draft);
        JsonObject service = new JsonObject();
        service.addProperty("companyID", draft.companyId);
        service.addProperty("id", draft.companyId);
        service.addProperty("name", draft.companyName);
        service.add("property", utilityProperties(draft, draft.bill == null ? null : company.bills.get(draft.personalAccount).get(draft.bill),
                draft.serviceName + (draft.bill == null ? "" : " за " + draft.bill) + ", о/р " + draft.personalAccount));
        JsonObject form = companyStep(payment.id, company, "view_form");
        form.addProperty("companyOKPO", draft.code);
        form.add("service", service);
        return form;
    }

    /**
     * The companies of the bank's directory whose name holds the query, or whose EDRPOU code or IBAN it is, paid by their
     * requisites. Else a valid Ukrainian IBAN may be paid by instant payment to whomever holds it: the client gives the
     * recipient's name and tax number (mp_sep_iban_pay). Anything else finds nothing.
     */
    private JsonElement searchIban(String query) {
        String iban = query == null ? "" : query.replace(" ", "").toUpperCase(Locale.ROOT);
        String name = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        for (BankState.UtilityCompany company : state.utilityCompanies) {
            if (name.length() < 3 || !(company.name.toLowerCase(Locale.ROOT).contains(name) || company.code.equals(iban)
                    || company.iban.equals(iban))) continue;
            JsonObject json = utilityCompanyJson(company);
            json.addProperty("iban", company.iban);
            json.addProperty("edrpou_inn", company.code);
            json.addProperty("reciever", company.name);
            found.add(json);
        }
        if (found.size() > 0 || !ukrainianIban(iban)) return found;
        JsonObject json = new JsonObject();
        json.addProperty("companyID", iban);
        json.addProperty("companyName", iban);
        json.addProperty("iban", iban);
        json.addProperty("mp_sep_iban_pay", true);
        json.addProperty("direct_iban_pay", false);
        found.add(json);
        return found;
    }

    /** UA, two check digits, 25 digits, whose ISO 7064 remainder mod 97 is 1. */
    private static boolean ukrainianIban(String iban) {
        if (iban == null || !iban.matches("UA\\d{27}")) return false;
        String moved = iban.substring(4) + "3010" + iban.substring(2, 4);
        return new java.math.BigInteger(moved).mod(java.math.BigInteger.valueOf(97)).intValue() == 1;
    }

    /** Every instant payment call posts to one path; the action in the data tells them apart. */
    private JsonElement instantPayments(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "get_constructor": return instantConstructor(call);
            case "send_pay": return instantSend(call);
            case "confirm_pay":
                confirmPayment(call, "Миттєвий платіж на " + instantIbans.get(str(call.data, "payment_id")));
                return instantResult("Платіж виконано");
            case "cancel_pay":
                cancelPayment(call);
                return instantResult("Платіж скасовано");
            case "get_template_data": return instantTemplateData(ibanTemplate(str(call.data, "template_id")));
            case "get_iban_by_phone": return contactIban(phoneContact(str(call.data, "phone")), 0);
            case "get_additional_ibans": {
                BankState.Contact contact = phoneContact(str(call.data, "phone"));
                JsonArray list = new JsonArray();
                for (int i = 0; i < contact.ibans.size(); i++) list.add(contactIban(contact, i));
                return list;
            }
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /** The payment to the IBAN from the card, checked and priced: the recipient's name and tax number, purpose, amount. */
    private JsonElement instantConstructor(Call call) {
        String iban = str(call.data, "ibanB");
        if (!ukrainianIban(iban)) throw new ApiError(400, "Помилка", "Невірний IBAN отримувача");
        String receiver = str(call.data, "receiver");
        String itn = str(call.data, "itnB");
        BankState.Contact byPhone = ibanContact(iban);
        if (byPhone != null) {
            // paid by phone to a client of the bank: the recipient and tax number are the bank's
            if (blank(receiver)) receiver = byPhone.fio;
            if (blank(itn)) itn = byPhone.itn;
        }
        if (!blank(str(call.data, "template_id"))) {
            // a template's recipient and tax number are the bank's: the form shows them masked
            Template template = ibanTemplate(str(call.data, "template_id"));
            if (blank(receiver)) receiver = template.recipient;
            if (blank(itn)) itn = template.itn;
        }
        if (receiver == null || receiver.trim().length() < 3) throw new ApiError(400, "Помилка", "Вкажіть отримувача");
        if (!String.valueOf(itn).matches("\\d{8,10}")) {
            throw new ApiError(400, "Помилка", "Невірний податковий номер отримувача");
        }
        String purpose = str(call.data, "appointment");
        if (blank(purpose)) throw new ApiError(400, "Помилка", "Вкажіть призначення платежу");
        Card card = state.card(str(call.data, "hash_pan_a"));
        if (card.currencyCode != 980) throw new ApiError(400, "Помилка", "Миттєвий платіж можливий лише з гривневої картки");
        BigDecimal amount = money(str(call.data, "amount"));
        if (amount.compareTo(card.instantTransactionLimit) > 0) {
            throw new ApiError(400, "Помилка", "Сума перевищує ліміт на одну операцію " + card.instantTransactionLimit.toPlainString() + " грн");
        }
        Payment payment = state.newPayment(card.hashPan);
        payment.recipient = receiver.trim();
        payment.purpose = purpose;
        payment.amount = amount;
        payment.commission = percent(payment.amount.multiply(INSTANT_FEE_PERCENT)).max(INSTANT_FEE_MIN);
        instantIbans.put(payment.id, iban);
        JsonObject answer = new JsonObject();
        answer.addProperty("payment_id", payment.id);
        answer.addProperty("comissA", payment.commission.doubleValue());
        answer.addProperty("duplicate_warning", false);
        answer.addProperty("pm_processing", "SEP");
        return answer;
    }

    /** The priced payment sent: held while the client may cancel it (cancelTimer), carried out on confirm_pay. */
    private JsonElement instantSend(Call call) {
        Payment payment = state.payment(str(call.data, "payment_id"), "NEW");
        state.checkFunds(payment.hashPanA, payment.amount.add(payment.commission));
        payment.status = "PENDING";
        JsonObject answer = new JsonObject();
        answer.addProperty("cancelTimer", 5);
        boolean saved = false;
        for (Template template : state.ibanTemplates) saved |= template.iban.equals(instantIbans.get(payment.id));
        answer.addProperty("saveTemplate", !saved);
        answer.addProperty("message", "Платіж " + payment.amount.toPlainString() + " на " + instantIbans.get(payment.id));
        return answer;
    }

    /** The client's saved instant payment templates, a page (pagination: page_number from 1, page_size) at a time. */
    private JsonElement instantTemplates(Call call) {
        session(call);
        JsonObject pagination = obj(call.data, "pagination");
        int size = (int) Math.max(1, number(pagination.get("page_size")));
        int page = (int) Math.max(1, number(pagination.get("page_number")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(state.ibanTemplates.size(), page * size); i++) {
            JsonObject json = new JsonObject();
            json.addProperty("id", state.ibanTemplates.get(i).id);
            json.addProperty("name", state.ibanTemplates.get(i).name);
            json.addProperty("type", "instant_payment");
            list.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("templates", list);
        answer.addProperty("page_number", page);
        answer.addProperty("max_page_size", Math.max(1, (state.ibanTemplates.size() + size - 1) / size));
        return answer;
    }

    /**
     * templates/iban/operation: add (the payment's IBAN, recipient, tax number and purpose saved under the client's
     * name), update (renamed) and delete.
     */
    private JsonElement instantTemplateOperation(Call call) {
        session(call);
        String action = str(call.data, "action");
        String name = str(call.data, "name");
        switch (action == null ? "" : action) {
            case "add": {
                String iban = str(call.data, "receiver_iban");
                if (!ukrainianIban(iban)) throw new ApiError(400, "Помилка", "Невірний IBAN отримувача");
                if (blank(name)) throw new ApiError(400, "Помилка", "Вкажіть назву шаблону");
                Template template = new Template();
                template.id = state.newId("");
                template.name = name.trim();
                template.iban = iban;
                template.recipient = str(call.data, "receiver_name");
                template.itn = str(call.data, "receiver_itn");
                template.purpose = str(call.data, "receiver_purpose");
                state.ibanTemplates.add(template);
                return null;
            }
            case "update":
                if (blank(name)) throw new ApiError(400, "Помилка", "Вкажіть назву шаблону");
                ibanTemplate(str(call.data, "template_id")).name = name.trim();
                return null;
            case "delete":
                state.ibanTemplates.remove(ibanTemplate(str(call.data, "template_id")));
                return null;
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    private Template ibanTemplate(String id) {
        for (Template template : state.ibanTemplates) {
            if (template.id.equals(id)) return template;
        }
        throw new ApiError(400, "Помилка", "Шаблон не знайдено");
    }

    /** The client's contact who banks here and takes payments by phone; any other phone is refused. */
    private BankState.Contact phoneContact(String phone) {
        String digits = BankState.digits(phone);
        for (BankState.Contact contact : state.contacts) {
            if (contact.bankClient && !contact.ibans.isEmpty() && BankState.digits(contact.phone).equals(digits)) return contact;
        }
        throw new ApiError(400, "Помилка", "Отримувач не приймає платежі за номером телефону");
    }

    /** The contact whose account the IBAN is, or null. */
    private BankState.Contact ibanContact(String iban) {
        for (BankState.Contact contact : state.contacts) if (contact.ibans.contains(iban)) return contact;
        return null;
    }

    /** One of the contact's accounts for the instant payment form: its IBAN, the recipient and the tax number masked. */
    private static JsonObject contactIban(BankState.Contact contact, int index) {
        String iban = contact.ibans.get(index);
        JsonObject json = new JsonObject();
        json.addProperty("iban", iban);
        json.addProperty("iban_mask", iban.substring(0, 4) + " **** " + iban.substring(iban.length() - 4));
        json.addProperty("iban_name", index == 0 ? "Основний рахунок" : "Рахунок " + (index + 1));
        json.addProperty("reciever", contact.fio);
        json.addProperty("edrpou_inn_encoded", contact.itn.substring(0, 2) + "******" + contact.itn.substring(8));
        json.addProperty("mp_sep_iban_pay", false);
        json.addProperty("direct_iban_pay", false);
        json.addProperty("by_phone", true);
        return json;
    }

    /** A template for the instant payment form: its IBAN, recipient and purpose, the tax number masked (edrpou_inn_encoded). */
    private static JsonElement instantTemplateData(Template template) {
        JsonObject json = new JsonObject();
        json.addProperty("companyID", template.iban);
        json.addProperty("companyName", template.name);
        json.addProperty("iban", template.iban);
        json.addProperty("reciever", template.recipient);
        json.addProperty("appointment", template.purpose);
        json.addProperty("edrpou_inn_encoded", template.itn == null || template.itn.length() < 4 ? template.itn
                : template.itn.substring(0, 2) + "*".repeat(template.itn.length() - 4) + template.itn.substring(template.itn.length() - 2));
        json.addProperty("mp_sep_iban_pay", true);
        json.addProperty("direct_iban_pay", false);
        JsonArray list = new JsonArray();
        list.add(json);
        return list;
    }

    private static JsonObject instantResult(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", message);
        return answer;
    }

    // ---- SEPA: the requisites for topping up the client's card by a SEPA transfer ----

    /** The bank as SEPA payers name it. */
    private static final String SEPA_BIC = "WELNUA2X";
    private static final String SEPA_BANK = "JSC WELNOLOR BANK";
    private static final String SEPA_BANK_ADDRESS = "1 Khreshchatyk St, Kyiv, 01001, Ukraine";

    /**
     * Action get_card: the requisites of the card that SEPA transfers reach, and the cards the client may pick;
     * set_card: the client's card (hash_pan) that they reach from now on.
     */
    private JsonElement sepa(Call call) {
        session(call);
        String request = str(call.data, "action") + " " + str(call.data, "actClient");
        if (request.equals("requisitesFop PAYOUT")) return fopSepaRequisites();
        if (request.equals("set_card SEPA")) {
            Card card = state.card(str(call.data, "hash_pan"));
            if (card.blocked) throw new ApiError(400, "Помилка", "Картку заблоковано");
            state.sepaHashPan = card.hashPan;
        } else if (!request.equals("get_card SEPA")) {
            throw new ApiError(404, "Помилка", "Невідомий запит: urgent-transfers " + request);
        }
        Card selected = state.card(state.sepaHashPan);
        JsonArray cards = new JsonArray();
        for (Card card : state.cards) {
            if (card.blocked) continue;
            JsonObject json = new JsonObject();
            json.addProperty("Pan", card.hashPan);
            json.addProperty("Name", card.name);
            json.addProperty("Currency", card.currency);
            json.addProperty("Balance", card.balance);
            json.addProperty("Type", card.product);
            json.addProperty("Selected", card == selected);
            cards.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("IBAN", selected.iban);
        answer.addProperty("BIC", SEPA_BIC);
        answer.addProperty("Name", state.client.latinName);
        answer.addProperty("Email", state.client.email);
        answer.addProperty("Bank", SEPA_BANK);
        answer.addProperty("BankAddress", SEPA_BANK_ADDRESS);
        answer.add("Cards", cards);
        return answer;
    }

    /**
     * requisitesFop PAYOUT: the requisites of the sole trader's euro account that SEPA transfers reach; without one,
     * the bank offers to open it.
     */
    private JsonElement fopSepaRequisites() {
        JsonObject data = new JsonObject();
        BankState.BusinessAccount eur = null;
        for (BankState.BusinessAccount account : state.businessAccounts) if (account.currency.equals("EUR")) eur = account;
        data.addProperty("no_accounts", eur == null);
        if (eur == null) {
            data.addProperty("header", "Отримання SEPA-переказів на рахунок ФОП");
            data.addProperty("description", "У вас немає рахунку ФОП в євро");
            JsonObject open = new JsonObject();
            open.addProperty("visible", true);
            open.addProperty("name", "Відкрити рахунок ФОП в EUR");
            JsonObject accounts = new JsonObject();
            accounts.add("eur", open);
            data.add("open_account", accounts);
        } else {
            String[][] rows = {{"Отримувач", state.client.latinName}, {"IBAN", eur.iban}, {"BIC", SEPA_BIC},
                    {"Банк", SEPA_BANK}, {"Адреса банку", SEPA_BANK_ADDRESS}};
            JsonArray requisites = new JsonArray();
            StringBuilder text = new StringBuilder();
            for (String[] row : rows) {
                JsonObject json = new JsonObject();
                json.addProperty("header", row[0]);
                json.addProperty("value", row[1]);
                requisites.add(json);
                text.append(row[0]).append(": ").append(row[1]).append("\n");
            }
            data.addProperty("header", "Реквізити для SEPA-переказів");
            data.add("requisites", requisites);
            data.addProperty("requisites_text", text.toString().trim());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("action", "requisitesFop");
        answer.addProperty("actClient", "PAYOUT");
        answer.add("rpc_data", data);
        return answer;
    }

    // ---- salary: the statement for moving the client's salary to a card of this bank ----

    /** Where the salary statements are served: SALARY_STATEMENT_PATH + id. */
    private static final String SALARY_STATEMENT_PATH = "/salary-statement/";

    /** The bank makes the statement for the client's hryvnia card; the answer is where to download it. */
    private JsonElement salaryProject(Call call) {
        session(call);
        Card card = state.card(str(call.data, "hash_pan"));
        if (!card.currency.equals("UAH") || card.blocked) {
            throw new ApiError(400, "Помилка", "Зарплату можна отримувати лише на активну гривневу картку");
        }
        SalaryStatement statement = new SalaryStatement();
        statement.id = state.newId("salary");
        statement.hashPan = card.hashPan;
        statement.iban = card.iban;
        state.salaryStatements.put(statement.id, statement);
        JsonObject answer = new JsonObject();
        answer.addProperty("url", url() + SALARY_STATEMENT_PATH.substring(1) + statement.id);
        return answer;
    }

    /** The statement as a one-page PDF: the client and the account the employer is to pay the salary to. */
    private void salaryStatementPdf(HttpExchange exchange) throws IOException {
        SalaryStatement statement;
        synchronized (state) {
            statement = state.salaryStatements.get(exchange.getRequestURI().getPath().substring(SALARY_STATEMENT_PATH.length()));
        }
        if (statement == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        Card card = state.card(statement.hashPan);
        String text = "BT /F1 14 Tf 50 780 Td (Salary transfer statement) Tj 0 -30 Td /F1 11 Tf"
                + " (Please pay my salary to the account:) Tj 0 -20 Td (IBAN " + statement.iban + ") Tj"
                + " 0 -20 Td (Card " + card.number + ") Tj ET";
        sendPdf(exchange, text);
    }

    /** Answers with a one-page PDF whose page shows [text] (PDF text operators, in Helvetica). */
    private static void sendPdf(HttpExchange exchange, String text) throws IOException {
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        byte[] bytes = pdf.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- certificates: the certificates and statements the bank makes for the client ----

    /** Where the certificates are served: CERTIFICATE_PATH + id. */
    private static final String CERTIFICATE_PATH = "/certificate/";

    private JsonElement certificates(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "getInfo": return certificateKinds();
            case "getCertificateOfDebt": return debtCertificate();
            case "getAccountsByFilter": return accountsByFilter(obj(call.data, "filter"));
            case "getCertificateOfAccounts": return accountsCertificate(call.data);
            case "getStatementCard": return cardStatement(call.data);
            case "getStatementDeposit": return depositStatementCertificate(call.data);
            case "getStatementCredit": return loanStatementCertificate(state.loan(str(call.data, "contract_ref")));
            case "getCertificateOfCredits": return loanCertificate(state.loan(str(call.data, "contract_ref")));
            case "getRequisitesCard": return cardRequisitesCertificate(state.card(str(call.data, "hash_pan")));
            case "getRequisitesCredit": return loanRequisites(state.loan(str(call.data, "contract_ref")));
            case "getCardClosureCertificate": return cardClosureCertificate(call.data);
            case "sendCertificateFromDeclarations": return declarationCertificate(call.data);
            default: throw new ApiError(404, "Помилка", "Невідомий запит: certificates " + action);
        }
    }

    /**
     * The client's accounts of the kinds the filter asks for (deposits, loans, cards), the open ones (isActive)
     * or the closed ones: a deposit closes at its end, a loan once its payments are made; no card is closed.
     */
    private JsonElement accountsByFilter(JsonObject filter) {
        boolean active = bool(filter, "isActive");
        long now = System.currentTimeMillis();
        JsonArray deposits = new JsonArray();
        for (Deposit deposit : state.deposits) {
            if (bool(filter, "deposits") && (deposit.dateEnd > now) == active) deposits.add(depositJson(deposit));
        }
        JsonArray loans = new JsonArray();
        for (Loan loan : state.loans) {
            if (!bool(filter, "loans") || (loan.paidCount < loan.paymentCount) != active) continue;
            JsonObject json = loanJson(loan);
            json.addProperty("currency", java.util.Currency.getInstance(loan.currency).getNumericCode());
            json.addProperty("contract_num", loan.contractNumber);
            loans.add(json);
        }
        JsonArray cards = new JsonArray();
        for (Card card : active ? state.cards : state.closedCards) {
            if (!bool(filter, "cards")) continue;
            JsonObject json = new JsonObject();
            json.addProperty("hash_pan", card.hashPan);
            json.addProperty("name", card.name);
            json.addProperty("currency", card.currencyCode);
            json.addProperty("mask", card.number);
            json.addProperty("balance", card.balance.doubleValue());
            cards.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("deposits", deposits);
        answer.add("loans", loans);
        answer.add("cards", cards);
        return answer;
    }

    /** The bank makes the certificate of the accounts the client chose (cards by hash_pan, deposits by contract): each IBAN with its balance. */
    private JsonElement accountsCertificate(JsonObject data) {
        StringBuilder text = new StringBuilder(state.client.lastName + " " + state.client.firstName + ":");
        for (JsonElement hashPan : data.has("arrCards") ? data.getAsJsonArray("arrCards") : new JsonArray()) {
            Card card = state.card(hashPan.getAsString());
            text.append(" card account ").append(card.iban).append(" balance ").append(card.balance.toPlainString())
                    .append(' ').append(card.currency).append(';');
        }
        for (JsonElement ref : data.has("arrDeposits") ? data.getAsJsonArray("arrDeposits") : new JsonArray()) {
            Deposit deposit = state.deposit(ref.getAsString());
            text.append(" deposit account ").append(deposit.iban).append(" balance ").append(deposit.balance.toPlainString())
                    .append(' ').append(java.util.Currency.getAvailableCurrencies().stream()
                            .filter(c -> c.getNumericCode() == deposit.currencyCode).findFirst().orElseThrow()).append(';');
        }
        if (text.indexOf(";") < 0) throw new ApiError(400, "Помилка", "Оберіть рахунки для довідки");
        return certificateAnswer("certificateAccounts", text.toString());
    }

    /** The days a certificate's statement covers, from the request's date_from and date_to. */
    private static java.time.LocalDate[] statementPeriod(JsonObject data) {
        return statementPeriod(str(data, "date_from"), str(data, "date_to"), "Оберіть період виписки", "Початок періоду пізніше за його кінець");
    }

    /** The days a statement covers ("yyyy-MM-dd", both taken in); [wrong] refuses dates that are not, [reversed] a period that ends before it starts. */
    private static java.time.LocalDate[] statementPeriod(String from, String to, String wrong, String reversed) {
        java.time.LocalDate[] period;
        try {
            period = new java.time.LocalDate[] {java.time.LocalDate.parse(from), java.time.LocalDate.parse(to)};
        } catch (RuntimeException e) {
            throw new ApiError(400, "Помилка", wrong);
        }
        if (period[1].isBefore(period[0])) throw new ApiError(400, "Помилка", reversed);
        return period;
    }

    private static boolean within(long time, java.time.LocalDate[] period) {
        java.time.LocalDate day = java.time.Instant.ofEpochMilli(time).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        return !day.isBefore(period[0]) && !day.isAfter(period[1]);
    }

    /**
     * A card's statement for the period: its operations then (format detailed: all; income: money in; costs: money
     * out), each with its day, amount and counterparty, and the card's balance now.
     */
    private JsonElement cardStatement(JsonObject data) {
        Card card = state.card(str(data, "hash_pan"));
        java.time.LocalDate[] period = statementPeriod(data);
        String format = str(data, "format");
        StringBuilder text = new StringBuilder(state.client.lastName + " " + state.client.firstName + ": card " + card.number
                + " " + card.iban + " statement " + period[0] + " - " + period[1] + ":");
        List<BankState.Operation> history = new ArrayList<>(state.operations);
        history.sort((a, b) -> Long.compare(a.time, b.time));
        for (BankState.Operation op : history) {
            if (!op.hashPan.equals(card.hashPan) || !within(op.time, period)) continue;
            if ("income".equals(format) && op.amount.signum() < 0 || "costs".equals(format) && op.amount.signum() > 0) continue;
            text.append(' ').append(new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(new Date(op.time))).append(' ')
                    .append(op.amount.toPlainString()).append(' ').append(card.currency).append(' ').append(op.counterparty).append(';');
        }
        text.append(" balance ").append(card.balance.toPlainString()).append(' ').append(card.currency);
        return certificateAnswer("cardStatement", text.toString());
    }

    /** A deposit's statement for the period: its placing and the interest earned in the period, and what it holds now. */
    private JsonElement depositStatementCertificate(JsonObject data) {
        Deposit deposit = state.deposit(str(data, "contract_ref"));
        java.time.LocalDate[] period = statementPeriod(data);
        String currency = java.util.Currency.getAvailableCurrencies().stream()
                .filter(c -> c.getNumericCode() == deposit.currencyCode).findFirst().orElseThrow().getCurrencyCode();
        long start = Math.max(deposit.dateStart, period[0].atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        long end = Math.min(Math.min(System.currentTimeMillis(), deposit.dateEnd),
                period[1].plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        BigDecimal interest = yearInterest(deposit).multiply(BigDecimal.valueOf(Math.max(0, end - start) / 1000))
                .divide(BigDecimal.valueOf(365L * 86_400), 2, RoundingMode.HALF_UP);
        StringBuilder text = new StringBuilder(state.client.lastName + " " + state.client.firstName + ": deposit " + deposit.title
                + " " + deposit.iban + " statement " + period[0] + " - " + period[1] + ":");
        if (within(deposit.dateStart, period)) {
            text.append(' ').append(new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(new Date(deposit.dateStart))).append(" placed;");
        }
        text.append(" interest ").append(interest.toPlainString()).append(' ').append(currency).append(';');
        text.append(" balance ").append(deposit.balance.toPlainString()).append(' ').append(currency);
        return certificateAnswer("depositStatement", text.toString());
    }

    /** A loan's statement: what was lent and when, each monthly payment made, what is left to repay. */
    private JsonElement loanStatementCertificate(Loan loan) {
        StringBuilder text = new StringBuilder(state.client.lastName + " " + state.client.firstName + ": loan " + loan.contractNumber
                + " " + loan.account + " statement: " + loanDate(loan.start) + " lent " + loan.amount.toPlainString() + " " + loan.currency + ";");
        for (int n = 1; n <= loan.paidCount; n++) {
            text.append(' ').append(loanDate(loan.payDate(n))).append(" paid ").append(loan.monthlyPayment.toPlainString())
                    .append(' ').append(loan.currency).append(';');
        }
        text.append(" debt ").append(loan.debt.toPlainString()).append(' ').append(loan.currency);
        return certificateAnswer("loanStatement", text.toString());
    }

    /** The certificate of a loan: its contract, what was lent, what is repaid and what is left. */
    private JsonElement loanCertificate(Loan loan) {
        return certificateAnswer("certificateLoan", state.client.lastName + " " + state.client.firstName + ": loan " + loan.contractNumber
                + " of " + loanDate(loan.start) + " amount " + loan.amount.toPlainString() + " " + loan.currency + " repaid "
                + loan.amount.subtract(loan.debt).toPlainString() + " debt " + loan.debt.toPlainString() + " " + loan.currency);
    }

    /** The requisites of a card's account: whose it is, its IBAN and account, its currency and bank. */
    private JsonElement cardRequisitesCertificate(Card card) {
        return certificateAnswer("certificateDetails", "requisites " + state.client.lastName + " " + state.client.firstName + " "
                + state.client.middleName + " IBAN " + card.iban + " account " + card.account + " currency " + card.currency
                + " bank " + state.banksByBin.get(card.pan.substring(0, 6)));
    }

    /** The certificate that the client's cards chosen (closed ones, by hash_pan) were closed: each card, its account, the day, nothing left on it. */
    private JsonElement cardClosureCertificate(JsonObject data) {
        StringBuilder text = new StringBuilder(state.client.lastName + " " + state.client.firstName + ":");
        for (JsonElement hashPan : data.has("arrCards") ? data.getAsJsonArray("arrCards") : new JsonArray()) {
            Card card = state.closedCards.stream().filter(c -> c.hashPan.equals(hashPan.getAsString())).findFirst()
                    .orElseThrow(() -> new ApiError(400, "Помилка", "Картку не закрито"));
            text.append(" card ").append(card.number).append(" account ").append(card.iban).append(" closed ")
                    .append(card.closedOn).append(" balance ").append(card.balance.toPlainString()).append(' ').append(card.currency).append(';');
        }
        if (text.indexOf(";") < 0) throw new ApiError(400, "Помилка", "Оберіть картки для довідки");
        return certificateAnswer("certificateClosedCards", text.toString());
    }

    /** The requisites to repay a loan to: whose it is, its contract and account, its currency. */
    private JsonElement loanRequisites(Loan loan) {
        return certificateAnswer("certificateDetails", "requisites " + state.client.lastName + " " + state.client.firstName + " "
                + state.client.middleName + " loan " + loan.contractNumber + " IBAN " + loan.account + " currency " + loan.currency);
    }

    /**
     * The certificate for the client's tax declaration, sent to the e-mail given: the income the bank paid the client in
     * the period (the cashback paid out) with the taxes it held.
     */
    private JsonElement declarationCertificate(JsonObject data) {
        java.time.LocalDate[] period = statementPeriod(data);
        String email = BankState.email(str(data, "email"), "Невірна електронна адреса");
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal pdfo = BigDecimal.ZERO;
        BigDecimal military = BigDecimal.ZERO;
        for (BankState.CashbackPayout payout : state.cashbackPayouts) {
            if (!"DONE".equals(payout.status) || !within(payout.time, period)) continue;
            income = income.add(payout.amount);
            pdfo = pdfo.add(payout.taxPdfo);
            military = military.add(payout.taxMilitary);
        }
        return certificateAnswer("declaration", state.client.lastName + " " + state.client.firstName + ": income " + period[0] + " - " + period[1]
                + ": cashback " + income.toPlainString() + " UAH tax " + pdfo.toPlainString() + " military " + military.toPlainString(), email);
    }

    private JsonObject certificateAnswer(String kind, String text) {
        return certificateAnswer(kind, text, null);
    }

    /** A certificate of the kind made (sent to [email], if given), kept, and answered with its address. */
    private JsonObject certificateAnswer(String kind, String text, String email) {
        BankState.Certificate certificate = new BankState.Certificate();
        certificate.id = state.newId("certificate");
        certificate.kind = kind;
        certificate.text = text;
        certificate.email = email;
        state.certificates.put(certificate.id, certificate);
        JsonObject answer = new JsonObject();
        answer.addProperty("document", url() + CERTIFICATE_PATH.substring(1) + certificate.id);
        return answer;
    }

    /** The kinds of certificate the bank makes, in the menu's order, with the time on the bank's clock. */
    private JsonElement certificateKinds() {
        String[][] kinds = {
                {"cardStatement", "Виписка по картці або рахунку"},
                {"certificateAccounts", "Довідка про наявність рахунків"},
                {"certificateDebt", "Довідка про відсутність заборгованості"},
                {"certificateLoan", "Довідка по кредиту"},
                {"certificateDetails", "Реквізити рахунку"},
                {"declaration", "Довідка для декларації"},
                {"certificateClosedCards", "Довідка про закриття рахунку"}};
        JsonArray buttons = new JsonArray();
        for (int i = 0; i < kinds.length; i++) {
            JsonObject button = new JsonObject();
            button.addProperty("ident", kinds[i][0]);
            button.addProperty("name", kinds[i][1]);
            button.addProperty("order", i + 1);
            buttons.add(button);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("unixTime", String.valueOf(System.currentTimeMillis() / 1000));
        answer.add("buttons", buttons);
        return answer;
    }

    /** The bank makes the certificate of the client's debts: each loan with what is left to repay. */
    private JsonElement debtCertificate() {
        StringBuilder text = new StringBuilder(state.client.lastName + " " + state.client.firstName + ":");
        if (state.loans.isEmpty()) text.append(" no debts");
        for (Loan loan : state.loans) {
            text.append(" loan ").append(loan.contractNumber).append(" debt ").append(loan.debt.toPlainString())
                    .append(' ').append(loan.currency).append(';');
        }
        return certificateAnswer("certificateDebt", text.toString());
    }

    /** A certificate as a one-page PDF with what it states. */
    private void certificatePdf(HttpExchange exchange) throws IOException {
        BankState.Certificate certificate;
        synchronized (state) {
            certificate = state.certificates.get(exchange.getRequestURI().getPath().substring(CERTIFICATE_PATH.length()));
        }
        if (certificate == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        String text = "BT /F1 14 Tf 50 780 Td (Certificate) Tj 0 -30 Td /F1 11 Tf (" + certificate.text + ") Tj ET";
        sendPdf(exchange, text);
    }

    // ---- greeting flyers: a postcard to a contact who banks here ----

    /** tools/save-client-contacts: the phone book the app sent added to the client's contacts the bank keeps (a phone kept already stays as it is). */
    private JsonElement saveClientContacts(Call call) {
        session(call);
        JsonElement phones = call.data.get("phones");
        if (phones == null || !phones.isJsonArray()) throw new ApiError(400, "Помилка", "Немає контактів");
        for (JsonElement element : phones.getAsJsonArray()) {
            JsonObject sent = element.getAsJsonObject();
            String phone = str(sent, "phone");
            if (blank(phone)) continue;
            boolean kept = state.contacts.stream().anyMatch(c -> BankState.digits(c.phone).equals(BankState.digits(phone)));
            if (!kept) state.contacts.add(new BankState.Contact(blank(str(sent, "fio")) ? phone : str(sent, "fio"), phone, false));
        }
        return null;
    }

    /** The client's phone book contacts as the bank keeps them; those who bank here can be sent a flyer or money by phone. */
    private JsonElement clientContacts(Call call) {
        session(call);
        JsonArray phones = new JsonArray();
        for (BankState.Contact contact : state.contacts) {
            JsonObject json = new JsonObject();
            json.addProperty("fio", contact.fio);
            json.addProperty("phone", contact.phone);
            json.addProperty("phone_o", contact.phone);
            json.addProperty("green_card", "");
            json.addProperty("is_client", contact.bankClient);
            json.addProperty("phone_transfer_permit", contact.bankClient);
            phones.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("phones", phones);
        return answer;
    }

    /** A flyer the client received, by its id. */
    private BankState.GreetingFlyer receivedFlyer(String id) {
        for (BankState.GreetingFlyer flyer : state.receivedFlyers) if (flyer.id.equals(id)) return flyer;
        throw new ApiError(400, "Помилка", "Листівку не знайдено");
    }

    private JsonElement greetingFlyer(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "constructor_flyer": {
                String phone = BankState.digits(str(call.data, "phoneB"));
                boolean client = state.contacts.stream().anyMatch(c -> c.bankClient && BankState.digits(c.phone).equals(phone));
                if (!client) throw new ApiError(400, "Помилка", "Отримувач не є клієнтом банку");
                BigDecimal amount;
                try {
                    amount = new BigDecimal(str(call.data, "amount")).setScale(2, RoundingMode.HALF_UP);
                } catch (RuntimeException e) {
                    throw new ApiError(400, "Помилка", "Невірна сума");
                }
                Card card = state.checkFunds(str(call.data, "hash_pan"), amount);
                if (!"UAH".equals(card.currency)) throw new ApiError(400, "Помилка", "Гроші з листівкою надсилаються з гривневої картки");
                BankState.GreetingFlyer money = new BankState.GreetingFlyer();
                money.paymentId = state.newId("fp");
                money.phone = "+" + phone;
                money.hashPan = card.hashPan;
                money.amount = amount;
                state.flyerPayments.put(money.paymentId, money);
                JsonObject answer = new JsonObject();
                answer.addProperty("payment_id", money.paymentId);
                // sending money to a client of the bank with a flyer is free
                answer.addProperty("comissA", "0.00");
                answer.addProperty("comissB", "0.00");
                answer.addProperty("payment_typeCode", "P2P");
                return answer;
            }
            case "create_flyer": {
                String phone = BankState.digits(str(call.data, "phoneB"));
                boolean client = state.contacts.stream().anyMatch(c -> c.bankClient && BankState.digits(c.phone).equals(phone));
                if (!client) throw new ApiError(400, "Помилка", "Отримувач не є клієнтом банку");
                BankState.GreetingFlyer money = blank(str(call.data, "payment_id")) ? null : state.flyerPayments.remove(str(call.data, "payment_id"));
                if (!blank(str(call.data, "payment_id")) && (money == null || !BankState.digits(money.phone).equals(phone))) {
                    throw new ApiError(400, "Помилка", "Платіж не знайдено");
                }
                BankState.GreetingFlyer flyer = new BankState.GreetingFlyer();
                if (money != null) {
                    flyer.paymentId = money.paymentId;
                    flyer.hashPan = money.hashPan;
                    flyer.amount = money.amount;
                }
                flyer.id = state.newId("f");
                flyer.phone = "+" + phone;
                flyer.imageId = str(call.data, "image_id");
                flyer.text = str(call.data, "text_sender");
                flyer.comment = str(call.data, "comment");
                state.greetingFlyers.add(flyer);
                JsonObject answer = new JsonObject();
                answer.addProperty("flyer_id", flyer.id);
                answer.addProperty("cancel_timer", "10");
                return answer;
            }
            case "confirm_flyer": {
                BankState.GreetingFlyer flyer = state.greetingFlyer(str(call.data, "flyer_id"));
                if (!flyer.status.equals("CREATED")) throw new ApiError(400, "Помилка", "Листівку вже надіслано або скасовано");
                if (flyer.amount != null) {
                    String name = state.contacts.stream().filter(c -> BankState.digits(c.phone).equals(BankState.digits(flyer.phone)))
                            .map(c -> c.fio).findFirst().orElse(flyer.phone);
                    state.debit(flyer.hashPan, flyer.amount, name, "Листівка з грошима");
                }
                flyer.status = "SENT";
                return null;
            }
            case "cancel_flyer": {
                BankState.GreetingFlyer flyer = state.greetingFlyer(str(call.data, "flyer_id"));
                if (!flyer.status.equals("CREATED")) throw new ApiError(400, "Помилка", "Листівку вже надіслано або скасовано");
                flyer.status = "CANCELLED";
                return null;
            }
            case "get_flyer": {
                BankState.GreetingFlyer flyer = receivedFlyer(str(call.data, "flyer_id"));
                JsonObject answer = new JsonObject();
                answer.addProperty("flyer_id", flyer.id);
                answer.addProperty("type_flyer", "default");
                answer.addProperty("image_id", flyer.imageId);
                answer.addProperty("text_sender", flyer.text);
                answer.addProperty("comment", flyer.comment);
                answer.addProperty("phoneB", flyer.phone);
                return answer;
            }
            case "save_answer_flyer": {
                BankState.GreetingFlyer flyer = receivedFlyer(str(call.data, "flyer_id"));
                if (flyer.thanked) throw new ApiError(400, "Помилка", "Ви вже подякували за цю листівку");
                flyer.thanked = true;
                return null;
            }
            default: throw new ApiError(404, "Помилка", "Невідомий запит: greeting-flyer " + action);
        }
    }

    // ---- Diia programs: state support paid to the client's Diia card ----

    private JsonElement diiaPrograms(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "get_data": {
                JsonArray programs = new JsonArray();
                for (BankState.DiiaProgram program : state.diiaPrograms) {
                    JsonObject json = new JsonObject();
                    json.addProperty("type", program.type);
                    json.addProperty("name", program.name);
                    json.addProperty("icon", "");
                    json.addProperty("amount", program.amount.doubleValue());
                    json.addProperty("periodPayment", program.period);
                    json.addProperty("status", program.status);
                    programs.add(json);
                }
                JsonObject answer = new JsonObject();
                answer.add("programs", programs);
                return answer;
            }
            case "screen_info": return diiaProgramScreen(state.diiaProgram(str(call.data, "type")));
            case "connect": {
                BankState.DiiaProgram program = state.diiaProgram(str(call.data, "type"));
                if (!program.status.equals("available")) throw new ApiError(400, "Помилка", "Програму вже підключено");
                if (state.diiaCard() == null) throw new ApiError(400, "Помилка", "Для виплат за програмою потрібна картка Дії");
                program.status = "connected";
                return null;
            }
            case "disconnect": {
                BankState.DiiaProgram program = state.diiaProgram(str(call.data, "type"));
                if (!program.status.equals("connected")) throw new ApiError(400, "Помилка", "Програму не підключено");
                program.status = "available";
                return null;
            }
            default: throw new ApiError(404, "Помилка", "Невідомий запит: diia-programs " + action);
        }
    }

    /** The page of [program]: what it pays, its conditions, and the button that connects or disconnects it. */
    private JsonObject diiaProgramScreen(BankState.DiiaProgram program) {
        JsonObject header = new JsonObject();
        header.addProperty("type", "text");
        header.addProperty("text", program.name);
        JsonObject about = new JsonObject();
        about.addProperty("order", 1);
        JsonObject title = new JsonObject();
        title.addProperty("text", "Про програму");
        about.add("header", title);
        JsonArray texts = new JsonArray();
        JsonObject text = new JsonObject();
        text.addProperty("text", program.description);
        texts.add(text);
        about.add("text_block", texts);
        JsonObject conditions = new JsonObject();
        conditions.add("values", gson.toJsonTree(program.conditions));
        about.add("list_block", conditions);
        JsonObject actions = new JsonObject();
        actions.addProperty("order", 2);
        JsonArray buttons = new JsonArray();
        JsonObject button = new JsonObject();
        boolean connected = !program.status.equals("available");
        button.addProperty("text", connected ? "Відключити програму" : "Підключити програму");
        button.addProperty("value", connected ? "disconnect" : "connect");
        buttons.add(button);
        actions.add("buttons", buttons);
        JsonArray context = new JsonArray();
        context.add(about);
        context.add(actions);
        JsonObject screen = new JsonObject();
        screen.add("header_element", header);
        screen.add("context", context);
        JsonObject answer = new JsonObject();
        answer.add("screen", screen);
        return answer;
    }

    // ---- marketplace: the club shop ----

    /** The shop's calls carry their fields in the body itself, not under data. */
    private JsonElement shop(Call call) {
        session(call);
        String action = str(call.body, "action");
        switch (action == null ? "" : action) {
            case "warehouse": {
                JsonObject answer = new JsonObject();
                answer.add("accessories", new JsonArray());
                answer.add("clothes", new JsonArray());
                for (BankState.Goods goods : state.goods) {
                    if (goods.available <= 0) continue;
                    JsonObject json = goodsJson(goods);
                    json.addProperty("available", String.valueOf(goods.available));
                    JsonArray sizes = new JsonArray();
                    goods.sizes.forEach(sizes::add);
                    if (!goods.sizes.isEmpty()) json.add("size", sizes);
                    answer.getAsJsonArray(goods.type).add(json);
                }
                return answer;
            }
            case "add_to_basket":
                state.addToBasket(str(call.body, "product_code"), str(call.body, "size"), Integer.parseInt(str(call.body, "count")));
                return basketJson();
            case "delete_position": {
                String code = str(call.body, "product_code");
                String size = str(call.body, "size");
                state.basket.removeIf(line -> line.goods.code.equals(code) && java.util.Objects.equals(line.size, size));
                return basketJson();
            }
            case "get_basket": return basketJson();
            case "get_commission": {
                shopCard(str(call.body, "cardId"));
                JsonObject answer = new JsonObject();
                // the bank takes no fee for its club's shop
                answer.addProperty("commission", "0");
                return answer;
            }
            case "pay": {
                Card card = shopCard(str(call.body, "cardId"));
                BankState.ShopOrder order = state.payBasket(card.hashPan, new BigDecimal(str(call.body, "sum")),
                        str(call.body, "delivery_mail_address"));
                JsonObject answer = new JsonObject();
                answer.addProperty("message", "Замовлення №" + order.id + " оплачено");
                return answer;
            }
            default: throw new ApiError(404, "Помилка", "Невідомий запит: dynamo_shop " + action);
        }
    }

    /** The post offices the shop delivers to, nearest the client first (when the phone knows where it is), by page. */
    private JsonElement postOffices(Call call) {
        session(call);
        // the request (coordinates, page) is the body itself, not under data
        JsonObject client = obj(obj(call.body, "coordinates"), "client");
        boolean located = client.has("latitude");
        double latitude = located ? client.get("latitude").getAsDouble() : 0;
        double longitude = located ? client.get("longitude").getAsDouble() : 0;
        List<BankState.PostOffice> found = new ArrayList<>(state.postOffices);
        found.sort((a, b) -> Double.compare(BankState.distanceKm(latitude, longitude, a.latitude, a.longitude),
                BankState.distanceKm(latitude, longitude, b.latitude, b.longitude)));
        int size = call.body.has("page_size") ? call.body.get("page_size").getAsInt() : Math.max(found.size(), 1);
        int page = call.body.has("page_number") ? call.body.get("page_number").getAsInt() : 1;
        JsonArray points = new JsonArray();
        for (BankState.PostOffice office : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
            JsonObject json = new JsonObject();
            json.addProperty("number", office.number);
            json.add("name", inUkrainian(office.name));
            json.add("address", inUkrainian(office.address));
            json.add("description", inUkrainian(office.name + ": " + office.address));
            json.addProperty("settlement_description", office.settlement);
            json.addProperty("settlement_area_description", office.area);
            JsonObject place = new JsonObject();
            place.addProperty("latitude", office.latitude);
            place.addProperty("longitude", office.longitude);
            json.add("coordinates", place);
            if (located) json.addProperty("distance", BankState.distanceKm(latitude, longitude, office.latitude, office.longitude));
            // its hours by day, as the app reads a point's schedule ("mon" .. "sun")
            JsonObject schedule = new JsonObject();
            for (String day : List.of("mon", "tue", "wed", "thu", "fri", "sat", "sun")) schedule.addProperty(day, office.hours);
            json.add("schedule", schedule);
            points.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("np_points", points);
        answer.addProperty("max_page_number", Math.max(1, (found.size() + size - 1) / size));
        answer.addProperty("max_page_size", size);
        return answer;
    }

    // ---- Nova Poshta: its settlements and branches, where the client picks one to get a card delivered ----

    /** tools/other top_cities: the settlements Nova Poshta offers first (its biggest), by ref and name. */
    private JsonElement npTopCities(Call call) {
        loginSession(call);
        JsonArray cities = new JsonArray();
        for (BankState.NpCity city : state.npCities.subList(0, Math.min(BankState.NP_TOP_CITIES, state.npCities.size()))) {
            JsonObject json = new JsonObject();
            json.addProperty("city_ref", city.ref);
            json.addProperty("city_name", city.name);
            cities.add(json);
        }
        JsonObject top = new JsonObject();
        top.addProperty("top_cities", "Популярні міста");
        top.add("cities", cities);
        JsonObject answer = new JsonObject();
        answer.add("top_cities", top);
        return answer;
    }

    /** branches/novaposhta/get-cities: the settlements whose name starts with city_search, a page (page_number, page_size) at a time. */
    private JsonElement npCities(Call call) {
        loginSession(call);
        String search = str(call.data, "city_search");
        if (blank(search)) throw new ApiError(400, "Помилка", "Введіть назву населеного пункту");
        List<BankState.NpCity> found = new ArrayList<>();
        for (BankState.NpCity city : state.npCities) {
            if (city.name.toLowerCase(Locale.ROOT).startsWith(search.trim().toLowerCase(Locale.ROOT))) found.add(city);
        }
        int size = call.data.has("page_size") ? Math.max(1, call.data.get("page_size").getAsInt()) : Math.max(found.size(), 1);
        int page = call.data.has("page_number") ? Math.max(1, call.data.get("page_number").getAsInt()) : 1;
        JsonArray cities = new JsonArray();
        for (BankState.NpCity city : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
            JsonObject json = new JsonObject();
            json.addProperty("city", city.name);
            json.addProperty("area", city.area);
            json.addProperty("settlement_type", "місто");
            json.addProperty("description", city.name + ", " + city.area + " обл.");
            json.addProperty("city_ref", city.ref);
            cities.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("cities", cities);
        answer.addProperty("max_page_size", size);
        answer.addProperty("max_page_number", Math.max(1, (found.size() + size - 1) / size));
        return answer;
    }

    /**
     * branches/novaposhta/get-points: the branches in the settlement city_ref (the post offices there), those whose
     * name or address holds words_search, nearest the client first when the phone gave its place, a page at a time.
     */
    private JsonElement npBranches(Call call) {
        loginSession(call);
        BankState.NpCity city = state.npCity(str(call.data, "city_ref"));
        if (city == null) throw new ApiError(400, "Помилка", "Оберіть населений пункт");
        String words = str(call.data, "words_search");
        JsonObject client = obj(obj(call.data, "coordinates"), "client");
        boolean located = client != null && client.has("latitude") && client.has("longitude");
        double latitude = located ? client.get("latitude").getAsDouble() : 0;
        double longitude = located ? client.get("longitude").getAsDouble() : 0;
        List<BankState.PostOffice> found = new ArrayList<>();
        for (BankState.PostOffice office : state.postOffices) {
            if (!office.settlement.equals(city.name)) continue;
            if (!blank(words) && !(office.name + " " + office.address).toLowerCase(Locale.ROOT).contains(words.toLowerCase(Locale.ROOT))) continue;
            found.add(office);
        }
        if (located) {
            found.sort((a, b) -> Double.compare(BankState.distanceKm(latitude, longitude, a.latitude, a.longitude),
                    BankState.distanceKm(latitude, longitude, b.latitude, b.longitude)));
        }
        JsonObject pagination = obj(call.data, "pagination");
        int size = pagination != null && pagination.has("page_size") ? Math.max(1, pagination.get("page_size").getAsInt()) : Math.max(found.size(), 1);
        int page = pagination != null && pagination.has("page_number") ? Math.max(1, pagination.get("page_number").getAsInt()) : 1;
        JsonArray points = new JsonArray();
        for (BankState.PostOffice office : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
            JsonObject json = new JsonObject();
            json.addProperty("point_number", office.number);
            json.addProperty("description", office.name + ": " + office.address);
            json.addProperty("city_ref", city.ref);
            json.addProperty("city", city.name);
            json.addProperty("address", office.address);
            json.addProperty("settlement_description", office.settlement);
            json.addProperty("settlement_area_description", office.area);
            json.addProperty("settlement_type_description", "місто");
            JsonObject place = new JsonObject();
            place.addProperty("latitude", office.latitude);
            place.addProperty("longitude", office.longitude);
            json.add("coordinates", place);
            if (located) json.addProperty("distance", String.valueOf(BankState.distanceKm(latitude, longitude, office.latitude, office.longitude)));
            // its hours by day, each day's as {"work": "09:00-18:00"}
            JsonObject schedule = new JsonObject();
            for (String day : List.of("mon", "tue", "wed", "thu", "fri", "sat", "sun")) {
                JsonObject hours = new JsonObject();
                hours.addProperty("work", office.hours);
                schedule.add(day, hours);
            }
            json.add("schedule", schedule);
            points.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("novaposhta_points", points);
        answer.addProperty("max_page_size", size);
        answer.addProperty("max_page_number", Math.max(1, (found.size() + size - 1) / size));
        return answer;
    }

    /** A text by language as the app reads it: "ua" for Ukrainian. */
    private static JsonObject inUkrainian(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("ua", text);
        return json;
    }

    /** The client's hryvnia card that pays the basket, by its id (account). */
    private Card shopCard(String id) {
        return state.cards.stream().filter(c -> c.account.equals(id) && c.currency.equals("UAH")).findFirst()
                .orElseThrow(() -> new ApiError(400, "Помилка", "Оберіть гривневу картку"));
    }

    private JsonObject goodsJson(BankState.Goods goods) {
        JsonObject json = new JsonObject();
        json.addProperty("name", goods.name);
        json.addProperty("product_code", goods.code);
        json.addProperty("type", goods.type);
        json.addProperty("price", String.valueOf(goods.price));
        json.addProperty("url", "");
        return json;
    }

    private JsonObject basketJson() {
        JsonArray lines = new JsonArray();
        for (BankState.BasketLine line : state.basket) {
            JsonObject json = goodsJson(line.goods);
            json.addProperty("count", String.valueOf(line.count));
            json.addProperty("sum", String.valueOf(line.goods.price * line.count));
            if (line.size != null) json.addProperty("size", line.size);
            lines.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("basket", lines);
        return answer;
    }

    // ---- limits and restrictions: the limits the bank puts on the client's cards, the internet limit ----

    /** What the client sees of an internet payment in a card's statement (the operations it limits). */
    private static final String INTERNET_PAYMENT = "Оплата в інтернеті";

    /** The National Bank's wartime limits on a client's cards: card-to-card transfers in a month, cash abroad in a week. */
    private static final BigDecimal NBU_P2P_MONTH = new BigDecimal("150000");
    private static final BigDecimal NBU_CASH_ABROAD_WEEK = new BigDecimal("100000");
    /** What the app sends and reads for "no day limit" of instant transfers; the most a limit of them may be set to. */
    private static final String NO_INSTANT_LIMIT = "999999999999";
    private static final BigDecimal INSTANT_LIMIT_MAX = new BigDecimal("50000");

    /**
     * One path for the limits the client may see and set, the action in the body naming each: all_limits, the list of
     * them; get_limits, a card's limits on instant transfers by IBAN (MP_SEP, a transfer's and a day's, with what is
     * left of the day's); set_limits, those changed; nbu_limits, the National Bank's limits with what the client used.
     */
    private JsonElement limitsRestrictions(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "all_limits": return allLimits();
            case "get_limits": return instantLimits(state.card(str(call.data, "hash_pan")));
            case "set_limits": return setInstantLimits(call);
            case "nbu_limits": return nbuLimits();
            default: throw new ApiError(404, "Помилка", "Невідомий запит: limits-restrictions " + action);
        }
    }

    private JsonElement allLimits() {
        JsonArray buttons = new JsonArray();
        // a limit of the client's own cards: offered while the client has an active one
        buttons.add(limitButton(1, state.cards.stream().anyMatch(card -> !card.blocked), "Ліміт на оплати в інтернеті", "internet_limit", "icon_card"));
        // instant transfers go from hryvnia cards only
        buttons.add(limitButton(2, state.cards.stream().anyMatch(card -> !card.blocked && card.currencyCode == 980),
                "Миттєві перекази за IBAN", "instant_transfers", "icon_kreditlimit"));
        buttons.add(limitButton(3, true, "Обмеження НБУ", "nbu_limits", "icon_info"));
        JsonObject answer = new JsonObject();
        answer.addProperty("header", "Ліміти та обмеження");
        answer.add("buttons", buttons);
        return answer;
    }

    private static JsonObject limitButton(int order, boolean available, String name, String type, String icon) {
        JsonObject button = new JsonObject();
        button.addProperty("order", order);
        button.addProperty("available", available);
        button.addProperty("name", name);
        button.addProperty("type", type);
        JsonObject image = new JsonObject();
        image.addProperty("color", "color_bg_fixed_master");
        image.addProperty("url", "https://icons.company.example/v24/icons/" + icon + ".svg");
        button.add("icon", image);
        return button;
    }

    /** The card's limits on instant transfers by IBAN: one transfer's, the day's (none: NO_INSTANT_LIMIT) and what is left of it today. */
    private JsonElement instantLimits(Card card) {
        if (card.currencyCode != 980) throw new ApiError(400, "Помилка", "Миттєві перекази можливі лише з гривневої картки");
        long dayStart = java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        BigDecimal sent = BigDecimal.ZERO;
        for (Operation op : state.operations) {
            if (op.hashPan.equals(card.hashPan) && op.purpose != null && op.purpose.startsWith("Миттєвий платіж") && op.time >= dayStart) {
                sent = sent.add(op.amount.negate().subtract(op.fee));
            }
        }
        JsonObject day = new JsonObject();
        day.addProperty("limit_amount", card.instantDayLimit == null ? NO_INSTANT_LIMIT : card.instantDayLimit.toPlainString());
        day.addProperty("remain_amount", card.instantDayLimit == null ? NO_INSTANT_LIMIT : card.instantDayLimit.subtract(sent).max(BigDecimal.ZERO).toPlainString());
        day.addProperty("currency", card.currency);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("limit_amount", card.instantTransactionLimit.toPlainString());
        transaction.addProperty("remain_amount", card.instantTransactionLimit.toPlainString());
        transaction.addProperty("currency", card.currency);
        JsonObject mpSep = new JsonObject();
        mpSep.add("day", day);
        mpSep.add("transaction", transaction);
        JsonObject limits = new JsonObject();
        limits.add("MP_SEP", mpSep);
        JsonObject answer = new JsonObject();
        answer.add("limits", limits);
        return answer;
    }

    /** The card's instant transfer limits the client changed (limits: amount, period day or transaction, type MP_SEP); a day's left empty: none. */
    private JsonElement setInstantLimits(Call call) {
        Card card = state.card(str(call.data, "hash_pan"));
        if (card.currencyCode != 980) throw new ApiError(400, "Помилка", "Миттєві перекази можливі лише з гривневої картки");
        JsonElement limits = call.data.get("limits");
        if (limits == null || !limits.isJsonArray() || limits.getAsJsonArray().isEmpty()) throw new ApiError(400, "Помилка", "Ліміти не змінено");
        BigDecimal transaction = card.instantTransactionLimit;
        BigDecimal day = card.instantDayLimit;
        for (JsonElement each : limits.getAsJsonArray()) {
            JsonObject limit = each.getAsJsonObject();
            if (!"MP_SEP".equals(str(limit, "type"))) throw new ApiError(400, "Помилка", "Невідомий ліміт: " + str(limit, "type"));
            String amount = str(limit, "amount");
            BigDecimal value = blank(amount) ? null : new BigDecimal(amount);
            if (value != null && (value.signum() <= 0 || value.compareTo(INSTANT_LIMIT_MAX) > 0)) {
                throw new ApiError(400, "Помилка", "Ліміт має бути від 1 до " + INSTANT_LIMIT_MAX.toPlainString() + " грн");
            }
            if ("day".equals(str(limit, "period"))) day = value;
            else if ("transaction".equals(str(limit, "period"))) {
                if (value == null) throw new ApiError(400, "Помилка", "Вкажіть ліміт на одну операцію");
                transaction = value;
            } else throw new ApiError(400, "Помилка", "Невідомий період ліміту: " + str(limit, "period"));
        }
        if (day != null && transaction.compareTo(day) > 0) throw new ApiError(400, "Помилка", "Ліміт на одну операцію не може перевищувати ліміт на день");
        card.instantTransactionLimit = transaction;
        card.instantDayLimit = day;
        return null;
    }

    /** The National Bank's limits on the client's hryvnia cards: what they sent to cards this month and took in cash abroad this week. */
    private JsonElement nbuLimits() {
        long monthStart = java.time.LocalDate.now().withDayOfMonth(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        BigDecimal transfers = BigDecimal.ZERO;
        for (Operation op : state.operations) {
            if (op.purpose != null && op.purpose.startsWith("Переказ на картку") && op.time >= monthStart && op.amount.signum() < 0
                    && state.cards.stream().anyMatch(card -> card.hashPan.equals(op.hashPan) && card.currencyCode == 980)) {
                transfers = transfers.add(op.amount.negate().subtract(op.fee));
            }
        }
        JsonArray limits = new JsonArray();
        limits.add(nbuSection("Перекази з картки на картку", nbuBlock("p2p", "На місяць",
                "Перекази на картки інших людей з усіх ваших карток", transfers, NBU_P2P_MONTH)));
        // the client's cards took no cash abroad: the stand-in knows no operations abroad
        limits.add(nbuSection("Готівка за кордоном", nbuBlock("cash_abroad", "На тиждень",
                "Зняття готівки з гривневих карток за кордоном", BigDecimal.ZERO, NBU_CASH_ABROAD_WEEK)));
        JsonObject answer = new JsonObject();
        answer.addProperty("last_update", String.valueOf(monthStart / 1000));
        answer.addProperty("header_text", "Обмеження НБУ");
        answer.addProperty("date", "Діють під час воєнного стану");
        answer.add("limits", limits);
        return answer;
    }

    private static JsonObject nbuSection(String title, JsonObject block) {
        JsonObject section = new JsonObject();
        section.addProperty("typeText", title);
        JsonArray blocks = new JsonArray();
        blocks.add(block);
        section.add("blocks", blocks);
        return section;
    }

    /** One limit: what it is, how much of it the client used (available, as the app names it) of the total. */
    private static JsonObject nbuBlock(String type, String period, String text, BigDecimal used, BigDecimal total) {
        JsonObject block = new JsonObject();
        block.addProperty("type", type);
        block.addProperty("ad", period);
        block.addProperty("text", text);
        block.addProperty("available", used.toPlainString());
        block.addProperty("total", total.toPlainString());
        block.addProperty("currency", "UAH");
        return block;
    }

    /** A card's internet limit, by action: getLimit, changeLimit (the month's limit; none when 0), switchLimit (payments on the internet allowed or not). */
    private JsonElement cardLimits(Call call) {
        session(call);
        Card card = state.card(str(call.data, "hash_pan"));
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "getLimit": return internetLimit(card);
            case "changeLimit": {
                // the app sends 0 for a field left empty: no limit
                String amount = str(call.data, "amount");
                BigDecimal limit = blank(amount) ? BigDecimal.ZERO : new BigDecimal(amount);
                if (limit.signum() < 0) throw new ApiError(400, "Помилка", "Ліміт не може бути від'ємним");
                card.internetLimit = limit.signum() == 0 ? null : limit;
                return null;
            }
            case "switchLimit": {
                card.internetPayments = number(call.data.get("flag")) == 1;
                return null;
            }
            default: throw new ApiError(404, "Помилка", "Невідомий запит: cards/card-limits " + action);
        }
    }

    /** The card's internet limit for this month: what the client allowed, spent on the internet so far and has left. */
    private JsonObject internetLimit(Card card) {
        long monthStart = java.time.LocalDate.now().withDayOfMonth(1)
                .atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        BigDecimal used = BigDecimal.ZERO;
        for (Operation op : state.operations) {
            if (op.hashPan.equals(card.hashPan) && INTERNET_PAYMENT.equals(op.purpose) && op.time >= monthStart && op.amount.signum() < 0) {
                used = used.add(op.amount.negate());
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("limit", card.internetPayments ? "ON" : "OFF");
        answer.addProperty("usedInternetLimit", used.doubleValue());
        if (card.internetLimit != null) {
            answer.addProperty("allInternetLimit", card.internetLimit.doubleValue());
            answer.addProperty("remainLimitValue", card.internetLimit.subtract(used).max(BigDecimal.ZERO).doubleValue());
        }
        return answer;
    }

    // ---- card reissue: a card that expires soon reissued as a virtual card, and its PIN ----

    /**
     * reopenCard (the request's own body, no data envelope), by action: check, whether and how the client may
     * reissue the card (cardId, its account): a new virtual card of the same payment system; create, the card
     * reissued (choiceReopen card_virtual_reopen_mobile, in the payment system virtualCardSys).
     */
    private JsonElement reopenCard(Call call) {
        session(call);
        String action = str(call.body, "action");
        if ("activate".equals(action)) return activatePlastic(call);
        if ("check_activate_physical".equals(action) || "confirm_activate_physical".equals(action)) return activateAtb(call, action);
        Card card = state.cardById(str(call.body, "cardId"));
        switch (action == null ? "" : action) {
            case "check": {
                JsonObject answer = new JsonObject();
                if (card.plasticPan != null) {
                    // the plastic card delivered for this account waits to be activated by its number and CVV
                    answer.addProperty("can_do", "true");
                    answer.addProperty("button", "activate");
                    answer.addProperty("panOld", card.number);
                    answer.addProperty("hashPanOld", card.hashPan);
                    answer.addProperty("VirtualCardSys", card.mps);
                    return answer;
                }
                if (!state.expiresSoon(card)) {
                    answer.addProperty("can_do", "false");
                    answer.addProperty("button", "hide");
                    answer.addProperty("error_text", "Картку можна перевипустити за два місяці до кінця її строку дії");
                    return answer;
                }
                // a virtual card, or a plastic delivered by Nova Poshta for the delivery's price; once the plastic is
                // ordered, where it goes (a branch the client chose, its address changeable)
                answer.addProperty("can_do", "true");
                answer.addProperty("mainChoiceReopen", "virtualReal");
                answer.addProperty("button", "create");
                answer.addProperty("choiceReopen", card.plasticOrdered ? "reopen_card_order_mobile" : "virtualReal");
                if (card.plasticOrdered) answer.addProperty("stage", card.plasticDelivery != null ? "ChangeAdressNP" : "ChangeAdress");
                else answer.addProperty("stage", "showReopenFuction");
                if (card.plasticDelivery != null) answer.addProperty("address", card.plasticDelivery.name + ", " + card.plasticDelivery.address);
                answer.addProperty("sendSumNP", BankState.NP_CARD_DELIVERY.stripTrailingZeros().toPlainString());
                answer.addProperty("panOld", card.number);
                answer.addProperty("hashPanOld", card.hashPan);
                answer.addProperty("VirtualCardSys", card.mps);
                answer.addProperty("ChooseCardSys", "false");
                return answer;
            }
            case "create": {
                String choice = str(call.body, "choiceReopen");
                if (!"card_virtual_reopen_mobile".equals(choice) && !"reopen_card_order_mobile".equals(choice)) {
                    throw new ApiError(400, "Помилка", "Невідомий спосіб перевипуску");
                }
                if (!state.expiresSoon(card)) throw new ApiError(400, "Помилка", "Картку ще не можна перевипустити");
                String mps = str(call.body, "virtualCardSys");
                if (!"visa".equals(mps) && !"mastercard".equals(mps)) throw new ApiError(400, "Помилка", "Невідома платіжна система");
                if ("reopen_card_order_mobile".equals(choice)) {
                    // the plastic is made in the card's payment system; the card works until it is activated
                    if (!mps.equals(card.mps)) throw new ApiError(400, "Помилка", "Невідома платіжна система");
                    card.plasticOrdered = true;
                    JsonObject ordered = new JsonObject();
                    ordered.addProperty("create", "true");
                    JsonArray answer = new JsonArray();
                    answer.add(ordered);
                    return answer;
                }
                Card reissued = state.reissueCard(card, mps);
                JsonObject created = new JsonObject();
                created.addProperty("pan", reissued.pan);
                created.addProperty("hashPan", reissued.hashPan);
                created.addProperty("canTokenized", false);
                JsonArray answer = new JsonArray();
                answer.add(created);
                return answer;
            }
            case "sendNP": return plasticDelivery(call, card);
            case "activate_phys_patinum": {
                // the platinum card's plastic in the client's hands activated
                if (card.platinumPlastic == null) throw new ApiError(400, "Помилка", "Картку вже активовано");
                if (!"activate".equals(card.platinumPlastic)) throw new ApiError(400, "Помилка", "Картку ще не доставлено");
                card.platinumPlastic = null;
                JsonObject answer = new JsonObject();
                answer.addProperty("status", "success");
                answer.addProperty("message", "Картку " + card.number + " активовано");
                return answer;
            }
            default: throw new ApiError(404, "Помилка", "Невідомий запит: reopenCard " + action);
        }
    }

    /**
     * reopenCard sendNP, the Nova Poshta delivery of the plastic ordered for the card, by actClient: getCards, the
     * client's hryvnia cards that may pay for it; create, the branch (branchNumber in city) it goes to, the delivery
     * paid from the card hashPan; redirect, another branch for the delivery paid; delete, no delivery (the card is
     * taken at a bank branch).
     */
    private JsonElement plasticDelivery(Call call, Card card) {
        if (!card.plasticOrdered) throw new ApiError(400, "Помилка", "Пластикову картку не замовлено");
        String step = String.valueOf(str(call.body, "actClient"));
        if ("getCards".equals(step)) {
            JsonArray cards = new JsonArray();
            for (Card each : state.cards) {
                if (each.currencyCode != 980 || each.blocked || each.available().compareTo(BankState.NP_CARD_DELIVERY) < 0) continue;
                JsonObject json = new JsonObject();
                json.addProperty("id", each.account);
                json.addProperty("hashPan", each.hashPan);
                json.addProperty("name", each.name);
                json.addProperty("number", each.number);
                cards.add(json);
            }
            JsonObject text = new JsonObject();
            text.addProperty("title", "Доставка картки");
            text.addProperty("header", "Картка для оплати");
            text.addProperty("body", "Доставка Новою поштою коштує " + BankState.NP_CARD_DELIVERY.toPlainString() + " грн. Картку доставлять у відділення:");
            text.addProperty("button", "Оплатити доставку");
            JsonObject answer = new JsonObject();
            answer.add("cardList", cards);
            answer.add("textObj", text);
            return answer;
        }
        if ("delete".equals(step)) {
            card.plasticDelivery = null;
            return new JsonObject();
        }
        if (!"create".equals(step) && !"redirect".equals(step)) throw new ApiError(404, "Помилка", "Невідомий запит: reopenCard sendNP " + step);
        BankState.PostOffice office = state.postOffice(str(call.body, "city"), str(call.body, "branchNumber"));
        if (office == null) throw new ApiError(400, "Помилка", "Відділення Нової пошти не знайдено");
        if ("redirect".equals(step)) {
            if (card.plasticDelivery == null) throw new ApiError(400, "Помилка", "Доставку картки не оплачено");
        } else {
            if (card.plasticDelivery != null) throw new ApiError(400, "Помилка", "Доставку картки вже оплачено");
            state.debit(str(call.body, "hashPan"), BankState.NP_CARD_DELIVERY, "Нова пошта", "Доставка картки " + card.number);
        }
        card.plasticDelivery = office;
        JsonObject answer = new JsonObject();
        answer.addProperty("IntDocNumber", "20450" + card.account.substring(card.account.length() - 9));
        answer.addProperty("branchNumber", office.number);
        answer.addProperty("payerType", "Sender");
        answer.addProperty("CostOnSite", BankState.NP_CARD_DELIVERY.toPlainString());
        answer.addProperty("cityFull", office.settlement + ", " + office.area + " обл.");
        return answer;
    }

    /**
     * reopenCard activate: checkPan, the delivered plastic's number (panNew) for the card numbered panOld; checkCvv,
     * its CVV the client saved (operation_id): the plastic activated in the card's place, answered with its number.
     */
    private JsonElement activatePlastic(Call call) {
        Session session = session(call);
        String step = str(call.body, "actClient");
        if ("checkPan".equals(step)) {
            String panOld = str(call.body, "panOld");
            String panNew = BankState.digits(str(call.body, "panNew"));
            Card card = null;
            for (Card each : state.cards) if (each.plasticPan != null && each.number.equals(panOld)) card = each;
            if (card == null) throw new ApiError(400, "Помилка", "Картку для активації не знайдено");
            if (!card.plasticPan.equals(panNew)) throw new ApiError(400, "Помилка", "Номер картки не збігається з виданою вам карткою");
            card.plasticChecked = true;
            JsonObject checked = new JsonObject();
            checked.addProperty("appropriateCheck", "true");
            JsonArray answer = new JsonArray();
            answer.add(checked);
            return answer;
        }
        if (!"checkCvv".equals(step)) throw new ApiError(404, "Помилка", "Невідомий запит: reopenCard activate " + step);
        Card card = null;
        for (Card each : state.cards) if (each.plasticPan != null && each.plasticChecked) card = each;
        if (card == null) throw new ApiError(400, "Помилка", "Спершу введіть номер картки");
        String cvv = session.secrets.remove(str(call.body, "operation_id"));
        if (cvv == null || !cvv.equals(card.plasticCvv)) throw new ApiError(400, "Помилка", "Невірний CVV-код");
        Card plastic = state.activatePlastic(card);
        JsonObject activated = new JsonObject();
        activated.addProperty("pan", plastic.pan);
        activated.addProperty("hashPan", plastic.hashPan);
        activated.addProperty("canTokenized", false);
        activated.addProperty("exDate", plastic.expiry);
        activated.addProperty("cardState", "1");
        activated.addProperty("contractState", "1");
        activated.addProperty("panProvider", plastic.mps);
        JsonArray answer = new JsonArray();
        answer.add(activated);
        return answer;
    }

    /**
     * reopenCard check_activate_physical: the ATB card the client bought (cardType atb), its number (panNew) and the
     * CVV the client saved (operation_id) checked, to be activated without more confirmation;
     * confirm_activate_physical: it activated as the client's card, answered with its number.
     */
    private JsonElement activateAtb(Call call, String action) {
        Session session = session(call);
        String pan = BankState.digits(str(call.body, "panNew"));
        if (!"atb".equals(str(call.body, "cardType")) || state.atbPlasticPan == null) throw new ApiError(400, "Помилка", "Картку для активації не знайдено");
        if (!state.atbPlasticPan.equals(pan)) throw new ApiError(400, "Помилка", "Номер картки не збігається з карткою АТБ");
        if ("check_activate_physical".equals(action)) {
            String cvv = session.secrets.remove(str(call.body, "operation_id"));
            if (cvv == null || !cvv.equals(state.atbPlasticCvv)) throw new ApiError(400, "Помилка", "Невірний CVV-код");
            state.atbPlasticChecked = true;
            JsonObject confirm = new JsonObject();
            confirm.addProperty("message", "confirmation_required_free");
            confirm.addProperty("confirm_ref", "atb-" + pan.substring(12));
            return confirm;
        }
        if (!state.atbPlasticChecked) throw new ApiError(400, "Помилка", "Спершу введіть CVV-код картки");
        Card card = state.activateAtbPlastic();
        JsonObject activated = new JsonObject();
        activated.addProperty("pan", card.pan);
        activated.addProperty("hashPan", card.hashPan);
        activated.addProperty("canTokenized", false);
        activated.addProperty("exDate", card.expiry);
        activated.addProperty("cardState", "1");
        activated.addProperty("contractState", "1");
        activated.addProperty("panProvider", card.mps);
        JsonArray answer = new JsonArray();
        answer.add(activated);
        return answer;
    }

    /** cards/pin: the PIN the client saved (by its operation_id) set for their card hash_pan. */
    private JsonElement setCardPin(Call call) {
        Session session = session(call);
        Card card = state.card(str(call.data, "hash_pan"));
        String pin = session.secrets.remove(str(call.data, "operation_id"));
        if (pin == null || !pin.matches("\\d{4}")) throw new ApiError(400, "Помилка", "Невірний PIN-код");
        card.pin = pin;
        return new JsonObject();
    }

    // ---- eSIM: an operator's plan bought from a card, with a number of the operator's ----

    /** The operators whose eSIMs the bank sells. */
    private JsonElement eSimOperators(Call call) {
        session(call);
        JsonArray operators = new JsonArray();
        for (BankState.ESimOperator operator : state.eSimOperators) {
            JsonObject json = new JsonObject();
            json.addProperty("id", operator.id);
            json.addProperty("name", operator.name);
            json.addProperty("type", operator.type);
            json.addProperty("sort", operator.sort);
            JsonArray strategies = new JsonArray();
            operator.strategies.forEach(strategies::add);
            json.add("strategies", strategies);
            json.addProperty("check_commission", operator.checkCommission);
            json.addProperty("logo", "");
            operators.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("operators", operators);
        return answer;
    }

    /** An operator's plans (a national operator's: no country asked). */
    private JsonElement eSimPlans(Call call) {
        session(call);
        BankState.ESimOperator operator = state.eSimOperator(str(call.data, "operator_id"));
        JsonArray packages = new JsonArray();
        for (BankState.ESimPlan plan : state.eSimPlans) {
            if (!plan.operatorId.equals(operator.id)) continue;
            JsonObject json = new JsonObject();
            json.addProperty("id", plan.id);
            json.addProperty("operator_id", plan.operatorId);
            json.addProperty("name", plan.name);
            json.addProperty("price", plan.price.doubleValue());
            json.addProperty("currency", "UAH");
            json.addProperty("sort", plan.sort);
            json.addProperty("logo", "");
            JsonArray benefits = new JsonArray();
            plan.benefits.forEach((key, value) -> {
                JsonObject benefit = new JsonObject();
                benefit.addProperty("key", key);
                benefit.addProperty("value", value);
                benefit.addProperty("sort", benefits.size());
                benefits.add(benefit);
            });
            json.add("benefits", benefits);
            packages.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("packages", packages);
        return answer;
    }

    /** The operator's free numbers for a plan: RANDOM, one the bank picks; else all of them to choose from. */
    private JsonElement eSimNumbers(Call call) {
        session(call);
        BankState.ESimOperator operator = state.eSimOperator(str(call.data, "operator_id"));
        state.eSimPlan(operator.id, number(call.data.get("package_id")));
        List<String> free = new ArrayList<>(operator.freeNumbers);
        if ("RANDOM".equals(str(call.data, "strategy")) && !free.isEmpty()) {
            free = List.of(free.get(new java.util.Random().nextInt(free.size())));
        }
        JsonArray numbers = new JsonArray();
        for (String phone : free) {
            JsonObject json = new JsonObject();
            json.addProperty("number", phone);
            numbers.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("numbers", numbers);
        return answer;
    }

    /** The bank's commission on the amount of a plan paid from the card. */
    private JsonElement eSimCommission(Call call) {
        session(call);
        BankState.ESimOperator operator = state.eSimOperator(str(call.data, "operator_id"));
        state.eSimPlan(operator.id, number(call.data.get("package_id")));
        state.card(str(call.data, "hash_pan"));
        BigDecimal amount = new BigDecimal(str(call.data, "amount"));
        JsonObject answer = new JsonObject();
        answer.addProperty("commission", (operator.checkCommission ? state.eSimCommission(amount) : BigDecimal.ZERO).doubleValue());
        answer.addProperty("currency", "UAH");
        return answer;
    }

    /** The plan bought from the card with the operator's number: the eSIM is in the client's archive. */
    private JsonElement eSimPay(Call call) {
        session(call);
        if (str(call.data, "country_code") != null) throw new ApiError(400, "Помилка", "Країну не знайдено");
        BankState.ESimPlan plan = state.eSimPlan(str(call.data, "operator_id"), number(call.data.get("package_id")));
        BankState.ESimOrder order = state.buyESim(plan, str(call.data, "number"), str(call.data, "hash_pan"));
        JsonArray info = new JsonArray();
        JsonObject qr = new JsonObject();
        qr.addProperty("icon_id", "icon_qr");
        qr.addProperty("text", "QR-код для встановлення eSIM — в архіві покупок");
        info.add(qr);
        JsonObject answer = new JsonObject();
        answer.addProperty("message", "eSIM придбано");
        answer.addProperty("sub_message", "Номер " + order.number + ", тариф «" + plan.name + "»");
        answer.add("info_texts", info);
        return answer;
    }

    /** The eSIMs the client bought, newest first: one page holds them all, later pages none. */
    private JsonElement eSimArchive(Call call) {
        session(call);
        long page = number(call.data.get("page"));
        JsonArray archive = new JsonArray();
        if (page <= 1) {
            for (BankState.ESimOrder order : state.eSimOrders) {
                JsonObject json = new JsonObject();
                json.addProperty("id", order.id);
                json.addProperty("operator_id", order.operator.id);
                json.addProperty("package_id", order.plan.id);
                json.addProperty("package_name", order.plan.name);
                json.addProperty("number", order.number);
                json.addProperty("price", order.plan.price.doubleValue());
                json.addProperty("currency", "UAH");
                json.addProperty("date", new SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(new Date(order.time)));
                json.addProperty("date_time", new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ROOT).format(new Date(order.time)));
                json.addProperty("qr", order.qr);
                json.addProperty("logo", "");
                JsonObject options = new JsonObject();
                options.addProperty("activation_enable", true);
                json.add("options", options);
                archive.add(json);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("archive", archive);
        return answer;
    }

    /** The countries an international operator's eSIMs work in: the bank sells none yet. */
    private JsonElement eSimCountries(Call call) {
        session(call);
        state.eSimOperator(str(call.data, "operator_id"));
        JsonObject answer = new JsonObject();
        answer.add("countries", new JsonArray());
        return answer;
    }

    // ---- insurance: OSAGO, the Green Card and Mini-KASKO for the client's car, the offers of the insurers, the policy bought ----

    private JsonElement insurance(Call call) {
        session(call);
        String action = str(call.data, "action");
        if (action == null) action = str(call.body, "action");
        switch (action == null ? "" : action) {
            case "all_deals": return insuranceDeals();
            case "send_to_email": return policyToEmail(call);
            case "get_url": return policyLink(call);
            case "terminate_deal": return terminatePolicy(call);
            case "car_search_polises": return searchExternalPolicy(str(call.data, "govNum"));
            case "add_external_polises": return addExternalPolicy(call);
            case "edit_external_polises": {
                BankState.ExternalPolicy policy = externalPolicy(str(call.data, "polis_number"));
                policy.dateEnd = externalPolicyEnd(str(call.data, "dateEnd"));
                return null;
            }
            case "delete_external_polises": {
                state.externalPolicies.remove(externalPolicy(str(call.data, "polis_number")));
                return null;
            }
            case "create_osago": return createOsago();
            case "check_privilege": return checkOsagoPrivilege(call);
            case "car_search_osago": return searchOsagoCar(call);
            case "osago_by_contract": return osagoByContract(call);
            case "find_osago": return findOsago(call);
            case "contract_osago": return osagoContract(call);
            case "receive_sms": {
                // the code that confirms the purchase, sent to the client's phone
                session(call).otp = state.newOtp();
                return null;
            }
            case "apply_osago": return applyOsago(call);
            case "check_osago": return checkOsago();
            case "create_gc": return createGreenCard();
            case "car_search_gc": return searchGreenCardCar(call);
            case "conditions_gc": return greenCardConditions(call);
            case "catalog": return insuranceCatalog(call);
            case "find_gc": return findGreenCard(call);
            case "preview_gc": return previewGreenCard(call);
            case "contract_gc": return greenCardContract(call);
            case "apply_gc": return applyOsago(call);
            case "check_gc": return checkOsago();
            case "create_mini_kasko": return createMiniKasko();
            case "set_city_mk": return setMiniKaskoCity(call);
            case "car_search_mk": return searchMiniKaskoCar(call);
            case "get_programs_mk": return miniKaskoPrograms(call);
            case "contract_mk": return miniKaskoContract(call);
            case "apply_mk": return applyOsago(call);
            case "check_mk": return checkOsago();
            case "create_skl": return createSkl();
            case "get_contract": return sklContract();
            case "open_skl": return openSkl(call);
            case "apply_skl": return applySkl(call);
            case "check_skl": return checkOsago();
            default: throw new ApiError(404, "Помилка", "Невідомий запит: insurance " + action);
        }
    }

    /** The insurance section: the client's policies, and the buttons that start a new OSAGO, Green Card, Mini-KASKO and safe limit. */
    private JsonElement insuranceDeals() {
        JsonArray deals = new JsonArray();
        for (BankState.Policy policy : state.policies) {
            if (!policy.status.equals("PAID")) continue;
            JsonObject deal = new JsonObject();
            deal.addProperty("stage", "done");
            deal.addProperty("type", policy.type);
            deal.addProperty("amount", policy.price.doubleValue());
            deal.addProperty("currency", 980);
            deal.addProperty("name", policyName(policy) + " "
                    + policy.insurer.name + ", " + (policy.car != null ? policy.car.number : state.card(policy.hashPan).number));
            deal.addProperty("polis_dates", policyDates(policy));
            deal.add("details", policy.type.equals("skl") ? sklDetails(policy) : policyDetails(policy));
            deals.add(deal);
        }
        for (BankState.ExternalPolicy policy : state.externalPolicies) {
            JsonObject deal = new JsonObject();
            deal.addProperty("stage", "done");
            deal.addProperty("type", "external");
            deal.addProperty("name", "ОСЦПВ " + policy.insurer + ", " + policy.govNum);
            deal.addProperty("polis_dates", "до " + policy.dateEnd.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")));
            JsonArray fields = externalPolicyFields(policy);
            fields.add(policyField("insuranceCompany", "Страхова компанія", policy.insurer, ""));
            fields.add(policyField("polisDates", "Діє до", policy.dateEnd.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")), ""));
            JsonObject details = new JsonObject();
            details.add("fields", fields);
            deal.add("details", details);
            deals.add(deal);
        }
        JsonArray mainButtons = new JsonArray();
        mainButtons.add(insuranceButton("create_osago", 1, "Автоцивілка"));
        mainButtons.add(insuranceButton("create_green_card", 2, "Зелена картка"));
        mainButtons.add(insuranceButton("create_mini_kasko", 3, "Міні-КАСКО"));
        mainButtons.add(insuranceButton("create_skl", 4, "Безпечний ліміт"));
        JsonObject buttons = new JsonObject();
        buttons.add("main", mainButtons);
        for (String type : List.of("osago", "green_card", "mini_kasko")) {
            JsonArray policyButtons = new JsonArray();
            policyButtons.add(insuranceButton("email", 1, "Надіслати на пошту"));
            policyButtons.add(insuranceButton("getUrl", 2, "Поділитися"));
            if (type.equals("osago")) policyButtons.add(insuranceButton("addToWallet", 3, "Додати в Google Wallet"));
            policyButtons.add(insuranceButton("removeDeal", 4, "Розірвати договір"));
            buttons.add(type, policyButtons);
        }
        JsonArray externalButtons = new JsonArray();
        externalButtons.add(insuranceButton("editPolicy", 1, "Змінити дату"));
        externalButtons.add(insuranceButton("removeDeal", 2, "Видалити поліс"));
        buttons.add("external", externalButtons);
        JsonObject header = new JsonObject();
        header.addProperty("header_page", "Страхування від " + state.insurers.size() + " страхових компаній");
        JsonObject osagoHeader = new JsonObject();
        osagoHeader.addProperty("header_page", "Автоцивілка");
        JsonObject greenCardHeader = new JsonObject();
        greenCardHeader.addProperty("header_page", "Зелена картка");
        JsonObject page = new JsonObject();
        page.add("main", header);
        page.add("osago", osagoHeader);
        JsonObject externalHeader = new JsonObject();
        externalHeader.addProperty("header_page", "Поліс іншої компанії");
        page.add("external", externalHeader);
        page.add("green_card", greenCardHeader);
        JsonObject miniKaskoHeader = new JsonObject();
        miniKaskoHeader.addProperty("header_page", "Міні-КАСКО");
        page.add("mini_kasko", miniKaskoHeader);
        JsonObject sklHeader = new JsonObject();
        sklHeader.addProperty("header_page", "Безпечний ліміт");
        page.add("skl", sklHeader);
        JsonObject catalog = new JsonObject();
        catalog.add("buttons", buttons);
        catalog.add("page", page);
        JsonObject answer = new JsonObject();
        answer.add("banners", new JsonArray());
        answer.add("deals", deals);
        answer.add("catalog", catalog);
        return answer;
    }

    /** What a policy is called in the lists and statements: ОСЦПВ, Зелена картка, Міні-КАСКО, Безпечний ліміт. */
    private static String policyName(BankState.Policy policy) {
        switch (policy.type) {
            case "green_card": return "Зелена картка";
            case "mini_kasko": return "Міні-КАСКО";
            case "skl": return "Безпечний ліміт";
            default: return "ОСЦПВ";
        }
    }

    /** A button of the insurance section that starts a new policy: its action (also its alias), place and name. */
    /** A policy's details as its page shows them: the insurer (with the contract), the number, the term, the car. */
    private static JsonObject policyDetails(BankState.Policy policy) {
        JsonArray fields = new JsonArray();
        fields.add(policyField("insuranceCompany", "Страхова компанія", policy.insurer.name, policy.contractRef));
        fields.add(policyField("polisNum", "Номер поліса", policy.number, ""));
        fields.add(policyField("polisDates", "Термін дії", policyDates(policy), ""));
        if (policy.car != null) {
            fields.add(policyField("carNum", "Номер авто", policy.car.number, ""));
            fields.add(policyField("carModel", "Марка, модель", policy.car.brand + " " + policy.car.model, ""));
        }
        JsonObject details = new JsonObject();
        details.add("fields", fields);
        return details;
    }

    private static JsonObject policyField(String alias, String name, String value, String contractRef) {
        JsonObject field = new JsonObject();
        field.addProperty("alias", alias);
        field.addProperty("name", name);
        field.addProperty("value", value);
        field.addProperty("contract_ref", contractRef);
        return field;
    }

    /** The client's policy, paid, by its contract. */
    private BankState.Policy paidPolicy(String contractRef) {
        for (BankState.Policy policy : state.policies) {
            if (policy.contractRef.equals(contractRef) && policy.status.equals("PAID")) return policy;
        }
        throw new ApiError(400, "Помилка", "Поліс не знайдено");
    }

    /** send_to_email: the policy sent to the address the client gave. */
    private JsonElement policyToEmail(Call call) {
        BankState.Policy policy = paidPolicy(str(call.data, "contract_ref"));
        String email = BankState.email(str(call.data, "email"), "Невірна електронна адреса");
        policy.emailedTo.add(email);
        JsonObject answer = new JsonObject();
        answer.addProperty("text", "Поліс " + policy.number + " надіслано на " + email);
        return answer;
    }

    /** get_url: the policy's document, to share. */
    private JsonElement policyLink(Call call) {
        BankState.Policy policy = paidPolicy(str(call.data, "contract_ref"));
        JsonObject answer = new JsonObject();
        answer.addProperty("link", url() + OSAGO_CONTRACT_PATH.substring(1) + policy.contractRef);
        return answer;
    }

    /**
     * tools/insurance-policy: the policy as a Google Wallet pass (a generic object of the Google Pay API for Passes, as
     * a JSON string): its number, the insurer and kind, the car's plate and the term.
     */
    private JsonElement policyToWallet(Call call) {
        BankState.Policy policy = paidPolicy(str(call.data, "contract_ref"));
        JsonObject pass = new JsonObject();
        pass.addProperty("id", WALLET_ISSUER + ".policy_" + policy.contractRef);
        pass.addProperty("classId", WALLET_ISSUER + "." + policy.type);
        pass.add("cardTitle", walletText(policyName(policy) + " " + policy.insurer.name));
        pass.add("header", walletText(policy.number));
        JsonArray modules = new JsonArray();
        for (String[] module : new String[][] {{"car", "Номер авто", policy.car == null ? "" : policy.car.number},
                {"dates", "Термін дії", policyDates(policy)}}) {
            JsonObject text = new JsonObject();
            text.addProperty("id", module[0]);
            text.addProperty("header", module[1]);
            text.addProperty("body", module[2]);
            modules.add(text);
        }
        pass.add("textModulesData", modules);
        JsonObject valid = new JsonObject();
        valid.add("start", walletDate(policy.dateFrom));
        valid.add("end", walletDate(policy.dateTo().plusDays(1)));
        pass.add("validTimeInterval", valid);
        return walletPass("genericObjects", pass);
    }

    private static JsonObject walletText(String value) {
        JsonObject text = new JsonObject();
        text.addProperty("language", "uk");
        text.addProperty("value", value);
        JsonObject localized = new JsonObject();
        localized.add("defaultValue", text);
        return localized;
    }

    private static JsonObject walletDate(java.time.LocalDate day) {
        JsonObject date = new JsonObject();
        date.addProperty("date", day.atStartOfDay(java.time.ZoneId.of("Europe/Kyiv")).toOffsetDateTime().toString());
        return date;
    }

    /**
     * terminate_deal (its body not wrapped in data): the contract ended today, the days left of what was paid
     * returned to the card it was paid from.
     */
    private JsonElement terminatePolicy(Call call) {
        BankState.Policy policy = paidPolicy(str(call.body, "contract_ref"));
        java.time.LocalDate today = java.time.LocalDate.now();
        long days = java.time.temporal.ChronoUnit.DAYS.between(policy.dateFrom, policy.dateTo()) + 1;
        long left = java.time.temporal.ChronoUnit.DAYS.between(today.isAfter(policy.dateFrom) ? today : policy.dateFrom, policy.dateTo()) + 1;
        BigDecimal refund = policy.price.multiply(BigDecimal.valueOf(Math.max(0, left))).divide(BigDecimal.valueOf(days), 2, RoundingMode.DOWN);
        policy.status = "TERMINATED";
        policy.refund = refund;
        if (refund.signum() > 0) state.credit(policy.hashPan, refund, policy.insurer.name, "Повернення за розірваним полісом " + policy.number);
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "ok");
        return answer;
    }

    /** car_search_polises: the OSAGO policy the national register holds for the plate (bought elsewhere), to add to the app. */
    private JsonElement searchExternalPolicy(String govNum) {
        String plate = govNum == null ? "" : govNum.trim().toUpperCase(Locale.ROOT);
        BankState.ExternalPolicy found = state.osagoRegister.get(plate);
        JsonObject answer = new JsonObject();
        if (found == null) {
            answer.addProperty("message", "Чинного поліса для авто " + plate + " не знайдено");
            return answer;
        }
        answer.add("fields", externalPolicyFields(found));
        return answer;
    }

    private static JsonArray externalPolicyFields(BankState.ExternalPolicy policy) {
        JsonArray fields = new JsonArray();
        fields.add(policyField("carNum", "Номер авто", policy.govNum, ""));
        fields.add(policyField("vin", "VIN", policy.vin, ""));
        fields.add(policyField("brand", "Марка", policy.brand, ""));
        fields.add(policyField("carModel", "Модель", policy.model, ""));
        fields.add(policyField("polisNum", "Номер поліса", policy.polisNumber, ""));
        return fields;
    }

    /** The day ("yyyy-MM-dd") an outside policy ends: from today to a year on. */
    private static java.time.LocalDate externalPolicyEnd(String date) {
        java.time.LocalDate end;
        try {
            end = java.time.LocalDate.parse(date);
        } catch (RuntimeException e) {
            throw new ApiError(400, "Помилка", "Вкажіть дату закінчення поліса");
        }
        if (end.isBefore(java.time.LocalDate.now()) || end.isAfter(java.time.LocalDate.now().plusYears(1))) {
            throw new ApiError(400, "Помилка", "Поліс діє не більше року");
        }
        return end;
    }

    /** add_external_polises: the policy found in the register kept in the app until the day given. */
    private JsonElement addExternalPolicy(Call call) {
        BankState.ExternalPolicy found = state.osagoRegister.get(str(call.data, "govNum"));
        if (found == null || !found.polisNumber.equals(str(call.data, "polis_number"))) {
            throw new ApiError(400, "Помилка", "Поліс не знайдено в реєстрі");
        }
        for (BankState.ExternalPolicy each : state.externalPolicies) {
            if (each.polisNumber.equals(found.polisNumber)) throw new ApiError(400, "Помилка", "Цей поліс уже додано");
        }
        BankState.ExternalPolicy policy = new BankState.ExternalPolicy();
        policy.govNum = found.govNum;
        policy.vin = found.vin;
        policy.brand = found.brand;
        policy.model = found.model;
        policy.polisNumber = found.polisNumber;
        policy.insurer = found.insurer;
        policy.dateEnd = externalPolicyEnd(str(call.data, "dateEnd"));
        state.externalPolicies.add(policy);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("message", "Поліс додано");
        answer.addProperty("sub_message", "Поліс " + policy.polisNumber + " на " + policy.brand + " " + policy.model + ", "
                + policy.govNum + " тепер у розділі страхування");
        return answer;
    }

    /** The outside policy the client keeps in the app, by its number. */
    private BankState.ExternalPolicy externalPolicy(String number) {
        for (BankState.ExternalPolicy policy : state.externalPolicies) if (policy.polisNumber.equals(number)) return policy;
        throw new ApiError(400, "Помилка", "Поліс не знайдено");
    }

    private static JsonObject insuranceButton(String action, int index, String name) {
        JsonObject button = new JsonObject();
        button.addProperty("action", action);
        button.addProperty("alias", action);
        button.addProperty("index", index);
        button.addProperty("name", name);
        button.addProperty("visible", true);
        return button;
    }

    /** The policy's term as the app shows it: "dd.MM.yyyy - dd.MM.yyyy". */
    private static String policyDates(BankState.Policy policy) {
        java.time.format.DateTimeFormatter dates = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy");
        return policy.dateFrom.format(dates) + " - " + policy.dateTo().format(dates);
    }

    /** The OSAGO form: the cities a car may be registered in (by region), the plate's field and the client's cars. */
    private JsonElement createOsago() {
        Map<Integer, JsonArray> regions = new java.util.LinkedHashMap<>();
        for (BankState.OsagoCity city : state.osagoCities) {
            JsonObject json = new JsonObject();
            json.addProperty("city", city.name);
            json.addProperty("mtsbuCode", city.mtsbuCode);
            regions.computeIfAbsent(city.regionId, id -> new JsonArray()).add(json);
        }
        JsonArray cities = new JsonArray();
        regions.forEach((id, list) -> {
            JsonObject region = new JsonObject();
            region.addProperty("id", id);
            region.add("cities", list);
            cities.add(region);
        });
        JsonArray fields = new JsonArray();
        fields.add(osagoField("govNum", "Номер авто", "^[A-ZА-ЯІЇЄ]{2}\\d{4}[A-ZА-ЯІЇЄ]{2}$", null));
        fields.add(osagoField("quick_car_selection", "Ваші авто", null, insuranceCars()));
        fields.add(osagoField("city", "Місто реєстрації власника", null, null));
        JsonObject answer = new JsonObject();
        answer.add("cities", cities);
        answer.add("fields", fields);
        JsonArray privileges = new JsonArray();
        for (BankState.OsagoPrivilege privilege : state.osagoPrivileges) {
            JsonObject json = new JsonObject();
            json.addProperty("id", privilege.id);
            json.addProperty("name", privilege.name);
            privileges.add(json);
        }
        answer.add("privileges", privileges);
        return answer;
    }

    /** check_privilege: the privilege the client claims for their car, and the fields of the document that proves it. */
    private JsonElement checkOsagoPrivilege(Call call) {
        BankState.OsagoPrivilege privilege = null;
        for (BankState.OsagoPrivilege each : state.osagoPrivileges) if (String.valueOf(each.id).equals(str(call.data, "privilegeType"))) privilege = each;
        if (privilege == null || privilege.document == null) throw new ApiError(400, "Помилка", "Пільгу не знайдено");
        if (str(call.data, "idCar") != null) osagoCar(str(call.data, "idCar"));
        state.osagoPrivilegeClaimed = privilege;
        state.osagoPrivilegeDocument = null;
        JsonArray fields = new JsonArray();
        fields.add(osagoField("docSeries", privilege.document + ", серія", "/^[А-ЯІЇЄA-Z]{2,3}$/", null));
        fields.add(osagoField("docNumber", "Номер документа", "/^\\d{6,9}$/", null));
        fields.add(osagoField("dataIssued", "Дата видачі", null, null));
        fields.add(osagoField("byIssued", "Ким видано", "/^.{3,}$/", null));
        JsonObject answer = new JsonObject();
        answer.add("fields", fields);
        return answer;
    }

    /** The document of the privilege claimed, as find_osago sends it ("privileges"): checked, kept for the contract; none without it. */
    private void osagoPrivilegeDocument(Call call) {
        JsonObject docs = obj(call.data, "privileges");
        if (docs.size() == 0) {
            state.osagoPrivilegeClaimed = null;
            state.osagoPrivilegeDocument = null;
            return;
        }
        if (state.osagoPrivilegeClaimed == null) throw new ApiError(400, "Помилка", "Оберіть пільгу");
        String series = str(docs, "docSeries");
        String number = str(docs, "docNumber");
        String by = str(docs, "byIssued");
        java.time.LocalDate issued;
        try {
            issued = java.time.LocalDate.parse(String.valueOf(str(docs, "dataIssued")));
        } catch (java.time.format.DateTimeParseException e) {
            throw new ApiError(400, "Помилка", "Вкажіть дату видачі документа");
        }
        if (series == null || !series.matches("[А-ЯІЇЄA-Z]{2,3}") || number == null || !number.matches("\\d{6,9}") || by == null || by.isBlank()) {
            throw new ApiError(400, "Помилка", "Перевірте дані документа: " + state.osagoPrivilegeClaimed.document);
        }
        if (issued.isAfter(java.time.LocalDate.now())) throw new ApiError(400, "Помилка", "Дата видачі документа ще не настала");
        state.osagoPrivilegeDocument = series + " " + number + ", " + by.trim() + ", " + issued.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
    }

    /** The client's cars as the insurance forms list them for a quick choice. */
    private JsonArray insuranceCars() {
        JsonArray cars = new JsonArray();
        for (Car car : state.cars) {
            JsonObject json = new JsonObject();
            json.addProperty("id", car.id);
            json.addProperty("govNum", car.number);
            json.addProperty("name", car.brand + " " + car.model);
            cars.add(json);
        }
        return cars;
    }

    private static JsonObject osagoField(String alias, String name, String regex, JsonArray cars) {
        JsonObject field = new JsonObject();
        field.addProperty("alias", alias);
        field.addProperty("name", name);
        if (regex != null) field.addProperty("regex", regex);
        if (cars != null) field.add("cars", cars);
        return field;
    }

    /**
     * car_search_osago: the car of the plate typed for OSAGO, for the client to check and complete by hand: the client's,
     * or one the national register knows (make, model, VIN, year); only the plate for a car nobody knows.
     */
    private JsonElement searchOsagoCar(Call call) {
        osagoCity(str(call.data, "cityCode"));
        String number = String.valueOf(str(call.data, "govNum")).replaceAll("\\s", "").toUpperCase(Locale.ROOT);
        if (!number.matches("[A-ZА-ЯІЇЄ]{2}\\d{4}[A-ZА-ЯІЇЄ]{2}")) throw new ApiError(400, "Помилка", "Перевірте номер авто");
        Car car = plateCar(number);
        BankState.ExternalPolicy known = state.osagoRegister.get(number);
        if (!state.cars.contains(car) && known != null) {
            car.brand = known.brand;
            car.model = known.model;
            car.vin = known.vin;
            car.makeYear = known.makeYear;
        }
        state.osagoEnteredCar = car;
        boolean found = car.brand != null;
        JsonArray fields = new JsonArray();
        fields.add(osagoCarField("govNum", "Номер авто", "^[A-ZА-ЯІЇЄ]{2}\\d{4}[A-ZА-ЯІЇЄ]{2}$", number));
        fields.add(osagoCarField("brand", "Марка", null, found ? car.brand : ""));
        fields.add(osagoCarField("model", "Модель", null, found ? car.model : ""));
        fields.add(osagoCarField("vinNum", "VIN-код", null, found ? car.vin : ""));
        fields.add(osagoCarField("year", "Рік випуску", null, found ? String.valueOf(car.makeYear) : ""));
        fields.add(osagoCarField("carType", "Тип авто", null, found ? state.carTypes.get(0).name : ""));
        JsonObject title = new JsonObject();
        title.addProperty("type", "text");
        title.addProperty("value", found ? "Перевірте дані авто " + number : "Авто " + number + " не знайдено, введіть його дані");
        JsonObject selectType = new JsonObject();
        selectType.add("titlePage", title);
        selectType.add("fieldBlock", fields);
        JsonObject answer = new JsonObject();
        answer.addProperty("stage", "writeHands");
        answer.add("selectType", selectType);
        return answer;
    }

    private static JsonObject osagoCarField(String alias, String name, String regex, String value) {
        JsonObject field = new JsonObject();
        field.addProperty("alias", alias);
        field.addProperty("name", name);
        if (regex != null) field.addProperty("regex", regex);
        field.addProperty("value", value);
        return field;
    }

    /** osago_by_contract: the OSAGO contract its payment link names, made and not paid yet: its insurer, price and first day, to pay. */
    private JsonElement osagoByContract(Call call) {
        BankState.Policy policy = null;
        for (BankState.Policy each : state.policies) if (each.type.equals("osago") && each.contractRef.equals(str(call.data, "contract_ref"))) policy = each;
        if (policy == null) throw new ApiError(400, "Помилка", "Договір не знайдено");
        if (!policy.status.equals("CREATED")) throw new ApiError(400, "Помилка", "Договір вже оплачено");
        state.osagoLinkedContract = policy;
        JsonObject answer = new JsonObject();
        answer.addProperty("logo", "");
        answer.addProperty("companyName", policy.insurer.name);
        answer.addProperty("fullPrice", policy.price.intValue());
        answer.addProperty("franchise", String.valueOf(policy.insurer.franchise));
        answer.addProperty("is_dgo", false);
        answer.addProperty("dateStart", policy.dateFrom.toString());
        return answer;
    }

    /** The insurers' OSAGO offers for the car (the client's by its id, or the one searched by its plate as entered) registered in the city, grouped by franchise, cheapest first. */
    private JsonElement findOsago(Call call) {
        String idCar = str(call.data, "idCar");
        Car car = idCar != null ? osagoCar(idCar) : state.osagoEnteredCar;
        if (idCar == null) enteredCar(car, str(call.data, "brand"), str(call.data, "model"), str(call.data, "vin"), str(call.data, "yearCar"));
        String category = str(call.data, "category");
        if (idCar == null && category != null && !category.isEmpty()) car.category = carCategory(category, str(call.data, "engineSize"));
        BankState.OsagoCity city = osagoCity(str(call.data, "cityCode"));
        osagoPrivilegeDocument(call);
        BankState.OsagoPrivilege privilege = state.osagoPrivilegeDocument == null ? null : state.osagoPrivilegeClaimed;
        Map<Integer, JsonArray> byFranchise = new java.util.TreeMap<>();
        List<BankState.Insurer> insurers = new ArrayList<>(state.insurers);
        insurers.sort(java.util.Comparator.comparing(i -> BankState.osagoPrice(i, city, privilege)));
        for (BankState.Insurer insurer : insurers) {
            JsonObject offer = new JsonObject();
            offer.addProperty("id", insurer.id + "-" + car.id + "-" + city.mtsbuCode);
            offer.addProperty("companyId", insurer.id);
            offer.addProperty("companyName", insurer.name);
            offer.addProperty("companyRate", insurer.rating);
            offer.addProperty("rating", insurer.rating);
            offer.addProperty("franchise", insurer.franchise);
            offer.addProperty("fullPrice", BankState.osagoPrice(insurer, city, privilege).intValue());
            offer.addProperty("is_dgo", false);
            offer.addProperty("minStartDate", java.time.LocalDate.now().plusDays(1).toString());
            offer.addProperty("maxStartDate", java.time.LocalDate.now().plusDays(92).toString());
            byFranchise.computeIfAbsent(insurer.franchise, f -> new JsonArray()).add(offer);
        }
        JsonArray programs = new JsonArray();
        byFranchise.forEach((franchise, list) -> {
            JsonObject group = new JsonObject();
            group.addProperty("franchise", String.valueOf(franchise));
            group.add("list", list);
            programs.add(group);
        });
        JsonObject answer = new JsonObject();
        answer.add("program", programs);
        return answer;
    }

    /** The offer the client chose made into a contract, to be paid from the card: its terms as a PDF. */
    private JsonElement osagoContract(Call call) {
        if (bool(call.data, "quick_opening")) {
            // the contract the client opened by its payment link, paid from the card now chosen
            BankState.Policy policy = state.osagoLinkedContract;
            if (policy == null || !policy.status.equals("CREATED")) throw new ApiError(400, "Помилка", "Договір не знайдено");
            policy.hashPan = state.checkFunds(str(call.data, "hash_pan"), policy.price).hashPan;
            state.policies.remove(policy);
            state.policies.add(policy);
            JsonObject answer = new JsonObject();
            answer.addProperty("contractId", policy.contractRef);
            answer.addProperty("link", url() + OSAGO_CONTRACT_PATH.substring(1) + policy.contractRef);
            return answer;
        }
        String[] offer = String.valueOf(str(call.data, "programId")).split("-");
        if (offer.length != 3) throw new ApiError(400, "Помилка", "Пропозицію не знайдено");
        BankState.Policy policy = new BankState.Policy();
        for (BankState.Insurer insurer : state.insurers) if (insurer.id.equals(offer[0])) policy.insurer = insurer;
        if (policy.insurer == null) throw new ApiError(400, "Помилка", "Пропозицію не знайдено");
        Car entered = state.osagoEnteredCar;
        policy.car = entered != null && entered.id == 0 && offer[1].equals("0") ? entered : osagoCar(offer[1]);
        policy.city = osagoCity(offer[2]);
        policy.programId = str(call.data, "programId");
        if (state.osagoPrivilegeDocument != null) {
            policy.privilege = state.osagoPrivilegeClaimed;
            policy.privilegeDocument = state.osagoPrivilegeDocument;
        }
        policy.price = BankState.osagoPrice(policy.insurer, policy.city, policy.privilege);
        policy.dateFrom = java.time.LocalDate.parse(str(call.data, "dateStart"));
        policy.hashPan = state.checkFunds(str(call.data, "hash_pan"), policy.price).hashPan;
        policy.contractRef = state.newId("osago");
        state.policies.add(policy);
        JsonObject answer = new JsonObject();
        answer.addProperty("contractId", policy.contractRef);
        answer.addProperty("link", url() + OSAGO_CONTRACT_PATH.substring(1) + policy.contractRef);
        return answer;
    }

    /** With the code the client was sent, the contract last made (OSAGO or Green Card) is paid from its card: the policy is issued. */
    private JsonElement applyOsago(Call call) {
        Session session = session(call);
        if (session.otp == null || !session.otp.equals(str(call.data, "otp"))) {
            throw new ApiError(400, "Помилка", "Невірний код підтвердження");
        }
        session.otp = null;
        BankState.Policy policy = state.policies.get(state.policies.size() - 1);
        if (!policy.status.equals("CREATED")) throw new ApiError(400, "Помилка", "Договір вже оплачено");
        state.debit(policy.hashPan, policy.price, policy.insurer.name,
                "Поліс «" + policyName(policy) + "» на авто " + policy.car.number);
        policy.status = "PAID";
        policy.number = (policy.type.equals("green_card") ? "UA/" : policy.type.equals("mini_kasko") ? "МК-" : "ЕР-")
                + policy.contractRef.replaceAll("\\D", "");
        JsonObject answer = new JsonObject();
        answer.addProperty("stage", "inProgress");
        answer.addProperty("contract_ref", policy.contractRef);
        return answer;
    }

    /** How the last contract stands: done once it is paid, with the policy bought. */
    private JsonElement checkOsago() {
        JsonObject answer = new JsonObject();
        BankState.Policy policy = state.policies.isEmpty() ? null : state.policies.get(state.policies.size() - 1);
        if (policy == null || !policy.status.equals("PAID")) {
            answer.addProperty("stage", "inProgress");
            return answer;
        }
        JsonObject deal = new JsonObject();
        deal.addProperty("type", policy.type);
        deal.addProperty("stage", "done");
        deal.addProperty("name", policy.insurer.name);
        deal.addProperty("amount", policy.price.doubleValue());
        deal.addProperty("currency", 980);
        JsonObject header = new JsonObject();
        header.addProperty("header_page", policy.number);
        JsonObject page = new JsonObject();
        page.add(policy.type, header);
        JsonObject catalog = new JsonObject();
        catalog.add("page", page);
        JsonObject inProgress = new JsonObject();
        inProgress.add("deal", deal);
        inProgress.add("catalog", catalog);
        answer.addProperty("stage", "done");
        answer.addProperty("contract_ref", policy.contractRef);
        answer.add("deal", inProgress);
        return answer;
    }

    /** Where the OSAGO, Green Card, Mini-KASKO and safe limit contracts are served: OSAGO_CONTRACT_PATH + contract reference. */
    private static final String OSAGO_CONTRACT_PATH = "/osago-contract/";

    /** An insurance contract as a one-page PDF: insurer, car (the card, for a safe limit), price. */
    private void osagoContractPdf(HttpExchange exchange) throws IOException {
        String text;
        synchronized (state) {
            String contractRef = exchange.getRequestURI().getPath().substring(OSAGO_CONTRACT_PATH.length());
            BankState.Policy policy = state.policies.stream().filter(p -> p.contractRef.equals(contractRef)).findFirst().orElse(null);
            if (policy == null) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            text = "BT /F1 14 Tf 50 780 Td (" + (policy.type.equals("green_card") ? "Green Card" : policy.type.equals("mini_kasko") ? "Mini-KASKO"
                    : policy.type.equals("skl") ? "Safe limit" : "OSAGO") + " contract " + policy.contractRef + ") Tj 0 -30 Td /F1 11 Tf ("
                    + policy.insurer.id + ", " + (policy.car != null ? policy.car.vin : state.card(policy.hashPan).number) + ", " + policy.price + " UAH) Tj ET";
        }
        sendPdf(exchange, text);
    }

    /** The Green Card's first step: the client's cars to choose from (or a plate to type); a new Green Card is begun. */
    private JsonElement createGreenCard() {
        state.greenCardDraft = new BankState.Policy();
        state.greenCardDraft.type = "green_card";
        JsonArray fields = new JsonArray();
        fields.add(osagoField("govNum", "Номер авто", "^[A-ZА-ЯІЇЄ]{2}\\d{4}[A-ZА-ЯІЇЄ]{2}$", null));
        fields.add(osagoField("quick_car_selection", "Ваші авто", null, insuranceCars()));
        JsonObject answer = new JsonObject();
        answer.add("fields", fields);
        return answer;
    }

    /** car_search_gc: the car the plate typed for the Green Card is, among the client's: its data to check (only the plate when none is, to enter by hand). */
    private JsonElement searchGreenCardCar(Call call) {
        BankState.Policy draft = greenCardDraft();
        String number = String.valueOf(str(call.data, "govNum")).replaceAll("\\s", "").toUpperCase(Locale.ROOT);
        if (!number.matches("[A-ZА-ЯІЇЄ]{2}\\d{4}[A-ZА-ЯІЇЄ]{2}")) throw new ApiError(400, "Помилка", "Перевірте номер авто");
        // the car entered by hand for this plate stays: the form's 'Продовжити' sends this search beside the car's conditions
        Car car = draft.car = draft.car != null && number.equals(draft.car.number) ? draft.car : plateCar(number);
        boolean found = state.cars.contains(car);
        JsonArray fields = new JsonArray();
        fields.add(greenCardField("govNum", "Номер авто", null, number));
        fields.add(greenCardField("brand", "Марка", null, found ? car.brand : ""));
        fields.add(greenCardField("model", "Модель", null, found ? car.model : ""));
        fields.add(greenCardField("vinNum", "VIN-код", null, found ? car.vin : ""));
        fields.add(greenCardField("year", "Рік випуску", null, found ? String.valueOf(car.makeYear) : ""));
        fields.add(greenCardField("carType", "Тип авто", null, found ? "Легковий автомобіль" : ""));
        JsonObject answer = new JsonObject();
        answer.add("fields", fields);
        answer.addProperty("message", found ? "" : "Авто " + number + " не знайдено, введіть його дані");
        return answer;
    }

    /** The client's car of the plate, or a new one with only the plate, to be entered by hand. */
    private Car plateCar(String number) {
        Car car = new Car();
        car.number = number.toUpperCase(Locale.ROOT);
        for (Car each : state.cars) if (each.number.equalsIgnoreCase(number)) car = each;
        return car;
    }

    /** The car of a policy found by its plate: the client's (its VIN checked), or one entered by hand (brand and model from the catalogue, VIN, year). */
    private void enteredCar(Car car, String brand, String model, String vin, String year) {
        if (car == null || car.number == null) throw new ApiError(400, "Помилка", "Вкажіть номер авто");
        vin = String.valueOf(vin).trim().toUpperCase(Locale.ROOT);
        if (state.cars.contains(car)) {
            if (!car.vin.equals(vin)) throw new ApiError(400, "Помилка", "VIN-код не збігається з авто");
            return;
        }
        brand = catalogBrand(brand);
        if (!state.carCatalog.get(brand).contains(model)) throw new ApiError(400, "Помилка", "Оберіть модель авто");
        if (!vin.matches("[A-HJ-NPR-Z0-9]{17}")) throw new ApiError(400, "Помилка", "Перевірте VIN-код");
        int made = String.valueOf(year).matches("\\d{4}") ? Integer.parseInt(year) : 0;
        if (made < 1950 || made > java.time.LocalDate.now().getYear()) throw new ApiError(400, "Помилка", "Перевірте рік випуску");
        car.brand = brand;
        car.model = model;
        car.vin = vin;
        car.makeYear = made;
    }

    /** The Green Card's form for the car chosen (or found by its plate): the holder's name as in the passport (Latin), e-mail, destination, period, start. */
    private JsonElement greenCardConditions(Call call) {
        BankState.Policy draft = greenCardDraft();
        String idCar = str(call.data, "idCar");
        if (idCar == null || idCar.isEmpty()) {
            enteredCar(draft.car, str(call.data, "brand"), str(call.data, "model"), str(call.data, "vin"), str(call.data, "year_car"));
        }
        else draft.car = osagoCar(idCar);
        String[] latin = state.client.latinName.split(" ", 2);
        JsonArray fields = new JsonArray();
        fields.add(greenCardField("name", "Ім'я", null, latin[0]));
        fields.add(greenCardField("surname", "Прізвище", "Латиницею, як у закордонному паспорті", latin.length > 1 ? latin[1] : ""));
        fields.add(greenCardField("email", "Email", null, state.client.email));
        fields.add(greenCardField("direction:", "Напрямок", null, "Оберіть напрямок"));
        fields.add(greenCardField("period_of_validity", "Строк дії", null, "Оберіть строк дії"));
        fields.add(greenCardField("dateOfStart", "Дата початку дії", null, null));
        JsonObject answer = new JsonObject();
        answer.add("fields", fields);
        return answer;
    }

    private static JsonObject greenCardField(String alias, String name, String subName, String value) {
        JsonObject field = new JsonObject();
        field.addProperty("alias", alias);
        field.addProperty("name", name);
        if (subName != null) field.addProperty("sub_name", subName);
        if (value != null) field.addProperty("value", value);
        return field;
    }

    /**
     * The insurance catalogues the forms pick from: the Green Card's destinations (direction) and periods
     * (period_of_validity); Mini-KASKO's cities by region (cities), a city's localities (locality), what it
     * covers (insurance_conditions_p) and the sums insured (insurance_sum_p); for a car entered by hand, the brands
     * (marks), a brand's models (models), the vehicle types (car_categories) and their categories (car_types).
     */
    private JsonElement insuranceCatalog(Call call) {
        String type = str(call.data, "type");
        JsonArray list = new JsonArray();
        JsonObject answer = new JsonObject();
        if ("direction".equals(type)) {
            for (BankState.GreenCardZone zone : state.greenCardZones) {
                JsonObject json = new JsonObject();
                json.addProperty("name", zone.name);
                json.addProperty("zone", zone.zone);
                list.add(json);
            }
            answer.add("direction", list);
        } else if ("period_of_validity".equals(type)) {
            for (BankState.GreenCardPeriod period : state.greenCardPeriods) {
                JsonObject json = new JsonObject();
                json.addProperty("name", period.name);
                json.addProperty("period_id", period.id);
                list.add(json);
            }
            answer.add("period_of_validity", list);
        } else if ("cities".equals(type)) {
            Map<Integer, JsonArray> byRegion = new java.util.LinkedHashMap<>();
            for (BankState.OsagoCity city : state.osagoCities) {
                JsonObject json = new JsonObject();
                json.addProperty("city", city.name);
                json.addProperty("mtsbuCode", city.mtsbuCode);
                byRegion.computeIfAbsent(city.regionId, r -> new JsonArray()).add(json);
            }
            byRegion.forEach((region, cities) -> {
                JsonObject json = new JsonObject();
                json.addProperty("id", region);
                json.add("cities", cities);
                list.add(json);
            });
            answer.add("cities", list);
        } else if ("locality".equals(type)) {
            for (BankState.OsagoCity city : state.osagoCities) {
                if (!city.name.equals(str(call.data, "city_name"))) continue;
                JsonObject json = new JsonObject();
                json.addProperty("city_id", city.mtsbuCode);
                json.addProperty("city_name", city.name);
                json.addProperty("zone_id", city.regionId);
                list.add(json);
            }
            answer.add("locality", list);
        } else if ("insurance_conditions_p".equals(type)) {
            for (BankState.MiniKaskoCondition condition : state.miniKaskoConditions) {
                JsonObject json = new JsonObject();
                json.addProperty("id", condition.id);
                json.addProperty("description", condition.description);
                list.add(json);
            }
            answer.add("conditions", list);
        } else if ("insurance_sum_p".equals(type)) {
            miniKaskoCondition(str(call.data, "insurance_conditions"));
            for (int sum : state.miniKaskoSums) list.add(sum);
            answer.add("sum", list);
        } else if ("marks".equals(type)) {
            for (String brand : state.carCatalog.keySet()) {
                JsonObject json = new JsonObject();
                json.addProperty("id", brand.toLowerCase(Locale.ROOT));
                json.addProperty("brand", brand);
                list.add(json);
            }
            answer.add("marks", list);
        } else if ("models".equals(type)) {
            String brand = catalogBrand(str(call.data, "brand"));
            for (String model : state.carCatalog.get(brand)) {
                JsonObject json = new JsonObject();
                json.addProperty("id", (brand + "-" + model).toLowerCase(Locale.ROOT));
                json.addProperty("name", model);
                list.add(json);
            }
            answer.add("models", list);
        } else if ("car_categories".equals(type)) {
            // the vehicle types, which the app reads under "categories"
            for (BankState.CarType carType : state.carTypes) {
                JsonObject json = new JsonObject();
                json.addProperty("attributeName", "carType");
                json.addProperty("id", carType.id);
                json.addProperty("name", carType.name);
                list.add(json);
            }
            answer.add("categories", list);
        } else if ("car_types".equals(type)) {
            // each vehicle type's categories by engine size or load, which the app reads under "ts_type"
            JsonObject byType = new JsonObject();
            for (BankState.CarType carType : state.carTypes) {
                JsonArray subgroups = new JsonArray();
                carType.categories.forEach((code, category) -> {
                    JsonObject json = new JsonObject();
                    json.addProperty("car_type_id", code);
                    json.addProperty("engine_size", category[1]);
                    json.addProperty("name", category[0]);
                    json.addProperty("name_ua", category[0]);
                    json.addProperty("subgroup_id", subgroups.size() + 1);
                    subgroups.add(json);
                });
                JsonObject group = new JsonObject();
                group.addProperty("group_id", carType.id);
                group.addProperty("name", carType.name);
                group.addProperty("type_id", carType.id);
                group.add("subgroup", subgroups);
                JsonArray groups = new JsonArray();
                groups.add(group);
                byType.add(carType.id, groups);
            }
            answer.add("ts_type", byType);
        } else {
            throw new ApiError(404, "Помилка", "Невідомий довідник: " + type);
        }
        return answer;
    }

    /** A category of the vehicle types' catalogue by its code, sent with its engine size (or load) as car_types lists it. */
    private String carCategory(String code, String engineSize) {
        for (BankState.CarType type : state.carTypes) {
            String[] category = type.categories.get(code);
            if (category != null && category[1].equals(engineSize)) return code;
        }
        throw new ApiError(400, "Помилка", "Оберіть категорію авто");
    }

    /** A brand of the car catalogue, by its name or id. */
    private String catalogBrand(String brand) {
        for (String each : state.carCatalog.keySet()) if (each.equalsIgnoreCase(String.valueOf(brand))) return each;
        throw new ApiError(400, "Помилка", "Марку " + brand + " не знайдено в довіднику");
    }

    /** The insurers' Green Card offers for the car chosen, the destination's zone and the period from the start day, cheapest first. */
    private JsonElement findGreenCard(Call call) {
        BankState.Policy draft = greenCardDraft();
        if (draft.car == null) throw new ApiError(400, "Помилка", "Оберіть авто");
        BankState.GreenCardZone zone = greenCardZone(str(call.data, "zoneId"));
        BankState.GreenCardPeriod period = greenCardPeriod(str(call.data, "periodId"));
        String name = str(call.data, "name");
        String surname = str(call.data, "surname");
        if (name == null || name.isBlank() || surname == null || surname.isBlank()) {
            throw new ApiError(400, "Помилка", "Вкажіть ім'я та прізвище латиницею");
        }
        java.time.LocalDate start;
        try {
            start = java.time.LocalDate.parse(String.valueOf(str(call.data, "dateStart")));
        } catch (java.time.format.DateTimeParseException e) {
            throw new ApiError(400, "Помилка", "Оберіть дату початку дії");
        }
        if (!start.isAfter(java.time.LocalDate.now())) throw new ApiError(400, "Помилка", "Поліс діє не раніше ніж з завтрашнього дня");
        draft.zone = zone;
        draft.period = period;
        draft.holder = surname.trim() + " " + name.trim();
        String email = str(call.data, "email");
        draft.email = email == null || email.isBlank() ? state.client.email : email;
        draft.dateFrom = start;
        List<BankState.Insurer> insurers = new ArrayList<>(state.insurers);
        insurers.sort(java.util.Comparator.comparing(i -> BankState.greenCardPrice(i, zone, period)));
        JsonArray programs = new JsonArray();
        for (BankState.Insurer insurer : insurers) {
            JsonObject program = greenCardProgram(insurer, zone, period);
            program.addProperty("rating", insurer.rating);
            program.addProperty("cashback", "0");
            program.addProperty("description", zone.name + ", " + period.name);
            programs.add(program);
        }
        JsonObject answer = new JsonObject();
        answer.add("program", programs);
        return answer;
    }

    /** An insurer's Green Card offer: its id (insurer-zone-period), the insurer and the price in whole hryvnias. */
    private static JsonObject greenCardProgram(BankState.Insurer insurer, BankState.GreenCardZone zone, BankState.GreenCardPeriod period) {
        JsonObject program = new JsonObject();
        program.addProperty("id", insurer.id + "-" + zone.zone + "-" + period.id);
        program.addProperty("company_id", insurer.id);
        program.addProperty("company_name", insurer.name);
        program.addProperty("price", BankState.greenCardPrice(insurer, zone, period).intValue() + " грн");
        return program;
    }

    /** The offer the client chose, with what the policy will say: holder, e-mail, destination, insurer, car, term. */
    private JsonElement previewGreenCard(Call call) {
        BankState.Policy draft = greenCardDraft();
        String[] offer = String.valueOf(str(call.data, "programId")).split("-");
        if (offer.length != 3 || draft.car == null || draft.dateFrom == null) throw new ApiError(400, "Помилка", "Пропозицію не знайдено");
        draft.insurer = null;
        for (BankState.Insurer insurer : state.insurers) if (insurer.id.equals(offer[0])) draft.insurer = insurer;
        if (draft.insurer == null) throw new ApiError(400, "Помилка", "Пропозицію не знайдено");
        draft.zone = greenCardZone(offer[1]);
        draft.period = greenCardPeriod(offer[2]);
        draft.programId = str(call.data, "programId");
        draft.price = BankState.greenCardPrice(draft.insurer, draft.zone, draft.period);
        JsonArray fields = new JsonArray();
        fields.add(greenCardField("fullname", "Страхувальник", null, draft.holder));
        fields.add(greenCardField("email", "Email", null, draft.email));
        fields.add(greenCardField("validity", "Територія дії", null, draft.zone.name));
        fields.add(greenCardField("insuranceCompany", "Страхова компанія", null, draft.insurer.name));
        fields.add(greenCardField("govNum", "Номер авто", null, draft.car.number));
        fields.add(greenCardField("brand", "Марка", null, draft.car.brand));
        fields.add(greenCardField("model", "Модель", null, draft.car.model));
        fields.add(greenCardField("validityPeriod:", "Строк дії", null, draft.period.name + ": " + policyDates(draft)));
        JsonObject header = new JsonObject();
        header.addProperty("text", "Перевірте дані: вони будуть у полісі");
        JsonArray program = new JsonArray();
        program.add(greenCardProgram(draft.insurer, draft.zone, draft.period));
        JsonObject answer = new JsonObject();
        answer.add("description_header", header);
        answer.add("fields", fields);
        answer.add("program", program);
        return answer;
    }

    /** The offer previewed made into a contract, to be paid from the card: its terms as a PDF. */
    private JsonElement greenCardContract(Call call) {
        BankState.Policy draft = greenCardDraft();
        if (draft.insurer == null) throw new ApiError(400, "Помилка", "Пропозицію не знайдено");
        BankState.Policy policy = new BankState.Policy();
        policy.type = draft.type;
        policy.programId = draft.programId;
        policy.insurer = draft.insurer;
        policy.car = draft.car;
        policy.zone = draft.zone;
        policy.period = draft.period;
        policy.holder = draft.holder;
        policy.email = draft.email;
        policy.price = draft.price;
        policy.dateFrom = draft.dateFrom;
        policy.hashPan = state.checkFunds(str(call.data, "hash_pan"), policy.price).hashPan;
        policy.contractRef = state.newId("gc");
        state.policies.add(policy);
        JsonObject answer = new JsonObject();
        answer.addProperty("contractId", policy.contractRef);
        answer.addProperty("link", url() + OSAGO_CONTRACT_PATH.substring(1) + policy.contractRef);
        return answer;
    }

    // ---- insurance, Mini-KASKO: the car found by its plate, the insurers' programs for the condition and sum ----

    /** Mini-KASKO's form: the plate, the city the owner is registered in, what it covers and the sum insured; a new Mini-KASKO is begun. */
    private JsonElement createMiniKasko() {
        state.miniKaskoDraft = new BankState.Policy();
        state.miniKaskoDraft.type = "mini_kasko";
        JsonArray fields = new JsonArray();
        fields.add(miniKaskoField("govNum", "Номер авто", "^[A-ZА-ЯІЇЄ]{2}\\d{4}[A-ZА-ЯІЇЄ]{2}$", null));
        fields.add(miniKaskoField("city", "Місто реєстрації власника", null, null));
        fields.add(miniKaskoField("insurance_conditions", "Умови страхування", null, null));
        fields.add(miniKaskoField("insurance_sum", "Страхова сума", null, null));
        JsonObject description = new JsonObject();
        description.addProperty("header", "Міні-КАСКО від " + state.insurers.size() + " страхових компаній");
        description.addProperty("text", "Відшкодування збитків вашому авто на обрану суму");
        JsonObject answer = new JsonObject();
        answer.add("description", description);
        answer.add("fields", fields);
        return answer;
    }

    private static JsonObject miniKaskoField(String alias, String name, String regex, String value) {
        JsonObject field = new JsonObject();
        field.addProperty("alias", alias);
        field.addProperty("name", name);
        if (regex != null) field.addProperty("regex", regex);
        if (value != null) field.addProperty("value", value);
        return field;
    }

    private BankState.Policy miniKaskoDraft() {
        if (state.miniKaskoDraft == null) throw new ApiError(400, "Помилка", "Почніть оформлення Міні-КАСКО спочатку");
        return state.miniKaskoDraft;
    }

    private BankState.MiniKaskoCondition miniKaskoCondition(String description) {
        for (BankState.MiniKaskoCondition c : state.miniKaskoConditions) if (c.description.equals(description)) return c;
        throw new ApiError(400, "Помилка", "Оберіть умови страхування");
    }

    private int miniKaskoSum(String sum) {
        for (int s : state.miniKaskoSums) if (String.valueOf(s).equals(sum)) return s;
        throw new ApiError(400, "Помилка", "Оберіть страхову суму");
    }

    /** The city the owner is registered in, by its code and region. */
    private JsonElement setMiniKaskoCity(Call call) {
        BankState.OsagoCity city = osagoCity(str(call.data, "cityCode"));
        if (!String.valueOf(city.regionId).equals(str(call.data, "regionId"))) throw new ApiError(400, "Помилка", "Оберіть місто реєстрації");
        miniKaskoDraft().city = city;
        return null;
    }

    /** The client's car found by its plate: brand, model, type, VIN and year (empty when no car of the client's has it: it is entered by hand). */
    private JsonElement searchMiniKaskoCar(Call call) {
        BankState.Policy draft = miniKaskoDraft();
        draft.city = osagoCity(str(call.data, "cityCode"));
        draft.condition = miniKaskoCondition(str(call.data, "insurance_conditions"));
        draft.insuranceSum = miniKaskoSum(str(call.data, "insurance_sum"));
        String number = String.valueOf(str(call.data, "govNum"));
        draft.car = plateCar(number);
        Car car = state.cars.contains(draft.car) ? draft.car : null;
        JsonArray fields = new JsonArray();
        fields.add(miniKaskoField("govNum", "Номер авто", null, number));
        fields.add(miniKaskoField("city", "Місто реєстрації власника", null, draft.city.name));
        fields.add(miniKaskoField("brand", "Марка", null, car == null ? "" : car.brand));
        fields.add(miniKaskoField("model", "Модель", null, car == null ? "" : car.model));
        fields.add(miniKaskoField("carType", "Тип авто", null, car == null ? "" : "Легковий автомобіль"));
        fields.add(miniKaskoField("vinNum", "VIN-код", null, car == null ? "" : car.vin));
        fields.add(miniKaskoField("year", "Рік випуску", null, car == null ? "" : String.valueOf(car.makeYear)));
        JsonObject answer = new JsonObject();
        answer.add("fields", fields);
        return answer;
    }

    /** The insurers' Mini-KASKO programs for the car found, the condition and the sum insured, cheapest first. */
    private JsonElement miniKaskoPrograms(Call call) {
        BankState.Policy draft = miniKaskoDraft();
        if (draft.car == null || !draft.car.number.equalsIgnoreCase(String.valueOf(str(call.data, "govNum")))) {
            throw new ApiError(400, "Помилка", "Авто не знайдено");
        }
        enteredCar(draft.car, str(call.data, "brand"), str(call.data, "model"), str(call.data, "vin"), str(call.data, "yearCar"));
        draft.condition = miniKaskoCondition(str(call.data, "insurance_conditions"));
        draft.insuranceSum = miniKaskoSum(str(call.data, "insurance_sum"));
        BankState.MiniKaskoCondition condition = draft.condition;
        int sum = draft.insuranceSum;
        List<BankState.Insurer> insurers = new ArrayList<>(state.insurers);
        insurers.sort(java.util.Comparator.comparing(i -> BankState.miniKaskoPrice(i, condition, sum)));
        JsonArray programs = new JsonArray();
        for (BankState.Insurer insurer : insurers) {
            JsonObject program = new JsonObject();
            program.addProperty("id", insurer.id + "-" + condition.id + "-" + sum);
            program.addProperty("company_id", insurer.id);
            program.addProperty("company_name", insurer.name);
            program.addProperty("offer_name", insurer.name);
            program.addProperty("description", condition.description + ", до " + sum + " грн");
            program.addProperty("price", BankState.miniKaskoPrice(insurer, condition, sum).intValue() + " грн");
            program.addProperty("rating", insurer.rating);
            JsonArray fields = new JsonArray();
            fields.add(programField("Авто", draft.car.brand + " " + draft.car.model + ", " + draft.car.number));
            fields.add(programField("Умови страхування", condition.description));
            fields.add(programField("Страхова сума", sum + " грн"));
            program.add("fields", fields);
            programs.add(program);
        }
        JsonObject answer = new JsonObject();
        answer.add("program", programs);
        return answer;
    }

    private static JsonObject programField(String title, String value) {
        JsonObject field = new JsonObject();
        field.addProperty("title", title);
        field.addProperty("value", value);
        return field;
    }

    /** The program chosen made into a contract from the start day, to be paid from the card: its terms as a PDF. */
    private JsonElement miniKaskoContract(Call call) {
        BankState.Policy draft = miniKaskoDraft();
        String[] offer = String.valueOf(str(call.data, "programId")).split("-");
        if (offer.length != 3 || draft.car == null) throw new ApiError(400, "Помилка", "Пропозицію не знайдено");
        BankState.Policy policy = new BankState.Policy();
        policy.type = draft.type;
        for (BankState.Insurer insurer : state.insurers) if (insurer.id.equals(offer[0])) policy.insurer = insurer;
        if (policy.insurer == null) throw new ApiError(400, "Помилка", "Пропозицію не знайдено");
        for (BankState.MiniKaskoCondition c : state.miniKaskoConditions) if (String.valueOf(c.id).equals(offer[1])) policy.condition = c;
        if (policy.condition == null) throw new ApiError(400, "Помилка", "Пропозицію не знайдено");
        policy.insuranceSum = miniKaskoSum(offer[2]);
        policy.programId = str(call.data, "programId");
        policy.car = draft.car;
        policy.city = draft.city;
        String email = str(call.data, "email");
        policy.email = email == null || email.isBlank() ? state.client.email : email;
        try {
            policy.dateFrom = java.time.LocalDate.parse(String.valueOf(str(call.data, "dateStart")));
        } catch (java.time.format.DateTimeParseException e) {
            throw new ApiError(400, "Помилка", "Оберіть дату початку дії");
        }
        if (!policy.dateFrom.isAfter(java.time.LocalDate.now())) throw new ApiError(400, "Помилка", "Поліс діє не раніше ніж з завтрашнього дня");
        policy.price = BankState.miniKaskoPrice(policy.insurer, policy.condition, policy.insuranceSum);
        policy.hashPan = state.checkFunds(str(call.data, "hash_pan"), policy.price).hashPan;
        policy.contractRef = state.newId("mk");
        state.policies.add(policy);
        JsonObject answer = new JsonObject();
        answer.addProperty("contractId", policy.contractRef);
        answer.addProperty("link", url() + OSAGO_CONTRACT_PATH.substring(1) + policy.contractRef);
        return answer;
    }

    private BankState.Policy greenCardDraft() {
        if (state.greenCardDraft == null) throw new ApiError(400, "Помилка", "Почніть оформлення «Зеленої картки» спочатку");
        return state.greenCardDraft;
    }

    private BankState.GreenCardZone greenCardZone(String zone) {
        for (BankState.GreenCardZone z : state.greenCardZones) if (String.valueOf(z.zone).equals(zone)) return z;
        throw new ApiError(400, "Помилка", "Оберіть напрямок");
    }

    private BankState.GreenCardPeriod greenCardPeriod(String id) {
        for (BankState.GreenCardPeriod p : state.greenCardPeriods) if (String.valueOf(p.id).equals(id)) return p;
        throw new ApiError(400, "Помилка", "Оберіть строк дії");
    }

    private Car osagoCar(String id) {
        for (Car car : state.cars) if (String.valueOf(car.id).equals(id)) return car;
        throw new ApiError(400, "Помилка", "Авто не знайдено");
    }

    private BankState.OsagoCity osagoCity(String mtsbuCode) {
        for (BankState.OsagoCity city : state.osagoCities) if (String.valueOf(city.mtsbuCode).equals(mtsbuCode)) return city;
        throw new ApiError(400, "Помилка", "Оберіть місто реєстрації");
    }

    // ---- insurance, the safe limit: the credit limit of the client's credit card insured, the contract confirmed by SMS code ----

    /** The client's credit card, whose limit the safe limit insures. */
    private Card sklCard() {
        for (Card card : state.cards) if (card.creditLimit.signum() > 0) return card;
        throw new ApiError(400, "Помилка", "Безпечний ліміт оформлюється на кредитну картку");
    }

    /** The safe limit's terms for the client's credit card: the header, its rows, the client's e-mail, the insurer's conditions. */
    private JsonElement createSkl() {
        Card card = sklCard();
        BigDecimal price = state.sklPrice(card);
        JsonArray body = new JsonArray();
        body.add(sklRow("Кредитний ліміт " + card.creditLimit.toPlainString() + " грн картки " + card.number + " застраховано на рік"));
        body.add(sklRow("Якщо з вами станеться нещасний випадок, " + state.sklInsurer.name + " погасить борг за карткою"));
        body.add(sklRow("Вартість " + price.toPlainString() + " грн на рік, списується з картки"));
        JsonObject confirm = new JsonObject();
        confirm.addProperty("body", "Страховик: " + state.sklInsurer.name + ". ");
        confirm.addProperty("conditions", "Оформлюючи, ви погоджуєтеся з умовами договору страхування.");
        JsonObject answer = new JsonObject();
        answer.addProperty("header", "Безпечний ліміт");
        answer.add("body", body);
        answer.addProperty("email", state.client.email);
        answer.add("insurance_confirm", confirm);
        return answer;
    }

    private static JsonObject sklRow(String text) {
        JsonObject row = new JsonObject();
        row.addProperty("text", text);
        row.addProperty("type", "text");
        return row;
    }

    /** The safe limit's contract for the client's credit card, priced at the bank's rate on its limit: its terms as a PDF. */
    private JsonElement sklContract() {
        Card card = sklCard();
        BankState.Policy policy = new BankState.Policy();
        policy.type = "skl";
        policy.insurer = state.sklInsurer;
        policy.price = state.sklPrice(card);
        policy.hashPan = state.checkFunds(card.hashPan, policy.price).hashPan;
        policy.dateFrom = java.time.LocalDate.now().plusDays(1);
        policy.contractRef = state.newId("skl");
        state.policies.add(policy);
        JsonObject answer = new JsonObject();
        answer.addProperty("link", url() + OSAGO_CONTRACT_PATH.substring(1) + policy.contractRef);
        return answer;
    }

    /** The contract last made for the safe limit, not yet paid. */
    private BankState.Policy sklContractHeld() {
        for (int i = state.policies.size() - 1; i >= 0; i--) {
            BankState.Policy policy = state.policies.get(i);
            if (policy.type.equals("skl") && !policy.status.equals("PAID")) return policy;
        }
        throw new ApiError(400, "Помилка", "Договір не знайдено: ознайомтеся з ним спочатку");
    }

    /** The client signs the contract held: the bank sends the code and asks for the confirmation by SMS. */
    private JsonElement openSkl(Call call) {
        BankState.Policy policy = sklContractHeld();
        policy.status = "CREATED";
        policy.confirmRef = state.newId("cr");
        session(call).otp = state.newOtp();
        JsonObject answer = new JsonObject();
        answer.addProperty("confirm_ref", policy.confirmRef);
        answer.addProperty("message", "confirmation_required_sms");
        return answer;
    }

    /** With the confirmation done, the contract is paid from the card and the policy issued, sent to the e-mail given. */
    private JsonElement applySkl(Call call) {
        String confirmRef = str(call.data, "confirm_ref");
        BankState.Policy policy = sklContractHeld();
        if (confirmRef == null || !confirmRef.equals(policy.confirmRef) || !policy.status.equals("CONFIRMED")) {
            throw new ApiError(400, "Помилка", "Договір не підтверджено");
        }
        String email = str(call.data, "email_address");
        policy.email = email == null || email.isBlank() ? state.client.email : email;
        state.debit(policy.hashPan, policy.price, policy.insurer.name,
                "Поліс «" + policyName(policy) + "» на картку " + state.card(policy.hashPan).number);
        policy.status = "PAID";
        policy.number = "БЛ-" + policy.contractRef.replaceAll("\\D", "");
        JsonObject answer = new JsonObject();
        answer.addProperty("stage", "inProgress");
        answer.addProperty("contract_ref", policy.contractRef);
        return answer;
    }

    /** A safe limit's details as the insurance section hands them to its page: the insurer and the term. */
    private static JsonObject sklDetails(BankState.Policy policy) {
        JsonArray fields = new JsonArray();
        JsonObject insurer = new JsonObject();
        insurer.addProperty("alias", "insuranceCompany");
        insurer.addProperty("value", policy.insurer.name);
        insurer.addProperty("contract_ref", policy.contractRef);
        fields.add(insurer);
        JsonObject dates = new JsonObject();
        dates.addProperty("alias", "polisDates");
        dates.addProperty("value", policyDates(policy));
        fields.add(dates);
        JsonObject details = new JsonObject();
        details.add("fields", fields);
        return details;
    }

    // ---- confirmation: the code the bank sent, checked for the operation its confirm_ref holds ----

    /**
     * By action: confirm_sms, the code against the one sent for the operation held under confirmRef (the safe limit's
     * contract, a FOP's sale of currency, an application for a business account, a kid card's new phone, a kid card ordered); pin_check, the PIN the client saved
     * (its operation_id) against the one they log in with, for the operation under confirmRef (so far a card order).
     */
    private JsonElement confirmation(Call call) {
        Session session = session(call);
        String action = str(call.data, "action");
        if ("pin_check".equals(action)) return pinCheck(session, call.data);
        if ("confirmation_required_diia".equals(action) || "recheck".equals(action)) return diiaCheck(str(call.data, "confirmRef"));
        if ("confirm_eds_agreement".equals(action)) return edsAgreement(session, call.data);
        if ("sign2ksa".equals(action)) return signDocuments(call.data, "tickets");
        if ("store_signature".equals(action)) return signDocuments(call.data, "store_data");
        if (!"confirm_sms".equals(action)) throw new ApiError(404, "Помилка", "Невідомий запит: confirmation " + action);
        String confirmRef = str(call.data, "confirmRef");
        BankState.Policy held = null;
        for (BankState.Policy policy : state.policies) {
            if (confirmRef != null && confirmRef.equals(policy.confirmRef) && policy.status.equals("CREATED")) held = policy;
        }
        Card unlocking = null;
        for (Card card : state.cards) {
            if (confirmRef != null && confirmRef.equals(card.unlockConfirmRef) && !card.unlockConfirmed) unlocking = card;
        }
        Card childPhone = null;
        for (Card card : state.cards) {
            if (confirmRef != null && confirmRef.equals(card.childPhoneRef) && !card.childPhoneConfirmed) childPhone = card;
        }
        BankState.KidCardOrder kid = confirmRef == null ? null : state.kidCardOrders.get(confirmRef);
        if (kid != null && kid.phoneConfirmed) kid = null;
        if (confirmRef != null && confirmRef.equals(state.client.newPhoneRef)) return confirmNewPhone(session, str(call.data, "value"));
        BankState.BusinessExchange exchange = null;
        for (BankState.BusinessExchange sale : state.businessExchanges.values()) {
            if (sale.confirmRef.equals(confirmRef) && sale.status.equals("NEW")) exchange = sale;
        }
        BankState.AccountApplication application = null;
        for (BankState.AccountApplication form : state.accountApplications.values()) {
            if (confirmRef != null && confirmRef.equals(form.confirmRef) && form.status.equals("NEW")) application = form;
        }
        boolean national = confirmRef != null && confirmRef.equals(state.nationalCashbackConfirmRef) && !state.nationalCashbackConfirmed;
        JsonObject answer = new JsonObject();
        if (held == null && unlocking == null && childPhone == null && kid == null && exchange == null && application == null && !national
                || session.otp == null) {
            answer.addProperty("sms_state", "error_sms");
            answer.addProperty("message", "Операцію не знайдено");
        } else if (!session.otp.equals(str(call.data, "value"))) {
            answer.addProperty("sms_state", "wrong_sms");
            answer.addProperty("message", "Невірний код підтвердження");
        } else {
            session.otp = null;
            if (held != null) held.status = "CONFIRMED";
            else if (unlocking != null) unlocking.unlockConfirmed = true;
            else if (childPhone != null) childPhone.childPhoneConfirmed = true;
            else if (kid != null) kid.phoneConfirmed = true;
            else if (exchange != null) exchange.status = "CONFIRMED";
            else if (application != null) application.status = "CONFIRMED";
            else state.nationalCashbackConfirmed = true;
            answer.addProperty("sms_state", "confirmed");
        }
        return answer;
    }

    /** The code sent to the new phone the client asked to log in with: confirmed, or wrong_sms. */
    private JsonElement confirmNewPhone(Session session, String code) {
        JsonObject answer = new JsonObject();
        if (session.otp == null || !session.otp.equals(code)) {
            answer.addProperty("sms_state", "wrong_sms");
            answer.addProperty("message", "Невірний код підтвердження");
        } else {
            session.otp = null;
            state.client.newPhoneConfirmed = true;
            answer.addProperty("sms_state", "confirmed");
        }
        return answer;
    }

    /** Whether the client confirmed in Diia the operation under confirmRef (so far a new phone): success; recheck in 2 seconds while Diia has not told the bank; error. */
    private JsonElement diiaCheck(String confirmRef) {
        BankState.Client client = state.client;
        JsonObject answer = new JsonObject();
        if (confirmRef == null || !confirmRef.equals(client.newPhoneRef) || !client.newPhoneByDiia) {
            answer.addProperty("confirmation", "error");
        } else if (!client.newPhoneConfirmedInDiia) {
            answer.addProperty("confirmation", "recheck");
            answer.addProperty("seconds", 2);
        } else {
            answer.addProperty("confirmation", "success");
        }
        return answer;
    }

    /** The PIN the client saved for the operation under confirmRef: confirmed, wrong_pin (the client may try again) or error_pin. */
    private JsonElement pinCheck(Session session, JsonObject data) {
        String confirmRef = str(data, "confirmRef");
        String pin = session.secrets.remove(str(data, "operation_id"));
        JsonObject answer = new JsonObject();
        if (confirmRef == null || !state.cardOrders.containsKey(confirmRef) || pin == null) {
            answer.addProperty("pin_state", "error_pin");
            answer.addProperty("message", "Операцію не знайдено");
        } else if (!pin.equals(state.client.pin)) {
            answer.addProperty("pin_state", "wrong_pin");
            answer.addProperty("message", "Невірний PIN-код");
        } else {
            state.confirmedCardOrders.add(confirmRef);
            answer.addProperty("pin_state", "confirmed");
        }
        return answer;
    }

    // ---- business (FOP): the sole trader's accounts and their statements ----

    /** The sole trader's business accounts with their balances and requisites, asked for with the FOP card. */
    private JsonElement businessAccounts(Call call) {
        session(call);
        state.fopCard(str(call.data, "hash_pan"));
        BankState.Client client = state.client;
        JsonArray accounts = new JsonArray();
        for (BankState.BusinessAccount account : state.businessAccounts) {
            JsonObject json = new JsonObject();
            json.addProperty("iban", account.iban);
            json.addProperty("account", account.account);
            json.addProperty("balance", account.balance.toPlainString());
            json.addProperty("balance_available", account.balance.toPlainString());
            json.addProperty("account_name", account.name);
            json.addProperty("currency", String.valueOf(account.currencyCode));
            json.addProperty("inn", state.taxNumber);
            json.addProperty("requisites", "Отримувач: ФОП " + client.lastName + " " + client.firstName + " "
                    + client.middleName + "\nIBAN: " + account.iban + "\nРНОКПП: " + state.taxNumber);
            accounts.add(json);
        }
        JsonObject buttons = new JsonObject();
        businessButton(buttons, "certificates_and_statements", 1, "Довідки та виписки");
        businessButton(buttons, "currency_exchange", 2, "Купівля/продаж валюти");
        businessButton(buttons, "trustees", 3, "Бухгалтери");
        businessButton(buttons, "creating_merchant", 4, "Еквайринг");
        businessButton(buttons, "accept_payments", 5, "Приймати оплату");
        businessButton(buttons, "invite_fop", 6, "Запросити ФОП");
        JsonObject answer = new JsonObject();
        answer.add("accounts", accounts);
        answer.add("buttons", buttons);
        answer.add("banners", new JsonArray());
        return answer;
    }

    /** A button of the business services screen, shown (the bank's services a sole trader has). */
    private static void businessButton(JsonObject buttons, String key, int index, String name) {
        JsonObject button = new JsonObject();
        button.addProperty("index", index);
        button.addProperty("visibility", true);
        button.addProperty("name", name);
        buttons.add(key, button);
    }

    /** The bank as a business account's requisites name it. */
    private static final String BUSINESS_BANK = "АТ «Велнолор Банк»";

    /** The sole trader as the requisites and documents name them. */
    private String fopName() {
        return "ФОП " + state.client.lastName + " " + state.client.firstName + " " + state.client.middleName;
    }

    /**
     * msb/get-account-details: action info, the requisites of a business account (by iban) to top it up, each a row
     * the client may copy; get_buttons, the ways a euro account is topped up (SWIFT, SEPA).
     */
    private JsonElement businessAccountDetails(Call call) {
        session(call);
        if ("get_buttons".equals(str(call.data, "action"))) {
            JsonArray buttons = new JsonArray();
            String[][] ways = {{"swift", "SWIFT-переказ"}, {"sepa_fop", "SEPA-переказ"}};
            for (int i = 0; i < ways.length; i++) {
                JsonObject button = new JsonObject();
                button.addProperty("index", i + 1);
                button.addProperty("key", ways[i][0]);
                button.addProperty("name", ways[i][1]);
                buttons.add(button);
            }
            JsonObject answer = new JsonObject();
            answer.add("buttons", buttons);
            return answer;
        }
        BankState.BusinessAccount account = state.businessAccount(str(call.data, "iban"));
        String[][] rows = {
                {"Отримувач", fopName()},
                {"IBAN", account.iban},
                {"РНОКПП", state.taxNumber},
                {"Валюта рахунку", account.currency},
                {"Банк отримувача", BUSINESS_BANK},
                {"Код банку (МФО)", account.iban.substring(4, 10)}};
        JsonArray value = new JsonArray();
        for (String[] row : rows) {
            JsonObject json = new JsonObject();
            json.addProperty("title", row[0]);
            json.addProperty("text", row[1]);
            value.add(json);
        }
        // the sheet's heading is the header's text, the line under it its title (AccountDetailsResponse.toDomain)
        JsonObject header = new JsonObject();
        header.addProperty("text", "Реквізити рахунку " + account.currency);
        header.addProperty("title", "Для поповнення рахунку ФОП");
        JsonObject answer = new JsonObject();
        answer.add("header", header);
        answer.add("value", value);
        return answer;
    }

    /** get-printed-form, action bank_details: the account's requisites as a printed form (a PDF), answered with its link. */
    private JsonElement businessPrintedForm(Call call) {
        session(call);
        BankState.BusinessAccount account = state.businessAccount(str(call.data, "iban"));
        JsonObject answer = new JsonObject();
        answer.addProperty("link", businessDocument("bankDetails", "Requisites: FOP " + state.client.latinName
                + " IBAN " + account.iban + " tax number " + state.taxNumber + " currency " + account.currency));
        return answer;
    }

    /** A document the bank made for the sole trader (a certificate), kept and served as a PDF: its address. */
    private String businessDocument(String kind, String text) {
        return str(certificateAnswer(kind, text), "document");
    }

    /** A business account's payments in and out, newest first: a page of those made before date_to (all, without it). */
    private JsonElement businessTransactions(Call call) {
        session(call);
        state.fopCard(str(call.data, "hash_pan"));
        BankState.BusinessAccount account = state.businessAccount(str(call.data, "iban"));
        long to = millis(call.data.get("date_to"));
        String fop = "ФОП " + state.client.lastName + " " + state.client.firstName + " " + state.client.middleName;
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ROOT);
        List<BankState.BusinessTransaction> page = new ArrayList<>();
        for (BankState.BusinessTransaction transaction : state.businessTransactions) {
            if (transaction.iban.equals(account.iban) && (to == 0 || transaction.time < to)) page.add(transaction);
        }
        page.sort((a, b) -> Long.compare(b.time, a.time));
        page = page.subList(0, Math.min(page.size(), 20));
        BigDecimal credit = BigDecimal.ZERO;
        BigDecimal debit = BigDecimal.ZERO;
        JsonArray transactions = new JsonArray();
        for (BankState.BusinessTransaction transaction : page) {
            JsonObject json = new JsonObject();
            String date = format.format(new Date(transaction.time));
            json.addProperty("id", transaction.id);
            json.addProperty("code", String.valueOf(transaction.id));
            json.addProperty("operation_type", transaction.incoming ? "INCOMING_PAYMENT" : "OUTGOING_PAYMENT");
            json.addProperty("debit_name", transaction.incoming ? transaction.counterparty : fop);
            json.addProperty("debit_okpo", transaction.incoming ? transaction.counterpartyCode : state.taxNumber);
            json.addProperty("debit_iban", transaction.incoming ? transaction.counterpartyIban : account.iban);
            json.addProperty("credit_name", transaction.incoming ? fop : transaction.counterparty);
            json.addProperty("credit_okpo", transaction.incoming ? state.taxNumber : transaction.counterpartyCode);
            json.addProperty("credit_iban", transaction.incoming ? account.iban : transaction.counterpartyIban);
            json.addProperty("purpose", transaction.purpose);
            json.addProperty("currency", account.currency);
            json.addProperty("sum", transaction.sum.doubleValue());
            json.addProperty("sum_uah", transaction.sum.doubleValue());
            json.addProperty("status", 70);
            json.addProperty("date_created", date);
            json.addProperty("date_changed", date);
            json.addProperty("date_time_long", transaction.time);
            transactions.add(json);
            if (transaction.incoming) credit = credit.add(transaction.sum);
            else debit = debit.add(transaction.sum);
        }
        JsonObject answer = new JsonObject();
        answer.add("transactions", transactions);
        answer.addProperty("sum_credit", credit.doubleValue());
        answer.addProperty("sum_debit", debit.doubleValue());
        return answer;
    }

    /** A business account's payment (by transaction_id and iban), as the client's own account and the other side's. */
    private BankState.BusinessTransaction businessTransaction(Call call) {
        state.fopCard(str(call.data, "hash_pan"));
        BankState.BusinessAccount account = state.businessAccount(str(call.data, "iban"));
        long id = number(call.data.get("transaction_id"));
        for (BankState.BusinessTransaction transaction : state.businessTransactions) {
            if (transaction.id == id && transaction.iban.equals(account.iban)) return transaction;
        }
        throw new ApiError(400, "Помилка", "Операцію не знайдено");
    }

    /**
     * msb/statements/transaction-details: one payment of a business account, both sides with their banks, its
     * statuses; an outgoing payment in hryvnias may be repeated, and every payment has its receipt.
     */
    private JsonElement businessTransactionDetails(Call call) {
        session(call);
        BankState.BusinessTransaction transaction = businessTransaction(call);
        BankState.BusinessAccount account = state.businessAccount(transaction.iban);
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.ROOT);
        String date = format.format(new Date(transaction.time));
        String otherBank = transaction.counterpartyIban.startsWith("UA") ? "Банк за кодом " + transaction.counterpartyIban.substring(4, 10)
                : "Іноземний банк";
        String otherCode = transaction.counterpartyIban.startsWith("UA") ? transaction.counterpartyIban.substring(4, 10) : "";
        boolean in = transaction.incoming;
        JsonObject json = new JsonObject();
        json.addProperty("date_created", date);
        json.addProperty("date_changed", date);
        json.addProperty("operation_type", in ? "INCOMING_PAYMENT" : "OUTGOING_PAYMENT");
        json.addProperty("type", "IBAN");
        json.addProperty("debit_name", in ? transaction.counterparty : fopName());
        json.addProperty("debit_okpo", in ? transaction.counterpartyCode : state.taxNumber);
        json.addProperty("debit_iban", in ? transaction.counterpartyIban : account.iban);
        json.addProperty("debit_bank_name", in ? otherBank : BUSINESS_BANK);
        json.addProperty("debit_bank_code", in ? otherCode : account.iban.substring(4, 10));
        json.addProperty("credit_name", in ? fopName() : transaction.counterparty);
        json.addProperty("credit_okpo", in ? state.taxNumber : transaction.counterpartyCode);
        json.addProperty("credit_iban", in ? account.iban : transaction.counterpartyIban);
        json.addProperty("credit_bank_name", in ? BUSINESS_BANK : otherBank);
        json.addProperty("credit_bank_code", in ? account.iban.substring(4, 10) : otherCode);
        json.addProperty("purpose", transaction.purpose);
        json.addProperty("currency", account.currency);
        json.addProperty("sum", transaction.sum.toPlainString());
        json.addProperty("sum_uah", transaction.sum.toPlainString());
        if (transaction.fee != null) json.addProperty("fee", transaction.fee.doubleValue());
        JsonArray history = new JsonArray();
        String[][] statuses = in ? new String[][]{{"70", "Зараховано"}}
                : new String[][]{{"22", "Підписано"}, {"40", "Передано до банку"}, {"70", "Проведено"}};
        for (String[] status : statuses) {
            JsonObject item = new JsonObject();
            item.addProperty("code", Integer.parseInt(status[0]));
            item.addProperty("name", status[1]);
            item.addProperty("text", date);
            item.addProperty("date_time", date);
            history.add(item);
        }
        json.add("status_history", history);
        JsonObject buttons = new JsonObject();
        buttons.addProperty("repeatable", !in && account.currencyCode == 980);
        buttons.addProperty("receipt_available", true);
        buttons.addProperty("question", false);
        json.add("buttons", buttons);
        return json;
    }

    /** msb/statements/payment-receipt: the payment's receipt, made as a PDF; answered with its link. */
    private JsonElement businessReceipt(Call call) {
        session(call);
        BankState.BusinessTransaction transaction = businessTransaction(call);
        BankState.BusinessAccount account = state.businessAccount(transaction.iban);
        String from = transaction.incoming ? transaction.counterpartyIban : account.iban;
        String to = transaction.incoming ? account.iban : transaction.counterpartyIban;
        JsonObject answer = new JsonObject();
        answer.addProperty("url_receipt", businessDocument("businessReceipt", "Receipt of payment " + transaction.id
                + ": from " + from + " to " + to + " sum " + transaction.sum.toPlainString() + " " + account.currency));
        return answer;
    }

    /** The regex of a Treasury (budget) account: taxes are paid by the tax payment, not a payment by IBAN. */
    private static final String TREASURY_IBAN = "^UA\\d{2}899998\\d{19}$";
    /** The bank's fee for a sole trader's payment by IBAN to another bank, and for one within the bank. */
    private static final BigDecimal FOP_PAYMENT_FEE = new BigDecimal("5.00");

    /**
     * msb/payment-create, a sole trader's payment by IBAN: info, the form (the hryvnia accounts that may pay, the
     * fields with their checks, the VAT choices); iban_info, the recipient of an IBAN as the bank knows them (those
     * the sole trader paid or was paid by, and the Treasury's accounts); qr_scan, a payment link's recipient, sum and
     * purpose; get_commission, the fee and the purpose with the VAT; add_to_pay, the payment made from the account.
     */
    private JsonElement businessPayment(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "info": return businessPaymentForm();
            case "iban_info": return businessIbanInfo(str(call.data, "iban"));
            case "qr_scan": return businessPaymentLink(str(call.data, "qr_string"));
            case "get_commission": return businessPaymentFee(call.data);
            case "add_to_pay": return businessPay(call.data);
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    private static JsonObject paymentField(int index, String key, String name, String regex, String message) {
        JsonObject field = new JsonObject();
        field.addProperty("index", index);
        field.addProperty("key", key);
        field.addProperty("name", name);
        field.addProperty("regex", regex);
        field.addProperty("message", message);
        return field;
    }

    private JsonElement businessPaymentForm() {
        JsonArray accounts = new JsonArray();
        for (BankState.BusinessAccount account : state.businessAccounts) {
            if (account.currencyCode != 980) continue;
            JsonObject json = new JsonObject();
            json.addProperty("account", account.account);
            json.addProperty("account_name", account.name);
            json.addProperty("balance_available", account.balance.doubleValue());
            json.addProperty("currency", account.currencyCode);
            json.addProperty("iban", account.iban);
            json.addProperty("state", "a");
            accounts.add(json);
        }
        JsonArray fields = new JsonArray();
        JsonObject iban = paymentField(1, "iban", "IBAN отримувача", "^UA\\d{27}$", "Невірний IBAN");
        JsonObject treasury = new JsonObject();
        treasury.addProperty("regex", TREASURY_IBAN);
        treasury.addProperty("message", "Податки сплачуйте платежем до бюджету в розділі «Податки»");
        iban.add("tost", treasury);
        fields.add(iban);
        fields.add(paymentField(2, "edrpou", "ЄДРПОУ/РНОКПП отримувача", "^(\\d{8}|\\d{10})$", "Невірний код отримувача"));
        fields.add(paymentField(3, "passport", "Номер паспорта отримувача", "^(\\d{9}|[А-ЯІЇЄ]{2}\\d{6})$", "Невірний номер паспорта"));
        fields.add(paymentField(4, "recipient", "Отримувач", "^.{3,38}$", "Вкажіть отримувача"));
        JsonObject purpose = paymentField(6, "purpose", "Призначення платежу", "^.{5,160}$", "Вкажіть призначення платежу");
        JsonObject characters = new JsonObject();
        characters.addProperty("from", 5);
        characters.addProperty("to", 160);
        purpose.add("characters", characters);
        fields.add(purpose);
        JsonObject sum = new JsonObject();
        sum.addProperty("max", 1_000_000);
        sum.addProperty("name", "Сума");
        JsonArray vat = new JsonArray();
        vat.add(VAT_NONE);
        vat.add(VAT_20);
        JsonObject answer = new JsonObject();
        answer.add("accounts", accounts);
        answer.add("fields", fields);
        answer.add("sum_paymant", sum);
        answer.add("vat", vat);
        return answer;
    }

    private static final String VAT_NONE = "Без ПДВ";
    private static final String VAT_20 = "ПДВ 20%";

    /** The recipient of [iban] as the bank knows them: a valid IBAN the bank has no name for is answered without one. */
    private JsonElement businessIbanInfo(String iban) {
        JsonObject answer = new JsonObject();
        answer.addProperty("iban", iban);
        for (BankState.BusinessTransaction transaction : state.businessTransactions) {
            if (transaction.counterpartyIban.equals(iban)) {
                answer.addProperty("recipient", transaction.counterparty);
                answer.addProperty("edrpou", transaction.counterpartyCode);
                return answer;
            }
        }
        for (BankState.TaxRecipient recipient : state.taxRecipients) {
            if (recipient.iban.equals(iban)) {
                answer.addProperty("recipient", recipient.name);
                answer.addProperty("edrpou", recipient.code);
                return answer;
            }
        }
        if (!ukrainianIban(iban)) throw new ApiError(400, "Помилка", "Невірний IBAN отримувача");
        return answer;
    }

    /** A payment link (the NBU's QR of a payment, bank.gov.ua/qr/...) read: its recipient, IBAN, code, sum and purpose. */
    private JsonElement businessPaymentLink(String link) {
        String[] lines;
        try {
            String data = link == null ? "" : link.replaceFirst("^https?://bank\\.gov\\.ua/qr/", "");
            if (data.equals(link)) throw new IllegalArgumentException();
            lines = new String(Base64.getUrlDecoder().decode(data), StandardCharsets.UTF_8).split("\\r?\\n");
        } catch (IllegalArgumentException e) {
            throw new ApiError(400, "Помилка", "Це не QR-код платежу");
        }
        // the NBU's format: BCD, version, encoding, UCT, recipient, IBAN, UAH<sum>, code, -, -, purpose
        if (lines.length < 11 || !ukrainianIban(lines[5])) throw new ApiError(400, "Помилка", "Це не QR-код платежу");
        JsonObject answer = new JsonObject();
        answer.addProperty("name", lines[4]);
        answer.addProperty("iban", lines[5]);
        answer.addProperty("sum", lines[6].startsWith("UAH") && lines[6].length() > 3 ? Double.parseDouble(lines[6].substring(3)) : 0.0);
        answer.addProperty("edrpou", lines[7]);
        answer.addProperty("destination", lines[10]);
        return answer;
    }

    /** The fee on a payment of [sum], and its purpose with the VAT chosen (20% of a sum that includes it). */
    private JsonElement businessPaymentFee(JsonObject data) {
        BigDecimal sum = money(str(data, "sum"));
        if (sum == null) throw new ApiError(400, "Помилка", "Вкажіть суму");
        String vat = str(data, "vat");
        String purpose = String.valueOf(str(data, "purpose") == null ? "" : str(data, "purpose"))
                .replaceAll("(, без ПДВ|, у т\\.ч\\. ПДВ 20% .*)$", "");
        BigDecimal vatSum = BigDecimal.ZERO;
        if (VAT_20.equals(vat)) {
            vatSum = sum.multiply(new BigDecimal("20")).divide(new BigDecimal("120"), 2, RoundingMode.HALF_UP);
            purpose += ", у т.ч. ПДВ 20% " + vatSum.toPlainString() + " грн";
        } else if (VAT_NONE.equals(vat)) {
            purpose += ", без ПДВ";
        } else {
            throw new ApiError(400, "Помилка", "Оберіть ПДВ");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("sum", FOP_PAYMENT_FEE.doubleValue());
        answer.addProperty("sum_vat", vatSum.doubleValue());
        answer.addProperty("purpose", purpose);
        return answer;
    }

    /** The payment made: the sum and the bank's fee taken from the hryvnia account, listed as its outgoing payment. */
    private JsonElement businessPay(JsonObject data) {
        BankState.BusinessAccount account = state.businessAccount(str(data, "iban"));
        if (account.currencyCode != 980) throw new ApiError(400, "Помилка", "Платіж за IBAN можливий лише з гривневого рахунку");
        JsonObject recipient = obj(data, "recipient");
        String iban = str(recipient, "iban");
        if (!ukrainianIban(iban) && businessIbanInfo(iban).getAsJsonObject().get("recipient") == null) {
            throw new ApiError(400, "Помилка", "Невірний IBAN отримувача");
        }
        if (String.valueOf(iban).matches(TREASURY_IBAN)) {
            throw new ApiError(400, "Помилка", "Податки сплачуйте платежем до бюджету в розділі «Податки»");
        }
        String purpose = str(data, "apointment");
        if (blank(purpose)) throw new ApiError(400, "Помилка", "Вкажіть призначення платежу");
        BigDecimal sum = money(str(data, "sum"));
        if (sum == null) throw new ApiError(400, "Помилка", "Вкажіть суму");
        String code = str(recipient, "passport") != null ? str(recipient, "passport") : str(recipient, "edrpou");
        BankState.BusinessTransaction transaction = state.payFromBusinessAccount(account, str(recipient, "name"), code, iban,
                purpose, sum, FOP_PAYMENT_FEE);
        JsonObject answer = new JsonObject();
        answer.addProperty("ref", String.valueOf(transaction.id));
        answer.addProperty("message", "Платіж на " + sum.toPlainString() + " грн прийнято банком");
        return answer;
    }

    // ---- business (FOP) documents: certificates and statements of the accounts, the credits, the acquiring ----

    /**
     * msb/documents: get_documents, the kinds the bank makes (buttons); get_accounts, the accounts they may be made
     * for with the usual periods; get_statements and statements_on_turnover, a statement or the turnover of accounts
     * over a period; get_accounts_certificate, the certificate of accounts opened (or closed); judgment_debt, of
     * debts (none, for a sole trader with no overdue credit); get_corporate_credit, the business's credits, open and
     * closed; corporate_credit_statement, a credit's statement; full_loan_repayment_certificate, of the credits
     * repaid; get_terminals, the acquiring terminals; acquiring_statement, a terminal's payments; statement_reimbursement,
     * the payments an acquiring reimbursement pays out. Each document is a PDF, answered with its link.
     */
    private JsonElement businessDocuments(Call call) {
        session(call);
        JsonObject data = call.data;
        String action = str(data, "action");
        switch (action == null ? "" : action) {
            case "get_documents": return businessDocumentKinds();
            case "get_accounts": return businessDocumentAccounts();
            case "get_statements": case "statements_on_turnover": return businessStatement(data, action.equals("get_statements"));
            case "get_accounts_certificate": return link(businessAccountsCertificate(data));
            case "judgment_debt": {
                state.fopCard(str(data, "hash_pan"));
                return link(businessDocument("judgmentDebt", "FOP " + state.client.latinName + " tax number " + state.taxNumber
                        + ": no overdue debts to the bank"));
            }
            case "get_corporate_credit": return corporateCredits();
            case "corporate_credit_statement": return link(corporateCreditStatement(data));
            case "full_loan_repayment_certificate": return link(fullRepaymentCertificate());
            case "get_terminals": return acquiringTerminals();
            case "acquiring_statement": return link(acquiringStatement(data));
            case "statement_reimbursement": return link(reimbursementStatement(data));
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    private static JsonObject link(String link) {
        JsonObject answer = new JsonObject();
        answer.addProperty("link", link);
        return answer;
    }

    private JsonElement businessDocumentKinds() {
        String[][] kinds = {
                {"corporate_client_statement", "Виписка по рахунку"},
                {"turnover_certificate", "Довідка про обороти"},
                {"account_opening_certificate", "Довідка про відкриття рахунку"},
                {"closing_certificate", "Довідка про закриття рахунку"},
                {"cloan_status", "Довідка про заборгованість"},
                {"corporate_credit_statement", "Виписка по кредиту"},
                {"full_loan_repayment_certificate", "Довідка про погашення кредиту"},
                {"acquiring_statement", "Виписка з еквайрингу"}};
        JsonArray buttons = new JsonArray();
        for (int i = 0; i < kinds.length; i++) {
            JsonObject button = new JsonObject();
            button.addProperty("template", kinds[i][0]);
            button.addProperty("description", kinds[i][1]);
            button.addProperty("order", i + 1);
            button.addProperty("visible", true);
            buttons.add(button);
        }
        JsonObject answer = new JsonObject();
        answer.add("buttons", buttons);
        return answer;
    }

    /** The usual periods (yyyy-MM-dd HH:mm:ss): this and last year, quarter and month, to today. */
    private static JsonObject documentPeriods() {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate quarter = today.withMonth((today.getMonthValue() - 1) / 3 * 3 + 1).withDayOfMonth(1);
        java.time.LocalDate[][] ranges = {
                {today.withDayOfYear(1), today},
                {today.withDayOfYear(1).minusYears(1), today.withDayOfYear(1).minusDays(1)},
                {quarter, today},
                {quarter.minusMonths(3), quarter.minusDays(1)},
                {today.withDayOfMonth(1), today},
                {today.withDayOfMonth(1).minusMonths(1), today.withDayOfMonth(1).minusDays(1)}};
        String[] names = {"current_year", "last_year", "current_querter", "last_querter", "current_month", "last_month"};
        JsonObject periods = new JsonObject();
        for (int i = 0; i < names.length; i++) {
            JsonObject period = new JsonObject();
            period.addProperty("date_from", ranges[i][0] + " 00:00:00");
            period.addProperty("date_to", ranges[i][1] + " 23:59:59");
            periods.add(names[i], period);
        }
        return periods;
    }

    private JsonElement businessDocumentAccounts() {
        JsonArray accounts = new JsonArray();
        for (BankState.BusinessAccount account : state.businessAccounts) {
            JsonObject json = new JsonObject();
            json.addProperty("iban", account.iban);
            json.addProperty("account", account.account);
            json.addProperty("balance_available", account.balance.doubleValue());
            json.addProperty("currency", account.currencyCode);
            json.addProperty("state", "open");
            accounts.add(json);
        }
        JsonObject periods = new JsonObject();
        periods.add("statements", documentPeriods());
        periods.add("turnover_of_statements", documentPeriods());
        JsonObject answer = new JsonObject();
        answer.add("accounts", accounts);
        answer.add("periods", periods);
        return answer;
    }

    private List<BankState.BusinessAccount> documentAccounts(JsonObject data, String key) {
        List<BankState.BusinessAccount> accounts = new ArrayList<>();
        for (JsonElement account : data.has(key) && data.get(key).isJsonArray() ? data.getAsJsonArray(key) : new JsonArray()) {
            if (!account.isJsonNull()) accounts.add(state.businessAccountByNumber(account.getAsString()));
        }
        if (accounts.isEmpty()) throw new ApiError(400, "Помилка", "Оберіть рахунок");
        return accounts;
    }

    /** A day (yyyy-MM-dd, or yyyy-MM-dd HH:mm:ss) in milliseconds, at its start or [end]. */
    private static long documentDay(String date, boolean end) {
        if (blank(date)) throw new ApiError(400, "Помилка", "Вкажіть період");
        java.time.LocalDate day = java.time.LocalDate.parse(date.substring(0, 10));
        return (end ? day.plusDays(1) : day).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() - (end ? 1 : 0);
    }

    /** The statement of the accounts over the period, each payment in it; or their turnover, the sums in and out. */
    private JsonElement businessStatement(JsonObject data, boolean statement) {
        long from = documentDay(str(data, "date_begin"), false);
        long to = documentDay(str(data, "date_end"), true);
        if (from > to) throw new ApiError(400, "Помилка", "Невірний період");
        StringBuilder text = new StringBuilder((statement ? "Statement " : "Turnover ") + str(data, "date_begin") + " - "
                + str(data, "date_end") + ":");
        for (BankState.BusinessAccount account : documentAccounts(data, "accounts")) {
            BigDecimal in = BigDecimal.ZERO;
            BigDecimal out = BigDecimal.ZERO;
            text.append(" account ").append(account.iban).append(';');
            for (BankState.BusinessTransaction transaction : state.businessTransactions) {
                if (!transaction.iban.equals(account.iban) || transaction.time < from || transaction.time > to) continue;
                if (transaction.incoming) in = in.add(transaction.sum);
                else out = out.add(transaction.sum);
                if (statement) text.append(transaction.incoming ? " in " : " out ").append(transaction.sum.toPlainString()).append(';');
            }
            if (!statement) text.append(" in ").append(in.toPlainString()).append(" out ").append(out.toPlainString()).append(';');
        }
        return link(businessDocument(statement ? "businessStatement" : "businessTurnover", text.toString()));
    }

    private String businessAccountsCertificate(JsonObject data) {
        String type = str(data, "type");
        if (!"open".equals(type)) throw new ApiError(400, "Помилка", "Закритих рахунків немає");
        StringBuilder text = new StringBuilder("FOP " + state.client.latinName + " tax number " + state.taxNumber + ":");
        for (BankState.BusinessAccount account : documentAccounts(data, "accounts")) {
            text.append(" open account ").append(account.iban).append(' ').append(account.currency).append(';');
        }
        return businessDocument("businessAccounts", text.toString());
    }

    private static JsonObject corporateCreditJson(BankState.CorporateCredit credit) {
        JsonObject json = new JsonObject();
        json.addProperty("contract_ref", credit.contractRef);
        json.addProperty("name", credit.name);
        json.addProperty("currency", credit.currencyCode);
        json.addProperty("sum", credit.sum.doubleValue());
        json.addProperty("date_start", credit.dateStart);
        json.addProperty("date_closed", credit.dateClosed == null ? "" : credit.dateClosed);
        return json;
    }

    private JsonElement corporateCredits() {
        JsonArray open = new JsonArray();
        JsonArray closed = new JsonArray();
        for (BankState.CorporateCredit credit : state.corporateCredits) {
            (credit.dateClosed == null ? open : closed).add(corporateCreditJson(credit));
        }
        JsonObject loans = new JsonObject();
        loans.add("open", open);
        loans.add("closed", closed);
        JsonObject answer = new JsonObject();
        answer.add("loans", loans);
        return answer;
    }

    private String corporateCreditStatement(JsonObject data) {
        JsonArray refs = data.has("accounts") && data.get("accounts").isJsonArray() ? data.getAsJsonArray("accounts") : new JsonArray();
        String ref = refs.size() == 1 && !refs.get(0).isJsonNull() ? refs.get(0).getAsString() : null;
        for (BankState.CorporateCredit credit : state.corporateCredits) {
            if (credit.contractRef.equals(ref)) {
                documentDay(str(data, "date_begin"), false);
                return businessDocument("creditStatement", "Credit " + credit.contractRef + " sum " + credit.sum.toPlainString()
                        + " from " + str(data, "date_begin") + " to " + str(data, "date_end"));
            }
        }
        throw new ApiError(400, "Помилка", "Кредит не знайдено");
    }

    private String fullRepaymentCertificate() {
        StringBuilder text = new StringBuilder("FOP " + state.client.latinName + ":");
        for (BankState.CorporateCredit credit : state.corporateCredits) {
            if (credit.dateClosed != null) text.append(" credit ").append(credit.contractRef).append(" repaid ").append(credit.dateClosed).append(';');
        }
        if (text.indexOf(";") < 0) throw new ApiError(400, "Помилка", "Погашених кредитів немає");
        return businessDocument("fullRepayment", text.toString());
    }

    /** The buyers' payments an acquiring reimbursement to the FOP card (transfer_id) pays out, with the bank's fee. */
    private String reimbursementStatement(JsonObject data) {
        Card card = state.fopCard(str(data, "hash_pan"));
        for (Operation op : state.operations) {
            if (!card.hashPan.equals(op.hashPan) || op.reimbursementRef == null || !op.reimbursementRef.equals(str(data, "transfer_id"))) continue;
            StringBuilder text = new StringBuilder("Reimbursement " + op.reimbursementRef + " of terminal " + op.terminal.terminalId + " payments:");
            for (BigDecimal paid : op.acquiringPayments) text.append(' ').append(paid.toPlainString()).append(';');
            text.append(" fee ").append(op.fee.toPlainString()).append(", credited ").append(op.amount.toPlainString())
                    .append(" to ").append(card.iban);
            return businessDocument("reimbursement", text.toString());
        }
        throw new ApiError(400, "Помилка", "Відшкодування не знайдено");
    }

    private JsonElement acquiringTerminals() {
        JsonArray merchants = new JsonArray();
        for (BankState.AcquiringTerminal terminal : state.acquiringTerminals) {
            JsonObject json = new JsonObject();
            json.addProperty("terminal_id", terminal.terminalId);
            json.addProperty("name", terminal.name);
            json.addProperty("address", terminal.address);
            json.addProperty("status", terminal.status);
            merchants.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("merchants", merchants);
        return answer;
    }

    private String acquiringStatement(JsonObject data) {
        JsonArray ids = data.has("terminal_id") && data.get("terminal_id").isJsonArray() ? data.getAsJsonArray("terminal_id") : new JsonArray();
        documentDay(str(data, "date_begin"), false);
        for (BankState.AcquiringTerminal terminal : state.acquiringTerminals) {
            for (JsonElement id : ids) {
                if (!id.isJsonNull() && terminal.terminalId.equals(id.getAsString())) {
                    return businessDocument("acquiringStatement", "Terminal " + terminal.terminalId + " payments from "
                            + str(data, "date_begin") + " to " + str(data, "date_end"));
                }
            }
        }
        throw new ApiError(400, "Помилка", "Термінал не знайдено");
    }

    // ---- business (FOP) currency exchange: the sole trader sells currency from a currency account ----

    /** The bank's fee on a sole trader's sale of currency, in percent of the hryvnias it makes. */
    private static final BigDecimal BUSINESS_EXCHANGE_FEE_PERCENT = new BigDecimal("0.2");

    /**
     * msb/currency-exchange: info, the accounts to sell from (currency) and credit (hryvnia), the bank's rates and the
     * most one sale may be; getCommission, a sale priced (the hryvnias, the fee); addPay, the sale held and the code
     * sent for its confirmation (confirm_ref); paymentSignature, signed once confirmed, with the time to cancel it;
     * confirmPay, carried out; cancelPay, taken back.
     */
    private JsonElement businessCurrencyExchange(Call call) {
        Session session = session(call);
        JsonObject data = call.data;
        String action = str(data, "action");
        switch (action == null ? "" : action) {
            case "info": return businessExchangeInfo();
            case "getCommission": {
                BankState.BusinessExchange priced = priceBusinessExchange(str(data, "currency"), str(data, "amount"));
                JsonObject answer = new JsonObject();
                answer.addProperty("sum", priced.credited.toPlainString());
                answer.addProperty("commission", priced.commission.toPlainString());
                return answer;
            }
            case "addPay": {
                BankState.BusinessAccount from = state.businessAccountByNumber(str(data, "account_from"));
                BankState.BusinessAccount to = state.businessAccountByNumber(str(data, "account_to"));
                if (from.currencyCode == 980 || to.currencyCode != 980) throw new ApiError(400, "Помилка", "Продаж валюти можливий з валютного рахунку на гривневий");
                BankState.BusinessExchange exchange = priceBusinessExchange(String.valueOf(from.currencyCode), str(data, "amount"));
                if (from.balance.compareTo(exchange.amount) < 0) throw new ApiError(400, "Недостатньо коштів", "Недостатньо коштів на рахунку");
                exchange.id = state.newId("fx");
                exchange.confirmRef = state.newId("cr");
                exchange.from = from;
                exchange.to = to;
                exchange.status = "NEW";
                state.businessExchanges.put(exchange.id, exchange);
                session.otp = state.newOtp();
                JsonObject confirm = new JsonObject();
                confirm.addProperty("confirm_ref", exchange.confirmRef);
                confirm.addProperty("message", "confirmation_required_sms");
                JsonObject answer = new JsonObject();
                answer.addProperty("payment_id", exchange.id);
                answer.add("confirm", confirm);
                return answer;
            }
            case "paymentSignature": {
                BankState.BusinessExchange exchange = businessExchange(str(data, "payment_id"));
                if (!"CONFIRMED".equals(exchange.status) || !exchange.confirmRef.equals(str(data, "confirm_ref"))) {
                    throw new ApiError(400, "Помилка", "Операцію не підтверджено");
                }
                exchange.status = "SIGNED";
                JsonObject answer = new JsonObject();
                answer.addProperty("payment_id", exchange.id);
                answer.addProperty("cancelTimer", 3);
                return answer;
            }
            case "confirmPay": {
                BankState.BusinessExchange exchange = businessExchange(str(data, "payment_id"));
                if (!"SIGNED".equals(exchange.status)) throw new ApiError(400, "Помилка", "Операцію не підписано");
                state.exchangeBusinessCurrency(exchange);
                return null;
            }
            case "cancelPay": {
                BankState.BusinessExchange exchange = businessExchange(str(data, "payment_id"));
                if ("DONE".equals(exchange.status)) throw new ApiError(400, "Помилка", "Операцію вже виконано");
                exchange.status = "CANCELLED";
                return null;
            }
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    private BankState.BusinessExchange businessExchange(String id) {
        BankState.BusinessExchange exchange = id == null ? null : state.businessExchanges.get(id);
        if (exchange == null) throw new ApiError(400, "Помилка", "Операцію не знайдено");
        return exchange;
    }

    /** A sale of [amount] of the currency (its numeric code) at the bank's buying rate, with the fee, not yet held. */
    private BankState.BusinessExchange priceBusinessExchange(String currencyCode, String amount) {
        String currency = "840".equals(currencyCode) ? "USD" : "978".equals(currencyCode) ? "EUR" : null;
        if (currency == null) throw new ApiError(400, "Помилка", "Продати можна долари США або євро");
        BankState.BusinessExchange exchange = new BankState.BusinessExchange();
        exchange.amount = money(amount);
        if (exchange.amount == null) throw new ApiError(400, "Помилка", "Вкажіть суму");
        BankState.Rate rate = state.rate(currency, "UAH");
        exchange.rate = rate.rateB.divide(rate.rateA, 4, RoundingMode.HALF_UP);
        BigDecimal uah = exchange.amount.multiply(exchange.rate).setScale(2, RoundingMode.HALF_UP);
        exchange.commission = percent(uah.multiply(BUSINESS_EXCHANGE_FEE_PERCENT));
        exchange.credited = uah.subtract(exchange.commission);
        return exchange;
    }

    private static JsonObject exchangeAccount(BankState.BusinessAccount account, String name, String okpo) {
        JsonObject json = new JsonObject();
        json.addProperty("account", account.account);
        json.addProperty("iban", account.iban);
        json.addProperty("acc_name", account.name);
        json.addProperty("name_full", name);
        json.addProperty("name_short", name);
        json.addProperty("okpo", okpo);
        json.addProperty("currency", account.currencyCode);
        json.addProperty("balance_available", account.balance.doubleValue());
        json.addProperty("balance_ledger", account.balance.doubleValue());
        json.addProperty("acc_limit", 0);
        json.addProperty("state", "open");
        json.addProperty("tax_state", "");
        return json;
    }

    private JsonElement businessExchangeInfo() {
        JsonArray from = new JsonArray();
        JsonArray to = new JsonArray();
        for (BankState.BusinessAccount account : state.businessAccounts) {
            (account.currencyCode == 980 ? to : from).add(exchangeAccount(account, fopName(), state.taxNumber));
        }
        JsonObject rates = new JsonObject();
        for (String[] pair : new String[][]{{"840", "USD"}, {"978", "EUR"}}) {
            BankState.Rate buy = state.rate(pair[1], "UAH");
            BankState.Rate sell = state.rate("UAH", pair[1]);
            JsonObject rate = new JsonObject();
            rate.addProperty("buy", buy.rateB.divide(buy.rateA, 4, RoundingMode.HALF_UP).toPlainString());
            rate.addProperty("sell", sell.rateA.divide(sell.rateB, 4, RoundingMode.HALF_UP).toPlainString());
            rates.add(pair[0], rate);
        }
        JsonObject accounts = new JsonObject();
        accounts.add("from", from);
        accounts.add("to", to);
        JsonObject answer = new JsonObject();
        answer.add("accounts", accounts);
        answer.addProperty("activeCurrencyAccount", from.size() > 0);
        answer.addProperty("currencyExchangeIsAllowed", true);
        answer.add("rates", rates);
        answer.addProperty("max_amount", "100000");
        return answer;
    }

    // ---- business (FOP) accountants: the people the sole trader lets see and prepare the business's payments ----

    /** The roles an accountant may have, as the bank names them. */
    private static final String[][] ACCOUNTANT_ROLES = {
            {"ACCOUNTANT", "Бухгалтер", "Бачить рахунки та виписки, готує платежі на підпис"},
            {"VIEWER", "Перегляд", "Бачить рахунки та виписки"}};

    /**
     * msb/accountant (by method): accountant_list, the sole trader's accountants with their roles and the roles there
     * are; accountant_add, a client of the bank (by phone) invited with a role; accountant_edit, a role or status
     * changed; accountant_send, a declined invitation sent again; accountant_delete, the access taken away.
     */
    private JsonElement accountants(Call call) {
        session(call);
        JsonObject data = call.data;
        state.fopCard(str(data, "hash_pan"));
        String method = str(data, "method");
        switch (method == null ? "" : method) {
            case "accountant_list": {
                JsonArray links = new JsonArray();
                for (BankState.Accountant accountant : state.accountants) links.add(accountantJson(accountant));
                JsonArray roles = new JsonArray();
                for (String[] role : ACCOUNTANT_ROLES) {
                    JsonObject json = new JsonObject();
                    json.addProperty("code", role[0]);
                    json.addProperty("name", role[1]);
                    json.addProperty("description", role[2]);
                    roles.add(json);
                }
                JsonObject answer = new JsonObject();
                answer.add("links", links);
                answer.add("roles", roles);
                answer.addProperty("max_count_links", 3);
                return answer;
            }
            case "accountant_add": return addAccountant(str(data, "phone"), str(data, "role"));
            case "accountant_edit": {
                BankState.Accountant accountant = accountant(str(data, "link_id"));
                if (str(data, "role") != null) accountant.role = accountantRole(str(data, "role"))[0];
                if (str(data, "status") != null) {
                    if (!List.of("ACTIVE", "BLOCKED").contains(str(data, "status"))) throw new ApiError(400, "Помилка", "Невірний статус");
                    accountant.status = str(data, "status");
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("result", "ok");
                return answer;
            }
            case "accountant_send": {
                BankState.Accountant accountant = accountant(str(data, "link_id"));
                if (!accountant.status.equals("USER_REJECTION")) throw new ApiError(400, "Помилка", "Запрошення вже прийнято або очікує відповіді");
                accountant.status = "AWAITING_USER_APPROVAL";
                accountant.invitations++;
                accountant.invitedAt = System.currentTimeMillis();
                JsonObject answer = new JsonObject();
                answer.add("info", accountantInfo("Запрошення надіслано",
                        accountant.firstName + " " + accountant.lastName + " отримає запрошення в застосунку банку"));
                return answer;
            }
            case "accountant_delete": {
                BankState.Accountant accountant = accountant(str(data, "link_id"));
                state.accountants.remove(accountant);
                JsonObject answer = new JsonObject();
                answer.addProperty("result", "ok");
                answer.addProperty("message", "Доступ для " + accountant.firstName + " " + accountant.lastName + " скасовано");
                return answer;
            }
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + method);
        }
    }

    private static String[] accountantRole(String code) {
        for (String[] role : ACCOUNTANT_ROLES) {
            if (role[0].equals(code)) return role;
        }
        throw new ApiError(400, "Помилка", "Оберіть роль");
    }

    private BankState.Accountant accountant(String linkId) {
        for (BankState.Accountant accountant : state.accountants) {
            if (String.valueOf(accountant.linkId).equals(linkId)) return accountant;
        }
        throw new ApiError(400, "Помилка", "Бухгалтера не знайдено");
    }

    private static JsonObject accountantInfo(String title, String text) {
        JsonObject info = new JsonObject();
        info.addProperty("title", title);
        info.addProperty("text", text);
        return info;
    }

    private static JsonObject accountantJson(BankState.Accountant accountant) {
        JsonObject json = new JsonObject();
        json.addProperty("link_id", accountant.linkId);
        json.addProperty("first_name", accountant.firstName);
        json.addProperty("last_name", accountant.lastName);
        json.addProperty("middle_name", accountant.middleName);
        json.addProperty("name", accountant.lastName + " " + accountant.firstName + " " + accountant.middleName);
        json.addProperty("phone", accountant.phone);
        json.addProperty("role", accountant.role);
        json.addProperty("description", accountantRole(accountant.role)[1]);
        json.addProperty("status", accountant.status);
        json.addProperty("status_description", accountant.status.equals("ACTIVE") ? "Активний"
                : accountant.status.equals("BLOCKED") ? "Заблоковано" : accountant.status.equals("USER_REJECTION") ? "Відхилено" : "Очікує згоди");
        return json;
    }

    /** A client of the bank (a contact who banks here, by phone) invited as an accountant; anyone else is answered with the error the app shows. */
    private JsonElement addAccountant(String phone, String roleCode) {
        String[] role = accountantRole(roleCode);
        String digits = BankState.digits(phone);
        if (state.accountants.size() >= 3) throw new ApiError(400, "Помилка", "Можна додати не більше 3 бухгалтерів");
        for (BankState.Accountant accountant : state.accountants) {
            if (BankState.digits(accountant.phone).equals(digits)) throw new ApiError(400, "Помилка", "Цей бухгалтер вже має доступ");
        }
        BankState.Contact found = null;
        for (BankState.Contact contact : state.contacts) {
            if (contact.bankClient && BankState.digits(contact.phone).equals(digits)) found = contact;
        }
        JsonObject answer = new JsonObject();
        if (found == null) {
            JsonObject error = new JsonObject();
            error.addProperty("title", "Клієнта не знайдено");
            error.addProperty("text", "Бухгалтером може бути лише клієнт банку. Запросіть його відкрити картку в застосунку.");
            answer.add("error", error);
            return answer;
        }
        BankState.Accountant accountant = new BankState.Accountant();
        accountant.linkId = state.accountants.stream().mapToLong(a -> a.linkId).max().orElse(500) + 1;
        accountant.phone = found.phone;
        String[] names = found.fio.split(" ", 2);
        accountant.firstName = names[0];
        accountant.lastName = names.length > 1 ? names[1] : "";
        accountant.middleName = "";
        accountant.role = role[0];
        accountant.status = "AWAITING_USER_APPROVAL";
        accountant.invitations = 1;
        accountant.invitedAt = System.currentTimeMillis();
        state.accountants.add(accountant);
        answer.addProperty("link_id", accountant.linkId);
        answer.addProperty("first_name", accountant.firstName);
        answer.addProperty("last_name", accountant.lastName);
        answer.addProperty("role", accountant.role);
        answer.addProperty("status", accountant.status);
        answer.add("info", accountantInfo("Запрошення надіслано", found.fio + " отримає запрошення стати вашим бухгалтером (" + role[1] + ")"));
        return answer;
    }

    // ---- business (FOP) acquiring: the sole trader's shops that take card and QR payments, and applying for more ----

    /** The bank's fee on an acquiring payment. */
    private static final String ACQUIRING_FEE = "1.3%";

    /**
     * msb/merchant: get_shops, the sole trader's shops with their terminals (POS, QR) and fees; info, what the bank
     * offers (POS terminal, own terminal of a model it connects, QR payments, Tap to Phone, internet acquiring), the
     * questionnaire and the accounts payments may go to; getMcc, the kinds of business; create, the application for a new shop, kept.
     */
    private JsonElement acquiring(Call call) {
        session(call);
        JsonObject data = call.data;
        String action = str(data, "action");
        switch (action == null ? "" : action) {
            case "get_shops": return acquiringShops();
            case "info": state.fopCard(str(data, "hash_pan")); return acquiringOffer();
            case "getMcc": return acquiringMcc();
            case "create": return acquiringApplication(data);
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    private JsonElement acquiringShops() {
        JsonArray shops = new JsonArray();
        for (BankState.AcquiringTerminal terminal : state.acquiringTerminals) {
            JsonObject shop = new JsonObject();
            shop.addProperty("name", terminal.name);
            shop.addProperty("address", terminal.address);
            shop.addProperty("mcc_name", terminal.mccName);
            shop.addProperty("pers_name", blank(terminal.contactName) ? state.client.firstName + " " + state.client.lastName : terminal.contactName);
            shop.addProperty("phone", blank(terminal.contactPhone) ? state.client.phone : terminal.contactPhone);
            shop.addProperty("iban", state.fopCard.iban);
            JsonArray list = new JsonArray();
            list.add(shopPayment(terminal.type, terminal.terminalId, terminal.status));
            if ("internet_acquiring".equals(terminal.type)) {
                shop.addProperty("web_address", terminal.address);
            } else {
                shop.addProperty("pos_terminal", "pos_terminal".equals(terminal.type) ? terminal.count : 0);
                boolean qr = terminal.qr || state.qrMerchants.stream().anyMatch(m -> m.name.equals(terminal.name));
                shop.addProperty("qr_acquiring", qr ? 1 : 0);
                shop.addProperty("tap_to_phone", terminal.tapToPhone ? 1 : 0);
                if (qr && !"qr_acquiring".equals(terminal.type)) list.add(shopPayment("qr_acquiring", terminal.terminalId, terminal.status));
                if (terminal.tapToPhone && !"tap_to_phone".equals(terminal.type)) {
                    list.add(shopPayment("tap_to_phone", terminal.terminalId, terminal.status));
                }
            }
            shop.add("list", list);
            shops.add(shop);
        }
        JsonObject answer = new JsonObject();
        answer.add("shops", shops);
        answer.add("banners", new JsonArray());
        return answer;
    }

    /** A way the shop takes payments: active once its contract is signed, till then its application under review. */
    private static JsonObject shopPayment(String type, String terminalId, String status) {
        boolean active = "active".equals(status);
        JsonObject payment = new JsonObject();
        payment.addProperty("type", type);
        payment.addProperty("terminal_id", terminalId);
        payment.addProperty("commission", ACQUIRING_FEE);
        payment.addProperty("subscription_fee", "0 ₴");
        payment.addProperty("status", active ? 1 : 2);
        payment.addProperty("status_description", active ? "Активний" : "Заявка на розгляді");
        return payment;
    }

    private static JsonObject acquiringWay(String type, String header, String text) {
        JsonObject way = new JsonObject();
        way.addProperty("type", type);
        way.addProperty("header", header);
        way.addProperty("text", text);
        way.addProperty("image", "ic_acquiring");
        JsonObject description = new JsonObject();
        description.addProperty("header", header);
        description.addProperty("body", text + ". Комісія " + ACQUIRING_FEE + " з платежу.");
        way.add("description", description);
        return way;
    }

    private JsonElement acquiringOffer() {
        JsonArray accounts = new JsonArray();
        for (BankState.BusinessAccount account : state.businessAccounts) {
            if (account.currencyCode == 980) accounts.add(exchangeAccount(account, fopName(), state.taxNumber));
        }
        JsonObject info = new JsonObject();
        JsonObject accountsHeader = new JsonObject();
        accountsHeader.addProperty("header", "Рахунок для зарахування коштів");
        info.add("accounts", accountsHeader);
        info.add("pos_terminal", acquiringWay("pos_terminal", "POS-термінал", "Термінал банку для оплати карткою"));
        // the client's own terminal, connected by the bank: the models it connects, one to choose
        JsonObject own = acquiringWay("own_hardware", "Власний термінал", "Підключимо ваш термінал");
        JsonArray models = new JsonArray();
        for (BankState.AcquiringHardware hardware : state.acquiringHardware) {
            JsonObject model = new JsonObject();
            model.addProperty("id", hardware.id);
            model.addProperty("type", hardware.type);
            model.addProperty("text", hardware.model);
            model.addProperty("details", hardware.details);
            models.add(model);
        }
        JsonObject hardware = new JsonObject();
        hardware.addProperty("question_id", HARDWARE_QUESTION);
        hardware.add("options", models);
        own.add("addititional_info", hardware);
        info.add("own_hardware", own);
        info.add("qr_acquiring", acquiringWay("qr_acquiring", "QR-оплата", "Покупець платить за QR-кодом"));
        info.add("tap_to_phone", acquiringWay("tap_to_phone", "Tap to Phone", "Оплата карткою до вашого смартфона"));
        info.add("internet_acquiring", acquiringWay("internet_acquiring", "Інтернет-еквайринг", "Оплата карткою на вашому сайті"));
        JsonArray questionnaire = new JsonArray();
        for (int q = 0; q < QUESTIONS.length; q++) {
            JsonArray options = new JsonArray();
            for (int i = 1; i < QUESTIONS[q].length; i++) {
                JsonObject option = new JsonObject();
                option.addProperty("id", i);
                option.addProperty("text", QUESTIONS[q][i]);
                options.add(option);
            }
            JsonObject question = new JsonObject();
            question.addProperty("question_id", q + 1);
            question.addProperty("header", QUESTIONS[q][0]);
            question.add("options", options);
            questionnaire.add(question);
        }
        info.add("checkbox", questionnaire);
        JsonObject answer = new JsonObject();
        answer.add("accounts", accounts);
        answer.add("info", info);
        return answer;
    }

    /** The question of the own-hardware choice: which model the client's terminal is. */
    private static final int HARDWARE_QUESTION = 100;
    /** The application's questionnaire for a shop: each question's header, then its answers. */
    private static final String[][] QUESTIONS = {
            {"Очікуваний оборот за картками на місяць", "До 100 000 ₴", "100 000 – 500 000 ₴", "Понад 500 000 ₴"}};

    private static final String[][][] MCC = {
            {{"Торгівля"}, {"5411", "Продуктові магазини"}, {"5651", "Одяг"}, {"5712", "Меблі"}},
            {{"Послуги"}, {"7298", "Салони краси"}, {"7389", "Дизайн та бізнес-послуги"}, {"8299", "Освіта"}}};

    private JsonElement acquiringMcc() {
        JsonArray categories = new JsonArray();
        for (String[][] category : MCC) {
            JsonArray codes = new JsonArray();
            for (int i = 1; i < category.length; i++) {
                JsonObject code = new JsonObject();
                code.addProperty("mcc", category[i][0]);
                code.addProperty("name", category[i][1]);
                codes.add(code);
            }
            JsonObject json = new JsonObject();
            json.addProperty("category", category[0][0]);
            json.add("mcc", codes);
            categories.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("mcc", categories);
        return answer;
    }

    /**
     * The application for a new shop: its name, kind of business, account and the ways it takes payments; a terminal follows.
     * One without an address is for internet acquiring: its name is the site's link, and the bank's reports go to its e-mail.
     */
    private JsonElement acquiringApplication(JsonObject data) {
        state.fopCard(str(data, "hash_pan"));
        BankState.BusinessAccount account = state.businessAccountByNumber(String.valueOf(str(data, "account")));
        if (account.currencyCode != 980) throw new ApiError(400, "Помилка", "Оберіть гривневий рахунок");
        String name = str(data, "name");
        if (blank(name)) throw new ApiError(400, "Помилка", "Вкажіть назву торгової точки");
        String mccName = null;
        for (String[][] category : MCC) {
            for (int i = 1; i < category.length; i++) if (category[i][0].equals(str(data, "mcc"))) mccName = category[i][1];
        }
        if (mccName == null) throw new ApiError(400, "Помилка", "Оберіть вид діяльності");
        boolean internet = blank(str(data, "address"));
        if (internet && (blank(str(data, "email")) || !str(data, "email").contains("@"))) {
            throw new ApiError(400, "Помилка", "Вкажіть email для звітів");
        }
        BankState.AcquiringTerminal terminal = new BankState.AcquiringTerminal();
        if (!internet) shopWays(terminal, data);
        terminal.terminalId = "S1K2" + String.format("%04d", 735 + state.acquiringTerminals.size());
        terminal.name = name.trim();
        terminal.address = internet ? name.trim() : str(data, "address");
        terminal.status = "";
        if (internet) terminal.type = "internet_acquiring";
        terminal.mccName = mccName;
        terminal.email = str(data, "email");
        terminal.contactName = str(data, "owner_name");
        terminal.contactPhone = str(data, "responsible_phone");
        state.acquiringTerminals.add(terminal);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "success");
        answer.addProperty("title", "Заявку прийнято");
        answer.addProperty("message", "Заявку на еквайринг для «" + terminal.name + "» прийнято");
        answer.addProperty("sub_message", "Менеджер банку зв'яжеться з вами протягом 2 робочих днів");
        return answer;
    }

    /**
     * A shop's ways to take payments from its application: the bank's POS terminals (equipment pos_terminal) or the
     * client's own of a model the bank connects (addititional_info), their count, QR and Tap to Phone; and the
     * questionnaire's answers, every question answered.
     */
    private void shopWays(BankState.AcquiringTerminal terminal, JsonObject data) {
        terminal.qr = data.has("QR_id") && data.get("QR_id").getAsBoolean();
        terminal.tapToPhone = data.has("TapToPhone_id") && data.get("TapToPhone_id").getAsBoolean();
        terminal.count = 0;
        for (JsonElement item : data.has("addititional_info") ? data.getAsJsonArray("addititional_info") : new JsonArray()) {
            int id = item.getAsJsonObject().get("id").getAsInt();
            terminal.hardware = state.acquiringHardware.stream().filter(h -> h.id == id).findFirst()
                    .orElseThrow(() -> new ApiError(400, "Помилка", "Банк не підключає цю модель терміналу"));
        }
        for (JsonElement item : data.has("equipment") ? data.getAsJsonArray("equipment") : new JsonArray()) {
            String type = str(item.getAsJsonObject(), "type");
            int count = item.getAsJsonObject().get("count").getAsInt();
            boolean known = "pos_terminal".equals(type) || terminal.hardware != null && terminal.hardware.type.equals(type);
            if (!known || count < 1 || count > 100) throw new ApiError(400, "Помилка", "Вкажіть кількість терміналів від 1 до 100");
            terminal.count = count;
        }
        if (terminal.count == 0) terminal.type = terminal.qr ? "qr_acquiring" : "tap_to_phone";
        if (terminal.count == 0 && !terminal.qr && !terminal.tapToPhone) {
            throw new ApiError(400, "Помилка", "Оберіть спосіб прийому оплати");
        }
        JsonArray answers = data.has("checkbox") ? data.getAsJsonArray("checkbox") : new JsonArray();
        for (JsonElement item : answers) {
            int question = item.getAsJsonObject().get("question_id").getAsInt(), answer = item.getAsJsonObject().get("id").getAsInt();
            if (question < 1 || question > QUESTIONS.length || answer < 1 || answer >= QUESTIONS[question - 1].length) continue;
            terminal.answers.put(QUESTIONS[question - 1][0], QUESTIONS[question - 1][answer]);
        }
        if (terminal.answers.size() < QUESTIONS.length) throw new ApiError(400, "Помилка", "Дайте відповіді на питання анкети");
    }

    // ---- QR acquiring: the sole trader's invoices a buyer pays by QR code ----

    /** How long an invoice may be paid, in seconds. */
    private static final int QR_INVOICE_LIFE = 900;

    /**
     * qr-acquiring: get_merchants, the shops that take QR payments with the least and most an invoice may be;
     * get_open_invoice, a shop's invoice not yet paid; make_invoice, a new invoice with its QR (the invoice's link);
     * cancel_invoice; repeat_invoice, a new invoice like a failed one; refund_invoice, a paid one paid back;
     * share_invoice, sent to a phone (kept with the invoice); get_transaction_list, a shop's invoices over a period
     * with their total; get_invoice_details, one invoice (cancel: a paid one may be paid back).
     */
    private JsonElement qrAcquiring(Call call) {
        session(call);
        JsonObject data = call.data;
        String action = str(data, "action");
        switch (action == null ? "" : action) {
            case "get_merchants": {
                JsonArray merchants = new JsonArray();
                for (BankState.QrMerchant merchant : state.qrMerchants) {
                    JsonObject json = new JsonObject();
                    json.addProperty("communicationUuid", merchant.uuid);
                    json.addProperty("type", "qr");
                    json.addProperty("name", merchant.name);
                    json.addProperty("merchant", fopName());
                    json.addProperty("limit", merchant.limit.toPlainString());
                    json.addProperty("address", merchant.address);
                    json.addProperty("link_url", url() + "qr-merchant/" + merchant.uuid);
                    json.addProperty("qr_code", url() + "qr-merchant/" + merchant.uuid);
                    merchants.add(json);
                }
                JsonObject answer = new JsonObject();
                answer.add("merchants", merchants);
                answer.addProperty("sum_min", 1.0);
                answer.addProperty("sum_max", 50000.0);
                return answer;
            }
            case "get_open_invoice": {
                BankState.QrMerchant merchant = qrMerchant(str(data, "communicationUuid"));
                JsonObject answer = new JsonObject();
                BankState.QrInvoice open = null;
                for (BankState.QrInvoice invoice : state.qrInvoices) {
                    if (invoice.merchantUuid.equals(merchant.uuid) && invoice.status.equals("OPEN")) open = invoice;
                }
                answer.addProperty("invoiceExist", open != null);
                if (open != null) invoiceJson(answer, open);
                return answer;
            }
            case "make_invoice": {
                BankState.QrMerchant merchant = qrMerchant(str(data, "communicationUuid"));
                BigDecimal amount = money(str(data, "amount"));
                if (amount == null || amount.compareTo(merchant.limit) > 0) throw new ApiError(400, "Помилка", "Сума рахунку — від 1 до " + merchant.limit.toPlainString() + " грн");
                return invoiceJson(new JsonObject(), newQrInvoice(merchant.uuid, amount, str(data, "message")));
            }
            case "repeat_invoice": {
                BankState.QrInvoice before = qrInvoice(number(data.get("invoiceId")));
                if (!before.status.equals("FAILED")) throw new ApiError(400, "Помилка", "Повторити можна лише неоплачений рахунок");
                return invoiceJson(new JsonObject(), newQrInvoice(before.merchantUuid, before.amount, before.message));
            }
            case "cancel_invoice": {
                BankState.QrInvoice invoice = qrInvoice(number(data.get("invoiceId")));
                if (!invoice.status.equals("OPEN")) throw new ApiError(400, "Помилка", "Рахунок уже не можна скасувати");
                invoice.status = "CANCEL";
                JsonObject answer = new JsonObject();
                answer.addProperty("result", true);
                return answer;
            }
            case "refund_invoice": {
                String tranId = String.valueOf(str(data, "tran_id"));
                BankState.QrInvoice invoice = qrInvoice(tranId.matches("\\d{1,9}") ? Long.parseLong(tranId) : -1);
                if (!invoice.status.equals("PAID")) throw new ApiError(400, "Помилка", "Повернути можна лише оплачений рахунок");
                invoice.status = "REFUND";
                return null;
            }
            case "share_invoice": {
                BankState.QrInvoice invoice = qrInvoice(number(data.get("invoiceId")));
                if (BankState.digits(str(data, "phone")).length() != 12) throw new ApiError(400, "Помилка", "Невірний номер телефону");
                invoice.sharedTo.add("+" + BankState.digits(str(data, "phone")));
                return null;
            }
            case "get_transaction_list": return qrTransactions(data);
            case "get_invoice_details": {
                BankState.QrInvoice invoice = qrInvoice(number(data.get("invoiceId")));
                JsonObject answer = qrTransactionJson(invoice);
                answer.addProperty("id", invoice.id);
                answer.addProperty("count", 1);
                answer.addProperty("tran_id", String.valueOf(invoice.id));
                answer.addProperty("rrn", String.format("%012d", invoice.id));
                answer.addProperty("authorizationCode", invoice.status.equals("OPEN") || invoice.status.equals("CANCEL") ? "" : "A" + invoice.id);
                answer.addProperty("cancel", invoice.status.equals("PAID"));
                return answer;
            }
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /** signing-screen for a paid QR invoice: getInfo gives its invoice_status (the invoice, its shop, what became of it); setResult, seen. */
    private JsonElement qrInvoiceStatus(BankState.QrInvoice invoice, String action) {
        JsonObject answer = new JsonObject();
        if ("setResult".equals(action)) {
            invoice.statusSeen = true;
            answer.addProperty("ref", invoice.statusKey);
            answer.addProperty("result", "SUCCESS");
            return answer;
        }
        if (!"getInfo".equals(action)) throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        BankState.QrMerchant merchant = qrMerchant(invoice.merchantUuid);
        JsonObject shop = new JsonObject();
        shop.addProperty("communicationUuid", merchant.uuid);
        shop.addProperty("name", merchant.name);
        JsonObject status = new JsonObject();
        status.addProperty("status", invoice.status.toLowerCase(Locale.ROOT));
        status.addProperty("displayStatus", QR_STATUS_TEXT.get(invoice.status));
        status.addProperty("operationStatus", QR_OPERATION_TEXT.get(invoice.status));
        status.addProperty("statusDescription", QR_OPERATION_TEXT.get(invoice.status));
        JsonObject json = new JsonObject();
        json.add("invoice", invoiceJson(new JsonObject(), invoice));
        json.add("merchant", shop);
        json.add("status", status);
        answer.add("invoice_status", json);
        return answer;
    }

    private BankState.QrMerchant qrMerchant(String uuid) {
        for (BankState.QrMerchant merchant : state.qrMerchants) {
            if (merchant.uuid.equals(uuid)) return merchant;
        }
        throw new ApiError(400, "Помилка", "Торгову точку не знайдено");
    }

    private BankState.QrInvoice qrInvoice(long id) {
        for (BankState.QrInvoice invoice : state.qrInvoices) {
            if (invoice.id == id) return invoice;
        }
        throw new ApiError(400, "Помилка", "Рахунок не знайдено");
    }

    private BankState.QrInvoice newQrInvoice(String merchantUuid, BigDecimal amount, String message) {
        for (BankState.QrInvoice invoice : state.qrInvoices) {
            if (invoice.merchantUuid.equals(merchantUuid) && invoice.status.equals("OPEN")) invoice.status = "CANCEL";
        }
        BankState.QrInvoice invoice = new BankState.QrInvoice();
        invoice.id = 70001 + state.qrInvoices.size();
        invoice.merchantUuid = merchantUuid;
        invoice.amount = amount;
        invoice.message = message == null ? "" : message;
        invoice.status = "OPEN";
        invoice.time = System.currentTimeMillis();
        state.qrInvoices.add(invoice);
        return invoice;
    }

    private JsonObject invoiceJson(JsonObject json, BankState.QrInvoice invoice) {
        json.addProperty("invoiceId", invoice.id);
        json.addProperty("invoiceUrl", url() + "qr-invoice/" + invoice.id);
        json.addProperty("qr_code", url() + "qr-invoice/" + invoice.id);
        json.addProperty("amount", invoice.amount.doubleValue());
        json.addProperty("lifeInvoice", QR_INVOICE_LIFE);
        json.addProperty("message", invoice.message);
        return json;
    }

    private static final Map<String, String> QR_STATUS_TEXT = Map.of("OPEN", "Очікує оплати", "PAID", "Оплачено",
            "CANCEL", "Скасовано", "REFUND", "Повернено", "FAILED", "Оплата не вдалася");
    /** What became of the buyer's money, as the invoice's details and a refunded invoice's row in the archive tell it. */
    private static final Map<String, String> QR_OPERATION_TEXT = Map.of("OPEN", "Очікує оплати покупцем",
            "PAID", "Оплату зараховано", "CANCEL", "Рахунок скасовано", "REFUND", "Кошти повернено покупцю",
            "FAILED", "Банк покупця відхилив оплату");

    private JsonObject qrTransactionJson(BankState.QrInvoice invoice) {
        JsonObject json = new JsonObject();
        json.addProperty("invoiceId", invoice.id);
        json.addProperty("amount", invoice.amount.toPlainString());
        json.addProperty("currency", "UAH");
        json.addProperty("status", invoice.status.equals("OPEN") ? "processing" : invoice.status.toLowerCase(Locale.ROOT));
        json.addProperty("operationStatus", QR_OPERATION_TEXT.get(invoice.status));
        json.addProperty("statusDescription", QR_STATUS_TEXT.get(invoice.status));
        json.addProperty("details", invoice.message);
        json.addProperty("message", invoice.message);
        json.addProperty("pan", invoice.status.equals("PAID") || invoice.status.equals("REFUND") ? "4149 49** **** 1234" : "");
        json.addProperty("date", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(invoice.time)));
        return json;
    }

    /** A day of the archive's period (dd.MM.yyyy, or yyyy-MM-dd) in milliseconds, at its start or [end]; none: no bound. */
    private static long qrDay(String date, boolean end) {
        if (blank(date)) return end ? Long.MAX_VALUE : 0;
        String iso = date.matches("\\d{2}\\.\\d{2}\\.\\d{4}.*") ? date.substring(6, 10) + "-" + date.substring(3, 5) + "-" + date.substring(0, 2) : date;
        return documentDay(iso, end);
    }

    private JsonElement qrTransactions(JsonObject data) {
        BankState.QrMerchant merchant = qrMerchant(str(data, "communicationUuid"));
        long from = qrDay(str(data, "dateFrom"), false);
        long to = qrDay(str(data, "dateTo"), true);
        JsonArray list = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (BankState.QrInvoice invoice : state.qrInvoices) {
            if (!invoice.merchantUuid.equals(merchant.uuid) || invoice.time < from || invoice.time > to) continue;
            JsonObject json = qrTransactionJson(invoice);
            JsonArray info = new JsonArray();
            JsonObject item = new JsonObject();
            item.addProperty("invoiceId", invoice.id);
            item.addProperty("id", invoice.id);
            item.addProperty("message", invoice.message);
            item.addProperty("amount", invoice.amount.toPlainString());
            item.addProperty("count", 1);
            info.add(item);
            json.add("info", info);
            list.add(json);
            if (invoice.status.equals("PAID")) total = total.add(invoice.amount);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("count", list.size());
        answer.addProperty("totalAmount", total.doubleValue());
        return answer;
    }

    // ---- business (FOP) referral: the sole trader invites other sole traders to the bank ----

    /** msb/referral: info, the invitation's texts and links; invitation_sent, a sole trader invited by phone. */
    private JsonElement fopReferral(Call call) {
        session(call);
        String action = str(call.data, "action");
        if ("info".equals(action)) {
            JsonObject link = new JsonObject();
            String ref = url() + "fop-invite/" + state.taxNumber;
            link.addProperty("aos", ref);
            link.addProperty("ios", ref);
            JsonObject texts = new JsonObject();
            texts.addProperty("title", "Запросіть ФОП");
            texts.addProperty("info", "Запросіть знайомого підприємця відкрити рахунок ФОП у банку");
            texts.addProperty("message", "Відкрийте рахунок ФОП у банку за 10 хвилин");
            texts.addProperty("share", "Відкрийте рахунок ФОП у банку: " + ref);
            JsonObject answer = new JsonObject();
            answer.add("referral_link", link);
            answer.add("texts", texts);
            return answer;
        }
        if (!"invitation_sent".equals(action)) throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        String phone = BankState.digits(str(call.data, "phone_referal"));
        if (phone.length() != 12 || !phone.startsWith("380")) throw new ApiError(400, "Помилка", "Невірний номер телефону");
        if (state.fopInvitations.contains(phone)) throw new ApiError(400, "Помилка", "Цього підприємця вже запрошено");
        state.fopInvitations.add(phone);
        return null;
    }

    // ---- business (FOP) account opening: a sole trader's business account in a currency ----

    /**
     * msb/account-open: info, the terms of a business account in the currency asked for (one the sole trader has
     * is answered with the bank's message); document, the application form with the client's answers, held with the
     * confirmation asked (confirm_ref); sign, the application signed once confirmed, the account opened (status
     * cancel: the signing called off); delete, an unsigned application dropped.
     */
    private JsonElement accountOpen(Call call) {
        session(call);
        JsonObject data = call.data;
        String action = str(data, "action");
        switch (action == null ? "" : action) {
            case "info": return accountOpenInfo((int) number(data.get("currency")));
            case "document": return accountOpenForm(call);
            case "sign": return accountOpenSign(data);
            case "delete": {
                BankState.AccountApplication application = accountApplication(str(data, "request_id"));
                if (application.status.equals("SIGNED")) throw new ApiError(400, "Помилка", "Заявку вже підписано");
                state.accountApplications.remove(application.requestId);
                return null;
            }
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    private BankState.AccountApplication accountApplication(String requestId) {
        BankState.AccountApplication application = requestId == null ? null : state.accountApplications.get(requestId);
        if (application == null) throw new ApiError(400, "Помилка", "Заявку не знайдено");
        return application;
    }

    private static final Map<Integer, String> ACCOUNT_CURRENCIES = Map.of(980, "UAH", 840, "USD", 978, "EUR");

    /** A sole trader's business account on offer (cards-order/open/virtual get_available): the currencies not yet opened. */
    private JsonArray businessAccountOffers() {
        JsonArray group = new JsonArray();
        for (Map.Entry<Integer, String> currency : new java.util.TreeMap<>(ACCOUNT_CURRENCIES).descendingMap().entrySet()) {
            if (state.businessAccounts.stream().anyMatch(a -> a.currencyCode == currency.getKey())) continue;
            JsonObject item = new JsonObject();
            item.addProperty("currency", currency.getValue());
            item.addProperty("currency_code", currency.getKey());
            item.addProperty("active", true);
            item.addProperty("description", "Поточний рахунок ФОП у " + currency.getValue());
            group.add(item);
        }
        JsonArray offers = new JsonArray();
        if (group.isEmpty()) return offers;
        JsonObject offer = new JsonObject();
        offer.addProperty("name", "Рахунок ФОП");
        offer.addProperty("title", "Для вашого бізнесу");
        offer.add("group", group);
        offers.add(offer);
        return offers;
    }

    private JsonElement accountOpenInfo(int currencyCode) {
        String currency = ACCOUNT_CURRENCIES.get(currencyCode);
        if (currency == null) throw new ApiError(400, "Помилка", "Рахунок у цій валюті не відкривається");
        JsonObject answer = new JsonObject();
        for (BankState.BusinessAccount account : state.businessAccounts) {
            if (account.currencyCode == currencyCode) {
                JsonObject message = new JsonObject();
                message.addProperty("message", "Рахунок ФОП у " + currency + " вже відкрито");
                message.addProperty("sub_message", account.iban);
                answer.add("message", message);
                return answer;
            }
        }
        BankState.AccountApplication application = new BankState.AccountApplication();
        application.requestId = state.newId("acc");
        application.currencyCode = currencyCode;
        application.status = "NEW";
        state.accountApplications.put(application.requestId, application);
        JsonObject info = new JsonObject();
        info.addProperty("header", "Рахунок ФОП у " + currency);
        JsonArray body = new JsonArray();
        String[][] rows = {{"ic_open_account", "Відкриття онлайн, без відвідування відділення"},
                {"ic_new_case_blue", "Обслуговування рахунку — 0 ₴"}, {"ic_dollar_euro", "Зарахування валютної виручки без комісії"}};
        for (String[] text : rows) {
            JsonObject row = new JsonObject();
            row.addProperty("image", text[0]);
            row.addProperty("text", text[1]);
            body.add(row);
        }
        info.add("body", body);
        info.addProperty("header_body", "Рахунок відкривається після підпису заяви кодом з SMS");
        JsonArray buttons = new JsonArray();
        JsonObject button = new JsonObject();
        button.addProperty("text", "Відкрити рахунок");
        button.addProperty("action", "open");
        buttons.add(button);
        info.add("button", buttons);
        answer.add("info", info);
        answer.addProperty("request_id", application.requestId);
        return answer;
    }

    private JsonElement accountOpenForm(Call call) {
        BankState.AccountApplication application = accountApplication(str(call.data, "request_id"));
        application.confirmRef = state.newId("cr");
        session(call).otp = state.newOtp();
        String currency = ACCOUNT_CURRENCIES.get(application.currencyCode);
        JsonArray rows = new JsonArray();
        for (String text : new String[]{"Заява про відкриття поточного рахунку ФОП у " + currency, fopName(),
                "РНОКПП " + state.taxNumber}) {
            JsonArray row = new JsonArray();
            JsonObject item = new JsonObject();
            item.addProperty("image", "ic_new_document_blue");
            item.addProperty("text", text);
            row.add(item);
            rows.add(row);
        }
        JsonObject info = new JsonObject();
        info.add("body", rows);
        JsonObject answer = new JsonObject();
        answer.add("info", info);
        answer.addProperty("request_id", application.requestId);
        answer.addProperty("confirm_ref", application.confirmRef);
        answer.addProperty("message", "confirmation_required_sms");
        return answer;
    }

    private JsonElement accountOpenSign(JsonObject data) {
        BankState.AccountApplication application = accountApplication(str(data, "request_id"));
        if (application.confirmRef == null || !application.confirmRef.equals(str(data, "confirm_ref"))) {
            throw new ApiError(400, "Помилка", "Заявку не підтверджено");
        }
        JsonObject answer = new JsonObject();
        if ("cancel".equals(str(data, "status"))) {
            application.status = "CANCELLED";
            return answer;
        }
        if (!application.status.equals("CONFIRMED")) throw new ApiError(400, "Помилка", "Заявку не підтверджено кодом");
        application.status = "SIGNED";
        String currency = ACCOUNT_CURRENCIES.get(application.currencyCode);
        String account = "2600" + (state.businessAccounts.size() + 1) + "09" + state.taxNumber.substring(2);
        state.openBusinessAccount(account, currency, application.currencyCode);
        // the sole trader's accounts are reached through the FOP card, which the wallet then has
        answer.addProperty("hash_pan", state.becomeSoleTrader().hashPan);
        return answer;
    }

    // ---- a new client's card order: a phone the bank does not know, from the stories to the document's photos ----

    /** init with a phone the bank does not know: the card order starts, and the app goes on at the order's URL. */
    private JsonElement startCardOrder(String login) {
        Session session = state.openSession();
        BankState.NewClientOrder order = new BankState.NewClientOrder();
        order.ref = state.newId("order");
        order.phone = "+" + login;
        order.step = "stories_form";
        state.newClientOrders.put(session.sid, order);
        JsonObject answer = authAnswer("CARD_ORDER", session);
        JsonObject process = new JsonObject();
        process.addProperty("url", url() + "auth/card-order/process");
        answer.add("process", process);
        return answer;
    }

    /**
     * The card order's steps: getStep answers the step the order is on; a step's answer (cmd with its button,
     * action or form) is checked against the bank's data, kept, and moves the order on: the stories' button
     * to the personal data form, the form to the choice of card, a card to the choice of document, a document
     * to its pages' photos.
     */
    private JsonElement cardOrderStep(Call call) {
        BankState.NewClientOrder order = state.newClientOrders.get(loginSession(call).sid);
        if (order == null) throw new ApiError(400, "Помилка", "Замовлення не знайдено, почніть вхід знову");
        String cmd = str(call.data, "cmd");
        if (cmd != null && cmd.equals(order.step)) {
            switch (cmd) {
                case "stories_form":
                    // a new client the bank chose is identified on a video call with its operator
                    if ("order_card".equals(str(call.data, "button"))) {
                        order.step = state.videoVerifiedPhones.contains(order.phone) ? "video_verification" : "fill_profile_form";
                    }
                    break;
                case "fill_profile_form":
                    Map<String, String> given = new HashMap<>();
                    JsonElement dict = call.data.get("dict");
                    if (dict != null && dict.isJsonArray()) {
                        for (JsonElement e : dict.getAsJsonArray()) {
                            given.put(str(e.getAsJsonObject(), "id"), str(e.getAsJsonObject(), "value"));
                        }
                    }
                    for (BankState.OrderField field : state.orderFields) {
                        String value = given.get(String.valueOf(field.id));
                        if (value == null || !value.matches(field.regexp)) {
                            throw new ApiError(400, "Перевірте дані", "Поле «" + field.title + "» заповнено невірно");
                        }
                    }
                    for (BankState.OrderField field : state.orderFields) {
                        order.personalData.put(field.title, given.get(String.valueOf(field.id)));
                    }
                    order.step = "select_card_type";
                    break;
                case "select_card_type":
                    String key = str(call.data, "action");
                    for (BankState.NewClientCard offer : state.newClientCards) {
                        if (offer.key.equals(key)) {
                            order.card = key;
                            order.step = "show_doc_photo_form";
                        }
                    }
                    break;
                case "show_doc_photo_form":
                    String document = str(call.data, "button");
                    if (state.orderDocuments.containsKey(document)) {
                        order.document = document;
                        order.step = "document_photo_form";
                    }
                    break;
                case "document_photo_form":
                    List<String> pages = state.orderDocumentPages.get(order.document);
                    boolean all = true;
                    for (int side = 1; side <= pages.size(); side++) all &= order.photos.containsKey(order.ref + "-" + side);
                    if ("sent".equals(str(call.data, "action")) && all) order.step = "show_live_selfie_photo_2";
                    break;
                case "show_live_selfie_photo_2":
                    // a client who leaves the live selfie is asked for a selfie with the document instead
                    if ("backButtonPressed".equals(str(call.data, "action"))) order.step = "show_selfie_photo";
                    break;
                case "show_selfie_photo":
                    BankState.OrderPhoto selfie = order.photos.get(order.ref + "-selfie");
                    if ("sent".equals(str(call.data, "action")) && selfie != null && "selfie".equals(selfie.type)) issueCard(order);
                    break;
                case "enter_pin_cards":
                    if (order.pin != null && order.card4.equals(str(call.data, "card4"))) order.step = "np_order";
                    break;
                case "np_order":
                    // the plastic card goes to the Nova Poshta branch the client picked (branchNumber in city)
                    if (!"order".equals(str(call.data, "action"))) break;
                    for (BankState.PostOffice office : state.postOffices) {
                        if (office.number.equals(str(call.data, "branchNumber")) && office.settlement.equals(str(call.data, "city"))) order.delivery = office;
                    }
                    if (order.delivery == null) throw new ApiError(400, "Помилка", "Оберіть відділення Нової пошти");
                    order.step = "order_success";
                    break;
                default:
                    break;
            }
        }
        return cardOrderAnswer(order);
    }

    /** A logged-in client's photo of a document (multipart: the image, its request_ref and photo_type), kept until save_documents names it. */
    private JsonElement documentPhoto(Call call) {
        session(call);
        String ref = str(call.body, "request_ref");
        boolean image = call.file != null && call.file.length > 8 && ((call.file[0] & 0xFF) == 0x89 && call.file[1] == 'P'
                || (call.file[0] & 0xFF) == 0xFF && (call.file[1] & 0xFF) == 0xD8);
        if (blank(ref) || !image) throw new ApiError(400, "Помилка", "Фото не прийнято, спробуйте ще раз");
        BankState.OrderPhoto photo = new BankState.OrderPhoto();
        photo.type = str(call.data, "photo_type");
        photo.fileName = call.fileName;
        photo.content = call.file;
        state.documentPhotos.put(ref, photo);
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "ok");
        answer.addProperty("ticket_id", ref);
        return answer;
    }

    /** The PIN for the card issued on a new client's order (sessionid: the order's pin_ref), kept with the order. */
    private JsonElement cardOrderPin(Call call) {
        String pinRef = str(call.body, "sessionid");
        BankState.NewClientOrder order = null;
        for (BankState.NewClientOrder each : state.newClientOrders.values()) if (pinRef != null && pinRef.equals(each.pinRef)) order = each;
        if (order == null) throw new ApiError(400, "Помилка", "Картку не знайдено");
        String pin = str(call.body, "pin");
        if (pin == null || !pin.matches("\\d{4}")) throw new ApiError(400, "Помилка", "PIN-код має складатися з 4 цифр");
        order.pin = pin;
        return null;
    }

    /** The client is who the documents show: the bank issues the card and asks for its PIN. */
    private void issueCard(BankState.NewClientOrder order) {
        order.card4 = String.valueOf(1000 + new java.util.Random().nextInt(9000));
        order.pinRef = state.newToken(16);
        order.step = "enter_pin_cards";
    }

    /**
     * live-selfie set: the live selfie's outcome (status, the tasks with their results) for the order's live page
     * (reference); DOWNLOADED with its photo sent issues the card, as the selfie with the document does.
     */
    private JsonElement liveSelfie(Call call) {
        BankState.NewClientOrder order = state.newClientOrders.get(loginSession(call).sid);
        if (order == null || !(order.ref + "-live").equals(str(call.data, "reference"))) {
            throw new ApiError(400, "Помилка", "Замовлення не знайдено, почніть вхід знову");
        }
        order.liveSelfieStatus = str(call.data, "status");
        order.liveSelfieTasks.clear();
        JsonElement conditions = call.data.get("conditions");
        if (conditions != null && conditions.isJsonArray()) {
            for (JsonElement e : conditions.getAsJsonArray()) {
                order.liveSelfieTasks.add(str(e.getAsJsonObject(), "condition") + " " + str(e.getAsJsonObject(), "result"));
            }
        }
        boolean taken = "DOWNLOADED".equals(order.liveSelfieStatus) && order.photos.containsKey(str(call.data, "reference"));
        if (taken && order.step.equals("show_live_selfie_photo_2")) issueCard(order);
        JsonObject answer = new JsonObject();
        answer.addProperty("show_animation", taken ? "apple_okay" : "apple_sad");
        answer.addProperty("message", taken ? "Селфі прийнято" : "Селфі не вдалося, зробіть фото з документом");
        return answer;
    }

    /** What the app shows for the step [order] is on. */
    private JsonObject cardOrderAnswer(BankState.NewClientOrder order) {
        JsonObject answer = new JsonObject();
        answer.addProperty("cmd", order.step);
        answer.addProperty("order_ref", order.ref);
        answer.addProperty("help_button", true);
        answer.addProperty("back_button", false);
        JsonArray pages = new JsonArray();
        JsonArray buttons = new JsonArray();
        switch (order.step) {
            case "stories_form":
                for (int i = 0; i < state.orderStories.size(); i++) {
                    JsonObject page = new JsonObject();
                    page.addProperty("page_id", String.valueOf(i + 1));
                    page.addProperty("pic_title", state.orderStories.get(i));
                    page.addProperty("pic_index", i);
                    pages.add(page);
                }
                buttons.add(cardOrderButton("order_card", "text", "Замовити картку", 1));
                break;
            case "fill_profile_form":
                JsonArray dict = new JsonArray();
                for (BankState.OrderField field : state.orderFields) {
                    JsonObject json = new JsonObject();
                    json.addProperty("id", field.id);
                    json.addProperty("title", field.title);
                    json.addProperty("type", "string");
                    json.addProperty("regexp", field.regexp);
                    dict.add(json);
                }
                answer.add("dict", dict);
                break;
            case "select_card_type":
                for (BankState.NewClientCard offer : state.newClientCards) {
                    JsonObject page = new JsonObject();
                    page.addProperty("page_id", offer.key);
                    page.addProperty("short_header", offer.name);
                    page.addProperty("short_text", offer.summary);
                    page.addProperty("action", offer.key);
                    JsonArray text = new JsonArray();
                    for (String term : offer.terms) {
                        JsonObject line = new JsonObject();
                        line.addProperty("text", term);
                        text.add(line);
                    }
                    page.add("text", text);
                    pages.add(page);
                }
                break;
            case "show_doc_photo_form":
                int i = 0;
                for (Map.Entry<String, String> document : state.orderDocuments.entrySet()) {
                    buttons.add(cardOrderButton(document.getKey(), "page_name", document.getValue(), ++i));
                }
                break;
            case "document_photo_form":
                List<String> sides = state.orderDocumentPages.get(order.document);
                for (int side = 0; side < sides.size(); side++) {
                    JsonObject page = new JsonObject();
                    page.addProperty("page_id", String.valueOf(side + 1));
                    page.addProperty("page_name", sides.get(side));
                    page.addProperty("page_ref", order.ref + "-" + (side + 1));
                    pages.add(page);
                }
                break;
            case "enter_pin_cards":
                BankState.NewClientCard ordered = null;
                for (BankState.NewClientCard offer : state.newClientCards) if (offer.key.equals(order.card)) ordered = offer;
                JsonObject info = new JsonObject();
                info.addProperty("cardName", "**** " + order.card4);
                info.addProperty("card4", order.card4);
                info.addProperty("name", ordered.name);
                info.addProperty("currency", "UAH");
                info.addProperty("hashPan", BankState.sha256(order.ref + order.card4));
                info.addProperty("balance", 0.0);
                info.addProperty("pin_ref", order.pinRef);
                info.addProperty("biometry", false);
                JsonArray cards = new JsonArray();
                cards.add(info);
                answer.add("cardInfo", cards);
                answer.addProperty("header", "Встановіть PIN-код картки");
                break;
            case "order_success":
                answer.addProperty("header1", "Картку замовлено");
                answer.addProperty("header2", "**** " + order.card4);
                answer.addProperty("text", "PIN-код встановлено. Пластикову картку доставимо у " + order.delivery.name + ", "
                        + order.delivery.address + ". Увійдіть у застосунок з номером " + order.phone);
                break;
            case "show_live_selfie_photo_2":
                answer.addProperty("back_button", true);
                JsonObject live = new JsonObject();
                live.addProperty("page_id", "1");
                live.addProperty("page_name", state.orderLiveSelfiePage);
                live.addProperty("page_ref", order.ref + "-live");
                JsonArray tasks = new JsonArray();
                state.orderLiveSelfieTasks.forEach(tasks::add);
                live.add("conditions", tasks);
                live.addProperty("condition_timer", state.orderLiveSelfieSeconds);
                pages.add(live);
                break;
            case "video_verification":
                // the call goes on the bank's video service; the app asks for its meeting (videocall/register-client-token)
                answer.addProperty("channel", "chime_aws");
                break;
            case "show_selfie_photo":
                JsonObject selfie = new JsonObject();
                selfie.addProperty("page_id", "1");
                selfie.addProperty("page_name", state.orderSelfiePage);
                selfie.addProperty("page_ref", order.ref + "-selfie");
                pages.add(selfie);
                break;
            default:
                break;
        }
        answer.add("pages", pages);
        answer.add("buttons", buttons);
        return answer;
    }

    /**
     * A photo for the card order of the session's phone (attachment/add, multipart: request_body's request_ref the
     * page it shows, data.photo_type, and the file): an image is kept with the order under the page's ref.
     */
    private JsonElement cardOrderPhoto(Call call) {
        Session client = state.sessions.get(call.sid());
        if (client != null && client.authorized) return documentPhoto(call);
        BankState.NewClientOrder order = state.newClientOrders.get(loginSession(call).sid);
        if (order == null) throw new ApiError(400, "Помилка", "Замовлення не знайдено, почніть вхід знову");
        String ref = str(call.body, "request_ref");
        boolean image = call.file != null && call.file.length > 8 && ((call.file[0] & 0xFF) == 0x89 && call.file[1] == 'P'
                || (call.file[0] & 0xFF) == 0xFF && (call.file[1] & 0xFF) == 0xD8);
        if (blank(ref) || !ref.startsWith(order.ref + "-") || !image) {
            throw new ApiError(400, "Помилка", "Фото не прийнято, спробуйте ще раз");
        }
        BankState.OrderPhoto photo = new BankState.OrderPhoto();
        photo.type = str(call.data, "photo_type");
        photo.fileName = call.fileName;
        photo.content = call.file;
        order.photos.put(ref, photo);
        JsonObject answer = new JsonObject();
        answer.addProperty("result", "ok");
        answer.addProperty("ticket_id", ref);
        return answer;
    }

    /**
     * Reads a multipart/form-data body: the file part into the call, and returns the text of the other part
     * (the request's JSON, request_body).
     */
    private static String multipart(Call call, byte[] raw, String type) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String json = "";
        for (String part : new String(raw, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0 || !part.endsWith("\r\n")) continue;
            String headers = part.substring(0, end);
            byte[] content = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            java.util.regex.Matcher fileName = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            String text = new String(content, StandardCharsets.UTF_8);
            if (fileName.find()) {
                call.fileName = fileName.group(1);
                call.file = content;
            } else if (text.trim().startsWith("{") || !name.find()) {
                json = text;
            } else {
                // a plain form field (a reference, a process type) is read as a query parameter
                call.query.put(name.group(1), text);
            }
        }
        return json;
    }

    /** A button of a card order's step: the stories show its "text", the document list its "page_name". */
    private static JsonObject cardOrderButton(String action, String textKey, String text, int order) {
        JsonObject button = new JsonObject();
        button.addProperty("button", action);
        button.addProperty(textKey, text);
        button.addProperty("order", order);
        return button;
    }

    // ---- the bank's points on the map: branches, ATMs, terminals ----

    /**
     * The bank's points of the type asked (all without it), inside the map's corners when they are given, whose
     * name or address holds the search word, nearest to the client first; a page of them when one is asked.
     */
    private JsonElement bankPoints(Call call) {
        session(call);
        // the map's request is under data; the "top up in cash" list's (on the bank-points host) is the body itself
        JsonObject data = call.body != null && !call.body.has("data") ? call.body : call.data;
        JsonObject coordinates = obj(data, "coordinates");
        JsonObject client = obj(coordinates, "client");
        JsonObject topLeft = obj(coordinates, "top_left_corner");
        JsonObject lowerRight = obj(coordinates, "lower_right_corner");
        String type = str(data, "type");
        String word = str(obj(data, "filter"), "word_search");
        List<BankState.BankPoint> found = new ArrayList<>();
        for (BankState.BankPoint point : state.bankPoints) {
            if (type != null && !type.equals(point.type)) continue;
            if (topLeft.has("latitude") && lowerRight.has("latitude")
                    && (point.latitude > topLeft.get("latitude").getAsDouble() || point.latitude < lowerRight.get("latitude").getAsDouble()
                    || point.longitude < topLeft.get("longitude").getAsDouble() || point.longitude > lowerRight.get("longitude").getAsDouble())) continue;
            if (!blank(word) && !(point.name + " " + point.address).toLowerCase(Locale.ROOT).contains(word.toLowerCase(Locale.ROOT))) continue;
            found.add(point);
        }
        double latitude = client.has("latitude") ? client.get("latitude").getAsDouble() : 0;
        double longitude = client.has("longitude") ? client.get("longitude").getAsDouble() : 0;
        boolean located = client.has("latitude");
        found.sort((a, b) -> Double.compare(BankState.distanceKm(latitude, longitude, a.latitude, a.longitude),
                BankState.distanceKm(latitude, longitude, b.latitude, b.longitude)));
        JsonObject pagination = data.has("page_size") ? data : obj(data, "pagination");
        int size = pagination.has("page_size") ? pagination.get("page_size").getAsInt() : Math.max(found.size(), 1);
        int page = pagination.has("page_number") ? pagination.get("page_number").getAsInt() : 1;
        int pages = Math.max(1, (found.size() + size - 1) / size);
        JsonArray points = new JsonArray();
        for (BankState.BankPoint point : found.subList(Math.min(found.size(), (page - 1) * size), Math.min(found.size(), page * size))) {
            JsonObject json = new JsonObject();
            json.addProperty("type", point.type);
            json.addProperty("point_name", point.name);
            json.addProperty("point_address", point.address);
            // the "top up in cash" list reads the name and address by language, the hours by day
            json.add("name", ukrainian(point.name));
            json.add("address", ukrainian(point.address));
            json.add("schedule", weekSchedule(point.hours));
            JsonObject place = new JsonObject();
            place.addProperty("latitude", point.latitude);
            place.addProperty("longitude", point.longitude);
            json.add("coordinates", place);
            if (located) json.addProperty("distance", BankState.distanceKm(latitude, longitude, point.latitude, point.longitude));
            JsonObject schedule = new JsonObject();
            schedule.addProperty("schedule_text", point.hours);
            json.add("schedule_v2", schedule);
            json.addProperty("owner", point.owner);
            json.addProperty("branch_with_atm", point.withAtm);
            json.addProperty("branch_with_tso", point.withTerminal);
            json.addProperty("branch_with_generator", point.withGenerator);
            points.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("bank_points", points);
        answer.addProperty("max_page_number", pages);
        answer.addProperty("max_page_size", size);
        return answer;
    }

    /** A text the bank gives by language, in Ukrainian only (the app asks its "uk" as "ua"). */
    private static JsonObject ukrainian(String text) {
        JsonObject byLanguage = new JsonObject();
        byLanguage.addProperty("ua", text);
        return byLanguage;
    }

    /** A point's hours by day (mon…sun): "Пн-Пт 09:00-18:00" on Monday to Friday, "Пн-Сб …" to Saturday, other hours every day; a closed day empty. */
    private static JsonObject weekSchedule(String hours) {
        String[] days = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};
        int open = hours.startsWith("Пн-Пт ") ? 5 : hours.startsWith("Пн-Сб ") ? 6 : 7;
        String time = open < 7 ? hours.substring(6) : hours;
        JsonObject schedule = new JsonObject();
        for (int day = 0; day < days.length; day++) schedule.addProperty(days[day], day < open ? time : "");
        return schedule;
    }

    // ---- QR scanner: what a code the client scanned (or a link opened) leads to ----

    /**
     * The text of a QR code the app scanned (action scan): a top-up link the bank issued leads to a transfer to that
     * card (step topUpCardByLink, with the card's number and the amount asked, if any); a link of the app's own scheme
     * (abank24://SERVICE[?params]) is answered with step follow_deeplink carrying it, for the app to open that screen;
     * any other text is not recognised.
     */
    private JsonElement qrScan(Call call) {
        session(call);
        String action = str(call.data, "action");
        if (!"scan".equals(action)) throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        String text = str(call.data, "qrString");
        if (text != null && text.matches("abank24://\\w+(\\?.*)?")) {
            JsonObject answer = new JsonObject();
            answer.addProperty("step", "follow_deeplink");
            answer.addProperty("deeplink", text);
            return answer;
        }
        BankState.TopUpLink link = state.topUpLink(text);
        if (link == null) throw new ApiError(400, "Помилка", "QR-код не розпізнано");
        JsonObject answer = new JsonObject();
        answer.addProperty("step", "topUpCardByLink");
        answer.addProperty("pan", link.pan);
        answer.addProperty("amountOfPayment", link.amount == null ? "" : link.amount.toPlainString());
        return answer;
    }

    /**
     * A link of the bank's the app was opened by (url): a short link, https://link.lender.example/<code>, answered
     * with the app's screen it leads to (target_url); a top-up link, with itself (the app then scans it); any other refused.
     */
    private JsonElement linkCheck(Call call) {
        session(call);
        String url = str(call.data, "url");
        String prefix = "https://link.lender.example/";
        String code = url != null && url.startsWith(prefix) ? url.substring(prefix.length()).split("[/?#]", 2)[0] : "";
        JsonObject answer = new JsonObject();
        if (state.shortLinks.containsKey(code)) {
            answer.addProperty("type", "deeplink");
            answer.addProperty("target_url", state.shortLinks.get(code));
        } else if (state.topUpLink(url) != null) {
            code = state.topUpLink(url).ref;
            answer.addProperty("type", "top_up");
            answer.addProperty("target_url", url);
        } else {
            throw new ApiError(400, "Помилка", "Посилання не знайдено");
        }
        answer.addProperty("short_code", code);
        answer.addProperty("url", url);
        return answer;
    }

    // ---- JSON helpers ----

    // ---- loyalty programs: the bank's cashback ----

    private JsonElement loyaltyProgram(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "getClientCashbackInfo2": {
                JsonObject programs = new JsonObject();
                programs.add("cashback", cashbackJson());
                JsonObject smartButton = new JsonObject();
                smartButton.addProperty("available", true);
                smartButton.addProperty("filled", false);
                JsonObject smart = new JsonObject();
                smart.addProperty("order", 2);
                smart.add("button_view", smartButton);
                programs.add("smart_cashback", smart);
                programs.add("made_in_ukraine", nationalCashbackJson());
                programs.add("atb", atbJson());
                programs.add("vigoda", vygodaJson());
                return programs;
            }
            case "get_atb_data": {
                JsonObject total = new JsonObject();
                total.addProperty("client_global_rating", String.valueOf(state.atbRanking));
                JsonObject answer = new JsonObject();
                answer.add("categories", atbSavings(0, 0));
                answer.add("ranking", new JsonArray());
                answer.add("total_ranking", total);
                answer.addProperty("client_position", String.valueOf(100 - state.atbRanking));
                return answer;
            }
            case "get_atb_history": return atbSavings((int) number(call.data.get("month")), (int) number(call.data.get("year")));
            case "get_bolt_card_data": {
                boolean card = state.cards.stream().anyMatch(each -> "bolt_passenger".equals(each.partnerProduct));
                JsonObject answer = new JsonObject();
                answer.addProperty("bolt_app_card", card && state.boltCardLinked);
                answer.addProperty("is_token_exist", card && state.boltCardLinked);
                answer.addProperty("sweet_tv", state.boltSweetTv);
                answer.addProperty("bolt_deeplink", state.boltLink);
                return answer;
            }
            case "bolt_card_data_accepting_tv": {
                if (state.cards.stream().noneMatch(each -> "bolt_passenger".equals(each.partnerProduct))) {
                    throw new ApiError(400, "Помилка", "Бонус доступний власникам картки Bolt");
                }
                state.boltSweetTv = bool(call.data, "switch");
                return null;
            }
            case "get_vigoda_points": {
                JsonObject answer = new JsonObject();
                answer.addProperty("barcode", state.vygodaBarcode);
                answer.addProperty("bonuses_active", state.vygodaBonuses(true).doubleValue());
                answer.addProperty("bonuses_deactive", state.vygodaBonuses(false).doubleValue());
                return answer;
            }
            case "setClientCashbackCategories": return chooseCashbackCategories(call.data.getAsJsonArray("categories"));
            case "get_cashback_categories_history": return cashbackMonthsJson();
            case "get_cashback_withdrawal_history": return cashbackWithdrawalsJson(false);
            case "getClientCashbackStatements": return cashbackPurchases(call.data.getAsJsonArray("categories"));
            case "get_cashback_ranking": return cashbackRanking();
            case "create_cb_out":
            case "clientCashbackPayout": return createCashbackPayout(call);
            case "confirm_cb_out":
            case "cancel_cb_out": return finishCashbackPayout(str(call.data, "payment_id"), action.equals("confirm_cb_out"));
            case "get_made_in_ukraine_data": {
                JsonObject total = new JsonObject();
                total.addProperty("client_global_rating", String.valueOf(state.nationalCashbackRanking));
                JsonObject answer = new JsonObject();
                answer.add("total_ranking", total);
                answer.add("ranking", new JsonArray());
                answer.addProperty("client_position", String.valueOf(100 - state.nationalCashbackRanking));
                return answer;
            }
            case "get_confirm_text_national_kb": {
                JsonObject answer = new JsonObject();
                answer.addProperty("confirm_text", state.nationalCashbackTerms);
                return answer;
            }
            case "accept_conditions_national_kb": return joinNationalCashback(session(call), str(call.data, "confirm_ref"));
            case "accept_conditions_made_in_ukraine": {
                String choice = str(call.data, "choice");
                if (!"acceptConditions".equals(choice) && !"declineConditions".equals(choice)) throw new ApiError(400, "Помилка", "Невідомий вибір");
                state.nationalCashbackAccepted = choice.equals("acceptConditions");
                return null;
            }
            case "smart_cb_main_page": return smartCashbackMainPage();
            case "smart_cb_partners": return smartCashbackPartners();
            case "smart_cb_partner_info": return smartCashbackPartner(str(call.data, "store_id"));
            case "smart_cb_withdrawal_history": {
                JsonObject answer = new JsonObject();
                answer.add("history", cashbackWithdrawalsJson(true));
                BigDecimal total = BigDecimal.ZERO;
                for (BankState.CashbackPayout payout : state.cashbackPayouts) {
                    if (payout.smart && "DONE".equals(payout.status)) total = total.add(payout.amount);
                }
                answer.addProperty("totalWithdrawn", total.doubleValue());
                return answer;
            }
            case "smart_cb_get_pending_operations": return smartCashbackPending();
            case "smart_cb_send_opened_url": {
                String url = str(call.data, "url");
                for (BankState.SmartPartner partner : state.smartPartners) {
                    if (url != null && url.startsWith(partner.site)) return null;
                }
                throw new ApiError(400, "Помилка", "Це не сайт партнера Смарт-кешбеку");
            }
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /** The client's cashback: what is accumulated and paid out, the categories of the month, the card it is paid to. */
    private JsonObject cashbackJson() {
        boolean payable = state.cashbackCurrent.compareTo(state.cashbackMinimum) >= 0;
        JsonArray bank = new JsonArray();
        boolean chosen = false;
        for (CashbackCategory category : state.cashbackCategories) {
            chosen |= category.selected;
            JsonObject json = new JsonObject();
            json.addProperty("id", category.id);
            json.addProperty("category_id", category.categoryId);
            json.addProperty("company_type", "bank");
            json.addProperty("title", category.title);
            json.addProperty("percent", category.percent.doubleValue());
            json.addProperty("percent_credit", category.percentCredit.doubleValue());
            json.addProperty("condition", cashbackCondition(category));
            json.addProperty("amount", category.amount.doubleValue());
            json.addProperty("can_be_changed", true);
            json.addProperty("selected", category.selected);
            json.addProperty("weight", 1);
            bank.add(json);
        }
        JsonObject categories = new JsonObject();
        categories.add("bank", bank);
        JsonObject button = new JsonObject();
        button.addProperty("available", true);
        button.addProperty("filled", false);
        JsonObject cashback = new JsonObject();
        cashback.addProperty("availability", true);
        cashback.addProperty("is_locked", false);
        cashback.addProperty("categories_selected", chosen);
        cashback.addProperty("can_make_payout", payable);
        cashback.addProperty("minimal_charge", state.cashbackMinimum.doubleValue());
        cashback.addProperty("current_cashback_amount", state.cashbackCurrent.doubleValue());
        cashback.addProperty("total_cashback_withdrawn", state.cashbackWithdrawn.doubleValue());
        cashback.addProperty("total_cashback_amount", state.cashbackTotal.doubleValue());
        cashback.addProperty("available_categories_weight", 2);
        cashback.add("categories", categories);
        cashback.addProperty("card_pay_out", state.cards.get(0).hashPan);
        cashback.addProperty("textAccum", "Виплата від " + state.cashbackMinimum.toPlainString() + " ₴, залишилось накопичити "
                + state.cashbackMinimum.subtract(state.cashbackCurrent).max(BigDecimal.ZERO).toPlainString() + " ₴");
        cashback.addProperty("order", 1);
        cashback.addProperty("can_choose_all_partner_categories", false);
        cashback.add("button_view", button);
        return cashback;
    }

    /** The client chooses the month's two categories by their ids; the answer is their cashback with the choice. */
    private JsonObject chooseCashbackCategories(JsonArray ids) {
        List<Integer> chosen = new ArrayList<>();
        if (ids != null) for (JsonElement id : ids) chosen.add(id.getAsInt());
        int known = 0;
        for (CashbackCategory category : state.cashbackCategories) if (chosen.contains(category.id)) known++;
        if (known != 2 || chosen.size() != 2) {
            throw new ApiError(400, "Помилка", "Оберіть дві категорії кешбеку");
        }
        for (CashbackCategory category : state.cashbackCategories) category.selected = chosen.contains(category.id);
        return cashbackJson();
    }

    /** The months closed, newest first: each category's cashback, and what the month brought with its taxes. */
    private JsonArray cashbackMonthsJson() {
        JsonArray months = new JsonArray();
        for (int i = state.cashbackMonths.size() - 1; i >= 0; i--) {
            BankState.CashbackMonth month = state.cashbackMonths.get(i);
            JsonArray categories = new JsonArray();
            for (BankState.CashbackMonthCategory each : month.categories) {
                JsonObject json = new JsonObject();
                json.addProperty("id", each.id);
                json.addProperty("category_id", each.category.categoryId);
                json.addProperty("company_type", "bank");
                json.addProperty("title", each.category.title);
                json.addProperty("condition", cashbackCondition(each.category));
                json.addProperty("percent", each.category.percent.doubleValue());
                json.addProperty("percent_credit", each.category.percentCredit.doubleValue());
                json.addProperty("amount", each.amount().doubleValue());
                json.addProperty("choice_method", "client");
                categories.add(json);
            }
            BigDecimal total = month.total();
            BigDecimal pdfo = BankState.cashbackTax(total, state.cashbackTaxPdfo);
            BigDecimal military = BankState.cashbackTax(total, state.cashbackTaxMilitary);
            JsonObject charge = new JsonObject();
            charge.addProperty("amount_total", total.doubleValue());
            charge.addProperty("tax_pdfo", pdfo.doubleValue());
            charge.addProperty("tax_mil", military.doubleValue());
            charge.addProperty("amount_charge", total.subtract(pdfo).subtract(military).doubleValue());
            JsonObject json = new JsonObject();
            json.addProperty("month", month.month);
            json.addProperty("year", month.year);
            json.add("categories", categories);
            json.add("charge", charge);
            months.add(json);
        }
        return months;
    }

    private static String cashbackCondition(CashbackCategory category) {
        return category.percent.toPlainString() + "% від суми покупок у категорії " + category.title;
    }

    /** The cashback (or Smart cashback's) paid out to the client's card, by month, newest first. */
    private JsonArray cashbackWithdrawalsJson(boolean smart) {
        Map<String, JsonObject> months = new LinkedHashMap<>();
        for (int i = state.cashbackPayouts.size() - 1; i >= 0; i--) {
            BankState.CashbackPayout payout = state.cashbackPayouts.get(i);
            if (!"DONE".equals(payout.status) || payout.smart != smart) continue;
            java.time.LocalDate day = java.time.Instant.ofEpochMilli(payout.time).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            JsonObject month = months.computeIfAbsent(day.getYear() + "-" + day.getMonthValue(), key -> {
                JsonObject json = new JsonObject();
                json.addProperty("month", day.getMonthValue());
                json.addProperty("year", day.getYear());
                json.addProperty("amount_total", 0.0);
                json.add("operations", new JsonArray());
                return json;
            });
            JsonObject operation = new JsonObject();
            operation.addProperty("amount", payout.amount.doubleValue());
            operation.addProperty("date", day.toString());
            operation.addProperty("text", "Виплата на картку " + state.card(payout.hashPan).number);
            month.getAsJsonArray("operations").add(operation);
            month.addProperty("amount_total", BigDecimal.valueOf(month.get("amount_total").getAsDouble()).add(payout.amount).doubleValue());
        }
        JsonArray list = new JsonArray();
        months.values().forEach(list::add);
        return list;
    }

    /** The purchases that brought a closed month's category its cashback, by the category's id. */
    private JsonObject cashbackPurchases(JsonArray ids) {
        String id = ids == null || ids.isEmpty() ? "" : ids.get(0).getAsString();
        for (BankState.CashbackMonth month : state.cashbackMonths) {
            for (BankState.CashbackMonthCategory each : month.categories) {
                if (!String.valueOf(each.id).equals(id)) continue;
                JsonArray transactions = new JsonArray();
                long n = 1;
                for (String[] purchase : each.purchases) {
                    JsonObject json = new JsonObject();
                    json.addProperty("trans_id", each.id * 100L + n++);
                    json.addProperty("term_owner", purchase[0]);
                    json.addProperty("tran_date", purchase[1] + " 12:00:00");
                    json.addProperty("amount_cashback", new BigDecimal(purchase[2]).doubleValue());
                    json.addProperty("currency", "UAH");
                    json.addProperty("type", "bank");
                    transactions.add(json);
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("title", each.category.title);
                answer.addProperty("condition", cashbackCondition(each.category));
                answer.addProperty("description", "Кешбек за покупки у категорії " + each.category.title);
                answer.add("transactions", transactions);
                return answer;
            }
        }
        throw new ApiError(400, "Помилка", "Категорію кешбеку не знайдено");
    }

    /** The discount card at ATB as the programs list and its page read it: spent there and saved, the card it is on. */
    private JsonObject atbJson() {
        JsonObject savings = atbSavings(0, 0);
        JsonObject button = new JsonObject();
        button.addProperty("available", true);
        button.addProperty("filled", false);
        JsonObject atb = new JsonObject();
        atb.addProperty("amount", savings.get("amount").getAsDouble());
        atb.addProperty("amount_sale", savings.get("amount_sale").getAsDouble());
        atb.addProperty("card_pay_out", state.cards.get(0).hashPan);
        atb.addProperty("order", 4);
        atb.addProperty("client_position", 100 - state.atbRanking);
        atb.add("promoList", new JsonArray());
        atb.add("button_view", button);
        return atb;
    }

    /** What the client spent at ATB and saved with the discount card, in all and by goods group: in a month (1-12) of a year, or all time (0). */
    private JsonObject atbSavings(int month, int year) {
        BigDecimal spent = BigDecimal.ZERO;
        BigDecimal saved = BigDecimal.ZERO;
        Map<String, BigDecimal[]> groups = new LinkedHashMap<>();
        for (Operation op : state.atbPurchases(month, year)) {
            spent = spent.add(op.amount.negate());
            saved = saved.add(BankState.atbSaving(op));
            for (BankState.CheckPosition position : op.check) {
                BigDecimal[] group = groups.computeIfAbsent(position.group, key -> new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO});
                group[0] = group[0].add(position.price.multiply(BigDecimal.valueOf(position.count)));
                group[1] = group[1].add(position.discount);
            }
        }
        JsonArray history = new JsonArray();
        for (Map.Entry<String, BigDecimal[]> group : groups.entrySet()) {
            JsonObject json = new JsonObject();
            json.addProperty("category_id", history.size() + 1);
            json.addProperty("category_name", group.getKey());
            json.addProperty("amount", group.getValue()[0].doubleValue());
            json.addProperty("amount_sale", group.getValue()[1].doubleValue());
            history.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("amount", spent.doubleValue());
        answer.addProperty("amount_sale", saved.doubleValue());
        answer.add("history", history);
        return answer;
    }

    /** The bonus program «Вигода» as the programs list and its page read it: its bonuses active and still waiting, the card. */
    private JsonObject vygodaJson() {
        BigDecimal active = state.vygodaBonuses(true);
        JsonObject activeJson = new JsonObject();
        activeJson.addProperty("accumulated_amount", active.doubleValue());
        activeJson.addProperty("accumulated_text", "Активні бонуси");
        JsonObject waiting = new JsonObject();
        waiting.addProperty("left_to_accumulate_amount", state.vygodaBonuses(false).doubleValue());
        waiting.addProperty("left_to_accumulate_text", "Стануть активними через " + state.vygodaActiveAfterDays + " днів після покупки");
        JsonObject button = new JsonObject();
        button.addProperty("available", true);
        button.addProperty("filled", false);
        JsonObject vygoda = new JsonObject();
        vygoda.addProperty("availability", true);
        vygoda.addProperty("is_locked", false);
        vygoda.addProperty("barcode", state.vygodaBarcode);
        vygoda.addProperty("card_pay_out", state.cards.get(0).hashPan);
        vygoda.addProperty("percent", state.vygodaPercent.intValue());
        vygoda.addProperty("possible_payout_amount", active.doubleValue());
        vygoda.addProperty("can_make_payout", active.compareTo(state.vygodaMinimum) >= 0);
        vygoda.addProperty("minimal_charge", state.vygodaMinimum.doubleValue());
        vygoda.addProperty("order", 5);
        vygoda.add("active_obj", activeJson);
        vygoda.add("inactive_obj", waiting);
        vygoda.add("promoList", new JsonArray());
        vygoda.add("button_view", button);
        return vygoda;
    }

    /** Where the client stands among the bank's clients by the cashback they got. */
    private JsonObject cashbackRanking() {
        JsonObject total = new JsonObject();
        total.addProperty("client_global_rating", String.valueOf(state.cashbackRanking));
        JsonObject answer = new JsonObject();
        answer.add("total_ranking", total);
        answer.add("ranking", new JsonArray());
        answer.addProperty("client_position", String.valueOf(100 - state.cashbackRanking));
        return answer;
    }

    /** How long the success screen offers to cancel a payout of cashback. */
    private static final int CASHBACK_CANCEL_SECONDS = 15;

    /**
     * The client asks to pay out the cashback accumulated to a card (create_cb_out; cb_type smart_cb: Smart cashback's):
     * its taxes counted, held until confirmed; the «Вигода» bonuses active (clientCashbackPayout) are paid out at once.
     */
    private JsonObject createCashbackPayout(Call call) {
        Card card = state.card(str(call.data, "hash_pan"));
        if (!"UAH".equals(card.currency)) throw new ApiError(400, "Помилка", "Кешбек виплачується лише на гривневу картку");
        boolean smart = "smart_cb".equals(str(call.data, "cb_type"));
        boolean vygoda = "clientCashbackPayout".equals(str(call.data, "action"));
        if (vygoda ? state.vygodaBonuses(true).compareTo(state.vygodaMinimum) < 0 : smart ? state.smartCashbackAvailable().signum() <= 0
                : state.cashbackCurrent.compareTo(state.cashbackMinimum) < 0) {
            throw new ApiError(400, "Помилка", smart ? "Немає кешбеку для виплати"
                    : "Виплата можлива від " + (vygoda ? state.vygodaMinimum : state.cashbackMinimum).toPlainString() + " ₴");
        }
        BankState.CashbackPayout payout = new BankState.CashbackPayout();
        payout.paymentId = state.newId("cb");
        payout.id = state.cashbackPayouts.size() + 1;
        payout.hashPan = card.hashPan;
        payout.smart = smart;
        payout.vygoda = vygoda;
        payout.amount = vygoda ? state.vygodaBonuses(true) : smart ? state.smartCashbackAvailable() : state.cashbackCurrent;
        payout.taxPdfo = BankState.cashbackTax(payout.amount, state.cashbackTaxPdfo);
        payout.taxMilitary = BankState.cashbackTax(payout.amount, state.cashbackTaxMilitary);
        payout.time = System.currentTimeMillis();
        state.cashbackPayouts.add(payout);
        // the «Вигода» bonuses are paid out at once, with nothing to confirm or cancel
        if (vygoda) finishCashbackPayout(payout.paymentId, true);
        JsonObject answer = new JsonObject();
        answer.addProperty("client_id", 1);
        answer.addProperty("id", payout.id);
        answer.addProperty("payment_id", payout.paymentId);
        answer.addProperty("total_amount", payout.amount.doubleValue());
        answer.addProperty("tax_pdfo", payout.taxPdfo.doubleValue());
        answer.addProperty("tax_military", payout.taxMilitary.doubleValue());
        answer.addProperty("amount_charge", payout.credited().doubleValue());
        if (!vygoda) answer.addProperty("cancelTimer", CASHBACK_CANCEL_SECONDS);
        answer.addProperty("show_promo", false);
        return answer;
    }

    /** The client confirms the payout (the card credited, the cashback paid out) or cancels it (the cashback stays). */
    private JsonObject finishCashbackPayout(String paymentId, boolean confirm) {
        BankState.CashbackPayout payout = null;
        for (BankState.CashbackPayout each : state.cashbackPayouts) if (each.paymentId.equals(paymentId)) payout = each;
        if (payout == null || !"NEW".equals(payout.status)) throw new ApiError(400, "Помилка", "Виплату не знайдено");
        JsonObject answer = new JsonObject();
        if (confirm) {
            payout.status = "DONE";
            payout.time = System.currentTimeMillis();
            state.credit(payout.hashPan, payout.credited(), payout.vygoda ? "Бонуси «Вигода»" : payout.smart ? "Смарт-кешбек" : "Кешбек", "Виплата кешбеку");
            if (!payout.smart && !payout.vygoda) {
                state.cashbackCurrent = state.cashbackCurrent.subtract(payout.amount);
                state.cashbackWithdrawn = state.cashbackWithdrawn.add(payout.amount);
            }
            answer.addProperty("text", "Кешбек " + payout.credited().toPlainString() + " ₴ зараховано на картку");
        } else {
            payout.status = "CANCELED";
            answer.addProperty("text", "Виплату кешбеку скасовано");
        }
        return answer;
    }

    /**
     * accept_conditions_national_kb: the client joins the national cashback on its terms (get_confirm_text_national_kb):
     * first asked to confirm it with the code sent (confirm_ref), then, with the confirm_ref confirmed (confirmation
     * confirm_sms), the terms accepted.
     */
    private JsonObject joinNationalCashback(Session session, String confirmRef) {
        JsonObject answer = new JsonObject();
        if (confirmRef == null) {
            state.nationalCashbackConfirmRef = state.newId("cr");
            session.otp = state.newOtp();
            answer.addProperty("confirm_ref", state.nationalCashbackConfirmRef);
            answer.addProperty("message", "confirmation_required_sms");
            return answer;
        }
        if (!confirmRef.equals(state.nationalCashbackConfirmRef) || !state.nationalCashbackConfirmed) {
            throw new ApiError(400, "Помилка", "Участь не підтверджено кодом");
        }
        state.nationalCashbackConfirmRef = null;
        state.nationalCashbackConfirmed = false;
        state.nationalCashbackAccepted = true;
        answer.addProperty("message", "Ви берете участь у програмі «Національний кешбек»");
        return answer;
    }

    /** The national cashback as the programs list and its page read it: paid, accumulated (not paid yet), the rating, the terms accepted. */
    private JsonObject nationalCashbackJson() {
        BigDecimal accumulated = BigDecimal.ZERO;
        for (BankState.Operation op : state.operations) if (op.nationalCashback != null) accumulated = accumulated.add(op.nationalCashback);
        JsonObject button = new JsonObject();
        button.addProperty("available", true);
        button.addProperty("filled", false);
        JsonObject json = new JsonObject();
        json.addProperty("already_paid", state.nationalCashbackPaid.doubleValue());
        json.addProperty("accumulated", accumulated.doubleValue());
        json.addProperty("global_rating", String.valueOf(state.nationalCashbackRanking));
        json.addProperty("accept_conditions", state.nationalCashbackAccepted);
        json.addProperty("excisting_mdua_card", true);
        json.addProperty("diya_link", "https://diia.gov.ua/services/nacionalnij-keshbek");
        json.addProperty("order", 3);
        json.add("button_view", button);
        return json;
    }

    /** Smart cashback's page: the cashback the client may pay out, that still waiting, and the shops' offers. */
    private JsonObject smartCashbackMainPage() {
        JsonObject answer = new JsonObject();
        answer.addProperty("available", state.smartCashbackAvailable().toPlainString());
        answer.addProperty("inactive", state.smartCashbackInactive().toPlainString());
        JsonArray promos = new JsonArray();
        for (BankState.SmartPartner partner : state.smartPartners) {
            if (!partner.popular) continue;
            JsonObject text = new JsonObject();
            text.addProperty("uk", partner.name + ": " + partner.percent.toPlainString() + "% кешбеку");
            text.addProperty("en", partner.name + ": " + partner.percent.toPlainString() + "% cashback");
            JsonObject texts = new JsonObject();
            texts.add("short", text);
            JsonObject validity = new JsonObject();
            validity.addProperty("uk", "до " + java.time.LocalDate.now().withDayOfMonth(1).plusMonths(1).minusDays(1)
                    .format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")));
            JsonObject promo = new JsonObject();
            promo.addProperty("id", partner.storeId);
            promo.addProperty("store", partner.name);
            promo.addProperty("storeUrl", partner.site);
            promo.addProperty("isNew", "false");
            promo.add("texts", texts);
            promo.add("validity", validity);
            promos.add(promo);
        }
        answer.add("promo_list", promos);
        return answer;
    }

    private static JsonObject inLanguages(String uk, String en) {
        JsonObject json = new JsonObject();
        json.addProperty("uk", uk);
        json.addProperty("en", en);
        return json;
    }

    /** The Smart cashback shops by category, the popular ones first (top_shops). */
    private JsonObject smartCashbackPartners() {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        JsonObject popular = new JsonObject();
        popular.addProperty("id", 0);
        popular.add("name", inLanguages("Популярні", "Popular"));
        popular.addProperty("icon_key", "top_shops");
        popular.addProperty("categoryId", "top_shops");
        popular.add("companies", new JsonArray());
        groups.put("top_shops", popular);
        int order = 0;
        for (BankState.SmartPartner partner : state.smartPartners) {
            JsonObject company = new JsonObject();
            company.add("name", inLanguages(partner.name, partner.name));
            company.add("description", inLanguages(partner.description, partner.description));
            company.addProperty("site", partner.site);
            company.addProperty("logo_url", "https://icons.company.example/v24/shops/" + partner.storeId + ".png");
            company.addProperty("cashback", partner.percent.toPlainString() + "%");
            company.addProperty("store_id", partner.storeId);
            company.addProperty("popular", partner.popular);
            company.addProperty("order_id", ++order);
            JsonObject group = groups.computeIfAbsent(partner.categoryId, id -> {
                JsonObject json = new JsonObject();
                json.addProperty("id", groups.size());
                json.add("name", inLanguages(partner.category, partner.categoryId));
                json.addProperty("icon_key", partner.categoryId);
                json.addProperty("categoryId", partner.categoryId);
                json.add("companies", new JsonArray());
                return json;
            });
            group.getAsJsonArray("companies").add(company);
            if (partner.popular) popular.getAsJsonArray("companies").add(company);
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.add("groups", list);
        return answer;
    }

    /** A Smart cashback shop's page: what it pays, on what terms, and the button that opens its site through the bank. */
    private JsonObject smartCashbackPartner(String storeId) {
        BankState.SmartPartner partner = state.smartPartners.stream().filter(p -> p.storeId.equals(storeId)).findFirst()
                .orElseThrow(() -> new ApiError(400, "Помилка", "Партнера не знайдено"));
        JsonObject headerElement = new JsonObject();
        headerElement.addProperty("type", "text");
        headerElement.addProperty("text", partner.name);
        JsonObject header = new JsonObject();
        header.addProperty("text", "Кешбек " + partner.percent.toPlainString() + "%");
        JsonArray textBlock = new JsonArray();
        for (String line : List.of(partner.description, "Кешбек стане доступним через 30 днів після покупки")) {
            JsonObject text = new JsonObject();
            text.addProperty("text", line);
            textBlock.add(text);
        }
        JsonObject item = new JsonObject();
        item.addProperty("order", 1);
        item.add("header", header);
        item.add("text_block", textBlock);
        JsonArray context = new JsonArray();
        context.add(item);
        JsonObject button = new JsonObject();
        button.addProperty("text", "До магазину");
        button.addProperty("deeplink", partner.site);
        JsonArray buttons = new JsonArray();
        buttons.add(button);
        JsonObject screen = new JsonObject();
        screen.add("header_element", headerElement);
        screen.add("context", context);
        screen.add("buttons", buttons);
        JsonObject answer = new JsonObject();
        answer.add("screen", screen);
        return answer;
    }

    /** The client's purchases whose Smart cashback waits for the shop's confirmation, newest first. */
    private JsonArray smartCashbackPending() {
        JsonArray list = new JsonArray();
        for (int i = state.smartPurchases.size() - 1; i >= 0; i--) {
            BankState.SmartPurchase purchase = state.smartPurchases.get(i);
            if (purchase.available()) continue;
            JsonObject amount = new JsonObject();
            amount.addProperty("currency", "UAH");
            amount.addProperty("total", purchase.amount.doubleValue());
            amount.addProperty("inactive", purchase.cashback.doubleValue());
            JsonObject partner = new JsonObject();
            partner.addProperty("id", purchase.partner.storeId);
            partner.addProperty("categoryId", purchase.partner.categoryId);
            partner.add("category", inLanguages(purchase.partner.category, purchase.partner.categoryId));
            partner.add("name", inLanguages(purchase.partner.name, purchase.partner.name));
            partner.addProperty("logo", "https://icons.company.example/v24/shops/" + purchase.partner.storeId + ".png");
            String when = purchase.availableFrom.format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
            JsonObject json = new JsonObject();
            json.addProperty("date", purchase.date.toString());
            json.add("amount", amount);
            json.add("partner", partner);
            json.add("cashback_timeframe", inLanguages("Кешбек буде доступний з " + when, "Cashback available from " + when));
            list.add(json);
        }
        return list;
    }

    // ---- Independence Day: the quiz the bank offers by a message in the main card's statement ----

    /** The statement's first page of the client's main card with the bank's messages at its top. */
    private JsonArray withCommunications(Card card, JsonArray transactions, JsonObject data) {
        if (card != state.cards.get(0) || number(data.get("offset")) > 0) return transactions;
        JsonArray list = new JsonArray();
        for (BankState.Communication each : state.communications) {
            Date when = new Date(each.time);
            JsonObject communication = new JsonObject();
            communication.addProperty("id", each.id);
            communication.addProperty("title", each.title);
            communication.addProperty("body", each.body);
            communication.addProperty("status", each.status);
            JsonObject json = new JsonObject();
            json.addProperty("id", each.id);
            json.addProperty("hash_pan", card.hashPan);
            json.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(when));
            json.addProperty("time", new SimpleDateFormat("HH:mm", Locale.ROOT).format(when));
            json.addProperty("date_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(when));
            json.addProperty("date_time_long", each.time);
            json.add("communication", communication);
            list.add(json);
        }
        list.addAll(transactions);
        return list;
    }

    /** How many of the bank's messages the client has not read yet. */
    private JsonElement communicationsCounter(Call call) {
        session(call);
        JsonObject answer = new JsonObject();
        answer.addProperty("count", state.communications.stream().filter(each -> "NEW".equals(each.status)).count());
        return answer;
    }

    /** communications/get: the client's messages from the bank, newest first, a page from offset, those whose title or text has word_search. */
    private JsonElement communications(Call call) {
        session(call);
        String word = str(call.data, "word_search");
        int offset = (int) Math.max(0, number(call.data.get("offset")));
        List<BankState.Communication> found = new ArrayList<>();
        for (BankState.Communication each : state.communications) {
            String text = (each.title + " " + each.body).toLowerCase(Locale.ROOT);
            if (blank(word) || text.contains(word.toLowerCase(Locale.ROOT))) found.add(each);
        }
        found.sort((a, b) -> Long.compare(b.time, a.time));
        JsonArray list = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        for (BankState.Communication each : found.subList(Math.min(offset, found.size()), Math.min(offset + 20, found.size()))) {
            JsonObject json = new JsonObject();
            json.addProperty("id", each.id);
            json.addProperty("action", "open_deep_link");
            json.addProperty("state", "NEW".equals(each.status) ? "unread" : "read");
            json.addProperty("datetime", format.format(new Date(each.time)));
            json.addProperty("key", each.id);
            json.addProperty("color_code", "#64B22C");
            json.addProperty("icon_id", "1");
            json.addProperty("title", each.title);
            json.addProperty("body", each.body);
            list.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("communication", list);
        return answer;
    }

    /** communications/update: a message (id) read (read, read_without_view) or deleted (delete); every message read (read_all_without_view). */
    private JsonElement updateCommunication(Call call) {
        session(call);
        String action = str(call.data, "action");
        if ("read_all_without_view".equals(action)) {
            for (BankState.Communication each : state.communications) each.status = "READ";
            return null;
        }
        BankState.Communication communication = state.communication(str(call.data, "id"));
        switch (action == null ? "" : action) {
            case "read": case "read_without_view": communication.status = "READ"; return null;
            case "delete": state.communications.remove(communication); return null;
            default: throw new ApiError(400, "Помилка", "Невідома дія з повідомленням: " + action);
        }
    }

    /** stories/all: the bank's stories for the client, each with its pages. */
    private JsonElement stories(Call call) {
        session(call);
        JsonArray list = new JsonArray();
        for (BankState.Story story : state.stories) {
            JsonArray media = new JsonArray();
            for (String[] page : story.pages) {
                JsonObject json = new JsonObject();
                json.addProperty("id", Long.parseLong(story.id) * 100 + media.size() + 1);
                json.addProperty("type", "image");
                json.addProperty("url", page[0]);
                json.addProperty("button_name", page[1]);
                json.addProperty("deep_link", page[2]);
                json.addProperty("duration", 5);
                json.addProperty("priority", media.size() + 1);
                json.addProperty("viewed", story.pagesViewed.contains(media.size()));
                media.add(json);
            }
            JsonObject json = new JsonObject();
            json.addProperty("id", Long.parseLong(story.id));
            json.addProperty("category", story.category);
            json.addProperty("logo_url", story.pages.get(0)[0]);
            json.addProperty("name", story.name);
            json.addProperty("priority", list.size() + 1);
            json.addProperty("viewed", story.viewed);
            json.add("media_data", media);
            list.add(json);
        }
        return list;
    }

    /**
     * stories/history: a page of a story the client watched (story_id, media_id as stories/all numbers it, the seconds
     * watched, use_deep_link when its button was followed): the page kept as watched, the story viewed once each of its
     * pages was; the button followed kept.
     */
    private JsonElement storyHistory(Call call) {
        session(call);
        String id = str(call.data, "story_id");
        BankState.Story story = state.stories.stream().filter(each -> each.id.equals(id)).findFirst()
                .orElseThrow(() -> new ApiError(400, "Помилка", "Історію не знайдено"));
        String media = str(call.data, "media_id");
        int page = media == null ? -1 : (int) (Long.parseLong(media) - Long.parseLong(story.id) * 100 - 1);
        if (page < 0 || page >= story.pages.size()) throw new ApiError(400, "Помилка", "Сторінку історії не знайдено");
        if (!story.pagesViewed.contains(page)) story.pagesViewed.add(page);
        if ("true".equals(str(call.data, "use_deep_link"))) story.linkFollowed = page;
        story.viewed = story.pagesViewed.size() == story.pages.size();
        return null;
    }

    /** A message the client opened: read now; what it leads to (its link in the app). */
    private JsonElement communicationById(Call call) {
        session(call);
        BankState.Communication communication = state.communication(str(call.data, "id"));
        communication.status = "READ";
        JsonObject answer = new JsonObject();
        answer.addProperty("action", "open_deep_link");
        answer.addProperty("url", communication.deeplink);
        return answer;
    }

    /**
     * The Independence Day quiz (type independence_day_2025): get_screen, the start screen until the client
     * answered, then how they did; get_question, the questions with their answers; set_answer, the client's
     * answers kept, all right: success, else failed.
     */
    private JsonElement challenge(Call call) {
        session(call);
        String action = str(call.data, "action");
        JsonObject answer = new JsonObject();
        switch (action == null ? "" : action) {
            case "get_screen":
                answer.add("screen", quizScreen());
                return answer;
            case "get_question": {
                JsonArray questions = new JsonArray();
                int order = 0;
                for (BankState.QuizQuestion question : state.quiz) {
                    JsonObject answers = new JsonObject();
                    question.answers.forEach(answers::addProperty);
                    JsonObject json = new JsonObject();
                    json.addProperty("question_id", question.id);
                    json.addProperty("question", question.question);
                    json.add("answer", answers);
                    json.addProperty("order", ++order);
                    questions.add(json);
                }
                answer.add("questions", questions);
                return answer;
            }
            case "set_answer": {
                Map<String, Boolean> answers = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> each : obj(call.data, "answers").entrySet()) {
                    answers.put(each.getKey(), each.getValue().getAsBoolean());
                }
                state.quizAnswers = answers;
                answer.add("screen", quizScreen());
                return answer;
            }
            default:
                throw new ApiError(404, "Помилка", "Невідомий запит: challenge " + action);
        }
    }

    /** The quiz's screen: the start until the client answered, then success when every answer was right. */
    private JsonObject quizScreen() {
        JsonObject screen = new JsonObject();
        if (state.quizAnswers == null) {
            screen.addProperty("type_screen", "start");
            screen.addProperty("title", "Тест до Дня Незалежності");
            screen.addProperty("sub_title", "Дайте відповідь на " + state.quiz.size() + " запитання про історію України");
            return screen;
        }
        int right = 0;
        for (BankState.QuizQuestion question : state.quiz) if (Boolean.TRUE.equals(state.quizAnswers.get(question.id))) right++;
        boolean passed = right == state.quiz.size();
        screen.addProperty("type_screen", passed ? "success" : "failed");
        screen.addProperty("title", passed ? "Вітаємо!" : "Майже вдалося");
        screen.addProperty("sub_title", "Правильних відповідей: " + right + " з " + state.quiz.size());
        return screen;
    }

    // ---- war statistics: the enemy's losses as a card in the wallet ----

    /** The war statistics card: the personnel the enemy lost (its figure) and the other losses. */
    private JsonObject enemyLossesCard() {
        JsonArray other = new JsonArray();
        for (BankState.EnemyLoss loss : state.enemyLosses.subList(1, state.enemyLosses.size())) other.add(enemyLoss(loss));
        JsonObject data = new JsonObject();
        data.add("personnel_units", enemyLoss(state.enemyLosses.get(0)));
        JsonObject card = new JsonObject();
        card.addProperty("hashPan", BankState.ENEMY_LOSSES_HASH_PAN);
        card.addProperty("name", "Втрати ворога");
        card.addProperty("message", "Загальні бойові втрати ворога");
        // after the client's bank cards
        card.addProperty("order", state.cards.size() + 1);
        card.add("data", data);
        card.add("other", other);
        card.addProperty("hidden", state.enemyLossesHidden);
        return card;
    }

    private static JsonObject enemyLoss(BankState.EnemyLoss loss) {
        JsonObject json = new JsonObject();
        json.addProperty("title", loss.title);
        json.addProperty("icon", loss.icon);
        json.addProperty("stats", loss.stats);
        json.addProperty("increase", loss.increase);
        return json;
    }

    // ---- My Auto: the car cards in the wallet ----

    /** The wallet's cards beside the bank cards: the cars the client keeps there. */
    private JsonElement additionalCards(Call call) {
        session(call);
        JsonArray cars = new JsonArray();
        for (Car car : state.walletCars()) cars.add(walletCar(car));
        JsonObject answer = new JsonObject();
        answer.add("my_cars", cars);
        answer.add("enemy_losses", enemyLossesCard());
        JsonArray funds = new JsonArray();
        // after the client's cards and the war statistics card
        for (PersonalFund fund : state.personalFunds) funds.add(personalFundCard(fund, state.cards.size() + 2 + funds.size()));
        answer.add("personal_founds", funds);
        return answer;
    }

    /** A car's card: the bank's record of the car and what the client may set on it, with what the client set. */
    private JsonObject walletCar(Car car) {
        JsonArray buttons = new JsonArray();
        for (String type : new String[] {"mileag", "technical_inspection", "gearbox", "remove_auto"}) {
            JsonObject button = new JsonObject();
            button.addProperty("button_type", type);
            button.addProperty("button_available", true);
            if (type.equals("mileag")) {
                if (car.mileage != null) button.addProperty("button_value", String.valueOf(car.mileage));
                if (car.mileageUnit != null) button.addProperty("button_unit", BankState.MILEAGE_UNITS.get(car.mileageUnit));
                button.add("button_options", carOptions(BankState.MILEAGE_UNITS));
            } else if (type.equals("gearbox")) {
                if (car.gearbox != null) button.addProperty("button_value", BankState.GEARBOXES.get(car.gearbox));
                button.add("button_options", carOptions(BankState.GEARBOXES));
            } else if (type.equals("technical_inspection") && car.inspectionDate != null) {
                button.addProperty("button_value", car.inspectionDate);
            }
            buttons.add(button);
        }
        JsonObject json = new JsonObject();
        json.addProperty("car_id", car.id);
        json.addProperty("brand", car.brand);
        json.addProperty("model", car.model);
        json.addProperty("make_year", car.makeYear);
        json.addProperty("car_number", car.number);
        json.addProperty("vin_code", car.vin);
        json.addProperty("user_ownership", car.ownership);
        if (car.price != null) json.addProperty("price", state.carPrice(car).doubleValue());
        json.addProperty("hidden", car.hiddenInWallet);
        json.add("buttons", buttons);
        return json;
    }

    /**
     * Money for the car, by product: cash, a loan of up to half of what the bank reckons the car is worth, for 36
     * months at 1.5% a month; sale, the bank sells the car for its price. Applied for, it tells how the application
     * stands and that the client may take it back.
     */
    private JsonObject moneyForCar(Car car, String product) {
        BigDecimal price = state.carPrice(car);
        boolean cash = "cash".equals(product);
        BigDecimal amount = cash ? price.divide(BigDecimal.valueOf(2), 0, RoundingMode.DOWN) : price;
        JsonObject json = new JsonObject();
        json.addProperty("amount", amount.toPlainString());
        json.addProperty("buttonName", cash ? "Гроші під заставу авто" : "Продаж авто через банк");
        json.addProperty("text", cash ? "До " + amount.toPlainString() + " грн на 36 місяців, авто залишається у вас"
                : "Банк знайде покупця й продасть авто за " + amount.toPlainString() + " грн");
        if (cash) {
            // an annuity at 1.5% a month over 36 months
            double rate = 0.015;
            double payment = amount.doubleValue() * rate / (1 - Math.pow(1 + rate, -36));
            json.addProperty("payment", BigDecimal.valueOf(payment).setScale(2, RoundingMode.HALF_UP).doubleValue());
            json.addProperty("term", 36);
        }
        boolean applied = product.equals(car.moneyApplication);
        json.addProperty("canDecline", applied);
        JsonArray info = new JsonArray();
        if (applied) {
            JsonObject received = new JsonObject();
            received.addProperty("name", "Заявку прийнято");
            received.addProperty("status", "ok");
            received.addProperty("subname", car.brand + " " + car.model + ", " + car.number);
            info.add(received);
            JsonObject call = new JsonObject();
            call.addProperty("name", "Менеджер банку зателефонує вам");
            call.addProperty("status", "wait");
            call.addProperty("subname", "Протягом робочого дня");
            info.add(call);
        }
        json.add("info", info);
        return json;
    }

    /** A car button's options: each type with its name. */
    private static JsonArray carOptions(Map<String, String> names) {
        JsonArray options = new JsonArray();
        for (Map.Entry<String, String> name : names.entrySet()) {
            JsonObject option = new JsonObject();
            option.addProperty("id", options.size() + 1);
            option.addProperty("type", name.getKey());
            option.addProperty("description", name.getValue());
            options.add(option);
        }
        return options;
    }

    /** One path for the wallet cards' settings, the action naming each; so far the client adds a car by its plate. */
    private JsonElement additionalCardsSetting(Call call) {
        session(call);
        String action = str(call.data, "action");
        if ("switch_enemy_losses".equals(action)) {
            // the switch hides the card: "on" hides it, "off" shows it again
            String to = str(call.data, "switch");
            if (!"on".equals(to) && !"off".equals(to)) throw new ApiError(400, "Помилка", "Невідома дія: " + to);
            state.enemyLossesHidden = "on".equals(to);
            return null;
        }
        if ("switch_car".equals(action)) return switchCars(call);
        if (!"add_car".equals(action)) return carSetting(action, call);
        String carId = str(call.data, "car_id");
        Car car = state.addCarToWallet(str(call.data, "car_number"), carId == null ? null : Integer.valueOf(carId));
        JsonObject answer = new JsonObject();
        answer.addProperty("car_id", car.id);
        return answer;
    }

    /** switch_car: cars (car_ids) shown in the wallet (type on) or hidden there (off); a car (car_id) taken off the wallet (delete). */
    private JsonElement switchCars(Call call) {
        String type = str(call.data, "type");
        if ("delete".equals(type)) {
            Car car = state.walletCar(number(call.data.get("car_id")));
            car.inWallet = false;
            car.hiddenInWallet = false;
            return null;
        }
        JsonElement ids = call.data.get("car_ids");
        if (!"on".equals(type) && !"off".equals(type) || ids == null || !ids.isJsonArray()) {
            throw new ApiError(400, "Помилка", "Невідома дія: " + type);
        }
        for (JsonElement id : ids.getAsJsonArray()) state.walletCar(id.getAsLong()).hiddenInWallet = "off".equals(type);
        return null;
    }

    /** What the client sets on a car in the wallet (change_mileage, change_gearbox, change_inspection_date) and its price (calc_price). */
    private JsonElement carSetting(String action, Call call) {
        Car car = state.walletCar(number(call.data.get("car_id")));
        switch (action == null ? "" : action) {
            case "change_mileage": {
                String unit = str(call.data, "type");
                long mileage = number(call.data.get("mileage"));
                if (!BankState.MILEAGE_UNITS.containsKey(unit)) throw new ApiError(400, "Помилка", "Невідома одиниця пробігу");
                if (mileage <= 0 || mileage > 2_000_000) throw new ApiError(400, "Помилка", "Невірний пробіг");
                car.mileage = (int) mileage;
                car.mileageUnit = unit;
                return null;
            }
            case "change_gearbox": {
                String gearbox = str(call.data, "gearbox_type");
                if (!BankState.GEARBOXES.containsKey(gearbox)) throw new ApiError(400, "Помилка", "Невідома коробка передач");
                car.gearbox = gearbox;
                return null;
            }
            case "change_inspection_date": {
                String date = str(call.data, "inspection_date");
                try {
                    java.time.LocalDate day = java.time.LocalDate.parse(date, java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
                    if (day.isAfter(java.time.LocalDate.now())) throw new ApiError(400, "Помилка", "Дата техогляду ще не настала");
                } catch (java.time.format.DateTimeParseException | NullPointerException e) {
                    throw new ApiError(400, "Помилка", "Невірна дата техогляду");
                }
                car.inspectionDate = date;
                return null;
            }
            case "calc_price": {
                JsonObject answer = new JsonObject();
                answer.addProperty("price", state.carPrice(car).toPlainString());
                return answer;
            }
            case "get_info_by_loan_or_sale": {
                JsonObject answer = new JsonObject();
                answer.add("cash", moneyForCar(car, "cash"));
                answer.add("sale", moneyForCar(car, "sale"));
                return answer;
            }
            case "send_apply_loan_or_sale": {
                String product = str(call.data, "product");
                if (!"cash".equals(product) && !"sale".equals(product)) throw new ApiError(400, "Помилка", "Невідомий продукт");
                if (car.moneyApplication != null) throw new ApiError(400, "Помилка", "Заявку щодо цього авто вже подано");
                car.moneyApplication = product;
                return moneyForCar(car, product);
            }
            case "cancel_apply_loan_or_sale": {
                if (car.moneyApplication == null || !car.moneyApplication.equals(str(call.data, "product"))) {
                    throw new ApiError(400, "Помилка", "Заявку не знайдено");
                }
                car.moneyApplication = null;
                return null;
            }
            default:
                throw new ApiError(404, "Помилка", "Невідомий запит: cards/additional-cards-setting " + action);
        }
    }

    /** "Моє авто" among what the client may open: refused with the reason once the wallet holds the most cars it may. */
    private JsonObject myAutoOffer() {
        JsonObject auto = new JsonObject();
        auto.addProperty("name", "Моє авто");
        auto.addProperty("title", "Додайте авто — штрафи, страховка та контроль витрат в одному місці.");
        if (state.walletCars().size() < BankState.WALLET_CARS_MAX) {
            auto.addProperty("status", "available");
        } else {
            JsonObject decline = new JsonObject();
            decline.addProperty("message", "Увага!");
            decline.addProperty("sub_message", "Максимальна кількість авто, яку ви можете додати у застосунку — " + BankState.WALLET_CARS_MAX);
            auto.addProperty("status", "not_available");
            auto.add("decline", decline);
        }
        return auto;
    }

    // ---- recent top-ups, month analytics, profile settings, banks by card number, card templates ----

    /**
     * The client's recent top-ups (phone/top-up recent_topups), from the top-ups the bank carried out: one
     * entry a number, with its last amount and time and how many there were; the latest last.
     */
    private JsonElement recentTopUps() {
        List<Payment> done = new ArrayList<>();
        for (Payment payment : state.payments.values()) {
            if ("DONE".equals(payment.status) && "Поповнення мобільного".equals(payment.purpose)) done.add(payment);
        }
        done.sort((a, b) -> Long.compare(a.created, b.created));
        Map<String, JsonObject> byNumber = new LinkedHashMap<>();
        for (Payment payment : done) {
            JsonObject before = byNumber.remove(payment.recipient);
            JsonObject json = new JsonObject();
            json.addProperty("number", payment.recipient);
            json.addProperty("last_amount", payment.amount.toPlainString());
            json.addProperty("lastTimestamp_ms", payment.created);
            json.addProperty("count", before == null ? 1 : before.get("count").getAsInt() + 1);
            byNumber.put(payment.recipient, json);
        }
        JsonArray list = new JsonArray();
        byNumber.values().forEach(list::add);
        return list;
    }

    /** analytics/get month_analytics: a month's (yyyy-MM) money in and out over the client's cards in a currency (its code). */
    private JsonElement monthAnalytics(Call call) {
        String month = str(call.data, "month");
        long currency = number(call.data.get("currency"));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM", Locale.ROOT);
        BigDecimal expense = BigDecimal.ZERO;
        BigDecimal income = BigDecimal.ZERO;
        for (Card card : state.cards) {
            if (card.currencyCode != currency) continue;
            for (Operation op : state.operations) {
                if (!op.hashPan.equals(card.hashPan) || !format.format(new Date(op.time)).equals(month)) continue;
                if (op.amount.signum() < 0) expense = expense.subtract(op.amount);
                else income = income.add(op.amount);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("currency", currency);
        data.addProperty("expense", expense.doubleValue());
        data.addProperty("income", income.doubleValue());
        JsonArray list = new JsonArray();
        list.add(data);
        JsonObject answer = new JsonObject();
        answer.add("client_analytics_data", list);
        answer.addProperty("is_data_loaded", true);
        return answer;
    }

    /** profile getSettings: the profile's settings as the bank keeps them for the client. */
    private JsonElement profileSettings() {
        JsonObject answer = new JsonObject();
        answer.addProperty("change_design_to_old", state.client.changeDesignToOld);
        answer.addProperty("change_sounds_to_old", state.client.changeSoundsToOld);
        return answer;
    }

    /** tools/other bank_name: the bank that issued a card, by its number's BIN; of a BIN it does not know, nothing. */
    private JsonElement bankName(String pan) {
        String digits = BankState.digits(pan);
        String bank = digits.length() < 6 ? null : state.banksByBin.get(digits.substring(0, 6));
        JsonObject answer = new JsonObject();
        if (bank != null) {
            answer.addProperty("bank_name", bank);
            answer.addProperty("logo_url", "https://icons.company.example/v24/banks/" + digits.substring(0, 6) + ".svg");
        }
        return answer;
    }

    /** templates/p2p/get: the client's templates of transfers to a card number, a page (pagination: page_number from 1, page_size) at a time. */
    private JsonElement cardTemplates(Call call) {
        session(call);
        List<Template> all = new ArrayList<>();
        for (Template template : state.templates) {
            if (BankState.digits(template.recipient).length() == 16) all.add(template);
        }
        JsonObject pagination = obj(call.data, "pagination");
        int size = (int) Math.max(1, number(pagination.get("page_size")));
        int page = (int) Math.max(1, number(pagination.get("page_number")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject json = new JsonObject();
            json.addProperty("id", all.get(i).id);
            json.addProperty("name", all.get(i).name);
            json.addProperty("type", "p2p_out");
            json.addProperty("receiver_pan", all.get(i).recipient);
            list.add(json);
        }
        JsonObject answer = new JsonObject();
        answer.add("templates", list);
        answer.addProperty("page_number", page);
        answer.addProperty("max_page_size", Math.max(1, (all.size() + size - 1) / size));
        return answer;
    }

    /**
     * templates/p2p/operation: add (a transfer to a card number saved under the client's name, offered since),
     * update (the template renamed) and delete; a template id the client has not is refused.
     */
    private JsonElement cardTemplateOperation(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "add": {
                String pan = BankState.digits(str(call.data, "receiver_pan"));
                String name = str(call.data, "name");
                if (pan.length() != 16) throw new ApiError(400, "Помилка", "Невірний номер картки отримувача");
                if (blank(name)) throw new ApiError(400, "Помилка", "Вкажіть назву шаблону");
                Template template = new Template();
                template.id = state.newId("");
                template.name = name.trim();
                template.hashPan = str(call.data, "hash_pan");
                template.recipient = pan;
                template.purpose = "Переказ на картку";
                state.templates.add(template);
                return null;
            }
            case "update": {
                String name = str(call.data, "name");
                if (blank(name)) throw new ApiError(400, "Помилка", "Вкажіть назву шаблону");
                cardTemplate(str(call.data, "template_id")).name = name.trim();
                return null;
            }
            case "delete":
                state.templates.remove(cardTemplate(str(call.data, "template_id")));
                return null;
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    private Template cardTemplate(String id) {
        for (Template template : state.templates) {
            if (template.id.equals(id)) return template;
        }
        throw new ApiError(400, "Помилка", "Шаблон не знайдено");
    }

    private static String str(JsonObject json, String key) {
        JsonElement e = json == null ? null : json.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    private static String first(JsonObject json, String key, String otherKey) {
        String value = str(json, key);
        return value != null ? value : str(json, otherKey);
    }

    private static JsonObject obj(JsonObject json, String key) {
        JsonElement e = json == null ? null : json.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    private static boolean bool(JsonObject json, String key) {
        JsonElement e = json.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    private static long number(JsonElement e) {
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? 0 : e.getAsLong();
    }

    /** A date from the request in milliseconds; one given in seconds is taken to milliseconds. */
    private static long millis(JsonElement e) {
        long value = number(e);
        return value > 0 && value < 100_000_000_000L ? value * 1000 : value;
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }
}
