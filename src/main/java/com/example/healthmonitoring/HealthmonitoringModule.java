package com.example.healthmonitoring;

import com.github.mzule.activityrouter.annotation.Module;

/**
 * ActivityRouter跳转模型
 */
@Module("healthmonitoring")
public class HealthmonitoringModule {
}
