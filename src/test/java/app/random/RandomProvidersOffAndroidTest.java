/*
 * Runs on a plain JVM, where Build.VERSION cannot load, so SdkVersion.sdkInt is null and
 * RandomProviders must fall back to LegacyRandomProvider.
 */
package app.random;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import randomimpl.LegacyRandomProvider;
import sdk.SdkVersion;

/** Off Android: a plain JVM, no Robolectric. */
public class RandomProvidersOffAndroidTest {
    @Test
    public void noSdkGivesLegacyProvider() {
        assertNull(SdkVersion.sdkInt);
        assertTrue(RandomProviders.provider instanceof LegacyRandomProvider);
    }
}
