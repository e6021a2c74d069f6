package remote;

import android.os.IInterface;

/**
 * The remote service's binder interface; RemoteServiceStub gives it for a binder.
 */
public interface IRemoteService extends IInterface {
}
