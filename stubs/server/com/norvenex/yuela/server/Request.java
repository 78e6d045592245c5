/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One call as the app sends it (see base/BaseService): @Query parameters in the URL, @Body
 * RequestBody as a form (RequestParamUtils.buildRequestBody), multipart (file uploads) or JSON,
 * and the token in the "Authorization" header, sent as stored (no scheme).
 */
public final class Request {
    /** One uploaded file of a multipart body. */
    public static final class Upload {
        public final String field;
        public final String fileName;
        public final String contentType;
        public final byte[] bytes;

        Upload(String field, String fileName, String contentType, byte[] bytes) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    private final String method;
    private final String path;
    private final Map<String, String> headers;
    private final Map<String, List<String>> query;
    private final Map<String, List<String>> form = new LinkedHashMap<>();
    private final List<Upload> uploads = new ArrayList<>();
    private final String body;
    private JsonElement json;
    private final State state;

    Request(State state, String method, String path, String rawQuery, Map<String, String> headers,
            String contentType, byte[] body) {
        this.state = state;
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.query = parseForm(rawQuery);
        this.body = new String(body, StandardCharsets.UTF_8);
        String type = contentType == null ? "" : contentType.toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            form.putAll(parseForm(this.body));
        } else if (type.startsWith("multipart/")) {
            parseMultipart(contentType, body);
        } else if (type.startsWith("application/json") || this.body.trim().startsWith("{")
                || this.body.trim().startsWith("[")) {
            if (!this.body.trim().isEmpty()) {
                try {
                    json = JsonParser.parseString(this.body);
                } catch (RuntimeException e) {
                    throw ApiError.fail("请求数据格式错误");
                }
            }
        }
    }

    public String method() {
        return method;
    }

    /** The path without the host, the query and a trailing ".php" (e.g. /AppApi/v1/auth/pwdLogin). */
    public String path() {
        return path;
    }

    public String header(String name) {
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) {
                return e.getValue();
            }
        }
        return null;
    }

    /** The raw body as text. */
    public String body() {
        return body;
    }

    /** The body parsed as JSON (a @Body bean), or null when the body is a form or empty. */
    public JsonElement json() {
        return json;
    }

    /** The JSON body as an object; a refused call when it is not one. */
    public JsonObject jsonObject() {
        if (json == null || !json.isJsonObject()) {
            throw ApiError.fail("请求数据格式错误");
        }
        return json.getAsJsonObject();
    }

    public List<Upload> uploads() {
        return Collections.unmodifiableList(uploads);
    }

    /**
     * A parameter by name, looked up in the form (or multipart fields), then in a JSON object body
     * (its member as text), then in the query; null when absent.
     */
    public String param(String name) {
        List<String> values = form.get(name);
        if (values != null && !values.isEmpty()) {
            return values.get(0);
        }
        if (json != null && json.isJsonObject()) {
            JsonElement e = json.getAsJsonObject().get(name);
            if (e != null && !e.isJsonNull()) {
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
        }
        values = query.get(name);
        if (values != null && !values.isEmpty()) {
            return values.get(0);
        }
        return null;
    }

    /** A parameter, or the fallback when it is absent or empty. */
    public String param(String name, String fallback) {
        String v = param(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    /** Every value of a repeated parameter (form, then query). */
    public List<String> params(String name) {
        List<String> out = new ArrayList<>();
        if (form.containsKey(name)) {
            out.addAll(form.get(name));
        }
        if (query.containsKey(name)) {
            out.addAll(query.get(name));
        }
        return out;
    }

    /** A parameter that must be there and not blank; else a refused call with the given message. */
    public String require(String name, String messageWhenMissing) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            throw ApiError.fail(messageWhenMissing);
        }
        return v.trim();
    }

    public int intParam(String name, int fallback) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.fail("参数错误: " + name);
        }
    }

    public long longParam(String name, long fallback) {
        String v = param(name);
        if (v == null || v.trim().isEmpty()) {
            return fallback;
        }
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.fail("参数错误: " + name);
        }
    }

    /** The token sent in the Authorization header ("Bearer " taken off if present), or null. */
    public String token() {
        String t = header("Authorization");
        if (t == null) {
            return null;
        }
        t = t.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) {
            t = t.substring(7).trim();
        }
        return t.isEmpty() || "null".equals(t) ? null : t;
    }

    /** The user of the token; 401 when the token is missing or unknown. */
    public User user() {
        User u = userOrNull();
        if (u == null) {
            throw ApiError.unauthorized();
        }
        return u;
    }

    /**
     * The user of the token, or null when none is sent; an unknown token still answers 401
     * (for calls that work logged out but send the token when there is one).
     */
    public User userOrNull() {
        String t = token();
        if (t == null) {
            return null;
        }
        User u = state.userByToken(t);
        if (u == null) {
            throw ApiError.unauthorized();
        }
        return u;
    }

    static Map<String, List<String>> parseForm(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void parseMultipart(String contentType, byte[] data) {
        String boundary = null;
        for (String part : contentType.split(";")) {
            part = part.trim();
            if (part.startsWith("boundary=")) {
                boundary = part.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(data, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the delimiter
            int next = indexOf(data, delim, start);
            if (next < 0) {
                break;
            }
            int headerEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) {
                break;
            }
            String partHeaders = new String(data, start, headerEnd - start, StandardCharsets.UTF_8);
            int contentStart = headerEnd + 4;
            int contentEnd = Math.max(contentStart, next - 2); // CRLF before the next delimiter
            byte[] content = java.util.Arrays.copyOfRange(data, contentStart, contentEnd);
            String name = null;
            String fileName = null;
            String type = null;
            for (String line : partHeaders.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    name = attribute(line, "name");
                    fileName = attribute(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (name != null) {
                if (fileName != null) {
                    uploads.add(new Upload(name, fileName, type, content));
                } else {
                    form.computeIfAbsent(name, x -> new ArrayList<>())
                            .add(new String(content, StandardCharsets.UTF_8));
                }
            }
            at = next;
        }
    }

    private static String attribute(String header, String key) {
        for (String piece : header.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(key + "=")) {
                return piece.substring(key.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (data[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
