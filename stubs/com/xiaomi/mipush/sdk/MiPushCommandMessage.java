package com.xiaomi.mipush.sdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the MiPush client SDK's command result (vendor jar, not served): the answer to a
 * command such as "register", with its arguments (the reg id for "register").
 */
public class MiPushCommandMessage implements Serializable {
    private final String command;
    private final ArrayList<String> commandArguments;
    private final long resultCode;
    private final String reason;

    public MiPushCommandMessage(String command, List<String> commandArguments, long resultCode, String reason) {
        this.command = command;
        this.commandArguments = new ArrayList<>(commandArguments);
        this.resultCode = resultCode;
        this.reason = reason;
    }

    public String getCommand() { return command; }

    public List<String> getCommandArguments() { return commandArguments; }

    public long getResultCode() { return resultCode; }

    public String getReason() { return reason; }

    @Override
    public String toString() {
        return "MiPushCommandMessage{command=" + command + ", arguments=" + commandArguments
                + ", resultCode=" + resultCode + ", reason=" + reason + "}";
    }
}
