/*
 * Holds a list of UserDetailList records; the list starts null, and the setter keeps the caller's
 * own list rather than a copy.
 */
package com.galretix.kobelco.model.response;

import java.util.List;

public class LoginData {
    public java.util.List<UserDetailList> UserDetailList = null;

    public List<com.galretix.kobelco.model.response.UserDetailList> getUserDetailList() {
        return UserDetailList;
    }

    public void setUserDetailList(List<com.galretix.kobelco.model.response.UserDetailList> userDetailList) {
        UserDetailList = userDetailList;
    }
}
