/*
 * Drives the platform-rules holder directly, without an adapter, binding one item of the rules
 * type and then one item of a message-card type into the same holder. Items come from a small
 * factory that wraps a type code and a payload, so the holder sees only what ItemData exposes. The
 * second bind checks that a type the holder does not handle leaves the earlier text in place.
 */
package com.didi.sdk.business.core.home;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.didi.sdk.business.core.home.api.HomeItemViewType;
import com.didi.sdk.business.core.home.component.viewholder.protocol.PlatformRulesViewHolder;
import com.didi.sdk.business.core.home.model.HomePageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlatformRulesViewHolderTest {

    /**
     * Wraps any payload with a type code in an anonymous ItemData; the holder picks its behavior
     * from getType, so the same payload class can be sent under different types.
     */
    private static HomeItemViewType.ItemData item(int type, Object data) {
        return new HomeItemViewType.ItemData() {
            public Object getData() { return data; }
            public int getType() { return type; }
        };
    }

    @Test
    public void platformRulesItemBindsAndAMessageCardItemIsSkipped() {
        // The factory lives on the Kotlin companion object, so Java reaches it through Companion.
        PlatformRulesViewHolder holder = PlatformRulesViewHolder.Companion.build(
                new FrameLayout(RuntimeEnvironment.getApplication()));

        holder.bind(item(HomeItemViewType.ItemViewType.TYPE_PLATFORM_RULES,
                new HomePageInfo.ServInfo("Platform rules", "Read the rules")), 0);
        // Title and content are read back by view id from the holder's root view, because the
        // holder exposes no binding object.
        assertEquals("Platform rules", ((TextView) holder.itemView.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Read the rules", ((TextView) holder.itemView.findViewById(R.id.tv_content)).getText().toString());

        // type 12 is a message card: the release build skips it and keeps the rules shown
        holder.bind(item(HomeItemViewType.ItemViewType.TYPE_MSG_CARD_NORMAL,
                new HomePageInfo.ServInfo("Message", "")), 1);
        assertEquals("Platform rules", ((TextView) holder.itemView.findViewById(R.id.tv_title)).getText().toString());
    }
}
