/*
 * Loads a user profile from the server on the injected Executor, stores it locally and reports it
 * through the injected Handler. It also answers role questions from the locally stored profile.
 * Both role checks go through getCurrentProfile, which reads the local copy rather than the
 * network.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;

import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.model.UserRole;
import com.brisavia.msi.user.UserProfile;
import com.brisavia.msi.repository.InspectionRepository;
import com.brisavia.msi.domain.callback.LoggingCallback;

import java.util.concurrent.Executor;

@SuppressWarnings("ALL")
public class UserProfileService {

    private final InspectionRepository dataSource;
    private final Handler handler;
    private final Executor executor;

    public UserProfileService(InspectionRepository dataSource, Handler handler, Executor executor) {
        this.dataSource = dataSource;
        this.handler = handler;
        this.executor = executor;
    }

    public void loadProfile(String userUuid, final LoggingCallback<UserProfile> callback) {
        Runnable runnable = () -> {
            ApiResponse<UserProfile> response = dataSource.getMerchantUser(userUuid);
            UserProfile profile = response.getBody();
            // storeUserProfile runs on the worker thread before posting, and only for a non-null
            // profile.
            if(profile != null) dataSource.storeUserProfile(profile);
            handler.post(() -> {
                if(profile != null) {
                    callback.onSuccess(profile);
                } else {
                    callback.onError(response.getError());
                }
            });

        };

        executor.execute(runnable);
    }

    /**
     * Uses the stored uuid as the user uuid.
     */
    public void loadProfile(LoggingCallback<UserProfile> callback) {
        // getUuid is read on the caller's thread before the work is queued.
        loadProfile(dataSource.getUuid(), callback);
    }

    public boolean isDecisionMaker() {
        UserProfile profile = getCurrentProfile();
        // Roles are matched against UserRole.getName() here, while hasRole matches against the
        // enum's name(). The two checks agree only where those strings are equal.
        return profile != null && profile.getRoles() != null && profile.getRoles().contains(UserRole.ROLE_ZRT_DECISION_MAKER.getName());
    }

    public UserProfile getCurrentProfile() {
        // Casts the body of getLocalCurrentUser to UserProfile. A null body gives null, which both
        // role checks treat as having no roles.
        return (UserProfile) dataSource.getLocalCurrentUser().getBody();
    }

    public boolean hasRole(UserRole target) {
        UserProfile profile = getCurrentProfile();
        boolean hasRolesDefined = profile != null && profile.getRoles() != null;
        return hasRolesDefined && profile.getRoles().contains(target.name());
    }
}
