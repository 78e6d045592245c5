/*
 * Singleton that records the latest push alias and tag set the app asked for; handleAction updates
 * them under the instance lock, and the synchronized getters read them back.
 */
package com.norvenex.yuela.jpush.helper;

import android.content.Context;

import java.util.Set;

/**
 * The older version's push alias/tag requests: after a login the screens ask to set the push alias
 * to the user id (action {@link #ACTION_SET}). The push service here (the JPush stand-in) takes no
 * aliases, so the helper keeps the alias and tags of the last request for the app to read.
 */
public class TagAliasOperatorHelper {
    public static final int ACTION_ADD = 1;
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;

    /**
     * Created eagerly, so every caller shares the same stored alias and tags.
     */
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    private String alias;
    private Set<String> tags;

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /** Carries out one request; the sequence number only tells requests apart. */
    public synchronized void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // A null request leaves both values unchanged.
        if (tagAliasBean == null) {
            return;
        }
        // An alias request touches only the alias and a tag request only the tags. ACTION_DELETE
        // clears the matching value to null, and any other action, ACTION_ADD included, replaces
        // it with the request's value.
        if (tagAliasBean.isAliasAction) {
            alias = tagAliasBean.action == ACTION_DELETE ? null : tagAliasBean.alias;
        } else if (tagAliasBean.action == ACTION_DELETE) {
            tags = null;
        } else {
            tags = tagAliasBean.tags;
        }
    }

    public synchronized String getAlias() {
        return alias;
    }

    public synchronized Set<String> getTags() {
        return tags;
    }

    /** One alias or tag request. */
    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }
}
