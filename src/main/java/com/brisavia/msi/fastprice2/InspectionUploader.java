/*
 * Keeps the device registered with the backend and tracks which push token was last submitted. The
 * network calls run on the executor and post their outcome to the handler, while the plain getters
 * and setters run on the caller's thread. All shared state lives in the repository: the push
 * token, the last submitted token, the device client id and the auth token. A successful
 * registration stores the token that was sent as submitted, and needsTokenRefresh compares the two
 * to decide whether registering again is due.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;

import com.brisavia.msi.data.remote.ApiError;
import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.data.remote.dto.DeviceInfo;
import com.brisavia.msi.device.DeviceRegistration;
import com.brisavia.msi.user.UserProfile;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.util.ConnectivityChecker;
import com.brisavia.msi.util.StringUtils;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.concurrent.Executor;

/** Registers the device with the backend and keeps the stored device token in sync. */
public class InspectionUploader {

    /**
     * Used by unregisterDevice, and its onSuccess carries no body.
     */
    public interface InspectionStatusCallback {
        void onError(ApiError error);
        void onSuccess();
    }

    public interface UploadCallback {
        void onError(ApiError error);
        void onSuccess(DeviceRegistration registration);
    }

    private final InspectionRepository repository;
    private final Executor executor;
    private final Handler handler;
    private final FirebaseInstanceId firebaseId;

    public InspectionUploader(InspectionRepository repository, Executor executor, Handler handler, FirebaseInstanceId firebaseId) {
        this.repository = repository;
        this.executor = executor;
        this.handler = handler;
        this.firebaseId = firebaseId;
    }

    public void registerDevice(UploadCallback callback) {
        executor.execute(() -> {
            String userUuid = repository.getAuthToken().getUserUuid();
            // The token is read before the request, so the value that was sent is the same one
            // stored as submitted on success.
            String token = getLoginToken();
            // With an empty user uuid nothing is sent and neither callback runs.
            if (!StringUtils.isEmpty(userUuid)) {
                DeviceInfo request = buildDeviceInfo(token);
                ApiResponse response = repository.registerDevice(userUuid, request);
                DeviceRegistration registration = (DeviceRegistration) response.getBody();
                handler.post(() -> {
                    // Success means a non-null registration body, and only then is the submitted
                    // token updated.
                    if (!StringUtils.isNull(registration)) {
                        storeSelectedId(token);
                        callback.onSuccess(registration);
                    } else {
                        callback.onError(response.getError());
                    }
                });
            }
        });
    }

    public void storePushToken(String pushToken) {
        repository.setPushToken(pushToken);
    }

    public String getDeviceId() {
        return repository.getLocalDeviceId();
    }

    /**
     * Clears the device client id and the submitted-token marker; the push token itself is kept.
     */
    public void clearSession() {
        repository.clearDeviceClientId();
        repository.clearPushTokenSubmitted();
    }

    /**
     * Stores the given token as the device client id and then marks the current push token, not
     * the given one, as submitted, with no network call.
     */
    public void updateToken(String token) {
        storeFcmToken(token);
        storeSelectedId(getLoginToken());
    }

    /**
     * Needs both the seller uuid and the device id, and no request is made if either is null.
     * Success is judged by the status code, not by the body.
     */
    public void unregisterDevice(InspectionStatusCallback callback) {
        executor.execute(() -> {
            String sellerUuid = repository.getAuthToken().getUserUuid();
            String deviceId = repository.getLocalDeviceId();
            if (sellerUuid != null && deviceId != null) {
                ApiResponse response = repository.unregisterDevice(sellerUuid, deviceId, "MERCHANT_SELF_INSPECTION");
                int code = response.getCode();
                handler.post(() -> {
                    if (ConnectivityChecker.isSuccess(code)) {
                        callback.onSuccess();
                    } else {
                        callback.onError(response.getError());
                    }
                });
            }
        });
    }

    /**
     * True only when a user is signed in and the current push token differs from the last
     * submitted one. For example, a signed-in user with token "b" after "a" was submitted gets
     * true.
     */
    public boolean needsTokenRefresh() {
        String token = getLoginToken();
        String stored = readStoredId();
        boolean hasSession = getSessionId() != null;
        boolean changed = !token.equals(stored);
        return hasSession && changed;
    }

    /**
     * Device type and app name are fixed literals. The app name matches the one sent in
     * unregisterDevice.
     */
    private DeviceInfo buildDeviceInfo(String token) {
        DeviceInfo request = new DeviceInfo();
        // The client device id comes from the Firebase instance id, not from the stored device
        // client id.
        request.setClientDeviceId(firebaseId.getId());
        request.setDeviceToken(token);
        request.setDeviceType("ANDROID");
        request.setMobileAppVersion(String.valueOf(2352));
        request.setMobileApp("MERCHANT_SELF_INSPECTION");
        return request;
    }

    private String getLoginToken() {
        return repository.getPushToken();
    }

    private String readStoredId() {
        return repository.getPushTokenSubmitted();
    }

    private void storeFcmToken(String token) {
        repository.setDeviceClientId(token);
    }

    private void storeSelectedId(String id) {
        repository.setPushTokenSubmitted(id);
    }

    private String getSessionId() {
        UserProfile car = repository.getCurrentUser();
        return car != null ? car.getUuid() : null;
    }

}
