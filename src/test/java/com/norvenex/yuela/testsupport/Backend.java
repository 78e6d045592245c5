/*
 * Keeps a single StubServer in a static field, created lazily under the class lock. Every helper
 * goes through server(), so whichever helper is called first starts it. The SMS, payment and reset
 * helpers forward to that server or its WalletApi.
 */
package com.norvenex.yuela.testsupport;

import com.norvenex.yuela.server.StubServer;

import java.io.IOException;

/**
 * The one test helper: starts the backend stand-in (stubs/server) once per JVM and points the app
 * at it through the system property {@code yuela.api}, which app/GlobalConfiguration reads when
 * the Application starts. Tests run with {@link YuelaTestRunner}, which calls {@link #server()}
 * before any Application exists and keeps this class and the server's classes out of
 * Robolectric's sandbox, so the app and the test talk to the same server.
 */
public final class Backend {
    /** The system property naming the backend's base URL (default app/Api.APP_DOMAIN). */
    public static final String PROPERTY = "yuela.api";

    /**
     * Null until the first successful server() call and never replaced afterwards, so every caller
     * shares one instance.
     */
    private static StubServer server;

    private Backend() {
    }

    /** The running server (started on first use); yuela.api is set to its base URL. */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start();
            } catch (IOException e) {
                // A failed start is rethrown unchecked, so the runner or test fails at once; the
                // field stays null and the next call tries again.
                throw new IllegalStateException("cannot start the stub server", e);
            }
        }
        // The property is set on every call, not only after starting, so it holds the server's URL
        // even if it was changed in between.
        System.setProperty(PROPERTY, server.baseUrl());
        return server;
    }

    /** The code of the last SMS sent to the phone, as the user would read it; null when none. */
    public static String smsCodeFor(String phone) {
        return server().smsCodeFor(phone);
    }

    /** Marks the order paid (the stand-in for WeChat Pay reporting it). */
    public static void markPaid(String orderId) {
        server().markPaid(orderId);
    }

    /** Marks the top-up for another user paid (the stand-in for WeChat Pay reporting it). */
    public static void markRechargePaid(String rechargeId) {
        StubServer s = server();
        // WalletApi is handed the state itself, so the change is made under the state's lock.
        synchronized (s.state()) {
            com.norvenex.yuela.server.WalletApi.of(s.state()).markRechargePaid(rechargeId);
        }
    }

    /** Fresh seed data and an empty call log, e.g. in a test's @Before. */
    public static void reset() {
        server().reset();
    }
}
