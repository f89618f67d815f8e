/*
 * Stand-in for the oximeter / PC-300 vendor SDK (com.fennolor) written for this build: the side of
 * the app's connection that the SDK reads device bytes from. The stand-in reads nothing from it.
 */
package com.fennolor.base;

public interface IReader {
}
