/*
 * Wraps one private SharedPreferences file with typed getters and setters for flags, ad unit ids
 * and a version number. It also keeps two comma-separated lists, a list of counts and a parallel
 * list of key names, which fall back to bundled string resources while unset.
 */
package com.belnebex.ipl.live_score.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnebex.ipl.live_score.R;

public class SharedPreference {

    private Context context;
    private SharedPreferences sharedPref;
    public static final String PREFS_NAME = "PRODUCT_APP";
    private static final String FAVORITES = "Product_Favorite";

    public SharedPreference(Context context) {
        this.context = context ;
        // The file name comes from the app_name string resource, not from PREFS_NAME.
        sharedPref = context.getSharedPreferences(
                context.getString(R.string.app_name), Context.MODE_PRIVATE);

    }

    private String getIndexName(){
        return sharedPref.getString("key_index_name","");
    }

    public  void setIndexName(String name){
        sharedPref.edit().putString("key_index_name",name).apply();
    }

    private String getIndexValue(){
        return sharedPref.getString("key_index_value","");
    }

    public  void setIndexValue(String count){

        sharedPref.edit().putString("key_index_value",count).apply();

    }


    public  void setBoolean(String key,boolean value){

        sharedPref.edit().putBoolean(key,value).apply();

    }

    public  boolean getBoolean(String key,boolean def){

        return sharedPref.getBoolean(key,def);

    }


    public void  setAdUnitId(String key,String adUnitId){

        sharedPref.edit().putString(key,adUnitId).apply();

    }

    public String  getAdUnitId(String key,String def){
        return  sharedPref.getString(key,def);
    }


    /**
     * Returns entry id, counted from zero, of the count list. With a stored "3,7,10", id 1 gives
     * 7, id 3 gives 5 and id 6 gives 120, because missing ids above 4 default to 120 and the rest
     * to 5. Entries must be plain integers, since parseInt rejects spaces and throws.
     */
    public int getCount(int id){
        String count = getIndexValue();

        // Use the bundled index list when none has been stored
        String defVal="";
        // A stored value made only of whitespace counts as unset.
        if(count.trim().equalsIgnoreCase("")){
            defVal = context.getResources().getString(R.string.ad_index);
        }else{
            defVal = count;
        }
        String counts[] = defVal.split(",");

        if(counts.length > id){
            return Integer.parseInt(counts[id]);
        }else{
            if(id > 4)
                return 120;
            else
                return 5;
        }
    }

    /**
     * Indexes the name list the same way as getCount, and returns an empty string when id is past
     * the end.
     */
    public String getCountKey(int id){
        String key = getIndexName();

        String defVal="";
        if(key.trim().equalsIgnoreCase("")){
            defVal = context.getResources().getString(R.string.index_name);
        }else{
            defVal = key;
        }

        String keys[] = defVal.split(",");

        if(keys.length > id){
            return keys[id];
        }else{
            return "";
        }
    }




    public  void setInt(String key,int value){

        sharedPref.edit().putInt(key,value).apply();

    }

    /**
     * A key that was never set reads as 0, as does the version.
     */
    public  int getInt(String key){

        return sharedPref.getInt(key,0);

    }

    public  int getVersion(){

        return sharedPref.getInt("key_version",0);

    }

    public  void setVersion(int version){

        sharedPref.edit().putInt("key_version",version).apply();

    }




}
