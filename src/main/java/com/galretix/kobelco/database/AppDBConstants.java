/*
 * Defines the schema of the app's local SQLite database as string constants: table names, column
 * names, and one CREATE TABLE IF NOT EXISTS statement per table. Each statement is built by
 * concatenating a table constant, the shared ID key and column constants, so the SQL text is
 * whatever those constants hold when the class initializes. The service tables come first, then
 * the SA_ sales lookups, dashboards and offline queues, then the column names, then the lowercase
 * campaign tables, which declare their columns beside their statements. Changing one column value
 * changes the text of every statement that concatenates it.
 */
package com.galretix.kobelco.database;

/**
 * Declares only static final members and no instance state, so the class serves only as a
 * namespace of names. The service CREATE strings name columns as AppDBConstants.KEY_... even
 * though those fields are declared further down. A static initializer may not use a simple-name
 * forward reference, but the qualified form is allowed. Each such KEY_ value is a plain string
 * literal, which makes it a constant variable whose value is fixed before any initializer runs, so
 * the statements get the real text and not null. No id column other than ID is declared UNIQUE, so
 * repeated inserts of one server id give separate rows.
 */
public class AppDBConstants {

	//region ************************ DATABASE INFORMATION **************************************
	/// @Desc DATABASE_NAME contains DB name
	public static final String DATABASE_NAME = "kobelco_db";

	/// @Desc DATABASE_VERSION contains current version of database
	public static final int DATABASE_VERSION = 3;
	//endregion

	//region ************************ TABLE NAME **************************************

	public static final String TABLE_LIST_OF_JOB = "LIST_OF_JOB";

	/**
	 * The failure categories form a three-level hierarchy held in three flat tables. This table
	 * pairs FailureCategoryId with its name. The sub-category table repeats FailureCategoryId
	 * beside its own id, and the sub-sub table repeats both parent ids. No foreign key is
	 * declared, so the levels are linked only by matching text in these TEXT id columns.
	 */
	public static final String TABLE_LIST_OF_FAILURE_CATEGORY = "LIST_OF_FAILURE_CATEGORY";

	/**
	 * Rows link to their parent category only through FailureCategoryId. The auto-increment ID is
	 * local to this table and has no relation to either category id.
	 */
	public static final String TABLE_LIST_OF_FAILURE_SUB_CATEGORY = "LIST_OF_FAILURE_SUB_CATEGORY";

	/**
	 * Carries both parent ids, so the sub-sub categories under one branch are found by filtering
	 * on both. For example, FailureCategoryId = '3' together with FailureSubCategoryId = '7' gives
	 * only the children of sub-category 7 within category 3.
	 */
	public static final String TABLE_LIST_OF_FAILURE_SUB_SUB_CATEGORY = "LIST_OF_FAILURE_SUB_SUB_CATEGORY";

	/**
	 * A lookup keyed by an INTEGER MACHINESTATUSID with a TEXT name. The separate auto-increment
	 * ID means one status id can appear in several rows if it is inserted more than once.
	 */
	public static final String TABLE_LIST_OF_MACHINE_STATUS = "LIST_OF_MACHINE_STATUS";

	/**
	 * Attachment types hold an ISPARENT flag beside ATTTYPEID and ATTTYPE. SQLite has no boolean
	 * type, so the flag is declared INTEGER and holds whatever number is inserted.
	 */
	public static final String TABLE_LIST_OF_ATT_TYPE = "LIST_OF_ATT_TYPE";

	/**
	 * Reason rows are built with KEY_REASON_ID. Its text, REASONID, is identical to KEY_REASONID,
	 * which the job start/end tables and the sales lead reason table use, so all of these tables
	 * expose the same column name for a reason id.
	 */
	public static final String TABLE_LIST_OF_REASON = "LIST_OF_REASON";

	/**
	 * PDI checklists are keyed by PDICHECKLISTID. The instruction checklist table repeats that
	 * column name so that its rows can be grouped under one checklist.
	 */
	public static final String TABLE_LIST_OF_PDI = "LIST_OF_PDI";

	/**
	 * Besides the PDICHECKLISTID link, each instruction row has an ID_D declared INTEGER. The same
	 * ID_D name is declared TEXT in SA_CREATE_LEAD_OFFLINE_DATA. SQLite applies each table's own
	 * column affinity, so equal-looking values can come back as different types from the two
	 * tables.
	 */
	public static final String TABLE_LIST_OF_PDI_INST_CHK_LIST = "LIST_OF_PDI_INST_CHK_LIST";

	/**
	 * ActionId is declared TEXT here, and the column names ActionId and Name are mixed case.
	 * SQLite matches identifiers without regard to ASCII case, so a query may spell them in any
	 * case.
	 */
	public static final String TABLE_LIST_OF_ACTION_TAKEN = "LIST_OF_ACTION_TAKEN";

	/**
	 * Checklist controls pair CHECKLISTCONTROLID with a name. Two mapping tables use the same
	 * CONTROLTYPEID column: the interval table links a maintenance checklist to it, and the PDI
	 * table links a PDI instruction checklist to it.
	 */
	public static final String TABLE_LIST_OF_CHECKLIST_CONTROL = "LIST_OF_CHECKLIST_CONTROL";

	/**
	 * Holds only two INTEGER links, MAINTAINANCECHECKLISTID and CONTROLTYPEID, and no text, so any
	 * readable name for a row has to come from another table.
	 */
	public static final String TABLE_LIST_OF_INTERVAL_CHECKLIST_CONTROL = "LIST_OF_INTERVAL_CHECKLIST_CONTROL";

	/**
	 * Each interval row ties CHECKLISTID to a system checklist (SYSTEMCHECKLISTID) and a
	 * maintenance checklist (MAINTAINANCECHECKLISTID). It also stores an INTEGER CHECKLISTHMR, a
	 * TEXT interval label and a TEXT CHECKLISTMAINTAINENCETOPERFORM.
	 */
	public static final String TABLE_LIST_OF_CHECK_LIST_INTERVAL = "LIST_OF_CHECK_LIST_INTERVAL";

	/**
	 * Call types store CALLTYPEID as INTEGER, but LIST_OF_JOB declares a column of the same name
	 * as TEXT. Each table keeps the id under its own affinity, so the same id can be an integer
	 * here and a string in the job table.
	 */
	public static final String TABLE_LIST_OF_CALL_TYPE = "LIST_OF_CALL_TYPE";

	/**
	 * Sub-types carry their parent CALLTYPEID beside CALLSUBTYPEID, plus an INTEGER HMR and an
	 * ISACTIVE flag. Filtering on CALLTYPEID yields the sub-types of one call type.
	 */
	public static final String TABLE_LIST_OF_CALL_SUB_TYPE = "LIST_OF_CALL_SUB_TYPE";

	/**
	 * System checklists pair SYSTEMCHECKLISTID with a name. LIST_OF_CHECK_LIST_INTERVAL uses the
	 * same SYSTEMCHECKLISTID column name for its link.
	 */
	public static final String TABLE_LIST_OF_SYSTEM_CHECK_LIST = "LIST_OF_SYSTEM_CHECK_LIST";

	/**
	 * FSR attachment entries use the column names ATTID and ATTNAME. These differ from
	 * ATTACHMENTID and ATTACHMENTNAME in LIST_OF_ATTACHMENT, so queries across the two have to map
	 * one pair to the other.
	 */
	public static final String TABLE_LIST_OF_FSR_ATT = "LIST_OF_FSR_ATT";

	/**
	 * CD codes and FPC codes share one layout: an INTEGER id, a TEXT code, DESCRIPTION, ISACTIVE
	 * and LOGINEMPLOYEEID. Only the id and code column names differ.
	 */
	public static final String TABLE_LIST_OF_CDCODE = "LIST_OF_CDCODE";

	/**
	 * Mirrors the CD code table column for column, with FPCCODEID and FPCCODE in place of the CD
	 * names.
	 */
	public static final String TABLE_LIST_OF_FPCCODE = "LIST_OF_FPCCODE";

	/**
	 * Maps a PDIINSTCHECKLISTID to a CONTROLTYPEID. It is the PDI counterpart of the interval
	 * checklist control mapping and has no name column.
	 */
	public static final String TABLE_LIST_OF_CHECKLIST_CONTROL_PDI = "LIST_OF_CHECKLIST_CONTROL_PDI";

	/**
	 * Attachments carry product category and sub-category as both an INTEGER id and a TEXT name.
	 * MODELIDS and MODELID are TEXT, so a list of model ids stays exactly the string that was
	 * inserted. CAPACITY and ARMLENGTH are declared INTEGER.
	 */
	public static final String TABLE_LIST_OF_ATTACHMENT = "LIST_OF_ATTACHMENT";

	/**
	 * Parts reuse the attachment columns OTHERDETAILS, the product category and sub-category
	 * pairs, ISACTIVE, MODELIDS and MODELID. They add PARTNO, PARTNAME, PARTORATTPART,
	 * ISPARTORATTACHMENTID, LOGINEMPLOYEEID and an INTEGER PARTQTY.
	 */
	public static final String TABLE_LIST_OF_PART = "LIST_OF_PART";

	/**
	 * Message rows are built with KEY_MESSAGE_REMARKS, whose text REMARKS equals KEY_REMARKS in
	 * the job start/end tables. REPLYENABLED and NOTIFICATIONTYPEID are INTEGER, and MESSAGE is
	 * TEXT.
	 */
	public static final String TABLE_MY_MESSAGES = "MY_MESSAGES";

	/**
	 * The job status statement expands to: CREATE TABLE IF NOT EXISTS LIST_OF_JOB_STATUS (ID
	 * INTEGER PRIMARY KEY AUTOINCREMENT,JOBID INTEGER,JOBSTATUS TEXT). Every statement in the
	 * class has this shape: table, shared ID key, then columns with their SQL types. Because of IF
	 * NOT EXISTS, running a statement on a database that already has the table does nothing, and
	 * it does not add columns that were added to the string later.
	 */
	public static final String TABLE_LIST_OF_JOB_STATUS = "LIST_OF_JOB_STATUS";

	/**
	 * START_END_JOB and START_END_JOB_OFFLINE are built from the same ten columns in the same
	 * order, so a row from one maps onto the other column for column. A column added to one
	 * statement must be added to the other to keep that true.
	 */
	public static final String TABLE_START_END_JOB = "START_END_JOB";

	/**
	 * Has the same column list as START_END_JOB; only the table name differs.
	 */
	public static final String TABLE_START_END_JOB_OFFLINE = "START_END_JOB_OFFLINE";

	/**
	 * FSR_WPOR keys its rows on KEY_FSR_WPOR_SERVICECALLID, whose text is the same SERVICECALLID
	 * used by the job tables. Four TEXT part columns follow it.
	 */
	public static final String TABLE_FSR_WPOR = "FSR_WPOR";

	/**
	 * PM_IMAGE and PDI_IMAGE each hold one TEXT image value per row against their own service call
	 * column, PMSERVICECALLID or PDISERVICECALLID. That column is not unique, so one service call
	 * can have several image rows.
	 */
	public static final String TABLE_PM_IMAGE = "PM_IMAGE";

	/**
	 * Uses the same two-column layout as PM_IMAGE, with PDISERVICECALLID and PDIIMAGE.
	 */
	public static final String TABLE_PDI_IMAGE = "PDI_IMAGE";

	/**
	 * OFFLINE_DATA keeps one TEXT payload per row under OFFLINESERVICECALLID. Its statement is
	 * CREATE_OFFLINE_DATA, further down.
	 */
	public static final String TABLE_OFFLINE_DATA = "OFFLINE_DATA";

	/**
	 * DASHBOARD_REPORT keeps one TOTAL per dealer and call type. DASHBOARD_REPORT_FINAL instead
	 * keeps one row per name, with a separate INTEGER total column for each kind of call.
	 */
	public static final String TABLE_DASHBOARD_REPORT = "DASHBOARD_REPORT";

	/**
	 * Its columns are spread across rather than down: each call category has its own total column,
	 * so adding a category means adding a column to the statement.
	 */
	public static final String TABLE_DASHBOARD_REPORT_FINAL = "DASHBOARD_REPORT_FINAL";

	/**
	 * LIST_OF_APPLICATION stores its entries under the INDUSTRYID and INDUSTRY column names.
	 * INDUSTRYID is also the key of SA_LIST_OF_INDUSTRY and the parent link in
	 * SA_LIST_OF_SUB_INDUSTRY.
	 */
	public static final String TABLE_LIST_OF_APPLICATION = "LIST_OF_APPLICATION";

	//endregion

	//******************************** COMMON COLUMNS *********************************************

	public static final String KEY_ID = "ID";

	//******************************** LIST_OF_JOB TABLE **********************************************

	public static final String CREATE_LIST_OF_JOB = "CREATE TABLE IF NOT EXISTS "+
			TABLE_LIST_OF_JOB + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +AppDBConstants.KEY_SERVICE_CALL_ID+" INTEGER,"+
			AppDBConstants.KEY_MACHINE_SERIAL_NO+" TEXT,"+AppDBConstants.KEY_MODEL+" TEXT,"+
			AppDBConstants.KEY_CONTACT_PERSON+" TEXT,"+AppDBConstants.KEY_CONTACT_NO+" TEXT,"+
			AppDBConstants.KEY_CALL_TYPE+" TEXT,"+AppDBConstants.KEY_CALL_SUBTYPE+" TEXT,"+
			AppDBConstants.KEY_CALL_STATUS_ON_MOBILE+" INTEGER,"+AppDBConstants.KEY_JOB_DETAIL_ID+" INTEGER,"+
			AppDBConstants.KEY_DEALER_REPORT_NO+" TEXT," + AppDBConstants.KEY_CUSTOMER_NAME + " TEXT," +
			AppDBConstants.KEY_PRIMARY_NUMBER + " TEXT," + AppDBConstants.KEY_CALL_CREATE_DATE + " TEXT," +
			AppDBConstants.KEY_FAILURE_DATE + " TEXT," + AppDBConstants.KEY_DELIVERY_DATE + " TEXT," +
			AppDBConstants.KEY_HMR + " INTEGER," + AppDBConstants.KEY_IS_ACCEPT_REJECT + " TEXT," + AppDBConstants.KEY_ENGINENO + " TEXT," + AppDBConstants.KEY_CALLTYPEID + " TEXT," +
			AppDBConstants.KEY_CALLSUBTYPEID + " TEXT," + AppDBConstants.KEY_SUBJECT + " TEXT" + ")";

