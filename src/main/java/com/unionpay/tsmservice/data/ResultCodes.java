/*
 * Holds result codes as string constants and converts two kinds of incoming error codes into
 * result strings. mapThirdPartyCode and mapErrorCode are static and keep no state. Each one first
 * handles null or empty input, then returns an empty string for its success code and looks the
 * input up in a fixed chain of comparisons. Anything unmatched gets "2" or "1" put in front of it.
 * Because every code is a String, codes are compared by value with equals, and "0" and "0000"
 * count as different codes.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class ResultCodes {

    /**
     * Single-digit codes "0" through "4" are kept separate from the zero-padded four-digit codes
     * below, so "0" never equals "0000".
     */
    public static final String CODE_0 = "0";

    public static final String CODE_1 = "1";

    public static final String CODE_2 = "2";

    public static final String CODE_3 = "3";

    public static final String CODE_4 = "4";

    public static final String CODE_0000 = "0000";

    public static final String CODE_0001 = "0001";

    public static final String CODE_0002 = "0002";

    public static final String CODE_0003 = "0003";

    /**
     * Five-digit codes starting at 10000 are declared out of numeric order, so look a code up by
     * its value rather than by its position in the list.
     */
    public static final String CODE_10034 = "10034";

    public static final String CODE_10007 = "10007";

    public static final String CODE_10010 = "10010";

    public static final String CODE_10047 = "10047";

    public static final String CODE_10001 = "10001";

    public static final String CODE_10026 = "10026";

    public static final String CODE_10022 = "10022";

    public static final String CODE_10050 = "10050";

    public static final String CODE_10025 = "10025";

    public static final String CODE_10000 = "10000";

    public static final String CODE_10031 = "10031";

    public static final String CODE_10032 = "10032";

    public static final String CODE_10016 = "10016";

    public static final String CODE_10015 = "10015";

    public static final String CODE_10005 = "10005";

    public static final String CODE_10012 = "10012";

    public static final String CODE_10013 = "10013";

    public static final String CODE_10023 = "10023";

    public static final String CODE_10030 = "10030";

    public static final String CODE_10040 = "10040";

    public static final String CODE_10020 = "10020";

    public static final String CODE_10044 = "10044";

    public static final String CODE_10014 = "10014";

    public static final String CODE_10008 = "10008";

    public static final String CODE_10024 = "10024";

    public static final String CODE_10035 = "10035";

    public static final String CODE_10004 = "10004";

    public static final String CODE_10041 = "10041";

    public static final String CODE_10019 = "10019";

    public static final String CODE_10052 = "10052";

    public static final String CODE_10021 = "10021";

    public static final String CODE_10048 = "10048";

    public static final String CODE_10038 = "10038";

    public static final String CODE_10039 = "10039";

    public static final String CODE_10006 = "10006";

    public static final String CODE_10036 = "10036";

    public static final String CODE_10049 = "10049";

    public static final String CODE_10002 = "10002";

    public static final String CODE_10018 = "10018";

    public static final String CODE_10037 = "10037";

    public static final String CODE_10027 = "10027";

    public static final String CODE_10029 = "10029";

    public static final String CODE_10033 = "10033";

    public static final String CODE_10003 = "10003";

    public static final String CODE_10042 = "10042";

    public static final String CODE_10043 = "10043";

    public static final String CODE_10017 = "10017";

    public static final String CODE_10009 = "10009";

    public static final String CODE_10028 = "10028";

    public static final String CODE_10011 = "10011";

    /**
     * The four-digit series continues here from "0004", after the first block stopped at "0003".
     */
    public static final String CODE_0004 = "0004";

    public static final String CODE_0005 = "0005";

    public static final String CODE_0006 = "0006";

    public static final String CODE_0007 = "0007";

    public static final String CODE_0008 = "0008";

    public static final String CODE_0009 = "0009";

    public static final String CODE_0010 = "0010";

    public static final String CODE_0011 = "0011";

    public static final String CODE_0012 = "0012";

    public static final String CODE_0013 = "0013";

    public static final String CODE_0014 = "0014";

    public static final String CODE_0015 = "0015";

    public static final String CODE_0016 = "0016";

    public static final String CODE_0017 = "0017";

    public static final String CODE_0018 = "0018";

    public static final String CODE_0019 = "0019";

    public static final String CODE_0020 = "0020";

    public static final String CODE_0021 = "0021";

    public static final String CODE_0022 = "0022";

    public static final String CODE_0023 = "0023";

    public static final String CODE_0024 = "0024";

    public static final String CODE_0025 = "0025";

    public static final String CODE_0026 = "0026";

    public static final String CODE_0027 = "0027";

    public static final String CODE_0028 = "0028";

    public static final String CODE_0029 = "0029";

    public static final String CODE_0030 = "0030";

    public static final String CODE_0031 = "0031";

    public static final String CODE_0032 = "0032";

    public static final String CODE_0033 = "0033";

    public static final String CODE_0034 = "0034";

    public static final String CODE_0035 = "0035";

    public static final String CODE_0036 = "0036";

    /**
     * These five hold the same strings as CODE_10000 to CODE_10004, so either name matches the
     * same code under equals.
     */
    public static final String CODE_10000_ALT = "10000";

    public static final String CODE_10001_ALT = "10001";

    public static final String CODE_10002_ALT = "10002";

    public static final String CODE_10003_ALT = "10003";

    public static final String CODE_10004_ALT = "10004";

    public static final String CODE_0040 = "0040";

    public static final String CODE_10053 = "10053";

    public static final String CODE_0041 = "0041";

    public static final String CODE_0042 = "0042";

    public static final String CODE_0043 = "0043";

    public static final String CODE_0044 = "0044";

    public static final String CODE_0045 = "0045";

    public static final String CODE_0046 = "0046";

    public static final String CODE_0047 = "0047";

    public static final String CODE_0048 = "0048";

    public static final String CODE_0049 = "0049";

    public static final String CODE_0050 = "0050";

    public static final String CODE_0051 = "0051";

    public static final String CODE_0052 = "0052";

    public static final String CODE_0053 = "0053";

    public static final String CODE_0054 = "0054";

    public static final String CODE_0055 = "0055";

    public static final String CODE_0056 = "0056";

    public static final String CODE_10054 = "10054";
    public static final String CODE_10055 = "10055";
    public static final String CODE_10056 = "10056";
    public static final String CODE_10057 = "10057";
    public static final String CODE_10058 = "10058";
    public static final String CODE_10059 = "10059";
    public static final String CODE_10060 = "10060";
    public static final String CODE_10061 = "10061";

    /**
     * This code has four digits and no leading zero, so it never equals any of the "00xx" codes or
     * the five-digit "1xxxx" codes.
     */
    public static final String CODE_1003 = "1003";

    // Maps a third-party SDK error code to a result code prefixed with "2"
    public static String mapThirdPartyCode(String errorCode) {
        // TextUtils.isEmpty treats null and "" alike, so both return "20000" and never reach the
        // prefix rule, which would give "2" for "" and "2null" for null.
        if (TextUtils.isEmpty(errorCode))
            return "20000";
        // Success maps to an empty string instead of a code, so an empty result alone marks
        // success. Matching ignores case, so "third_party_sdk_0001" also gives "20001".
        if ("000000".equalsIgnoreCase(errorCode)) {
            return "";
        } else if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(errorCode)) {
            return "20001";
        } else if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(errorCode)) {
            // The fixed results here do not follow the prefix rule: "THIRD_PARTY_SDK_0002" gives
            // "20044", not "2THIRD_PARTY_SDK_0002".
            return "20044";
        } else if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(errorCode)) {
            return "20045";
        } else {
            // Any other code keeps its text and gains a leading "2", so for example "E12" becomes
            // "2E12".
            return "2" + errorCode;
        }
    }

    // Maps a return code to a result code; unmapped codes get the prefix "1"
    public static String mapErrorCode(String returnCode) {
        // Null or empty input gives "00000", which is different from the "" returned for the
        // success code "0000".
        if (TextUtils.isEmpty(returnCode))
            return "00000";
        // Unlike mapThirdPartyCode, this method compares with case-sensitive equals, so any
        // letters in a return code must match exactly.
        if ("0000".equals(returnCode)) {
            return "";
        } else if ("10001".equals(returnCode)) {
            return "00001";
        } else if ("10017".equals(returnCode)) {
            return "00004";
        } else if ("10019".equals(returnCode)) {
            return "00005";
        } else if ("10022".equals(returnCode)) {
            return "00006";
        } else if ("10023".equals(returnCode)) {
            return "00007";
        } else if ("10018".equals(returnCode)) {
            return "00008";
        } else if ("10024".equals(returnCode)) {
            return "00009";
        } else if ("10021".equals(returnCode)) {
            return "00010";
        } else if ("10020".equals(returnCode)) {
            return "00011";
        } else if ("10028".equals(returnCode)) {
            return "00012";
        } else if ("10004".equals(returnCode)) {
            return "00001";
        } else if ("10010".equals(returnCode)) {
            return "00001";
        } else if ("10016".equals(returnCode)) {
            return "00001";
        } else if ("10027".equals(returnCode)) {
            return "00033";
        } else if ("10029".equals(returnCode)) {
            return "00023";
        } else if ("10030".equals(returnCode)) {
            return "00024";
        } else if ("10031".equals(returnCode)) {
            return "00035";
        } else if ("10032".equals(returnCode)) {
            return "00025";
        } else if ("10033".equals(returnCode)) {
            return "00034";
        } else if ("10034".equals(returnCode)) {
            return "00029";
        } else if ("10035".equals(returnCode)) {
            return "00030";
        } else if ("10036".equals(returnCode)) {
            return "00032";
        } else if ("10037".equals(returnCode)) {
            return "00026";
        } else if ("10038".equals(returnCode)) {
            return "00027";
        } else if ("10039".equals(returnCode)) {
            return "00028";
        } else if ("10040".equals(returnCode)) {
            return "00036";
        } else if ("10042".equals(returnCode)) {
            return "00054";
        } else if ("10045".equals(returnCode)) {
            return "00046";
        } else if ("10052".equals(returnCode)) {
            return "00053";
        } else if ("10048".equals(returnCode)) {
            return "00048";
        } else if ("10046".equals(returnCode)) {
            return "00049";
        } else if ("10047".equals(returnCode)) {
            return "00047";
        } else if ("10049".equals(returnCode)) {
            return "00051";
        } else if ("10050".equals(returnCode)) {
            return "00052";
        } else if ("10051".equals(returnCode)) {
            return "00050";
        } else {
            // Unmatched codes keep their text behind "1": "10002" becomes "110002", and "10041",
            // which has no branch above, becomes "110041". These results have six digits, while
            // mapped results have five.
            return "1" + returnCode;
        }
    }
}
