/*
 * Registers the health-monitoring module's eight activities with the router in one static map()
 * call. Each one is keyed by its simple class name and paired with a new ExtraTypes whose transfer
 * is null, with null passed as the third argument. The blocks share the two locals declared at the
 * top but not the ExtraTypes objects. None of these keys exist until map() runs.
 */
package com.github.mzule.activityrouter.router;

import com.example.healthmonitoring.activity.AddFamilyMemberActivity;
import com.example.healthmonitoring.activity.AddFamilyMemberCompleteActivity;
import com.example.healthmonitoring.activity.AddFamilyMemberDetailsActivity;
import com.example.healthmonitoring.activity.AddFamilyMemberLinkmanActivity;
import com.example.healthmonitoring.activity.AddFamiy_CertificationActivity;
import com.example.healthmonitoring.activity.DateBirthdayPickActivity;
import com.example.healthmonitoring.activity.HealthMonitoringActivity;
import com.example.healthmonitoring.activity.ReportDetailsActivity;

import java.util.Map;

public final class RouterMapping_healthmonitoring {
    public static final void map() {
        Map<String, String> transfer;
        ExtraTypes extraTypes;

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        // The family-member screens are registered in sequence, each under a key that copies its
        // class name, for example "AddFamilyMemberActivity".
        Routers.map("AddFamilyMemberActivity", AddFamilyMemberActivity.class, null,extraTypes);


        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("AddFamilyMemberCompleteActivity", AddFamilyMemberCompleteActivity.class, null,extraTypes);


        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("AddFamilyMemberDetailsActivity", AddFamilyMemberDetailsActivity.class, null,extraTypes);


        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("AddFamilyMemberLinkmanActivity", AddFamilyMemberLinkmanActivity.class, null,extraTypes);


        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        // The key copies the class name character for character, underscore included, just as the
        // other keys copy theirs.
        Routers.map("AddFamiy_CertificationActivity", AddFamiy_CertificationActivity.class, null,extraTypes);


        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        // This key differs from the app module's "BirthdayPickActivity" because it uses the full
        // class name "DateBirthdayPickActivity".
        Routers.map("DateBirthdayPickActivity", DateBirthdayPickActivity.class, null,extraTypes);


        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("HealthMonitoringActivity", HealthMonitoringActivity.class, null,extraTypes);


        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        // The final registration, after which all eight module keys are in place.
        Routers.map("ReportDetailsActivity", ReportDetailsActivity.class, null,extraTypes);
    }
}
