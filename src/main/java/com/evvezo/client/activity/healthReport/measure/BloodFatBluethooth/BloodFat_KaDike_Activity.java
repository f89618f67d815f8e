package com.evvezo.client.activity.healthReport.measure.BloodFatBluethooth;

/**
 * Measuring screen of the CardioChek blood-lipid analyser. It reports its result record as text
 * lines of the same form as the iGate analyser (for example "CHOL 180 mg/dL", "HDL CHOL 45 mg/dL",
 * "TRIG 150 mg/dL", "calc LDL 105 mg/dL"), so the scan, the reading, the 835 submit and the result
 * screen are those of BloodFatActivity.
 */
public class BloodFat_KaDike_Activity extends BloodFatActivity {
}
