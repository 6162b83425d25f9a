/*
 * Stand-in for the RPC client: create() gives an implementation of a service interface whose
 * methods take (params map, RpcCallbacks.Callback<Bean>). Each call posts the params through the
 * app's NetRequestSender to <api base url><path of the service url>/<method name>, so the fixed
 * host the code names is replaced by the app's API setting, and the reply is read into the
 * callback's bean, delivered on the main thread.
 */
package com.didichuxing.foundation.rpc;

import android.content.Context;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetRequestSender;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.net.URI;
import java.util.Map;

@SuppressWarnings("unchecked")
public class RpcServiceBuilder {

    public RpcServiceBuilder(Context context) {
    }

    public <T> T create(Class<T> service, String url) {
        String basePath = URI.create(url).getPath();
        Object proxy = Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service},
                (self, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.invoke(this, args);
                    }
                    call(basePath + "/" + method.getName(), (Map<String, ?>) args[0], replyType(method),
                            (RpcCallbacks.Callback<Object>) args[1]);
                    return null;
                });
        return service.cast(proxy);
    }

    private static Class<Object> replyType(Method method) {
        ParameterizedType callback = (ParameterizedType) method.getGenericParameterTypes()[1];
        return (Class<Object>) callback.getActualTypeArguments()[0];
    }

    private static void call(String path, Map<String, ?> params, Class<Object> replyType,
                             RpcCallbacks.Callback<Object> callback) {
        NetRequestSender.getInstance().send(path, params, replyType, new NetRequestCallback<Object>() {
            @Override
            public void onReceiveResponse(String id, Object response) {
                callback.onSuccess(response);
            }

            @Override
            public void onReceiveError(String id, BaseNetResponse error) {
                callback.onFailure(new IOException(error.errmsg));
            }
        });
    }
}
