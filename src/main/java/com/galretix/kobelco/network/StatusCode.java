/*
 * Named integer codes that are compared with the MessageCode field of server replies;
 * OfflineSubmitSale treats CREATED (201) as an accepted batch.
 */
package com.galretix.kobelco.network;

public class StatusCode {

    public static final int ACCEPTED = 202;
    public static final int NOT_MODIFIED = 304;
    public static final int PARTIAL_INSERTED = 191;

    public static final int CREATED = 201;
    public static final int FOUND = 302;
    public static final int BAD_REQUEST = 400;
    public static final int UNAUTHORIZED = 401;
    public static final int FORBIDDEN = 403;
    public static final int NOT_FOUND = 404;
    public static final int METHOD_NOT_ALLOWED = 405;
    public static final int NOT_ACCEPTABLE = 406;

}
