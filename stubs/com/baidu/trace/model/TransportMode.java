/*
 * Stand-in for the Baidu track service SDK (com.baidu.trace) written for this build: how the
 * tracked person moves.
 */
package com.baidu.trace.model;

public enum TransportMode {
    walking, riding
}
