/*
 * Carries the push key and licence number to the shop and RESULT back; only those fields have a
 * setter or getter, and renaming a field changes its JSON key.
 */
package com.ixvotia.psad.PSADShop.beans;

/**
 * Request and reply of check_device_registered.php. Gson maps the fields by their names.
 */
public class CheckRegisteredDeviceGSON {

    private String PUSH_NOTIFICATION_KEY;
    private String LICENSE_NO;
    private String RESULT;

    public void setPUSH_NOTIFICATION_KEY(String PUSH_NOTIFICATION_KEY) {
        this.PUSH_NOTIFICATION_KEY = PUSH_NOTIFICATION_KEY;
    }

    public void setLICENSE_NO(String LICENSE_NO) {
        this.LICENSE_NO = LICENSE_NO;
    }

    public String getRESULT() {
        return RESULT;
    }
}
