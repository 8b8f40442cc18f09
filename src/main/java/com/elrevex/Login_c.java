/*
 * Exposes Login_json's methods through Base_c, with one shared method map built once from that
 * class.
 */
package com.elrevex;

import apl.entity.Base_c;

import com.login.Login_json;

import java.lang.reflect.Method;
import java.util.Map;

public class Login_c extends Base_c{	
	public Login_c() {
		super(new Login_json());
	}
	
	public static Map<String,Method>	methodMap = initMethodMap(Login_json.class);
	public Map<String,Method> getMethodMap() {
		return methodMap;
	}

}
