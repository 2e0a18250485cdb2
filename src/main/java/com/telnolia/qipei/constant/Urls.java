/*
 * Holds a second set of request addresses, each joining a private BASE_URL with a lower-case path,
 * on a different server root from CarUrls. As there, every value is a compile-time constant copied
 * into callers. LOGIN_URL and UPLOADPIC_URL use the same path names as CarUrls.LOGINVALIDATE and
 * CarUrls.UPLOADPIC, so the class a caller picks decides which server it reaches.
 */
package com.telnolia.qipei.constant;

public class Urls {

    /**
     * Private, so only this class can build addresses on it; it ends with a slash for the same
     * joining reason as CarUrls.BASE_URL, and its AppAPI segment is cased differently from the
     * appapi in CarUrls.
     */
    private static final String BASE_URL = "http://192.168.0.157:8066/AppAPI/";

    public static final String LOGIN_URL = BASE_URL+"LoginValidate";

    public static final String HOMEREPORT_URL = BASE_URL+"homereport";

    public static final String ADDCHELIANG_URL=BASE_URL+"addcheliang";

    public static final String CHEXING_URL=BASE_URL+"chexing";

    public static final String KEHUSEARCH_URL=BASE_URL+"kehusearch";

    public static final String KEHUKIND_URL=BASE_URL+"kehukind";

    public static final String CHESEARCH_URL=BASE_URL+"chesearch";

    public static final String ADDKEHU_URL=BASE_URL+"addkehu";

    public static final String PINPAI_URL=BASE_URL+"pinpai";

    public static final String JXCREPORT_URL=BASE_URL+"jxcreport";

    public static final String PEIJIANJERANKINGLIST_URL=BASE_URL+"peijianjerankinglist";

    public static final String PEIJIANSLRANKINGLIST_URL=BASE_URL+"peijianslrankinglist";

    public static final String WXPEIJIANJERANKINGLIST_URL=BASE_URL+"wxpeijianjerankinglist";

    public static final String WXPEIJIANSLRANKINGLIST_URL=BASE_URL+"wxpeijianslrankinglist";

    public static final String WEIXIUREPORT_URL=BASE_URL+"weixiureport";

    public static final String BAOXIANGONGSI_URL=BASE_URL+"baoxiangongsi";

    public static final String UPLOADPIC_URL=BASE_URL+"uploadpic";

    public static final String DOWNLOADPIC_URL=BASE_URL+"downloadpic";

}
