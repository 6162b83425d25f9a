/*
 * Supplies the audio recorder's configuration, reading most values from
 * AudioRecorderModule.INSTANCE on every call so they follow the module's current state. The logger
 * and uploader are created lazily as static singletons under the class lock and are shared by all
 * instances; they forward to the module's logger and business uploader. The UTC offset is worked
 * out once and then cached, and the remaining settings are fixed: mixing record mode, uploads
 * enabled, not local-only, no upload URL.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder;

import android.content.Context;

import com.didi.sdk.audiorecorder.RecorderConfig;
import com.didi.sdk.audiorecorder.model.UploadResponse;
import com.didi.sdk.audiorecorder.net.AudioUploader;
import com.didi.sdk.foundation.core.audiorecorder.AudioRecorderModule;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig;
import com.didi.sdk.tools.utils.TimeUtil;
import com.didichuxing.foundation.service.annotation.ServingBinding;

import java.util.Calendar;
import java.util.Map;

import org.json.JSONObject;

/**
 * Registered as a named RecorderConfig binding, so lookups must ask for "kf_hh_mixing" to get this
 * configuration.
 */
@ServingBinding(value = RecorderConfig.class, name = RecorderConfigImpl.MIXING_TAG)
public class RecorderConfigImpl implements RecorderConfig {
    public static final String MIXING_TAG = "kf_hh_mixing";
    private static final int MIXING_MODE = 1;
    private static final int DEFAULT_MODE = 0;
    /**
     * Static fields: the cached logger, uploader and offset are shared across every instance of
     * this class.
     */
    private static RecorderConfig.Logger logger;
    private static AudioUploader uploader;
    /**
     * -1 marks the offset as not yet computed.
     */
    private static int timeOffsetMinutes = -1;

    @Override
    public boolean isDebug() {
        return AudioRecorderModule.INSTANCE.isDebug();
    }

    @Override
    public Context getContext() {
        return AudioRecorderModule.INSTANCE.getContext();
    }

    @Override
    public String getCacheDirPath() {
        return AudioRecorderModule.INSTANCE.getRecordSettings().getCacheDir().getAbsolutePath();
    }

    @Override
    public int getSampleRate() {
        return AudioRecorderModule.INSTANCE.getRecordSettings().getSampleRate();
    }

    @Override
    public int getBitRate() {
        return AudioRecorderModule.INSTANCE.getRecordSettings().getBitRate();
    }

    @Override
    public long getMaxFileSize() {
        return AudioRecorderModule.INSTANCE.getRecordSettings().getMaxFileSize();
    }

    @Override
    public String getAppVersion() {
        return AudioRecorderModule.INSTANCE.getRecordSettings().getAppVersion();
    }

    @Override
    public int getUtcOffsetMinutes() {
        // Checks the sentinel before and again after taking the class lock, so the offset is
        // computed at most once even when threads race.
        if (timeOffsetMinutes == -1) {
            synchronized (RecorderConfigImpl.class) {
                if (timeOffsetMinutes == -1) {
                    // For example, a zone offset of 28,800,000 ms in the fallback gives 28,800,000
                    // / 60,000 = 480 minutes; Calendar.ZONE_OFFSET leaves out daylight saving.
                    try {
                        // The time-zone text is parsed as a whole number of minutes. Any
                        // non-numeric text falls through to the device zone.
                        timeOffsetMinutes = Integer.parseInt(TimeUtil.getCurrentTimeZone());
                    } catch (NumberFormatException e) {
                        // Fall back to the device's zone offset in minutes
                        timeOffsetMinutes = Calendar.getInstance().get(Calendar.ZONE_OFFSET)
                                / (60 * 1000);
                    }
                }
            }
        }
        return timeOffsetMinutes;
    }

    @Override
    public String getUserId() {
        return AudioRecorderModule.INSTANCE.getUserId();
    }

    @Override
    public String getToken() {
        return AudioRecorderModule.INSTANCE.getToken();
    }

    @Override
    public String getPhone() {
        return AudioRecorderModule.INSTANCE.getPhone();
    }

