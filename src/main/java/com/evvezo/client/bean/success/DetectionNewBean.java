/*
 * Holds one detection item as a text name, a text parameter and an int status, set and read
 * through plain accessors.
 */
package com.evvezo.client.bean.success;

public class DetectionNewBean {

    /**
     * PhysicalItemName : 颈项距离
     * TypeParameter :
     * ExceptionStatus : 0
     */

    private String PhysicalItemName;
    private String TypeParameter;
    /**
     * ExceptionStatus is an int defaulting to 0; the sample also shows 0, so an unset field and
     * that value look alike.
     */
    private int ExceptionStatus;

    public String getPhysicalItemName() {
        return PhysicalItemName;
    }

    public void setPhysicalItemName(String physicalItemName) {
        PhysicalItemName = physicalItemName;
    }

    public String getTypeParameter() {
        return TypeParameter;
    }

    public void setTypeParameter(String typeParameter) {
        TypeParameter = typeParameter;
    }

    public int getExceptionStatus() {
        return ExceptionStatus;
    }

    public void setExceptionStatus(int exceptionStatus) {
        ExceptionStatus = exceptionStatus;
    }
}