	//******************************** LIST_OF_JOB_STATUS TABLE **********************************************

	public static final String CREATE_LIST_OF_JOB_STATUS = "CREATE TABLE IF NOT EXISTS "+
			TABLE_LIST_OF_JOB_STATUS + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +AppDBConstants.KEY_JOB_ID+" INTEGER,"+AppDBConstants.KEY_JOB_STATUS+" TEXT" + ")";

	//******************************** START_END_JOB TABLE **********************************************

	public static final String CREATE_START_END_JOB = "CREATE TABLE IF NOT EXISTS "+
			TABLE_START_END_JOB + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +AppDBConstants.KEY_JOB_ID+" INTEGER,"+AppDBConstants.KEY_EMPLOYEEID+" INTEGER,"+
			AppDBConstants.KEY_JOB_DETAIL_ID+" INTEGER,"+AppDBConstants.KEY_STARTJOB+" TEXT,"+
			AppDBConstants.KEY_ENDJOB+" TEXT,"+
			AppDBConstants.KEY_JOBSTATUSID+" INTEGER,"+AppDBConstants.KEY_REASONID+" INTEGER,"+
			AppDBConstants.KEY_REMARKS+" TEXT," + AppDBConstants.KEY_SERVICECALLID + " INTEGER" + ")";

	//******************************** START_END_JOB_OFFLINE TABLE **********************************************

	public static final String CREATE_START_END_JOB_OFFLINE = "CREATE TABLE IF NOT EXISTS "+
			TABLE_START_END_JOB_OFFLINE + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +AppDBConstants.KEY_JOB_ID + " INTEGER," +AppDBConstants.KEY_EMPLOYEEID+" INTEGER,"+
			AppDBConstants.KEY_JOB_DETAIL_ID + " INTEGER," + AppDBConstants.KEY_STARTJOB + " TEXT," +
			AppDBConstants.KEY_ENDJOB + " TEXT," +
			AppDBConstants.KEY_JOBSTATUSID + " INTEGER," + AppDBConstants.KEY_REASONID + " INTEGER," +
			AppDBConstants.KEY_REMARKS + " TEXT," + AppDBConstants.KEY_SERVICECALLID + " INTEGER" + ")";

	//******************************** LIST_OF_FAILURE_CATEGORY TABLE **********************************************

	public static final String CREATE_FAILURE_CATEGORY_LIST_TABLE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_FAILURE_CATEGORY + " (" + KEY_ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT,"+AppDBConstants.KEY_FAILURE_CATEGORY+" TEXT,"
			+AppDBConstants.KEY_FAILURE_CATEGORY_ID+" TEXT" + ")";

	//******************************** LIST_OF_FAILURE_SUB_CATEGORY TABLE **********************************************

	public static final String CREATE_FAILURE_SUB_CATEGORY_LIST_TABLE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_FAILURE_SUB_CATEGORY + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+AppDBConstants.KEY_FAILURE_CATEGORY_ID+" TEXT,"+
			AppDBConstants.KEY_FAILURE_SUB_CATEGORY_ID + " TEXT," + AppDBConstants.KEY_FAILURE_SUB_CATEGORY + " TEXT" + ")";

	//******************************** LIST_OF_FAILURE_SUB_SUB_CATEGORY TABLE ********************************************

	public static final String CREATE_FAILURE_SUB_SUB_CATEGORY_LIST_TABLE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_FAILURE_SUB_SUB_CATEGORY + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+AppDBConstants.KEY_FAILURE_CATEGORY_ID+" TEXT,"+
			AppDBConstants.KEY_FAILURE_SUB_CATEGORY_ID + " TEXT,"+AppDBConstants.KEY_FAILURE_SUB_SUB_CATEGORY_ID + " TEXT," + AppDBConstants.KEY_FAILURE_SUB_SUB_CATEGORY + " TEXT" + ")";

	//******************************** LIST_OF_MACHINE_STATUS TABLE ********************************************

	public static final String CREATE_LIST_OF_MACHINE_STATUS = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_MACHINE_STATUS + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+AppDBConstants.KEY_MACHINE_STATUS_ID+" INTEGER,"+
			AppDBConstants.KEY_MACHINE_STATUS_NAME + " TEXT" + ")";

	//******************************** LIST_OF_ATT_TYPE TABLE ********************************************

	public static final String CREATE_LIST_OF_ATT_TYPE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_ATT_TYPE + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+AppDBConstants.KEY_ATT_TYPE_ID+" INTEGER,"+
			AppDBConstants.KEY_ATT_TYPE + " TEXT," + AppDBConstants.KEY_IS_PARENT + " INTEGER" + ")";

	//******************************** LIST_OF_REASON TABLE ********************************************

	public static final String CREATE_LIST_OF_REASON = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_REASON + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+AppDBConstants.KEY_REASON_ID+" INTEGER,"+
			AppDBConstants.KEY_REASON_NAME + " TEXT" + ")";

	//******************************** LIST_OF_PDI TABLE ********************************************

	public static final String CREATE_LIST_OF_PDI = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_PDI + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+AppDBConstants.KEY_PDI_CHECK_LIST_ID+" INTEGER,"+
			AppDBConstants.KEY_PDI_CHECK_LIST_NAME + " TEXT" + ")";

	//******************************** LIST_OF_PDI_INST_CHK_LIST TABLE ********************************************

	public static final String CREATE_LIST_OF_PDI_INST_CHK_LIST = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_PDI_INST_CHK_LIST + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+AppDBConstants.KEY_PDI_CHECK_LIST_ID+" INTEGER,"+AppDBConstants.KEY_ID_D+" INTEGER,"+
			AppDBConstants.KEY_PDI_INST_CHECK_LIST_NAME + " TEXT" + ")";

	//******************************** LIST_OF_ACTION_TAKEN TABLE ********************************************

	public static final String CREATE_ACTION_TAKEN_LIST_TABLE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_ACTION_TAKEN + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+AppDBConstants.KEY_ACTION_ID+" TEXT,"+AppDBConstants.KEY_NAME+" TEXT" + ")";

	//******************************** LIST_OF_CHECKLIST_CONTROL TABLE ********************************************

	public static final String CREATE_LIST_OF_CHECKLIST_CONTROL = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_CHECKLIST_CONTROL + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+AppDBConstants.KEY_CHECKLISTCONTROLID+" INTEGER,"+AppDBConstants.KEY_CHECKLISTCONTROLNAME+" TEXT" + ")";

	//******************************** LIST_OF_INTERVAL_CHECKLIST_CONTROL TABLE ********************************************

	public static final String CREATE_LIST_OF_INTERVAL_CHECKLIST_CONTROL = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_INTERVAL_CHECKLIST_CONTROL + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+AppDBConstants.KEY_MAINTAINANCE_CHECK_LIST_ID+" INTEGER,"+AppDBConstants.KEY_CONTROLTYPEID+" INTEGER" + ")";

	//******************************** LIST_OF_CHECK_LIST_INTERVAL TABLE ********************************************

	public static final String CREATE_LIST_OF_CHECK_LIST_INTERVAL = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_CHECK_LIST_INTERVAL + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_CHECK_LIST_ID+" INTEGER,"+AppDBConstants.KEY_CHECK_LIST_INTERVAL+" TEXT,"+
			AppDBConstants.KEY_CHECK_LIST_HMR+" INTEGER,"+AppDBConstants.KEY_SYSTEM_CHECK_LIST_ID+" INTEGER,"+
			AppDBConstants.KEY_MAINTAINANCE_CHECK_LIST_ID+" INTEGER,"+AppDBConstants.KEY_CHECK_LIST_MAINTAINENCETOPERFORM+" TEXT" + ")";

	//******************************** LIST_OF_CALL_TYPE TABLE ********************************************

	public static final String CREATE_LIST_OF_CALL_TYPE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_CALL_TYPE + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+AppDBConstants.KEY_CALLTYPEID+" INTEGER,"+AppDBConstants.KEY_CALLTYPE+" TEXT,"+AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	//******************************** LIST_OF_CALL_SUB_TYPE TABLE ********************************************

	public static final String CREATE_LIST_OF_CALL_SUB_TYPE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_CALL_SUB_TYPE + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_CALLTYPEID+" INTEGER,"+AppDBConstants.KEY_CALLSUBTYPEID+" INTEGER,"+AppDBConstants.KEY_CALLSUBTYPE+" TEXT,"+
			AppDBConstants.KEY_HMR+" INTEGER,"+AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	//******************************** LIST_OF_SYSTEM_CHECK_LIST TABLE ********************************************

	public static final String CREATE_LIST_OF_SYSTEM_CHECK_LIST = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_SYSTEM_CHECK_LIST + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_SYSTEM_CHECK_LIST_ID+" INTEGER,"+AppDBConstants.KEY_SYSTEM_CHECK_LIST_NAME+" TEXT" + ")";

	//******************************** LIST_OF_FSR_ATT TABLE ********************************************

	public static final String CREATE_LIST_OF_FSR_ATT = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_FSR_ATT + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_ATT_ID+" INTEGER,"+AppDBConstants.KEY_ATT_NAME+" TEXT" + ")";

	//******************************** LIST_OF_CDCODE TABLE ********************************************

	public static final String CREATE_LIST_OF_CDCODE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_CDCODE + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_CDCODEID+" INTEGER,"+AppDBConstants.KEY_CDCODE+" TEXT,"+
			AppDBConstants.KEY_DESCRIPTION+" TEXT,"+AppDBConstants.KEY_ISACTIVE+" INTEGER,"+AppDBConstants.KEY_LOGINEMPLOYEEID+" INTEGER" + ")";

	//******************************** LIST_OF_FPCCODE TABLE ********************************************

	public static final String CREATE_LIST_OF_FPCCODE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_FPCCODE + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+AppDBConstants.KEY_FPCCODEID+" INTEGER,"+AppDBConstants.KEY_FPCCODE+" TEXT,"+
			AppDBConstants.KEY_DESCRIPTION+" TEXT,"+AppDBConstants.KEY_ISACTIVE+" INTEGER,"+AppDBConstants.KEY_LOGINEMPLOYEEID+" INTEGER" + ")";

	//******************************** LIST_OF_CHECKLIST_CONTROL_PDI TABLE ********************************************

	public static final String CREATE_LIST_OF_CHECKLIST_CONTROL_PDI = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_CHECKLIST_CONTROL_PDI + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_PDIINSTCHECKLISTID+" INTEGER,"+AppDBConstants.KEY_CONTROLTYPEID+" INTEGER" + ")";

	//******************************** LIST_OF_ATTACHMENT TABLE ********************************************

	public static final String CREATE_LIST_OF_ATTACHMENT = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_ATTACHMENT + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_ATTACHMENT_ID+" INTEGER,"+AppDBConstants.KEY_ATTACHMENT_NAME+" TEXT,"+
			AppDBConstants.KEY_CAPACITY+" INTEGER,"+AppDBConstants.KEY_ARMLENGTH+" INTEGER,"+
			AppDBConstants.KEY_OTHER_DETAILS+" TEXT,"+AppDBConstants.KEY_PRODUCT_SUB_CATEGORY_ID+" INTEGER,"+
			AppDBConstants.KEY_PRODUCT_SUB_CATEGORY+" TEXT,"+AppDBConstants.KEY_PRODUCT_CATEGORY_ID+" INTEGER,"+
			AppDBConstants.KEY_PRODUCTCATEGORY+" TEXT,"+AppDBConstants.KEY_ISACTIVE+" INTEGER,"+AppDBConstants.KEY_MODEL_IDS+" TEXT,"+AppDBConstants.KEY_MODEL_ID+" TEXT" + ")";

	//******************************** LIST_OF_PART TABLE ********************************************

	public static final String CREATE_LIST_OF_PART = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_PART + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_PART_ID+" INTEGER,"+AppDBConstants.KEY_PART_NO+" TEXT,"+
			AppDBConstants.KEY_PART_NAME+" TEXT,"+AppDBConstants.KEY_PARTORATTPART+" TEXT,"+
			AppDBConstants.KEY_ISPARTORATTACHMENTID+" INTEGER,"+AppDBConstants.KEY_OTHER_DETAILS+" TEXT,"+
			AppDBConstants.KEY_PRODUCT_SUB_CATEGORY_ID+" INTEGER,"+AppDBConstants.KEY_PRODUCT_SUB_CATEGORY+" TEXT,"+
			AppDBConstants.KEY_PRODUCT_CATEGORY_ID+" INTEGER,"+AppDBConstants.KEY_PRODUCTCATEGORY+" TEXT,"+
			AppDBConstants.KEY_ISACTIVE+" INTEGER,"+AppDBConstants.KEY_LOGINEMPLOYEEID+" INTEGER,"+
			AppDBConstants.KEY_MODEL_IDS+" TEXT,"+AppDBConstants.KEY_MODEL_ID+" TEXT,"+AppDBConstants.KEY_PART_QTY+" INTEGER" + ")";

	//******************************** MY_MESSAGES TABLE ********************************************

