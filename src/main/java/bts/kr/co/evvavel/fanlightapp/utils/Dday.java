/*
 * Counts the days from a given date to now, through a lazily created shared instance.
 */
package bts.kr.co.evvavel.fanlightapp.utils;

import android.app.Application;

import java.util.Calendar;

public class Dday
        extends Application{

    public static Dday instance;

    public static synchronized Dday getInstance(){
        if(instance == null)
            instance = new Dday();
        return instance;
    }

    public int caldate(int year, int month, int day) {
        long today;
        long Dday;
        long count;
        int result = -1;

        try {

            Calendar Today = Calendar.getInstance();
            Calendar D_day = Calendar.getInstance();

            // Calendar months are zero-based, so a 1-based month is shifted down by one.
            D_day.set(year, month-1, day);

            Dday = D_day.getTimeInMillis() / (24 * 60 * 60 * 1000);
            today = Today.getTimeInMillis() / (24 * 60 * 60 * 1000);

            // Past dates give positive counts and future dates negative; a date two days ago gives
            // 2.
            count = today - Dday;
            result = (int)count;

        }catch (Exception e){
            e.printStackTrace();
        }

        return result;

    }
}
