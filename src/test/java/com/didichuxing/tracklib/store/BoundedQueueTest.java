/*
 * Checks the bounded queue. Pushing past capacity hands the oldest entry to the eviction callback,
 * and a null push is ignored. drainAll returns the remaining entries oldest first and empties the
 * queue. Even a capacity of 0 keeps the newest entry.
 */
package com.didichuxing.tracklib.store;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class BoundedQueueTest {

    @Test
    public void pushPastCapacityEvictsOldestFirstAndDrainsInOrder() {
        List<String> evicted = new ArrayList<>();
        BoundedQueue<String> queue = new BoundedQueue<>(2, evicted::add);

        queue.push("a");
        queue.push(null);
        queue.push("b");
        queue.push("c");
        queue.push("d");

        // With capacity 2, c evicts a and d evicts b; the null never took a slot.
        assertEquals(Arrays.asList("a", "b"), evicted);
        assertEquals(Arrays.asList("c", "d"), queue.drainAll());
        assertEquals(0, queue.size());
    }

    /**
     * The timeout turns a hang at capacity 0 into a test failure.
     */
    @Test(timeout = 5000)
    public void zeroCapacityKeepsOnlyTheNewestEntry() {
        List<String> evicted = new ArrayList<>();
        BoundedQueue<String> queue = new BoundedQueue<>(0, evicted::add);

        queue.push("a");
        queue.push("b");

        assertEquals(Arrays.asList("a"), evicted);
        assertEquals(Arrays.asList("b"), queue.drainAll());
    }
}
