/*
 * Stand-in for the app's backend (test source root stubs/server): not the real server, a small
 * in-memory replacement that the tests start on 127.0.0.1.
 */
package com.norvenex.yuela.server;

import static com.norvenex.yuela.server.State.map;

/**
 * The main screen's calls (MainPresenter): the pop-up ad the server holds (v3/index/advertising,
 * AdBean; is_show 0 when it holds none) and the note settings of the caller (v1/note/config,
 * NoteLoveBean: a logged-in user may publish notes).
 */
public final class MainApi implements Area {
    /** The largest video a note may carry, in MB (NoteLoveBean.max_size_video). */
    static final int MAX_VIDEO_MB = 50;

    private State s;

    @Override
    public void install(Routes r, State state) {
        this.s = state;
        r.on("/Api/v3/index/advertising.php", this::advertising);
        r.on("/Api/v1/note/config.php", this::noteConfig);
    }

    private Object advertising(Request q) {
        return s.advert == null ? map("is_show", 0) : s.advert;
    }

    private Object noteConfig(Request q) {
        User u = q.userOrNull();
        return map("can_publish_note", u == null ? 0 : 1, "max_size_video", MAX_VIDEO_MB);
    }
}
