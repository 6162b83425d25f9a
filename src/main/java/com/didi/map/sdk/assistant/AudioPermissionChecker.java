/*
 * Decides whether the app may record audio by requiring both a package-level grant and an AppOps
 * mode of 0 (MODE_ALLOWED). isRecordAudioAllowed first rejects two named ROMs below API 26 when
 * the config switch is on, then calls hasPermission, which chains checkSelfPermission and
 * checkAppOpsPermission. The AppOps step uses a public checkOp call from API 23 and a reflective
 * call to the hidden int-based checkOp below that. A positive answer is also saved in
 * AudioPermissionStore.
 */
package com.didi.map.sdk.assistant;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.didi.map.sdk.assistant.business.AssistantConfig;
import com.didi.map.sdk.assistant.log.AppLogger;
import com.didi.map.sdk.assistant.store.AudioPermissionStore;
import com.didi.map.sdk.fullscreen.DeviceRomInfo;
import com.didichuxing.security.safecollector.SafeCollectorHelper;
import com.peltelin.driver.util.SystemServiceHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AudioPermissionChecker {


    /**
     * Tag passed to AppLogger with every message this class logs.
     */
    private static final String TAG = "rdehyevtnsvueontndeeswzyzaomy";
    private final Context context;

    public AudioPermissionChecker(Context context) {
        this.context = context;
    }

    public boolean isRecordAudioAllowed() {
        // The early false applies only when all three hold. For example, on API 24 with a matching
        // ROM name and the config switch on, the method returns false without querying any
        // permission. On API 26, or with the switch off, the normal check runs.
        if (!((DeviceRomInfo.getRomName().equals("oppo") || DeviceRomInfo.getRomName().equals("vivo")) && Build.VERSION.SDK_INT < 26 && AssistantConfig.getInstance().isRomPermissionCheckEnabled())) {
            boolean recordAudioAllowed = hasPermission("android.permission.RECORD_AUDIO");
            // The stored flag is written only when the permission is found allowed.
            if (recordAudioAllowed && this.context != null) {
                AudioPermissionStore.getInstance(this.context).setRecordAudioAllowed(true);
            }
            return recordAudioAllowed;
        }
        return false;
    }


    public boolean hasPermission(String permission) {
        // The && short-circuits, so AppOps is consulted only after the package-level grant
        // succeeds.
        return checkSelfPermission(permission) && checkAppOpsPermission(permission);
    }

    private boolean checkSelfPermission(String permission) {
        boolean granted = false;

        try {
            if (Build.VERSION.SDK_INT >= 23) {
                // Any exception, such as a null context, is caught and leaves granted false, so a
                // failed check reads as denied.
                granted = ContextCompat.checkSelfPermission(this.context.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                granted = PermissionChecker.checkSelfPermission(this.context.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
            }
        } catch (Exception e) {
            AppLogger.getInstance().log(TAG, "Failed to check pkgPermis. " + e.getMessage());
        }

        return granted;
    }

    private boolean checkAppOpsPermission(String permission) {
        // Devices below API 19 skip AppOps and pass this half of the check.
        if (Build.VERSION.SDK_INT < 19) {
            return true;
        } else {
            AppOpsManager appOpsManager = (AppOpsManager) SystemServiceHelper.getSystemService(this.context, "appops");
            if (appOpsManager == null) {
                AppLogger.getInstance().log(TAG, "checkRuntimePermission canceled.");
                // A missing AppOps service is treated as allowed.
                return true;
            } else {
                boolean blocked;
                if (Build.VERSION.SDK_INT >= 23) {
                    // Only mode 0 (MODE_ALLOWED) passes. Any other mode, such as ignored or
                    // errored, counts as blocked.
                    blocked = checkOpDirect(appOpsManager, permission, SafeCollectorHelper.getPackageName(this.context)) != 0;
                } else {
                    blocked = checkOpsReflect(appOpsManager, permission, SafeCollectorHelper.getPackageName(this.context)) != 0;
                }
                return !blocked;
            }
        }
    }

    // Below API 23 the op is looked up by its hidden field and checked via reflection
    private static int checkOpsReflect(AppOpsManager appOpsManager, String permission, String packageName) {
        int mode = 0;

        try {
            // The op constant is a static field, so the instance argument to get is ignored. A
            // permission other than RECORD_AUDIO makes toAppOpsFieldName throw inside this try,
            // which leaves mode at 0.
            Field field = AppOpsManager.class.getDeclaredField(toAppOpsFieldName(permission));
            field.setAccessible(true);
            int appOp = (Integer) field.get(appOpsManager);
            Method checkOp = AppOpsManager.class.getDeclaredMethod("checkOp", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            checkOp.setAccessible(true);
            // Outside an incoming binder call, Binder.getCallingUid returns this process's own
            // uid.
            mode = (Integer) checkOp.invoke(appOpsManager, new Object[]{appOp, Binder.getCallingUid(), packageName});
        } catch (Exception e) {
            AppLogger.getInstance().log(TAG, "Failed to checkOpsPermission for targetApi 19. " + e.getMessage());
        }

        return mode;
    }

    private static String toAppOpsFieldName(String permission) {
        String fieldName = null;

        switch (permission) {
            case "android.permission.RECORD_AUDIO":
                fieldName = "OP_RECORD_AUDIO";
                break;
            default:
        }

        // RECORD_AUDIO is the only mapped permission; every other input reaches this throw.
        if (TextUtils.isEmpty(fieldName)) {
            throw new IllegalArgumentException("Failed to convert permission to AppOps field name. " + permission);
        } else {
            return fieldName;
        }
    }


    private static int checkOpDirect(AppOpsManager appOpsManager, String permission, String packageName) {
        int mode = 0;

        try {
            // As in the reflective path, a mapping failure or a SecurityException is caught here
            // and leaves mode at 0, which the caller reads as allowed.
            mode = appOpsManager.checkOp(toAppOpsString(permission), Binder.getCallingUid(), packageName);
        } catch (Exception e) {
            AppLogger.getInstance().log(TAG, "Failed to checkOpsPermission for targetApi 23. " + e.getMessage());
        }

        return mode;
    }


    private static String toAppOpsString(String permission) {
        String ops = null;
        switch (permission) {
            case "android.permission.RECORD_AUDIO":
                ops = "android:record_audio";
                break;
            default:
        }

        if (TextUtils.isEmpty(ops)) {
            throw new IllegalArgumentException("Failed to convert permission to AppOps string. " + permission);
        } else {
            return ops;
        }
    }


}
