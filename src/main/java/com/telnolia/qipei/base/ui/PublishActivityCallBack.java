/*
 * Launch-for-result and finish-with-result operations that both BaseActivity and BaseFragment
 * implement, so either kind of screen can use them.
 */
package com.telnolia.qipei.base.ui;

import android.os.Bundle;

/*
*中间层的跳转操作
* 放在基类接口中，使任何activity也可以进行调动
* 此处把results提出来，因为activity跳转，回调的数据和fragment跳转，
* 回调的数据不是一个
* */
public interface PublishActivityCallBack {
    void openActivityForResult(Class<?> aim, int task, Bundle bundle);

    void setResultOk(Bundle bundle);
}
