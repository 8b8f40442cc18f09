/*
 * The two outcomes of a session-key check: pass or fail.
 */
package auth.enums;

public enum ENUM_VerifyResult {
	VERRES_PASS, VERRES_FAIL
}
