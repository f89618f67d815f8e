/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: coordinate
 * system of answered points.
 */
package com.baidu.trace.model;

public enum CoordType {
    bd09ll
}
