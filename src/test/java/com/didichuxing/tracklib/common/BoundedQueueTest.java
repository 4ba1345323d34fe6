/*
 * Checks BoundedQueue, a FIFO with an optional capacity that hands each evicted oldest item to the
 * callback given at construction.
 */
package com.didichuxing.tracklib.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class BoundedQueueTest {

    @Test
    public void oldestItemsAreEvictedAtCapacity() {
        List<Integer> evicted = new ArrayList<>();
        BoundedQueue<Integer> q = new BoundedQueue<>(2, evicted::add);
        q.add(1);
        // A null item is not stored, so it takes no slot and the next two adds fill the queue.
        q.add(null);
        q.add(2);
        // This is the third item at capacity 2, so the oldest item, 1, is evicted and reported.
        q.add(3);
        assertEquals(Arrays.asList(1), evicted);
        assertEquals(Arrays.asList(2, 3), q.snapshot());
        assertEquals(Integer.valueOf(2), q.peekFirst());
        assertEquals(Integer.valueOf(3), q.peekLast());
        assertEquals(Integer.valueOf(2), q.pollFirst());
        q.add(4);
        assertEquals(Arrays.asList(3, 4), q.drainAll());
        assertEquals(0, q.size());
        assertNull(q.peekLast());
    }

    @Test
    public void noPositiveCapacityMeansNoBound() {
        // The callback throws, so any eviction with capacity 0 would fail the test.
        BoundedQueue<Integer> q = new BoundedQueue<>(0, item -> { throw new AssertionError(); });
        q.add(1);
        q.add(2);
        assertEquals(2, q.size());
        q.clear();
        assertEquals(0, q.size());
    }
}
