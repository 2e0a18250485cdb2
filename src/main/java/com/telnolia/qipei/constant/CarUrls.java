/*
 * Builds the full request address for the server calls as public string constants, so client code
 * names a constant instead of typing an address. Most values join BASE_URL with a path name.
 * Because each value is a literal, or a literal joined to BASE_URL, all are compile-time constants
 * that javac copies into any class that reads them, so changing BASE_URL means rebuilding those
 * classes too. Three entries near the end point at a separate absolute host and ignore BASE_URL.
 * The class has no methods and no changing state, so no call order applies.
 */
package com.telnolia.qipei.constant;

/**
 * Only static final fields; nothing runs here beyond the one-time static setup when the class
 * loads, and no instance is needed to read a value.
 */
public class CarUrls {
    /**
     * Ends with a slash, so each path below is joined without one; dropping it would fuse the last
     * segment with the path, turning LOGINVALIDATE into ".../appapiLoginValidate".
     */
    public static final String BASE_URL = "http://demo-api.example:8080/appapi/";
    public static final String LOGINVALIDATE = BASE_URL + "LoginValidate";

    /**
     * The identifier is in capitals while the path keeps mixed case; the path text after BASE_URL
     * is what gets requested, so compare routes by that text and not by the identifier.
     */
    public static final String GETCHECKLISTNONEW = BASE_URL + "GetCheckListNoNew";

    public static final String WXSEND = BASE_URL + "WxSend";
    /**
     * WXSEND and WxSendNew are two separate paths with mismatched naming styles; Java identifiers
     * are case-sensitive, so callers must copy the exact spelling.
     */
    public static final String WxSendNew = BASE_URL + "WxSendNew";

    public static final String PRICEREFER = BASE_URL + "PriceRefer";

    //采购单列表
    public static final String GETBUYSEARCH = BASE_URL + "GetBuySearch";
    public static final String GETNEWBUYLISTNO = BASE_URL + "GetNewBuyListNo";
    //采购单
    public static final String GETBUYMAIN = BASE_URL + "GetBuyMain";
    /**
     * Several order kinds follow the same pattern of one GET…MAIN path and one GET…GOODSDETAILMAKE
     * path sharing a stem, as here and for buy back, sale, sale back, stock out, transfer,
     * assemble and disassemble.
     */
    public static final String GETBUYGOODSDETAILMAKE = BASE_URL + "GetBuyGoodsDetailMake";
    public static final String CREATESTOCKOUTLIST = BASE_URL + "CreateStockOutList";
    //采购退单
    public static final String GETBUYBACKMAIN = BASE_URL + "GetBuyBackMain";
    public static final String GETBUYBACKGOODSDETAILMAKE = BASE_URL + "GetBuyBackGoodsDetailMake";
    public static final String SAVEBUYMAIN = BASE_URL + "SaveBuyMain";

    //销售单列表
    public static final String GETSALESEARCH = BASE_URL + "GetSaleSearch";
    public static final String GETNEWSALELISTNO = BASE_URL + "GetNewSaleListNo";
    //销售单
    public static final String GETSALEMAIN = BASE_URL + "GetSaleMain";
    public static final String GETSALESTOCKOUTSEARCH = BASE_URL + "GetSaleStockOutSearch";
    public static final String CHECKBALANCE = BASE_URL + "CheckBalance";
    public static final String GETSALEGOODSDETAILMAKE = BASE_URL + "GetSaleGoodsDetailMake";
    public static final String SAVESALEGOODSMAKE = BASE_URL + "SaveSaleGoodsMake";
    public static final String DELSALEGOODSMAKE = BASE_URL + "DelSaleGoodsMake";
    //销售退单
    public static final String GETSALEBACKMAIN = BASE_URL + "GetSaleBackMain";
    public static final String GETSALEBACKGOODSDETAILMAKE = BASE_URL + "GetSaleBackGoodsDetailMake";

    public static final String GETBUYACCOUNTLIST = BASE_URL + "GetBuyAccountList";
    public static final String GETACCOUNTLIST = BASE_URL + "GetAccountList";
    public static final String BALANCESTOCKOUTMAKE = BASE_URL + "BalanceStockOutMake";
    public static final String BALANCEACCOUNTSBUYMAKE = BASE_URL + "BalanceAccountsBuyMake";
    /**
     * The identifier drops the Android suffix, so the value actually requested ends in
     * BalanceAccountsSaleMakeAndroid; search by the string value, not the name, when matching it
     * to a server route.
     */
    public static final String BALANCEACCOUNTSSALEMAKE = BASE_URL + "BalanceAccountsSaleMakeAndroid";

