/*
 * Lists what DamagesPresenter asks of its screen. That covers replacing the whole damage list or
 * changing single rows, toggling the visibility of the list, the empty state and edit mode, a
 * loading indicator, and opening the damage form with the parts map, a new damage and the
 * inspection. Other calls the presenter makes on its view, such as clearMessage, showError and
 * onEnabledChanged, are not declared here.
 */
package com.brisavia.msi.ui.component.inspection.damages;

import android.support.annotation.NonNull;

import com.brisavia.msi.inspection.model.CarCard;
import com.brisavia.msi.model.inspection.damages.DamagePartsMap;
import com.brisavia.msi.model.inspection.damages.DamageSelection;
import com.brisavia.msi.ui.base.BasePresenter;
import com.brisavia.msi.ui.base.NoInternetView;
import com.brisavia.msi.ui.base.callback.EnabledListener;
import com.brisavia.msi.ui.base.callback.MessageView;
import com.brisavia.msi.ui.component.inspection.SectionFragment;

import java.util.List;

public interface DamagesView extends BasePresenter.View2, NoInternetView,
                                     SectionFragment, EnabledListener, MessageView {

    void showDamages(@NonNull final List<DamageSelection> items);

    void showEditActions();

    void hideEditActions();

    void showDamageForm(@NonNull DamagePartsMap damageCollection,
                        @NonNull final DamageSelection damage,
                        @NonNull final CarCard inspection);

    void setListVisible(boolean visible);

    void setEmptyStateVisible(boolean visible);

    void setEditModeActive(boolean active);

    /**
     * Appends one row; the presenter calls it right after adding the damage to its own list, so
     * positions in updateDamage and removeItem match list indexes.
     */
    void addDamage(@NonNull final DamageSelection damage);

    void updateDamage(@NonNull final DamageSelection damage, int position);

    void scrollToItem(int position);

    void removeItem(int index);

    void showLoading();

    void hideLoading();
}
