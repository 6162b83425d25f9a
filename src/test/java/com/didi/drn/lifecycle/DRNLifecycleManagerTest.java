/*
 * Registers two app listeners and two container listeners on the shared manager and fires each of
 * the four events once. The exact-list assertion shows that app events reach only app listeners
 * and container events only container listeners, each in registration order.
 */
package com.didi.drn.lifecycle;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class DRNLifecycleManagerTest {

    @Test
    public void eachAppAndContainerEventReachesEveryListenerInOrder() {
        List<String> events = new ArrayList<>();
        // INSTANCE is shared, so listeners added here stay registered; the exact list holds only
        // when no others were added earlier in the same run.
        DRNLifecycleManager manager = DRNLifecycleManager.INSTANCE;
        for (String name : new String[]{"a", "b"}) {
            manager.addAppObserver(new DRNLifecycleManager.AppStateListener() {
                @Override public void onActive() { events.add(name + ":active"); }
                @Override public void onBackground() { events.add(name + ":background"); }
            });
            manager.addContainerObserver(new DRNLifecycleManager.ContainerStateListener() {
                @Override public void onAppear() { events.add(name + ":appear"); }
                @Override public void onDisappear() { events.add(name + ":disappear"); }
            });
        }

        manager.notifyActive();
        manager.notifyBackground();
        manager.notifyAppear();
        manager.notifyDisappear();

        assertEquals(Arrays.asList("a:active", "b:active", "a:background", "b:background",
                "a:appear", "b:appear", "a:disappear", "b:disappear"), events);
    }
}
