package com.galretix.kobelco.model.response.salessync;

import java.util.ArrayList;

/**
 * The lists of one sales sync reply; a list the server leaves out stays null.
 */
public class SaleSyncData {
    private ArrayList<SalesLastSyncDate> LastSyncDate;
    private ArrayList<SalesListOfAttType> ListOfAttType;
    private ArrayList<SalesListOfAttachment> ListOfAttachments;
    private ArrayList<SalesListOfBranch> ListOfBranches;
    private ArrayList<SalesListOfCity> ListOfCity;
    private ArrayList<SalesListOfCompetition> ListOfCompetition;
    private ArrayList<SalesListOfCompetitionModel> ListOfCompetitionModel;
    private ArrayList<SalesListOfDealer> ListOfDealer;
    private ArrayList<SalesListOfDealerDistrict> ListOfDealerDistricts;
    private ArrayList<SalesListOfDepot> ListOfDepot;
    private ArrayList<SalesListOfDistrict> ListOfDistricts;
    private ArrayList<SalesListOfEmployee> ListOfEmployees;
    private ArrayList<SalesListOfFinancer> ListOfFinancer;
    private ArrayList<SalesListOfIndustry> ListOfIndustry;
    private ArrayList<SalesListOfInfoSource> ListOfInfoSource;
    private ArrayList<SalesListOfLeadReason> ListOfLeadReason;
    private ArrayList<SalesListOfMarketInfoCategory> ListOfMarketInfoCategory;
    private ArrayList<SalesListOfMarketInfoType> ListOfMarketInfoType;
    private ArrayList<SalesListOfModel> ListOfModels;
    private ArrayList<SalesListOfOpportunitystatus> ListOfOpportunityStatus;
    private ArrayList<SalesListOfProspectProfile> ListOfProspectProfile;
    private ArrayList<SalesListOfPurposeOfVisit> ListOfPurposeOfVisit;
    private ArrayList<SalesListOfSalesServiceCategory> ListOfSalesServiceCategory;
    private ArrayList<SalesListOfStageOfLead> ListOfStageOfLead;
    private ArrayList<SalesListOfState> ListOfState;
    private ArrayList<SalesListOfSubIndustry> ListOfSubIndustry;
    private ArrayList<SalesListOfTitle> ListOfTitle;
    private ArrayList<SalesListOfTown> ListOfTown;
    private ArrayList<SalesListOfTypeOfInfo> ListOfTypeOfInfo;
    private ArrayList<SalesListOfTypeOfLead> ListOfTypeOfLead;
    private ArrayList<SalesListOfTypeSale> ListOfTypeSale;

    public ArrayList<SalesLastSyncDate> getLastSyncDate() {
        return LastSyncDate;
    }

    public ArrayList<SalesListOfAttType> getListOfAttType() {
        return ListOfAttType;
    }

    public ArrayList<SalesListOfAttachment> getListOfAttachments() {
        return ListOfAttachments;
    }

    public ArrayList<SalesListOfBranch> getListOfBranches() {
        return ListOfBranches;
    }

    public ArrayList<SalesListOfCity> getListOfCity() {
        return ListOfCity;
    }

    public ArrayList<SalesListOfCompetition> getListOfCompetition() {
        return ListOfCompetition;
    }

    public ArrayList<SalesListOfCompetitionModel> getListOfCompetitionModel() {
        return ListOfCompetitionModel;
    }

    public ArrayList<SalesListOfDealer> getListOfDealer() {
        return ListOfDealer;
    }

    public ArrayList<SalesListOfDealerDistrict> getListOfDealerDistricts() {
        return ListOfDealerDistricts;
    }

    public ArrayList<SalesListOfDepot> getListOfDepot() {
        return ListOfDepot;
    }

    public ArrayList<SalesListOfDistrict> getListOfDistricts() {
        return ListOfDistricts;
    }

    public ArrayList<SalesListOfEmployee> getListOfEmployees() {
        return ListOfEmployees;
    }

    public ArrayList<SalesListOfFinancer> getListOfFinancer() {
        return ListOfFinancer;
    }

    public ArrayList<SalesListOfIndustry> getListOfIndustry() {
        return ListOfIndustry;
    }

    public ArrayList<SalesListOfInfoSource> getListOfInfoSource() {
        return ListOfInfoSource;
    }

    public ArrayList<SalesListOfLeadReason> getListOfLeadReason() {
        return ListOfLeadReason;
    }

    public ArrayList<SalesListOfMarketInfoCategory> getListOfMarketInfoCategory() {
        return ListOfMarketInfoCategory;
    }

    public ArrayList<SalesListOfMarketInfoType> getListOfMarketInfoType() {
        return ListOfMarketInfoType;
    }

    public ArrayList<SalesListOfModel> getListOfModels() {
        return ListOfModels;
    }

    public ArrayList<SalesListOfOpportunitystatus> getListOfOpportunityStatus() {
        return ListOfOpportunityStatus;
    }

    public ArrayList<SalesListOfProspectProfile> getListOfProspectProfile() {
        return ListOfProspectProfile;
    }

    public ArrayList<SalesListOfPurposeOfVisit> getListOfPurposeOfVisit() {
        return ListOfPurposeOfVisit;
    }

    public ArrayList<SalesListOfSalesServiceCategory> getListOfSalesServiceCategory() {
        return ListOfSalesServiceCategory;
    }

    public ArrayList<SalesListOfStageOfLead> getListOfStageOfLead() {
        return ListOfStageOfLead;
    }

    public ArrayList<SalesListOfState> getListOfState() {
        return ListOfState;
    }

    public ArrayList<SalesListOfSubIndustry> getListOfSubIndustry() {
        return ListOfSubIndustry;
    }

    public ArrayList<SalesListOfTitle> getListOfTitle() {
        return ListOfTitle;
    }

    public ArrayList<SalesListOfTown> getListOfTown() {
        return ListOfTown;
    }

    public ArrayList<SalesListOfTypeOfInfo> getListOfTypeOfInfo() {
        return ListOfTypeOfInfo;
    }

    public ArrayList<SalesListOfTypeOfLead> getListOfTypeOfLead() {
        return ListOfTypeOfLead;
    }

    public ArrayList<SalesListOfTypeSale> getListOfTypeSale() {
        return ListOfTypeSale;
    }
}
