/*
 * Holds constants shared across the app: date formats, numeric type, role and request codes, and
 * string keys whose values mostly equal their own names. The picker classes use YEAR, MONTH, DAY,
 * HOUR and MINUTE as Bundle keys. As interface fields, every member is implicitly public, static
 * and final.
 */
package com.ixvotia.psad.PSADShop.utils;

import android.net.Uri;

public interface AppConstants {
	/**
	 * Matches the output of Utils.dateFormat: day and month padded to two digits, then the year.
	 */
	String DATE_FORMAT = "dd/MM/yyyy";
	/**
	 * Matches a Utils.dateFormat string, a space and a Utils.timeFormat string in 24-hour form,
	 * which is the text CommonTimePicker writes.
	 */
	String DATE_TIME_FORMAT = "dd/MM/yyyy HH:mm:ss";
	String SUCCESS="SUCCESS";
	String FAILURE="FAILURE";
	String NOTFOUND="NOTFOUND";
    /**
     * Media type codes 6 to 9 are distinct from each other and from the question type codes 1 to 5
     * below.
     */
    int FILE_UPLOAD_TYPE = 9;
    int VIDEO_TYPE = 8;
    int AUDIO_TYPE = 7;
    int IMAGE_TYPE = 6;

    String RESPONSE = "RESPONSE";

    String PUSH_NOTIFICATION_KEY = "PUSH_NOTIFICATION_KEY";

    /**
     * Picker bundle keys: YEAR, MONTH and DAY carry the date, with MONTH holding Calendar's
     * zero-based value, and HOUR and MINUTE carry the time.
     */
    String HOUR = "HOUR";
    String YEAR = "YEAR";
    String MONTH = "MONTH";
    String DAY = "DAY";
    String MINUTE = "MINUTE";
    String SECOND = "SECOND";

    String MESSAGE = "MESSAGE";
	/**
	 * The two request codes differ, so a result handler can tell a gallery result from a camera
	 * result.
	 */
	int GALLERY_REQUEST = 1002;
    int CAMERA_REQUEST = 1001;
	/**
	 * Being interface fields, these two are implicitly final and stay null; they cannot be
	 * assigned at run time.
	 */
	Uri mLocationForPhotos = null;
	String targetFilename=null;
	String PHONE_NO = "PHONE_NO";
	String EMAIL_ID = "EMAIL_ID";
	String GENDER = "GENDER";
	String DOB = "DOB";
	String DOJ = "DOJ";
	String PASSWORD = "PASSWORD";
	String PHONE_IMEI = "PHONE_IMEI";
	String FIRST_NAME = "FIRST_NAME";
	String LAST_NAME = "LAST_NAME";
	String ADDRESS = "ADDRESS";
	String IMEI_NO = "IMEI_NO";
	String USERNAME = "USERNAME";
	String INITIAL = "INITIAL";
	String RECORD_FILE_NAME = "RECORD_FILE_NAME";

	String DESCRIPTION = "DESCRIPTION";
	String IMAGE_PATH = "IMAGE_PATH";
	String CATEGORY = "CATEGORY";
	String BRANCH = "BRANCH";
	String MANAGER = "MANAGER";
	String STAKEHOLDER = "STAKEHOLDER";
	String CATEGORY_PARENT_NAME = "CATEGORY_PARENT_NAME";
	String CATEGORY_QUESTION_CHILD_NAME = "CATEGORY_QUESTION_CHILD_NAME";
	String QUESTIONS = "QUESTIONS";
	String QUESTION = "QUESTION";
	String MARITAL_STATUS = "MARITAL_STATUS";
	String NO_OF_QUESTIONS = "NO_OF_QUESTIONS";
	String STATUS = "STATUS";
	String RESULT = "RESULT";

	String PROJECT_ID = "PROJECT_ID";
    String PROJECT_TITLE = "PROJECT_TITLE";
    String PROJECT_DESCRIPTION = "PROJECT_DESCRIPTION";
    String PROJECT_START_DATE = "PROJECT_START_DATE";
    String PROJECT_START_TIME = "PROJECT_START_TIME";
    String PROJECT_COMPLETION_DATE = "PROJECT_COMPLETION_DATE";
    String PROJECT_COMPLETION_TIME = "PROJECT_COMPLETION_TIME";
    String PROJECT_CATEGORY_ID = "PROJECT_CATEGORY_ID";
    String PROJECT_NAME = "PROJECT_NAME";
    String PROJECT_MANAGER_NAME = "PROJECT_MANAGER_NAME";
    String PROJECT_DEPARTMENTS = "PROJECT_DEPARTMENTS";
    /**
     * Unlike its neighbours, this value drops the PROJECT_ prefix, so it equals
     * "LAST_NOTIFICATION_ARRIVAL_TIME" rather than the constant's own name.
     */
    String PROJECT_LAST_NOTIFICATION_ARRIVAL_TIME = "LAST_NOTIFICATION_ARRIVAL_TIME";
	String PROJECT_CATEGORIES = "PROJECT_CATEGORIES";

