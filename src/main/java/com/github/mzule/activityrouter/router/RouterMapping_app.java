/*
 * Registers the app module's screens with the router by pairing a string key with an activity
 * class through Routers.map, 32 times in a row. Every pairing gets its own new ExtraTypes whose
 * transfer map is null, and passes null as the third argument. Each key is the bare simple name of
 * its class, so the key "LoginActivity" is paired with LoginActivity.class. Nothing is registered
 * until map() is called, and the class holds no state of its own between calls.
 */
package com.github.mzule.activityrouter.router;

import com.evvezo.client.activity.GuideActivity;
import com.evvezo.client.activity.GuideImageActivity;
import com.evvezo.client.activity.LoginActivity;
import com.evvezo.client.activity.MainActivity;
import com.evvezo.client.activity.SplashActivity;
import com.evvezo.client.activity.WxChangeActivity;
import com.evvezo.client.activity.answer.BirthdayPickActivity;
import com.evvezo.client.activity.answer.HeightAndWeight;
import com.evvezo.client.activity.answer.JoinActivity;
import com.evvezo.client.activity.answer.OldorNewUserActivity;
import com.evvezo.client.activity.answer.QuestionActivity;
import com.evvezo.client.activity.answer.QuestionDrinkActivity;
import com.evvezo.client.activity.game.HuiQuanGameActivity;
import com.evvezo.client.activity.game.RouRenDuGameActivity;
import com.evvezo.client.activity.game.SeJueGameActivity;
import com.evvezo.client.activity.game.ShiLiGameActivity;
import com.evvezo.client.activity.healthPlus.BreatheActivity;
import com.evvezo.client.activity.healthPlus.BreatheFollowActivity;
import com.evvezo.client.activity.healthPlus.MoodActivity;
import com.evvezo.client.activity.healthReport.DetectReportActivity;
import com.evvezo.client.activity.healthReport.advisory.HealthNewsActivity;
import com.evvezo.client.activity.healthReport.advisory.HealthNewsDetailsActivity;
import com.evvezo.client.activity.healthReport.answer.HealthSelfTestActivity;
import com.evvezo.client.activity.healthReport.measure.MeasureEquipmentOperationActivity;
import com.evvezo.client.activity.healthTree.BeQuietActivity;
import com.evvezo.client.activity.healthTree.QuietSilentActivity;
import com.evvezo.client.activity.me.AddMedicalActivity;
import com.evvezo.client.activity.me.LookMedicalRecordsActivity;
import com.evvezo.client.activity.me.MedicalRecordListActivity;
import com.evvezo.client.activity.newSoprt.SportsActivity;
import com.evvezo.client.activity.topic.ReleaseTopicActivity;
import com.evvezo.client.base.WebActivity;

import java.util.Map;

/**
 * Final and holding only a static method, so the class is used without creating an instance.
 */
public final class RouterMapping_app {
    /**
     * Runs the registrations top to bottom in a fixed order, and a second call repeats every one
     * of them.
     */
    public static final void map() {
        // Reused by every block below and set only to null in this method, so no route here
        // carries a transfer map.
        Map<String, String> transfer;
        // Rebound to a fresh object in each block, so each Routers.map call receives its own
        // ExtraTypes.
        ExtraTypes extraTypes;

        transfer = null;
        // A new ExtraTypes per route means no two registrations share one options object, and
        // setting one route's transfer would not touch another's.
        extraTypes = new ExtraTypes();
        // Passing the null local keeps the transfer explicitly empty, the same as for every route
        // that follows.
        extraTypes.setTransfer(transfer);
        // The key is the class's simple name with no package part, and the third argument is null
        // here and in every later call.
        Routers.map("BirthdayPickActivity", BirthdayPickActivity.class, null,extraTypes);


        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("HeightAndWeight", HeightAndWeight.class, null,extraTypes);


        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("JoinActivity", JoinActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("OldorNewUserActivity", OldorNewUserActivity.class, null,extraTypes);


        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("QuestionActivity", QuestionActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("QuestionDrinkActivity", QuestionDrinkActivity.class, null,extraTypes);


        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        // Game screens come from the game subpackage, but their keys still drop the package, as in
        // "HuiQuanGameActivity" for game.HuiQuanGameActivity.
        Routers.map("HuiQuanGameActivity", HuiQuanGameActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("RouRenDuGameActivity", RouRenDuGameActivity.class, null,extraTypes);


        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("SeJueGameActivity", SeJueGameActivity.class, null,extraTypes);


        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("ShiLiGameActivity", ShiLiGameActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        // GuideActivity sits in the base activity package rather than a subpackage, yet it gets
        // the same kind of bare-name key as the answer and game screens above.
        Routers.map("GuideActivity", GuideActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("GuideImageActivity", GuideImageActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        // Starts the healthPlus screens, and each one follows the same three-step pattern of a
        // null transfer, a new ExtraTypes, then the map call.
        Routers.map("BreatheActivity", BreatheActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("BreatheFollowActivity", BreatheFollowActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("MoodActivity", MoodActivity.class, null,extraTypes);


        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("HealthNewsActivity", HealthNewsActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("HealthNewsDetailsActivity", HealthNewsDetailsActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("HealthSelfTestActivity", HealthSelfTestActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("DetectReportActivity", DetectReportActivity.class, null,extraTypes);


        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        // The class sits two levels deep in healthReport.measure, but its key is still only
        // "MeasureEquipmentOperationActivity", so how deeply a class is nested never changes its
        // key.
        Routers.map("MeasureEquipmentOperationActivity", MeasureEquipmentOperationActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("BeQuietActivity", BeQuietActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("QuietSilentActivity", QuietSilentActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        // The entry screens LoginActivity, MainActivity and SplashActivity are registered exactly
        // like the feature screens, with no special options.
        Routers.map("LoginActivity", LoginActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("MainActivity", MainActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("AddMedicalActivity", AddMedicalActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("LookMedicalRecordsActivity", LookMedicalRecordsActivity.class, null,extraTypes);


        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("MedicalRecordListActivity", MedicalRecordListActivity.class, null,extraTypes);


        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("SportsActivity", SportsActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        // SplashActivity is registered late in the sequence, so its key exists only once map() has
        // run to this point.
        Routers.map("SplashActivity", SplashActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("ReleaseTopicActivity", ReleaseTopicActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("WxChangeActivity", WxChangeActivity.class, null,extraTypes);

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        // WebActivity comes from the base package rather than an activity package, but it is keyed
        // by its bare name like the rest, and it is the final registration.
        Routers.map("WebActivity", WebActivity.class, null,extraTypes);
    }
}
