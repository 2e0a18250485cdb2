package com.telnolia.qipei.ui.main.bean;

import java.io.Serializable;

/**
 * One message row of the home screen and the notice list. Has no fields: the rows show fixed
 * labels and a tap opens the notice screen.
 */
public class XiaoxiResp implements Serializable {
}
