/*
 * Holds the C2D_MESSAGE permission name as a compile-time string constant.
 */
package bts.kr.co.evvavel.fanlightapp;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "bts.kr.co.evvavel.fanlightapp.permission.C2D_MESSAGE";
    }
}
