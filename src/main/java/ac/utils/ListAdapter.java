/*
 * Feeds a list of brand names to a ListView, inflating the itemcontrolac row layout and marking
 * with a tick the row whose name matches the brand saved under Config.tvName. The list passed to
 * the constructor is kept by reference, so getCount and getView read the caller's list directly.
 * The brand list screen saves a new choice and then calls notifyDataSetChanged, which makes
 * getView run again and move the tick.
 */
package ac.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import remote.airconditioner.ac.control.R;

public class ListAdapter extends BaseAdapter {

    Context context;
    List<String> song = new ArrayList<String>();
    private LayoutInflater inflater;

    SharedPreferences prefs;

   	/**
   	 * These views are held in fields and looked up again on every getView call, not stored with
   	 * each row.
   	 */
   	private ImageView imagetick=null;
	private TextView txtval=null;
	private LinearLayout lyclick=null;

    public ListAdapter(Context context, List<String> song) {
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.prefs = context.getSharedPreferences(Config.prefsName, Context.MODE_PRIVATE);
        this.song = song;


    }

    public void setSongs(List<String> song) {
    }

    public String getSong(int p) {
        return null;
    }

    @Override
    public int getCount() {
        return song.size();

    }

    @Override
    public Object getItem(int point) {
        return null;

    }

    @Override
    public long getItemId(int p) {
        return p;

    }

    @Override
    public View getView(int pos, View cv, ViewGroup parent) {

        View vi = cv;

        // A recycled row is reused as is, and a new row is inflated only when none is passed in,
        // without attaching it to the parent.
        if (cv == null) {

            vi = inflater.inflate(R.layout.itemcontrolac, null);
        }



        txtval=(TextView)vi.findViewById(R.id.txtval);
        lyclick=(LinearLayout)vi.findViewById(R.id.lyclick);
        imagetick=(ImageView)vi.findViewById(R.id.imagetick);


        txtval.setText(song.get(pos).toString());
        // The comparison ignores case. With nothing saved, the default "Tv Name" matches no brand
        // in the list, so no tick shows.
        if ((prefs.getString(Config.tvName, "Tv Name").equalsIgnoreCase(song.get(pos)) == false)) {

            imagetick.setVisibility(View.GONE);
        }else{

            imagetick.setVisibility(View.VISIBLE);
        }





        return vi;
    }



}
