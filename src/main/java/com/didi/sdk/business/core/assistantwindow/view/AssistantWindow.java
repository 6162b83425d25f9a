/*
 * Shows the floating assistant button on activities and reports what type each activity is.
 * Creating an instance registers it with the manager, which then calls it on every activity start
 * and stop. On a start while the manager says the window is showing, it inflates the button into
 * the activity's content view. A click goes to whatever window callback the manager holds at that
 * moment. On a stop, the button is removed from its parent.
 */
package com.didi.sdk.business.core.assistantwindow.view;

import android.app.Activity;
import android.view.ViewGroup;

import com.didi.sdk.business.api.ServingUtils;
import com.didi.sdk.business.core.assistantwindow.AssistantWindowManager;
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowCallbacks;
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowService;
import com.didi.sdk.business.core.assistantwindow.databinding.FloatWindowBinding;

/**
 * The floating assistant button: while the manager shows it, it sits over each started activity's
 * content, and it reports the type of each started activity back.
 */
public class AssistantWindow implements AssistantWindowService.ActivityListener {
    public static final int ACTIVITY_TYPE_OTHER = 0;
    public static final int ACTIVITY_TYPE_SERVING = 1;
    public static final int ACTIVITY_TYPE_ORDER = 2;

    private final ActivityTypeListener listener;
    /**
     * Holds only the button inflated most recently; null when none is attached.
     */
    private FloatWindowBinding binding;

    public AssistantWindow(ActivityTypeListener listener) {
        this.listener = listener;
        AssistantWindowManager.getInstance().addActivityListener(this);
    }

    public void setWindowCallback(AssistantWindowCallbacks.WindowCallback windowCallback) {
        AssistantWindowManager.getInstance().setWindowCallback(windowCallback);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (AssistantWindowManager.getInstance().isShowing()) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            // With attachToRoot set to true, the button is added as a child of the content view.
            binding = FloatWindowBinding.inflate(activity.getLayoutInflater(), content, true);
            // The callback is looked up at click time, so a callback set after the button was
            // inflated still gets the click.
            binding.getRoot().setOnClickListener(v -> {
                AssistantWindowCallbacks.WindowCallback callback =
                        AssistantWindowManager.getInstance().getWindowCallback();
                if (callback != null) {
                    callback.onWindowClick();
                }
            });
        }
        // Reported on every start, even when no button is shown.
        listener.onActivityTypeChanged(typeOf(activity));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Detaches the button only when it still has a ViewGroup parent.
        if (binding != null && binding.getRoot().getParent() instanceof ViewGroup) {
            ((ViewGroup) binding.getRoot().getParent()).removeView(binding.getRoot());
        }
        binding = null;
    }

    private static int typeOf(Activity activity) {
        // Serving is checked first, so an activity that matches both URLs counts as a serving
        // activity.
        if (ServingUtils.getInstance().isServingActivity(activity)) {
            return ACTIVITY_TYPE_SERVING;
        }
        return ServingUtils.getInstance().isOrderActivity(activity) ? ACTIVITY_TYPE_ORDER : ACTIVITY_TYPE_OTHER;
    }

    /**
     * Told the type of each activity that starts.
     */
    public interface ActivityTypeListener {
        void onActivityTypeChanged(int activityType);
    }
}
