/*
 * Picks one RandomProvider at class load: RandomPool when the SDK level is known and below
 * UPSIDE_DOWN_CAKE, otherwise LegacyRandomProvider, including when the level is null.
 */
package app.random;

import android.os.Build;

import sdk.SdkVersion;

import randomimpl.LegacyRandomProvider;

public abstract class RandomProviders {
    public static final SharedHelper helper = new SharedHelper();
    public static final RandomProvider provider;

    static {
        Integer sdkInt = SdkVersion.sdkInt;
        provider = sdkInt != null && sdkInt.intValue() < Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new RandomPool() : new LegacyRandomProvider();
    }
}
