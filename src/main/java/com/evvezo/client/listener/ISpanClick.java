/*
 * Single-method callback through which an implementer receives one int value.
 */
package com.evvezo.client.listener;

public interface ISpanClick {
    void onClick(int number);
}
