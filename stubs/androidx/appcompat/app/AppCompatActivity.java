package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AndroidX's AppCompatActivity: the served one is an AAR whose classes and resources
 * this build can't take. The app only calls what android.app.Activity already has.
 */
public class AppCompatActivity extends Activity {
}
