/*
 * Passes destination-change messages around the app as broadcasts. sendRequestModify and
 * sendModifyResult put a model into an intent under one shared extra key, and subclasses of the
 * nested ModifyDestinationReceiver, registered for both actions through registerReceiver, receive
 * it back. The receiver drops any message whose order id is not in the order store. Otherwise it
 * brings the app to the foreground, speaks the message, may show a delayed toast, and then passes
 * the model to a subclass hook. Replies to a request are sent through a ModifyReplyDispatcher
 * instead, and fetchDestinationUpdate reloads the order detail and logs the new destination.
 */
package com.peltelin.driver.order_serving.modifydestination;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.api.TtsService;
import com.didi.sdk.business.api.ToastUtil;
import com.didi.sdk.business.api.serving.OrderDetailFetcher;
import com.didi.sdk.business.api.serving.ServingService;
import com.didi.sdk.business.api.serving.order.OrderInfo;
import com.didi.sdk.foundation.tools.AppUtil;
import com.didi.sdk.foundation.tools.BroadcastUtil;
import com.didi.sdk.tools.utils.StringUtils;
import com.didi.sdk.tools.utils.UiThreadHandler;
import com.peltelin.driver.order_serving.modifydestination.model.ModifyDestinationReplyResponse;
import com.peltelin.driver.order_serving.modifydestination.model.ModifyDestinationResultModel;
import com.peltelin.driver.order_serving.modifydestination.model.RequestModifyDestinationModel;
import com.peltelin.driver.order_serving.modifydestination.reply.ModifyReplyDispatcher;
import com.peltelin.driver.order_serving.serving.viewcontroller.ServingViewStates;

public class ModifyDestinationHelper {

    /**
     * Prefix added to the info and debug log lines that the receiver writes.
     */
    private static final String LOG_PREFIX = "ModifyDestinationHelper -> ";

    /**
     * 修改目的地请求的广播 Action
     */
    public static final String REQUEST_MODIFY_DESTINATION_ACTION = "action_request_modify_destination";

    /**
     * 修改目的地结果的广播 Action
     */
    public static final String DESTINATION_MODIFIED_BY_PASSENGER_ACTION = "action_destination_modified_by_passenger";

    /**
     * The request and the result models share this one extra key. The receiver tells them apart by
     * the intent action, not by the key.
     */
    public static final String DATA_MODEL_EXTRA = "dataModel";


    /**
     * 分发修改目的地请求的回复
     *
     * @param response
     */
    public static void sendModifyReply(ModifyDestinationReplyResponse response) {
        // Looks up the dispatcher by a fixed key. When the lookup returns null, the reply is
        // dropped without any notice.
        ModifyReplyDispatcher dispatcher = ModifyReplyDispatcher.get(54);
        if (null != dispatcher) {
            dispatcher.dispatch(response);
        }

    }

    /**
     * ModifyDestinationHelper 广播修改目的地请求
     */
    public static void sendRequestModify(RequestModifyDestinationModel modifyDestinationModel) {
        // The lambda fills in the intent that BroadcastUtil sends, attaching the request model
        // before the broadcast goes out.
        BroadcastUtil.sendBroadcast(REQUEST_MODIFY_DESTINATION_ACTION,
                intent -> putRequestModel(modifyDestinationModel, intent));
    }

    private static Intent putRequestModel(
            RequestModifyDestinationModel modifyDestinationModel, Intent intent) {
        // The receiving side reads this back with getSerializableExtra under the same
        // DATA_MODEL_EXTRA key.
        intent.putExtra(DATA_MODEL_EXTRA, modifyDestinationModel);
        return intent;
    }

    /**
     * 广播修改目的地结果
     */
    public static void sendModifyResult(ModifyDestinationResultModel modifyDestinationModel) {
        BroadcastUtil.sendBroadcast(DESTINATION_MODIFIED_BY_PASSENGER_ACTION,
                intent -> putResultModel(modifyDestinationModel, intent));
    }

    private static Intent putResultModel(
            ModifyDestinationResultModel modifyDestinationModel, Intent intent) {
        intent.putExtra(DATA_MODEL_EXTRA, modifyDestinationModel);
        return intent;
    }

    /**
     * Asks the order detail fetcher to reload the order with this id. The callback does nothing
     * except log the destination, so nothing is returned to the caller and a failure passes
     * silently.
     */
    public static void fetchDestinationUpdate(String oid) {
        Intent intent = new Intent();
        intent.putExtra("params_oid", oid);
        ServingService.getInstance().getOrderDetailFetcher()
                .fetchOrderDetail(oid, false, null,
                        new OrderDetailFetcher.Callback() {
                            @Override
                            public void onSuccess(OrderInfo order) {

                                // If the order is null or has no destination, the callback returns
                                // without logging anything.
                                if (order == null) {
                                    return;
                                }
                                MapServiceProvider.Poi poi = order.getDestination();
                                if (poi != null) {
                                    LogService.getInstance()
                                            .debug("乘客修改目的地，收到push后请求dOrderDetail接口更新订单信息，当前order目的地名称："
                                                    + poi.name + "，经度（lng）：" + poi.longitude + "，纬度(lat)：" + poi.latitude);
                                }
                            }

                            @Override
                            public void onFailure() {
                            }
                        });
    }

