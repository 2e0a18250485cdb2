/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.telnolia.qipei.view;

public class BGABadgeInit {
}
