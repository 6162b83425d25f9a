/*
 * Checks that applying the meta failure sets the result's status to MetaFailed and appends the
 * failure text after any message already in the result, here the drn-base: prefix.
 */
package com.draberio.bundle.manager.core;

import static org.junit.Assert.assertEquals;

import com.draberio.bundle.manager.model.DRNBundleResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetaFailureResultLambdaTest {

    @Test
    public void marksTheResultFailedWithItsMessage() {
        DRNBundleResult result = new DRNBundleResult();
        result.appendMessage("drn-base: ");
        MetaFailureResultLambda.INSTANCE.applyMetaFailure(result);

        assertEquals(GetBundleStatus.MetaFailed.getValue(), result.getStatus());
        assertEquals("drn-base: meta.json解析失败", result.getMessage());
    }
}
