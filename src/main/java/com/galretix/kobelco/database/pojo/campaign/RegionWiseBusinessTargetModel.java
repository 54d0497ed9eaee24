/*
 * Pairs a target name with per-dealer coverage rows, laid out like the dealer-wise targets model
 * but holding RegionWiseModel entries.
 */
package com.galretix.kobelco.database.pojo.campaign;

import java.util.ArrayList;

public class RegionWiseBusinessTargetModel {

    /**
     * Starts empty, so the getter returns a list until a setter call replaces the reference.
     * Callers receive the live list.
     */
    private ArrayList<RegionWiseModel> RegionWiseBusinessTargets = new ArrayList<>();
    private String TargetName;

    public ArrayList<RegionWiseModel> getRegionWiseBusinessTargets() {
        return RegionWiseBusinessTargets;
    }

    public String getTargetName() {
        return TargetName;
    }

    public void setRegionWiseBusinessTargets(ArrayList<RegionWiseModel> regionWiseBusinessTargets) {
        RegionWiseBusinessTargets = regionWiseBusinessTargets;
    }

    public void setTargetName(String targetName) {
        TargetName = targetName;
    }
}
