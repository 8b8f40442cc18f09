/*
 * JSON reply built from an array holding a code, a message and optional data, with key insertion
 * order kept.
 */
package apl.json;

import apl.util.AplUtils;

import com.alibaba.fastjson.JSONObject;

import javax.sql.rowset.CachedRowSet;

public class RetMsg extends JSONObject {
	public RetMsg(Object[] os) {
		super(true);
		put("code", os[0]);
		put("msg", os[1]);
		// A CachedRowSet payload is replaced by a JSON array of row objects.
		if (os.length > 2)
			put("data", os[2] instanceof CachedRowSet ? AplUtils.rowsetToJSONArray((CachedRowSet) os[2]) : os[2]);
	}
}
