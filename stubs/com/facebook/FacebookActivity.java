// Stand-in for the Facebook SDK's FacebookActivity: the login screen the login intent starts (its result comes back from the caller of the run).
package com.facebook;

import android.app.Activity;

/**
 * Empty here, unlike the SDK's FacebookActivity, which hosts the login screen and sets its result.
 */
public class FacebookActivity extends Activity {
}