    /**
     * ModifyDestinationHelper 注册/反注册 ModifyDestinationHelper.ModifyDestinationReceiver
     */
    public static void registerReceiver(ModifyDestinationReceiver receive) {
        // Both actions go into one filter, so a single receiver instance handles both requests and
        // results. The same instance must later be passed to unregisterReceiver.
        IntentFilter filter = new IntentFilter();
        filter.addAction(DESTINATION_MODIFIED_BY_PASSENGER_ACTION);
        filter.addAction(REQUEST_MODIFY_DESTINATION_ACTION);
        BroadcastUtil.registerReceiver(receive, filter);
    }

    public static void unregisterReceiver(ModifyDestinationReceiver receive) {
        BroadcastUtil.unregisterReceiver(receive);
    }


    /**
     * Returns null when the extra is missing or holds another type. onReceive treats that case
     * like an unknown order and ignores the message.
     */
    public static ModifyDestinationResultModel getResultModel(Intent intent) {
        Object model = intent.getSerializableExtra(DATA_MODEL_EXTRA);
        if (model instanceof ModifyDestinationResultModel) {
            return (ModifyDestinationResultModel) model;
        }
        return null;
    }

    /**
     * Reads a static flag kept by ServingViewStates, so the answer is whatever that view state
     * last set.
     */
    public static boolean isModifyDestinationAllowed() {
        return ServingViewStates.canModifyDestination;
    }

    /**
     * ModifyDestinationReceiver 消息接收处理类，继承自 BroadcastReceiver
     */
    public abstract static class ModifyDestinationReceiver extends BroadcastReceiver {
        // 提示延迟显示的时间（毫秒）
        private static final long DELAY_MS = 300;
        /**
         * Holds the token of the speech now playing, or -1 when none is playing. Because it is
         * static, every receiver instance shares it, so a new message to any receiver cuts off the
         * previous speech.
         */
        private static int pendingToken = -1;

        /**
         * Declared final so subclasses cannot skip the order-existence check or the preHandle
         * step. They react only through the two abstract hooks.
         */
        @Override

        public final void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Null or empty actions are dropped before the switch, because switching on a null
            // string would throw a NullPointerException.
            if (StringUtils.isEmpty(action)) {
                return;
            }
            switch (action) {
                case REQUEST_MODIFY_DESTINATION_ACTION:
                    LogService.getInstance().info(LOG_PREFIX + "onReceive ACTION_REQUEST_MODIFY_DESTINATION ");
                    RequestModifyDestinationModel requestModel =
                            (RequestModifyDestinationModel) intent.getSerializableExtra(DATA_MODEL_EXTRA);
                    // 只处理本地存在的订单的消息
                    if (requestModel != null
                            && ServingService.getInstance()
                            .getOrderStore().getOrder(requestModel.oid) != null
                    ) {
                        // A request carries no toast text. Passing null means only the speech
                        // plays, and the hook runs after the speech has started.
                        preHandle(requestModel.tts, null);
                        onRequestModify(requestModel);
                    }
                    break;

                case DESTINATION_MODIFIED_BY_PASSENGER_ACTION:
                    LogService.getInstance().info(LOG_PREFIX + "onReceive ACTION_RECEIVE_MODIFY_DESTINATION_RESULT ");
                    ModifyDestinationResultModel resultModel = getResultModel(intent);
                    if (resultModel != null
                            && ServingService.getInstance()
                            .getOrderStore().getOrder(resultModel.oid) != null
                    ) {
                        // A result plays its speech first. After the delay it also shows the
                        // toast, but only when the toast text is non-empty.
                        preHandle(resultModel.tts, resultModel.toast);
                        onModifyResult(resultModel);
                    }
                    break;
                default:
                    break;
            }
        }

        private void preHandle(String tts, String displayContent) {
            LogService.getInstance().
                    debug(LOG_PREFIX + "preHandle " + tts);
            // The app is brought to the foreground before the speech starts, so the later toast
            // appears while the app is visible.
            AppUtil.bringAppForegroundIfNot();
            if (pendingToken != -1) {
                // 中断上一次未结束的播报
                TtsService.getInstance().stop(pendingToken);
                pendingToken = -1;
            }
            // The returned token is saved so the next message, from any receiver, can stop this
            // speech.
            pendingToken = TtsService.getInstance().speak(tts, 3);
            if (!TextUtils.isEmpty(displayContent)) {
                // The toast is posted to the UI thread after DELAY_MS (300 ms), so it appears
                // shortly after the speech begins rather than at the same moment.
                UiThreadHandler.postDelayed(() -> showToast(displayContent), DELAY_MS);
            }
        }

        private static void showToast(String displayContent) {
            ToastUtil.getInstance().show(displayContent);
        }

        /**
         * 收到修改目的地请求
         *
         * @param requestModel requestModel
         */
        protected abstract void onRequestModify(RequestModifyDestinationModel requestModel);

        /**
         * 收到修改目的地结果
         *
         * @param modifyDestinationModel modifyDestinationModel
         */
        protected abstract void onModifyResult(ModifyDestinationResultModel modifyDestinationModel);
    }
}
