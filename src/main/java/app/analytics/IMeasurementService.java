/*
 * Binder interface for the remote measurement service, in which every call may fail with
 * RemoteException. The tasks in this document reach it through MeasurementManager.service and
 * check it for null before calling. The list methods return raw Lists, so callers must cast the
 * elements themselves.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMeasurementService extends IInterface {

    String getAppInstanceId(AppMetadata appInfo) throws RemoteException;

    byte[] getEventBytes(EventParcel event, String appId) throws RemoteException;

    List getConditionalProperties(String packageName, String origin, 
        AppMetadata appInfo) throws RemoteException;

    /**
     * The fetch task reads each element as a UserAttribute and also handles a null return.
     */
    List getUserProperties(String prevName, 
        String prevOrigin, boolean internal, AppMetadata appInfo) throws RemoteException;

    List getUserPropertiesByOrigin(String prevName,  
        String packageName, String prevOrigin, boolean internal) throws RemoteException;

    List queryConditionalProperties(String prevName, 
        String packageName, String prevOrigin) throws RemoteException;

    void endSession(AppMetadata appInfo) throws RemoteException;

    void beginSession(AppMetadata appInfo) throws RemoteException;

    void logEventAt(long eventTime, String prevName, String packageName, String prevOrigin) throws RemoteException;

    void logEventWithMetadata(EventParcel event, AppMetadata appInfo) throws RemoteException;

    void resetData(AppMetadata appInfo) throws RemoteException;

    void setConditionalProperty(ConditionalProperty property, AppMetadata appInfo) throws RemoteException;

    void setDefaultEventParameters(Bundle bundle, AppMetadata appInfo) throws RemoteException;

    /**
     * The set task passes its metadata only after checking it is not null.
     */
    void setUserProperty(UserAttribute property, AppMetadata appInfo) throws RemoteException;

    void uploadBatch(AppMetadata appInfo) throws RemoteException;
}
