/** Stand-in for the app's backend server, which can't be had here: its in-memory state. */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the stand-in server remembers while it runs: the accounts read from
 * data/accounts.json, the tokens it issued, the inspections, branches, device registrations and
 * tracking events. Nothing is written to disk. Callers synchronize on the store.
 */
final class Store {

    /** Seconds an access token stays valid. */
    static final int EXPIRES_IN = 3600;

    private static final SecureRandom RANDOM = new SecureRandom();

    /** An issued access token: whose it is and until when (epoch millis) it is valid. */
    static final class Token {
        final JsonObject account;
        long expiresAt;

        Token(JsonObject account, long expiresAt) {
            this.account = account;
            this.expiresAt = expiresAt;
        }
    }

    /** A file uploaded to an inspection, kept in memory. */
    static final class Upload {
        final int id;
        final String part;
        final String fileName;
        final String contentType;
        final byte[] bytes;

        Upload(int id, String part, String fileName, String contentType, byte[] bytes) {
            this.id = id;
            this.part = part;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /**
     * One inspection. vehicle is kept in the JSON shape of the app's Vehicle DTO and answered as
     * is; the other fields are what the server knows besides it.
     */
    static final class Inspection {
        final JsonObject vehicle;
        final String merchant;
        final int leadId;
        JsonObject customer;
        JsonObject report;
        JsonObject checkout;
        final List<Upload> uploads = new ArrayList<>();

        Inspection(JsonObject vehicle, String merchant, int leadId) {
            this.vehicle = vehicle;
            this.merchant = merchant;
            this.leadId = leadId;
        }

        String stockNumber() {
            return Json.str(vehicle, "stockNumber");
        }
    }

    final List<JsonObject> accounts = new ArrayList<>();
    final Map<String, Token> accessTokens = new HashMap<>();
    /** Refresh token to the account it was issued to. Refresh tokens never expire here. */
    final Map<String, JsonObject> refreshTokens = new HashMap<>();
    /** By stock number, in creation order. */
    final Map<String, Inspection> inspections = new LinkedHashMap<>();
    /** By merchant user uuid. */
    final Map<String, List<JsonObject>> branches = new HashMap<>();
    final List<JsonObject> devices = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();

    private int nextStockNumber = 100001;
    private int nextLeadId = 5001;
    private int nextUploadId = 1;
    private int nextBranchId = 1;

    Store(JsonObject accountsData) {
        for (JsonElement element : accountsData.getAsJsonArray("accounts")) {
            JsonObject account = element.getAsJsonObject();
            accounts.add(account);
            List<JsonObject> own = new ArrayList<>();
            JsonArray seeded = account.getAsJsonArray("branches");
            if (seeded != null) {
                for (JsonElement branch : seeded) {
                    JsonObject copy = branch.getAsJsonObject().deepCopy();
                    own.add(copy);
                    nextBranchId = Math.max(nextBranchId, Json.integer(copy, "id") + 1);
                }
            }
            branches.put(Json.str(account, "uuid"), own);
        }
    }

    JsonObject accountByEmail(String email) {
        for (JsonObject account : accounts) {
            if (Json.str(account, "email").equalsIgnoreCase(email == null ? "" : email.trim())) {
                return account;
            }
        }
        return null;
    }

    JsonObject accountByUuid(String uuid) {
        for (JsonObject account : accounts) {
            if (Json.str(account, "uuid").equals(uuid)) {
                return account;
            }
        }
        return null;
    }

    /** Issues a new access and refresh token pair and answers it as AccessToken JSON. */
    JsonObject issueToken(JsonObject account) {
        String access = randomToken();
        String refresh = randomToken();
        accessTokens.put(access, new Token(account, System.currentTimeMillis() + EXPIRES_IN * 1000L));
        refreshTokens.put(refresh, account);
        JsonObject token = new JsonObject();
        token.addProperty("access_token", access);
        token.addProperty("token_type", "bearer");
        token.addProperty("refresh_token", refresh);
        token.addProperty("expires_in", EXPIRES_IN);
        token.addProperty("user_uuid", Json.str(account, "uuid"));
        token.addProperty("scope", "read write");
        token.addProperty("jti", randomToken());
        return token;
    }

    /** The account of a known access token that has not expired, else null. */
    JsonObject accountForAccessToken(String access) {
        Token token = access == null ? null : accessTokens.get(access);
        if (token == null || token.expiresAt <= System.currentTimeMillis()) {
            return null;
        }
        return token.account;
    }

    void expireAccessTokens() {
        long past = System.currentTimeMillis() - 1;
        for (Token token : accessTokens.values()) {
            token.expiresAt = past;
        }
    }

    String newStockNumber() {
        return "MS" + nextStockNumber++;
    }

    int newLeadId() {
        return nextLeadId++;
    }

    int newUploadId() {
        return nextUploadId++;
    }

    int newBranchId() {
        return nextBranchId++;
    }

    List<JsonObject> branchesOf(String merchantUserUuid) {
        return branches.computeIfAbsent(merchantUserUuid, uuid -> new ArrayList<>());
    }

    /** Finds a branch by id among every user's branches, or null. */
    JsonObject branch(int id) {
        for (List<JsonObject> list : branches.values()) {
            for (JsonObject branch : list) {
                if (Json.integer(branch, "id") == id) {
                    return branch;
                }
            }
        }
        return null;
    }

    private static String randomToken() {
        byte[] bytes = new byte[18];
        RANDOM.nextBytes(bytes);
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02x", b));
        }
        return text.toString();
    }
}
