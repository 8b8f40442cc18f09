/*
 * HTTP entry points that turn a servlet request into calls on Login_serv and Login_do and return
 * the resulting RetMsg string.
 */
package com.login;

import apl.entity.RequestInfo;
import apl.json.RetMsg;
import apl.util.AplUtils;

import java.lang.reflect.InvocationTargetException;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.beanutils.BeanUtils;

public class Login_json {
	public String g_db(HttpServletRequest request) {
		Login_serv lg_srv = new Login_serv();
		Object[] ps = lg_srv.USP_G_DB();
		RetMsg re = new RetMsg(ps);				
		return re.toString();
	}
	
	public String g_yonghugh1(HttpServletRequest request){
		Login_gh_enty enty = new Login_gh_enty();
		// Copies matching request parameters onto the bean; on a reflection error the trace is
		// printed and the login goes on with whatever fields were set.
		try {
			BeanUtils.populate(enty, request.getParameterMap());
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}	
		RequestInfo reqInfo = AplUtils.getRequestInfo(request);
		Login_do login_do = new Login_do();
		return login_do.g_yonghugh1(enty, reqInfo);
	}
}
