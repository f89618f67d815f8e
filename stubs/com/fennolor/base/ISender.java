/*
 * Stand-in for the oximeter / PC-300 vendor SDK (com.fennolor) written for this build: the side of
 * the app's connection that the SDK writes commands to. The stand-in sends nothing through it.
 */
package com.fennolor.base;

public interface ISender {
}
