/*
 * Turns the remote damage catalogue of sections, subsections, parts and damages into a
 * DamagePartsMap keyed by part key. toDamageModel walks every section and sends it to one of two
 * builders, both reusing one chain of converters from part to sub part model and from damage to
 * damage type model. Every model level gets its key and a translation key made by putting
 * "MSI_DamageTypes_" before it.
 */
package com.brisavia.msi.mapper;

import com.brisavia.msi.data.remote.response.damage.Damage;
import com.brisavia.msi.data.remote.response.damage.Part;
import com.brisavia.msi.data.remote.response.damage.Section;
import com.brisavia.msi.data.remote.response.damage.SectionContainer;
import com.brisavia.msi.data.remote.response.damage.Subsection;
import com.brisavia.msi.model.inspection.damages.DamageCarPartModel;
import com.brisavia.msi.model.inspection.damages.DamageCarSubPartModel;
import com.brisavia.msi.model.inspection.damages.DamagePartsMap;
import com.brisavia.msi.model.inspection.damages.DamageSection;
import com.brisavia.msi.model.inspection.damages.DamageTypeModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class DamageMapper {
    /**
     * Keeps input order; an empty collection gives an empty list.
     */
    private ArrayList<DamageTypeModel> toDamageTypes(Collection<Damage> remoteList) {
        ArrayList<DamageTypeModel> modelList = new ArrayList<>(remoteList.size());
        for (Damage remote : remoteList) {
            modelList.add(toDamageTypeModel(remote));
        }
        return modelList;
    }

    /**
     * An already built DamagePartsMap is returned as the same object; any other type, including
     * null, gives null.
     */
    public DamagePartsMap toDamageModel(Object remote) {
        if (remote instanceof DamagePartsMap) {
            return (DamagePartsMap) remote;
        } else if (remote instanceof SectionContainer) {
            SectionContainer container = (SectionContainer) remote;
            // Parts are keyed by their key, so a later section or subsection with the same key
            // replaces the earlier entry.
            HashMap<String, DamageCarPartModel> parts = new HashMap<>();
            for (Section section : container.getSections()) {
                String sectionKey = section.getSectionKey();
                // Wheels and brakes are merged into a single part; other sections add one part per subsection.
                if (sectionKey.equals(DamageSection.WHEELS_AND_BRAKES.getSectionTitleKey())) {
                    addWheelsAndBrakesDamages(section, parts);
                } else {
                    addDamageParts(section, parts);
                }
            }
            return new DamagePartsMap(parts);
        }
        return null;
    }

    /**
     * Collects the parts of every subsection, in order, as sub parts of one part keyed by the
     * section key, e.g. section key "X" gives key "X" and translation key "MSI_DamageTypes_X".
     */
    private void addWheelsAndBrakesDamages(Section section,
                                           HashMap<String, DamageCarPartModel> parts) {
        DamageCarPartModel model = new DamageCarPartModel();
        List<Subsection> subSections = section.getSubsections();
        ArrayList<DamageCarSubPartModel> subparts = new ArrayList<>();
        for (Subsection subSection : subSections) {
            subparts.addAll(toDamageSubPartModels(subSection.getParts()));
        }
        String paKey = section.getSectionKey();
        model.setTranslationKey(String.format("MSI_DamageTypes_%s", paKey));
        model.setPaKey(paKey);
        model.setDamageCarSubPartModelList(subparts);
        parts.put(model.getPaKey(), model);
    }

    /**
     * Each subsection becomes one part keyed by the subsection key, whose sub parts are the
     * subsection's parts.
     */
    private DamageCarPartModel toDamagePartModel(Subsection subsection) {
        DamageCarPartModel model = new DamageCarPartModel();
        String paKey = subsection.getSubsectionKey();
        model.setPaKey(paKey);
        model.setTranslationKey(String.format("MSI_DamageTypes_%s", paKey));
        model.setDamageCarSubPartModelList(toDamageSubPartModels(subsection.getParts()));
        return model;
    }

    private ArrayList<DamageCarSubPartModel> toDamageSubPartModels(Collection<Part> remoteList) {
        ArrayList<DamageCarSubPartModel> modelList = new ArrayList<>(remoteList.size());
        for (Part remote : remoteList) {
            modelList.add(toDamageSubPartModel(remote));
        }
        return modelList;
    }

    /**
     * Keeps the remote part id beside the key; DamageDataMapper copies this id when a selection is
     * stored.
     */
    private DamageCarSubPartModel toDamageSubPartModel(Part part) {
        DamageCarSubPartModel model = new DamageCarSubPartModel();
        String paKey = part.getPartKey();
        model.setTranslationKey(String.format("MSI_DamageTypes_%s", paKey));
        model.setPartId(part.getPartId());
        model.setPaKey(paKey);
        model.setDamageTypeModelList(toDamageTypes(part.getDamages()));
        return model;
    }

    /**
     * Keeps the remote damage id as damageTypeId next to the key.
     */
    private DamageTypeModel toDamageTypeModel(Damage damage) {
        DamageTypeModel model = new DamageTypeModel();
        String paKey = damage.getDamageKey();
        model.setTranslationKey(String.format("MSI_DamageTypes_%s", paKey));
        model.setDamageTypeId(damage.getDamageId());
        model.setPaKey(paKey);
        return model;
    }

    /**
     * Unlike the wheels and brakes case, adds one map entry per subsection.
     */
    private void addDamageParts(Section section,
                                HashMap<String, DamageCarPartModel> parts) {
        for (Subsection subsection : section.getSubsections()) {
            DamageCarPartModel part = toDamagePartModel(subsection);
            parts.put(part.getPaKey(), part);
        }
    }
}
