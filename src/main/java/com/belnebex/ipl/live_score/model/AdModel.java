/*
 * Plain holder of three public String fields, each null until assigned.
 */
package com.belnebex.ipl.live_score.model;

public class AdModel {

    public String app_name;
    public String app_package;
    public String app_icon;
}
