/*
 * The Java the AIDL tool makes from IPluginAidlInterface.aidl (the interface the plug-ins' AidlSendDataManager binds to
 * in the host), with the methods the plug-ins call.
 */
package com.prirevio.yky;

/**
 * Four calls cross a Binder. Stub receives them and runs the implementation, and Proxy sends them
 * and waits for the reply.
 */
public interface IPluginAidlInterface extends android.os.IInterface
{
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.prirevio.yky.IPluginAidlInterface
  {
    /**
     * Each Proxy call writes this token first, and enforceInterface checks it on receipt; both
     * sides must use the same string, or the call is rejected.
     */
    private static final java.lang.String DESCRIPTOR = "com.prirevio.yky.IPluginAidlInterface";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      // Registers this object under DESCRIPTOR, so queryLocalInterface in asInterface finds it
      // when the caller is in the same process.
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an com.prirevio.yky.IPluginAidlInterface interface,
     * generating a proxy if needed.
     */
    public static com.prirevio.yky.IPluginAidlInterface asInterface(android.os.IBinder obj)
    {
      // A null binder gives null, not a proxy.
      if ((obj==null)) {
        return null;
      }
      // In the same process the binder is the Stub itself and is returned as it is, without
      // parceling; otherwise a Proxy wraps the remote binder.
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof com.prirevio.yky.IPluginAidlInterface))) {
        return ((com.prirevio.yky.IPluginAidlInterface)iin);
      }
      return new com.prirevio.yky.IPluginAidlInterface.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    /**
     * Dispatches on the transaction code. Each case checks the token, reads the arguments in the
     * order the Proxy wrote them, calls the method and writes an empty reply.
     */
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        // INTERFACE_TRANSACTION asks for the descriptor and needs no token check.
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_onReceiveDataWithMap:
        {
          data.enforceInterface(descriptor);
          java.util.Map _arg0;
          // The map is read with this class's loader, so values of the app's own classes can be
          // rebuilt. readHashMap returns a HashMap, so the method gets a HashMap whatever Map the
          // sender passed.
          java.lang.ClassLoader cl = (java.lang.ClassLoader)this.getClass().getClassLoader();
          _arg0 = data.readHashMap(cl);
          this.onReceiveDataWithMap(_arg0);
          // The Proxy's _reply.readException expects this marker before it returns.
          reply.writeNoException();
          return true;
        }
        // The three strings come in the order appId, methodName, args, and a null string arrives
        // as null.
        case TRANSACTION_onReceiveDataWithAMP:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          this.onReceiveDataWithAMP(_arg0, _arg1, _arg2);
          reply.writeNoException();
          return true;
        }
        // Same as the previous case, with callBackId read as the fourth string.
        case TRANSACTION_onReceiveDataWithAMPC:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          java.lang.String _arg3;
          _arg3 = data.readString();
          this.onReceiveDataWithAMPC(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          return true;
        }
        case TRANSACTION_onReceiveDataWithCustom:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          this.onReceiveDataWithCustom(_arg0);
          reply.writeNoException();
          return true;
        }
        // Other codes go to Binder, which handles the system's own transactions and returns false
        // for any unknown code.
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    /**
     * On the caller side, each method packs its arguments into a Parcel in the exact order the
     * Stub's matching case reads them, then calls transact.
     */
    private static class Proxy implements com.prirevio.yky.IPluginAidlInterface
    {
      /**
       * The remote binder; asBinder returns it rather than the proxy.
       */
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public void onReceiveDataWithMap(java.util.Map map) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          // writeMap writes each key and value with writeValue, so a type Parcel cannot write
          // throws a RuntimeException here, before transact.
          _data.writeMap(map);
          // Flags 0 make a two-way call: this thread waits until the receiver's onTransact has
          // finished.
          mRemote.transact(Stub.TRANSACTION_onReceiveDataWithMap, _data, _reply, 0);
          // Rethrows here an exception that the receiving side wrote into the reply.
          _reply.readException();
        }
        finally {
          // Parcels come from a pool and are returned in finally, also when transact throws.
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onReceiveDataWithAMP(java.lang.String appId, java.lang.String methodName, java.lang.String args) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(appId);
          _data.writeString(methodName);
          _data.writeString(args);
          mRemote.transact(Stub.TRANSACTION_onReceiveDataWithAMP, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onReceiveDataWithAMPC(java.lang.String appId, java.lang.String methodName, java.lang.String args, java.lang.String callBackId) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(appId);
          _data.writeString(methodName);
          _data.writeString(args);
          _data.writeString(callBackId);
          mRemote.transact(Stub.TRANSACTION_onReceiveDataWithAMPC, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
      @Override public void onReceiveDataWithCustom(java.lang.String data) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(data);
          mRemote.transact(Stub.TRANSACTION_onReceiveDataWithCustom, _data, _reply, 0);
          _reply.readException();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }
    /**
     * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order. Both processes must
     * agree on them, or a call lands in the wrong case.
     */
    static final int TRANSACTION_onReceiveDataWithMap = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_onReceiveDataWithAMP = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_onReceiveDataWithAMPC = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_onReceiveDataWithCustom = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
  }
  /**
   * Each of these calls maps to one transaction code above.
   */
  public void onReceiveDataWithMap(java.util.Map map) throws android.os.RemoteException;
  public void onReceiveDataWithAMP(java.lang.String appId, java.lang.String methodName, java.lang.String args) throws android.os.RemoteException;
  public void onReceiveDataWithAMPC(java.lang.String appId, java.lang.String methodName, java.lang.String args, java.lang.String callBackId) throws android.os.RemoteException;
  public void onReceiveDataWithCustom(java.lang.String data) throws android.os.RemoteException;
}
