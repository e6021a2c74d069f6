/*
 * Hands out Random instances taken from an ObjectPool constructed with 10.
 */
package app.random;

import util.ObjectPool;

import java.util.Random;

public final class RandomPool extends RandomProvider {
    public final ObjectPool pool = new ObjectPool(10);

    @Override
    public Random getRandom() {
        return (Random) pool.get();
    }
}
