/*
 * Checks that a proxy made with a descriptor token reaches the stub's dispatch only when that
 * token matches the stub's own. The echo stub answers by writing no exception, then the request
 * string with the transaction code appended.
 */
package ipc.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderTest {
    private static final String DESCRIPTOR = "ipc.binder.Echo";

    private final BinderStub echo = new BinderStub(DESCRIPTOR) {
        @Override
        public boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
            reply.writeNoException();
            // For "hi" and code 7 this writes "hi7".
            reply.writeString(data.readString() + code);
            return true;
        }
    };

    @Test
    public void transactionPassesItsToken() throws Exception {
        BinderProxy proxy = new BinderProxy(echo, DESCRIPTOR);
        Parcel data = proxy.createRequestParcel();
        data.writeString("hi");
        Parcel reply = proxy.transactRequest(7, data);
        // The first read already gives "hi7", so the reply comes back positioned past the
        // no-exception header written in dispatch.
        assertEquals("hi7", reply.readString());
        // The caller owns the returned reply parcel and recycles it.
        reply.recycle();
    }

    @Test
    public void wrongTokenIsRefused() {
        BinderProxy proxy = new BinderProxy(echo, "ipc.binder.Other");
        Parcel data = proxy.createRequestParcel();
        // A descriptor mismatch surfaces as SecurityException from transactRequest itself.
        assertThrows(SecurityException.class, () -> proxy.transactRequest(7, data));
    }
}
