/*
 * Serves as the start menu: it runs the ad library setup, prepares interstitialAd, and turns
 * button presses into launches of other screens. selNumber reads the pressed view's id and starts
 * one of three screens. For the plus, minus, plusMinus and moreLess marks it starts
 * SelectionSeries; for multiply, division and multiplyDivision it starts SelectionNumber. For play
 * it starts GameSelection with no extra. It then gives interstitialAd a listener whose d()
 * callback repeats the same routing from butId, finishing this screen first. A back press only
 * exits when it follows another within two seconds.
 */
package com.dravevex.funmath;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import c.c.b.b.a.e_2;
import c.c.b.b.a.k;
import c.c.b.b.a.w.c_2;
import c.c.b.b.g.a.c0;
import c.c.b.b.g.a.en2;
import c.c.b.b.g.a.fn2;
import c.c.b.b.g.a.gn2;
import c.c.b.b.g.a.ka;
import c.c.b.b.g.a.pk2;
import c.c.b.b.g.a.qa;
import c.c.b.b.g.a.r;
import c.c.b.b.g.a.wl2;
import c.c.b.b.g.a.zj;

import java.util.Objects;

public class MainActivity extends AppCompatActivity {

    public k interstitialAd;
    /**
     * Time in milliseconds of the previous back press. It is 0 until the first one, so the first
     * press can never count as a double press.
     */
    public long lastBackPressTime;
    /**
     * Read only by the d() callback in selNumber. A value that matches none of its cases makes d()
     * start nothing.
     */
    public String butId = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        c_2 initListener = new c_2() {
            @Override
            public void a(c.c.b.b.a.w.b_2 status) {
            }
        };
        // Mobile Ads SDK initialization, inlined from the library
        en2 mobileAds = en2.f();
        // Under the lock on mobileAds.b exactly one branch runs. When d is already true, the
        // listener is only added to a. When e is true, only a() is called. Otherwise d is set to
        // true before the setup, so a later pass through here, while d stays true, takes the first
        // branch.
        synchronized (mobileAds.b) {
            if (mobileAds.d) {
                en2.f().a.add(initListener);
            } else if (mobileAds.e) {
                mobileAds.a();
            } else {
                mobileAds.d = true;
                en2.f().a.add(initListener);
                try {
                    if (ka.b == null) {
                        ka.b = new ka();
                    }
                    ka.b.a(this, null);
                    mobileAds.e(this);
                    mobileAds.c_4.w1(mobileAds.new a_2(null));
                    mobileAds.c_4.F3(new qa());
                    mobileAds.c_4.D0();
                    wl2 adsService = mobileAds.c_4;
                    // The lambda captures this activity and mobileAds and is handed to z6 wrapped
                    // in b_2. When it runs, it calls mobileAds.b(this).
                    Runnable runnable = () -> mobileAds.b(this);
                    adsService.z6(null, new c.c.b.b.e.b_2<>(runnable));
                    Objects.requireNonNull(mobileAds.g);
                    c0.a(this);
                    r<Boolean> initFlag = c0.M2;
                    // Both tests must hold for the fallback: the value read for initFlag must be
                    // false, and mobileAds.c() must not end in "0". Then h is replaced and the
                    // listener is passed on through a gn2 posted to zj.b.
                    if (!pk2.j.f.a(initFlag).booleanValue() && !mobileAds.c().endsWith("0")) {
                        c.c.b.b.b.a_2.g3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        mobileAds.h = new fn2(mobileAds);
                        zj.b.post(new gn2(mobileAds, initListener));
                    }
                } catch (RemoteException e) {
                    c.c.b.b.b.a_2.U2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // interstitialAd is given the indexBlok2 string and a request built from a default builder
        // here in onCreate, before any selNumber call adds its listener.
        interstitialAd = new k(MainActivity.this);
        interstitialAd.d(getString(R.string.indexBlok2));
        e_2.a_2 requestBuilder = new e_2.a_2();
        interstitialAd.b(new e_2(requestBuilder));
        Button plusBt;
        Button minusBt;
        Button multiplyBt;
        Button divisionBt;
        Button byMinusBt;
        Button mlDivisionBt;
        Button moreLessBt;
        Button playBt;
        plusBt = findViewById(R.id.plusBt);
        minusBt = findViewById(R.id.minusBt);
        multiplyBt = findViewById(R.id.multiplyBt);
        divisionBt = findViewById(R.id.divisionBt);
        byMinusBt = findViewById(R.id.plusMinusBt);
        mlDivisionBt = findViewById(R.id.multiplyDivisionBt);
        moreLessBt = findViewById(R.id.moreLessBt);
        playBt = findViewById(R.id.playBt);

    }

    @Override
    public void onBackPressed() {
        // Two presses 1500 ms apart exit. The first, at 10000, shows the toast and stores 10000;
        // the second, at 11500, finds 12000 > 11500 and calls finishAffinity. A gap of 2000 ms or
        // more shows the toast again. The timestamp is updated on every press either way.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            finishAffinity();
        } else {
            Toast.makeText(getBaseContext(), R.string.back, Toast.LENGTH_SHORT).show();
        }
        lastBackPressTime = System.currentTimeMillis();
    }

    /**
     * All three intents are built up front, but at most one is started, chosen by the view id. An
     * id outside the listed cases starts nothing, yet the listener below is still passed to
     * interstitialAd.c().
     */
    public void selNumber(View view) {
        Intent intent1 = new Intent(this, SelectionSeries.class);
        Intent intent2 = new Intent(this, SelectionNumber.class);
        Intent intent3 = new Intent(this, GameSelection.class);
        switch (view.getId()) {
            case R.id.playBt:
                startActivity(intent3);
                break;
            case R.id.plusMinusBt:
                intent1.putExtra("mark", "plusMinus");
                startActivity(intent1);
                break;
            case R.id.minusBt:
                intent1.putExtra("mark", "minus");
                startActivity(intent1);
                break;
            case R.id.plusBt:
                intent1.putExtra("mark", "plus");
                startActivity(intent1);
                break;
            case R.id.divisionBt:
                intent2.putExtra("mark", "division");
                startActivity(intent2);
                break;
            case R.id.multiplyDivisionBt:
                intent2.putExtra("mark", "multiplyDivision");
                startActivity(intent2);
                break;
            case R.id.multiplyBt:
                intent2.putExtra("mark", "multiply");
                startActivity(intent2);
                break;
            case R.id.moreLessBt:
                intent1.putExtra("mark", "moreLess");
                startActivity(intent1);
                break;
        }
        interstitialAd.c(new c.c.b.b.a.c_2() {
            @Override
            public void v() {

            }

            @Override
            public void C() {

            }

            @Override
            public void q(int i) {

            }

            @Override
            public void x() {

            }

            @Override
            public void j() {

            }

            // Mirrors the view-id routing above, keyed by butId strings instead, and finishes
            // MainActivity before starting the chosen screen.
            @Override
            public void d() {
                Intent intent1 = new Intent(MainActivity.this, SelectionSeries.class);
                Intent intent2 = new Intent(MainActivity.this, SelectionNumber.class);
                Intent intent3 = new Intent(MainActivity.this, GameSelection.class);
                switch (butId) {
                    case "multiplyBt":
                        intent2.putExtra("mark", "multiply");
                        finish();
                        startActivity(intent2);
                        break;
                    case "divisionBt":
                        intent2.putExtra("mark", "division");
                        finish();
                        startActivity(intent2);
                        break;
                    case "multiplyDivisionBt":
                        intent2.putExtra("mark", "multiplyDivision");
                        finish();
                        startActivity(intent2);
                        break;
                    case "minusBt":
                        intent1.putExtra("mark", "minus");
                        finish();
                        startActivity(intent1);
                        break;
                    case "moreLessBt":
                        intent1.putExtra("mark", "moreLess");
                        finish();
                        startActivity(intent1);
                        break;
                    case "plusBt":
                        intent1.putExtra("mark", "plus");
                        finish();
                        startActivity(intent1);
                        break;
                    case "plusMinusBt":
                        intent1.putExtra("mark", "plusMinus");
                        finish();
                        startActivity(intent1);
                        break;
                    case "playBt":
                        finish();
                        startActivity(intent3);
                        break;

                }
            }
        });
    }
}
