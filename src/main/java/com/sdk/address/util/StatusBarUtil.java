/*
 * Makes an activity's status bar either transparent over full-screen content or solid white, and
 * picks dark or light status bar icons. The public entry points check the activity and window for
 * null and pass the decor view to applySystemUiFlags, which changes the icon flag only on API 23
 * and above. The status bar height is looked up once and then kept in a static cache.
 */
package com.sdk.address.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏工具
 */
public class StatusBarUtil {
    private StatusBarUtil() {
        //not called
    }

    /**
     * 设置深色状态栏
     *
     * @param activity 上下文
     */
    public static void setLightStatusBar(Activity activity) {
        // Passes isLight false, which sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR and so gives dark icons
        // on the transparent bar on API 23 and above.
        setLightStatusBarMode(activity, false);
    }

    /**
     * 状态栏背景透明并设置状态栏模式
     *
     * @param activity 上下文
     * @param isLight  设置是否深色模式
     */
    public static void setLightStatusBarMode(Activity activity,
                                             boolean isLight) {
        if (activity == null) {
            return;
        }
        applyStatusBarFlags(activity, isLight);

    }

    /**
     * 状态栏设为白色
     *
     * @param activity 上下文
     */
    public static void setWhiteStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        window.setStatusBarColor(Color.WHITE);

        // With fullScreen false no layout-fullscreen bit is added. The existing bits are kept and
        // the light-status-bar flag is set, giving dark icons on white.
        applySystemUiFlags(window.getDecorView(),
                false,
                false);
    }

    /**
     * 总体设置，包括状态栏背景透明和状态栏模式
     *
     * @param activity 上下文
     * @param isLight  设置是否为深色模式
     */
    private static void applyStatusBarFlags(Activity activity,
                                            boolean isLight) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // This call replaces every earlier visibility bit with just these two, so
            // applySystemUiFlags must run after it to add the icon flag on top.
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 to 22 the bar is made translucent instead, and applySystemUiFlags then
            // returns without changing the icons.
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        applySystemUiFlags(window.getDecorView(), isLight, true);
    }

    /**
     * 设置状态栏模式
     *
     * @param view    decorView
     * @param isLight 是否为深色模式
     */
    private static void applySystemUiFlags(View view,
                                           boolean isLight,
                                           boolean fullScreen) {
        if (view == null) {
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        int systemUiVisibility = view.getSystemUiVisibility();
        if (fullScreen) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }

        // isLight true clears the light-status-bar flag, giving light icons; false sets it, giving
        // dark icons.
        if (isLight) {
            systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        view.setSystemUiVisibility(systemUiVisibility);
    }

    public static int cachedStatusBarHeight;

    /**
     * A cached value of 0 counts as not yet loaded. If the system dimen is missing, 0 is returned
     * and the lookup runs again on the next call, so context must be non-null whenever the cache
     * is empty.
     */
    public static int getStatusBarHeight(Context context) {
        if (cachedStatusBarHeight > 0) {
            return cachedStatusBarHeight;
        }
        int statusBarHeight = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            cachedStatusBarHeight = statusBarHeight;
        }
        return cachedStatusBarHeight;
    }

}
