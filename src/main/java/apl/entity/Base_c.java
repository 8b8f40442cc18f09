/*
 * Dispatches each HTTP request to a method picked by its "method" parameter from the subclass's
 * name-to-Method map, invokes it by reflection, and writes the returned String as a UTF-8 JSON
 * body. Subclasses supply the map and may override invoke to change the target and arguments.
 */
package apl.entity;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public abstract class Base_c extends HttpServlet {
	private Object json;

	public Base_c(Object json) {
		this.json = json;
	}

	/**
	 * Keys are simple method names, so overloads share one key and whichever getDeclaredMethods
	 * returns last is kept.
	 */
	public static Map<String, Method> initMethodMap(Class<?> cls) {
		Map<String, Method> map = new HashMap<>();
		for (Method method : cls.getDeclaredMethods())
			map.put(method.getName(), method);
		return map;
	}

	public abstract Map<String, Method> getMethodMap();

	protected Object invoke(Method method, HttpServletRequest request) throws Exception {
		return method.invoke(json, request);
	}

	@Override
	protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		request.setCharacterEncoding("UTF-8");
		response.setContentType("application/json;charset=UTF-8");
		try {
			response.getWriter().write((String) invoke(getMethodMap().get(request.getParameter("method")), request));
		} catch (Exception e) {
			throw new ServletException(e);
		}
	}
}
