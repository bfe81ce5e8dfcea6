/*
 * Groups a type label with two lists, created empty so callers can add items immediately.
 */
package com.belnebex.ipl.live_score.model;

import java.util.ArrayList;
import java.util.List;

public class MasterModel {

    public String type;
    public List<String> mStatusList;
    public List<ScoreData> mList;

    public MasterModel() {
        mStatusList = new ArrayList<>();
        mList = new ArrayList<>();
    }
}
