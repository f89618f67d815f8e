/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: what every
 * answer carries: the request's tag, a status (0: success) and a message.
 */
package com.baidu.trace.model;

public class BaseResponse {
    private final int tag;
    private final int status;
    private final String message;

    public BaseResponse(int tag, int status, String message) {
        this.tag = tag;
        this.status = status;
        this.message = message;
    }

    public int getTag() {
        return tag;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
