/*
 * Integration tests that start an embedded Jetty server on the webapp directory and check JSON
 * replies over real HTTP. One test obtains a key, sends it back as inbound and checks the error
 * messages. Another checks the system list and the web-service path. A third checks an entity's
 * text form.
 */
package com.login;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.net.URL;
import java.util.Arrays;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;
import org.junit.BeforeClass;
import org.junit.Test;

public class LoginTest {
	/**
	 * Port 0 lets Jetty choose a free port, which get reads back from the first connector.
	 */
	private static Server server = new Server(0);

	@BeforeClass
	public static void start() throws Exception {
		server.setHandler(new WebAppContext("src/main/webapp", "/"));
		server.start();
	}

	private static JSONObject get(String query) throws Exception {
		int port = ((ServerConnector) server.getConnectors()[0]).getLocalPort();
		// Replies are decoded as UTF-8 so that the Chinese messages compare equal.
		return JSON.parseObject(new String(new URL("http://127.0.0.1:" + port + query).openStream().readAllBytes(), "UTF-8"));
	}

	@Test
	public void logsInThenWithItsKey() throws Exception {
		String login = "/login?method=g_yonghugh1&xtbh=01&mm=123";
		// The key from the first call is sent back as inbound, and the second reply must echo the
		// same key along with userid 1001.
		String skey = get(login + "&gh=1001").getJSONArray("data").getJSONObject(0).getString("skey");
		JSONObject user = get(login + "&inbound=" + skey).getJSONArray("data").getJSONObject(0);
		assertEquals(skey + " 1001", user.getString("skey") + " " + user.getString("userid"));
		// An unknown inbound value must produce the invalid-login message.
		assertEquals("登录信息无效，请重新登录！", get(login + "&inbound=1").getString("msg"));
		// Appending 9 turns the password into 1239; the next call omits xtbh and mm. Both must
		// produce the wrong-credentials message.
		assertEquals("用户名或密码输入有误，请重新尝试！", get(login + "9&gh=1001").getString("msg"));
		assertEquals("用户名或密码输入有误，请重新尝试！", get("/login?method=g_yonghugh1&gh=1001").getString("msg"));
		assertEquals("当前用户不存在！", get(login + "&gh=9999").getString("msg"));
	}

	@Test
	public void listsSystemsAndLogsInThroughWebService() throws Exception {
		assertEquals("人事系统", get("/login?method=g_db").getJSONArray("data").getJSONObject(0).getString("XTMC"));
		// The user parameter is URL-encoded JSON with gh, xtbh and mm, and the expected name
		// arrives in msg.
		assertEquals("李四", get("/ws/login?method=g_yonghugh1&user={%22gh%22:%221002%22,%22xtbh%22:%2202%22,%22mm%22:%22456%22}").getString("msg"));
	}

	@Test
	public void deptText() {
		assertEquals("dept(10, ACCOUNTING, [emp(7782, CLARK), emp(7839, KING)]",
			new Dept_enty(10, "ACCOUNTING", Arrays.asList(new Emp_enty(7782, "CLARK"), new Emp_enty(7839, "KING"))).toString());
	}
}
