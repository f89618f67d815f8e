// Stand-in for the ActivityRouter library (com.github.mzule.activityrouter), written for this build.
package com.github.mzule.activityrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the routes of an activity. Nothing reads it at run time: the route tables are the
 * RouterMapping_* classes, which register every activity under its simple class name.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Router {
    String[] value();
}
