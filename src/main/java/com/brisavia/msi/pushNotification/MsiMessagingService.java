/*
 * Receives Firebase Cloud Messaging data messages and token updates, and hands both to the
 * injected presenter. The service attaches itself to that presenter as a PushMessageListener view.
 * onCreate must inject eventBus and pushHandler before either callback can use them. onDataMessage
 * copies the payload into a SplashActivity intent. It posts a system notification when the app is
 * in the background or the message is a fast price one, and posts a Payload on the main-thread bus
 * whenever the app is in the foreground.
 */
package com.brisavia.msi.pushNotification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import android.support.v4.content.ContextCompat;
import com.brisavia.msi.MsiApplication;
import com.brisavia.msi.R;
import com.brisavia.msi.bus.MainThreadBus;
import com.brisavia.msi.bus.Payload;
import com.brisavia.msi.screen.ScreenName;
import com.brisavia.msi.ui.component.splash.SplashActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;

public class MsiMessagingService extends FirebaseMessagingService implements PushMessageListener {

    /**
     * Public so the members injector can assign it; onDataMessage uses it only while the app is in
     * the foreground.
     */
    public MainThreadBus eventBus;
    /**
     * Package-private so MsiMessagingService_MembersInjector can fill it; it stays null until
     * onCreate runs injection.
     */
    PushNotificationPresenter pushHandler;

    /**
     * The application label from the manifest, used as the title of every notification built here.
     */
    private String getAppName() {
        return getApplicationInfo().loadLabel(getPackageManager()).toString();
    }

    /**
     * Lollipop and later get the dedicated notification drawable; older versions fall back to the
     * launcher mipmap.
     */
    private int getNotificationIcon() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? R.drawable.ic_notification : R.mipmap.ic_launcher;
    }

    /**
     * Its group key must equal the one onDataMessage sets on fast price notifications, or the
     * summary would not collect them.
     */
    private Notification buildGroupNotification() {
        return new NotificationCompat.Builder(this, "MSI_Notifications_General_Channel_Title")
            .setSmallIcon(getNotificationIcon())
            .setStyle(new NotificationCompat.InboxStyle())
            .setGroup("fast_price_group")
            .setGroupSummary(true)
            .setAutoCancel(true).build();
    }

    /**
     * Starts as true and turns false only when a process with IMPORTANCE_FOREGROUND lists this
     * package in pkgList. If the ActivityManager is unavailable, the app counts as in the
     * background.
     */
    private boolean isAppInBackground() {
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (am != null) {
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo processInfo : runningProcesses) {
                if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : processInfo.pkgList) {
                        if (activeProcess.equals(getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }
        }
        return isInBackground;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Only the data map is forwarded; any notification part of the message is not read here.
        pushHandler.onNotificationReceived(remoteMessage.getData());
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        pushHandler.onNewToken(token);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((MsiApplication) getApplicationContext()).getAppComponent().inject(this);
        pushHandler.attachView(this);
        // Passes null because a service has no saved bundle to restore from.
        pushHandler.onRestoreState(null);
    }

    @Override
    public void onDataMessage(Map<String, String> data) {
        // A null payload posts no notification and no bus event.
        if (data == null) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The stock number is both the bus payload and the basis of the notification id below.
        String title = data.get("stockNumber");
        boolean isAppInBackground = isAppInBackground();

        if (notificationManager != null) {
            Context context = getApplicationContext();

            // Every data entry becomes an extra, so SplashActivity receives the whole payload when
            // the notification is tapped.
            Intent intent = new Intent(context, SplashActivity.class);
            for (String key : data.keySet()) {
                intent.putExtra(key, data.get(key));
            }

            // A missing typeID means type 0, and only the value 1 marks a fast price notification.
            // A non-numeric typeID makes Integer.valueOf throw NumberFormatException.
            int idType = 0;
            if (data.containsKey("typeID")) {
                idType = Integer.valueOf(data.get("typeID"));
            }
            boolean isFastPriceNotification = idType == 1;
            // A foreground message that is not a fast price one builds no notification and only
            // reaches the bus below.
            if (isAppInBackground || isFastPriceNotification) {
                // The request code matches the notification id, so only a notification for the
                // same stock number and type shares this PendingIntent. FLAG_UPDATE_CURRENT
                // replaces its extras with this message's data.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, title.hashCode() + idType, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                String message = data.get("message");
                String foregroundMessage = data.get("foregroundMessage");

                Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                // The text is "message", except for a fast price notification while the app is in
                // the foreground, which shows "foregroundMessage" instead.
                NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "main_notifications_channel")
                    .setContentTitle((CharSequence) getAppName())
                    .setContentText((CharSequence) ((!isFastPriceNotification || isAppInBackground) ? message : foregroundMessage))
                    .setColor(ContextCompat.getColor(this, R.color.dark_sky_blue))
                    .setSmallIcon(getNotificationIcon())
                    .setAutoCancel(true)
                    .setSound(uri);

                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.bigText((!isFastPriceNotification || isAppInBackground) ? message : foregroundMessage);
                builder = builder.setStyle(bigTextStyle)
                    .setContentIntent(pendingIntent);

                // Id = stock number hash + type. A second message for the same stock number and
                // type reuses the id and replaces the earlier notification; types 0 and 1 for the
                // same stock differ by one and coexist.
                int notifyId = title.hashCode() + idType;
                boolean isNougatOrAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
                // Grouping is applied only from Android N on; older versions show fast price
                // notifications ungrouped.
                if (isFastPriceNotification && isNougatOrAbove) {
                    // Fast price notifications are grouped under a shared summary notification
                    builder.setGroup("fast_price_group");
                    Notification summaryNotification = buildGroupNotification();
                    // The summary is re-posted under a fixed id on each fast price message, so at
                    // most one summary exists at a time.
                    notificationManager.notify(1723, summaryNotification);
                }
                notificationManager.notify(notifyId, builder.build());
            }
        }
        // Runs even when no notification was posted or the NotificationManager was unavailable, so
        // the foreground UI still learns the stock number.
        if (!isAppInBackground) {
            eventBus.post(new Payload(title));
        }
    }

    /**
     * The service has no screen, so the View2 finish and refresh callbacks do nothing here.
     */
    @Override
    public void finish() {

    }

    @Override
    public void refreshViews() {

    }

    /**
     * A service is no screen, so there is nothing to report.
     */
    @Override
    public ScreenName getScreenName() {
        return null;
    }
}
