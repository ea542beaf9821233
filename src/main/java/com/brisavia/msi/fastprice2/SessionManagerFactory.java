/*
 * Dagger factory that builds a new SessionManager on each get(), so each manager has its own
 * session field, using the repository the provider returns at that moment.
 */
package com.brisavia.msi.fastprice2;

import dagger.internal.Factory;

import com.brisavia.msi.repository.InspectionRepository;

import javax.inject.Provider;

/**
 * {@link Factory} implementation for injecting {@link SessionManager}.
 */
public final class SessionManagerFactory implements Factory<SessionManager> {
    private final Provider<InspectionRepository> provider;

    public SessionManagerFactory(Provider<InspectionRepository> provider) {
        this.provider = provider;
    }

    /**
     * Static entry point that wraps the provider without resolving it.
     */
    public static Factory<SessionManager> create(Provider<InspectionRepository> provider) {
        return new SessionManagerFactory(provider);
    }

    @Override
    public SessionManager get() {
        return new SessionManager(provider.get());
    }
}
