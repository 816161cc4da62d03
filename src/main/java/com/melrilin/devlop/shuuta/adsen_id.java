package com.melrilin.devlop.shuuta;

/**
 * Ad unit ids read by the screens; ba_id is the banner used everywhere, in_1 to in_3 feed melrilin1
 * to melrilin3.
 */
public class adsen_id {
    public static String ba_id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static String in_1 = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY"; //melrilin1
    public static String in_2 = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
    public static String in_3 = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
    /**
     * Empty ids here would make charAt(0) throw if a screen were wired to them.
     */
    public static String in_4 = "";
    public static String in_5 = "";
    public static String in_6 = "";
}
