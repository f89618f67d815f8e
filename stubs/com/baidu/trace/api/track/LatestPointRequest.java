/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: asks for the
 * last point recorded for an entity.
 */
package com.baidu.trace.api.track;

import com.baidu.trace.model.BaseRequest;

public class LatestPointRequest extends BaseRequest {
    private final String entityName;

    public LatestPointRequest(int tag, long serviceId, String entityName) {
        super(tag, serviceId);
        this.entityName = entityName;
    }

    public String getEntityName() {
        return entityName;
    }
}