    /*出库*/
    public static final String GETSTOCKOUTMAIN = BASE_URL + "GetStockOutMain";
    public static final String GETSTOCKOUTGOODSDETAILMAKE = BASE_URL + "GetStockOutGoodsDetailMake";
    public static final String SAVESTOCKOUTMAIN = BASE_URL + "SaveStockOutMain";
    /*换货*/
    public static final String GETSALEANDSALEBACK = BASE_URL + "GetSaleAndSaleBack";
    public static final String GETSALEANDSALEBACKDETAIL = BASE_URL + "GetSaleAndSaleBackDetail";
    public static final String GETSALEDETAIL = BASE_URL + "GetSaleDetail";
    /*入库*/
    public static final String GETBUYANDBUYBACK = BASE_URL + "GetBuyAndBuyBack";
    /*开票*/
    public static final String GETSALESHARELAYOUT = BASE_URL + "GetSaleShareLayout";
    public static final String SAVESALESHARELAYOUT = BASE_URL + "SaveSaleShareLayout";

    /**
     * These two paths are all lower case, unlike most of their neighbours; the text is sent
     * exactly as written, so its case has to match whatever the server's routes accept.
     */
    public static final String GETGSNO = BASE_URL + "getgsno";
    public static final String GETCOMCODE = BASE_URL + "getcomcode";
    //获取数据字典
    public static final String GETDATADICT = BASE_URL + "GetDataDict";
    //出入库
    public static final String FinanceInBlend = BASE_URL + "FinanceInBlend";
    public static final String FinanceOutBlend = BASE_URL + "FinanceOutBlend";
    //客户
    public static final String GETCLIENTSEARCHLIST = BASE_URL + "GetClientSearchList";
    public static final String GETCLIENTDEBT = BASE_URL + "GetClientDebt";
    //供应商结算
    public static final String GETSUPPLIERSEARCHLIST = BASE_URL + "GetSupplierSearchList";
    //入库明细
    public static final String GETFINANCEINSEARCH = BASE_URL + "GetFinanceInSearch";
    //出库明细
    public static final String GETFINANCEOUTSEARCH = BASE_URL + "GetFinanceOutSearch";
    //出入库汇总
    public static final String GETFINANCEINZONGSEARCH = BASE_URL + "GetFinanceInZongSearch";
    public static final String GETFINANCEOUTZONGSEARCH = BASE_URL + "GetFinanceOutZongSearch";
    //客户销售排名
    public static final String GETSALERANKINGLIST = BASE_URL + "GetSaleRankingList";
    //进销存
    public static final String GETHOMESEARCH = BASE_URL + "GetHomeSearch";
    public static final String GETKEHUQIANKUAN = BASE_URL + "GetKeHuQianKuan";
    public static final String GETGYSQIANKUAN = BASE_URL + "GetGYSQianKuan";

    /*公司管理*/
    public static final String GETCOMPANYLIST = BASE_URL + "GetCompanyList";
    //仓库管理
    public static final String GETSTORESEARCHLIST = BASE_URL + "GetStoreSearchList";
    public static final String GETSTOREDOLIST = BASE_URL + "GetStoreDoList";

    /*检索*/
    public static final String GETGOODSSEARCH = BASE_URL + "GetGoodsSearch";
    public static final String GETCLIENTSEARCH = BASE_URL + "GetClientSearch";
    public static final String GETSTOCKSEARCH = BASE_URL + "GetStockSearch";
    //获取商品级别
    public static final String GETKIND = BASE_URL + "GetKind";
    /**
     * Both identifier and path keep the underscores and the lower-case part, and the Get and Set
     * forms differ only in their first letter.
     */
    public static final String Getdefault_gs_sort = BASE_URL + "Getdefault_gs_sort";
    public static final String Setdefault_gs_sort = BASE_URL + "Setdefault_gs_sort";
    //上传图片
    public static final String UPLOADPIC = BASE_URL + "uploadpic";
    //搜索出商品
    public static final String GETGOODSLIST = BASE_URL + "GetGoodsList";
    //获取图片
    public static final String GETPICS = BASE_URL + "GetPics";
    //销售单搜素出来的商品
    public static final String GETGOODSINFO = BASE_URL + "GetGoodsInfo";

