/*
 * Calls a stored procedure by name and returns a three-element array {code, message, row set}, the
 * shape RetMsg accepts. Inputs come either directly from an Object[] or from the declared fields
 * of any other object, read by reflection. Three output parameters are appended after the inputs.
 */
package dal.db;

import dal.enums.ENUM_ParamOutModes;

import java.lang.reflect.Field;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.ResourceBundle;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

public class DbOperate {
	public Object[] executeProcdure(String spname, Object params, ENUM_ParamOutModes opmode) {
		// Connection settings url, user and password are read from the "db" resource bundle on
		// every call.
		ResourceBundle db = ResourceBundle.getBundle("db");
		try (Connection conn = DriverManager.getConnection(db.getString("url"), db.getString("user"), db.getString("password"))) {
			Object[] ins;
			if (params instanceof Object[])
				ins = (Object[]) params;
			else {
				// Fields are bound positionally in the order getDeclaredFields returns them.
				Field[] fields = params.getClass().getDeclaredFields();
				ins = new Object[fields.length];
				for (int i = 0; i < fields.length; i++) {
					fields[i].setAccessible(true);
					ins[i] = fields[i].get(params);
				}
			}
			conn.setAutoCommit(false);
			// With two inputs, the call text is {call name(?,?,?,?,?)}: one marker per input, plus
			// three for the outputs.
			CallableStatement cs = conn.prepareCall("{call " + spname + "(" + "?,".repeat(ins.length) + "?,?,?)}");
			for (int i = 0; i < ins.length; i++)
				cs.setObject(i + 1, ins[i]);
			cs.registerOutParameter(ins.length + 1, Types.INTEGER);
			cs.registerOutParameter(ins.length + 2, Types.VARCHAR);
			// The cursor is copied into a CachedRowSet so its rows stay readable after the
			// connection closes.
			cs.registerOutParameter(ins.length + 3, Types.REF_CURSOR);
			cs.execute();
			CachedRowSet crs = RowSetProvider.newFactory().createCachedRowSet();
			crs.populate(cs.getObject(ins.length + 3, ResultSet.class));
			return new Object[]{cs.getInt(ins.length + 1), cs.getString(ins.length + 2), crs};
		} catch (Exception e) {
			// Any failure, including a connection error, becomes code -1 with the exception
			// message and null data.
			return new Object[]{-1, e.getMessage(), null};
		}
	}
}
