/*
 * Holds four strings, userid, mm, ip and inbound, that are set once by the constructor and read
 * through getters; no setters exist.
 */
package apl.entity;

public class RequestInfo {
	private String userid, mm, ip, inbound;

	public RequestInfo(String userid, String mm, String ip, String inbound) {
		this.userid = userid;
		this.mm = mm;
		this.ip = ip;
		this.inbound = inbound;
	}

	public String getUserid() {
		return userid;
	}

	public String getMm() {
		return mm;
	}

	public String getIp() {
		return ip;
	}

	public String getInbound() {
		return inbound;
	}
}
