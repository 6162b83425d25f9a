/*
 * Declares the contract for building error dialogs on an Activity. An implementation supplies an
 * int error code for a Context through getErrorCode. It builds a Dialog from a type and an error
 * code, with an optional cancel listener. The interface also shares a set of named int constants.
 */
package com.didi.common.map.delegate;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 描述：地图错误提示弹窗
 */
public interface ErrorDialogProvider {

    /**
     * Interface fields are implicitly public static final. Each name holds its own number, and no
     * constant with the value 12 is declared.
     */
    int CODE_0 = 0;

    int CODE_1 = 1;

    int CODE_2 = 2;

    int CODE_3 = 3;

    int CODE_4 = 4;

    int CODE_5 = 5;

    int CODE_6 = 6;

    int CODE_7 = 7;

    int CODE_8 = 8;

    int CODE_9 = 9;

    int CODE_10 = 10;

    int CODE_11 = 11;

    int CODE_13 = 13;

    int CODE_14 = 14;

    int CODE_15 = 15;

    int CODE_16 = 16;

    int CODE_17 = 17;

    int CODE_18 = 18;

    int CODE_19 = 19;

    int CODE_20 = 20;

    /**
     * Needs only a Context, not an Activity, and returns a plain int.
     */
    int getErrorCode(Context context);

    /**
     * 创建错误提示弹窗
     *
     * @param type 错误的类型
     */
    Dialog createErrorDialog(Activity activity, int type, int errorCode);


    /**
     * 创建错误提示弹窗，并设置取消监听
     *
     * @param type 错误的类型
     */
    Dialog createErrorDialogWithCancel(Activity activity, int type, int errorCode,
                                       DialogInterface.OnCancelListener listener);
}