    public static final String UPDATECLIENT = BASE_URL + "UpdateClient";

    // 登录退出
    public static final String LOGINOFF = BASE_URL + "LoginOff";
    //首页挂销应收挂销应付
    public static final String GETFIRSTPAGEJECOUNT = BASE_URL + "GetFirstPageJeCount";
    public static final String GETGOODSPICS = BASE_URL + "GetGoodsPics";

    public static final String SAVESALEMAIN = BASE_URL + "SaveSaleMain";
    //存入往来单位
    public static final String ADDKEHU = BASE_URL + "AddClient";
    public static final String ADDGOODS = BASE_URL + "AddGoods";

    public static final String UPDATEGOODS = BASE_URL + "UpdateGoods";
    //删除照片
    public static final String DELGOODSPIC = BASE_URL + "DelGoodsPic";
    //获取最新版本
    public static final String GETVERSION = BASE_URL + "GetVersion";

    public static final String GETSTOCKNEGATIVEDATA = BASE_URL + "GetStockNegativeData";
    /**
     * USERONLINE and GETUSERONLINE_URL are different paths, differing by the Get prefix and by the
     * case of the L in UserOnline versus GetUserOnLine.
     */
    public static final String USERONLINE = BASE_URL + "UserOnline";//轮询接口
    public static final String GETUSERONLINE_URL = BASE_URL + "GetUserOnLine";
    public static final String ADDGOODSFORLIST = BASE_URL + "AddGoodsForList";
    /**
     * The identifier leaves out the By in the path, which is AddGoodsForListByBarCode.
     */
    public static final String ADDGOODSFORLISTBARCODE = BASE_URL + "AddGoodsForListByBarCode";
    public static final String DELCHECK = BASE_URL + "DelCheck";//删除盘点单
    public static final String GETFINANCEINMAIN = BASE_URL + "GetFinanceInMain";
    public static final String GETFINANCEINDETAIL = BASE_URL + "GetFinanceInDetail";
    public static final String GETFINANCEOUTMAIN = BASE_URL + "GetFinanceOutMain";
    public static final String GETFINANCEOUTDETAIL = BASE_URL + "GetFinanceOutDetail";
    //进销存
    public static final String GETJXCDETAIL = BASE_URL + "GetJXCDetail";
    //盘点相关
    public static final String GETCHECKMAIN = BASE_URL + "GetCheckMain";
    public static final String GETCHECKSEARCH = BASE_URL + "GetCheckSearch";
    public static final String SAVECHECK = BASE_URL + "SaveCheck";
    public static final String GETCHECKGOODSDETAIL = BASE_URL + "GetCheckGoodsDetail";

    /**
     * Identifier and path text are the same here, as with BalanceFinanceOut on the next line.
     */
    public static final String BalanceFinanceIn = BASE_URL + "BalanceFinanceIn";
    public static final String BalanceFinanceOut = BASE_URL + "BalanceFinanceOut";
    //获取老板账户列表
    public static final String GETACCOUNTLISTNEW = BASE_URL + "GetAccountListNew";
    public static final String GETBUYANDBUYBACKNEW = BASE_URL + "GetBuyAndBuyBackNew";

    /**
     * The identifier ends in MAIN but the path is only SaveFinanceIn; the same holds for
     * SAVEFINANCEOUTMAIN and SaveFinanceOut.
     */
    public static final String SAVEFINANCEINMAIN = BASE_URL + "SaveFinanceIn";
    public static final String SAVEFINANCEOUTMAIN = BASE_URL + "SaveFinanceOut";

    public static final String GETSALEANDSALEBACKNEW = BASE_URL + "GetSaleAndSaleBackNew";

    public static final String GETCLIENTFINANCEINSEARCH = BASE_URL + "GetClientFinanceInSearch";

    public static final String GETWORKERLIST = BASE_URL + "GetWorkerList";

