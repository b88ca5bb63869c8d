/*
 * Holds the shared preferences file name and the key strings that the list adapter and the brand
 * list screen use to store and read the chosen brand.
 */
package ac.utils;

public class Config {

    public static String prefsName= "My_Pref";

    public static String tvName= "Tv_Name";
    public static String conMode= "Con_Mode";

    public static String vibration= "Vibration";
    public static String sound= "Sound";

    public static String firstLunch = "First_Lunch";
    public static String secondLunch= "Second_Lunch";
    public static String flagTv= "Flag_tv";

    public static String flagCon= "Flag_con";
}
