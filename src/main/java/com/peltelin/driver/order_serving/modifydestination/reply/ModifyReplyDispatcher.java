package com.peltelin.driver.order_serving.modifydestination.reply;

import android.util.SparseArray;

import com.didi.sdk.foundation.tools.BroadcastUtil;
import com.peltelin.driver.order_serving.modifydestination.model.ModifyDestinationReplyResponse;

/**
 * Hands replies of one type on within the app as a broadcast of its action, with the reply in the
 * extra {@link #EXTRA_REPLY}. Dispatchers are found by reply type; 54 is the destination-change
 * reply.
 */
public final class ModifyReplyDispatcher {
    public static final int TYPE_MODIFY_DESTINATION = 54;
    public static final String ACTION_MODIFY_DESTINATION_REPLY = "action_modify_destination_reply";
    public static final String EXTRA_REPLY = "reply";

    private static final SparseArray<ModifyReplyDispatcher> DISPATCHERS = new SparseArray<>();

    static {
        DISPATCHERS.put(TYPE_MODIFY_DESTINATION, new ModifyReplyDispatcher(ACTION_MODIFY_DESTINATION_REPLY));
    }

    private final String action;

    private ModifyReplyDispatcher(String action) {
        this.action = action;
    }

    /**
     * The dispatcher of this reply type, or null when there is none.
     */
    public static ModifyReplyDispatcher get(int type) {
        return DISPATCHERS.get(type);
    }

    public void dispatch(ModifyDestinationReplyResponse response) {
        BroadcastUtil.sendBroadcast(action, intent -> intent.putExtra(EXTRA_REPLY, response));
    }
}
