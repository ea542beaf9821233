package com.brisavia.msi.ui.base.dialog;

import android.support.v4.app.DialogFragment;

import com.brisavia.msi.bus.MainThreadBus;

/**
 * Base for dialogs that use the event bus; the object graph sets eventBus through
 * BaseDialog_MembersInjector.
 */
public abstract class BaseDialog extends DialogFragment {
    protected MainThreadBus eventBus;
}
