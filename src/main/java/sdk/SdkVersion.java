package sdk;

import android.os.Build;

/**
 * The SDK level of the running Android system.
 */
public final class SdkVersion {
    /** The running SDK level, or null off Android, where Build.VERSION has no level to give. */
    public static final Integer sdkInt = readSdkInt();

    private SdkVersion() {}

    private static Integer readSdkInt() {
        try {
            int level = Build.VERSION.SDK_INT;
            return level > 0 ? level : null;
        } catch (LinkageError | RuntimeException e) {
            // Without the Android runtime, Build.VERSION fails to load.
            return null;
        }
    }
}
