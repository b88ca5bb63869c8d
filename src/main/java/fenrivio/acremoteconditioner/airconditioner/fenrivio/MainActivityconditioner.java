/*
 * Shows the fixed list of air conditioner brands through ListAdapter. When a brand is tapped, it
 * saves the name under Config.tvName, redraws the list so the tick moves to it, and opens the
 * remoteairconditioner screen. On API levels above KitKat it also sets up the StartApp SDK with a
 * splash ad at creation and shows an ad whenever an options menu item is selected. The editor and
 * reader here both use the file named by Config.prefsName, which is the same file the adapter
 * reads.
 */
package fenrivio.acremoteconditioner.airconditioner.fenrivio;

import ac.utils.Config;
import ac.utils.ListAdapter;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MainActivityconditioner extends AppCompatActivity {


    SharedPreferences.Editor editor;
    SharedPreferences prefs;

    ListView listView = null;
    List<String> ac_list;
    ListAdapter adapter;
    private StartAppAd startAppAd = new StartAppAd(this);

    String list_ac[] = {
            "Daikin",
            "Videocon",
            "Blue star",
            "BPL",
            "Hitachi",
            "Carrier",
            "Citizen",
            "Voltas",
            "Sansui",
            "Toshiba",
            "Sharp",
            "Sony",
            "Samsung",
            "Philips",
            "Electrolux",
            "Onida",
            "Panasonic",
            "Whirlpool",
            "Mitsubishi",
            "LG",
            "O General",
            "Haier",
            "BenQ"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The SDK is set up and the splash shown only above KitKat (API 19), so older devices get
        // no StartApp ads at all.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {

            StartAppSDK.init(this,
                    getString(R.string.startp_dev),
                    getString(R.string.startp_app), true);
            StartAppAd.showSplash(this, savedInstanceState);
        }


        setContentView(R.layout.activity_mainremoteac);

        editor = getSharedPreferences(Config.prefsName, MODE_PRIVATE).edit();
        prefs = getSharedPreferences(Config.prefsName, MODE_PRIVATE);

        listView = (ListView) findViewById(R.id.listview);
        // Copies the array into a new ArrayList, which the adapter then holds by reference.
        ac_list = new ArrayList<String>(Arrays.asList(list_ac));
        adapter = new ListAdapter(this, ac_list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id)
            {
                // Remember the chosen brand and open the connection screen
                editor.putString(Config.tvName, ac_list.get(position));
                // commit writes synchronously before the redraw is requested, so the next getView
                // pass reads the new brand and ticks it.
                editor.commit();
                adapter.notifyDataSetChanged();

                Intent i= new Intent(MainActivityconditioner.this,remoteairconditioner.class);
                startActivity(i);
            }
        });
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Shows the ad already loaded, then requests the next one. This is behind the same API
        // check as onCreate, where the SDK was set up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            startAppAd.showAd();
            startAppAd.loadAd();
        }
        int id=item.getItemId();

        // The settings item is consumed with no action, and every other item goes to the default
        // handling.
        if(id==R.id.action_settings)
        {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

}
