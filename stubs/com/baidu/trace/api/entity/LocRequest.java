/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: asks for the
 * phone's current position.
 */
package com.baidu.trace.api.entity;

import com.baidu.trace.model.BaseRequest;

public class LocRequest extends BaseRequest {

    public LocRequest(long serviceId) {
        super(0, serviceId);
    }
}
