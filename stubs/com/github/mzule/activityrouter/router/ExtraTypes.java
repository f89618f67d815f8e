// Stand-in for the ActivityRouter library (com.github.mzule.activityrouter), written for this build.
package com.github.mzule.activityrouter.router;

import java.util.Map;

/**
 * Per-route handling of query parameters. The transfer map renames a query parameter to another
 * extra name; with no map (the generated mappings always pass null) names are kept and every value
 * stays a String extra.
 */
public class ExtraTypes {
    private Map<String, String> transfer;

    public ExtraTypes() {
    }

    public void setTransfer(Map<String, String> transfer) {
        this.transfer = transfer;
    }

    /**
     * The extra name under which the query parameter {@code name} is put.
     */
    String transfer(String name) {
        if (transfer != null) {
            String renamed = transfer.get(name);
            if (renamed != null) {
                return renamed;
            }
        }
        return name;
    }
}
