/*
 * Presenter behind the query screens. Each set… method posts one report request to a fixed server
 * endpoint, parses the JSON reply with Gson into that report's response bean, and passes the rows
 * to the matching callback on the inherited view iView. Every request carries the company id from
 * AppCache and a pageindex taken from the caller's map. That page number decides whether the view
 * is told it has the first page, and which RefreshEvent goes to the default EventBus when the call
 * ends. The show… methods build a year-month-day picker and drop-down label popups, and return the
 * user's choice through iView. Between calls the class keeps only the activity given to the
 * constructor and the last picker built.
 */
package com.telnolia.qipei.ui.query.presenter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.query.QueryInfoActivity;
import com.telnolia.qipei.ui.query.adapter.YingRiQiAdp;
import com.telnolia.qipei.ui.query.bean.CaituiResp;
import com.telnolia.qipei.ui.query.bean.KulingResp;
import com.telnolia.qipei.ui.query.bean.QiankuanResp;
import com.telnolia.qipei.ui.query.bean.TongjiResp;
import com.telnolia.qipei.ui.query.bean.XiaoShouLiShiResp;
import com.telnolia.qipei.ui.query.bean.XiaoshouResp;
import com.telnolia.qipei.ui.query.bean.XiaotuiResp;
import com.telnolia.qipei.ui.query.bean.XiaxianResp;
import com.telnolia.qipei.ui.query.bean.YingshouResp;
import com.telnolia.qipei.ui.query.bean.YingshouZongResp;
import com.telnolia.qipei.ui.query.bean.YujingResp;
import com.telnolia.qipei.ui.query.view.IQueryInfoView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.DateUtil;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Typed to IQueryInfoView through BasePresenter, which supplies the iView field that every
 * callback below writes to. Nothing in this class assigns iView, so it must be set before any
 * request completes or any popup item is tapped.
 */
public class QueryInfoPre extends BasePresenter<IQueryInfoView> {
    /**
     * Context for the time picker and for resolving its colours. Set once in the constructor and
     * never replaced.
     */
    private QueryInfoActivity activity;
    /**
     * Holds the last picker built by showTime. It is a field rather than a local because the
     * finish and cancel handlers inside the builder chain must reach the picker that the chain
     * itself returns. No click can happen until the assignment from build() has completed. Each
     * showTime call overwrites it.
     */
    private TimePickerView pvCustomTime = null;


    /**
     * Only stores the activity. The view reference comes from BasePresenter and is not passed
     * here.
     */
    public QueryInfoPre(QueryInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Asynchronously fetches one page of the Yujing report and returns nothing; results arrive
     * through iView. data must hold an Integer under "pageindex" and Strings under
     * "list_date_begin" and "list_date_end". A missing pageindex fails when it is unboxed, and a
     * value of another type fails on the cast.
     */
    public void setYujing(Map<String, Object> data) {
        // Read once and captured by the anonymous callback, so the reply is matched to the page
        // actually requested even if the caller reuses or changes the map afterwards.
        int pageIndex = (int) data.get("pageindex");
        // Page size comes from Constants.PAGE_SIZE. The company id is read from AppCache on every
        // call, so a changed company takes effect on the next request with no extra state here.
        PostRequest request = OkGo.<String>post("http://erp.example:8080/appapi/GetStockNegativeData")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_date_begin", (String) data.get("list_date_begin"))
                .params("list_date_end", (String) data.get("list_date_end"))
                .params("pageindex", pageIndex)
                .params("pagesize", Constants.PAGE_SIZE);
        // execute queues the request and returns at once. OkGo later calls onStart, then onSuccess
        // or onError, and always finishes with onFinish.
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                // Debug-logs the final URL and the full parameter set, which is enough to replay
                // the same query by hand.
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                LogHelper.d(result);
                Gson gson = new Gson();
                // A fresh Gson per reply. fromJson throws on malformed JSON. The getter chain
                // below expects data, app and page to be present whenever isSuccess is true.
                YujingResp yujingResp = gson.fromJson(result, YujingResp.class);
                if (yujingResp.isSuccess()) {
                    // A total of zero goes to onEmpty whatever the page. For example, pageindex 1
                    // with total 0 skips getYujing entirely and calls only onEmpty.
                    if (yujingResp.getData().getApp().getPage().getTotal() == 0) {
                        iView.onEmpty();
                    } else {
                        // The flag is true only for page 1. Pageindex 1 passes true and pageindex
                        // 3 passes false, so the view can tell a first page from a later one.
                        if (pageIndex == 1) {
                            iView.getYujing(yujingResp.getData().getApp().getInfo(), true);
                        } else {
                            iView.getYujing(yujingResp.getData().getApp().getInfo(), false);
                        }
                    }
                } else {
                    // When the server reports failure, its own message is shown as a toast and no
                    // data callback fires. The loading indicator is still cleared in onFinish.
                    ToastUtil.makeText(yujingResp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                iView.hideLoading();
                // Page 1 counts as a refresh and ends with STOP_REFRESH. Every other page counts
                // as load-more and ends with STOP_LOADMORE, so each kind of request is closed by
                // its own event.
                if (pageIndex == 1) {
                    EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                } else {
                    EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                }
            }
        });

    }


