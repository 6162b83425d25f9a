/*
 * Checks that the message center config built through its Kotlin builder returns the exact data
 * source, card factory and business function it was given, and leaves the tracker null when none
 * is set.
 */
package com.didi.sdk.business.core.msg;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.didi.sdk.business.core.msg.api.config.IBusinessFunction;
import com.didi.sdk.business.core.msg.api.config.ICardFactory;
import com.didi.sdk.business.core.msg.api.config.IMsgData;
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig;

import org.junit.Test;

import kotlin.Unit;

public class MsgCenterConfigTest {

    @Test
    public void buildHoldsWhatTheBuilderWasGiven() {
        IMsgData data = (tabType, pageNo, pageSize, callback) -> { };
        ICardFactory factory = (parent, viewType, callBack) -> null;
        IBusinessFunction business = new IBusinessFunction() { };

        // The builder block has a Kotlin function type, so the Java lambda must return
        // Unit.INSTANCE explicitly.
        MsgCenterConfig config = MsgCenterConfig.Companion.build(builder -> {
            builder.msgData(data).cardFactory(factory).businessFunction(business);
            return Unit.INSTANCE;
        });

        // assertSame requires the very same instances, not equal copies.
        assertSame(data, config.getMsgData());
        assertSame(factory, config.getCardFactory());
        assertSame(business, config.getBusinessFunction());
        assertNull(config.getTracker());
    }
}
