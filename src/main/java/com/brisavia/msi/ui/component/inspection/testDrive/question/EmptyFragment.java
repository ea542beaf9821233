/*
 * An empty support-library Fragment that has only a public no-argument constructor.
 */
package com.brisavia.msi.ui.component.inspection.testDrive.question;

import android.support.v4.app.Fragment;

public class EmptyFragment extends Fragment {

    public EmptyFragment() {
    }
}