    @Override
    public String getLanguage() {
        return AudioRecorderModule.INSTANCE.getLanguage();
    }

    @Override
    public String getCountry() {
        return AudioRecorderModule.INSTANCE.getCountry();
    }

    @Override
    public String getExtraInfo() {
        // Builds a JSON string with scene_flag and, when business info is available,
        // base_product_id.
        JSONObject object = new JSONObject();
        try {
            boolean onService = AudioRecorderModule.INSTANCE.isOnService();
            // scene_flag is 0 while the module reports being on service and 1 otherwise.
            object.put("scene_flag",
                    onService ? 0
                            : 1);
            AudioRecordServiceConfig.AudioRecordBizManagers.BizInfoProvider.BizInfo bizInfo =
                    AudioRecorderModule.INSTANCE.getBizInfo();
            // Without business info only scene_flag is written, for example {"scene_flag":1}.
            if (null != bizInfo) {
                object.put("base_product_id", bizInfo.getBaseProductId());
            }
        } catch (Exception e) {
        }
        // If a step throws, the keys put before it are still returned, and at worst the result is
        // "{}".
        return object.toString();
    }

    @Override
    public RecorderConfig.Logger getLogger() {
        // Lazily creates the shared logger under the class lock, using the same double check as
        // the uploader.
        if (null == logger) {
            synchronized (RecorderConfigImpl.class) {
                if (null == logger) {
                    logger = new RecorderLogger();
                }
            }
        }
        return logger;
    }

    @Override
    public String getDeviceId() {
        return AudioRecorderModule.INSTANCE.getRecordSettings().getDeviceId();
    }

    @Override
    public AudioUploader getUploader() {
        // The adapter holds no state of its own; each upload asks the module for its current
        // business uploader.
        if (null == uploader) {
            synchronized (RecorderConfigImpl.class) {
                if (null == uploader) {
                    uploader = new UploaderAdapter<>();
                }
            }
        }
        return uploader;
    }

    @Override
    public boolean isLocalOnly() {
        return false;
    }

    @Override
    public String getUploadUrl() {
        // No URL is given because uploads go through the adapter returned by getUploader.
        return null;
    }

    @Override
    public String getFileNameFeature() {
        return "record_in_trip";
    }

    @Override
    public boolean isUploadEnabled() {
        return true;
    }

    @Override
    public int getRecordMode() {
        // Always reports mixing mode (1), never DEFAULT_MODE (0).
        return MIXING_MODE;
    }

    /**
     * Forwards both log forms to whatever logger the module holds at the time of each call.
     */
    private static class RecorderLogger implements RecorderConfig.Logger {
        @Override
        public void log(String logContent) {
            AudioRecorderModule.INSTANCE.getLogger().log(logContent);
        }

        @Override
        public void log(String logContent, Throwable e) {
            AudioRecorderModule.INSTANCE.getLogger().log(logContent, e);
        }
    }

    /**
     * Bridges the recorder's upload interface to the module's business uploader, converting that
     * uploader's response type into the recorder's UploadResponse.
     */
    private static class UploaderAdapter<T extends UploadResponse> implements
            AudioUploader {
        @Override
        public void upload(String filePath, Map<String, Object> params,
                final AudioUploader.Callback callback) {
            AudioRecorderModule.INSTANCE.getBizAudioUploader()
                    .upload(filePath, params,
                            new AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.Callback() {
                                @Override
                                public void onResponse(
                                        AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadResponse response) {
                                    // Only errno, errmsg and retry are copied into the recorder's
                                    // response; any other field stays at its default.
                                    com.didi.sdk.audiorecorder.model.UploadResponse responseWrapper =
                                            new UploadResponse();
                                    responseWrapper.errno = response.getErrno();
                                    responseWrapper.errmsg = response.getErrmsg();
                                    responseWrapper.retry = response.getRetry();
                                    callback.onResponse(responseWrapper);
                                }

                                @Override
                                public void onFailure() {
                                    // Failures carry no details, so the recorder callback is told
                                    // only that the upload failed.
                                    callback.onFailure();
                                }
                            });
        }
    }
}
