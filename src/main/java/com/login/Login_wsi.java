/*
 * Web-service entry that builds the lookup bean and the request info from the user string and IP,
 * then delegates to Login_do.
 */
package com.login;

import apl.entity.RequestInfo;
import apl.util.AplUtils;

public class Login_wsi {
	public String g_yonghugh1(String user,String password,String data1,String data2,String ip)
	{
		Login_gh_enty enty = AplUtils.parseObject(user, Login_gh_enty.class);
		RequestInfo reqInfo = AplUtils.getRequestInfo(user,ip);
		Login_do login_do = new Login_do();
		return login_do.g_yonghugh1(enty, reqInfo);
	}
}
