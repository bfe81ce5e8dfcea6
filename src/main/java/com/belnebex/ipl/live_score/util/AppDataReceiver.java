/*
 * Takes a broadcast whose "data" extra is a JSON object. It saves the object's version number,
 * replaces the stored app list with one AdModel per entry of its "list" array, then unregisters
 * itself.
 */
package com.belnebex.ipl.live_score.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.belnebex.ipl.live_score.model.AdModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppDataReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // A broadcast without the extra is ignored and leaves the receiver registered.
        if (intent.hasExtra("data")) {
            try {

                JSONObject jobj= new JSONObject(intent.getStringExtra("data"));

                // Without a version nothing is saved, and returning here also skips the unregister
                // call below.
                if(!jobj.has("version")){
                    return;
                }

                int version=jobj.getInt("version");
                // The version is written before the list is read, so it stays saved even if
                // parsing the list fails.
                new SharedPreference(context).setVersion(version);

                JSONArray list=jobj.getJSONArray("list");

                List<AdModel> adModels = new ArrayList<>();

                // Each entry needs "name", "pkg" and "icon"; one missing key throws, and then no
                // entry reaches the database.
                for (int i=0;i<list.length();i++){

                    AdModel am= new AdModel();
                    am.app_name = list.getJSONObject(i).getString("name");
                    am.app_package = list.getJSONObject(i).getString("pkg");
                    am.app_icon = list.getJSONObject(i).getString("icon");

                    adModels.add(am);
                }

                DatabaseHelper mdb= new DatabaseHelper(context);
                mdb.UpdateAppList(adModels);

            } catch (Exception e) {
            }
            context.unregisterReceiver(this);
        }

    }
}
