/*
 * Checks under Robolectric that the app's launcher intent opens MainActivity, that the activity
 * shows activity_main with the app-name title and Theme_Noti, and that the installed package
 * details match BuildConfig.
 */
package com.example.noti;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityWithItsLayoutTitleAndTheme() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // The launch intent comes from the manifest's launcher entry, so this check ties that entry to
    // MainActivity.
    Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

    // setup() runs the activity through create, start and resume, so onCreate has set the content
    // view before it is read.
    Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    View content = shadowOf(activity).getContentView();
    assertEquals(R.layout.activity_main, shadowOf(content).getSourceLayoutResId());
    // Comparing with both the literal and app_name catches a change to either one.
    assertEquals("Noti", activity.getTitle().toString());
    assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    assertEquals(R.style.Theme_Noti, activity.getThemeResId());
    assertEquals(R.mipmap.ic_launcher, context.getApplicationInfo().icon);

    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
    // The int VERSION_CODE widens to long to match getLongVersionCode.
    assertEquals(BuildConfig.VERSION_CODE, info.getLongVersionCode());
    assertEquals(BuildConfig.VERSION_NAME, info.versionName);
  }
}
