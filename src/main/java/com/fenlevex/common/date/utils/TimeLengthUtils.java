/*
 * Converts durations between colon-separated text and whole seconds, and renders such text as a
 * Chinese hours/minutes/seconds phrase. StringToNumber and formatTime split the text the same way
 * into one to three fields, reading the last field as a decimal and truncating it; NumberToString
 * goes the other way with two-digit padding.
 */
package com.fenlevex.common.date.utils;

/**
 * 时间长度的转换
 */

public class TimeLengthUtils {
    /**
     * 时间的字符串转换为数字(秒)
     *
     * @param src - 源字符串
     * @return 时间(秒)
     */
    public static long StringToNumber(String src) {
        // One field is seconds, two are minutes:seconds, and three are hours:minutes:seconds; any
        // other count leaves every part at zero, so the result is 0. Example: "1:02:03.9" gives
        // 3600 + 120 + 3 = 3723.
        String[] values = src.split(":");
        long hour = 0;
        long minute = 0;
        long seconds = 0;

        if (values.length == 3) {
            // The product is computed in int and only then widened to long, so an hour value above
            // 596523 overflows.
            hour = Integer.parseInt(values[0]) * 60 * 60;
            minute = Integer.parseInt(values[1]) * 60;
            seconds = (long) Double.parseDouble(values[2]);
        } else if (values.length == 2) {
            minute = Integer.parseInt(values[0]) * 60;
            seconds = (long) Double.parseDouble(values[1]);
        } else if (values.length == 1) {
            seconds = (long) Double.parseDouble(values[0]);
        }
        return hour + minute + seconds;
    }

    /**
     * 时间的数字转换为字符串
     *
     * @param time - 源数字(秒)
     * @return 时间字符串
     */
    public static String NumberToString(long time) {
        // Example: 3723 gives hour 1, minute 2 and second 3, so the result is "01:02:03"; hours
        // are not capped at 24.
        int hour = (int) (time / 3600);
        int minute = (int) ((time % 3600) / 60);
        int second = (int) (time - hour * 60 * 60 - minute * 60);
        return fixTimeNum(hour) + ":" +fixTimeNum(minute) + ":"+ fixTimeNum(second);
    }

    /**
     * Pads only values below ten, with one leading zero: 7 becomes "07", while 42 and 100 are
     * unchanged.
     */
    public static String fixTimeNum(int n){
        String ret = "";
        if (n < 10) {
            ret = "0" + n;
        } else {
            ret = n + "";
        }
        return ret;
    }

    /**
     * 时间转换成中文描述
     *
     * @param time - 时间字符串
     * @return 格式化后的时间
     */
    public static String formatTime(String time) {
        String[] values = time.split(":");
        long hour = 0;
        long minute = 0;
        long seconds = 0;

        if (values.length == 3) {
            hour = Integer.parseInt(values[0]);
            minute = Integer.parseInt(values[1]);
            seconds = (long) Double.parseDouble(values[2]);
        } else if (values.length == 2) {
            minute = Integer.parseInt(values[0]);
            seconds = (long) Double.parseDouble(values[1]);
        } else if (values.length == 1) {
            seconds = (long) Double.parseDouble(values[0]);
        }
        StringBuffer sb = new StringBuffer();
        // A zero hour drops the hour part, and a zero minute then drops the minute part too. So
        // "0:05:07" gives 5分7秒, while "1:00:07" keeps 1时0分7秒.
        if (hour == 0) {
            if (minute == 0) {
                sb.append(seconds + "秒");
            } else {
                sb.append(minute + "分" + seconds + "秒");
            }

        } else {
            sb.append(hour + "时" + minute + "分" + seconds + "秒");
        }
        return sb.toString();
    }
}
