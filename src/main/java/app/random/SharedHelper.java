package app.random;

/**
 * The instance RandomProviders shares as helper. The app makes no call on it, so it holds nothing.
 */
public final class SharedHelper {
}