	public static final String CREATE_MY_MESSAGES = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_MY_MESSAGES + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_MESSAGE_ID+" INTEGER,"+AppDBConstants.KEY_TYPE_OF_MESSAGE+" INTEGER,"+
			AppDBConstants.KEY_MESSAGE+" TEXT,"+AppDBConstants.KEY_MESSAGE_REMARKS+" TEXT,"+
			AppDBConstants.KEY_NOTIFICATION_TYPE_ID+" INTEGER,"+AppDBConstants.KEY_REPLY_ENABLED+" INTEGER" + ")";

	//******************************** FSR_WPOR TABLE ********************************************

	public static final String CREATE_FSR_WPOR = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_FSR_WPOR + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_FSR_WPOR_SERVICECALLID+" INTEGER,"+AppDBConstants.KEY_FSR_WPOR_PART1+" TEXT,"+
			AppDBConstants.KEY_FSR_WPOR_PART2+" TEXT,"+AppDBConstants.KEY_FSR_WPOR_PART3+" TEXT,"+
			AppDBConstants.KEY_FSR_WPOR_PART4+" TEXT" + ")";

	//******************************** PM_IMAGE TABLE ********************************************

	public static final String CREATE_PM_IMAGE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_PM_IMAGE + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_PM_SERVICECALLID+" INTEGER,"+AppDBConstants.KEY_PM_IMAGE+" TEXT" + ")";

	//******************************** PDI_IMAGE TABLE ********************************************

	public static final String CREATE_PDI_IMAGE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_PDI_IMAGE + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_PDI_SERVICECALLID+" INTEGER,"+AppDBConstants.KEY_PDI_IMAGE+" TEXT" + ")";

	/**
	 * The payload column is TEXT with no declared length, and SQLite does not enforce a declared
	 * length anyway, so long text fits in one cell, up to SQLite's own limits.
	 */
	public static final String CREATE_OFFLINE_DATA = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_OFFLINE_DATA + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_OFFLINE_SERVICECALLID+" INTEGER,"+AppDBConstants.KEY_OFFLINE_DATA+" TEXT" + ")";

	/**
	 * KEY_DASHBOARD_DEALERNAME and KEY_DASHBOARD_DEALERID resolve to DEALERNAME and DEALERID, the
	 * same names the sales dealer tables use. The call type columns get distinct names,
	 * DASHBOARDCALLTYPE and DASHBOARDCALLTYPEID. TOTAL is an INTEGER count.
	 */
	public static final String CREATE_DASHBOARD_REPORT = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_DASHBOARD_REPORT + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_DASHBOARD_DEALERNAME+" TEXT,"+AppDBConstants.KEY_DASHBOARD_CALLTYPE+" TEXT,"
			+AppDBConstants.KEY_DASHBOARD_TOTAL+" INTEGER,"+AppDBConstants.KEY_DASHBOARD_CALLTYPEID+" INTEGER,"+
			AppDBConstants.KEY_DASHBOARD_DEALERID+" INTEGER" + ")";

	/**
	 * Ten columns follow ID: NAMEFINAL, DEALERID, CALLTYPEID and seven INTEGER totals. The _FINAL
	 * suffix exists only on the constant names. Apart from NAMEFINAL, the stored names lack it, so
	 * DEALERID and CALLTYPEID here are the same names other tables use.
	 */
	public static final String CREATE_DASHBOARD_REPORT_FINAL = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_DASHBOARD_REPORT_FINAL + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_DASHBOARD_NAME_FINAL+" TEXT,"+AppDBConstants.KEY_DASHBOARD_DEALERID_FINAL+" INTEGER,"+
			AppDBConstants.KEY_DASHBOARD_CALLTYPEID_FINAL+" INTEGER,"+AppDBConstants.KEY_DASHBOARD_TOTALMANDATORYSERVICES_FINAL+" INTEGER,"+
			AppDBConstants.KEY_DASHBOARD_TOTALAMC_FINAL+" INTEGER,"+AppDBConstants.KEY_DASHBOARD_TOTALWARRANTY_FINAL+" INTEGER,"+
			AppDBConstants.KEY_DASHBOARD_TOTALBEYONDWARRANTY_FINAL+" INTEGER,"+AppDBConstants.KEY_DASHBOARD_TOTALINFORMATION_FINAL+" INTEGER,"+
			AppDBConstants.KEY_DASHBOARD_TOTALPAIDSERVICE_FINAL+" INTEGER,"+AppDBConstants.KEY_DASHBOARD_TOTALGOODWILL_FINAL+" INTEGER" + ")";

	/**
	 * Columns are INDUSTRYID, INDUSTRY, ISACTIVE and LOGINEMPLOYEEID. That is the same trailing
	 * ISACTIVE and LOGINEMPLOYEEID pair found in the CD code, FPC code and part tables.
	 */
	public static final String CREATE_LIST_OF_APPLICATION = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_LIST_OF_APPLICATION + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_INDUSTRYID+" INTEGER,"+AppDBConstants.KEY_INDUSTRY+" TEXT,"+
			AppDBConstants.KEY_ISACTIVE+" INTEGER,"+AppDBConstants.KEY_LOGINEMPLOYEEID+" INTEGER" + ")";

	//region ******************************** Sales Related Tables ***************************************

	public static final String TABLE_SALES_LIST_OF_COMPETITION = "SA_LIST_OF_COMPETITION";
	/**
	 * Most SA_ lookups below share one shape: the auto-increment ID, a server id and name (or a
	 * few linking ids), CreatedOn and UpdatedOn as TEXT, and ISACTIVE as INTEGER. SQLite has no
	 * date type, so the two timestamps hold whatever text was inserted and order only as strings.
	 */
	public static final String CREATE_SALES_LIST_OF_COMPETITION = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_COMPETITION + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_COMPETITIONID+" INTEGER,"+AppDBConstants.KEY_COMPETITIONNAME+" TEXT,"+
			AppDBConstants.KEY_CREATEDON+" TEXT,"+ AppDBConstants.KEY_UPDATEDON +" TEXT,"+
			AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Competition models point back to their competitor through COMPETITIONID, the same column
	 * name that keys SA_LIST_OF_COMPETITION.
	 */
	public static final String TABLE_SALES_LIST_OF_COMPETITION_MODEL = "SA_LIST_OF_COMPETITION_MODEL";
	/**
	 * Filtering by COMPETITIONID gives the models of one competitor. COMPETITIONMODELID is not
	 * declared unique, so a repeated insert adds a second row with the same model id.
	 */
	public static final String CREATE_SALES_LIST_OF_COMPETITION_MODEL = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_COMPETITION_MODEL + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_COMPETITIONID+" INTEGER,"+AppDBConstants.KEY_COMPETITIONMODELID+" INTEGER,"+
			AppDBConstants.KEY_COMPETITIONMODELNAME+" TEXT,"+AppDBConstants.KEY_CREATEDON+" TEXT,"+
			AppDBConstants.KEY_UPDATEDON+" TEXT,"+AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Dealers are keyed by DEALERID. The same name recurs as the dealer link in the mapping,
	 * employee, branch, dashboard detail and dashboard listing tables.
	 */
	public static final String TABLE_SALES_LIST_OF_DEALER = "SA_LIST_OF_DEALER";
	public static final String CREATE_SALES_LIST_OF_DEALER = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_DEALER + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_DEALERID+" INTEGER,"+AppDBConstants.KEY_DEALERNAME+" TEXT,"+
			AppDBConstants.KEY_CREATEDON+" TEXT," + AppDBConstants.KEY_UPDATEDON + " TEXT," +
			AppDBConstants.KEY_ISACTIVE + " INTEGER" + ")";

	/**
	 * Maps a dealer to a city and a state under its own DEALER_DIST_MAP_ID. Unlike the
	 * neighbouring sales column names, that one is written with underscores.
	 */
	public static final String TABLE_SALES_LIST_OF_DEALER_DISTT_MAPPING = "SA_LIST_OF_DEALER_DISTT_MAPPING";
	public static final String CREATE_SALES_LIST_OF_DEALER_DISTT_MAPPING = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_DEALER_DISTT_MAPPING + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_DEALER_DIST_MAP_ID+" INTEGER,"+AppDBConstants.KEY_DEALERID+" INTEGER,"+
			AppDBConstants.KEY_CITYID+" INTEGER,"+AppDBConstants.KEY_STATEID+" INTEGER,"+
			AppDBConstants.KEY_CREATEDON + " TEXT," + AppDBConstants.KEY_UPDATEDON + " TEXT," +
			AppDBConstants.KEY_ISACTIVE + " INTEGER" + ")";

	/**
	 * Financers follow the plain lookup shape, with FINANCERID and FINANCERNAME.
	 */
	public static final String TABLE_SALES_LIST_OF_FINANCER = "SA_LIST_OF_FINANCER";
	public static final String CREATE_SALES_LIST_OF_FINANCER = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_FINANCER + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_FINANCERID+" INTEGER,"+AppDBConstants.KEY_FINANCERNAME+" TEXT,"+
			AppDBConstants.KEY_CREATEDON+" TEXT," + AppDBConstants.KEY_UPDATEDON + " TEXT," +
			AppDBConstants.KEY_ISACTIVE + " INTEGER" + ")";

	/**
	 * SA_LIST_OF_MODEL names its columns PRODUCTID and PRODUCTNAME and adds
	 * SALESSERVICECATEGORYID, the key of SA_LIST_OF_SALES_SERVICE_CATEGORY. SA_LIST_OF_ATTACHMENT
	 * carries PRODUCTID as its link to a model.
	 */
	public static final String TABLE_SALES_LIST_OF_MODEL = "SA_LIST_OF_MODEL";
	public static final String CREATE_SALES_LIST_OF_MODEL = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_MODEL + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_PRODUCTID+" INTEGER,"+AppDBConstants.KEY_PRODUCTNAME+" TEXT,"+
			AppDBConstants.KEY_CREATEDON+" TEXT," + AppDBConstants.KEY_UPDATEDON + " TEXT," +
			AppDBConstants.KEY_SALESSERVICECATEGORYID + " INTEGER," + AppDBConstants.KEY_ISACTIVE + " INTEGER" + ")";

	/**
	 * Employees carry DEALERID and ROLEID beside EMPLOYEEID and EMPLOYEENAME, so one table answers
	 * lookups by dealer and by role.
	 */
	public static final String TABLE_SALES_LIST_OF_EMPLOYEE = "SA_LIST_OF_EMPLOYEE";
	public static final String CREATE_SALES_LIST_OF_EMPLOYEE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_EMPLOYEE + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_DEALERID + " INTEGER," + AppDBConstants.KEY_ROLEID + " INTEGER," +
			AppDBConstants.KEY_EMPLOYEEID + " INTEGER," +AppDBConstants.KEY_EMPLOYEENAME+" TEXT,"+
			AppDBConstants.KEY_CREATEDON + " TEXT," + AppDBConstants.KEY_UPDATEDON + " TEXT," +
			AppDBConstants.KEY_ISACTIVE + " INTEGER" + ")";

