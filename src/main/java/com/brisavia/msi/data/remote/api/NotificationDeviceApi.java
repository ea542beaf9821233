/*
 * Declares the calls that register a device for notifications under a merchant user and remove
 * that registration again.
 */
package com.brisavia.msi.data.remote.api;

import com.brisavia.msi.data.remote.dto.DeviceInfo;
import com.brisavia.msi.device.DeviceRegistration;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface NotificationDeviceApi {

	/**
	 * Without a leading '/', Retrofit resolves this path against the full base URL, including its
	 * path segment, unlike the root-absolute paths elsewhere.
	 */
	@POST("v1/notification-device/{merchantUser_uuid}?wa_key=YOUR_WA_KEY")
	Call<DeviceRegistration> registerDevice(
			@Path("merchantUser_uuid") String merchantUserUuid,
			@Body
					DeviceInfo deviceInfo );

	/**
	 * Unregistering identifies the registration by merchant user, client device id and application
	 * name, all taken from the path.
	 */
	@DELETE("v1/notification-device/{merchantUser_uuid}/{client_device_id}/{application}?wa_key=YOUR_WA_KEY")
	Call<Void> unregisterDevice(
			@Path("merchantUser_uuid") String merchantUserUuid,
			@Path("client_device_id") String clientDeviceId,
			@Path("application") String application);

}
