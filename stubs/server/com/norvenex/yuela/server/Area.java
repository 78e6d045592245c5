/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

/**
 * One area of the backend's calls (AuthApi, HomeApi, CartApi, OrderApi, NoteApi, MineApi, ...),
 * one file each. A public class with a public no-argument constructor, named in
 * {@link StubServer#AREAS}; the server installs every one it finds at start.
 */
public interface Area {
    /** Registers this area's calls ({@link Routes#on}); may add seed data to the state. */
    void install(Routes routes, State state);
}