	/**
	 * Branches belong to a dealer through DEALERID and carry their own BRANCHID and BRANCHNAME.
	 */
	public static final String TABLE_SALES_LIST_OF_BRANCH = "SA_LIST_OF_BRANCH";
	public static final String CREATE_SALES_LIST_OF_BRANCH = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_BRANCH + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_DEALERID+" INTEGER,"+AppDBConstants.KEY_BRANCHID+" INTEGER,"+
			AppDBConstants.KEY_BRANCHNAME+" TEXT,"+AppDBConstants.KEY_CREATEDON+" TEXT,"+
			AppDBConstants.KEY_UPDATEDON+" TEXT,"+AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Location lookups nest by id. A district carries STATEID, a city carries STATEID and
	 * DISTRICTID, and a town carries CITYID. A chain of filters therefore narrows state to
	 * district to city to town.
	 */
	public static final String TABLE_SALES_LIST_OF_DISTRICT = "SA_LIST_OF_DISTRICT";
	public static final String CREATE_SALES_LIST_OF_DISTRICT = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_DISTRICT + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_DISTRICTID+" INTEGER,"+AppDBConstants.KEY_STATEID+" INTEGER,"+
			AppDBConstants.KEY_DISTRICT+" TEXT,"+AppDBConstants.KEY_CREATEDON+" TEXT,"+
			AppDBConstants.KEY_UPDATEDON+" TEXT,"+AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * States are the top of that chain and hold only STATEID, STATENAME and the common timestamp
	 * and flag columns.
	 */
	public static final String TABLE_SALES_LIST_OF_STATE = "SA_LIST_OF_STATE";
	public static final String CREATE_SALES_LIST_OF_STATE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_STATE + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_STATEID+" INTEGER,"+AppDBConstants.KEY_STATENAME+" TEXT,"+
			AppDBConstants.KEY_CREATEDON+" TEXT,"+AppDBConstants.KEY_UPDATEDON+" TEXT,"+
			AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Cities hold both parent ids and a TEXT PINCODE. TEXT keeps any leading zero that an INTEGER
	 * column would drop.
	 */
	public static final String TABLE_SALES_LIST_OF_CITY = "SA_LIST_OF_CITY";
	public static final String CREATE_SALES_LIST_OF_CITY = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_CITY + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_STATEID + " INTEGER," + AppDBConstants.KEY_DISTRICTID + " INTEGER," +
			AppDBConstants.KEY_CITYID + " INTEGER," + AppDBConstants.KEY_CITYNAME +" TEXT,"+
			AppDBConstants.KEY_PINCODE + " TEXT," + AppDBConstants.KEY_CREATEDON + " TEXT," +
			AppDBConstants.KEY_UPDATEDON+" TEXT,"+AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Towns link only to CITYID and keep a TEXT PINCODE of their own beside TOWNID and TOWN.
	 */
	public static final String TABLE_SALES_LIST_OF_TOWN = "SA_LIST_OF_TOWN";
	public static final String CREATE_SALES_LIST_OF_TOWN = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_TOWN + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_CITYID + " INTEGER," + AppDBConstants.KEY_TOWNID + " INTEGER," +
			AppDBConstants.KEY_TOWN + " TEXT," + AppDBConstants.KEY_PINCODE + " TEXT," +
			AppDBConstants.KEY_CREATEDON+" TEXT,"+
			AppDBConstants.KEY_UPDATEDON+" TEXT,"+AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Information sources follow the plain lookup shape, with INFOSOURCEID and INFORMATIONSOURCE.
	 */
	public static final String TABLE_SALES_LIST_OF_INFO_SOURCE = "SA_LIST_OF_INFO_SOURCE";
	public static final String CREATE_SALES_LIST_OF_INFO_SOURCE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_INFO_SOURCE + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_INFOSOURCEID+" INTEGER,"+AppDBConstants.KEY_INFORMATIONSOURCE+" TEXT,"+
			AppDBConstants.KEY_CREATEDON+" TEXT,"+AppDBConstants.KEY_UPDATEDON+" TEXT,"+
			AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Lead reasons add REASONTYPEID beside REASONID, so one table holds several kinds of reason
	 * told apart by that type id. REASONID is the same column name as in the service reason table.
	 */
	public static final String TABLE_SALES_LIST_OF_LEAD_REASON = "SA_LIST_OF_LEAD_REASON";
	public static final String CREATE_SALES_LIST_OF_LEAD_REASON = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_LEAD_REASON + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_REASONID+" INTEGER,"+AppDBConstants.KEY_REASONTYPEID+" INTEGER,"+
			AppDBConstants.KEY_REASON+" TEXT,"+AppDBConstants.KEY_CREATEDON+" TEXT,"+
			AppDBConstants.KEY_UPDATEDON+" TEXT,"+AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Market information types follow the plain lookup shape, with MARKETINFOTYPEID and
	 * MARKETINFOTYPE.
	 */
	public static final String TABLE_SALES_LIST_OF_MARKET_INFO_TYPE = "SA_LIST_OF_MARKET_INFO_TYPE";
	public static final String CREATE_SALES_LIST_OF_MARKET_INFO_TYPE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_MARKET_INFO_TYPE + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_MARKETINFOTYPEID+" INTEGER,"+AppDBConstants.KEY_MARKETINFOTYPE+" TEXT,"+
			AppDBConstants.KEY_CREATEDON+" TEXT,"+AppDBConstants.KEY_UPDATEDON+" TEXT,"+
			AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Market information categories follow the same shape, with MARKETINFOCATEGORYID and
	 * MARKETINFOCATEGORY.
	 */
	public static final String TABLE_SALES_LIST_OF_MARKET_INFO_CATEGORY = "SA_LIST_OF_MARKET_INFO_CATEGORY";
	public static final String CREATE_SALES_LIST_OF_MARKET_INFO_CATEGORY = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_MARKET_INFO_CATEGORY + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_MARKETINFOCATEGORYID+" INTEGER,"+AppDBConstants.KEY_MARKETINFOCATEGORY+" TEXT,"+
			AppDBConstants.KEY_CREATEDON+" TEXT,"+AppDBConstants.KEY_UPDATEDON+" TEXT,"+
			AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Industries carry SALESSERVICECATEGORYID, as SA_LIST_OF_MODEL does. INDUSTRYID is the parent
	 * key that SA_LIST_OF_SUB_INDUSTRY repeats.
	 */
	public static final String TABLE_SALES_LIST_OF_INDUSTRY = "SA_LIST_OF_INDUSTRY";
	public static final String CREATE_SALES_LIST_OF_INDUSTRY = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_INDUSTRY + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_INDUSTRYID+" INTEGER,"+AppDBConstants.KEY_INDUSTRYNAME+" TEXT,"+
			AppDBConstants.KEY_CREATEDON+" TEXT,"+AppDBConstants.KEY_UPDATEDON+" TEXT,"+
			AppDBConstants.KEY_SALESSERVICECATEGORYID+" INTEGER,"+AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Stages of lead add an INTEGER SUGGESTEDDAYS to the plain lookup shape.
	 */
	public static final String TABLE_SALES_LIST_OF_STAGE_OF_LEAD = "SA_LIST_OF_STAGE_OF_LEAD";
	public static final String CREATE_SALES_LIST_OF_STAGE_OF_LEAD = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_STAGE_OF_LEAD + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_STAGEOFLEADID+" INTEGER,"+AppDBConstants.KEY_STAGEOFLEAD+" TEXT,"+
			AppDBConstants.KEY_SUGGESTEDDAYS+" INTEGER,"+AppDBConstants.KEY_CREATEDON+" TEXT,"+
			AppDBConstants.KEY_UPDATEDON+" TEXT,"+AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * OPPORTUNITYSTATUSID and OPPORTUNITYSTATUS here are the same column names that
	 * SALE_DASHBOARD_DETAIL stores per lead. SA_UPDATE_LEAD_OFFLINE_DATA also stores the id.
	 */
	public static final String TABLE_SALES_LIST_OF_OPPORTUNITY_STATUS = "SA_LIST_OF_OPPORTUNITY_STATUS";
	public static final String CREATE_SALES_LIST_OF_OPPORTUNITY_STATUS = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_OPPORTUNITY_STATUS + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_OPPORTUNITYSTATUSID+" INTEGER,"+AppDBConstants.KEY_OPPORTUNITYSTATUS+" TEXT,"+
			AppDBConstants.KEY_CREATEDON+" TEXT,"+AppDBConstants.KEY_UPDATEDON+" TEXT,"+
			AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * The constant says SA_SERVICE_CATEGORY, but its value is SA_LIST_OF_SALES_SERVICE_CATEGORY.
	 * The value is the name SQLite sees.
	 */
	public static final String TABLE_SALES_LIST_OF_SA_SERVICE_CATEGORY = "SA_LIST_OF_SALES_SERVICE_CATEGORY";
	public static final String CREATE_SALES_LIST_OF_SA_SERVICE_CATEGORY = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_SA_SERVICE_CATEGORY + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_SALESSERVICECATEGORYID+" INTEGER,"+AppDBConstants.KEY_SALESSERVICECATEGORY+" TEXT,"+
			AppDBConstants.KEY_CREATEDON+" TEXT,"+AppDBConstants.KEY_UPDATEDON+" TEXT,"+
			AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Sub-industries repeat INDUSTRYID beside SUBINDUSTRYID, so filtering on INDUSTRYID gives the
	 * sub-industries of one industry.
	 */
	public static final String TABLE_SALES_LIST_OF_SUB_INDUSTRY = "SA_LIST_OF_SUB_INDUSTRY";
	public static final String CREATE_SALES_LIST_OF_SUB_INDUSTRY = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_SUB_INDUSTRY + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_INDUSTRYID+" INTEGER,"+AppDBConstants.KEY_SUBINDUSTRYID+" INTEGER,"+
			AppDBConstants.KEY_SUBINDUSTRYNAME+" TEXT,"+AppDBConstants.KEY_CREATEDON+" TEXT,"+
			AppDBConstants.KEY_UPDATEDON+" TEXT,"+AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Titles pair TITLEID with TITLE. SA_LIST_OF_PROSPECT stores only the TITLEID.
	 */
	public static final String TABLE_SALES_LIST_OF_TITLE = "SA_LIST_OF_TITLE";
	public static final String CREATE_SALES_LIST_OF_TITLE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_TITLE + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_TITLEID+" INTEGER,"+AppDBConstants.KEY_TITLE+" TEXT,"+
			AppDBConstants.KEY_CREATEDON+" TEXT,"+AppDBConstants.KEY_UPDATEDON+" TEXT,"+
			AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Prospects are the widest sales table: TITLEID, name, STATEID, DISTRICTID, CITYID, address,
	 * two phone numbers as TEXT, email, customer type, GSTN, PAN, timestamps, ISACTIVE and TOWNID.
	 * TOWNID comes last, after ISACTIVE, so code that reads columns by position must follow that
	 * order.
	 */
	public static final String TABLE_SALES_LIST_OF_PROSPECT = "SA_LIST_OF_PROSPECT";
	public static final String CREATE_SALES_LIST_OF_PROSPECT = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_PROSPECT + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_TITLEID+" INTEGER,"+AppDBConstants.KEY_PROSPECTNAME+" TEXT,"+
			AppDBConstants.KEY_STATEID+" INTEGER,"+AppDBConstants.KEY_DISTRICTID+" INTEGER,"+
			AppDBConstants.KEY_CITYID + " INTEGER," + AppDBConstants.KEY_OFFICEADDRESS+" TEXT,"+
			AppDBConstants.KEY_PRIMARYNUMBER+" TEXT,"+AppDBConstants.KEY_SECONDARYNUMBER+" TEXT,"+
			AppDBConstants.KEY_EMAILID+" TEXT,"+AppDBConstants.KEY_CUSTOMERTYPE+" TEXT,"+
			AppDBConstants.KEY_CREATEDON+" TEXT,"+AppDBConstants.KEY_UPDATEDON+" TEXT,"+
			AppDBConstants.KEY_GSTN + " TEXT," + AppDBConstants.KEY_PAN + " TEXT," + AppDBConstants.KEY_ISACTIVE + " INTEGER," +
			AppDBConstants.KEY_TOWNID + " INTEGER" + ")";

	/**
	 * Prospect profiles follow the plain lookup shape, with PROSPECTPROFILEID and PROSPECTPROFILE.
	 */
	public static final String TABLE_SALES_LIST_OF_PROSPECT_PROFILE = "SA_LIST_OF_PROSPECT_PROFILE";
	public static final String CREATE_SALES_LIST_OF_PROSPECT_PROFILE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_PROSPECT_PROFILE + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_PROSPECTPROFILEID+" INTEGER,"+AppDBConstants.KEY_PROSPECTPROFILE+" TEXT,"+
			AppDBConstants.KEY_CREATEDON+" TEXT,"+AppDBConstants.KEY_UPDATEDON+" TEXT,"+
			AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Purposes of visit follow the plain lookup shape. SALE_DASHBOARD_DETAIL stores the
	 * PURPOSEOFVISIT text, not the id.
	 */
	public static final String TABLE_SALES_LIST_OF_PURPOSE_OF_VISIT = "SA_LIST_OF_PURPOSE_OF_VISIT";
	public static final String CREATE_SALES_LIST_OF_PURPOSE_OF_VISIT = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_PURPOSE_OF_VISIT + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_PURPOSEOFVISITID+" INTEGER,"+AppDBConstants.KEY_PURPOSEOFVISIT+" TEXT,"+
			AppDBConstants.KEY_CREATEDON+" TEXT,"+AppDBConstants.KEY_UPDATEDON+" TEXT,"+
			AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Sales attachments link to a model through PRODUCTID and use the ATTACHMENTID and
	 * ATTACHMENTNAME names. Those strings are the same as in the service attachment table.
	 */
	public static final String TABLE_SALES_LIST_OF_ATTACHMENT = "SA_LIST_OF_ATTACHMENT";
	public static final String CREATE_SALES_LIST_OF_ATTACHMENT = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_ATTACHMENT + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_PRODUCTID+" INTEGER,"+AppDBConstants.KEY_ATTACHMENTID+" INTEGER,"+
			AppDBConstants.KEY_ATTACHMENTNAME+" TEXT,"+AppDBConstants.KEY_CREATEDON+" TEXT,"+
			AppDBConstants.KEY_UPDATEDON+" TEXT,"+AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Depots follow the plain lookup shape, with DEPOTID and DEPOTNAME.
	 */
	public static final String TABLE_SALES_LIST_OF_DEPOT = "SA_LIST_OF_DEPOT";
	public static final String CREATE_SALES_LIST_OF_DEPOT = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_DEPOT + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_DEPOTID+" INTEGER,"+AppDBConstants.KEY_DEPOTNAME+" TEXT,"+
			AppDBConstants.KEY_CREATEDON+" TEXT,"+AppDBConstants.KEY_UPDATEDON+" TEXT,"+
			AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Types of lead follow the plain lookup shape, with TYPEOFLEADID and TYPEOFLEAD.
	 */
	public static final String TABLE_SALES_LIST_OF_TYPE_OF_LEAD = "SA_LIST_OF_TYPE_OF_LEAD";
	public static final String CREATE_SALES_LIST_OF_TYPE_OF_LEAD = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_TYPE_OF_LEAD + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_TYPEOFLEADID+" INTEGER,"+AppDBConstants.KEY_TYPEOFLEAD+" TEXT,"+
			AppDBConstants.KEY_CREATEDON+" TEXT,"+AppDBConstants.KEY_UPDATEDON+" TEXT,"+
			AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Types of information follow the plain lookup shape, with TYPEOFINFOID and TYPEOFINFO.
	 */
	public static final String TABLE_SALES_LIST_OF_TYPE_OF_INFO = "SA_LIST_OF_TYPE_OF_INFO";
	public static final String CREATE_SALES_LIST_OF_TYPE_OF_INFO = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_TYPE_OF_INFO + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_TYPEOFINFOID+" INTEGER,"+AppDBConstants.KEY_TYPEOFINFO+" TEXT,"+
			AppDBConstants.KEY_CREATEDON+" TEXT,"+AppDBConstants.KEY_UPDATEDON+" TEXT,"+
			AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * Sale types follow the plain lookup shape, with TYPESALEID and TYPESALE.
	 */
	public static final String TABLE_SALES_LIST_OF_TYPE_SALE = "SA_LIST_OF_TYPE_SALE";
	public static final String CREATE_SALES_LIST_OF_TYPE_SALE = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_LIST_OF_TYPE_SALE + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_TYPESALEID+" INTEGER,"+AppDBConstants.KEY_TYPESALE+" TEXT,"+
			AppDBConstants.KEY_CREATEDON+" TEXT,"+AppDBConstants.KEY_UPDATEDON+" TEXT,"+
			AppDBConstants.KEY_ISACTIVE+" INTEGER" + ")";