    //老板首页数据
    public static final String GETBOSSSTAT = BASE_URL + "GetBossStat";
    public static final String GETYINGYESTAT = BASE_URL + "GetYingYeStat"; //营业统计
    public static final String GETJINHUOLISHI = BASE_URL + "GetJinHuoLiShi"; //进货历史
    public static final String GETXIAOSHOULISHI = BASE_URL + "GetXiaoShouLiShi";//销售历史
    /**
     * The identifier has a lower-case f (GETLOCATIONINfO), and DElLOCATION below has a lower-case
     * l, so references must reproduce those exact spellings.
     */
    public static final String GETLOCATIONINfO = BASE_URL + "GetLocationInfo";
    public static final String GETLOCATIONSELECT = BASE_URL + "GetLocationSelect";
    public static final String SAVEHUOWEI = BASE_URL + "SaveHuoWei";
    public static final String DElLOCATION = BASE_URL + "DelLocation";
    public static final String GETSTOCKAGEDATA = BASE_URL + "GetStockAgeData";//老板库龄查看
    public static final String GETSTOCKLIMITDATA = BASE_URL + "GetStockLimitData";//老板存货预警
    public static final String GETSTOCKCLASSINFO = BASE_URL + "GetStockClassInfo";//老板存货预警 明细
    public static final String CHANGELOCATION = BASE_URL + "ChangeLocation";//改变商品货位
    public static final String PRINT = BASE_URL + "Print";
    public static final String DELLISTMAKE = BASE_URL + "DelListMake";//删除无编号单据-销售单和采购单
    public static final String GetNewFinanceInListNo = BASE_URL + "GetNewFinanceInListNo";//新的获取无编号档案-入库
    public static final String GetNewFinanceOutListNo = BASE_URL + "GetNewFinanceOutListNo";//新的获取无编号档案-出库
    public static final String SAVESALEWULIU = BASE_URL + "SaveSaleWuLiu";//保存销售单物流信息
    public static final String SAVESALEWULIUSHOW = BASE_URL + "SaveSaleWuLiuShow";//保存销售单物流信息
    public static final String GETLOGISTICSLIST = BASE_URL + "GetLogisticsList";
    public static final String DELBUY = BASE_URL + "DelBuy";
    public static final String DELSALE = BASE_URL + "DelSale";
    public static final String GETTRANSFERMAIN = BASE_URL + "GetTransferMain";
    public static final String GETTRANSFERGOODSDETAILMAKE = BASE_URL + "GetTransferGoodsDetailMake";

    //获取店铺列表
    public static final String GETCLIENTSALESEARCH = BASE_URL + "GetClientSaleSearch";
    //获取店铺销售退货
    public static final String GETCLIENTSALEBACKMAIN = BASE_URL + "GetClientSaleBackMain";
    //获取 货位列表 获取货位信息
    public static final String GETLOCATIONSEARCH = BASE_URL + "GetLocationSearch";
    /**
     * Identifier and path are both GetLeiBieList, so this constant is found the same way whether
     * searched by name or by value.
     */
    public static final String GetLeiBieList = BASE_URL + "GetLeiBieList";//盘点时，搜索商品，可筛选出类别

    public static final String DELDETAILMAKEITEM = BASE_URL + "DelDetailMakeItem";//删除订单子项

    /**
     * VINNUM, GetCustomBrandList and BOMDATA are full addresses on another host and do not start
     * from BASE_URL, so changing BASE_URL leaves these three unchanged.
     */
    public static final String VINNUM = "http://epc-api.example/epc_app/EPCSearch/SearchCarsInfoByVinNum";
    public static final String GetCustomBrandList = "http://epc-api.example/epc_app/EPCSearch/GetCustomBrandList";
    public static final String BOMDATA = "http://epc-api.example/epc_app/EPCSearch/GetBomDataList";
    /**
     * From here the constants go back to building on BASE_URL.
     */
    public static final String GetOriginSearch = BASE_URL + "GetOriginSearch";
    /**
     * These lower-case identifiers repeat their path text exactly, as addcontactrecord,
     * getcontactrecord and savemobile.
     */
    public static final String addcontactrecord = BASE_URL + "addcontactrecord"; //添加联系记录
    public static final String getcontactrecord = BASE_URL + "getcontactrecord"; //获取联系记录
    public static final String savemobile = BASE_URL + "savemobile";  //保存手机号
    public static final String GETDISASSEMBLEMAIN = BASE_URL + "GetDisAssembleMain";//拆卸
    public static final String GETDISASSEMBLEGOODSDETAILMAKE = BASE_URL + "GetDisAssembleGoodsDetailMake";
    public static final String GETASSEMBLEMAIN = BASE_URL + "GetAssembleMain";//组装
    public static final String GETASSEMBLEGOODSDETAILMAKE = BASE_URL + "GetAssembleGoodsDetailMake";

}
