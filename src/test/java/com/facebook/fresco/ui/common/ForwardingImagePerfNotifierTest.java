package com.facebook.fresco.ui.common;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForwardingImagePerfNotifierTest {

    @Test
    public void updatesGoToTheNotifierThatIsSetUntilItIsCleared() {
        List<Object> seen = new ArrayList<>();
        ForwardingImagePerfNotifier holder = new ForwardingImagePerfNotifier();
        ImagePerfState state = new ImagePerfState();
        holder.notifyStatusUpdated(state, ImageLoadStatus.REQUESTED);

        holder.setImagePerfNotifier(new ImagePerfNotifier() {
            @Override public void notifyListenersOfVisibilityStateUpdate(ImagePerfState s, VisibilityState v) { seen.add(v); }
            @Override public void notifyStatusUpdated(ImagePerfState s, ImageLoadStatus status) { seen.add(status); }
        });
        holder.notifyStatusUpdated(state, ImageLoadStatus.SUCCESS);
        holder.notifyListenersOfVisibilityStateUpdate(state, VisibilityState.VISIBLE);
        holder.setImagePerfNotifier(null);
        holder.notifyStatusUpdated(state, ImageLoadStatus.ERROR);

        assertEquals(List.of(ImageLoadStatus.SUCCESS, VisibilityState.VISIBLE), seen);
    }
}
