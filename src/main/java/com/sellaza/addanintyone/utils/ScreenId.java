/*
 * Holds string constants used as screen identifiers, currently only S_LOCK.
 */
package com.sellaza.addanintyone.utils;

public class ScreenId {
    public static final String S_LOCK="LOCK";


}
