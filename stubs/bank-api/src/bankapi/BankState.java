/*
 * Stand-in for the bank's servers (stubs/bank-api), not part of the app: the in-memory state that
 * BankApiServer answers from. One client (phone, the OTP last sent to it, PIN), their cards with
 * balances, the operations history and payment templates, the payments under way (card transfers,
 * mobile top-ups, currency exchanges, taxes), their deposits (and those the bank opens in the app; the ones of others they hold by proxy), their loans (with
 * their repayments; the repaid ones in the archive), the credit the bank offers them (quick cash, installments of their
 * purchases, pay-by-parts with its partner shops, the limits they may move) and the letters the bank sent to the
 * client's e-mail, their regular payments,
 * the bank's exchange rates, the tax offices' budget accounts (with the client's saved tax payments),
 * the households whose utilities the client pays (with the services billed to each and their debts) and the companies the bank takes utility payments for,
 * their cars with the traffic fines issued to them (and the cars of the national register they may add; the services that take a fine
 * by its decree, with their regions), the international transfer systems with the
 * client's international transfers, the top-ups of the client's cards from other banks' cards, their
 * subscriptions paid by card, the demo mode's number and card with its operations, the cards the bank
 * offers the client to open in the app (and those ordered), the cashback categories with the client's
 * choice and cashback (the months closed with their purchases, the payouts to the card), the national cashback, the Smart cashback shops with
 * the client's purchases there, the branches that give out cash by order with the client's cash orders, the
 * charity funds with the client's donations and the client's own fundraisers (with those finished or closed), the client's days at work if they work at the bank (the
 * staff timesheet), the online purchases by the client's cards held for 3-D Secure confirmation, the
 * payments held until the client confirms them on a video call with the bank (the meetings the bank opens for its
 * calls, each with one of its operators in it; the new clients it identifies on a call), the texts the client sent the
 * support's chat about an operation,
 * the designs the bank offers for the cards (each card showing one), the referral program with the
 * friends the client invited, the cars the client keeps in the wallet, the salary statements the bank
 * made for the client, the operators whose eSIMs the bank sells (their plans and free numbers) with the
 * client's eSIM orders, the OSAGO insurers, the Green Card's destinations and periods, Mini-KASKO's conditions
 * and sums insured and the client's policies (with those bought elsewhere that the national register knows by plate and
 * the client keeps in the app), the greeting flyers the client received, the client as a sole trader (the FOP card, the
 * business accounts and their payments, those made in the app with their fees,
 * the acquiring terminal at the sole trader's shop, the business's credits, sales of currency, accountants, the shops
 * taking QR payments with their invoices (one paid by a buyer; the phones each was sent to), the sole traders
 * invited, the applications for a business account), the
 * bank's branches, ATMs and terminals on the map, the settlements Nova Poshta delivers to (their branches: the
 * post offices there), the links the bank issued to top up a card (the client's
 * or another client's), the letters the bank sent to the client's e-mail, the bank's stories, the banners over
 * the wallet, the cards' tokens in Google Pay wallets, the bank's short links, the links the client followed,
 * the errors the app reported, the services that are down, the client's
 * relatives who bank here with the family ties the client named, the payments into the client's cards the bank
 * holds, and the sessions opened by logging in.
 * What one call changes, the next call reads. Tests read and set it through BankApiServer.state.
 */
