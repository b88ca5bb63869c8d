/*
 * Shows a simulated air conditioner panel with a random starting temperature, plus and minus
 * buttons that step it, and a fan image whose endless rotation speed is fixed once from that start
 * value. The settings button reopens the connection screen. On creation it asks for a store rating
 * unless this activity's own preferences hold MEM2 equal to 1, a value that only the Yes button
 * writes. It also loads an interstitial ad and shows it as soon as loading finishes. The
 * temperature shown here is not sent anywhere or saved.
 */
package fenrivio.acremoteconditioner.airconditioner.fenrivio;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class airconditioner extends AppCompatActivity {

    ImageView fan_swing = null;
    TextView temp = null;
    ImageView plus = null;
    ImageView minus = null;
    ImageView setting = null;
    int value = 0;
    int temperature=0;
    int statea=0;


    InterstitialAd interstitial;
    AdRequest adRequest;

    /**
     * Reads the file private to this activity from getPreferences, not the one named in Config,
     * and a missing key gives 0.
     */
    private void LoadPreferences()
    {
        SharedPreferences sp1=this.getPreferences(Context.MODE_PRIVATE);
        statea=sp1.getInt("MEM2",0);
    }
    /**
     * commit writes synchronously, and the only caller is the Yes handler, which passes MEM2 and
     * 1.
     */
    private void SavePreferences(String key, Integer value)
    {
        SharedPreferences sp1=this.getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor Ed=sp1.edit();
        Ed.putInt(key, value);
        Ed.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.remoteactivity);
        fan_swing = (ImageView) findViewById(R.id.image_fan_swing);
        temp = (TextView) findViewById(R.id.temp);
        plus = (ImageView) findViewById(R.id.plus);
        minus = (ImageView) findViewById(R.id.minus);
        setting = (ImageView) findViewById(R.id.setting);


        Random rn = new Random();
        // nextInt(18) gives 0 to 17, so the start value ranges from 14 to 31.
        temperature = rn.nextInt(18) + 14;
        temp.setText(String.valueOf(temperature));
        RotateAnimation rotate = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The duration in milliseconds of each half turn grows with temperature: 14 gives
        // (14-16)*25+100 = 50 ms, and 31 gives 15*25+100 = 475 ms. It is set once here, and the
        // plus and minus buttons do not change it.
        rotate.setDuration((temperature - 16) * 25 + 100);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(Animation.INFINITE);
        fan_swing.startAnimation(rotate);

        plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Reads the shown text rather than the field, but both always change together, so
                // from 31 a press gives 32 and further presses do nothing.
                if (Integer.valueOf(temp.getText().toString()) < 32) {
                    temperature++;
                    temp.setText(String.valueOf(temperature));
                }
            }
        });
        minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Steps down only while the shown value is above 18, so a start value of 18 or
                // lower stays put until it is raised.
                if (Integer.valueOf(temp.getText().toString()) > 18) {
                    temperature--;
                    temp.setText(String.valueOf(temperature));
                }
            }
        });
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(airconditioner.this, remoteairconditioner.class);
                startActivity(intent);
            }
        });


        PreferenceManager.getDefaultSharedPreferences(this);
        // Reset before loading so that showing the dialog depends only on the stored MEM2 value.
        statea=0;
        LoadPreferences();
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be cancelled, so it closes only through Yes or No. No stores nothing,
        // so the prompt appears again the next time the activity is created.
        builder.setMessage("Help Me. Give us 5 Stars").setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {

                        statea = 1;
                        SavePreferences("MEM2", statea);
                        dialog.cancel();
                        try {
                            // Tries the store app's market URI first, and if no activity can
                            // handle it, opens the web page for the same package.
                            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+getPackageName())));
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id="+getPackageName())));
                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {
                        dialog.cancel();
                    }
                });
        alerta = builder.create();
        if(statea != 1){
            alerta.show();}

        // Create the interstitial.
        interstitial = new InterstitialAd(airconditioner.this);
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

    AlertDialog alerta;
    AlertDialog.Builder alerts;
    /**
     * Shows the interstitial only once it has loaded, and it is called from onAdLoaded right after
     * loading completes.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }
}
