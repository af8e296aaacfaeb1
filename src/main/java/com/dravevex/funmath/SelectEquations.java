/*
 * Shows a grid of sixty round buttons, tints each one by whether its round is unlocked, and opens
 * EquationsA for a tapped round only if that round is unlocked. onCreate reads the stored unlock
 * count from the private preferences file "Shared" under the key "colOpen", with 1 as the default.
 * It then fills the static unlockedRounds map for rounds 1 to 60 and colours the buttons white or
 * red to match. buttonClick turns the tapped view's id into a round number, ignores locked rounds,
 * and passes the round and the count to EquationsA. onStop writes openedCount back under the same
 * key, so the value read at creation and the value saved at stop go through that one static field.
 */
package com.dravevex.funmath;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Screen for picking a round; all of its state is filled in onCreate, so every other method
 * assumes onCreate has already run.
 */
public class SelectEquations extends AppCompatActivity {
    /**
     * Buttons in round order, so index i - 1 holds the button for round i; the colouring loop
     * relies on this offset.
     */
    public ArrayList<Button> roundButtons;
    /**
     * Handle to the "Shared" preferences file, set in onCreate and used again by saveOpenedCount;
     * that method would throw if called before onCreate.
     */
    public SharedPreferences prefs;

    /**
     * Maps round numbers 1 to 60 to true when unlocked; it is static, so each new instance of this
     * screen replaces it with a freshly built map.
     */
    public static Map<Integer, Boolean> unlockedRounds;
    /**
     * Count of unlocked rounds, read from preferences on creation and written back on stop; rounds
     * 1 through openedCount count as unlocked, and being static it is reachable without an
     * instance of this screen.
     */
    public static int openedCount;
    /**
     * The sixty fields below hold the buttons with layout ids b1 to b60, one field per round in
     * the same order.
     */
    public Button round1Button;
    public Button round2Button;
    public Button round3Button;
    public Button round4Button;
    public Button round5Button;
    public Button round6Button;
    public Button round7Button;
    public Button round8Button;
    public Button round9Button;
    public Button round10Button;
    public Button round11Button;
    public Button round12Button;
    public Button round13Button;
    public Button round14Button;
    public Button round15Button;
    public Button round16Button;
    public Button round17Button;
    public Button round18Button;
    public Button round19Button;
    public Button round20Button;
    public Button round21Button;
    public Button round22Button;
    public Button round23Button;
    public Button round24Button;
    public Button round25Button;
    public Button round26Button;
    public Button round27Button;
    public Button round28Button;
    public Button round29Button;
    public Button round30Button;
    public Button round31Button;
    public Button round32Button;
    public Button round33Button;
    public Button round34Button;
    public Button round35Button;
    public Button round36Button;
    public Button round37Button;
    public Button round38Button;
    public Button round39Button;
    public Button round40Button;
    public Button round41Button;
    public Button round42Button;
    public Button round43Button;
    public Button round44Button;
    public Button round45Button;
    public Button round46Button;
    public Button round47Button;
    public Button round48Button;
    public Button round49Button;
    public Button round50Button;
    public Button round51Button;
    public Button round52Button;
    public Button round53Button;
    public Button round54Button;
    public Button round55Button;
    public Button round56Button;
    public Button round57Button;
    public Button round58Button;
    public Button round59Button;
    public Button round60Button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call must come first so the activity is set up before the layout is
        // inflated.
        super.onCreate(savedInstanceState);
        // Inflating the layout here is what lets the findViewById calls below find b1 to b60;
        // called earlier, they would return null.
        setContentView(R.layout.activity_select_equations);

        // Both collections are rebuilt on every creation, so nothing from an earlier instance
        // lingers in them.
        unlockedRounds = new HashMap<>();
        roundButtons = new ArrayList<>();
        // Same file name and mode that saveOpenedCount writes to, so the saved count is read back
        // here.
        prefs = getSharedPreferences("Shared", MODE_PRIVATE);

        // Both branches end with the same value a plain getInt("colOpen", 1) would give; the check
        // only decides whether the load is logged.
        if (prefs.contains("colOpen")) {
            Log.d("log", "LOAD SH " + prefs.getInt("colOpen", 1)); //load open level
            // A stored count is used as is, with no range check; a value of 0 locks every round
            // and 60 or more unlocks them all.
            openedCount = prefs.getInt("colOpen", 1);
        } else {
            // With nothing stored yet, as on first launch, only round 1 starts unlocked.
            openedCount = 1;
        }

