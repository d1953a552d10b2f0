/*
 * Holds one public integer constant, _all, whose value is zero.
 */
package kr.co.evvavel.bts35;

public class BR {
    public static final int _all = 0;
}
