/*
 * Serializable bean used as the item type of HelpAdp and IHelpView.
 */
package com.telnolia.qipei.ui.my.bean;

import java.io.Serializable;

public class HelpResp implements Serializable {
}
