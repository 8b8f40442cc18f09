/*
 * A RequestInfo that carries a long session key, with mm and inbound left null.
 */
package apl.entity;

public class Skey extends RequestInfo {
	private long key;

	public Skey(String userid, String ip, long key) {
		super(userid, null, ip, null);
		this.key = key;
	}

	public long getKey() {
		return key;
	}
}
