/** Stand-in for the app's backend server, which can't be had here: JSON and HTTP body helpers. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Small helpers shared by the stand-in server: reading JSON from the class path and from request
 * bodies, reading form-encoded and multipart bodies, and writing dates.
 */
final class Json {

    private static final Pattern NAME = Pattern.compile("(?i)\\bname=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("(?i)\\bfilename=\"([^\"]*)\"");

    private Json() {
    }

    /**
     * One part of a multipart body. The name and file name come from its Content-Disposition
     * header; fileName is null for a plain field.
     */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] content;

        Part(String name, String fileName, String contentType, byte[] content) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.content = content;
        }

        String text() {
            return new String(content, StandardCharsets.UTF_8);
        }
    }

    /**
     * Reads a class path resource next to Backend (e.g. "data/config.json"), or returns null when
     * there is none.
     */
    static JsonElement resource(String name) {
        InputStream in = Backend.class.getResourceAsStream(name);
        if (in == null) {
            return null;
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + name, e);
        }
    }

    /**
     * Reads one of the data files, which are all JSON objects. A missing file is an error, since
     * the server can't answer without it.
     */
    static JsonObject data(String name) {
        JsonElement element = resource("data/" + name + ".json");
        if (element == null) {
            throw new IllegalStateException("Missing class path resource backend/data/" + name + ".json");
        }
        return element.getAsJsonObject();
    }

    /** A deep copy of a data object without its "_comment" key. */
    static JsonObject withoutComment(JsonObject object) {
        JsonObject copy = object.deepCopy();
        copy.remove("_comment");
        return copy;
    }

    /** Parses a JSON request body; an empty body gives an empty object. */
    static JsonObject body(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return new JsonObject();
        }
        return new JsonParser().parse(text).getAsJsonObject();
    }

    /** The string value of a key, or null when it is absent or JSON null. */
    static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** The integer value of a key, or null when it is absent, JSON null or not a number. */
    static Integer integer(JsonObject object, String key) {
        String value = str(object, key);
        if (value == null) {
            return null;
        }
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The boolean value of a key, false when it is absent or JSON null. */
    static boolean bool(JsonObject object, String key) {
        return "true".equalsIgnoreCase(str(object, key));
    }

    /** Copies a key from one object to another under a new name, skipping absent and null values. */
    static void copy(JsonObject from, String fromKey, JsonObject to, String toKey) {
        JsonElement value = from == null ? null : from.get(fromKey);
        if (value != null && !value.isJsonNull()) {
            to.add(toKey, value.deepCopy());
        }
    }

    /**
     * Decodes "a=1&b=2" (a query string or a form-encoded body). A key given twice keeps its first
     * value, so a second wa_key does no harm.
     */
    static Map<String, String> form(String encoded) {
        Map<String, String> values = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            values.putIfAbsent(key, value);
        }
        return values;
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Splits a multipart/form-data body into its parts, using the boundary named in the request's
     * Content-Type. Each part is "--boundary CRLF headers CRLF CRLF content CRLF".
     */
    static List<Part> multipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        Matcher boundaryMatch = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(contentType == null ? "" : contentType);
        if (!boundaryMatch.find()) {
            return parts;
        }
        byte[] delimiter = ("--" + boundaryMatch.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            // "--" right after the delimiter closes the body.
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, headerEnd, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2));
            parts.add(new Part(match(NAME, headers), match(FILE_NAME, headers), header(headers, "Content-Type"), content));
            at = next;
        }
        return parts;
    }

    private static String match(Pattern pattern, String text) {
        Matcher matcher = pattern.matcher(text);
        return matcher.find() ? matcher.group(1) : null;
    }

    private static String header(String headers, String name) {
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase(name)) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /**
     * Writes a date as ISO 8601 in UTC ("2024-05-01T10:00:00Z"), which Gson's default Date
     * adapter reads.
     */
    static String iso(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /** The current time plus a number of days, as an ISO 8601 date. */
    static String isoInDays(double days) {
        return iso(new Date(System.currentTimeMillis() + (long) (days * 24 * 3600 * 1000)));
    }

    /**
     * Turns a date the app sends as text ("2019-3-1", "2019-03-01" or ISO 8601) into an ISO 8601
     * date, or null when it can't be read. Request bodies carry dates as the app formats them,
     * while Vehicle answers need dates Gson can parse.
     */
    static String isoFromText(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        String trimmed = text.trim();
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-M-d"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                return iso(format.parse(trimmed));
            } catch (ParseException e) {
                // Try the next pattern.
            }
        }
        return null;
    }

    /** The RFC 1123 form of the current time, as in an HTTP "date" header. */
    static String httpDate() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }
}