        // Each id must exist in activity_select_equations; a missing one leaves the field null,
        // and the colouring loop would then fail on it.
        round1Button = findViewById(R.id.b1);
        round2Button = findViewById(R.id.b2);
        round3Button = findViewById(R.id.b3);
        round4Button = findViewById(R.id.b4);
        round5Button = findViewById(R.id.b5);
        round6Button = findViewById(R.id.b6);
        round7Button = findViewById(R.id.b7);
        round8Button = findViewById(R.id.b8);
        round9Button = findViewById(R.id.b9);
        round10Button = findViewById(R.id.b10);
        round11Button = findViewById(R.id.b11);
        round12Button = findViewById(R.id.b12);
        round13Button = findViewById(R.id.b13);
        round14Button = findViewById(R.id.b14);
        round15Button = findViewById(R.id.b15);
        round16Button = findViewById(R.id.b16);
        round17Button = findViewById(R.id.b17);
        round18Button = findViewById(R.id.b18);
        round19Button = findViewById(R.id.b19);
        round20Button = findViewById(R.id.b20);
        round21Button = findViewById(R.id.b21);
        round22Button = findViewById(R.id.b22);
        round23Button = findViewById(R.id.b23);
        round24Button = findViewById(R.id.b24);
        round25Button = findViewById(R.id.b25);
        round26Button = findViewById(R.id.b26);
        round27Button = findViewById(R.id.b27);
        round28Button = findViewById(R.id.b28);
        round29Button = findViewById(R.id.b29);
        round30Button = findViewById(R.id.b30);
        round31Button = findViewById(R.id.b31);
        round32Button = findViewById(R.id.b32);
        round33Button = findViewById(R.id.b33);
        round34Button = findViewById(R.id.b34);
        round35Button = findViewById(R.id.b35);
        round36Button = findViewById(R.id.b36);
        round37Button = findViewById(R.id.b37);
        round38Button = findViewById(R.id.b38);
        round39Button = findViewById(R.id.b39);
        round40Button = findViewById(R.id.b40);
        round41Button = findViewById(R.id.b41);
        round42Button = findViewById(R.id.b42);
        round43Button = findViewById(R.id.b43);
        round44Button = findViewById(R.id.b44);
        round45Button = findViewById(R.id.b45);
        round46Button = findViewById(R.id.b46);
        round47Button = findViewById(R.id.b47);
        round48Button = findViewById(R.id.b48);
        round49Button = findViewById(R.id.b49);
        round50Button = findViewById(R.id.b50);
        round51Button = findViewById(R.id.b51);
        round52Button = findViewById(R.id.b52);
        round53Button = findViewById(R.id.b53);
        round54Button = findViewById(R.id.b54);
        round55Button = findViewById(R.id.b55);
        round56Button = findViewById(R.id.b56);
        round57Button = findViewById(R.id.b57);
        round58Button = findViewById(R.id.b58);
        round59Button = findViewById(R.id.b59);
        round60Button = findViewById(R.id.b60);

        //Set boolean values depending of the unlocked rounds
        for (int i = 1; i <= 60; i++) {
            // Example: with openedCount 3, rounds 1 to 3 map to true and rounds 4 to 60 map to
            // false; every key from 1 to 60 gets an entry, so later lookups never return null.
            if (i <= openedCount) {
                unlockedRounds.put(i, true);
            } else {
                unlockedRounds.put(i, false);
            }
        }

