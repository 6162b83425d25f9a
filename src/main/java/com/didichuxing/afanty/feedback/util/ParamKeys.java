/*
 * Holds the string constants that the feedback code shares. Most are short names for request
 * parameters; the rest are the log tag used by OmegaLog, the charset FileUploader decodes replies
 * with, and a file provider authority fragment. Renaming a field is harmless, but changing a value
 * changes the string that every user of that constant sees.
 */
package com.didichuxing.afanty.feedback.util;

public class ParamKeys {

    public static final String OID = "oid";
    public static final String SCREEN_SIZE = "ss";
    public static final String AN = "an"; //application name
    public static final String NAV = "nav"; //network availability
    public static final String APP_VERSION = "av"; //app version
    public static final String OS_TYPE = "ot"; //Operating System Type
    public static final String OS_VERSION = "ov"; //Operating System Version
    public static final String APP_VERSION_NAME = "avn"; //app version name
    public static final String OS_VERSION_NAME = "ovn";
    public static final String USER_ID = "uid";
    public static final String MOBILE_ID = "mi";
    public static final String SUBMIT_MSG_ID = "smi";
    public static final String HUI_UID = "huiduid";
    public static final String MODEL = "m";
    public static final String NETWORK_TYPE = "nt"; //Network Type
    public static final String IMSI = "imsi";
    /**
     * Not a parameter key, despite sitting among them: OmegaLog passes it as the tag of every log
     * call.
     */
    public static final String TAG = "omegasdk";
    public static final String BRAND = "b";
    public static final String CARRIER = "carrier";
    public static final String COUNTRY_CODE = "ccc";
    public static final String PHONE_COUNTRY_CODE = "pcc"; //phone country calling code
    public static final String PLATFORM_TYPE = "pt";
    public static final String LANG = "lang";
    public static final String REQUEST_ID = "rid";
    public static final String CITY_ID = "cityId";
    public static final String SEQ = "seq";
    public static final String SESSION_ID = "si";
    /**
     * Holds the same value as OID, so both constants name one key, and a map filled through both
     * keeps only the value put last.
     */
    public static final String OID_COPY = "oid";
    public static final String MSG_ID = "msgid";
    /**
     * FileUploader decodes response bytes with this. It must be a charset name that
     * InputStreamReader accepts, or constructing the reader throws.
     */
    public static final String CHARSET_NAME = "UTF-8";
    public static final String IS_DEBUG = "isDebug";
    public static final String BUSINESS_ID = "businessId";
    public static final String LOGCAT = "logcat";
    public static final String SCREENSHOTS = "screenshots";
    public static final String CUSTOM_INFO = "custom_info";

    public static final String FEEDBACK_SEQ = "f_seq";

    /**
     * Starts with a dot, so it is a fragment rather than a complete authority name.
     */
    public static final String FILE_PROVIDER_AUTHORITY = ".mas.feedback.fileProvider";
}
