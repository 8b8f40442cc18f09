/*
 * Shared web-layer helpers for converting row sets and level arrays, plus a process-wide
 * session-key registry. createKey stores a fresh random Skey under its key's decimal string.
 * verify looks a request's inbound value up in that same map and also requires the caller's IP to
 * match the recorded one.
 */
package apl.util;

import apl.entity.RequestInfo;
import apl.entity.Skey;
import apl.entity.VerifyResult;
import apl.json.RetMsg;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import dal.db.CustTypeNames;

import java.security.SecureRandom;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.sql.rowset.CachedRowSet;

public class AplUtils {
	/**
	 * Read and written from concurrent request threads, hence a ConcurrentHashMap.
	 */
	private static Map<String, Skey> keys = new ConcurrentHashMap<>();

	public static CustTypeNames[] convertToTypeNames(Object[] levels) {
		CustTypeNames[] typeNames = new CustTypeNames[levels.length];
		for (int i = 0; i < levels.length; i++)
			typeNames[i] = levels[i] instanceof String ? new CustTypeNames((String) levels[i]) : new CustTypeNames((String[]) levels[i]);
		return typeNames;
	}

	public static boolean isEmptyString(String s) {
		return s == null || s.isEmpty();
	}

	public static JSONArray rowsetToJSONArray(CachedRowSet crs) {
		JSONArray array = new JSONArray();
		try {
			ResultSetMetaData md = crs.getMetaData();
			while (crs.next()) {
				JSONObject row = new JSONObject(true);
				// JDBC columns are 1-based; each column's label becomes the key, and the ordered
				// row object keeps column order.
				for (int i = 1; i <= md.getColumnCount(); i++)
					row.put(md.getColumnLabel(i), crs.getObject(i));
				array.add(row);
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
		return array;
	}

	public static Skey createKey(String userid, String orgid, String ip) {
		// A key of 123, for example, is stored under "123", and a later request must send "123"
		// back as inbound.
		Skey skey = new Skey(userid, ip, new SecureRandom().nextLong());
		keys.put(String.valueOf(skey.getKey()), skey);
		return skey;
	}

	public static VerifyResult verify(RequestInfo reqInfo) {
		Skey skey = keys.get(reqInfo.getInbound());
		// An unknown key, or a known key presented from a different IP, yields code -1 and no
		// Skey.
		if (skey == null || !skey.getIp().equals(reqInfo.getIp()))
			return new VerifyResult(new RetMsg(new Object[]{-1, "登录信息无效，请重新登录！"}), null);
		return new VerifyResult(null, skey);
	}

	public static RequestInfo getRequestInfo(HttpServletRequest request) {
		// userid stays null; mm and inbound come from query parameters and the IP from the
		// connection.
		return new RequestInfo(null, request.getParameter("mm"), request.getRemoteAddr(), request.getParameter("inbound"));
	}

	public static RequestInfo getRequestInfo(String user, String ip) {
		// user must be JSON object text; a missing mm or inbound field becomes null.
		JSONObject json = JSON.parseObject(user);
		return new RequestInfo(null, json.getString("mm"), ip, json.getString("inbound"));
	}

	public static <T> T parseObject(String text, Class<T> clazz) {
		return JSON.parseObject(text, clazz);
	}
}
