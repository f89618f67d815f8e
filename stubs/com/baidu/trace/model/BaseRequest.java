/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: what every
 * request names: the caller's tag and the track service.
 */
package com.baidu.trace.model;

public class BaseRequest {
    private int tag;
    private long serviceId;

    public BaseRequest() {
    }

    public BaseRequest(int tag, long serviceId) {
        this.tag = tag;
        this.serviceId = serviceId;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public long getServiceId() {
        return serviceId;
    }

    public void setServiceId(long serviceId) {
        this.serviceId = serviceId;
    }
}