        // The order of these adds matters, because the colouring loop finds round i at index i -
        // 1.
        roundButtons.add(round1Button);
        roundButtons.add(round2Button);
        roundButtons.add(round3Button);
        roundButtons.add(round4Button);
        roundButtons.add(round5Button);
        roundButtons.add(round6Button);
        roundButtons.add(round7Button);
        roundButtons.add(round8Button);
        roundButtons.add(round9Button);
        roundButtons.add(round10Button);
        roundButtons.add(round11Button);
        roundButtons.add(round12Button);
        roundButtons.add(round13Button);
        roundButtons.add(round14Button);
        roundButtons.add(round15Button);
        roundButtons.add(round16Button);
        roundButtons.add(round17Button);
        roundButtons.add(round18Button);
        roundButtons.add(round19Button);
        roundButtons.add(round20Button);
        roundButtons.add(round21Button);
        roundButtons.add(round22Button);
        roundButtons.add(round23Button);
        roundButtons.add(round24Button);
        roundButtons.add(round25Button);
        roundButtons.add(round26Button);
        roundButtons.add(round27Button);
        roundButtons.add(round28Button);
        roundButtons.add(round29Button);
        roundButtons.add(round30Button);
        roundButtons.add(round31Button);
        roundButtons.add(round32Button);
        roundButtons.add(round33Button);
        roundButtons.add(round34Button);
        roundButtons.add(round35Button);
        roundButtons.add(round36Button);
        roundButtons.add(round37Button);
        roundButtons.add(round38Button);
        roundButtons.add(round39Button);
        roundButtons.add(round40Button);
        roundButtons.add(round41Button);
        roundButtons.add(round42Button);
        roundButtons.add(round43Button);
        roundButtons.add(round44Button);
        roundButtons.add(round45Button);
        roundButtons.add(round46Button);
        roundButtons.add(round47Button);
        roundButtons.add(round48Button);
        roundButtons.add(round49Button);
        roundButtons.add(round50Button);
        roundButtons.add(round51Button);
        roundButtons.add(round52Button);
        roundButtons.add(round53Button);
        roundButtons.add(round54Button);
        roundButtons.add(round55Button);
        roundButtons.add(round56Button);
        roundButtons.add(round57Button);
        roundButtons.add(round58Button);
        roundButtons.add(round59Button);
        roundButtons.add(round60Button);

