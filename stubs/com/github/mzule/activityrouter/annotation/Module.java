// Stand-in for the ActivityRouter library (com.github.mzule.activityrouter), written for this build.
package com.github.mzule.activityrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the route module a library module belongs to; its routes are the ones in
 * RouterMapping_&lt;value&gt;. Source-only: Routers registers all modules itself.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Module {
    String value();
}
