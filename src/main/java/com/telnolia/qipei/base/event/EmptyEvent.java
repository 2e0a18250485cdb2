package com.telnolia.qipei.base.event;

import java.io.Serializable;

/**
 * 空事件 事件传递不可空
 *
 */

public class EmptyEvent implements Serializable {

}
