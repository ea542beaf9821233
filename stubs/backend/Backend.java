/**
 * Stand-in for the app's backend server, which can't be had here: a small HTTP server on
 * 127.0.0.1 that answers every endpoint of the app's Retrofit interfaces from in-memory state.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend, built on the JDK's HttpServer and Gson only. It binds
 * 127.0.0.1, ignores the wa_key query parameter and serves every path from the server root
 * ("/v1/...").
 *
 * <p>Auth: POST /v1/auth/oauth/token (form-encoded) checks grant_type=password against
 * data/accounts.json and grant_type=refresh_token against the refresh tokens it issued; both
 * answer a new AccessToken (expires_in 3600 s), else 401 {"error":"invalid_grant",...}. Refresh
 * tokens stay valid after use. Every endpoint needs "Authorization: Bearer &lt;token&gt;" with a
 * known, unexpired token (else 401 {"error":"invalid_token",...}) except config, translations,
 * parts, test-drive questions, car types and tracking (the app sends tracking without a token).
 *
 * <p>Inspection states are the wire names of the app's CarCardStatus. Creating by VIN, e-code or
 * walk-in gives INCOMPLETE (409 when the merchant already has the VIN or e-code); fast price gives
 * FAST_PRICE_PENDING. A VIN summary answers the merchant's inspection with that VIN, else the car
 * of the first catalog model of the VIN's maker (by WMI), else 404. An update (PUT InspectionReport)
 * keeps the state, since the report carries none, and copies its car details onto the vehicle.
 * Checkout moves PRICING to PRICE_GIVEN (with a computed price), AUCTION, CUSTOM_AUCTION and
 * CUSTOM_AUCTION_TRACKS to AUCTION_RUNNING (ending after auctionDays, default 1) and PURCHASE to
 * PURCHASED. Accepting the offer gives SOLD, refusing
 * it OFFER_REJECTED. Any other state is reached through {@link #setInspectionState}. Lists are
 * newest first, pages count from 0.
 *
 * <p>Data files, read from the class path as backend/data/NAME.json, each a JSON object with a
 * "_comment" key that is never answered: accounts (logins, profiles, first branches), config
 * (ServerConfig), checkout-types, inspection-types, equipment (VehicleOption list), parts
 * (SectionContainer), test-drive-questions, catalog (car types, see its comment) and
 * custom-auction-groups (per merchant). Translations come from backend/assets/translations_LOCALE.json
 * (a flat key to text object); a locale without a file gets an empty list, and "since" is ignored:
 * the texts never change, so every call answers all of them.
 *
 * <p>Dates are answered as ISO 8601 in UTC. Car type pages carry their items in "params" as
 * [{"first": id, "second": name}], the JSON of the app's Pair.
 */
public final class Backend {

    /** The wire names of the app's CarCardStatus. */
    private static final Set<String> STATES = Set.of("INCOMPLETE", "COMPLETE", "PRICE_PENDING",
            "PRICE_GIVEN", "OFFER_EXPIRED", "AUCTION_RUNNING", "AUCTION_ENDED", "SOLD", "IN_REVIEW",
            "WAITING_FOR_DECISION", "VERIFICATION_FAILED", "FAST_PRICE_PENDING", "FAST_PRICE_GIVEN",
            "EXPECTED_PRICE_AUCTION", "PURCHASED", "OFFER_REJECTED");

    /** First path segments of the API, which the translation route must not answer for. */
    private static final Set<String> API_ROOTS = Set.of("auth", "config", "merchant_user", "cardata",
            "test-drive", "car-types", "custom-auction", "tracking", "route", "notification-device",
            "merchant-self-inspection");

    /** Zip code shape per country; other countries accept 3 to 10 letters, digits, spaces or dashes. */
    private static final Map<String, String> ZIP_RULES = Map.ofEntries(
            Map.entry("DE", "\\d{5}"), Map.entry("FR", "\\d{5}"), Map.entry("IT", "\\d{5}"),
            Map.entry("ES", "\\d{5}"), Map.entry("FI", "\\d{5}"), Map.entry("SE", "\\d{3} ?\\d{2}"),
            Map.entry("AT", "\\d{4}"), Map.entry("BE", "\\d{4}"), Map.entry("DK", "\\d{4}"),
            Map.entry("LU", "(L-)?\\d{4}"), Map.entry("NL", "\\d{4} ?[A-Za-z]{2}"),
            Map.entry("PT", "\\d{4}-\\d{3}"));

    private static final String MSI = "/v1/merchant-self-inspection";

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final JsonObject config;
    private final JsonObject checkoutTypes;
    private final JsonObject inspectionTypes;
    private final JsonObject equipment;
    private final JsonObject parts;
    private final JsonObject questions;
    private final JsonObject catalog;
    private final JsonObject groups;
    private final List<Route> routes = new ArrayList<>();
    private volatile int listFailure;
    /** Texts set by tests, by locale and key, answered over the asset's. */
    private final Map<String, Map<String, String>> texts = new HashMap<>();

    /** Answers one request; runs while holding the store's lock. */
    private interface Handler {
        Answer handle(Req req);
    }

    /** One endpoint: verb, path pattern ("{name}" segments match anything) and whether it is open. */
    private static final class Route {
        final String method;
        final String[] segments;
        final boolean open;
        final Handler handler;

        Route(String method, String pattern, boolean open, Handler handler) {
            this.method = method;
            this.segments = pattern.substring(1).split("/");
            this.open = open;
            this.handler = handler;
        }

