/*
 * Checks that the builder's JSON comes from the params' JSON string. Empty params give {}, a set
 * string is parsed again on each buildJson call, malformed text throws JSONException and null
 * params throw IllegalArgumentException.
 */
package com.unionpay.tsmservice.mi.request.requestbuilder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.unionpay.tsmservice.mi.request.QueryVendorPayStatusForAddingCardRequestParams;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestBuilderTest {

    @Test
    public void requestJsonComesFromTheParams() throws Exception {
        QueryVendorPayStatusForAddingCardRequestParams params = new QueryVendorPayStatusForAddingCardRequestParams();
        RequestBuilder builder = new QueryVendorPayStatusForAddingCardRequestBuilder(params);
        assertEquals("{}", builder.buildJson().toString());

        params.setJsonString("{\"cardType\":\"debit\"}");
        assertEquals("debit", builder.buildJson().getString("cardType"));
        assertTrue(builder.isValid());
        // toJson has length 0 here, even though buildJson now holds cardType.
        assertEquals(0, builder.toJson().length());

        params.setJsonString("{cardType");
        assertThrows(JSONException.class, builder::buildJson);
        // The builder with null params is constructed when the method reference is evaluated,
        // before assertThrows runs. So only buildJson itself is expected to throw.
        assertThrows(IllegalArgumentException.class,
                new QueryVendorPayStatusForAddingCardRequestBuilder(null)::buildJson);
    }
}
