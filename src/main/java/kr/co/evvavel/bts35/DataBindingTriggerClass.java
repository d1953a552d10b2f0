/*
 * Declares an empty public class with no fields or methods.
 */
package kr.co.evvavel.bts35;

public class DataBindingTriggerClass {
}
