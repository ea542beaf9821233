/*
 * Loads the server configuration off the calling thread and hands the result back on a handler,
 * and passes two list lookups straight through to the repository. requestServerConfig queues
 * fetchServerConfig on the executor, which reads the repository and then posts either onSuccess or
 * onError through the handler.
 */
package com.brisavia.msi.fastprice2;

import android.os.Handler;

import com.brisavia.msi.data.remote.ApiResponse;
import com.brisavia.msi.model.ServerConfig;
import com.brisavia.msi.domain.callback.LoggingCallback;
import com.brisavia.msi.repository.InspectionRepository;

import java.util.concurrent.Executor;

public class CarInfoFetcher {
    private final InspectionRepository repository;
    private final Handler handler;
    private final Executor executor;

    public CarInfoFetcher(InspectionRepository repository, Handler handler, Executor executor) {
        this.repository = repository;
        this.handler = handler;
        this.executor = executor;
    }

    /**
     * This is a blocking load, reached only through requestServerConfig so it runs on the executor. The
     * callback runs on the handler's thread, and a null body reports the response's error.
     */
    private void fetchServerConfig(LoggingCallback<ServerConfig> callback) {
        ApiResponse<ServerConfig> response = repository.loadServerConfig();
        ServerConfig serverConfig = response.getBody();
        handler.post(() -> {
            if (serverConfig != null) {
                callback.onSuccess(serverConfig);
            } else {
                callback.onError(response.getError());
            }
        });
    }

    /**
     * Returns at once. The repository read happens later on the executor, and the callback arrives
     * on the handler's thread.
     */
    public void requestServerConfig(LoggingCallback<ServerConfig> callback) {
        executor.execute(() -> fetchServerConfig(callback));
    }

    /**
     * Runs synchronously on the caller's thread and returns whatever array the repository gives,
     * with no copy made here.
     */
    public String[] getSupportedBranchCountries() {
        return repository.getSupportedBranchCountries();
    }

    /**
     * Also synchronous on the caller's thread, with no executor or handler involved.
     */
    public String[] getTestDriveGroups() {
        return repository.getTestDriveGroups();
    }
}
