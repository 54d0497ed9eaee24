/*
 * Integer role identifiers kept as constants. The values are not contiguous: one group runs from 2
 * to 8 with 3 absent, and a second, sales-prefixed group runs from 18 to 25.
 */
package com.galretix.kobelco.utils;

public class RoleId {
    public static final int ROLE_DEALER_ADMIN = 2;
    public static final int ROLE_DSM = 4;
    public static final int ROLE_HQ = 5;
    public static final int ROLE_ASM = 6;
    public static final int ROLE_RSM = 7;
    public static final int ROLE_DSE = 8;

    public static final int ROLE_SALES_DSE = 18;
    public static final int ROLE_SALES_DSM = 19;
    public static final int ROLE_SALES_ASM = 20;
    public static final int ROLE_SALES_RSM = 21;
    public static final int ROLE_SALES_ZSM = 22;
    public static final int ROLE_SALES_DP = 23;
    public static final int ROLE_SALES_NSM = 24;
    public static final int ROLE_SALES_SC = 25;

}
