package util;

import java.util.Random;

/**
 * A fixed number of java.util.Random instances, each made on first use and handed out in turn.
 */
public final class ObjectPool {
    private final Random[] items;
    private int next;

    public ObjectPool(int size) {
        items = new Random[size];
    }

    public synchronized Object get() {
        int i = next;
        next = (next + 1) % items.length;
        if (items[i] == null) {
            items[i] = new Random();
        }
        return items[i];
    }
}
