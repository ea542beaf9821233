/*
 * View contract through which the messaging service receives a push message's data map.
 */
package com.brisavia.msi.pushNotification;

import com.brisavia.msi.ui.base.BasePresenter;

import java.util.Map;

public interface PushMessageListener extends BasePresenter.View2 {
    void onDataMessage(Map<String, String> data);
}
