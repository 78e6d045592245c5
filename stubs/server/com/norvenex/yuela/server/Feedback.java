/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;


/** A feedback posted by a user (feedback/feedback) and the replies to it. */
public class Feedback {
    public String id;
    public String typeId;
    public String typeName;
    public String description;
    public String orderNo = "";
    public final java.util.List<String> pictures = new java.util.ArrayList<>();
    public final java.util.List<String> replies = new java.util.ArrayList<>();
    /** 1 being processed, 2 done, 3 closed (the shop's side sets it). */
    public int status = 1;
    public long createdAt = System.currentTimeMillis();
}