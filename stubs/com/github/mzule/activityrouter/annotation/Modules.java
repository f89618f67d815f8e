// Stand-in for the ActivityRouter library (com.github.mzule.activityrouter), written for this build.
package com.github.mzule.activityrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Lists the route modules of the application (app, healthfile, healthmonitoring). Source-only:
 * Routers registers the RouterMapping_* classes of these modules itself.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Modules {
    String[] value();
}
