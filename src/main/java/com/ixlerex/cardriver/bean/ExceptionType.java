/*
 * Pairs a content string with a checked flag; the empty constructor leaves null and false.
 */
package com.ixlerex.cardriver.bean;

public class ExceptionType {

    public String content;
    public boolean isChecked;

    public ExceptionType() {
    }

    public ExceptionType(String content, boolean isChecked) {
        this.content = content;
        this.isChecked = isChecked;
    }
}