	/**
	 * SALE_DASHBOARD_DETAIL keeps one row per lead. Display texts (prospect, phone numbers,
	 * district/city, product, attachment, purpose of visit, stage, status, DSE) sit beside the ids
	 * of stage and status, ASSIGNTO, SALESLEADID and DEALERID, plus a TEXT Filter. Because the
	 * texts are stored, not joined, they keep their old values if a lookup table later renames the
	 * same id.
	 */
	public static final String TABLE_SALE_DASHBOARD_DETAIL = "SALE_DASHBOARD_DETAIL";
	public static final String CREATE_SALE_DASHBOARD_DETAIL = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALE_DASHBOARD_DETAIL + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_PROSPECTNAME+" TEXT,"+AppDBConstants.KEY_MOBILENO+" TEXT,"+
			AppDBConstants.KEY_SECMOBNO+" TEXT,"+AppDBConstants.KEY_DISTRICTCITY+" TEXT,"+
			AppDBConstants.KEY_PRODUCT+" TEXT,"+ AppDBConstants.KEY_ATTACHMENT +" TEXT,"+
			AppDBConstants.KEY_PURPOSEOFVISIT + " TEXT," + AppDBConstants.KEY_STAGEOFLEADID + " INTEGER," +
			AppDBConstants.KEY_STAGEOFLEAD + " TEXT," + AppDBConstants.KEY_OPPORTUNITYSTATUSID + " INTEGER," +
			AppDBConstants.KEY_OPPORTUNITYSTATUS + " TEXT," + AppDBConstants.KEY_CREATEDON + " TEXT," +
			AppDBConstants.KEY_UPDATEDON + " TEXT," + AppDBConstants.KEY_NEXTFOLLOWUPDATE + " TEXT," +
			AppDBConstants.KEY_ASSIGNTO + " INTEGER," + AppDBConstants.KEY_CREATEDBY + " TEXT," +
			AppDBConstants.KEY_SALES_LEAD_ID + " INTEGER," + AppDBConstants.KEY_DEALERID + " INTEGER," +
			AppDBConstants.KEY_DSE + " TEXT," + AppDBConstants.KEY_ISACTIVE + " INTEGER," + AppDBConstants.KEY_FILTER + " TEXT" + ")";

	/**
	 * The dealer and DSM listings declare identical columns. After the dealer and DSE ids and
	 * names come twelve pairs, from LEADCOLD to WON, each an ...ID column and a plain column, all
	 * INTEGER.
	 */
	public static final String TABLE_SALE_DASHBOARD_DEALER_LISTING = "SALE_DASHBOARD_DEALER_LISTING";
	public static final String CREATE_SALE_DASHBOARD_DEALER_LISTING = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALE_DASHBOARD_DEALER_LISTING + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_DEALERID+" INTEGER,"+AppDBConstants.KEY_DEALERNAME+" TEXT,"+
			AppDBConstants.KEY_DSE_ID+" INTEGER,"+AppDBConstants.KEY_DSE_NAME+" TEXT,"+
			AppDBConstants.KEY_LEADCOLDID+" INTEGER,"+AppDBConstants.KEY_LEADCOLD+" INTEGER,"+
			AppDBConstants.KEY_LEADWARMID+" INTEGER,"+AppDBConstants.KEY_LEADWARM+" INTEGER,"+
			AppDBConstants.KEY_LEADHOTID+" INTEGER,"+AppDBConstants.KEY_LEADHOT+" INTEGER,"+
			AppDBConstants.KEY_QUOTATIONID+" INTEGER,"+AppDBConstants.KEY_QUOTATION+" INTEGER,"+
			AppDBConstants.KEY_PROFORMAINVOICEID+" INTEGER,"+AppDBConstants.KEY_PROFORMAINVOICE+" INTEGER,"+
			AppDBConstants.KEY_ORDERWITHMMID+" INTEGER,"+AppDBConstants.KEY_ORDERWITHMM+" INTEGER,"+
			AppDBConstants.KEY_FINANCIERDOID+" INTEGER,"+AppDBConstants.KEY_FINANCIERDO+" INTEGER,"+
			AppDBConstants.KEY_INVOICEID+" INTEGER,"+AppDBConstants.KEY_INVOICE+" INTEGER,"+
			AppDBConstants.KEY_LOSTID+" INTEGER,"+AppDBConstants.KEY_LOST+" INTEGER,"+
			AppDBConstants.KEY_CLOSEDID+" INTEGER,"+AppDBConstants.KEY_CLOSED+" INTEGER,"+
			AppDBConstants.KEY_OPENID+" INTEGER,"+AppDBConstants.KEY_OPEN+" INTEGER,"+
			AppDBConstants.KEY_WONID+" INTEGER,"+AppDBConstants.KEY_WON+" INTEGER" + ")";

	/**
	 * Has the same column list and order as SALE_DASHBOARD_DEALER_LISTING, so one row layout fits
	 * both tables. Keeping that true means changing both statements together.
	 */
	public static final String TABLE_SALE_DASHBOARD_DSM_LISTING = "SALE_DASHBOARD_DSM_LISTING";
	public static final String CREATE_SALE_DASHBOARD_DSM_LISTING = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALE_DASHBOARD_DSM_LISTING + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_DEALERID+" INTEGER,"+AppDBConstants.KEY_DEALERNAME+" TEXT,"+
			AppDBConstants.KEY_DSE_ID+" INTEGER,"+AppDBConstants.KEY_DSE_NAME+" TEXT,"+
			AppDBConstants.KEY_LEADCOLDID+" INTEGER,"+AppDBConstants.KEY_LEADCOLD+" INTEGER,"+
			AppDBConstants.KEY_LEADWARMID+" INTEGER,"+AppDBConstants.KEY_LEADWARM+" INTEGER,"+
			AppDBConstants.KEY_LEADHOTID+" INTEGER,"+AppDBConstants.KEY_LEADHOT+" INTEGER,"+
			AppDBConstants.KEY_QUOTATIONID+" INTEGER,"+AppDBConstants.KEY_QUOTATION+" INTEGER,"+
			AppDBConstants.KEY_PROFORMAINVOICEID+" INTEGER,"+AppDBConstants.KEY_PROFORMAINVOICE+" INTEGER,"+
			AppDBConstants.KEY_ORDERWITHMMID+" INTEGER,"+AppDBConstants.KEY_ORDERWITHMM+" INTEGER,"+
			AppDBConstants.KEY_FINANCIERDOID+" INTEGER,"+AppDBConstants.KEY_FINANCIERDO+" INTEGER,"+
			AppDBConstants.KEY_INVOICEID+" INTEGER,"+AppDBConstants.KEY_INVOICE+" INTEGER,"+
			AppDBConstants.KEY_LOSTID+" INTEGER,"+AppDBConstants.KEY_LOST+" INTEGER,"+
			AppDBConstants.KEY_CLOSEDID+" INTEGER,"+AppDBConstants.KEY_CLOSED+" INTEGER,"+
			AppDBConstants.KEY_OPENID+" INTEGER,"+AppDBConstants.KEY_OPEN+" INTEGER,"+
			AppDBConstants.KEY_WONID+" INTEGER,"+AppDBConstants.KEY_WON+" INTEGER" + ")";

	/**
	 * Each queued lead creation is one TEXT payload in CREATEDATAOFFLINE, beside an ID_D declared
	 * TEXT here. The PDI instruction table declares its ID_D as INTEGER.
	 */
	public static final String TABLE_SALES_CREATE_LEAD_OFFLINE_DATA = "SA_CREATE_LEAD_OFFLINE_DATA";
	public static final String CREATE_SALES_CREATE_LEAD_OFFLINE_DATA = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_CREATE_LEAD_OFFLINE_DATA + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_ID_D+" TEXT,"+AppDBConstants.KEY_CREATE_DATA_OFFLINE+" TEXT" + ")";

	/**
	 * Queued lead updates keep SALESLEADID and OPPORTUNITYSTATUSID as INTEGER, a TEXT
	 * UPDATEDATAOFFLINE payload and an INTEGER ISPUSH flag for each row.
	 */
	public static final String TABLE_SALES_UPDATE_LEAD_OFFLINE_DATA = "SA_UPDATE_LEAD_OFFLINE_DATA";
	public static final String CREATE_SALES_UPDATE_LEAD_OFFLINE_DATA = "CREATE TABLE IF NOT EXISTS "
			+ TABLE_SALES_UPDATE_LEAD_OFFLINE_DATA + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"+
			AppDBConstants.KEY_SALES_LEAD_ID+" INTEGER,"+AppDBConstants.KEY_OPPORTUNITYSTATUSID+" INTEGER,"+AppDBConstants.KEY_UPDATE_DATA_OFFLINE+" TEXT,"+
			AppDBConstants.KEY_IS_PUSH+" INTEGER" + ")";

	//endregion

	//region ************************ TABLE COLUMN NAMES **************************************
	public static final String KEY_JOB_ID = "JOBID";
	/**
	 * KEY_SERVICE_CALL_ID, KEY_SERVICECALLID and KEY_FSR_WPOR_SERVICECALLID all hold
	 * SERVICECALLID, so any of them names the same column. Editing one value would split it from
	 * the others.
	 */
	public static final String KEY_SERVICE_CALL_ID = "SERVICECALLID";
	public static final String KEY_MACHINE_SERIAL_NO = "MACHINESERIALNO";
	public static final String KEY_MODEL = "MODEL";
	public static final String KEY_CONTACT_PERSON = "CONTACTPERSON";
	/**
	 * CONTACTNO is declared TEXT in LIST_OF_JOB, which keeps leading zeros and symbols such as a
	 * plus sign.
	 */
	public static final String KEY_CONTACT_NO = "CONTACTNO";
	public static final String KEY_CALL_TYPE = "CALLTYPE";
	public static final String KEY_CALL_SUBTYPE = "CALLSUBTYPE";
	/**
	 * CALLSTATUSONMOBILE is INTEGER in LIST_OF_JOB, so call states there are stored as numbers,
	 * not words.
	 */
	public static final String KEY_CALL_STATUS_ON_MOBILE = "CALLSTATUSONMOBILE";
	public static final String KEY_JOB_DETAIL_ID = "JOBDETAILID";
	public static final String KEY_DEALER_REPORT_NO = "DEALERREPORTNO";
	public static final String KEY_CUSTOMER_NAME = "CUSTOMERNAME";
	/**
	 * PRIMARYNUMBER is also the value of KEY_PRIMARYNUMBER in the sales section. Jobs and
	 * prospects therefore share this column name.
	 */
	public static final String KEY_PRIMARY_NUMBER = "PRIMARYNUMBER";
	public static final String KEY_CALL_CREATE_DATE = "CALLCREATEDATE";
	public static final String KEY_FAILURE_DATE = "FAILUREDATE";
	public static final String KEY_DELIVERY_DATE = "DELIVERYDATE";
	/**
	 * HMR is declared INTEGER both in LIST_OF_JOB and in LIST_OF_CALL_SUB_TYPE.
	 */
	public static final String KEY_HMR = "HMR";
	/**
	 * IsAcceptReject, EngineNo and Subject are mixed case, unlike most names here. SQLite resolves
	 * column names without regard to ASCII case, so the casing matters only where the text is
	 * compared as a plain Java string.
	 */
	public static final String KEY_IS_ACCEPT_REJECT = "IsAcceptReject";
	public static final String KEY_ENGINENO = "EngineNo";
	/**
	 * CALLTYPEID and CALLSUBTYPEID are TEXT in LIST_OF_JOB but INTEGER in the call type and
	 * sub-type tables. Each table stores the same id under its own affinity.
	 */
	public static final String KEY_CALLTYPEID = "CALLTYPEID";
	public static final String KEY_CALLSUBTYPEID = "CALLSUBTYPEID";
	public static final String KEY_SUBJECT = "Subject";

	public static final String KEY_MACHINE_STATUS_ID = "MACHINESTATUSID";
	public static final String KEY_MACHINE_STATUS_NAME = "MACHINESTATUSNAME";

	/**
	 * JOBSTATUS is a TEXT column of LIST_OF_JOB_STATUS. The numeric JOBSTATUSID belongs to the
	 * start/end job tables.
	 */
	public static final String KEY_JOB_STATUS = "JOBSTATUS";

	/**
	 * FailureCategoryId and the sub-category ids below are declared TEXT in every failure table,
	 * so id comparisons between those tables are string comparisons.
	 */
	public static final String KEY_FAILURE_CATEGORY_ID = "FailureCategoryId";
	public static final String KEY_FAILURE_CATEGORY = "FailureCategory";

	public static final String KEY_FAILURE_SUB_CATEGORY_ID = "FailureSubCategoryId";
	public static final String KEY_FAILURE_SUB_CATEGORY = "FailureSubCategory";

	public static final String KEY_FAILURE_SUB_SUB_CATEGORY_ID = "FailureSubSubCategoryId";
	public static final String KEY_FAILURE_SUB_SUB_CATEGORY = "FailureSubSubCategory";

	/**
	 * PDIINSTCHECKLISTID is used only by LIST_OF_CHECKLIST_CONTROL_PDI. CONTROLTYPEID is shared
	 * with LIST_OF_INTERVAL_CHECKLIST_CONTROL.
	 */
	public static final String KEY_PDIINSTCHECKLISTID = "PDIINSTCHECKLISTID";
	public static final String KEY_CONTROLTYPEID = "CONTROLTYPEID";

