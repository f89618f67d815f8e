/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: the tracked
 * entity (a person, by name) of a track service.
 */
package com.baidu.trace;

public class Trace {
    private final long serviceId;
    private String entityName;

    public Trace(long serviceId, String entityName) {
        this.serviceId = serviceId;
        this.entityName = entityName;
    }

    public long getServiceId() {
        return serviceId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    /** The stand-in keeps no pictures or files with the track. */
    public void setNeedObjectStorage(boolean needObjectStorage) {
    }
}
