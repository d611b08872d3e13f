/*
 * Checks, under Robolectric, that PackagesInfo finds an installed application by process name. One
 * fake package, whose process name differs from its package name, is installed before each test;
 * tests then cover lookup, the metadata flag used by the two-argument constructor, and null
 * results.
 */
package com.lorvenix.RamBoostUp2016.process;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackagesInfoTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void installApp() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.app";
        info.applicationInfo = new ApplicationInfo();
        // Differs from the package name, so only a processName match can find this app.
        info.applicationInfo.processName = "com.example.app:remote";
        info.applicationInfo.metaData = new Bundle();
        shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void findsAppByProcessName() {
        assertEquals("com.example.app", new PackagesInfo(context).getInfo("com.example.app:remote").packageName);
    }

    @Test
    public void withFlagReturnsMetaData() {
        // The spy still sees the installed package while recording calls.
        PackageManager pm = spy(context.getPackageManager());
        Context app = mock(Context.class, RETURNS_DEEP_STUBS);
        // Deep stubs let this chained call hand PackagesInfo the spy.
        when(app.getApplicationContext().getPackageManager()).thenReturn(pm);
        assertNotNull(new PackagesInfo(app, "").getInfo("com.example.app:remote").metaData);
        verify(pm).getInstalledApplications(PackageManager.GET_META_DATA);
    }

    @Test
    public void nullOrPackageNameGivesNull() {
        PackagesInfo packages = new PackagesInfo(context);
        assertNull(packages.getInfo(null));
        // A package name alone matches nothing.
        assertNull(packages.getInfo("com.example.app"));
    }
}
