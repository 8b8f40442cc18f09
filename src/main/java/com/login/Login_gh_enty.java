/*
 * Parameter bean for the user lookup, holding the gh and xtbh strings.
 */
package com.login;

public class Login_gh_enty {
	private String gh,xtbh;
	public String getGh() {
		return gh;
	}
	public void setGh(String gh) {
		this.gh = gh;
	}
	public String getXtbh() {
		return xtbh;
	}
	public void setXtbh(String xtbh) {
		this.xtbh = xtbh;
	}	
}
