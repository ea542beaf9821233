package com.brisavia.msi;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.robolectric.Robolectric;

/**
 * A test of the app's screens against the backend stand-in, with the content providers of the
 * manifest in place.
 */
public abstract class ScreenTest extends BackendTest {

    /** Android creates the manifest's content providers as the process starts; Robolectric on demand. */
    @Before
    public void createProviders() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }
}