	/**
	 * KEY_REASONID and KEY_REASON_ID both hold REASONID and can be used interchangeably.
	 * REASONTYPEID and REASON belong to the sales lead reason table.
	 */
	public static final String KEY_REASONID = "REASONID";
	public static final String KEY_REASON_ID = "REASONID";
	public static final String KEY_REASON_NAME = "REASONNAME";
	public static final String KEY_REASONTYPEID = "REASONTYPEID";
	public static final String KEY_REASON = "REASON";

	/**
	 * KEY_JOBID and KEY_JOBDETAILID repeat the values of KEY_JOB_ID and KEY_JOB_DETAIL_ID. The
	 * CREATE statements use the underscore forms.
	 */
	public static final String KEY_JOBID = "JOBID";
	public static final String KEY_JOBDETAILID = "JOBDETAILID";
	/**
	 * JOBSTATUSID is INTEGER in both start/end job tables, while JOBSTATUS in LIST_OF_JOB_STATUS
	 * is TEXT.
	 */
	public static final String KEY_JOBSTATUSID = "JOBSTATUSID";
	/**
	 * STARTJOB and ENDJOB are declared TEXT, so any time value is stored as a string and orders
	 * only as text.
	 */
	public static final String KEY_STARTJOB = "STARTJOB";
	public static final String KEY_ENDJOB = "ENDJOB";
	public static final String KEY_SERVICECALLID = "SERVICECALLID";

	/**
	 * KEY_DEALER_ID, KEY_DEALERID, KEY_DASHBOARD_DEALERID and KEY_DASHBOARD_DEALERID_FINAL all
	 * hold DEALERID.
	 */
	public static final String KEY_DEALER_ID = "DEALERID";
	public static final String KEY_DEALERID = "DEALERID";
	public static final String KEY_DEALERNAME = "DEALERNAME";

	/**
	 * PMSERVICECALLID is prefixed so that PM_IMAGE's service call column does not share the plain
	 * SERVICECALLID name.
	 */
	public static final String KEY_PM_SERVICECALLID = "PMSERVICECALLID";
	public static final String KEY_PM_IMAGE = "PMIMAGE";

	/**
	 * PDISERVICECALLID follows the same prefix pattern for PDI_IMAGE.
	 */
	public static final String KEY_PDI_SERVICECALLID = "PDISERVICECALLID";
	public static final String KEY_PDI_IMAGE = "PDIIMAGE";

	/**
	 * The FSR_WPOR service call column shares the plain SERVICECALLID name with the job tables,
	 * unlike the prefixed image columns.
	 */
	public static final String KEY_FSR_WPOR_SERVICECALLID = "SERVICECALLID";
	/**
	 * The four FSRWPORPART columns are numbered, fixed slots. FSR_WPOR declares each as TEXT.
	 */
	public static final String KEY_FSR_WPOR_PART1 = "FSRWPORPART1";
	public static final String KEY_FSR_WPOR_PART2 = "FSRWPORPART2";
	public static final String KEY_FSR_WPOR_PART3 = "FSRWPORPART3";
	public static final String KEY_FSR_WPOR_PART4 = "FSRWPORPART4";

	/**
	 * OFFLINESERVICECALLID is the INTEGER key of OFFLINE_DATA and is prefixed apart from
	 * SERVICECALLID.
	 */
	public static final String KEY_OFFLINE_SERVICECALLID = "OFFLINESERVICECALLID";
	public static final String KEY_OFFLINE_DATA = "OFFLINEDATA";

	/**
	 * KEY_DASHBOARD_DEALERNAME holds DEALERNAME, the same text as KEY_DEALERNAME and
	 * KEY_DEALER_NAME. Only the call type columns carry a DASHBOARD prefix in their stored text.
	 */
	public static final String KEY_DASHBOARD_DEALERNAME = "DEALERNAME";
	public static final String KEY_DASHBOARD_CALLTYPE = "DASHBOARDCALLTYPE";
	/**
	 * TOTAL is an INTEGER count in DASHBOARD_REPORT, one per dealer and call type row.
	 */
	public static final String KEY_DASHBOARD_TOTAL = "TOTAL";
	public static final String KEY_DASHBOARD_CALLTYPEID = "DASHBOARDCALLTYPEID";
	public static final String KEY_DASHBOARD_DEALERID = "DEALERID";

	/**
	 * Only NAMEFINAL keeps a FINAL marker in its stored text. DEALERID and CALLTYPEID match names
	 * in other tables, and the TOTAL... names below appear only in DASHBOARD_REPORT_FINAL.
	 */
	public static final String KEY_DASHBOARD_NAME_FINAL = "NAMEFINAL";
	public static final String KEY_DASHBOARD_DEALERID_FINAL = "DEALERID";
	public static final String KEY_DASHBOARD_CALLTYPEID_FINAL = "CALLTYPEID";
	public static final String KEY_DASHBOARD_TOTALMANDATORYSERVICES_FINAL = "TOTALMANDATORYSERVICES";
	public static final String KEY_DASHBOARD_TOTALAMC_FINAL = "TOTALAMC";
	public static final String KEY_DASHBOARD_TOTALWARRANTY_FINAL = "TOTALWARRANTY";
	public static final String KEY_DASHBOARD_TOTALBEYONDWARRANTY_FINAL = "TOTALBEYONDWARRANTY";
	public static final String KEY_DASHBOARD_TOTALINFORMATION_FINAL = "TOTALINFORMATION";
	public static final String KEY_DASHBOARD_TOTALPAIDSERVICE_FINAL = "TOTALPAIDSERVICE";
	public static final String KEY_DASHBOARD_TOTALGOODWILL_FINAL = "TOTALGOODWILL";

	/**
	 * MESSAGEID and TYPEOFMESSAGE are INTEGER columns of MY_MESSAGES.
	 */
	public static final String KEY_MESSAGE_ID = "MESSAGEID";
	public static final String KEY_TYPE_OF_MESSAGE = "TYPEOFMESSAGE";
	public static final String KEY_MESSAGE = "MESSAGE";
	/**
	 * KEY_MESSAGE_REMARKS and KEY_REMARKS both hold REMARKS.
	 */
	public static final String KEY_MESSAGE_REMARKS = "REMARKS";
	public static final String KEY_NOTIFICATION_TYPE_ID = "NOTIFICATIONTYPEID";
	public static final String KEY_REPLY_ENABLED = "REPLYENABLED";

	/**
	 * EMPLOYEEID is INTEGER in both start/end job tables and in SA_LIST_OF_EMPLOYEE.
	 */
	public static final String KEY_EMPLOYEEID = "EMPLOYEEID";
	public static final String KEY_REMARKS = "REMARKS";

	/**
	 * KEY_ATTACHMENT_ID and KEY_ATTACHMENT_NAME hold the same text as KEY_ATTACHMENTID and
	 * KEY_ATTACHMENTNAME. The service attachment table uses the underscore forms and the sales
	 * attachment table uses the others.
	 */
	public static final String KEY_ATTACHMENT_ID = "ATTACHMENTID";
	public static final String KEY_ATTACHMENT_NAME = "ATTACHMENTNAME";
	public static final String KEY_CAPACITY = "CAPACITY";
	public static final String KEY_ARMLENGTH = "ARMLENGTH";

	/**
	 * These part columns appear only in LIST_OF_PART. PARTID is INTEGER and PARTNO is TEXT.
	 */
	public static final String KEY_PART_ID = "PARTID";
	public static final String KEY_PART_NO = "PARTNO";
	public static final String KEY_PART_NAME = "PARTNAME";
	public static final String KEY_PARTORATTPART = "PARTORATTPART";
	public static final String KEY_ISPARTORATTACHMENTID = "ISPARTORATTACHMENTID";
	/**
	 * PARTQTY is the last column of LIST_OF_PART and is declared INTEGER.
	 */
	public static final String KEY_PART_QTY = "PARTQTY";

	/**
	 * OTHERDETAILS and the product category and sub-category columns below appear in both
	 * LIST_OF_ATTACHMENT and LIST_OF_PART, with the same types in each.
	 */
	public static final String KEY_OTHER_DETAILS = "OTHERDETAILS";
	public static final String KEY_PRODUCT_SUB_CATEGORY_ID = "PRODUCTSUBCATEGORYID";
	public static final String KEY_PRODUCT_SUB_CATEGORY = "PRODUCTSUBCATEGORY";
	public static final String KEY_PRODUCT_CATEGORY_ID = "PRODUCTCATEGORYID";
	public static final String KEY_PRODUCTCATEGORY = "PRODUCTCATEGORY";
	/**
	 * ISACTIVE is declared INTEGER in every table that has it: the call type, code, attachment,
	 * part, application and dashboard detail tables, and each SA_ lookup.
	 */
	public static final String KEY_ISACTIVE = "ISACTIVE";
	/**
	 * MODELIDS and MODELID are both TEXT in the attachment and part tables.
	 */
	public static final String KEY_MODEL_IDS = "MODELIDS";
	public static final String KEY_MODEL_ID = "MODELID";

	/**
	 * The CD and FPC code columns are used only by their two code tables.
	 */
	public static final String KEY_CDCODEID = "CDCODEID";
	public static final String KEY_CDCODE = "CDCODE";
	public static final String KEY_FPCCODEID = "FPCCODEID";
	public static final String KEY_FPCCODE = "FPCCODE";
	public static final String KEY_DESCRIPTION = "DESCRIPTION";
	/**
	 * LOGINEMPLOYEEID is INTEGER in the CD code, FPC code, part and application tables.
	 */
	public static final String KEY_LOGINEMPLOYEEID = "LOGINEMPLOYEEID";
	/**
	 * INDUSTRY is the name column of LIST_OF_APPLICATION. The sales industry table uses
	 * INDUSTRYNAME.
	 */
	public static final String KEY_INDUSTRY = "INDUSTRY";

	/**
	 * ATTID and ATTNAME are the columns of LIST_OF_FSR_ATT.
	 */
	public static final String KEY_ATT_ID = "ATTID";
	public static final String KEY_ATT_NAME = "ATTNAME";

	/**
	 * SYSTEMCHECKLISTID is the key of LIST_OF_SYSTEM_CHECK_LIST and a link column in
	 * LIST_OF_CHECK_LIST_INTERVAL.
	 */
	public static final String KEY_SYSTEM_CHECK_LIST_ID = "SYSTEMCHECKLISTID";
	public static final String KEY_SYSTEM_CHECK_LIST_NAME = "SYSTEMCHECKLISTNAME";

	/**
	 * CHECKLISTCONTROLID and CHECKLISTCONTROLNAME are the columns of LIST_OF_CHECKLIST_CONTROL.
	 */
	public static final String KEY_CHECKLISTCONTROLID = "CHECKLISTCONTROLID";
	public static final String KEY_CHECKLISTCONTROLNAME = "CHECKLISTCONTROLNAME";

	/**
	 * KEY_MAINTAINANCE_CHECK_LIST_ID and KEY_MAINTAINANCECHECKLISTID both hold
	 * MAINTAINANCECHECKLISTID. SQLite sees the spelling inside the string, so queries must match
	 * it letter for letter.
	 */
	public static final String KEY_MAINTAINANCE_CHECK_LIST_ID = "MAINTAINANCECHECKLISTID";

	/**
	 * KEY_CALLTYPE and KEY_CALLSUBTYPE repeat the values of KEY_CALL_TYPE and KEY_CALL_SUBTYPE.
	 * LIST_OF_JOB uses the underscore forms and the call type tables use these.
	 */
	public static final String KEY_CALLTYPE = "CALLTYPE";
	public static final String KEY_CALLSUBTYPE = "CALLSUBTYPE";

	/**
	 * CHECKLISTHMR is INTEGER and CHECKLISTINTERVAL is TEXT in LIST_OF_CHECK_LIST_INTERVAL.
	 */
	public static final String KEY_CHECK_LIST_HMR = "CHECKLISTHMR";
	public static final String KEY_CHECK_LIST_INTERVAL = "CHECKLISTINTERVAL";
	public static final String KEY_CHECK_LIST_ID = "CHECKLISTID";
	public static final String KEY_MAINTAINANCECHECKLISTID = "MAINTAINANCECHECKLISTID";
	/**
	 * The stored text is spelled CHECKLISTMAINTAINENCETOPERFORM, and a query has to use that exact
	 * spelling.
	 */
	public static final String KEY_CHECK_LIST_MAINTAINENCETOPERFORM = "CHECKLISTMAINTAINENCETOPERFORM";

	/**
	 * ActionId and Name are mixed case and belong only to LIST_OF_ACTION_TAKEN.
	 */
	public static final String KEY_ACTION_ID = "ActionId";
	public static final String KEY_NAME = "Name";

	public static final String KEY_PDI_CHECK_LIST_NAME = "PDICHECKLISTNAME";
	/**
	 * KEY_PDICHECKLISTID and KEY_PDI_CHECK_LIST_ID both hold PDICHECKLISTID. The CREATE statements
	 * use the underscore form.
	 */
	public static final String KEY_PDICHECKLISTID = "PDICHECKLISTID";
	public static final String KEY_PDI_CHECK_LIST_ID = "PDICHECKLISTID";
	public static final String KEY_PDI_INST_CHECK_LIST_NAME = "PDIINSTCHECKLISTNAME";
	/**
	 * ID_D is declared INTEGER in LIST_OF_PDI_INST_CHK_LIST and TEXT in
	 * SA_CREATE_LEAD_OFFLINE_DATA.
	 */
	public static final String KEY_ID_D = "ID_D";

	/**
	 * ATTTYPE, ATTTYPEID and ISPARENT are the columns of LIST_OF_ATT_TYPE.
	 */
	public static final String KEY_ATT_TYPE = "ATTTYPE";
	public static final String KEY_ATT_TYPE_ID = "ATTTYPEID";
	public static final String KEY_IS_PARENT = "ISPARENT";



