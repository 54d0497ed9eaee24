/*
 * Holds one user profile record: identity, contact, role, branch, dealer and department, skills,
 * qualifications and trainings, two IMEI values, a version code and name, and a download link.
 * Most fields are public, but AttendanceTypeId and SalesServiceCategoryId are private, so their
 * getters and setters are the only way to reach those two. Each accessor only passes a value
 * through with no checks.
 */
package com.galretix.kobelco.model.response;

public class UserDetailList {
    /**
     * IMEI1 and IMEI2 are separate text fields; neither is checked for format or compared with the
     * other.
     */
    public String IMEI2;
    public String IMEI1;
    /**
     * VersionCode is an int and VersionName is text; nothing here ties the two together or
     * compares them.
     */
    public int VersionCode;
    public String DownloadLink;
    /**
     * IsActive is a boxed Boolean, so it reads null until set; unboxing getActive() into a
     * boolean, as in if (u.getActive()), throws NullPointerException in that case.
     */
    public Boolean IsActive;
    /**
     * The skill, training and qualification ids are held as text, unlike RoleId or BranchId, so
     * any id value arrives and leaves as a string and is not parsed here.
     */
    public String SkillLevels;
    public String TrainingId;
    public String QualificationId;
    public String Qualifications;
    /**
     * UserId is text while EmployeeId and LoginEmployeeId are ints; all three are separate fields
     * with separate accessors.
     */
    public String UserId;
    public String SkillLevelId;
    public String Trainings;
    public String EmployeeCode;
    public String FirstName;
    public String LastName;
    public String EmailId;
    /**
     * DOJ, DOL and DOB are kept as unparsed text, in whatever format the setter receives.
     */
    public String DOJ;
    public String DOL;
    public String DOB;
    public String Remarks;
    public String Password;
    /**
     * RoleId and RoleName are set independently; nothing keeps the name in step with the id.
     */
    public int RoleId;
    public String RoleName;
    public int EmployeeId;
    public int BranchId;
    /**
     * LoginEmployeeId is distinct from EmployeeId; the class never copies one into the other.
     */
    public int LoginEmployeeId;
    /**
     * Name sits beside FirstName and LastName but is not built from them, so each one must be set
     * on its own.
     */
    public String Name;
    public String ContactNumber;
    public String Branch;
    public String DealerName;
    public String DealerAlias;
    public String Department;
    public String City;
    /**
     * Private, so only getAttendanceTypeId and setAttendanceTypeId reach it; it reads 0 until set.
     */
    private int AttendanceTypeId;
    /**
     * TotalExperience is a whole int, so a fractional amount cannot be stored here.
     */
    public int TotalExperience;
    public String VersionName;
    public String Image;
    /**
     * Private like AttendanceTypeId; getSalesServiceCategoryId returns 0 until the setter runs.
     */
    private int SalesServiceCategoryId;
    /**
     * CityId, DealerId and DepartmentId sit beside the text fields City, DealerName and
     * Department; the class keeps no link between each id and its text.
     */
    public int CityId;
    public int DealerId;
    public int DepartmentId;

    /**
     * Named getActive rather than getIsActive, it returns the IsActive field unchanged, including
     * null.
     */
    public Boolean getActive() {
        return IsActive;
    }

    public int getAttendanceTypeId() {
        return AttendanceTypeId;
    }

    public String getBranch() {
        return Branch;
    }

    public int getBranchId() {
        return BranchId;
    }

    public String getCity() {
        return City;
    }

