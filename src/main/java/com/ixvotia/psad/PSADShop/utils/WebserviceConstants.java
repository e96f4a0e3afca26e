/*
 * Names the web service endpoints as file names. Most end in .json, and only SIGN_UP and
 * CHECK_DEVICE_REGISTERED end in .php.
 */
package com.ixvotia.psad.PSADShop.utils;

public interface WebserviceConstants {

    String PRE_SIGN_UP = "pre_sign_up.json";

    String SIGN_UP ="sign_up.php";

    String EVENT_PUSH = "event_push.json";
    String GET_CATALOG = "get_catalog.json";
    String EVENT_LIST_AS_STAKEHOLDER = "event_list_as_stakeholder.json";
    String LOGIN = "login.json";

    String SAVE_ANSWER = "save_answer.json";
    String GET_PHOTO = "get_photo.json";
    String MANAGE_PROFILE = "manage_profile.json";
    String GET_DEPARTMENT_BY_BRANCH = "get_department_by_branch.json";
    String CHECK_DEVICE_REGISTERED = "check_device_registered.php";
    String GET_CATALOG_MISC = "get_catalog_misc.json";
}
