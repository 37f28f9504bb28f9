/*
 * Binder interface for fetching an open ID from another process. asInterface returns the
 * in-process object registered under the descriptor, else wraps the binder in OpenIdProxy, whose
 * getOpenId sends three strings as transaction 1 and reads back one string.
 */
package openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenId extends IInterface {

    /**
     * IOpenID的Binder存根
     */
    abstract class IOpenIdStub extends Binder implements IOpenId {
        /**
         * 将IBinder转换为IOpenId接口
         * @param binder 服务端提供的IBinder
         * @return IOpenId接口的本地实现或代理对象
         */
        public static IOpenId asInterface(IBinder binder) {
            // Callers must handle a null result when no binder is given.
            if (binder == null) return null;
            // 尝试获取本地Binder对象
            IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            if (localInterface != null && localInterface instanceof IOpenId) {
                return (IOpenId) localInterface;
            }
            // 如果不是本地Binder，则返回代理对象
            return new OpenIdProxy(binder);
        }

        /**
         * IOpenId接口的实现类，用于处理跨进程通信代理调用的逻辑
         */
        public static class OpenIdProxy implements IOpenId {
            /**
             * Every transaction goes through this binder; asBinder returns it unchanged.
             */
            public IBinder remote;

            public OpenIdProxy(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            /**
             * Blocks until the remote side replies, since the flags are 0; the service must read
             * packageName, callerKey and appIdParam in this order after the token.
             */
            public String getOpenId(String packageName, String callerKey, String appIdParam) throws RemoteException {
                Parcel parcelData = Parcel.obtain();
                Parcel parcelReply = Parcel.obtain();
                String result;
                try {
                    parcelData.writeInterfaceToken("com.heytap.openid.IOpenID");
                    parcelData.writeString(packageName);
                    parcelData.writeString(callerKey);
                    parcelData.writeString(appIdParam);
                    // 发起远程调用（事务码 1）
                    remote.transact(1, parcelData, parcelReply, 0);
                    // 检查在远程方法调用期间是否有异常
                    parcelReply.readException();
                    // 读取返回值
                    result = parcelReply.readString();
                } finally {
                    // Both parcels go back to the pool even when transact or readException throws;
                    // the result is read before recycling.
                    parcelReply.recycle();
                    parcelData.recycle();
                }
                return result;
            }
        }
    }
}
