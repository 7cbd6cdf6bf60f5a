/*
 * Sets the signature on the package record before handing over to App.onCreate, because anything
 * App starts there reads the signature at that moment.
 */
package com.pcso.elotto.Application;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.robolectric.Shadows;

/** Robolectric's host device for App: the installed package is signed, as on a device. */
public class TestApp extends App {

    @Override
    public void onCreate() {
        PackageInfo info = Shadows.shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName());
        info.signatures = new Signature[]{new Signature("0102030405060708")};
        super.onCreate();
    }
}