package bankapi;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BankState {

    /** A refusal the server sends in the error envelope: HTTP code, header and message. */
    public static final class ApiError extends RuntimeException {
        public final int httpCode;
        public final String header;

        public ApiError(int httpCode, String header, String message) {
            super(message);
            this.httpCode = httpCode;
            this.header = header;
        }
    }

    public static final class Client {
        public String phone = "+380501234567";
        public String pin = "1234";
        public String firstName = "Олена";
        public String lastName = "Коваленко";
        public String middleName = "Петрівна";
        public String email = "olena.kovalenko@example.com";
        /** The name in Latin letters, as on the client's card and in SEPA requisites. */
        public String latinName = "OLENA KOVALENKO";
        /** How the login is confirmed: "OTP" (a code by SMS) or "IVR" (a call the client answers). */
        public String confirmType = "OTP";
        /** Handed to the device at a successful login; an init that brings it back skips the OTP. */
        public String deviceHash;
        /** Set by a test to play the client answering the IVR call. */
        public boolean ivrAnswered;
        /** Whether the client works at the bank (the staff timesheet is theirs); a test sets it. */
        public boolean employee;
        /** Whether the bank lets the app use the client's phone book (inviting friends among them); set by a test. */
        public boolean contactsAvailable;
        /** How often, in seconds, the bank has the app upload the device's security data (0: never), and the data uploaded, as sent. */
        public int deviceDataSeconds = 20;
        public final List<String> deviceData = new ArrayList<>();
        /** The app's settings the client saved (save-client-setting: lang, design, theme, enable_balance, ...), as sent. */
        public final Map<String, String> appSettings = new LinkedHashMap<>();
        /** The fast-access buttons the client chose (set-quick-buttons: each button's id), in their order. */
        public final List<String> quickButtons = new ArrayList<>();
        /** The client's security settings (quasi_cash, geo_location, p2p, credits): what the bank lets the client's cards do. */
        public final Map<String, Boolean> security = new LinkedHashMap<>();
        /** The profile's settings the bank keeps: whether the client may go back to the old design, and to the old sounds. */
        public boolean changeDesignToOld;
        public boolean changeSoundsToOld = true;
        /** A new phone the client asked to log in with (change-phone): its confirm_ref, and whether the code sent to it came back. */
        public String newPhone;
        public String newPhoneRef;
        public boolean newPhoneConfirmed;
        /**
         * The day the client last changed the phone they log in with (null: not since they came); a new phone asked
         * within 30 days of it the bank has the client confirm in Diia: whether it asked so, and whether the client
         * confirmed it there (set by a test, as Diia tells the bank).
         */
        public LocalDate phoneChangedOn;
        public boolean newPhoneByDiia;
        public boolean newPhoneConfirmedInDiia;
        /** Transfers by phone: whether others may send money to the client by phone, to which card (hashPan; null: the first hryvnia card) and which more cards. */
        public boolean p2pAliasActive = true;
        public String p2pAliasMain;
        public final List<String> p2pAliasAdditional = new ArrayList<>();
    }

    public static final class Card {
        public String hashPan;
        /** The full number, as on the plastic; the API shows only number (masked) and hashPan. */
        public String pan;
        public String number;
        public String iban;
        public String account;
        /** The day the card was closed (it is then among closedCards), null while open. */
        public LocalDate closedOn;
        public String name;
        public String currency;
        public int currencyCode;
        public String mps;
        public String product;
        public String expiry;
        public BigDecimal balance;
        public BigDecimal creditLimit = BigDecimal.ZERO;
        /** The most the bank would set the card's credit limit to, at the client's asking (zero: no limit offered). */
        public BigDecimal creditLimitMax = BigDecimal.ZERO;
        public int order;
        /** Blocked by the client (the card list gives its state as "6"). */
        public boolean blocked;
        /** A credit card's unblocking the bank asked to confirm by SMS code (its confirm_ref), and whether the code came. */
        public String unlockConfirmRef;
        public boolean unlockConfirmed;
        /** Hidden by the client in the wallet settings: the wallet does not show it. */
        public boolean hidden;
        /** The PIN the client set for the card on opening it in the app. */
        public String pin;
        /** The id of the design (one of the bank's CardDesigns) the card shows. */
        public String design;
        /** The partner product the card is issued under (diia_card: state support from Diia is paid to it); null for none. */
        public String partnerProduct;
        /** Whether the client lets the card pay on the internet, and the most it may pay there in a month (null: no limit). */
        public boolean internetPayments = true;
        public BigDecimal internetLimit;
        /** The most the card may send by instant transfers to an IBAN in one transfer, and in a day (null: no day limit). */
        public BigDecimal instantTransactionLimit = new BigDecimal("29999");
        public BigDecimal instantDayLimit;
        /** A business card's kind (the card list's cardTypeMsb): "blue_card_fop" a sole trader's card; null a private one. */
        public String msbType;
        /** Enrolled by the client in Click to Pay (the card networks' online checkout without the card's data). */
        public boolean clickToPay;
        /** The code on the card's back, shown to the client in the card's settings. */
        public String cvv;
        /**
         * A plastic card the bank made on this card's account and delivered to the client, not yet active: its number
         * and CVV, which the client types to activate it (null: none), and whether its number was checked.
         */
        public String plasticPan;
        public String plasticCvv;
        public boolean plasticChecked;
        /** A plastic card the client ordered in the app in this card's place, and the Nova Poshta branch it goes to (null: none chosen). */
        public boolean plasticOrdered;
        public PostOffice plasticDelivery;
        /** The client's spending control: whether the card may pay for purchases in shops and on the internet, and pay bills. */
        public boolean spendingShopping = true;
        public boolean spendingPayments = true;
        /** Whether the client lets the card send transfers to cards issued abroad. */
        public boolean p2pOutside = true;
        /**
         * What the bank lets the client switch on the card (null: not offered): paying abroad by double conversion
         * (dcc), and interest on the card's own money (depositProperty).
         */
        public Boolean dcc;
        public Boolean depositProperty;
        /** The card's tokens in Google Pay wallets, by the wallet's id (nfc/pay get-token, pass). */
        public final Map<String, WalletToken> walletTokens = new LinkedHashMap<>();
        /**
         * The plastic the bank made of a platinum card: how far it came (the card settings' button_reopen_card, from
         * printcard_np to activate: in the client's hands, to be activated; null: none, or activated), and the address
         * it was delivered to.
         */
        public String platinumPlastic;
        public String platinumPlasticAddress;
        /** A card the bank issued that the client is yet to activate by setting its PIN in the app (a FOP card's settings offer it). */
        public boolean awaitsActivation;
        /**
         * A kid card the client opened for their child: the child's own phone in the bank and id (null: not a kid card),
         * what the client allows the card (by type: allowed or not), and the child's new phone the client asked for
         * under its confirm_ref, with whether the client's code came.
         */
        public String childPhone;
        public String childEkbId;
        public final Map<String, Boolean> childSettings = new LinkedHashMap<>();
        public String childNewPhone;
        public String childPhoneRef;
        public boolean childPhoneConfirmed;

        /** What the client may spend from the card: the own money (balance) and the credit limit. */
        public BigDecimal available() {
            return balance.add(creditLimit);
        }
    }

    /**
     * A card's token in a Google Pay wallet: its reference and the card's, which the bank grants once the wallet asks
     * for it, and the device (its stable hardware id) the card was pushed to (null: not pushed yet).
     */
    public static final class WalletToken {
        public String ref;
        public String panRef;
        public String device;
    }

    public static final class Operation {
        public String id;
        public String hashPan;
        /** Signed: negative for money leaving the card. */
        public BigDecimal amount;
        public BigDecimal balanceAfter;
        public String purpose;
        public String counterparty;
        public String description;
        public long time;
        public int categoryId;
        public String categoryName;
        /** The bank's fee, within amount. */
        public BigDecimal fee = BigDecimal.ZERO;
        /** Until when (millis) the client may still cancel the payment; 0: it may not be cancelled. */
        public long cancelUntil;
        /** The fiscal check of the payment, its positions (none: no check). */
        public final List<CheckPosition> check = new ArrayList<>();
        /** Interest the bank accrued on the card's balance (the client may have its breakdown by letter). */
        public boolean interest;
        /** For a purchase of goods made in Ukraine: the national cashback it brought (the state's 10% of them, paid later); else null. */
        public BigDecimal nationalCashback;
        /** For an acquiring reimbursement to the FOP card: its reference, its terminal and the buyers' payments it pays out less fee; else null. */
        public String reimbursementRef;
        public AcquiringTerminal terminal;
        public final List<BigDecimal> acquiringPayments = new ArrayList<>();
    }

    /** A position of a fiscal check: what was paid for, its price and how many; at ATB, its goods group and the discount card's saving. */
    public static final class CheckPosition {
        public final String name;
        public final BigDecimal price;
        public final int count;
        public String group;
        public BigDecimal discount = BigDecimal.ZERO;

        CheckPosition(String name, String price, int count) {
            this.name = name;
            this.price = new BigDecimal(price);
            this.count = count;
        }

        CheckPosition(String name, String price, int count, String group, String discount) {
            this(name, price, count);
            this.group = group;
            this.discount = new BigDecimal(discount);
        }
    }

    public static final class Template {
        public String id;
        public String name;
        public String hashPan;
        public String recipient;
        public BigDecimal amount;
        public String purpose;
        /** A template of an instant payment by requisites: the recipient's IBAN and tax number (recipient is the name). */
        public String iban;
        public String itn;
    }

    /**
     * A payment under way: created by the constructor (or phone check), priced by the commission
     * call, made PENDING by sendPay; confirmPay moves the money (DONE), cancelPay drops it.
     */
    public static final class Payment {
        public String id;
        public String hashPanA;
        /** The client's own card that receives the money, or null for a card of another bank or a phone. */
        public String hashPanB;
        /** The recipient as the client typed it: a card number or a phone. */
        public String recipient;
        public BigDecimal amount;
        public BigDecimal commission = BigDecimal.ZERO;
        public String status = "NEW";
        /** For an exchange between the client's cards in two currencies: the rate, and what the receiving card gets in its currency. */
        public Rate rate;
        public BigDecimal amountB;
        /** What the client pays for, as the payments archive names it. */
        public String purpose;
        /** For a loan repayment (p2a): the loan repaid, by contract_ref. */
        public String loanRef;
        public final long created = System.currentTimeMillis();
        /** The operation on the source card that carried it out (confirmPay), opened from the archive. */
        public String operation;
        /**
         * To a card abroad: its country (numeric ISO code), the currency sent (amountB in it, amount its cost in the
         * source card's currency) and the recipient's name and surname, as the client gave them.
         */
        public String country;
        public String currency;
        public String recipientName;
    }

    /**
     * A request to pay the client sent to someone by phone: the amount asked, the client's card to receive it, the comment.
     * One that another client sent the client (requestsToClient): who asks (phone, name) and the card of theirs the money
     * goes to (hashPan, a contact's card); OPEN until the client pays it (PAID), the payment under way by paymentId.
     */
    public static final class PayRequest {
        public String id;
        public String phone;
        public String name;
        public String hashPan;
        public BigDecimal amount;
        public String comment;
        public final long created = System.currentTimeMillis();
        public String status = "OPEN";
        public String paymentId;
    }

    /**
     * A term deposit: the money put in (balance) earns rate percent a year for termMonth months
     * from dateStart; the interest goes to the card interestHashPan.
     */
    public static final class Deposit {
        public String contractRef;
        public String productCode;
        /** The product's name; the client may give the deposit a name of their own (titleClient). */
        public String title;
        public String titleClient;
        public int currencyCode;
        public String account;
        public String iban;
        public BigDecimal balance;
        public BigDecimal rate;
        public int termMonth;
        public long dateStart;
        public long dateEnd;
        public String interestHashPan;
        public boolean refill = true;
        public boolean partWithdraw;
        public boolean earlyTermination = true;
        public boolean prolongation = true;
        /** The days after dateEnd in which the client may take the money out before the deposit is prolonged. */
        public int withdrawDays = 3;
        /** The most the client may put into the deposit at one top-up. */
        public BigDecimal refillMax = new BigDecimal("1000000.00");
        /** The deposit's statement: the money put in and taken out, oldest first. */
        public final List<DepositEntry> statement = new ArrayList<>();
        /** The card the money goes to at the end, once the client turned the prolongation off. */
        public String payoutHashPan;
        /**
         * A withdrawal the client asked for and is to confirm (withdrawRef): the card it goes to and the sum (null:
         * the whole deposit, ended early).
         */
        public String withdrawRef;
        public String withdrawHashPan;
        public BigDecimal withdrawAmount;
        /** When the deposit was ended (0 while it is open); the archive lists the ended ones with their balance at the end. */
        public long dateClose;
        /** Of a deposit of someone else's the client holds by proxy: its owner and the power of attorney's id. */
        public String grantor;
        public String grantDocId;
        /** Of a moneybox (product AB02): the rules by which the client's cards put money into it. */
        public final List<MoneyboxRule> rules = new ArrayList<>();
    }

    /**
     * A moneybox's rule: of its group (round_group, credit_group, debit_group, regular_group), its kind (type, e.g.
     * day_round), the amount (hryvnias, percent or the sum rounded to), the card it takes the money from, since when.
     */
    public static final class MoneyboxRule {
        public String ruleId;
        public String group;
        public String type;
        public int amount;
        public String hashPan;
        public String dateCreate;
    }

    /**
     * A deposit the bank opens in the app (its conditions on the opening form): the product, its currency and term,
     * the rate, whether its interest is added to it (capitalization), whether it may be ended early or topped up, the
     * least and most it takes, the sum the form starts with; isDefault the one the form starts with in its currency.
     */
    public static final class DepositProduct {
        public String productCode;
        public String title;
        public int currencyCode;
        public int termMonth;
        public BigDecimal rate;
        public boolean capitalization;
        public boolean earlyTermination;
        public boolean refill = true;
        public long minAmount;
        public long maxAmount;
        public String defaultAmount;
        public boolean isDefault;
    }

    /** A deposit the client is opening: the product and sum chosen, the card paying it in and the card of its interest. */
    public static final class DepositOrder {
        public String orderId;
        public DepositProduct product;
        public BigDecimal amount;
        public String hashPan;
        public String interestHashPan;
        /** Of a deposit in another currency bought from a hryvnia card: the hryvnias the card pays at the bank's rate. */
        public BigDecimal cost;
        /** Of a moneybox: the rules the client chose on opening it, for the card that pays it in. */
        public final List<MoneyboxRule> rules = new ArrayList<>();
        /** The deposit the order becomes, once opened. */
        public String contractRef;
    }

    /** An operation on a deposit as its statement shows it: when, what (type, title), the sum and the balance after it. */
    public static final class DepositEntry {
        public long time;
        /** The bank's kind of operation: "refill" money put in, "withdraw" taken out. */
        public String type;
        public String title;
        public BigDecimal amount;
        public BigDecimal balanceAfter;
    }

    /** A loan the client repays by monthly payments (the credits tab lists these). */
    public static final class Loan {
        public String contractRef;
        public String contractNumber;
        /** The account (IBAN) the repayments go to. */
        public String account;
        public String name;
        /** The bank's product code (code_tech): "CT" a cash loan. */
        public String codeTech;
        public String currency;
        /** What was lent. */
        public BigDecimal amount;
        /** What is left to repay. */
        public BigDecimal debt;
        public BigDecimal monthlyPayment;
        public int paymentCount;
        public int paidCount;
        public LocalDate start;
        /** The loan's statement: the repayments made, oldest first. */
        public final List<LoanEntry> statement = new ArrayList<>();

        /** The due date of the n-th payment: monthly from the start. */
        public LocalDate payDate(int n) {
            return start.plusMonths(n);
        }

        /** Repaid: every payment made (the archive lists it). */
        public boolean closed() {
            return paidCount >= paymentCount;
        }
    }

    /** A repayment of a loan as its statement shows it: when, how much, and the debt left after it. */
    public static final class LoanEntry {
        public LocalDate date;
        public BigDecimal amount;
        public BigDecimal rest;
        public String title;
    }

    /**
     * A quick cash loan ("Готівка на картку") the client is taking: the order the bank opened for it, the sum and term
     * chosen, the card it goes to, the confirmation asked (confirmRef), and the loan it became (loanRef).
     */
    public static final class QuickCashOrder {
        public String orderId;
        public BigDecimal amount;
        public int term;
        public String hashPan;
        public String confirmRef;
        public String loanRef;
        /** The key of the bank's one-click offer (the signing screen info names), null for one the client asked for. */
        public String key;
        /** A one-click offer the client closed or chose to change: no longer offered. */
        public boolean dropped;
    }

    /**
     * An installment the client is making of their purchases (from the statement): the purchases (operation ids), their
     * sum, the scheme chosen (shCode, its term), the confirmation asked, and the loan it became.
     */
    public static final class InstallmentOrder {
        public String ref;
        public List<String> operationIds = new ArrayList<>();
        public BigDecimal amount;
        /** The card a sum the client entered goes back to (none for purchases: their card). */
        public String hashPan;
        public String shCode;
        public int term;
        public String confirmRef;
        public String loanRef;
        /** A Vygoda installment (purchases at vygodaShop, within vygodaInstallmentLimit). */
        public boolean vygoda;
    }

    /** A Vygoda installment approved ahead of the purchase: its order number, sum (out of the limit) and months. */
    public static final class VygodaPrepaid {
        public String order;
        public BigDecimal amount;
        public int term;
        /** The confirmation asked while these terms wait for the client's signature. */
        public String confirmRef;
    }

    /**
     * A purchase a partner shop asked the client to pay by parts (signed on the bank's screen, its key): the sum, the
     * card the payments are taken from, the number of payments chosen, the confirmation asked, the loan it became.
     */
    public static final class PartPaymentOrder {
        public String orderId;
        public String key;
        public String store;
        public BigDecimal amount;
        public String hashPan;
        public int term;
        public String confirmRef;
        public String loanRef;
        public boolean cancelled;
    }

    /** A shop where the client may pay by parts: its name, what it sells, its site, its group, whether it is popular. */
    public static final class PartnerShop {
        public String storeId;
        public String name;
        public String description;
        public String site;
        public int groupId;
        public boolean popular;
    }

    /**
     * A payment the bank makes for the client on a schedule: amount from the card hashPan to
     * creditValue (a phone for MOBILE, a card number for P2P) every period ("monthly", "weekly",
     * "daily") from dateStart.
     */
    public static final class RegularPayment {
        public String id;
        public String type;
        public String name;
        public String hashPan;
        public String creditValue;
        public BigDecimal amount;
        /** A utility service's (COMMUNAL, credit_value its template): the service, and whether the bill's debt is paid up to the amount. */
        public String subName;
        public boolean debtSumRule;
        public String period;
        public LocalDate dateStart;
        /** "NEW" until the bank first makes it, then "SUCCESS" or "ERROR" as the last one went. */
        public String status = "NEW";

        /** The days it falls on from..to, both included. */
        public List<LocalDate> dates(LocalDate from, LocalDate to) {
            List<LocalDate> dates = new ArrayList<>();
            for (int n = 0; ; n++) {
                LocalDate date = "daily".equals(period) ? dateStart.plusDays(n)
                        : "weekly".equals(period) ? dateStart.plusWeeks(n) : dateStart.plusMonths(n);
                if (date.isAfter(to)) return dates;
                if (!date.isBefore(from)) dates.add(date);
            }
        }
    }

    /**
     * An exchange rate of the bank: rateA of ccyA buys rateB of ccyB (41.95 UAH buy 1 USD: the rate
     * at which the bank sells dollars; 1 USD buys 41.40 UAH: the rate at which it buys them).
     */
    public static final class Rate {
        public String ccyA;
        public String ccyB;
        public BigDecimal rateA;
        public BigDecimal rateB;

        /** What buys the amount of ccyB, in ccyA. */
        public BigDecimal cost(BigDecimal amountB) {
            return amountB.multiply(rateA).divide(rateB, 2, RoundingMode.HALF_UP);
        }
    }

    /** A budget account that taxes are paid to: the tax office, its EDRPOU code, the IBAN and what the payment is for. */
    public static final class TaxRecipient {
        public String id;
        public String name;
        public String code;
        public String iban;
        public String purpose;
    }

    /** A household whose utilities the client pays: hos is the billing system's id of it. */
    public static final class Household {
        public String hos;
        public String address;
        /** The name the client gave the household in the app (null: shown by its address). */
        public String alias;
        /** The utility services billed to it, one per company and personal account. */
        public final List<UtilityService> services = new ArrayList<>();
    }

    /**
     * A utility company's service billed to a household: the client's personal account with it, what the
     * household owes (debt), and the company's EDRPOU code and IBAN the payment goes to.
     */
    /** A company the bank takes utility payments for: its EDRPOU code, IBAN and what it bills for. */
    public static final class UtilityCompany {
        public String id;
        public String name;
        public String category;
        public String code;
        public String iban;
        /** The services it bills for, one of which the client picks when adding it to a household (none: its category). */
        public final List<String> services = new ArrayList<>();
        /** Its tariff plans, the list field of its form, with the monthly fee each bills. */
        public final Map<String, BigDecimal> tariffs = new LinkedHashMap<>();
        /** The bills it issued that are unpaid, by personal account: the month billed and its sum. */
        public final Map<String, Map<String, BigDecimal>> bills = new LinkedHashMap<>();
        /** Its form asks the client nothing (no personal account): added to a household, its one service comes filled. */
        public boolean requisitesOnly;
    }

    public static final class UtilityService {
        public String templateId;
        public String serviceId;
        public String companyId;
        public String companyName;
        public String serviceName;
        public String code;
        public String iban;
        public String personalAccount;
        public BigDecimal debt;
        /** The company's bill (the month billed) a payment by requisites pays; null for none. */
        public String bill;
    }

    /**
     * A car the client follows for fines: its plate and its registration certificate (tech passport); the
     * bank's record of it (make, model, year, VIN, the client's ownership) for its card in the wallet,
     * which the client adds by its plate (inWallet).
     */
    public static final class Car {
        public int id;
        public String brand;
        public String model;
        public int makeYear;
        public String vin;
        public String ownership;
        public String number;
        public String techPassportSerial;
        public String techPassportNumber;
        public boolean inWallet;
        /** What the bank reckons the car is worth, in hryvnias. */
        public BigDecimal price;
        /** Kept in the wallet but hidden there by the client (the wallet settings' hidden cards). */
        public boolean hiddenInWallet;
        /** What the client told of the car: its mileage and the unit (one of MILEAGE_UNITS), the gearbox (one of GEARBOXES), the inspection's date (dd.MM.yyyy). */
        public Integer mileage;
        public String mileageUnit;
        public String gearbox;
        public String inspectionDate;
        /** The client's application for money for the car ("cash": a loan secured by it; "sale": the bank sells it), null for none. */
        public String moneyApplication;
        /** Its category of the vehicle types' catalogue (e.g. B2), as entered by hand for OSAGO; null if not given. */
        public String category;
    }

    /** The units a car's mileage is told in, and the gearboxes it may have: type and name. */
    public static final Map<String, String> MILEAGE_UNITS = new LinkedHashMap<>(Map.of("km", "Кілометри"));
    public static final Map<String, String> GEARBOXES = new LinkedHashMap<>();
    static {
        MILEAGE_UNITS.put("mi", "Милі");
        GEARBOXES.put("manual", "Механічна");
        GEARBOXES.put("automatic", "Автоматична");
        GEARBOXES.put("robot", "Роботизована");
        GEARBOXES.put("variator", "Варіатор");
    }

    /**
     * A traffic fine: the decree (series and number) issued against a car's plate, the sum to pay and
     * the receiver it is paid to. paymentId is set while a payment of it stands (the fine is paid).
     */
    public static final class Fine {
        public String series;
        public String number;
        public String carNumber;
        public BigDecimal sum;
        /** The article of the Code of Administrative Offences (КУпАП) and the traffic rule broken. */
        public String kupap;
        public String pdd;
        public String street;
        public String purpose;
        public String company;
        public String okpo;
        public String iban;
        public long time;
        public String paymentId;
    }

    /**
     * A service that takes a traffic fine by its decree when the register finds none for the plate (the patrol
     * police, the automatic recording of violations): the regions it has divisions in.
     */
    public static final class FineService {
        public String id;
        public String name;
        public final List<FineDivision> divisions = new ArrayList<>();
    }

    /** A service's division in a region: the treasury (EDRPOU code) its fines are paid to. */
    public static final class FineDivision {
        public String id;
        public String name;
        public String okpo;
    }

    /** A way of sending or receiving money abroad that the bank works with (Western Union, RIA, SWIFT...). */
    public static final class TransferSystem {
        public String providerCode;
        public String name;
        /** Pays out to the client the transfers sent to them. */
        public boolean payout;
        /** The currencies in which it sends the client's transfers; none if it only pays out. */
        public List<String> sendCurrencies = new ArrayList<>();
        /** The countries (ISO2 code → name) whose transfers it pays out, as its receiving form lists them. */
        public final Map<String, String> payoutCountries = new LinkedHashMap<>();
        /** "Popular", "Economy" or "Else": the place the send screen gives it. */
        public String priority = "Else";
        /** The send fee: feePercent of the amount, at least feeMin, in the currency sent. */
        public BigDecimal feePercent = BigDecimal.ZERO;
        public BigDecimal feeMin = BigDecimal.ZERO;

        public BigDecimal fee(BigDecimal amount) {
            return amount.multiply(feePercent).movePointLeft(2).max(feeMin).setScale(2, RoundingMode.HALF_UP);
        }
    }

    /** An international transfer the client sent or received, as the transfers archive lists it. */
    public static final class Transfer {
        public String reference;
        public String providerCode;
        /** SEND: the client sent it; PAYOUT: it was paid out to the client. */
        public String type;
        /**
         * NEW (priced for the client; sent to them, not yet paid out), PREPARED (the receiver given), HELD (the client
         * asked to send or receive it, the bank awaits the confirmation), then PROCESSING (the money taken, on its way),
         * CONFIRMED, DECLINED or REFUNDED (the client took a sent one back).
         */
        public String status;
        public String sender;
        public String receiver;
        /** ISO2 code of the receiver's country. */
        public String country;
        public BigDecimal amount;
        public String currency;
        public BigDecimal commission = BigDecimal.ZERO;
        /** The client's card the money left or came to, and the one that pays the fee. */
        public String hashPan;
        public String feeHashPan;
        /** What the bank asks the app to send back to confirm a HELD transfer. */
        public String confirmRef;
        public long time;
        /** The number the sender gave the receiver to collect it (MTCN, control number); null for those the client sent. */
        public String controlNumber;
        /** A SWIFT transfer's tracking number (UETR) and its gpi status code (ACCC: credited to the receiver). */
        public String uetr;
        public String gpiCode;
        /** The ticket the bank gave for changing its receiver (search EDIT), and the cards a refund goes back to. */
        public String ticket;
        public String refundHashPan;
        public String refundFeeHashPan;
        /** The receiver's document the bank paid a MoneyGram transfer out on: the state that issued it and its number. */
        public String receiverDocument;
        /** The e-mails the client had the transfer's details sent to. */
        public final List<String> mailedTo = new ArrayList<>();
    }

    /**
     * A top-up of the client's card (hashPan) from a card of another bank: the bank opens a payment
     * page (frame) for it; on that page the payer gives their card (pan) and the amount, and pays the
     * amount with the fee on top. NEW until paid, then DONE.
     */
    public static final class Replenishment {
        public String frameRef;
        public String hashPan;
        /** A deposit topped up on the page instead of a card (its contract_ref), or null. */
        public String depositRef;
        /** A deposit ordered to be paid in on the page (its order's orderId), opened once paid, or null. */
        public String depositOrderId;
        public String pan;
        public BigDecimal amount;
        public BigDecimal fee = BigDecimal.ZERO;
        public String status = "NEW";
        public final long created = System.currentTimeMillis();

        /** The fee for paying the amount from another bank's card: 1%, at least 5 UAH, paid by the payer. */
        public static BigDecimal fee(BigDecimal amount) {
            return amount.movePointLeft(2).max(new BigDecimal("5")).setScale(2, RoundingMode.HALF_UP);
        }
    }

    /**
     * A subscription the client pays by card (a streaming service, an app store...): the merchant
     * (eventId, the key of its logo), what it is and what it charges each month. Each card it is tied
     * to is charged ("A"), paused by the client ("B") or taken off it ("D").
     */
    public static final class Subscription {
        public int id;
        public String eventId;
        public String name;
        public String title;
        public BigDecimal amount;
        public int currencyCode;
        /** hashPan → the card's state in the subscription: "A", "B" or "D". */
        public final Map<String, String> cardStates = new LinkedHashMap<>();
        /** What the merchant charged, newest first. */
        public final List<Charge> charges = new ArrayList<>();

        /** "A" while a card of it is charged, else "B" (paused). */
        public String state() {
            return cardStates.containsValue("A") ? "A" : "B";
        }
    }

    /** One charge of a subscription to a card: code 1 paid, another code refused (text says why). */
    public static final class Charge {
        public LocalDate date;
        public String hashPan;
        public BigDecimal amount;
        public int code = 1;
        public String text = "";
    }

    /**
     * A cashback category the bank offers: each month the client chooses two, and purchases in them
     * bring percent back (percentCredit when paid on credit).
     */
    public static final class CashbackCategory {
        public int id;
        public int categoryId;
        public String title;
        public BigDecimal percent;
        public BigDecimal percentCredit;
        /** The cashback accumulated in it this month. */
        public BigDecimal amount = BigDecimal.ZERO;
        /** Chosen by the client for this month. */
        public boolean selected;
    }

    /** A month that closed: the categories the client had then, with the cashback each brought, and the purchases that brought it. */
    public static final class CashbackMonth {
        public int month;
        public int year;
        public final List<CashbackMonthCategory> categories = new ArrayList<>();

        public BigDecimal total() {
            BigDecimal total = BigDecimal.ZERO;
            for (CashbackMonthCategory category : categories) total = total.add(category.amount());
            return total;
        }
    }

    /** A category of a closed month; its id is the one the app asks its purchases by. */
    public static final class CashbackMonthCategory {
        public int id;
        public CashbackCategory category;
        /** The purchases that brought cashback: merchant, day, the cashback. */
        public final List<String[]> purchases = new ArrayList<>();

        public BigDecimal amount() {
            BigDecimal total = BigDecimal.ZERO;
            for (String[] purchase : purchases) total = total.add(new BigDecimal(purchase[2]));
            return total;
        }
    }

    /**
     * Cashback paid out, or asked for: the whole sum, the taxes held from it, the card it goes to; the
     * client confirms it (DONE: the rest credited to the card) or cancels it.
     */
    public static final class CashbackPayout {
        public String paymentId;
        public long id;
        public String hashPan;
        public BigDecimal amount;
        public BigDecimal taxPdfo;
        public BigDecimal taxMilitary;
        public String status = "NEW";
        public long time;
        /** Smart cashback's (cb_type smart_cb) rather than the cashback's. */
        public boolean smart;
        /** The «Вигода» bonuses' (clientCashbackPayout) rather than the cashback's. */
        public boolean vygoda;

        /** What the card gets. */
        public BigDecimal credited() {
            return amount.subtract(taxPdfo).subtract(taxMilitary);
        }
    }

    /** A shop that pays Smart cashback: its id, name, category (id and name), site, the percent it pays, and whether it is popular. */
    public static final class SmartPartner {
        public String storeId;
        public String name;
        public String categoryId;
        public String category;
        public String site;
        public BigDecimal percent;
        public boolean popular;
        public String description;
    }

    /** The client's purchase at a Smart cashback shop: its cashback counts (is available) once the shop's days to confirm it pass. */
    public static final class SmartPurchase {
        public SmartPartner partner;
        public LocalDate date;
        public BigDecimal amount;
        public BigDecimal cashback;
        public LocalDate availableFrom;

        public boolean available() {
            return !LocalDate.now().isBefore(availableFrom);
        }
    }

    /** The Smart cashback the client may pay out: that of the purchases confirmed, less what was paid out. */
    public synchronized BigDecimal smartCashbackAvailable() {
        BigDecimal available = BigDecimal.ZERO;
        for (SmartPurchase purchase : smartPurchases) if (purchase.available()) available = available.add(purchase.cashback);
        for (CashbackPayout payout : cashbackPayouts) if (payout.smart && "DONE".equals(payout.status)) available = available.subtract(payout.amount);
        return available.setScale(2, RoundingMode.HALF_UP);
    }

    /** The Smart cashback of the purchases the shops have not confirmed yet. */
    public synchronized BigDecimal smartCashbackInactive() {
        BigDecimal inactive = BigDecimal.ZERO;
        for (SmartPurchase purchase : smartPurchases) if (!purchase.available()) inactive = inactive.add(purchase.cashback);
        return inactive.setScale(2, RoundingMode.HALF_UP);
    }

    /** A branch of the bank where the client may order cash to take: its region, city, name, address and code. */
    public static final class CashBranch {
        public String area;
        public String city;
        public String name;
        public String address;
        /** The branch's code (filial_branch), by which the app orders cash there. */
        public String code;
        public double latitude;
        public double longitude;
        /** Its hours on working days, as the list shows them. */
        public String hours;
    }

    /** What the bank gives out by cash order in one currency: up to max, in multiples of multiplicity. */
    public static final class CashLimit {
        public String currency;
        public int currencyCode;
        public int max;
        public int multiplicity;
    }

    /**
     * Cash the client ordered to take at a branch on a day: the amount is held on the client's card in
     * that currency (hashPan) until the client takes it. Status NEW until then.
     */
    public static final class CashOrder {
        public int id;
        public String currency;
        public int amount;
        /** The day, as "yyyy.MM.dd". */
        public String date;
        public String branchCode;
        public String hashPan;
        public String status = "NEW";
        public long created = System.currentTimeMillis();
    }

    /** A design the bank offers for its cards: its id and the category it is listed under (in Ukrainian and English). */
    public static final class CardDesign {
        public String id;
        public String category;
        public String categoryEn;
    }

    /** A friend the client invited to the bank: their phone, when, and whether they have since taken a card. */
    public static final class Referral {
        public String phone;
        public String name;
        /** As "yyyy-MM-dd HH:mm:ss". */
        public String created;
        public boolean tookCard;
    }

    /**
     * A certificate the client had the bank make (kind: the ident of its button in the certificates menu),
     * with what it states: for certificateDebt, the client's loans with their debts.
     */
    public static final class Certificate {
        public String id;
        public String kind;
        public String text;
        /** Where the bank sent it, for one sent by e-mail. */
        public String email;
    }

    /**
     * The statement the bank makes for the client to hand to their employer, to have the salary paid to
     * the client's card here (hashPan): the card's IBAN, as the statement gives it.
     */
    public static final class SalaryStatement {
        public String id;
        public String hashPan;
        public String iban;
        public final long created = System.currentTimeMillis();
    }

    /**
     * A place in the bank's address directory: a region (type "2"), a city in a region ("4") or a street in a
     * city ("8"), with the id the directory gives it and the id of the place it lies in.
     */
    public static final class AddressPlace {
        public String id;
        public String type;
        public String name;
        public String parentId;
    }

    /** An address the bank keeps for the client: a street of the directory (streetId), the building, block and flat. */
    public static final class Address {
        public String streetId;
        public String building;
        public String box = "";
        public String flat = "";
    }

    /** Another client of the bank, whom the client may name as family by their phone. */
    public static final class Relative {
        public String phone;
        public String name;
        public String ekbId;
    }

    /** A family tie the client named (type child, parents or marriage): awaiting the documents that prove it, then confirmed. */
    public static final class FamilyTie {
        public Relative relative;
        public String type;
        /**
         * documents (awaiting them), diia (the client was sent to Diia to share them), additional_documents (shared,
         * under another surname than the client's: more documents may be added), confirmed.
         */
        public String status = "documents";
        /** Set by a test to play the client sharing the document in Diia. */
        public boolean sharedInDiia;
    }

    /** A suggestion the client sent the bank from the profile: its text, the app's theme, the file attached (its id), if any. */
    public static final class Feedback {
        public String message;
        public String theme;
        public String fileId;
    }

    /**
     * A text the client sent the support's chat about an operation (profile messengerText): its key, which the chat's
     * link carries to the support, the text, and the operation's sum, purpose, date and currency (a business payment's
     * account, recipient and fee instead of its purpose).
     */
    public static final class SupportMessage {
        public String key;
        public String text;
        public String sum;
        public String operation;
        public String date;
        public String currency;
        public String debitIban;
        public String creditName;
        public String fee;
    }

    /** A file the client sent to the bank's storage: what it was sent for (process-type), its name and content. */
    public static final class StoredFile {
        public String process;
        public String name;
        public byte[] content;
    }

    /** A payment into the client's card the bank holds until the client shows where the money comes from. */
    public static final class LockedTransaction {
        public String id;
        public String hashPan;
        public BigDecimal amount;
        public String currency;
        public String counterparty;
        public long time;
        /** The photos of documents the client sent to show where the money comes from (their refs); the bank checks them. */
        public final List<String> proof = new ArrayList<>();
    }

    public static final class Session {
        public final String sid;
        /** 16 characters, handed out at init; the app encrypts the PIN with it and the sid. */
        public final String iv;
        public String confirmId;
        public String confirmType;
        public String otp;
        public boolean confirmed;
        public boolean authorized;
        public String accessToken;
        public long lastSeen;
        /** operation_id of save-data → the value (PIN) the app sent under it. */
        public final Map<String, String> secrets = new LinkedHashMap<>();

        Session(String sid, String iv) {
            this.sid = sid;
            this.iv = iv;
        }
    }

    // ---- a new client's card order: a phone the bank does not know orders its first card ----

    /** A card the bank offers a new client: its key (what the app sends back when it is chosen), name, summary and terms. */
    public static final class NewClientCard {
        public String key;
        public String name;
        public String summary;
        public final List<String> terms = new ArrayList<>();
    }

    /** A field of the personal data form a new client fills in: its id, label and the pattern a value must match. */
    public static final class OrderField {
        public int id;
        public String title;
        public String regexp;
    }

    /**
     * The card order of a phone the bank does not know, by the login session that started it: the step the app
     * is on (the command it was last answered), the personal data given and the card chosen.
     */
    public static final class NewClientOrder {
        public String ref;
        public String phone;
        public String step;
        /** The personal data given, by the form field's label. */
        public final Map<String, String> personalData = new LinkedHashMap<>();
        public String card;
        /** The document the client chose to scan (its key in orderDocuments). */
        public String document;
        /** The photos the client sent for the order, by the ref of the page each shows. */
        public final Map<String, OrderPhoto> photos = new LinkedHashMap<>();
        /** The card issued on the order once its selfie came: its last four digits and the ref its PIN is set by (pinblok/create). */
        public String card4;
        public String pinRef;
        /** The PIN the client set for that card. */
        public String pin;
        /** The Nova Poshta branch (a post office) the plastic card is delivered to. */
        public PostOffice delivery;
        /** The live selfie's outcome the app reported (DOWNLOADED, ERROR) and each task with its result ("blink not_used"). */
        public String liveSelfieStatus;
        public final List<String> liveSelfieTasks = new ArrayList<>();
        /** The meeting the bank opened to identify the client on a video call (video_verification), or null. */
        public VideoMeeting meeting;
    }

    /** A photo sent for a card order: what it shows (photo_type: document, selfie), the file's name and content. */
    public static final class OrderPhoto {
        public String type;
        public String fileName;
        public byte[] content;
    }

    /** The stories a new client is shown before ordering a card (their titles, in order). */
    public final List<String> orderStories = new ArrayList<>();
    /** The personal data form a new client fills in after the stories, and the cards a new client may choose from. */
    public final List<OrderField> orderFields = new ArrayList<>();
    public final List<NewClientCard> newClientCards = new ArrayList<>();
    /** The documents a new client may scan, by the key the app sends back → their name. */
    public final Map<String, String> orderDocuments = new LinkedHashMap<>();
    /** The pages of each document the client photographs, by the document's key, in order. */
    public final Map<String, List<String>> orderDocumentPages = new LinkedHashMap<>();
    /** What the selfie that follows the document's photos shows. */
    public String orderSelfiePage = "Селфі з документом";
    /** The live selfie asked for after the document's photos: its title, the tasks the client does on camera, seconds for each. */
    public String orderLiveSelfiePage = "Живе селфі";
    public List<String> orderLiveSelfieTasks = List.of("blink", "smile");
    public int orderLiveSelfieSeconds = 5;
    /** The card orders of new clients, by the sid of the session that started each. */
    public final Map<String, NewClientOrder> newClientOrders = new LinkedHashMap<>();
    /** The new clients (their phones) the bank identifies on a video call with its operator after the stories, instead of by photos. */
    public final Set<String> videoVerifiedPhones = new HashSet<>(Set.of("+380501112233"));

    private void seedCardOrders() {
        orderStories.addAll(List.of("Картка за 10 хвилин", "Платежі без комісії", "Кешбек щомісяця"));
        addOrderField(1, "Електронна пошта", "[^@\\s]+@[^@\\s]+\\.[a-z]{2,}");
        addOrderField(2, "Кодове слово", "[А-ЯІЇЄҐа-яіїєґA-Za-z]{3,20}");
        addNewClientCard("universal", "Універсальна", "Кредитний ліміт до 200 000 ₴",
                "Пільговий період до 62 днів", "Обслуговування 0 ₴");
        addNewClientCard("debit", "Дебетова", "Для зарплати та щоденних покупок",
                "Кешбек до 10%", "Безкоштовне поповнення");
        orderDocuments.put("id_card", "ID-картка");
        orderDocuments.put("passport", "Паспорт-книжечка");
        orderDocumentPages.put("id_card", List.of("Лицьовий бік ID-картки", "Зворотний бік ID-картки"));
        orderDocumentPages.put("passport", List.of("Перший розворот паспорта", "Сторінка з місцем проживання"));
    }

    private void addOrderField(int id, String title, String regexp) {
        OrderField field = new OrderField();
        field.id = id;
        field.title = title;
        field.regexp = regexp;
        orderFields.add(field);
    }

    private void addNewClientCard(String key, String name, String summary, String... terms) {
        NewClientCard offer = new NewClientCard();
        offer.key = key;
        offer.name = name;
        offer.summary = summary;
        offer.terms.addAll(List.of(terms));
        newClientCards.add(offer);
    }

    private final SecureRandom random = new SecureRandom();

    public final Client client = new Client();
    public final List<Card> cards = new ArrayList<>();
    /** The client's cards closed with their accounts, with the day each was closed: their closure certificates. */
    public final List<Card> closedCards = new ArrayList<>();
    public final List<Operation> operations = new ArrayList<>();
    public final List<Template> templates = new ArrayList<>();
    /** The client's templates of instant payments by requisites (to an IBAN). */
    public final List<Template> ibanTemplates = new ArrayList<>();
    /** The banks that issue cards, by the first six digits of their card numbers (BIN). */
    public final Map<String, String> banksByBin = new LinkedHashMap<>(Map.of(
            "516874", "Банк клієнта", "414960", "Банк клієнта", "537541", "Банк Захід", "414939", "Банк Схід"));
    /**
     * The countries cards are issued in (numeric ISO code, ISO2, ISO3, the name in Ukrainian and English), and the banks
     * abroad by their BIN with the country of each: a transfer to their card needs the recipient's name.
     */
    public final List<String[]> countries = new ArrayList<>(List.of(
            new String[] {"804", "UA", "UKR", "Україна", "Ukraine"}, new String[] {"616", "PL", "POL", "Польща", "Poland"},
            new String[] {"276", "DE", "DEU", "Німеччина", "Germany"}, new String[] {"840", "US", "USA", "США", "United States"}));
    public final Map<String, String> foreignBins = new LinkedHashMap<>(Map.of("535470", "616", "492181", "276"));
    public final Map<String, Payment> payments = new LinkedHashMap<>();
    /** The requests to pay the client sent (r2p create_request), oldest first. */
    public final List<PayRequest> payRequests = new ArrayList<>();
    /** The requests to pay that others sent the client, each opened by its reference (its link abank24://R2P?ref=). */
    public final List<PayRequest> requestsToClient = new ArrayList<>();
    public final List<Deposit> deposits = new ArrayList<>();
    /** The deposits of others the client manages by their power of attorney (the tab 'За довіреністю'). */
    public final List<Deposit> linkedDeposits = new ArrayList<>();
    /** The deposits the bank opens in the app, and the openings under way by orderId. */
    public final List<DepositProduct> depositProducts = new ArrayList<>();
    /** The product code of the moneybox, the deposit the client's cards put money into by rules. */
    public static final String MONEYBOX = "AB02";
    public final Map<String, DepositOrder> depositOrders = new LinkedHashMap<>();
    public final List<Loan> loans = new ArrayList<>();
    /**
     * Quick cash, the cash loan the bank offers the client in the app: the most it lends, the terms (months) it lends
     * for, the rate a year; and the orders under way by orderId.
     */
    public BigDecimal quickCashLimit = new BigDecimal("50000.00");
    public final List<Integer> quickCashTerms = new ArrayList<>(List.of(6, 12, 24));
    public BigDecimal quickCashRate = new BigDecimal("36.00");
    public final Map<String, QuickCashOrder> quickCashOrders = new LinkedHashMap<>();
    /**
     * The client's pay-by-parts limit; with the credit card's limit it makes the client's credit limit, which the client
     * may move between the two in steps of limitTransferStep.
     */
    public BigDecimal partPaymentLimit = new BigDecimal("10000.00");
    public BigDecimal limitTransferStep = new BigDecimal("500");
    /** The numbers of monthly payments a purchase may be paid by parts in, without overpayment; the purchases asked. */
    public final List<Integer> partPaymentTerms = new ArrayList<>(List.of(3, 4, 6));
    public final Map<String, PartPaymentOrder> partPaymentOrders = new LinkedHashMap<>();
    /** Pay-by-parts' partners: their groups by id (21: the popular ones, as the app takes them) and the shops. */
    public static final int POPULAR_PARTNERS = 21;
    public final Map<Integer, String> partnerGroups = new LinkedHashMap<>();
    public final List<PartnerShop> partnerShops = new ArrayList<>();
    /**
     * Installments from the statement: the client's purchases of the last 30 days, each at least installmentMinSum, may
     * be split into monthly payments, up to installmentLimit in all, for one of installmentTerms months at
     * installmentFee percent of the sum a month; the orders by ref, and the purchases already split.
     */
    public BigDecimal installmentLimit = new BigDecimal("20000.00");
    public BigDecimal installmentMinSum = new BigDecimal("100.00");
    public final List<Integer> installmentTerms = new ArrayList<>(List.of(3, 6, 10));
    public BigDecimal installmentFee = new BigDecimal("1.90");
    /** The bank lets the client split a sum the client enters, or the whole limit, instead of purchases. */
    public boolean installmentOfSum = true;
    /** The Vygoda installment: the purchases at vygodaShop split the same way, up to their own limit. */
    public BigDecimal vygodaInstallmentLimit = new BigDecimal("10000.00");
    /** A Vygoda installment approved ahead of the purchase (type prepaid), waiting for it at vygodaShop; null if none. */
    public VygodaPrepaid vygodaPrepaid;
    /** New terms of a Vygoda installment ahead of the purchase (api/fastcredit newLoan), not signed yet; null if none. */
    public VygodaPrepaid vygodaPrepaidAsked;
    public final Map<String, InstallmentOrder> installmentOrders = new LinkedHashMap<>();
    public final java.util.Set<String> installmentOperations = new java.util.LinkedHashSet<>();
    public final List<RegularPayment> regularPayments = new ArrayList<>();
    public final List<Rate> rates = new ArrayList<>();
    public final List<TaxRecipient> taxRecipients = new ArrayList<>();
    /** The client's saved tax payments: recipient is the TaxRecipient's id. */
    public final List<Template> taxTemplates = new ArrayList<>();
    public final List<Car> cars = new ArrayList<>();
    /** The cars the national register knows by plate and tech passport: those the client may add to their fines. */
    public final List<Car> registeredCars = new ArrayList<>();
    /** The households whose utilities the client pays, with the services billed to each. */
    public final List<Household> households = new ArrayList<>();
    /** The companies the bank takes utility payments for, the most paid first. */
    public final List<UtilityCompany> utilityCompanies = new ArrayList<>();
    public final List<Fine> fines = new ArrayList<>();
    /** The services that take a fine by its decree, with their divisions by region. */
    public final List<FineService> fineServices = new ArrayList<>();
    /** The top-ups of the client's cards from other banks' cards, by frame reference. */
    public final Map<String, Replenishment> replenishments = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    /** The bank's services that are down (answered 503), by endpoint; a test sets them. */
    public final java.util.Set<String> outages = new java.util.LinkedHashSet<>();
    /** The errors the app reported after a 5xx answer (error-escalation): "code endpoint request_ref", in turn. */
    public final List<String> errorEvents = new ArrayList<>();
    /** Hryvnias for one unit of each currency, the rates the total balance is counted at. */
    public final Map<String, BigDecimal> uahRates = new LinkedHashMap<>(Map.of(
            "UAH", BigDecimal.ONE, "USD", new BigDecimal("41.50"), "EUR", new BigDecimal("44.80")));
    /** Accounts the client left out of the wallet's total balance (loans are, until counted in). */
    public final java.util.Set<String> outOfTotalBalance = new java.util.LinkedHashSet<>();

    /** Whether [account] is one of the client's cards', deposits' or loans' accounts (as the total balance names them). */
    synchronized boolean hasAccount(String account) {
        for (Card card : cards) if (card.account.equals(account)) return true;
        for (Deposit deposit : deposits) if (deposit.account.equals(account)) return true;
        for (Loan loan : loans) if (loan.account.equals(account)) return true;
        return false;
    }
    /** The transfer systems, the countries (ISO2 code → name) and currencies (code → name) of international transfers. */
    public final List<TransferSystem> transferSystems = new ArrayList<>();
    public final Map<String, String> transferCountries = new LinkedHashMap<>();
    public final Map<String, String> transferCurrencies = new LinkedHashMap<>();
    /** The client's subscriptions paid by card. */
    public final List<Subscription> subscriptions = new ArrayList<>();
    /** The client's international transfers, oldest first. */
    public final List<Transfer> transfers = new ArrayList<>();
    /** The bank's cashback categories; the client's choice is the selected ones. */
    public final List<CashbackCategory> cashbackCategories = new ArrayList<>();
    /** The client's cashback not yet paid out, all they accumulated, all paid out, and the least paid out at once. */
    public BigDecimal cashbackCurrent = new BigDecimal("142.60");
    public BigDecimal cashbackTotal = new BigDecimal("868.35");
    public BigDecimal cashbackWithdrawn = new BigDecimal("725.75");
    public BigDecimal cashbackMinimum = new BigDecimal("100.00");
    /** The months closed, oldest first, and the client's payouts of cashback (those done are the withdrawal history). */
    public final List<CashbackMonth> cashbackMonths = new ArrayList<>();
    public final List<CashbackPayout> cashbackPayouts = new ArrayList<>();
    /** The taxes held from cashback paid out: personal income tax and the military levy, in percent. */
    public BigDecimal cashbackTaxPdfo = new BigDecimal("18");
    public BigDecimal cashbackTaxMilitary = new BigDecimal("5");
    /** The share of the bank's clients, in percent, who got less cashback than the client. */
    public int cashbackRanking = 64;
    /**
     * The national cashback (Made in Ukraine): what the state paid the client so far, whether the client accepted the
     * program's terms, and the share of its participants, in percent, who got less.
     */
    public BigDecimal nationalCashbackPaid = new BigDecimal("86.20");
    public boolean nationalCashbackAccepted = true;
    public int nationalCashbackRanking = 45;
    /** The terms a client joining the national cashback accepts, and the confirmation asked of the client accepting them (confirm_ref), or null. */
    public String nationalCashbackTerms = "Я погоджуюсь на участь у програмі «Національний кешбек»: банк передає державі дані про мої покупки"
            + " товарів українського виробництва, а кешбек за них зараховується на мою картку <b>«Національний кешбек»</b>.";
    public String nationalCashbackConfirmRef;
    public boolean nationalCashbackConfirmed;
    /**
     * The discount card at ATB: the shop its purchases are made at (their checks name each position's goods group and
     * saving), and the share of its participants, in percent, who saved less than the client.
     */
    public String atbShop = "АТБ-Маркет";
    public int atbRanking = 58;
    /**
     * The bonus program «Вигода» at Epicentr: the client's barcode at its tills, the bonus in percent of a purchase there,
     * the days a bonus waits before it is active, and the least of the active bonuses paid out at once.
     */
    public String vygodaShop = "Епіцентр К";
    public String vygodaBarcode = "2900012345678";
    public BigDecimal vygodaPercent = new BigDecimal("3");
    public int vygodaActiveAfterDays = 14;
    public BigDecimal vygodaMinimum = new BigDecimal("10.00");

    /**
     * The Bolt card (a card marked bolt_passenger): whether the client linked it in the Bolt app, whether they took its
     * «Солодкий бонус» (Sweet.tv with Bolt Food), and the Bolt app's link that adds the card there.
     */
    public boolean boltCardLinked = true;
    public boolean boltSweetTv;
    public String boltLink = "https://bolt.eu/app/payments/add-card";

    /**
     * The discount program «Українці разом» (a card marked UR): its partners (name, logo, what they give, the discount),
     * the page of all of them, the card's number at their tills and the one-time code last shown for a purchase.
     */
    public final List<String[]> discountPartners = new ArrayList<>(List.of(
            new String[] {"Аптека АНЦ", "https://welnolor.example/logos/anc.png", "Ліки та косметика", "5%"},
            new String[] {"Книгарня Є", "https://welnolor.example/logos/ye.png", "Книжки та подарунки", "10%"}));
    public String discountPartnersPage = "https://welnolor.example/ukrazom/partners";
    public String discountBarcode = "9910000052741";
    public String discountCode;

    /** A new one-time code of the discount card for a purchase at a partner's till. */
    public synchronized String newDiscountCode() {
        discountCode = String.format("27%010d", random.nextInt(1_000_000_000));
        return discountCode;
    }

    /** The client's purchases at ATB, within the month (1-12) of the year if given, newest first. */
    public synchronized List<Operation> atbPurchases(int month, int year) {
        List<Operation> list = new ArrayList<>();
        for (Operation op : operations) {
            if (!atbShop.equals(op.counterparty)) continue;
            LocalDate day = java.time.Instant.ofEpochMilli(op.time).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
            if (month > 0 && (day.getMonthValue() != month || day.getYear() != year)) continue;
            list.add(op);
        }
        list.sort((a, b) -> Long.compare(b.time, a.time));
        return list;
    }

    /** What the discount card saved at a purchase: its positions' discounts. */
    public static BigDecimal atbSaving(Operation op) {
        BigDecimal saved = BigDecimal.ZERO;
        for (CheckPosition position : op.check) saved = saved.add(position.discount);
        return saved;
    }

    /** The bonus of a purchase at Epicentr, and whether it is active yet. */
    public BigDecimal vygodaBonus(Operation op) {
        return op.amount.negate().multiply(vygodaPercent).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
    }

    /** The client's «Вигода» bonuses: those active (active) or still waiting. */
    public synchronized BigDecimal vygodaBonuses(boolean active) {
        long activeBefore = System.currentTimeMillis() - vygodaActiveAfterDays * 86_400_000L;
        BigDecimal sum = BigDecimal.ZERO;
        for (Operation op : operations) {
            if (vygodaShop.equals(op.counterparty) && op.amount.signum() < 0 && (op.time < activeBefore) == active) sum = sum.add(vygodaBonus(op));
        }
        // the active bonuses paid out to the card are spent
        if (active) for (CashbackPayout payout : cashbackPayouts) if (payout.vygoda && "DONE".equals(payout.status)) sum = sum.subtract(payout.amount);
        return sum;
    }

    /** Smart cashback: the shops that pay it for purchases made through the app, and the client's purchases there. */
    public final List<SmartPartner> smartPartners = new ArrayList<>();
    public final List<SmartPurchase> smartPurchases = new ArrayList<>();
    /** The branches that give out cash by order, the bank's limits per currency, and the client's cash orders. */
    public final List<CashBranch> cashBranches = new ArrayList<>();
    public final List<CashLimit> cashLimits = new ArrayList<>();
    public final List<CashOrder> cashOrders = new ArrayList<>();
    /** The designs the bank offers for the client's cards, by category. */
    public final List<CardDesign> cardDesigns = new ArrayList<>();
    /**
     * The referral program: the client's invitation link, the bonus paid to them for each invited friend who
     * takes a card (for at most referralMaxFriends friends), the day the doubled bonus ends, and those invited.
     */
    public String referralLink = "https://welnolor.example/invite/OK7H2Q";
    public BigDecimal referralBonus = new BigDecimal("100");
    public int referralMaxFriends = 10;
    public LocalDate referralPromotionEnd = LocalDate.now().plusDays(12);
    public final List<Referral> referrals = new ArrayList<>();
    /** The salary statements the client had the bank make, by id. */
    public final Map<String, SalaryStatement> salaryStatements = new LinkedHashMap<>();
    /** The certificates the client had the bank make, by id. */
    public final Map<String, Certificate> certificates = new LinkedHashMap<>();
    /** The client's card that SEPA transfers to the client reach. */
    public String sepaHashPan;
    /** The bank's pages about its services, by the type the app asks tools/info for. */
    public final Map<String, String> infoPages = new LinkedHashMap<>(Map.of(
            "madeinua", "https://welnolor.example/info/national-cashback",
            "cashback_abank", "https://welnolor.example/info/cashback",
            "payinparts", "https://welnolor.example/info/pay-in-parts",
            "installment", "https://welnolor.example/info/installment",
            "credit_vygoda", "https://welnolor.example/info/installment-vygoda",
            "cashback_vygoda", "https://welnolor.example/info/vygoda"));
    /** The bank's tariffs of its cards, by the card's key (as tariffs answers them): the name and the document's page. */
    public final Map<String, String[]> cardTariffs = new LinkedHashMap<>(Map.of(
            "cardYellow", new String[] {"Тарифи за карткою «Універсальна»", "https://welnolor.example/tariffs/card-universal"}));
    /** The bank's texts that override the app's own, by language, then key (none unless a test sets them). */
    public final Map<String, Map<String, String>> texts = new LinkedHashMap<>();
    /**
     * The demo mode: the number that logs in to the demo (no client behind it; init answers it with
     * DEMO), and the showcase card the demo's wallet shows (not one of the client's cards).
     */
    public String demoPhone = "+380111111111";
    public final Card demoCard = new Card();
    public final List<Operation> demoOperations = new ArrayList<>();
    /** The bank's address directory: regions, their cities and the cities' streets. */
    public final List<AddressPlace> addressPlaces = new ArrayList<>();
    /** The client's addresses as the bank keeps them: where the client is registered and where the client lives. */
    public final Address registrationAddress = new Address();
    public final Address factAddress = new Address();
    /** Whether the data update (get_next_step) starts with a photo of the client's ITN instead of the addresses (set by a test). */
    public boolean actualizationStartsWithItn;
    /**
     * The client's questionnaire as the bank keeps it, by question id: social status (6), position (7), employer (62),
     * years at work (9), income after taxes (16, one of incomeVariants), savings (80), taxpayer elsewhere (195); and
     * which questions each social status asks (the rest of the app's statuses ask 16, 80 and 195).
     */
    public final Map<String, String> questionnaire = new LinkedHashMap<>();
    public final Map<String, List<String>> questionnaireTemplates = new LinkedHashMap<>();
    /** The bank's brackets of income after taxes: the code the app sends (valueEKB) → what the client reads. */
    public final Map<String, String> incomeVariants = new LinkedHashMap<>();
    /** Other clients of the bank the client may find by phone to name as family, and the family ties the client named. */
    public final List<Relative> relatives = new ArrayList<>();
    public final List<FamilyTie> familyTies = new ArrayList<>();
    /**
     * The client's identity document as the bank keeps it (passport, id_card, international_passport); the one the
     * client was sent to Diia to share (get_deeplink_diia), and whether they shared it there (set by a test).
     */
    public String identityDocument = "passport";
    public String diiaDocumentAsked;
    public boolean documentSharedInDiia;
    /** The suggestions the client sent, and the files the client sent to the bank's storage, by file id. */
    public final List<Feedback> feedbacks = new ArrayList<>();
    public final Map<String, StoredFile> storedFiles = new LinkedHashMap<>();
    /** The texts the client sent the support's chat about an operation, oldest first. */
    public final List<SupportMessage> supportMessages = new ArrayList<>();
    /** The photos of documents the client sent to update the bank's data (waller/attachment/add once logged in), by request_ref. */
    public final Map<String, OrderPhoto> documentPhotos = new LinkedHashMap<>();
    /** The payments into the client's cards the bank holds (its financial monitoring): the card's restriction to lift. */
    public final List<LockedTransaction> lockedTransactions = new ArrayList<>();
    /** A session unused for this long is closed; the next call with it gets 401. */
    public long sessionIdleMillis = 15 * 60 * 1000L;
    private int nextId = 1;

    public BankState() {
        long now = System.currentTimeMillis();
        Card uah = addCard("5168745612341234", "UA213223130000026007233566001", "26007233566001",
                "Картка для виплат", "UAH", 980, "mastercard", "KDV", "08/29", "15240.75");
        Card usd = addCard("4149609812345678", "UA903052992990004149609812345", "26203052990004",
                "Валютна картка", "USD", 840, "visa", "platinum", "11/28", "820.00");
        // a card the client closed with its account months ago, its balance taken out before
        Card closed = addCard("5168742200457712", "UA473223130000026201233566017", "26201233566017",
                "Картка Універсальна", "UAH", 980, "mastercard", "KDV", "04/27", "0");
        cards.remove(closed);
        closed.closedOn = LocalDate.now().minusMonths(8).withDayOfMonth(14);
        closedCards.add(closed);
        // the platinum card's plastic, delivered by Nova Poshta, is with the client to be activated
        usd.platinumPlastic = "activate";
        usd.platinumPlasticAddress = "м. Київ, відділення Нової пошти №1, вул. Пирогівський шлях, 135";
        uah.creditLimit = new BigDecimal("5000.00");
        uah.creditLimitMax = new BigDecimal("20000.00");
        uah.internetLimit = new BigDecimal("10000");
        // the bank pays interest on the card's own money; its double conversion abroad is off
        uah.depositProperty = true;
        uah.dcc = false;
        client.security.put("quasi_cash", true);
        client.security.put("geo_location", false);
        client.security.put("p2p", true);
        client.security.put("credits", true);
        sepaHashPan = uah.hashPan;
        addOperation(uah, "-245.30", "Сільпо", "Продукти", now - 86_400_000L * 3, 1, "Супермаркети").nationalCashback = new BigDecimal("12.40");
        // purchases with the discount card at ATB, their checks with each position's saving; and at Epicentr (its bonuses)
        Operation atb = addOperation(uah, "-257.00", atbShop, "Покупка в АТБ", now - 86_400_000L * 6, 6, "Продукти");
        atb.check.add(new CheckPosition("Молоко 2,5%", "38.90", 2, "Молочні продукти", "7.80"));
        atb.check.add(new CheckPosition("Сир твердий", "154.60", 1, "Молочні продукти", "15.40"));
        atb.check.add(new CheckPosition("Хліб житній", "24.60", 1, "Хлібобулочні вироби", "2.50"));
        atb = addOperation(uah, "-107.00", atbShop, "Покупка в АТБ", now - 86_400_000L * 12, 6, "Продукти");
        atb.check.add(new CheckPosition("Яблука", "64.50", 1, "Овочі та фрукти", "6.40"));
        atb.check.add(new CheckPosition("Кефір", "42.50", 1, "Молочні продукти", "4.20"));
        addOperation(uah, "-1250.00", vygodaShop, "Покупка в Епіцентрі", now - 86_400_000L * 20, 7, "Дім і ремонт");
        addOperation(uah, "-480.00", vygodaShop, "Покупка в Епіцентрі", now - 86_400_000L * 8, 7, "Дім і ремонт");
        addOperation(uah, "12000.00", "ТОВ Роботодавець", "Заробітна плата", now - 86_400_000L * 2, 2, "Поповнення");
        Operation topUp = addOperation(uah, "-150.00", "Київстар", "Поповнення мобільного", now - 86_400_000L, 3, "Мобільний зв'язок");
        topUp.fee = new BigDecimal("1.49");
        topUp.check.add(new CheckPosition("Поповнення рахунку " + client.phone, "148.51", 1));
        topUp.check.add(new CheckPosition("Комісія банку", "1.49", 1));
        addOperation(usd, "-35.99", "Steam", "Оплата в інтернеті", now - 86_400_000L * 5, 4, "Розваги");
        // the interest the bank pays on the card's balance, accrued for the last period
        addOperation(uah, "38.40", "Банк клієнта", "Відсотки на залишок", now - 86_400_000L * 4, 2, "Поповнення").interest = true;
        // a transfer the client sent a few minutes ago: the bank still lets the client cancel it
        addOperation(uah, "-800.00", "Ірина Бондар", "Переказ за оренду", now - 5 * 60_000L, 5, "Перекази").cancelUntil = now + 55 * 60_000L;
        Template mobile = new Template();
        mobile.id = newId("t");
        mobile.name = "Мій мобільний";
        mobile.hashPan = uah.hashPan;
        mobile.recipient = client.phone;
        mobile.amount = new BigDecimal("150.00");
        mobile.purpose = "Поповнення мобільного";
        templates.add(mobile);
        Template mum = new Template();
        // the bank's card templates have numeric ids (the app renames only those)
        mum.id = newId("");
        mum.name = "Мама";
        mum.hashPan = uah.hashPan;
        mum.recipient = "5375411234567890";
        mum.amount = new BigDecimal("1000.00");
        mum.purpose = "Переказ на картку";
        templates.add(mum);
        addDeposit("DPBN", "Депозит Стандарт", "UA353223130000026300000123456", "26300000123456", 980,
                "50000.00", "14.50", 12, now - 86_400_000L * 95, uah);
        Deposit mothers = addDeposit("DPBN", "Депозит Стандарт", "UA083223130000026300000654321", "26300000654321", 980,
                "120000.00", "14.00", 12, now - 86_400_000L * 40, uah);
        deposits.remove(mothers);
        mothers.interestHashPan = null;
        mothers.grantor = "Коваленко Ганна Петрівна";
        mothers.grantDocId = "GD-2025-0417";
        linkedDeposits.add(mothers);
        partnerGroups.put(POPULAR_PARTNERS, "Популярні");
        partnerGroups.put(1, "Техніка та електроніка");
        partnerGroups.put(2, "Одяг і взуття");
        partnerGroups.put(3, "Дім і ремонт");
        addPartnerShop("Техномаркет", "Побутова техніка та електроніка", "https://technomarket.example", 1, true);
        addPartnerShop("Гаджет Плюс", "Смартфони та аксесуари", "https://gadgetplus.example", 1, false);
        addPartnerShop("Модний Світ", "Одяг і взуття для всієї родини", "https://modnyisvit.example", 2, true);
        addPartnerShop("Будмайстер", "Все для ремонту", "https://budmaister.example", 3, false);
        addDepositProduct("DPST", "Депозит Онлайн", 980, 3, "13.00", false, "10000", false);
        addDepositProduct("DPST", "Депозит Онлайн", 980, 6, "14.00", false, "10000", true);
        addDepositProduct("DPST", "Депозит Онлайн", 980, 12, "14.50", false, "10000", false);
        addDepositProduct("DPST", "Депозит Онлайн", 840, 12, "2.50", false, "1000", true);
        addDepositProduct(MONEYBOX, "Онлайн-скарбничка", 980, 12, "10.00", true, "500", false).minAmount = 100;
        addLoan("KR-104215", "UA683052990000020635000104215", "Кредит готівкою", "CT", "30000.00", "18200.00",
                "2600.00", 12, 5, LocalDate.now().minusMonths(5).minusDays(3));
        addLoan("KR-087301", "UA493052990000020635000087301", "Розстрочка на техніку", "CT", "12000.00", "0.00",
                "1000.00", 12, 12, LocalDate.now().minusMonths(14));
        addRegularPayment("MOBILE", "Мій мобільний", uah, client.phone, "150.00", LocalDate.now().minusMonths(2).plusDays(3));
        addRegularPayment("P2P", "Мамі на картку", uah, "5375411234567890", "1000.00", LocalDate.now().minusMonths(1).plusDays(10));
        addRate("UAH", "USD", "41.9500", "1");
        addRate("USD", "UAH", "1", "41.4000");
        addRate("UAH", "EUR", "45.6000", "1");
        addRate("EUR", "UAH", "1", "44.9000");
        addRate("USD", "EUR", "1.0900", "1");
        addRate("EUR", "USD", "1", "1.0700");
        addTaxRecipient("ГУ ДПС у м. Києві", "44116011", "UA718999980313151106000026001", "Податок на доходи фізичних осіб");
        TaxRecipient singleTax = addTaxRecipient("ГУ ДПС у Київській області", "44096797", "UA128999980333119340000010002",
                "Єдиний податок з фізичних осіб");
        addTaxRecipient("ГУ ДПС у Львівській області", "44070187", "UA208999980314050697000013001", "Військовий збір");
        Template singleTaxTemplate = new Template();
        singleTaxTemplate.id = newId("t");
        singleTaxTemplate.name = "Єдиний податок ФОП";
        singleTaxTemplate.hashPan = uah.hashPan;
        singleTaxTemplate.recipient = singleTax.id;
        singleTaxTemplate.amount = new BigDecimal("1600.00");
        singleTaxTemplate.purpose = singleTax.purpose;
        taxTemplates.add(singleTaxTemplate);
        Household home = new Household();
        home.hos = newId("hos");
        home.address = "м. Київ, вул. Січових Стрільців, 12, кв. 5";
        households.add(home);
        utilityCompany("Київгаз", "Газопостачання", "03348471", "UA843052990000026007014410010");
        UtilityCompany yasno = utilityCompany("ЯСНО", "Електроенергія", "42095943", "UA153052990000026003034101573");
        Map<String, BigDecimal> unpaid = new LinkedHashMap<>();
        unpaid.put("Жовтень 2026", new BigDecimal("412.80"));
        unpaid.put("Листопад 2026", new BigDecimal("389.50"));
        yasno.bills.put("1200345678", unpaid);
        UtilityCompany volia = utilityCompany("Воля", "Інтернет та телебачення", "31500014", "UA713052990000026000010012345");
        volia.services.addAll(List.of("Інтернет", "Телебачення"));
        volia.tariffs.put("Домашній 100", new BigDecimal("200.00"));
        volia.tariffs.put("Домашній 500", new BigDecimal("300.00"));
        Contact andriy = contacts.get(0);
        andriy.itn = "3105512345";
        andriy.ibans.addAll(List.of("UA143223130000026201055512345", "UA603223130000026305055512346"));
        Household dacha = new Household();
        dacha.hos = newId("hos");
        dacha.address = "м. Ірпінь, вул. Садова, 3";
        households.add(dacha);
        addUtilityService(home, "Київтеплоенерго", "Централізоване опалення", "40538421",
                "UA373052990000026001011204587", "1204587", "1245.60");
        addUtilityService(home, "Київводоканал", "Водопостачання та водовідведення", "03327664",
                "UA553220010000026009300871001", "3300871", "318.40");
        Car car = new Car();
        car.id = 37;
        car.brand = "Toyota";
        car.model = "Corolla";
        car.makeYear = 2019;
        car.vin = "JTDBR32E720123456";
        car.ownership = "Власник";
        car.number = "AA1234BC";
        car.techPassportSerial = "CXI";
        car.techPassportNumber = "123456";
        car.price = new BigDecimal("615000");
        cars.add(car);
        registeredCars.add(car);
        Car golf = new Car();
        golf.id = 38;
        golf.brand = "Volkswagen";
        golf.model = "Golf";
        golf.makeYear = 2016;
        golf.vin = "WVWZZZAUZGW123456";
        golf.ownership = "Власник";
        golf.number = "KA5678EK";
        golf.techPassportSerial = "СХВ";
        golf.techPassportNumber = "654321";
        golf.price = new BigDecimal("420000");
        registeredCars.add(golf);
        addFine(car, "ГАЕ", "1234567", "340.00", "ч. 1 ст. 122", "12.4", "м. Київ, просп. Перемоги, 10",
                "Перевищення встановлених обмежень швидкості руху", now - 86_400_000L * 6);
        addFine(car, "ЕАА", "7654321", "255.00", "ч. 1 ст. 122", "15.10", "м. Київ, вул. Хрещатик, 22",
                "Порушення правил зупинки", now - 86_400_000L * 2);
        addFineService("patrol", "Патрульна поліція", "Київ", "37993783", "Київська область", "37955989",
                "Львівська область", "38008294", "Одеська область", "38016923", "Харківська область", "37999628");
        addFineService("autofix", "Автофіксація порушень ПДР", "Україна", "40108866");
        for (Loan loan : loans) outOfTotalBalance.add(loan.account);
        addCashbackCategory(12, 5812, "Кафе та ресторани", "5", "1");
        addCashbackCategory(13, 5541, "АЗС", "3", "1");
        addCashbackCategory(14, 5912, "Аптеки", "5", "2");
        addCashbackCategory(15, 4121, "Таксі", "7", "2");
        seedCashbackHistory(uah);
        seedSmartCashback(uah);
        addTransferSystem("WesternUnion", "Western Union", true, "Popular", "2.0", "5.00", "USD", "EUR");
        addTransferSystem("ri", "RIA", true, "Economy", "1.0", "3.00", "USD", "EUR");
        addTransferSystem("mg", "MoneyGram", true, "Else", "0", "0");
        addTransferSystem("IntelExpress", "Intel Express", true, "Else", "0", "0");
        addTransferSystem("Payoneer", "Payoneer", true, "Else", "0", "0");
        addTransferSystem("SEPA", "SEPA", true, "Else", "0", "0");
        addTransferSystem("SEPA_FOP", "SEPA для ФОП", true, "Else", "0", "0");
        addTransferSystem("SWIFT", "Swift", false, "Else", "0.5", "25.00", "USD", "EUR");
        transferCountries.put("PL", "Польща");
        transferCountries.put("DE", "Німеччина");
        transferCountries.put("US", "США");
        for (String[] country : new String[][] {{"US", "США"}, {"GB", "Велика Британія"}, {"DE", "Німеччина"},
                {"PL", "Польща"}, {"IT", "Італія"}, {"CZ", "Чехія"}, {"ES", "Іспанія"}, {"CA", "Канада"}}) {
            transferSystem("WesternUnion").payoutCountries.put(country[0], country[1]);
        }
        transferCurrencies.put("USD", "Долар США");
        transferCurrencies.put("EUR", "Євро");
        addTransfer("WesternUnion", "PAYOUT", "John Smith", client.firstName + " " + client.lastName, "US",
                "200.00", "0.00", usd, now - 86_400_000L * 10);
        addTransfer("ri", "SEND", client.firstName + " " + client.lastName, "Anna Nowak", "PL",
                "100.00", "3.00", usd, now - 86_400_000L * 20);
        Transfer swift = addTransfer("SWIFT", "SEND", client.firstName + " " + client.lastName, "Müller Consulting GmbH", "DE",
                "1200.00", "25.00", usd, now - 86_400_000L * 5);
        swift.uetr = "5f3c2a9e-8b41-4d7c-9a6e-2b7f1c0d4e83";
        swift.gpiCode = "ACCC";
        addTransfer("mg", "SEND", client.firstName + " " + client.lastName, "Iryna Kowalczyk", "PL",
                "250.00", "8.00", usd, now - 86_400_000L * 2).controlNumber = "83920417";
        Transfer awaiting = addTransfer("ri", "PAYOUT", "Hans Becker", client.firstName + " " + client.lastName, "DE",
                "150.00", "0.00", usd, now - 3_600_000L);
        awaiting.status = "NEW";
        awaiting.hashPan = null;
        awaiting.controlNumber = "40512345678";
        Transfer westernUnion = addTransfer("WesternUnion", "PAYOUT", "Michael Brown", client.firstName + " " + client.lastName,
                "US", "180.00", "0.00", usd, now - 5_400_000L);
        westernUnion.status = "NEW";
        westernUnion.hashPan = null;
        westernUnion.controlNumber = "71234567890";
        Transfer moneyGram = addTransfer("mg", "PAYOUT", "Marek Zielinski", client.firstName + " " + client.lastName, "PL",
                "320.00", "0.00", usd, now - 7_200_000L);
        moneyGram.status = "NEW";
        moneyGram.hashPan = null;
        moneyGram.controlNumber = "57201934";
        addTransfer("SWIFT", "PAYOUT", "Bright Software LLC", client.firstName + " " + client.lastName, "US",
                "2400.00", "0.00", usd, now - 86_400_000L * 7).uetr = "9a1d7c42-3e5b-4f80-b6c1-7d2e0f4a8b19";
        addSubscription("netflix", "Netflix", "Відео та серіали", "299.00", uah, "A");
        addSubscription("spotify", "Spotify", "Музика", "9.99", usd, "B");
        demoCard.pan = "5168000000000001";
        demoCard.number = "5168 **** **** 0001";
        demoCard.account = "26200000000001";
        demoCard.name = "Демо-картка";
        demoCard.currency = "UAH";
        demoCard.currencyCode = 980;
        demoCard.mps = "mastercard";
        demoCard.product = "payment";
        demoCard.expiry = "12/30";
        demoCard.balance = new BigDecimal("10000.00");
        addDemoOperation("-89.90", "Кав'ярня «Ранок»", now - 86_400_000L);
        addDemoOperation("500.00", "Поповнення з картки", now - 86_400_000L * 2);
        CardOffer virtualUah = addCardOffer("virtual", "KUN", "Віртуальна картка", "У гривні, відкривається одразу",
                "UAH", 980, "mastercard");
        virtualUah.advantages.addAll(List.of("Картка в смартфоні за хвилину", "Оплата в інтернеті та смартфоном",
                "Безкоштовні перекази на картки банку"));
        virtualUah.tariffs.put("Відкриття та обслуговування", "Безкоштовно");
        virtualUah.tariffs.put("Поповнення", "Безкоштовно");
        virtualUah.tariffs.put("Зняття готівки в банкоматах банку", "Безкоштовно");
        addCardOffer("virtual", "KUN", "Віртуальна картка", "У доларах, відкривається одразу", "USD", 840, "visa");
        CardOffer ukrTogether = addCardOffer("ukr_together", "KUN", "Картка «Україна разом»",
                "Пластикова картка з конверта", "UAH", 980, "mastercard");
        ukrTogether.advantages.addAll(List.of("Картка з конверта — без походу у відділення", "Кешбек у магазинах-партнерах"));
        ukrTogether.tariffs.put("Обслуговування", "Безкоштовно");
        ukrTogether.barcodePrefix = "4820";
        CardOffer platinum = addCardOffer("platinum", "KUN", "Platinum", "Пластикова картка з вашим фото", "UAH", 980, "mastercard");
        platinum.advantages.addAll(List.of("Ваше ім'я та фото на картці", "Доставка у відділення банку"));
        platinum.tariffs.put("Випуск картки", "500 ₴");
        platinum.fee = new BigDecimal("500.00");
        CardOffer kid = addCardOffer("kid", "KUN", "Дитяча картка", "Для дитини від 6 до 16 років", "UAH", 980, "visa");
        kid.advantages.addAll(List.of("Кишенькові гроші у смартфоні дитини", "Ви вирішуєте, де дитина платить"));
        kid.tariffs.put("Відкриття та обслуговування", "Безкоштовно");
        envelope = new CardEnvelope();
        envelope.barcode = ukrTogether.barcodePrefix + String.format("%09d", random.nextInt(1_000_000_000));
        envelope.pan = withLuhn("516874" + String.format("%09d", random.nextInt(1_000_000_000)));
        envelope.cvv = String.format("%03d", random.nextInt(1000));
        addCashBranch("Київська", "Київ", "Відділення №1", "м. Київ, вул. Хрещатик, 15", "KV01", 50.4474, 30.5226);
        addCashBranch("Київська", "Київ", "Відділення №7", "м. Київ, просп. Перемоги, 44", "KV07", 50.4550, 30.4420);
        addCashBranch("Київська", "Бровари", "Відділення №12", "м. Бровари, бульв. Незалежності, 2", "BR12", 50.5110, 30.7900);
        addCashBranch("Львівська", "Львів", "Відділення №3", "м. Львів, пл. Ринок, 9", "LV03", 49.8419, 24.0315);
        addCashLimit("UAH", 980, 100000, 100);
        addCashLimit("USD", 840, 10000, 100);
        addCashLimit("EUR", 978, 10000, 50);
        CashOrder dollars = new CashOrder();
        dollars.id = 1;
        dollars.currency = "USD";
        dollars.amount = 300;
        dollars.date = cashDates().get(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd"));
        dollars.branchCode = "KV01";
        dollars.hashPan = usd.hashPan;
        dollars.created = now - 86_400_000L;
        cashOrders.add(dollars);
        addFund("army", true, "Допомога армії", "Збір банку на потреби армії", "Дрони, зв'язок і транспорт для підрозділів ЗСУ",
                "1250400.00", 18344);
        addFund("rebuild", false, "Фонд «Відбудова»", "Благодійний фонд «Відбудова домівок»",
                "Ремонт житла родин, чиї домівки пошкоджено обстрілами", "342150.50", 5121);
        addFund("medics", false, "Фонд «Життя»", "Благодійний фонд «Життя» для лікарень",
                "Генератори й обладнання для лікарень прифронтових міст", "518900.00", 7730);
        seedFinishedFunds();
        seedReceivedFlyer();
        seedRequestToClient();
        addToOsagoRegister("KA7777AA", "TMBJG7NE5K0123456", "Skoda", "Octavia", 2019, "ЕР-204518733", "ARX");
        seedTimesheet();
        addCardDesign("classic-black", "Класичні", "Classic");
        addCardDesign("classic-white", "Класичні", "Classic");
        addCardDesign("ua-sunflowers", "Українські мотиви", "Ukrainian motifs");
        addCardDesign("ua-carpathians", "Українські мотиви", "Ukrainian motifs");
        for (Card card : cards) card.design = cardDesigns.get(0).id;
        addReferral("+380671112233", "Андрій Мельник", LocalDate.now().minusDays(20), true);
        addReferral("+380932223344", "Ірина Бойко", LocalDate.now().minusDays(3), false);
        seedAddresses();
        addDiiaProgram("idp", "Допомога на проживання ВПО", "2000.00", "month", "connected",
                "Щомісячна допомога на проживання внутрішньо переміщеним особам.",
                "Довідка ВПО в Дії", "Виплата щомісяця до 20 числа");
        addDiiaProgram("winter", "Зимова підтримка", "1000.00", "one-time", "available",
                "Одноразова виплата від держави на оплату комунальних послуг, ліків і книжок.",
                "Громадянин України", "Кошти можна витратити до 30 червня");
        addDiiaProgram("school", "Пакунок школяра", "5000.00", "one-time", "available",
                "Виплата на товари для першокласника.", "Дитина йде до першого класу");
        addGoods("SCARF-01", "accessories", "Шарф клубний", 450, 12);
        addGoods("CAP-02", "accessories", "Кепка з логотипом", 380, 0);
        addGoods("JERSEY-10", "clothes", "Ігрова футболка 2025", 1899, 8, "S", "M", "L", "XL");
        addGoods("HOODIE-11", "clothes", "Худі клубне", 1450, 5, "M", "L");
        addPostOffice("5", "Відділення №5", "м. Київ, вул. Саксаганського, 41", "Київ", "Київська", 50.4396, 30.5104, "08:00-20:00");
        addPostOffice("12", "Відділення №12", "м. Київ, просп. Берестейський, 20", "Київ", "Київська", 50.4540, 30.4600, "09:00-19:00");
        addPostOffice("31", "Відділення №31", "м. Київ, вул. Здолбунівська, 7", "Київ", "Київська", 50.3990, 30.6300, "09:00-18:00");
        addNpCity("np-kyiv", "Київ", "Київська");
        addNpCity("np-lviv", "Львів", "Львівська");
        addNpCity("np-odesa", "Одеса", "Одеська");
        addNpCity("np-kharkiv", "Харків", "Харківська");
        addNpCity("np-dnipro", "Дніпро", "Дніпропетровська");
        addNpCity("np-brovary", "Бровари", "Київська");
        seedESim();
        addGreenCardZone("Усі країни системи «Зелена картка»", 1, "1.00");
        addGreenCardZone("Молдова", 2, "0.45");
        addGreenCardPeriod(15, "15 днів", 15, "0.60");
        addGreenCardPeriod(1, "1 місяць", 30, "1.00");
        addGreenCardPeriod(3, "3 місяці", 91, "2.40");
        addGreenCardPeriod(12, "1 рік", 365, "7.50");
        addMiniKaskoCondition(1, "ДТП з вини іншого водія", "0.020");
        addMiniKaskoCondition(2, "ДТП з вини іншого водія, стихійне лихо, викрадення", "0.035");
        miniKaskoSums.addAll(List.of(50000, 100000, 200000));
        // the safe limit: the credit limit of the client's credit card insured by the first insurer, 1.2% of the limit a year
        sklInsurer = insurers.get(0);
        sklRate = new BigDecimal("0.012");
        seedBusiness(now);
        seedCardOrders();
        seedBankPoints();
        seedLockedTransaction();
        // a client of the bank shared the link to top up their card with 250.00 (its QR)
        issueTopUpLink(withLuhn("516874569876543"), "Андрій Мельник", new BigDecimal("250.00"));
    }

    private void seedAddresses() {
        addAddressPlace("UA80000000000093317", "2", "м. Київ", null);
        addAddressPlace("UA80000000000093317-C", "4", "Київ", "UA80000000000093317");
        addAddressPlace("UA80000000000093317-S0012", "8", "вул. Хрещатик", "UA80000000000093317-C");
        addAddressPlace("UA80000000000093317-S0148", "8", "вул. Січових Стрільців", "UA80000000000093317-C");
        addAddressPlace("UA80000000000093317-S0013", "8", "пров. Хрещатий", "UA80000000000093317-C");
        addAddressPlace("UA32000000000030281", "2", "Київська область", null);
        addAddressPlace("UA32000000000030281-C08", "4", "Ірпінь", "UA32000000000030281");
        addAddressPlace("UA32000000000030281-C08-S0031", "8", "вул. Садова", "UA32000000000030281-C08");
        registrationAddress.streetId = "UA80000000000093317-S0012";
        registrationAddress.building = "22";
        registrationAddress.flat = "5";
        factAddress.streetId = "UA80000000000093317-S0148";
        factAddress.building = "10";
        factAddress.flat = "14";
        questionnaire.put("6", "FULLWORK");
        questionnaire.put("7", "WORKER");
        questionnaire.put("62", "ТОВ «Сонячні системи»");
        questionnaire.put("9", "more5y");
        questionnaire.put("16", "від 20 000 до 50 000 грн");
        questionnaire.put("80", "false");
        questionnaire.put("195", "N");
        for (String status : List.of("FULLWORK", "WORKINGPENS", "CONTRACT", "HALFWORKER")) {
            questionnaireTemplates.put(status, List.of("7", "62", "9", "16", "80", "195"));
        }
        for (String status : List.of("PENSIONER", "NOTWORKER", "DECREE", "STUDENT")) {
            questionnaireTemplates.put(status, List.of("16", "80", "195"));
        }
        incomeVariants.put("1", "до 20 000 грн");
        incomeVariants.put("2", "від 20 000 до 50 000 грн");
        incomeVariants.put("3", "понад 50 000 грн");
        // the client's son banks here too
        Relative son = new Relative();
        son.phone = "+380503334455";
        son.name = "Коваленко Максим Іванович";
        son.ekbId = "1000200301";
        relatives.add(son);
        // and her mother, whose birth certificate of the client bears the client's maiden name
        Relative mother = new Relative();
        mother.phone = "+380677778899";
        mother.name = "Бондар Ніна Степанівна";
        mother.ekbId = "1000200302";
        relatives.add(mother);
    }

    /** A transfer from abroad into the client's first card, held until the client shows where the money comes from. */
    private void seedLockedTransaction() {
        LockedTransaction held = new LockedTransaction();
        held.id = newId("lt");
        held.hashPan = cards.get(0).hashPan;
        held.amount = new BigDecimal("48000");
        held.currency = cards.get(0).currency;
        held.counterparty = "Переказ з-за кордону, DE";
        held.time = System.currentTimeMillis() - 3 * 24 * 3600_000L;
        lockedTransactions.add(held);
    }

    private void addAddressPlace(String id, String type, String name, String parentId) {
        AddressPlace place = new AddressPlace();
        place.id = id;
        place.type = type;
        place.name = name;
        place.parentId = parentId;
        addressPlaces.add(place);
    }

    /** The directory's place with this id, of this type ("2", "4", "8"). */
    public synchronized AddressPlace addressPlace(String id, String type) {
        for (AddressPlace place : addressPlaces) {
            if (place.id.equals(id) && place.type.equals(type)) return place;
        }
        throw new ApiError(400, "Помилка", "Адресу не знайдено");
    }

    private void addCardDesign(String id, String category, String categoryEn) {
        CardDesign design = new CardDesign();
        design.id = id;
        design.category = category;
        design.categoryEn = categoryEn;
        cardDesigns.add(design);
    }

    public synchronized CardDesign cardDesign(String id) {
        for (CardDesign design : cardDesigns) {
            if (design.id.equals(id)) return design;
        }
        throw new ApiError(400, "Помилка", "Дизайн картки не знайдено");
    }

    private void addReferral(String phone, String name, LocalDate day, boolean tookCard) {
        Referral referral = new Referral();
        referral.phone = phone;
        referral.name = name;
        referral.created = day + " 12:00:00";
        referral.tookCard = tookCard;
        referrals.add(referral);
    }

    /**
     * The client invites a friend by phone, as typed ("0971234567", "+38 (097) 123-45-67"); a friend
     * invited before stays as they are.
     */
    public synchronized Referral invite(String typed) {
        String digits = typed.replaceAll("[^0-9]", "");
        String phone = "+" + (digits.length() == 10 ? "38" + digits : digits);
        for (Referral referral : referrals) {
            if (referral.phone.equals(phone)) return referral;
        }
        Referral referral = new Referral();
        referral.phone = phone;
        referral.created = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        referrals.add(referral);
        return referral;
    }

    /** The invited friends who took a card and so earned the client the bonus (no more than the program pays for). */
    public synchronized List<Referral> referralsPaid() {
        List<Referral> paid = new ArrayList<>();
        for (Referral referral : referrals) {
            if (referral.tookCard && paid.size() < referralMaxFriends) paid.add(referral);
        }
        return paid;
    }

    /** A monthly subscription tied to the card in the given state, charged for the last three months. */
    private Subscription addSubscription(String eventId, String name, String title, String amount, Card card,
                                         String cardState) {
        Subscription subscription = new Subscription();
        subscription.id = subscriptions.size() + 101;
        subscription.eventId = eventId;
        subscription.name = name;
        subscription.title = title;
        subscription.amount = new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP);
        subscription.currencyCode = card.currencyCode;
        subscription.cardStates.put(card.hashPan, cardState);
        for (int month = 1; month <= 3; month++) {
            Charge charge = new Charge();
            charge.date = LocalDate.now().minusMonths(month).plusDays(4);
            charge.hashPan = card.hashPan;
            charge.amount = subscription.amount;
            subscription.charges.add(charge);
        }
        subscriptions.add(subscription);
        return subscription;
    }

    public synchronized Subscription subscription(long id) {
        for (Subscription subscription : subscriptions) {
            if (subscription.id == id) return subscription;
        }
        throw new ApiError(400, "Помилка", "Підписку не знайдено");
    }

    /** An operation of the demo's card; its balance after is counted back from the card's. */
    private void addDemoOperation(String amount, String purpose, long time) {
        Operation op = new Operation();
        op.id = newId("d");
        op.amount = new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP);
        op.purpose = purpose;
        op.time = time;
        op.balanceAfter = demoCard.balance;
        for (Operation later : demoOperations) op.balanceAfter = op.balanceAfter.subtract(later.amount);
        demoOperations.add(op);
    }

    private TaxRecipient addTaxRecipient(String name, String code, String iban, String purpose) {
        TaxRecipient recipient = new TaxRecipient();
        recipient.id = newId("tax");
        recipient.name = name;
        recipient.code = code;
        recipient.iban = iban;
        recipient.purpose = purpose;
        taxRecipients.add(recipient);
        return recipient;
    }

    private void addCashbackCategory(int id, int categoryId, String title, String percent, String percentCredit) {
        CashbackCategory category = new CashbackCategory();
        category.id = id;
        category.categoryId = categoryId;
        category.title = title;
        category.percent = new BigDecimal(percent);
        category.percentCredit = new BigDecimal(percentCredit);
        cashbackCategories.add(category);
    }

    /**
     * The cashback of the last three months (868.35 in all): the two before last paid out to the card at the start
     * of the month after (725.75), the last one's the client's current cashback (142.60).
     */
    private void seedCashbackHistory(Card card) {
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        addCashbackMonth(month.minusMonths(3), 12, new String[][] {{"Пузата Хата", "8", "120.15"}, {"Львівська майстерня шоколаду", "19", "60.25"}},
                13, new String[][] {{"WOG", "11", "130.00"}});
        addCashbackMonth(month.minusMonths(2), 14, new String[][] {{"Аптека Доброго Дня", "5", "215.35"}},
                15, new String[][] {{"Uklon", "14", "140.00"}, {"Bolt", "23", "60.00"}});
        addCashbackMonth(month.minusMonths(1), 12, new String[][] {{"Пузата Хата", "9", "92.60"}},
                15, new String[][] {{"Uklon", "17", "50.00"}});
        for (int i = 0; i < 2; i++) {
            CashbackMonth paid = cashbackMonths.get(i);
            CashbackPayout payout = new CashbackPayout();
            payout.paymentId = newId("cb");
            payout.id = cashbackPayouts.size() + 1;
            payout.hashPan = card.hashPan;
            payout.amount = paid.total();
            payout.taxPdfo = cashbackTax(payout.amount, cashbackTaxPdfo);
            payout.taxMilitary = cashbackTax(payout.amount, cashbackTaxMilitary);
            payout.status = "DONE";
            payout.time = LocalDate.of(paid.year, paid.month, 1).plusMonths(1).plusDays(2)
                    .atTime(10, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            cashbackPayouts.add(payout);
        }
    }

    /** The Smart cashback shops, two purchases whose cashback is confirmed (200.00 of it paid out) and one still waiting. */
    private void seedSmartCashback(Card card) {
        SmartPartner rozetka = addSmartPartner("rozetka", "Rozetka", "electronics", "Електроніка", "https://rozetka.com.ua", "3", true);
        addSmartPartner("comfy", "Comfy", "electronics", "Електроніка", "https://comfy.ua", "2.5", false);
        SmartPartner answear = addSmartPartner("answear", "Answear", "clothes", "Одяг і взуття", "https://answear.ua", "6", true);
        addSmartPartner("intertop", "Intertop", "clothes", "Одяг і взуття", "https://intertop.ua", "5", false);
        SmartPartner booking = addSmartPartner("booking", "Booking.com", "travel", "Подорожі", "https://booking.com", "4", true);
        addSmartPurchase(rozetka, LocalDate.now().minusDays(62), "12000.00");
        addSmartPurchase(answear, LocalDate.now().minusDays(45), "3000.00");
        addSmartPurchase(booking, LocalDate.now().minusDays(5), "8000.00");
        CashbackPayout payout = new CashbackPayout();
        payout.paymentId = newId("cb");
        payout.id = cashbackPayouts.size() + 1;
        payout.hashPan = card.hashPan;
        payout.amount = new BigDecimal("200.00");
        payout.taxPdfo = cashbackTax(payout.amount, cashbackTaxPdfo);
        payout.taxMilitary = cashbackTax(payout.amount, cashbackTaxMilitary);
        payout.status = "DONE";
        payout.smart = true;
        payout.time = LocalDate.now().minusDays(20).atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        cashbackPayouts.add(payout);
    }

    private SmartPartner addSmartPartner(String storeId, String name, String categoryId, String category, String site,
                                         String percent, boolean popular) {
        SmartPartner partner = new SmartPartner();
        partner.storeId = storeId;
        partner.name = name;
        partner.categoryId = categoryId;
        partner.category = category;
        partner.site = site;
        partner.percent = new BigDecimal(percent);
        partner.popular = popular;
        partner.description = "Кешбек " + percent + "% за покупки в " + name + ", зроблені через застосунок";
        smartPartners.add(partner);
        return partner;
    }

    /** A purchase at a shop: the cashback at its percent, confirmed 30 days after. */
    private void addSmartPurchase(SmartPartner partner, LocalDate date, String amount) {
        SmartPurchase purchase = new SmartPurchase();
        purchase.partner = partner;
        purchase.date = date;
        purchase.amount = new BigDecimal(amount);
        purchase.cashback = purchase.amount.multiply(partner.percent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
        purchase.availableFrom = date.plusDays(30);
        smartPurchases.add(purchase);
    }

    private void addCashbackMonth(LocalDate first, int idA, String[][] purchasesA, int idB, String[][] purchasesB) {
        CashbackMonth month = new CashbackMonth();
        month.month = first.getMonthValue();
        month.year = first.getYear();
        for (Object[] each : new Object[][] {{idA, purchasesA}, {idB, purchasesB}}) {
            CashbackMonthCategory category = new CashbackMonthCategory();
            category.id = 1000 + cashbackMonths.size() * 10 + month.categories.size();
            for (CashbackCategory bank : cashbackCategories) if (bank.id == (int) each[0]) category.category = bank;
            for (String[] purchase : (String[][]) each[1]) {
                category.purchases.add(new String[] {purchase[0], first.withDayOfMonth(Integer.parseInt(purchase[1])).toString(), purchase[2]});
            }
            month.categories.add(category);
        }
        cashbackMonths.add(month);
    }

    /** The tax held from cashback paid out, at percent. */
    public static BigDecimal cashbackTax(BigDecimal amount, BigDecimal percent) {
        return amount.multiply(percent).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
    }

    /** A household's utility service by its template. */
    public synchronized UtilityService utilityService(String templateId) {
        for (Household household : households) {
            for (UtilityService service : household.services) {
                if (service.templateId.equals(templateId)) return service;
            }
        }
        throw new ApiError(400, "Помилка", "Шаблон не знайдено");
    }

    /** The tax recipient by its id, or by its IBAN. */
    public synchronized TaxRecipient taxRecipient(String idOrIban) {
        for (TaxRecipient recipient : taxRecipients) {
            if (recipient.id.equals(idOrIban) || recipient.iban.equals(idOrIban)) return recipient;
        }
        throw new ApiError(400, "Помилка", "Отримувача не знайдено");
    }

    private void addUtilityService(Household household, String company, String service, String code, String iban,
                                   String personalAccount, String debt) {
        UtilityService utility = new UtilityService();
        utility.templateId = newId("ut");
        utility.serviceId = newId("us");
        utility.companyId = utilityCompany(company, service, code, iban).id;
        utility.companyName = company;
        utility.serviceName = service;
        utility.code = code;
        utility.iban = iban;
        utility.personalAccount = personalAccount;
        utility.debt = new BigDecimal(debt).setScale(2, RoundingMode.HALF_UP);
        household.services.add(utility);
    }

    /** The company of the directory with that name; one not there yet is added to it. */
    private UtilityCompany utilityCompany(String name, String category, String code, String iban) {
        for (UtilityCompany company : utilityCompanies) {
            if (company.name.equals(name)) return company;
        }
        UtilityCompany company = new UtilityCompany();
        company.id = newId("uc");
        company.name = name;
        company.category = category;
        company.code = code;
        company.iban = iban;
        utilityCompanies.add(company);
        return company;
    }

    public synchronized Household household(String hos) {
        for (Household household : households) {
            if (household.hos.equals(hos)) return household;
        }
        throw new ApiError(400, "Помилка", "Адресу не знайдено");
    }

    /** An unpaid fine against the car, paid to the Kyiv treasury. */
    private void addFine(Car car, String series, String number, String sum, String kupap, String pdd, String street,
                         String purpose, long time) {
        Fine fine = new Fine();
        fine.series = series;
        fine.number = number;
        fine.carNumber = car.number;
        fine.sum = new BigDecimal(sum).setScale(2, RoundingMode.HALF_UP);
        fine.kupap = kupap;
        fine.pdd = pdd;
        fine.street = street;
        fine.purpose = purpose;
        fine.company = "ГУК у м.Києві/м.Київ/21081300";
        fine.okpo = "37993783";
        fine.iban = "UA848999980313080149000026001";
        fine.time = time;
        fines.add(fine);
    }

    /** A service that takes fines by decree, with its divisions given as region and EDRPOU code in turn. */
    private void addFineService(String id, String name, String... regions) {
        FineService service = new FineService();
        service.id = id;
        service.name = name;
        for (int i = 0; i < regions.length; i += 2) {
            FineDivision division = new FineDivision();
            division.id = id + "-" + (i / 2 + 1);
            division.name = regions[i];
            division.okpo = regions[i + 1];
            service.divisions.add(division);
        }
        fineServices.add(service);
    }

        /** A monthly regular payment from the card, already made since dateStart. */
    private RegularPayment addRegularPayment(String type, String name, Card card, String creditValue, String amount,
                                             LocalDate dateStart) {
        RegularPayment payment = new RegularPayment();
        payment.id = newId("reg");
        payment.type = type;
        payment.name = name;
        payment.hashPan = card.hashPan;
        payment.creditValue = creditValue;
        payment.amount = new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP);
        payment.period = "monthly";
        payment.dateStart = dateStart;
        payment.status = "SUCCESS";
        regularPayments.add(payment);
        return payment;
    }

    public synchronized RegularPayment regularPayment(String id) {
        for (RegularPayment payment : regularPayments) {
            if (payment.id.equals(id)) return payment;
        }
        throw new ApiError(400, "Помилка", "Регулярний платіж не знайдено");
    }

    private void addRate(String ccyA, String ccyB, String rateA, String rateB) {
        Rate rate = new Rate();
        rate.ccyA = ccyA;
        rate.ccyB = ccyB;
        rate.rateA = new BigDecimal(rateA);
        rate.rateB = new BigDecimal(rateB);
        rates.add(rate);
    }

    /** The rate at which ccyA buys ccyB; a pair the bank does not exchange is refused. */
    public synchronized Rate rate(String ccyA, String ccyB) {
        for (Rate rate : rates) {
            if (rate.ccyA.equals(ccyA) && rate.ccyB.equals(ccyB)) return rate;
        }
        throw new ApiError(400, "Помилка", "Обмін " + ccyA + " на " + ccyB + " недоступний");
    }

    private void addTransferSystem(String providerCode, String name, boolean payout, String priority,
                                   String feePercent, String feeMin, String... sendCurrencies) {
        TransferSystem system = new TransferSystem();
        system.providerCode = providerCode;
        system.name = name;
        system.payout = payout;
        system.priority = priority;
        system.feePercent = new BigDecimal(feePercent);
        system.feeMin = new BigDecimal(feeMin);
        system.sendCurrencies.addAll(List.of(sendCurrencies));
        transferSystems.add(system);
    }

    /** A transfer carried out before the start (the archive's seed). */
    private Transfer addTransfer(String providerCode, String type, String sender, String receiver, String country,
                                 String amount, String commission, Card card, long time) {
        Transfer transfer = new Transfer();
        transfer.reference = newId("TR");
        transfer.providerCode = providerCode;
        transfer.type = type;
        transfer.status = "CONFIRMED";
        transfer.sender = sender;
        transfer.receiver = receiver;
        transfer.country = country;
        transfer.amount = new BigDecimal(amount);
        transfer.currency = card.currency;
        transfer.commission = new BigDecimal(commission);
        transfer.hashPan = card.hashPan;
        transfer.time = time;
        transfers.add(transfer);
        return transfer;
    }

    /** The client's transfer by its reference. */
    public synchronized Transfer transfer(String reference) {
        for (Transfer transfer : transfers) {
            if (transfer.reference.equals(reference)) return transfer;
        }
        throw new ApiError(400, "Помилка", "Переказ не знайдено");
    }

    public synchronized TransferSystem transferSystem(String providerCode) {
        for (TransferSystem system : transferSystems) {
            if (system.providerCode.equals(providerCode)) return system;
        }
        throw new ApiError(400, "Помилка", "Систему переказів не знайдено");
    }

    private void addCashBranch(String area, String city, String name, String address, String code,
                               double latitude, double longitude) {
        CashBranch branch = new CashBranch();
        branch.area = area;
        branch.city = city;
        branch.name = name;
        branch.address = address;
        branch.code = code;
        branch.latitude = latitude;
        branch.longitude = longitude;
        branch.hours = "09:00-18:00";
        cashBranches.add(branch);
    }

    private void addCashLimit(String currency, int currencyCode, int max, int multiplicity) {
        CashLimit limit = new CashLimit();
        limit.currency = currency;
        limit.currencyCode = currencyCode;
        limit.max = max;
        limit.multiplicity = multiplicity;
        cashLimits.add(limit);
    }

    public synchronized CashBranch cashBranch(String code) {
        for (CashBranch branch : cashBranches) {
            if (branch.code.equals(code)) return branch;
        }
        throw new ApiError(400, "Помилка", "Відділення не знайдено");
    }

    /** The limit of the currency by its ISO code or its number. */
    public synchronized CashLimit cashLimit(String currency) {
        for (CashLimit limit : cashLimits) {
            if (limit.currency.equals(currency) || String.valueOf(limit.currencyCode).equals(currency)) return limit;
        }
        throw new ApiError(400, "Помилка", "Готівку в цій валюті не видаємо");
    }

    /** What the client may order in the currency: the card's money less what their orders hold on it. */
    public synchronized BigDecimal cashAvailable(Card card) {
        BigDecimal available = card.balance;
        for (CashOrder order : cashOrders) {
            if (order.hashPan.equals(card.hashPan) && "NEW".equals(order.status)) {
                available = available.subtract(BigDecimal.valueOf(order.amount));
            }
        }
        return available.max(BigDecimal.ZERO);
    }

    /** The client's card in the currency that holds the most to order (null if there is none). */
    public synchronized Card cashCard(String currency) {
        Card best = null;
        for (Card card : cards) {
            if (!card.currency.equals(currency) || card.blocked) continue;
            if (best == null || cashAvailable(card).compareTo(cashAvailable(best)) > 0) best = card;
        }
        return best;
    }

    /** The days the branches give out ordered cash: the working days from tomorrow, two weeks ahead. */
    public List<LocalDate> cashDates() {
        List<LocalDate> dates = new ArrayList<>();
        for (LocalDate day = LocalDate.now().plusDays(1); dates.size() < 10; day = day.plusDays(1)) {
            if (day.getDayOfWeek().getValue() < 6) dates.add(day);
        }
        return dates;
    }

    /** A loan in hryvnias taken on start, with paidCount of its monthly payments made. */
    private Loan addLoan(String contractNumber, String account, String name, String codeTech, String amount,
                         String debt, String monthlyPayment, int paymentCount, int paidCount, LocalDate start) {
        Loan loan = new Loan();
        loan.contractRef = newId("loan");
        loan.contractNumber = contractNumber;
        loan.account = account;
        loan.name = name;
        loan.codeTech = codeTech;
        loan.currency = "UAH";
        loan.amount = new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP);
        loan.debt = new BigDecimal(debt).setScale(2, RoundingMode.HALF_UP);
        loan.monthlyPayment = new BigDecimal(monthlyPayment).setScale(2, RoundingMode.HALF_UP);
        loan.paymentCount = paymentCount;
        loan.paidCount = paidCount;
        loan.start = start;
        // the payments made so far, each of the month's sum: the debt after each worked back from today's
        for (int i = 1; i <= paidCount; i++) {
            LoanEntry entry = new LoanEntry();
            entry.date = loan.payDate(i);
            entry.amount = loan.monthlyPayment;
            entry.rest = loan.debt.add(loan.monthlyPayment.multiply(BigDecimal.valueOf(paidCount - i)));
            entry.title = "Погашення кредиту";
            loan.statement.add(entry);
        }
        loans.add(loan);
        return loan;
    }

    private Card addCard(String pan, String iban, String account, String name, String currency,
                         int currencyCode, String mps, String product, String expiry, String balance) {
        Card card = new Card();
        card.hashPan = sha256(pan);
        card.pan = pan;
        card.number = pan.substring(0, 4) + " **** **** " + pan.substring(12);
        card.iban = iban;
        card.account = account;
        card.name = name;
        card.currency = currency;
        card.currencyCode = currencyCode;
        card.mps = mps;
        card.product = product;
        card.expiry = expiry;
        card.balance = new BigDecimal(balance).setScale(2, RoundingMode.HALF_UP);
        card.order = cards.size() + 1;
        card.cvv = String.valueOf(100 + Math.floorMod(pan.hashCode(), 900));
        cards.add(card);
        return card;
    }

    /** A deposit opened at dateStart for termMonth months, its interest paid to the card. */
    private Deposit addDeposit(String productCode, String title, String iban, String account, int currencyCode,
                               String balance, String rate, int termMonth, long dateStart, Card interestCard) {
        Deposit deposit = new Deposit();
        deposit.contractRef = "DEP" + account.substring(account.length() - 8);
        deposit.productCode = productCode;
        deposit.title = title;
        deposit.currencyCode = currencyCode;
        deposit.iban = iban;
        deposit.account = account;
        deposit.balance = new BigDecimal(balance).setScale(2, RoundingMode.HALF_UP);
        deposit.rate = new BigDecimal(rate);
        deposit.termMonth = termMonth;
        deposit.dateStart = dateStart;
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.setTimeInMillis(dateStart);
        end.add(java.util.Calendar.MONTH, termMonth);
        deposit.dateEnd = end.getTimeInMillis();
        deposit.interestHashPan = interestCard == null ? null : interestCard.hashPan;
        deposit.statement.add(depositEntry(dateStart, "refill", "Відкриття депозиту", deposit.balance, deposit.balance));
        deposits.add(deposit);
        return deposit;
    }

    private PartnerShop addPartnerShop(String name, String description, String site, int groupId, boolean popular) {
        PartnerShop shop = new PartnerShop();
        shop.storeId = newId("store");
        shop.name = name;
        shop.description = description;
        shop.site = site;
        shop.groupId = groupId;
        shop.popular = popular;
        partnerShops.add(shop);
        return shop;
    }

    private DepositProduct addDepositProduct(String productCode, String title, int currencyCode, int termMonth, String rate,
                                             boolean capitalization, String defaultAmount, boolean isDefault) {
        DepositProduct product = new DepositProduct();
        product.productCode = productCode;
        product.title = title;
        product.currencyCode = currencyCode;
        product.termMonth = termMonth;
        product.rate = new BigDecimal(rate);
        product.capitalization = capitalization;
        product.minAmount = currencyCode == 980 ? 1000 : 100;
        product.maxAmount = currencyCode == 980 ? 5_000_000 : 200_000;
        product.defaultAmount = defaultAmount;
        product.isDefault = isDefault;
        depositProducts.add(product);
        return product;
    }

    /** The product of that code, currency, term and capitalization; another is refused. */
    public synchronized DepositProduct depositProduct(String productCode, int currencyCode, int termMonth, boolean capitalization) {
        for (DepositProduct product : depositProducts) {
            if (product.productCode.equals(productCode) && product.currencyCode == currencyCode
                    && product.termMonth == termMonth && product.capitalization == capitalization) return product;
        }
        throw new ApiError(400, "Помилка", "Депозиту з такими умовами немає");
    }

    /**
     * The order opened: the sum taken from the card, the deposit opened on a new account from today for the product's
     * term, its interest paid to the order's card (or added to it).
     */
    public synchronized Deposit openDeposit(DepositOrder order) {
        if (order.contractRef != null && deposits.stream().anyMatch(d -> d.contractRef.equals(order.contractRef))) {
            throw new ApiError(400, "Помилка", "Депозит уже відкрито");
        }
        String account = "263" + String.format("%011d", 10_000_000L + nextId++);
        String bban = "322313" + String.format("%019d", Long.parseLong(account));
        int check = 98 - new java.math.BigInteger(bban + "3010" + "00").mod(java.math.BigInteger.valueOf(97)).intValue();
        DepositProduct product = order.product;
        // one paid in from another bank's card (on the bank's payment page) takes nothing from the client's cards
        if (order.hashPan != null) debit(order.hashPan, order.cost != null ? order.cost : order.amount, product.title, "Відкриття депозиту " + product.title);
        Deposit deposit = addDeposit(product.productCode, product.title, String.format("UA%02d", check) + bban, account,
                product.currencyCode, order.amount.toPlainString(), product.rate.toPlainString(), product.termMonth,
                System.currentTimeMillis(), order.hashPan == null ? null : card(order.hashPan));
        deposit.interestHashPan = order.interestHashPan;
        deposit.earlyTermination = product.earlyTermination;
        deposit.refill = product.refill;
        deposit.rules.addAll(order.rules);
        order.contractRef = deposit.contractRef;
        return deposit;
    }

    public static DepositEntry depositEntry(long time, String type, String title, BigDecimal amount, BigDecimal balanceAfter) {
        DepositEntry entry = new DepositEntry();
        entry.time = time;
        entry.type = type;
        entry.title = title;
        entry.amount = amount;
        entry.balanceAfter = balanceAfter;
        return entry;
    }

    public synchronized Deposit deposit(String contractRef) {
        for (Deposit deposit : deposits) {
            if (deposit.contractRef.equals(contractRef)) return deposit;
        }
        throw new ApiError(400, "Помилка", "Депозит не знайдено");
    }

    /** The month's payment of a loan of amount for term months at the rate a year: the annuity, rounded up to the kopiyka. */
    public static BigDecimal annuity(BigDecimal amount, int term, BigDecimal rate) {
        java.math.MathContext mc = java.math.MathContext.DECIMAL64;
        BigDecimal r = rate.divide(BigDecimal.valueOf(1200), mc);
        BigDecimal growth = BigDecimal.ONE.add(r).pow(term, mc);
        return amount.multiply(r).multiply(growth).divide(growth.subtract(BigDecimal.ONE), 2, RoundingMode.UP);
    }

    /**
     * The quick cash order carried out: a cash loan of its sum for its term, its first payment a month from today,
     * and the sum put on its card; the offer's limit lowered by it.
     */
    public synchronized Loan takeQuickCash(QuickCashOrder order) {
        BigDecimal month = annuity(order.amount, order.term, quickCashRate);
        String number = "KR-" + (200000 + nextId++);
        String bban = "305299" + "0000020635000" + number.substring(3);
        int check = 98 - new java.math.BigInteger(bban + "301000").mod(java.math.BigInteger.valueOf(97)).intValue();
        String account = String.format("UA%02d", check) + bban;
        Loan loan = addLoan(number, account, "Готівка на картку", "CT", order.amount.toPlainString(),
                month.multiply(BigDecimal.valueOf(order.term)).toPlainString(), month.toPlainString(), order.term, 0, LocalDate.now());
        outOfTotalBalance.add(loan.account);
        credit(order.hashPan, order.amount, "Готівка на картку", "Кредит готівкою за договором " + number);
        quickCashLimit = quickCashLimit.subtract(order.amount);
        order.loanRef = loan.contractRef;
        return loan;
    }

    /** The month's payment of an installment: an equal part of the sum and the month's fee on the whole sum. */
    public BigDecimal installmentPayment(BigDecimal amount, int term) {
        return amount.divide(BigDecimal.valueOf(term), 2, RoundingMode.UP)
                .add(amount.multiply(installmentFee).movePointLeft(2).setScale(2, RoundingMode.HALF_UP));
    }

    /** The card an installment's sum goes back to: that of its first purchase, or the one a sum entered names. */
    public synchronized String installmentCard(InstallmentOrder order) {
        return order.hashPan != null ? order.hashPan : operation(order.operationIds.get(0)).hashPan;
    }

    /** The bank offers to split [purchase]: an order opened for it, which the bank's link names (SHORT_INSTALLMENT?ref=). */
    public synchronized InstallmentOrder offerInstallment(Operation purchase) {
        InstallmentOrder order = new InstallmentOrder();
        order.ref = newId("installment");
        order.operationIds.add(purchase.id);
        order.amount = purchase.amount.negate();
        installmentOrders.put(order.ref, order);
        return order;
    }

    /** The purchases the client may split: hryvnia cards' payments (not transfers) of the last 30 days, not split yet. */
    public synchronized List<Operation> installmentPurchases() {
        List<Operation> purchases = new ArrayList<>();
        long from = System.currentTimeMillis() - 30 * 86_400_000L;
        for (Operation op : operations) {
            Card card = card(op.hashPan);
            if (card.currencyCode != 980 || op.amount.signum() >= 0 || op.categoryId == 5 || op.time < from
                    || op.amount.negate().compareTo(installmentMinSum) < 0 || installmentOperations.contains(op.id)) continue;
            purchases.add(op);
        }
        purchases.sort((a, b) -> Long.compare(b.time, a.time));
        return purchases;
    }

    /**
     * The installment made: its purchases' sum back on their card, a loan of the sum and fees repaid monthly from
     * today, the limit lowered.
     */
    public synchronized Loan takeInstallment(InstallmentOrder order) {
        BigDecimal month = installmentPayment(order.amount, order.term);
        String number = "RS-" + (300000 + nextId++);
        String bban = "305299" + "0000020635000" + number.substring(3);
        int check = 98 - new java.math.BigInteger(bban + "301000").mod(java.math.BigInteger.valueOf(97)).intValue();
        Loan loan = addLoan(number, String.format("UA%02d", check) + bban, order.vygoda ? "Розстрочка Вигода" : "Розстрочка покупок", "CY", order.amount.toPlainString(),
                month.multiply(BigDecimal.valueOf(order.term)).toPlainString(), month.toPlainString(), order.term, 0, LocalDate.now());
        outOfTotalBalance.add(loan.account);
        credit(installmentCard(order), order.amount, "Розстрочка покупок", "Покупки в розстрочку за договором " + number);
        installmentOperations.addAll(order.operationIds);
        if (order.vygoda) vygodaInstallmentLimit = vygodaInstallmentLimit.subtract(order.amount);
        else installmentLimit = installmentLimit.subtract(order.amount);
        order.loanRef = loan.contractRef;
        return loan;
    }

    /** The bank approves a Vygoda installment of [amount] for [term] months ahead of the purchase at vygodaShop. */
    public synchronized VygodaPrepaid approveVygodaInstallment(BigDecimal amount, int term) {
        VygodaPrepaid approved = new VygodaPrepaid();
        approved.order = String.valueOf(800000 + nextId++);
        approved.amount = amount;
        approved.term = term;
        vygodaInstallmentLimit = vygodaInstallmentLimit.subtract(amount);
        vygodaPrepaid = approved;
        return approved;
    }

    /** What a Vygoda installment ahead of the purchase may come to: the limit left and the sum approved before. */
    public synchronized BigDecimal vygodaPrepaidLimit() {
        return vygodaPrepaid == null ? vygodaInstallmentLimit : vygodaInstallmentLimit.add(vygodaPrepaid.amount);
    }

    /** The client asks a Vygoda installment of [amount] for [term] months ahead of the purchase: a confirmation asked. */
    public synchronized VygodaPrepaid askVygodaInstallment(BigDecimal amount, int term) {
        VygodaPrepaid asked = new VygodaPrepaid();
        asked.order = String.valueOf(800000 + nextId++);
        asked.amount = amount;
        asked.term = term;
        asked.confirmRef = newId("installmentConfirm");
        vygodaPrepaidAsked = asked;
        return asked;
    }

    /** The asked terms signed: the installment approved before (if any) gives way to them, the limit follows. */
    public synchronized void signVygodaInstallment(VygodaPrepaid asked) {
        vygodaInstallmentLimit = vygodaPrepaidLimit().subtract(asked.amount);
        vygodaPrepaid = asked;
        vygodaPrepaidAsked = null;
    }

    /** An installment taken back within its cancel time: the sum off the card again, the loan dropped, the purchases free. */
    public synchronized void cancelInstallment(InstallmentOrder order) {
        Loan loan = loan(order.loanRef);
        debit(installmentCard(order), order.amount, "Розстрочка покупок", "Скасування розстрочки " + loan.contractNumber);
        loans.remove(loan);
        installmentOperations.removeAll(order.operationIds);
        if (order.vygoda) vygodaInstallmentLimit = vygodaInstallmentLimit.add(order.amount);
        else installmentLimit = installmentLimit.add(order.amount);
        order.loanRef = null;
    }

    /**
     * The bank offers the client quick cash in one click: its whole limit for its longest term to the card, signed on
     * the screen the next info names (signing_screen oneClickBN); the order's id is the request id the app sends back.
     */
    public synchronized QuickCashOrder offerOneClickCash(Card card) {
        QuickCashOrder order = new QuickCashOrder();
        order.orderId = String.valueOf(700000 + nextId++);
        order.key = newToken(16);
        order.amount = quickCashLimit;
        order.term = quickCashTerms.get(quickCashTerms.size() - 1);
        order.hashPan = card.hashPan;
        quickCashOrders.put(order.orderId, order);
        return order;
    }

    /** A partner shop asks the client to pay [amount] by parts (within the limit), from the first hryvnia card. */
    public synchronized PartPaymentOrder askPartPayment(String store, BigDecimal amount) {
        if (amount.compareTo(partPaymentLimit) > 0) throw new ApiError(400, "Помилка", "Сума перевищує ліміт «Оплати частинами»");
        PartPaymentOrder order = new PartPaymentOrder();
        order.orderId = newId("pp");
        order.key = newToken(16);
        order.store = store;
        order.amount = amount.setScale(2, RoundingMode.HALF_UP);
        for (Card card : cards) if (order.hashPan == null && card.currencyCode == 980 && card.msbType == null) order.hashPan = card.hashPan;
        order.term = partPaymentTerms.get(1);
        partPaymentOrders.put(order.orderId, order);
        return order;
    }

    /** The purchase paid by parts: the shop paid by the bank, a loan of the sum in equal monthly parts, the limit lowered. */
    public synchronized Loan takePartPayment(PartPaymentOrder order) {
        BigDecimal month = order.amount.divide(BigDecimal.valueOf(order.term), 2, RoundingMode.UP);
        String number = "PP-" + (400000 + nextId++);
        String bban = "305299" + "0000020635000" + number.substring(3);
        int check = 98 - new java.math.BigInteger(bban + "301000").mod(java.math.BigInteger.valueOf(97)).intValue();
        Loan loan = addLoan(number, String.format("UA%02d", check) + bban, "Оплата частинами: " + order.store, "PP",
                order.amount.toPlainString(), order.amount.toPlainString(), month.toPlainString(), order.term, 0, LocalDate.now());
        outOfTotalBalance.add(loan.account);
        partPaymentLimit = partPaymentLimit.subtract(order.amount);
        order.loanRef = loan.contractRef;
        return loan;
    }

    /** The one-click offer the client has not answered yet, or null. */
    public synchronized QuickCashOrder pendingOneClick() {
        for (QuickCashOrder order : quickCashOrders.values()) {
            if (order.key != null && order.loanRef == null && !order.dropped) return order;
        }
        return null;
    }

    /** A quick cash loan taken back within its cancel time: the sum taken off the card again, the loan dropped. */
    public synchronized void cancelQuickCash(QuickCashOrder order) {
        Loan loan = loan(order.loanRef);
        debit(order.hashPan, order.amount, "Готівка на картку", "Скасування кредиту " + loan.contractNumber);
        loans.remove(loan);
        quickCashLimit = quickCashLimit.add(order.amount);
        order.loanRef = null;
    }

    /** The client's loan by its contract_ref or its contract number; another is refused. */
    public synchronized Loan loan(String ref) {
        for (Loan loan : loans) {
            if (loan.contractRef.equals(ref) || loan.contractNumber.equals(ref)) return loan;
        }
        throw new ApiError(400, "Помилка", "Кредит не знайдено");
    }

    /** Records an operation that has already moved the money (the seed history). */
    private Operation addOperation(Card card, String amount, String counterparty, String purpose, long time,
                              int categoryId, String categoryName) {
        Operation op = new Operation();
        op.id = newId("op");
        op.hashPan = card.hashPan;
        op.amount = new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP);
        op.counterparty = counterparty;
        op.purpose = purpose;
        op.time = time;
        op.categoryId = categoryId;
        op.categoryName = categoryName;
        operations.add(op);
        // The card's balance is today's: each operation's balance after it is worked back from it.
        BigDecimal after = card.balance;
        List<Operation> history = new ArrayList<>(operations);
        history.sort((a, b) -> Long.compare(b.time, a.time));
        for (Operation each : history) {
            if (!each.hashPan.equals(card.hashPan)) continue;
            each.balanceAfter = after;
            after = after.subtract(each.amount);
        }
        return op;
    }

    /**
     * Takes money off a card and writes it into the history. An amount above what the card holds
     * (balance plus credit limit) is refused with the error envelope. For the payment endpoints.
     */
    public synchronized Operation debit(String hashPan, BigDecimal amount, String counterparty, String purpose) {
        Card card = checkFunds(hashPan, amount);
        return move(card, amount.negate(), counterparty, purpose);
    }

    /** The card, if it holds the amount (balance plus credit limit); else the refusal debit gives. */
    public synchronized Card checkFunds(String hashPan, BigDecimal amount) {
        Card card = card(hashPan);
        if (amount == null || amount.signum() <= 0) {
            throw new ApiError(400, "Помилка", "Невірна сума");
        }
        if (amount.compareTo(card.balance.add(card.creditLimit)) > 0) {
            throw new ApiError(400, "Недостатньо коштів", "Сума перевищує доступний залишок на картці");
        }
        return card;
    }

    /** Cancels a payment the bank still holds: its money back on the card, the operation gone from the history. */
    public synchronized void cancelOperation(String id) {
        Operation op = operation(id);
        if (op.cancelUntil < System.currentTimeMillis()) throw new ApiError(400, "Помилка", "Платіж уже не можна скасувати");
        Card card = card(op.hashPan);
        card.balance = card.balance.subtract(op.amount);
        operations.remove(op);
        for (Operation each : operations) {
            if (each.hashPan.equals(op.hashPan) && each.time > op.time) each.balanceAfter = each.balanceAfter.subtract(op.amount);
        }
    }

    /** Puts money on a card and writes it into the history. */
    public synchronized Operation credit(String hashPan, BigDecimal amount, String counterparty, String purpose) {
        return move(card(hashPan), amount, counterparty, purpose);
    }

    private Operation move(Card card, BigDecimal signed, String counterparty, String purpose) {
        card.balance = card.balance.add(signed).setScale(2, RoundingMode.HALF_UP);
        Operation op = new Operation();
        op.id = newId("op");
        op.hashPan = card.hashPan;
        op.amount = signed.setScale(2, RoundingMode.HALF_UP);
        op.balanceAfter = card.balance;
        op.counterparty = counterparty;
        op.purpose = purpose;
        op.time = System.currentTimeMillis();
        op.categoryId = signed.signum() < 0 ? 5 : 2;
        op.categoryName = signed.signum() < 0 ? "Перекази" : "Поповнення";
        operations.add(op);
        return op;
    }

    public synchronized Card card(String hashPan) {
        for (Card card : cards) {
            if (card.hashPan.equals(hashPan)) return card;
        }
        throw new ApiError(400, "Помилка", "Картку не знайдено");
    }

    public synchronized Operation operation(String id) {
        for (Operation op : operations) {
            if (op.id.equals(id)) return op;
        }
        throw new ApiError(400, "Помилка", "Операцію не знайдено");
    }

    public synchronized Payment newPayment(String hashPanA) {
        Payment payment = new Payment();
        payment.id = newId("pay");
        payment.hashPanA = hashPanA;
        payments.put(payment.id, payment);
        return payment;
    }

    /** A payment in the given status; an unknown id or one in another status is refused. */
    public synchronized Payment payment(String id, String status) {
        Payment payment = payments.get(id);
        if (payment == null) throw new ApiError(400, "Помилка", "Операцію не знайдено");
        if (!payment.status.equals(status)) {
            throw new ApiError(400, "Помилка", "Операцію вже виконано або скасовано");
        }
        return payment;
    }

    /** The OTP last "sent" to the client by SMS, as a test reads it off the phone. */
    public synchronized String lastOtp() {
        String otp = null;
        for (Session session : sessions.values()) {
            if (session.otp != null) otp = session.otp;
        }
        return otp;
    }

    // ---- 3-D Secure: online purchases by the client's card that the client confirms in the app ----

    /**
     * A shop's purchase by the client's card sent to 3-D Secure: held (PENDING) until the client
     * answers in the app; CONFIRMED takes the amount off the card, REJECTED and TIMEOUT drop it.
     */
    public static final class SecurePurchase {
        /** The key the app asks the signing screen about. */
        public String ref;
        public String hashPan;
        public String merchant;
        public BigDecimal amount;
        /** Seconds the client has to answer. */
        public int timer = 299;
        public String status = "PENDING";
        /** The card's operation of a confirmed purchase. */
        public Operation operation;
    }

    /** The 3-D Secure purchases by reference. */
    public final Map<String, SecurePurchase> securePurchases = new LinkedHashMap<>();

    /** A shop asks for [amount] by the client's card: the purchase waits for the client's answer. */
    public synchronized SecurePurchase holdSecurePurchase(String hashPan, String merchant, BigDecimal amount) {
        SecurePurchase purchase = new SecurePurchase();
        purchase.ref = newId("tds");
        purchase.hashPan = card(hashPan).hashPan;
        purchase.merchant = merchant;
        purchase.amount = amount.setScale(2, RoundingMode.HALF_UP);
        securePurchases.put(purchase.ref, purchase);
        return purchase;
    }

    /** A purchase still waiting for the client; an unknown or answered one is refused. */
    public synchronized SecurePurchase pendingPurchase(String ref) {
        SecurePurchase purchase = securePurchases.get(ref);
        if (purchase == null) throw new ApiError(400, "Помилка", "Операцію не знайдено");
        if (!purchase.status.equals("PENDING")) {
            throw new ApiError(400, "Помилка", "Операцію вже підтверджено або скасовано");
        }
        return purchase;
    }

    /** The client's answer (SUCCESS, REJECTED, TIMEOUT): a confirmed purchase is paid from its card. */
    public synchronized SecurePurchase answerPurchase(String ref, String answer) {
        SecurePurchase purchase = pendingPurchase(ref);
        if ("SUCCESS".equals(answer)) {
            purchase.operation = debit(purchase.hashPan, purchase.amount, purchase.merchant, "Оплата в інтернеті");
            purchase.status = "CONFIRMED";
        } else {
            purchase.status = "TIMEOUT".equals(answer) ? "TIMEOUT" : "REJECTED";
        }
        return purchase;
    }

    // ---- account access: a provider asks for a card's data, the client grants or refuses it on the bank's screen ----

    /**
     * A provider's request for access to the client's card (open banking consent): PENDING until the
     * client answers on the bank's signing screen; GRANTED keeps the consent, REJECTED and TIMEOUT drop it.
     */
    public static final class AccessRequest {
        /** The key the app asks the signing screen about. */
        public String ref;
        public String hashPan;
        public String provider;
        /** What the provider may see once the client agrees. */
        public List<String> scopes;
        public String status = "PENDING";
    }

    /** The providers' requests by reference. */
    public final Map<String, AccessRequest> accessRequests = new LinkedHashMap<>();
    /** The access the client granted, in the order given. */
    public final List<AccessRequest> consents = new ArrayList<>();

    /**
     * A safe deposit box the client rents at a branch: its contract, sent to the app to sign with the client's
     * e-signature, NEW until signed (SIGNED), then the client's (ACTIVE) or turned down (REJECTED); its end signed alike.
     */
    public static final class SafeBox {
        /** The key the app asks the signing screen about, and the confirmation of its contract's signature. */
        public String ref;
        public String confirmRef;
        public String number;
        public String branch;
        public String contractRef;
        /** The documents to sign (the contract; ending it, the agreement and the act of the key's return): their hashes by id. */
        public final Map<String, String> documents = new LinkedHashMap<>();
        /** NEW, SIGNED, ACTIVE, REJECTED; ending it: ENDING, END_SIGNED, ENDED. */
        public String status = "NEW";
    }

    public final List<SafeBox> safeBoxes = new ArrayList<>();
    /** The public keys of the client's e-signature, registered from the phone (confirmation confirm_eds_agreement), by key id. */
    public final Map<String, java.security.PublicKey> deviceKeys = new LinkedHashMap<>();

    /** [provider] asks for [scopes] of the client's card: the request waits for the client's answer. */
    public synchronized AccessRequest askAccess(String hashPan, String provider, List<String> scopes) {
        AccessRequest request = new AccessRequest();
        request.ref = newId("access");
        request.hashPan = card(hashPan).hashPan;
        request.provider = provider;
        request.scopes = new ArrayList<>(scopes);
        accessRequests.put(request.ref, request);
        return request;
    }

    /** A request still waiting for the client; an unknown or answered one is refused. */
    public synchronized AccessRequest pendingAccess(String ref) {
        AccessRequest request = accessRequests.get(ref);
        if (request == null) throw new ApiError(400, "Помилка", "Запит не знайдено");
        if (!request.status.equals("PENDING")) {
            throw new ApiError(400, "Помилка", "Запит вже розглянуто");
        }
        return request;
    }

    /** The client's answer (SUCCESS with the GRANT button, REJECTED, TIMEOUT): a grant becomes a consent. */
    public synchronized AccessRequest answerAccess(String ref, String status, String buttonValue) {
        AccessRequest request = pendingAccess(ref);
        if ("SUCCESS".equals(status) && "GRANT".equals(buttonValue)) {
            request.status = "GRANTED";
            consents.add(request);
        } else {
            request.status = "TIMEOUT".equals(status) ? "TIMEOUT" : "REJECTED";
        }
        return request;
    }

    // ---- video call: a payment the bank holds until the client confirms it on a video call with the bank ----

    /**
     * A payment from the client's card that the bank holds (PENDING) until the client confirms it on a
     * video call with the bank: the card list marks the card, the card's error description offers the call,
     * and the client asking for it has the bank open a meeting for the payment on its video service (CALL).
     */
    public static final class VideoCallHold {
        /** The order the call is about (order_ref, the app's validation_ref). */
        public String orderRef;
        /** The bank's business process that confirms it (bp_link, the app's business_process_id). */
        public String businessProcess;
        public String hashPan;
        public String recipient;
        public BigDecimal amount;
        public String status = "PENDING";
        /** The meeting the bank opened for the call, once the client asked for it. */
        public VideoMeeting meeting;
    }

    /**
     * A meeting the bank opens on its video service for a call with the client about [reference] (a held payment's
     * order_ref, a new client's order): the client's place in it (attendee, join token), the bank's operator who is in it
     * (an attendee too), whether the client's app joined it, and what the app told once it saw the operator
     * (videocall/connected-moderator: the phone's volume in percent and its network), null before.
     */
    public static final class VideoMeeting {
        public String meetingId;
        public String reference;
        public String attendeeId;
        public String joinToken;
        public VideoOperator operator;
        public String operatorAttendeeId;
        public boolean clientJoined;
        public Integer moderatorVolume;
        public String moderatorNetwork;
    }

    /** One of the bank's operators who take video calls: the name clients see and the gender (M, F). */
    public static final class VideoOperator {
        public final String name;
        public final String gender;

        public VideoOperator(String name, String gender) {
            this.name = name;
            this.gender = gender;
        }
    }

    /** The bank's operators on video calls, each meeting given the next in turn; the meetings, by meeting id. */
    public final List<VideoOperator> videoOperators = new ArrayList<>(List.of(new VideoOperator("Олена Бойко", "F"),
            new VideoOperator("Андрій Мельник", "M")));
    public final Map<String, VideoMeeting> meetings = new LinkedHashMap<>();

    /** The bank opens a meeting about [reference] for the client, with its next operator in it. */
    public synchronized VideoMeeting openMeeting(String reference) {
        VideoMeeting meeting = new VideoMeeting();
        meeting.meetingId = newId("meeting");
        meeting.reference = reference;
        meeting.attendeeId = newId("attendee");
        meeting.joinToken = newId("join");
        meeting.operator = videoOperators.get(meetings.size() % videoOperators.size());
        meeting.operatorAttendeeId = newId("attendee");
        meetings.put(meeting.meetingId, meeting);
        return meeting;
    }

    /** The meeting about [reference], or null. */
    public synchronized VideoMeeting meetingAbout(String reference) {
        for (VideoMeeting meeting : meetings.values()) if (meeting.reference.equals(reference)) return meeting;
        return null;
    }

    /** The payments held for a video call, by order reference. */
    public final Map<String, VideoCallHold> videoCallHolds = new LinkedHashMap<>();

    /** The bank holds a payment of [amount] from the card to [recipient] until the client confirms it on a video call. */
    public synchronized VideoCallHold holdForVideoCall(String hashPan, String recipient, BigDecimal amount) {
        VideoCallHold hold = new VideoCallHold();
        hold.orderRef = newId("vc");
        hold.businessProcess = newId("bp");
        hold.hashPan = card(hashPan).hashPan;
        hold.recipient = recipient;
        hold.amount = amount.setScale(2, RoundingMode.HALF_UP);
        videoCallHolds.put(hold.orderRef, hold);
        return hold;
    }

    /** The card's payment held for the client's video call (not yet decided on it), or null. */
    public synchronized VideoCallHold videoCallHoldOf(String hashPan) {
        for (VideoCallHold hold : videoCallHolds.values()) {
            if (hold.hashPan.equals(hashPan) && (hold.status.equals("PENDING") || hold.status.equals("CALL"))) return hold;
        }
        return null;
    }

    /** The client asks for the call about [orderRef]: the bank opens one meeting for it, the same on a second ask. */
    public synchronized VideoCallHold openVideoCall(String orderRef, String businessProcess) {
        VideoCallHold hold = videoCallHolds.get(orderRef);
        if (hold == null || !hold.businessProcess.equals(businessProcess)) {
            throw new ApiError(400, "Помилка", "Операцію для відеодзвінка не знайдено");
        }
        if (hold.meeting == null) {
            hold.meeting = openMeeting(orderRef);
            hold.status = "CALL";
        }
        return hold;
    }

    /** The bank's operator decides on the call about [hold]: the payment confirmed (CONFIRMED, carried out from the card) or not (DECLINED). */
    public synchronized void decideVideoCall(VideoCallHold hold, boolean confirmed) {
        if (!hold.status.equals("CALL")) throw new ApiError(400, "Помилка", "Відеодзвінок не відбувся");
        hold.status = confirmed ? "CONFIRMED" : "DECLINED";
        if (confirmed) debit(hold.hashPan, hold.amount, hold.recipient, "Платіж, підтверджений у відеодзвінку");
    }

    // ---- cards the client may open in the app ----

    /**
     * A card the bank offers the client to open in the app: the product and the bank's product type
     * (cardType), its currency and payment system, what it gives and what it costs (title → price).
     */
    public static final class CardOffer {
        public String product;
        public String cardType;
        public String name;
        public String title;
        public String currency;
        public int currencyCode;
        public String mps;
        public final List<String> advantages = new ArrayList<>();
        public final Map<String, String> tariffs = new LinkedHashMap<>();
        /** For a plastic card handed out in an envelope: how the barcode on the envelope begins (9 digits follow); else null. */
        public String barcodePrefix;
        /** What the bank charges for issuing the card (a card with the client's name and photo, delivered); else null. */
        public BigDecimal fee;
    }

    /**
     * The platinum card the client is ordering (null: none): the name and the photo (its ref among documentPhotos) to
     * put on the card, the bank's branch it is delivered to, the card the fee is paid from, the order's confirm_ref
     * once the client asked to confirm it; the card issued.
     */
    public static final class PlatinumOrder {
        public CardOffer offer;
        public String name;
        public String photoRef;
        public String branch;
        public String payHashPan;
        public String confirmRef;
        public Card card;
    }

    public PlatinumOrder platinumOrder;

    /**
     * The envelope with a plastic card «Україна разом» the client took (null: none or opened): the barcode on it, the
     * card's number and CVV inside; whether the bank matched its barcode (check_barcode) and the card's CVV (check_cvv).
     */
    public static final class CardEnvelope {
        public String barcode;
        public String pan;
        public String cvv;
        public boolean barcodeChecked;
        public boolean cvvChecked;
    }

    public CardEnvelope envelope;

    /** The envelope's card opened with the PIN the client set: its number on a new account; the envelope is used up. */
    public synchronized Card issueEnvelopeCard(CardOffer offer, String pin) {
        Card card = issueCard(offer, pin, envelope.pan);
        card.cvv = envelope.cvv;
        envelope = null;
        return card;
    }

    /** The cards on offer; the client may have one of each product in each currency. */
    public final List<CardOffer> cardOffers = new ArrayList<>();
    /** The cards the client ordered, by the confirm_ref of the order, until the client sets their PIN. */
    public final Map<String, CardOffer> cardOrders = new LinkedHashMap<>();
    /** Those orders the client confirmed with the PIN they log in with (confirmation pin_check), by confirm_ref. */
    public final java.util.Set<String> confirmedCardOrders = new java.util.LinkedHashSet<>();

    private CardOffer addCardOffer(String product, String cardType, String name, String title, String currency,
                                   int currencyCode, String mps) {
        CardOffer offer = new CardOffer();
        offer.product = product;
        offer.cardType = cardType;
        offer.name = name;
        offer.title = title;
        offer.currency = currency;
        offer.currencyCode = currencyCode;
        offer.mps = mps;
        cardOffers.add(offer);
        return offer;
    }

    /** Whether the client may open the offer: they have no card of its product in its currency yet (a kid card: one for each child). */
    public synchronized boolean offered(CardOffer offer) {
        if (offer.product.equals("kid")) return true;
        for (Card card : cards) {
            if (card.product.equals(offer.product) && card.currencyCode == offer.currencyCode) return false;
        }
        return true;
    }

    /** The offer of the product type and product in the currency; one the client may not open is refused. */
    public synchronized CardOffer cardOffer(String cardType, int currencyCode, String product) {
        for (CardOffer offer : cardOffers) {
            if (offer.cardType.equals(cardType) && offer.currencyCode == currencyCode && offer.product.equals(product)
                    && offered(offer)) {
                return offer;
            }
        }
        throw new ApiError(400, "Помилка", "Цю картку відкрити неможливо");
    }

    /** Issues the card the client ordered, with the PIN they set: a new number and account, no money on it yet. */
    public synchronized Card issueCard(CardOffer offer, String pin) {
        String bin = "visa".equals(offer.mps) ? "414960" : "516874";
        return issueCard(offer, pin, withLuhn(bin + String.format("%09d", random.nextInt(1_000_000_000))));
    }

    /** The card of [offer] numbered [pan], on a new account. */
    private Card issueCard(CardOffer offer, String pin, String pan) {
        String account = String.format("2620%010d", random.nextInt(1_000_000_000));
        String bban = "322313" + String.format("%019d", Long.parseLong(account));
        int check = 98 - new java.math.BigInteger(bban + "301000").mod(java.math.BigInteger.valueOf(97)).intValue();
        String expiry = LocalDate.now().plusYears(4).format(java.time.format.DateTimeFormatter.ofPattern("MM/yy"));
        Card card = addCard(pan, String.format("UA%02d", check) + bban, account, offer.name, offer.currency,
                offer.currencyCode, offer.mps, offer.product, expiry, "0");
        card.pin = pin;
        return card;
    }

    /** The number with its Luhn check digit appended. */
    private static String withLuhn(String number) {
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 0) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return number + (10 - sum % 10) % 10;
    }

    // ---- charity: the funds the client gives to through the bank ----

    /**
     * A fund the bank collects for: a project of the bank's own (bankProject) or a charity. flag names it
     * when the client gives; contributionsSum and contributionsCount are what the bank's clients gave so far.
     */
    public static final class Fund {
        public String flag;
        public boolean bankProject;
        public String name;
        public String fullName;
        public String description;
        public BigDecimal contributionsSum;
        public int contributionsCount;
        /** For a collection the bank finished: the sum it aimed at, its days ("dd.MM.yyyy") and the report on what was bought. */
        public BigDecimal purpose;
        public String dateStart;
        public String dateEnd;
        public String report;
    }

    /** A gift the client made to a fund (by its flag) from a card. */
    public static final class Donation {
        public String id;
        public String flag;
        public String hashPan;
        public BigDecimal amount;
        public final long created = System.currentTimeMillis();
    }

    public final List<Fund> funds = new ArrayList<>();
    /** The collections the bank finished, newest first (the charity archive). */
    public final List<Fund> finishedFunds = new ArrayList<>();
    /** The client's gifts, oldest first. */
    public final List<Donation> donations = new ArrayList<>();

    private void addFund(String flag, boolean bankProject, String name, String fullName, String description,
                         String contributionsSum, int contributionsCount) {
        Fund fund = new Fund();
        fund.flag = flag;
        fund.bankProject = bankProject;
        fund.name = name;
        fund.fullName = fullName;
        fund.description = description;
        fund.contributionsSum = new BigDecimal(contributionsSum).setScale(2, RoundingMode.HALF_UP);
        fund.contributionsCount = contributionsCount;
        funds.add(fund);
    }

    public synchronized Fund fund(String flag) {
        for (Fund fund : funds) {
            if (fund.flag.equals(flag)) return fund;
        }
        throw new ApiError(400, "Помилка", "Фонд не знайдено");
    }

    /** The client gives amount from a hryvnia card to the fund: the card is debited and the gift counted in the fund. */
    public synchronized Donation donate(String flag, String hashPan, BigDecimal amount) {
        Fund fund = fund(flag);
        if (!"UAH".equals(card(hashPan).currency)) throw new ApiError(400, "Помилка", "Допомогу приймаємо лише в гривнях");
        debit(hashPan, amount, fund.fullName, "Благодійний внесок");
        fund.contributionsSum = fund.contributionsSum.add(amount).setScale(2, RoundingMode.HALF_UP);
        fund.contributionsCount++;
        Donation donation = new Donation();
        donation.id = newId("don");
        donation.flag = flag;
        donation.hashPan = hashPan;
        donation.amount = amount.setScale(2, RoundingMode.HALF_UP);
        donations.add(donation);
        return donation;
    }

    // ---- personal fundraisers: the client's own collections, each a jar with its own card number ----

    /** The most a personal fundraiser may aim to collect, in hryvnias. */
    public static final BigDecimal PERSONAL_FUND_MAX = new BigDecimal("1000000");
    /** The icons the client picks a fundraiser's look from (the jar's design takes it). */
    public final List<String> fundIcons = List.of("fund-heart", "fund-shield", "fund-drone", "fund-medkit", "fund-car");

    /**
     * A fundraiser the client opened: the bank gives it a card number (pan, hashPan) that gifts reach;
     * balance is what was collected, contributionsCount how many gifts, purpose what it aims to collect.
     */
    public static final class PersonalFund {
        public String reference;
        public String name;
        public String icon;
        public BigDecimal purpose;
        public String pan;
        public String hashPan;
        public BigDecimal balance = BigDecimal.ZERO.setScale(2);
        public int contributionsCount;
        public String dateStart;
        /** The gifts into it, as its statement lists them. */
        public final List<Operation> operations = new ArrayList<>();
        /** Once closed: the day ("dd.MM.yyyy") and the card (its masked number) what it collected went to. */
        public String dateEnd;
        public String paidTo;
    }

    /** A gift into a fundraiser from the client's card: priced (PENDING), then carried out (DONE). */
    public static final class FundPayment {
        public String id;
        public String reference;
        public String hashPan;
        public BigDecimal amount;
        public BigDecimal commission = BigDecimal.ZERO.setScale(2);
        public String status = "PENDING";
    }

    /** The client's fundraisers, oldest first. */
    public final List<PersonalFund> personalFunds = new ArrayList<>();
    /** The client's fundraisers closed, newest first (the charity archive's own). */
    public final List<PersonalFund> closedPersonalFunds = new ArrayList<>();

    /** The bank's collection finished last winter, and the client's fundraiser closed in the autumn, paid to the hryvnia card. */
    private void seedFinishedFunds() {
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy");
        Fund winter = new Fund();
        winter.flag = "winter";
        winter.bankProject = true;
        winter.name = "Тепла зима";
        winter.fullName = "Збір банку «Тепла зима»";
        winter.description = "Генератори та обігрівачі для пунктів незламності";
        winter.purpose = new BigDecimal("2000000.00");
        winter.contributionsSum = new BigDecimal("2148320.00");
        winter.contributionsCount = 30512;
        winter.dateStart = LocalDate.now().minusMonths(12).format(day);
        winter.dateEnd = LocalDate.now().minusMonths(9).format(day);
        winter.report = "https://welnolor.example/charity/winter/report";
        finishedFunds.add(winter);
        PersonalFund drone = new PersonalFund();
        drone.reference = "PF-closed-1";
        drone.name = "Дрон для побратимів";
        drone.icon = "fund-drone";
        drone.purpose = new BigDecimal("40000.00");
        drone.balance = new BigDecimal("41250.00");
        drone.contributionsCount = 87;
        drone.pan = withLuhn("537541" + "000004213");
        drone.hashPan = sha256(drone.pan);
        drone.dateStart = LocalDate.now().minusMonths(4).format(day);
        drone.dateEnd = LocalDate.now().minusMonths(3).format(day);
        drone.paidTo = cards.get(0).number;
        closedPersonalFunds.add(drone);
    }
    public final List<FundPayment> fundPayments = new ArrayList<>();

    /** Opens the client's fundraiser: named, with its icon and the sum it aims at, on a new card number. */
    public synchronized PersonalFund openPersonalFund(String name, String icon, BigDecimal purpose) {
        if (name == null || name.isBlank() || name.length() > 100) throw new ApiError(400, "Помилка", "Вкажіть назву збору");
        if (!fundIcons.contains(icon)) throw new ApiError(400, "Помилка", "Оберіть іконку збору");
        if (purpose == null || purpose.compareTo(BigDecimal.ONE) < 0 || purpose.compareTo(PERSONAL_FUND_MAX) > 0) {
            throw new ApiError(400, "Помилка", "Сума збору має бути від 1 до " + PERSONAL_FUND_MAX.toPlainString() + " ₴");
        }
        PersonalFund fund = new PersonalFund();
        fund.reference = newId("PF");
        fund.name = name.trim();
        fund.icon = icon;
        fund.purpose = purpose.setScale(2, RoundingMode.HALF_UP);
        fund.pan = withLuhn("537541" + String.format("%09d", random.nextInt(1_000_000_000)));
        fund.hashPan = sha256(fund.pan);
        fund.dateStart = LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        personalFunds.add(fund);
        return fund;
    }

    public synchronized PersonalFund personalFund(String reference) {
        for (PersonalFund fund : personalFunds) {
            if (fund.reference.equals(reference)) return fund;
        }
        throw new ApiError(400, "Помилка", "Збір не знайдено");
    }

    /** The client's fundraiser with the card number hashed as hashPan, or null. */
    public synchronized PersonalFund personalFundByHashPan(String hashPan) {
        for (PersonalFund fund : personalFunds) {
            if (fund.hashPan.equals(hashPan)) return fund;
        }
        return null;
    }

    public synchronized PersonalFund personalFundByPan(String pan) {
        for (PersonalFund fund : personalFunds) {
            if (fund.pan.equals(pan)) return fund;
        }
        throw new ApiError(400, "Помилка", "Збір не знайдено");
    }

    /** Closes the client's fundraiser (by its reference and card number): what it holds goes to the client's hryvnia card. */
    public synchronized PersonalFund closePersonalFund(String reference, String pan, String hashPanTo) {
        PersonalFund fund = personalFund(reference);
        if (!fund.pan.equals(pan)) throw new ApiError(400, "Помилка", "Картку збору не знайдено");
        if (!"UAH".equals(card(hashPanTo).currency)) throw new ApiError(400, "Помилка", "Кошти збору зараховуються лише на гривневу картку");
        if (fund.balance.signum() > 0) credit(hashPanTo, fund.balance, "Збір «" + fund.name + "»", "Закриття збору");
        personalFunds.remove(fund);
        fund.dateEnd = LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy"));
        fund.paidTo = card(hashPanTo).number;
        closedPersonalFunds.add(0, fund);
        return fund;
    }

    /** A gift of amount from the client's hryvnia card into the fundraiser, priced (no fee) and held until confirmed. */
    public synchronized FundPayment priceFundPayment(String reference, String hashPan, BigDecimal amount) {
        PersonalFund fund = personalFund(reference);
        if (!"UAH".equals(card(hashPan).currency)) throw new ApiError(400, "Помилка", "Збір поповнюється лише з гривневої картки");
        checkFunds(hashPan, amount);
        FundPayment payment = new FundPayment();
        payment.id = newId("fp");
        payment.reference = fund.reference;
        payment.hashPan = hashPan;
        payment.amount = amount.setScale(2, RoundingMode.HALF_UP);
        fundPayments.add(payment);
        return payment;
    }

    /** The held gift carried out: the card debited, the fundraiser's balance and its count of gifts up. */
    public synchronized FundPayment payIntoFund(String paymentId, String reference) {
        for (FundPayment payment : fundPayments) {
            if (!payment.id.equals(paymentId) || !payment.reference.equals(reference)) continue;
            if (!"PENDING".equals(payment.status)) throw new ApiError(400, "Помилка", "Платіж уже проведено");
            PersonalFund fund = personalFund(reference);
            debit(payment.hashPan, payment.amount.add(payment.commission), "Збір «" + fund.name + "»", "Поповнення збору");
            fund.balance = fund.balance.add(payment.amount).setScale(2, RoundingMode.HALF_UP);
            fund.contributionsCount++;
            Operation op = new Operation();
            op.id = newId("op");
            op.hashPan = fund.hashPan;
            op.amount = payment.amount;
            op.balanceAfter = fund.balance;
            op.counterparty = client.firstName + " " + client.lastName;
            op.purpose = "Поповнення збору";
            op.time = System.currentTimeMillis();
            op.categoryId = 2;
            op.categoryName = "Поповнення";
            fund.operations.add(op);
            payment.status = "DONE";
            return payment;
        }
        throw new ApiError(400, "Помилка", "Платіж не знайдено");
    }

    // ---- My Auto: the client's cars in the wallet ----

    /** How many cars the client may keep in the wallet. */
    public static final int WALLET_CARS_MAX = 5;

    /** The cars the client keeps in the wallet. */
    public synchronized List<Car> walletCars() {
        List<Car> inWallet = new ArrayList<>();
        for (Car car : cars) if (car.inWallet) inWallet.add(car);
        return inWallet;
    }

    /**
     * Adds the car to the wallet, found by its plate (any case, spaces ignored) or, one the client had
     * there before, by its id; a plate the bank has no car of is refused, as is a sixth car.
     */
    public synchronized Car addCarToWallet(String number, Integer id) {
        for (Car car : cars) {
            boolean named = number != null ? car.number.equalsIgnoreCase(number.replaceAll("\\s", "")) : id != null && car.id == id;
            if (!named) continue;
            if (!car.inWallet && walletCars().size() >= WALLET_CARS_MAX) {
                throw new ApiError(400, "Увага!", "Максимальна кількість авто, яку ви можете додати у застосунку — " + WALLET_CARS_MAX);
            }
            car.inWallet = true;
            return car;
        }
        throw new ApiError(400, "Помилка", "Авто з номером " + number + " не знайдено");
    }

    /** The client's car in the wallet with the id [id]. */
    public synchronized Car walletCar(long id) {
        for (Car car : walletCars()) if (car.id == id) return car;
        throw new ApiError(400, "Помилка", "Авто не знайдено");
    }

    /** What the bank reckons a car is worth now: its price, less 1% for each 10,000 km (6,214 miles) on it. */
    public synchronized BigDecimal carPrice(Car car) {
        if (car.mileage == null) return car.price;
        double km = "mi".equals(car.mileageUnit) ? car.mileage * 1.609344 : car.mileage;
        BigDecimal off = BigDecimal.valueOf(Math.min(50, (long) (km / 10_000))).movePointLeft(2);
        return car.price.multiply(BigDecimal.ONE.subtract(off)).setScale(0, RoundingMode.HALF_UP);
    }

    Session openSession() {
        Session session = new Session(newToken(32), newToken(16));
        session.lastSeen = System.currentTimeMillis();
        sessions.put(session.sid, session);
        return session;
    }

    /** Closes every session, as if they all went idle: the next call with one gets 401. */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    // ---- staff timesheet: the employee's work zones, working days and requests to correct them ----

    /** A place where an employee's working time counts: its centre and radius in metres. */
    public static final class WorkZone {
        public int id;
        public double latitude;
        public double longitude;
        public double distance;
    }

    /** An employee's day at work: when they started and finished it (null until then). */
    public static final class WorkDay {
        public java.time.LocalDateTime enter;
        public java.time.LocalDateTime out;
    }

    /** A request to correct the timesheet: its type, the day and the employee's words. */
    public static final class TimesheetCorrection {
        public String type;
        public LocalDate date;
        public String text;
    }

    /** The zones where the client's working time counts (the branch they work at). */
    public final List<WorkZone> workZones = new ArrayList<>();
    /** The client's days at work, by date. */
    public final Map<LocalDate, WorkDay> workDays = new LinkedHashMap<>();
    /** The bank's holidays, days off as the weekends are. */
    public final java.util.Set<java.time.MonthDay> holidays = new java.util.LinkedHashSet<>();
    /** The client's requests to correct the timesheet. */
    public final List<TimesheetCorrection> timesheetCorrections = new ArrayList<>();
    /** A working day starts at this time; who starts later is late. */
    public java.time.LocalTime workStart = java.time.LocalTime.of(9, 0);

    /**
     * The client works at branch No. 1: on the working days since the start of last month they came
     * before nine and left after six, but on the last working day before today there is no record,
     * and on the working day before that one they came late.
     */
    private void seedTimesheet() {
        WorkZone zone = new WorkZone();
        zone.id = 1;
        zone.latitude = 50.4474;
        zone.longitude = 30.5226;
        zone.distance = 200;
        workZones.add(zone);
        for (String day : List.of("01-01", "03-08", "05-01", "06-28", "08-24", "10-01", "12-25")) {
            holidays.add(java.time.MonthDay.parse("--" + day));
        }
        LocalDate today = LocalDate.now();
        LocalDate missed = today.minusDays(1);
        while (isDayOff(missed)) missed = missed.minusDays(1);
        LocalDate late = missed.minusDays(1);
        while (isDayOff(late)) late = late.minusDays(1);
        for (LocalDate day = today.minusMonths(1).withDayOfMonth(1); day.isBefore(today); day = day.plusDays(1)) {
            if (isDayOff(day) || day.equals(missed)) continue;
            WorkDay work = new WorkDay();
            work.enter = day.atTime(day.equals(late) ? 9 : 8, day.equals(late) ? 25 : 50);
            work.out = day.atTime(18, 5);
            workDays.put(day, work);
        }
    }

    public boolean isDayOff(LocalDate day) {
        return day.getDayOfWeek().getValue() > 5 || holidays.contains(java.time.MonthDay.from(day));
    }

    /**
     * How a day of the client's timesheet stands: a day off; today; a working day still to come; or,
     * gone, counted (late if started after workStart) or not counted (no start or no finish).
     */
    public synchronized String workdayStatus(LocalDate day) {
        LocalDate today = LocalDate.now();
        if (isDayOff(day)) return "DAY_OFF";
        if (day.equals(today)) return "CURRENT_DAY";
        if (day.isAfter(today)) return "WORK_DAY";
        WorkDay work = workDays.get(day);
        if (work == null || work.enter == null || work.out == null) return "NOT_COUNTED";
        return work.enter.toLocalTime().isAfter(workStart) ? "DELAY_COUNTED" : "COUNTED";
    }

    /** The zone the point lies in, or null. */
    public WorkZone workZoneAt(double latitude, double longitude) {
        for (WorkZone zone : workZones) {
            double dLat = Math.toRadians(latitude - zone.latitude);
            double dLon = Math.toRadians(longitude - zone.longitude);
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(zone.latitude))
                    * Math.cos(Math.toRadians(latitude)) * Math.pow(Math.sin(dLon / 2), 2);
            if (2 * 6_371_000 * Math.asin(Math.sqrt(a)) <= zone.distance) return zone;
        }
        return null;
    }

    /** The client starts (ENTER) or finishes (OUT) today's work, in one of the work zones. */
    public synchronized WorkDay confirmWork(String type, double latitude, double longitude) {
        if (workZoneAt(latitude, longitude) == null) {
            throw new ApiError(400, "Помилка", "Ви поза робочою зоною");
        }
        WorkDay today = workDays.computeIfAbsent(LocalDate.now(), day -> new WorkDay());
        java.time.LocalDateTime now = java.time.LocalDateTime.now().withNano(0);
        if ("ENTER".equals(type)) {
            if (today.enter != null) throw new ApiError(400, "Помилка", "Робочий день уже розпочато");
            today.enter = now;
        } else if ("OUT".equals(type)) {
            if (today.enter == null || today.out != null) throw new ApiError(400, "Помилка", "Робочий день не розпочато");
            today.out = now;
        } else {
            throw new ApiError(400, "Помилка", "Невідома дія: " + type);
        }
        return today;
    }

    // ---- card reissue: a new card on the account of one that expires soon ----

    /** Whether [card] expires within two months, so that the client may reissue it. */
    public synchronized boolean expiresSoon(Card card) {
        java.time.YearMonth expiry = java.time.YearMonth.parse(card.expiry, java.time.format.DateTimeFormatter.ofPattern("MM/yy"));
        return !expiry.isAfter(java.time.YearMonth.now().plusMonths(2));
    }

    /** The client's card on the account [account] (the id the card list gives it). */
    public synchronized Card cardById(String account) {
        for (Card card : cards) if (card.account.equals(account)) return card;
        throw new ApiError(400, "Помилка", "Картку не знайдено");
    }

    /**
     * The reissued card: a new number of payment system [mps] valid for four years on the old card's account,
     * with its balance, limit, operations and place in the wallet; the old card is closed and leaves the client's
     * cards.
     */
    public synchronized Card reissueCard(Card old, String mps) {
        String bin = "visa".equals(mps) ? "414960" : "516874";
        String pan;
        do pan = withLuhn(bin + String.format("%09d", random.nextInt(1_000_000_000)));
        while (pan.endsWith(old.pan.substring(12))); // the client tells the cards apart by their last four digits
        String expiry = LocalDate.now().plusYears(4).format(java.time.format.DateTimeFormatter.ofPattern("MM/yy"));
        return reissueCard(old, mps, pan, expiry);
    }

    /** [old] replaced on its account by the card numbered [pan], valid until [expiry]. */
    private Card reissueCard(Card old, String mps, String pan, String expiry) {
        Card card = addCard(pan, old.iban, old.account, old.name, old.currency, old.currencyCode, mps, old.product,
                expiry, "0");
        card.balance = old.balance;
        card.creditLimit = old.creditLimit;
        card.creditLimitMax = old.creditLimitMax;
        card.design = old.design;
        card.order = old.order;
        for (Operation operation : operations) {
            if (operation.hashPan.equals(old.hashPan)) operation.hashPan = card.hashPan;
        }
        if (old.hashPan.equals(sepaHashPan)) sepaHashPan = card.hashPan;
        cards.remove(card);
        cards.set(cards.indexOf(old), card);
        return card;
    }

    /** Makes a plastic card for [card]'s account of the same payment system and delivers it to the client; its number. */
    public synchronized String deliverPlastic(Card card) {
        String bin = card.pan.substring(0, 6);
        String pan;
        do pan = withLuhn(bin + String.format("%09d", random.nextInt(1_000_000_000)));
        while (pan.endsWith(card.pan.substring(12)));
        card.plasticPan = pan;
        card.plasticCvv = String.format("%03d", random.nextInt(1000));
        card.plasticChecked = false;
        return pan;
    }

    /** An ATB card the client bought at an ATB shop, not yet active: its number and CVV (null: none), and whether they were checked. */
    public String atbPlasticPan;
    public String atbPlasticCvv;
    public boolean atbPlasticChecked;

    /** The client buys an ATB card at a shop: its number. */
    public synchronized String sellAtbPlastic() {
        atbPlasticPan = withLuhn("516874" + String.format("%09d", random.nextInt(1_000_000_000)));
        atbPlasticCvv = String.format("%03d", random.nextInt(1000));
        atbPlasticChecked = false;
        return atbPlasticPan;
    }

    /** The ATB card the client bought activated: the client's hryvnia card on a new account. */
    public synchronized Card activateAtbPlastic() {
        CardOffer offer = new CardOffer();
        offer.name = "Картка АТБ";
        offer.currency = "UAH";
        offer.currencyCode = 980;
        offer.mps = "mastercard";
        offer.product = "KDV";
        Card card = issueCard(offer, null, atbPlasticPan);
        card.partnerProduct = "ATB";
        card.cvv = atbPlasticCvv;
        atbPlasticPan = null;
        atbPlasticCvv = null;
        return card;
    }

    /** The delivered plastic activated: it replaces [card] on its account, as a reissued card does. */
    public synchronized Card activatePlastic(Card card) {
        String expiry = LocalDate.now().plusYears(4).format(java.time.format.DateTimeFormatter.ofPattern("MM/yy"));
        Card plastic = reissueCard(card, card.mps, card.plasticPan, expiry);
        plastic.cvv = card.plasticCvv;
        return plastic;
    }

    // ---- greeting flyers: a postcard the client sends to a contact's phone ----

    /** A contact from the client's phone book as the bank keeps it: whether they bank here (a flyer can reach them). */
    public static final class Contact {
        public String fio;
        public String phone;
        public boolean bankClient;
        /** A client's accounts that instant payments by phone reach (the first the main one), and their tax number. */
        public final List<String> ibans = new ArrayList<>();
        public String itn;
        /** A client's cards that transfers by phone reach, as the bank shows them to others. */
        public final List<OtherCard> cards = new ArrayList<>();

        Contact(String fio, String phone, boolean bankClient) {
            this.fio = fio;
            this.phone = phone;
            this.bankClient = bankClient;
        }
    }

    /** A card of another client of the bank: the hash the app sends for it, its masked number, its name and design. */
    public static final class OtherCard {
        public final String hash;
        public final String mask;
        public final String name;
        public final String design;

        OtherCard(String hash, String mask, String name, String design) {
            this.hash = hash;
            this.mask = mask;
            this.name = name;
            this.design = design;
        }
    }

    /** The card of a contact of the client's by its hash, or null. */
    OtherCard otherCard(String hash) {
        for (Contact contact : contacts) for (OtherCard card : contact.cards) if (card.hash.equals(hash)) return card;
        return null;
    }

    /** Андрій Мельник's two cards, and the request to pay him for the cinema he sent the client yesterday. */
    private void seedRequestToClient() {
        Contact andriy = contacts.get(0);
        andriy.cards.add(new OtherCard(sha256("5168745512344455"), "5168 **** **** 4455", "Картка для виплат", "ua-sunflowers"));
        andriy.cards.add(new OtherCard(sha256("4149605512346021"), "4149 **** **** 6021", "Кредитна картка", "classic-white"));
        PayRequest request = new PayRequest();
        request.id = "r2p-in-1";
        request.phone = andriy.phone;
        request.name = andriy.fio;
        request.hashPan = andriy.cards.get(0).hash;
        request.amount = new BigDecimal("250.00");
        request.comment = "За квитки в кіно";
        requestsToClient.add(request);
    }

    /** The request to pay that another client sent the client, by its reference, still open. */
    PayRequest openRequestToClient(String reference) {
        for (PayRequest request : requestsToClient) {
            if (!request.id.equals(reference)) continue;
            if (!"OPEN".equals(request.status)) throw new ApiError(400, "Помилка", "Запит на оплату вже оплачено");
            return request;
        }
        throw new ApiError(400, "Помилка", "Запит на оплату не знайдено");
    }

    /** A greeting flyer the client made: to whom, its picture and wishes; CREATED until confirmed (SENT) or CANCELLED. */
    public static final class GreetingFlyer {
        public String id;
        public String phone;
        public String imageId;
        public String text;
        public String comment;
        public String status = "CREATED";
        /** A flyer the client received: whether the client said thanks for it. */
        public boolean thanked;
        /** Money sent with the flyer (priced by constructor_flyer as paymentId): from the card hashPan, moved when sent. */
        public String paymentId;
        public String hashPan;
        public BigDecimal amount;
    }

    /** The money the client means to send with a flyer, priced (constructor_flyer) before the flyer is made: by payment id. */
    public final Map<String, GreetingFlyer> flyerPayments = new LinkedHashMap<>();

    public final List<Contact> contacts = new ArrayList<>(List.of(
            new Contact("Андрій Мельник", "+380671112233", true),
            new Contact("Ірина Бойко", "+380932223344", false),
            new Contact("Софія Коваленко", "+380505556677", false),
            new Contact("Тарас Коваленко", "+380505556688", false)));
    public final List<GreetingFlyer> greetingFlyers = new ArrayList<>();
    /** The flyers the client received (phone: the sender's), each told by a message in the main card's statement. */
    public final List<GreetingFlyer> receivedFlyers = new ArrayList<>();

    /** A flyer Андрій Мельник sent the client yesterday, with the message that tells of it. */
    private void seedReceivedFlyer() {
        GreetingFlyer flyer = new GreetingFlyer();
        flyer.id = "f-in-1";
        flyer.phone = contacts.get(0).phone;
        flyer.imageId = "2";
        flyer.text = "З Днем народження! Щастя, здоров'я і миру!";
        flyer.comment = "Від Андрія";
        flyer.status = "SENT";
        receivedFlyers.add(flyer);
        communications.add(new Communication("comm-flyer-1", contacts.get(0).fio + " надсилає вам листівку",
                "Відкрийте, щоб переглянути", "abank24://greeting_flyer?id=" + flyer.id, System.currentTimeMillis() - 86_400_000L));
    }

    /** The flyer [id] of the client's. */
    GreetingFlyer greetingFlyer(String id) {
        for (GreetingFlyer flyer : greetingFlyers) if (flyer.id.equals(id)) return flyer;
        throw new ApiError(400, "Помилка", "Листівку не знайдено");
    }

    // ---- Diia programs: state support paid to the client's Diia card ----

    /**
     * A state support program the client may have paid through Diia: its payment and how often it is paid
     * (month, one-time, 3month, 6month), available until the client connects it (connected: paid to the
     * client's Diia card) or it pays (active).
     */
    public static final class DiiaProgram {
        public String type;
        public String name;
        public BigDecimal amount;
        public String period;
        public String status;
        public String description;
        public final List<String> conditions = new ArrayList<>();
    }

    public final List<DiiaProgram> diiaPrograms = new ArrayList<>();

    private void addDiiaProgram(String type, String name, String amount, String period, String status,
                                String description, String... conditions) {
        DiiaProgram program = new DiiaProgram();
        program.type = type;
        program.name = name;
        program.amount = new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP);
        program.period = period;
        program.status = status;
        program.description = description;
        program.conditions.addAll(List.of(conditions));
        diiaPrograms.add(program);
    }

    /** The program of [type]. */
    DiiaProgram diiaProgram(String type) {
        for (DiiaProgram program : diiaPrograms) if (program.type.equals(type)) return program;
        throw new ApiError(400, "Помилка", "Програму не знайдено");
    }

    /** The client's Diia card, to which the programs pay; null while the client has none. */
    Card diiaCard() {
        for (Card card : cards) if ("diia_card".equals(card.partnerProduct)) return card;
        return null;
    }

    // ---- the club shop (marketplace): goods, the client's basket, paid orders ----

    /** Goods of the club shop: type is its section (accessories, clothes); available units; sizes, if it comes in any. */
    public static final class Goods {
        public String code;
        public String type;
        public String name;
        public int price;
        public int available;
        public final List<String> sizes = new ArrayList<>();
    }

    /** A line of the client's basket: count units of the goods in a size (null if it has none). */
    public static final class BasketLine {
        public Goods goods;
        public String size;
        public int count;
    }

    /** An order paid from a card: what was in the basket, its sum and the post office it is delivered to. */
    public static final class ShopOrder {
        public String id;
        public String hashPan;
        public final List<BasketLine> lines = new ArrayList<>();
        public BigDecimal sum;
        public String address;
    }

    /** The shop's goods (prices in whole hryvnias), the client's basket and the client's paid orders. */
    public final List<Goods> goods = new ArrayList<>();
    public final List<BasketLine> basket = new ArrayList<>();
    public final List<ShopOrder> shopOrders = new ArrayList<>();

    /** A post office the shop delivers to: its number, name, address, settlement and region, place, and its hours every day ("09:00-18:00"). */
    public static final class PostOffice {
        public String number;
        public String name;
        public String address;
        public String settlement;
        public String area;
        public double latitude;
        public double longitude;
        public String hours;
    }

    /** The post offices the shop's orders are delivered to. */
    public final List<PostOffice> postOffices = new ArrayList<>();
    /** What Nova Poshta's delivery of a plastic card to a branch costs the client. */
    public static final BigDecimal NP_CARD_DELIVERY = new BigDecimal("60.00");

    /** The branch numbered [number] in the settlement [settlement]; null if Nova Poshta has none. */
    public synchronized PostOffice postOffice(String settlement, String number) {
        for (PostOffice office : postOffices) if (office.settlement.equals(settlement) && office.number.equals(number)) return office;
        return null;
    }

    private void addPostOffice(String number, String name, String address, String settlement, String area, double latitude, double longitude, String hours) {
        PostOffice office = new PostOffice();
        office.number = number;
        office.name = name;
        office.address = address;
        office.settlement = settlement;
        office.area = area;
        office.latitude = latitude;
        office.longitude = longitude;
        office.hours = hours;
        postOffices.add(office);
    }

    /** A settlement Nova Poshta delivers to: its ref (as Nova Poshta names it), name and region. */
    public static final class NpCity {
        public String ref;
        public String name;
        public String area;
    }

    /** The settlements Nova Poshta delivers to, the biggest (its top cities, offered first) first; their branches are the post offices in them. */
    public final List<NpCity> npCities = new ArrayList<>();
    /** How many of npCities Nova Poshta offers first. */
    public static final int NP_TOP_CITIES = 5;

    private void addNpCity(String ref, String name, String area) {
        NpCity city = new NpCity();
        city.ref = ref;
        city.name = name;
        city.area = area;
        npCities.add(city);
    }

    /** The Nova Poshta settlement [ref], or null. */
    public synchronized NpCity npCity(String ref) {
        for (NpCity city : npCities) if (city.ref.equals(ref)) return city;
        return null;
    }

    private void addGoods(String code, String type, String name, int price, int available, String... sizes) {
        Goods item = new Goods();
        item.code = code;
        item.type = type;
        item.name = name;
        item.price = price;
        item.available = available;
        item.sizes.addAll(List.of(sizes));
        goods.add(item);
    }

    /** Puts count units of the goods in a size into the basket, as many as are in stock together with those already there. */
    public synchronized void addToBasket(String code, String size, int count) {
        Goods item = goods.stream().filter(g -> g.code.equals(code)).findFirst()
                .orElseThrow(() -> new ApiError(400, "Помилка", "Товар не знайдено"));
        if (!item.sizes.isEmpty() && !item.sizes.contains(size)) throw new ApiError(400, "Помилка", "Оберіть розмір");
        if (item.sizes.isEmpty()) size = null;
        String lineSize = size;
        BasketLine line = basket.stream().filter(l -> l.goods == item && java.util.Objects.equals(l.size, lineSize))
                .findFirst().orElse(null);
        int inBasket = basket.stream().filter(l -> l.goods == item).mapToInt(l -> l.count).sum();
        if (count <= 0 || inBasket + count > item.available) throw new ApiError(400, "Помилка", "Недостатньо товару в наявності");
        if (line == null) {
            line = new BasketLine();
            line.goods = item;
            line.size = size;
            basket.add(line);
        }
        line.count += count;
    }

    /** What the basket costs. */
    public synchronized BigDecimal basketSum() {
        return BigDecimal.valueOf(basket.stream().mapToLong(l -> (long) l.goods.price * l.count).sum()).setScale(2, RoundingMode.HALF_UP);
    }

    /** Pays the basket (its sum, as the client confirmed it) from the card: the goods leave the stock, the basket empties. */
    public synchronized ShopOrder payBasket(String hashPan, BigDecimal sum, String address) {
        if (basket.isEmpty()) throw new ApiError(400, "Помилка", "Кошик порожній");
        if (address == null || address.isBlank()) throw new ApiError(400, "Помилка", "Оберіть відділення пошти");
        if (sum == null || sum.compareTo(basketSum()) != 0) throw new ApiError(400, "Помилка", "Сума не збігається з кошиком");
        ShopOrder order = new ShopOrder();
        order.id = newId("shop");
        order.hashPan = hashPan;
        order.sum = basketSum();
        order.address = address;
        debit(hashPan, order.sum, "Маркетплейс", "Замовлення " + order.id);
        for (BasketLine line : basket) line.goods.available -= line.count;
        order.lines.addAll(basket);
        basket.clear();
        shopOrders.add(order);
        return order;
    }

    // ---- eSIM: the operators whose eSIMs the bank sells, their plans, free numbers and the client's orders ----

    /** An operator whose eSIMs the bank sells: NATIONAL (a Ukrainian number) or INTERNATIONAL; how its number is given. */
    public static final class ESimOperator {
        public String id;
        public String name;
        public String type;
        public int sort;
        /** How the number is given: NONE, RANDOM (the bank picks a free one), CHOOSE, RANDOM_CHOOSE. */
        public List<String> strategies = new ArrayList<>();
        /** Whether the bank takes a commission, asked for before the purchase. */
        public boolean checkCommission;
        /** The operator's free numbers an eSIM can be issued with, in digits from the country code (380…). */
        public final List<String> freeNumbers = new ArrayList<>();
    }

    /** An operator's plan: its price in hryvnias and what it gives (key and value, in order). */
    public static final class ESimPlan {
        public int id;
        public String operatorId;
        public String name;
        public BigDecimal price;
        public int sort;
        public final Map<String, String> benefits = new LinkedHashMap<>();
    }

    /** An eSIM the client bought: the plan, the number it was issued with, the card it was paid from. */
    public static final class ESimOrder {
        public long id;
        public ESimOperator operator;
        public ESimPlan plan;
        public String number;
        public String hashPan;
        public BigDecimal commission;
        /** The activation code the eSIM's QR holds. */
        public String qr;
        public long time;
    }

    public final List<ESimOperator> eSimOperators = new ArrayList<>();
    public final List<ESimPlan> eSimPlans = new ArrayList<>();
    public final List<ESimOrder> eSimOrders = new ArrayList<>();
    /** The bank's commission on an eSIM, in percent of its price. */
    public BigDecimal eSimCommissionPercent = new BigDecimal("1");

    private void seedESim() {
        ESimOperator operator = new ESimOperator();
        operator.id = "kyivstar";
        operator.name = "Київстар";
        operator.type = "NATIONAL";
        operator.sort = 1;
        operator.strategies.add("RANDOM");
        operator.checkCommission = true;
        operator.freeNumbers.addAll(List.of("380673105521", "380673105522", "380673105523"));
        eSimOperators.add(operator);
        addESimPlan(operator, 11, "Смарт 10 ГБ", "150.00", 1, "Інтернет", "10 ГБ", "Дзвінки в мережі", "Безлімітно");
        addESimPlan(operator, 12, "Безліміт", "250.00", 2, "Інтернет", "Безлімітно", "Дзвінки в мережі", "Безлімітно");
    }

    private void addESimPlan(ESimOperator operator, int id, String name, String price, int sort, String... benefits) {
        ESimPlan plan = new ESimPlan();
        plan.id = id;
        plan.operatorId = operator.id;
        plan.name = name;
        plan.price = new BigDecimal(price);
        plan.sort = sort;
        for (int i = 0; i + 1 < benefits.length; i += 2) plan.benefits.put(benefits[i], benefits[i + 1]);
        eSimPlans.add(plan);
    }

    public synchronized ESimOperator eSimOperator(String id) {
        for (ESimOperator operator : eSimOperators) if (operator.id.equals(id)) return operator;
        throw new ApiError(400, "Помилка", "Оператора не знайдено");
    }

    public synchronized ESimPlan eSimPlan(String operatorId, long id) {
        for (ESimPlan plan : eSimPlans) if (plan.operatorId.equals(operatorId) && plan.id == id) return plan;
        throw new ApiError(400, "Помилка", "Тариф не знайдено");
    }

    /** The bank's commission on [amount] hryvnias. */
    public BigDecimal eSimCommission(BigDecimal amount) {
        return amount.multiply(eSimCommissionPercent).divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP);
    }

    /**
     * The client buys [plan] with the operator's free [number] from the card [hashPan]: the price and the
     * commission are taken from the card, the number is the client's, the order goes into the eSIM archive.
     */
    public synchronized ESimOrder buyESim(ESimPlan plan, String number, String hashPan) {
        ESimOperator operator = eSimOperator(plan.operatorId);
        if (!operator.freeNumbers.contains(number)) throw new ApiError(400, "Помилка", "Номер недоступний");
        BigDecimal commission = operator.checkCommission ? eSimCommission(plan.price) : BigDecimal.ZERO;
        debit(hashPan, plan.price.add(commission), operator.name, "eSIM " + plan.name + ", " + number);
        operator.freeNumbers.remove(number);
        ESimOrder order = new ESimOrder();
        order.id = nextId++;
        order.operator = operator;
        order.plan = plan;
        order.number = number;
        order.hashPan = hashPan;
        order.commission = commission;
        order.qr = "LPA:1$esim." + operator.id + ".ua$" + newToken(16).toUpperCase();
        order.time = System.currentTimeMillis();
        eSimOrders.add(0, order);
        return order;
    }

    // ---- insurance: the OSAGO policies the client buys for their car ----

    /** A city where a car may be registered for OSAGO: its MTSBU code, its region and the zone's price factor. */
    public static final class OsagoCity {
        public String name;
        public int mtsbuCode;
        public int regionId;
        public BigDecimal zoneFactor;

        OsagoCity(String name, int mtsbuCode, int regionId, String zoneFactor) {
            this.name = name;
            this.mtsbuCode = mtsbuCode;
            this.regionId = regionId;
            this.zoneFactor = new BigDecimal(zoneFactor);
        }
    }

    /** An insurance company whose OSAGO the bank sells: its rating, its own price factor and its franchise. */
    public static final class Insurer {
        public String id;
        public String name;
        public double rating;
        public BigDecimal factor;
        public int franchise;

        Insurer(String id, String name, double rating, String factor, int franchise) {
            this.id = id;
            this.name = name;
            this.rating = rating;
            this.factor = new BigDecimal(factor);
            this.franchise = franchise;
        }
    }

    /**
     * A policy of the client's, OSAGO, (type green_card) a Green Card or (type mini_kasko) a Mini-KASKO: the offer it was made from (insurer,
     * car, city for OSAGO; the destination's zone, the period, the holder's Latin name and e-mail for the Green
     * Card; price) and its term; CREATED when the client chose the offer, PAID once its price was taken from the card.
     */
    public static final class Policy {
        public String type = "osago";
        public String contractRef;
        public String programId;
        public Insurer insurer;
        public Car car;
        public OsagoCity city;
        public GreenCardZone zone;
        public GreenCardPeriod period;
        public String holder;
        public String email;
        public BigDecimal price;
        public LocalDate dateFrom;
        public String hashPan;
        public String number;
        public String status = "CREATED";
        /** Mini-KASKO (type mini_kasko): what it covers and the sum insured, in hryvnias. */
        public MiniKaskoCondition condition;
        public int insuranceSum;
        /** The safe limit (type skl): the reference of the confirmation the bank asked for its contract. */
        public String confirmRef;
        /** The addresses the client had the policy sent to. */
        public final List<String> emailedTo = new ArrayList<>();
        /** Once terminated (TERMINATED): what was returned to the card for the days left. */
        public BigDecimal refund;
        /** OSAGO bought with a privilege: the privilege and its document ("series number, issued by, day"), null for none. */
        public OsagoPrivilege privilege;
        public String privilegeDocument;

        /** The policy's last day: OSAGO runs a year, a Green Card its period. */
        public LocalDate dateTo() {
            return period == null ? dateFrom.plusYears(1).minusDays(1) : dateFrom.plusDays(period.days - 1);
        }
    }

    /** OSAGO's base yearly premium in hryvnias before the zone's and the insurer's factors. */
    public static final BigDecimal OSAGO_BASE = new BigDecimal("1500.00");

    public final List<OsagoCity> osagoCities = new ArrayList<>(List.of(
            new OsagoCity("Київ", 1, 26, "1.8"),
            new OsagoCity("Львів", 2, 13, "1.4")));
    public final List<Insurer> insurers = new ArrayList<>(List.of(
            new Insurer("ins1", "Арсенал Страхування", 4.6, "1.00", 0),
            new Insurer("ins2", "ТАС", 4.3, "0.92", 1000)));
    public final List<Policy> policies = new ArrayList<>();

    /** An OSAGO policy bought from another insurer, as the national register knows it by the car's plate. */
    public static final class ExternalPolicy {
        public String govNum;
        public String vin;
        public String brand;
        public String model;
        public int makeYear;
        public String polisNumber;
        public String insurer;
        /** The last day it covers; the client gives it when adding the policy, and may change it. */
        public LocalDate dateEnd;
    }

    /** The national register of OSAGO policies bought elsewhere, by plate, and those the client keeps in the app. */
    public final Map<String, ExternalPolicy> osagoRegister = new LinkedHashMap<>();
    public final List<ExternalPolicy> externalPolicies = new ArrayList<>();

    private void addToOsagoRegister(String govNum, String vin, String brand, String model, int makeYear, String polisNumber, String insurer) {
        ExternalPolicy policy = new ExternalPolicy();
        policy.govNum = govNum;
        policy.vin = vin;
        policy.brand = brand;
        policy.model = model;
        policy.makeYear = makeYear;
        policy.polisNumber = polisNumber;
        policy.insurer = insurer;
        osagoRegister.put(govNum, policy);
    }

    /** What [insurer]'s OSAGO costs for a car registered in [city]. */
    public static BigDecimal osagoPrice(Insurer insurer, OsagoCity city) {
        return OSAGO_BASE.multiply(city.zoneFactor).multiply(insurer.factor).setScale(0, RoundingMode.HALF_UP).setScale(2);
    }

    /** An OSAGO privilege (a veteran's, a disabled person's): the law's discount on the premium, once its document is shown; id 0 for none. */
    public static final class OsagoPrivilege {
        public int id;
        public String name;
        public String document;
        public BigDecimal discount;

        OsagoPrivilege(int id, String name, String document, String discount) {
            this.id = id;
            this.name = name;
            this.document = document;
            this.discount = new BigDecimal(discount);
        }
    }

    public final List<OsagoPrivilege> osagoPrivileges = new ArrayList<>(List.of(
            new OsagoPrivilege(0, "Без пільг", null, "0"),
            new OsagoPrivilege(1, "Учасник бойових дій", "Посвідчення учасника бойових дій", "0.5"),
            new OsagoPrivilege(2, "Особа з інвалідністю II групи", "Посвідчення особи з інвалідністю", "0.5")));
    /** The privilege the client claimed for the OSAGO being chosen (its document asked for), and the document shown; null for none. */
    public OsagoPrivilege osagoPrivilegeClaimed;
    public String osagoPrivilegeDocument;
    /** OSAGO for a car not among the client's: the car its plate was searched for (its data from the register, if there), then as entered; null before. */
    public Car osagoEnteredCar;
    /** The OSAGO contract the client opened by its payment link, paid by the next contract_osago with quick_opening. */
    public Policy osagoLinkedContract;

    /** What [insurer]'s OSAGO costs for a car registered in [city] with [privilege]'s discount (null for none). */
    public static BigDecimal osagoPrice(Insurer insurer, OsagoCity city, OsagoPrivilege privilege) {
        BigDecimal price = osagoPrice(insurer, city);
        return privilege == null ? price : price.subtract(price.multiply(privilege.discount)).setScale(0, RoundingMode.HALF_UP).setScale(2);
    }

    /** A vehicle type of the MTSBU catalogue (its code, e.g. B for cars) and its categories: code, name and the largest engine (cm³) or load (kg) of each. */
    public static final class CarType {
        public String id;
        public String name;
        public final Map<String, String[]> categories = new LinkedHashMap<>();

        CarType(String id, String name, String... categories) {
            this.id = id;
            this.name = name;
            for (int i = 0; i < categories.length; i += 3) this.categories.put(categories[i], new String[] {categories[i + 1], categories[i + 2]});
        }
    }

    /** The car catalogue the insurance forms pick from when the car is entered by hand: brands with their models, and the vehicle types. */
    public final Map<String, List<String>> carCatalog = new LinkedHashMap<>();
    {
        carCatalog.put("Toyota", List.of("Camry", "Corolla", "RAV4"));
        carCatalog.put("Skoda", List.of("Fabia", "Octavia", "Superb"));
        carCatalog.put("Volkswagen", List.of("Golf", "Passat", "Tiguan"));
    }
    public final List<CarType> carTypes = new ArrayList<>(List.of(
            new CarType("B", "Легковий автомобіль", "B1", "до 1600 см³", "1600", "B2", "1601–2000 см³", "2000",
                    "B3", "2001–3000 см³", "3000", "B4", "понад 3000 см³", "9999"),
            new CarType("C", "Вантажний автомобіль", "C1", "до 2 т", "2000", "C2", "понад 2 т", "99999"),
            new CarType("A", "Мотоцикл", "A1", "до 300 см³", "300", "A2", "понад 300 см³", "9999")));

    /** A destination of the Green Card: the countries it covers, its zone (what the app sends back) and the zone's price factor. */
    public static final class GreenCardZone {
        public String name;
        public int zone;
        public BigDecimal factor;
    }

    /** A period a Green Card is bought for: its id, its name, its length in days and its price factor. */
    public static final class GreenCardPeriod {
        public int id;
        public String name;
        public int days;
        public BigDecimal factor;
    }

    /** The Green Card's premium in hryvnias for a month in the widest zone, before the zone's, the period's and the insurer's factors. */
    public static final BigDecimal GREEN_CARD_BASE = new BigDecimal("1000.00");

    public final List<GreenCardZone> greenCardZones = new ArrayList<>();
    public final List<GreenCardPeriod> greenCardPeriods = new ArrayList<>();
    /** The Green Card the client is making: the car chosen, then the holder, destination, period, start and offer; null before. */
    public Policy greenCardDraft;

    /** What [insurer]'s Green Card costs for [zone] over [period], in whole hryvnias. */
    public static BigDecimal greenCardPrice(Insurer insurer, GreenCardZone zone, GreenCardPeriod period) {
        return GREEN_CARD_BASE.multiply(zone.factor).multiply(period.factor).multiply(insurer.factor)
                .setScale(0, RoundingMode.HALF_UP).setScale(2);
    }

    private void addGreenCardZone(String name, int zone, String factor) {
        GreenCardZone z = new GreenCardZone();
        z.name = name;
        z.zone = zone;
        z.factor = new BigDecimal(factor);
        greenCardZones.add(z);
    }

    private void addGreenCardPeriod(int id, String name, int days, String factor) {
        GreenCardPeriod p = new GreenCardPeriod();
        p.id = id;
        p.name = name;
        p.days = days;
        p.factor = new BigDecimal(factor);
        greenCardPeriods.add(p);
    }

    /** What a Mini-KASKO covers: its id, its description (what the app sends back) and its yearly rate on the sum insured. */
    public static final class MiniKaskoCondition {
        public int id;
        public String description;
        public BigDecimal rate;
    }

    public final List<MiniKaskoCondition> miniKaskoConditions = new ArrayList<>();
    /** The sums insured a Mini-KASKO may be bought for, in hryvnias. */
    public final List<Integer> miniKaskoSums = new ArrayList<>();
    /** The Mini-KASKO the client is making: the city, then the car, condition and sum; null before. */
    public Policy miniKaskoDraft;

    /** The safe limit (insurance of a credit card's limit): the insurer that covers it and its yearly rate on the limit. */
    public Insurer sklInsurer;
    public BigDecimal sklRate;

    /** What the safe limit of [card] costs for a year: its credit limit at the rate, in hryvnias. */
    public BigDecimal sklPrice(Card card) {
        return card.creditLimit.multiply(sklRate).setScale(2, RoundingMode.HALF_UP);
    }

    /** What [insurer]'s Mini-KASKO costs for a year: the sum insured at the condition's rate and the insurer's factor, in whole hryvnias. */
    public static BigDecimal miniKaskoPrice(Insurer insurer, MiniKaskoCondition condition, int sum) {
        return new BigDecimal(sum).multiply(condition.rate).multiply(insurer.factor).setScale(0, RoundingMode.HALF_UP).setScale(2);
    }

    private void addMiniKaskoCondition(int id, String description, String rate) {
        MiniKaskoCondition c = new MiniKaskoCondition();
        c.id = id;
        c.description = description;
        c.rate = new BigDecimal(rate);
        miniKaskoConditions.add(c);
    }

    // ---- business (FOP): the client as a sole trader, with the FOP card and the business accounts ----

    /** A business account of the client as a sole trader (FOP): its IBAN, currency (ISO numeric code) and balance. */
    public static final class BusinessAccount {
        public String iban;
        public String account;
        public String name;
        public int currencyCode;
        public String currency;
        public BigDecimal balance;
    }

    /** A payment into (incoming) or out of a business account: the other side's name, tax code and IBAN, the purpose, the sum. */
    public static final class BusinessTransaction {
        public int id;
        public String iban;
        public boolean incoming;
        public String counterparty;
        public String counterpartyCode;
        public String counterpartyIban;
        public String purpose;
        public BigDecimal sum;
        /** The bank's fee on an outgoing payment the client made in the app; null for others. */
        public BigDecimal fee;
        public long time;
    }

    /** A terminal the bank installed at the sole trader's shop (acquiring): its id, the shop's name and address. */
    public static final class AcquiringTerminal {
        public String terminalId;
        public String name;
        public String address;
        /** The acquiring contract's state; empty while no contract is signed. */
        public String status;
        /** How it takes payments: pos_terminal (in the shop at address) or internet_acquiring (on the site at address). */
        public String type = "pos_terminal";
        public String mccName;
        /** Where the bank sends its reports (an internet shop's), and whom it calls about the application. */
        public String email, contactName, contactPhone;
        /** The terminals the shop applied for; the model of the client's own terminal the bank connects, if that was chosen. */
        public int count = 1;
        public AcquiringHardware hardware;
        /** The shop also takes QR or Tap to Phone payments. */
        public boolean qr, tapToPhone;
        /** The application's questionnaire: each question's header and the answer given. */
        public final Map<String, String> answers = new LinkedHashMap<>();
    }

    /** A model of terminal a sole trader may own, that the bank connects to its acquiring (own hardware). */
    public static final class AcquiringHardware {
        public int id;
        public String type, model, details;

        AcquiringHardware(int id, String type, String model, String details) {
            this.id = id;
            this.type = type;
            this.model = model;
            this.details = details;
        }
    }

    /** A loan of the sole trader's business (a corporate credit): open, or closed (repaid) on dateClosed. */
    public static final class CorporateCredit {
        public String contractRef;
        public String name;
        public int currencyCode;
        public BigDecimal sum;
        /** yyyy-MM-dd */
        public String dateStart;
        /** yyyy-MM-dd; null while the credit is open. */
        public String dateClosed;
    }

    /**
     * The sole trader's sale of currency from a currency account to a hryvnia account (msb/currency-exchange): held
     * (NEW) until confirmed by the code sent (CONFIRMED), signed (SIGNED) and carried out (DONE), or CANCELLED.
     */
    public static final class BusinessExchange {
        public String id;
        public String confirmRef;
        public BusinessAccount from;
        public BusinessAccount to;
        /** Sold, in the from account's currency. */
        public BigDecimal amount;
        public BigDecimal rate;
        /** The bank's fee, in hryvnias, and what the to account is credited with. */
        public BigDecimal commission;
        public BigDecimal credited;
        public String status;
    }

    /** A person the sole trader let see and prepare the business's payments (msb/accountant), by their phone, with a role. */
    public static final class Accountant {
        public long linkId;
        public String phone;
        public String firstName;
        public String lastName;
        public String middleName;
        public String role;
        /** ACTIVE, AWAITING_USER_APPROVAL (invited, not yet agreed), USER_REJECTION (declined), BLOCKED. */
        public String status;
        /** How many times the invitation was sent (accountant_add, then accountant_send), the last at invitedAt. */
        public int invitations;
        public long invitedAt;
    }

    /** A shop of the sole trader's that takes payments (acquiring): its terminal, and whether it takes QR payments. */
    public static final class QrMerchant {
        public String uuid;
        public String name;
        public String address;
        public BigDecimal limit;
    }

    /** An invoice a QR merchant made for a buyer to pay by QR: OPEN until PAID or CANCEL (REFUND once paid back), FAILED when the buyer's payment was refused. */
    public static final class QrInvoice {
        public int id;
        public String merchantUuid;
        public BigDecimal amount;
        public String message;
        public String status;
        public long time;
        /** The phones the invoice was sent to (share_invoice). */
        public final List<String> sharedTo = new ArrayList<>();
        /** The key of the status screen the bank told the app of when a buyer paid; whether the app answered it (setResult). */
        public String statusKey;
        public boolean statusSeen;
    }

    /** The sole trader's application to open a business account in a currency (msb/account-open), NEW until SIGNED. */
    public static final class AccountApplication {
        public String requestId;
        public String confirmRef;
        public int currencyCode;
        public String status;
    }

    /** The client's tax number (РНОКПП), the sole trader's code in the accounts' requisites. */
    public String taxNumber = "3012345678";
    /** The sole trader's card; the wallet has it once the client is a sole trader (becomeSoleTrader). */
    public Card fopCard;
    /** The acquiring reimbursement to the FOP card, on its statement once the card is in the wallet. */
    private Operation fopReimbursement;
    public final List<BusinessAccount> businessAccounts = new ArrayList<>();
    public final List<BusinessTransaction> businessTransactions = new ArrayList<>();
    public final List<AcquiringTerminal> acquiringTerminals = new ArrayList<>();
    /** The models of the client's own terminals the bank connects. */
    public final List<AcquiringHardware> acquiringHardware = new ArrayList<>(List.of(
            new AcquiringHardware(1, "own_pax", "PAX A920", "Android-термінал з друком чеків"),
            new AcquiringHardware(2, "own_verifone", "Verifone V240m", "Мобільний термінал з SIM-карткою")));
    public final List<CorporateCredit> corporateCredits = new ArrayList<>();
    public final Map<String, BusinessExchange> businessExchanges = new LinkedHashMap<>();
    public final List<Accountant> accountants = new ArrayList<>();
    public final List<QrMerchant> qrMerchants = new ArrayList<>();
    public final List<QrInvoice> qrInvoices = new ArrayList<>();
    public final Map<String, AccountApplication> accountApplications = new LinkedHashMap<>();
    /** The phones of the sole traders the client invited to the bank (msb/referral). */
    public final List<String> fopInvitations = new ArrayList<>();

    /** The FOP card, kept out of the wallet, its account the first business account (in hryvnias), a dollar account, and their payments. */
    private void seedBusiness(long now) {
        fopCard = addCard("5355281234567890", "UA643052990000026009012345678", "26009012345678", "Картка ФОП",
                "UAH", 980, "mastercard", "FOP", "05/30", "48350.20");
        cards.remove(fopCard);
        fopCard.msbType = "blue_card_fop";
        // the bank offers the sole trader a credit limit on the card, and awaits the card's activation by its PIN
        fopCard.creditLimitMax = new BigDecimal("100000.00");
        fopCard.awaitsActivation = true;
        fopCard.order = 0;
        fopCard.design = cardDesigns.get(0).id;
        BusinessAccount uah = addBusinessAccount(fopCard.iban, fopCard.account, "Поточний рахунок ФОП", 980, "UAH", fopCard.balance);
        BusinessAccount usd = addBusinessAccount("UA583052990000026008098765432", "26008098765432", "Валютний рахунок ФОП",
                840, "USD", new BigDecimal("2150.00"));
        addBusinessTransaction(uah, true, "ТОВ «Світ меблів»", "38764512", "UA923052990000026001234567890",
                "Оплата за дизайн інтер'єру згідно рахунку №14", "18000.00", now - 86_400_000L * 2);
        addBusinessTransaction(uah, false, "ГУ ДПС у Київській області", "44096797", "UA128999980333119340000010002",
                "Єдиний податок за III квартал", "1600.00", now - 86_400_000L * 5);
        addBusinessTransaction(uah, false, "ТОВ «Офіс Плюс»", "41234567", "UA693005280000026007301234567",
                "Оплата за канцтовари згідно рахунку №228", "2400.00", now - 86_400_000L * 3);
        AcquiringTerminal terminal = new AcquiringTerminal();
        terminal.terminalId = "S1K20734";
        terminal.name = "Студія дизайну «Колір»";
        terminal.address = "м. Київ, вул. Саксаганського, 54";
        terminal.status = "active";
        terminal.mccName = "Дизайн інтер'єру";
        acquiringTerminals.add(terminal);
        // yesterday's card payments at the terminal, reimbursed to the FOP card today less the bank's 1.3%
        Operation reimbursement = addOperation(fopCard, "4441.50", terminal.name, "Відшкодування за операціями еквайрингу",
                now - 3_600_000L, 2, "Поповнення");
        reimbursement.fee = new BigDecimal("58.50");
        reimbursement.reimbursementRef = "RMB" + terminal.terminalId + "01";
        reimbursement.terminal = terminal;
        for (String paid : new String[]{"1200.00", "850.00", "2450.00"}) reimbursement.acquiringPayments.add(new BigDecimal(paid));
        // kept off the statements until the card is in the wallet
        operations.remove(reimbursement);
        fopReimbursement = reimbursement;
        QrMerchant shop = new QrMerchant();
        shop.uuid = "7d1f2c4e-5a6b-4c8d-9e0f-1a2b3c4d5e6f";
        shop.name = terminal.name;
        shop.address = terminal.address;
        shop.limit = new BigDecimal("50000");
        qrMerchants.add(shop);
        // today's invoices stay on today's date when the state is made just after midnight
        long startOfToday = LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        QrInvoice paid = new QrInvoice();
        paid.id = 70000;
        paid.merchantUuid = shop.uuid;
        paid.amount = new BigDecimal("1500.00");
        paid.message = "Ескіз інтер'єру вітальні";
        paid.status = "PAID";
        paid.time = Math.max(now - 60_000L, startOfToday);
        qrInvoices.add(paid);
        QrInvoice failed = new QrInvoice();
        failed.id = 69990;
        failed.merchantUuid = shop.uuid;
        failed.amount = new BigDecimal("820.00");
        failed.message = "Підбір кольорів для кухні";
        failed.status = "FAILED";
        failed.time = Math.max(now - 600_000L, startOfToday);
        qrInvoices.add(failed);
        Accountant accountant = new Accountant();
        accountant.linkId = 501;
        accountant.phone = "+380634445566";
        accountant.lastName = "Гнатюк";
        accountant.firstName = "Марина";
        accountant.middleName = "Олегівна";
        accountant.role = "ACCOUNTANT";
        accountant.status = "ACTIVE";
        accountants.add(accountant);
        addCorporateCredit("CR-FOP-2024-118", "Кредит на розвиток бізнесу", "300000.00", "2024-03-15", null);
        addCorporateCredit("CR-FOP-2021-042", "Кредит на обладнання", "120000.00", "2021-06-01", "2023-05-31");
        addBusinessTransaction(usd, true, "Acme Design Inc.", "", "DE89370400440532013000",
                "Payment for design services, invoice 7", "1200.00", now - 86_400_000L * 7);
    }

    private void addCorporateCredit(String contractRef, String name, String sum, String dateStart, String dateClosed) {
        CorporateCredit credit = new CorporateCredit();
        credit.contractRef = contractRef;
        credit.name = name;
        credit.currencyCode = 980;
        credit.sum = new BigDecimal(sum);
        credit.dateStart = dateStart;
        credit.dateClosed = dateClosed;
        corporateCredits.add(credit);
    }

    private BusinessAccount addBusinessAccount(String iban, String account, String name, int currencyCode, String currency,
                                               BigDecimal balance) {
        BusinessAccount business = new BusinessAccount();
        business.iban = iban;
        business.account = account;
        business.name = name;
        business.currencyCode = currencyCode;
        business.currency = currency;
        business.balance = balance;
        businessAccounts.add(business);
        return business;
    }

    private void addBusinessTransaction(BusinessAccount account, boolean incoming, String counterparty, String code,
                                        String iban, String purpose, String sum, long time) {
        BusinessTransaction transaction = new BusinessTransaction();
        transaction.id = businessTransactions.size() + 1;
        transaction.iban = account.iban;
        transaction.incoming = incoming;
        transaction.counterparty = counterparty;
        transaction.counterpartyCode = code;
        transaction.counterpartyIban = iban;
        transaction.purpose = purpose;
        transaction.sum = new BigDecimal(sum);
        transaction.time = time;
        businessTransactions.add(transaction);
    }

    /** A payment by IBAN from the sole trader's [account]: the sum and [fee] taken from it, listed as its outgoing payment. */
    public synchronized BusinessTransaction payFromBusinessAccount(BusinessAccount account, String recipient, String code,
                                                                   String iban, String purpose, BigDecimal sum, BigDecimal fee) {
        if (account.balance.compareTo(sum.add(fee)) < 0) throw new ApiError(400, "Недостатньо коштів", "Недостатньо коштів на рахунку");
        account.balance = account.balance.subtract(sum).subtract(fee);
        if (account.iban.equals(fopCard.iban)) fopCard.balance = account.balance;
        addBusinessTransaction(account, false, recipient, code, iban, purpose, sum.toPlainString(), System.currentTimeMillis());
        BusinessTransaction transaction = businessTransactions.get(businessTransactions.size() - 1);
        transaction.fee = fee;
        return transaction;
    }

    /** A business account opened on the sole trader's signed application: no money on it yet. */
    public synchronized BusinessAccount openBusinessAccount(String account, String currency, int currencyCode) {
        String bban = "305299" + "0".repeat(19 - account.length()) + account;
        int check = 98 - new java.math.BigInteger(bban + "301000").mod(java.math.BigInteger.valueOf(97)).intValue();
        return addBusinessAccount(String.format("UA%02d", check) + bban, account, "Поточний рахунок ФОП у " + currency,
                currencyCode, currency, BigDecimal.ZERO.setScale(2));
    }

    /** A sale of currency carried out: the currency account debited, the hryvnia account credited, both listed. */
    public synchronized void exchangeBusinessCurrency(BusinessExchange exchange) {
        if (exchange.from.balance.compareTo(exchange.amount) < 0) throw new ApiError(400, "Недостатньо коштів", "Недостатньо коштів на рахунку");
        exchange.from.balance = exchange.from.balance.subtract(exchange.amount);
        exchange.to.balance = exchange.to.balance.add(exchange.credited);
        if (exchange.to.iban.equals(fopCard.iban)) fopCard.balance = exchange.to.balance;
        String purpose = "Продаж " + exchange.amount.toPlainString() + " " + exchange.from.currency + " за курсом " + exchange.rate.toPlainString();
        long now = System.currentTimeMillis();
        addBusinessTransaction(exchange.from, false, BANK_FOR_EXCHANGE, "09807750", exchange.to.iban, purpose, exchange.amount.toPlainString(), now);
        addBusinessTransaction(exchange.to, true, BANK_FOR_EXCHANGE, "09807750", exchange.from.iban, purpose, exchange.credited.toPlainString(), now);
        exchange.status = "DONE";
    }

    /** A buyer pays the open QR [invoice]: the shop's account credited, listed with the buyer as its payer. */
    public synchronized void payQrInvoice(QrInvoice invoice, String buyer) {
        if (!invoice.status.equals("OPEN")) throw new ApiError(400, "Помилка", "Рахунок уже не можна оплатити");
        BusinessAccount account = businessAccounts.get(0);
        account.balance = account.balance.add(invoice.amount);
        fopCard.balance = account.balance;
        addBusinessTransaction(account, true, buyer, "", "", "Оплата за QR-рахунком №" + invoice.id + ": " + invoice.message,
                invoice.amount.toPlainString(), System.currentTimeMillis());
        invoice.status = "PAID";
        invoice.statusKey = newId("qrInvoiceStatus");
    }

    /** The bank as the other side of a sole trader's sale of currency. */
    public static final String BANK_FOR_EXCHANGE = "АТ «Велнолор Банк», валютообмінні операції";

    /** The client registers as a sole trader: the bank issues the FOP card, first in the wallet. A test calls it. */
    public synchronized Card becomeSoleTrader() {
        if (!cards.contains(fopCard)) {
            cards.add(0, fopCard);
            operations.add(fopReimbursement);
        }
        return fopCard;
    }

    /**
     * A kid card the client orders for their child (by the order's confirm_ref): the child's phone, confirmed by the
     * code sent to it; the child's birth certificate from Diia (the link the client was sent to; diia: null while
     * the bank waits, "shared" or "declined", set by a test to play the client in Diia) or its photo (its ref among
     * documentPhotos) with the child's birth date; the card the bank opened.
     */
    public static final class KidCardOrder {
        public String confirmRef;
        public String childPhone;
        public boolean phoneConfirmed;
        public String diiaLink;
        public String diia;
        public String certificateRef;
        public LocalDate birthDate;
        public Card card;
    }

    public final Map<String, KidCardOrder> kidCardOrders = new LinkedHashMap<>();

    /**
     * The client opens a kid card for their child, whose phone is [childPhone]: last in the client's wallet, the
     * child allowed to pay on the internet, transfer to cards and withdraw cash. The bank calls it for a kid card
     * ordered in the app; a test, for one opened before.
     */
    public synchronized Card openKidCard(String childPhone) {
        String account = "26250" + digits(childPhone).substring(3);
        String bban = "322313" + String.format("%019d", Long.parseLong(account));
        int check = 98 - new java.math.BigInteger(bban + "301000").mod(java.math.BigInteger.valueOf(97)).intValue();
        Card card = addCard(withLuhn("414960" + digits(childPhone).substring(3)), String.format("UA%02d", check) + bban,
                account, "Дитяча картка", "UAH", 980, "visa", "KID", "09/30", "0");
        card.partnerProduct = "KID";
        card.childPhone = childPhone;
        card.childEkbId = sha256(childPhone).substring(0, 12);
        card.childSettings.put("internet_payments", true);
        card.childSettings.put("p2p_out", true);
        card.childSettings.put("cash_withdrawal", true);
        return card;
    }

    /** The FOP card [hashPan] of a client who is a sole trader. */
    public synchronized Card fopCard(String hashPan) {
        Card card = card(hashPan);
        if (card != fopCard) throw new ApiError(400, "Помилка", "Картка не є карткою ФОП");
        return card;
    }

    /** The business account of the sole trader's whose number or IBAN is [accountOrIban]. */
    public synchronized BusinessAccount businessAccountByNumber(String accountOrIban) {
        for (BusinessAccount account : businessAccounts) {
            if (account.account.equals(accountOrIban) || account.iban.equals(accountOrIban)) return account;
        }
        throw new ApiError(400, "Помилка", "Рахунок не знайдено");
    }

    /** The business account [iban] of the sole trader's. */
    public synchronized BusinessAccount businessAccount(String iban) {
        for (BusinessAccount account : businessAccounts) {
            if (account.iban.equals(iban)) return account;
        }
        throw new ApiError(400, "Помилка", "Рахунок не знайдено");
    }

    // ---- the bank's points on the map: its branches, ATMs and self-service terminals ----

    /** A branch, ATM or terminal of the bank (or a partner's terminal, owner other than abank) with its place and hours. */
    public static final class BankPoint {
        public String type;
        public String name;
        public String address;
        public double latitude;
        public double longitude;
        public String owner;
        public String hours;
        public boolean withAtm;
        public boolean withTerminal;
        public boolean withGenerator;
    }

    public final List<BankPoint> bankPoints = new ArrayList<>();

    /** Kyiv's branches, ATMs and terminals, and a branch in Lviv. */
    private void seedBankPoints() {
        addBankPoint("branch", "Відділення №1", "м. Київ, вул. Хрещатик, 15", 50.4474, 30.5226, "abank", "Пн-Пт 09:00-18:00", true, true, true);
        addBankPoint("branch", "Відділення №7", "м. Київ, просп. Перемоги, 44", 50.4550, 30.4420, "abank", "Пн-Пт 09:00-18:00", true, false, false);
        addBankPoint("branch", "Відділення №3", "м. Львів, пл. Ринок, 9", 49.8419, 24.0315, "abank", "Пн-Сб 09:00-17:00", true, true, false);
        addBankPoint("atm", "Банкомат ТЦ «Глобус»", "м. Київ, Майдан Незалежності, 1", 50.4503, 30.5245, "abank", "Цілодобово", false, false, false);
        addBankPoint("atm", "Банкомат вокзалу", "м. Київ, пл. Вокзальна, 1", 50.4410, 30.4890, "abank", "Цілодобово", false, false, false);
        addBankPoint("terminal", "Термінал АТБ", "м. Київ, вул. Велика Васильківська, 72", 50.4300, 30.5170, "other", "08:00-22:00", false, false, false);
    }

    private void addBankPoint(String type, String name, String address, double latitude, double longitude, String owner,
                              String hours, boolean withAtm, boolean withTerminal, boolean withGenerator) {
        BankPoint point = new BankPoint();
        point.type = type;
        point.name = name;
        point.address = address;
        point.latitude = latitude;
        point.longitude = longitude;
        point.owner = owner;
        point.hours = hours;
        point.withAtm = withAtm;
        point.withTerminal = withTerminal;
        point.withGenerator = withGenerator;
        bankPoints.add(point);
    }

    /** The distance in kilometres between two places on the Earth (haversine), to 0.01 km. */
    public static double distanceKm(double latitude1, double longitude1, double latitude2, double longitude2) {
        double dLat = Math.toRadians(latitude2 - latitude1);
        double dLon = Math.toRadians(longitude2 - longitude1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(latitude1))
                * Math.cos(Math.toRadians(latitude2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 100) / 100.0;
    }

    String newOtp() {
        return String.format("%04d", random.nextInt(10_000));
    }


    // ---- parking: the cities with paid parking, their lots with zones and tariffs, the client's paid parkings ----

    /** A city where the client may pay for parking in the app, with its centre. */
    public static final class ParkingCity {
        public final String name;
        public final double latitude;
        public final double longitude;

        ParkingCity(String name, double latitude, double longitude) {
            this.name = name;
            this.latitude = latitude;
            this.longitude = longitude;
        }
    }

    /**
     * A parking lot: its number on the signs (code), the operator's id, zone and tariff a hour, its hours
     * (every day), and its kerb as pairs of points (latitude, longitude), the first where its marker stands.
     */
    public static final class ParkingLot {
        public final String id;
        public final String code;
        public final String city;
        public final String address;
        public final String zone;
        public final BigDecimal hourPrice;
        public final String opens;
        public final String closes;
        public final double[] kerb;

        ParkingLot(String id, String code, String city, String address, String zone, String hourPrice,
                   String opens, String closes, double... kerb) {
            this.id = id;
            this.code = code;
            this.city = city;
            this.address = address;
            this.zone = zone;
            this.hourPrice = new BigDecimal(hourPrice).setScale(2, RoundingMode.HALF_UP);
            this.opens = opens;
            this.closes = closes;
            this.kerb = kerb;
        }

        /** What minutes of parking cost at the lot's tariff. */
        public BigDecimal price(long minutes) {
            return hourPrice.multiply(BigDecimal.valueOf(minutes)).divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP);
        }
    }

    /** A parking the client paid for: the lot, the car, from start for minutes, the payment; status DONE or CANCELLED. */
    public static final class Parking {
        public ParkingLot lot;
        public String carNumber;
        public long minutes;
        public long start;
        public Payment payment;
    }

    public final List<ParkingCity> parkingCities = new ArrayList<>(List.of(
            new ParkingCity("Київ", 50.4501, 30.5234),
            new ParkingCity("Львів", 49.8397, 24.0297)));
    public final List<ParkingLot> parkingLots = new ArrayList<>(List.of(
            new ParkingLot("1001", "P-101", "Київ", "вул. Хрещатик, 22", "Зона 1", "30", "08:00", "22:00",
                    50.4472, 30.5221, 50.4479, 30.5230),
            new ParkingLot("1002", "P-214", "Київ", "вул. Велика Васильківська, 15", "Зона 2", "20", "08:00", "20:00",
                    50.4387, 30.5209, 50.4380, 30.5203),
            new ParkingLot("2001", "L-007", "Львів", "пл. Ринок, 1", "Зона 1", "25", "09:00", "21:00",
                    49.8416, 24.0316, 49.8421, 24.0322)));
    /** The client's parkings, oldest first. */
    public final List<Parking> parkings = new ArrayList<>();

    public synchronized ParkingLot parkingLot(String id) {
        for (ParkingLot lot : parkingLots) if (lot.id.equals(id)) return lot;
        throw new ApiError(400, "Помилка", "Паркування не знайдено");
    }

    // ---- war statistics: the enemy's losses the bank shows as a card in the wallet ----

    /** One count of the enemy's losses the bank publishes: what, how many in all and how many more since yesterday. */
    public static final class EnemyLoss {
        public final String title;
        public final String icon;
        public final int stats;
        public final int increase;

        EnemyLoss(String title, String icon, int stats, int increase) {
            this.title = title;
            this.icon = icon;
            this.stats = stats;
            this.increase = increase;
        }
    }

    /** The card's fixed hashPan, as the app knows it. */
    public static final String ENEMY_LOSSES_HASH_PAN = "123456789deadrussians";
    /** The personnel first (the card's figure), then the rest (its statement). */
    public final List<EnemyLoss> enemyLosses = new ArrayList<>(List.of(
            new EnemyLoss("Особовий склад", "", 1034560, 1230),
            new EnemyLoss("Танки", "", 11012, 5),
            new EnemyLoss("Артилерійські системи", "", 32870, 41),
            new EnemyLoss("Літаки", "", 430, 0)));
    /** Whether the client hid the war statistics card in the wallet settings. */
    public boolean enemyLossesHidden;


    // ---- Independence Day: the bank's quiz, offered by a message in the card's statement ----

    /** A message from the bank in the main card's statement: tapped, the app asks for it (communications/get-by-id) and opens its link. */
    public static final class Communication {
        public final String id;
        public final String title;
        public final String body;
        public final String deeplink;
        public final long time;
        public String status = "NEW";

        Communication(String id, String title, String body, String deeplink, long time) {
            this.id = id;
            this.title = title;
            this.body = body;
            this.deeplink = deeplink;
            this.time = time;
        }
    }

    /** A question of the quiz: its answers, each right or wrong. */
    public static final class QuizQuestion {
        public final String id;
        public final String question;
        public final Map<String, Boolean> answers = new LinkedHashMap<>();

        QuizQuestion(String id, String question, String right, String... wrong) {
            this.id = id;
            this.question = question;
            answers.put(right, true);
            for (String each : wrong) answers.put(each, false);
        }
    }

    public final List<Communication> communications = new ArrayList<>(List.of(
            new Communication("comm-1", "Тест до Дня Незалежності", "Перевірте, як добре ви знаєте історію України",
                    "abank24://challenges?type=independent2025", System.currentTimeMillis() - 60_000L)));

    /** A story the bank shows above the messages: its pages (each an image with a button's link), viewed or not. */
    public static final class Story {
        /** A number, as the app reads it. */
        public String id;
        public String name;
        public String category;
        /** Viewed once the client has watched each of its pages. */
        public boolean viewed;
        /** Each page: its picture's address, the button's text and link. */
        public final List<String[]> pages = new ArrayList<>();
        /** The pages the client watched (their numbers in pages, from 0), told by stories/history. */
        public final List<Integer> pagesViewed = new ArrayList<>();
        /** The page whose button the client followed, or null. */
        public Integer linkFollowed;
    }

    public final List<Story> stories = new ArrayList<>();
    {
        Story story = new Story();
        story.id = "101";
        story.name = "Картка в смартфоні";
        story.category = "news";
        story.pages.add(new String[] {"https://icons.company.example/stories/virtual-card-1.png", "Відкрити картку", "abank24://OPEN_CARD"});
        story.pages.add(new String[] {"https://icons.company.example/stories/virtual-card-2.png", "Детальніше", "abank24://VIRTUAL_CARD"});
        stories.add(story);
    }
    public final List<QuizQuestion> quiz = new ArrayList<>(List.of(
            new QuizQuestion("q1", "У якому році ухвалено Акт проголошення незалежності України?", "1991", "1990", "1996"),
            new QuizQuestion("q2", "Коли ухвалено Конституцію України?", "28 червня 1996", "24 серпня 1991", "1 грудня 1991")));
    /** The client's answers to the quiz as the bank keeps them (question id: answered right); null until answered. */
    public Map<String, Boolean> quizAnswers;

    /** The message [id] of the client's. */
    Communication communication(String id) {
        for (Communication each : communications) if (each.id.equals(id)) return each;
        throw new ApiError(400, "Помилка", "Повідомлення не знайдено");
    }

    // ---- letters: what the bank sent to the client's e-mail at the client's asking ----

    /** A letter the bank sent: to whom, its subject and its text. */
    public static final class Letter {
        public String to;
        public String subject;
        public String text;
    }

    /** [email] when it is an e-mail address, else refused with [refusal]. */
    static String email(String email, String refusal) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(400, "Помилка", refusal);
        return email;
    }

    /** The letters the bank sent, oldest first. */
    public final List<Letter> letters = new ArrayList<>();

    /** Sends [to] a letter; an address that is no e-mail is refused. */
    public synchronized Letter sendLetter(String to, String subject, String text) {
        Letter letter = new Letter();
        letter.to = email(to, "Невірна адреса електронної пошти");
        letter.subject = subject;
        letter.text = text;
        letters.add(letter);
        return letter;
    }

    // ---- top-up by link: a card anyone may top up through the link (or its QR) the bank issued to its owner ----

    /** The address every top-up link the bank issues starts with; its reference follows. */
    public static final String TOP_UP_LINK_BASE = "https://link.lender.example/top-up/";

    /** A link the bank issued to top up a card (the client's or another client's): the card's number, its owner, the amount asked (null for any). */
    public static final class TopUpLink {
        public String ref;
        public String pan;
        public String owner;
        public BigDecimal amount;

        public String url() {
            return TOP_UP_LINK_BASE + ref;
        }
    }

    /** The top-up links the bank issued, by reference. */
    public final Map<String, TopUpLink> topUpLinks = new LinkedHashMap<>();
    /** The bank's short links (https://link.lender.example/<code>) and the app's screens they lead to, by code. */
    public final Map<String, String> shortLinks = new LinkedHashMap<>(Map.of("esim", "abank24://ESIM"));
    /** The links the client opened the app by and followed, as the app reported them (analytics follow_deeplink). */
    public final List<String> followedLinks = new ArrayList<>();

    /** A promo banner the bank shows over the wallet (info's advertise) until the client closes it. */
    public static final class Promo {
        public String ref;
        public String text;
        public String link;
        public boolean closed;
    }

    public final Promo promo = new Promo();

    {
        promo.ref = "promo-cashback-fuel";
        promo.text = "Кешбек 10% на АЗС цього місяця";
        promo.link = "abank24://CASHBACK";
    }

    /**
     * The advertising banner over the wallet's cards (info's adv_banner): the bank's message it opens (plateId), its
     * name, and whether it is on the main screen (the client hides it there: then only its name shows).
     */
    public static final class AdvBanner {
        public String plateId;
        public String name;
        public boolean onMainScreen = true;
    }

    public final AdvBanner advBanner = new AdvBanner();

    {
        advBanner.plateId = "comm-1";
        advBanner.name = "Тест до Дня Незалежності";
    }

    /** A card the bank offers the client to add to Google Pay once in the app (info's nfc_tokenisation_hash_pan); set by a test. */
    public String googlePayOffer;

    /** The token of [card] in the Google Pay wallet [walletId]; the bank grants one the first time the wallet asks. */
    public synchronized WalletToken walletToken(Card card, String walletId) {
        return card.walletTokens.computeIfAbsent(walletId, id -> {
            WalletToken token = new WalletToken();
            token.ref = "DNITHE" + newToken(26).toUpperCase();
            token.panRef = "V-" + sha256(card.pan).substring(0, 24).toUpperCase();
            return token;
        });
    }

    /** Issues a link to top up the card [pan] of [owner]'s, with [amount] asked or null. */
    public synchronized TopUpLink issueTopUpLink(String pan, String owner, BigDecimal amount) {
        TopUpLink link = new TopUpLink();
        link.ref = newToken(12);
        link.pan = pan;
        link.owner = owner;
        link.amount = amount;
        topUpLinks.put(link.ref, link);
        return link;
    }

    /** The top-up link the bank issued that [text] is (as a QR or a browser gives it), or null. */
    public synchronized TopUpLink topUpLink(String text) {
        if (text == null || !text.startsWith(TOP_UP_LINK_BASE)) return null;
        String ref = text.substring(TOP_UP_LINK_BASE.length()).split("[/?#]", 2)[0];
        return topUpLinks.get(ref);
    }

    String newToken(int length) {
        String alphabet = "0123456789abcdef";
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    String newId(String prefix) {
        return prefix + (nextId++);
    }

    static String sha256(String text) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256")
                    .digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Digits only, so "+380 50 123 45 67" and "380501234567" are the same phone. */
    static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }
}
