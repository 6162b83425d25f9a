package com.didi.payment.sign.sdk.open.codes;

/**
 * 开放接口event_id
 */
public class OpenCodes {

    /**
     * 开放接口逻辑标识service_type
     */
    public static class FlowState {
        /**
         * 查询
         */
        public static final int QUERY = 1;
        /**
         * 检查
         */
        public static final int CHECK = 24;
        /**
         * 绑定
         */
        public static final int BIND = 13;
        /**
         * 解绑
         */
        public static final int UNBIND = 36;

        /**
         * 结果页
         */
        public static final int RESULT = 28;
    }
}
