/*
 * Service provider that routes calls to a Login_wsi instance, using one static method map built
 * from Login_wsi's methods.
 */
package com.elrevex;

import com.login.Login_wsi;

import java.lang.reflect.Method;
import java.util.Map;

import tci.webservice.BaseServiceProvider;

public class Login_wsp extends BaseServiceProvider {
	public static Map<String,Method>	methodMap = initMethodMap(Login_wsi.class);
	public Map<String,Method> getMethodMap() {
		return methodMap;
	}
	
	public Login_wsp() {
		super();
		wsi = new Login_wsi();
	}
}
