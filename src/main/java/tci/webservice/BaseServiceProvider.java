/*
 * Servlet base for web-service calls that invokes the chosen method on wsi rather than the null
 * passed to the parent. It passes five strings: user, password, data1, data2 and the remote
 * address.
 */
package tci.webservice;

import apl.entity.Base_c;

import java.lang.reflect.Method;

import javax.servlet.http.HttpServletRequest;

public abstract class BaseServiceProvider extends Base_c {
	protected Object wsi;

	public BaseServiceProvider() {
		super(null);
	}

	@Override
	protected Object invoke(Method method, HttpServletRequest request) throws Exception {
		return method.invoke(wsi, request.getParameter("user"), request.getParameter("password"),
			request.getParameter("data1"), request.getParameter("data2"), request.getRemoteAddr());
	}
}