        /** The path parameters when the path matches, else null. */
        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                if (segments[i].startsWith("{")) {
                    params.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    /** A request as the handlers see it. */
    private static final class Req {
        final String method;
        final String[] path;
        final Map<String, String> query;
        final String contentType;
        final String authorization;
        final byte[] body;
        Map<String, String> params;
        JsonObject account;

        Req(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            query = Json.form(exchange.getRequestURI().getRawQuery());
            contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            authorization = exchange.getRequestHeaders().getFirst("Authorization");
            body = exchange.getRequestBody().readAllBytes();
        }

        String param(String name) {
            return params.get(name);
        }

        JsonObject json() {
            return Json.body(body);
        }

        Integer queryInt(String name) {
            String value = query.get(name);
            return value == null || value.isEmpty() ? null : Integer.valueOf(value);
        }
    }

    /** A response: status, JSON text (null for no body) and extra headers. */
    private static final class Answer {
        final int status;
        final String body;
        final Map<String, String> headers = new LinkedHashMap<>();

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }

        Answer header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private Backend(HttpServer server) {
        this.server = server;
        this.executor = Executors.newFixedThreadPool(4);
        this.store = new Store(Json.data("accounts"));
        this.config = Json.data("config");
        this.checkoutTypes = Json.data("checkout-types");
        this.inspectionTypes = Json.data("inspection-types");
        this.equipment = Json.data("equipment");
        this.parts = Json.data("parts");
        this.questions = Json.data("test-drive-questions");
        this.catalog = Json.data("catalog");
        this.groups = Json.data("custom-auction-groups");
        addRoutes();
        server.setExecutor(executor);
        server.createContext("/", this::serve);
    }

    /** Starts a server on 127.0.0.1 at the given port (0 picks a free one). */
    public static Backend start(int port) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            Backend backend = new Backend(server);
            server.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The base URL, e.g. "http://127.0.0.1:8080/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Starts on the port in args[0] (default 8080) and prints the base URL. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        System.out.println(start(port).url());
    }

    /**
     * Test hook: moves an inspection to a state (a CarCardStatus wire name such as "IN_REVIEW" or
     * "AUCTION_ENDED"), as the real server would on its own, filling the prices that state shows.
     */
    public void setInspectionState(String stockNumber, String state) {
        synchronized (store) {
            Store.Inspection inspection = store.inspections.get(stockNumber);
            if (inspection == null) {
                throw new IllegalArgumentException("No inspection " + stockNumber);
            }
            if (!STATES.contains(state)) {
                throw new IllegalArgumentException("Unknown state " + state);
            }
            enterState(inspection, state);
        }
    }

    /**
     * Test hook: the server's reviewer rejects the inspection: VERIFICATION_FAILED with the reasons
     * (their keys, numbered from 1) and the reviewer's comment.
     */
    public void failVerification(String stockNumber, String comment, String... reasonKeys) {
        synchronized (store) {
            setInspectionState(stockNumber, "VERIFICATION_FAILED");
            JsonObject vehicle = store.inspections.get(stockNumber).vehicle;
            JsonArray reasons = new JsonArray();
            for (int i = 0; i < reasonKeys.length; i++) {
                JsonObject reason = new JsonObject();
                reason.addProperty("reasonId", i + 1);
                reason.addProperty("reasonKey", reasonKeys[i]);
                reasons.add(reason);
            }
            vehicle.add("failedReasons", reasons);
            vehicle.addProperty("verificationComment", comment);
        }
    }

    /** Test hook: the last checkout request the server took for the inspection, null when none. */
    public JsonObject checkoutRequest(String stockNumber) {
        synchronized (store) {
            Store.Inspection inspection = store.inspections.get(stockNumber);
            return inspection == null || inspection.checkout == null ? null : inspection.checkout.deepCopy();
        }
    }

    /** Test hook: every access token issued so far is expired, so its next use gets 401. */
    public void expireTokens() {
        synchronized (store) {
            store.expireAccessTokens();
        }
    }

    /** Test hook: changes one value of the ServerConfig that GET config answers, e.g. "minClientAndroid". */
    public void setConfig(String key, Number value) {
        synchronized (store) {
            config.addProperty(key, value);
        }
    }

    /** Test hook: the client device ids registered for notifications, in order of registration. */
    public List<String> registeredDevices() {
        synchronized (store) {
            List<String> ids = new ArrayList<>();
            for (JsonObject device : store.devices) {
                ids.add(Json.str(device.getAsJsonObject("registration"), "clientDeviceId"));
            }
            return ids;
        }
    }

    /** Test hook: the server forgets every refresh token it issued, so the next refresh gets 401. */
    public void forgetRefreshTokens() {
        synchronized (store) {
            store.refreshTokens.clear();
        }
    }

    /** Test hook: while not 0, both inspection lists answer this HTTP status (e.g. 500) instead of a page. */
    public void failLists(int status) {
        listFailure = status;
    }

    /** Test hook: the vehicle of the inspection with this VIN, or null when there is none. */
    public JsonObject inspectionByVin(String vin) {
        synchronized (store) {
            for (Store.Inspection inspection : store.inspections.values()) {
                if (vin.equalsIgnoreCase(Json.str(inspection.vehicle, "vin"))) {
                    return inspection.vehicle.deepCopy();
                }
            }
            return null;
        }
    }

    /** Test hook: the translation API answers this text for the key in the locale, e.g. one with placeholders. */
    public void setTranslation(String locale, String key, String text) {
        synchronized (store) {
            texts.computeIfAbsent(locale, l -> new LinkedHashMap<>()).put(key, text);
        }
    }

    /** Test hook: a copy of the inspection's vehicle as the server holds it, null when there is none. */
    public JsonObject inspection(String stockNumber) {
        synchronized (store) {
            Store.Inspection inspection = store.inspections.get(stockNumber);
            return inspection == null ? null : inspection.vehicle.deepCopy();
        }
    }

    /**
     * Test hook: the inspections stored so far, oldest first, each its vehicle as answered with the
     * walk-in customer (if any) under "customerDetails".
     */
    public List<JsonObject> inspections() {
        synchronized (store) {
            List<JsonObject> answer = new ArrayList<>();
            for (Store.Inspection inspection : store.inspections.values()) {
                JsonObject vehicle = inspection.vehicle.deepCopy();
                if (inspection.customer != null) {
                    vehicle.add("customerDetails", inspection.customer.deepCopy());
                }
                answer.add(vehicle);
            }
            return answer;
        }
    }

    /** Test hook: the tracking events received so far, oldest first. */
    public List<JsonObject> trackingEvents() {
        synchronized (store) {
            return new ArrayList<>(store.events);
        }
    }

    /** Test hook: the inspection's uploaded files, oldest first, each as {id, part, fileName, size}. */
    public List<JsonObject> uploads(String stockNumber) {
        synchronized (store) {
            List<JsonObject> answer = new ArrayList<>();
            Store.Inspection inspection = store.inspections.get(stockNumber);
            for (Store.Upload upload : inspection == null ? new ArrayList<Store.Upload>() : inspection.uploads) {
                JsonObject file = new JsonObject();
                file.addProperty("id", upload.id);
                file.addProperty("part", upload.part);
                file.addProperty("fileName", upload.fileName);
                file.addProperty("size", upload.bytes.length);
                answer.add(file);
            }
            return answer;
        }
    }