    /**
     * Same parameters, page handling and EventBus signalling as setYujing, against this report's
     * own endpoint. The reply is parsed as XiaxianResp and delivered through iView.getXiaxian.
     */
    public void setXiaxian(Map<String, Object> data) {
        int pageIndex = (int) data.get("pageindex");
        // Date bounds are passed as Strings exactly as the caller formatted them. This method does
        // no validation or conversion.
        PostRequest request = OkGo.<String>post("http://erp.example:8080/appapi/GetStockLimitData")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_date_begin", (String) data.get("list_date_begin"))
                .params("list_date_end", (String) data.get("list_date_end"))
                .params("pageindex", pageIndex)
                .params("pagesize", Constants.PAGE_SIZE);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                LogHelper.d(result);
                Gson gson = new Gson();
                // Parsed into XiaxianResp. Its data, app, page and info path mirrors the other
                // beans, so the empty and paging checks below read the same way.
                XiaxianResp xiaxianResp = gson.fromJson(result, XiaxianResp.class);
                if (xiaxianResp.isSuccess()) {
                    if (xiaxianResp.getData().getApp().getPage().getTotal() == 0) {
                        iView.onEmpty();
                    } else {
                        // Pageindex 1 passes true and any later page passes false.
                        if (pageIndex == 1) {
                            iView.getXiaxian(xiaxianResp.getData().getApp().getInfo(), true);
                        } else {
                            iView.getXiaxian(xiaxianResp.getData().getApp().getInfo(), false);
                        }
                    }
                } else {
                    ToastUtil.makeText(xiaxianResp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Same clean-up as every other request: hide loading, then post the stop event
                // chosen by the captured page number.
                iView.hideLoading();
                if (pageIndex == 1) {
                    EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                } else {
                    EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                }
            }
        });

    }


    /**
     * Kuling report request with the same map contract as setYujing: an Integer pageindex and
     * String date bounds.
     */
    public void setKuling(Map<String, Object> data) {
        int pageIndex = (int) data.get("pageindex");
        // Uses the shared page size and the cached company id, like the other date-range reports.
        PostRequest request = OkGo.<String>post("http://erp.example:8080/appapi/GetStockAgeData")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_date_begin", (String) data.get("list_date_begin"))
                .params("list_date_end", (String) data.get("list_date_end"))
                .params("pageindex", pageIndex)
                .params("pagesize", Constants.PAGE_SIZE);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                LogHelper.d(result);
                Gson gson = new Gson();
                // Parsed as KulingResp. A zero total calls onEmpty, otherwise getKuling receives
                // the rows plus the first-page flag.
                KulingResp kulingResp = gson.fromJson(result, KulingResp.class);
                if (kulingResp.isSuccess()) {
                    if (kulingResp.getData().getApp().getPage().getTotal() == 0) {
                        iView.onEmpty();
                    } else {
                        if (pageIndex == 1) {
                            iView.getKuling(kulingResp.getData().getApp().getInfo(), true);
                        } else {
                            iView.getKuling(kulingResp.getData().getApp().getInfo(), false);
                        }
                    }
                } else {
                    // A reply the server marks as failed only produces a toast; the list on screen
                    // is left untouched.
                    ToastUtil.makeText(kulingResp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // hideLoading comes before the EventBus post, so the loading indicator is gone by
                // the time the refresh or load-more stop event is delivered.
                iView.hideLoading();
                if (pageIndex == 1) {
                    EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                } else {
                    EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                }
            }
        });
    }

    /**
     * Caitui report request. The map contract and the callback flow match setYujing.
     */
    public void setCaitui(Map<String, Object> data) {
        int pageIndex = (int) data.get("pageindex");
        PostRequest request = OkGo.<String>post("http://erp.example:8080/appapi/GetBuyAndBuyBack")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_date_begin", (String) data.get("list_date_begin"))
                .params("list_date_end", (String) data.get("list_date_end"))
                .params("pageindex", pageIndex)
                .params("pagesize", Constants.PAGE_SIZE);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                LogHelper.d(result);
                Gson gson = new Gson();
                // Parsed as CaituiResp. The rows go to iView.getCaitui with true only when
                // pageindex was 1.
                CaituiResp caituiResp = gson.fromJson(result, CaituiResp.class);
                if (caituiResp.isSuccess()) {
                    if (caituiResp.getData().getApp().getPage().getTotal() == 0) {
                        iView.onEmpty();
                    } else {
                        if (pageIndex == 1) {
                            iView.getCaitui(caituiResp.getData().getApp().getInfo(), true);
                        } else {
                            iView.getCaitui(caituiResp.getData().getApp().getInfo(), false);
                        }
                    }
                } else {
                    // The server's message is shown as it was sent; no local text is substituted.
                    ToastUtil.makeText(caituiResp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                iView.hideLoading();
                // The captured pageindex, not the reply, picks the stop event, so a failed page-2
                // request still ends load-more.
                if (pageIndex == 1) {
                    EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                } else {
                    EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                }
            }
        });
    }

    /**
     * Tongji report request. Unlike the others it requests pages of 50 rows, fixed here and
     * independent of Constants.PAGE_SIZE.
     */
    public void setTongji(Map<String, Object> data) {
        int pageIndex = (int) data.get("pageindex");
        PostRequest request = OkGo.<String>post("http://erp.example:8080/appapi/GetBossStat")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_date_begin", (String) data.get("list_date_begin"))
                .params("list_date_end", (String) data.get("list_date_end"))
                .params("pageindex", pageIndex)
                .params("pagesize", 50);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                LogHelper.d(result);
                Gson gson = new Gson();
                // Parsed as TongjiResp and delivered through iView.getTongji under the same empty
                // and first-page rules.
                TongjiResp tongjiResp = gson.fromJson(result, TongjiResp.class);
                if (tongjiResp.isSuccess()) {
                    if (tongjiResp.getData().getApp().getPage().getTotal() == 0) {
                        iView.onEmpty();
                    } else {
                        if (pageIndex == 1) {
                            iView.getTongji(tongjiResp.getData().getApp().getInfo(), true);
                        } else {
                            iView.getTongji(tongjiResp.getData().getApp().getInfo(), false);
                        }
                    }
                } else {
                    ToastUtil.makeText(tongjiResp.getMessage());
                }
            }

            // Overrides onError only to call the base behaviour. Clean-up still happens in
            // onFinish.
            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                iView.hideLoading();
                // Stop event chosen by page number, as in the other requests.
                if (pageIndex == 1) {
                    EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                } else {
                    EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                }
            }
        });
    }

    /**
     * Xiaoshou report request, with the same map contract and flow as setYujing.
     */
    public void setXiaoshou(Map<String, Object> data) {
        int pageIndex = (int) data.get("pageindex");
        PostRequest request = OkGo.<String>post("http://erp.example:8080/appapi/GetSaleRankingList")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_date_begin", (String) data.get("list_date_begin"))
                .params("list_date_end", (String) data.get("list_date_end"))
                .params("pageindex", pageIndex)
                .params("pagesize", Constants.PAGE_SIZE);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                LogHelper.d(result);
                Gson gson = new Gson();
                // Parsed as XiaoshouResp. With total 0, onEmpty is called even on a later page, so
                // the view must handle an empty result after it has already shown rows.
                XiaoshouResp xiaoshouResp = gson.fromJson(result, XiaoshouResp.class);
                if (xiaoshouResp.isSuccess()) {
                    if (xiaoshouResp.getData().getApp().getPage().getTotal() == 0) {
                        iView.onEmpty();
                    } else {
                        if (pageIndex == 1) {
                            // The first-page flag is true for pageindex 1 only.
                            iView.getXiaoshou(xiaoshouResp.getData().getApp().getInfo(), true);
                        } else {
                            iView.getXiaoshou(xiaoshouResp.getData().getApp().getInfo(), false);
                        }
                    }
                } else {
                    ToastUtil.makeText(xiaoshouResp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Loading is hidden whether or not the reply parsed.
                iView.hideLoading();
                if (pageIndex == 1) {
                    EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                } else {
                    EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                }
            }
        });
    }

    /**
     * Xiaotui report request, again paged by pageindex over a date range.
     */
    public void setXiaotui(Map<String, Object> data) {
        int pageIndex = (int) data.get("pageindex");
        PostRequest request = OkGo.<String>post("http://erp.example:8080/appapi/GetSaleAndSaleBack")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_date_begin", (String) data.get("list_date_begin"))
                .params("list_date_end", (String) data.get("list_date_end"))
                .params("pageindex", pageIndex)
                .params("pagesize", Constants.PAGE_SIZE);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                LogHelper.d(result);
                Gson gson = new Gson();
                // Parsed as XiaotuiResp and delivered through iView.getXiaotui.
                XiaotuiResp xiaotuiResp = gson.fromJson(result, XiaotuiResp.class);
                if (xiaotuiResp.isSuccess()) {
                    if (xiaotuiResp.getData().getApp().getPage().getTotal() == 0) {
                        iView.onEmpty();
                    } else {
                        if (pageIndex == 1) {
                            iView.getXiaotui(xiaotuiResp.getData().getApp().getInfo(), true);
                        } else {
                            iView.getXiaotui(xiaotuiResp.getData().getApp().getInfo(), false);
                        }
                    }
                } else {
                    // The toast replaces any data callback when the server flags failure.
                    ToastUtil.makeText(xiaotuiResp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                iView.hideLoading();
                // Page 1 posts STOP_REFRESH, later pages post STOP_LOADMORE.
                if (pageIndex == 1) {
                    EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                } else {
                    EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                }
            }
        });
    }

    /**
     * Qiankuan report request. It takes the same date-range map as the other paged reports.
     */
    public void setQiankuan(Map<String, Object> data) {
        int pageIndex = (int) data.get("pageindex");
        PostRequest request = OkGo.<String>post("http://erp.example:8080/appapi/GetClientDebt")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_date_begin", (String) data.get("list_date_begin"))
                .params("list_date_end", (String) data.get("list_date_end"))
                .params("pageindex", pageIndex)
                .params("pagesize", Constants.PAGE_SIZE);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                LogHelper.d(result);
                Gson gson = new Gson();
                // Parsed as QiankuanResp. Zero total goes to onEmpty, otherwise the rows go to
                // getQiankuan with the first-page flag.
                QiankuanResp qiankuanResp = gson.fromJson(result, QiankuanResp.class);
                if (qiankuanResp.isSuccess()) {
                    if (qiankuanResp.getData().getApp().getPage().getTotal() == 0) {
                        iView.onEmpty();
                    } else {
                        if (pageIndex == 1) {
                            iView.getQiankuan(qiankuanResp.getData().getApp().getInfo(), true);
                        } else {
                            iView.getQiankuan(qiankuanResp.getData().getApp().getInfo(), false);
                        }
                    }
                } else {
                    ToastUtil.makeText(qiankuanResp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                iView.hideLoading();
                // Same page-based stop event as the other paged requests.
                if (pageIndex == 1) {
                    EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                } else {
                    EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                }
            }
        });
    }

    /**
     * tag picks the endpoint. Only tag 1 selects the first URL, and any other value, such as 2 or
     * 0, selects the second. Both replies are parsed as YingshouResp.
     */
    public void setYingshou(Map<String, Object> data, int tag) {
        String url;
        if (tag == 1) {
            url = "http://erp.example:8080/appapi/GetFinanceInSearch";
        } else {
            url = "http://erp.example:8080/appapi/GetFinanceOutSearch";
        }
        // Besides the date range, this request also forwards "order" and "condition" as Strings
        // from data. A missing key is cast to a null String rather than failing.
        int pageIndex = (int) data.get("pageindex");
        PostRequest request = OkGo.<String>post(url)
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_date_begin", (String) data.get("list_date_begin"))
                .params("list_date_end", (String) data.get("list_date_end"))
                .params("order", (String) data.get("order"))
                .params("condition", (String) data.get("condition"))
                .params("pageindex", pageIndex)
                .params("pagesize", Constants.PAGE_SIZE);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                LogHelper.d(result);
                Gson gson = new Gson();
                // Both endpoints are read into the same YingshouResp shape and reported through
                // iView.getYingshou.
                YingshouResp yingshouResp = gson.fromJson(result, YingshouResp.class);
                if (yingshouResp.isSuccess()) {
                    if (yingshouResp.getData().getApp().getPage().getTotal() == 0) {
                        iView.onEmpty();
                    } else {
                        // As elsewhere, pageindex 1 sends true and any other page sends false.
                        if (pageIndex == 1) {
                            iView.getYingshou(yingshouResp.getData().getApp().getInfo(), true);
                        } else {
                            iView.getYingshou(yingshouResp.getData().getApp().getInfo(), false);
                        }
                    }
                } else {
                    ToastUtil.makeText(yingshouResp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                iView.hideLoading();
                // Clean-up is identical to the other requests.
                if (pageIndex == 1) {
                    EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                } else {
                    EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                }
            }
        });
    }

    /**
     * tag 16 selects the first URL and every other tag the second. Either way the reply is parsed
     * as YingshouZongResp and reported through getYingshouZong.
     */
    public void setYingshouZong(Map<String, Object> data, int tag) {
        String url;
        if (tag == 16) {
            url = "http://erp.example:8080/appapi/GetFinanceInZongSearch";
        } else {
            url = "http://erp.example:8080/appapi/GetFinanceOutSearch";
        }
        // Sends the same order and condition fields as setYingshou, read from data as Strings.
        int pageIndex = (int) data.get("pageindex");
        PostRequest request = OkGo.<String>post(url)
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_date_begin", (String) data.get("list_date_begin"))
                .params("list_date_end", (String) data.get("list_date_end"))
                .params("order", (String) data.get("order"))
                .params("condition", (String) data.get("condition"))
                .params("pageindex", pageIndex)
                .params("pagesize", Constants.PAGE_SIZE);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                LogHelper.d(result);
                Gson gson = new Gson();
                // The bean's page object also carries summoney, which this method forwards
                // alongside the rows.
                YingshouZongResp yingshouZongResp = gson.fromJson(result, YingshouZongResp.class);
                if (yingshouZongResp.isSuccess()) {
                    if (yingshouZongResp.getData().getApp().getPage().getTotal() == 0) {
                        iView.onEmpty();
                    } else {
                        if (pageIndex == 1) {
                            // The page object's summoney accompanies the rows on every non-empty
                            // page, not only the first.
                            iView.getYingshouZong(yingshouZongResp.getData().getApp().getInfo(), yingshouZongResp.getData().getApp().getPage().getSummoney(), true);
                        } else {
                            iView.getYingshouZong(yingshouZongResp.getData().getApp().getInfo(), yingshouZongResp.getData().getApp().getPage().getSummoney(), false);
                        }
                    }
                } else {
                    // On server failure only the toast is shown. No summoney or rows reach the
                    // view.
                    ToastUtil.makeText(yingshouZongResp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                iView.hideLoading();
                // Stop event chosen by the captured pageindex.
                if (pageIndex == 1) {
                    EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                } else {
                    EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                }
            }
        });
    }

    /**
     * tag 17 selects the first URL and every other tag the second. The reply reuses
     * YingshouZongResp but goes to iView.getYingfuZong.
     */
    public void setYingfuZong(Map<String, Object> data, int tag) {
        String url;
        if (tag == 17) {
            url = "http://erp.example:8080/appapi/GetFinanceOutZongSearch";
        } else {
            url = "http://erp.example:8080/appapi/GetFinanceOutSearch";
        }
        // Same map contract as setYingshouZong: an Integer pageindex plus String date, order and
        // condition values.
        int pageIndex = (int) data.get("pageindex");
        PostRequest request = OkGo.<String>post(url)
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_date_begin", (String) data.get("list_date_begin"))
                .params("list_date_end", (String) data.get("list_date_end"))
                .params("order", (String) data.get("order"))
                .params("condition", (String) data.get("condition"))
                .params("pageindex", pageIndex)
                .params("pagesize", Constants.PAGE_SIZE);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                LogHelper.d(result);
                Gson gson = new Gson();
                // Parsed with the same bean class as setYingshouZong, so both share one reply
                // structure including summoney.
                YingshouZongResp yingshouZongResp = gson.fromJson(result, YingshouZongResp.class);
                if (yingshouZongResp.isSuccess()) {
                    if (yingshouZongResp.getData().getApp().getPage().getTotal() == 0) {
                        iView.onEmpty();
                    } else {
                        if (pageIndex == 1) {
                            // Rows, the page's summoney and the first-page flag go to
                            // getYingfuZong.
                            iView.getYingfuZong(yingshouZongResp.getData().getApp().getInfo(), yingshouZongResp.getData().getApp().getPage().getSummoney(), true);
                        } else {
                            iView.getYingfuZong(yingshouZongResp.getData().getApp().getInfo(), yingshouZongResp.getData().getApp().getPage().getSummoney(), false);
                        }
                    }
                } else {
                    ToastUtil.makeText(yingshouZongResp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                iView.hideLoading();
                // Page 1 ends a refresh, later pages end load-more.
                if (pageIndex == 1) {
                    EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                } else {
                    EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                }
            }
        });
    }

    /**
     * Paged request keyed by the "gs_no" and "cl_no" Strings in data instead of a date range.
     * pageindex must still be present as an Integer.
     */
    public void setXiaoShouLiShi(Map<String, Object> data, int tag) {
        int pageIndex = (int) data.get("pageindex");
        PostRequest request = OkGo.<String>post("http://erp.example:8080/appapi/GetXiaoShouLiShi")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("gs_no", (String) data.get("gs_no"))
                .params("cl_no", (String) data.get("cl_no"))
                .params("pageindex", pageIndex)
                .params("pagesize", Constants.PAGE_SIZE);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                LogHelper.d(result);
                Gson gson = new Gson();
                // Parsed as XiaoShouLiShiResp. A zero total calls onEmpty, otherwise the rows go
                // to getXiaoShouLiShi.
                XiaoShouLiShiResp xiaoShouLiShiResp = gson.fromJson(result, XiaoShouLiShiResp.class);
                if (xiaoShouLiShiResp.isSuccess()) {
                    if (xiaoShouLiShiResp.getData().getApp().getPage().getTotal() == 0) {
                        iView.onEmpty();
                    } else {
                        if (pageIndex == 1) {
                            // True only when the captured pageindex is 1.
                            iView.getXiaoShouLiShi(xiaoShouLiShiResp.getData().getApp().getInfo(), true);
                        } else {
                            iView.getXiaoShouLiShi(xiaoShouLiShiResp.getData().getApp().getInfo(), false);
                        }
                    }
                } else {
                    ToastUtil.makeText(xiaoShouLiShiResp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                iView.hideLoading();
                // Same stop-event choice as the other requests.
                if (pageIndex == 1) {
                    EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                } else {
                    EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                }
            }
        });
    }

    /**
     * Takes the same gs_no, cl_no and paging parameters as setXiaoShouLiShi, against its own
     * endpoint.
     */
    public void setJinHuoLiShi(Map<String, Object> data, int tag) {
        int pageIndex = (int) data.get("pageindex");
        PostRequest request = OkGo.<String>post("http://erp.example:8080/appapi/GetJinHuoLiShi")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("gs_no", (String) data.get("gs_no"))
                .params("cl_no", (String) data.get("cl_no"))
                .params("pageindex", pageIndex)
                .params("pagesize", Constants.PAGE_SIZE);
        request.execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
            }

            @Override
            public void onSuccess(Response<String> response) {
                String result = response.body();
                LogHelper.d(result);
                Gson gson = new Gson();
                // Parsed with XiaoShouLiShiResp and delivered through iView.getXiaoShouLiShi, so
                // both history queries share one bean type and one view callback.
                XiaoShouLiShiResp xiaoShouLiShiResp = gson.fromJson(result, XiaoShouLiShiResp.class);
                if (xiaoShouLiShiResp.isSuccess()) {
                    if (xiaoShouLiShiResp.getData().getApp().getPage().getTotal() == 0) {
                        iView.onEmpty();
                    } else {
                        if (pageIndex == 1) {
                            // Pageindex 1 passes true and later pages pass false.
                            iView.getXiaoShouLiShi(xiaoShouLiShiResp.getData().getApp().getInfo(), true);
                        } else {
                            iView.getXiaoShouLiShi(xiaoShouLiShiResp.getData().getApp().getInfo(), false);
                        }
                    }
                } else {
                    ToastUtil.makeText(xiaoShouLiShiResp.getMessage());
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                iView.hideLoading();
                // Stop event chosen by page number, as in every request here.
                if (pageIndex == 1) {
                    EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                } else {
                    EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                }
            }
        });
    }

    /**
     * 设置时间
     */
    public void showTime(int sign, String time) {
        // sign tells the view which date field was edited, and time is the other bound in
        // DateUtil.getTime's format. The picker opens on today, accepts dates from
        // DateUtil.formatreduceOtherDate(20) up to today, and shows only the year, month and day
        // wheels.
        pvCustomTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only sign 2 is checked: the picked day must pass DateUtil.isDateOneBigger
                // against time. Otherwise a toast says the end date cannot be earlier than the
                // start date and setTime is not called.
                if (sign == 2) {
                    if (DateUtil.isDateOneBigger(DateUtil.getTime(date), time)) {
                        // The date reaches the view already formatted by DateUtil.getTime, the
                        // same format used for the comparison above.
                        iView.setTime(sign, DateUtil.getTime(date));
                    } else {
                        ToastUtil.makeText("结束时间不能小于开始时间");
                    }
                } else {
                    // Any sign other than 2 is passed back without comparison.
                    iView.setTime(sign, DateUtil.getTime(date));
                }
            }
        }).setDate(DateUtil.formatNowDate())
                .setRangDate(DateUtil.formatreduceOtherDate(20), DateUtil.formatNowDate())
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    // Wires the finish text and cancel icon found in pickerview_custom_time to the
                    // picker built by this same chain.
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);//完成
                        ImageView ivCancel = v.findViewById(R.id.iv_cancel);//取消
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData makes the picker report its current wheel values to
                                // onTimeSelect above. dismiss comes after it, so the choice is
                                // delivered before the dialog closes.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel only dismisses, so onTimeSelect never runs and the view
                                // keeps its earlier date.
                                pvCustomTime.dismiss();
                            }
                        });

                    }
                }).setContentTextSize(18)//设置选择器的字体大小
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", null, null, null)
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setContentTextSize(18)
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.icon_main_blue))
                .setDividerColor(ContextCompat.getColor(activity, R.color.icon_main_blue))
                .build();
        // A new picker is built and shown on each call; the previous instance in pvCustomTime is
        // not reused.
        pvCustomTime.show();
    }

    /**
     * 显示日期控件
     */
    public void showPopupWindow(Context context, RelativeLayout rlDate) {
        // Five fixed date-range labels. The tapped label text itself, for example "近7天", is what
        // reaches iView.getRiQi, not an index or a computed date.
        List<String> mlist = new ArrayList<>();
        mlist.add("本月");
        mlist.add("今天");
        mlist.add("近7天");
        mlist.add("近1年");
        mlist.add("自定义");
        // Inflated with no parent, because the PopupWindow becomes its container.
        View inflate = LayoutInflater.from(context).inflate(R.layout.choose_pop, null);
        // Width copies the anchor row and height wraps the list; the final true makes the popup
        // focusable. rlDate must already be laid out, or getWidth() returns 0 and the popup has
        // zero width.
        PopupWindow popupWindow = new PopupWindow(inflate, rlDate.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置pop可点击
        popupWindow.setTouchable(true);
        // Dropped 10 pixels below rlDate with no horizontal shift. The list gets its layout
        // manager and adapter after showing, and the RecyclerView draws its rows once the adapter
        // is attached.
        popupWindow.showAsDropDown(rlDate, 0, 10);
        RecyclerView rvList = (RecyclerView) inflate.findViewById(R.id.rv_choose_pop);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        // The adapter wraps the label list built above. Clicks read labels back through
        // mAdapter.getData() by position.
        final YingRiQiAdp mAdapter = new YingRiQiAdp(mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the list given to the adapter, so position 0 yields "本月" and
                // position 4 yields "自定义".
                String s = mAdapter.getData().get(position);
                iView.getRiQi(s);
                // Nothing keeps a reference to the popup past this method; the item click is where
                // this code closes it.
                popupWindow.dismiss();
            }
        });
        rvList.setAdapter(mAdapter);
    }

    /**
     * Same five date labels, layout and placement as showPopupWindow. Only the view callback
     * differs: the chosen label goes to iView.getRiQiZong.
     */
    public void showYingShouZongPopupWindow(Context context, RelativeLayout rlDate) {
        List<String> mlist = new ArrayList<>();
        mlist.add("本月");
        mlist.add("今天");
        mlist.add("近7天");
        mlist.add("近1年");
        mlist.add("自定义");
        View inflate = LayoutInflater.from(context).inflate(R.layout.choose_pop, null);
        // Sized to the anchor's current width, so rlDate must be measured before this is called.
        PopupWindow popupWindow = new PopupWindow(inflate, rlDate.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置pop可点击
        popupWindow.setTouchable(true);
        // Opens 10 pixels below the anchor, like the other popups here.
        popupWindow.showAsDropDown(rlDate, 0, 10);
        RecyclerView rvList = (RecyclerView) inflate.findViewById(R.id.rv_choose_pop);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        final YingRiQiAdp mAdapter = new YingRiQiAdp(mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mlist as passed in, so position 1 yields "今天".
                String s = mAdapter.getData().get(position);
                iView.getRiQiZong(s);
                // Dismissed right after the label is handed to the view.
                popupWindow.dismiss();
            }
        });
        rvList.setAdapter(mAdapter);
    }

    /**
     * Same five date labels as the other date popups, with the choice reported through
     * iView.getRiQiYingFuZong.
     */
    public void showYingfuZongPopupWindow(Context context, RelativeLayout rlDate) {
        List<String> mlist = new ArrayList<>();
        mlist.add("本月");
        mlist.add("今天");
        mlist.add("近7天");
        mlist.add("近1年");
        mlist.add("自定义");
        View inflate = LayoutInflater.from(context).inflate(R.layout.choose_pop, null);
        // Width is taken from rlDate at call time; the final true makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(inflate, rlDate.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置pop可点击
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(rlDate, 0, 10);
        RecyclerView rvList = (RecyclerView) inflate.findViewById(R.id.rv_choose_pop);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        final YingRiQiAdp mAdapter = new YingRiQiAdp(mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The label string, not its position, is what the view receives.
                String s = mAdapter.getData().get(position);
                iView.getRiQiYingFuZong(s);
                // The popup closes once the choice is delivered.
                popupWindow.dismiss();
            }
        });
        rvList.setAdapter(mAdapter);
    }

    /**
     * Sort-order popup with four labels anchored to rlPaiXu. The tapped label text goes to
     * iView.getPaiXu.
     */
    public void showPaiXuPopupWindow(Context context, RelativeLayout rlPaiXu) {
        List<String> mlist = new ArrayList<>();
        mlist.add("按日期");
        mlist.add("按期末金额");
        mlist.add("按发生金额");
        mlist.add("按本笔未结");
        View inflate = LayoutInflater.from(context).inflate(R.layout.choose_pop, null);
        // Width follows rlPaiXu, so the sort row must be laid out before this is called.
        PopupWindow popupWindow = new PopupWindow(inflate, rlPaiXu.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置pop可点击
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(rlPaiXu, 0, 10);
        RecyclerView rvList = (RecyclerView) inflate.findViewById(R.id.rv_choose_pop);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        final YingRiQiAdp mAdapter = new YingRiQiAdp(mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 1, for example, yields "按期末金额".
                String s = mAdapter.getData().get(position);
                iView.getPaiXu(s);
                // Closed after the sort label is delivered.
                popupWindow.dismiss();
            }
        });
        rvList.setAdapter(mAdapter);
    }

    /**
     * Four sort labels for the Zong receivable view, delivered through iView.getPaiXuZong. The
     * layout and placement match the other popups.
     */
    public void showYingShouZongPaiXuPopupWindow(Context context, RelativeLayout rlPaiXu) {
        List<String> mlist = new ArrayList<>();
        mlist.add("按本期期末");
        mlist.add("按期初");
        mlist.add("按应收");
        mlist.add("按实收");
        View inflate = LayoutInflater.from(context).inflate(R.layout.choose_pop, null);
        // Matches the anchor's width and wraps its height, like every popup here.
        PopupWindow popupWindow = new PopupWindow(inflate, rlPaiXu.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置pop可点击
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(rlPaiXu, 0, 10);
        RecyclerView rvList = (RecyclerView) inflate.findViewById(R.id.rv_choose_pop);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        final YingRiQiAdp mAdapter = new YingRiQiAdp(mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 yields "按本期期末", the first label added above.
                String s = mAdapter.getData().get(position);
                iView.getPaiXuZong(s);
                // Dismissed once the view has the label.
                popupWindow.dismiss();
            }
        });
        rvList.setAdapter(mAdapter);
    }

    /**
     * Four sort labels for the Zong payable view, delivered through iView.getPaiXuZong1. Only the
     * last two labels differ from the receivable list.
     */
    public void showYingfuZongPaiXuPopupWindow(Context context, RelativeLayout rlPaiXu) {
        List<String> mlist = new ArrayList<>();
        mlist.add("按本期期末");
        mlist.add("按期初");
        mlist.add("按应付");
        mlist.add("按实付");
        View inflate = LayoutInflater.from(context).inflate(R.layout.choose_pop, null);
        // Same sizing rule: the width comes from rlPaiXu at call time.
        PopupWindow popupWindow = new PopupWindow(inflate, rlPaiXu.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置pop可点击
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(rlPaiXu, 0, 10);
        RecyclerView rvList = (RecyclerView) inflate.findViewById(R.id.rv_choose_pop);
        rvList.setLayoutManager(new LinearLayoutManager(context));
        final YingRiQiAdp mAdapter = new YingRiQiAdp(mlist);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 2 yields "按应付".
                String s = mAdapter.getData().get(position);
                iView.getPaiXuZong1(s);
                // The popup closes after the label is passed on.
                popupWindow.dismiss();
            }
        });
        rvList.setAdapter(mAdapter);
    }
}
