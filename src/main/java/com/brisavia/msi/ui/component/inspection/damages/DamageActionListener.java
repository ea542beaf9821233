/*
 * Row callbacks for the delete icon and the delete label, by adapter position.
 */
package com.brisavia.msi.ui.component.inspection.damages;

public interface DamageActionListener {
    void onItemClicked(int position);
    void onDeleteClicked(int position);
}
