/*
 * Holds one department with its employee list, and supplies the database type names that
 * ComplexEnty needs to map it to a nested object type.
 */
package com.login;

import apl.entity.ComplexEnty;
import apl.util.AplUtils;

import dal.db.CustTypeNames;

import java.util.ArrayList;
import java.util.List;

public class Dept_enty extends ComplexEnty{	
	private int deptNo;
	private String deptName = "";
	private List<Emp_enty> data = new ArrayList<>();
	/**
	 * Type names for the department object, its employee table type and that table's element type,
	 * converted once and shared by all instances.
	 */
	private static CustTypeNames[] typeNames = AplUtils.convertToTypeNames(new Object[]{"OLHC.DEPT_OBJ",new String[]{"OLHC.TAB_EMP_OBJ"},new String[]{"OLHC.EMP_OBJ"}});

	public Dept_enty() {
		super();
	}

	/**
	 * Stores the given list itself, so later changes to that list show in this entity.
	 */
	public Dept_enty(int deptNo, String deptName, List<Emp_enty> emps) {
		super();
		this.deptNo = deptNo;
		this.deptName = deptName;
		this.data = emps;
	}

	@Override
	public CustTypeNames[] getAttributeTypeNames() {
		return typeNames;
	}

	public int getDeptNo() {
		return deptNo;
	}

	public void setDeptNo(int deptNo) {
		this.deptNo = deptNo;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public List<Emp_enty> getData() {
		return data;
	}

	public void setEmps(List<Emp_enty> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		// Example: dept 10, name Sales and two employees gives "dept(10, Sales, [e1, e2])"; the
		// first item goes in without a separator.
		StringBuffer sb = new StringBuffer("dept("+deptNo+", "+deptName+", [");
		if(data.size()>0){
			sb.append(data.get(0).toString());
			for(int i=1;i<data.size();i++)
				sb.append(", " + data.get(i).toString());
		}
		sb.append("]");
		return sb.toString();
	}
	
}
