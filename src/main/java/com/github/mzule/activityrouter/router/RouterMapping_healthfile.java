/*
 * Registers the health-file module's three activities with the router, each keyed by its simple
 * class name. Each registration uses a new ExtraTypes with a null transfer and a null third
 * argument.
 */
package com.github.mzule.activityrouter.router;

import com.example.healthfile.activity.AddHealthFilesActivity;
import com.example.healthfile.activity.DeletedHealthFilesActivity;
import com.example.healthfile.activity.HealthFilesActivity;

import java.util.Map;

public final class RouterMapping_healthfile {
    public static final void map() {
        Map<String, String> transfer;
        ExtraTypes extraTypes;

        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        // Each key matches its class name exactly, for example "AddHealthFilesActivity" for
        // AddHealthFilesActivity.class.
        Routers.map("AddHealthFilesActivity", AddHealthFilesActivity.class, null,extraTypes);


        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("DeletedHealthFilesActivity", DeletedHealthFilesActivity.class, null,extraTypes);


        transfer = null;
        extraTypes = new ExtraTypes();
        extraTypes.setTransfer(transfer);
        Routers.map("HealthFilesActivity", HealthFilesActivity.class, null,extraTypes);
    }
}
