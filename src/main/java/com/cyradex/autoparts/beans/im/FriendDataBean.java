/*
 * Wraps a single list of FriendBean entries, which is null until assigned.
 */
package com.cyradex.autoparts.beans.im;

import java.util.List;

public class FriendDataBean {

    public List<FriendBean> imEmpInfoList;
}
