/*
 * Checks a login: verifies an inbound request when present, fetches the user row through
 * Login_serv, and checks the row and the password. It then returns a RetMsg string with that row
 * plus ids and a session key. Each failure returns a code -1 message or the verifier's failure
 * message.
 */
package com.login;

import apl.entity.RequestInfo;
import apl.entity.VerifyResult;
import apl.json.RetMsg;
import apl.util.AplUtils;

import auth.enums.ENUM_VerifyResult;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import javax.sql.rowset.CachedRowSet;

public class Login_do {
  
    
    public String g_yonghugh1(Login_gh_enty enty,RequestInfo reqInfo) {
    	VerifyResult verResult;
    
    	// Stays 0 when verification passes without a key, because a key is created only for
    	// requests with no inbound data.
    	long skey = 0;
    	if(reqInfo.getInbound() != null){
    		verResult = AplUtils.verify(reqInfo);
    		if(verResult.getResult() != ENUM_VerifyResult.VERRES_PASS)
    			return verResult.getFailureMsg().toString();	    		
    		else if(verResult.isHasSkey()){
    			skey = verResult.getSkey().getKey();
    			enty.setGh(verResult.getRequestInfo().getUserid());
    		}
		}
		
    	Login_serv srv = new Login_serv();
    	Object[] os = srv.USP_G_YONGHUGH(enty);
    	// A null slot 2 means the procedure call failed; the fresh three-slot array keeps that
    	// slot null in the reply.
    	if(os[2] == null){
    		os = new Object[3];
    		os[0] = -1;
    		os[1] = "数据库访问有问题，请联系管理员！";
    		return new RetMsg(os).toString();
    	}
    	CachedRowSet crs = (CachedRowSet)os[2];
    	JSONArray array = AplUtils.rowsetToJSONArray(crs);
    	// Zero rows and several rows are both rejected; exactly one user row is required.
    	if(array.size() != 1)
    		return new RetMsg(new Object[]{-1,"用户记录数有问题，请联系管理员！"}).toString();
    	
    	JSONObject userinfo = (JSONObject)array.get(0);
    	if(AplUtils.isEmptyString(userinfo.getString("YONGHUBH")))
    		return new RetMsg(new Object[]{-1,"当前用户不存在！"}).toString();
    	
    	// the given password must match the stored one, both empty counts as a match
    	String mm = reqInfo.getMm();
    	if((AplUtils.isEmptyString(mm) && !AplUtils.isEmptyString(userinfo.getString("YONGHUMM"))) 
			|| (!AplUtils.isEmptyString(mm) && AplUtils.isEmptyString(userinfo.getString("YONGHUMM")))
			|| (!AplUtils.isEmptyString(mm) && !AplUtils.isEmptyString(userinfo.getString("YONGHUMM"))
				&& !mm.equals(userinfo.getString("YONGHUMM"))))
    		return new RetMsg(new Object[]{-1,"用户名或密码输入有误，请重新尝试！"}).toString();
    	
    	// Requests with inbound data reuse the verified key; others get a new key built from
    	// YONGHUBH, BIANHAO and the client IP.
    	if(reqInfo.getInbound() == null){
  			skey = AplUtils.createKey(userinfo.getString("YONGHUBH"),userinfo.getString("BIANHAO"),reqInfo.getIp()).getKey();
    	}
    	userinfo.put("userid", userinfo.getString("YONGHUBH"));
    	userinfo.put("orgid", userinfo.getString("BIANHAO"));
    	userinfo.put("username", userinfo.getString("YONGHUM"));
    	userinfo.put("skey", skey);    	
    	
    	// The code at index 0 is kept from the procedure result, e.g. [0, msg, rowset] becomes [0,
    	// YONGHUM, array].
    	os[1] = userinfo.getString("YONGHUM");
    	os[2] = array;
		return new RetMsg(os).toString();
	}
}
