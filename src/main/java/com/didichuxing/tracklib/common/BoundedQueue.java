/*
 * Keeps items in insertion order in a LinkedList-backed deque with an optional size cap. add
 * removes from the head when the deque is full and hands each removed item to an optional
 * listener, while drainAll, snapshot and the peek and poll methods read from the ends.
 */
package com.didichuxing.tracklib.common;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class BoundedQueue<T> {
    public interface EvictionListener<T> {
        void onEvicted(T item);
    }

    private int capacity;
    private Deque<T> items;
    private EvictionListener<T> evictionListener;

    public BoundedQueue(int capacity) {
        this.items = new LinkedList<>();
        // A capacity of zero or below leaves the field at 0, which the add loop treats as
        // unbounded.
        if (capacity > 0) {
            this.capacity = capacity;
        }
    }

    public BoundedQueue(int capacity, EvictionListener<T> listener) {
        this(capacity);
        if (listener != null) {
            this.evictionListener = listener;
        }
    }

    // Drops the oldest items until there is room, notifying the listener of each one
    public void add(T item) {
        // Null items are ignored, so a null from peek in drainAll always means the deque is empty.
        if (item != null) {
            // With capacity 3 holding a, b, c, adding d polls a, passes it to the listener, then
            // appends d, leaving b, c, d.
            while (this.capacity > 0 && this.items.size() >= this.capacity) {
                T evicted = this.items.poll();
                if (this.evictionListener != null) {
                    this.evictionListener.onEvicted(evicted);
                }
            }
            this.items.add(item);
        }
    }

    public List<T> drainAll() {
        List<T> result = new ArrayList<>(this.items.size());
        for (T item = this.items.peek(); item != null; item = this.items.peek()) {
            result.add(this.items.poll());
        }
        return result;
    }

    public T peekFirst() {
        return this.items.peek();
    }

    public T peekLast() {
        return this.items.peekLast();
    }

    public T pollFirst() {
        return this.items.pollFirst();
    }

    public void clear() {
        this.items.clear();
    }

    public List<T> snapshot() {
        return new ArrayList<>(this.items);
    }

    public int size() {
        return this.items.size();
    }
}