	//*************************** SALES RELATED TABLE COLUMN NAMES ******************************

	public static final String KEY_COMPETITIONID = "COMPETITIONID";
	/**
	 * COMPETITIONNAME is the name column of SA_LIST_OF_COMPETITION.
	 */
	public static final String KEY_COMPETITIONNAME = "COMPETITIONNAME";
	/**
	 * CreatedOn and UpdatedOn are mixed case, unlike the upper-case majority. They appear as TEXT
	 * in each SA_ lookup and in SALE_DASHBOARD_DETAIL.
	 */
	public static final String KEY_CREATEDON = "CreatedOn";
	public static final String KEY_UPDATEDON = "UpdatedOn";

	/**
	 * COMPETITIONMODELID and COMPETITIONMODELNAME are the columns of SA_LIST_OF_COMPETITION_MODEL.
	 */
	public static final String KEY_COMPETITIONMODELID = "COMPETITIONMODELID";
	public static final String KEY_COMPETITIONMODELNAME = "COMPETITIONMODELNAME";

	/**
	 * FINANCERID and FINANCERNAME are the columns of SA_LIST_OF_FINANCER.
	 */
	public static final String KEY_FINANCERID = "FINANCERID";
	public static final String KEY_FINANCERNAME = "FINANCERNAME";

	/**
	 * ROLEID and EMPLOYEENAME appear only in SA_LIST_OF_EMPLOYEE.
	 */
	public static final String KEY_ROLEID = "ROLEID";
	public static final String KEY_EMPLOYEENAME = "EMPLOYEENAME";

	/**
	 * BRANCHID and BRANCHNAME appear only in SA_LIST_OF_BRANCH.
	 */
	public static final String KEY_BRANCHID = "BRANCHID";
	public static final String KEY_BRANCHNAME = "BRANCHNAME";

	/**
	 * CITYID, TOWNID, DISTRICTID and STATEID are the location links shared among the city, town,
	 * district, state, dealer mapping and prospect tables.
	 */
	public static final String KEY_CITYID = "CITYID";
	public static final String KEY_CITYNAME = "CITYNAME";
	public static final String KEY_TOWNID = "TOWNID";
	public static final String KEY_TOWN = "TOWN";
	/**
	 * TYPESALE sits among the location names but is the name column of SA_LIST_OF_TYPE_SALE.
	 */
	public static final String KEY_TYPESALE = "TYPESALE";

	public static final String KEY_DISTRICTID = "DISTRICTID";
	public static final String KEY_DISTRICT = "DISTRICT";

	/**
	 * PINCODE is TEXT in both the city and town tables.
	 */
	public static final String KEY_PINCODE = "PINCODE";

	/**
	 * INFOSOURCEID and INFORMATIONSOURCE are the columns of SA_LIST_OF_INFO_SOURCE.
	 */
	public static final String KEY_INFOSOURCEID = "INFOSOURCEID";
	public static final String KEY_INFORMATIONSOURCE = "INFORMATIONSOURCE";

	/**
	 * MARKETINFOTYPEID and MARKETINFOTYPE are the columns of SA_LIST_OF_MARKET_INFO_TYPE.
	 */
	public static final String KEY_MARKETINFOTYPEID = "MARKETINFOTYPEID";
	public static final String KEY_MARKETINFOTYPE = "MARKETINFOTYPE";

	/**
	 * MARKETINFOCATEGORYID and MARKETINFOCATEGORY are the columns of
	 * SA_LIST_OF_MARKET_INFO_CATEGORY.
	 */
	public static final String KEY_MARKETINFOCATEGORYID = "MARKETINFOCATEGORYID";
	public static final String KEY_MARKETINFOCATEGORY = "MARKETINFOCATEGORY";

	/**
	 * INDUSTRYID is INTEGER in the industry, sub-industry and application tables.
	 */
	public static final String KEY_INDUSTRYID = "INDUSTRYID";
	public static final String KEY_INDUSTRYNAME = "INDUSTRYNAME";
	/**
	 * KEY_SALES_SERVICE_CATEGORY_ID and KEY_SALESSERVICECATEGORYID both hold
	 * SALESSERVICECATEGORYID. The CREATE statements use the latter.
	 */
	public static final String KEY_SALES_SERVICE_CATEGORY_ID = "SALESSERVICECATEGORYID";

	/**
	 * STAGEOFLEADID is INTEGER and STAGEOFLEAD is TEXT, both in the stage lookup and in
	 * SALE_DASHBOARD_DETAIL.
	 */
	public static final String KEY_STAGEOFLEADID = "STAGEOFLEADID";
	public static final String KEY_STAGEOFLEAD = "STAGEOFLEAD";
	/**
	 * SUGGESTEDDAYS is an INTEGER column of SA_LIST_OF_STAGE_OF_LEAD.
	 */
	public static final String KEY_SUGGESTEDDAYS = "SUGGESTEDDAYS";

	/**
	 * OPPORTUNITYSTATUSID is INTEGER in the status lookup, the dashboard detail and the offline
	 * update queue.
	 */
	public static final String KEY_OPPORTUNITYSTATUSID = "OPPORTUNITYSTATUSID";
	public static final String KEY_OPPORTUNITYSTATUS = "OPPORTUNITYSTATUS";

	/**
	 * SALESSERVICECATEGORY is the name column of SA_LIST_OF_SALES_SERVICE_CATEGORY.
	 */
	public static final String KEY_SALESSERVICECATEGORYID = "SALESSERVICECATEGORYID";
	public static final String KEY_SALESSERVICECATEGORY = "SALESSERVICECATEGORY";

	/**
	 * SUBINDUSTRYID and SUBINDUSTRYNAME are the columns of SA_LIST_OF_SUB_INDUSTRY.
	 */
	public static final String KEY_SUBINDUSTRYID = "SUBINDUSTRYID";
	public static final String KEY_SUBINDUSTRYNAME = "SUBINDUSTRYNAME";

	/**
	 * TITLEID is INTEGER in both the title and prospect tables.
	 */
	public static final String KEY_TITLEID = "TITLEID";
	public static final String KEY_TITLE = "TITLE";

	/**
	 * PROSPECTNAME is TEXT in both SA_LIST_OF_PROSPECT and SALE_DASHBOARD_DETAIL.
	 */
	public static final String KEY_PROSPECTNAME = "PROSPECTNAME";
	public static final String KEY_STATEID = "STATEID";
	public static final String KEY_STATENAME = "STATENAME";
	public static final String KEY_OFFICEADDRESS = "OFFICEADDRESS";
	/**
	 * KEY_PRIMARYNUMBER holds the same PRIMARYNUMBER text as KEY_PRIMARY_NUMBER. Prospects use
	 * this constant and jobs use the other.
	 */
	public static final String KEY_PRIMARYNUMBER = "PRIMARYNUMBER";
	public static final String KEY_SECONDARYNUMBER = "SECONDARYNUMBER";
	/**
	 * EMAILID and CUSTOMERTYPE are TEXT columns of SA_LIST_OF_PROSPECT.
	 */
	public static final String KEY_EMAILID = "EMAILID";
	public static final String KEY_CUSTOMERTYPE = "CUSTOMERTYPE";
	/**
	 * GSTN and PAN are declared TEXT, so any letters and leading zeros are kept as entered.
	 */
	public static final String KEY_GSTN = "GSTN";
	public static final String KEY_PAN = "PAN";

	/**
	 * PROSPECTPROFILEID and PROSPECTPROFILE are the columns of SA_LIST_OF_PROSPECT_PROFILE.
	 */
	public static final String KEY_PROSPECTPROFILEID	= "PROSPECTPROFILEID";
	public static final String KEY_PROSPECTPROFILE = "PROSPECTPROFILE";

	/**
	 * PURPOSEOFVISITID is used by the purpose lookup. The dashboard detail stores only
	 * PURPOSEOFVISIT.
	 */
	public static final String KEY_PURPOSEOFVISITID = "PURPOSEOFVISITID";
	public static final String KEY_PURPOSEOFVISIT = "PURPOSEOFVISIT";

	/**
	 * KEY_ATTACHMENTID and KEY_ATTACHMENTNAME repeat the text of KEY_ATTACHMENT_ID and
	 * KEY_ATTACHMENT_NAME.
	 */
	public static final String KEY_ATTACHMENTID = "ATTACHMENTID";
	public static final String KEY_ATTACHMENTNAME = "ATTACHMENTNAME";
	/**
	 * PRODUCTID and PRODUCTNAME are the id and name columns of SA_LIST_OF_MODEL. PRODUCTID is also
	 * the link in SA_LIST_OF_ATTACHMENT.
	 */
	public static final String KEY_PRODUCTID = "PRODUCTID";
	public static final String KEY_PRODUCTNAME = "PRODUCTNAME";

	/**
	 * DEPOTID and DEPOTNAME are the columns of SA_LIST_OF_DEPOT.
	 */
	public static final String KEY_DEPOTID = "DEPOTID";
	public static final String KEY_DEPOTNAME = "DEPOTNAME";

	/**
	 * TYPEOFLEADID and TYPEOFLEAD are the columns of SA_LIST_OF_TYPE_OF_LEAD.
	 */
	public static final String KEY_TYPEOFLEADID = "TYPEOFLEADID";
	public static final String KEY_TYPEOFLEAD = "TYPEOFLEAD";

	/**
	 * TYPEOFINFOID and TYPEOFINFO are the columns of SA_LIST_OF_TYPE_OF_INFO.
	 */
	public static final String KEY_TYPEOFINFOID = "TYPEOFINFOID";
	public static final String KEY_TYPEOFINFO = "TYPEOFINFO";

	/**
	 * TYPESALEID is the INTEGER key of SA_LIST_OF_TYPE_SALE.
	 */
	public static final String KEY_TYPESALEID = "TYPESALEID";

	/**
	 * In SALE_DASHBOARD_DETAIL, ASSIGNTO is INTEGER while NEXTFOLLOWUPDATE and CREATEDBY are TEXT.
	 */
	public static final String KEY_ASSIGNTO = "ASSIGNTO";
	public static final String KEY_NEXTFOLLOWUPDATE = "NEXTFOLLOWUPDATE";
	public static final String KEY_CREATEDBY = "CREATEDBY";
	/**
	 * KEY_SALES_LEAD_ID and KEY_SALESLEADID both hold SALESLEADID. The CREATE statements use the
	 * underscore form.
	 */
	public static final String KEY_SALES_LEAD_ID = "SALESLEADID";
	public static final String KEY_SALESLEADID = "SALESLEADID";
	/**
	 * DSE is a TEXT column of SALE_DASHBOARD_DETAIL. The listings use DSEID and DSENAME instead.
	 */
	public static final String KEY_DSE = "DSE";

	/**
	 * KEY_DEALER_NAME holds DEALERNAME, the same text as KEY_DEALERNAME and
	 * KEY_DASHBOARD_DEALERNAME.
	 */
	public static final String KEY_DEALER_NAME = "DEALERNAME";
	/**
	 * DSEID is INTEGER and DSENAME is TEXT in both dashboard listing tables.
	 */
	public static final String KEY_DSE_ID = "DSEID";
	public static final String KEY_DSE_NAME = "DSENAME";
	/**
	 * Each lead state from here to WON has an ...ID column and a plain column. The listing tables
	 * declare both as INTEGER and pair them in this order.
	 */
	public static final String KEY_LEADCOLDID = "LEADCOLDID";
	public static final String KEY_LEADCOLD = "LEADCOLD";
	public static final String KEY_LEADWARMID = "LEADWARMID";
	public static final String KEY_LEADWARM = "LEADWARM";
	public static final String KEY_LEADHOTID = "LEADHOTID";
	public static final String KEY_LEADHOT = "LEADHOT";
	public static final String KEY_QUOTATIONID = "QUOTATIONID";
	public static final String KEY_QUOTATION = "QUOTATION";
	public static final String KEY_PROFORMAINVOICEID = "PROFORMAINVOICEID";
	public static final String KEY_PROFORMAINVOICE = "PROFORMAINVOICE";
	public static final String KEY_ORDERWITHMMID = "ORDERWITHMMID";
	public static final String KEY_ORDERWITHMM = "ORDERWITHMM";
	public static final String KEY_FINANCIERDOID = "FINANCIERDOID";
	public static final String KEY_FINANCIERDO = "FINANCIERDO";
	public static final String KEY_INVOICEID = "INVOICEID";
	public static final String KEY_INVOICE = "INVOICE";
	public static final String KEY_LOSTID = "LOSTID";
	public static final String KEY_LOST = "LOST";
	public static final String KEY_CLOSEDID = "CLOSEDID";
	public static final String KEY_CLOSED = "CLOSED";
	public static final String KEY_OPENID = "OPENID";
	public static final String KEY_OPEN = "OPEN";
	public static final String KEY_WONID = "WONID";
	public static final String KEY_WON = "WON";

	/**
	 * PRODUCT and ATTACHMENT hold display text in SALE_DASHBOARD_DETAIL, not ids.
	 */
	public static final String KEY_PRODUCT = "PRODUCT";
	public static final String KEY_ATTACHMENT = "ATTACHMENT";
	/**
	 * DISTRICTCITY is one TEXT column holding district and city together for display.
	 */
	public static final String KEY_DISTRICTCITY = "DISTRICTCITY";
	/**
	 * MOBILENO and SECMOBNO are TEXT, so phone numbers keep leading zeros and symbols.
	 */
	public static final String KEY_MOBILENO = "MOBILENO";
	public static final String KEY_SECMOBNO = "SECMOBNO";

	/**
	 * DEALER_DIST_MAP_ID is the INTEGER key of SA_LIST_OF_DEALER_DISTT_MAPPING.
	 */
	public static final String KEY_DEALER_DIST_MAP_ID = "DEALER_DIST_MAP_ID";

