/*
 * Simulates connecting to an air conditioner without contacting any device: a random target from 1
 * to 4 picks which five second countdown succeeds. Each countdown shows a wait message every
 * second. When it finishes, it shows success with an Okay button if the attempt count equals the
 * target, and failure with Retry otherwise. Retry starts a new countdown with the same logic,
 * while Okay opens the airconditioner panel and closes this screen. An interstitial ad is loaded
 * at creation and shown once ready.
 */
package fenrivio.acremoteconditioner.airconditioner.fenrivio;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class remoteairconditioner extends AppCompatActivity {
    CountDownTimer timer = null;
    /**
     * Chosen once per creation, from 1 to 4. The attempt count starts at 1 and rises by one after
     * each finished countdown.
     */
    int targetAttempt;
    int attempt = 1;
    TextView textView = null;
     TextView button = null;
    InterstitialAd interstitial;
    AdRequest adRequest;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remoteac);

        textView = (TextView) findViewById(R.id.txtDevice);
        button =  (TextView) findViewById(R.id.txtOk);

        Random rn = new Random();
        targetAttempt = rn.nextInt(4) + 1;
        // Runs 5000 ms in total with a tick every 1000 ms, and each tick writes the same wait text
        // again.
        timer = new CountDownTimer(5000, 1000) {
            public void onTick(long millisUntilFinished) {
                textView.setText("Device Need Some time to respond,wait a moment after the action");
            }

            public void onFinish() {
                // CountDownTimer calls back on the thread that created it, here the main thread,
                // so runOnUiThread runs this body immediately.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Example: with a target of 3, attempts 1 and 2 fail and the third
                        // countdown succeeds. On success the count is set to 0, and the increment
                        // below brings it back to 1.
                        if (attempt == targetAttempt) {
                            button.setText("Okay");
                            textView.setText("Your Connection is successfully done.");
                            attempt = 0;
                        } else {
                            button.setText("Retry");
                            textView.setText("Your AC Connection is failed.Please Try again");
                        }
                        attempt++;
                    }
                });
            }
        };
        timer.start();
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the label text exactly, so any label other than Retry or Okay makes the
                // click do nothing.
                if (button.getText().equals("Retry")) {
                    timer = new CountDownTimer(5000, 1000) {
                        public void onTick(long millisUntilFinished) {
                            textView.setText("Device Need Some time to respond,wait a moment after the action");
                        }

                        public void onFinish() {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (attempt == targetAttempt) {
                                        button.setText("Okay");
                                        textView.setText("Your Connection is successfully done.");
                                        attempt = 0;
                                    } else {
                                        button.setText("Retry");
                                        textView.setText("Your AC Connection is failed.Please Try again");
                                    }
                                    attempt++;
                                }
                            });
                        }
                    };
                    timer.start();
                }
                // This check runs after the Retry branch, but a Retry click does not change the
                // label until the new countdown ends, so one click never takes both branches.
                if (button.getText().equals("Okay")) {
                    Intent intent = new Intent(remoteairconditioner.this, airconditioner.class);
                    startActivity(intent);
                    // finish removes this screen, so pressing Back from the panel does not return
                    // here.
                    finish();
                }
            }
        });

        // Create the interstitial.
        interstitial = new InterstitialAd(remoteairconditioner.this);
        interstitial.setAdUnitId(getResources().getString(R.string.adUnitId_intersitial));

        // Create ad request.
        adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").build();

        // Begin loading your interstitial.
        interstitial.loadAd(adRequest);

        // Set the AdListener.
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                displayInterstitial();
            }
        });
    }



        /**
         * Shows the ad only if loading has finished, and onAdLoaded calls it as soon as that
         * happens.
         */
        public void displayInterstitial() {
            if (interstitial.isLoaded()) {
                interstitial.show();
            }
        }
}
