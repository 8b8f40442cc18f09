/*
 * Abstract base for entities that report their attribute type names as CustTypeNames.
 */
package apl.entity;

import dal.db.CustTypeNames;

public abstract class ComplexEnty {
	public abstract CustTypeNames[] getAttributeTypeNames();
}