    String IS_MANAGER = "IS_MANAGER";
    String LAST_PUSH_TIME = "LAST_PUSH_TIME";
	/**
	 * Role codes 100 and 101, outside the ranges of the type codes above and below.
	 */
	int IS_USER = 100;
	int IS_ADMIN = 101;

	String SELECTED_CATEGORY_QUESTION_MAP = "SELECTED_CATEGORY_QUESTION_MAP";
	String QUESTION_FRAGMENT_POSITION = "QUESTION_FRAGMENT_POSITION";
/*=====================Object Keys=====================================*/
	String QUESTION_OBJ = "QUESTION_OBJ";
	String PROJECTS_OBJ = "PROJECTS_OBJ";
	String BRANCH_OBJ = "BRANCH_OBJ";
	String CATEGORY_OBJ = "CATEGORY_OBJ";
	String BRANCHES_LIST_OBJ = "BRANCHES_LIST_OBJ";
	String QUESTION_ANSWER_OBJ = "QUESTION_ANSWER_OBJ";


	/*-------------------Event Keys----------------------*/

	String BUNDLE = "BUNDLE";
	String DATA = "DATA";

	String EVENT_ID = "EVENT_ID";
	String EVENT_TYPE = "EVENT_TYPE";
	String EVENT_NAME = "EVENT_NAME";
	String EVENT_DESC = "EVENT_DESC";
	String EVENT_OBJ = "EVENT_OBJ";
	String EVENT_LOCATION = "EVENT_LOCATION";
	String EVENT_START_TIME = "EVENT_START_TIME";
	String EVENT_END_TIME = "EVENT_END_TIME";
	String EVENT_LIST_OBJ = "EVENT_LIST_OBJ";
	String LAST_NOTIFICATION_TIME = "LAST_NOTIFICATION_TIME";
	String MISC = "MISC";
	String MISC_EVENT_FLAG = "MISC_EVENT_FLAG";
	String MISC_PROJECT_FLAG = "MISC_PROJECT_FLAG";


	/*--------------roles  keys--------------*/

	String ROLES = "ROLES";
	String ROLE_ID = "ROLE_ID";
	String ROLE_NAME = "ROLE_NAME";
	String ROLE_DESCRIPTION = "ROLE_DESCRIPTION";


	/*-------------- department keys--------------*/

	String DEPARTMENTS = "DEPARTMENTS";
	String DEPARTMENT   = "DEPARTMENT";
	String DEPARTMENT_ID = "DEPARTMENT_ID";
	String DEPARTMENT_NAME = "DEPARTMENT_NAME";
	String DEPARTMENT_CODE = "DEPARTMENT_CODE";
	String DEPARTMENT_DESCRIPTION = "DEPARTMENT_DESCRIPTION";


	/*-------------- Branch keys--------------*/

	String BRANCHES = "BRANCHES";
	String BRANCH_ID = "BRANCH_ID";
	String BRANCH_CODE = "BRANCH_CODE";
	String BRANCH_NAME = "BRANCH_NAME";
	String BRANCH_LOCATION = "BRANCH_LOCATION";
	String BRANCH_PINCODE = "BRANCH_PINCODE";
	String BRANCH_ADDRESS = "BRANCH_ADDRESS";
	String BRANCH_PHONE_NO = "BRANCH_PHONE_NO";
	String BRANCH_DESCRIPTION = "BRANCH_DESCRIPTION";

	String CITY_ID = "CITY_ID";
	String PINCODE = "PINCODE";
	String EMAIL = "EMAIL";
	String USER_ID = "USER_ID";

	// questions Types
	int MULTIPLE_SELECT_TYPE = 1;
	int SINGLE_SELECT_TYPE = 2;
	int DESCRIPTIVE_TYPE = 3;
	int RATING_TYPE = 4;
	int BOOLEAN_SELECT_TYPE = 5;

	String QUESTION_TYPE = "QUESTION_TYPE";
	String OPTION = "OPTION";
	String RATING_VALUE = "RATING_VALUE";
	String ANSWER_VALUE = "ANSWER_VALUE";

	String SELECTED_ALL = "SELECTED_ALL";

    /**=============Catalog Keys==================*/
	String CATALOG_OBJ = "CATALOG_OBJ";

	/**
	 * Catalog category keys, separate from CATEGORY, which holds the plain string "CATEGORY".
	 */
	String CATEGORY_ID = "CATEGORY_ID";
	String CATEGORY_NAME = "CATEGORY_NAME";
	String CATEGORY_DESCRIPTION = "CATEGORY_DESCRIPTION";

	String RATING = "RATING";
	String DESCRIPTIVE = "DESCRIPTIVE";
	String AUTHORISE_STATUS = "AUTHORISE_STATUS";
	/**
	 * 24 * 7 = 168, the number of hours in one week.
	 */
	int HOURS = 24 * 7;
}
