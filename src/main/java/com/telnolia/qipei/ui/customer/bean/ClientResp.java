/*
 * Declares an empty Serializable type with no fields or methods.
 */
package com.telnolia.qipei.ui.customer.bean;

import java.io.Serializable;

public class ClientResp implements Serializable {
}
