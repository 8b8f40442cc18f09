/*
 * Employee number and name, rendered by toString as, for example, emp(7782, CLARK).
 */
package com.login;

public class Emp_enty {
	private int empNo;
	private String empName;

	public Emp_enty(int empNo, String empName) {
		this.empNo = empNo;
		this.empName = empName;
	}

	@Override
	public String toString() {
		return "emp(" + empNo + ", " + empName + ")";
	}
}
