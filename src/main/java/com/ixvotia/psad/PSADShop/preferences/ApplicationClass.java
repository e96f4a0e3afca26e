/*
 * Application subclass that adds nothing, so the app runs with the framework's default behaviour.
 */
package com.ixvotia.psad.PSADShop.preferences;

import android.app.Application;

public class ApplicationClass extends Application{
}
