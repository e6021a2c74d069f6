/*
 * Under Robolectric, checks which provider is chosen for the SDK level SdkVersion reads, and that
 * RandomPool hands out its Randoms in turn.
 */
package app.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import randomimpl.LegacyRandomProvider;
import sdk.SdkVersion;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Random;

/** On Android (Robolectric, SDK 35). */
@RunWith(RobolectricTestRunner.class)
public class RandomProvidersTest {
    @Test
    public void sdk35GivesLegacyProvider() {
        // At level 35 the legacy provider is expected, the same choice as when no level is known.
        assertEquals(Integer.valueOf(35), SdkVersion.sdkInt);
        assertTrue(RandomProviders.provider instanceof LegacyRandomProvider);
    }

    /** The provider chosen below SDK 34: Randoms from a pool of 10, handed out in turn. */
    @Test
    public void poolHandsOutItsRandomsInTurn() {
        RandomPool pool = new RandomPool();
        // Keyed by instance, so each distinct Random object is counted separately.
        Map<Random, Integer> seen = new IdentityHashMap<>();
        for (int i = 0; i < 30; i++) {
            Random r = pool.getRandom();
            seen.merge(r, 1, Integer::sum);
        }
        // 30 draws over 10 slots: exactly 10 instances, each seen 3 times, so the pool cycles
        // evenly and never makes an eleventh.
        assertEquals(10, seen.size());
        assertTrue(seen.values().stream().allMatch(n -> n == 3));
    }
}
