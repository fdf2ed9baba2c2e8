/*
 * Binder client that asks the remote side for a service interface through transaction code 20 and
 * reads the interface from the reply.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderProxy {

   public final ServiceInterface getService() {
      return ServiceStub.readInterface(this.transactAndReadReply(this.obtainInterfaceData(), 20));
   }

   public RemoteServiceProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
