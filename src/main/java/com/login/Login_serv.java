/*
 * Calls the login stored procedures through DbOperate in POM_ADR output mode and returns its
 * result array; Login_do reads slot 2 of that array as a row set.
 */
package com.login;

import dal.db.DbOperate;
import dal.enums.ENUM_ParamOutModes;

public class Login_serv {	
	public Object[] USP_G_DB(){		
		String spname = "EMDBV2.PKGDENGLU2.USP_G_DB";
		ENUM_ParamOutModes opmode = ENUM_ParamOutModes.POM_ADR;
		DbOperate dbo = new DbOperate();
		System.out.println("Login_serv USP_G_DB...");
		return dbo.executeProcdure(spname, new Object[0],opmode);		
	}
	
	public Object[] USP_G_YONGHUGH(Object enty){
		String spname = "PKGDENGLU2.USP_G_YONGHUGH1";
		ENUM_ParamOutModes opmode = ENUM_ParamOutModes.POM_ADR;
		DbOperate dbo = new DbOperate();
		return dbo.executeProcdure(spname,enty,opmode);
		
	}
}
