/*
 * Holds the title text view of one measurement group row.
 */
package com.evvezo.client.activity.healthReport.measure.adapter;

import android.widget.TextView;

class GroupViewHolder {
    TextView tv_prject;
}