    /** Test hook: the branches the server keeps for the user with this e-mail, itself (a test may empty it). */
    public List<JsonObject> branches(String email) {
        synchronized (store) {
            return store.branchesOf(Json.str(store.accountByEmail(email), "uuid"));
        }
    }

    private void addRoutes() {
        route("POST", "/v1/auth/oauth/token", true, this::token);
        route("GET", "/v1/config/examplecorp_android_msi_eu-production.json", true, this::config);
        route("GET", "/v1/merchant_user/{uuid}/enabled", false, this::profile);
        route("GET", "/v1/cardata/parts/list", true, req -> ok(Json.withoutComment(parts)));
        route("GET", "/v1/test-drive/questions", true, this::questions);
        route("GET", "/v1/car-types/manufacturer", true, req -> carTypes(req, "manufacturer"));
        route("GET", "/v1/car-types/main-types", true, req -> carTypes(req, "mainType"));
        route("GET", "/v1/car-types/built-dates", true, req -> carTypes(req, "built"));
        route("GET", "/v1/car-types/body-types", true, req -> carTypes(req, "bodyType"));
        route("GET", "/v1/car-types/main-types-details", true, req -> carTypes(req, "detail"));
        route("GET", "/v1/car-types/main-types-sub", true, req -> carTypes(req, "sub"));
        route("GET", "/v1/custom-auction/channel/merchant/{merchant_uuid}/groups", false, this::auctionGroups);
        route("POST", "/v1/tracking", true, this::tracking);
        route("POST", "/v1/route/address/zipcode/validate", false, this::zipcode);
        route("POST", "/v1/notification-device/{merchantUser_uuid}", false, this::registerDevice);
        route("DELETE", "/v1/notification-device/{merchantUser_uuid}/{client_device_id}/{application}", false,
                this::unregisterDevice);

        route("GET", MSI + "/code/{ecode}/summary", false, req -> summary(req, "ecode"));
        route("GET", MSI + "/vin/{vin}/summary", false, req -> summary(req, "vin"));
        route("GET", MSI + "/merchant/{merchant_uuid}", false, req -> list(req, true));
        route("GET", MSI + "/merchant/{merchant_user_uuid}/{stockNumber}", false, this::single);
        route("PUT", MSI + "/merchant/{merchant_uuid}/{stockNumber}/checkout", false, this::checkout);
        route("PUT", MSI + "/merchant/{merchant_uuid}/{stockNumber}/offer", false, this::offer);
        route("GET", MSI + "/merchant/{merchant_uuid}/{stockNumber}/ip-eligible", false, this::ipEligible);
        route("GET", MSI + "/{merchant_user_uuid}/branch", false, this::branches);
        route("POST", MSI + "/{merchant_user_uuid}/branch", false, this::createBranch);
        route("PUT", MSI + "/{merchant_user_uuid}/branch/{branchId}", false, this::updateBranch);
        route("GET", MSI + "/{merchant_user_uuid}/inspection-types", false,
                req -> ok(Json.withoutComment(inspectionTypes)));
        route("POST", MSI + "/{merchant_user_uuid}/walk-in", false, this::createWalkIn);
        route("POST", MSI + "/{merchant_user_uuid}/fast-price", false, this::createFastPrice);
        route("POST", MSI + "/{merchant_user_uuid}/ecode", false, req -> createByIdentity(req, "ecode"));
        route("POST", MSI + "/{merchant_user_uuid}/vin", false, req -> createByIdentity(req, "vin"));
        route("GET", MSI + "/{merchant_user_uuid}", false, req -> list(req, false));
        route("PUT", MSI + "/{merchant_user_uuid}/{stockNumber}", false, this::update);
        route("DELETE", MSI + "/{merchant_user_uuid}/{stockNumber}", false, this::delete);
        route("GET", MSI + "/{merchant_user_uuid}/{stockNumber}/equipment", false, this::equipment);
        route("PUT", MSI + "/{merchant_user_uuid}/{stockNumber}/checkout", false, this::checkout);
        route("GET", MSI + "/{merchant_user_uuid}/{stockNumber}/checkout-types", false, this::checkoutTypes);
        route("POST", MSI + "/{merchant_user_uuid}/{stockNumber}/file", false, this::upload);

        // Last, as it matches any three segments after /v1/.
        route("GET", "/v1/{endpoint}/{project}/{locale}", true, this::translations);
    }

