package remote;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * The local side of IRemoteService, and the way from a binder to the interface.
 */
public class RemoteServiceStub extends Binder implements IRemoteService {
    public static final String DESCRIPTOR = "remote.IRemoteService";

    public RemoteServiceStub() {
        attachInterface(this, DESCRIPTOR);
    }

    /**
     * The local object when the binder lives in this process, a proxy for a binder of another
     * process, and null for null.
     */
    public static IRemoteService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof IRemoteService) {
            return (IRemoteService) local;
        }
        return new Proxy(binder);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    private static final class Proxy implements IRemoteService {
        private final IBinder remote;

        Proxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return remote;
        }
    }
}
