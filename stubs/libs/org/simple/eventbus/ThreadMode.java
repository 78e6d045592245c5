// Stand-in for AndroidEventBus' ThreadMode: the thread a @Subscriber method is called on.
package org.simple.eventbus;

public enum ThreadMode {
    /** On the posting thread, at once. */
    POST_THREAD,
    /** On the main thread, posted through its Handler. */
    MAIN,
    /** On a background thread. */
    ASYNC
}
