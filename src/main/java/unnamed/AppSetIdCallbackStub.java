/*
 * Binder stub that receives the app set ID result from Google Play services and completes the task
 * held by its ResultSource. The constructor registers this object under the callback interface
 * descriptor, which onTransact then checks incoming data against. Transaction 1 unpacks a Status
 * and an optional info parcel, then either sets the task's result or fails it with an exception.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AppSetIdCallbackStub extends Binder implements IInterface {

    public final ResultSource callback;

    public AppSetIdCallbackStub(ResultSource callback) {
        super();
        this.callback = callback;
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        zzc info;
        // Codes above 0xffffff are outside the user transaction range and go to Binder's own
        // handling first; user codes must carry the matching interface token or enforceInterface
        // throws.
        if (code > 0xffffff) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        // transaction 1 carries a status followed by an optional app set id
        if (code == 1) {
            Parcelable.Creator<Status> statusCreator = Status.CREATOR;
            int marker = ParcelHelper.marker;
            // Each parcelable is preceded by an int flag, where 0 means null and anything else
            // means the object follows.
            Status status = (Status) (data.readInt() == 0 ? null : statusCreator.createFromParcel(data));
            Parcelable.Creator<zzc> creator = zzc.CREATOR;
            if (data.readInt() == 0) {
                info = null;
            } else {
                info = creator.createFromParcel(data);
            }
            // A missing info parcel yields a null result rather than an error.
            AppSetIdInfo result = info == null ? null : new AppSetIdInfo(info.zzb(), info.zza());
            TaskCompletionSource taskSource = this.callback.task;
            int statusCode = status.getStatusCode();
            // A status code of zero or below counts as success; a status that carries a resolution
            // fails the task with a ResolvableApiException so the caller can act on it.
            if (statusCode <= 0) {
                taskSource.setResult(result);
            } else {
                taskSource.setException(status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status));
            }
            return true;
        }
        // Unknown codes report that the transaction was not handled.
        return false;
    }
}
