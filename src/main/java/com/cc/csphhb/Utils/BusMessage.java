package com.cc.csphhb.Utils;

/**
 * An EventBus message: a code saying what happened and a text.
 */
public class BusMessage {
    /**
     * The user has just logged in (posted by LoginActivity).
     */
    public static final int CODE_LOGIN = 1;

    private final int code;
    private final String msg;

    public BusMessage(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
