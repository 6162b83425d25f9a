/*
 * Groups push string keys: ApolloToggles holds the toggle names for the push reconnect time and
 * connection-state monitoring, and the outer companion holds the action names for online and
 * offline link states.
 */
package com.didi.sdk.foundation.push

class PushConstants {

    class ApolloToggles {
        companion object {
            const val KFDRIVER_PUSH_CONN_TIMEOUT = "kfdriver_sdk_push_conn_timeout" // 可重连时间
            const val DRIVER_DIPUSH_CONNECT_MONITOR = "kfdriver_dipush_connect_monitor" // 连接状态监控
        }
    }

    companion object {
        // 全链路状态在线
        const val ACTION_LINK_STATE_ONLINE = "action_link_state_online"
        // 全链路状态离线
        const val ACTION_LINK_STATE_OFFLINE = "action_link_state_offline"
    }
}
