/*
 * Gathers shared text keys, a page size and groups of small integer codes as public static fields.
 * Most are final constants, but COMCODE, COMID and PAGE_SIZE are plain static fields, so any code
 * can reassign them and every later reader in the process sees the new value. Several integer
 * groups reuse the same numbers, so a code only has meaning alongside the group it came from.
 */
package com.telnolia.qipei.constant;

public class Constants {
    /**
     * Not final, so it holds one process-wide value that starts as the text shown and can be
     * replaced by any caller; being non-final, it is read through the field each time rather than
     * copied into callers at compile time.
     */
    public static String COMCODE = "comcode";
    public static String COMID = "comid";
    public static final String USER_NAME = "username";
    public static final String PASS_WORD = "passWord";
    public static final String SHOUKUAN = "shoukuan";
    public static final String KAIPIAO = "kaipiao";
    public static final String CHUKU = "chuku";
    public static final String QUANXIAN = "quanxian";

    public static final String SSS_STOCK = "sss_stock";
    /**
     * Starts at 10 and is not final, so assigning a new value changes the size seen by every later
     * reader.
     */
    public static int PAGE_SIZE = 10;
    public static final String KEHU = "kehu";

    /**
     * YINGSHOU and YINGFU take 1 and 2, the same numbers as XISHOUCHA and TUIHUOCHA below, so an
     * int alone cannot tell these groups apart.
     */
    public static final int YINGSHOU = 1;
    public static final int YINGFU = 2;
    public static final int SHOUKUANCHA = 3;
    public static final int TUIHUOCHA = 2;
    public static final int XISHOUCHA = 1;

    public static final int SELECTKEHU = 5;
    public static final int SELECTGYS = 6;
    public static final String CP_SHORTNAME = "cp_shortname";

    public static final int CAOGAO=0;
    public static final int WEIPAN=1;
    public static final int YIPAN=2;

    /**
     * The values are declared in the order 2, 3, 1, so code must compare against the names and not
     * assume they rise in declaration order.
     */
    public static final int WEIJIE=2;
    public static final int JINJIE=3;
    public static final int YIJIE=1;

    /**
     * RITONG and JINXIAOCUN both equal 7, so a check for one also matches the other whenever both
     * groups reach the same comparison.
     */
    public static final int NIANTONG=9;
    public static final int RITONG=7;
    public static final int YUETONG=8;
    public static final int JINXIAOCUN=7;
    public static final int QIANKUAN=6;

    public static final int YUJING=10;
    public static final int XIAXIAN=11;
    public static final int KULING=12;
    public static final int XIAOSHOULISHI=13;
    public static final int CURXIAOSHOULISHI=14;
    public static final int JINHUOLISHI=15;
    public static final int YINGSHOUZONG=16;
    public static final int YINGFUZONG=17;

    //header 的 inset 默认是0，然而tabLayout(SlidingTabLayout)需要设置上偏移量,与滑动相关
    public static final int HEADER_INSETSTART=-20;

    public static final int SEARCHKEHU=0;
    //1.销售客户 2维修客户 3汽车美容 4-采购客户 5采退
    public static final int XIAOSHOU_KEHU = 1;
    public static final int WEIXIU_KEHU = 2;
    public static final int CAR_KEHU = 3;
    public static final int CAIGOU_KEHU = 4;
    public static final int CAITUI=5;
    /**
     * XIAOTUI equals CAIGOU_KEHU at 4 and XIAOSHOU equals CAR_KEHU at 3, so these sit in a
     * separate numbering from the list above even though they follow it.
     */
    public static final int XIAOTUI = 4;
    public static final int XIAOSHOU = 3;
    public static final int SIGN_CEL = 0;
    public static final int SIGN_OUT = 1;
    public static final int TYPE_MAIN_SHOUYE = 0;
    public static final int TYPE_MAIN_JINXIAOCUN = 1;
    public static final int TYPE_MAIN_QIMAO = 2;

}