    private void route(String method, String pattern, boolean open, Handler handler) {
        routes.add(new Route(method, pattern, open, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            answer = dispatch(new Req(exchange));
        } catch (JsonParseException | IllegalStateException | ClassCastException | NumberFormatException e) {
            answer = error(400, "bad_request", String.valueOf(e.getMessage()));
        } catch (RuntimeException e) {
            answer = error(500, "server_error", String.valueOf(e));
        }
        try {
            for (Map.Entry<String, String> header : answer.headers.entrySet()) {
                exchange.getResponseHeaders().set(header.getKey(), header.getValue());
            }
            if (answer.body == null) {
                exchange.sendResponseHeaders(answer.status, -1);
            } else {
                byte[] bytes = answer.body.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
                exchange.sendResponseHeaders(answer.status, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private Answer dispatch(Req req) {
        for (Route route : routes) {
            Map<String, String> params = route.match(req.method, req.path);
            if (params == null) {
                continue;
            }
            req.params = params;
            synchronized (store) {
                if (!route.open) {
                    String bearer = req.authorization == null ? null
                            : req.authorization.replaceFirst("(?i)^Bearer\\s+", "").trim();
                    req.account = store.accountForAccessToken(bearer);
                    if (req.account == null) {
                        return error(401, "invalid_token", "Missing, unknown or expired access token")
                                .header("WWW-Authenticate", "Bearer");
                    }
                }
                return route.handler.handle(req);
            }
        }
        return error(404, "not_found", "No endpoint " + req.method + " /" + String.join("/", req.path));
    }

    private static Answer ok(JsonElement body) {
        return new Answer(200, body.toString());
    }

    private static Answer empty() {
        return new Answer(200, null);
    }

    private static Answer error(int status, String error, String description) {
        JsonObject body = new JsonObject();
        body.addProperty("error", error);
        body.addProperty("error_description", description);
        return new Answer(status, body.toString());
    }

    private static Answer notFound(String what) {
        return error(404, "not_found", what + " not found");
    }

    // Auth, profile, config

    private Answer token(Req req) {
        Map<String, String> form = Json.form(new String(req.body, StandardCharsets.UTF_8));
        String grant = form.get("grant_type");
        if ("password".equals(grant)) {
            JsonObject account = store.accountByEmail(form.get("username"));
            if (account == null || !Json.str(account, "password").equals(form.get("password"))) {
                return error(401, "invalid_grant", "Bad credentials");
            }
            return ok(store.issueToken(account));
        }
        if ("refresh_token".equals(grant)) {
            JsonObject account = store.refreshTokens.get(form.get("refresh_token"));
            if (account == null) {
                return error(401, "invalid_grant", "Invalid refresh token");
            }
            return ok(store.issueToken(account));
        }
        return error(400, "unsupported_grant_type", "Unsupported grant type: " + grant);
    }

    private Answer profile(Req req) {
        JsonObject account = store.accountByUuid(req.param("uuid"));
        if (account == null) {
            return notFound("Merchant user");
        }
        JsonObject profile = new JsonObject();
        for (String key : new String[] {"acceptedTc", "email", "id", "merchant", "roles", "userName", "uuid",
                "userState", "companyRegistration"}) {
            Json.copy(account, key, profile, key);
        }
        return ok(profile).header("X-WKDA-User-State", Json.str(account, "userState"));
    }

    private Answer config(Req req) {
        JsonObject answer = Json.withoutComment(config);
        answer.addProperty("serverTime", System.currentTimeMillis());
        return ok(answer).header("Date", Json.httpDate());
    }

    // Static lists

    private Answer questions(Req req) {
        boolean activeOnly = "true".equalsIgnoreCase(req.query.get("active"));
        Integer set = req.queryInt("questionSet");
        JsonArray items = new JsonArray();
        for (JsonElement element : questions.getAsJsonArray("items")) {
            JsonObject question = element.getAsJsonObject().deepCopy();
            if ((set != null && !set.equals(Json.integer(question, "questionSet")))
                    || (activeOnly && !Json.bool(question, "active"))) {
                continue;
            }
            question.remove("questionSet");
            question.remove("active");
            items.add(question);
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return ok(answer);
    }

    /**
     * Answers one car-types column as a PagedResult: the distinct (id, name) pairs of that column
     * among the catalog rows matching the filters given.
     */
    private Answer carTypes(Req req, String column) {
        Map<String, String[]> pairs = new LinkedHashMap<>();
        if (column.equals("manufacturer")) {
            for (JsonElement element : catalog.getAsJsonArray("manufacturers")) {
                JsonObject maker = element.getAsJsonObject();
                pairs.put(Json.str(maker, "id"), new String[] {Json.str(maker, "id"), Json.str(maker, "name")});
            }
        } else {
            String maker = req.query.get("manufacturer");
            String mainType = req.query.get("main-type");
            Integer built = req.queryInt("built-date");
            Integer bodyType = req.queryInt("body-type");
            String detail = req.query.get("main-type-detail");
            for (JsonElement element : catalog.getAsJsonArray("models")) {
                JsonObject model = element.getAsJsonObject();
                JsonArray years = model.getAsJsonArray("built");
                int from = years.get(0).getAsInt();
                int to = years.get(1).getAsInt();
                if ((maker != null && !maker.equals(Json.str(model, "manufacturer")))
                        || (mainType != null && !mainType.equals(Json.str(model, "mainType")))
                        || (built != null && (built < from || built > to))
                        || (bodyType != null && !bodyType.equals(Json.integer(model, "bodyType")))
                        || (detail != null && !detail.equals(Json.str(model, "detail")))) {
                    continue;
                }
                switch (column) {
                    case "mainType":
                        String id = Json.str(model, "mainType");
                        pairs.put(id, new String[] {id, nameOf("mainTypes", id)});
                        break;
                    case "built":
                        for (int year = from; year <= to; year++) {
                            pairs.put(String.valueOf(year), new String[] {String.valueOf(year), String.valueOf(year)});
                        }
                        break;
                    case "bodyType":
                        String body = Json.str(model, "bodyType");
                        pairs.put(body, new String[] {body, nameOf("bodyTypes", body)});
                        break;
                    case "detail":
                        pairs.put(Json.str(model, "detail"),
                                new String[] {Json.str(model, "detail"), Json.str(model, "detailName")});
                        break;
                    default:
                        pairs.put(Json.str(model, "sub"), new String[] {Json.str(model, "sub"), Json.str(model, "subName")});
                        break;
                }
            }
        }
        List<String[]> sorted = new ArrayList<>(pairs.values());
        String sort = req.query.get("sort");
        if ("ASC".equalsIgnoreCase(sort) || "DESC".equalsIgnoreCase(sort)) {
            Comparator<String[]> byName = (a, b) -> a[1].matches("\\d+") && b[1].matches("\\d+")
                    ? Integer.compare(Integer.parseInt(a[1]), Integer.parseInt(b[1])) : a[1].compareToIgnoreCase(b[1]);
            sorted.sort("DESC".equalsIgnoreCase(sort) ? byName.reversed() : byName);
        }
        List<JsonElement> items = new ArrayList<>();
        for (String[] pair : sorted) {
            JsonObject item = new JsonObject();
            item.addProperty("first", pair[0]);
            item.addProperty("second", pair[1]);
            items.add(item);
        }
        return ok(page(items, req.queryInt("page"), req.queryInt("pageSize"), "params"));
    }

    private String nameOf(String table, String id) {
        for (JsonElement element : catalog.getAsJsonArray(table)) {
            if (id.equals(Json.str(element.getAsJsonObject(), "id"))) {
                return Json.str(element.getAsJsonObject(), "name");
            }
        }
        return id;
    }

    /**
     * One page of items with the paging counters: pages count from 0, and without a page size
     * every item is on page 0.
     */
    private static JsonObject page(List<JsonElement> items, Integer page, Integer pageSize, String listKey) {
        int size = pageSize != null && pageSize > 0 ? pageSize : Math.max(1, items.size());
        int number = page != null && page > 0 ? page : 0;
        JsonArray slice = new JsonArray();
        for (int i = number * size; i < Math.min(items.size(), (number + 1) * size); i++) {
            slice.add(items.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("page", number);
        answer.addProperty("pageSize", pageSize != null && pageSize > 0 ? pageSize : items.size());
        answer.addProperty("totalPageCount", (items.size() + size - 1) / size);
        answer.add(listKey, slice);
        return answer;
    }

    private Answer auctionGroups(Req req) {
        JsonElement own = groups.getAsJsonObject("groups").get(req.param("merchant_uuid"));
        return ok(own == null ? new JsonArray() : own.deepCopy());
    }

    private Answer translations(Req req) {
        String locale = req.param("locale");
        if (API_ROOTS.contains(req.param("endpoint"))) {
            return notFound("Endpoint");
        }
        JsonArray items = new JsonArray();
        JsonElement asset = locale.matches("[A-Za-z_-]+") ? Json.resource("assets/translations_" + locale + ".json") : null;
        JsonObject answered = asset == null ? new JsonObject() : asset.getAsJsonObject().deepCopy();
        texts.getOrDefault(locale, Collections.emptyMap()).forEach(answered::addProperty);
        if (asset != null || texts.containsKey(locale)) {
            for (Map.Entry<String, JsonElement> entry : answered.entrySet()) {
                JsonObject key = new JsonObject();
                key.addProperty("name", entry.getKey());
                JsonObject item = new JsonObject();
                item.addProperty("content", entry.getValue().getAsString());
                item.add("translation_key", key);
                items.add(item);
            }
        }
        return ok(items);
    }

    // Tracking, zip codes, devices

    private Answer tracking(Req req) {
        store.events.add(req.json());
        return empty();
    }

    private Answer zipcode(Req req) {
        JsonObject address = req.json();
        String country = Json.str(address, "country") == null ? "" : Json.str(address, "country").toUpperCase();
        String zip = Json.str(address, "zipCode") == null ? "" : Json.str(address, "zipCode").trim();
        JsonObject answer = new JsonObject();
        answer.addProperty("valid", zip.matches(ZIP_RULES.getOrDefault(country, "[A-Za-z0-9 -]{3,10}")));
        return ok(answer);
    }

    private Answer registerDevice(Req req) {
        JsonObject info = req.json();
        String user = req.param("merchantUser_uuid");
        String clientDeviceId = Json.str(info, "clientDeviceId");
        String app = Json.str(info, "mobileApp");
        removeDevices(user, clientDeviceId, app);
        JsonObject registration = new JsonObject();
        String id = UUID.randomUUID().toString();
        registration.addProperty("id", id);
        registration.addProperty("endpointArn", "local:endpoint/" + (app == null ? "app" : app) + "/" + id);
        Json.copy(info, "clientDeviceId", registration, "clientDeviceId");
        Json.copy(info, "deviceToken", registration, "deviceToken");
        Json.copy(info, "mobileAppVersion", registration, "mobileAppVersion");
        registration.addProperty("registeredOn", Json.iso(new Date()));
        registration.addProperty("merchantUserUuid", user);
        Json.copy(info, "deviceType", registration, "deviceType");
        JsonObject device = new JsonObject();
        device.add("registration", registration);
        device.addProperty("mobileApp", app);
        store.devices.add(device);
        return ok(registration);
    }

    private Answer unregisterDevice(Req req) {
        boolean removed = removeDevices(req.param("merchantUser_uuid"), req.param("client_device_id"),
                req.param("application"));
        return removed ? empty() : notFound("Device");
    }

    /** Removes the registrations of a user's device for an app (any app when the app is null). */
    private boolean removeDevices(String user, String clientDeviceId, String app) {
        boolean removed = false;
        for (Iterator<JsonObject> it = store.devices.iterator(); it.hasNext(); ) {
            JsonObject device = it.next();
            JsonObject registration = device.getAsJsonObject("registration");
            String deviceApp = Json.str(device, "mobileApp");
            if (user.equals(Json.str(registration, "merchantUserUuid"))
                    && String.valueOf(clientDeviceId).equals(Json.str(registration, "clientDeviceId"))
                    && (app == null || deviceApp == null || app.equalsIgnoreCase(deviceApp))) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    // Branches

    private Answer branches(Req req) {
        JsonArray answer = new JsonArray();
        for (JsonObject branch : store.branchesOf(req.param("merchant_user_uuid"))) {
            answer.add(branch.deepCopy());
        }
        return ok(answer);
    }

    private Answer createBranch(Req req) {
        JsonObject branch = withAddress(req.json());
        branch.addProperty("id", store.newBranchId());
        store.branchesOf(req.param("merchant_user_uuid")).add(branch);
        return ok(branch.deepCopy());
    }

    private Answer updateBranch(Req req) {
        int id = Integer.parseInt(req.param("branchId"));
        List<JsonObject> own = store.branchesOf(req.param("merchant_user_uuid"));
        for (int i = 0; i < own.size(); i++) {
            if (Json.integer(own.get(i), "id") == id) {
                JsonObject branch = withAddress(req.json());
                branch.addProperty("id", id);
                own.set(i, branch);
                return ok(branch.deepCopy());
            }
        }
        return notFound("Branch");
    }

    /** Fills fullAddress from street, zip code, city and country when the request has none. */
    private static JsonObject withAddress(JsonObject branch) {
        if (Json.str(branch, "fullAddress") == null || Json.str(branch, "fullAddress").isEmpty()) {
            List<String> parts = new ArrayList<>();
            String place = ((Json.str(branch, "zipcode") == null ? "" : Json.str(branch, "zipcode")) + " "
                    + (Json.str(branch, "city") == null ? "" : Json.str(branch, "city"))).trim();
            for (String part : new String[] {Json.str(branch, "street"), place, Json.str(branch, "country")}) {
                if (part != null && !part.isEmpty()) {
                    parts.add(part);
                }
            }
            branch.addProperty("fullAddress", String.join(", ", parts));
        }
        return branch;
    }

    // Inspections

    /** The merchant of the user in the path, else of the caller. */
    private String merchantOf(Req req) {
        JsonObject user = store.accountByUuid(req.param("merchant_user_uuid"));
        return Json.str(user != null ? user : req.account, "merchant");
    }

    private Store.Inspection find(Req req) {
        return store.inspections.get(req.param("stockNumber"));
    }

    private Answer summary(Req req, String key) {
        String value = req.param(key);
        String merchant = Json.str(req.account, "merchant");
        for (Store.Inspection inspection : store.inspections.values()) {
            if (inspection.merchant.equals(merchant) && value.equalsIgnoreCase(Json.str(inspection.vehicle, key))) {
                return ok(inspection.vehicle.deepCopy());
            }
        }
        // A VIN not yet inspected is decoded as the first catalog model of its maker (by WMI).
        String maker = key.equals("vin") ? makerOf(value.toUpperCase()) : null;
        for (JsonElement element : maker == null ? new JsonArray() : catalog.getAsJsonArray("models")) {
            JsonObject model = element.getAsJsonObject();
            if (maker.equals(nameOf("manufacturers", Json.str(model, "manufacturer")))) {
                JsonObject car = new JsonObject();
                car.addProperty("manufacturer", maker);
                car.addProperty("mainType", nameOf("mainTypes", Json.str(model, "mainType")));
                car.addProperty("subType", Json.str(model, "subName"));
                car.addProperty("bodyType", nameOf("bodyTypes", Json.str(model, "bodyType")));
                car.addProperty("builtYear", model.getAsJsonArray("built").get(0).getAsInt());
                return ok(car);
            }
        }
        // An e-code without an inspection is a catalog trim ("sub"): its car data, as chosen by hand.
        for (JsonElement element : key.equals("ecode") ? catalog.getAsJsonArray("models") : new JsonArray()) {
            JsonObject model = element.getAsJsonObject();
            if (value.equals(Json.str(model, "sub"))) {
                JsonObject vehicle = new JsonObject();
                vehicle.addProperty("ecode", value);
                vehicle.addProperty("manufacturer", nameOf("manufacturers", Json.str(model, "manufacturer")));
                vehicle.addProperty("mainType", nameOf("mainTypes", Json.str(model, "mainType")));
                vehicle.addProperty("bodyType", nameOf("bodyTypes", Json.str(model, "bodyType")));
                vehicle.addProperty("subType", Json.str(model, "detailName") + " " + Json.str(model, "subName"));
                return ok(vehicle);
            }
        }
        return notFound("Inspection");
    }

    private Answer list(Req req, boolean byMerchant) {
        if (listFailure != 0) {
            return error(listFailure, "server_error", "Lists unavailable");
        }
        List<Store.Inspection> matching = new ArrayList<>();
        for (Store.Inspection inspection : store.inspections.values()) {
            boolean mine = byMerchant
                    ? inspection.merchant.equals(req.param("merchant_uuid"))
                    : req.param("merchant_user_uuid").equals(Json.str(inspection.vehicle, "inspectionMadeByUuid"));
            if (mine) {
                matching.add(inspection);
            }
        }
        // Newest first: by last update, and by creation among equal times.
        Collections.reverse(matching);
        matching.sort(Comparator.comparing((Store.Inspection i) -> Json.str(i.vehicle, "lastUpdateDateTime")).reversed());
        List<JsonElement> vehicles = new ArrayList<>();
        for (Store.Inspection inspection : matching) {
            vehicles.add(inspection.vehicle.deepCopy());
        }
        return ok(page(vehicles, req.queryInt("page"), req.queryInt("pageSize"), "entities"));
    }

    private Answer single(Req req) {
        Store.Inspection inspection = find(req);
        return inspection == null ? notFound("Inspection") : ok(inspection.vehicle.deepCopy());
    }

    private Answer createByIdentity(Req req, String kind) {
        JsonObject identity = req.json();
        String vin = Json.str(identity, "vin");
        String ecode = Json.str(identity, "ecode");
        String needed = kind.equals("vin") ? vin : ecode;
        if (needed == null || needed.trim().isEmpty()) {
            return error(400, "bad_request", "Missing " + kind);
        }
        if (exists(merchantOf(req), vin, ecode)) {
            return error(409, "conflict", "An inspection for this car already exists");
        }
        Store.Inspection inspection = create(req, vin, ecode, Json.integer(identity, "builtYear"),
                Json.integer(identity, "branchId"), "INCOMPLETE");
        return ok(inspection.vehicle.deepCopy());
    }

    private Answer createWalkIn(Req req) {
        JsonObject request = req.json();
        String vin = Json.str(request, "vin");
        String ecode = Json.str(request, "ecode");
        if (exists(merchantOf(req), vin, ecode)) {
            return error(409, "conflict", "An inspection for this car already exists");
        }
        Store.Inspection inspection = create(req, vin, ecode, Json.integer(request, "builtYear"),
                Json.integer(request, "branchId"), "INCOMPLETE");
        JsonElement customer = request.get("customerDetails");
        inspection.customer = customer != null && customer.isJsonObject() ? customer.getAsJsonObject() : null;
        return ok(inspection.vehicle.deepCopy());
    }

    private Answer createFastPrice(Req req) {
        JsonObject details = req.json();
        Store.Inspection inspection = create(req, Json.str(details, "vin"), Json.str(details, "ecode"),
                Json.integer(details, "builtYear"), Json.integer(details, "branchId"), "FAST_PRICE_PENDING");
        JsonObject vehicle = inspection.vehicle;
        Json.copy(details, "mileage", vehicle, "km");
        for (String key : new String[] {"licensePlate", "carPreownerCount", "damageBool", "damageValue", "seats",
                "serviceAppointments", "lastServiceMileage", "vatDeductible", "otherNotes"}) {
            Json.copy(details, key, vehicle, key);
        }
        Json.copy(details, "exteriorCondition", vehicle, "exteriorConditions");
        Json.copy(details, "interiorCondition", vehicle, "interiorConditions");
        Json.copy(details, "technicalCondition", vehicle, "technicalConditions");
        copyDates(details, vehicle);
        JsonObject wheels = details.has("wheels") && details.get("wheels").isJsonObject()
                ? details.getAsJsonObject("wheels") : null;
        if (wheels != null) {
            JsonArray list = new JsonArray();
            addWheel(list, wheels.get("mainSet"), false);
            addWheel(list, wheels.get("secondarySet"), true);
            vehicle.add("wheels", list);
        }
        JsonObject stockInfo = new JsonObject();
        stockInfo.addProperty("stockNumber", inspection.stockNumber());
        return ok(stockInfo);
    }

    private static void addWheel(JsonArray list, JsonElement set, boolean secondary) {
        if (set == null || !set.isJsonObject()) {
            return;
        }
        JsonObject wheel = new JsonObject();
        Json.copy(set.getAsJsonObject(), "wheelType", wheel, "wheelTypeId");
        Json.copy(set.getAsJsonObject(), "rimType", wheel, "rimTypeId");
        wheel.addProperty("isSecondary", secondary);
        list.add(wheel);
    }

    private static void copyDates(JsonObject from, JsonObject vehicle) {
        for (String key : new String[] {"firstRegistrationDate", "inspectionExpiryDate", "lastServiceOn"}) {
            String date = Json.isoFromText(Json.str(from, key));
            if (date != null) {
                vehicle.addProperty(key, date);
            }
        }
    }

    /** Whether the merchant already has an inspection with this VIN or e-code. */
    private boolean exists(String merchant, String vin, String ecode) {
        for (Store.Inspection inspection : store.inspections.values()) {
            if (inspection.merchant.equals(merchant)
                    && (same(vin, Json.str(inspection.vehicle, "vin")) || same(ecode, Json.str(inspection.vehicle, "ecode")))) {
                return true;
            }
        }
        return false;
    }

    private static boolean same(String wanted, String stored) {
        return wanted != null && !wanted.trim().isEmpty() && wanted.trim().equalsIgnoreCase(stored);
    }

    /** Stores a new inspection with a new stock number for the user in the path. */
    private Store.Inspection create(Req req, String vin, String ecode, Integer builtYear, Integer branchId, String state) {
        String user = req.param("merchant_user_uuid");
        JsonObject caller = store.accountByUuid(user) != null ? store.accountByUuid(user) : req.account;
        JsonObject vehicle = new JsonObject();
        String stockNumber = store.newStockNumber();
        vehicle.addProperty("stockNumber", stockNumber);
        vehicle.addProperty("status", state);
        if (vin != null && !vin.trim().isEmpty()) {
            vehicle.addProperty("vin", vin.trim().toUpperCase());
            String maker = makerOf(vin.trim().toUpperCase());
            if (maker != null) {
                vehicle.addProperty("manufacturer", maker);
                // The car's name is its model (main type), decoded from the VIN as summary() does.
                vehicle.addProperty("name", mainTypeOf(maker));
            }
        }
        if (ecode != null && !ecode.trim().isEmpty()) {
            vehicle.addProperty("ecode", ecode.trim());
        }
        vehicle.addProperty("builtYear", builtYear == null ? 0 : builtYear);
        vehicle.addProperty("km", 0);
        int location = branchId == null ? 0 : branchId;
        vehicle.addProperty("locationId", location);
        JsonObject branch = store.branch(location);
        if (branch != null) {
            vehicle.addProperty("location", Json.str(branch, "name"));
        }
        vehicle.addProperty("countryCode", Json.str(caller, "country"));
        vehicle.addProperty("inspectionMadeByUuid", user);
        vehicle.addProperty("lastUpdateDateTime", Json.iso(new Date()));
        vehicle.addProperty("priceAccepted", false);
        vehicle.add("failedReasons", new JsonArray());
        Store.Inspection inspection = new Store.Inspection(vehicle, Json.str(caller, "merchant"), store.newLeadId());
        store.inspections.put(stockNumber, inspection);
        return inspection;
    }

    /** The main type name of the maker's first catalog model, as a VIN of that maker is decoded. */
    private String mainTypeOf(String maker) {
        for (JsonElement element : catalog.getAsJsonArray("models")) {
            JsonObject model = element.getAsJsonObject();
            if (maker.equals(nameOf("manufacturers", Json.str(model, "manufacturer")))) {
                return nameOf("mainTypes", Json.str(model, "mainType"));
            }
        }
        return null;
    }

    /** The manufacturer whose VIN prefix (WMI) the VIN starts with, or null. */
    private String makerOf(String vin) {
        for (JsonElement element : catalog.getAsJsonArray("manufacturers")) {
            JsonObject maker = element.getAsJsonObject();
            for (JsonElement wmi : maker.getAsJsonArray("wmi")) {
                if (vin.startsWith(wmi.getAsString())) {
                    return Json.str(maker, "name");
                }
            }
        }
        return null;
    }

    /** Stores the report and copies its car details and wheels onto the vehicle; the state stays. */
    private Answer update(Req req) {
        Store.Inspection inspection = find(req);
        if (inspection == null) {
            return notFound("Inspection");
        }
        JsonObject report = req.json();
        inspection.report = report;
        JsonObject vehicle = inspection.vehicle;
        JsonElement detailsElement = report.get("carInspectionDetails");
        if (detailsElement != null && detailsElement.isJsonObject()) {
            JsonObject details = detailsElement.getAsJsonObject();
            Json.copy(details, "mileage", vehicle, "km");
            for (String key : new String[] {"licensePlate", "seats", "carPreownerCount", "otherNotes", "vatDeductible",
                    "damageBool", "serviceAppointments", "lastServiceMileage"}) {
                Json.copy(details, key, vehicle, key);
            }
            if (Json.str(details, "vin") != null && !Json.str(details, "vin").trim().isEmpty()) {
                vehicle.addProperty("vin", Json.str(details, "vin").trim().toUpperCase());
            }
            if (Json.integer(details, "damageValue") != null) {
                vehicle.addProperty("damageValue", Json.integer(details, "damageValue"));
            }
            copyDates(details, vehicle);
        }
        if (report.has("wheels") && report.get("wheels").isJsonArray()) {
            vehicle.add("wheels", report.get("wheels").deepCopy());
        }
        vehicle.addProperty("lastUpdateDateTime", Json.iso(new Date()));
        return empty();
    }

    private Answer delete(Req req) {
        return store.inspections.remove(req.param("stockNumber")) == null ? notFound("Inspection") : empty();
    }

    /** The equipment options, marked with what the inspection's last report said about each. */
    private Answer equipment(Req req) {
        Store.Inspection inspection = find(req);
        if (inspection == null) {
            return notFound("Inspection");
        }
        JsonArray options = equipment.getAsJsonArray("options").deepCopy();
        JsonElement items = inspection.report == null ? null : inspection.report.get("equipmentItems");
        if (items != null && items.isJsonArray()) {
            for (JsonElement option : options) {
                for (JsonElement item : items.getAsJsonArray()) {
                    String id = Json.str(item.getAsJsonObject(), "id");
                    if (id != null && Long.parseLong(id) == option.getAsJsonObject().get("id").getAsLong()) {
                        Json.copy(item.getAsJsonObject(), "exists", option.getAsJsonObject(), "exists");
                        Json.copy(item.getAsJsonObject(), "valueItemId", option.getAsJsonObject(), "selectedValue");
                    }
                }
            }
        }
        return ok(options);
    }

    private Answer checkoutTypes(Req req) {
        return find(req) == null ? notFound("Inspection") : ok(Json.withoutComment(checkoutTypes));
    }

    /** Moves the inspection to the state of the checkout type asked for. */
    private Answer checkout(Req req) {
        Store.Inspection inspection = find(req);
        if (inspection == null) {
            return notFound("Inspection");
        }
        JsonObject request = req.json();
        JsonObject vehicle = inspection.vehicle;
        String type = Json.str(request, "checkoutType");
        Json.copy(request, "expectedPriceMinorUnits", vehicle, "expectedPriceMinorUnits");
        switch (type == null ? "" : type) {
            case "PRICING":
                vehicle.remove("priceMinorUnits");
                enterState(inspection, "PRICE_GIVEN");
                break;
            case "AUCTION":
            case "CUSTOM_AUCTION":
            case "CUSTOM_AUCTION_TRACKS":
                Integer days = Json.integer(request, "auctionDays");
                String end = Json.isoInDays(days == null || days <= 0 ? 1 : days);
                // The auction types as the app reads them: "ZRT24D3" the open auction, "CUSTOM" the merchant's own.
                vehicle.addProperty("auctionType", type.equals("AUCTION") ? "ZRT24D3" : "CUSTOM");
                vehicle.addProperty("auctionEndDate", end);
                vehicle.addProperty("phaseEndDateTime", end);
                vehicle.remove("currentBid");
                enterState(inspection, "AUCTION_RUNNING");
                break;
            case "PURCHASE":
                Integer price = Json.integer(request, "purchasePriceMinorUnits");
                vehicle.addProperty("purchasePrice", price != null ? price : estimate(vehicle));
                enterState(inspection, "PURCHASED");
                break;
            default:
                return error(400, "bad_request", "Unknown checkoutType " + type);
        }
        inspection.checkout = request;
        return empty();
    }

    private Answer offer(Req req) {
        Store.Inspection inspection = find(req);
        if (inspection == null) {
            return notFound("Inspection");
        }
        enterState(inspection, Json.bool(req.json(), "acceptPrice") ? "SOLD" : "OFFER_REJECTED");
        return empty();
    }

    /** Eligible for an instant price: at most 10 years old, at most 150,000 km and no accident. */
    private Answer ipEligible(Req req) {
        Store.Inspection inspection = find(req);
        if (inspection == null) {
            return notFound("Inspection");
        }
        JsonObject vehicle = inspection.vehicle;
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Integer built = Json.integer(vehicle, "builtYear");
        Integer km = Json.integer(vehicle, "km");
        JsonObject answer = new JsonObject();
        answer.addProperty("instantPriceEligible", built != null && built >= year - 10
                && (km == null || km <= 150000) && !Json.bool(vehicle, "damageBool"));
        return ok(answer);
    }

    /** Keeps the uploaded file in memory under the inspection and answers a RemoteLead. */
    private Answer upload(Req req) {
        Store.Inspection inspection = find(req);
        if (inspection == null) {
            return notFound("Inspection");
        }
        Json.Part file = null;
        String partText = null;
        for (Json.Part part : Json.multipart(req.body, req.contentType)) {
            if (part.fileName != null && file == null) {
                file = part;
            } else if ("part".equals(part.name)) {
                partText = part.text();
            }
        }
        if (file == null) {
            return error(400, "bad_request", "No file part");
        }
        Store.Upload upload = new Store.Upload(store.newUploadId(), partText, file.fileName, file.contentType, file.content);
        inspection.uploads.add(upload);
        JsonObject lead = new JsonObject();
        lead.addProperty("id", upload.id);
        lead.addProperty("carLeadId", inspection.leadId);
        lead.addProperty("part", partText);
        lead.addProperty("url", "memory://" + inspection.stockNumber() + "/" + upload.id + "/" + file.fileName);
        lead.addProperty("cdnContainer", "memory");
        return ok(lead);
    }

    /**
     * Sets the state and last update time, and fills what that state shows: an offer price for
     * PRICE_GIVEN, a range for FAST_PRICE_GIVEN, an end date for AUCTION_RUNNING, a top bid for
     * AUCTION_ENDED, the accepted flag for SOLD.
     */
    private static void enterState(Store.Inspection inspection, String state) {
        JsonObject vehicle = inspection.vehicle;
        vehicle.addProperty("status", state);
        vehicle.addProperty("lastUpdateDateTime", Json.iso(new Date()));
        int estimate = estimate(vehicle);
        switch (state) {
            case "PRICE_GIVEN":
                if (!vehicle.has("priceMinorUnits")) {
                    vehicle.addProperty("priceMinorUnits", estimate);
                }
                vehicle.addProperty("phaseEndDateTime", Json.isoInDays(2));
                break;
            case "FAST_PRICE_GIVEN":
                vehicle.addProperty("fastPriceMin", estimate * 9 / 10);
                vehicle.addProperty("fastPriceMax", estimate * 11 / 10);
                break;
            case "AUCTION_RUNNING":
                if (!vehicle.has("auctionEndDate")) {
                    vehicle.addProperty("auctionEndDate", Json.isoInDays(1));
                    vehicle.addProperty("phaseEndDateTime", Json.isoInDays(1));
                }
                break;
            case "AUCTION_ENDED":
                if (!vehicle.has("currentBid")) {
                    vehicle.addProperty("currentBid", estimate * 9 / 10);
                    vehicle.addProperty("priceMinorUnits", estimate * 9 / 10);
                }
                vehicle.addProperty("phaseEndDateTime", Json.isoInDays(2));
                break;
            case "OFFER_EXPIRED":
                vehicle.addProperty("phaseEndDateTime", Json.iso(new Date()));
                break;
            case "SOLD":
                vehicle.addProperty("priceAccepted", true);
                break;
            default:
                break;
        }
    }

    /**
     * A rough value in minor units: 25,000.00 less 1,500.00 a year of age, 0.05 a kilometre and the
     * damage value, at least 500.00, rounded to 100.00.
     */
    private static int estimate(JsonObject vehicle) {
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Integer built = Json.integer(vehicle, "builtYear");
        Integer km = Json.integer(vehicle, "km");
        Integer damage = Json.integer(vehicle, "damageValue");
        long age = built == null || built == 0 ? 5 : Math.max(0, year - built);
        long value = 2_500_000L - age * 150_000L - (km == null ? 0 : km) * 5L - (damage == null ? 0 : damage) * 100L;
        return (int) (Math.max(50_000L, value) / 10_000L * 10_000L);
    }
}