        // The loop runs from 1 to 60 to match the map's keys, and subtracts one for the list
        // index.
        for (int i = 1; i <= roundButtons.size(); i++) {
            // Unboxing the Boolean is safe here because the loop above put a value for every key
            // from 1 to 60.
            if (unlockedRounds.get(i)) {
                // Unlocked rounds get white text; for example, with openedCount 3, round 2 is
                // white and round 5 falls through to red.
                roundButtons.get(i - 1).setTextColor(Color.WHITE);
            } else {
                roundButtons.get(i - 1).setTextColor(Color.RED);
            }
        }


    }

    /**
     * Handles a tap on a round button: the view's id picks the round, a locked round ends the
     * method with no effect, and an unlocked one starts EquationsA.
     */
    public void buttonClick(View v) {
        // The intent is created before the lock check and is simply dropped if the round turns out
        // to be locked.
        Intent intent = new Intent(this, EquationsA.class);
        // Each case links one button id, bN, to round N and checks unlockedRounds for N before
        // putting N into the "round" extra.
        switch (v.getId()) {
            case R.id.b1:
                // Example: with openedCount 1, only this check passes; tapping b2 returns in the
                // next case without starting anything.
                if (unlockedRounds.get(1)) {
                    intent.putExtra("round", 1);
                } else
                    return;
                // Breaking out, instead of returning, sends an unlocked tap on to the shared code
                // after the switch that adds the count and starts EquationsA.
                break;
            case R.id.b2:
                if (unlockedRounds.get(2)) {
                    intent.putExtra("round", 2);
                } else
                    return;
                break;
            case R.id.b3:
                if (unlockedRounds.get(3)) {
                    intent.putExtra("round", 3);
                } else
                    return;
                break;
            case R.id.b4:
                if (unlockedRounds.get(4)) {
                    intent.putExtra("round", 4);
                } else
                    return;
                break;
            case R.id.b5:
                if (unlockedRounds.get(5)) {
                    intent.putExtra("round", 5);
                } else
                    return;
                break;
            case R.id.b6:
                if (unlockedRounds.get(6)) {
                    intent.putExtra("round", 6);
                } else
                    return;
                break;
            case R.id.b7:
                if (unlockedRounds.get(7)) {
                    intent.putExtra("round", 7);
                } else
                    return;
                break;
            case R.id.b8:
                if (unlockedRounds.get(8)) {
                    intent.putExtra("round", 8);
                } else
                    return;
                break;
            case R.id.b9:
                if (unlockedRounds.get(9)) {
                    intent.putExtra("round", 9);
                } else
                    return;
                break;
            case R.id.b10:
                if (unlockedRounds.get(10)) {
                    intent.putExtra("round", 10);
                }else
                    return;
                break;
            case R.id.b11:
                if (unlockedRounds.get(11)) {
                    intent.putExtra("round", 11);
                } else
                    return;
                break;
            case R.id.b12:
                if (unlockedRounds.get(12)) {
                    intent.putExtra("round", 12);
                } else
                    return;
                break;
            case R.id.b13:
                if (unlockedRounds.get(13)) {
                    intent.putExtra("round", 13);
                } else
                    return;
                break;
            case R.id.b14:
                if (unlockedRounds.get(14)) {
                    intent.putExtra("round", 14);
                }else
                    return;
                break;
            case R.id.b15:
                if (unlockedRounds.get(15)) {
                    intent.putExtra("round", 15);
                }else
                    return;
                break;
            case R.id.b16:
                if (unlockedRounds.get(16)) {
                    intent.putExtra("round", 16);
                }else
                    return;
                break;
            case R.id.b17:
                if (unlockedRounds.get(17)) {
                    intent.putExtra("round", 17);
                } else
                    return;
                break;
            case R.id.b18:
                if (unlockedRounds.get(18)) {
                    intent.putExtra("round", 18);
                } else
                    return;
                break;
            case R.id.b19:
                if (unlockedRounds.get(19)) {
                    intent.putExtra("round", 19);
                } else
                    return;
                break;
            case R.id.b20:
                if (unlockedRounds.get(20)) {
                    intent.putExtra("round", 20);
                } else
                    return;
                break;
            case R.id.b21:
                if (unlockedRounds.get(21)) {
                    intent.putExtra("round", 21);

                } else
                    return;
                break;
            case R.id.b22:
                if (unlockedRounds.get(22)) {
                    intent.putExtra("round", 22);
                } else
                    return;
                break;
            case R.id.b23:
                if (unlockedRounds.get(23)) {
                    intent.putExtra("round", 23);
                } else
                    return;
                break;
            case R.id.b24:
                if (unlockedRounds.get(24)) {
                    intent.putExtra("round", 24);
                } else
                    return;
                break;
            case R.id.b25:
                if (unlockedRounds.get(25)) {
                    intent.putExtra("round", 25);
                } else
                    return;
                break;
            case R.id.b26:
                if (unlockedRounds.get(26)) {
                    intent.putExtra("round", 26);
                } else
                    return;
                break;
            case R.id.b27:
                if (unlockedRounds.get(27)) {
                    intent.putExtra("round", 27);
                } else
                    return;
                break;
            case R.id.b28:
                if (unlockedRounds.get(28)) {
                    intent.putExtra("round", 28);
                } else
                    return;
                break;
            case R.id.b29:
                if (unlockedRounds.get(29)) {
                    intent.putExtra("round", 29);
                } else
                    return;
                break;
            case R.id.b30:
                if (unlockedRounds.get(30)) {
                    intent.putExtra("round", 30);
                } else
                    return;
                break;
            case R.id.b31:
                if (unlockedRounds.get(31)) {
                    intent.putExtra("round", 31);
                } else
                    return;
                break;
            case R.id.b32:
                if (unlockedRounds.get(32)) {
                    intent.putExtra("round", 32);
                } else
                    return;
                break;
            case R.id.b33:
                if (unlockedRounds.get(33)) {
                    intent.putExtra("round", 33);
                } else
                    return;
                break;
            case R.id.b34:
                if (unlockedRounds.get(34)) {
                    intent.putExtra("round", 34);
                } else
                    return;
                break;
            case R.id.b35:
                if (unlockedRounds.get(35)) {
                    intent.putExtra("round", 35);
                } else
                    return;
                break;
            case R.id.b36:
                if (unlockedRounds.get(36)) {
                    intent.putExtra("round", 36);

                } else
                    return;
                break;
            case R.id.b37:
                if (unlockedRounds.get(37)) {
                    intent.putExtra("round", 37);
                } else
                    return;
                break;
            case R.id.b38:
                if (unlockedRounds.get(38)) {
                    intent.putExtra("round", 38);
                } else
                    return;
                break;
            case R.id.b39:
                if (unlockedRounds.get(39)) {
                    intent.putExtra("round", 39);
                } else
                    return;
                break;
            case R.id.b40:
                if (unlockedRounds.get(40)) {
                    intent.putExtra("round", 40);
                } else
                    return;
                break;
            case R.id.b41:
                if (unlockedRounds.get(41)) {
                    intent.putExtra("round", 41);
                } else
                    return;
                break;
            case R.id.b42:
                if (unlockedRounds.get(42)) {
                    intent.putExtra("round", 42);
                } else
                    return;
                break;
            case R.id.b43:
                if (unlockedRounds.get(43)) {
                    intent.putExtra("round", 43);
                } else
                    return;
                break;
            case R.id.b44:
                if (unlockedRounds.get(44)) {
                    intent.putExtra("round", 44);
                } else
                    return;
                break;
            case R.id.b45:
                if (unlockedRounds.get(45)) {
                    intent.putExtra("round", 45);
                } else
                    return;
                break;
            case R.id.b46:
                if (unlockedRounds.get(46)) {
                    intent.putExtra("round", 46);
                } else
                    return;
                break;
            case R.id.b47:
                if (unlockedRounds.get(47)) {
                    intent.putExtra("round", 47);
                } else
                    return;
                break;
            case R.id.b48:
                if (unlockedRounds.get(48)) {
                    intent.putExtra("round", 48);
                } else
                    return;
                break;
            case R.id.b49:
                if (unlockedRounds.get(49)) {
                    intent.putExtra("round", 49);
                } else
                    return;
                break;
            case R.id.b50:
                if (unlockedRounds.get(50)) {
                    intent.putExtra("round", 50);
                } else
                    return;
                break;
            case R.id.b51:
                if (unlockedRounds.get(51)) {
                    intent.putExtra("round", 51);
                } else
                    return;
                break;
            case R.id.b52:
                if (unlockedRounds.get(52)) {
                    intent.putExtra("round", 52);
                } else
                    return;
                break;
            case R.id.b53:
                if (unlockedRounds.get(53)) {
                    intent.putExtra("round", 53);
                } else
                    return;
                break;
            case R.id.b54:
                if (unlockedRounds.get(54)) {
                    intent.putExtra("round", 54);
                } else
                    return;
                break;
            case R.id.b55:
                if (unlockedRounds.get(55)) {
                    intent.putExtra("round", 55);
                } else
                    return;
                break;
            case R.id.b56:
                if (unlockedRounds.get(56)) {
                    intent.putExtra("round", 56);
                } else
                    return;
                break;
            case R.id.b57:
                if (unlockedRounds.get(57)) {
                    intent.putExtra("round", 57);
                } else
                    return;
                break;
            case R.id.b58:
                if (unlockedRounds.get(58)) {
                    intent.putExtra("round", 58);
                } else
                    return;
                break;
            case R.id.b59:
                if (unlockedRounds.get(59)) {
                    intent.putExtra("round", 59);
                } else
                    return;
                break;
            case R.id.b60:
                if (unlockedRounds.get(60)) {
                    intent.putExtra("round", 60);
                } else
                    return;
                break;
            // Any view whose id is not one of b1 to b60 returns here, so buttonClick starts
            // nothing for it.
            default:
                return;
        }
        // The current unlock count goes along with the round under the same "colOpen" name used in
        // preferences.
        intent.putExtra("colOpen", openedCount);
        // Finishing here takes this screen off the back stack; its onStop then runs and saves
        // openedCount as it stands.
        finish();
        // Starts the chosen round, with "round" between 1 and 60 and "colOpen" set to the count at
        // the time of the tap.
        startActivity(intent);
    }

    /**
     * Back always goes to GameSelection, whatever screen came before, instead of relying on the
     * default back behaviour.
     */
    @Override
    public void onBackPressed() {
        // A new GameSelection is started explicitly, so the back target does not depend on what is
        // in the activity stack.
        Intent intent = new Intent(this, GameSelection.class);
        startActivity(intent);
        // Finishing after the start removes this screen, and its onStop saves the unlock count as
        // it leaves.
        finish();
    }


    @Override
    public void onStop() {
        // Logs each stop for debugging.
        Log.d("log", "stop");
        // Saving runs before the superclass's onStop, so the count is stored on every stop:
        // leaving for a round, going back, or going to the background.
        saveOpenedCount();
        super.onStop();
    }


    /**
     * Writes openedCount to the "Shared" file under "colOpen", the same file and key onCreate
     * reads, so the next visit unlocks that many rounds.
     */
    public final void saveOpenedCount() {
        SharedPreferences.Editor ed = prefs.edit();
        ed.putInt("colOpen", openedCount);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // onStop does not wait on storage.
        ed.apply();
    }

}
