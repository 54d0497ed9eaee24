/*
 * Carries one employee entry as plain mutable data: an id and name plus DealerId and RoleId
 * numbers, an active flag and two timestamp strings, each read and written straight through its
 * getter and setter.
 */
package com.galretix.kobelco.model.response.salessync;

public class SalesListOfEmployee {
    private String CreatedOn;
    /**
     * DealerId and RoleId are plain ints; this class resolves neither to another record and
     * accepts any value, including 0, their default.
     */
    private int DealerId;
    private int EmployeeId;
    /**
     * May be null until setEmployeeName runs.
     */
    private String EmployeeName;
    private int IsActive;
    private int RoleId;
    private String UpdatedOn;

    public String getCreatedOn() {
        return CreatedOn;
    }

    public int getDealerId() {
        return DealerId;
    }

    public int getEmployeeId() {
        return EmployeeId;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public int getIsActive() {
        return IsActive;
    }

    public int getRoleId() {
        return RoleId;
    }

    public String getUpdatedOn() {
        return UpdatedOn;
    }

    public void setCreatedOn(String createdOn) {
        CreatedOn = createdOn;
    }

    public void setDealerId(int dealerId) {
        DealerId = dealerId;
    }

    public void setEmployeeId(int employeeId) {
        EmployeeId = employeeId;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public void setIsActive(int isActive) {
        IsActive = isActive;
    }

    public void setRoleId(int roleId) {
        RoleId = roleId;
    }

    public void setUpdatedOn(String updatedOn) {
        UpdatedOn = updatedOn;
    }
}
