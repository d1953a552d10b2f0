/*
 * Counts whole days between a given calendar date and today through a lazily created shared
 * instance.
 */
package kr.co.evvavel.bts35.utils;

import android.app.Application;

import java.util.Calendar;

public class Dday extends Application {
    private static Dday instance;

    public static synchronized Dday getInstance(){
        if(instance == null){
            instance = new Dday();
        }
        return instance;
    }
    /**
     * month is 1-based, as Calendar months start at 0. Both calendars keep the current time of
     * day, so dividing their epoch milliseconds by one day gives the day gap. For example, the 7th
     * counted on the 10th gives 3. A future date gives a negative number.
     */
    public int caldate(int year, int month, int day){
        try{
            Calendar todayCal = Calendar.getInstance();
            Calendar currentDay = Calendar.getInstance();
            currentDay.set(year, month - 1, day);

            long eveDay = currentDay.getTimeInMillis() / 86400000;
            long today = todayCal.getTimeInMillis() / 86400000;
            long dday = today - eveDay;
            return (int) dday;
        }catch (Exception e){
            e.printStackTrace();
            return -1;
        }
    }
}
