package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the API server stand-in (see ApiServer): one request, with its query and form values,
 * its JSON body and the member its token belongs to. The token comes in the Authorization header
 * (optionally "Bearer ..."), a "token" header, or a "token" query value.
 */
public final class ApiCall {
    public final String method;
    public final String path;
    public final Map<String, List<String>> params = new LinkedHashMap<>();
    public final JsonObject json;
    public final String token;
    public final ServerState.MemberRec member;
    /** the request body as sent */
    public final byte[] bytes;
    /** the file parts of a multipart body by name: their bytes as sent */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    private final HttpExchange exchange;

    ApiCall(HttpExchange ex, ServerState state) throws IOException {
        method = ex.getRequestMethod();
        path = ex.getRequestURI().getPath();
        parse(ex.getRequestURI().getRawQuery());
        exchange = ex;
        try (InputStream in = ex.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(bytes, StandardCharsets.UTF_8);
        JsonObject body = null;
        if (type.contains("x-www-form-urlencoded")) {
            parse(text);
        } else if (type.contains("multipart/")) {
            parseMultipart(new String(bytes, StandardCharsets.ISO_8859_1), type);
        } else if (!text.isBlank()) {
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) body = e.getAsJsonObject();
            } catch (RuntimeException notJson) {
                body = null;
            }
        }
        json = body != null ? body : new JsonObject();
        String t = ex.getRequestHeaders().getFirst("Authorization");
        if (t == null) t = ex.getRequestHeaders().getFirst("token");
        if (t == null) t = param("token");
        if (t != null && t.startsWith("Bearer ")) t = t.substring(7);
        token = t;
        member = state.memberByToken(t);
    }

    private void parse(String raw) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    /**
     * Text parts of a multipart body become params; file parts are noted by their file name and
     * keep their bytes in files. The body is read one char a byte, text parts decoded as UTF-8.
     */
    private void parseMultipart(String text, String type) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "");
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!m.find()) continue;
            java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String body = part.substring(head + 4);
            if (body.endsWith("\r\n")) body = body.substring(0, body.length() - 2);
            String value = new String(body.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            if (f.find()) {
                value = new String(f.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                files.put(m.group(1), body.getBytes(StandardCharsets.ISO_8859_1));
            }
            params.computeIfAbsent(m.group(1), x -> new ArrayList<>()).add(value);
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A query, form or JSON-body value by name, or null. */
    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String param(String name) {
        List<String> v = params.get(name);
        if (v != null && !v.isEmpty()) return v.get(0);
        if (json != null && json.has(name) && !json.get(name).isJsonNull()) {
            JsonElement e = json.get(name);
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    public String param(String name, String fallback) {
        String v = param(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public int intParam(String name, int fallback) {
        String v = param(name);
        if (v == null || v.isEmpty()) return fallback;
        try {
            return (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Every value of a repeated key such as picture_id[] or a JSON array; a single value as one item. */
    public List<String> list(String name) {
        List<String> out = new ArrayList<>();
        if (params.containsKey(name)) out.addAll(params.get(name));
        if (params.containsKey(name + "[]")) out.addAll(params.get(name + "[]"));
        if (json.has(name) && json.get(name).isJsonArray()) {
            for (JsonElement e : json.getAsJsonArray(name)) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
        } else if (out.isEmpty() && param(name) != null) {
            out.add(param(name));
        }
        return out;
    }

    public String require(String name) {
        String v = param(name);
        if (v == null || v.isEmpty()) throw new ApiError("missing " + name);
        return v;
    }
}
