package com.midafen.speed.browser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Re-broadcasts the incoming "flag" extra under the "BlockImage" action.
 */
public class BlockImageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // getExtras is null when the intent has no extras, and the flag is then read as false.
        Bundle bundle = intent.getExtras();
        Intent broadcastIntent = new Intent("BlockImage");
        broadcastIntent.putExtra("flag", bundle != null && bundle.getBoolean("flag"));
        context.sendBroadcast(broadcastIntent);
    }
}
