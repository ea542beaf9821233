package com.brisavia.msi;

import backend.Backend;

import com.brisavia.msi.di.AppModule;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * A test class that talks to the backend stand-in: one is started for the class, with the app's
 * translation API pointed at it, and stopped after the last test.
 */
public abstract class BackendTest {

    protected static Backend backend;

    @BeforeClass
    public static void startBackend() {
        backend = Backend.start(0);
        AppModule.translationApiUrl = backend.url();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }
}
