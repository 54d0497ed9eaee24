/*
 * Pairs a target name with a list of per-dealer achieved and pending counts.
 */
package com.galretix.kobelco.database.pojo.campaign;

import java.util.ArrayList;

public class DealerWiseBusinessTargetsModel {

    /**
     * Starts as an empty list, so the getter returns a list even before any set. The setter swaps
     * in the caller's reference, and the getter hands back the live list.
     */
    private ArrayList<DealerWiseTargetModel> DealerWiseBusinessTargets = new ArrayList<>();
    private String TargetName;

    public ArrayList<DealerWiseTargetModel> getDealerWiseBusinessTargets() {
        return DealerWiseBusinessTargets;
    }

    public String getTargetName() {
        return TargetName;
    }

    public void setDealerWiseBusinessTargets(ArrayList<DealerWiseTargetModel> dealerWiseBusinessTargets) {
        DealerWiseBusinessTargets = dealerWiseBusinessTargets;
    }

    public void setTargetName(String targetName) {
        TargetName = targetName;
    }
}