    public int getCityId() {
        return CityId;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public String getDOB() {
        return DOB;
    }

    public String getDOJ() {
        return DOJ;
    }

    public String getDOL() {
        return DOL;
    }

    public String getDealerAlias() {
        return DealerAlias;
    }

    public int getDealerId() {
        return DealerId;
    }

    public String getDealerName() {
        return DealerName;
    }

    public String getDepartment() {
        return Department;
    }

    public int getDepartmentId() {
        return DepartmentId;
    }

    public String getDownloadLink() {
        return DownloadLink;
    }

    public String getEmailId() {
        return EmailId;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public int getEmployeeId() {
        return EmployeeId;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getIMEI1() {
        return IMEI1;
    }

    public String getIMEI2() {
        return IMEI2;
    }

    public String getImage() {
        return Image;
    }

    public String getLastName() {
        return LastName;
    }

    public int getLoginEmployeeId() {
        return LoginEmployeeId;
    }

    public String getName() {
        return Name;
    }

    public String getPassword() {
        return Password;
    }

    public String getQualificationId() {
        return QualificationId;
    }

    public String getQualifications() {
        return Qualifications;
    }

    public String getRemarks() {
        return Remarks;
    }

    public int getRoleId() {
        return RoleId;
    }

    public String getRoleName() {
        return RoleName;
    }

    public int getSalesServiceCategoryId() {
        return SalesServiceCategoryId;
    }

    public String getSkillLevelId() {
        return SkillLevelId;
    }

    public String getSkillLevels() {
        return SkillLevels;
    }

    public int getTotalExperience() {
        return TotalExperience;
    }

    public String getTrainingId() {
        return TrainingId;
    }

    public String getTrainings() {
        return Trainings;
    }

    public String getUserId() {
        return UserId;
    }

    public int getVersionCode() {
        return VersionCode;
    }

    public String getVersionName() {
        return VersionName;
    }

    /**
     * Accepts null as well as true or false and stores it as given.
     */
    public void setActive(Boolean active) {
        IsActive = active;
    }

    public void setAttendanceTypeId(int attendanceTypeId) {
        AttendanceTypeId = attendanceTypeId;
    }

    public void setBranch(String branch) {
        Branch = branch;
    }

    public void setBranchId(int branchId) {
        BranchId = branchId;
    }

    public void setCity(String city) {
        City = city;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    /**
     * The parameter shares the field's name, so this. is required to reach the field; the same
     * holds for setDOJ, setDOL, setIMEI1 and setIMEI2.
     */
    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    public void setDOJ(String DOJ) {
        this.DOJ = DOJ;
    }

    public void setDOL(String DOL) {
        this.DOL = DOL;
    }

    public void setDealerAlias(String dealerAlias) {
        DealerAlias = dealerAlias;
    }

    public void setDealerId(int dealerId) {
        DealerId = dealerId;
    }

    public void setDealerName(String dealerName) {
        DealerName = dealerName;
    }

    public void setDepartment(String department) {
        Department = department;
    }

    public void setDepartmentId(int departmentId) {
        DepartmentId = departmentId;
    }

    public void setDownloadLink(String downloadLink) {
        DownloadLink = downloadLink;
    }

    public void setEmailId(String emailId) {
        EmailId = emailId;
    }

    public void setEmployeeCode(String employeeCode) {
        EmployeeCode = employeeCode;
    }

    /**
     * EmployeeId changes only through this setter or direct field access; setLoginEmployeeId does
     * not touch it.
     */
    public void setEmployeeId(int employeeId) {
        EmployeeId = employeeId;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setIMEI1(String IMEI1) {
        this.IMEI1 = IMEI1;
    }

    public void setIMEI2(String IMEI2) {
        this.IMEI2 = IMEI2;
    }

    public void setImage(String image) {
        Image = image;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setLoginEmployeeId(int loginEmployeeId) {
        LoginEmployeeId = loginEmployeeId;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setQualificationId(String qualificationId) {
        QualificationId = qualificationId;
    }

    public void setQualifications(String qualifications) {
        Qualifications = qualifications;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public void setRoleId(int roleId) {
        RoleId = roleId;
    }

    public void setRoleName(String roleName) {
        RoleName = roleName;
    }

    public void setSkillLevelId(String skillLevelId) {
        SkillLevelId = skillLevelId;
    }

    public void setSkillLevels(String skillLevels) {
        SkillLevels = skillLevels;
    }

    public void setTotalExperience(int totalExperience) {
        TotalExperience = totalExperience;
    }

    public void setTrainingId(String trainingId) {
        TrainingId = trainingId;
    }

    public void setTrainings(String trainings) {
        Trainings = trainings;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public void setVersionCode(int versionCode) {
        VersionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        VersionName = versionName;
    }
}
