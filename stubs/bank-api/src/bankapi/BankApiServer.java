/*
 * Stand-in for the bank's servers (stubs/bank-api), not part of the app: a small HTTP server on a
 * free localhost port, started in-process by tests and by the start class. With the system
 * property bank.api.url set to url() (startForApp does it), ApiUrlsProvider.provideUrls points
 * every API URL of Consts here, as <url>/<host>/<path>. It answers in the envelope that the app's
 * BaseResponseInterceptor reads ({"status":"success","data":…} or {"status":"error","error":{…}},
 * 401 for a closed session), with values computed from the request and BankState.
 *
 * Endpoints so far (the version segment /vN/ is accepted and ignored):
 *   auth:   init, check-confirm, check-pin, option; secret: save-data
 *   main:   tools/log-in, tools/log-out, info, storage/get-text, client-events/add-event,
 *           cards/cards-list, cards/additional-cards, loyalty-program, statements/get-balance,
 *           statements/transactions, statements/transactions-all-cards, statements/save-description
 *   pay:    p2p/send (card-to-card transfer; action getConstructor, getComission, sendPay, confirmPay,
 *           cancelPay), phone/top-up (mobile top-up; action check_number, get_commission, send_pay,
 *           confirm_pay, cancel_pay)
 *   archive: payment-archive/get-payments (the client's sent payments, newest first, one page; its
 *           filters are not applied)
 *   deposits: deposits (the client's deposits and one deposit's page; action data, operations)
 *   loans:  credits/get-loans (action getActiveLoans: the client's loans for the credits tab)
 *   wallet settings: wallet/total-balance/get-balance (the client's cards, deposits and loans with
 *           their amounts for the total balance), wallet/cards/setting-update (action hide: hides or
 *           shows cards in the wallet); info opens them (menus.wallet_2_0) and gives the rates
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
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import bankapi.BankState.ApiError;
import bankapi.BankState.Card;
import bankapi.BankState.Deposit;
import bankapi.BankState.Loan;
import bankapi.BankState.Operation;
import bankapi.BankState.Payment;
import bankapi.BankState.Session;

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
        http.start();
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
    }

    /** One request as the server reads it. */
    private static final class Call {
        String endpoint;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonObject data = new JsonObject();
        JsonElement rawData = JsonNull.INSTANCE;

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
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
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
            // the client has no additional wallet cards (cars, fundraisers) and is in no loyalty program
            case "cards/additional-cards":
            case "loyalty-program": session(call); return new JsonObject();
            case "cards/cards-list": return cardsList(call);
            case "statements/get-balance": return balance(call);
            case "statements/transactions": return statement(call);
            case "statements/transactions-all-cards": return statementAllCards(call);
            case "statements/save-description": return saveDescription(call);
            case "p2p/send": return p2p(call);
            case "phone/top-up": return topUp(call);
            case "payment-archive/get-payments": return archive(call);
            case "deposits": return deposits(call);
            case "credits/get-loans": return loans(call);
            case "wallet/total-balance/get-balance": return totalBalance(call);
            case "wallet/cards/setting-update": return cardSetting(call);
            default: throw new ApiError(404, "Помилка", "Невідомий запит: " + call.endpoint);
        }
    }

    // ---- login / authorization ----

    private JsonElement init(Call call) {
        String login = BankState.digits(str(call.data, "login"));
        if (login.length() < 10) {
            throw new ApiError(400, "Помилка", "Невірний номер телефону");
        }
        if (!login.equals(BankState.digits(state.client.phone))) {
            throw new ApiError(400, "Клієнта не знайдено", "Номер +" + login + " не зареєстровано в банку");
        }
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
        answer.addProperty("available_stories", false);
        answer.addProperty("available_client_contacts", false);
        answer.addProperty("upload_device_data", 0);
        answer.addProperty("atb_promo", false);
        answer.addProperty("energy_independent", false);
        return answer;
    }

    private JsonElement logOut(Call call) {
        Session session = session(call);
        state.sessions.remove(session.sid);
        return null;
    }

    private JsonElement info(Call call) {
        session(call);
        JsonObject answer = new JsonObject();
        answer.addProperty("categories_selected", false);
        answer.addProperty("soft_update", false);
        answer.addProperty("is_employee", false);
        answer.addProperty("ekbId", BankState.sha256(state.client.phone).substring(0, 12));
        JsonObject menus = new JsonObject();
        menus.addProperty("wallet_2_0", true);
        answer.add("menus", menus);
        // the bank's rates both ways: rateA of ccyA for rateB of ccyB
        JsonArray rates = new JsonArray();
        state.uahRates.forEach((code, rate) -> {
            if (code.equals("UAH")) return;
            rates.add(rate(code, BigDecimal.ONE, "UAH", rate));
            rates.add(rate("UAH", rate, code, BigDecimal.ONE));
        });
        answer.add("rates", rates);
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
        json.addProperty("balance", card.balance.doubleValue());
        json.addProperty("balance_exemption", 0.0);
        json.addProperty("debt", card.balance.signum() < 0 ? card.balance.negate().doubleValue() : 0.0);
        json.addProperty("limit", card.creditLimit.doubleValue());
        json.addProperty("card_type_id", 1);
        json.addProperty("cts_id", 1);
        json.addProperty("cashbackAvailable", true);
        json.addProperty("expd", card.expiry);
        json.addProperty("group", 1);
        json.addProperty("isThirdPersonCard", false);
        json.addProperty("isThirdPersonContract", false);
        json.addProperty("order", card.order);
        json.addProperty("payAvailable", true);
        json.addProperty("receiveAvailable", true);
        json.addProperty("product", card.product);
        json.addProperty("refcontract", "R" + card.account);
        json.addProperty("state", "ACTIVE");
        json.addProperty("type", card.creditLimit.signum() > 0 ? "CREDIT" : "DEBIT");
        json.addProperty("mps", card.mps);
        json.addProperty("view_accounts", false);
        json.addProperty("hidden", card.hidden);
        JsonObject show = new JsonObject();
        for (String option : new String[]{"p2p_in", "p2p_out", "p2p_in_by_phone", "mobipay", "show_card_settings",
                "isNewStatement", "canTokenized", "deposit", "exchange", "loanspay", "biplan", "osago"}) {
            show.addProperty(option, true);
        }
        json.add("showOptions", show);
        return json;
    }

    private JsonElement balance(Call call) {
        session(call);
        Card card = state.card(str(call.data, "hash_pan"));
        JsonObject answer = new JsonObject();
        answer.addProperty("balance_available", card.balance.add(card.creditLimit).doubleValue());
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
        answer.add("transactions", transactions(ops, call.data));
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
        answer.add("transactions", transactions(select(call.data, hashPans, null), call.data));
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
        List<Operation> ops = new ArrayList<>();
        for (Operation op : state.operations) {
            if (!hashPans.contains(op.hashPan)) continue;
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
        Date when = new Date(op.time);
        JsonObject json = new JsonObject();
        json.addProperty("id", op.id);
        json.addProperty("hash_pan", op.hashPan);
        json.addProperty("type", op.amount.signum() < 0 ? "DEBIT" : "CREDIT");
        json.add("amount", amount(op.amount, card.currencyCode));
        json.add("account_amount", amount(op.amount, card.currencyCode));
        json.add("amount_original", amount(op.amount, card.currencyCode));
        JsonObject balance = new JsonObject();
        balance.addProperty("available", op.balanceAfter.add(card.creditLimit).doubleValue());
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
        if (op.description != null) json.addProperty("purpose_detail", op.description);
        json.addProperty("terminal", op.counterparty);
        json.addProperty("pan_mask", card.number);
        json.addProperty("response", "1");
        json.addProperty("approval", op.id.replaceAll("\\D", ""));
        JsonObject flags = new JsonObject();
        flags.addProperty("receipt_available", true);
        flags.addProperty("repeatable", op.amount.signum() < 0);
        flags.addProperty("check_available", false);
        json.add("flags", flags);
        return json;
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
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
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
        if (!blank(hashPanB)) {
            to = state.card(hashPanB);
        } else if (cardB.length() == 16) {
            for (Card card : state.cards) {
                if (cardB.equals(card.pan)) to = card;
            }
        } else {
            throw new ApiError(400, "Помилка", "Невірний номер картки отримувача");
        }
        if (to == from) throw new ApiError(400, "Помилка", "Картки відправника та отримувача збігаються");
        if (to != null && to.currencyCode != from.currencyCode) {
            throw new ApiError(400, "Помилка", "Переказ між картками різних валют недоступний");
        }
        payment.hashPanA = from.hashPan;
        payment.hashPanB = to == null ? null : to.hashPan;
        payment.purpose = "Переказ на картку";
        payment.recipient = to != null ? to.number : cardB.substring(0, 4) + " **** **** " + cardB.substring(12);
        payment.amount = money(str(call.data, "amount"));
        JsonObject answer = new JsonObject();
        answer.addProperty("payment_id", payment.id);
        answer.addProperty("currency", from.currency);
        answer.addProperty("need_name", false);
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
        BigDecimal amount = money(str(call.data, "amount"));
        if (amount != null) payment.amount = amount;
        if (payment.amount == null) throw new ApiError(400, "Помилка", "Невірна сума");
        payment.commission = p2pCommission(payment);
        state.checkFunds(payment.hashPanA, payment.amount.add(payment.commission));
        payment.status = "PENDING";
        JsonObject answer = new JsonObject();
        answer.addProperty("cancelTimer", "5");
        answer.addProperty("message", "Переказ " + payment.amount.toPlainString() + " на картку " + payment.recipient);
        answer.addProperty("show_receipt_btn", "true");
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

    // ---- payments archive ----

    /** The payments the client has sent (pending or done), newest first. */
    private JsonElement archive(Call call) {
        session(call);
        List<Payment> sent = new ArrayList<>();
        for (Payment payment : state.payments.values()) {
            if (payment.status.equals("PENDING") || payment.status.equals("DONE")) sent.add(0, payment);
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
            t.addProperty("repeat_payment", false);
            transactions.add(t);
        }
        JsonObject answer = new JsonObject();
        answer.add("transactions", transactions);
        answer.addProperty("current_page", 1);
        answer.addProperty("total_pages", 1);
        return answer;
    }

    /** Moves the money of a PENDING payment: amount plus commission off the source card, the amount onto an own card. */
    private JsonElement confirmPayment(Call call, String purpose) {
        Payment payment = state.payment(str(call.data, "payment_id"), "PENDING");
        state.debit(payment.hashPanA, payment.amount.add(payment.commission), payment.recipient,
                purpose + " (комісія " + payment.commission.toPlainString() + ")");
        if (payment.hashPanB != null) {
            state.credit(payment.hashPanB, payment.amount, state.card(payment.hashPanA).number, "Переказ з картки");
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
            case "operations": return depositInfo(state.deposit(str(call.data, "depositRef")));
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /** The client's deposits; they hold none of others by proxy. */
    private JsonObject depositList() {
        JsonArray list = new JsonArray();
        for (Deposit deposit : state.deposits) list.add(depositJson(deposit));
        JsonObject answer = new JsonObject();
        answer.addProperty("linked_deposits_available", false);
        answer.add("deposits", list);
        return answer;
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
        content.addProperty("deposit_refill_max", deposit.refill ? 1_000_000.0 : 0.0);
        content.addProperty("part_withdraw", deposit.partWithdraw);
        content.addProperty("early_termination", deposit.earlyTermination);
        content.addProperty("refill_deposit", deposit.refill);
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
        depositButton(buttons, "STATEMENT", "Виписка", true);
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

    // ---- loans: the credits tab ----

    private JsonElement loans(Call call) {
        session(call);
        String action = str(call.data, "action");
        switch (action == null ? "" : action) {
            case "getActiveLoans": return activeLoans();
            default: throw new ApiError(400, "Помилка", "Невідома дія: " + action);
        }
    }

    /** The client's loans; the client is offered no new ones (no buttons, banners or promos). */
    private JsonElement activeLoans() {
        JsonArray list = new JsonArray();
        for (Loan loan : state.loans) list.add(loanJson(loan));
        JsonObject options = new JsonObject();
        for (String option : new String[]{"abank_new_installment_available", "vygoda_installment_available",
                "transfer_limits_available", "top_up_fast_credit", "fast_cash_promo_onboarding", "fast_cash_promo_button"}) {
            options.addProperty(option, false);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("loansAvailable", true);
        answer.add("loans", list);
        answer.add("buttons", new JsonArray());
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
        return json;
    }

    private static String loanDate(java.time.LocalDate date) {
        return date.format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy"));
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
        for (Loan loan : state.loans) credits.add(product(loan.name, loan.account, loan.debt.negate(), loan.currency));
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
    private JsonElement cardSetting(Call call) {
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

    // ---- JSON helpers ----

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