	/**
	 * CREATEDATAOFFLINE and UPDATEDATAOFFLINE are the TEXT payload columns of the two sales
	 * offline queues.
	 */
	public static final String KEY_CREATE_DATA_OFFLINE = "CREATEDATAOFFLINE";
	public static final String KEY_UPDATE_DATA_OFFLINE = "UPDATEDATAOFFLINE";
	/**
	 * ISPUSH is an INTEGER flag in SA_UPDATE_LEAD_OFFLINE_DATA.
	 */
	public static final String KEY_IS_PUSH = "ISPUSH";

	/**
	 * Filter is mixed case and TEXT. It is the last column of SALE_DASHBOARD_DETAIL.
	 */
	public static final String KEY_FILTER = "Filter";

	//endregion

	//region************************ CAMPIGN RELATED NEW TABLE *************************************

	public static final String TABLE_CAMPAIGN_LIST = "CAMPAIGN_LIST".toLowerCase();
	/**
	 * Campaign names are produced by String.toLowerCase() while the class initializes, so unlike
	 * the literals above they are not constant variables. They must stay declared above the
	 * statement that uses them. Moved below it and referenced by qualified name, they would still
	 * be null when the statement is built, and the text null would end up in the SQL.
	 */
	public static final String KEY_CAMPAIGN_LIST_ID = "CAMPAIGN_LIST_ID".toLowerCase();
	public static final String KEY_CAMPAIGN_LIST_NAME = "CAMPAIGN_LIST_NAME".toLowerCase();
	public static final String KEY_CAMPAIGN_LIST_BANNER = "CAMPAIGN_LIST_BANNER".toLowerCase();

	/**
	 * This expands to: CREATE TABLE IF NOT EXISTS campaign_list (ID INTEGER PRIMARY KEY
	 * AUTOINCREMENT,campaign_list_id INTEGER,campaign_list_name TEXT,campaign_list_banner TEXT).
	 * The shared ID key stays upper case because KEY_ID is not lowercased.
	 */
	public static final String CREATE_CAMPAIGN_LIST_TABLE = "CREATE TABLE IF NOT EXISTS "+
			TABLE_CAMPAIGN_LIST + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +KEY_CAMPAIGN_LIST_ID+" INTEGER,"+
			KEY_CAMPAIGN_LIST_NAME+" TEXT,"+KEY_CAMPAIGN_LIST_BANNER+" TEXT" + ")";

	/**
	 * Campaign machines carry customer name, code, machine number, mobile and a target id, all
	 * TEXT except the INTEGER machine id.
	 */
	public static final String TABLE_CAMPAIGN_MACHINE_LIST = "CAMPAIGN_MACHINE_LIST".toLowerCase();
	public static final String KEY_CAMPAIGN_MACHINE_ID = "CAMPAIGN_MACHINE_ID".toLowerCase();
	public static final String KEY_CAMPAIGN_MACHINE_CUSTOMER_NAME = "CAMPAIGN_MACHINE_CUSTOMER_NAME".toLowerCase();
	public static final String KEY_CAMPAIGN_MACHINE_CUSTOMER_CODE = "CAMPAIGN_MACHINE_CUSTOMER_CODE".toLowerCase();
	public static final String KEY_CAMPAIGN_MACHINE_NO = "CAMPAIGN_MACHINE_NO".toLowerCase();
	public static final String KEY_CAMPAIGN_MACHINE_MOBILE = "CAMPAIGN_MACHINE_MOBILE".toLowerCase();
	/**
	 * The machine's target id is TEXT, matching campaign_target_id in the target table, which is
	 * also TEXT.
	 */
	public static final String KEY_CAMPAIGN_MACHINE_TARGET_ID = "CAMPAIGN_MACHINE_TARGET_ID".toLowerCase();

	/**
	 * Columns after the first are joined with a comma and a space. SQLite ignores that whitespace,
	 * so the result is equivalent to the tighter style used elsewhere.
	 */
	public static final String CREATE_CAMPAIGN_MACHINE_LIST_TABLE = "CREATE TABLE IF NOT EXISTS "+
			TABLE_CAMPAIGN_MACHINE_LIST + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +KEY_CAMPAIGN_MACHINE_ID+" INTEGER,"+
			KEY_CAMPAIGN_MACHINE_CUSTOMER_NAME+" TEXT, " +KEY_CAMPAIGN_MACHINE_CUSTOMER_CODE+" TEXT, " +
			KEY_CAMPAIGN_MACHINE_NO+" TEXT, " +KEY_CAMPAIGN_MACHINE_MOBILE+" TEXT, " +
			KEY_CAMPAIGN_MACHINE_TARGET_ID+" TEXT" + ")";

	/**
	 * Questions link to their campaign through campaign_question_campaign_id, which is stored as
	 * TEXT.
	 */
	public static final String TABLE_CAMPAIGN_QUESTION_LIST = "CAMPAIGN_QUESTION_LIST".toLowerCase();
	public static final String KEY_CAMPAIGN_QUESTION_ID = "CAMPAIGN_QUESTION_ID".toLowerCase();
	public static final String KEY_CAMPAIGN_QUESTION_QUESTION = "CAMPAIGN_QUESTION_QUESTION".toLowerCase();
	public static final String KEY_CAMPAIGN_QUESTION_TYPE_ID = "CAMPAIGN_QUESTION_TYPE_ID".toLowerCase();
	/**
	 * The tlength and type id columns are declared TEXT, so any numeric use has to convert them
	 * when read.
	 */
	public static final String KEY_CAMPAIGN_QUESTION_TLENGTH = "CAMPAIGN_QUESTION_TLENGTH".toLowerCase();
	public static final String KEY_CAMPAIGN_QUESTION_CAMPAIGN_ID = "CAMPAIGN_QUESTION_CAMPAIGN_ID".toLowerCase();

	/**
	 * The question id is INTEGER, while every other column in the statement is TEXT.
	 */
	public static final String CREATE_CAMPAIGN_QUESTION_LIST_TABLE = "CREATE TABLE IF NOT EXISTS "+
			TABLE_CAMPAIGN_QUESTION_LIST + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +KEY_CAMPAIGN_QUESTION_ID+" INTEGER,"+
			KEY_CAMPAIGN_QUESTION_QUESTION+" TEXT, " +KEY_CAMPAIGN_QUESTION_TYPE_ID+" TEXT, " +
			KEY_CAMPAIGN_QUESTION_TLENGTH+" TEXT, " +KEY_CAMPAIGN_QUESTION_CAMPAIGN_ID+" TEXT" + ")";

	/**
	 * Question options link to both their question and their campaign by TEXT ids, so the options
	 * for one question are found by filtering on both.
	 */
	public static final String TABLE_CAMPAIGN_QUESTION_DETAILS_LIST = "CAMPAIGN_QUESTION_DETAILS_LIST".toLowerCase();
	public static final String KEY_CAMPAIGN_QUESTION_DETAILS_ID = "CAMPAIGN_QUESTION_DETAILS_ID".toLowerCase();
	public static final String KEY_CAMPAIGN_QUESTION_DETAILS_OPTION = "CAMPAIGN_QUESTION_DETAILS_OPTION".toLowerCase();
	public static final String KEY_CAMPAIGN_QUESTION_DETAILS_QUESTION_ID = "CAMPAIGN_QUESTION_DETAILS_QUESTION_ID".toLowerCase();
	public static final String KEY_CAMPAIGN_QUESTION_DETAILS_QUESTION_TYPE_ID = "CAMPAIGN_QUESTION_DETAILS_QUESTION_TYPE_ID".toLowerCase();
	public static final String KEY_CAMPAIGN_QUESTION_DETAILS_CAMPAIGN_ID = "CAMPAIGN_QUESTION_DETAILS_CAMPAIGN_ID".toLowerCase();

	/**
	 * Like the question table, only the option's own id is INTEGER and the remaining four columns
	 * are TEXT.
	 */
	public static final String CREATE_CAMPAIGN_QUESTION_DETAILS_LIST_TABLE = "CREATE TABLE IF NOT EXISTS "+
			TABLE_CAMPAIGN_QUESTION_DETAILS_LIST + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +KEY_CAMPAIGN_QUESTION_DETAILS_ID+" INTEGER,"+
			KEY_CAMPAIGN_QUESTION_DETAILS_OPTION+" TEXT, " +KEY_CAMPAIGN_QUESTION_DETAILS_QUESTION_ID+" TEXT, " +
			KEY_CAMPAIGN_QUESTION_DETAILS_QUESTION_TYPE_ID+" TEXT, " +KEY_CAMPAIGN_QUESTION_DETAILS_CAMPAIGN_ID+" TEXT" + ")";

	/**
	 * Queued campaign submissions keep a TEXT id and a TEXT data payload per row.
	 */
	public static final String TABLE_CAMPAIGN_OFFLINE_LIST = "CAMPAIGN_OFFLINE_LIST".toLowerCase();
	public static final String KEY_CAMPAIGN_OFFLINE_ID = "CAMPAIGN_OFFLINE_ID".toLowerCase();
	public static final String KEY_CAMPAIGN_OFFLINE_DATA = "CAMPAIGN_OFFLINE_DATA".toLowerCase();

	/**
	 * Both columns are TEXT, including the id, so the id compares as a string.
	 */
	public static final String CREATE_CAMPAIGN_OFFLINE_LIST_TABLE = "CREATE TABLE IF NOT EXISTS "+
			TABLE_CAMPAIGN_OFFLINE_LIST + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +KEY_CAMPAIGN_OFFLINE_ID+" TEXT,"+
			KEY_CAMPAIGN_OFFLINE_DATA+" TEXT" + ")";

	/**
	 * Campaign documents use the same id-and-data layout as the offline list, with their own
	 * column names.
	 */
	public static final String TABLE_CAMPAIGN_DOCUMENT_LIST = "CAMPAIGN_DOCUMENT_LIST".toLowerCase();
	public static final String KEY_CAMPAIGN_DOCUMENT_ID = "CAMPAIGN_DOCUMENT_ID".toLowerCase();
	public static final String KEY_CAMPAIGN_DOCUMENT_DATA = "CAMPAIGN_DOCUMENT_DATA".toLowerCase();

	/**
	 * Both columns are TEXT. The statement differs from the offline list's only in its table and
	 * column names.
	 */
	public static final String CREATE_CAMPAIGN_DOCUMENT_LIST_TABLE = "CREATE TABLE IF NOT EXISTS "+
			TABLE_CAMPAIGN_DOCUMENT_LIST + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +KEY_CAMPAIGN_DOCUMENT_ID+" TEXT,"+
			KEY_CAMPAIGN_DOCUMENT_DATA+" TEXT" + ")";

	/**
	 * Campaign targets carry campaign id, name, measurement and value, all as TEXT.
	 */
	public static final String TABLE_CAMPAIGN_TARGET_LIST = "CAMPAIGN_TARGET_LIST".toLowerCase();
	public static final String KEY_CAMPAIGN_TARGET_ID = "CAMPAIGN_TARGET_ID".toLowerCase();
	public static final String KEY_CAMPAIGN_TARGET_CAMPAIGN_ID = "CAMPAIGN_TARGET_CAMPAIGN_ID".toLowerCase();
	public static final String KEY_CAMPAIGN_TARGET_NAME = "CAMPAIGN_TARGET_NAME".toLowerCase();
	public static final String KEY_CAMPAIGN_TARGET_MEASUREMENT = "CAMPAIGN_TARGET_MEASUREMENT".toLowerCase();
	public static final String KEY_CAMPAIGN_TARGET_VALUE = "CAMPAIGN_TARGET_VALUE".toLowerCase();

	/**
	 * Every column after ID is TEXT, so a numeric target value is stored as a string and compares
	 * as text.
	 */
	public static final String CREATE_CAMPAIGN_TARGET_LIST_TABLE = "CREATE TABLE IF NOT EXISTS "+
			TABLE_CAMPAIGN_TARGET_LIST + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +KEY_CAMPAIGN_TARGET_ID+" TEXT,"+
			KEY_CAMPAIGN_TARGET_CAMPAIGN_ID+" TEXT," +KEY_CAMPAIGN_TARGET_NAME+" TEXT," +
			KEY_CAMPAIGN_TARGET_MEASUREMENT+" TEXT," +KEY_CAMPAIGN_TARGET_VALUE+" TEXT" + ")";

	/**
	 * Campaign objectives link to a campaign by a TEXT campaign id and hold a TEXT name.
	 */
	public static final String TABLE_CAMPAIGN_OBJECTIVE_LIST = "CAMPAIGN_OBJECTIVE_LIST".toLowerCase();
	public static final String KEY_CAMPAIGN_OBJECTIVE_ID = "CAMPAIGN_OBJECTIVE_ID".toLowerCase();
	public static final String KEY_CAMPAIGN_OBJECTIVE_CAMPAIGN_ID = "CAMPAIGN_OBJECTIVE_CAMPAIGN_ID".toLowerCase();
	public static final String KEY_CAMPAIGN_OBJECTIVE_NAME = "CAMPAIGN_OBJECTIVE_NAME".toLowerCase();

	/**
	 * All three columns after ID are TEXT.
	 */
	public static final String CREATE_CAMPAIGN_OBJECTIVE_LIST_TABLE = "CREATE TABLE IF NOT EXISTS "+
			TABLE_CAMPAIGN_OBJECTIVE_LIST + " (" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +KEY_CAMPAIGN_OBJECTIVE_ID+" TEXT,"+
			KEY_CAMPAIGN_OBJECTIVE_CAMPAIGN_ID+" TEXT," +KEY_CAMPAIGN_OBJECTIVE_NAME+" TEXT" + ")";

	//endregion

}
