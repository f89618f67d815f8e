/*
 * Registers this module with the activity router under the name "healthfile".
 */
package com.example.healthfile;

import com.github.mzule.activityrouter.annotation.Module;

@Module("healthfile")
public class HealthFilesModule {
}
