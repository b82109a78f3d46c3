package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for the MiPush client SDK's receiver (vendor jar, not served). The push service can't
 * be had, so {@link MiPushClient} broadcasts what it delivers (action {@link MiPushClient#ACTION},
 * declared on the app's receiver in the manifest), and this class hands each intent to the
 * callback of its kind.
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object message = intent.getSerializableExtra(MiPushClient.EXTRA_MESSAGE);
        String kind = intent.getStringExtra(MiPushClient.EXTRA_KIND);
        if (message instanceof MiPushCommandMessage) {
            MiPushCommandMessage command = (MiPushCommandMessage) message;
            onCommandResult(context, command);
            if (MiPushClient.COMMAND_REGISTER.equals(command.getCommand())) {
                onReceiveRegisterResult(context, command);
            }
        } else if (message instanceof MiPushMessage) {
            MiPushMessage pushMessage = (MiPushMessage) message;
            if (MiPushClient.KIND_CLICKED.equals(kind)) {
                onNotificationMessageClicked(context, pushMessage);
            } else if (MiPushClient.KIND_ARRIVED.equals(kind)) {
                onNotificationMessageArrived(context, pushMessage);
            } else {
                onReceivePassThroughMessage(context, pushMessage);
            }
        }
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
