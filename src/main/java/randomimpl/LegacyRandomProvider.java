package randomimpl;

import app.random.RandomProvider;

import java.util.Random;

/**
 * One shared Random for every caller (java.util.Random is safe to share between threads).
 */
public final class LegacyRandomProvider extends RandomProvider {
    private final Random random = new Random();

    @Override
    public Random getRandom() {
        return random;
    }
}
