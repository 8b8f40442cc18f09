/*
 * Wraps a varargs list of type names in a public final array.
 */
package dal.db;

public class CustTypeNames {
	public final String[] names;

	public CustTypeNames(String... names) {
		this.names = names;
	}
}
