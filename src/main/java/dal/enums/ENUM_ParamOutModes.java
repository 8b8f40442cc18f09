/*
 * Output-parameter modes for DbOperate; only POM_ADR is defined.
 */
package dal.enums;

public enum ENUM_ParamOutModes {
	POM_ADR
}
