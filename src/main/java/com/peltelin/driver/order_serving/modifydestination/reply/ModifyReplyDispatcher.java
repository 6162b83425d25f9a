package com.peltelin.driver.order_serving.modifydestination.reply;

import com.didi.sdk.foundation.tools.BroadcastUtil;
import com.peltelin.driver.order_serving.modifydestination.model.ModifyDestinationReplyResponse;

/**
 * Hands the destination-change reply (type 54) on within the app as a broadcast, with the reply in
 * the extra {@link #EXTRA_REPLY}.
 */
public final class ModifyReplyDispatcher {
    public static final String ACTION_MODIFY_DESTINATION_REPLY = "action_modify_destination_reply";
    public static final String EXTRA_REPLY = "reply";

    /**
     * One shared instance. get hands out this same object for every type-54 call.
     */
    private static final ModifyReplyDispatcher MODIFY_DESTINATION = new ModifyReplyDispatcher();

    /**
     * The dispatcher of this reply type, or null when there is none.
     */
    public static ModifyReplyDispatcher get(int type) {
        // Any type other than 54 gets null, so callers must check before they call dispatch.
        return type == 54 ? MODIFY_DESTINATION : null;
    }

    public void dispatch(ModifyDestinationReplyResponse response) {
        // Receivers must register for ACTION_MODIFY_DESTINATION_REPLY.
        BroadcastUtil.sendBroadcast(ACTION_MODIFY_DESTINATION_REPLY, intent -> intent.putExtra(EXTRA_REPLY, response));
    }
}
