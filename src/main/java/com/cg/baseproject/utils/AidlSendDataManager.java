/*
 * Binds once to a remote AIDL service, keeps the proxy it hands back, and forwards outgoing calls
 * to that proxy. A caller first runs one of the bind methods. The connection callback later stores
 * the proxy and, if a listener was given, notifies it. Only after that do the send methods reach
 * the service. Before the connection arrives, after a disconnect, or after unbinding, every send
 * method does nothing.
 */
package com.cg.baseproject.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.prirevio.yky.IPluginAidlInterface;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide holder for one binding to the plugin service in package com.prirevio.yky; every send
 * method goes through the single binder it receives.
 */
public class AidlSendDataManager {
    private static AidlSendDataManager mAidlSendDataManager;
    private IPluginAidlInterface myBinder;
    private Map<String,IPluginAidlInterface> bindMap = new HashMap<>();
    /**
     * Holds the result of bindService, so a failed bind leaves it false and lets a later call try
     * again; onServiceDisconnected does not reset it, only doUnBindService does.
     */
    private boolean isBind;
    private OnAidlBindListener onAidlBindListener;

    protected AidlSendDataManager() {}

    /**
     * Creates the instance lazily, checking again inside the class lock so two threads that both
     * pass the first null check still build just one.
     */
    public static AidlSendDataManager getInstance(){
        if (mAidlSendDataManager == null) {
            synchronized (AidlSendDataManager.class) {
                if (mAidlSendDataManager == null){
                    mAidlSendDataManager = new AidlSendDataManager();
                }
            }
        }
        return mAidlSendDataManager;
    }

    public void doBindService(Context context){
        if (!isBind){
            Intent intent = new Intent();
            intent.setAction("com.prirevio.yky.service.aidlMangerPluginService");
            intent.setPackage("com.prirevio.yky");
            isBind = context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
        }
    }

    public void doBindServiceOnBindListener(Context context,OnAidlBindListener listener){
        if (!isBind){
            Intent intent = new Intent();
            intent.setAction("com.prirevio.yky.service.aidlMangerPluginService");
            intent.setPackage("com.prirevio.yky");
            isBind = context.bindService(intent, conn, Context.BIND_AUTO_CREATE);
            // The listener is stored only when this call starts a new binding; if already bound,
            // the listener passed here is dropped and never called.
            this.onAidlBindListener = listener;
        }
    }

    public void doUnBindService(Context context){
        if (isBind){
            isBind=false;
            // Clearing the proxy here makes later send calls no-ops once unbound.
            myBinder = null;
            context.unbindService(conn);
        }
    }

    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Wraps the raw binder in the generated proxy; from this point the send methods reach
            // the service.
            myBinder = IPluginAidlInterface.Stub.asInterface(iBinder);
            if (onAidlBindListener != null){
                onAidlBindListener.onSuccess();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            myBinder = null;
        }
    };

    public void sendDataWithMap(HashMap<String,Object> para){
        if (myBinder != null){
            try {
                myBinder.onReceiveDataWithMap(para);
            } catch (RemoteException e) {
                // A remote failure reaches the caller as an unchecked exception, while a missing
                // proxy is skipped without any signal.
                throw new RuntimeException(e);
            }
        }
    }

    public void sendDataWithAMP(String appId,String methodName,String args){
        if (myBinder != null){
            try {
                myBinder.onReceiveDataWithAMP(appId,methodName,args);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void sendDataWithAMPC(String appId,String methodName,String args,String callBackId){
        if (myBinder != null){
            try {
                myBinder.onReceiveDataWithAMPC(appId,methodName,args,callBackId);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void sendDataWithCustom(String data){
        if (myBinder != null){
            try {
                myBinder.onReceiveDataWithCustom(data);
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public interface OnAidlBindListener{
        void onSuccess();
    }
}
