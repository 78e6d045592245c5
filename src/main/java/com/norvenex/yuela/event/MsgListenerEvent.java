/*
 * Holds an int count and a last-message string, given together to the constructor and each
 * replaceable by its own setter.
 */
package com.norvenex.yuela.event;

public class MsgListenerEvent {
    /**
     * Parameters come count first, then the text.
     */
    public MsgListenerEvent(int msgCount, String lastMsg) {
        this.lastMsg = lastMsg;
        this.msgCount = msgCount;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    private int msgCount;

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    private String lastMsg;

}
