/*
 * Declares a callback with one method, onUpdate, that receives an AccessToken.
 */
package com.brisavia.msi.repository;

import com.brisavia.msi.model.auth.AccessToken;

public interface InspectionCallback {
    void onUpdate(AccessToken token);
}
