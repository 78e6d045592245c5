/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import java.util.Map;
import java.util.TreeMap;

/**
 * The calls the server answers, by path. A path is written as BaseService names it, with or
 * without the leading "/" and the ".php" suffix ("/AppApi/v1/auth/pwdLogin.php" and
 * "AppApi/v1/auth/pwdLogin" are the same call); GET and POST both reach it.
 */
public final class Routes {
    /** Answers one call: returns the data (or a {@link Reply}), or throws {@link ApiError}. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    private final Map<String, Handler> handlers = new TreeMap<>();

    /** Registers a call; a second registration of the same path is a programming error. */
    public void on(String path, Handler handler) {
        String key = normalize(path);
        if (handlers.containsKey(key)) {
            throw new IllegalStateException("call registered twice: " + key);
        }
        handlers.put(key, handler);
    }

    Handler find(String path) {
        return handlers.get(normalize(path));
    }

    /** The registered paths, normalized. */
    public java.util.Set<String> paths() {
        return java.util.Collections.unmodifiableSet(handlers.keySet());
    }

    /** "/Api/v1/sms/send.php", "Api/v1/sms/send" -> "/Api/v1/sms/send". */
    public static String normalize(String path) {
        String p = path.trim();
        int q = p.indexOf('?');
        if (q >= 0) {
            p = p.substring(0, q);
        }
        p = p.replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        if (p.endsWith(".php")) {
            p = p.substring(0, p.length() - 4);
        }
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }
}
