/*
 * Declares an empty public class with no fields or methods.
 */
package com.sp;

public class DataBindingTriggerClass {
}
