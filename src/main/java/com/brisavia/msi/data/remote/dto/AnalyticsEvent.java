/*
 * Collects one analytics event's fields and turns them into an Android Bundle whose keys match the
 * Gson names. Five values are fixed when the object is created: type, app version, app name, a
 * timestamp and a user agent. The rest start null and are filled by setters before toBundle() is
 * called. getAction() is the only getter.
 */
package com.brisavia.msi.data.remote.dto;

import android.os.Build;
import android.os.Bundle;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

public class AnalyticsEvent {
  @SerializedName("to")
  private String to;
  @SerializedName("from")
  private String from;
  @SerializedName("action")
  private String action;
  @SerializedName("label")
  private String label;
  @SerializedName("user_id")
  private String userId;
  @SerializedName("category")
  private String category;
  @SerializedName("utm_source")
  private String utmSource;
  @SerializedName("utm_medium")
  private String utmMedium;
  @SerializedName("utm_campaign")
  private String utmCampaign;
  @SerializedName("value")
  private String value;
  @SerializedName("type")
  private final String type = "msi";

  @SerializedName("appver")
  private final String appVersion = "1.4.5";

  @SerializedName("appname")
  private final String appName = "Acme Trade in-android";

  @SuppressWarnings({"SpellCheckingInspection", "WeakerAccess"})
  @SerializedName("timestamp")
  private final long timestamp = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

  @SerializedName("user_agent")
  private final String userAgent = String.format(
      "MerchantSelfInspection/%s (%s %s; Android %s)",
      "1.4.5",
      Build.BRAND,
      Build.MODEL,
      Build.VERSION.RELEASE
  );

  public String getAction() {
    return action;
  }

  /**
   * Always puts the five fixed entries, then adds each optional key only when its field is
   * non-null, so the Bundle holds between 5 and 15 keys.
   */
  public Bundle toBundle() {
    final Bundle params = new Bundle();
    params.putString("type", type);
    params.putString("appver", appVersion);
    params.putString("appname", appName);
    params.putLong("timestamp", timestamp);
    params.putString("user_agent", userAgent);
    if (to != null) {
      params.putString("to", to);
    }
    if (from != null) {
      params.putString("from", from);
    }
    if (action != null) {
      params.putString("action", action);
    }
    if (label != null) {
      params.putString("label", label);
    }
    if (userId != null) {
      params.putString("user_id", userId);
    }
    if (category != null) {
      params.putString("category", category);
    }
    if (utmSource != null) {
      params.putString("utm_source", utmSource);
    }
    if (utmMedium != null) {
      params.putString("utm_medium", utmMedium);
    }
    if (utmCampaign != null) {
      params.putString("utm_campaign", utmCampaign);
    }
    if (value != null) {
      params.putString("value", value);
    }
    return params;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public void setCategory(String category) {
    this.category = category;
  }
}
