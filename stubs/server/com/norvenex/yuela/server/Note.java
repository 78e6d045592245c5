/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

/** A note (post) of the notes area ({@link State#notes}). NoteApi adds the rest. */
public class Note {
    public String id;
    public String userId;
    public long createdAt = System.currentTimeMillis();
}
