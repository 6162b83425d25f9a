/*
 * Keeps at most capacity items in insertion order. push drops the oldest items from the head when
 * the queue is full and hands each dropped item to an optional listener. Readers can peek at
 * either end, remove the head, copy the contents, or drain everything into a list that leaves the
 * queue empty.
 */
package com.didichuxing.tracklib.store;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

public class BoundedQueue<T> {
    private Deque<T> items = new LinkedList<>();
    private EvictListener<T> evictListener;
    /**
     * Zero unless the constructor received a positive value.
     */
    private int capacity;

    public interface EvictListener<T> {
        void onEvict(T entity);
    }

    /**
     * Non-positive values are ignored, so capacity keeps its default of 0 and the queue holds only
     * the newest entry.
     */
    public BoundedQueue(int capacity) {
        if (capacity > 0) {
            this.capacity = capacity;
        }
    }

    public BoundedQueue(int capacity, EvictListener<T> listener) {
        this(capacity);
        if (listener != null) {
            this.evictListener = listener;
        }
    }

    /**
     * Null items are ignored. With capacity 3 and three items held, pushing a fourth evicts
     * exactly one. With capacity 0 the loop empties the queue, so only the new item remains.
     */
    public void push(T item) {
        if (item != null) {
            // Drop the oldest entries until there is room for the new one or none is left
            while (!this.items.isEmpty() && this.items.size() >= this.capacity) {
                T entity = this.items.poll();
                if (this.evictListener != null) {
                    this.evictListener.onEvict(entity);
                }
            }
            this.items.add(item);
        }
    }

    public List<T> drainAll() {
        List<T> result = new ArrayList<>(this.items.size());
        // Stopping at a null head means stopping when the queue is empty, because push never
        // stores null.
        while (items.peek() != null) {
            result.add(items.poll());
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
