/*
 * Empty serializable class: it declares no fields or methods and holds no data.
 */
package com.telnolia.qipei.ui.invo.bean;

import java.io.Serializable;

public class InvoNameResp implements Serializable {
}
