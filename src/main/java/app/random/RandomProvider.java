package app.random;

import java.util.Random;

/**
 * Gives the Random the app draws from; RandomProviders picks the one for the running system.
 */
public abstract class RandomProvider {
    public abstract Random getRandom();
}
